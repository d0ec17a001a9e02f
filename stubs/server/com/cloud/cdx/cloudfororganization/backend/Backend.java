/*
 * Backend stand-in: the organisation platform's HTTP API and live-room WebSocket on loopback (okhttp's
 * MockWebServer with a Dispatcher), over an in-memory store seeded from stubs/server/seed.json (and the files in stubs/server/files).
 */
package com.cloud.cdx.cloudfororganization.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class Backend extends Dispatcher {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final long DAY = 24 * 3600 * 1000L;
    private static final Pattern ID_ROUTE = Pattern.compile("(/bulletin|/org/(?:emp|exam|group|content|teacher|course|user|simulation(?:/class)?))/([^/]+)(/.*)?");
    private static final List<String> PUBLIC = Arrays.asList("/org/login", "/logout", "/mobile/version", "/org/checkPhone",
            "/org/forgot/sendVerifyCode", "/org/forgot/checkVerifyCode", "/org/forgot/changePwd");
    private static final String[] DEV_STATUS = {"运行", "空闲", "停机", "急停", "故障", "脱机"};

    private final MockWebServer server = new MockWebServer();
    private JsonObject db;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, List<Member>> rooms = new HashMap<>();
    private final Random random = new Random();
    private String base;
    private Map<String, List<String>> p;
    private List<String[]> uploads;
    private JsonObject me;

    public Backend() throws IOException {
        reset();
        server.setDispatcher(this);
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
    }

    /** Starts on 127.0.0.1 (port 0: any free one) and returns the base address for the "netconfig.base" property. */
    public String start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return base = "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** Back to the seed data: every change, login and live room is forgotten. */
    public synchronized void reset() throws IOException {
        db = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
        files.clear();
        File[] seedFiles = new File("stubs/server/files").listFiles();
        for (int k = 0; seedFiles != null && k < seedFiles.length; k++) files.put(seedFiles[k].getName(), Files.readAllBytes(seedFiles[k].toPath()));
        rooms.clear();
    }

    /** Only a test's own call turns the seed org into the paid edition (with live lessons) or back. */
    public synchronized void setPaidEdition(boolean paid) {
        JsonObject org = find("orgs", 1);
        org.addProperty("type", paid ? 1 : 3);
        org.addProperty("hasLivePermission", paid);
        org.addProperty("indateType", paid ? 1 : 0);
        org.addProperty("endDate", paid ? System.currentTimeMillis() + 365 * DAY : 0);
    }

    /** For tests: a row put straight into one of the store's lists (data the app itself can't make, more pages). */
    public synchronized void insert(String kind, JsonObject row) {
        db.getAsJsonArray(kind).add(row);
    }

    /** A copy of the store as it is now (SMS codes under "codes"). */
    public synchronized JsonObject store() {
        return db.deepCopy();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest r) {
        String raw = r.getPath();
        int q = raw.indexOf('?');
        String path = (q < 0 ? raw : raw.substring(0, q)).trim().replaceAll("/+", "/");
        p = new HashMap<>();
        uploads = new ArrayList<>();
        try {
            if (q >= 0) form(raw.substring(q + 1));
            String type = String.valueOf(r.getHeader("Content-Type"));
            byte[] body = r.getBody().readByteArray();
            if (type.startsWith("multipart/")) multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else form(new String(body, StandardCharsets.UTF_8));
            me = holder(v("access_token"));
            if (path.startsWith("/files/")) {
                byte[] f = files.get(path.substring(7));
                return f == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new Buffer().write(f));
            }
            if (path.startsWith("/websocket/live/")) return socket(path.substring(16));
            if (path.equals("/club-show-mobile")) return new MockResponse().setHeader("Content-Type", "text/html;charset=utf-8")
                    .setBody("<html><body><h3>积分活动</h3><p>" + s(find("orgs", 1), "name") + " 当前积分：" + i(find("orgs", 1), "point") + "</p></body></html>");
            if (me == null && !PUBLIC.contains(path) && !path.startsWith("/bulletin/"))
                return json(401, fail("invalidToken", "用户信息已失效，请重新登录"));
            return json(200, route(path));
        } catch (Fail f) {
            return json(200, fail(f.code, f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return json(500, fail("serverError", String.valueOf(e)));
        }
    }

    private JsonObject route(String path) {
        JsonObject org = me == null ? null : find("orgs", i(me, "orgId"));
        switch (path) {
            case "/org/login": return login();
            case "/logout": tokens.remove(v("access_token")); return ok();
            case "/mobile/version": return ok("version", with(db.getAsJsonObject("version"), "url", url(s(db.getAsJsonObject("version"), "url"))));
            case "/org/userInfo": return userInfo(org);
            case "/org/orgInfo": return orgInfo(org);
            case "/org/checkPwd": need(v("oldPwd").equals(s(me, "password")), "原密码错误"); return ok();
            case "/org/changePwd":
                need(v("oldPwd").equals(s(me, "password")), "原密码错误");
                need(v("newPwd").length() >= 6, "新密码不能少于6位");
                me.addProperty("password", v("newPwd"));
                return ok();
            case "/org/bind/sendVerifyCode":
                need(adminByPhone(phone()) == null, "该手机号已绑定其他账号");
                return sendCode(v("mobilephone"));
            case "/org/bind":
                checkCode(phone());
                me.addProperty("bindPhone", v("mobilephone"));
                me.addProperty("isBind", 1);
                return ok();
            case "/org/unbind/sendVerifyCode": need(!s(me, "bindPhone").isEmpty(), "当前账号未绑定手机号"); return sendCode(s(me, "bindPhone"));
            case "/org/unbind":
                checkCode(s(me, "bindPhone"));
                me.addProperty("bindPhone", "");
                me.addProperty("isBind", 0);
                return ok();
            case "/org/checkPhone": return ok("exist", adminByPhone(phone()) != null);
            case "/org/forgot/sendVerifyCode": need(adminByPhone(phone()) != null, "该手机号未绑定账号"); return sendCode(v("mobilephone"));
            case "/org/forgot/checkVerifyCode": checkCode(phone()); return ok();
            case "/org/forgot/changePwd":
                checkCode(phone());
                need(v("newPwd").length() >= 6, "新密码不能少于6位");
                adminByPhone(phone()).addProperty("password", v("newPwd"));
                db.getAsJsonObject("codes").remove(phone());
                return ok();
            case "/upload": return upload();
            case "/org/feedback":
                need(!v("content").trim().isEmpty(), "请输入反馈内容");
                add("feedbacks", o("adminId", i(me, "id"), "content", v("content"), "contact", v("contact"), "clientType", v("clientType"), "images", vs("images"), "createTime", now()));
                return ok();
            case "/org/dashboard": return ok("bulletinList", all("bulletins").sorted(desc("releaseDate")).map(b -> o("id", i(b, "id"), "title", s(b, "title"))).collect(Collectors.toList()));
            // courses
            case "/org/listCourse": return ok("courseList", page(all("courses").filter(eq("status", "status")).filter(c -> has(s(c, "name"), v("key"))).sorted(desc("id")).map(this::course), 0, 0));
            case "/org/course/outline":
                return ok("outline", map(get("courses", v("courseId")).getAsJsonArray("outline"), ch -> with(ch, "lessonList",
                        map(ch.getAsJsonArray("lessonList"), ls -> o("id", i(ls, "id"), "num", i(ls, "num"), "title", s(ls, "title"), "contentType", s(ls, "contentType"))))));
            case "/org/course/lesson": return lesson();
            case "/org/course/edit": return edit(get("courses", v("courseId")), null);
            case "/org/content/edit": return edit(get("contents", v("contentId")), Arrays.asList("name", "summary", "tag"));
            case "/org/getCourseCategoryList": get("courses", v("course")); return ok("categoryList", db.get("categories"));
            case "/org/course/rate/list":
                get("courses", v("courseId"));
                return ok("rateList", page(all("rates").filter(x -> i(x, "courseId") == num(v("courseId"))).sorted(desc("createTime")).map(x -> {
                    JsonObject u = find("users", i(x, "userId"));
                    return with(x, "nickName", s(u, "nickName"), "avatar", url(s(u, "avatar")));
                }), 1, 1));
            case "/org/learn/statistics":
                return ok("courseList", all("courses").filter(c -> all("records").anyMatch(x -> i(x, "courseId") == i(c, "id"))).map(c -> {
                    List<JsonObject> rs = all("records").filter(x -> i(x, "courseId") == i(c, "id")).collect(Collectors.toList());
                    return o("id", i(c, "id"), "name", s(c, "name"), "notstart", rs.stream().filter(x -> i(x, "progress") == 0).count(),
                            "doing", rs.stream().filter(x -> i(x, "progress") > 0 && i(x, "progress") < 100).count(), "finished", rs.stream().filter(x -> i(x, "progress") >= 100).count());
                }).collect(Collectors.toList()));
            case "/org/listContent": return ok("courseList", page(all("contents").filter(eq("status", "status")).filter(c -> has(s(c, "name"), v("key"))).sorted(desc("id")).map(this::content), 0, 0));
            case "/org/teacher/list":
                return ok("teacherList", page(all("teachers").filter(t -> v("status").equals("-1") || eq("status", "status").test(t))
                        .filter(t -> has(s(t, "name"), v("key"))).map(this::teacher), 0, 0).get("elements"));
            // students, review, org tree
            case "/org/emp/list":
                return ok("empTotalCount", members(), "empList", page(all("emps").filter(e -> Arrays.asList(1, 3, 4, 5).contains(i(e, "status"))).filter(eq("status", "status"))
                        .filter(e -> has(s(e, "userAccount") + " " + s(e, "name"), v("key"))).filter(e -> v("groupId").isEmpty() || contains(e.getAsJsonArray("groupIds"), num(v("groupId"))))
                        .sorted(desc("id")).map(this::emp), 0, 0));
            case "/org/emp/applyList":
                return ok("empTotalCount", members(), "applyList", page(all("emps").filter(e -> i(e, "status") == 0 || i(e, "status") == 2).filter(eq("status", "status"))
                        .filter(e -> has(s(e, "userAccount") + " " + s(e, "name"), v("key"))).sorted(desc("applyDate")).map(this::emp), 0, 0));
            case "/org/emp/remove": {
                JsonObject e = get("emps", v("empId"));
                arr("emps").remove(e);
                all("simEmps").filter(x -> i(x, "empId") == i(e, "id")).collect(Collectors.toList()).forEach(x -> arr("simEmps").remove(x));
                return ok();
            }
            case "/org/emp/update": {
                JsonObject e = get("emps", v("empId"));
                need(all("emps").noneMatch(x -> x != e && taken(x, phone())), "该手机号已是本机构学员");
                saveEmp(e, "groupIds");
                return ok();
            }
            case "/org/emp/add": {
                need(!v("name").trim().isEmpty(), "请输入学员姓名");
                JsonObject old = all("emps").filter(e -> s(e, "mobilephone").equals(phone())).findFirst().orElse(null);
                need(old == null || !taken(old, phone()), "该手机号已是本机构学员");
                capacity(org);
                JsonObject e = saveEmp(o("userAccount", v("userAccount").isEmpty() ? phone() : v("userAccount"), "status", 3, "applyDate", 0, "joinDate", 0), "klassIds");
                JsonObject u = all("users").filter(x -> s(x, "mobilephone").equals(phone())).findFirst().orElse(null);
                if (u == null) u = add("users", o("nickName", v("name"), "mobilephone", phone(), "avatar", ""));
                if (old != null) arr("emps").remove(old);
                e.addProperty("userId", i(u, "id"));
                add("emps", e);
                return ok();
            }
            case "/org/emp/check":
                need(all("emps").noneMatch(e -> taken(e, phone())), "该手机号已是本机构学员");
                return ok("hasUser", all("users").anyMatch(x -> s(x, "mobilephone").equals(phone())));
            case "/org/emp/pass": {
                JsonObject e = get("emps", v("empId"));
                need(i(e, "status") == 0, "该申请已处理");
                capacity(org);
                if (num(v("groupId")) != 0) e.getAsJsonArray("groupIds").add(i(get("groups", v("groupId")), "id"));
                e.addProperty("status", 1);
                e.addProperty("joinDate", now());
                return ok();
            }
            case "/org/emp/refuse": {
                JsonObject e = get("emps", v("empId"));
                need(i(e, "status") == 0, "该申请已处理");
                e.addProperty("status", 2);
                return ok();
            }
            case "/org/archi": return with(db.getAsJsonObject("archi"), "success", true);
            // groups
            case "/org/group/list":
                return ok("groupList", all("groups").filter(g -> v("status").equals("-1") || eq("status", "status").test(g)).filter(g -> has(s(g, "name"), v("key"))).map(this::group).collect(Collectors.toList()));
            case "/org/group/add": saveGroup(o()); saveGroup(add("groups", o("status", 1, "createTime", now()))); return ok(); // checked before it is stored
            case "/org/group/update": saveGroup(get("groups", v("id"))); return ok();
            case "/org/group/enable":
            case "/org/group/disable": get("groups", v("id")).addProperty("status", path.endsWith("/enable") ? 1 : 0); return ok();
            case "/org/group/delete": {
                JsonObject g = get("groups", v("id"));
                need(i(group(g), "empCount") == 0, "该分组下还有学员，不能删除");
                arr("groups").remove(g);
                return ok();
            }
            // exams
            case "/org/exam/list":
                return ok("typeList", db.get("examTypes"), "examList", page(all("exams").filter(eq("examType", "examType")).filter(eq("examState", "examState"))
                        .filter(x -> has(s(x, "name"), v("k"))).sorted(desc("beginTime")).map(this::exam), 1, 0));
            case "/org/examUser/list":
                return ok("examUserList", page(examUsers(num(v("examId"))).filter(u -> has(s(u, "userName") + " " + s(u, "mobilephone"), v("k"))), 1, 0));
            case "/org/exam/rank/list": {
                List<JsonObject> us = examUsers(num(v("examId"))).sorted(Comparator.comparing((JsonObject u) -> i(u, "examState") != 2).thenComparing(desc("score"))).collect(Collectors.toList());
                for (int k = 0; k < us.size(); k++) us.get(k).addProperty("rank", i(us.get(k), "examState") == 2 ? String.valueOf(k + 1) : "--");
                return ok("rankList", page(us.stream().filter(eq("examState", "examState")).filter(u -> has(s(u, "userName") + " " + s(u, "mobilephone"), v("k"))), 1, 0));
            }
            case "/org/exam/statistic/list":
                return ok("statisticList", all("exams").filter(x -> all("examUsers").anyMatch(u -> i(u, "examId") == i(x, "id"))).map(x -> {
                    List<JsonObject> us = examUsers(i(x, "id")).collect(Collectors.toList());
                    long pass = us.stream().filter(u -> i(u, "examState") == 2 && i(u, "score") >= i(x, "passScore")).count();
                    long fail = us.stream().filter(u -> i(u, "examState") == 2).count() - pass;
                    return o("id", i(x, "id"), "examId", i(x, "id"), "name", s(x, "name"), "passExamUserCount", pass, "noPassExamUserCount", fail, "noExamUserCount", us.size() - pass - fail);
                }).collect(Collectors.toList()));
            // practice teaching
            case "/org/simulation/list": return ok("simulationList", all("simulations").map(this::simulation).collect(Collectors.toList()));
            case "/org/simulation/listClass": return ok("classList", page(all("classes").sorted(desc("beginDate")).map(this::klass), 0, 0));
            case "/org/simulation/deleteSimulationEmp": arr("simEmps").remove(get("simEmps", v("simulationEmpId"))); return ok();
            case "/org/simulation/selectEmp": {
                int c = i(get("classes", v("classId")), "id");
                return ok("empList", all("emps").filter(e -> i(e, "status") == 1 && all("simEmps").noneMatch(x -> i(x, "classId") == c && i(x, "empId") == i(e, "id")))
                        .filter(e -> v("groupId").isEmpty() || v("groupId").equals("0") || contains(e.getAsJsonArray("groupIds"), num(v("groupId"))))
                        .filter(e -> has(s(e, "userAccount") + " " + s(e, "name"), v("key"))).map(this::emp).collect(Collectors.toList()));
            }
            case "/org/simulation/addEmps": {
                int c = i(get("classes", v("classId")), "id");
                need(!vs("empIds").isEmpty(), "请选择学员");
                for (String id : vs("empIds")) {
                    JsonObject e = get("emps", id);
                    need(i(e, "status") == 1, s(e, "name") + "不是本机构学员");
                    if (all("simEmps").noneMatch(x -> i(x, "classId") == c && i(x, "empId") == i(e, "id")))
                        add("simEmps", o("classId", c, "empId", i(e, "id"), "joinDate", now(), "scores", new JsonArray()));
                }
                return ok();
            }
            case "/org/simulation/statistic/score": {
                List<JsonObject> sims = all("simulations").map(sm -> {
                    int[] n = new int[4];
                    all("simEmps").filter(x -> i(find("classes", i(x, "classId")), "simulationId") == i(sm, "id")).map(this::simEmp).filter(x -> !s(x, "score").isEmpty())
                            .forEach(x -> n[i(x, "score") >= 90 ? 0 : i(x, "score") >= 80 ? 1 : i(x, "score") >= 60 ? 2 : 3]++);
                    int total = n[0] + n[1] + n[2] + n[3];
                    return o("name", s(sm, "name"), "totalCount", total, "excellentCount", n[0], "goodCount", n[1], "averageCount", n[2], "poorCount", n[3]);
                }).filter(x -> i(x, "totalCount") > 0).collect(Collectors.toList());
                return ok("simulationCount", arr("simulations").size(), "period", all("simulations").mapToInt(x -> i(x, "period")).sum(), "classCount", arr("classes").size(),
                        "empCount", all("simEmps").map(x -> i(x, "empId")).distinct().count(), "simulationList", sims);
            }
            case "/org/simulation/statistic/class": return ok("classList", all("classes").map(this::klass).collect(Collectors.toList()));
            case "/org/devList": return devices();
            // my page
            case "/org/growth/list": return ok("pointRecordList", page(all("growth").sorted(desc("operaterTime")), 1, 0));
            case "/org/point/list": return ok("pointRecordList", page(all("points").sorted(desc("operaterTime")), 1, 0));
            case "/org/msg/list": return ok("msgList", page(all("msgs").sorted(desc("sendTime")), 1, 0));
            case "/org/msg/mail/list": return ok("msgMailList", page(all("mails").sorted(desc("sendTime")), 1, 0));
            case "/org/msg/mail/view": {
                JsonObject m = get("mails", v("msgMailId"));
                m.addProperty("isRead", 1);
                return ok("msgMail", m);
            }
            case "/org/msg/mail/agree":
            case "/org/msg/mail/refuse": {
                JsonObject m = get("mails", v("msgMailId"));
                need(i(me, "isAdmin") == 0, "仅限超级管理员点击");
                need(i(m, "needReturnReceipt") == 1 && i(m, "returnReceipt") == 0, "该站内信无需回执或已回执");
                m.addProperty("returnReceipt", path.endsWith("agree") ? 1 : 2);
                m.addProperty("isRead", 1);
                return ok();
            }
            case "/org/msg/mail/delete": arr("mails").remove(get("mails", v("msgMailId"))); return ok();
            // coupons
            case "/coupon/list":
                return ok("couponList", page(all("coupons").map(this::coupon).filter(c -> has(s(c, "courseName"), v("courseName"))).filter(c -> v("courseType").isEmpty() || v("courseType").equals(s(c, "type")))
                        .filter(c -> v("status").isEmpty() || num(v("status")) == (usable(c) ? 0 : 1)).sorted(desc("orderTime")), 1, 0));
            case "/coupon/selectEmp": {
                JsonObject c = get("coupons", v("couponId"));
                return ok("empList", all("emps").filter(e -> i(e, "status") == 1).filter(e -> v("klassId").isEmpty() || contains(e.getAsJsonArray("groupIds"), num(v("klassId"))))
                        .filter(e -> has(s(e, "name"), v("empName"))).map(e -> with(emp(e), "allowActivate", activatable(c, e))).collect(Collectors.toList()));
            }
            case "/coupon/activate": return activate(coupon(get("coupons", v("couponId"))));
            case "/coupon/record": {
                JsonObject c = get("coupons", v("couponId"));
                return ok("couponRecordList", all("couponRecords").filter(x -> i(x, "couponId") == i(c, "id")).sorted(desc("activateTime")).map(x -> {
                    JsonObject e = find("emps", i(x, "empId"));
                    return with(x, "name", s(e, "name"), "mobilephone", s(e, "mobilephone"), "avatarUrl", url(s(e, "avatar")));
                }).collect(Collectors.toList()));
            }
            // live lessons
            case "/org/live/lessonList": live(org); return ok("lessonList", page(all("liveLessons").sorted(desc("liveBeginTime")).map(this::lessonView), 1, 1));
            case "/org/live/lesson/get": {
                live(org);
                JsonObject l = liveLesson();
                return ok("token", v("access_token"), "lesson", lessonView(l), "coursewareList", map(l.getAsJsonArray("coursewares"), w -> with(w, "fileUrl", url(s(w, "file")),
                        "imageList", strs(w.getAsJsonArray("images")).stream().map(im -> o("imageUrl", url(im))).collect(Collectors.toList()))));
            }
            case "/p/live/user/list": {
                live(org);
                JsonObject l = liveLesson();
                Map<Integer, JsonObject> users = new LinkedHashMap<>();
                for (Member m : room(s(l, "liveCode")))
                    users.put(i(m.user, "id"), o("userId", i(m.user, "id"), "nickName", s(m.user, "realName"), "avatar", url(s(m.user, "avatar")), "userType", m.identity,
                            "isBanned", contains(l.getAsJsonArray("bannedIds"), i(m.user, "id")) ? 1 : 0));
                for (int id : ints(l.getAsJsonArray("viewerIds"))) // learners watching in the student app
                    users.put(id, o("userId", id, "nickName", s(find("users", id), "nickName"), "avatar", url(s(find("users", id), "avatar")), "userType", 20,
                            "isBanned", contains(l.getAsJsonArray("bannedIds"), id) ? 1 : 0));
                return ok("liveUserList", new ArrayList<>(users.values()));
            }
            case "/p/live/allowLive":
            case "/org/live/start":
            case "/org/live/stop": {
                live(org);
                JsonObject l = liveLesson();
                need(i(l, "lecturerId") == i(me, "id"), "您不是本场直播的讲师");
                need(i(l, "liveStatus") != 2, "直播已结束");
                if (path.endsWith("start") || path.endsWith("stop")) {
                    boolean start = path.endsWith("start");
                    l.addProperty("liveStatus", start ? 1 : 2);
                    broadcast(s(l, "liveCode"), o("type", start ? "startLive" : "stopLive"), null);
                    broadcast(s(l, "liveCode"), o("type", "isPushing", "value", String.valueOf(start)), null);
                }
                return ok();
            }
        }
        Matcher m = ID_ROUTE.matcher(path);
        if (m.matches()) {
            String id = m.group(2);
            switch (m.group(1) + "/*" + Objects.toString(m.group(3), "")) {
                case "/bulletin/*": return ok("bulletin", get("bulletins", id));
                case "/org/course/*": return ok("course", course(get("courses", id)));
                case "/org/course/*/learnDetail": {
                    JsonObject c = get("courses", id);
                    return ok("learningRecordList", page(all("records").filter(x -> i(x, "courseId") == i(c, "id")).sorted(desc("registerTime")).map(this::learner)
                            .filter(x -> v("userType").isEmpty() || v("userType").equals(s(x, "userType"))).filter(x -> has(s(x, "name") + " " + s(x, "mobilephone"), v("key")))
                            .filter(x -> v("groupId").isEmpty() || x.has("groupIds") && contains(x.getAsJsonArray("groupIds"), num(v("groupId")))), 0, 0));
                }
                case "/org/user/*/learnDetail":
                    return ok("learningRecordList", page(all("records").filter(x -> i(x, "userId") == num(id)).sorted(desc("registerTime")).map(x -> {
                        JsonObject c = find("courses", i(x, "courseId"));
                        return with(x, "courseName", s(c, "name"), "coursePurchaseTypeName", i(c, "isPrivate") == 1 ? "自建课" : "采购课", "lessonCount", lessons(c).size(),
                                "learnStatus", i(x, "progress") == 0 ? 0 : i(x, "progress") >= 100 ? 2 : 1);
                    }), 0, 0));
                case "/org/content/*": {
                    JsonObject c = get("contents", id), res = c.getAsJsonObject("resource");
                    JsonObject media = o("id", i(c, "id"), "name", s(res, "name"), "resourceUrl", url(s(res, "file")), "videoId", "", "playAuth", "", "duration", i(res, "duration"), "fileType", i(c, "contentType"));
                    return ok("course", with(content(c), "video", o("id", i(c, "id"), "name", s(res, "name"))), new String[]{"video", "audio", "doc"}[i(c, "contentType")], media);
                }
                case "/org/teacher/*": return ok("teacher", teacher(get("teachers", id)));
                case "/org/emp/*": return ok("emp", emp(get("emps", id)));
                case "/org/group/*": return ok("group", group(get("groups", id)));
                case "/org/exam/*": return ok("exam", examInfo(get("exams", id)));
                case "/org/simulation/*": {
                    JsonObject sm = get("simulations", id);
                    return ok("simulation", simulation(sm), "stepList", sm.get("steps"), "adjunctList", map(sm.getAsJsonArray("adjuncts"), a -> o("name", s(a, "name"), "downUrl", url(s(a, "file")))),
                            "classList", all("classes").filter(c -> i(c, "simulationId") == i(sm, "id")).map(this::klass).collect(Collectors.toList()));
                }
                case "/org/simulation/class/*": return ok("classX", klass(get("classes", id)));
                case "/org/simulation/class/*/empList":
                case "/org/simulation/class/*/empList/private": {
                    int c = i(get("classes", id), "id");
                    return ok("empList", all("simEmps").filter(x -> i(x, "classId") == c).map(this::simEmp).collect(Collectors.toList()));
                }
            }
        }
        throw new Fail("notFound", "接口不存在");
    }

    // ---- account

    private JsonObject login() {
        JsonObject a = all("admins").filter(x -> s(x, "username").equals(v("username"))).findFirst().orElse(null);
        need(a != null && s(a, "password").equals(v("password")), "loginFail", "账号或密码错误");
        JsonObject org = find("orgs", i(a, "orgId"));
        need(inForce(org), "orgExpired", "机构服务已到期");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, i(a, "id"));
        return ok("access_token", token);
    }

    private static boolean inForce(JsonObject org) {
        return i(org, "indateType") == 0 || l(org, "endDate") > now();
    }

    /** The admin a token was issued to, or null: none, or one whose org's period has ended since. */
    private JsonObject holder(String token) {
        Integer uid = tokens.get(token);
        JsonObject admin = uid == null ? null : find("admins", uid);
        return admin == null || inForce(find("orgs", i(admin, "orgId"))) ? admin : null;
    }

    private JsonObject userInfo(JsonObject org) {
        JsonObject user = with(me, "avatar", url(s(me, "avatar")));
        user.remove("password");
        return ok("hasLivePermission", org.get("hasLivePermission"), "hasExamPermission", org.get("hasExamPermission"), "hasSimulationPermission", org.get("hasSimulationPermission"),
                "unreadCount", all("mails").filter(x -> i(x, "isRead") == 0).count(),
                "simulationNum", arr("simulations").size(), "user", user, "org", with(org, "coverImageUrl", url(s(org, "coverImage")), "logoImageUrl", url(s(org, "logoImage")),
                        "courseCount", arr("courses").size(), "contentCount", arr("contents").size(), "teacherCount", arr("teachers").size(), "empCount", members()));
    }

    private JsonObject orgInfo(JsonObject org) {
        JsonObject a = org.getAsJsonObject("apply");
        return ok("org", with(org, "type", i(org, "applyType"), "typeName", new String[]{"企业", "培训机构", "院校"}[i(org, "applyType")],
                "time", i(org, "indateType") == 0 ? "长期有效" : fmt(l(org, "beginDate"), "yyyy-MM-dd") + " 至 " + fmt(l(org, "endDate"), "yyyy-MM-dd"),
                "coverImageUrl", url(s(org, "coverImage")), "logoImageUrl", url(s(org, "logoImage"))),
                "apply", with(a, "url", url(i(org, "applyType") == 2 ? strs(a.getAsJsonArray("imgs")).get(0) : s(a, "licence")), "idCardImage", url(s(a, "idCardImage")), "imgUrls", strs(a.getAsJsonArray("imgs")).stream().map(this::url).collect(Collectors.toList())));
    }

    private String phone() {
        need(v("mobilephone").matches("1\\d{10}"), "请输入正确的手机号");
        return v("mobilephone");
    }

    private JsonObject adminByPhone(String phone) {
        return all("admins").filter(x -> s(x, "bindPhone").equals(phone)).findFirst().orElse(null);
    }

    private JsonObject sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        db.getAsJsonObject("codes").addProperty(phone, code);
        // The code is only printed to standard output and kept under the store's codes. No text
        // message is sent, unlike a real SMS verify-code service, which delivers the code to the
        // phone.
        System.out.println("[backend] SMS to " + phone + ": " + code);
        return ok();
    }

    private void checkCode(String phone) {
        need(!v("verifyCode").isEmpty() && v("verifyCode").equals(s(db.getAsJsonObject("codes"), phone)), "验证码错误");
    }

    private JsonObject upload() {
        need(!uploads.isEmpty(), "请选择文件");
        List<String> keys = new ArrayList<>();
        for (String[] f : uploads) {
            String key = "upload/" + UUID.randomUUID().toString().replace("-", "") + f[0].replaceAll("^[^.]*", "");
            files.put(key, f[1].getBytes(StandardCharsets.ISO_8859_1));
            keys.add(key);
        }
        return ok("key", keys.get(0));
    }

    // ---- courses, contents, teachers

    private JsonObject course(JsonObject c) {
        JsonObject v = content(c);
        v.remove("outline");
        List<JsonObject> ts = ints(c.getAsJsonArray("teacherIds")).stream().map(t -> teacher(find("teachers", t))).collect(Collectors.toList());
        return with(v, "teacherList", ts, "teacherName", ts.stream().map(t -> s(t, "name")).collect(Collectors.joining("、")), "learnCount", all("records").filter(x -> i(x, "courseId") == i(c, "id")).count(),
                "commentCount", all("rates").filter(x -> i(x, "courseId") == i(c, "id")).count());
    }

    private JsonObject content(JsonObject c) {
        JsonObject v = with(c, "coverImageUrl", url(s(c, "coverImage")), "tagList", strs(c.getAsJsonArray("tagNames")).stream().map(t -> o("tagName", t)).collect(Collectors.toList()));
        v.remove("resource");
        return v;
    }

    private JsonObject teacher(JsonObject t) {
        return with(t, "coverImageUrl", url(s(t, "coverImage")));
    }

    private List<JsonObject> lessons(JsonObject c) {
        return StreamSupport.stream(c.getAsJsonArray("outline").spliterator(), false).flatMap(ch -> all(ch.getAsJsonObject().getAsJsonArray("lessonList"))).collect(Collectors.toList());
    }

    private JsonObject lesson() {
        int id = num(v("lessonId"));
        JsonObject ls = all("courses").flatMap(c -> lessons(c).stream()).filter(x -> i(x, "id") == id).findFirst().orElseThrow(() -> new Fail("notFound", "课时不存在"));
        return ok("lesson", o("video", o("videoId", "", "playAuth", "", "resourceUrl", url(s(ls, "file")))));
    }

    /** course/edit and content/edit: one field per call; tag and teacher carry JSON arrays, level and serialize numbers. */
    private JsonObject edit(JsonObject c, List<String> allowed) {
        String name = v("name"), value = v("value");
        List<String> numbers = Arrays.asList("level", "serialize");
        need((allowed == null ? Arrays.asList("name", "summary", "target", "applyCrowd", "tag", "teacher", "categoryId") : allowed).contains(name)
                || allowed == null && numbers.contains(name), "不支持修改该字段");
        if (name.equals("tag")) {
            JsonArray tags = array(value);
            need(tags.size() <= 3, "最多添加3个标签");
            need(strs(tags).stream().noneMatch(t -> t.trim().isEmpty()), "标签不能为空");
            c.add("tagNames", tags);
        } else if (name.equals("teacher")) {
            JsonArray ids = new JsonArray();
            for (JsonElement t : array(value)) ids.add(i(get("teachers", t.getAsString()), "id"));
            need(ids.size() > 0, "请至少选择一位讲师");
            c.add("teacherIds", ids);
        } else if (name.equals("categoryId")) {
            c.addProperty("categoryId", i(get("categories", value), "id"));
            c.addProperty("categoryName", s(find("categories", num(value)), "name"));
        } else if (numbers.contains(name)) {
            c.addProperty(name, num(value));
        } else {
            need(!name.equals("name") || !value.trim().isEmpty(), "名称不能为空");
            c.addProperty(name, value);
        }
        return ok();
    }

    private JsonObject learner(JsonObject r) {
        JsonObject u = find("users", i(r, "userId"));
        JsonObject e = all("emps").filter(x -> i(x, "userId") == i(r, "userId") && i(x, "status") == 1).findFirst().orElse(null);
        JsonObject v = with(r, "name", e == null ? s(u, "nickName") : s(e, "name"), "nickName", s(u, "nickName"), "mobilephone", s(u, "mobilephone"), "avatar", url(s(u, "avatar")),
                "courseName", s(find("courses", i(r, "courseId")), "name"), "userType", e == null ? "platform" : "org", "userRegisterType", i(u, "registerType"));
        if (e != null) {
            v.addProperty("empId", i(e, "id"));
            v.add("groupIds", e.get("groupIds"));
            v.addProperty("klassList", s(emp(e), "groupName"));
        }
        return v;
    }

    // ---- students and groups

    private JsonObject emp(JsonObject e) {
        List<JsonObject> gs = ints(e.getAsJsonArray("groupIds")).stream().map(g -> find("groups", g)).filter(Objects::nonNull).map(g -> o("id", i(g, "id"), "name", s(g, "name"))).collect(Collectors.toList());
        JsonObject node = archi(i(e, "archiId"));
        return with(e, "avatarUrl", url(s(e, "avatar")), "empGroupList", gs, "groupName", gs.stream().map(g -> s(g, "name")).collect(Collectors.joining("、")),
                "archiName", node == null ? "" : s(node, "name"), "applyDate", l(e, "applyDate") == 0 ? null : fmt(l(e, "applyDate"), "yyyy-MM-dd HH:mm"));
    }

    /** Writes the emp fields of emp/add and emp/update; the group ids come under groupKey. */
    private JsonObject saveEmp(JsonObject e, String groupKey) {
        need(!v("name").trim().isEmpty(), "请输入学员姓名");
        phone();
        need(v("email").isEmpty() || v("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "邮箱格式不正确");
        need(v("archiId").isEmpty() || num(v("archiId")) == 0 || archi(num(v("archiId"))) != null, "组织机构不存在");
        JsonArray groups = new JsonArray();
        for (String g : vs(groupKey)) groups.add(i(get("groups", g), "id"));
        for (String k : new String[]{"name", "gender", "mobilephone", "studentNo", "email", "idCard", "avatar"}) e.addProperty(k, v(k).trim());
        e.addProperty("archiId", v("archiId").isEmpty() ? 0 : num(v("archiId")));
        e.add("groupIds", groups);
        return e;
    }

    /** Whether e holds the phone as a member, an invitee or an applicant waiting for review. */
    private static boolean taken(JsonObject e, String phone) {
        return s(e, "mobilephone").equals(phone) && Arrays.asList(0, 1, 3).contains(i(e, "status"));
    }

    private int members() {
        return (int) all("emps").filter(e -> i(e, "status") == 1 || i(e, "status") == 3).count();
    }

    private void capacity(JsonObject org) {
        need(i(org, "type") != 3 || members() < 50, "overNum", "当前版本为院校免费版，最多添加50名学员。");
    }

    private JsonObject archi(int id) {
        return all(db.getAsJsonObject("archi").getAsJsonArray("list")).filter(x -> i(x, "id") == id).findFirst().orElse(null);
    }

    private JsonObject group(JsonObject g) {
        return with(g, "empCount", all("emps").filter(e -> i(e, "status") == 1 && contains(e.getAsJsonArray("groupIds"), i(g, "id"))).count());
    }

    private JsonObject saveGroup(JsonObject g) {
        String name = v("name").trim();
        need(!name.isEmpty(), "请输入分组名称");
        need(all("groups").noneMatch(x -> x != g && s(x, "name").equals(name)), "分组名称已存在");
        g.addProperty("name", name);
        g.addProperty("remark", v("remark"));
        if (!g.has("code")) g.addProperty("code", String.format("G%03d", i(g, "id")));
        return g;
    }

    // ---- exams

    private JsonObject exam(JsonObject x) {
        return with(x, "examId", i(x, "id"), "statusName", new String[]{"未发布", "考试中", "已结束", "已失效"}[i(x, "examState")],
                "validTime", fmt(l(x, "beginTime"), "yyyy-MM-dd HH:mm") + " 至 " + fmt(l(x, "endTime"), "yyyy-MM-dd HH:mm"),
                "examUserCount", all("examUsers").filter(u -> i(u, "examId") == i(x, "id")).count());
    }

    private String typeName(JsonObject x) {
        return all("examTypes").filter(t -> i(t, "typeId") == i(x, "examType")).map(t -> s(t, "typeName")).findFirst().orElse("");
    }

    private JsonObject examInfo(JsonObject x) {
        return o("id", i(x, "id"), "examName", s(x, "name"), "examTypeName", typeName(x), "examModeName", i(x, "examMode") == 0 ? "线上考试" : "线下考试", "examPaperName", s(x, "paperName"),
                "examDate", s(exam(x), "validTime"), "examTime", i(x, "duration") + "分钟", "totalScore", s(x, "totalScore"), "passScore", s(x, "passScore"),
                "checkWayName", i(x, "checkWay") == 0 ? "系统阅卷" : "人工阅卷", "isShowAnswerName", i(x, "showAnswer") == 1 ? "交卷后显示答案" : "不显示答案",
                "notAllowExamTime", "开考" + i(x, "notAllowExamTime") + "分钟后禁止入场", "canSubExamTime", "开考" + i(x, "canSubExamTime") + "分钟后允许交卷",
                "invTeacherName", s(x, "invTeacherName"), "readTeacherName", s(x, "readTeacherName"), "userName", s(x, "creatorName"),
                "createTimeStr", fmt(l(x, "createTime"), "yyyy-MM-dd HH:mm"), "examContent", s(x, "content"));
    }

    private Stream<JsonObject> examUsers(int examId) {
        get("exams", String.valueOf(examId));
        return all("examUsers").filter(u -> i(u, "examId") == examId && find("emps", i(u, "empId")) != null).map(u -> {
            JsonObject e = find("emps", i(u, "empId")), user = find("users", i(e, "userId")), node = archi(i(e, "archiId"));
            boolean done = i(u, "examState") == 2;
            return o("avatar", url(s(e, "avatar")), "userName", s(e, "name"),
                    "phoneUserName", s(user, "nickName"), "mobilephone", s(e, "mobilephone"), "orgName", s(find("orgs", i(me, "orgId")), "name") + "/" + (node == null ? "" : s(node, "name")),
                    "examState", i(u, "examState"), "examStateName", new String[]{"未考试", "", "已考试", "缺考"}[i(u, "examState")], "score", done ? i(u, "examScore") : -1,
                    "examScore", done ? String.valueOf(i(u, "examScore")) : "--", "startExamTime", l(u, "startExamTime") == 0 ? "--" : fmt(l(u, "startExamTime"), "yyyy-MM-dd HH:mm"),
                    "joinTime", l(u, "startExamTime") == 0 ? "--" : fmt(l(u, "startExamTime"), "yyyy-MM-dd HH:mm"), "subTime", done ? fmt(l(u, "subTime"), "yyyy-MM-dd HH:mm") : "--");
        });
    }

    // ---- practice teaching and devices

    private JsonObject simulation(JsonObject sm) {
        JsonObject v = with(sm, "coverImageUrl", url(s(sm, "coverImage")), "classCount", all("classes").filter(c -> i(c, "simulationId") == i(sm, "id")).count());
        v.remove("steps");
        v.remove("adjuncts");
        return v;
    }

    private JsonObject klass(JsonObject c) {
        JsonObject sm = find("simulations", i(c, "simulationId"));
        List<JsonObject> ses = all("simEmps").filter(x -> i(x, "classId") == i(c, "id")).collect(Collectors.toList());
        int cells = ses.size() * sm.getAsJsonArray("steps").size(), done = ses.stream().mapToInt(x -> x.getAsJsonArray("scores").size()).sum();
        String begin = fmt(l(c, "beginDate"), "yyyy-MM-dd"), end = fmt(l(c, "endDate"), "yyyy-MM-dd");
        return with(c, "simulationName", s(sm, "name"), "simulationOrgId", i(sm, "orgId"), "coverImageUrl", url(s(sm, "coverImage")), "empCount", ses.size(),
                "progress", cells == 0 ? 0 : done * 100 / cells, "beginDate", begin, "endDate", end, "time", begin + " 至 " + end,
                "teacherNames", ints(c.getAsJsonArray("teacherIds")).stream().map(t -> s(find("teachers", t), "name")).collect(Collectors.joining("、")));
    }

    private JsonObject simEmp(JsonObject se) {
        JsonObject e = find("emps", i(se, "empId")), c = find("classes", i(se, "classId")), sm = find("simulations", i(c, "simulationId")), node = archi(i(e, "archiId"));
        JsonArray scores = new JsonArray();
        String current = null;
        int sum = 0;
        for (JsonObject step : all(sm.getAsJsonArray("steps")).collect(Collectors.toList())) {
            JsonObject sc = all(se.getAsJsonArray("scores")).filter(x -> i(x, "stepId") == i(step, "id")).findFirst().orElse(null);
            if (sc == null && current == null) current = s(step, "name");
            sum += sc == null ? 0 : i(sc, "score");
            scores.add(o("id", i(se, "id") * 100 + i(step, "id"), "simulationEmpId", i(se, "id"), "stepId", i(step, "id"), "stepName", s(step, "name"), "classId", i(c, "id"),
                    "score", sc == null ? null : String.valueOf(i(sc, "score")), "signInTime", sc == null ? 0 : l(sc, "signInTime"), "whetherSubmit", sc != null));
        }
        int n = se.getAsJsonArray("scores").size();
        return o("id", i(se, "id"), "simulationId", i(sm, "id"), "classId", i(c, "id"), "empId", i(e, "id"), "userId", i(e, "userId"), "mobilephone", s(e, "mobilephone"),
                "avatar", url(s(e, "avatar")), "userAccount", s(e, "userAccount"), "name", s(e, "name"), "archiId", i(e, "archiId"), "archiName", node == null ? "" : s(node, "name"),
                "studentNo", s(e, "studentNo"), "joinDate", l(se, "joinDate"), "finish", current == null, "currentStepName", current, "score", n == 0 ? null : String.valueOf(sum / n), "scoreList", scores);
    }

    private JsonObject devices() {
        List<JsonObject> devs = all("devices").collect(Collectors.toList());
        long open = devs.stream().filter(d -> s(d, "status").equals("运行")).count();
        List<JsonObject> status = Arrays.stream(DEV_STATUS).map(st -> o("status", st, "count", String.valueOf(devs.stream().filter(d -> s(d, "status").equals(st)).count()),
                "duration", Math.round(devs.stream().mapToDouble(d -> d.getAsJsonObject("hours").has(st) ? d.getAsJsonObject("hours").get(st).getAsDouble() : 0).sum() * 10) / 10.0))
                .collect(Collectors.toList());
        return ok("total", devs.size(), "openCount", open, "currentOperateRate", devs.isEmpty() ? 0 : Math.round(open * 1000.0 / devs.size()) / 10.0, "operateRateArr", db.get("operateRates"),
                "devList", devs.stream().map(d -> { JsonObject v = d.deepCopy(); v.remove("hours"); return v; }).collect(Collectors.toList()), "statusList", status);
    }

    // ---- coupons

    private JsonObject coupon(JsonObject c) {
        return with(c, "isExpiration", l(c, "expirationTime") < now() ? 1 : 0);
    }

    private boolean usable(JsonObject c) {
        return i(c, "isExpiration") == 0 && (i(c, "amount") == -1 || i(c, "usedNum") < i(c, "amount"));
    }

    private boolean activatable(JsonObject c, JsonObject e) {
        return all("couponRecords").noneMatch(x -> i(x, "couponId") == i(c, "id") && i(x, "empId") == i(e, "id"))
                && all("records").noneMatch(x -> i(x, "userId") == i(e, "userId") && i(x, "courseId") == i(c, "courseId"));
    }

    private JsonObject activate(JsonObject c) {
        need(i(c, "isExpiration") == 0, "couponExpired", "学习券已过期");
        List<JsonObject> emps = Arrays.stream(v("empIds").split(",")).map(String::trim).filter(x -> !x.isEmpty()).map(x -> get("emps", x)).collect(Collectors.toList());
        need(!emps.isEmpty(), "请选择学员");
        String taken = emps.stream().filter(e -> !activatable(c, e)).map(e -> s(e, "name")).collect(Collectors.joining("、"));
        need(taken.isEmpty(), "existsEmp", taken);
        need(i(c, "amount") == -1 || i(c, "amount") - i(c, "usedNum") >= emps.size(), "overNum", "学习券剩余数量不足");
        for (JsonObject e : emps) {
            add("couponRecords", o("couponId", i(c, "id"), "empId", i(e, "id"), "activateTime", now()));
            add("records", o("userId", i(e, "userId"), "courseId", i(c, "courseId"), "progress", 0, "registerTime", now(), "lastAccessTime", now(), "finishedLessonCount", 0, "couponId", i(c, "id")));
        }
        find("coupons", i(c, "id")).addProperty("usedNum", i(c, "usedNum") + emps.size());
        return ok();
    }

    // ---- live lessons and the live room

    private void live(JsonObject org) {
        need(org.get("hasLivePermission").getAsBoolean(), "noLivePermission", "当前版本不支持直播，请升级为院校专业版");
    }

    private JsonObject liveLesson() {
        return all("liveLessons").filter(x -> s(x, "liveCode").equals(v("liveCode"))).findFirst().orElseThrow(() -> new Fail("notFound", "直播不存在"));
    }

    private JsonObject lessonView(JsonObject l) {
        JsonObject v = with(l, "lecturerName", s(find("admins", i(l, "lecturerId")), "realName"), "remainBeginSecond", Math.max(0, (l(l, "liveBeginTime") - now()) / 1000),
                "livePullRtmpUrl", "rtmp://127.0.0.1/live/" + s(l, "liveCode"));
        for (String k : new String[]{"coursewares", "chat", "bannedIds", "viewerIds"}) v.remove(k);
        return v;
    }

    /** The live room's socket: the token of lesson/get in the query, like the other calls. */
    private MockResponse socket(String liveCode) {
        JsonObject user = holder(v("token"));
        need(user != null, "invalidToken", "用户信息已失效，请重新登录");
        int uid = i(user, "id");
        JsonObject l = all("liveLessons").filter(x -> s(x, "liveCode").equals(liveCode)).findFirst().orElseThrow(() -> new Fail("notFound", "直播不存在"));
        live(find("orgs", i(user, "orgId")));
        return new MockResponse().withWebSocketUpgrade(new Member(liveCode, user, uid == i(l, "lecturerId") ? 0 : uid == i(l, "assistantId") ? 10 : -1));
    }

    private List<Member> room(String liveCode) {
        return rooms.computeIfAbsent(liveCode, k -> new ArrayList<>());
    }

    private void broadcast(String liveCode, JsonObject frame, Member except) {
        for (Member m : room(liveCode)) if (m != except) m.socket.send(GSON.toJson(frame));
    }

    /** One live-room connection: user 0 lecturer, 10 assistant, -1 other admin. */
    private class Member extends WebSocketListener {
        final String code;
        final JsonObject user;
        final int identity;
        WebSocket socket;

        Member(String code, JsonObject user, int identity) {
            this.code = code;
            this.user = user;
            this.identity = identity;
        }

        JsonObject frame(String type, Object value) {
            return o("type", type, "value", value, "name", s(user, "realName"), "avatar", url(s(user, "avatar")), "identity", identity, "time", fmt(now(), "HH:mm"));
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (Backend.this) {
                socket = webSocket;
                for (Member m : room(code)) if (i(m.user, "id") == i(user, "id")) m.socket.send(GSON.toJson(o("type", "multipleClients")));
                room(code).add(this);
                broadcast(code, frame("userJoin", ""), null);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (Backend.this) {
                try {
                    receive(text);
                } catch (RuntimeException ignored) {
                    // a malformed frame is dropped
                }
            }
        }

        /** Chat goes to everyone, courseware to the others; bans are kept on the lesson and announced. */
        void receive(String text) {
            JsonObject f = new JsonParser().parse(text).getAsJsonObject(), l = all("liveLessons").filter(x -> s(x, "liveCode").equals(code)).findFirst().get();
            String type = s(f, "type"), value = s(f, "value");
            JsonArray banned = l.getAsJsonArray("bannedIds");
            switch (type) {
                case "msg":
                    if (contains(banned, i(user, "id")) || value.trim().isEmpty()) return;
                    l.getAsJsonArray("chat").add(frame(type, value));
                    broadcast(code, frame(type, value), null);
                    break;
                case "courseware":
                    l.addProperty("courseware", value);
                    broadcast(code, o("type", type, "value", value), this);
                    break;
                case "allBanned":
                case "removeAllBanned":
                    l.addProperty("isAllBanned", type.equals("allBanned") ? 1 : 0);
                    broadcast(code, frame(type, ""), null);
                    break;
                case "singleBanned":
                case "removeSingleBanned":
                    int target = num(value);
                    if (type.equals("singleBanned") && !contains(banned, target)) banned.add(target);
                    else if (type.equals("removeSingleBanned") && contains(banned, target)) banned.remove(ints(banned).indexOf(target));
                    broadcast(code, o("type", type, "value", value, "name", s(f, "name")), null);
                    break;
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            left();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            left();
        }

        void left() {
            synchronized (Backend.this) {
                if (room(code).remove(this)) broadcast(code, frame("userLeave", ""), null);
            }
        }
    }

    // ---- request and store helpers

    private void form(String s) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            try {
                put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                throw new Fail("badParam", "参数错误");
            }
        }
    }

    private void multipart(byte[] body, String boundary) {
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("name=\"([^\"]*)\"(?:; *filename=\"([^\"]*)\")?").matcher(h < 0 ? "" : part.substring(0, h));
            if (!n.find()) continue;
            String data = part.substring(h + 4, part.length() - 2);
            if (n.group(2) != null) uploads.add(new String[]{n.group(2), data});
            else put(n.group(1), new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private void put(String k, String value) {
        p.computeIfAbsent(k, x -> new ArrayList<>()).add(value);
    }

    /** The first value of a parameter (a repeated access_token counts once), "" when absent. */
    private String v(String k) {
        List<String> x = p.get(k);
        return x == null ? "" : x.get(0);
    }

    private List<String> vs(String k) {
        return p.getOrDefault(k, new ArrayList<>()).stream().filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    /** A filter for an optional numeric parameter: absent or "" lets every row pass. */
    private Predicate<JsonObject> eq(String param, String field) {
        return x -> v(param).isEmpty() || num(v(param)) == i(x, field);
    }

    private JsonObject page(Stream<JsonObject> rows, int firstPage, int echoBase) {
        List<JsonObject> all = rows.collect(Collectors.toList());
        int size = v("pageSize").isEmpty() ? 20 : Math.max(1, num(v("pageSize"))), index = Math.max(0, (v("pageNo").isEmpty() ? firstPage : num(v("pageNo"))) - firstPage);
        List<JsonObject> el = all.subList(Math.min(all.size(), index * size), Math.min(all.size(), (index + 1) * size));
        return o("total", all.size(), "pageNo", index + echoBase, "pageSize", size, "totalPage", Math.max(1, (all.size() + size - 1) / size), "empty", el.isEmpty(), "elements", el);
    }

    private JsonArray arr(String k) {
        return db.getAsJsonArray(k);
    }

    private Stream<JsonObject> all(String k) {
        return all(arr(k));
    }

    private static Stream<JsonObject> all(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private JsonObject find(String k, int id) {
        return all(k).filter(x -> i(x, "id") == id).findFirst().orElse(null);
    }

    private JsonObject get(String k, String id) {
        JsonObject x = find(k, num(id));
        need(x != null, "notFound", "数据不存在或已删除");
        return x;
    }

    private JsonObject add(String k, JsonObject x) {
        x.addProperty("id", all(k).mapToInt(y -> i(y, "id")).max().orElse(0) + 1);
        arr(k).add(x);
        return x;
    }

    private static List<Object> map(JsonArray a, Function<JsonObject, Object> f) {
        return all(a).map(f).collect(Collectors.toList());
    }

    private static List<String> strs(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static JsonArray array(String json) {
        try {
            return new JsonParser().parse(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail("badParam", "参数错误");
        }
    }

    private static List<Integer> ints(JsonArray a) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsInt());
        return out;
    }

    private static boolean contains(JsonArray a, int id) {
        return ints(a).contains(id);
    }

    private static boolean has(String text, String key) {
        return key.trim().isEmpty() || text.contains(key.trim());
    }

    private static Comparator<JsonObject> desc(String k) {
        return (a, b) -> Long.compare(l(b, k), l(a, k));
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    private static long l(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || s(o, k).isEmpty() ? 0 : e.getAsLong();
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail("badParam", "参数错误");
        }
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String fmt(long t, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f.format(new Date(t));
    }

    private String url(String key) {
        return key.isEmpty() || key.startsWith("http") ? key : base + "files/" + key;
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    /** A copy of x with the given keys set. */
    private static JsonObject with(JsonObject x, Object... kv) {
        JsonObject c = x.deepCopy();
        for (Map.Entry<String, JsonElement> e : o(kv).entrySet()) c.add(e.getKey(), e.getValue());
        return c;
    }

    private static JsonObject ok(Object... kv) {
        return with(o(kv), "success", true);
    }

    private static JsonObject fail(String code, String msg) {
        return o("success", false, "errorcode", code, "errormsg", msg);
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json;charset=utf-8").setBody(GSON.toJson(body));
    }

    private static void need(boolean ok, String msg) {
        need(ok, "fail", msg);
    }

    private static void need(boolean ok, String code, String msg) {
        if (!ok) throw new Fail(code, msg);
    }

    private static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
