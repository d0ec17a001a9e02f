/*
 * Bottom dialog for picking an organization node by drilling down one tree level per tab. init
 * seeds one OrgTreeFragment on the root id, and the pager adapter gives each page the full node
 * list and the id at its index in listId. Taps arrive through YKBus in addTitle: on the last tab a
 * node with children adds a new tab and page, while a childless node only records endId and
 * endName as a slash-joined path. On an earlier tab a row marked chosen moves one tab forward;
 * otherwise later tabs are cut off and the tap is replayed on the shortened pager. The bus
 * subscription is made in onStart and removed in onDestroy.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager.PopupWindow;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgTreeOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrgTreeFragmentDialog extends DialogFragment {
    View view;
    ViewPager viewPager;
    TabLayout tabLayout;
    MyAdapter myPagerAdapter;
    /**
     * Full flat node list from the arguments, handed to every page by the adapter.
     */
    List<OrgTreeOBean.ListBean> listBeans;
    List<Fragment> fragmentList = new ArrayList<>();
    List<OrgTreeOBean.ListBean> listBeansOne = new ArrayList<>();
    /**
     * Nodes picked on earlier tabs, in order; entry i is the title of tab i.
     */
    List<OrgTreeOBean.ListBean> listBeansTitle = new ArrayList<>();
    /**
     * Id each page filters on: entry 0 is the root id, later entries are picked parents' ids.
     * addTitle keeps listId and fragmentList the same size, one longer than listBeansTitle.
     */
    List<Integer> listId = new ArrayList<>();
    /**
     * Scratch lists that addTitle uses to rebuild the three lists above when trimming.
     */
    List<OrgTreeOBean.ListBean> currentList = new ArrayList<>();
    List<OrgTreeOBean.ListBean> currentTitle = new ArrayList<>();
    List<Integer> currentId = new ArrayList<>();
    List<Fragment> currentViews = new ArrayList<>();
    TextView conform;//确定键
    int endId; //定义一个最后选中的Id
    String endName;//定义一个最后选中的标题

    public void myShow(FragmentManager manager) {
        //替换原生的show
        show(manager, "0");
    }

    /**
     * Otto delivers here each ListBean a page posts; which branch runs depends on whether the
     * pager is showing its last page.
     */
    @Subscribe
    public void addTitle(OrgTreeOBean.ListBean bean) {
        XLog.d("", "addTitle: ");
        if (fragmentList.size() - 1 == viewPager.getCurrentItem()) {
            //最后一项
            if (!currentList.isEmpty()) {
                currentList.clear();
            }
            // Adds to currentList once per child of bean in the full list; only the resulting size
            // is used, to tell whether bean is a leaf.
            for (int i = 0; i < listBeans.size(); i++) {
                if (bean.getId() == listBeans.get(i).getParentId()) {
                    currentList.add(bean);
                }
            }
            // Leaf: no tab is added. endName joins every title so far and then the leaf, e.g.
            // titles A, B and leaf C give "A/B/C".
            if (currentList.size() == 0) {
                //用户点的是最后一级的，点击
                endId = bean.getId();
                if (listBeansTitle.size() > 0) {
                    for (int i = 0; i < listBeansTitle.size(); i++) {
                        if (i == 0) {
                            endName = listBeansTitle.get(i).getName();
                        } else {
                            endName = endName + "/" + listBeansTitle.get(i).getName();
                        }
                    }
                    endName = endName + "/" + bean.getName();
                } else {
                    endName = bean.getName();
                }

            } else {
                // Not a leaf: bean becomes the title of the current tab and its id the filter of a
                // new last page, keeping the three lists in step.
                listBeansTitle.add(bean);
                listId.add(bean.getId());
                fragmentList.add(new OrgTreeFragment());
                // setFragments calls notifyDataSetChanged, which makes the TabLayout rebuild its
                // tabs from getPageTitle, so each text is set again: "请选择" on the last tab and the
                // picked title on the others.
                myPagerAdapter.setFragments(fragmentList);
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (i == fragmentList.size() - 1) {
                        tabLayout.getTabAt(i).setText("请选择");
                    } else {
                        tabLayout.getTabAt(i).setText(listBeansTitle.get(i).getName());

                    }
                }
                //设置成最后一个
                viewPager.setCurrentItem(fragmentList.size() - 1);
                endId = bean.getId();
                endName = "";
                // Joins the titles before the newest and then bean, which is the newest title,
                // e.g. titles A then B give "A/B", a single title gives just its name.
                if (listBeansTitle.size() > 1) {
                    for (int i = 0; i < listBeansTitle.size() - 1; i++) {
                        if (i == 0) {
                            //没有xx
                            endName = listBeansTitle.get(i).getName();
                        } else {
                            //有就拼接
                            endName = endName + "/" + listBeansTitle.get(i).getName();
                        }
                    }
                    endName = endName + "/" + bean.getName();
                } else {
                    endName = bean.getName();
                }
            }


        } else if (fragmentList.size() - 1 > viewPager.getCurrentItem()) {
            //不是最后一项
            if (bean.isChose()) {
                //有叶子节点,进入下一级
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                //无叶子节点，说明点错了，删除当前选项之后的一列
                XLog.d("有叶子", "addTitle: " + listBeansTitle.size() + "**" + listId.size() + "**" + fragmentList.size());
                // Tap on an earlier tab on a row not marked chosen: keep titles before currentPos
                // and pages and ids up to currentPos, e.g. on tab 1 of 3 with titles A, B only
                // title A, pages 0–1 and ids 0–1 remain.
                int currentPos = viewPager.getCurrentItem();
                if (!currentList.isEmpty()) {
                    currentList.clear();
                }
                if (!currentTitle.isEmpty()) {
                    currentTitle.clear();
                }
                for (int i = 0; i < listBeansTitle.size(); i++) {
                    if (i < currentPos) {
                        currentTitle.add(listBeansTitle.get(i));
                        XLog.d("保留title", "addTitle: " + listBeansTitle.get(i).getName());
                    } else {
                        XLog.d("删除title", "addTitle: " + listBeansTitle.get(i).getName());
                    }
                }
                if (!listBeansTitle.isEmpty()) {
                    listBeansTitle.clear();
                }
                // Refilled from the copy because listBeansTitle was cleared first.
                listBeansTitle.addAll(currentTitle);


                if (!currentViews.isEmpty()) {
                    currentViews.clear();
                }
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (i <= currentPos) {
                        XLog.d("viewList", "addTitle: ");
                        currentViews.add(fragmentList.get(i));
                    }
                }
                if (!fragmentList.isEmpty()) {
                    fragmentList.clear();
                }
                fragmentList.addAll(currentViews);

                if (!currentId.isEmpty()) {
                    currentId.clear();
                }
                for (int i = 0; i < listId.size(); i++) {
                    if (i <= currentPos) {
                        XLog.d("listId", "addTitle: ");
                        currentId.add(listId.get(i));
                    }
                }
                if (!listId.isEmpty()) {
                    listId.clear();
                }
                listId.addAll(currentId);

                // Tab texts are set again for the same reason as after adding a page.
                myPagerAdapter.setFragments(fragmentList);
                for (int i = 0; i < fragmentList.size(); i++) {

                    if (i == fragmentList.size() - 1) {
                        tabLayout.getTabAt(i).setText("请选择");
                    } else {
                        tabLayout.getTabAt(i).setText(listBeansTitle.get(i).getName());

                    }
                }
                XLog.d("有叶子", "addTitle: " + listBeansTitle.size() + "**" + listId.size() + "**" + fragmentList.size());
                // The pager now ends at currentPos, so the recursive call takes the last-page
                // branch and handles the tap as a fresh pick on that tab.
                viewPager.setCurrentItem(fragmentList.size() - 1);
                addTitle(bean);


            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.widget_org_tree_popuwindow, container);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        conform = (TextView) view.findViewById(R.id.confirm);
        // Arguments must carry an OrgTreeOBean under "bean"; its list and root id seed the tree in
        // init.
        OrgTreeOBean orgTreeOBean = (OrgTreeOBean) getArguments().getSerializable("bean");
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);//外面没标题
        init(orgTreeOBean);
    }

    private void init(OrgTreeOBean orgTreeOBean) {
        listBeans = orgTreeOBean.getList();
        // Root id goes first so page 0 filters on it when the adapter reads listId at index 0.
        listId.add(orgTreeOBean.getRootId());
        OrgTreeFragment orgTreeFragment = new OrgTreeFragment();
        fragmentList.add(orgTreeFragment);
        myPagerAdapter = new MyAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(myPagerAdapter);
        // setupWithViewPager creates one tab per page; the loop below then labels it, and with a
        // single page that is only "请选择".
        tabLayout.setupWithViewPager(viewPager);
        XLog.d("show?", "init: " + fragmentList.size() + "*" + tabLayout.getTabCount());
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i == fragmentList.size() - 1) {
                tabLayout.getTabAt(i).setText("请选择");
            } else {
                tabLayout.getTabAt(i).setText(listBeansTitle.get(i).getName());

            }
        }
        // Confirm only logs the current endName and endId.
        conform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.d("pop", "onClick: " + endName + endId);
            }
        });
    }

    /**
     * Window size is applied here, once the dialog window exists: screen width, a fixed height of
     * 900 pixels, black background, anchored to the bottom.
     */
    @Override
    public void onStart() {
        super.onStart();
        //订阅者
        //注册你的参数为观察者,当发布者可以发布的类型为被观察者
        YKBus.getInstance().register(this);
        //修改大小
            //获取基于当前窗口大小的实例
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            //生成新的窗口大小
            getDialog().getWindow().setLayout(dm.widthPixels, 900);
            //设置 dialog 的背景,如果不写的话 dialog 四周会是白色,不好看点
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            //设置 dialog 的位置
            WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
            //设置垂直的位置
            wlp.gravity = Gravity.BOTTOM;
            // MATCH_PARENT in the attributes replaces the width passed to setLayout.
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(wlp);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialogPop = super.onCreateDialog(savedInstanceState);

        return dialogPop;
    }

    /**
     * Clears the pages, the list returned by getList, and the ids so that a later show starts from
     * an empty state, and drops the adapter and tab references.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.d("Constraints", "onDismiss: ");
        if (!fragmentList.isEmpty()) {
            fragmentList.clear();
        }
        if (!listBeans.isEmpty()) {
            listBeans.clear();
        }
        if (!listId.isEmpty()) {
            listId.clear();
        }
        if (myPagerAdapter != null) {
            myPagerAdapter = null;
        }
        if (tabLayout != null) {
            tabLayout = null;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onStart.
        YKBus.getInstance().unregister(this);
    }

    /**
     * Pages are the given fragment instances, and getItem attaches arguments to the instance
     * before returning it. Because getItemPosition returns POSITION_NONE, each
     * notifyDataSetChanged discards and re-creates every page, so each page reruns initView with
     * fresh arguments. restoreState does nothing, so no saved page state is brought back.
     */
    public class MyAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;
        private List<String> tabTitle;

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
            notifyDataSetChanged();
            //刷新所有视图,在FragmentStatePagerAdapter中，该方法能强制销毁旧的Fragment,并回调getItem(int position)因为PagerAdapter不同于ListView，没有item可重用，它只会判断当前是否要销毁原来页面，然后从新加载新的页面
        }

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        public void setTabTitle(List<String> tabTitle) {
            this.tabTitle = tabTitle;
        }

        @Override
        public Fragment getItem(int position) {
            // Every entry must be an OrgTreeFragment or this cast throws.
            OrgTreeFragment fragment = (OrgTreeFragment) fragments.get(position);
            Bundle bundle = new Bundle();
            // Page 0 filters on its own id; later pages list the children of the id at their
            // index.
            if (position == 0) {
                bundle.putBoolean("isRoot", true);
            } else {
                bundle.putBoolean("isRoot", false);
            }

            bundle.putSerializable("list", (Serializable) listBeans);
            // listId needs an entry for each page index, which addTitle keeps by growing and
            // trimming it together with fragmentList.
            bundle.putInt("id", listId.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return super.getPageTitle(position);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
