/*
 * Lets the user walk an organisation tree one level per pager page and tab, then posts the chosen
 * path and id on the YKBus. The tree arrives in the launching intent. Each OrgTreeFragment
 * receives the full node list and the parent id for its level, and nodes tapped in a fragment come
 * back through the bus to addTitle. addTitle either finishes the path at a leaf, adds a page for a
 * branch's children, or trims the later pages when an earlier level changes. fragmentList, listId
 * and listBeansTitle are kept in step so that the page index, the parent id and the tab title all
 * line up.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager.PopupWindow;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgTreeOBean;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Event.OrgEvent;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrgTreeActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    MyAdapter myPagerAdapter;
    /**
     * One OrgTreeFragment per tree level shown in the pager; the last page is the level still
     * being chosen.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    OrgTreeOBean orgTreeOBean;
    /**
     * The whole node list from the passed bean; every page receives it together with the id of its
     * level's parent.
     */
    List<OrgTreeOBean.ListBean> listBeans;
    List<OrgTreeOBean.ListBean> listBeansOne = new ArrayList<>();
    /**
     * Nodes chosen so far, one per completed level; this list is always one shorter than
     * fragmentList, which is why the last tab gets the prompt text.
     */
    List<OrgTreeOBean.ListBean> listBeansTitle = new ArrayList<>();
    /**
     * Parent id for each page: the root id for page 0, then the id of each chosen node, so it
     * stays the same length as fragmentList.
     */
    List<Integer> listId = new ArrayList<>();
    /**
     * Scratch lists used while rebuilding the state lists above; each is cleared before use.
     */
    List<OrgTreeOBean.ListBean> currentList = new ArrayList<>();
    List<OrgTreeOBean.ListBean> currentTitle = new ArrayList<>();
    List<Integer> currentId = new ArrayList<>();
    List<Fragment> currentViews = new ArrayList<>();
    TextView conform;
    View view;


    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        setContentView(R.layout.widget_org_tree_popuwindow);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        conform = (TextView) findViewById(R.id.confirm);

        // The tree arrives serialized under "bean" inside the "data" bundle; without that bundle
        // the pager stays empty.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            orgTreeOBean = (OrgTreeOBean) bundle.getSerializable("bean");
            init(orgTreeOBean);
        }
    }


    @Override
    public void initTitle() {

    }

    @Override
    public void finish() {
        super.finish();
    }

    private void init(OrgTreeOBean orgTreeOBean) {
        //默认选中根节点
        listBeans = orgTreeOBean.getList();
        // Page 0 lists the root's children, so its parent id is the root id.
        listId.add(orgTreeOBean.getRootId());
        OrgTreeFragment fragment = new OrgTreeFragment();
        fragmentList.add(fragment);
        myPagerAdapter = new MyAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(myPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        XLog.d("show?", "init: " + fragmentList.size() + "*" + tabLayout.getTabCount());
        // With only the root page present, this loop just sets the prompt label on tab 0.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i == (fragmentList.size() - 1)) {
                tabLayout.getTabAt(i).setText("请选择");
            } else {
                tabLayout.getTabAt(i).setText(listBeansTitle.get(i).getName());
            }

        }

        conform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the path and id built by the latest addTitle call; if nothing was tapped,
                // endName is still null and endId is 0.
                YKBus.getInstance().post(new OrgEvent(endName, endId));
                OrgTreeActivity.this.finish();
                XLog.d("pop", "onClick: " + endName + endId);
            }
        });
    }

    private boolean isClearColor = false;

    /**
     * Called through the bus with the node tapped in a fragment. On the last page, a node with no
     * children completes the selection, and a node with children adds a page for them. On an
     * earlier page, tapping the node already chosen there just moves forward one page; tapping any
     * other node drops all later pages and handles the node again as a choice on the last page.
     */
    @Subscribe
    public void addTitle(OrgTreeOBean.ListBean bean) {
        boolean is = isChose(bean.getId());//判断是否已选中
        XLog.d("", "addTitle: ");

        if (fragmentList.size() - 1 == viewPager.getCurrentItem()) {
            if (!currentList.isEmpty()) {
                currentList.clear();
            }
            // Counts the node's children in the full list; only the count matters, to tell a leaf
            // from a branch.
            for (int i = 0; i < listBeans.size(); i++) {//判断是否是叶子
                if (bean.getId() == listBeans.get(i).getParentId()) {
                    currentList.add(bean);
                }
            }
            if (currentList.size() == 0) {
                isClearColor = false;
                // Leaf: the final id is the leaf's, and the name is the chosen path plus the leaf;
                // for example, titles A and B with leaf C give "A/B/C".
                endId = bean.getId();
                // The prompt tab now shows the leaf's name instead.
                tabLayout.getTabAt(fragmentList.size() - 1).setText(bean.getName());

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
                //不是叶子
                listBeansTitle.add(bean);
                // Branch: the node is recorded as this level's choice and its id as the next
                // page's parent, which keeps listId and listBeansTitle in step with fragmentList.
                listId.add(bean.getId());
                fragmentList.add(new OrgTreeFragment());
                myPagerAdapter.setFragments(fragmentList);
                for (int i = 0; i < fragmentList.size(); i++) {//更新fragment
                    if (i == (fragmentList.size() - 1)) {//只更改当前fragment
                        tabLayout.getTabAt(i).setText("请选择");
                    } else {
                        tabLayout.getTabAt(i).setText(listBeansTitle.get(i).getName());
                    }
                }
                // The flag is set just before moving to the new page so that the page built for it
                // can receive isClear true; getItem resets the flag.
                isClearColor = true;
                viewPager.setCurrentItem(fragmentList.size() - 1);
                endId = bean.getId();
                endName = "";
                // endName becomes the chosen path ending at this node, so A and then B give "A/B",
                // and confirming without picking a leaf reports the branch.
                if (listBeansTitle.size() > 0) {
                    for (int i = 0; i < listBeansTitle.size(); i++) {
                        if (i == 0) {
                            endName = listBeansTitle.get(i).getName();
                        } else {
                            endName = endName + "/" + listBeansTitle.get(i).getName();
                        }
                    }
                } else {
                    endName = bean.getName();
                }

            }
        } else if (fragmentList.size() - 1 > viewPager.getCurrentItem()) {
            XLog.d("isChose", "addTitle: " + bean.isChose());
            // A node already in listId is the one chosen on this page, so the later pages are
            // still valid and the pager only moves forward.
            if (is) {//判断是否是已选中
                isClearColor = false;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                XLog.d("有叶子", "addTitle: " + listBeansTitle.size() + "**" + listId.size() + "**" + fragmentList.size());
                // Trimming example: with pages 0 to 3, titles A, B, C and ids root, A, B, C,
                // tapping D on page 1 keeps title A, pages 0 and 1, and ids root and A.
                int current = viewPager.getCurrentItem();

                if (!currentTitle.isEmpty()) {
                    currentTitle.clear();
                }
                XLog.d("vvvvvvv", "addTitleC: " + listBeansTitle.size());
                for (int i = 0; i < listBeansTitle.size(); i++) {//处理title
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
                XLog.d("vvvvvvv", "addTitleA: " + listBeansTitle.size());
                listBeansTitle.addAll(currentTitle);
                XLog.d("vvvvvvv", "addTitleB: " + listBeansTitle.size());


                if (!currentViews.isEmpty()) {
                    currentViews.clear();
                }
                // Pages after the current one are removed from the fragment manager as well as
                // from the list, each in its own committed transaction.
                for (int i = 0; i < fragmentList.size(); i++) {//移除Fragment
                    if (i > current) {
                        FragmentManager fgManager = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fgManager.beginTransaction();
                        fragmentTransaction.remove(fragmentList.get(i));
                        fragmentTransaction.commit();
                    } else {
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
                for (int i = 0; i < listId.size(); i++) {//移除id
                    if (i <= current) {
                        currentId.add(listId.get(i));
                    }
                }
                if (!listId.isEmpty()) {
                    listId.clear();
                }
                listId.addAll(currentId);

                // The adapter reports every page as changed, so the remaining pages are rebuilt
                // from the trimmed lists.
                myPagerAdapter.setFragments(fragmentList);
                for (int i = 0; i < fragmentList.size(); i++) {//更新fragment
                    if (i == (fragmentList.size() - 1)) {//只更改当前fragment
                        tabLayout.getTabAt(i).setText("请选择");
                    } else {
                        tabLayout.getTabAt(i).setText(listBeansTitle.get(i).getName());
                    }
                }

                XLog.d("有叶子", "addTitle: " + listBeansTitle.size() + "**" + listId.size() + "**" + fragmentList.size());
                isClearColor = false;
                viewPager.setCurrentItem(fragmentList.size() - 1);
                // The current page is now the last one, so this call takes the first branch and
                // treats the node as a fresh choice at this level.
                addTitle(bean);//递归
            }
        }
    }

    /**
     * True when the id is the root id or the id of any chosen node.
     */
    private boolean isChose(int id) {
        for (int i = 0; i < listId.size(); i++) {
            if (id == listId.get(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Result posted on confirm: the slash-joined path of names and the id of the last chosen node.
     */
    String endName;
    int endId;

    @Override
    public void setListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView, so the activity stops receiving bus events
        // once it is destroyed.
        YKBus.getInstance().unregister(this);
    }

    /**
     * Pager adapter over fragmentList that gives each page its arguments at the moment the page is
     * built.
     */
    public class MyAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;
        private List<String> tabTitle;

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
            notifyDataSetChanged();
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

            // Reuses the fragment instance from the list and sets fresh arguments on it: isRoot
            // for page 0, the shared isClearColor flag, the full node list and the parent id from
            // listId at the same index.
            OrgTreeFragment itemFragment = (OrgTreeFragment) fragments.get(position);
            Bundle bundle = new Bundle();
            if (position == 0) {//请求根节点
                bundle.putBoolean("isRoot", true);
            } else {
                bundle.putBoolean("isRoot", false);
            }
            bundle.putBoolean("isClear", isClearColor);
            bundle.putSerializable("list", (Serializable) listBeans);
            bundle.putInt("id", listId.get(position));//传递parentId
            itemFragment.setArguments(bundle);
            // Because the flag is reset here, only the first page built after it is set receives
            // isClear true.
            isClearColor = false;
            return itemFragment;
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
        public int getItemPosition(Object object) {//利用这个方法设置notifyDataSetChanged()更新界面
            // Returning POSITION_NONE for every page makes the pager drop and rebuild all pages on
            // each change, so trimmed levels disappear and kept levels get fresh arguments.
            return POSITION_NONE;
        }
    }
}
