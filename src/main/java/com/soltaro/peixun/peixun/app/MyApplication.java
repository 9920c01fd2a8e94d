/*
 * Sets up state for the whole process at startup. onCreate stores the instance in a static field,
 * opens the GreenDao database and fills a fixed list of four course categories. Other code reaches
 * the DaoSession through the static getter, and lbListById turns a category id into its name,
 * rebuilding the list first if it was emptied. Public static fields carry login results, the user
 * id and page indexes between screens. Activities can register themselves so that exit can finish
 * them all before the process ends.
 */
package com.soltaro.peixun.peixun.app;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.AppCompatActivity;

import com.soltaro.peixun.peixun.bean.CoureBean;
import com.soltaro.peixun.peixun.bean.DaoMaster;
import com.soltaro.peixun.peixun.bean.DaoSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Application的onCreate方法 创建初始化的资源
 * 一开始就应该GreenDao进行全剧的初始化
 */
public class MyApplication extends Application {

    /**
     * Activities registered through addActivity and not yet destroyed; exit() finishes each one in
     * registration order.
     */
    private List<AppCompatActivity> list = new ArrayList<>();
    public static int LOGINCODE;//登录的结果
    public static String LOGINUSERPHONE;//用户登录成功后将手机号码保存
    public static int USERID;//用户登录成功后将用户编号保存
    public static int TABSELECTPOSTION;
    public static MyApplication context;
    public static int LINKCODEPERSON;
    public static int MainSetCurrentPage;
    public static int gradeId=0;// 年级id
    public static String simCardNumber=null;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the database and list setup, so getContext already returns this instance
        // to any code that runs during them.
        context = this;

        /**
         * 初始化greendao，这个操作建议放在Application的初始化的时候
         */
        setupDatabase();
        setupdataList();
    }

    /**
     * 获取本地数据
     */
    private void setupdataList() {
        // Reuses an existing list by clearing it, so repeated calls leave exactly the four entries
        // instead of appending duplicates.
        if (lbList == null) {
            lbList = new ArrayList<>();
        } else {
            lbList.clear();
        }
        lbList.add(new CoureBean( 41, 4, "水利工程计价"));
        lbList.add(new CoureBean( 42, 4, "水利工程造价管理"));
        lbList.add(new CoureBean( 43, 4, "水利工程施工技术与计量"));
        lbList.add(new CoureBean( 44, 4, "水利工程造价案例分析"));

    }
    public List<CoureBean> lbList;
    /**
     * 获取科目分类
     * @return
     */
    public List<CoureBean> getcbList() {
        // An empty list counts the same as a missing one, so a caller that clears the returned
        // list gets it refilled on the next call.
        if (lbList == null || lbList.size()==0) {
            setupdataList();
        }
        return lbList;
    }

    /**
     * 配置数据库
     */
    private void setupDatabase() {

        /**
         * 通过 DaoMaster 的内部类 DevOpenHelper，你可以得到一个便利的 SQLiteOpenHelper 对象。
         */

        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "peixun.db", null);
        // Creates or opens the database file during startup, so the session built below is ready
        // before any screen asks for a DAO.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    private static MyApplication instance;

    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    public void addActivity(AppCompatActivity activity) {
        list.add(activity);
    }

    public void removeActivity(AppCompatActivity activity) {
        list.remove(activity);
    }

    public void exit(Context context) {
        for (AppCompatActivity activity : list) {
            activity.finish();
        }
        // Ends the process after asking each registered activity to finish.
        System.exit(0);
    }

    /**
     * DaoSession提供了基本的持久化方法，如对实体对象的增删改查操作。通过DaoSession来创建这些实体类对应的
     * Dao对象，然后通过这些Dao对象来进行数据库操作。
     */
    private static DaoSession daoSession;



    /**
     * Returns null until onCreate has run setupDatabase.
     */
    public static DaoSession getDaoInstant() {
        return daoSession;
    }

    /**
     * 根据编号返回名称
     */
    public String lbListById(int nId) {
        // Called only so that an empty lbList is refilled; its return value is not used. For
        // example, lbListById(43) returns "水利工程施工技术与计量", and an id not in the list, such as 40,
        // falls through to the empty string.
        getcbList();
        if (lbList != null && lbList.size() > 0) {
            for (CoureBean cb : lbList) {
                if (cb.getKcid() == nId) {
                    return cb.getKcmc();
                }
            }
        }
        return "";
    }
}
