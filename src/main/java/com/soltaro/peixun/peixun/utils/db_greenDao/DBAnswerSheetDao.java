/*
 * Wraps greenDAO access to the answer-sheet table behind static methods, each fetching the DAO
 * from MyApplication.getDaoInstant() and running one insert, update, delete or query. Query
 * methods AND all their conditions together and return a list, which is empty when nothing
 * matches. Most per-user queries also fix ExerType to 2, queryByTest fixes it to 1, and the two
 * query overloads take the exercise type from the caller. Callers therefore choose the kind of
 * sheet by choosing the method.
 */
package com.soltaro.peixun.peixun.utils.db_greenDao;

import com.soltaro.peixun.peixun.app.MyApplication;
import com.soltaro.peixun.peixun.bean.DBAnswerSheetBean;
import com.soltaro.peixun.peixun.bean.DBAnswerSheetBeanDao;

import java.util.List;

public class DBAnswerSheetDao {

    /**
     * insertOrReplace writes the row, or overwrites the stored row with the same primary key, so
     * saving the same bean twice keeps one row.
     */
    public static void  insertLove (DBAnswerSheetBean bean) {
        MyApplication.getDaoInstant().getDBAnswerSheetBeanDao().insertOrReplace(bean);
    }

    public static void  deleteLove (long id) {
        MyApplication.getDaoInstant().getDBAnswerSheetBeanDao().deleteByKey(id);
    }

    /**
     * Removes every row of the table for all users and exercise types, unlike delteDataFromType,
     * which is limited by state and user.
     */
    public static void  deleteALLDATA () {
        MyApplication.getDaoInstant().getDBAnswerSheetBeanDao().deleteAll();
    }

    /**
     * update matches the row by the bean's key, so the bean must carry the key of a stored row.
     */
    public static void  updateBean (DBAnswerSheetBean bean) {
        MyApplication.getDaoInstant().getDBAnswerSheetBeanDao().update(bean);
    }


    public static List<DBAnswerSheetBean> query(int stateId,String kcid,String userId,String exerType) {
        return    MyApplication.getDaoInstant().getDBAnswerSheetBeanDao().queryBuilder().where(DBAnswerSheetBeanDao.Properties.StateId.eq(stateId),
                DBAnswerSheetBeanDao.Properties.Kcid.eq(kcid),DBAnswerSheetBeanDao.Properties.UserId.eq(userId),DBAnswerSheetBeanDao.Properties.ExerType.eq(exerType)).orderAsc().list();
    }
    /**
     * Applies the same filter as the four-argument query plus a match on Zjid, which narrows the
     * result to one zjid value.
     */
    public static List<DBAnswerSheetBean> query(int stateId, String kcid, String userId, String exerType, String zjid) {
        return    MyApplication.getDaoInstant().getDBAnswerSheetBeanDao().queryBuilder().where(DBAnswerSheetBeanDao.Properties.StateId.eq(stateId),
                DBAnswerSheetBeanDao.Properties.Kcid.eq(kcid),DBAnswerSheetBeanDao.Properties.UserId.eq(userId),DBAnswerSheetBeanDao.Properties.ExerType.eq(exerType), DBAnswerSheetBeanDao.Properties.Zjid.eq(zjid)).orderAsc().list();
    }
/**
 * Issues one SQL delete for rows with this stateId, this userId and ExerType 2, without loading
 * them first. executeDeleteWithoutDetachingEntities leaves any already loaded bean objects in
 * greenDAO's identity scope, so those objects may still be served from that cache after their rows
 * are gone.
 */
public static void  delteDataFromType (int stateId,String userId) {
    MyApplication.getDaoInstant().getDBAnswerSheetBeanDao().queryBuilder().where(
            DBAnswerSheetBeanDao.Properties.StateId.eq(stateId),
            DBAnswerSheetBeanDao.Properties.UserId.eq(userId),
            DBAnswerSheetBeanDao.Properties.ExerType.eq(2)).buildDelete().executeDeleteWithoutDetachingEntities();;
}

    public static List<DBAnswerSheetBean> queryAll(String userId) {
        return    MyApplication.getDaoInstant().getDBAnswerSheetBeanDao().queryBuilder().where(DBAnswerSheetBeanDao.Properties.UserId.eq(userId),DBAnswerSheetBeanDao.Properties.ExerType.eq(2)).list();
    }

    /**
     * Example: if a user has ExerType 2 rows in states 1, 2 and 3, only the state 1 and state 2
     * rows come back here.
     */
    public static List<DBAnswerSheetBean> queryByTypes(String userId){
        //将状态1和状态2都查询出来
        return        MyApplication.getDaoInstant().getDBAnswerSheetBeanDao().queryBuilder().where(DBAnswerSheetBeanDao.Properties.UserId.eq(userId),DBAnswerSheetBeanDao.Properties.StateId.in(1,2),DBAnswerSheetBeanDao.Properties.ExerType.eq(2)).list();
    }

    public static List<DBAnswerSheetBean> queryAll(String Kcid,String userId) {
        return    MyApplication.getDaoInstant().getDBAnswerSheetBeanDao().queryBuilder().where(DBAnswerSheetBeanDao.Properties.Kcid.eq(Kcid),DBAnswerSheetBeanDao.Properties.UserId.eq(userId),DBAnswerSheetBeanDao.Properties.ExerType.eq(2)).list();
    }

    /**
     * Filters only by Id and has no user or exercise-type condition.
     */
    public static List<DBAnswerSheetBean> queryById(String id) {
        return    MyApplication.getDaoInstant().getDBAnswerSheetBeanDao().queryBuilder().where(DBAnswerSheetBeanDao.Properties.Id.eq(id)).list();
    }

    public static List<DBAnswerSheetBean> queryByStateId(int stateId,String userId) {
        return    MyApplication.getDaoInstant().getDBAnswerSheetBeanDao().queryBuilder().where(DBAnswerSheetBeanDao.Properties.StateId.eq(stateId),DBAnswerSheetBeanDao.Properties.UserId.eq(userId),DBAnswerSheetBeanDao.Properties.ExerType.eq(2)).list();
    }

    public static List<DBAnswerSheetBean> queryByZj(String zj,String userId) {
        return    MyApplication.getDaoInstant().getDBAnswerSheetBeanDao().queryBuilder().where(DBAnswerSheetBeanDao.Properties.Zjid.eq(zj),DBAnswerSheetBeanDao.Properties.UserId.eq(userId),DBAnswerSheetBeanDao.Properties.ExerType.eq(2)).list();
    }

    /**
     * delete takes the key from the bean, so the bean must carry the key of a stored row.
     */
    public static void  deleteByEntity (DBAnswerSheetBean bean) {
        MyApplication.getDaoInstant().getDBAnswerSheetBeanDao().delete(bean);
    }
    /**
     * This is the only fixed-type list query here that uses ExerType 1 rather than 2; it filters
     * by Kcid and userId.
     */
    public static List<DBAnswerSheetBean> queryByTest(String Kcid, String userId) {
        return    MyApplication.getDaoInstant().getDBAnswerSheetBeanDao().queryBuilder().where(DBAnswerSheetBeanDao.Properties.Kcid.eq(Kcid),DBAnswerSheetBeanDao.Properties.UserId.eq(userId), DBAnswerSheetBeanDao.Properties.ExerType.eq(1)).list();
    }
}
