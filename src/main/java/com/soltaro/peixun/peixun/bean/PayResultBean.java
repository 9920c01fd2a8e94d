/*
 * Holds one stored payment record. The id stays null until the DAO inserts the row and writes the
 * new row id back; data is free text and time is a Date.
 */
package com.soltaro.peixun.peixun.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 支付成功记录（greenDAO实体）
 */
public class PayResultBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized copies readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private Long id;//主键，自增
    private String data;//支付参数（JSON文本）
    private Date time;//支付时间

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "PayResultBean{id=" + id +
                ", data=" + data +
                ", time=" + time +
                "}";
    }
}
