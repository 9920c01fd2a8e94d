package com.soltaro.peixun.peixun.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程执行任务
 */
public class MainHandler {

    /**
     * Runs at once on the main thread; from any other thread it is posted to the main looper.
     */
    public static void runOnUI(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
