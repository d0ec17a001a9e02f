/*
 * Shows one level of an organization tree as a tappable list and reports each tap on the YKBus
 * event bus. initView reads "isRoot", "id" and "list" from the arguments, keeps either the node
 * with that id (root page) or the nodes whose parentId is that id, sets each kept row's chose
 * flag, and binds the rows through the inner adapter. A tapped row's ListBean is posted to the
 * bus, and its position is stored in pos, which the next tap compares against only to pick a log
 * message.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager.PopupWindow;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseFragment;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgTreeOBean;
import com.cloud.cdx.cloudfororganization.OrgTreeFragmentBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;

import java.util.ArrayList;
import java.util.List;

public class OrgTreeFragment extends BaseFragment {
    private static final String TAG = "OrgTreeFragment";
    OrgTreeFragmentBinding binding;
    View view;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.widget_org_tree_popuwindow_fragment, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            boolean isRoot = bundle.getBoolean("isRoot");
            int id = bundle.getInt("id");
            // Precondition: a non-null bundle must carry the full flat node list under "list",
            // because list.size() is called on it directly below.
            List<OrgTreeOBean.ListBean> list = (List<OrgTreeOBean.ListBean>) bundle.getSerializable("list");
            // orgTreeList is a field, so rows from an earlier initView on this same fragment
            // instance would still be there; clearing stops them from being shown twice when the
            // pager rebuilds the page.
            if (!orgTreeList.isEmpty()) {
                orgTreeList.clear();
                XLog.d(TAG, "initView:clear ");

            }
            // Root page keeps the node whose id equals id, e.g. id 1 keeps node 1 itself; any
            // other page keeps the nodes whose parentId equals id, i.e. the children of node id.
            if (isRoot) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == id) {
                        orgTreeList.add(list.get(i));
                    }
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getParentId() == id) {
                        orgTreeList.add(list.get(i));
                    }
                }
            }
            boolean isClear = bundle.getBoolean("isClear");
            // Each kept row gets chose true when the id at the same index of the full list equals
            // headerId, otherwise false; the dialog reads this flag when a row on an earlier tab
            // is tapped.
            for (int i = 0; i < orgTreeList.size(); i++) {
                if (list.get(i).getId() == headerId) {
                    orgTreeList.get(i).setChose(true);

                }else {
                    orgTreeList.get(i).setChose(false);
                }
            }
        }
        orgTreeAdapter = new OrgTreeAdapter();
        binding.listView.setAdapter(orgTreeAdapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean is posted before pos is compared, so the dialog's subscriber gets every
                // tap; pos only changes which message is logged.
                OrgTreeOBean.ListBean listBean = (OrgTreeOBean.ListBean) parent.getItemAtPosition(position);
                YKBus.getInstance().post(listBean);
                if (pos == position) {
                    if (listBean.isChose()) {
                        XLog.d(TAG, "onItemClick: 是上次点击的pos 是选中的 ");
                    } else {
                        XLog.d(TAG, "onItemClick: 是上次点击的pos 是没选中的");
                    }
                }else {
                    if (listBean.isChose()) {
                        XLog.d(TAG, "onItemClick: 不是上次点击的POS  是选中的");
                    }else {
                        XLog.d(TAG, "onItemClick: 不是上次点击的POS 是没选中的");
                    }
                }
                pos =position;
            }
        });
        return binding.getRoot();
    }

    /**
     * Index of the previous tap, -1 until the first one.
     */
    private int pos = -1;//第一次

    @Override
    public void initTitle() {

    }

    @Override
    public void setListener() {

    }

    /**
     * Compared with row ids when the chose flags are set in initView.
     */
    int headerId = -1;

    private OrgTreeAdapter orgTreeAdapter;
    /**
     * Rows of this page, refilled by initView and read by every adapter method.
     */
    List<OrgTreeOBean.ListBean> orgTreeList = new ArrayList<>();


    /**
     * Row ids are just positions; each row shows the bean's name in one TextView, found once and
     * kept in a ViewHolder stored in the row's tag so recycled rows skip findViewById.
     */
    public class OrgTreeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return orgTreeList.size();
        }

        @Override
        public Object getItem(int position) {
            return orgTreeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                //初始化项的布局
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.adapter_org_three_fragment,
                                parent, false);
                //获得孩子项中的控件
                viewHolder.textView = (TextView) convertView.findViewById(R.id.text);
                //保存到缓冲标记中
                convertView.setTag(viewHolder);
            } else {
                //重新加载时，取出标记即可
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Colour and text are set on every bind, so a recycled row never keeps an old name.
            viewHolder.textView.setTextColor(getActivity().getResources().getColor(R.color.black_3));
            viewHolder.textView.setText(orgTreeList.get(position).getName());
            return convertView;
        }

        private class ViewHolder {
            private TextView textView;
        }
    }

}
