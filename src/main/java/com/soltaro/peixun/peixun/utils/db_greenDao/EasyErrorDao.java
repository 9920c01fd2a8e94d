/*
 * Static helpers over greenDAO's error-record table: insert or replace, delete by key, by user or
 * for all rows, update, and two per-user queries. deleteByUser builds on queryAll. queryBytoday
 * rebuilds the current day's date so it can compare stored AddDate values for equality.
 */
package com.soltaro.peixun.peixun.utils.db_greenDao;

import com.soltaro.peixun.peixun.app.MyApplication;
import com.soltaro.peixun.peixun.bean.DBErrorBean;
import com.soltaro.peixun.peixun.bean.DBErrorBeanDao;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EasyErrorDao {

    public static void  insert (DBErrorBean bean) {
        MyApplication.getDaoInstant().getDBErrorBeanDao().insertOrReplace(bean);
    }
    public static void  deleteLove (long id) {
        MyApplication.getDaoInstant().getDBErrorBeanDao().deleteByKey(id);
    }


    public static void  updateLove (DBErrorBean bean) {
        MyApplication.getDaoInstant().getDBErrorBeanDao().update(bean);
    }


    public static void  deleteALLDATA () {
        // Clears the table for every user; deleteByUser limits the delete to one user.
        MyApplication.getDaoInstant().getDBErrorBeanDao().deleteAll();
    }

    public static void  deleteByUser (String userId) {
        // Loads this user's rows through queryAll and deletes them inside a single transaction; an
        // empty list deletes nothing.
        MyApplication.getDaoInstant().getDBErrorBeanDao().deleteInTx(queryAll(userId));
    }

    public static List<DBErrorBean> queryAll(String userId) {
        return    MyApplication.getDaoInstant().getDBErrorBeanDao().queryBuilder().where(DBErrorBeanDao.Properties.UserId.eq(userId)).list();
    }

    /**
     * AddDate must equal the built Date exactly. That Date is today at midnight, as
     * AnswerTitleFragment stores it, so only rows stored with that same value match.
     */
    public static List<DBErrorBean> queryBytoday(String userId) {
        Calendar calendar=Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DATE);
        // Date's deprecated constructor adds 1900 to its year argument, hence year - 1900. It
        // takes a zero-based month like Calendar.MONTH, so the month passes through unchanged, and
        // the time fields stay at zero.
        Date d = new Date(year - 1900, month, date);
        return MyApplication.getDaoInstant().getDBErrorBeanDao().queryBuilder().where(DBErrorBeanDao.Properties.AddDate.eq(d), DBErrorBeanDao.Properties.UserId.eq(userId)).list();
    }
}
