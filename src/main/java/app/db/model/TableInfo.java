/*
 * Holds a table's name, type and the ordered list of its ColumnInfo entries. Lookup and removal go
 * by column name, ignore case and scan the list in order, acting on the first match. addColumn
 * does not check for duplicate names, so a repeated name can be present, and only its first entry
 * is found or removed.
 */
package app.db.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 每个表的信息
 */
public class TableInfo {
    private String name;
    private String type;
    private List<ColumnInfo> columns;

    /**
     * The list is created here, so columns is never null for the methods below.
     */
    public TableInfo() {
        columns = new ArrayList<>();
    }

    public void addColumn(ColumnInfo columnInfo) {
        columns.add(columnInfo);
    }

    public boolean hasColumn(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            // The argument is the receiver, so a null columnName throws, while a column with a
            // null name just fails to match.
            if (columnName.equalsIgnoreCase(columns.get(i).getName())) {
                return true;
            }
        }

        return false;
    }

    public String getType() {
        return type;
    }

    public ColumnInfo findColumn(String colName) {
        for (ColumnInfo col : columns) {
            // Here the column name is the receiver, so a column with a null name throws, while a
            // null colName matches nothing.
            if (col.getName().equalsIgnoreCase(colName)) {
                return col;
            }
        }

        return null;
    }

    /**
     * Returns the live list, so changes made by callers change this table's columns.
     */
    public List<ColumnInfo> getColumns() {
        return this.columns;
    }

    public String getName() {
        return name;
    }

    public void removeColumn(String colName) {
        // A null or empty name returns without any change.
        if (TextUtils.isEmpty(colName)) {
            return;
        }

        int findIndex = -1;
        for (int i = 0; i < columns.size(); i++) {
            if (colName.equalsIgnoreCase(columns.get(i).getName())) {
                findIndex = i;
                break;
            }
        }

        if (findIndex != -1) {
            columns.remove(findIndex);
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String tName) {
        this.name = tName;
    }
}
