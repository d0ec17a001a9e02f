/*
 * Holds one paged response of course learning records: a success flag, a page wrapper with paging
 * counts, and a list of per-user record entries. Setters store values exactly as given, with no
 * checks or conversion. Most getters return the stored value unchanged. A few getters in the entry
 * class build display text instead: the name in parentheses, a dash placeholder for a missing
 * phone number or class list, and a formatted join date. Because that formatting happens only at
 * read time, the stored fields keep their raw values, and repeated reads give the same text.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;

import java.util.List;

/**
 * Top-level envelope whose getters hand back the stored references directly, so a page wrapper
 * that was never set is returned as null and callers must check before reading the page.
 */
public class CourseDetailOBean {


    /**
     * A primitive boolean, so it reads false when never set; it cannot tell a failed response
     * apart from a missing flag.
     */
    private boolean success;
    private LearningRecordListBean learningRecordList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public LearningRecordListBean getLearningRecordList() {
        return learningRecordList;
    }

    public void setLearningRecordList(LearningRecordListBean learningRecordList) {
        this.learningRecordList = learningRecordList;
    }

    /**
     * Page wrapper whose counts are stored independently; nothing here checks that total, pageSize
     * and totalPage agree with each other or with the size of the element list.
     */
    public static class LearningRecordListBean {
        private int total;
        private int pageNo;
        private int pageSize;
        private int totalPage;
        /**
         * A stored flag, not derived from the element list, so it can say false while the list is
         * null or has no items.
         */
        private boolean empty;
        /**
         * May be null when never set. The getter returns this same list object, so a caller that
         * changes it changes the list held by this bean.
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

        public List<ElementsBean> getElements() {
            return elements;
        }

        public void setElements(List<ElementsBean> elements) {
            this.elements = elements;
        }

        /**
         * One learning-record entry. Object-typed fields keep whatever value the setter received
         * and give it back as-is. Only the name, phone, register time and class list getters
         * change what they return.
         */
        public static class ElementsBean {


            private int id;
            private int channelId;
            private Object orgDomain;
            private int userId;
            private int empId;
            private String name;
            private String nickName;
            private String mobilephone;
            private Object avatar;
            private int courseId;
            private Object courseType;
            private Object courseName;
            private Object coverImage;
            private Object coverImageUrl;
            /**
             * Zero is the primitive default and is read as "not set" by getRegisterTime, so an
             * entry without a join time shows the dash placeholder instead of a formatted date.
             */
            private long registerTime;
            private long expiredTime;
            private int neverExpired;
            private int noteCount;
            private int lastLessonId;
            private long lastAccessTime;
            private int progress;
            private long finishTime;
            private int sourceType;
            private int orderId;
            private Object orderCode;
            private int couponId;
            private int type;
            private int classId;
            private int learnStatus;
            private Object practiceBeginDate;
            private Object practiceEndDate;
            private Object practiceBaseName;
            private Object practiceRecord;
            private String userType;
            private Object className;
            private Object baseName;
            private Object klassList;
            private int specId;
            private Object specName;
            private Object specImage;
            private Object subRecordList;
            private int privateCourse;
            private long secondsLeft;
            /**
             * Kept apart from the Object-typed orderCode; the two fields have separate accessors
             * and no code links their values.
             */
            private String orderCpde;
            private boolean orgCourse;
            /**
             * Stored apart from the int privateCourse; setting one never updates the other, so
             * they can disagree.
             */
            private boolean isPrivateCourse;
            private int userRegisterType;

            public int getUserRegisterType() {
                return userRegisterType;
            }

            public void setUserRegisterType(int userRegisterType) {
                this.userRegisterType = userRegisterType;
            }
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

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getEmpId() {
                return empId;
            }

            public void setEmpId(int empId) {
                this.empId = empId;
            }

            /**
             * Wraps a non-empty name in parentheses, so "Ann" reads as "(Ann)". Null or "" gives
             * "(——)". A name of only spaces has length above zero and is wrapped as it is. The raw
             * name cannot be read back through this getter.
             */
            public String getName() {
                // The null test must come before length(), because short-circuit && then keeps
                // length() from running on null.
                if(name!=null&&name.length()>0) {
                    return "("+name+")";
                }else{
                    return "(——)";
                }
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            /**
             * Returns the stored number when it has at least one character. Null or "" gives the
             * bare dash "——", with no parentheses, unlike getName.
             */
            public String getMobilephone() {
                if(mobilephone!=null&&mobilephone.length()>0) {
                    return mobilephone;
                }else{
                    return "——";
                }
            }

            public void setMobilephone(String mobilephone) {
                this.mobilephone = mobilephone;
            }

            public Object getAvatar() {
                return avatar;
            }

            public void setAvatar(Object avatar) {
                this.avatar = avatar;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public Object getCourseType() {
                return courseType;
            }

            public void setCourseType(Object courseType) {
                this.courseType = courseType;
            }

            public Object getCourseName() {
                return courseName;
            }

            public void setCourseName(Object courseName) {
                this.courseName = courseName;
            }

            public Object getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(Object coverImage) {
                this.coverImage = coverImage;
            }

            public Object getCoverImageUrl() {
                return coverImageUrl;
            }

            public void setCoverImageUrl(Object coverImageUrl) {
                this.coverImageUrl = coverImageUrl;
            }

            /**
             * Takes the stored long but returns text, so the raw timestamp cannot be read back
             * here. The value 0 gives "——". Any other value, negative ones included, goes to
             * TimeUtils.getFormatTimeYMD, and a fixed suffix is appended after a space.
             */
            public String getRegisterTime() {
                // Only exactly 0 counts as unset here; the check does nothing about any unit or
                // range of the timestamp.
                if(registerTime==0){
                   return "——";
                }else{
                    return TimeUtils.getFormatTimeYMD(registerTime)+ " 加入学习";
                }

            }

            public void setRegisterTime(long registerTime) {
                this.registerTime = registerTime;
            }

            public long getExpiredTime() {
                return expiredTime;
            }

            public void setExpiredTime(long expiredTime) {
                this.expiredTime = expiredTime;
            }

            public int getNeverExpired() {
                return neverExpired;
            }

            public void setNeverExpired(int neverExpired) {
                this.neverExpired = neverExpired;
            }

            public int getNoteCount() {
                return noteCount;
            }

            public void setNoteCount(int noteCount) {
                this.noteCount = noteCount;
            }

            public int getLastLessonId() {
                return lastLessonId;
            }

            public void setLastLessonId(int lastLessonId) {
                this.lastLessonId = lastLessonId;
            }

            public long getLastAccessTime() {
                return lastAccessTime;
            }

            public void setLastAccessTime(long lastAccessTime) {
                this.lastAccessTime = lastAccessTime;
            }

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public long getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(long finishTime) {
                this.finishTime = finishTime;
            }

            public int getSourceType() {
                return sourceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public Object getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(Object orderCode) {
                this.orderCode = orderCode;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public int getLearnStatus() {
                return learnStatus;
            }

            public void setLearnStatus(int learnStatus) {
                this.learnStatus = learnStatus;
            }

            public Object getPracticeBeginDate() {
                return practiceBeginDate;
            }

            public void setPracticeBeginDate(Object practiceBeginDate) {
                this.practiceBeginDate = practiceBeginDate;
            }

            public Object getPracticeEndDate() {
                return practiceEndDate;
            }

            public void setPracticeEndDate(Object practiceEndDate) {
                this.practiceEndDate = practiceEndDate;
            }

            public Object getPracticeBaseName() {
                return practiceBaseName;
            }

            public void setPracticeBaseName(Object practiceBaseName) {
                this.practiceBaseName = practiceBaseName;
            }

            public Object getPracticeRecord() {
                return practiceRecord;
            }

            public void setPracticeRecord(Object practiceRecord) {
                this.practiceRecord = practiceRecord;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public Object getClassName() {
                return className;
            }

            public void setClassName(Object className) {
                this.className = className;
            }

            public Object getBaseName() {
                return baseName;
            }

            public void setBaseName(Object baseName) {
                this.baseName = baseName;
            }

            public Object getKlassList() {
                // Needs the stored value to be a String or null; null casts to a null String and
                // then falls through to the placeholder below.
                String klass = (String)klassList;
                // The null check comes first so that length() is never called on null. Length at
                // most zero means the empty string, so both null and "" become "——".
                if(klass==null||klass.length()<=0) {
                    klass = "——";
                }
                // Declared as Object but always hands back a String here, either the stored text
                // or the placeholder, never null.
                return klass;
            }

            public void setKlassList(Object klassList) {
                this.klassList = klassList;
            }

            public int getSpecId() {
                return specId;
            }

            public void setSpecId(int specId) {
                this.specId = specId;
            }

            public Object getSpecName() {
                return specName;
            }

            public void setSpecName(Object specName) {
                this.specName = specName;
            }

            public Object getSpecImage() {
                return specImage;
            }

            public void setSpecImage(Object specImage) {
                this.specImage = specImage;
            }

            public Object getSubRecordList() {
                return subRecordList;
            }

            public void setSubRecordList(Object subRecordList) {
                this.subRecordList = subRecordList;
            }

            public int getPrivateCourse() {
                return privateCourse;
            }

            public void setPrivateCourse(int privateCourse) {
                this.privateCourse = privateCourse;
            }

            /**
             * Stored and returned unchanged; nothing here counts it down or relates it to
             * expiredTime or neverExpired.
             */
            public long getSecondsLeft() {
                return secondsLeft;
            }

            public void setSecondsLeft(long secondsLeft) {
                this.secondsLeft = secondsLeft;
            }

            public String getOrderCpde() {
                return orderCpde;
            }

            public void setOrderCpde(String orderCpde) {
                this.orderCpde = orderCpde;
            }

            public boolean isOrgCourse() {
                return orgCourse;
            }

            public void setOrgCourse(boolean orgCourse) {
                this.orgCourse = orgCourse;
            }

            /**
             * Reads the boolean isPrivateCourse field, not the int returned by getPrivateCourse.
             */
            public boolean isIsPrivateCourse() {
                return isPrivateCourse;
            }

            public void setIsPrivateCourse(boolean isPrivateCourse) {
                this.isPrivateCourse = isPrivateCourse;
            }
        }
    }
}
