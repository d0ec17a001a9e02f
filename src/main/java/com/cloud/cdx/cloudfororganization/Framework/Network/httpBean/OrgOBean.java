/*
 * Holds the organisation information response: a success flag, the organisation profile and the
 * application record. The profile has an int type with its display name, several text fields and
 * two image URLs. The application holds contact details, a URL, an ID card image and a list of
 * further image URLs. Every getter returns its field as parsed, so any of them may be null when
 * the response omits it.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 机构信息
 */

public class OrgOBean extends BaseOBean {

    private boolean success;
    private OrgBean org;
    private ApplyBean apply;

    public boolean isSuccess() {
        return success;
    }

    public OrgBean getOrg() {
        return org;
    }

    public ApplyBean getApply() {
        return apply;
    }

    public static class OrgBean {

        /**
         * type is the numeric code and typeName its text, both as sent; nothing here keeps the two
         * consistent.
         */
        private int type;
        private String typeName;
        private String name;
        private String time;
        private String keywords;
        private String summary;
        private String coverImageUrl;
        private String logoImageUrl;

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getSummary() {
            return summary;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getLogoImageUrl() {
            return logoImageUrl;
        }
    }

    public static class ApplyBean {

        /**
         * company is typed Object, so its runtime type depends on what the parser produced, and
         * callers need a type check before using it.
         */
        private Object company;
        private String contactName;
        private String contactPhone;
        private String contactEmail;
        private String url;
        private String idCardImage;
        /**
         * The image list has no initializer and may be null, not just empty.
         */
        private List<String> imgUrls;

        public Object getCompany() {
            return company;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getContactEmail() {
            return contactEmail;
        }

        public String getUrl() {
            return url;
        }

        public String getIdCardImage() {
            return idCardImage;
        }

        public List<String> getImgUrls() {
            return imgUrls;
        }
    }
}
