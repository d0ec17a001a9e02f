package com.cloud.cdx.cloudfororganization.Modules.StudentsReview.PopupWindow;

import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesBean;

/**
 * One entry of the group picker shown when passing an applicant; id "0" means no group.
 */
public class GroupBean extends StatuesBean {

    /**
     * The id stays a String, so the "0" meaning no group is compared as text.
     */
    public GroupBean(String name, String id) {
        super(name, id);
    }
}
