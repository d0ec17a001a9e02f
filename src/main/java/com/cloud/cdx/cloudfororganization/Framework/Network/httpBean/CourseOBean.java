/*
 * Holds one page of course records as plain mutable data with no logic of its own. An outer
 * response object carries a success flag and a page container, the page container carries paging
 * counters and a list of course entries, and each entry carries that course's own fields. Values
 * go in only through setters and come out only through getters, and each of these reads or writes
 * exactly one field directly, with no checks, conversion or derived values. Nothing is computed
 * across fields, so counters, flags and list contents are only as consistent as whatever code
 * fills them. Unset primitives stay at zero or false, and unset references stay null.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * Top-level response object that adds a success flag and a page container to whatever BaseOBean
 * supplies. Neither field is set by a constructor, so a fresh instance reports false and null
 * until its setters run, and there is no required order between the two setters.
 */
public class CourseOBean extends BaseOBean {
    /**
     * Starts false, so a caller that checks it before the object is filled sees a failure rather
     * than a success; nothing here ties this flag to whether courseList is present.
     */
    private boolean success;
    /**
     * Null until set, so code that reads the page must check for null before calling getElements
     * or any counter on it, or it will throw NullPointerException.
     */
    private CourseListBean courseList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored container itself rather than a copy, so changes a caller makes through
     * the result show up in this response as well.
     */
    public CourseListBean getCourseList() {
        return courseList;
    }

    /**
     * Replaces the reference outright; passing null clears the page, and later reads through
     * getCourseList then return null.
     */
    public void setCourseList(CourseListBean courseList) {
        this.courseList = courseList;
    }

    /**
     * Page container with four int counters, an emptiness flag and the list of entries. Each value
     * is kept on its own, with no cross-check between them, so the container accepts any
     * combination a caller stores.
     */
    public static class CourseListBean {
        /**
         * The counters are plain int, so each holds only values from Integer.MIN_VALUE to
         * Integer.MAX_VALUE and defaults to 0. Nothing here checks that pageNo falls within 1 to
         * totalPage or that pageSize is positive.
         */
        private int total;
        private int pageNo;
        private int pageSize;
        /**
         * totalPage is stored, not derived. With total 45 and pageSize 20, a ceiling division
         * would give 3, but unless setTotalPage is called the getter still returns 0, and a caller
         * may store a value that disagrees with the other two counters.
         */
        private int totalPage;
        /**
         * The flag does not follow the list. After setElements is given an empty list, isEmpty
         * still returns false unless setEmpty(true) is also called, and the opposite mismatch,
         * true with entries present, is just as possible.
         */
        private boolean empty;
        /**
         * Null until set, which is distinct from an empty list, so a loop over getElements needs a
         * null check first; duplicate entries are kept as given, since nothing here filters them.
         */
        private List<ElementsBean> elements;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        /**
         * Hands back the same List object that was stored, with no copy, so adding or removing
         * entries through the result changes this page directly.
         */
        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list
         * stay visible through getElements.
         */
        public void setElements(List<ElementsBean> elements) {
            this.elements = elements;
        }

        /**
         * One course entry made of Object, int, long, String and boolean fields, with one getter
         * and one setter per field and nothing else. No field depends on another, so each must be
         * set separately even where two names suggest a link.
         */
        public static class ElementsBean {
            /**
             * id and courseId are separate fields; the class never copies one into the other, so
             * code must pick the one it means.
             */
            private int id;
            private int channelId;
            /**
             * Fields typed Object accept any value, including null, and hand it back unchanged. A
             * reader must test the runtime type with instanceof before casting, because the class
             * never restricts what is stored.
             */
            private Object orgDomain;
            private int orgId;
            private Object orgName;
            private Object orgThemeColor;
            /**
             * teacherId holds a single int, while teacherIds and teacherList are separate Object
             * fields, and none is kept in step with the others. Like every int here, it defaults
             * to 0 when never set, so reading the field alone cannot tell 0 apart from an absent
             * value.
             */
            private int teacherId;
            private Object teacherName;
            private Object teacherImage;
            private Object organizerName;
            private Object organizerImage;
            /**
             * String fields default to null, not to an empty string, so calling a String method on
             * a never-set value throws NullPointerException.
             */
            private String code;
            private String name;
            private String summary;
            private String imageSummary;
            private String coverImage;
            private String coverImageUrl;
            private String type;
            /**
             * Money values are kept as text, and getPrice returns exactly the stored string. Any
             * arithmetic needs a parse by the caller, and standard parsers throw
             * NumberFormatException for text that is not a number, including null or an empty
             * string.
             */
            private String price;
            /**
             * discountType is an int while discountValue is an Object, so the two are read and
             * checked separately; no method here combines them into a final price.
             */
            private int discountType;
            private Object discountValue;
            private Object iapProductId;
            private Object iapMemberProductId;
            private Object iapPrice;
            private Object iapMemberPrice;
            private Object video;
            /**
             * createTime and updateTime are long, so values beyond the int range fit, while
             * publishTime and onsaleUpdateTime are Object. Code that handles every time field the
             * same way therefore needs a type check on the latter two.
             */
            private long createTime;
            private Object publishTime;
            /**
             * status, version and the other int codes are stored as given; the class assigns no
             * meaning to any value and checks no range.
             */
            private int status;
            private int version;
            private int courseVersionId;
            private int lastVersion;
            /**
             * categoryId, categoryName and categoryList are set independently, so changing the id
             * does not update the name or the list.
             */
            private int categoryId;
            private Object categoryName;
            private Object authDeptName;
            private Object courseClass;
            private int duration;
            private int validDays;
            private Object categoryList;
            private String applyCrowd;
            private int operatorId;
            private Object operatorName;
            private long updateTime;
            /**
             * userIsOpen is an Object while orgIsOpen is a String, so code that compares the two
             * must convert one of them first.
             */
            private Object userIsOpen;
            private int allEmpVisit;
            private int isReceiveOrgOrder;
            private String orgPrice;
            private int minimumQuantity;
            private String orgIsOpen;
            private Object teacherIds;
            private Object teacherList;
            private Object groupIds;
            private Object orgIds;
            /**
             * Entries are kept whatever this flag holds; the class never hides or drops an entry
             * because of it.
             */
            private int deleteFlag;
            private Object requireInfo;
            private Object item;
            /**
             * maxCount and minCount are independent ints. Nothing enforces minCount being no
             * greater than maxCount, so a caller that relies on that order has to check it.
             */
            private int maxCount;
            private int minCount;
            private int classCount;
            private int onsaleOperatorId;
            private Object onsaleOperatorName;
            private Object onsaleUpdateTime;
            private int isAllowRefund;
            private Object tags;
            /**
             * Boolean fields default to false, so an entry whose flag was never set reads the same
             * as one explicitly set to false.
             */
            private boolean whetherPurchase;
            private Object tagList;
            /**
             * isPrivate is an int and is separate from the boolean isPrivateFlag further down, so
             * setting one leaves the other as it was.
             */
            private int isPrivate;
            private String buyoutPrice;
            private Object target;
            /**
             * The engagement counters are plain ints. Adding two of them near Integer.MAX_VALUE
             * wraps to a negative number, so callers summing them across many entries need long
             * arithmetic.
             */
            private int favCount;
            private int wishCount;
            private int buyCount;
            private int learnCount;
            private int currentLearnCount;
            private int finishLearnCount;
            private int currentFinishLearnCount;
            /**
             * No average is stored or computed, and rate is a separate field. A mean taken from
             * totalScore 45 and rateCount 10 with int division gives 4, which need not match
             * getRate, and a rateCount of 0 would make that division throw ArithmeticException.
             */
            private int totalScore;
            private int rateCount;
            private int displayOrder;
            private int rate;
            private int commentCount;
            private Object publishType;
            private int couponId;
            private Object coupon;
            private int empCount;
            private Object empIds;
            private int courseId;
            private int courseClassId;
            private int contentId;
            private int contentType;
            private Object adjunct;
            private Object adjunctUrls;
            private Object counselorName;
            private String discountPrice;
            /**
             * Boolean fields whose names begin with is get accessors with the prefix doubled,
             * isIsFree and setIsFree, so callers must use those exact method names.
             */
            private boolean isFree;
            private boolean isOrgFree;
            private boolean hasDiscount;
            private boolean isValid;
            /**
             * Kept apart from the int isPrivate; the two can hold disagreeing values because no
             * method links them.
             */
            private boolean isPrivateFlag;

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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getDiscountType() {
                return discountType;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

            /**
             * Returns the stored reference with no cast or conversion, so the caller decides how
             * to read it after checking its runtime type.
             */
            public Object getDiscountValue() {
                return discountValue;
            }

            public void setDiscountValue(Object discountValue) {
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

            public Object getOperatorName() {
                return operatorName;
            }

            public void setOperatorName(Object operatorName) {
                this.operatorName = operatorName;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public Object getUserIsOpen() {
                return userIsOpen;
            }

            public void setUserIsOpen(Object userIsOpen) {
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

            public String getOrgPrice() {
                return orgPrice;
            }

            public void setOrgPrice(String orgPrice) {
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

            /**
             * teacherIds, groupIds and orgIds are typed as Object rather than List, so iterating
             * over them needs a cast after checking the runtime type.
             */
            public Object getTeacherIds() {
                return teacherIds;
            }

            public void setTeacherIds(Object teacherIds) {
                this.teacherIds = teacherIds;
            }

            public Object getTeacherList() {
                return teacherList;
            }

            public void setTeacherList(Object teacherList) {
                this.teacherList = teacherList;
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

            public Object getOnsaleOperatorName() {
                return onsaleOperatorName;
            }

            public void setOnsaleOperatorName(Object onsaleOperatorName) {
                this.onsaleOperatorName = onsaleOperatorName;
            }

            public Object getOnsaleUpdateTime() {
                return onsaleUpdateTime;
            }

            public void setOnsaleUpdateTime(Object onsaleUpdateTime) {
                this.onsaleUpdateTime = onsaleUpdateTime;
            }

            public int getIsAllowRefund() {
                return isAllowRefund;
            }

            public void setIsAllowRefund(int isAllowRefund) {
                this.isAllowRefund = isAllowRefund;
            }

            /**
             * tags and tagList are separate fields, and setting one leaves the other unchanged.
             */
            public Object getTags() {
                return tags;
            }

            public void setTags(Object tags) {
                this.tags = tags;
            }

            /**
             * Reads only whetherPurchase; no price, coupon or count field is consulted.
             */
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

            public String getBuyoutPrice() {
                return buyoutPrice;
            }

            public void setBuyoutPrice(String buyoutPrice) {
                this.buyoutPrice = buyoutPrice;
            }

            public Object getTarget() {
                return target;
            }

            public void setTarget(Object target) {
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

            public int getDisplayOrder() {
                return displayOrder;
            }

            public void setDisplayOrder(int displayOrder) {
                this.displayOrder = displayOrder;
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

            /**
             * empCount is not derived from empIds, so the count and the stored ids can disagree.
             */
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

            /**
             * Returns the stored text as it is; hasDiscount is not consulted, so a discount price
             * can be present while isHasDiscount reads false.
             */
            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            /**
             * Reads only isFree and never looks at price, so a price string of 0 does not make
             * this return true unless setIsFree(true) was also called.
             */
            public boolean isIsFree() {
                return isFree;
            }

            public void setIsFree(boolean isFree) {
                this.isFree = isFree;
            }

            /**
             * Reads only isOrgFree; orgPrice is not consulted, so the flag and the organisation
             * price are set and read independently.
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

            /**
             * Reports the stored flag only; validDays is not consulted, so a positive validDays
             * can sit beside a false result.
             */
            public boolean isIsValid() {
                return isValid;
            }

            public void setIsValid(boolean isValid) {
                this.isValid = isValid;
            }

            /**
             * Returns only isPrivateFlag, with no reference to the int isPrivate.
             */
            public boolean isIsPrivateFlag() {
                return isPrivateFlag;
            }

            public void setIsPrivateFlag(boolean isPrivateFlag) {
                this.isPrivateFlag = isPrivateFlag;
            }
        }
    }
}
