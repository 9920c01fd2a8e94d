package com.soltaro.peixun.peixun.wxapi.other;

/**
 * Description   : 固定值
 */
public class Constants {
    //微信appId
    public static final String APP_ID = "YOUR_WECHAT_APP_ID"; // appId
}
