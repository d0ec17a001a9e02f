/*
 * Holds the server base addresses and the endpoint URLs, each built by string concatenation when
 * the class is initialized. Static fields initialize in textual order, so each path uses the base
 * value present at that moment. Later assignments to HTTPINTENT, WEBHTTP or shareURL do not
 * rebuild them. The URLs also serve as keys in ErrorInfo.errorMap, so changing a path changes
 * which failure message matches. Every base reads the same system property, netconfig.base, and
 * falls back to its own default when it is absent.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network;

/**
 * 网络请求地址
 */

public class NetConfig {

    /**
     * Global flag, false by default; NetBean keeps its own flag per instance and does not read
     * this one.
     */
    public static boolean isDebug = false;
    /**
     * Base for most paths below. When netconfig.base is set, its value also replaces the WEBHTTP,
     * shareURL and SHARE defaults, so all of them point at one host.
     */
    public static String HTTPINTENT = System.getProperty("netconfig.base", "https://mobile.learnhub.example/");
    public static String WEBHTTP = " " + System.getProperty("netconfig.base", "https://manage.learnhub.example/");
    /**
     * INTEGRALACTIVITY is the one URL built from this base.
     */
    public static String shareURL = System.getProperty("netconfig.base", "https://www.learnhub.example/");

    public static String SHARE = System.getProperty("netconfig.base", "http://test.learnhub.example/");


    //login
    public static String Login = HTTPINTENT + "/org/login";
    public static String Logout = HTTPINTENT + "/logout";

    //主页
    public static String Dashboard = HTTPINTENT + "/org/dashboard";
    //公告
    public static String Bulletin = HTTPINTENT + "/bulletin/";

    //课程
    public static String ListCourse = HTTPINTENT + "/org/listCourse";
    /**
     * No leading slash, so the result depends on the base ending in "/"; the trailing slash lets
     * an identifier be appended, for example as getOKHttp's data argument.
     */
    public static String CourseInformation = HTTPINTENT + "org/course/";

    /**
     * CourseOutLine and Lesson both have ErrorInfo entries, so their failures show the generic
     * fetch-failure message.
     */
    public static String CourseOutLine = HTTPINTENT + "/org/course/outline";
    public static String ListContent = HTTPINTENT + "/org/listContent";

    /**
     * Prefix ending in "/"; ErrorInfo matches it only when the suffix is passed separately, as
     * getOKHttp does with data.
     */
    public static String ContentInformation = HTTPINTENT + "/org/content/";
    public static String TeacherList = HTTPINTENT + "/org/teacher/list";

    /**
     * Same prefix rule as ContentInformation: append the identifier through a separate data
     * argument to keep the ErrorInfo match.
     */
    public static String TeacherInformation = HTTPINTENT + "/org/teacher/";
    public static String Lesson = HTTPINTENT + "/org/course/lesson";

    //学生管理
    public static String StudentManager = HTTPINTENT + "/org/emp/list";
    /**
     * StudentGroup holds the same string as GroupList, so an ErrorInfo lookup for either finds the
     * one entry put under StudentGroup.
     */
    public static String StudentGroup = HTTPINTENT + "/org/group/list";
    /**
     * No ErrorInfo entry, so an OkHttp non-2xx reply here shows only the unknown-error toast.
     */
    public static String OnlineExam = HTTPINTENT + "/org/exam/list";
    public static String ExamUser = HTTPINTENT + "/org/examUser/list";

    //编辑学生信息
    public static String StudentDetail = HTTPINTENT + "/org/emp/";
    /**
     * Prefix ending in "/" for an appended identifier, like StudentDetail above.
     */
    public static String ExamInfo = HTTPINTENT + "/org/exam/";
    public static String StudentRemove = HTTPINTENT + "/org/emp/remove";
    public static String StudentUpdate = HTTPINTENT + "/org/emp/update";

    //文件上传
    public static String UploadFiles = HTTPINTENT + "/upload";

    ////组织结构相关
    public static String Archi = HTTPINTENT + "/org/archi";

    //待审核学生
    public static String ApplyList = HTTPINTENT + "/org/emp/applyList";
    /**
     * Refuse and Pass have no ErrorInfo entry, so their failures fall back to the unknown-error
     * text.
     */
    public static String Refuse = HTTPINTENT + "/org/emp/refuse";
    public static String Pass = HTTPINTENT + "/org/emp/pass";

    //学生分组
    public static String GroupList = HTTPINTENT + "/org/group/list";
    //组详情
    public static String GroupDetail = HTTPINTENT + "/org/group/";
    //组编辑
    public static String GroupUpdate = HTTPINTENT + "/org/group/update";
    //启用
    public static String GroupEnable = HTTPINTENT + "/org/group/enable";
    //禁用
    public static String DisGroupEnable = HTTPINTENT + "/org/group/disable";

    //删除组
    public static String DeleteGroup = HTTPINTENT + "/org/group/delete";

    //添加组
    public static String AddGroup = HTTPINTENT + "/org/group/add";

    //意见反馈
    public static String FeedBack = HTTPINTENT + "/org/feedback";

    //获取用户详细信息
    public static String UserInfo = HTTPINTENT + "/org/userInfo";
    //获取机构详细信息
    public static String OrgInfo = HTTPINTENT + "/org/orgInfo";

    //校验老密码
    public static String CheckPwd = HTTPINTENT + "/org/checkPwd";
    //修改密码
    public static String changePwd = HTTPINTENT + "/org/changePwd";

    //发送手机验证码
    public static String sendVerifyCode = HTTPINTENT + "/org/bind/sendVerifyCode";
    //绑定手机
    public static String bindPhone = HTTPINTENT + "/org/bind";

    //发送解绑验证码
    public static String sendUnBindVerifyCode = HTTPINTENT + "/org/unbind/sendVerifyCode";
    //解绑手机号
    public static String unBindPhone = HTTPINTENT + "/org/unbind";

    //校验手机号是否存在
    public static String checkPhone = HTTPINTENT + "/org/checkPhone";

    //发送验证码
    public static String sendForgetVerifyCode = HTTPINTENT + "/org/forgot/sendVerifyCode";
    //忘记密码
    public static String changeForgotPwd = HTTPINTENT + "/org/forgot/changePwd";
    //校验手机号和验证码是否正确
    public static String checkVerifyCode = HTTPINTENT + "/org/forgot/checkVerifyCode";


    //学习情况统计
    public static String statistics = HTTPINTENT + "/org/learn/statistics";
    //考试统计列表
    public static String examStatistics = HTTPINTENT + "/org/exam/statistic/list";
    //模拟考试列表
    public static String simulationList = HTTPINTENT + "/org/simulation/list";
    //模拟考试详情
    public static String simulationDetail = HTTPINTENT + "/org/simulation/";

    //考试班级列表
    public static String listClass = HTTPINTENT + "/org/simulation/listClass";
    //班级详情
    public static String classInformation = HTTPINTENT + "/org/simulation/class/";
    //删除该模拟考试学生
    public static String deleteSimulationEmp = HTTPINTENT + "/org/simulation/deleteSimulationEmp";
    //选择学生
    public static String selectEmp = HTTPINTENT + "/org/simulation/selectEmp";
    //添加学生
    public static String addEmps = HTTPINTENT + "/org/simulation/addEmps";
    //更新信息
    public static String version = HTTPINTENT + "/mobile/version";
    //模拟考试排名 编辑
    public static String simulation = HTTPINTENT + "/org/simulation/statistic/score";
    //设备列表
    public static String devList = HTTPINTENT + "/org/devList";
    //排名中的班级列表
    public static String rankList = HTTPINTENT + "/org/exam/rank/list";
    //班级详情数据
    public static String statistic = HTTPINTENT + "/org/simulation/statistic/class";


    //增值内容
    public static String GROWTHVALUE = HTTPINTENT + "/org/growth/list";
    //积分值
    public static final String INTEGRALVALUE = HTTPINTENT + "/org/point/list";
    //通知
    public static final String INFORM = HTTPINTENT + "/org/msg/list";
    //积分活动
    public static final String INTEGRALACTIVITY = shareURL + "/club-show-mobile";

    //邮件
    //邮件列表
    public static final String LETTER = HTTPINTENT + "/org/msg/mail/list";
    //查看邮件
    public static final String VIEWLETTER = HTTPINTENT + "/org/msg/mail/view";
    //同意邮件内容
    public static final String LETTERAGREE = HTTPINTENT + "/org/msg/mail/agree";
    //拒绝邮件内容
    public static final String LETTERDISAGREE = HTTPINTENT + "/org/msg/mail/refuse";

    //删除邮件列表
    public static final String DELLETTER = HTTPINTENT + "/org/msg/mail/delete";

    //学习详情
    public static final String STUDYDETAIL = HTTPINTENT + "org/user/";
    //优惠券列表
    public static final String TICKETMANAGER = HTTPINTENT + "/coupon/list";
    //优惠券发放记录
    public static final String SENSITIZERECORD = HTTPINTENT + "/coupon/record";
    //赠送优惠券弹出框——学生列表
    public static final String SENSITIZETICKET = HTTPINTENT + "/coupon/selectEmp";
    //优惠券赠送
    public static final String SENSITIZESTUDENT = HTTPINTENT + "/coupon/activate";

    //新增学生
    public static final String ADDSTUDENT = HTTPINTENT + "/org/emp/add";


    //编辑分享
    public static final String EDITSHARE = HTTPINTENT + "/org/content/edit";
    //编辑课程
    public static final String EDITCOURSE = HTTPINTENT + "/org/course/edit";

    //学生校验
    public static final String IDENTIFYPHONE = HTTPINTENT + "org/emp/check";
    //服务器后台的课程类型分类
    public static final String COURSETYPE = HTTPINTENT + "/org/getCourseCategoryList";
    //课程评论
    public static final String COURSECOMMENT = HTTPINTENT + "org/course/rate/list";

    //直播课程列表
    public static final String LIVELIST = HTTPINTENT + "/org/live/lessonList";
    //直播课程详情
    public static final String LIVEDETAIL = HTTPINTENT + "/org/live/lesson/get";
    //直播学生信息列表
    public static final String LIVEUSERLIST = WEBHTTP + "/p/live/user/list";
    //是否需要开启直播
    public static final String ALLOWLIVE = WEBHTTP + "/p/live/allowLive";
    //开启直播
    public static final String STARTLIVE = HTTPINTENT + "/org/live/start";
    //停止直播
    public static final String ENDLIVE = HTTPINTENT + "/org/live/stop";
}
