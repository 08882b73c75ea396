/*
 * Maps AreaBean objects to rows of AREA_BEAN for greenDAO. Writes go through bindValues, which
 * binds the key at index 1 and binds the items list at index 2 after the converter turns it into
 * JSON text. Reads go through readEntity, which turns that text back into a list. Rows are
 * identified by the text key the caller supplies, not by SQLite's row id.
 */
package com.raldezo.dividedroad.aac.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldezo.base.aac.model.response.AreaProvinceResponse;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AreaBeanDao extends AbstractDao<AreaBean, String> {

    public static final String TABLENAME = "AREA_BEAN";

    public AreaBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public final AreaBean.AreaConvert converter = new AreaBean.AreaConvert();

    /**
     * Properties of entity AreaBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        /**
         * Declared as String because the column holds the converter's JSON text, not the list
         * object.
         */
        public final static Property Items = new Property(1, String.class, "items", false, "ITEMS");
    }


    @Override
    public void bindValues(SQLiteStatement stmt, AreaBean entity) {
        // The statement is reused for each entity, so bindings are cleared first; a null key or
        // list then leaves its column NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String key = entity.key;
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        List<AreaProvinceResponse> items = entity.items;
        if (items != null) {
            // For example, a list of two provinces is bound as one JSON array string holding two
            // objects.
            stmt.bindString(2, converter.convertToDatabaseValue(items));
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, AreaBean entity) {
        stmt.clearBindings();
 
        String key = entity.key;
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        List<AreaProvinceResponse> items = entity.items;
        if (items != null) {
            stmt.bindString(2, converter.convertToDatabaseValue(items));
        }
    }

    @Override
    public String getKey(AreaBean entity) {
        return entity != null ? entity.key : null;
    }

    @Override
    public AreaBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset and offset + 1, so with offset 3 the key comes from column 3
        // and items from column 4; a NULL items column gives a null list, not an empty one.
        AreaBean entity = new AreaBean( //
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
     * rowId is ignored because the text key is the primary key and is set before insert.
     */
    @Override
    public String updateKeyAfterInsert(AreaBean entity, long rowId) {
        return keyOf(entity);
    }

    public final String keyOf(AreaBean entity) {
        return entity.key;
    }

    @Override
    protected boolean hasKey(AreaBean entity) {
        // A null key reports no key, so greenDAO treats the entity as not yet stored.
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
    protected void readEntity(Cursor cursor, AreaBean entity, int offset) {
        AreaBean read = readEntity(cursor, offset);
        entity.key = read.key;
        entity.items = read.items;
    }
}
