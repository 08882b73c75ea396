/*
 * Defines the SQLite schema for seven cached tables and hands out DaoSession objects over it.
 * OpenHelper, built with SCHEMA_VERSION, creates the tables in a new database. DevOpenHelper
 * handles an upgrade by dropping every table and calling onCreate again. The constructor wraps an
 * open SQLiteDatabase and puts one DaoConfig per DAO class into daoConfigMap. Each newSession
 * passes that map to a DaoSession, which builds its DAOs from it, so the order is: open through a
 * helper, wrap in DaoMaster, then call newSession.
 */
package com.raldezo.dividedroad.aac.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.cache.key.CommonHelper;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to the open helper as the database version; a stored database with an older version
     * goes through onUpgrade, which in DevOpenHelper wipes all rows.
     */
    public static final int SCHEMA_VERSION = 4;

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /** Creates all tables and their unique indexes. */
        @Override
        public void onCreate(Database db) {
            // The AREA_BEAN table is created here directly with execSQL; the rest of the schema
            // follows in the nested call below.
            db.execSQL(new StringBuilder().append("CREATE TABLE ").append("")
                    .append("\"AREA_BEAN\" (\"KEY\" TEXT PRIMARY KEY NOT NULL ,\"ITEMS\" TEXT);").toString());
            // The remaining statements are passed as fragments to nested CommonHelper calls. Java
            // evaluates inner calls first, so reading the strings from the innermost outward gives
            // the order: the AREA_BEAN key index; DICT_BEAN, HIS_BEAN and LOCAL_HIS_BEAN, each
            // with a unique key index; MALL_SEARCH_BEAN with an autoincrement _id; REMIND_BEAN
            // with a unique index on START_TIME, so two reminders with the same start time cannot
            // both be stored; and TRAIN_BEAN, keyed and uniquely indexed by USER, which allows one
            // row per user.
            CommonHelper.appendAndExecuteSql(CommonHelper.appendAndExecuteSqlThenBuild(CommonHelper.appendAndExecuteSqlThenBuild(
                    CommonHelper.appendAndExecuteSqlThenBuild(CommonHelper.appendAndExecuteSqlThenBuild(CommonHelper.appendAndExecuteSqlThenBuild(
                    CommonHelper.appendAndExecuteSqlThenBuild(CommonHelper.appendAndExecuteSqlThenBuild(CommonHelper.appendAndExecuteSqlThenBuild(
                    CommonHelper.appendAndExecuteSqlThenBuild(CommonHelper.appendAndExecuteSqlThenBuild(CommonHelper.appendAndExecuteSqlThenBuild(
                    new StringBuilder()
                    .append("CREATE UNIQUE INDEX "), "", "IDX_AREA_BEAN_KEY ON \"AREA_BEAN\" (\"KEY\" ASC);", db,
                    "CREATE TABLE "), "", "\"DICT_BEAN\" (\"KEY\" TEXT PRIMARY KEY NOT NULL ,\"ITEMS\" TEXT);",
                    db, "CREATE UNIQUE INDEX "), "", "IDX_DICT_BEAN_KEY ON \"DICT_BEAN\" (\"KEY\" ASC);",
                    db, "CREATE TABLE "), "", "\"HIS_BEAN\" (\"KEY\" TEXT PRIMARY KEY NOT NULL ,\"ITEMS\" TEXT);",
                    db, "CREATE UNIQUE INDEX "), "", "IDX_HIS_BEAN_KEY ON \"HIS_BEAN\" (\"KEY\" ASC);", db,
                    "CREATE TABLE "), "", "\"LOCAL_HIS_BEAN\" (\"KEY\" TEXT PRIMARY KEY NOT NULL ,\"ITEMS\" TEXT);",
                    db, "CREATE UNIQUE INDEX "), "",
                    "IDX_LOCAL_HIS_BEAN_KEY ON \"LOCAL_HIS_BEAN\" (\"KEY\" ASC);", db, "CREATE TABLE "), "",
                    "\"MALL_SEARCH_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"SEARCH_KEY\" TEXT);", db,
                    "CREATE TABLE "), "",
                    "\"REMIND_BEAN\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"TITLE\" TEXT,\"START_TIME\" INTEGER NOT NULL ,\"END_TIME\" INTEGER,\"MINUTES\" INTEGER NOT NULL ,\"LEARN_TIME\" TEXT);",
                    db, "CREATE UNIQUE INDEX "), "",
                    "IDX_REMIND_BEAN_START_TIME ON \"REMIND_BEAN\" (\"START_TIME\" ASC);", db, "CREATE TABLE "),
                    "",
                    "\"TRAIN_BEAN\" (\"USER\" TEXT PRIMARY KEY NOT NULL ,\"ID\" TEXT,\"QUESTIONS\" TEXT,\"ANSWERS\" TEXT,\"TIME\" INTEGER NOT NULL ,\"INDEX\" INTEGER NOT NULL );",
                    db, "CREATE UNIQUE INDEX "), "", "IDX_TRAIN_BEAN_USER ON \"TRAIN_BEAN\" (\"USER\" ASC);",
                    db);
        }
    }
    
    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        /**
         * Both version numbers are ignored, so an upgrade of any size loses every cached row.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // AREA_BEAN is dropped here; the nested calls below carry DROP TABLE IF EXISTS for the
            // other six tables, and IF EXISTS keeps a missing table from failing the upgrade.
            db.execSQL(new StringBuilder().append("DROP TABLE ").append("IF EXISTS ").append("\"AREA_BEAN\"").toString());
            CommonHelper.appendAndExecuteSql(CommonHelper.appendAndExecuteSqlThenBuild(CommonHelper.appendAndExecuteSqlThenBuild(
                    CommonHelper.appendAndExecuteSqlThenBuild(CommonHelper.appendAndExecuteSqlThenBuild(CommonHelper.appendAndExecuteSqlThenBuild(
                    new StringBuilder().append("DROP TABLE "), "IF EXISTS ",
                    "\"DICT_BEAN\"", db, "DROP TABLE "), "IF EXISTS ", "\"HIS_BEAN\"", db, "DROP TABLE "),
                    "IF EXISTS ", "\"LOCAL_HIS_BEAN\"", db, "DROP TABLE "), "IF EXISTS ", "\"MALL_SEARCH_BEAN\"",
                    db, "DROP TABLE "), "IF EXISTS ", "\"REMIND_BEAN\"", db, "DROP TABLE "), "IF EXISTS ",
                    "\"TRAIN_BEAN\"", db);
            // Must run after the drops, because the CREATE TABLE statements have no IF NOT EXISTS
            // and would fail on a table that still exists.
            onCreate(db);
        }
    }

    /**
     * DaoSession reads this map by class, so any DAO added to the session must also be registered
     * here.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        daoConfigMap.put(AreaBeanDao.class, new DaoConfig(getDatabase(), AreaBeanDao.class));
        daoConfigMap.put(DictBeanDao.class, new DaoConfig(getDatabase(), DictBeanDao.class));
        daoConfigMap.put(HisBeanDao.class, new DaoConfig(getDatabase(), HisBeanDao.class));
        daoConfigMap.put(LocalHisBeanDao.class, new DaoConfig(getDatabase(), LocalHisBeanDao.class));
        daoConfigMap.put(MallSearchBeanDao.class, new DaoConfig(getDatabase(), MallSearchBeanDao.class));
        daoConfigMap.put(RemindBeanDao.class, new DaoConfig(getDatabase(), RemindBeanDao.class));
        daoConfigMap.put(TrainBeanDao.class, new DaoConfig(getDatabase(), TrainBeanDao.class));
    }

    /**
     * The Session identity scope means that loading the same key twice in one session returns the
     * same cached entity object.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
