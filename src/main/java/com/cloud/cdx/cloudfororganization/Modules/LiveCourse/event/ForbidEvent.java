package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event;

//禁言
public class ForbidEvent {
}
