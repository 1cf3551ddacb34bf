package com.zensavik.common.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the local cache database (schema version 1): creates its tables and hands out
 * {@link CacheDaoSession}s.
 */
public class CacheSchema extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates the cache tables in the given database. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        CacheEvaluateJsonDao.createTable(db, ifNotExists);
        CacheHonorJsonDao.createTable(db, ifNotExists);
        CombinedQueryVagueAwardsInfoDao.createTable(db, ifNotExists);
    }

    /** Drops the cache tables from the given database. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CacheEvaluateJsonDao.dropTable(db, ifExists);
        CacheHonorJsonDao.dropTable(db, ifExists);
        CombinedQueryVagueAwardsInfoDao.dropTable(db, ifExists);
    }

    public CacheSchema(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public CacheSchema(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CacheEvaluateJsonDao.class);
        registerDaoClass(CacheHonorJsonDao.class);
        registerDaoClass(CombinedQueryVagueAwardsInfoDao.class);
    }

    @Override
    public CacheDaoSession newSession() {
        return new CacheDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public CacheDaoSession newSession(IdentityScopeType type) {
        return new CacheDaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens the cache database; on a schema upgrade all tables are dropped and created anew (the
     * rows are only a cache).
     */
    public static class UpgradeDropHelper extends DatabaseOpenHelper {
        public UpgradeDropHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
