/*
 * Writes messages at error level, and a null message is logged as "null".
 */
package com.soltaro.peixun.peixun.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {

    public static void logE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
