/*
 * Shows the activation records of one coupon, whose id comes from the fragment's "id" argument.
 * The page loads its data only when the user can see it: onCreateView loads if the page is already
 * visible, and setUserVisibleHint loads when it later becomes visible once the list is bound.
 * getData posts the token and coupon id, and its callback picks either a placeholder adapter or
 * the record adapter. onDestroyView unbinds the views, which the callback checks before it touches
 * the list.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetConfig;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter.SensitizeRecordAdapter;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.SensitizeRecordBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.NoContentAdapter;
import com.cloud.cdx.cloudfororganization.R;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SensitizeRecordFragment extends Fragment {
    private static final String TAG = "SensitizeRecordFragment";

    @BindView(R.id.record_list)
    ListView recordList;

    Unbinder unbinder;

    String id;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sensitize_record, null);
        unbinder = ButterKnife.bind(this, view);
        init();
        // Read after binding but before any load, so getData always sends the coupon id; the
        // fragment must be created with an arguments Bundle, or getArguments() returns null and
        // this throws.
        id = this.getArguments().getString("id");
        // Covers a page that is already visible when its view is created, since the earlier
        // setUserVisibleHint call was skipped while recordList was still null.
        if (getUserVisibleHint()) {
            getData();
        }
        return view;
    }

    /**
     * Loads only when the page becomes visible to the user. This hook can run before onCreateView,
     * when id is still null and recordList is not yet bound; the load then happens in onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A non-null recordList means onCreateView has run, so id is set and the list can take an
        // adapter.
        if (isVisibleToUser && recordList != null) {
            getData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void init() {

    }

    public void getData() {
        OkHttpUtils.post().url(NetConfig.SENSITIZERECORD)
                .addParams("access_token", CommonData.TOKEN)
                .addParams("couponId", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // ButterKnife's unbind nulls the bound fields, so a response that arrives after
                // the view is destroyed is dropped here.
                if (recordList == null) {
                    return;
                }
                SensitizeRecordBean sensitizeRecordBean = new Gson().fromJson(response, SensitizeRecordBean.class);
                // An empty record list swaps in the placeholder adapter; a null list from the
                // response would throw here.
                if (sensitizeRecordBean.getCouponRecordList().size() == 0) {
                    recordList.setAdapter(new NoContentAdapter(getActivity()));
                } else {
                    recordList.setAdapter(new SensitizeRecordAdapter(getActivity(), sensitizeRecordBean.getCouponRecordList()));
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recordList, which the network callback relies on to ignore late responses.
        unbinder.unbind();
    }
}
