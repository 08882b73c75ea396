/*
 * Keeps one lazily opened greenDAO DaoSession for the process and writes entities through it with
 * insert-or-replace.
 */
package com.raldezo.dividedroad.utils;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.aac.bean.DaoMaster;
import com.raldezo.dividedroad.aac.bean.DaoSession;
import com.raldezo.dividedroad.aac.bean.RemindBean;

/**
 * 本地数据库（greenDAO）：搜索记录、字典、地区、提醒、演练进度等。会话在第一次用时打开，全进程共用一个。
 */
public class DbManager {

    public static final String DB_NAME = "dividedroad.db";

    private static DaoSession daoSession;

    /**
     * synchronized so that two threads making the first call cannot open the database twice.
     */
    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getAppContext(), DB_NAME);
            // DevOpenHelper drops and recreates every table when the schema version rises, so
            // stored rows do not survive such an upgrade.
            daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
        }
        return daoSession;
    }

    /**
     * 有则更新、无则插入，按实体的主键
     */
    public static void save(Object entity) {
        getDaoSession().insertOrReplace(entity);
    }

    /**
     * 保存一条学习提醒
     */
    public static void saveReminder(RemindBean bean) {
        getDaoSession().remindBeanDao.insertOrReplace(bean);
    }
}
