/*
 * Course record whose values are set by the single constructor; kcgs is stored but has no getter,
 * so only kcid and kcmc can be read.
 */
package com.soltaro.peixun.peixun.bean;

/**
 * 课程：编号、课程分类（KCGS）、名称
 */
public class CoureBean {

    private int kcid;
    private int kcgs;
    private String kcmc;

    public CoureBean(int kcid, int kcgs, String kcmc) {
        this.kcid = kcid;
        this.kcgs = kcgs;
        this.kcmc = kcmc;
    }

    public int getKcid() {
        return kcid;
    }

    public String getKcmc() {
        return kcmc;
    }
}
