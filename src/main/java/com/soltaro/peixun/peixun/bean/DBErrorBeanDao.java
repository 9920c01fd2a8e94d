/*
 * Maps DBErrorBean to the DBERROR_BEAN SQLite table for greenDAO. The property ordinals, the
 * CREATE TABLE column list, the bind indexes and the cursor offsets share one order: ordinal n is
 * cursor offset n and statement parameter n + 1, so ADD_DATE is offset 15 and parameter 16.
 * AbstractDao drives the class: bindValues on writes, readKey and readEntity on loads, and
 * updateKeyAfterInsert after inserts. Adding or moving a column means changing all of them
 * together.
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
 * DAO for table "DBERROR_BEAN".
 * Written by hand in the form greenDAO 3.2.2's generator produces (this build runs no generator).
 */
public class DBErrorBeanDao extends AbstractDao<DBErrorBean, Long> {

    /**
     * Has to agree with the literal table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "DBERROR_BEAN";

    /**
     * Properties of entity DBErrorBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Isindex is the single primary-key property. As a Long on _id, null marks an entity that
         * has no row yet.
         */
        public final static Property Isindex = new Property(0, Long.class, "isindex", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Kcid = new Property(2, String.class, "kcid", false, "KCID");
        public final static Property Question = new Property(3, String.class, "question", false, "QUESTION");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property Answer = new Property(5, String.class, "answer", false, "ANSWER");
        public final static Property Options = new Property(6, String.class, "options", false, "OPTIONS");
        public final static Property Type = new Property(7, String.class, "type", false, "TYPE");
        public final static Property Explains = new Property(8, String.class, "explains", false, "EXPLAINS");
        public final static Property Imgurl_ex = new Property(9, String.class, "imgurl_ex", false, "IMGURL_EX");
        public final static Property Knowledge = new Property(10, String.class, "knowledge", false, "KNOWLEDGE");
        public final static Property TrialType = new Property(11, String.class, "trialType", false, "TRIAL_TYPE");
        public final static Property Zjid = new Property(12, String.class, "zjid", false, "ZJID");
        public final static Property UserId = new Property(13, String.class, "userId", false, "USER_ID");
        /**
         * ExerType is a primitive int on a NOT NULL column, while AddDate is a nullable Date kept
         * in an INTEGER column.
         */
        public final static Property ExerType = new Property(14, int.class, "exerType", false, "EXER_TYPE");
        /**
         * A Date property is stored as its getTime value, so ordering by ADD_DATE orders by the
         * time the record was added.
         */
        public final static Property AddDate = new Property(15, java.util.Date.class, "addDate", false, "ADD_DATE");
    }

    public DBErrorBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also passes the owning session to AbstractDao.
     */
    public DBErrorBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, so the call can run against a
        // database that already holds the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ADD_DATE has no NOT NULL, so records without a date can be stored; EXER_TYPE does,
        // matching its int field.
        db.execSQL("CREATE TABLE " + constraint + "\"DBERROR_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: isindex
                "\"ID\" TEXT ," + // 1: id
                "\"KCID\" TEXT ," + // 2: kcid
                "\"QUESTION\" TEXT ," + // 3: question
                "\"URL\" TEXT ," + // 4: url
                "\"ANSWER\" TEXT ," + // 5: answer
                "\"OPTIONS\" TEXT ," + // 6: options
                "\"TYPE\" TEXT ," + // 7: type
                "\"EXPLAINS\" TEXT ," + // 8: explains
                "\"IMGURL_EX\" TEXT ," + // 9: imgurl_ex
                "\"KNOWLEDGE\" TEXT ," + // 10: knowledge
                "\"TRIAL_TYPE\" TEXT ," + // 11: trialType
                "\"ZJID\" TEXT ," + // 12: zjid
                "\"USER_ID\" TEXT ," + // 13: userId
                "\"EXER_TYPE\" INTEGER NOT NULL ," + // 14: exerType
                "\"ADD_DATE\" INTEGER);"); // 15: addDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true turns a missing table into a no-op instead of an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBERROR_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Called for each insert or update through greenDAO's statement wrapper; parameter n holds
     * ordinal n - 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBErrorBean entity) {
        // Clearing keeps a reused statement from carrying over values for fields that are null on
        // this entity, so those fields stay NULL.
        stmt.clearBindings();

        Long isindex = entity.getIsindex();
        // With no key bound, SQLite's AUTOINCREMENT assigns a fresh _id on insert.
        if (isindex != null) {
            stmt.bindLong(1, isindex);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String kcid = entity.getKcid();
        if (kcid != null) {
            stmt.bindString(3, kcid);
        }

        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(4, question);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }

        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(7, options);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }

        String explains = entity.getExplains();
        if (explains != null) {
            stmt.bindString(9, explains);
        }

        String imgurl_ex = entity.getImgurl_ex();
        if (imgurl_ex != null) {
            stmt.bindString(10, imgurl_ex);
        }

        String knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(11, knowledge);
        }

        String trialType = entity.getTrialType();
        if (trialType != null) {
            stmt.bindString(12, trialType);
        }

        String zjid = entity.getZjid();
        if (zjid != null) {
            stmt.bindString(13, zjid);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(14, userId);
        }
        // exerType is always bound, so an unset value is written as 0.
        stmt.bindLong(15, entity.getExerType());

        java.util.Date addDate = entity.getAddDate();
        // A null date leaves parameter 16 unbound; otherwise a Date whose getTime is 1000 is
        // stored as 1000.
        if (addDate != null) {
            stmt.bindLong(16, addDate.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBErrorBean entity) {
        // This raw SQLiteStatement overload must stay identical, index for index, to the
        // DatabaseStatement one above.
        stmt.clearBindings();

        Long isindex = entity.getIsindex();
        if (isindex != null) {
            stmt.bindLong(1, isindex);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String kcid = entity.getKcid();
        if (kcid != null) {
            stmt.bindString(3, kcid);
        }

        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(4, question);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }

        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(7, options);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }

        String explains = entity.getExplains();
        if (explains != null) {
            stmt.bindString(9, explains);
        }

        String imgurl_ex = entity.getImgurl_ex();
        if (imgurl_ex != null) {
            stmt.bindString(10, imgurl_ex);
        }

        String knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(11, knowledge);
        }

        String trialType = entity.getTrialType();
        if (trialType != null) {
            stmt.bindString(12, trialType);
        }

        String zjid = entity.getZjid();
        if (zjid != null) {
            stmt.bindString(13, zjid);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(14, userId);
        }
        stmt.bindLong(15, entity.getExerType());

        java.util.Date addDate = entity.getAddDate();
        if (addDate != null) {
            stmt.bindLong(16, addDate.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the entity's starting offset and gives null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DBErrorBean readEntity(Cursor cursor, int offset) {
        // Delegates to the filling overload so the column-to-field mapping exists only once.
        DBErrorBean entity = new DBErrorBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DBErrorBean entity, int offset) {
        // Offsets are relative to offset, so an entity whose columns start later in a joined row
        // still reads correctly.
        entity.setIsindex(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKcid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuestion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAnswer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOptions(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExplains(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImgurl_ex(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setKnowledge(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTrialType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setZjid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // No isNull check here, because EXER_TYPE is declared NOT NULL.
        entity.setExerType(cursor.getInt(offset + 14));
        // The stored millisecond value is turned back into a new Date; a NULL column gives a null
        // date.
        entity.setAddDate(cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)));
    }

    @Override
    protected final Long updateKeyAfterInsert(DBErrorBean entity, long rowId) {
        // Writes the new row id back into the entity, so later updates or deletes of that object
        // target its row.
        entity.setIsindex(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DBErrorBean entity) {
        // Returns null for a null entity, unlike hasKey, which calls getIsindex on its argument
        // directly.
        if (entity != null) {
            return entity.getIsindex();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBErrorBean entity) {
        // True once an insert, a load or an explicit setIsindex has given the entity a key.
        return entity.getIsindex() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
