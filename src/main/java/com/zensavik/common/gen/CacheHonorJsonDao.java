/*
 * Maps CacheHonorJson objects to a table with an autoincrement key, a nullable text payload and a
 * non-null long timestamp. The base DAO fills statements through bindValues and rebuilds objects
 * from cursors through readKey and readEntity. It also stores each new row id back into the object
 * through updateKeyAfterInsert. The column order in Properties, the DDL, the bind positions and
 * the cursor offsets must always agree.
 */
package com.zensavik.common.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.cache.model.CacheHonorJson;

/**
 * DAO for table "CACHE_HONOR_JSON" (honour filter cache).
 */
public class CacheHonorJsonDao extends AbstractDao<CacheHonorJson, Long> {

    public static final String TABLENAME = "CACHE_HONOR_JSON";

    /** Properties of entity CacheHonorJson, read by DaoConfig. */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property StartCacheTime = new Property(2, long.class, "startCacheTime", false, "START_CACHE_TIME");
    }

    public CacheHonorJsonDao(DaoConfig config, CacheDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The timestamp column is NOT NULL because getStartCacheTime returns a primitive long; the
        // text payload may be null.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"CACHE_HONOR_JSON\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"DATA\" TEXT,"
                + "\"START_CACHE_TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHE_HONOR_JSON\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CacheHonorJson entity) {
        // Clearing the bindings stops a reused statement from carrying the previous row's id or
        // data into this row when the current value is null; an unbound id makes SQLite choose the
        // key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
        stmt.bindLong(3, entity.getStartCacheTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CacheHonorJson entity) {
        // Mirror of the Database-statement overload for a raw SQLiteStatement; the two must bind
        // the same positions in the same way.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
        stmt.bindLong(3, entity.getStartCacheTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public CacheHonorJson readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and fills it through the three-argument readEntity, so column
        // reading lives in one place; this depends on CacheHonorJson keeping a no-argument
        // constructor.
        CacheHonorJson entity = new CacheHonorJson();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CacheHonorJson entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartCacheTime(cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(CacheHonorJson entity, long rowId) {
        // Copies the generated row id into the entity, so a later update or delete finds the row
        // it was inserted as.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CacheHonorJson entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CacheHonorJson entity) {
        // An entity counts as keyed only once an id is set, for example by updateKeyAfterInsert
        // after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
