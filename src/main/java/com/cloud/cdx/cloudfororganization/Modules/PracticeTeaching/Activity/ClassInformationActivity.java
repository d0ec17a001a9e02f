/*
 * Loads one class's details, using the "id" from the intent's "data" bundle, and binds the
 * returned class object to the layout. The location row opens MapActivity with the coordinates,
 * phone, address and base name, but only once a successful response has arrived. The row is
 * enabled only when that response carries a non-empty coordinate string. initTitle and setListener
 * use the binding created in initView, so initView must run first.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cloud.cdx.cloudfororganization.ClassInformationActivityBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ClassInformationOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

public class ClassInformationActivity extends BaseActivity implements BaseCallback<ClassInformationOBean> {

    ClassInformationActivityBinding binding;
    /**
     * Stays null when there is no "data" bundle, and in that case no request is sent.
     */
    String id;
    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("班级信息");
        binding.setTitleControl(titleController);
    }

    /**
     * The last successful response; while it is null, tapping the location row does nothing.
     */
    private ClassInformationOBean result;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_class_information);
        Bundle bundle =  getIntent().getBundleExtra("data");
        if (bundle != null){
            id = bundle.getString("id");
            // This activity is its own callback, so the reply arrives in onSuccess or onError
            // below.
            NetManager.getInstance(this).classInformation(this,id);
        }


    }

    @Override
    public void setListener() {
        binding.webLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (result != null){
                    Bundle bundle = new Bundle();
                    // "lat" carries the whole combined coordinate string, which MapActivity later
                    // splits on its comma.
                    bundle.putString("lat",result.getClassX().getLatlng());
                    bundle.putString("phone",result.getClassX().getServicePhone());
                    bundle.putString("loc",result.getClassX().getLocation());
                    bundle.putString("name",result.getClassX().getBaseName());
                    skip(MapActivity.class,bundle,false);
                }
            }
        });
    }

    @Override
    public void onSuccess(ClassInformationOBean result) {
        if (result.isSuccess()){
            binding.setBean(result.getClassX());
            this.result = result;

            // A null or empty coordinate hides the arrow image (INVISIBLE keeps its space in the
            // layout) and disables the row, so the map cannot be opened without coordinates.
            if (result.getClassX().getLatlng() != null && result.getClassX().getLatlng().length() > 0){
                binding.image.setVisibility(View.VISIBLE);
                binding.webLayout.setEnabled(true);
            }else {
                binding.image.setVisibility(View.INVISIBLE);
                binding.webLayout.setEnabled(false);
            }
        }else {
            // A failed response only shows a toast; any earlier result and binding stay as they
            // were.
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}
