/*
 * Persists MallSearchBean in MALL_SEARCH_BEAN through greenDAO, with a Long primary key in the _id
 * column and the searchKey text beside it. Unlike the string-keyed DAOs, the id may be left null
 * before insert. updateKeyAfterInsert then writes the row id back into the entity, so later
 * updates and deletes can find the row. bindValues fills slots 1 and 2 from the public fields, and
 * readEntity reads them back from a cursor offset.
 */
package com.raldezo.dividedroad.aac.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MALL_SEARCH_BEAN".
*/
public class MallSearchBeanDao extends AbstractDao<MallSearchBean, Long> {

    public static final String TABLENAME = "MALL_SEARCH_BEAN";

    /**
     * Properties of entity MallSearchBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 binds to slot 1 and reads from offset+0; the column is named _id and is the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SearchKey = new Property(1, String.class, "searchKey", false, "SEARCH_KEY");
    }

    public MallSearchBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, MallSearchBean entity) {
        // Clearing first keeps a null field from inheriting the previous entity's binding on a
        // reused statement.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            // A null id leaves slot 1 NULL, and the stored id is then taken from the insert's row
            // id in updateKeyAfterInsert.
            stmt.bindLong(1, id);
        }
 
        String searchKey = entity.searchKey;
        if (searchKey != null) {
            stmt.bindString(2, searchKey);
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, MallSearchBean entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String searchKey = entity.searchKey;
        if (searchKey != null) {
            stmt.bindString(2, searchKey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id is returned as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MallSearchBean readEntity(Cursor cursor, int offset) {
        MallSearchBean entity = new MallSearchBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // searchKey
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(MallSearchBean entity, long rowId) {
        // Stores the database row id as the entity's id; for example, an insert that returns rowId
        // 7 sets entity.id to 7 and returns 7.
        entity.id = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MallSearchBean entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(MallSearchBean entity) {
        // A null id marks the entity as not yet keyed.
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
    protected void readEntity(Cursor cursor, MallSearchBean entity, int offset) {
        // Reads into a temporary entity, then copies both fields into the caller's instance.
        MallSearchBean read = readEntity(cursor, offset);
        entity.id = read.id;
        entity.searchKey = read.searchKey;
    }
}
