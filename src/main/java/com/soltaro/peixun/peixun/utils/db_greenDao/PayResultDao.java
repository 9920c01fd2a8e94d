/*
 * Static wrappers that store, replace, update, delete by key and list pay-result beans through the
 * greenDAO session from MyApplication.getDaoInstant().
 */
package com.soltaro.peixun.peixun.utils.db_greenDao;

import com.soltaro.peixun.peixun.app.MyApplication;
import com.soltaro.peixun.peixun.bean.PayResultBean;

import java.util.List;

public class PayResultDao {

    public static void  insertLove (PayResultBean down) {
        MyApplication.getDaoInstant().getPayResultBeanDao().insertOrReplace(down);
    }
    public static void  deleteLove (long id) {
        MyApplication.getDaoInstant().getPayResultBeanDao().deleteByKey(id);
    }


    public static void  updateLove (PayResultBean down) {
        MyApplication.getDaoInstant().getPayResultBeanDao().update(down);
    }


    public static List<PayResultBean> queryAll() {
        // loadAll returns every row in the table with no user filter, and an empty list when none
        // are stored.
        return    MyApplication.getDaoInstant().getPayResultBeanDao().loadAll();
    }

}
