/*
 * Maps NetConfig endpoint URLs to Chinese failure messages, filled once in a static initializer.
 * HttpUtils looks up a request's URL here and shows the message on failure; unmapped URLs give
 * null.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network;

import java.util.HashMap;
import java.util.Map;

public final class ErrorInfo {

    /**
     * Keys must equal the request URL string exactly, and only the endpoints put below have
     * entries.
     */
    static Map<String, String> errorMap = new HashMap<>();

    static {
        //登录相关
        errorMap.put(NetConfig.Login,"登录失败");
        errorMap.put(NetConfig.Logout,"退出失败");
        errorMap.put(NetConfig.Dashboard,"获取信息失败");
        errorMap.put(NetConfig.Bulletin,"获取信息失败");
        //课程
        errorMap.put(NetConfig.ListCourse,"获取信息失败");
        errorMap.put(NetConfig.CourseInformation,"获取信息失败");

        //文件
        errorMap.put(NetConfig.ListContent,"获取信息失败");
        errorMap.put(NetConfig.ContentInformation,"获取信息失败");

        //师资
        errorMap.put(NetConfig.TeacherList,"获取信息失败");
        errorMap.put(NetConfig.TeacherInformation,"获取信息失败");

        //课时
        errorMap.put(NetConfig.CourseOutLine,"获取信息失败");
        errorMap.put(NetConfig.Lesson,"获取信息失败");

        //学生管理
        errorMap.put(NetConfig.StudentManager,"获取信息失败");
        errorMap.put(NetConfig.StudentGroup,"获取信息失败");


    }
}
