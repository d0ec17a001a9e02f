/*
 * Holds one user record together with that user's organisation record, plus success and permission
 * flags and two counters. Every member is a private field with a plain getter and setter.
 * OrgBean.getType is the only accessor that changes a value, so everything else comes back exactly
 * as a caller set it. UserBean and OrgBean are static nested classes, so either can be created and
 * filled without an outer instance. The outer object holds them by reference and leaves them null
 * until setUser or setOrg is called.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * A new instance starts from Java defaults: false for success and all three permission flags, 0
 * for both counters, and null for org and user. Until the setters run, it therefore reads as an
 * unsuccessful result with no permissions.
 */
public class UserOBean {

    private OrgBean org;
    private UserBean user;
    /**
     * Nothing links this flag to org or user. It is stored alone, so isSuccess can return true
     * while getUser or getOrg still returns null if their setters were never called.
     */
    private boolean success;
    /**
     * The getters for these three flags are named isHasLivePermission and so on. Under JavaBeans
     * naming, the property found through them is hasLivePermission, which matches the field name.
     */
    private boolean hasLivePermission;
    private boolean hasExamPermission;
    private boolean hasSimulationPermission;
    /**
     * Both counters are plain ints with no range check. A zero, a negative number or any other int
     * is stored as given.
     */
    private int unreadCount;
    private int simulationNum;

    public boolean isHasLivePermission() {
        return hasLivePermission;
    }

    public void setHasLivePermission(boolean hasLivePermission) {
        this.hasLivePermission = hasLivePermission;
    }

    public boolean isHasExamPermission() {
        return hasExamPermission;
    }

    public void setHasExamPermission(boolean hasExamPermission) {
        this.hasExamPermission = hasExamPermission;
    }

    /**
     * Only returns the stored flag; nothing here compares it with simulationNum or any other
     * field.
     */
    public boolean isHasSimulationPermission() {
        return hasSimulationPermission;
    }

    public void setHasSimulationPermission(boolean hasSimulationPermission) {
        this.hasSimulationPermission = hasSimulationPermission;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Returns the raw count. Nothing ties it to the simulation permission flag, so a nonzero count
     * can sit beside a false flag.
     */
    public int getSimulationNum() {
        return simulationNum;
    }

    public void setSimulationNum(int simulationNum) {
        this.simulationNum = simulationNum;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the same reference that setUser stored, not a copy. Changes made through the
     * returned UserBean show up when this object is read later.
     */
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public OrgBean getOrg() {
        return org;
    }

    /**
     * Stores the reference as passed, and null is accepted. A later getOrg().getType() would then
     * throw a NullPointerException in the caller.
     */
    public void setOrg(OrgBean org) {
        this.org = org;
    }

    /**
     * A flat holder for one user's fields. The avatar field and its accessors come before the
     * other fields, but that order has no effect on behaviour.
     */
    public static class UserBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        private int id;
        private int orgId;
        private String username;
        /**
         * salt and password are typed Object, so the setters accept any value and the getters
         * return Object. A caller that needs text must check the type and cast.
         */
        private Object salt;
        private Object password;
        private String remark;
        /**
         * status, isAdmin and isBind are ints, not booleans. The class gives no meaning to any
         * value and runs no check, so getIsAdmin returns whatever int was set.
         */
        private int status;
        private int isAdmin;
        /**
         * bindPhone is stored as a String separately from isBind, and the class does not check
         * that the two agree.
         */
        private String bindPhone;
        private int isBind;
        private String realName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public Object getSalt() {
            return salt;
        }

        public void setSalt(Object salt) {
            this.salt = salt;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the raw int. Code that treats it as a yes/no value must choose its own rule, for
         * example whether any nonzero value counts.
         */
        public int getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public String getBindPhone() {
            return bindPhone;
        }

        public void setBindPhone(String bindPhone) {
            this.bindPhone = bindPhone;
        }

        public int getIsBind() {
            return isBind;
        }

        public void setIsBind(int isBind) {
            this.isBind = isBind;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }

    /**
     * A flat holder for one organisation's fields. getType is the only accessor that turns the
     * stored value into something else.
     */
    public static class OrgBean {

        private int id;
        private String name;
        private String domain;
        private int type;
        private String remark;
        private int status;
        private String coverImage;
        /**
         * coverImageUrl, themeColor, certificationDesc, logoImageUrl, recommendContentList and
         * company are typed Object. They accept any value, and callers must cast before use.
         */
        private Object coverImageUrl;
        private Object themeColor;
        private int certificationMode;
        private Object certificationDesc;
        /**
         * beginDate and endDate are longs stored as given. There is no unit conversion and no
         * ordering check, so endDate may be smaller than beginDate.
         */
        private long beginDate;
        private long endDate;
        private int indateType;
        /**
         * totalSpace is a long while the other counts are ints. A value above Integer.MAX_VALUE
         * fits here but would overflow if copied into an int.
         */
        private long totalSpace;
        private int applyStatus;
        private String logoImage;
        private Object logoImageUrl;
        private String summary;
        private String keywords;
        private int displayOrder;
        private Object recommendContentList;
        private int courseCount;
        private int practiceCount;
        private int orderCount;
        private int newOrderCount;
        private int contentCount;
        private int teacherCount;
        private int empCount;
        private int newEmpCount;
        private int applyId;
        private int serviceRate;
        private int serviceRateC;
        private int serviceRateO;
        /**
         * The contract dates are typed Object, unlike the long beginDate and endDate. A caller
         * cannot treat them as numbers without checking the type first.
         */
        private Object contractBeginDate;
        private Object contractEndDate;
        private String contactPhone;
        private int videoCount;
        /**
         * videoTotalLength is an int. A total beyond Integer.MAX_VALUE cannot be held here, and
         * this class never sums anything itself.
         */
        private int videoTotalLength;
        private int contentShareCount;
        private int purchaseOrderCount;
        private int classCount;
        private int practiceBaseCount;
        private Object company;
        private int grade;
        /**
         * The p-prefixed and i-prefixed rate fields are separate ints from serviceRate,
         * serviceRateC and serviceRateO. No accessor derives one from another, so each must be set
         * on its own.
         */
        private int pserviceRateC;
        private int pserviceRateB;
        private int pserviceRateO;
        private int iserviceRateC;
        private int iserviceRateB;
        private int iserviceRateO;
        /**
         * point, levelId, level and growthValue are independent ints. Setting growthValue does not
         * change level or levelId.
         */
        private int point;
        private int levelId;
        private int level;
        private int growthValue;

        /**
         * Returns the long exactly as stored, with no formatting or time-zone handling.
         */
        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public int getIndateType() {
            return indateType;
        }

        public void setIndateType(int indateType) {
            this.indateType = indateType;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getGrowthValue() {
            return growthValue;
        }

        public void setGrowthValue(int growthValue) {
            this.growthValue = growthValue;
        }

        /**
         * Holds its own id, separate from UserBean.orgId. Nothing in these classes checks that the
         * two match.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        // Type 3 is the free edition; every other value is the professional edition
        public String getType() {
            // The switch below has a default branch, so this starting value is always replaced and
            // the method never returns it.
            String type="";
            // this.type is needed because the local variable named type hides the int field. For
            // example, after setType(3) the first case returns the first label. After setType(0),
            // setType(1) or setType(-1) the default branch returns the second label.
            switch (this.type){
                case 3:
                    type = "院校免费版";
                    break;
                default:
                    type = "院校专业版";
                    break;
            }
            return type;
        }

        /**
         * Stores the raw int, but getType returns a label String instead. The stored code cannot
         * be read back through this class, and a caller of getType never sees the number 3.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public Object getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(Object coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public Object getThemeColor() {
            return themeColor;
        }

        public void setThemeColor(Object themeColor) {
            this.themeColor = themeColor;
        }

        public int getCertificationMode() {
            return certificationMode;
        }

        public void setCertificationMode(int certificationMode) {
            this.certificationMode = certificationMode;
        }

        public Object getCertificationDesc() {
            return certificationDesc;
        }

        public void setCertificationDesc(Object certificationDesc) {
            this.certificationDesc = certificationDesc;
        }


        /**
         * Returns the long unchanged. The class attaches no unit to it.
         */
        public long getTotalSpace() {
            return totalSpace;
        }

        public void setTotalSpace(long totalSpace) {
            this.totalSpace = totalSpace;
        }

        /**
         * applyStatus and applyId are separate ints; neither setter touches the other field.
         */
        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getLogoImage() {
            return logoImage;
        }

        public void setLogoImage(String logoImage) {
            this.logoImage = logoImage;
        }

        public Object getLogoImageUrl() {
            return logoImageUrl;
        }

        public void setLogoImageUrl(Object logoImageUrl) {
            this.logoImageUrl = logoImageUrl;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public Object getRecommendContentList() {
            return recommendContentList;
        }

        public void setRecommendContentList(Object recommendContentList) {
            this.recommendContentList = recommendContentList;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public void setCourseCount(int courseCount) {
            this.courseCount = courseCount;
        }

        public int getPracticeCount() {
            return practiceCount;
        }

        public void setPracticeCount(int practiceCount) {
            this.practiceCount = practiceCount;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public int getNewOrderCount() {
            return newOrderCount;
        }

        public void setNewOrderCount(int newOrderCount) {
            this.newOrderCount = newOrderCount;
        }

        public int getContentCount() {
            return contentCount;
        }

        public void setContentCount(int contentCount) {
            this.contentCount = contentCount;
        }

        public int getTeacherCount() {
            return teacherCount;
        }

        public void setTeacherCount(int teacherCount) {
            this.teacherCount = teacherCount;
        }

        public int getEmpCount() {
            return empCount;
        }

        public void setEmpCount(int empCount) {
            this.empCount = empCount;
        }

        public int getNewEmpCount() {
            return newEmpCount;
        }

        public void setNewEmpCount(int newEmpCount) {
            this.newEmpCount = newEmpCount;
        }

        public int getApplyId() {
            return applyId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        /**
         * Only returns serviceRate; it is not derived from serviceRateC or serviceRateO.
         */
        public int getServiceRate() {
            return serviceRate;
        }

        public void setServiceRate(int serviceRate) {
            this.serviceRate = serviceRate;
        }

        public int getServiceRateC() {
            return serviceRateC;
        }

        public void setServiceRateC(int serviceRateC) {
            this.serviceRateC = serviceRateC;
        }

        public int getServiceRateO() {
            return serviceRateO;
        }

        public void setServiceRateO(int serviceRateO) {
            this.serviceRateO = serviceRateO;
        }

        public Object getContractBeginDate() {
            return contractBeginDate;
        }

        public void setContractBeginDate(Object contractBeginDate) {
            this.contractBeginDate = contractBeginDate;
        }

        public Object getContractEndDate() {
            return contractEndDate;
        }

        public void setContractEndDate(Object contractEndDate) {
            this.contractEndDate = contractEndDate;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }

        public int getVideoTotalLength() {
            return videoTotalLength;
        }

        public void setVideoTotalLength(int videoTotalLength) {
            this.videoTotalLength = videoTotalLength;
        }

        public int getContentShareCount() {
            return contentShareCount;
        }

        public void setContentShareCount(int contentShareCount) {
            this.contentShareCount = contentShareCount;
        }

        public int getPurchaseOrderCount() {
            return purchaseOrderCount;
        }

        public void setPurchaseOrderCount(int purchaseOrderCount) {
            this.purchaseOrderCount = purchaseOrderCount;
        }

        public int getClassCount() {
            return classCount;
        }

        public void setClassCount(int classCount) {
            this.classCount = classCount;
        }

        public int getPracticeBaseCount() {
            return practiceBaseCount;
        }

        public void setPracticeBaseCount(int practiceBaseCount) {
            this.practiceBaseCount = practiceBaseCount;
        }

        public Object getCompany() {
            return company;
        }

        public void setCompany(Object company) {
            this.company = company;
        }

        /**
         * Returns the raw grade. It has no link to level or growthValue.
         */
        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public int getPserviceRateC() {
            return pserviceRateC;
        }

        public void setPserviceRateC(int pserviceRateC) {
            this.pserviceRateC = pserviceRateC;
        }

        public int getPserviceRateB() {
            return pserviceRateB;
        }

        public void setPserviceRateB(int pserviceRateB) {
            this.pserviceRateB = pserviceRateB;
        }

        public int getPserviceRateO() {
            return pserviceRateO;
        }

        public void setPserviceRateO(int pserviceRateO) {
            this.pserviceRateO = pserviceRateO;
        }

        public int getIserviceRateC() {
            return iserviceRateC;
        }

        public void setIserviceRateC(int iserviceRateC) {
            this.iserviceRateC = iserviceRateC;
        }

        public int getIserviceRateB() {
            return iserviceRateB;
        }

        public void setIserviceRateB(int iserviceRateB) {
            this.iserviceRateB = iserviceRateB;
        }

        public int getIserviceRateO() {
            return iserviceRateO;
        }

        /**
         * Like every setter here except setType, this only assigns the field. There is no
         * validation, and any int, including negatives, is kept as given.
         */
        public void setIserviceRateO(int iserviceRateO) {
            this.iserviceRateO = iserviceRateO;
        }
    }
}
