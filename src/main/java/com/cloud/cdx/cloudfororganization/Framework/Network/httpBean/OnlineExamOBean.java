/*
 * Holds one page of the online exam list together with a list of exam types. The exam list wraps
 * paging data, the current page and the total page count, and the rows of that page. Each row
 * keeps an int id beside a string examId, and each type pairs a string id with a name.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 在线测评列表
 */

public class OnlineExamOBean extends BaseOBean {

    private boolean success;
    private ExamListBean examList;
    private List<TypeListBean> typeList;

    public boolean isSuccess() {
        return success;
    }

    public ExamListBean getExamList() {
        return examList;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public static class ExamListBean {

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

            private int id;
            /**
             * id and examId are kept separately; neither is derived from the other here.
             */
            private String examId;
            private String name;
            private String statusName;
            private String validTime;
            /**
             * The participant count is a string and is not parsed.
             */
            private String examUserCount;

            public int getId() {
                return id;
            }

            public String getExamId() {
                return examId;
            }

            public String getName() {
                return name;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getValidTime() {
                return validTime;
            }

            public String getExamUserCount() {
                return examUserCount;
            }
        }
    }

    public static class TypeListBean {

        /**
         * typeId is a string, unlike the int id of an exam row.
         */
        private String typeId;
        private String typeName;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
