/*
 * Maps PayResultBean to the PAY_RESULT_BEAN table for greenDAO. The static methods create or drop
 * the table, bindValues writes an entity's fields into a statement, and readEntity rebuilds an
 * entity from a cursor row. Column order is the same in Properties, the CREATE statement, the bind
 * indexes and the cursor offsets, so a new field means changing all four together. After an
 * insert, updateKeyAfterInsert writes the row id into the entity.
 */
package com.soltaro.peixun.peixun.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PAY_RESULT_BEAN".
 * Written by hand in the form greenDAO 3.2.2's generator produces (this build runs no generator).
 */
public class PayResultBeanDao extends AbstractDao<PayResultBean, Long> {

    public static final String TABLENAME = "PAY_RESULT_BEAN";

    /**
     * Properties of entity PayResultBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, the boolean marks the primary key, and the
         * last is the SQL column name used by query builders.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property Time = new Property(2, java.util.Date.class, "time", false, "TIME");
    }

    public PayResultBeanDao(DaoConfig config) {
        super(config);
    }

    public PayResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TIME holds Date.getTime() milliseconds as INTEGER, and _id AUTOINCREMENT assigns a fresh
        // key when the id is bound as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PAY_RESULT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA\" TEXT ," + // 1: data
                "\"TIME\" INTEGER);"); // 2: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAY_RESULT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PayResultBean entity) {
        // The statement is reused for many entities, so the bindings are cleared first; otherwise
        // a null field would keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite picks the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }

        java.util.Date time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time.getTime());
        }
    }

    /**
     * Does the same binding as above for an Android SQLiteStatement, and the two must stay in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PayResultBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }

        java.util.Date time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column, which is nonzero when the row sits
        // inside a wider cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PayResultBean readEntity(Cursor cursor, int offset) {
        PayResultBean entity = new PayResultBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PayResultBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Each column is null-checked first, so a NULL in the table gives a null field rather than
        // 0 or Date(0).
        entity.setTime(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(PayResultBean entity, long rowId) {
        // Receives SQLite's row id, which for this INTEGER PRIMARY KEY equals the _id value.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PayResultBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PayResultBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
