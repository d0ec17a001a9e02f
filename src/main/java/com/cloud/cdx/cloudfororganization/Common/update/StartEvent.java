package com.cloud.cdx.cloudfororganization.Common.update;

/**
 *
 * 启动到IndexActivity界面
 *
 */
public class StartEvent {
}
