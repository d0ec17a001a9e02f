package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event;

//开始直播
public class StartLiveEvent {
}
