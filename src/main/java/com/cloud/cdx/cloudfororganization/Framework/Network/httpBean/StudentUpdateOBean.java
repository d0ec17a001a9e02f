/*
 * Holds a single response as plain data: an errormsg value, a success flag and one EmpBean record
 * describing a member. Every getter here returns its field unchanged, with no placeholders or
 * formatting, so null strings and default zeroes reach callers as they are. Many fields are typed
 * Object and the two lists are List<?>, so reading them needs casts, and nothing but null can be
 * added to those lists through these types.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.util.List;

/**
 * 学员组织-接受确认
 */

public class StudentUpdateOBean {

    /**
     * errormsg is an Object, so it comes back exactly as set and may be null or any type; callers
     * must check it before casting.
     */
    private Object errormsg;
    /**
     * Defaults to false until set, and is not derived from errormsg or emp.
     */
    private boolean success;
    /**
     * Null until setEmp is called.
     */
    private EmpBean emp;

    public Object getErrormsg() {
        return errormsg;
    }

    public void setErrormsg(Object errormsg) {
        this.errormsg = errormsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public EmpBean getEmp() {
        return emp;
    }

    public void setEmp(EmpBean emp) {
        this.emp = emp;
    }

    /**
     * One member record. Fields never set read as 0 for int and long, false for boolean and null
     * for reference types.
     */
    public static class EmpBean {

        /**
         * id, orgId, userId and deptId are plain ints, so 0 cannot be told apart from an unset id.
         */
        private int id;
        private int orgId;
        /**
         * orgName, orgImage and orgDomain are untyped Object values, returned as set.
         */
        private Object orgName;
        private Object orgImage;
        private Object orgDomain;
        private int userId;
        private Object userAccount;
        private Object nickName;
        /**
         * mobilephone is a String, as are name, gender, avatar, email and idCard below, while
         * userAccount and nickName above are Object.
         */
        private String mobilephone;
        private int deptId;
        private Object deptName;
        private Object code;
        private String name;
        private String gender;
        private String avatar;
        /**
         * avatarUrl is an Object separate from the String avatar; nothing derives one from the
         * other.
         */
        private Object avatarUrl;
        private Object birthday;
        private Object district;
        private Object education;
        private String email;
        private String idCard;
        private Object dept;
        private Object position;
        /**
         * identityStatus and status are raw ints; no range or meaning is checked here.
         */
        private int identityStatus;
        private int status;
        /**
         * klassIds is an Object held separately from klassList; nothing links the two.
         */
        private Object klassIds;
        private int applyId;
        /**
         * joinDate and refuseDate are longs defaulting to 0, while applyDate and inviteDate are
         * Objects defaulting to null, so code reading these dates must handle both forms.
         */
        private long joinDate;
        private Object applyDate;
        private long refuseDate;
        private Object inviteDate;
        private int archiId;
        private String archiName;
        private boolean allowActivate;
        /**
         * studentNo is a String here and is returned without any placeholder.
         */
        private String studentNo;
        private Object progress;
        private Object recodeId;
        /**
         * List<?> lets a list of any element type be stored; elements read from it come out as
         * Object and must be cast, and through this type only null can be added.
         */
        private List<?> empGroupList;
        private List<?> klassList;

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

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public Object getOrgImage() {
            return orgImage;
        }

        public void setOrgImage(Object orgImage) {
            this.orgImage = orgImage;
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

        public Object getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(Object userAccount) {
            this.userAccount = userAccount;
        }

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public Object getDeptName() {
            return deptName;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        /**
         * Returns name as stored, null included; no placeholder is applied.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Object getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(Object avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public Object getDistrict() {
            return district;
        }

        public void setDistrict(Object district) {
            this.district = district;
        }

        public Object getEducation() {
            return education;
        }

        public void setEducation(Object education) {
            this.education = education;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public Object getDept() {
            return dept;
        }

        public void setDept(Object dept) {
            this.dept = dept;
        }

        public Object getPosition() {
            return position;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public int getIdentityStatus() {
            return identityStatus;
        }

        public void setIdentityStatus(int identityStatus) {
            this.identityStatus = identityStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getKlassIds() {
            return klassIds;
        }

        public void setKlassIds(Object klassIds) {
            this.klassIds = klassIds;
        }

        public int getApplyId() {
            return applyId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public long getJoinDate() {
            return joinDate;
        }

        public void setJoinDate(long joinDate) {
            this.joinDate = joinDate;
        }

        public Object getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(Object applyDate) {
            this.applyDate = applyDate;
        }

        public long getRefuseDate() {
            return refuseDate;
        }

        public void setRefuseDate(long refuseDate) {
            this.refuseDate = refuseDate;
        }

        public Object getInviteDate() {
            return inviteDate;
        }

        public void setInviteDate(Object inviteDate) {
            this.inviteDate = inviteDate;
        }

        public int getArchiId() {
            return archiId;
        }

        public void setArchiId(int archiId) {
            this.archiId = archiId;
        }

        public String getArchiName() {
            return archiName;
        }

        public void setArchiName(String archiName) {
            this.archiName = archiName;
        }

        /**
         * A plain flag returned as set; false by default.
         */
        public boolean isAllowActivate() {
            return allowActivate;
        }

        public void setAllowActivate(boolean allowActivate) {
            this.allowActivate = allowActivate;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }

        /**
         * progress is an Object, returned as set with no numeric conversion.
         */
        public Object getProgress() {
            return progress;
        }

        public void setProgress(Object progress) {
            this.progress = progress;
        }

        public Object getRecodeId() {
            return recodeId;
        }

        public void setRecodeId(Object recodeId) {
            this.recodeId = recodeId;
        }

        /**
         * Returns the stored reference, so callers see and share the same list, possibly null.
         */
        public List<?> getEmpGroupList() {
            return empGroupList;
        }

        public void setEmpGroupList(List<?> empGroupList) {
            this.empGroupList = empGroupList;
        }

        public List<?> getKlassList() {
            return klassList;
        }

        /**
         * Stores the reference given without copying or checking it.
         */
        public void setKlassList(List<?> klassList) {
            this.klassList = klassList;
        }
    }
}
