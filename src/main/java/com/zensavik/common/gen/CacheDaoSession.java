/*
 * Builds one session over the cache database. The constructor takes each DAO's shared config from
 * the map and copies it with the chosen identity scope. It then creates the three DAOs on those
 * copies and registers each under its entity class, so the base session's generic entity calls can
 * find the matching DAO. The getters return those same DAO instances for the whole life of the
 * session.
 */
package com.zensavik.common.gen;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import app.cache.model.CacheEvaluateJson;
import app.cache.model.CacheHonorJson;
import app.cache.model.CombinedQueryVagueAwardsInfo;

/**
 * Session over the cache database, holding one DAO per cache table.
 */
public class CacheDaoSession extends AbstractDaoSession {

    private final CacheEvaluateJsonDao cacheEvaluateJsonDao;
    private final CacheHonorJsonDao cacheHonorJsonDao;
    private final CombinedQueryVagueAwardsInfoDao combinedQueryVagueAwardsInfoDao;

    public CacheDaoSession(Database db, IdentityScopeType type,
                           Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        cacheEvaluateJsonDao = new CacheEvaluateJsonDao(config(daoConfigMap, CacheEvaluateJsonDao.class, type), this);
        cacheHonorJsonDao = new CacheHonorJsonDao(config(daoConfigMap, CacheHonorJsonDao.class, type), this);
        combinedQueryVagueAwardsInfoDao = new CombinedQueryVagueAwardsInfoDao(config(daoConfigMap, CombinedQueryVagueAwardsInfoDao.class, type), this);
        // Registration is keyed by entity class, not by DAO class, so a new cache table needs both
        // a DAO created above and a registerDao call here.
        registerDao(CacheEvaluateJson.class, cacheEvaluateJsonDao);
        registerDao(CacheHonorJson.class, cacheHonorJsonDao);
        registerDao(CombinedQueryVagueAwardsInfo.class, combinedQueryVagueAwardsInfoDao);
    }

    /**
     * The map entry is cloned before initIdentityScope, so the scope set here belongs to this
     * session only and the shared config stays untouched; the map must hold an entry for daoClass,
     * or get returns null and clone throws NullPointerException.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public CacheEvaluateJsonDao getCacheEvaluateJsonDao() {
        return cacheEvaluateJsonDao;
    }

    public CacheHonorJsonDao getCacheHonorJsonDao() {
        return cacheHonorJsonDao;
    }

    public CombinedQueryVagueAwardsInfoDao getCombinedQueryVagueAwardsInfoDao() {
        return combinedQueryVagueAwardsInfoDao;
    }
}
