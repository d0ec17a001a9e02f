/*
 * Shows a bottom popup for choosing one node from a flat list of organisation nodes, where each
 * node points to its parent by id. The pages are list views kept in a ViewPager with linked tabs.
 * Page 0 holds the root, and each page after it lists the children of the node tapped on the page
 * before. Tapping a node either appends a page for its children or, for a leaf, records it as the
 * final choice. Tapping on an earlier page first trims all later pages and then handles the tap
 * again. Confirm posts the chosen id and slash-joined path on the event bus.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgTreeOBean;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Event.OrgEvent;
import com.cloud.cdx.cloudfororganization.OrgTreeFragmentBinding;
import com.cloud.cdx.cloudfororganization.OrgTreePopupWindowBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class OrgTreePopupWindow extends PopupWindow {

    private OrgTreeAdapter orgTreeAdapter;
    private FragmentActivity activity;
    OrgTreePopupWindowBinding binding;
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Every node placed on any page is appended here; the list is never cleared, not even by
     * myShow.
     */
    List<OrgTreeOBean.ListBean> listBeansOne = new ArrayList<>();
    /**
     * Nodes whose tap opened a further page, in order; entry i names tab i, so it stays one
     * shorter than viewList.
     */
    List<OrgTreeOBean.ListBean> listBeansTitle = new ArrayList<>();
    /**
     * Root id followed by the id behind each later page, one entry per page in viewList.
     */
    List<Integer> listId = new ArrayList<>();
    /**
     * currentList, currentTitle, currentId and currentViews are scratch lists that addTitle clears
     * and refills on each use.
     */
    List<OrgTreeOBean.ListBean> currentList = new ArrayList<>();
    List<OrgTreeOBean.ListBean> currentTitle = new ArrayList<>();
    List<Integer> currentId = new ArrayList<>();
    List<View> currentViews = new ArrayList<>();
    List<View> viewList = new ArrayList<>();
    OrgTreeOBean orgTreeOBean = new OrgTreeOBean();
    /**
     * The whole flat node list from the response; parent/child links exist only through
     * getParentId, and the chose/more flags are written straight onto these shared beans.
     */
    List<OrgTreeOBean.ListBean> listBeans;
    MyPagerAdapter myPagerAdapter;
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            XLog.d("", "onPageSelected: " + position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    private List<OrgTreeOBean.ListBean> moreList = new ArrayList<>();
    /**
     * Running count of pages ever built, stored as each page's list view tag; myShow does not
     * reset it.
     */
    int cc = 0;
    private int pos = -1;

    /**
     * Builds page 0 from the root id, binds the pager and tabs, and configures the popup window;
     * the bean must already carry its root id and list.
     */
    public OrgTreePopupWindow(final FragmentActivity activity, OrgTreeOBean orgTreeOBean) {
        this.activity = activity;
        this.orgTreeOBean = orgTreeOBean;
        binding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.widget_org_tree_popuwindow, null, false);
        listBeans = orgTreeOBean.getList();

        // Seeds listId with the root so that listId and viewList both start with one entry.
        listId.add(orgTreeOBean.getRootId());//初始进入的Id添加进列表

        everyInitView(orgTreeOBean.getRootId(), true);//初始化进入页面,初始进入为true为第一层树
        myPagerAdapter = new MyPagerAdapter(viewList);
        myPagerAdapter.setmViewList(viewList);
        binding.viewPager.setAdapter(myPagerAdapter);
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        //初始化标题
        XLog.d("OrgTreePopupWindow", "OrgTreePopupWindow: " + viewList.size());
        // Tab i shows the name of the node chosen on page i, while the last tab always reads
        // "请选择"; this relies on listBeansTitle holding at least viewList.size() - 1 entries.
        for (int i = 0; i < viewList.size(); i++) {
            if (i == viewList.size() - 1) {
                binding.tabLayout.getTabAt(i).setText("请选择");
            } else {
                binding.tabLayout.getTabAt(i).setText(listBeansTitle.get(i).getName());
            }
        }
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever the last tap left in endName and endId, which are "" and 0 if
                // nothing was tapped since myShow.
                YKBus.getInstance().post(new OrgEvent(endName, endId));
                dismiss();
            }
        });

        //初始化PopupWindow
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is 40% of the screen, e.g. 768 px on a 1920 px screen.
        setHeight((int) (ScreenUtils.getScreenHeight(activity) * 0.4));
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setAnimationStyle(R.style.popup_window_anim);
        // A fully transparent background drawable lets the window's own layout show through while
        // still giving the popup a background.
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        setBackgroundDrawable(dw);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied by myShow.
                setBackgroundAlpha(1f, activity);
            }
        });
        binding.viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Result of the latest tap: the tapped node's id and the "/"-joined names along its path.
     */
    int endId;
    String endName;

    /**
     * Resets the selection and every page back to the single root page before showing, so each
     * opening starts fresh.
     */
    public void myShow(View v) {

        setBackgroundAlpha(0.5f, activity);//含透明度
        endId = 0;
        endName = "";
        //清空列表，重新显示
        if (!listId.isEmpty()) {
            listId.clear();
        }
        listId.add(orgTreeOBean.getRootId());
        if (!listBeansTitle.isEmpty()) {
            listBeansTitle.clear();
        }
        if (!viewList.isEmpty()) {
            viewList.clear();
        }
        // Rebuilds page 0 and clears the chose flag on all nodes, because first is true.
        everyInitView(orgTreeOBean.getRootId(), true);

        myPagerAdapter.setmViewList(viewList);
        for (int i = 0; i < viewList.size(); i++) {
            if (i == viewList.size() - 1) {
                binding.tabLayout.getTabAt(i).setText("请选择");
            } else {
                binding.tabLayout.getTabAt(i).setText(listBeansTitle.get(i).getName());
            }
        }

        // Anchored to the bottom of the window that holds v, with no offset.
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Linear search of listId; true if id already owns a page, meaning the node was chosen earlier
     * on the current path.
     */
    private boolean isChose(int id) {
        boolean b = false;
        for (int i = 0; i < listId.size(); i++) {
            if (id == listId.get(i)) {
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * Handles a node tap from any page, and the outcome depends on whether the current pager page
     * is the last one. On the last page, a node with children gets a new page, while a leaf only
     * sets the last tab's text and the result. On an earlier page, tapping the node that already
     * owns the next page just moves forward. Any other tap cuts back to the current page and then
     * calls itself again.
     */
    @Subscribe
    public void addTitle(OrgTreeOBean.ListBean listBean) {
        boolean is = isChose(listBean.getId());
        XLog.d("", "addTitle: ");
        // The current item stands for the page the tap came from.
        if (viewList.size() - 1 == binding.viewPager.getCurrentItem()) {//点击的是末尾
            //判断是否还有下一级，有则增加下一页，没有则结束标题增加
            if (!currentList.isEmpty()) {
                currentList.clear();
            }
            // Each child adds one entry, so currentList is non-empty exactly when the tapped node
            // has children.
            for (int i = 0; i < listBeans.size(); i++) {
                if (listBean.getId() == listBeans.get(i).getParentId()) {
                    currentList.add(listBean);
                }
            }
            // Leaf: no page is added, and the last tab shows the leaf's name in place of "请选择".
            if (currentList.size() == 0) {//没有下一级，只更新标题
                endId = listBean.getId();
                binding.tabLayout.getTabAt(viewList.size() - 1).setText(listBean.getName());
                //汇总Title，这里是未选的时候
                if (listBeansTitle.size() > 0) {
                    for (int i = 0; i < listBeansTitle.size(); i++) {
                        if (i == 0) {
                            endName = listBeansTitle.get(i).getName();
                        } else {
                            endName = endName + "/" + listBeansTitle.get(i).getName();
                        }
                    }
                    endName = endName + "/" + listBean.getName();

                } else {
                    endName = listBean.getName();
                }

            } else {
                //添加标题加页面的方式
                listBeansTitle.add(listBean);
                listId.add(listBean.getId());
                everyInitView(listBean.getId(), false);//添加下一层树的页面
                myPagerAdapter.setmViewList(viewList);
                for (int i = 0; i < viewList.size(); i++) {
                    if (i == viewList.size() - 1) {
                        binding.tabLayout.getTabAt(i).setText("请选择");
                    } else {
                        binding.tabLayout.getTabAt(i).setText(listBeansTitle.get(i).getName());
                    }
                }
                // Moves to the new page so that the next tap there counts as a tap on the last
                // page.
                binding.viewPager.setCurrentItem(viewList.size() - 1);
                endId = listBean.getId();
                endName = "";
                //汇总Title，这里是选了后增加的
                if (listBeansTitle.size() > 0) {
                    for (int i = 0; i < listBeansTitle.size(); i++) {
                        if (i == 0) {
                            endName = listBeansTitle.get(i).getName();
                        } else {
                            endName = endName + "/" + listBeansTitle.get(i).getName();
                        }
                    }

                } else {
                    endName = listBean.getName();
                }
            }

        } else if (viewList.size() - 1 > binding.viewPager.getCurrentItem()) {
            // The tapped node already owns the next page, so nothing is rebuilt.
            if (is) {
                //发现点击的页面已经存在
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
            } else {
                //如果重新点击选择了一个之前点击过的树，那么与之后的所有树皆删除
                int current = binding.viewPager.getCurrentItem();
                //保留点击之上的
                if (!currentTitle.isEmpty()) {
                    currentTitle.clear();
                }
                for (int i = 0; i < listBeansTitle.size(); i++) {
                    if (i < current) {
                        currentTitle.add(listBeansTitle.get(i));
                        XLog.d("保留title", "addTitle: " + listBeansTitle.get(i).getName());
                    } else {
                        XLog.d("删除title", "addTitle: " + listBeansTitle.get(i).getName());
                    }
                }
                if (!listBeansTitle.isEmpty()) {
                    listBeansTitle.clear();
                }
                listBeansTitle.addAll(currentTitle);
                //保留点击之上的View
                if (!currentViews.isEmpty()) {
                    currentViews.clear();
                }
                for (int i = 0; i < viewList.size(); i++) {
                    if (i <= current) {
                        currentViews.add(viewList.get(i));
                    }
                }
                if (!viewList.isEmpty()) {
                    viewList.clear();
                }
                viewList.addAll(currentViews);
                //保留点击id
                if (!currentId.isEmpty()) {
                    currentId.clear();
                }
                for (int i = 0; i < listId.size(); i++) {
                    if (i <= current) {
                        currentId.add(listId.get(i));
                    }
                }
                if (!listId.isEmpty()) {
                    listId.clear();
                }
                listId.addAll(currentId);
                myPagerAdapter.setmViewList(viewList);
                for (int i = 0; i < viewList.size(); i++) {
                    if (i == viewList.size() - 1) {
                        binding.tabLayout.getTabAt(i).setText("请选择");
                    } else {
                        binding.tabLayout.getTabAt(i).setText(listBeansTitle.get(i).getName());
                    }
                }
                //重置选中状态，只保留标题中的节点
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isChose()) {
                        listBeans.get(i).setChose(false);
                    }
                }
                for (int a = 0; a < listBeansTitle.size(); a++) {
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (listBeansTitle.get(a).getId() == listBeans.get(i).getId()) {

                            listBeans.get(i).setChose(true);
                        }
                    }
                }
                XLog.d("有叶子", "addTitle: " + listBeansTitle.size() + "**" + listId.size() + "**" + viewList.size());
                // Moving to the new last page before calling itself again makes the repeat call
                // take the last-page branch and add the tapped node's children or leaf result.
                binding.viewPager.setCurrentItem(viewList.size() - 1);
                addTitle(listBean);

            }
        }
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha, Activity activity) {
        // Applies the alpha to the whole activity window: 0.5 dims it behind the popup and 1
        // restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    //判断是否有下一级树
    public boolean checkMore(int id) {
        if (!moreList.isEmpty()) {
            moreList.clear();
        }
        for (int i = 0; i < listBeans.size(); i++) {
            if (id == listBeans.get(i).getParentId()) {
                moreList.add(listBeans.get(i));
            }
        }
        boolean is = false;
        if (moreList.size() != 0) {
            is = true;
        }
        return is;
    }

    /**
     * Builds one page and appends it to viewList. With first set, the page holds only the node
     * whose id equals id, which is the root itself. Otherwise it holds id's direct children. Each
     * listed node gets its more flag from checkMore, so building a page costs a full list scan per
     * listed node.
     */
    private void everyInitView(int id, boolean first) {

        List<OrgTreeOBean.ListBean> orgTreeList = new ArrayList<>();
        //listBeans数据是全部数据
        if (first) {//初始进入即根节点
            for (int i = 0; i < listBeans.size(); i++) {
                listBeans.get(i).setChose(false);
                if (listBeans.get(i).getId() == id) {//初始进入的Id
                    listBeansOne.add(listBeans.get(i));
                    if (checkMore(listBeans.get(i).getId())) {
                        listBeans.get(i).setMore(true);
                    } else {
                        listBeans.get(i).setMore(false);
                    }
                    orgTreeList.add(listBeans.get(i));
                }
            }
        } else {//非初始进入时按ParentId查找下一级
            for (int i = 0; i < listBeans.size(); i++) {
                if (listBeans.get(i).getParentId() == id) {
                    listBeansOne.add(listBeans.get(i));
                    if (checkMore(listBeans.get(i).getId())) {
                        listBeans.get(i).setMore(true);
                    } else {
                        listBeans.get(i).setMore(false);
                    }
                    orgTreeList.add(listBeans.get(i));
                }
            }
        }

        // Each page gets its own inflated list view and its own adapter; orgTreeAdapter always
        // points to the newest one.
        OrgTreeFragmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.widget_org_tree_popuwindow_fragment, null, false);
        orgTreeAdapter = new OrgTreeAdapter();
        binding.listView.setAdapter(orgTreeAdapter);
        orgTreeAdapter.setOrgTreeList(orgTreeList);
        binding.listView.setTag(cc);
        XLog.d("", "onItemClick: CC" + binding.listView.getTag());
        cc++;
        viewList.add(binding.getRoot());
    }

    /**
     * Serves the page views straight from the given list without copying it, so changes to
     * viewList show up after the next notify.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private List<View> mViewList;

        public MyPagerAdapter(List<View> viewList) {
            mViewList = viewList;
        }

        /**
         * Callers pass the same viewList each time, so the notify call is what makes the pager
         * reread the count and pages.
         */
        public void setmViewList(List<View> mViewList) {
            this.mViewList = mViewList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViewList.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on each notify, so trimmed
            // or added pages appear at the right index.
            return POSITION_NONE;
        }
    }


    /**
     * Lists the nodes of one page; a row shows the arrow image when the node has children and
     * turns blue when its chose flag is set.
     */
    public class OrgTreeAdapter extends BaseAdapter {
        List<OrgTreeOBean.ListBean> orgTreeList = new ArrayList<>();
        int p = -1;

        public void notifyDataSetChange(int p) {
            this.p = p;
            notifyDataSetChanged();
        }

        public void setOrgTreeList(List<OrgTreeOBean.ListBean> orgTreeList) {
            this.orgTreeList = orgTreeList;
            this.notifyDataSetChanged();
        }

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

        /**
         * Reuses the row's holder when a recycled view is given and sets a new click listener on
         * every bind.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            OrgTreeAdapter.ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new OrgTreeAdapter.ViewHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_org_three_fragment, parent, false);
                viewHolder.textView = (TextView) convertView.findViewById(R.id.text);
                viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (OrgTreeAdapter.ViewHolder) convertView.getTag();
            }
            // GONE rather than INVISIBLE, so leaf rows take no space for the arrow image.
            if (orgTreeList.get(position).isMore()) {
                viewHolder.imageView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageView.setVisibility(View.GONE);
            }
            viewHolder.textView.setTag("" + orgTreeList.get(position).getName());
            final OrgTreeAdapter.ViewHolder holder = viewHolder;
            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    XLog.d("", "onItemClick: 2" + holder.textView.getTag());
                    //点击树后
                    addTitle(orgTreeList.get(position));
                    for (int i = 0; i < orgTreeList.size(); i++) {
                        if (position == i) {
                            orgTreeList.get(i).setChose(true);//点击选择后为true
                        } else {
                            orgTreeList.get(i).setChose(false);//没点为false
                        }
                        XLog.d("", "onItemClick:aaa " + i);
                    }
                    notifyDataSetChanged();
                    XLog.d("", "onItemClick: 2");
                }
            });
            // The colour is reapplied on every bind because recycled rows keep their last colour.
            if (orgTreeList.get(position).isChose()) {
                XLog.d("", "getView: " + position);
                viewHolder.textView.setTextColor(activity.getResources().getColor(R.color.blue));
            } else {
                viewHolder.textView.setTextColor(activity.getResources().getColor(R.color.black_3));
            }
            viewHolder.textView.setText(orgTreeList.get(position).getName());
            return convertView;
        }

        private class ViewHolder {
            private TextView textView;
            private ImageView imageView;
        }


    }
}
