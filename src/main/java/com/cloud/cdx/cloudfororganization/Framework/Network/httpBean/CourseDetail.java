/*
 * Holds one course record as a tree of plain mutable objects: an outer holder with a success flag
 * and a single course, the course with its many scalar and loosely typed fields, and a list of
 * nested teacher entries. No method computes, validates or links values. Each getter hands back
 * exactly what its setter last stored, or the Java default when nothing was set: 0 for int and
 * long, false for boolean, and null for String, Object and List. Callers fill it top down (outer
 * object, then course, then teacher list) and read it back the same way, checking for null at each
 * level.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * Nothing here links the two fields. A true success flag does not guarantee that a course was set,
 * and a course can be present while success is false.
 */
public class CourseDetail {
    /**
     * Starts false and stays false until setSuccess(true) is called.
     */
    private boolean success;
    /**
     * Stays null until setCourse is called, so readers must check it before calling any course
     * getter or they get a NullPointerException.
     */
    private CourseBean course;

    /**
     * Follows the JavaBeans naming rule for boolean getters, so introspection sees a property
     * named success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored course reference itself, so changes made through it are seen by every
     * holder of the same object.
     */
    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    /**
     * Static nested class, so it can be created on its own with new CourseDetail.CourseBean()
     * without any outer instance, and one course object can be set on several holders at once.
     */
    public static class CourseBean {
        /**
         * The ints id, courseId, courseVersionId, contentId and courseClassId are separate fields.
         * Nothing in this class copies or checks one against another, so code that changes one
         * must also change any of the others it depends on.
         */
        private int id;
        private int channelId;
        /**
         * Fields typed as Object, like this one, accept any value and give callers no type.
         * Readers must test with instanceof or cast, and a wrong cast throws ClassCastException
         * where the value is used, not where it was stored.
         */
        private Object orgDomain;
        private int orgId;
        private Object orgName;
        private Object orgThemeColor;
        private int teacherId;
        private Object teacherName;
        private Object teacherImage;
        private Object organizerName;
        private Object organizerImage;
        /**
         * String fields such as code and name start as null rather than as text, so string methods
         * called on a getter's result need a null check first.
         */
        private String code;
        private String name;
        private String summary;
        private String imageSummary;
        private String coverImage;
        private String coverImageUrl;
        private String type;
        /**
         * The amounts price, orgPrice, buyoutPrice and discountPrice are stored independently.
         * Setting price does not recompute discountPrice or any other amount, so a caller that
         * shows a reduced price must set it itself.
         */
        private int price;
        private int discountType;
        /**
         * Unlike the int prices, this value is held as text, so any arithmetic with it needs
         * parsing first. Integer.parseInt throws NumberFormatException on text that is not a whole
         * number, for example a decimal such as 8.5.
         */
        private String discountValue;
        /**
         * The boolean flags here and further down default to false, so a course never given
         * setIsFree(true) reads as not free.
         */
        private boolean isFree;
        private Object iapProductId;
        private Object iapMemberProductId;
        private Object iapPrice;
        private Object iapMemberPrice;
        private Object video;
        /**
         * The time fields createTime, updateTime and onsaleUpdateTime are long rather than int. A
         * value such as 1500000000000 exceeds the int maximum of 2147483647 but fits in a long.
         * publishTime, by contrast, is an Object and carries no such type.
         */
        private long createTime;
        private Object publishTime;
        /**
         * The ints status, version, lastVersion and deleteFlag are stored with no range check.
         * Because 0 is both the default and a value a caller can set on purpose, a reader cannot
         * tell an unset field from one set to zero.
         */
        private int status;
        private int version;
        private int courseVersionId;
        private int lastVersion;
        private int categoryId;
        private Object categoryName;
        private Object authDeptName;
        private Object courseClass;
        /**
         * duration and validDays carry no unit and no lower bound. Negative values are stored as
         * given, and nothing here turns either into a date or time span.
         */
        private int duration;
        private int validDays;
        /**
         * Although named as a list, this field is an Object. A for-each loop over it needs a cast
         * to a collection type first, and that cast fails if something else was stored.
         */
        private Object categoryList;
        private String applyCrowd;
        private int operatorId;
        private String operatorName;
        private long updateTime;
        /**
         * userIsOpen and orgIsOpen hold text rather than a boolean. Compare them by calling equals
         * on a constant string, or check for null first, since both start as null.
         */
        private String userIsOpen;
        private int allEmpVisit;
        /**
         * allEmpVisit, isReceiveOrgOrder and isAllowRefund are ints, not booleans. Any int value
         * can be stored, so treating them as yes/no means choosing which numbers count as yes.
         */
        private int isReceiveOrgOrder;
        private int orgPrice;
        /**
         * minimumQuantity, minCount and maxCount are not checked against one another. The class
         * accepts minCount 5 with maxCount 2 without complaint.
         */
        private int minimumQuantity;
        private String orgIsOpen;
        /**
         * teacherId, teacherName, teacherImage, teacherIds and teacherList each hold teacher data
         * separately. Filling the list does not set teacherId or teacherIds, and setting those
         * does not touch the list.
         */
        private Object teacherIds;
        private Object groupIds;
        private Object orgIds;
        private int deleteFlag;
        private Object requireInfo;
        private Object item;
        private int maxCount;
        private int minCount;
        private int classCount;
        /**
         * onsaleOperatorId, onsaleOperatorName and onsaleUpdateTime are stored apart from
         * operatorId, operatorName and updateTime. Setting one group leaves the other at its
         * previous or default values.
         */
        private int onsaleOperatorId;
        private String onsaleOperatorName;
        private long onsaleUpdateTime;
        private int isAllowRefund;
        private Object tags;
        /**
         * Getter isWhetherPurchase follows the boolean naming rule, so JavaBeans introspection
         * names this property whetherPurchase.
         */
        private boolean whetherPurchase;
        private Object tagList;
        /**
         * isPrivate is an int, and isPrivateFlag further down is a boolean. They are set
         * separately and nothing keeps them in agreement, so setIsPrivate(1) leaves isPrivateFlag
         * false.
         */
        private int isPrivate;
        private int buyoutPrice;
        private String target;
        /**
         * favCount, wishCount, buyCount and the learn counters are independent ints. None is
         * incremented here, so after a purchase a caller must set buyCount explicitly.
         * finishLearnCount is not kept at or below learnCount.
         */
        private int favCount;
        private int wishCount;
        private int buyCount;
        private int learnCount;
        private int currentLearnCount;
        private int finishLearnCount;
        private int currentFinishLearnCount;
        /**
         * rate is stored, not computed from totalScore and rateCount. With totalScore 45 and
         * rateCount 10, rate stays whatever was set, 0 by default. A caller averaging the two in
         * int arithmetic gets 45 / 10 = 4, not 4.5.
         */
        private int totalScore;
        private int rateCount;
        private int rate;
        private int commentCount;
        private int displayOrder;
        private Object publishType;
        /**
         * couponId is an int and coupon is an Object. Nothing checks that the stored coupon
         * matches the id, and clearing one with a setter leaves the other unchanged.
         */
        private int couponId;
        private Object coupon;
        /**
         * empCount is not derived from empIds. An empIds value holding three ids leaves empCount
         * at 0 until setEmpCount is called.
         */
        private int empCount;
        private Object empIds;
        private int courseId;
        private int courseClassId;
        private int contentId;
        private int contentType;
        private Object adjunct;
        private Object adjunctUrls;
        private Object counselorName;
        private int discountPrice;
        /**
         * These flags are not checked against the amounts above. hasDiscount can be true while
         * discountPrice equals price, and isOrgFree can be true while orgPrice is nonzero.
         */
        private boolean isOrgFree;
        private boolean hasDiscount;
        private boolean isValid;
        private boolean isPrivateFlag;
        /**
         * Starts as null, not as an empty list. Loops over getTeacherList() must guard against
         * null, and a missing list and an empty one are distinct states.
         */
        private List<TeacherListBean> teacherList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        /**
         * Returns whatever object was stored. A caller expecting a String must check its type,
         * since setOrgDomain accepts any value.
         */
        public Object getOrgDomain() {
            return orgDomain;
        }

        public void setOrgDomain(Object orgDomain) {
            this.orgDomain = orgDomain;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public Object getOrgThemeColor() {
            return orgThemeColor;
        }

        public void setOrgThemeColor(Object orgThemeColor) {
            this.orgThemeColor = orgThemeColor;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public Object getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(Object teacherName) {
            this.teacherName = teacherName;
        }

        public Object getTeacherImage() {
            return teacherImage;
        }

        public void setTeacherImage(Object teacherImage) {
            this.teacherImage = teacherImage;
        }

        public Object getOrganizerName() {
            return organizerName;
        }

        public void setOrganizerName(Object organizerName) {
            this.organizerName = organizerName;
        }

        public Object getOrganizerImage() {
            return organizerImage;
        }

        public void setOrganizerImage(Object organizerImage) {
            this.organizerImage = organizerImage;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getImageSummary() {
            return imageSummary;
        }

        public void setImageSummary(String imageSummary) {
            this.imageSummary = imageSummary;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public String getDiscountValue() {
            return discountValue;
        }

        public void setDiscountValue(String discountValue) {
            this.discountValue = discountValue;
        }

        public Object getIapProductId() {
            return iapProductId;
        }

        public void setIapProductId(Object iapProductId) {
            this.iapProductId = iapProductId;
        }

        public Object getIapMemberProductId() {
            return iapMemberProductId;
        }

        public void setIapMemberProductId(Object iapMemberProductId) {
            this.iapMemberProductId = iapMemberProductId;
        }

        public Object getIapPrice() {
            return iapPrice;
        }

        public void setIapPrice(Object iapPrice) {
            this.iapPrice = iapPrice;
        }

        public Object getIapMemberPrice() {
            return iapMemberPrice;
        }

        public void setIapMemberPrice(Object iapMemberPrice) {
            this.iapMemberPrice = iapMemberPrice;
        }

        public Object getVideo() {
            return video;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(Object publishTime) {
            this.publishTime = publishTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public int getCourseVersionId() {
            return courseVersionId;
        }

        public void setCourseVersionId(int courseVersionId) {
            this.courseVersionId = courseVersionId;
        }

        public int getLastVersion() {
            return lastVersion;
        }

        public void setLastVersion(int lastVersion) {
            this.lastVersion = lastVersion;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        public Object getAuthDeptName() {
            return authDeptName;
        }

        public void setAuthDeptName(Object authDeptName) {
            this.authDeptName = authDeptName;
        }

        public Object getCourseClass() {
            return courseClass;
        }

        public void setCourseClass(Object courseClass) {
            this.courseClass = courseClass;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getValidDays() {
            return validDays;
        }

        public void setValidDays(int validDays) {
            this.validDays = validDays;
        }

        public Object getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(Object categoryList) {
            this.categoryList = categoryList;
        }

        public String getApplyCrowd() {
            return applyCrowd;
        }

        public void setApplyCrowd(String applyCrowd) {
            this.applyCrowd = applyCrowd;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserIsOpen() {
            return userIsOpen;
        }

        public void setUserIsOpen(String userIsOpen) {
            this.userIsOpen = userIsOpen;
        }

        public int getAllEmpVisit() {
            return allEmpVisit;
        }

        public void setAllEmpVisit(int allEmpVisit) {
            this.allEmpVisit = allEmpVisit;
        }

        public int getIsReceiveOrgOrder() {
            return isReceiveOrgOrder;
        }

        public void setIsReceiveOrgOrder(int isReceiveOrgOrder) {
            this.isReceiveOrgOrder = isReceiveOrgOrder;
        }

        public int getOrgPrice() {
            return orgPrice;
        }

        public void setOrgPrice(int orgPrice) {
            this.orgPrice = orgPrice;
        }

        public int getMinimumQuantity() {
            return minimumQuantity;
        }

        public void setMinimumQuantity(int minimumQuantity) {
            this.minimumQuantity = minimumQuantity;
        }

        public String getOrgIsOpen() {
            return orgIsOpen;
        }

        public void setOrgIsOpen(String orgIsOpen) {
            this.orgIsOpen = orgIsOpen;
        }

        public Object getTeacherIds() {
            return teacherIds;
        }

        public void setTeacherIds(Object teacherIds) {
            this.teacherIds = teacherIds;
        }

        public Object getGroupIds() {
            return groupIds;
        }

        public void setGroupIds(Object groupIds) {
            this.groupIds = groupIds;
        }

        public Object getOrgIds() {
            return orgIds;
        }

        public void setOrgIds(Object orgIds) {
            this.orgIds = orgIds;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public Object getRequireInfo() {
            return requireInfo;
        }

        public void setRequireInfo(Object requireInfo) {
            this.requireInfo = requireInfo;
        }

        public Object getItem() {
            return item;
        }

        public void setItem(Object item) {
            this.item = item;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public int getMinCount() {
            return minCount;
        }

        public void setMinCount(int minCount) {
            this.minCount = minCount;
        }

        public int getClassCount() {
            return classCount;
        }

        public void setClassCount(int classCount) {
            this.classCount = classCount;
        }

        public int getOnsaleOperatorId() {
            return onsaleOperatorId;
        }

        public void setOnsaleOperatorId(int onsaleOperatorId) {
            this.onsaleOperatorId = onsaleOperatorId;
        }

        public String getOnsaleOperatorName() {
            return onsaleOperatorName;
        }

        public void setOnsaleOperatorName(String onsaleOperatorName) {
            this.onsaleOperatorName = onsaleOperatorName;
        }

        public long getOnsaleUpdateTime() {
            return onsaleUpdateTime;
        }

        public void setOnsaleUpdateTime(long onsaleUpdateTime) {
            this.onsaleUpdateTime = onsaleUpdateTime;
        }

        public int getIsAllowRefund() {
            return isAllowRefund;
        }

        public void setIsAllowRefund(int isAllowRefund) {
            this.isAllowRefund = isAllowRefund;
        }

        public Object getTags() {
            return tags;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public boolean isWhetherPurchase() {
            return whetherPurchase;
        }

        public void setWhetherPurchase(boolean whetherPurchase) {
            this.whetherPurchase = whetherPurchase;
        }

        public Object getTagList() {
            return tagList;
        }

        public void setTagList(Object tagList) {
            this.tagList = tagList;
        }

        public int getIsPrivate() {
            return isPrivate;
        }

        public void setIsPrivate(int isPrivate) {
            this.isPrivate = isPrivate;
        }

        public int getBuyoutPrice() {
            return buyoutPrice;
        }

        public void setBuyoutPrice(int buyoutPrice) {
            this.buyoutPrice = buyoutPrice;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public int getFavCount() {
            return favCount;
        }

        public void setFavCount(int favCount) {
            this.favCount = favCount;
        }

        public int getWishCount() {
            return wishCount;
        }

        public void setWishCount(int wishCount) {
            this.wishCount = wishCount;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public int getLearnCount() {
            return learnCount;
        }

        public void setLearnCount(int learnCount) {
            this.learnCount = learnCount;
        }

        public int getCurrentLearnCount() {
            return currentLearnCount;
        }

        public void setCurrentLearnCount(int currentLearnCount) {
            this.currentLearnCount = currentLearnCount;
        }

        public int getFinishLearnCount() {
            return finishLearnCount;
        }

        public void setFinishLearnCount(int finishLearnCount) {
            this.finishLearnCount = finishLearnCount;
        }

        public int getCurrentFinishLearnCount() {
            return currentFinishLearnCount;
        }

        public void setCurrentFinishLearnCount(int currentFinishLearnCount) {
            this.currentFinishLearnCount = currentFinishLearnCount;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public int getRateCount() {
            return rateCount;
        }

        public void setRateCount(int rateCount) {
            this.rateCount = rateCount;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public Object getPublishType() {
            return publishType;
        }

        public void setPublishType(Object publishType) {
            this.publishType = publishType;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public Object getCoupon() {
            return coupon;
        }

        public void setCoupon(Object coupon) {
            this.coupon = coupon;
        }

        public int getEmpCount() {
            return empCount;
        }

        public void setEmpCount(int empCount) {
            this.empCount = empCount;
        }

        public Object getEmpIds() {
            return empIds;
        }

        public void setEmpIds(Object empIds) {
            this.empIds = empIds;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getCourseClassId() {
            return courseClassId;
        }

        public void setCourseClassId(int courseClassId) {
            this.courseClassId = courseClassId;
        }

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public Object getAdjunct() {
            return adjunct;
        }

        public void setAdjunct(Object adjunct) {
            this.adjunct = adjunct;
        }

        public Object getAdjunctUrls() {
            return adjunctUrls;
        }

        public void setAdjunctUrls(Object adjunctUrls) {
            this.adjunctUrls = adjunctUrls;
        }

        public Object getCounselorName() {
            return counselorName;
        }

        public void setCounselorName(Object counselorName) {
            this.counselorName = counselorName;
        }

        public int getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
        }

        /**
         * Because the field itself is named isFree, the getter doubles the prefix. JavaBeans
         * introspection derives the property name isFree from isIsFree, matching the setter
         * setIsFree.
         */
        public boolean isIsFree() {
            return isFree;
        }

        public void setIsFree(boolean isFree) {
            this.isFree = isFree;
        }

        /**
         * Same doubled prefix as isIsFree, and the same pattern holds for isIsValid and
         * isIsPrivateFlag below. Each property name seen through introspection is the field name.
         */
        public boolean isIsOrgFree() {
            return isOrgFree;
        }

        public void setIsOrgFree(boolean isOrgFree) {
            this.isOrgFree = isOrgFree;
        }

        public boolean isHasDiscount() {
            return hasDiscount;
        }

        public void setHasDiscount(boolean hasDiscount) {
            this.hasDiscount = hasDiscount;
        }

        public boolean isIsValid() {
            return isValid;
        }

        public void setIsValid(boolean isValid) {
            this.isValid = isValid;
        }

        public boolean isIsPrivateFlag() {
            return isPrivateFlag;
        }

        public void setIsPrivateFlag(boolean isPrivateFlag) {
            this.isPrivateFlag = isPrivateFlag;
        }

        /**
         * Returns the stored list reference itself, not a copy. Adding or removing items through
         * the returned list changes the course's list directly.
         */
        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        /**
         * Stores the caller's list as given. Later changes the caller makes to that list show
         * through getTeacherList, and passing null returns the course to the no-list state.
         */
        public void setTeacherList(List<TeacherListBean> teacherList) {
            this.teacherList = teacherList;
        }

        /**
         * Static nested entry for one teacher in a course's list. It keeps its own orgId and id
         * apart from the course's, and nothing checks that the orgIds match or that ids are unique
         * within the list.
         */
        public static class TeacherListBean {
            private int id;
            private String name;
            private String summary;
            private String coverImage;
            /**
             * This is an Object here but a String in CourseBean. Assigning this getter's result to
             * a String needs a cast, which fails if a non-String was stored.
             */
            private Object coverImageUrl;
            private int orgId;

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

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            /**
             * Returns the stored object unchanged. It is null until setCoverImageUrl is called,
             * independent of whether coverImage was set.
             */
            public Object getCoverImageUrl() {
                return coverImageUrl;
            }

            public void setCoverImageUrl(Object coverImageUrl) {
                this.coverImageUrl = coverImageUrl;
            }

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }
        }
    }
}
