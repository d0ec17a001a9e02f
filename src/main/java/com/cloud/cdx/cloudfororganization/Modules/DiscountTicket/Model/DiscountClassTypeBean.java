/*
 * Ticket filter option shown by StatusPopAdapter; its name and id pass unchanged to StatuesBean.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model;

import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesBean;

/**
 * 学习券筛选项（课程类型、状态），id 为空表示不筛选
 */
public class DiscountClassTypeBean extends StatuesBean {

    public DiscountClassTypeBean(String name, String id) {
        super(name, id);
    }
}
