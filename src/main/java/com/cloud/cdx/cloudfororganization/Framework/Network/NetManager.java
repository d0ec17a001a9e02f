/*
 * Turns each server call of the app into one method: it puts the arguments into form fields or a
 * string map, picks a URL from NetConfig (sometimes appending an id or a path segment), and passes
 * the request to one shared HttpUtils with the BaseCallback and the bean class that names the
 * response type. Most methods build xUtils RequestParams and call httpUtils.post; letter and
 * getSensitizeTicket call httpUtils.get; logout, bulletin, courseInformation, lesson and archi use
 * the OkHttp-named methods with a map or a bare URL. Callers get the singleton through
 * getInstance, which stores the given Context in a static field that every request then passes
 * along. getInstance must therefore run before any request, and the most recent Context passed is
 * the one in use. Many of the later methods also read CommonData.TOKEN at call time and send it as
 * an access_token body field.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.AddGroupOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ApplyListOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.BulletinOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ClassInformationOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CommonOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ContentInformationOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ContentListOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseDetailOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseInformationOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.EnableGroupOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamInfoOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamRankBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamStatisticsOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamUserOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupDetailOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.HomeOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.LessInformationOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ListClassOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.LoginOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.LogoutOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OEEBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OnlineExamOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgTreeOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OutlineOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.PracticeProgressOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.PracticeStudentManagerOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ReviewOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SelectEmpOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationListOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentDetailsOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentManagerOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentRemoveOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentUpdateOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudyStatisticsOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeachSituationOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeacherInformationOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeacherListOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.UserOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.VersionBean;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.DiscountTicketBean;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.SensitizeBaseBean;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.SensitizeTicketBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Feedback.Model.UploadFilesBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.GrowthValue.Model.GrowthValueBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Model.InformBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Model.LetterBean;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model.CourseTypeBean;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model.StudentStudyDetailsBean;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Model.IdentifyPhoneBean;
import com.cloud.cdx.cloudfororganization.Utils.XLog;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

/**
 * 网络管理类
 */

public class NetManager {

    /**
     * Static and shared by every caller of the singleton. It is overwritten on each getInstance
     * call and read by each request method, and it stays null until getInstance has run at least
     * once.
     */
    private static Context mContext;

    /**
     * Log tag shared by the XLog and android Log calls in this class.
     */
    private static final String TAG = "NetManager";

    /**
     * Eagerly created singleton. Because the field is public, code can reach it without
     * getInstance, and then the static context is not updated.
     */
    public static NetManager instance = new NetManager();

    /**
     * A single HttpUtils is created once and serves every request sent through this class,
     * whichever caller or context started it.
     */
    private static HttpUtils httpUtils = new HttpUtils();

    /**
     * Returns the same instance on every call and replaces the static context first. If screen A
     * calls getInstance and then screen B does, requests that A starts afterwards through its
     * saved reference also carry B's context, because the field is static.
     */
    public static NetManager getInstance(Context ctx) {

        // The assignment must happen before the return so that the request the caller makes next
        // uses this context rather than an earlier one.
        mContext = ctx;

        return instance;
    }

    /**
     * 用户登录
     *
     * @param callback
     * @param userName
     * @param pwd
     */
    public void login(final BaseCallback<LoginOBean> callback, String userName, String pwd) {
        // The form body carries only the two credentials. The response is parsed as LoginOBean
        // through the shared xUtils post path.
        RequestParams params = new RequestParams(NetConfig.Login);
        // Only the user name goes to the log; the password is added to the body but never logged.
        XLog.d(TAG, "login: " + userName);
        params.addBodyParameter("username", userName);
        params.addBodyParameter("password", pwd);

        httpUtils.post(mContext, params, callback, LoginOBean.class, true);
    }

    /**
     * 用户登出
     *
     * @param callback
     */
    public void logout(final BaseCallback<LogoutOBean> callback) {
        // logout uses the OkHttp path, which takes a plain map instead of RequestParams. The
        // session token therefore goes into the map and not into a body parameter.
        Map<String, String> map = new ArrayMap<String, String>();
        // CommonData.TOKEN is read at the moment of the call, so the logout sends whatever token
        // CommonData holds at that time.
        map.put("access_token", CommonData.TOKEN);

        httpUtils.postOKHttp(mContext, map, NetConfig.Logout, callback, LogoutOBean.class, true);
    }

    /**
     * 首页展示
     *
     * @param callback
     */
    public void home(final BaseCallback<HomeOBean> callback) {
        // No body fields are added. Only the Dashboard URL and the callback decide what comes back
        // as HomeOBean.
        RequestParams params = new RequestParams(NetConfig.Dashboard);
        httpUtils.post(mContext, params, callback, HomeOBean.class, true);
    }

    /**
     * 公告详情
     *
     * @param callback
     */
    public void bulletin(final BaseCallback<BulletinOBean> callback, int id) {
        // The int id is turned into text (42 becomes "42") and given to getOKHttp as a separate
        // argument. It is not appended to the URL here, unlike courseInformation.
        httpUtils.getOKHttp(mContext, NetConfig.Bulletin, id + "",callback, BulletinOBean.class, true);
    }

    /**
     * 获取在线课程列表
     *
     * @param callback
     */
    public void listCourse(final BaseCallback<CourseOBean> callback, int pageNo, int pageSize, String key, String status) {
        RequestParams params = new RequestParams(NetConfig.ListCourse);
        // Paging ints become decimal strings, so pageNo 2 and pageSize 20 go out as "2" and "20".
        // The other int-paged list methods below do the same.
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("status", status);
        params.addBodyParameter("key", key);
        // The final flag here is false. studentDetail and examInfo are the only other calls in
        // this class that pass false; every other httpUtils call passes true.
        httpUtils.post(mContext, params, callback, CourseOBean.class, false);
    }

    /**
     * 获取在线课程详情
     *
     * @param callback
     * @param id
     */
    public void courseInformation(final BaseCallback<CourseInformationOBean> callback, String id) {
        // The map is null and the id is appended to the URL with no separator, so
        // NetConfig.CourseInformation "7" becomes the full request URL. Any slash the path needs
        // has to be in the constant already.
        httpUtils.postOKHttp(mContext, null, NetConfig.CourseInformation + id, callback, CourseInformationOBean.class, true);
    }

    /**
     * 课程大纲
     *
     * @param callback
     * @param courseId
     */

    public void courseOutLine(final BaseCallback<OutlineOBean> callback, int courseId) {
        RequestParams params = new RequestParams(NetConfig.CourseOutLine);
        // courseId is converted with String.valueOf because addBodyParameter takes text values
        // here.
        params.addBodyParameter("courseId", String.valueOf(courseId));
        // The debug line joins the id and the URL with no space, so the id prints directly in
        // front of the URL.
        XLog.d(TAG, "courseOutLine: " + courseId + NetConfig.CourseOutLine);

        httpUtils.post(mContext, params, callback, OutlineOBean.class, true);
    }

    /**
     * 获取课程的课时 -- 视频播放
     *
     * @param callback
     * @param lessonId
     */
    public void lesson(final BaseCallback<LessInformationOBean> callback, int lessonId) {
        Map<String, String> map = new ArrayMap<>();
        // lessonId is the only map entry. The map goes to postOKHttp, which receives the URL as a
        // separate argument.
        map.put("lessonId", String.valueOf(lessonId));

        httpUtils.postOKHttp(mContext, map, NetConfig.Lesson, callback, LessInformationOBean.class, true);
    }

    /**
     * 获取内容列表
     *
     * @param callback
     * @param pageNo
     * @param pageSize
     * @param key
     * @param status
     */
    public void listContent(final BaseCallback<ContentListOBean> callback,
                            int pageNo, int pageSize, String key, String status) {
        // Same body fields as listCourse (pageNo, pageSize, status, key), but with a different URL
        // and response bean, and with the flag set to true.
        RequestParams params = new RequestParams(NetConfig.ListContent);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("status", status);
        params.addBodyParameter("key", key);
        httpUtils.post(mContext, params, callback, ContentListOBean.class, true);
    }

    /**
     * 内容详情
     *
     * @param callback
     * @param courseId
     */
    public void ContentInformation(final BaseCallback<ContentInformationOBean> callback, String
            courseId) {
        // The id goes into the URL path and no body fields are sent. For example, courseId "12"
        // becomes NetConfig.ContentInformation followed by "12".
        RequestParams params = new RequestParams(NetConfig.ContentInformation + courseId);
        httpUtils.post(mContext, params, callback, ContentInformationOBean.class, true);
    }

    /**
     * 教师详情
     *
     * @param callback
     * @param id
     */
    public void teacherInformation(final BaseCallback<TeacherInformationOBean> callback, String id) {
        // The teacher id is appended to the URL in the same way as in ContentInformation, and the
        // body is empty.
        RequestParams params = new RequestParams(NetConfig.TeacherInformation + id);
        httpUtils.post(mContext, params, callback, TeacherInformationOBean.class, true);
    }

    /**
     * 获取教师列表
     *
     * @param callback
     * @param pageNo
     * @param pageSize
     * @param k
     * @param status
     */
    public void listTeacher(final BaseCallback<TeacherListOBean> callback, int pageNo, int pageSize, String k, String status) {
        RequestParams params = new RequestParams(NetConfig.TeacherList);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("status", status);
        // The parameter k is sent under the field name "key". examUser, onlineExam and rankList
        // send their search term under "k" instead.
        params.addBodyParameter("key", k);
        httpUtils.post(mContext, params, callback, TeacherListOBean.class, true);
    }

    /**
     * 学生管理主页
     *
     * @param callback
     * @param pageNo
     * @param pageSize
     * @param k
     * @param status
     * @param groupId
     */
    public void studentManager(final BaseCallback<StudentManagerOBean> callback, int pageNo, int pageSize, String k, String status, String groupId) {
        RequestParams params = new RequestParams(NetConfig.StudentManager);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("status", status);
        params.addBodyParameter("key", k);
        // groupId is an extra filter field on top of the usual paging, status and key fields. A
        // null or empty value is passed on as given.
        params.addBodyParameter("groupId", groupId);
        httpUtils.post(mContext, params, callback, StudentManagerOBean.class, true);
    }

    /**
     * 机构发布的试卷下的学员列表
     *
     * @param callback
     * @param pageNo
     * @param pageSize
     * @param examId
     * @param k
     */
    public void examUser(final BaseCallback<ExamUserOBean> callback, int pageNo, int pageSize, String examId, String k) {
        RequestParams params = new RequestParams(NetConfig.ExamUser);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("examId", examId);
        // The search term goes out under "k", not "key". onlineExam and rankList follow the same
        // convention.
        params.addBodyParameter("k", k);
        httpUtils.post(mContext, params, callback, ExamUserOBean.class, true);
    }

    /**
     * 在线考试列表
     *
     * @param callback
     * @param pageNo
     * @param pageSize
     * @param k
     */
    public void onlineExam(final BaseCallback<OnlineExamOBean> callback, int pageNo, int pageSize, String k, String examType, String status) {
        RequestParams params = new RequestParams(NetConfig.OnlineExam);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("k", k);
        params.addBodyParameter("examType", examType);
        // The method parameter status is sent under the field name "examState", not "status".
        params.addBodyParameter("examState",status );
        httpUtils.post(mContext, params, callback, OnlineExamOBean.class, true);
    }

    /**
     * 学员管理中的学员组
     *
     * @param callback
     */
    public void studentGroup(final BaseCallback<GroupOBean> callback) {
        RequestParams params = new RequestParams(NetConfig.StudentGroup);
        // This overload fixes status to "1" and key to an empty string. The three-argument
        // studentGroup below sends whatever the caller passes for both.
        params.addBodyParameter("status", "1");
        params.addBodyParameter("key", "");

        httpUtils.post(mContext, params, callback, GroupOBean.class, true);
    }

    /**
     * 机构下的学员详情
     *
     * @param callback
     * @param empId
     */
    public void studentDetail(final BaseCallback<StudentDetailsOBean> callback, String empId) {
        // empId is appended straight to the URL and no body fields are added.
        RequestParams params = new RequestParams(NetConfig.StudentDetail + empId);
        httpUtils.post(mContext, params, callback, StudentDetailsOBean.class, false);
    }

    /**
     * 在线考试详情
     *
     * @param callback
     * @param examId
     */
    public void examInfo(final BaseCallback<ExamInfoOBean> callback, String examId) {
        // examId is appended to the URL. Like studentDetail, this call passes false as the final
        // flag.
        RequestParams params = new RequestParams(NetConfig.ExamInfo + examId);
        httpUtils.post(mContext, params, callback, ExamInfoOBean.class, false);
    }

    /**
     * 机构组织 - 用于添加学员
     *
     * @param callback
     */
    public void archi(final BaseCallback<OrgTreeOBean> callback) {
        RequestParams params = new RequestParams(NetConfig.Archi);
        // The OkHttp path is used with a null map, so only the NetConfig.Archi URL identifies the
        // request.
        httpUtils.postOKHttp(mContext, null, NetConfig.Archi, callback, OrgTreeOBean.class, true);
    }

    /**
     * 删除学员 -- 根据用户id
     *
     * @param callback
     */
    public void studentRemove(final BaseCallback<StudentRemoveOBean> callback, String empId) {
        RequestParams params = new RequestParams(NetConfig.StudentRemove);
        // Removal is keyed only by empId, which is sent as a form field rather than in the path.
        params.addBodyParameter("empId", empId);
        httpUtils.post(mContext, params, callback, StudentRemoveOBean.class, true);
    }

    /**
     * 修改学员信息
     *
     * @param callback
     */
    public void studentUpdate(final BaseCallback<StudentUpdateOBean> callback, String empId, String name, String gender, String phone, String studentNO, String email,
                              String avatar, String archiId, List<String> groupIds, String idCard) {
        RequestParams params = new RequestParams(NetConfig.StudentUpdate);
        params.addBodyParameter("empId", empId);
        params.addBodyParameter("name", name);
        params.addBodyParameter("gender", gender);
        // The phone parameter goes out as "mobilephone" and studentNO as "studentNo". Field names
        // follow the server, not the Java parameter names.
        params.addBodyParameter("mobilephone", phone);
        params.addBodyParameter("studentNo", studentNO);
        params.addBodyParameter("email", email);
        params.addBodyParameter("avatar", avatar);
        params.addBodyParameter("archiId", archiId);
        params.addBodyParameter("idCard", idCard);
        // Adds one "groupIds" field per list element, in list order. For example, ["3","8"] sends
        // groupIds=3 and then groupIds=8. An empty list sends no groupIds field, and a null list
        // throws NullPointerException at size().
        for (int i = 0; i < groupIds.size(); i++) {
            XLog.d(TAG, "studentUpdate: "+ i);
            params.addBodyParameter("groupIds", groupIds.get(i));
        }
        httpUtils.post(mContext, params, callback, StudentUpdateOBean.class, true);
    }

    /**
     * 机构内申请的学员列表
     *
     * @param callback
     * @param pageNo
     * @param pageSize
     * @param k
     * @param status
     */
    public void ApplyList(final BaseCallback<ApplyListOBean> callback, int pageNo, int pageSize, String k, String status) {
        // Uses the same four-field paging and search body as listTeacher, with k sent as "key".
        // The response is parsed as ApplyListOBean.
        RequestParams params = new RequestParams(NetConfig.ApplyList);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("status", status);
        params.addBodyParameter("key", k);
        httpUtils.post(mContext, params, callback, ApplyListOBean.class, true);
    }

    /**
     * 审核通过
     *
     * @param callback
     * @param empId
     * @param groupId
     */
    public void pass(final BaseCallback<ReviewOBean> callback, int empId, int groupId) {
        RequestParams params = new RequestParams(NetConfig.Pass);
        // Both ids are ints turned into text, so empId 5 and groupId 2 are sent as "5" and "2".
        params.addBodyParameter("empId", empId + "");
        params.addBodyParameter("groupId", groupId + "");
        httpUtils.post(mContext, params, callback, ReviewOBean.class, true);
    }

    /**
     * 学员拒绝
     *
     * @param callback
     * @param empId
     */
    public void refuse(final BaseCallback<ReviewOBean> callback, int empId) {
        // Refusal sends only empId. The response bean type is shared with pass.
        RequestParams params = new RequestParams(NetConfig.Refuse);
        params.addBodyParameter("empId", empId + "");
        httpUtils.post(mContext, params, callback, ReviewOBean.class, true);
    }

    /**
     * 学员管理中的学员组
     *
     * @param callback
     * @param status
     * @param key
     */
    public void studentGroup(final BaseCallback<GroupOBean> callback, String status, String key) {
        // Caller-supplied status and key are sent as given, including null or empty values.
        RequestParams params = new RequestParams(NetConfig.StudentGroup);
        params.addBodyParameter("status", status);
        params.addBodyParameter("key", key);

        httpUtils.post(mContext, params, callback, GroupOBean.class, true);
    }

    /**
     * 添加学员组
     *
     * @param callback
     * @param name
     * @param remark
     */
    public void addGroup(final BaseCallback<AddGroupOBean> callback, String name, String remark) {
        RequestParams params = new RequestParams(NetConfig.AddGroup);
        params.addBodyParameter("name", name);
        params.addBodyParameter("remark", remark);
        httpUtils.post(mContext, params, callback, AddGroupOBean.class, true);
    }

    /**
     * 查看学员组详情
     *
     * @param callback
     * @param groupId
     */
    public void groupDetail(final BaseCallback<GroupDetailOBean> callback, String groupId) {
        // groupId is appended to the URL and the body stays empty.
        RequestParams params = new RequestParams(NetConfig.GroupDetail + groupId);
        httpUtils.post(mContext, params, callback, GroupDetailOBean.class, true);
    }

    /**
     * 启用组
     *
     * @param callback
     * @param id
     */
    public void groupEnable(final BaseCallback<EnableGroupOBean> callback, String id) {
        // groupEnable, disGroupEnable and deleteGroup send the same single "id" field and parse
        // EnableGroupOBean. Only the NetConfig URL differs between them.
        RequestParams params = new RequestParams(NetConfig.GroupEnable);
        params.addBodyParameter("id", id);
        httpUtils.post(mContext, params, callback, EnableGroupOBean.class, true);
    }

    /**
     * 禁用组
     *
     * @param callback
     * @param id
     */
    public void disGroupEnable(final BaseCallback<EnableGroupOBean> callback, String id) {
        RequestParams params = new RequestParams(NetConfig.DisGroupEnable);
        params.addBodyParameter("id", id);
        httpUtils.post(mContext, params, callback, EnableGroupOBean.class, true);
    }

    /**
     * 删除当前组
     *
     * @param callback
     * @param id
     */
    public void deleteGroup(final BaseCallback<EnableGroupOBean> callback, String id) {
        RequestParams params = new RequestParams(NetConfig.DeleteGroup);
        params.addBodyParameter("id", id);
        httpUtils.post(mContext, params, callback, EnableGroupOBean.class, true);
    }

    /**
     * 修改学员组
     *
     * @param callback
     * @param id
     * @param name
     * @param remark
     */
    public void groupUpdate(final BaseCallback<EnableGroupOBean> callback, String id, String name, String remark) {
        // The update sends id, name and remark together. The response is parsed into the same
        // EnableGroupOBean as the enable, disable and delete calls.
        RequestParams params = new RequestParams(NetConfig.GroupUpdate);
        params.addBodyParameter("id", id);
        params.addBodyParameter("name", name);
        params.addBodyParameter("remark", remark);
        httpUtils.post(mContext, params, callback, EnableGroupOBean.class, true);
    }

    /**
     * 意见反馈
     *
     * @param callback
     * @param content
     * @param contact
     * @param images
     */
    public void sendFeedback(BaseCallback<EnableGroupOBean> callback, String content, String contact, List<String> images, String feedbackType) {
        RequestParams params = new RequestParams(NetConfig.FeedBack);
        params.addBodyParameter("content", content);
        params.addBodyParameter("contact", contact);
        // feedbackType is sent under the field name "clientType".
        params.addBodyParameter("clientType", feedbackType);
        // A null images list is skipped. An empty list adds nothing. Otherwise each entry becomes
        // its own repeated "images" field, in order.
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                params.addBodyParameter("images", images.get(i));
            }
        }
        httpUtils.post(mContext, params, callback, EnableGroupOBean.class, true);
    }


    /**
     * 获取该token的用户信息
     *
     * @param callback
     */
    public void userInfo(BaseCallback<UserOBean> callback) {
        // No body fields are added. What identifies the user depends on HttpUtils and the UserInfo
        // URL, not on anything set here.
        RequestParams params = new RequestParams(NetConfig.UserInfo);
        httpUtils.post(mContext, params, callback, UserOBean.class, true);
    }

    /**
     * 获取机构信息
     *
     * @param callback
     */
    public void orgInfo(BaseCallback<OrgOBean> callback) {
        RequestParams params = new RequestParams(NetConfig.OrgInfo);
        httpUtils.post(mContext, params, callback, OrgOBean.class, true);
    }

    /**
     * 上传图片文件
     *
     * @param callback
     */
    public void uploadFiles(List<String> imgPaths, BaseCallback<UploadFilesBean> callback) {
        RequestParams params = new RequestParams(NetConfig.UploadFiles);
        // Each path becomes a File under the same repeated "file" field. For two paths, two "file"
        // parts are added in list order.
        for (String imgPath : imgPaths) {
            File mFile = new File(imgPath);//这个可以是文件或者图片
            params.addBodyParameter("file", mFile);
            // setMultipart is called inside the loop. With an empty path list it is never called
            // and no file part is added before the post.
            params.setMultipart(true);
        }
        httpUtils.post(mContext, params, callback, UploadFilesBean.class, true);
    }

    /**
     * 验证密码
     *
     * @param callback
     * @param pwd
     */
    public void checkPwd(BaseCallback<CommonOBean> callback, String pwd) {
        RequestParams params = new RequestParams(NetConfig.CheckPwd);
        // The password to check is sent under the field name "oldPwd".
        params.addBodyParameter("oldPwd", pwd);
        httpUtils.post(mContext, params, callback, CommonOBean.class, true);
    }

    /**
     * 修改密码
     *
     * @param callback
     * @param oldPwd
     * @param newPwd
     */
    public void changePwd(BaseCallback<CommonOBean> callback, String oldPwd, String newPwd) {
        RequestParams params = new RequestParams(NetConfig.changePwd);
        params.addBodyParameter("oldPwd", oldPwd);
        // The body carries both the old and the new password, under the fields "oldPwd" and
        // "newPwd".
        params.addBodyParameter("newPwd", newPwd);
        httpUtils.post(mContext, params, callback, CommonOBean.class, true);
    }

    /**
     * 发送验证码
     *
     * @param callback
     * @param mobilephone
     */
    public void sendVerifyCode(BaseCallback<CommonOBean> callback, String mobilephone) {
        RequestParams params = new RequestParams(NetConfig.sendVerifyCode);
        // Only the phone number is sent. The response is parsed as the generic CommonOBean, like
        // the other account and phone calls that follow.
        params.addBodyParameter("mobilephone", mobilephone);
        httpUtils.post(mContext, params, callback, CommonOBean.class, true);
    }

    /**
     * 绑定手机号
     *
     * @param callback
     * @param mobilephone
     * @param code
     */
    public void bindPhone(BaseCallback<CommonOBean> callback, String mobilephone, String code) {
        RequestParams params = new RequestParams(NetConfig.bindPhone);
        params.addBodyParameter("mobilephone", mobilephone);
        // The code argument is sent under the field name "verifyCode".
        params.addBodyParameter("verifyCode", code);
        httpUtils.post(mContext, params, callback, CommonOBean.class, true);
    }

    /**
     * 发送解绑定的验证码
     *
     * @param callback
     */
    public void sendUnBindVerifyCode(BaseCallback<CommonOBean> callback) {
        RequestParams params = new RequestParams(NetConfig.sendUnBindVerifyCode);
        // No body fields are added. This differs from sendVerifyCode, which sends the phone
        // number.
        httpUtils.post(mContext, params, callback, CommonOBean.class, true);
    }

    /**
     * 解绑定手机号
     *
     * @param callback
     * @param code
     */
    public void unBindPhone(BaseCallback<CommonOBean> callback, String code) {
        RequestParams params = new RequestParams(NetConfig.unBindPhone);
        // Only the verification code is sent, under "verifyCode"; no phone number is included.
        params.addBodyParameter("verifyCode", code);
        httpUtils.post(mContext, params, callback, CommonOBean.class, true);
    }

    /**
     * 验证手机号是否存在
     *
     * @param callback
     * @param mobilephone
     */
    public void checkPhone(BaseCallback<CommonOBean> callback, String mobilephone) {
        RequestParams params = new RequestParams(NetConfig.checkPhone);
        // The number is sent as "mobilephone", the same field name used by the other phone-related
        // calls.
        params.addBodyParameter("mobilephone", mobilephone);
        httpUtils.post(mContext, params, callback, CommonOBean.class, true);
    }

    /**
     * 忘记密码-发送验证码
     *
     * @param callback
     * @param mobilephone
     */
    public void sendForgetVerifyCode(BaseCallback<CommonOBean> callback, String mobilephone) {
        RequestParams params = new RequestParams(NetConfig.sendForgetVerifyCode);
        // Same single-field body as sendVerifyCode, posted to the forgot-password code URL.
        params.addBodyParameter("mobilephone", mobilephone);
        httpUtils.post(mContext, params, callback, CommonOBean.class, true);
    }

    /**
     * 忘记密码-修改密码
     *
     * @param callback
     * @param mobilephone
     * @param code
     * @param pwd
     */
    public void changeForgotPwd(BaseCallback<CommonOBean> callback, String mobilephone, String code, String pwd) {
        RequestParams params = new RequestParams(NetConfig.changeForgotPwd);
        // The reset sends verifyCode, mobilephone and newPwd together in one request.
        params.addBodyParameter("verifyCode", code);
        params.addBodyParameter("mobilephone", mobilephone);
        params.addBodyParameter("newPwd", pwd);

        httpUtils.post(mContext, params, callback, CommonOBean.class, true);
    }

    /**
     * 验证验证码是否正确
     *
     * @param callback
     * @param code
     * @param mobilephone
     */
    public void checkVerifyCode(BaseCallback<CommonOBean> callback, String code, String mobilephone) {
        RequestParams params = new RequestParams(NetConfig.checkVerifyCode);
        // The code and the phone number are sent together under "verifyCode" and "mobilephone".
        params.addBodyParameter("verifyCode", code);
        params.addBodyParameter("mobilephone", mobilephone);

        httpUtils.post(mContext, params, callback, CommonOBean.class, true);
    }


    /**
     * 课程学习详情
     *
     * @param callback
     * @param courseId
     * @param pageNo
     * @param pageSize
     * @param key
     * @param userType
     * @param groupId
     */
    public void courseDetail(final BaseCallback<CourseDetailOBean> callback, String courseId, int pageNo, int pageSize,
                             String key, String userType, String groupId) {
        // The URL is built inline from NetConfig.HTTPINTENT. For example, courseId "12" gives
        // HTTPINTENT + "/org/course/12/learnDetail".
        RequestParams params = new RequestParams(NetConfig.HTTPINTENT + "/org/course/"+courseId+"/learnDetail");
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("userType", userType);
        params.addBodyParameter("key", key);
        // userType and groupId act as filters alongside the usual paging and key fields.
        params.addBodyParameter("groupId", groupId);
        httpUtils.post(mContext, params, callback, CourseDetailOBean.class, true);
    }

    /**
     * 学习统计
     *
     * @param callback
     */
    public void statistics(final BaseCallback<StudyStatisticsOBean> callback) {
        // No body fields are sent; the URL alone selects the statistics.
        RequestParams params = new RequestParams(NetConfig.statistics);

        httpUtils.post(mContext, params, callback, StudyStatisticsOBean.class, true);
    }

    /**
     * 在线考试统计
     *
     * @param callback
     */
    public void examStatistics(final BaseCallback<ExamStatisticsOBean> callback) {
        // Same empty-body shape as statistics, parsed into ExamStatisticsOBean.
        RequestParams params = new RequestParams(NetConfig.examStatistics);

        httpUtils.post(mContext, params, callback, ExamStatisticsOBean.class, true);
    }

    /**
     * 实操列表
     *
     * @param callback
     */
    public void simulationList(final BaseCallback<SimulationListOBean> callback) {
        // The list call has no paging or filter fields; the URL alone selects it.
        RequestParams params = new RequestParams(NetConfig.simulationList);

        httpUtils.post(mContext, params, callback, SimulationListOBean.class, true);
    }

    /**
     * 实操详情
     *
     * @param callback
     * @param simulationId
     */
    public void simulationDetail(final BaseCallback<SimulationOBean> callback, String simulationId) {
        // simulationId is appended to NetConfig.simulationDetail with no separator and no body.
        RequestParams params = new RequestParams(NetConfig.simulationDetail + simulationId);

        httpUtils.post(mContext, params, callback, SimulationOBean.class, true);
    }

    /**
     * 班级列表
     *
     * @param callback
     * @param pageNo
     * @param pageSize
     */
    public void listClass(final BaseCallback<ListClassOBean> callback, int pageNo, int pageSize) {
        RequestParams params = new RequestParams(NetConfig.listClass);
        params.addBodyParameter("pageNo", pageNo + "");
        // This list sends only paging fields, with no key or status.
        params.addBodyParameter("pageSize", pageSize + "");

        httpUtils.post(mContext, params, callback, ListClassOBean.class, true);
    }

    /**
     * 班级详情
     *
     * @param callback
     * @param simulationClassId
     */
    public void classInformation(final BaseCallback<ClassInformationOBean> callback, String simulationClassId) {
        // simulationClassId is appended to the URL and no body fields are added.
        RequestParams params = new RequestParams(NetConfig.classInformation + simulationClassId);

        httpUtils.post(mContext, params, callback, ClassInformationOBean.class, true);
    }

    /**
     * 获取实操模拟班级详情中的所有学生信息
     *
     * @param callback
     * @param simulationClassId
     */
    public void practiceStudentManager(final BaseCallback<PracticeStudentManagerOBean> callback, String simulationClassId) {
        // The path is assembled inline. For example, class id "9" gives HTTPINTENT +
        // "/org/simulation/class/9/empList".
        RequestParams params = new RequestParams(NetConfig.HTTPINTENT+"/org/simulation/class/"+simulationClassId+"/empList");

        httpUtils.post(mContext, params, callback, PracticeStudentManagerOBean.class, true);
    }

    /**
     * 获取实操模拟班级详情中的所有学生信息--机构个人用
     *
     * @param callback
     * @param simulationClassId
     */
    public void practiceStudentManagerZi(final BaseCallback<PracticeStudentManagerOBean> callback, String simulationClassId) {
        // Same path as practiceStudentManager with "/private" added, so id "9" gives
        // ".../class/9/empList/private". Both parse the same bean.
        RequestParams params = new RequestParams(NetConfig.HTTPINTENT+"/org/simulation/class/"+simulationClassId+"/empList/private");

        httpUtils.post(mContext, params, callback, PracticeStudentManagerOBean.class, true);
    }

    /**
     * 删除实操模拟人员
     *
     * @param callback
     * @param simulationEmpId
     */
    public void deleteSimulationEmp(final BaseCallback<CommonOBean> callback, String simulationEmpId) {
        RequestParams params = new RequestParams(NetConfig.deleteSimulationEmp);
        // Deletion is keyed by simulationEmpId, sent as a form field.
        params.addBodyParameter("simulationEmpId", simulationEmpId);

        httpUtils.post(mContext, params, callback, CommonOBean.class, true);
    }

    /**
     * 实操模拟中可被选为实操模拟人员的学员列表
     *
     * @param callback
     * @param classId
     * @param key
     * @param groupId
     */
    public void selectEmp(final BaseCallback<SelectEmpOBean> callback, String classId, String key, String groupId) {
        RequestParams params = new RequestParams(NetConfig.selectEmp);
        params.addBodyParameter("classId", classId);
        params.addBodyParameter("key", key);
        // classId, key and groupId are sent as given, with no paging fields.
        params.addBodyParameter("groupId", groupId);

        httpUtils.post(mContext, params, callback, SelectEmpOBean.class, true);
    }

    /**
     * 实操模拟班级中批量添加学员
     *
     * @param callback
     * @param simulationClassId
     * @param list
     */
    public void addEmps(final BaseCallback<CommonOBean> callback, String simulationClassId, List<String> list) {
        RequestParams params = new RequestParams(NetConfig.addEmps);
        // The class id parameter is sent under the field name "classId".
        params.addBodyParameter("classId", simulationClassId);
        // A null list is skipped and only classId is sent. Otherwise each id is added as a
        // repeated "empIds" field, in order.
        if (list != null) {
            for (int i = 0; i < list.size(); ++i) {
                params.addBodyParameter("empIds", list.get(i));
            }
        }

        httpUtils.post(mContext, params, callback, CommonOBean.class, true);
    }

    /**
     * 获取版本号
     *
     * @param callback
     */
    public void getVersion(final BaseCallback<VersionBean> callback) {
        RequestParams params = new RequestParams(NetConfig.version);
        // systemType is fixed to "android-org", so the version lookup does not depend on any
        // caller input.
        params.addBodyParameter("systemType", "android-org");

        httpUtils.post(mContext, params, callback, VersionBean.class, true);
    }

    /**
     * 教学情况概览
     */
    public void simulation(final BaseCallback<TeachSituationOBean> callback) {
        // Empty-body request; the response is parsed as TeachSituationOBean.
        RequestParams params = new RequestParams(NetConfig.simulation);

        httpUtils.post(mContext, params, callback, TeachSituationOBean.class, true);
    }

    /**
     * oee设备统计
     */
    public void devList(final BaseCallback<OEEBean> callback) {
        // Empty-body request to the devList URL, parsed into OEEBean.
        RequestParams params = new RequestParams(NetConfig.devList);

        httpUtils.post(mContext, params, callback, OEEBean.class, true);
    }

    /**
     * 考试排行列表
     */
    public void rankList(final BaseCallback<ExamRankBean> callback, int pageNo, int pageSize, String examId, String examState, String key) {
        RequestParams params = new RequestParams(NetConfig.rankList);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("examId", examId);
        // examState and the search term "k" are sent together with paging and examId.
        params.addBodyParameter("examState", examState);
        params.addBodyParameter("k", key);

        httpUtils.post(mContext, params, callback, ExamRankBean.class, true);
    }

    /**
     * 实操练习进度统计
     */
    public void statistic(final BaseCallback<PracticeProgressOBean> callback) {
        // Empty-body request for the statistic URL, parsed into PracticeProgressOBean.
        RequestParams params = new RequestParams(NetConfig.statistic);

        httpUtils.post(mContext, params, callback, PracticeProgressOBean.class, true);
    }

    /**
     * 获取成长值明细
     */
    public void growthValue(final BaseCallback<GrowthValueBean> callback, String pageNo, String pageSize) {
        // Here pageNo and pageSize are already strings and are sent unchanged, unlike the
        // int-paged methods earlier in the class.
        RequestParams params = new RequestParams(NetConfig.GROWTHVALUE);
        // From this method on, most requests add CommonData.TOKEN to the body as access_token,
        // read when the method is called.
        params.addBodyParameter("access_token", CommonData.TOKEN);
        params.addBodyParameter("pageNo", pageNo);
        params.addBodyParameter("pageSize", pageSize);

        httpUtils.post(mContext, params, callback, GrowthValueBean.class, true);
    }

    /**
     * 获取积分明细
     */
    public void integralValue(final BaseCallback<GrowthValueBean> callback, String pageNo, String pageSize) {
        // Same body as growthValue and the same GrowthValueBean response. Only the INTEGRALVALUE
        // URL differs.
        RequestParams params = new RequestParams(NetConfig.INTEGRALVALUE);
        params.addBodyParameter("access_token", CommonData.TOKEN);
        params.addBodyParameter("pageNo", pageNo);
        params.addBodyParameter("pageSize", pageSize);

        httpUtils.post(mContext, params, callback, GrowthValueBean.class, true);
    }

    /**
     * 消息通知列表
     */
    public void inform(final BaseCallback<InformBean> callback, String pageNo, String pageSize) {
        // Token plus string paging fields; the response is parsed as InformBean.
        RequestParams params = new RequestParams(NetConfig.INFORM);
        params.addBodyParameter("access_token", CommonData.TOKEN);
        params.addBodyParameter("pageNo", pageNo);
        params.addBodyParameter("pageSize", pageSize);

        httpUtils.post(mContext, params, callback, InformBean.class, true);
    }

    /**
     * 系统私信列表
     */
    public void letter(final BaseCallback<LetterBean> callback, String pageNo, String pageSize) {
        RequestParams params = new RequestParams(NetConfig.LETTER);
        params.addBodyParameter("access_token", CommonData.TOKEN);
        params.addBodyParameter("pageNo", pageNo);
        params.addBodyParameter("pageSize", pageSize);

        // This request uses httpUtils.get instead of post, with the same RequestParams shape as
        // inform.
        httpUtils.get(mContext, params, callback, LetterBean.class, true);
    }

    /**
     * 学生详情中学习详情
     */
    public void studyDetail(final BaseCallback<StudentStudyDetailsBean> callback, String pageNo, String pageSize, String userId) {
        // userId is used in the path and also as a body field. For example, "15" gives STUDYDETAIL
        // + "15/learnDetail".
        RequestParams params = new RequestParams(NetConfig.STUDYDETAIL + userId + "/learnDetail");
        params.addBodyParameter("access_token", CommonData.TOKEN);
        params.addBodyParameter("pageNo", pageNo);
        params.addBodyParameter("pageSize", pageSize);
        params.addBodyParameter("userId", userId);

        httpUtils.post(mContext, params, callback, StudentStudyDetailsBean.class, true);
    }

    /**
     * 优惠券管理
     */
    public void discountTicketManager(final BaseCallback<DiscountTicketBean> callback, String pageNo, String pageSize, String courseName, String courseType, String state) {
        RequestParams params = new RequestParams(NetConfig.TICKETMANAGER);
        params.addBodyParameter("access_token", CommonData.TOKEN);
        params.addBodyParameter("pageNo", pageNo);
        params.addBodyParameter("pageSize", pageSize);
        params.addBodyParameter("courseName", courseName);
        params.addBodyParameter("courseType", courseType);
        // The state parameter is sent under "status". courseName and courseType are passed through
        // as given.
        params.addBodyParameter("status", state);

        httpUtils.post(mContext, params, callback, DiscountTicketBean.class, true);
    }

    /**
     * 优惠券管理-发放优惠卷
     */
    public void sensitizeTicket(final BaseCallback<SensitizeBaseBean> callback, String couponId, String empIds) {
        RequestParams params = new RequestParams(NetConfig.SENSITIZESTUDENT);
        params.addBodyParameter("access_token", CommonData.TOKEN);
        params.addBodyParameter("couponId", couponId);
        // empIds is a single string field here. addEmps, by contrast, sends one repeated field per
        // id.
        params.addBodyParameter("empIds", empIds);

        httpUtils.post(mContext, params, callback, SensitizeBaseBean.class, true);
    }

    /**
     * 新增学员
     */
    public void addStudent(final BaseCallback<SensitizeBaseBean> callback, String name, String mobilephone, String studentNo
            , List<String> klassIds, String archiId, String gender, String email, String idCard, String avatar, String userAccount) {
        RequestParams params = new RequestParams(NetConfig.ADDSTUDENT);
        params.addBodyParameter("access_token", CommonData.TOKEN);
        params.addBodyParameter("name", name);
        // Fields are added in a fixed order, and userAccount is sent alongside mobilephone. None
        // of them is checked here.
        params.addBodyParameter("mobilephone", mobilephone);
        params.addBodyParameter("studentNo", studentNo);
        params.addBodyParameter("archiId", archiId);
        params.addBodyParameter("gender", gender);
        params.addBodyParameter("email", email);
        params.addBodyParameter("idCard", idCard);
        params.addBodyParameter("avatar", avatar);
        params.addBodyParameter("userAccount", userAccount);

        // Calling size() here means a null klassIds list throws NullPointerException before any
        // request is sent.
        Log.e(TAG, klassIds.size() + "size");
        // An empty list still sends one "klassIds" field with an empty value, so the field is
        // present in the request.
        if (klassIds.size() == 0) {
            params.addBodyParameter("klassIds", "");
        } else {
            // A non-empty list adds one "klassIds" field per element, so ["1","4"] sends
            // klassIds=1 and klassIds=4.
            for (int i = 0; i < klassIds.size(); i++) {
                XLog.d(TAG, "studentUpdate: " + i);
                params.addBodyParameter("klassIds", klassIds.get(i));
            }
        }
        // The phone number and the account are written to the error-level log before the post is
        // sent.
        Log.e(TAG, mobilephone);
        Log.e(TAG, userAccount);

        httpUtils.post(mContext, params, callback, SensitizeBaseBean.class, true);
    }

    /**
     * 编辑资料共享设置
     */
    public void editShare(final BaseCallback<SensitizeBaseBean> callback, String name, String value, String courseId) {
        RequestParams params = new RequestParams(NetConfig.EDITSHARE);
        params.addBodyParameter("access_token", CommonData.TOKEN);
        // The courseId argument is sent under the field name "contentId", not "courseId".
        params.addBodyParameter("contentId", courseId);
        params.addBodyParameter("name", name);
        params.addBodyParameter("value", value);

        httpUtils.post(mContext, params, callback, SensitizeBaseBean.class, true);
    }

    /**
     * 修改课程和资料
     */
    public void editCourse(final BaseCallback<SensitizeBaseBean> callback, String courseId, String name, String value) {
        RequestParams params = new RequestParams(NetConfig.EDITCOURSE);
        params.addBodyParameter("access_token", CommonData.TOKEN);
        // Unlike editShare, the id is sent as "courseId", and the edited field is described by the
        // name and value pair.
        params.addBodyParameter("courseId", courseId);
        params.addBodyParameter("name", name);
        params.addBodyParameter("value", value);

        httpUtils.post(mContext, params, callback, SensitizeBaseBean.class, true);
    }

    /**
     * 判断手机是否存在
     */
    public void identifyPhone(final BaseCallback<IdentifyPhoneBean> callback, String phone) {
        RequestParams params = new RequestParams(NetConfig.IDENTIFYPHONE);
        params.addBodyParameter("access_token", CommonData.TOKEN);
        // The phone is sent as "mobilephone" together with the token. The response is parsed as
        // IdentifyPhoneBean.
        params.addBodyParameter("mobilephone", phone);

        httpUtils.post(mContext, params, callback, IdentifyPhoneBean.class, true);
    }

    /**
     * 根据课程类型获取列表
     */
    public void courseType(final BaseCallback<CourseTypeBean> callback, String type) {
        RequestParams params = new RequestParams(NetConfig.COURSETYPE);
        params.addBodyParameter("access_token", CommonData.TOKEN);
        // The type argument is sent under the field name "course".
        params.addBodyParameter("course", type);

        httpUtils.post(mContext, params, callback, CourseTypeBean.class, true);
    }

    /**
     * 获取发放优惠卷的机构和学生集合
     */
    public void getSensitizeTicket(final BaseCallback<SensitizeTicketBean> callback, String couponId, String organName, String studentName) {
        RequestParams params = new RequestParams(NetConfig.SENSITIZETICKET);
        params.addBodyParameter("access_token", CommonData.TOKEN);
        params.addBodyParameter("couponId", couponId);
        // organName is sent as "klassId" and studentName as "empName". The server field names
        // differ from the Java parameter names.
        params.addBodyParameter("klassId", organName);
        params.addBodyParameter("empName", studentName);

        // Like letter, this call uses httpUtils.get instead of post.
        httpUtils.get(mContext, params, callback, SensitizeTicketBean.class, true);
    }
}
