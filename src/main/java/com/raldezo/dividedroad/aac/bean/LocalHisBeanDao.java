/*
 * Maps LocalHisBean entities to the LOCAL_HIS_BEAN table through greenDAO, using a string KEY
 * primary key and an ITEMS column that holds the whole LocHisResponse list as one string. The
 * bindValues overloads write entity fields into statement slots 1 and 2. readKey and readEntity
 * read the same columns back from a cursor starting at a given offset. The key comes from the
 * entity itself, so inserting never changes it. Both bindValues overloads must stay in step with
 * each other and with the Properties ordinals.
 */
package com.raldezo.dividedroad.aac.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldezo.dividedroad.aac.model.response.LocHisResponse;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCAL_HIS_BEAN".
*/
public class LocalHisBeanDao extends AbstractDao<LocalHisBean, String> {

    public static final String TABLENAME = "LOCAL_HIS_BEAN";

    /**
     * Properties of entity LocalHisBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches bind slot 1 and cursor column offset+0; the true flag makes KEY the
         * row identity.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        /**
         * The list is flattened to text by the converter rather than stored in a separate table.
         */
        public final static Property Items = new Property(1, String.class, "items", false, "ITEMS");
    }

    /**
     * One converter instance serves both directions: list to string when binding, string to list
     * when reading.
     */
    public final LocalHisBean.LocalHisConvert itemConverter = new LocalHisBean.LocalHisConvert();

    public LocalHisBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, LocalHisBean entity) {
        // Statements are reused across entities, so clearing first makes a null field leave its
        // slot NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        List<LocHisResponse> items = entity.getItems();
        if (items != null) {
            // A null list leaves ITEMS NULL; readEntity maps NULL back to null items without
            // calling the converter.
            stmt.bindString(2, itemConverter.convertToDatabaseValue(items));
        }
    }

    @Override
    public void bindValues(SQLiteStatement stmt, LocalHisBean entity) {
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        List<LocHisResponse> items = entity.getItems();
        if (items != null) {
            stmt.bindString(2, itemConverter.convertToDatabaseValue(items));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset lets these columns sit after others in a joined cursor; for example, offset 3
        // reads KEY from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocalHisBean readEntity(Cursor cursor, int offset) {
        LocalHisBean entity = new LocalHisBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : itemConverter.convertToEntityProperty(cursor.getString(offset + 1)) // items
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public String updateKeyAfterInsert(LocalHisBean entity, long rowId) {
        // The key is a caller-supplied string, so the database row id is ignored and the entity's
        // own key is returned unchanged.
        return entity.getKey();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(LocalHisBean entity) {
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(LocalHisBean entity) {
        // An entity whose key is null, or a null entity, counts as having no key.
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
    protected void readEntity(Cursor cursor, LocalHisBean entity, int offset) {
        // Builds a temporary entity with the two-column read, then copies its fields so the
        // caller's instance is updated in place.
        LocalHisBean read = readEntity(cursor, offset);
        entity.setKey(read.getKey());
        entity.setItems(read.getItems());
    }
}
