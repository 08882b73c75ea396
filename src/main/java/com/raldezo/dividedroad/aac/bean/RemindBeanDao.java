/*
 * Persists RemindBean in REMIND_BEAN through greenDAO, keyed by its string id. Both dates are
 * stored as epoch milliseconds and rebuilt as Date objects on read; minutes is stored as a plain
 * int. bindValues fills slots 1 to 6 in Properties order, and readEntity reads offset+0 to
 * offset+5 in the same order. The key comes from the entity, so inserting never changes it. Both
 * bindValues overloads must stay identical in slot order and null handling.
 */
package com.raldezo.dividedroad.aac.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REMIND_BEAN".
*/
public class RemindBeanDao extends AbstractDao<RemindBean, String> {

    public static final String TABLENAME = "REMIND_BEAN";

    /**
     * Properties of entity RemindBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        /**
         * Date columns hold millisecond longs, not text.
         */
        public final static Property StartTime = new Property(2, Date.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(3, Date.class, "endTime", false, "END_TIME");
        public final static Property Minutes = new Property(4, int.class, "minutes", false, "MINUTES");
        public final static Property LearnTime = new Property(5, String.class, "learnTime", false, "LEARN_TIME");
    }

    public RemindBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, RemindBean entity) {
        // Clearing first keeps a null field from inheriting the previous entity's binding on a
        // reused statement.
        stmt.clearBindings();
 
        String id = entity.id;
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String title = entity.title;
        if (title != null) {
            stmt.bindString(2, title);
        }
        // startTime is required here: a null startTime throws NullPointerException, unlike
        // endTime, which may be null.
        stmt.bindLong(3, entity.startTime.getTime());
 
        // A null endTime leaves slot 4 NULL, and readEntity turns NULL back into a null Date.
        Date endTime = entity.endTime;
        if (endTime != null) {
            stmt.bindLong(4, endTime.getTime());
        }
        // minutes is a primitive int, so it is always bound; 0 is stored as 0, not NULL.
        stmt.bindLong(5, entity.minutes);
 
        String learnTime = entity.learnTime;
        if (learnTime != null) {
            stmt.bindString(6, learnTime);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, RemindBean entity) {
        // Mirrors the DatabaseStatement overload slot for slot, including the unchecked startTime
        // bind.
        stmt.clearBindings();
 
        String id = entity.id;
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String title = entity.title;
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.startTime.getTime());
 
        Date endTime = entity.endTime;
        if (endTime != null) {
            stmt.bindLong(4, endTime.getTime());
        }
        stmt.bindLong(5, entity.minutes);
 
        String learnTime = entity.learnTime;
        if (learnTime != null) {
            stmt.bindString(6, learnTime);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the text ID column; NULL is returned as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RemindBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. startTime and minutes are read without null checks,
        // mirroring their unconditional binds, while the other columns map NULL to null. For
        // example, an END_TIME value of 60000 becomes new Date(60000).
        RemindBean entity = new RemindBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            new Date(cursor.getLong(offset + 2)), // startTime
            cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)), // endTime
            cursor.getInt(offset + 4), // minutes
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // learnTime
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public String updateKeyAfterInsert(RemindBean entity, long rowId) {
        // The id is caller-supplied, so the row id is ignored and the entity's id is returned
        // unchanged.
        return entity.id;
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RemindBean entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(RemindBean entity) {
        // An entity with a null id, or a null entity, has no key.
        return getKey(entity) != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Fills an entity already in hand from the row, the same columns readEntity reads.
     */
    @Override
    protected void readEntity(Cursor cursor, RemindBean entity, int offset) {
        // Reads a temporary entity, then copies all six fields into the caller's instance.
        RemindBean read = readEntity(cursor, offset);
        entity.id = read.id;
        entity.title = read.title;
        entity.startTime = read.startTime;
        entity.endTime = read.endTime;
        entity.minutes = read.minutes;
        entity.learnTime = read.learnTime;
    }
}
