/*
 * Holds one cart item or order row with its ids, counts, money, status and time strings, plus a
 * select flag. ID, KCID, ZJID, MONEY, KNUM, TUNM, ZJMC, PAYTIME, DDH and select can be read back.
 * USID, NUM, STATUS, SFROM, BFP, JYLSH, PAYST and DTIME have only setters.
 */
package com.soltaro.peixun.peixun.bean;

/**
 * 购物车项、订单（GET_ORDERByUSID）
 */
public class ShoppingBean {

    /**
     * All ints default to 0 and all strings to null until their setters run.
     */
    private int ID;
    private int USID;
    private int KCID;
    private int ZJID;
    private int NUM;
    private int MONEY;
    private int STATUS;
    private int SFROM;
    private int BFP;
    private int KNUM;
    private int TUNM;
    private String ZJMC;
    private String JYLSH;
    private String PAYST;
    private String DTIME;
    private String PAYTIME;
    private String DDH;
    /**
     * Starts false in each new bean, so every item begins unselected until setSelect is called.
     */
    private boolean select;//是否选中

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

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

    public void setNUM(int NUM) {
        this.NUM = NUM;
    }

    public int getMONEY() {
        return MONEY;
    }

    public void setMONEY(int MONEY) {
        this.MONEY = MONEY;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public void setSFROM(int SFROM) {
        this.SFROM = SFROM;
    }

    public void setBFP(int BFP) {
        this.BFP = BFP;
    }

    public int getKNUM() {
        return KNUM;
    }

    public void setKNUM(int KNUM) {
        this.KNUM = KNUM;
    }

    public int getTUNM() {
        return TUNM;
    }

    public void setTUNM(int TUNM) {
        this.TUNM = TUNM;
    }

    public String getZJMC() {
        return ZJMC;
    }

    public void setZJMC(String ZJMC) {
        this.ZJMC = ZJMC;
    }

    public void setJYLSH(String JYLSH) {
        this.JYLSH = JYLSH;
    }

    public void setPAYST(String PAYST) {
        this.PAYST = PAYST;
    }

    public void setDTIME(String DTIME) {
        this.DTIME = DTIME;
    }

    public String getPAYTIME() {
        return PAYTIME;
    }

    public void setPAYTIME(String PAYTIME) {
        this.PAYTIME = PAYTIME;
    }

    public String getDDH() {
        return DDH;
    }

    public void setDDH(String DDH) {
        this.DDH = DDH;
    }

    /**
     * Callers must use this exact name; the class has no isSelect or getSelect.
     */
    public boolean getisSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
