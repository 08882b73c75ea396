/*
 * Maps HisBean objects to rows of HIS_BEAN through the bean's getters and setters. bindValues
 * writes the key at index 1 and writes the string list at index 2 as JSON from HisConvert.
 * readEntity turns that JSON back into the list. The text key set by the caller identifies each
 * row.
 */
package com.raldezo.dividedroad.aac.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HisBeanDao extends AbstractDao<HisBean, String> {

	public static final String TABLENAME = "HIS_BEAN";

	public final HisBean.HisConvert converter = new HisBean.HisConvert();

	public HisBeanDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	@Override
	public void bindValues(SQLiteStatement statement, HisBean entity) {
		// The statement is reused, so old bindings are cleared; a null key or list then leaves its
		// column NULL.
		statement.clearBindings();

		String key = entity.getKey();
		if (key != null) {
			statement.bindString(1, key);
		}

		List<String> items = entity.getItems();
		if (items != null) {
			// For example, the two strings "a" and "b" are bound as the single JSON text
			// ["a","b"].
			statement.bindString(2, converter.convertToDatabaseValue(items));
		}
	}

	@Override
	public void bindValues(DatabaseStatement statement, HisBean entity) {
		statement.clearBindings();

		String key = entity.getKey();
		if (key != null) {
			statement.bindString(1, key);
		}

		List<String> items = entity.getItems();
		if (items != null) {
			statement.bindString(2, converter.convertToDatabaseValue(items));
		}
	}

	@Override
	public String getKey(HisBean entity) {
		return entity != null ? entity.getKey() : null;
	}

	@Override
	public HisBean readEntity(Cursor cursor, int offset) {
		// Reads key and items at offset and offset + 1; with offset 2 that is columns 2 and 3. A
		// NULL items column yields a null list, which getDataCount treats as 0.
		HisBean entity = new HisBean(
			// key
			cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
			// items
			cursor.isNull(offset + 1) ? null
				: converter.convertToEntityProperty(cursor.getString(offset + 1))
		);
		return entity;
	}

	@Override
	public String readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
	}

	/**
	 * Returns the existing text key because rowId carries no meaning for a text primary key.
	 */
	@Override
	public String updateKeyAfterInsert(HisBean entity, long rowId) {
		return keyOf(entity);
	}

	public final String keyOf(HisBean entity) {
		return entity.getKey();
	}

	/**
	 * Properties of entity HisBean.<br/>
	 * Can be used for QueryBuilder and for referencing column names.
	 */
	public static class Properties {
		public final static Property Key =
			new Property(0, String.class, "key", true, "KEY");
		/**
		 * Declared as String because the column stores the converter's JSON text.
		 */
		public final static Property Items =
			new Property(1, String.class, "items", false, "ITEMS");
	}

    @Override
    protected boolean hasKey(HisBean entity) {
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
    protected void readEntity(Cursor cursor, HisBean entity, int offset) {
        // Parses into a temporary bean, then copies both fields through setters so the caller's
        // object is updated.
        HisBean read = readEntity(cursor, offset);
        entity.setKey(read.getKey());
        entity.setItems(read.getItems());
    }
}
