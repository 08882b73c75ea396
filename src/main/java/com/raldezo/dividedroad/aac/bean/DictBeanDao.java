/*
 * Maps DictBean objects to rows of DICT_BEAN for greenDAO. bindValues writes the key at index 1
 * and writes the item list at index 2 as JSON text from the converter. readEntity parses that text
 * back into a list of ItemResponse. The caller-supplied text key, not SQLite's row id, identifies
 * each row, so saving again under the same key targets the same row.
 */
package com.raldezo.dividedroad.aac.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldezo.dividedroad.aac.model.response.ItemResponse;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DictBeanDao extends AbstractDao<DictBean, String> {

    public static final String TABLENAME = "DICT_BEAN";

    public DictBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public final DictBean.DictConvert converter = new DictBean.DictConvert();

    /**
     * Properties of entity DictBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        /**
         * Typed String because the column stores JSON text rather than the list.
         */
        public final static Property Items = new Property(1, String.class, "items", false, "ITEMS");
    }


    @Override
    public void bindValues(SQLiteStatement stmt, DictBean entity) {
        // Clearing first matters because the statement is reused: a null field must leave NULL in
        // its column, not the last entity's value.
        stmt.clearBindings();
 
        String key = entity.key;
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        List<ItemResponse> items = entity.items;
        if (items != null) {
            // For example, an empty list is stored as the JSON text of an empty array, while a
            // null list leaves the column NULL.
            stmt.bindString(2, converter.convertToDatabaseValue(items));
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, DictBean entity) {
        stmt.clearBindings();
 
        String key = entity.key;
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        List<ItemResponse> items = entity.items;
        if (items != null) {
            stmt.bindString(2, converter.convertToDatabaseValue(items));
        }
    }

    @Override
    public String getKey(DictBean entity) {
        return entity != null ? entity.key : null;
    }

    @Override
    public DictBean readEntity(Cursor cursor, int offset) {
        // With offset 0 the key is read from column 0 and the items from column 1; a NULL column
        // gives null without calling the converter.
        DictBean entity = new DictBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : converter.convertToEntityProperty(cursor.getString(offset + 1)) // items
        );
        return entity;
    }
     
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
    
    /**
     * The row id is not used, since the key already identifies the row and is set before insert.
     */
    @Override
    public String updateKeyAfterInsert(DictBean entity, long rowId) {
        return keyOf(entity);
    }

    public final String keyOf(DictBean entity) {
        return entity.key;
    }

    @Override
    protected boolean hasKey(DictBean entity) {
        // A null key means the entity has no identity yet, so it is treated as not stored.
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
    protected void readEntity(Cursor cursor, DictBean entity, int offset) {
        DictBean read = readEntity(cursor, offset);
        entity.key = read.key;
        entity.items = read.items;
    }
}
