/*
 * Stores and reads single values in one private SharedPreferences file, once init has supplied a
 * context.
 */
package com.cloud.cdx.cloudfororganization.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cloud.cdx.cloudfororganization.Framework.Constant;

/**
 * SharedPreferences 读写，取值类型与默认值相同
 */
public class SPUtils {

    private static Context context;

    public static void init(Context c) {
        // Keeps the application context rather than the caller's. init must run before any other
        // method, since they all read this field.
        context = c.getApplicationContext();
    }

    private static SharedPreferences sp() {
        return context.getSharedPreferences(Constant.SPUTILS_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Any value other than a Boolean or an Integer, such as a Long, is saved as its
            // toString text.
            editor.putString(key, value == null ? null : value.toString());
        }
        // commit writes synchronously before returning.
        editor.commit();
    }

    public static Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp().getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp().getInt(key, (Integer) defaultValue);
        }
        // A default of any other non-null type throws ClassCastException here. A key saved under a
        // different type also fails when read this way.
        return sp().getString(key, (String) defaultValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).commit();
    }
}
