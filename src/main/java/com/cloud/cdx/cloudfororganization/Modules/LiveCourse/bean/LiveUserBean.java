/*
 * Read-only list of users online in the live room, each with an id, nickname, avatar, a userType
 * code and an isBanned int flag.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean;

import java.util.List;

/**
 * 直播间在线用户
 */
public class LiveUserBean {
    private List<LiveUserListBean> liveUserList;

    public List<LiveUserListBean> getLiveUserList() {
        return liveUserList;
    }

    public static class LiveUserListBean {
        /**
         * An int, the same type as the id that BanEvent carries.
         */
        private int userId;
        private String nickName;
        private String avatar;
        private int userType;
        private int isBanned;

        public int getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getUserType() {
            return userType;
        }

        public int getIsBanned() {
            return isBanned;
        }
    }
}
