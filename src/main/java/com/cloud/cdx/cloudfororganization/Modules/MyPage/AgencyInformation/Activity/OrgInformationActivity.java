/*
 * Shows one organization's details. initView inflates the layout and requests org info with the
 * activity itself as the callback, and onSuccess keeps the reply in result, hides or shows layout
 * sections by the org's type, then binds it to the view. The five image click listeners read that
 * stored reply, rebuild the shared list of UrlBean entries and hand it to BigImageActivity as Gson
 * JSON under the key "list". Until a successful reply arrives, result is null and taps on the
 * images do nothing. initTitle and setListener dereference binding, which only initView assigns,
 * so initView has to run before them.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgOBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Model.UrlBean;
import com.cloud.cdx.cloudfororganization.OrgInformationActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OrgInformationActivity extends BaseActivity implements BaseCallback<OrgOBean> {

    OrgInformationActivityBinding binding;
    int orgType = 0;
    /**
     * Last successful reply. It stays null after a failed or errored request, which leaves every
     * image listener without effect.
     */
    OrgOBean result;
    /**
     * Reused by all five image listeners. Each click clears it before filling it, so it holds only
     * the images of the latest tap.
     */
    List<UrlBean> list=new ArrayList<>();
    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.org_information_activity_title));
        titleController.setRightBtnImage(R.mipmap.nav_institutions);
        /**
         * 组织机构列表
         */
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(OrgListActivity.class, false);
            }
        });
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_org_information);
        // This activity is the callback, so the reply arrives in onSuccess, onError and onFinished
        // below.
        NetManager.getInstance(this).orgInfo(OrgInformationActivity.this);
    }

    @Override
    public void setListener() {
        binding.imageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!list.isEmpty()){
                    list.clear();
                }
                if (result!=null){
                    // A null or empty cover URL falls back to a single entry holding the string
                    // "0", so the viewer always receives a one-element list; an empty URL ""
                    // yields [UrlBean("0")].
                    if (result.getOrg().getCoverImageUrl()!=null && result.getOrg().getCoverImageUrl().length()>0){
                        list.add(new UrlBean(result.getOrg().getCoverImageUrl()));
                    }else {
                        list.add(new UrlBean("0"));
                    }
                    Bundle bundle=new Bundle();
                    // The whole list goes as one Gson string extra keyed "list", so the receiving
                    // activity has to parse the same UrlBean array shape.
                    bundle.putString("list",new Gson().toJson(list));
                    XLog.d("", "onClick: "+new Gson().toJson(list));
                    skip(BigImageActivity.class, bundle,false);
                }
            }
        });
        /**
         * 单位LOGO
         */
        binding.imageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!list.isEmpty()){
                    list.clear();
                }
                if (result!=null){
                    // The logo follows the same rule as the cover: its URL if non-empty, otherwise
                    // the single "0" entry.
                    if (result.getOrg().getLogoImageUrl()!=null &&result.getOrg().getLogoImageUrl().length()>0){
                        list.add(new UrlBean(result.getOrg().getLogoImageUrl()));
                    }else {
                        list.add(new UrlBean("0"));
                    }
                    Bundle bundle=new Bundle();
                    bundle.putString("list",new Gson().toJson(list));
                    skip(BigImageActivity.class, bundle,false);
                }
            }
        });
        binding.imageThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!list.isEmpty()){
                    list.clear();
                }
                if (result!=null){
                    // Every apply image URL is added in reply order, so three URLs give a
                    // three-entry list. A missing apply, a null URL list or an empty URL list
                    // gives the single "0" entry instead.
                    if (result.getApply()!=null && result.getApply().getImgUrls()!=null && result.getApply().getImgUrls().size()>0){
                        for (int i = 0; i < result.getApply().getImgUrls().size(); i++) {
                            list.add(new UrlBean(result.getApply().getImgUrls().get(i)));
                        }
                    }else {
                        list.add(new UrlBean("0"));
                    }
                    Bundle bundle=new Bundle();
                    bundle.putString("list",new Gson().toJson(list));
                    skip(BigImageActivity.class, bundle,false);
                }
            }
        });
        binding.imageFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!list.isEmpty()){
                    list.clear();
                }
                if (result!=null){
                    // Builds the same apply image set as imageThree, so both views open an
                    // identical list.
                    if (result.getApply()!=null && result.getApply().getImgUrls()!=null && result.getApply().getImgUrls().size()>0){
                        for (int i = 0; i < result.getApply().getImgUrls().size(); i++) {
                            list.add(new UrlBean(result.getApply().getImgUrls().get(i)));
                        }
                    }else {
                        list.add(new UrlBean("0"));
                    }
                    Bundle bundle=new Bundle();
                    bundle.putString("list",new Gson().toJson(list));
                    skip(BigImageActivity.class, bundle,false);
                }

            }
        });
        /**
         * 身份证扫描件
         */
        binding.imageFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!list.isEmpty()){
                    list.clear();
                }
                if (result!=null){
                    // The ID card image uses the same fallback: its URL if non-empty, otherwise
                    // the single "0" entry.
                    if (result.getApply()!=null && result.getApply().getIdCardImage()!=null && result.getApply().getIdCardImage().length()>0){
                        list.add(new UrlBean(result.getApply().getIdCardImage()));
                    }else {
                        list.add(new UrlBean("0"));
                    }
                    Bundle bundle=new Bundle();
                    bundle.putString("list",new Gson().toJson(list));
                    skip(BigImageActivity.class, bundle,false);
                }

            }
        });
    }

    @Override
    public void onSuccess(OrgOBean result) {
        // A reply with isSuccess false only shows a toast. result keeps its earlier value and the
        // view is not bound.
        if (result.isSuccess()) {
            this.result = result;
            // Type 0 hides the yuanxiao and gonghan rows and explicitly shows the comepare and
            // yingye rows. Type 1 only hides yuanxiao and gonghan, and type 2 hides the ID card
            // row. Any other type leaves the layout's own visibility untouched.
            if (result.getOrg().getType() == 0) {
                binding.layoutYuanxiao.setVisibility(View.GONE);
                binding.viewYuanxiao.setVisibility(View.GONE);
                binding.layoutGonghan.setVisibility(View.GONE);
                binding.viewGonghan.setVisibility(View.GONE);
                binding.layoutComepare.setVisibility(View.VISIBLE);
                binding.viewComepare.setVisibility(View.VISIBLE);
                binding.viewYingye.setVisibility(View.VISIBLE);
                binding.layoutYingye.setVisibility(View.VISIBLE);
            } else if (result.getOrg().getType() == 1) {
                binding.layoutYuanxiao.setVisibility(View.GONE);
                binding.viewYuanxiao.setVisibility(View.GONE);
                binding.layoutGonghan.setVisibility(View.GONE);
                binding.viewGonghan.setVisibility(View.GONE);
            } else if (result.getOrg().getType() == 2) {

                binding.idCardLayout.setVisibility(View.GONE);
                binding.viewCard.setVisibility(View.GONE);
            }
            XLog.d("", "onSuccess: " + result.getOrg().getType() + "***" + binding.summary.getMeasuredHeight());
            // setBean fills the views from the reply, including the summary text whose line count
            // the posted runnable reads.
            binding.setBean(result);
            // Align the summary once it has been laid out and its line count is known
            binding.summary.post(new Runnable() {
                @Override
                public void run() {
                    XLog.d("", "onSuccess: "+binding.summary.getLineCount());
                    // Wrapped text, say three lines, is left-aligned, while a single line is
                    // right-aligned.
                    if (binding.summary.getLineCount()>1){
                        binding.summary.setGravity(Gravity.LEFT);
                    }else {
                        binding.summary.setGravity(Gravity.RIGHT);
                    }
                }
            });

        } else {
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    /**
     * Errors are not shown to the user, and result keeps its previous value, so image taps stay as
     * they were.
     */
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}
