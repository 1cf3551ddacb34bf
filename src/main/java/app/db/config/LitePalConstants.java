/*
 * Groups fixed values into nested interfaces: three numbered modes, database file names and case
 * keywords, and the column names and integer type codes of a table-schema record. Interface fields
 * are implicitly public static final, so each one is a compile-time constant.
 */
package app.db.config;

public interface LitePalConstants {
    public interface ModeConstants {
        int MODE_ONE = 1;
        int MODE_TWO = 2;
        int MODE_THREE = 3;
    }

    public interface FileConstants {
        // the suffix of database file.
        public static final String DB_SUFFIX = ".db";
        public static final String UPPER = "upper";
        public static final String LOWER = "lower";
        public static final String KEEP = "keep";
        public static final String CONFIG_FILE = "litepal.xml";
    }
    public interface TableSchemaColumns {
        public static final String TABLE_SCHEMA = "table_schema";
        public static final String NAME = "name";
        public static final String TYPE = "type";

        public static final int TYPE_TEXT = 0;
        public static final int TYPE_INTEGER = 1;
        public static final int TYPE_REAL = 2;
    }
}
