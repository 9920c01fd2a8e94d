/*
 * Holds seven int ids and counts, each set through a setter, of which only KCID, YNUM and KNUM
 * have getters.
 */
package com.soltaro.peixun.peixun.bean;

/**
 * 每门课程的已购买题目数量（BUY_KT_NUM）
 */
public class ExerBuyNumBean {

    /**
     * Every field defaults to 0, so a count that was never set reads the same as a count of zero.
     */
    private int USID;
    private int KCID;
    private int ZJID;
    private int TNUM;
    private int YNUM;
    private int DNUM;
    private int KNUM;

    public void setUSID(int USID) {
        this.USID = USID;
    }

    public int getKCID() {
        return KCID;
    }

    public void setKCID(int KCID) {
        this.KCID = KCID;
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

    public int getKNUM() {
        return KNUM;
    }

    public void setKNUM(int KNUM) {
        this.KNUM = KNUM;
    }
}
