package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event;

//直播结束
public class StopLiveEvent {
}
