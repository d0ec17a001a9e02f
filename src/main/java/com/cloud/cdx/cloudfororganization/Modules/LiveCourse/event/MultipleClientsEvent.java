package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event;

//多端登录
public class MultipleClientsEvent {
}
