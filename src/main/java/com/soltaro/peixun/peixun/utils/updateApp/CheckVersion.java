/*
 * Posts a version request and compares the returned VERSIONCODE with the installed app's
 * versionCode. A higher code opens a dialog whose download button opens the returned URL in a
 * viewer. Otherwise, only a manual check shows a toast. Network errors show nothing to the user,
 * and the result arrives on the main thread through CustomCallBack.
 */
package com.soltaro.peixun.peixun.utils.updateApp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.soltaro.peixun.peixun.utils.CustomCallBack;
import com.soltaro.peixun.peixun.utils.NetworkUtils;
import com.soltaro.peixun.peixun.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查版本更新
 */
public class CheckVersion {

    /**
     * @param manual true：用户手动检查，已是最新版本时提示；false：启动时静默检查
     */
    public static void cheakV(Context context, boolean manual) {
        NetworkUtils.getInstance().post("http://api.example/API/GET_VERSION", new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String response) throws JSONException {
                // The screen may have closed while the request ran; a dialog needs a live window.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                JSONObject jObj = new JSONObject(response);
                // Any code other than 1 counts as "no update": data stays null, and only a manual
                // check reports being up to date.
                JSONObject data = jObj.getInt("code") == 1 ? jObj.getJSONObject("data") : null;
                // getInt throws if VERSIONCODE is missing or not a number. CustomCallBack only
                // logs that, so no dialog or toast appears.
                if (data != null && data.getInt("VERSIONCODE") > getVersionCode(context)) {
                    String url = data.getString("URL");
                    new AlertDialog.Builder(context)
                            .setTitle("发现新版本 " + data.getString("VERSIONNAME"))
                            .setPositiveButton("下载", (dialog, which) ->
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                            .setNegativeButton("取消", null)
                            .show();
                } else if (manual) {
                    ToastUtils.makeToast("已是最新版本");
                }
            }

            @Override
            public void onError(Call call, IOException e) {
            }
        });
    }

    private static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the installed version counts as 0, so any positive
            // VERSIONCODE offers the update.
            return 0;
        }
    }
}
