/*
 * Each column is a name and an SQL type; each table's ALL array lists its columns in the order
 * ProviderDbHelper writes them into CREATE TABLE.
 */
package internal;

/** Table columns of the engine's provider database (see ProviderDbHelper). */
public final class ProviderSchema {
    private ProviderSchema() {
    }

    /** A column; its text in SQL is its name. */
    public static final class Column {
        public final String name;
        /**
         * Package-private, so only this package's code, such as ProviderDbHelper, reads the SQL
         * type.
         */
        final String type;

        Column(String name, String type) {
            this.name = name;
            this.type = type;
        }

        /**
         * Returning the bare name means a Column joined into a string reads as its SQL column
         * name.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    public static final class Packages {
        public static final Column PACKAGE_NAME = new Column("package_name", "TEXT");
        public static final Column APP_ID = new Column("app_id", "INTEGER");
        public static final Column SHARED_USER_ID = new Column("shared_user_id", "TEXT");
        public static final Column ISOLATED_CODE = new Column("isolated_code", "TEXT");
        public static final Column SDK_VERSION = new Column("sdk_version", "TEXT");
        public static final Column SETTING_JSON = new Column("setting_json", "TEXT");
        public static final Column SETTING_PARCEL = new Column("setting_parcel", "BLOB");
        public static final Column PACKAGE_PARCEL = new Column("package_parcel", "BLOB");
        public static final Column EXTRA_INFO = new Column("extra_info", "TEXT");
        /**
         * A column declared here but left out of ALL is never created in the table.
         */
        static final Column[] ALL = {PACKAGE_NAME, APP_ID, SHARED_USER_ID, ISOLATED_CODE, SDK_VERSION,
                SETTING_JSON, SETTING_PARCEL, PACKAGE_PARCEL, EXTRA_INFO};
    }

    public static final class Permissions {
        /**
         * Same name and type as Packages.PACKAGE_NAME, but a separate Column object.
         */
        public static final Column PACKAGE_NAME = new Column("package_name", "TEXT");
        public static final Column PERMISSION = new Column("permission", "TEXT");
        public static final Column VALUE = new Column("value", "INTEGER");
        static final Column[] ALL = {PACKAGE_NAME, PERMISSION, VALUE};
    }
}
