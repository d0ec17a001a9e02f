package com.cloud.cdx.cloudfororganization.Modules.Splash.Model;

/**
 * 启动页 Bean
 */

public class SplashBean {
}
