/*
 * Describes one table column: its name, type, nullability, primary-key flag and default value.
 * setDefaultValue depends on the type already set, because it wraps text defaults in single
 * quotes.
 */
package app.db.model;

import android.text.TextUtils;

/**
 * 每个列的信息
 */
public class ColumnInfo {
    private String name;
    private String type;
    private boolean nullable = true;
    private boolean primaryKey = false;
    /**
     * Starts empty, and columns start nullable and not primary until the setters say otherwise.
     */
    private String defaultValue = "";

    public ColumnInfo() {
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * A null name gives false here, since equalsIgnoreCase(null) returns false.
     */
    public boolean isIdColumn() {
        return "_id".equalsIgnoreCase(this.name) || "id".equalsIgnoreCase(this.name);
    }

    public boolean isNullable() {
        return this.nullable;
    }

    public boolean isPrimaryKey() {
        return this.primaryKey;
    }

    public void setName(String colName) {
        this.name = colName;
    }

    public void setType(String colType) {
        this.type = colType;
    }

    public void setDefaultValue(String defaultValue) {
        // setType must run first. With type "TEXT", "abc" is stored as 'abc'. An empty or null
        // value for a text column leaves the earlier default in place, while for other types the
        // value is stored as given, null included.
        if ("text".equalsIgnoreCase(this.type)) {
            if (!TextUtils.isEmpty(defaultValue)) {
                this.defaultValue = "'" + defaultValue + "'";
            }

        } else {
            this.defaultValue = defaultValue;
        }
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public void setPrimaryKey(boolean primaryKey) {
        this.primaryKey = primaryKey;
    }
}
