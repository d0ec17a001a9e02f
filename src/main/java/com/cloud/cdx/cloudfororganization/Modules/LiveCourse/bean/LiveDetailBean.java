/*
 * Read-only shape of the live detail response: a success flag, the room token, one lesson and its
 * list of courseware files. Each courseware may carry a list of image URLs, nested as
 * ImageListBean objects.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean;

import java.util.List;

/**
 * 直播详情：直播间 token、课程与课件
 */
public class LiveDetailBean {
    private boolean success;
    private String token;
    private LessonBean lesson;
    private List<CoursewareListBean> coursewareList;

    public boolean isSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }

    public LessonBean getLesson() {
        return lesson;
    }

    public List<CoursewareListBean> getCoursewareList() {
        return coursewareList;
    }

    public static class LessonBean {
        private String title;
        /**
         * An int code; LiveListBean's elements carry a field of the same name.
         */
        private int liveStatus;
        private String livePullRtmpUrl;
        private long remainBeginSecond;
        private String lecturerName;
        /**
         * An int flag, not a boolean. Later changes arrive over the socket as allBanned or
         * removeAllBanned messages, which EchoWebSocketListener turns into BannedEvent.
         */
        private int isAllBanned;

        public String getTitle() {
            return title;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getLivePullRtmpUrl() {
            return livePullRtmpUrl;
        }

        public long getRemainBeginSecond() {
            return remainBeginSecond;
        }

        public String getLecturerName() {
            return lecturerName;
        }

        public int getIsAllBanned() {
            return isAllBanned;
        }
    }

    public static class CoursewareListBean {
        private String type;
        private String fileName;
        private String fileUrl;
        /**
         * Holds the pages of a courseware file as one ImageListBean per image URL; fileUrl is kept
         * alongside for the file itself.
         */
        private List<ImageListBean> imageList;

        public String getType() {
            return type;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public static class ImageListBean {
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
