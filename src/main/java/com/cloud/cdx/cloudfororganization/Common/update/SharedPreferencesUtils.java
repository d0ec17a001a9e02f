/*
 * Reads and writes one string per preferences file, with the file name also serving as the key.
 * All callers share one instance, which keeps the most recent Context passed to getInstance.
 */
package com.cloud.cdx.cloudfororganization.Common.update;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *提供工具方法，方便读写缓存
 *推荐使用SharedPreferencesUtils.getInstance( Context )
 *之后使用 saveData 或是 getData 方法
 *此类使用 单例设计模式 。
 */
public class SharedPreferencesUtils {

    private static Context mContext;

    private SharedPreferences preferences ;
    /*
    * 单例模式：
    * 优点：节省内存
    * */
    private static SharedPreferencesUtils instance = null;

    public static SharedPreferencesUtils getInstance(Context context){
        // The context is replaced on every call, even when the instance already exists, so later
        // reads and writes use the latest caller's context.
        mContext = context;
        if(instance ==null) {
            instance = new SharedPreferencesUtils();
        }
        return instance;
    }

    /**
     * 存数据
     * */
    public void saveData(String name,int mode,String data) {
        preferences = mContext.getSharedPreferences(name, mode);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(name,data);
        // commit writes synchronously before returning.
        editor.commit();
    }

    /**
     * 取得数据
     * */
    public String getData(String name,int mode){
        preferences = mContext.getSharedPreferences(name, mode);
       // Returns null when nothing was saved under that name.
       return preferences.getString(name,null);
    }
}
