/*
 * Read-only model of one page of notices: a success flag, then the page number, the total page
 * count and the elements. Each element has a title, content and a sendTime that InformAdapter
 * formats as a date.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Model;

import java.util.List;

/**
 * 消息通知列表
 */

public class InformBean {

    private boolean success;
    private MsgListBean msgList;

    public boolean isSuccess() {
        return success;
    }

    public MsgListBean getMsgList() {
        return msgList;
    }

    public static class MsgListBean {

        /**
         * Together with totalPage this shows how far paging has gone; for example, pageNo 2 with
         * totalPage 3 leaves one page.
         */
        private int pageNo;
        private int totalPage;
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

        public static class ElementsBean {

            private String title;
            private String content;
            /**
             * sendTime is a long timestamp, passed as-is to TimeUtils.getFormatTimeYMD by
             * InformAdapter.
             */
            private long sendTime;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public long getSendTime() {
                return sendTime;
            }
        }
    }
}
