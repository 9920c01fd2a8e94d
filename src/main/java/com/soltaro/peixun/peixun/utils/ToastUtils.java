/*
 * Shows short or long toasts on the application context, every call gated by isToastShow, a flag
 * that starts true and that nothing in this class changes.
 */
package com.soltaro.peixun.peixun.utils;

import android.widget.Toast;

import com.soltaro.peixun.peixun.app.MyApplication;

public class ToastUtils {

    private static boolean isToastShow = true;

    public static void makeToast(String content) {
        if (isToastShow)
            Toast.makeText(MyApplication.getContext(), content, Toast.LENGTH_SHORT).show();
    }

    /**
     * isShort picks LENGTH_SHORT, and false picks LENGTH_LONG.
     */
    public static void makeToast(String content, boolean isShort) {
        if (isToastShow) {
            if (isShort) {
                Toast.makeText(MyApplication.getContext(), content, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MyApplication.getContext(), content, Toast.LENGTH_LONG).show();
            }
        }
    }
}
