/*
 * Content status filter option; its name and id pass unchanged to StatuesBean.
 */
package com.cloud.cdx.cloudfororganization.Modules.ContentShare.Model;

import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesBean;

/**
 * 内容状态筛选项
 */
public class ContentStatuesBean extends StatuesBean {

    public ContentStatuesBean(String name, String id) {
        super(name, id);
    }
}
