/*
 * Converts Android Cursor rows into JSON, Object arrays, in-memory copies and debug strings, and
 * copies or dumps ContentValues. The row readers choose a getter from cursor.getType: rowToJson
 * serves cursorToJsonArray, and getValue serves copyCursor. cursorToJsonArray, copyCursor and
 * dumpCursor advance with moveToNext from wherever the cursor stands, so rows already passed are
 * left out. None of them closes the cursor.
 */
package o;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;

import org.json.JSONArray;
import org.json.JSONObject;

public class CursorUtils {
    /**
     * Reads only the cursor's current row. Columns whose type is not 1, 2 or 3 (for example blobs
     * or nulls) are left out of the object. A failure on one column is printed and skipped, so the
     * remaining columns still go in.
     */
    public static JSONObject rowToJson(Cursor cursor) {
        JSONObject json = new JSONObject();
        for (String column : cursor.getColumnNames()) {
            int columnIndex = cursor.getColumnIndex(column);
            if (columnIndex != -1) {
                int type = cursor.getType(columnIndex);
                try {
                    if (3 == type) {
                        json.putOpt(column, cursor.getString(columnIndex));
                    } else if (1 == type) {
                        json.putOpt(column, Long.valueOf(cursor.getLong(columnIndex)));
                    } else if (2 == type) {
                        // Floating values are read with getFloat, so the JSON holds float
                        // precision rather than double.
                        json.putOpt(column, Float.valueOf(cursor.getFloat(columnIndex)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }

    /**
     * Returns null for a null cursor or if any row fails. Otherwise it returns an array with one
     * object per row visited, which is empty if the cursor was already past its last row.
     */
    public static JSONArray cursorToJsonArray(Cursor cursor) {
        if (cursor != null) {
            try {
                JSONArray array = new JSONArray();
                while (cursor.moveToNext()) {
                    array.put(rowToJson(cursor));
                }
                return array;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Picks the getter by type: 3 gives a String, 1 a Long, 2 a Float and 4 the blob bytes, while
     * any other type gives null.
     */
    public static Object getValue(Cursor cursor, int index) {
        int type = cursor.getType(index);
        if (3 == type) {
            return cursor.getString(index);
        }
        if (1 == type) {
            long value = cursor.getLong(index);
            // Both branches yield a Long: 5 passes through an int cast unchanged, while 3000000000
            // is boxed directly.
            return (value < -2147483648L || value > 2147483647L) ? Long.valueOf(value) : Long.valueOf((long) (int) value);
        } else if (2 == type) {
            return Float.valueOf(cursor.getFloat(index));
        } else {
            if (4 == type) {
                return cursor.getBlob(index);
            }
            return null;
        }
    }

    /**
     * Builds a MatrixCursor with the same column names, sized by getCount, by copying every
     * remaining row through getValue. The finally block calls requery on the source whether or not
     * the copy worked. Null is returned for a null cursor or on failure.
     */
    @Deprecated
    public static Cursor copyCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                MatrixCursor matrixCursor = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
                while (cursor.moveToNext()) {
                    int columnCount = cursor.getColumnCount();
                    Object[] row = new Object[columnCount];
                    for (int i = 0; i < columnCount; i++) {
                        row[i] = getValue(cursor, i);
                    }
                    matrixCursor.addRow(row);
                }
                return matrixCursor;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.requery();
            }
        }
        return null;
    }

    /**
     * Shallow copy through putAll; null in gives null out, and adding or removing keys in the copy
     * leaves the original untouched.
     */
    public static ContentValues copyValues(ContentValues values) {
        if (values != null) {
            ContentValues copy = new ContentValues();
            copy.putAll(values);
            return copy;
        }
        return null;
    }

    public static String dumpCursor(Cursor cursor) {
        return dumpCursor("", cursor);
    }

    /**
     * Each visited row adds one "name = value" line per column, read with getString. A null cursor
     * appends " null" after the prefix, so dumpCursor(null) yields " null".
     */
    public static String dumpCursor(String prefix, Cursor cursor) {
        StringBuilder sb = new StringBuilder(prefix);
        if (cursor == null) {
            sb.append(" null");
        } else {
            while (cursor.moveToNext()) {
                int columnCount = cursor.getColumnCount();
                for (int i = 0; i < columnCount; i++) {
                    sb.append("\n");
                    sb.append(cursor.getColumnName(i));
                    sb.append(" = ");
                    sb.append(cursor.getString(i));
                }
            }
        }
        return sb.toString();
    }

    public static String dump(ContentValues values) {
        return dump("", values);
    }

    /**
     * values must be non-null, since its keySet is read directly. Each key adds a "\n" + "key =
     * value" line after the prefix, in the key set's order.
     */
    public static String dump(String prefix, ContentValues values) {
        StringBuilder sb = new StringBuilder(prefix);
        for (String key : values.keySet()) {
            sb.append("\n");
            sb.append(key);
            sb.append(" = ");
            sb.append(values.get(key));
        }
        return sb.toString();
    }
}
