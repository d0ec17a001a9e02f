/*
 * Holds the organisation tree as a flat list of nodes plus the id of the root. The hierarchy lives
 * only in each node's parentId, which points at another node's id. Both the response and its node
 * class implement Serializable, so the whole list can be serialized together.
 */
package com.cloud.cdx.cloudfororganization.Framework.Network.httpBean;

import java.io.Serializable;
import java.util.List;

/**
 * 组织机构树（全部节点的平铺列表）
 */

public class OrgTreeOBean extends BaseOBean implements Serializable {

    private boolean success;
    private int rootId;
    private List<ListBean> list;

    public boolean isSuccess() {
        return success;
    }

    public int getRootId() {
        return rootId;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One node; chose and more are local state (selected, has children).
     */
    public static class ListBean implements Serializable {

        private int id;
        private int parentId;
        private String name;
        private boolean chose;
        private boolean more;

        /**
         * The constructor sets only the three parsed values and leaves chose and more false, so
         * callers set those flags afterwards.
         */
        public ListBean(int id, int parentId, String name) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public int getParentId() {
            return parentId;
        }

        public String getName() {
            return name;
        }

        public boolean isChose() {
            return chose;
        }

        public void setChose(boolean chose) {
            this.chose = chose;
        }

        public boolean isMore() {
            return more;
        }

        public void setMore(boolean more) {
            this.more = more;
        }
    }
}
