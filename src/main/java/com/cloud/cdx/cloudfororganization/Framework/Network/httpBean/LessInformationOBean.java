/*
 * Holds the lesson playback response: a success flag, a lesson, and the lesson's video source
 * nested one level below it. Callers reach the source through getLesson().getVideo(), and either
 * link can be null, since neither field has an initializer.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 课时详情（播放信息）
 */

public class LessInformationOBean extends BaseOBean {

    private boolean success;
    private LessonBean lesson;

    public boolean isSuccess() {
        return success;
    }

    public LessonBean getLesson() {
        return lesson;
    }

    public static class LessonBean {

        private VideoBean video;

        public VideoBean getVideo() {
            return video;
        }

        /**
         * Either videoId and playAuth (VOD) or, with an empty videoId, a plain resourceUrl.
         */
        public static class VideoBean {

            private String videoId;
            private String playAuth;
            private String resourceUrl;

            public String getVideoId() {
                return videoId;
            }

            public String getPlayAuth() {
                return playAuth;
            }

            public String getResourceUrl() {
                return resourceUrl;
            }
        }
    }
}
