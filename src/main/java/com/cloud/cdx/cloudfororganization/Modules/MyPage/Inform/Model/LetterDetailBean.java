/*
 * Read-only model of one letter's details: a success flag and the mail itself. The mail holds the
 * title, content, send time, read state and the two receipt fields. It has no setters, so nothing
 * in it can be changed after it is built.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Model;

/**
 * 站内信详情
 */
public class LetterDetailBean {

    private boolean success;
    private MsgMailBean msgMail;

    public boolean isSuccess() {
        return success;
    }

    public MsgMailBean getMsgMail() {
        return msgMail;
    }

    /**
     * needReturnReceipt 0 means no receipt is asked for; returnReceipt 1 agreed, 2 refused.
     */
    public static class MsgMailBean {

        private String title;
        private String content;
        /**
         * sendTime is a long, like sendTime in the list models.
         */
        private long sendTime;
        private int needReturnReceipt;
        /**
         * isRead mirrors the field of the same name on the letter list elements.
         */
        private int isRead;
        private int returnReceipt;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getSendTime() {
            return sendTime;
        }

        public int getNeedReturnReceipt() {
            return needReturnReceipt;
        }

        public int getIsRead() {
            return isRead;
        }

        public int getReturnReceipt() {
            return returnReceipt;
        }
    }
}
