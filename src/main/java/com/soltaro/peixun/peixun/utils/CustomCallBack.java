/*
 * Adapts OkHttp's Callback so that subclasses get their results on the main thread. A failure is
 * logged and passed to onError. A response body is read in full as a string and logged together
 * with the url from setUrl. It is then handed to onSuccess through MainHandler.
 */
package com.soltaro.peixun.peixun.utils;

import com.soltaro.peixun.peixun.handler.MainHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;

/**
 * 网络请求回调：onSuccess和onError都在主线程执行
 */
public abstract class CustomCallBack implements Callback {

    private static final String TAG = "CustomCallBack";
    /**
     * Used only as a log prefix. It stays null, and the logs print "null", unless setUrl is called
     * before the request ends.
     */
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public abstract void onSuccess(Call call, String response) throws JSONException;

    public abstract void onError(Call call, IOException e);

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.logE(TAG, url + " : " + e);
        MainHandler.runOnUI(() -> onError(call, e));
    }

    /**
     * The body is read here on OkHttp's thread; only the parsing callback runs on the main thread.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        LogUtils.logE(TAG, url + " : " + body);
        MainHandler.runOnUI(() -> {
            try {
                onSuccess(call, body);
            } catch (JSONException e) {
                LogUtils.logE(TAG, url + " : " + e);
            }
        });
    }
}
