/*
 * Holds one foreign key as plain strings: the local columns, the referenced table and columns, and
 * the delete and update actions. Nothing here parses or checks the values, and each field stays
 * null until its setter is called.
 */
package app.db.model;

public class ForeignKeyInfo {
    /**
     * Holds a single String, not a list, and the class never splits it.
     */
    private String columns;

    private String referenceTable;

    private String referenceColumns;

    private String onDelete;

    private String onUpdate;

    public ForeignKeyInfo() {

    }

    public String getOnUpdate() {
        return onUpdate;
    }

    public String getColumns() {
        return columns;
    }

    public String getReferenceTable() {
        return referenceTable;
    }

    public String getReferenceColumns() {
        return referenceColumns;
    }

    public String getOnDelete() {
        return onDelete;
    }

    public void setOnUpdate(String onUpdate) {
        this.onUpdate = onUpdate;
    }

    public void setColumns(String columns) {
        this.columns = columns;
    }

    public void setReferenceTable(String referenceTable) {
        this.referenceTable = referenceTable;
    }

    public void setReferenceColumns(String referenceColumns) {
        this.referenceColumns = referenceColumns;
    }

    public void setOnDelete(String onDelete) {
        this.onDelete = onDelete;
    }

}
