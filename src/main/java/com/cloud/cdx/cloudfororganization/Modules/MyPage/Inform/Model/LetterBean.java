/*
 * Read-only model of one page of in-site letters, shaped like InformBean except that the elements
 * carry no content. Each element instead has an id and an isRead flag. InformAdapter shows the
 * title and the date, and shows an unread dot whenever isRead is not 1.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Model;

import java.util.List;

/**
 * 系统私信列表; an element's id is the msgMailId of the mail's detail.
 */

public class LetterBean {

    private boolean success;
    private MsgMailListBean msgMailList;

    public boolean isSuccess() {
        return success;
    }

    public MsgMailListBean getMsgMailList() {
        return msgMailList;
    }

    public static class MsgMailListBean {

        private int pageNo;
        private int totalPage;
        /**
         * Each entry becomes one row in InformAdapter when it is in letter mode.
         */
        private List<ElementsBean> elements;

        public int getPageNo() {
            return pageNo;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * isRead 1 means read.
         */
        public static class ElementsBean {

            private int id;
            private String title;
            private long sendTime;
            /**
             * This is an int, not a boolean, so in InformAdapter every value other than 1, such as
             * 0, counts as unread.
             */
            private int isRead;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public long getSendTime() {
                return sendTime;
            }

            public int getIsRead() {
                return isRead;
            }
        }
    }
}
