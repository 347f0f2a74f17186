/*
 * Opens lite_provider.db at schema version 1; when the file is first created, onCreate builds the
 * packages and permissions tables from ProviderSchema's column lists.
 */
package internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the engine's provider database and creates its "packages" and "permissions" tables. */
public class ProviderDbHelper extends SQLiteOpenHelper {
    private static final int VERSION = 1;

    public ProviderDbHelper(Context context) {
        super(context, "lite_provider.db", null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTable("packages", ProviderSchema.Packages.ALL));
        db.execSQL(createTable("permissions", ProviderSchema.Permissions.ALL));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Example: the column package_name TEXT gives CREATE TABLE IF NOT EXISTS packages (id INTEGER
     * PRIMARY KEY AUTOINCREMENT, package_name TEXT).
     */
    private static String createTable(String table, ProviderSchema.Column[] columns) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        // Columns follow the array's order, after the id key.
        for (ProviderSchema.Column column : columns) {
            sql.append(", ").append(column.name).append(' ').append(column.type);
        }
        return sql.append(')').toString();
    }
}
