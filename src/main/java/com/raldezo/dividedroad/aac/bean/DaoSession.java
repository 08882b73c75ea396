/*
 * Binds one database to the seven DAOs for a single session. The constructor copies each class's
 * DaoConfig from the map DaoMaster supplies and gives each copy an identity scope of the requested
 * type. It then builds a DAO on each copy and registers that DAO under its entity class. Because
 * the configs are copied, each session keeps its own entity cache.
 */
package com.raldezo.dividedroad.aac.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig areaConfig;
    public final DaoConfig dictConfig;
    public final DaoConfig hisConfig;
    public final DaoConfig localHisConfig;
    public final DaoConfig mallSearchConfig;
    public final DaoConfig remindConfig;
    public final DaoConfig trainConfig;

    public final AreaBeanDao areaBeanDao;
    public final DictBeanDao dictBeanDao;
    public final HisBeanDao hisBeanDao;
    public final LocalHisBeanDao localHisBeanDao;
    public final MallSearchBeanDao mallSearchBeanDao;
    public final RemindBeanDao remindBeanDao;
    public final TrainBeanDao trainBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The map is looked up by DAO class, so each DAO built here needs an entry that DaoMaster
        // put in.
        areaConfig = new DaoConfig(daoConfigMap.get(AreaBeanDao.class));
        areaConfig.initIdentityScope(type);

        dictConfig = new DaoConfig(daoConfigMap.get(DictBeanDao.class));
        dictConfig.initIdentityScope(type);

        hisConfig = new DaoConfig(daoConfigMap.get(HisBeanDao.class));
        hisConfig.initIdentityScope(type);

        localHisConfig = new DaoConfig(daoConfigMap.get(LocalHisBeanDao.class));
        localHisConfig.initIdentityScope(type);

        mallSearchConfig = new DaoConfig(daoConfigMap.get(MallSearchBeanDao.class));
        mallSearchConfig.initIdentityScope(type);

        remindConfig = new DaoConfig(daoConfigMap.get(RemindBeanDao.class));
        remindConfig.initIdentityScope(type);

        trainConfig = new DaoConfig(daoConfigMap.get(TrainBeanDao.class));
        trainConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have scopes, since each DAO works with the
        // config passed to it.
        areaBeanDao = new AreaBeanDao(areaConfig, this);
        dictBeanDao = new DictBeanDao(dictConfig, this);
        hisBeanDao = new HisBeanDao(hisConfig, this);
        localHisBeanDao = new LocalHisBeanDao(localHisConfig, this);
        mallSearchBeanDao = new MallSearchBeanDao(mallSearchConfig, this);
        remindBeanDao = new RemindBeanDao(remindConfig, this);
        trainBeanDao = new TrainBeanDao(trainConfig, this);

        // registerDao maps each entity class to its DAO, which lets the session's generic methods,
        // such as insert(entity) or load(Class, key), reach the right table.
        registerDao(AreaBean.class, areaBeanDao);
        registerDao(DictBean.class, dictBeanDao);
        registerDao(HisBean.class, hisBeanDao);
        registerDao(LocalHisBean.class, localHisBeanDao);
        registerDao(MallSearchBean.class, mallSearchBeanDao);
        registerDao(RemindBean.class, remindBeanDao);
        registerDao(TrainBean.class, trainBeanDao);
    }
    
}
