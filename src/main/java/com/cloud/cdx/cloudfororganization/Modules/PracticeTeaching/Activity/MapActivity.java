/*
 * Shows one training base on an AMap map: the name, phone, address and coordinate string come from
 * the intent's "data" bundle. The phone and address are displayed, the Baidu-system coordinate is
 * converted to AMap's system, and the camera centres on it at zoom 18 with a marker titled by the
 * name. Tapping the phone row places a call through CallPhoneUtils, and the permission results are
 * routed back to it. The map view's lifecycle is forwarded from onCreate through onDestroy.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.MapActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.CallPhoneUtils;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class MapActivity extends BaseActivity {

    MapActivityBinding binding;
    TitleController titleController;

    /**
     * These empty defaults apply only when there is no bundle; a bundle missing a key makes
     * getString return null instead.
     */
    String lat ="";
    String phone = "";
    String loc = "";
    String name = "";
    @Override
    public void initTitle() {
        titleController = new TitleController(this);
        // Uses name, which initView reads from the bundle, so initView has to run before this.
        titleController.setTitleName(name);
        binding.setTitleControl(titleController);
    }
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_map);

        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null){
            name = bundle.getString("name");
            phone = bundle.getString("phone");
            loc = bundle.getString("loc");
            lat = bundle.getString("lat");
        }

        binding.phone.setText(phone);
        binding.web.setText(loc);
        // The coordinate string must contain a comma; with none, indexOf returns -1 and substring
        // throws.
        String bd14_lat = lat.substring(0,lat.indexOf(","));
        String bd14_lon = lat.substring(lat.indexOf(",")+1);

        // The map view must receive onCreate before getMap and the marker calls below.
        binding.map.onCreate(savedInstanceState);
        AMap aMap = binding.map.getMap();

        // 坐标格式为 "经度,纬度"
        String latlngs[] = lat.split(",");
        // With the format "lng,lat", for example "116.40,39.91", index 1 (39.91) is the latitude
        // and index 0 (116.40) is the longitude, matching LatLng's (latitude, longitude) order.
        double lati = Double.valueOf(latlngs[1]);
        double lng = Double.valueOf(latlngs[0]);

        final LatLng latLng = baiduToGD(new LatLng(lati, lng),true);
        // Zoom level 18 is a close street-level view centred on the converted point.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,18));

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
// 设置Marker是否可拖动
        markerOption.draggable(true);
        markerOption.title(name);
        aMap.addMarker(markerOption);
        aMap.invalidate();
    }


    @Override
    public void setListener() {
        binding.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 111 identifies the call-permission request; its result comes back
                // through onRequestPermissionsResult below.
                CallPhoneUtils.callMobilePhone(MapActivity.this,phone,111);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CallPhoneUtils.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    /**
     * Returns the input unchanged when isBTGTag is false; otherwise AMap's CoordinateConverter
     * maps it from the Baidu coordinate system.
     */
    public static LatLng baiduToGD(LatLng latLng, boolean isBTGTag) {
        LatLng desLatLng = latLng;
        if (isBTGTag) {
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.BAIDU);
            converter.coord(latLng);
            desLatLng = converter.convert();
        }
        return desLatLng;

    }
    @Override
    protected void onResume() {
        super.onResume();

        // The map view gets onResume after the activity's own, mirroring onPause above.
        binding.map.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时必须调用map.onDestroy()
        binding.map.onDestroy();
    }

}
