/*
 * Turns a JSON array of options into OptionBean objects through an instance method that leaves its
 * receiver untouched and returns new beans.
 */
package com.soltaro.peixun.peixun.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 题目选项：name为选项文字，url为选项图片（JSON数组文本或单个地址，没有时为""）
 */
public class OptionBean {

    private String name;
    private String url;

    /**
     * 解析选项JSON：[{"name":..., "url":...}, ...]
     */
    public List<OptionBean> OptionBean(String json) throws JSONException {
        List<OptionBean> list = new ArrayList<>();
        // Throws JSONException if the text is not an array, or at getJSONObject if an element is
        // not an object; an empty array gives an empty list.
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            OptionBean bean = new OptionBean();
            // isNull is true for both an absent key and JSON null, so either case leaves name null
            // while url becomes "".
            bean.name = object.isNull("name") ? null : object.getString("name");
            // A JSON array comes back as its text, the form stringTolist reads.
            bean.url = object.isNull("url") ? "" : object.get("url").toString();
            list.add(bean);
        }
        return list;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
