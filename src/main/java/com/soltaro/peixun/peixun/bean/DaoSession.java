/*
 * Gives one unit of work its own set of the three DAOs, each bound to the shared database but with
 * a private identity scope. The constructor clones each DAO config from the master's map, sets its
 * scope type, builds the DAO against this session and registers it under its entity class. Callers
 * then fetch a DAO through a getter.
 */
package com.soltaro.peixun.peixun.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * Written by hand in the form greenDAO 3.2.2's generator produces (this build runs no generator).
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dBAnswerSheetBeanDaoConfig;
    private final DaoConfig dBErrorBeanDaoConfig;
    private final DaoConfig payResultBeanDaoConfig;

    private final DBAnswerSheetBeanDao dBAnswerSheetBeanDao;
    private final DBErrorBeanDao dBErrorBeanDao;
    private final PayResultBeanDao payResultBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity cache per session, because sharing the master's config would
        // give every session one cache. get returns null for an unregistered DAO, and clone then
        // throws.
        dBAnswerSheetBeanDaoConfig = daoConfigMap.get(DBAnswerSheetBeanDao.class).clone();
        dBAnswerSheetBeanDaoConfig.initIdentityScope(type);

        dBErrorBeanDaoConfig = daoConfigMap.get(DBErrorBeanDao.class).clone();
        dBErrorBeanDaoConfig.initIdentityScope(type);

        payResultBeanDaoConfig = daoConfigMap.get(PayResultBeanDao.class).clone();
        payResultBeanDaoConfig.initIdentityScope(type);

        dBAnswerSheetBeanDao = new DBAnswerSheetBeanDao(dBAnswerSheetBeanDaoConfig, this);
        dBErrorBeanDao = new DBErrorBeanDao(dBErrorBeanDaoConfig, this);
        payResultBeanDao = new PayResultBeanDao(payResultBeanDaoConfig, this);

        // Maps each entity class to its DAO so the session's generic calls, such as
        // insert(entity), can find the right DAO. The DAOs must be built before this step.
        registerDao(DBAnswerSheetBean.class, dBAnswerSheetBeanDao);
        registerDao(DBErrorBean.class, dBErrorBeanDao);
        registerDao(PayResultBean.class, payResultBeanDao);
    }

    public DBAnswerSheetBeanDao getDBAnswerSheetBeanDao() {
        return dBAnswerSheetBeanDao;
    }

    public DBErrorBeanDao getDBErrorBeanDao() {
        return dBErrorBeanDao;
    }

    public PayResultBeanDao getPayResultBeanDao() {
        return payResultBeanDao;
    }

}
