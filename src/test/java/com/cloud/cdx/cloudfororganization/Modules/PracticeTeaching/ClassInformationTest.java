/*
 * Checks the class information screen, opened with a class id as the class tab's popup opens it,
 * and the map screen its address row opens. open() signs in, launches with data{"id"}, and waits
 * until the contact phone has loaded. The tests then tap the address row, follow the started
 * MapActivity, and check the bundle it received and what it shows. For the phone row, the test
 * taps the map's phone row and inspects the dial intent the tap starts.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.ClassInformationActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.MapActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 班级信息 as the class tab's popup opens it, and the map of its base. */
public class ClassInformationTest extends PracticeScreens {

    private ClassInformationActivity open(String id) throws Exception {
        signIn("admin", "admin123");
        Bundle data = new Bundle();
        data.putString("id", id);
        ClassInformationActivity info = launch(ClassInformationActivity.class, data);
        // Waiting for the "联系电话" row followed by a number starting 0510 ensures the class data has
        // arrived before anything is asserted or tapped.
        waitFor("the class", () -> texts(info.getWindow().getDecorView()).contains("联系电话\n0510"));
        return info;
    }

    @Test
    public void showsTheClassAndOpensItsAddressOnTheMap() throws Exception {
        ClassInformationActivity info = open("3");
        assertTrue(texts(info.getWindow().getDecorView()).contains("班级名称\nPLC校本实训班\n实训课程\nPLC接线实训（校本）\n授课讲师\n"));

        info.findViewById(R.id.web_layout).performClick();
        Activity map = follow(info);
        assertEquals(MapActivity.class, map.getClass());
        Bundle data = extras(map);
        // The "lat" key carries both coordinates as one comma-joined string.
        assertEquals("120.2436,31.6102", data.getString("lat"));
        assertEquals("0510-88886666", data.getString("phone"));
        assertEquals("江南实训基地", data.getString("name"));
        assertTrue(texts(map.getWindow().getDecorView()).startsWith("江南实训基地\n地址\n江苏省无锡市惠山区钱桥街道实训路8号"));
    }

    @Test
    public void mapPhoneRowDialsTheBase() throws Exception {
        // CALL_PHONE is granted before anything opens, so the test covers the path where the app
        // already holds that permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ClassInformationActivity info = open("1");
        info.findViewById(R.id.web_layout).performClick();
        Activity map = follow(info);
        map.findViewById(R.id.phone_layout).performClick();
        // follow() has already taken the map's start, so the next started activity is the one the
        // phone row started.
        Intent dial = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's data is the base's phone with a "tel:" scheme, the same number the map
        // was given in its bundle.
        assertEquals("tel:0510-88886666", dial.getData().toString());
    }
}
