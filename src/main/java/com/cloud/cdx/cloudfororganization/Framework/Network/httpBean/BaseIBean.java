package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

/**
 * 网络请求参数实体基类
 */
public class BaseIBean {
}
