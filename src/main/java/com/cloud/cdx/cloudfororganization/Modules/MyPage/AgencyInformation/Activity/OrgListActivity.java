/*
 * Browses the organization tree one level at a time. initOrgTree fetches every node as one flat
 * list into orgTreeList, and parent-child links are found by matching a node's parentId against
 * another node's id. recyclerVer shows the current level (orgContentBeanList), while
 * recyclerHorizontal shows the breadcrumb path (list), which starts with a fixed root entry.
 * Tapping a level item drills into its children and appends it to the breadcrumb. Tapping a
 * breadcrumb entry cuts the path back to it and reloads that level, and checkMore marks each
 * listed node with whether it has children.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgTreeOBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Adadpter.OrgListRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Adadpter.OrgListRecyclerVerAdapter;
import com.cloud.cdx.cloudfororganization.OrgListActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

import java.util.ArrayList;
import java.util.List;

public class OrgListActivity extends BaseActivity {
    OrgListActivityBinding binding;
    /**
     * Breadcrumb path. Index 0 is the root entry added in initView, and truncation always keeps
     * it.
     */
    List<OrgTreeOBean.ListBean> list = new ArrayList<>();
    /**
     * Nodes of the level currently shown in recyclerVer.
     */
    List<OrgTreeOBean.ListBean> orgContentBeanList = new ArrayList<>();
    private static final String TAG = "OrgListActivity";
    EmptyRecyclerAdapter emptyRecyclerAdapter;



    OrgTreeOBean orgTreeOBean=new OrgTreeOBean();
    /**
     * Flat copy of all nodes from the reply. Every lookup below scans it linearly.
     */
    List<OrgTreeOBean.ListBean> orgTreeList=new ArrayList<>();
    /**
     * Scratch lists: currentList for breadcrumb truncation, currentContList for the children found
     * on a drill-down.
     */
    List<OrgTreeOBean.ListBean> currentList=new ArrayList<>();
    List<OrgTreeOBean.ListBean> currentContList=new ArrayList<>();

    private OrgListRecyclerAdapter orgListRecyclerAdapter;
    private OrgListRecyclerVerAdapter orgListRecyclerVerAdapter;

    /**
     * Scratch list filled by checkMore. Only its size is read.
     */
    private List<OrgTreeOBean.ListBean> moreList=new ArrayList<>();

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.org_list_activity));
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_org_list);

        emptyRecyclerAdapter=new EmptyRecyclerAdapter();

        binding.recyclerHorizontal.setType(0);
        binding.recyclerHorizontal.setColumn(1);
        binding.recyclerHorizontal.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerHorizontal.notifyViewChanged();
        orgListRecyclerAdapter=new OrgListRecyclerAdapter(list);
        binding.recyclerHorizontal.setAdapter(orgListRecyclerAdapter);

        binding.recyclerVer.setType(0);
        binding.recyclerVer.setColumn(1);
        binding.recyclerVer.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerVer.notifyViewChanged();
        orgListRecyclerVerAdapter=new OrgListRecyclerVerAdapter(orgContentBeanList,this);
        binding.recyclerVer.setAdapter(orgListRecyclerVerAdapter);

        // The tree request answers asynchronously, so the root breadcrumb added below appears
        // before any level items arrive.
        initOrgTree();
        if (orgTreeOBean!=null){
            list.add(new OrgTreeOBean.ListBean(0,0,"全部组织机构"));
            orgListRecyclerAdapter.setList(list);
        }

    }

    private void initOrgTree() {
        NetManager.getInstance(this).archi(new BaseCallback<OrgTreeOBean>() {
            @Override
            public void onSuccess(OrgTreeOBean result) {
                // Views, adapters and the shared lists are only touched inside this UI-thread
                // runnable.
                OrgListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result.isSuccess()){
                            orgTreeOBean=result;
                            // Nodes are appended rather than replaced, so a second successful
                            // reply would list every node twice.
                            orgTreeList.addAll(orgTreeOBean.getList());
                            if (orgTreeList.isEmpty()){
                                // An empty tree swaps recyclerVer to the empty adapter, and the
                                // level adapter is not reattached here.
                                binding.recyclerVer.setAdapter(emptyRecyclerAdapter);
                            }
                            else {
                                for (int i = 0; i < orgTreeList.size(); i++) {
                                    // The top level shown is the node whose id equals the reply's
                                    // rootId, not that node's children. With rootId 1, node 1
                                    // itself is listed.
                                    if (orgTreeOBean.getRootId()==orgTreeList.get(i).getId()){
                                        if(checkMore(orgTreeList.get(i).getId())){
                                            orgTreeList.get(i).setMore(true);
                                        }
                                        else {
                                            orgTreeList.get(i).setMore(false);
                                        }
                                        orgContentBeanList.add(orgTreeList.get(i));
                                    }
                                }
                                orgListRecyclerVerAdapter.setList(orgContentBeanList);
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void setListener() {
        orgListRecyclerAdapter.setListener(new OrgListRecyclerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                // Read before truncation, because list is rebuilt below.
                OrgTreeOBean.ListBean listBean=list.get(position);

                if (!currentList.isEmpty()){
                    currentList.clear();
                }
                // Keeps entries 0 through position. For a path [root, A, B], a tap on A (position
                // 1) leaves [root, A].
                for (int j = 0; j <list.size() ; j++) {
                    if (j<=position){
                        currentList.add(list.get(j));
                    }
                }
                list.clear();
                list.addAll(currentList);
                orgListRecyclerAdapter.setList(list);
                // Position 0 rebuilds the top level exactly the way initOrgTree builds it.
                if (position==0){
                    if (!orgContentBeanList.isEmpty()){
                        orgContentBeanList.clear();
                    }
                    for (int i = 0; i < orgTreeList.size(); i++) {
                        if (orgTreeOBean.getRootId()==orgTreeList.get(i).getId()){
                            if(checkMore(orgTreeList.get(i).getId())){
                                orgTreeList.get(i).setMore(true);
                            }
                            else {
                                orgTreeList.get(i).setMore(false);
                            }
                            orgContentBeanList.add(orgTreeList.get(i));
                        }
                    }

                    orgListRecyclerVerAdapter.setList(orgContentBeanList);
                }else {
                    if (!orgContentBeanList.isEmpty()){
                        orgContentBeanList.clear();
                    }
                    // Other positions list the direct children of that breadcrumb node, matched by
                    // parentId.
                    for (int i = 0; i < orgTreeList.size(); i++) {
                        if (listBean.getId()==orgTreeList.get(i).getParentId()){
                            if(checkMore(orgTreeList.get(i).getId())){
                                orgTreeList.get(i).setMore(true);
                            }
                            else {
                                orgTreeList.get(i).setMore(false);
                            }
                                orgContentBeanList.add(orgTreeList.get(i));
                        }
                    }

                    orgListRecyclerVerAdapter.setList(orgContentBeanList);
                }
            }
        });

        orgListRecyclerVerAdapter.setListener(new OrgListRecyclerVerAdapter.OnItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                // Children of the tapped node are collected into scratch first, so tapping a leaf
                // changes neither list.
                OrgTreeOBean.ListBean listBean=orgContentBeanList.get(position);
                if (!currentContList.isEmpty()){
                    currentContList.clear();
                }
                for (int i = 0; i < orgTreeList.size(); i++) {
                    if (listBean.getId()==orgTreeList.get(i).getParentId()){
                        if(checkMore(orgTreeList.get(i).getId())){
                            orgTreeList.get(i).setMore(true);
                        }
                        else {
                            orgTreeList.get(i).setMore(false);
                        }

                        currentContList.add(orgTreeList.get(i));
                    }
                }
                // No children: the toast is the only effect, and the level and the breadcrumb stay
                // as they were.
                if (currentContList.isEmpty()){
                    MyToast.showToast("没有内容啦！");
                }else {
                    orgContentBeanList.clear();
                    orgContentBeanList.addAll(currentContList);
                    orgListRecyclerVerAdapter.setList(orgContentBeanList);
                    // The tapped node becomes the new last breadcrumb entry, and the bar scrolls
                    // to that last index.
                    list.add(listBean);
                    orgListRecyclerAdapter.setList(list);
                    binding.recyclerHorizontal.smoothMoveToPosition(list.size()-1);
                }
            }
        });



    }
    /**
     * Returns true when at least one node in orgTreeList has parentId equal to id. If node 7 has a
     * child whose parentId is 7, checkMore(7) is true. Each call scans the whole tree, so marking
     * a level of n matching nodes costs about n full scans.
     */
    public boolean  checkMore(int id){
        if (!moreList.isEmpty()){
            moreList.clear();
        }
        for (int i = 0; i < orgTreeList.size(); i++) {
            if (id==orgTreeList.get(i).getParentId()){
                moreList.add(orgTreeList.get(i));
            }
        }
        return moreList.size()!=0;
    }
}
