/*
 * Holds one paged response of content entries: a success flag, a CourseListBean page with its
 * counts, and a list of ElementsBean records, each a flat set of identifiers, text, prices,
 * counters and flags. Data moves in and out only by plain assignment: each private field is read
 * and written through its getter and setter, with no validation, conversion or copying, so a value
 * stays exactly as last set. Fields never set keep Java defaults: false, 0, 0.0 or null. Both
 * nested classes are static, so a page or an entry can be built and kept without an outer
 * instance, and no method depends on call order.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * Extends BaseOBean, which declares no members, so every field comes from this class; code holding
 * it as a BaseOBean sees none of them until it casts back.
 */
public class ContentListOBean extends BaseOBean{

    /**
     * Starts false and is never tied to courseList, so a bean may report true while courseList is
     * still null, or false while a page is present.
     */
    private boolean success;
    /**
     * Null until setCourseList is called, so a chain such as getCourseList().getElements() needs a
     * null check at each level before use.
     */
    private CourseListBean courseList;

    /**
     * Follows the JavaBean pattern for booleans, an is-prefix getter over the field, and returns
     * the stored flag unchanged.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored page reference itself, so changes made through it alter the page this
     * bean holds.
     */
    public CourseListBean getCourseList() {
        return courseList;
    }

    /**
     * Accepts null and stores the given reference as is; a caller that keeps and edits that object
     * changes this bean's page as well.
     */
    public void setCourseList(CourseListBean courseList) {
        this.courseList = courseList;
    }

    /**
     * Static nested type with no hidden link to a ContentListOBean; it can be created alone as new
     * ContentListOBean.CourseListBean() and shared between outer beans.
     */
    public static class CourseListBean {

        /**
         * The four paging numbers are stored independently and nothing derives one from another:
         * setting total to 45 and pageSize to 10 leaves totalPage at 0 until setTotalPage is
         * called.
         */
        private int total;
        private int pageNo;
        private int pageSize;
        private int totalPage;
        /**
         * Kept apart from elements: it stays false by default even while elements is null, and
         * setting it does not clear or check the list.
         */
        private boolean empty;
        /**
         * Null until setElements is called; a page can therefore report a nonzero total while this
         * list is null or holds fewer entries.
         */
        private List<ElementsBean> elements;

        /**
         * Returns the stored count, not the size of elements; the two can differ, since neither is
         * computed from the other.
         */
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

        /**
         * Returns whatever was last set, 0 by default; it is not recalculated from total and
         * pageSize.
         */
        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Reads the stored flag only, not elements, so an empty or null list does not by itself
         * make this return true.
         */
        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        /**
         * Returns the same list object the bean holds, not a copy; adding or removing entries
         * through it changes this page directly.
         */
        public List<ElementsBean> getElements() {
            return elements;
        }

        /**
         * Stores the given list reference, null included; later edits the caller makes to that
         * list show up through getElements.
         */
        public void setElements(List<ElementsBean> elements) {
            this.elements = elements;
        }

        /**
         * Static nested record for one content entry; many of its fields are typed Object, so they
         * accept any value and readers must check the runtime type before casting it.
         */
        public static class ElementsBean {

            /**
             * Identifier fields are int and start at 0, so an entry whose ids were never set
             * cannot be told apart from one set to 0.
             */
            private int id;
            private int channelId;
            /**
             * Each Object field returns exactly the object assigned, null by default, with no
             * conversion to text or number.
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
            private Object code;
            /**
             * The String fields hold text as given; null is accepted and returned without
             * substitution.
             */
            private String name;
            private String summary;
            private Object imageSummary;
            private Object coverImage;
            private String coverImageUrl;
            private String type;
            /**
             * The only money field typed double; orgPrice, buyoutPrice and discountPrice are int,
             * so fractional amounts fit here but must be converted by callers before going into
             * those.
             */
            private double price;
            private int discountType;
            private Object discountValue;
            private Object iapProductId;
            private Object iapMemberProductId;
            private Object iapPrice;
            private Object iapMemberPrice;
            private Object video;
            /**
             * The three time fields createTime, updateTime and onsaleUpdateTime are long, holding
             * the full 64-bit range, while publishTime is Object and may hold any type.
             */
            private long createTime;
            private Object publishTime;
            /**
             * status, version, courseVersionId and lastVersion are plain ints; no range or
             * relation among them is checked, so any int is stored as given.
             */
            private int status;
            private int version;
            private int courseVersionId;
            private int lastVersion;
            private int categoryId;
            private Object categoryName;
            private Object authDeptName;
            private Object courseClass;
            private int duration;
            private int validDays;
            private Object categoryList;
            private Object applyCrowd;
            private int operatorId;
            private Object operatorName;
            private long updateTime;
            private Object userIsOpen;
            private int allEmpVisit;
            private int isReceiveOrgOrder;
            /**
             * Held as int, so it cannot carry a fractional part, unlike price.
             */
            private int orgPrice;
            private int minimumQuantity;
            /**
             * Typed String, while the similarly named userIsOpen is Object; code reading both must
             * compare text for this one and check the type for the other.
             */
            private String orgIsOpen;
            private Object teacherIds;
            private Object teacherList;
            private Object groupIds;
            private Object orgIds;
            /**
             * Stored as any int without meaning enforced here; whatever value is set comes back
             * unchanged.
             */
            private int deleteFlag;
            private Object requireInfo;
            private Object item;
            /**
             * maxCount and minCount are not checked against each other: setting minCount to 5
             * after maxCount to 3 keeps both as given.
             */
            private int maxCount;
            private int minCount;
            private int classCount;
            private int onsaleOperatorId;
            private Object onsaleOperatorName;
            private long onsaleUpdateTime;
            private int isAllowRefund;
            private Object tags;
            /**
             * Defaults to false when never set; false therefore also covers an entry whose
             * purchase state was never filled in.
             */
            private boolean whetherPurchase;
            private Object tagList;
            private int isPrivate;
            private int buyoutPrice;
            private Object target;
            /**
             * Counter fields are independent ints; none is summed or compared with another here,
             * and each returns the last value set.
             */
            private int favCount;
            private int wishCount;
            private int buyCount;
            private int learnCount;
            private int currentLearnCount;
            private int finishLearnCount;
            private int currentFinishLearnCount;
            /**
             * totalScore, rateCount and rate are stored separately, so setting totalScore to 45
             * and rateCount to 10 leaves rate at its last value, not 4 or 4.5.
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
            private int discountPrice;
            /**
             * The boolean fields here already start with is, so their accessors become isIsFree
             * and setIsFree and so on; renaming a field means renaming both accessors to keep them
             * matched.
             */
            private boolean isFree;
            private boolean isOrgFree;
            private boolean hasDiscount;
            private boolean isValid;
            private boolean isPrivateFlag;

            /**
             * Returns 0 when never set, the same as a real id of 0.
             */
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
             * Returns the stored Object as is; callers must test for null and for the expected
             * type before casting.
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

            public Object getCode() {
                return code;
            }

            public void setCode(Object code) {
                this.code = code;
            }

            /**
             * Returns the stored text reference, null when never set.
             */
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

            public Object getImageSummary() {
                return imageSummary;
            }

            public void setImageSummary(Object imageSummary) {
                this.imageSummary = imageSummary;
            }

            public Object getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(Object coverImage) {
                this.coverImage = coverImage;
            }

            /**
             * Plain text as given; it is not combined with coverImage, which is a separate Object
             * field.
             */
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

            /**
             * Returns 0.0 when never set, which reads the same as a price of zero.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getDiscountType() {
                return discountType;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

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

            /**
             * Returns the stored long unchanged; no conversion to a date happens here.
             */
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

            /**
             * Any int set is returned as is; no list of allowed values is checked.
             */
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

            /**
             * duration and validDays are plain ints; negative values are stored without check.
             */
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

            public Object getApplyCrowd() {
                return applyCrowd;
            }

            public void setApplyCrowd(Object applyCrowd) {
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

            /**
             * Independent of createTime; nothing keeps it at or after that value.
             */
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

            /**
             * Returns an int, so a fractional amount was already cut off before it was set.
             */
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

            /**
             * Returns text, unlike getUserIsOpen, which returns an Object.
             */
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

            /**
             * Returns the stored int; the entry is not hidden or removed by any value here.
             */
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

            /**
             * Returns the stored bound even when it is smaller than minCount.
             */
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

            /**
             * Separate from updateTime; each of the two is set and read on its own.
             */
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

            /**
             * Returns false both when set false and when never set.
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

            public int getBuyoutPrice() {
                return buyoutPrice;
            }

            public void setBuyoutPrice(int buyoutPrice) {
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

            /**
             * Each counter returns its own stored value; buyCount is not derived from learnCount
             * or the reverse.
             */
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

            /**
             * Returns the stored int, not a value computed from totalScore and rateCount.
             */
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

            /**
             * Returns 0 when never set; the coupon field beside it is a separate Object and is not
             * looked up from this id.
             */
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

            /**
             * courseId, courseClassId and contentId are separate ints, each stored and returned on
             * its own with no check that they agree.
             */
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

            /**
             * Returns the stored int; it does not select among the entry's fields or change how
             * they are read.
             */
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
             * Held as int while price is double, and it is not calculated from price or
             * discountValue.
             */
            public int getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(int discountPrice) {
                this.discountPrice = discountPrice;
            }

            /**
             * An is-prefix getter over a field already named isFree, giving isIsFree; it returns
             * the stored flag, false by default.
             */
            public boolean isIsFree() {
                return isFree;
            }

            public void setIsFree(boolean isFree) {
                this.isFree = isFree;
            }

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
             * Returns the stored flag only; nothing here checks validDays or dates to decide it.
             */
            public boolean isIsValid() {
                return isValid;
            }

            public void setIsValid(boolean isValid) {
                this.isValid = isValid;
            }

            /**
             * Separate from the int isPrivate field; the two are never synced, so they can
             * disagree.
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
