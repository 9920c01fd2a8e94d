/*
 * Holds one chapter row: course and chapter ids, a name and four counts.
 */
package com.soltaro.peixun.peixun.bean;

/**
 * 章节及其已购买题目数量（BUY_KT_NUM_ZJ）
 */
public class ChapterBean {

    /**
     * USID, TNUM, DNUM and KNUM have setters but no getters, so they can be filled in, but only
     * KCID, ZJID, YNUM and ZJMC can be read back.
     */
    private int USID;
    private int KCID;
    private int ZJID;
    private int TNUM;
    private int YNUM;
    private int DNUM;
    private int KNUM;
    private String ZJMC;

    public void setUSID(int USID) {
        this.USID = USID;
    }

    public int getKCID() {
        return KCID;
    }

    public void setKCID(int KCID) {
        this.KCID = KCID;
    }

    public int getZJID() {
        return ZJID;
    }

    public void setZJID(int ZJID) {
        this.ZJID = ZJID;
    }

    public void setTNUM(int TNUM) {
        this.TNUM = TNUM;
    }

    public int getYNUM() {
        return YNUM;
    }

    public void setYNUM(int YNUM) {
        this.YNUM = YNUM;
    }

    public void setDNUM(int DNUM) {
        this.DNUM = DNUM;
    }

    public void setKNUM(int KNUM) {
        this.KNUM = KNUM;
    }

    public String getZJMC() {
        return ZJMC;
    }

    public void setZJMC(String ZJMC) {
        this.ZJMC = ZJMC;
    }
}
