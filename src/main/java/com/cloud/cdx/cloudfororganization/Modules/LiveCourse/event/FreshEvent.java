package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event;

//刷新
public class FreshEvent {
}
