/*
 * Represents one stored answer-sheet question. The DAO in this package maps each field to a
 * column, and MyGradeAdapter reads its question and stateId. Image fields hold JSON array text,
 * which stringTolist turns into a list of addresses. No constructor is declared, so fields start
 * as null, or 0 for stateId and exerType, until they are set.
 */
package com.soltaro.peixun.peixun.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 答题卡：本地保存的题目及答题状态（greenDAO实体）
 */
public class DBAnswerSheetBean implements Serializable {

    /**
     * A fixed value keeps serialized instances readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays null on a new bean. The DAO then leaves _id unbound so SQLite assigns it, and writes
     * the row id back through setIsindex.
     */
    private Long isindex;//主键，自增
    private String id;//题目编号
    private String kcid;//课程编号
    private String question;//题目
    private String url;//题目图片（JSON数组文本）
    private String answer;//答案
    private String options;//选项（JSON数组文本）
    private String type;//题型：1单选 2多选 3判断
    private String explains;//解析
    private String imgurl_ex;//解析图片（JSON数组文本）
    private String knowledge;//知识点
    private String trialType;
    private String zjid;//章节编号
    private String userId;//用户编号
    /**
     * A bean never given setStateId starts at 0, the unanswered state, and the DAO always stores
     * it because the column is NOT NULL.
     */
    private int stateId;//0未答 1正确 2错误
    private int exerType;//1通关测试 2章节练习

    public Long getIsindex() {
        return isindex;
    }

    public void setIsindex(Long isindex) {
        this.isindex = isindex;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKcid() {
        return kcid;
    }

    public void setKcid(String kcid) {
        this.kcid = kcid;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExplains() {
        return explains;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public String getImgurl_ex() {
        return imgurl_ex;
    }

    public void setImgurl_ex(String imgurl_ex) {
        this.imgurl_ex = imgurl_ex;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }

    public String getTrialType() {
        return trialType;
    }

    public void setTrialType(String trialType) {
        this.trialType = trialType;
    }

    public String getZjid() {
        return zjid;
    }

    public void setZjid(String zjid) {
        this.zjid = zjid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public int getExerType() {
        return exerType;
    }

    public void setExerType(int exerType) {
        this.exerType = exerType;
    }

    /**
     * 把JSON数组文本（如url、imgurl_ex）转为字符串列表；不是数组的非空文本作为单个地址
     */
    public List<String> stringTolist(String text) {
        List<String> list = new ArrayList<>();
        // Null, empty or blank text such as "  " returns an empty list before any parsing.
        if (text == null || text.trim().length() == 0) {
            return list;
        }
        try {
            // Text like ["a.png","b.png"] parses into two entries, read one by one through
            // optString.
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        } catch (JSONException e) {
            // Plain text such as a.png is not a JSON array, so the parser throws and the whole
            // text becomes the only entry.
            list.add(text);
        }
        return list;
    }

    @Override
    public String toString() {
        // Prints every field, and null fields appear as the word null.
        return "DBAnswerSheetBean{isindex=" + isindex +
                ", id=" + id +
                ", kcid=" + kcid +
                ", question=" + question +
                ", url=" + url +
                ", answer=" + answer +
                ", options=" + options +
                ", type=" + type +
                ", explains=" + explains +
                ", imgurl_ex=" + imgurl_ex +
                ", knowledge=" + knowledge +
                ", trialType=" + trialType +
                ", zjid=" + zjid +
                ", userId=" + userId +
                ", stateId=" + stateId +
                ", exerType=" + exerType +
                "}";
    }
}
