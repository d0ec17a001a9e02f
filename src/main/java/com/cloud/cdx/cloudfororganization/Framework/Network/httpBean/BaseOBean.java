package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 网络请求返回实体基类
 */
public class BaseOBean {
}
