/*
 * Wraps Android SharedPreferences in two ways. An instance is bound to one private named file and
 * stores or restores a list as Gson JSON under a tag. The static methods read and write single
 * values in the app's default preferences, and NetworkUtils reads its server URL through
 * getPrefString. Every write here uses commit, which blocks until the value is saved and returns a
 * success flag that these methods discard.
 */
package com.soltaro.peixun.peixun.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 助手类
 */
public class SharedPreferencesHelper {

    public static final String TAG = SharedPreferencesHelper.class.getName();

    /**
     * 保存在手机里面的参数对象
     */
    private SharedPreferences preferences;

    /**
     * 编辑参数对象
     */
    private SharedPreferences.Editor editor;

    /**
     * 构造方法(外部传入参数SharedPreferences转换成本应用的参数对象)
     *
     * @param context  上下文对象
     * @param fileName 参数文件名称
     */
    public SharedPreferencesHelper(Context context, String fileName) {
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // One editor is kept and reused by every setDataList call on this instance.
        editor = preferences.edit();
    }

    /**
     * 保存List
     */
    public <T> void setDataList(String tag, List<T> datalist) {
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        // The remove and the put are staged in the same edit, and the later put decides the stored
        // value.
        editor.remove(tag);//清空
        editor.putString(tag, strJson);
        editor.commit();
    }

    /**
     * 获取List
     */
    public <T> List<T> getDataList(String tag, Class<T> type) {
        // A tag that was never saved gives an empty list rather than null.
        List<T> datalist = new ArrayList<>();
        String strJson = preferences.getString(tag, null);
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        // getParameterized builds List<type> at runtime, so the elements come back as type instead
        // of generic maps.
        datalist = gson.fromJson(strJson, TypeToken.getParameterized(List.class, type).getType());
        return datalist;
    }



    /**
     * 读取字符串数据参数值
     *
     * @param context      上下文对象
     * @param key          参数名称
     * @param defaultValue 默认值
     * @return 参数值，如果参数名称错误或者空值获取不到，则使用默认值
     */
    public static String getPrefString(
            Context context, String key, String defaultValue) {
        // A key stored with another type makes getString throw ClassCastException instead of
        // returning the default.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }


    /**
     * 字符串数据参数值写入
     *
     * @param context      上下文对象
     * @param key          参数名称
     * @param defaultValue 参数值
     */
    public static void setPrefString(Context context, String key, String defaultValue) {
        // Despite its name, defaultValue is the value that gets stored.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, defaultValue)
                .commit();
    }

    /**
     * 布尔类型数据参数值读取
     *
     * @param context      上下文对象
     * @param key          参数名称
     * @param defaultValue 默认值
     * @return 参数值，如果参数名称错误或者空值获取不到，则使用默认值
     */
    public static boolean getPrefBoolean(
            Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }


    /**
     * 布尔类型数据参数写入
     *
     * @param context      上下文对象
     * @param key          参数名称
     * @param defaultValue 参数值
     */
    public static void setPrefBoolean(
            Context context, String key, boolean defaultValue) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(key, defaultValue).commit();
    }

    /**
     * 整型数据写入
     */
    public static void setPrefInt(Context context, String key, int defaultValue) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(key, defaultValue).commit();
    }

    /**
     * 整型数据读取
     */
    public static int getPrefInt(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    /**
     * 浮点型数据写入
     */
    public static void setPrefFloat(Context context, String key, float defaultValue) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putFloat(key, defaultValue).commit();
    }

    /**
     * 浮点数据读取
     */
    public static float getPrefFloat(Context context, String key, float defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat(key, defaultValue);
    }

    /**
     * Long型数据写入
     */
    public static void setPrefLong(Context context, String key, long defaultValue) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong(key, defaultValue).commit();
    }

    /**
     * Long数据读取
     */
    public static long getPrefLong(Context context, String key, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defaultValue);
    }


    /**
     * Tells a stored value that equals the default apart from no value at all.
     */
    public static boolean hasKey(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
    }

    /**
     * 清空销毁数据参数值
     *
     * @param context           上下文对象
     * @param sharedPreferences 指定参数对象
     */
    public static void clearPreference(Context context, SharedPreferences sharedPreferences) {
        // Only the passed SharedPreferences is cleared, and every key in that file is removed.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

}
