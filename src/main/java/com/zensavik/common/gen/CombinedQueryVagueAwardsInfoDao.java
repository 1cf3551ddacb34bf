/*
 * Maps CombinedQueryVagueAwardsInfo objects to a table of eight columns: an autoincrement integer
 * key followed by seven nullable text columns for level, org, name, type, type section, value and
 * type industry. The base DAO binds entity fields into insert and update statements through
 * bindValues and reads rows back through readKey and readEntity. After an insert it stores the new
 * row id into the object with updateKeyAfterInsert. One column order ties together the Properties
 * ordinals, the CREATE TABLE text, the one-based bind positions and the zero-based cursor offsets.
 * For that reason a column added, removed or moved must be changed in all four places and in both
 * bindValues overloads.
 */
package com.zensavik.common.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.cache.model.CombinedQueryVagueAwardsInfo;

/**
 * DAO for table "COMBINED_QUERY_VAGUE_AWARDS_INFO" (honour keyword matches).
 */
public class CombinedQueryVagueAwardsInfoDao extends AbstractDao<CombinedQueryVagueAwardsInfo, Long> {

    public static final String TABLENAME = "COMBINED_QUERY_VAGUE_AWARDS_INFO";

    /** Properties of entity CombinedQueryVagueAwardsInfo, read by DaoConfig. */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset from the row start, and bind position is ordinal
         * plus one: Name, for example, is ordinal 3, read at offset+3 and bound at position 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Level = new Property(1, String.class, "level", false, "LEVEL");
        public final static Property Org = new Property(2, String.class, "org", false, "ORG");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property TypeSection = new Property(5, String.class, "typeSection", false, "TYPE_SECTION");
        public final static Property Value = new Property(6, String.class, "value", false, "VALUE");
        public final static Property TypeIndustry = new Property(7, String.class, "typeIndustry", false, "TYPE_INDUSTRY");
    }

    public CombinedQueryVagueAwardsInfoDao(DaoConfig config, CacheDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Only the key is an integer; every other column is TEXT without NOT NULL, so any of the
        // seven strings can be stored and read back as null.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"COMBINED_QUERY_VAGUE_AWARDS_INFO\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"LEVEL\" TEXT,"
                + "\"ORG\" TEXT,"
                + "\"NAME\" TEXT,"
                + "\"TYPE\" TEXT,"
                + "\"TYPE_SECTION\" TEXT,"
                + "\"VALUE\" TEXT,"
                + "\"TYPE_INDUSTRY\" TEXT );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMBINED_QUERY_VAGUE_AWARDS_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CombinedQueryVagueAwardsInfo entity) {
        // A cleared, reused statement leaves each skipped position unbound, so a null field is
        // stored as SQL NULL rather than the last row's value; a null id leaves the key for SQLite
        // to assign.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Positions run 2 to 8 in column order; a skipped null binds nothing, and the position
        // numbering does not shift.
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(2, level);
        }
        String org = entity.getOrg();
        if (org != null) {
            stmt.bindString(3, org);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
        String typeSection = entity.getTypeSection();
        if (typeSection != null) {
            stmt.bindString(6, typeSection);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(7, value);
        }
        String typeIndustry = entity.getTypeIndustry();
        if (typeIndustry != null) {
            stmt.bindString(8, typeIndustry);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CombinedQueryVagueAwardsInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(2, level);
        }
        String org = entity.getOrg();
        if (org != null) {
            stmt.bindString(3, org);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
        String typeSection = entity.getTypeSection();
        if (typeSection != null) {
            stmt.bindString(6, typeSection);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(7, value);
        }
        String typeIndustry = entity.getTypeIndustry();
        if (typeIndustry != null) {
            stmt.bindString(8, typeIndustry);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public CombinedQueryVagueAwardsInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow column order from offset, so with offset 0 the constructor gets id from
        // column 0, level from 1 and so on to type industry from 7; a joined query passing offset
        // 8 would read columns 8 to 15.
        return new CombinedQueryVagueAwardsInfo(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    public void readEntity(Cursor cursor, CombinedQueryVagueAwardsInfo entity, int offset) {
        // Refills an existing object in place, overwriting every field, including nulls, from the
        // same eight offsets the constructor form reads.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setLevel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTypeSection(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setValue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTypeIndustry(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(CombinedQueryVagueAwardsInfo entity, long rowId) {
        // Stores SQLite's new row id in the entity, so later key-based updates and deletes reach
        // the inserted row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CombinedQueryVagueAwardsInfo entity) {
        // Returns null both for a null entity and for one whose id has not been set yet.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CombinedQueryVagueAwardsInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO refresh existing objects in place through the
        // three-argument readEntity.
        return true;
    }
}
