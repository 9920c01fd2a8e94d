/*
 * A lazily created single instance that saves a payment record. The record holds the launching
 * Activity's intent extras, turned into a JSON object, plus the current time, and is inserted
 * through PayResultDao.
 */
package com.soltaro.peixun.peixun.utils.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.soltaro.peixun.peixun.bean.PayResultBean;
import com.soltaro.peixun.peixun.utils.LogUtils;
import com.soltaro.peixun.peixun.utils.db_greenDao.PayResultDao;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付成功后把本次支付的参数（支付页面的extras，JSON文本）和时间保存到本地数据库
 */
public class SavePayData {

    private static SavePayData instance;

    public static synchronized SavePayData getInstance() {
        if (instance == null) {
            instance = new SavePayData();
        }
        return instance;
    }

    public void saveData(Context context) {
        JSONObject data = new JSONObject();
        // A context that is not an Activity, or an intent with no extras, still saves a record
        // whose data is "{}".
        if (context instanceof Activity) {
            Bundle extras = ((Activity) context).getIntent().getExtras();
            if (extras != null) {
                try {
                    for (String key : extras.keySet()) {
                        // put with a null value removes the key, so an extra that JSONObject.wrap
                        // cannot convert is left out of the record.
                        data.put(key, JSONObject.wrap(extras.get(key)));
                    }
                } catch (JSONException e) {
                    // The JSONException ends the loop, but the keys already added are still saved
                    // below.
                    LogUtils.logE("SavePayData", e.toString());
                }
            }
        }
        PayResultBean bean = new PayResultBean();
        bean.setData(data.toString());
        bean.setTime(new Date());
        PayResultDao.insertLove(bean);
    }
}
