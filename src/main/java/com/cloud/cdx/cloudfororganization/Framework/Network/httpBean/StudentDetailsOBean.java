/*
 * Holds a student detail response and turns its raw values into display text. Two static helpers
 * do shared work: one maps a status code to its label through the STATUES table, and one joins
 * group names. EmpBean's getters use these helpers, an edit placeholder and a gender mapping, so
 * most getters return display strings while the setters take raw values. setGender converts picker
 * codes into server codes, so after a set, getGenderId returns the server code, not the picker
 * code.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import android.text.TextUtils;

import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员详情
 */

public class StudentDetailsOBean extends BaseOBean {

    /**
     * The index is the status code, so order matters: inserting an entry shifts every later label.
     */
    private static final String[] STATUES = {"待审核", "已通过", "未通过", "待确认", "已拒绝", "已退出"};

    private boolean success;
    private EmpBean emp;

    /**
     * Display text of an emp status code (0 待审核 … 5 已退出), "——" for any other code.
     */
    static String statuesName(int status) {
        // The bounds test keeps codes such as -1 or 6 from throwing
        // ArrayIndexOutOfBoundsException; code 2 gives 未通过.
        return status >= 0 && status < STATUES.length ? STATUES[status] : "——";
    }

    /**
     * Group names joined with "/", "——" when there are none.
     */
    public static String groupNames(List<EmpBean.EmpGroupListBean> groups) {
        // Each group's name is added as it is, so groups named A and B give "A/B". A null or empty
        // list reaches the placeholder branch.
        List<String> names = new ArrayList<>();
        if (groups != null) {
            for (EmpBean.EmpGroupListBean group : groups) {
                names.add(group.getName());
            }
        }
        return names.isEmpty() ? "——" : TextUtils.join("/", names);
    }

    public boolean isSuccess() {
        return success;
    }

    public EmpBean getEmp() {
        return emp;
    }

    /**
     * The editable fields read " ——" when empty, the placeholder the detail screen clears on
     * entering edit mode. gender holds the server's code (0 男, 1 女, 3 保密).
     */
    public static class EmpBean {

        private int id;
        private String name;
        private String mobilephone;
        private String studentNo;
        private String email;
        private String idCard;
        private String gender;
        private String avatar;
        private String avatarUrl;
        private int archiId;
        private int status;
        private long joinDate;
        private Object applyDate;
        /**
         * Starts as an empty list, so getGroupName gives "——" before any groups are set. If the
         * field is set to null, groupNames handles that too.
         */
        private List<EmpGroupListBean> empGroupList = new ArrayList<>();

        /**
         * The leading space makes " ——" differ from the plain "——" returned by getDefName and
         * getDefEmail.
         */
        private static String edit(String value) {
            return TextUtils.isEmpty(value) ? " ——" : value;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return edit(name);
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Unlike getName, this placeholder has no leading space, and setName(null) or setName("")
         * both fall back to it.
         */
        public String getDefName() {
            return TextUtils.isEmpty(name) ? "——" : name;
        }

        public String getMobilephone() {
            return edit(mobilephone);
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        /**
         * Declared as Object, but the value is always the String that edit returns.
         */
        public Object getStudentNo() {
            return edit(studentNo);
        }

        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }

        public String getEmail() {
            return edit(email);
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getDefEmail() {
            return TextUtils.isEmpty(email) ? "——" : email;
        }

        public String getIdCard() {
            return edit(idCard);
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getGender() {
            // Only "0" and "1" get their own label; null, "3" or any other code reads 保密.
            return "0".equals(gender) ? "男" : "1".equals(gender) ? "女" : "保密";
        }

        /**
         * Takes the sex picker's code (1 男, 2 女, other 保密) and stores the server's code.
         */
        public void setGender(String sex) {
            // For example, picker "1" stores "0" and picker "2" stores "1", while null or "3"
            // stores "3". So getGender after setGender("2") returns 女.
            gender = "1".equals(sex) ? "0" : "2".equals(sex) ? "1" : "3";
        }

        public String getGenderId() {
            return gender;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getArchiId() {
            return archiId;
        }

        public void setArchiId(int archiId) {
            this.archiId = archiId;
        }

        /**
         * getStatus and getReviewStatues return the same label; for example, status 1 gives 已通过.
         */
        public String getStatus() {
            return statuesName(status);
        }

        public String getReviewStatues() {
            return statuesName(status);
        }

        public boolean isReviewApply() {
            // True only for code 0, the 待审核 entry of STATUES.
            return status == 0;
        }

        public String getJoinDate() {
            // A value of 0 means no join date and shows "——"; any other value goes to
            // TimeUtils.getFormatTimeYMD.
            return joinDate == 0 ? "——" : TimeUtils.getFormatTimeYMD(joinDate);
        }

        /**
         * applyDate is an untyped Object, so it is returned as parsed and never formatted here.
         */
        public Object getApplyDate() {
            return applyDate;
        }

        public List<EmpGroupListBean> getEmpGroupList() {
            return empGroupList;
        }

        public String getGroupName() {
            return groupNames(empGroupList);
        }

        public static class EmpGroupListBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
