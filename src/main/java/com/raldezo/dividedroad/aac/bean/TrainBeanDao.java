/*
 * Persists TrainBean in TRAIN_BEAN through greenDAO, keyed by the user string rather than the id
 * column, so each user value identifies a single row. The question list and the answer list are
 * each flattened to text by their own converter, while time and index are ints that are always
 * written. bindValues fills slots 1 to 6 in Properties order, and readEntity reads offset+0 to
 * offset+5 in the same order. The key comes from the entity, so inserting never changes it.
 */
package com.raldezo.dividedroad.aac.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raldezo.dividedroad.aac.model.response.AnswersResponse;
import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TRAIN_BEAN".
*/
public class TrainBeanDao extends AbstractDao<TrainBean, String> {

    public static final String TABLENAME = "TRAIN_BEAN";

    /**
     * Properties of entity TrainBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * USER is the primary key; ID, below, is an ordinary column and may repeat across rows.
         */
        public final static Property User = new Property(0, String.class, "user", true, "USER");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        /**
         * Questions and answers are stored as converted strings, not as child tables.
         */
        public final static Property Questions = new Property(2, String.class, "questions", false, "QUESTIONS");
        public final static Property Answers = new Property(3, String.class, "answers", false, "ANSWERS");
        public final static Property Time = new Property(4, int.class, "time", false, "TIME");
        public final static Property Index = new Property(5, int.class, "index", false, "INDEX");
    }

    /**
     * Each list column has its own converter, and the same instance is used for both binding and
     * reading that column.
     */
    public final TrainBean.QuestionConvert questionConverter = new TrainBean.QuestionConvert();
    public final TrainBean.AnswerConvert answerConverter = new TrainBean.AnswerConvert();

    public TrainBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, TrainBean entity) {
        // Clearing first keeps a null field from inheriting the previous entity's binding on a
        // reused statement.
        stmt.clearBindings();
 
        String user = entity.user;
        if (user != null) {
            stmt.bindString(1, user);
        }
 
        String id = entity.id;
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        List<TrainQuestionResponse> questions = entity.questions;
        if (questions != null) {
            // A null list leaves the slot NULL; readEntity maps NULL back to null without calling
            // the converter.
            stmt.bindString(3, questionConverter.convertToDatabaseValue(questions));
        }
 
        List<AnswersResponse> answers = entity.answers;
        if (answers != null) {
            stmt.bindString(4, answerConverter.convertToDatabaseValue(answers));
        }
        // time and index are primitive ints, so both are always bound, and 0 is stored as 0.
        stmt.bindLong(5, entity.time);
        stmt.bindLong(6, entity.index);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, TrainBean entity) {
        // Must stay slot-for-slot identical to the DatabaseStatement overload above.
        stmt.clearBindings();
 
        String user = entity.user;
        if (user != null) {
            stmt.bindString(1, user);
        }
 
        String id = entity.id;
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        List<TrainQuestionResponse> questions = entity.questions;
        if (questions != null) {
            stmt.bindString(3, questionConverter.convertToDatabaseValue(questions));
        }
 
        List<AnswersResponse> answers = entity.answers;
        if (answers != null) {
            stmt.bindString(4, answerConverter.convertToDatabaseValue(answers));
        }
        stmt.bindLong(5, entity.time);
        stmt.bindLong(6, entity.index);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the USER column, which is the key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TrainBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order: the string and list columns map NULL to null, while time
        // and index are read with getInt. For example, a row with QUESTIONS NULL and TIME 30 gives
        // a null questions list and time 30.
        TrainBean entity = new TrainBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // user
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : questionConverter.convertToEntityProperty(cursor.getString(offset + 2)), // questions
            cursor.isNull(offset + 3) ? null : answerConverter.convertToEntityProperty(cursor.getString(offset + 3)), // answers
            cursor.getInt(offset + 4), // time
            cursor.getInt(offset + 5) // index
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public String updateKeyAfterInsert(TrainBean entity, long rowId) {
        // user is caller-supplied, so the row id is ignored and the entity's user is returned
        // unchanged.
        return entity.user;
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(TrainBean entity) {
        if(entity != null) {
            return entity.user;
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(TrainBean entity) {
        // An entity with a null user, or a null entity, has no key.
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
    protected void readEntity(Cursor cursor, TrainBean entity, int offset) {
        // Reads a temporary entity, then copies all six fields into the caller's instance.
        TrainBean read = readEntity(cursor, offset);
        entity.user = read.user;
        entity.id = read.id;
        entity.questions = read.questions;
        entity.answers = read.answers;
        entity.time = read.time;
        entity.index = read.index;
    }
}
