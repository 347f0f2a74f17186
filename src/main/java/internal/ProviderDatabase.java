/*
 * Keeps installed package records and per-package permission values in a local SQLite database,
 * plus a crash counter in shared preferences. savePackage turns a PackageEntry into column values
 * through packageToValues and writes them; the find and getAllPackages calls rebuild entries
 * through parsePackage. Package parcels are decoded only when the stored SDK_VERSION matches the
 * current BuildConfig.VERSION_CODE and the previous full parse finished, so a version change or an
 * unfinished pass leaves records without a parsed package. Permission values live in their own
 * table, keyed by package and permission name, and are written in one transaction.
 */
package internal;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageParser;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Parcel;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import core.AppEnv;
import core.Logger;
import o.BuildConfig;
import o.PackageEntry;

public class ProviderDatabase {


    /**
     * Writable handle opened once in the constructor and shared by every query, insert, update,
     * delete and permission transaction below.
     */
    private final SQLiteDatabase database;
    /**
     * Preferences file "lite_config", used only to hold the "parser_package_state" counter read
     * and written by checkParserState and saveParserState.
     */
    private final SharedPreferences prefs;

    /**
     * Lazily created shared instance; getInstance is the only place that assigns it.
     */
    private static ProviderDatabase instance;

    /**
     * Builds the instance on first use with a class-level lock and a second null check, so
     * concurrent first callers normally end up sharing one object.
     */
    public static ProviderDatabase getInstance() {
        if (instance == null) {
            synchronized (ProviderDatabase.class) {
                if (instance == null) {
                    instance = new ProviderDatabase();
                }
            }
        }
        return instance;
    }

    /**
     * Private so callers go through getInstance; it needs AppEnv.getContext() to be ready, because
     * it opens both the preferences file and the writable database here.
     */
    private ProviderDatabase() {
        this.prefs = AppEnv.getContext()
                .getSharedPreferences("lite_config", Context.MODE_PRIVATE);
        this.database = new ProviderDbHelper(AppEnv.getContext()).getWritableDatabase();
    }

    /**
     * Create or Update Package.
     *
     */
    public void savePackage(PackageEntry setting) throws Exception {
        // Start time, used only for the elapsed milliseconds in the debug logs below.
        long time = SystemClock.uptimeMillis();
        PackageParser.Package pkg = setting.pkg;
        // A package object is required: packageToValues reads the name, parcel and settings from
        // it.
        if (pkg == null) {
            throw new InvalidParameterException("save package is null");
        }
        String packageName = pkg.packageName;
        // Selection built from the PACKAGE_NAME column and bound to the name, so the existence
        // check and the update both match rows by package name.
        String application = ProviderSchema.Packages.PACKAGE_NAME + " = ?";
        String[] args = new String[]{packageName};

        Cursor cursor = null;
        try {
            // Reads only the id column, because this query only has to show whether a row for the
            // name already exists.
            cursor = database.query("packages",
                    new String[]{"id"},
                    application,
                    args,
                    null,
                    null,
                    null);
            // Values are built before the insert-or-update choice, so a JSONException from the
            // settings stops the save before anything is written.
            ContentValues cv = packageToValues(setting);

            long rowId;
            int update = cursor.getCount();
            // No matching row means an insert, which returns the new row id or -1 on failure;
            // otherwise every row with this name is overwritten.
            if (update <= 0) {
                rowId = database.insert("packages", null, cv);
                Logger.debug("ProviderDatabase insert package [" + packageName + "] "
                        + (SystemClock.uptimeMillis() - time) + "ms");
            } else {
                // On this path rowId holds the count of updated rows, not an id, so the check
                // below throws when no row matched.
                rowId = database.update("packages", cv, application, args);
                Logger.debug("ProviderDatabase update package [" + packageName + "] "
                    + (SystemClock.uptimeMillis() - time) + "ms");
            }

            // One check serves both paths: an insert result of -1 and an update count of 0 both
            // end in SQLiteException.
            if (rowId <= 0) {
                throw new SQLiteException("save package failure");
            }
        } finally {
            // The cursor is closed even when the insert, update or value building throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads a row with parcel decoding allowed; all single-package lookups use this, while
     * getAllPackages passes its own flag.
     */
    public PackageEntry readPackage(Cursor cursor) {
        return parsePackage(cursor, true);
    }

    /**
     * Rebuilds an entry in three steps: the required columns, the optional JSON settings, then the
     * package parcel, which is decoded only when the stored SDK version matches and parser is
     * true. Damaged JSON or parcels are logged and left null instead of failing the read.
     */
    public PackageEntry parsePackage(Cursor cursor, boolean parser) {
        // Name, app id, shared user id and isolated code use getColumnIndexOrThrow, so a cursor
        // without these columns throws out of this method.
        String name = cursor.getString(cursor.getColumnIndexOrThrow(ProviderSchema.Packages.PACKAGE_NAME.name));
        int appId = cursor.getInt(cursor.getColumnIndexOrThrow(ProviderSchema.Packages.APP_ID.name));
        String appInstallAppCode = cursor.getString(cursor.getColumnIndexOrThrow(ProviderSchema.Packages.SHARED_USER_ID.name));
        String isolatedCode = cursor.getString(cursor.getColumnIndexOrThrow(ProviderSchema.Packages.ISOLATED_CODE.name));
        PackageEntry setting = new PackageEntry(name, appId, appInstallAppCode, isolatedCode);
        // SDK_VERSION is optional; when the column is missing, sdkVersion stays unset and the
        // parcel steps below are skipped.
        int columnIndex = cursor.getColumnIndex(ProviderSchema.Packages.SDK_VERSION.name);
        if (columnIndex != -1) {
            setting.sdkVersion = cursor.getString(columnIndex);
        }
        try {
            int indexPackageJson = cursor.getColumnIndex(ProviderSchema.Packages.SETTING_JSON.name);
            if (indexPackageJson != -1) {
                String packageSetting = cursor.getString(indexPackageJson);
                // An empty or null JSON string leaves settings null, which lets the legacy parcel
                // fallback below run.
                if (!TextUtils.isEmpty(packageSetting)) {
                    PackageSettingEx packageJson = new PackageSettingEx();
                    packageJson.fromJson(new JSONObject(packageSetting));
                    setting.settings = packageJson;
                }
            }
        } catch (Throwable e) {
            Logger.error("ProviderDatabase read package setting json error [" + name + "], " + e.getMessage());
        }
        // The stored SDK_VERSION text is compared with the current build code; for example, a row
        // saved at code 41 and read at code 42 is returned with pkg unset.
        String sdkAppCode = String.valueOf(BuildConfig.VERSION_CODE);
        // An empty version, a different version, or parser false all keep pkg null, so callers get
        // only the name, ids and JSON settings.
        if (TextUtils.isEmpty(setting.sdkVersion) || !sdkAppCode.equals(setting.sdkVersion) || !parser) {
            Logger.warn("ProviderDatabase sdk int is changed [" + name + "] " + setting.sdkVersion + " -> " + sdkAppCode);
        } else {
            // The parcelled settings column is read only when no JSON settings were found, as a
            // fallback for rows that have no JSON.
            if (setting.settings == null) {
                try {
                    int indexPackageSetting = cursor.getColumnIndexOrThrow(ProviderSchema.Packages.SETTING_PARCEL.name);
                    if (indexPackageSetting != -1) {
                        Parcel parcel = ParcelHelper.fromBytes(cursor.getBlob(indexPackageSetting));
                        PackageSettingEx parcelable = parcel.readParcelable(PackageSettingEx.class.getClassLoader());
                        // The Parcel is recycled right after the read, so the decoded object is
                        // the only thing kept.
                        parcel.recycle();
                        setting.settingsLegacy = parcelable;
                    }
                } catch (Throwable e) {
                    Logger.warn("ProviderDatabase read package setting parcel error [" + name + "], package setting json = " + setting.settings + " -> " + e.getMessage());
                }
            }

            try {
                // PACKAGE_PARCEL holds the bytes that packageToValues made with
                // ParcelHelper.toBytes and is read back through ParcelHelper.fromBytes.
                byte[] bytes = cursor.getBlob(cursor.getColumnIndexOrThrow(ProviderSchema.Packages.PACKAGE_PARCEL.name));
                Parcel parcel = ParcelHelper.fromBytes(bytes);
                if (parcel != null) {
                    PackageParser.Package parsedPackage = parcel.readParcelable(PackageParser.Package.class.getClassLoader());
                    parcel.recycle();
                    if (parsedPackage != null) {
                        // JSON settings take priority over the legacy parcel settings when both
                        // exist, and the chosen object is attached to the package as mExtras.
                        PackageSettingEx packageSetting = setting.settings;
                        if (packageSetting == null) {
                            packageSetting = setting.settingsLegacy;
                        }
                        parsedPackage.mExtras = packageSetting;
                    }
                    // pkg is set even when the parcel decodes to null, so a failed decode leaves
                    // the entry with a null package.
                    setting.pkg = parsedPackage;
                }
            } catch (Throwable e) {
                Logger.error("ProviderDatabase read package error [" + name + "], " + e.getMessage());
            }
        }
        return setting;
    }

    /**
     * Find package.
     *
     */
    public PackageEntry findPackage(String packageName) {
        // Empty names and any thrown error both fall through to the null return, so callers can't
        // tell a missing row from a failed query.
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(packageName)) {
                Logger.error("ProviderDatabase query package name is null");
            } else {
                long time = SystemClock.uptimeMillis();
                // A null column list returns every column, which parsePackage needs; the limit of
                // "1" caps the result at one row.
                cursor = database.query("packages",
                        null,
                        ProviderSchema.Packages.PACKAGE_NAME + " = ?",
                        new String[]{packageName},
                        null,
                        null,
                        null,
                        "1");
                // The cursor gets the larger window before the first move, so the row with its
                // parcel blob is loaded into that window.
                resizeCursorWindow("query_package_" + packageName, cursor);
                if (cursor.moveToLast()) {
                    PackageEntry node = readPackage(cursor);
                    Logger.debug("ProviderDatabase query package [" + packageName + "] "
                        + (SystemClock.uptimeMillis() - time) + "ms");
                    return node;
                }
                Logger.warn("ProviderDatabase query package [" + packageName + "] is empty");
            }
        } catch (Throwable e) {
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Find package or null.
     *
     */
    public PackageEntry findPackageOrNull(String packageName) {
        // Same lookup as findPackage, except the result must also pass validatePackage.
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(packageName)) {
                Logger.error("ProviderDatabase query package name is null");
            } else {
                long time = SystemClock.uptimeMillis();
                cursor = database.query("packages",
                        null,
                        ProviderSchema.Packages.PACKAGE_NAME + " = ?",
                        new String[]{packageName},
                        null,
                        null,
                        null,
                        "1");
                resizeCursorWindow("query_package_" + packageName, cursor);
                if (cursor.moveToLast()) {
                    PackageEntry node = readPackage(cursor);
                    Logger.debug("ProviderDatabase query package [" + packageName + "] "
                        + (SystemClock.uptimeMillis() - time) + "ms");
                    // An entry with no parsed package, no ApplicationInfo, or a sourceDir that no
                    // longer exists on disk gives null here, the same as a missing row.
                    return validatePackage(node);
                }
                Logger.warn("ProviderDatabase query package [" + packageName + "] is empty");
            }
        } catch (Throwable e) {
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    // Returns the record only when its parsed package still points to an existing source file.
    private PackageEntry validatePackage(PackageEntry node) {
        // The entry, its package and its ApplicationInfo must all be present; if any is null, the
        // method returns null.
        if (node != null && node.pkg != null) {
            PackageParser.Package parser = node.pkg;
            ApplicationInfo appInfo = parser.applicationInfo;
            if (appInfo != null) {
                String sourceDir = appInfo.sourceDir;
                if (!TextUtils.isEmpty(sourceDir) && new File(sourceDir).exists()) {
                    return node;
                }
            }
        }
        return null;
    }

    /**
     * query PackageSetting from database.
     *
     */
    public PackageSettingEx queryPackageSetting(String packageName) {
        // Lighter lookup that reads only the JSON settings column and never decodes a parcel, so
        // it does not depend on the SDK_VERSION check.
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(packageName)) {
                Logger.error("ProviderDatabase query package setting name is null");
            } else {
                long time = SystemClock.uptimeMillis();
                cursor = database.query("packages",
                        new String[]{ProviderSchema.Packages.SETTING_JSON.name},
                        ProviderSchema.Packages.PACKAGE_NAME + " = ?",
                        new String[]{packageName},
                        null,
                        null,
                        null,
                        "1");
                if (cursor.moveToLast()) {
                    String string = cursor.getString(cursor.getColumnIndexOrThrow(ProviderSchema.Packages.SETTING_JSON.name));
                    // A row whose JSON is empty returns null without the "is empty" warning, which
                    // is logged only when no row exists.
                    if (!TextUtils.isEmpty(string)) {
                        PackageSettingEx ps = new PackageSettingEx();
                        ps.fromJson(new JSONObject(string));
                        Logger.debug("ProviderDatabase query package setting ["
                                + packageName + "] "
                                + (SystemClock.uptimeMillis() - time) + "ms");
                        return ps;
                    }
                } else {
                    Logger.warn("ProviderDatabase query package setting ["
                            + packageName + "] is empty");
                }
            }
        } catch (Exception e) {
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Select all packages.
     *
     */
    public ArrayList<PackageEntry> getAllPackages() {
        // The list is returned even after an error, so a failed query gives an empty or partly
        // filled list instead of null.
        ArrayList<PackageEntry> nodes = new ArrayList<>();
        long time = SystemClock.uptimeMillis();
        Cursor cursor = null;
        try {
            cursor = database.query("packages",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            // The window is resized before reading starts, since every row carries a parcel blob.
            resizeCursorWindow("query_packages", cursor);
            // This must run before the loop: it raises the counter, and its result decides whether
            // any parcel in this pass is decoded.
            boolean parserState = checkParserState();
            while (cursor.moveToNext()) {
                // With parserState false, every entry comes back without pkg, skipping all parcel
                // decoding for this pass.
                nodes.add(parsePackage(cursor, parserState));
            }
            // Reached only when the loop completes; a crash or exception during parsing leaves the
            // counter raised for the next call.
            saveParserState();
            Logger.debug("ProviderDatabase query packages count = " + nodes.size() + ", "
                    + (SystemClock.uptimeMillis() - time) + "ms");
        } catch (Exception e) {
            Logger.error("ProviderDatabase query packages failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return nodes;
    }

    /**
     * Resets the counter to 0, which marks the last full pass as finished.
     */
    private void saveParserState() {
        prefs.edit()
                .putInt("parser_package_state", 0)
                .apply();
    }

    // The state is raised before parsing and reset after a full pass, so a non-zero value
    // means the previous pass did not finish.
    private boolean checkParserState() {
        // Trace: with 0 stored, it writes 1 and returns true; after a pass that finishes it is
        // back to 0. If the process dies mid-pass, the next call reads 1, writes 2, reports
        // "parserState: 1" and returns false.
        int state = prefs.getInt("parser_package_state", 0);
        if (state == 0) {
            prefs.edit()
                    .putInt("parser_package_state", state + 1)
                    .apply();
            return true;
        } else {
            prefs.edit()
                    .putInt("parser_package_state", state + 1)
                    .apply();
            // The unfinished count is sent through EventReporter before parsing is disabled for
            // this pass.
            EventReporter.report("parserPackage", "parserState: " + state, null);
            return false;
        }
    }

    /**
     * Select min uid.
     *
     */
    public Integer queryMinUid() {
        // Any failure is logged and gives null, as does an empty table.
        Cursor cursor = null;
        try {
            long time = SystemClock.uptimeMillis();
            // Ordering by APP_ID ascending with a limit of 1 returns the smallest stored app id;
            // for example, rows with 10005 and 10002 give 10002.
            cursor = database.query("packages",
                    new String[]{ProviderSchema.Packages.APP_ID.name},
                    null,
                    null,
                    null,
                    null,
                    ProviderSchema.Packages.APP_ID.name,
                    "1");
            if (cursor.moveToFirst()) {
                int uid = cursor.getInt(cursor.getColumnIndexOrThrow(ProviderSchema.Packages.APP_ID.name));
                Logger.debug("ProviderDatabase query package min uid = " + uid + ", " + (SystemClock.uptimeMillis() - time) + "ms");
                return uid;
            } else {
                return null;
            }
        } catch (Exception e) {
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Select uid by sharedUserId.
     * @param name sharedUserId.
     * @return app uid.
     */
    public Integer queryUidBySharedUserId(String name) {
        Cursor cursor = null;
        // A null name skips the query and returns null.
        if (name != null) {
            try {
                long time = SystemClock.uptimeMillis();
                // Matches rows whose SHARED_USER_ID equals either the raw name or the value of
                // PackageEntry.sharedUserKey(name), and returns the smallest matching APP_ID.
                cursor = database.query("packages",
                        new String[]{ProviderSchema.Packages.APP_ID.name},
                        ProviderSchema.Packages.SHARED_USER_ID.name + " = ? or " + ProviderSchema.Packages.SHARED_USER_ID.name + " = ?",
                        new String[]{name, PackageEntry.sharedUserKey(name)},
                        null,
                        null,
                        ProviderSchema.Packages.APP_ID.name,
                        "1");
                if (cursor.moveToFirst()) {
                    int uid = cursor.getInt(cursor.getColumnIndexOrThrow(ProviderSchema.Packages.APP_ID.name));
                    Logger.debug("ProviderDatabase query shareUserId = " + name + ", uid = " + uid + ", " + (SystemClock.uptimeMillis() - time) + "ms");
                    return uid;
                }
            } catch (Exception e) {
                Logger.exception(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Check Uid is installed.
     *
     */
    public boolean isUidInstalled(int uid) {
        // The calling process's own uid counts as installed without a query.
        if (uid == Process.myUid()) {
            return true;
        }

        Cursor cursor = null;
        try {
            long time = SystemClock.uptimeMillis();
            // The uid is bound as a string against the APP_ID column, and the limit of 1 is enough
            // because only the presence of a row matters.
            cursor = database.query("packages",
                    new String[]{ProviderSchema.Packages.APP_ID.name},
                    ProviderSchema.Packages.APP_ID.name + " = ?",
                    new String[]{String.valueOf(uid)},
                    null,
                    null,
                    null,
                    "1");
            boolean installed = cursor.getCount() > 0;
            Logger.debug("ProviderDatabase query uid " + uid + " = " + installed + ", "
                    + (SystemClock.uptimeMillis() - time) + "ms");
            return installed;
        } catch (Exception e) {
            // A failed query reports the uid as not installed.
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Delete a package.
     *
     */
    public boolean deletePackage(String packageName) {
        try {
            // An empty name returns false without touching the database; the permissions table is
            // cleared separately by deletePermissions.
            if (TextUtils.isEmpty(packageName)) {
                return false;
            }
            long time = SystemClock.uptimeMillis();
            int rows = database.delete("packages", ProviderSchema.Packages.PACKAGE_NAME + " = ?", new String[]{packageName});
            Logger.debug("ProviderDatabase delete package [" + packageName + "] " + (SystemClock.uptimeMillis() - time) + "ms");
            // True only when at least one row was removed.
            return rows > 0;
        } catch (Exception e) {
            Logger.exception(e);
            return false;
        }
    }

    /**
     * Produces every column a package row needs, in the layout that parsePackage reads back. It
     * requires setting.pkg to be set, with mExtras holding a PackageSettingEx, because both are
     * dereferenced without checks.
     */
    public ContentValues packageToValues(PackageEntry setting) throws JSONException {
        long time = SystemClock.uptimeMillis();
        PackageParser.Package parser = setting.pkg;
        String packageName = parser.packageName;
        PackageSettingEx settings = (PackageSettingEx) parser.mExtras;
        ContentValues container = new ContentValues();
        container.put(ProviderSchema.Packages.PACKAGE_NAME.name, packageName);
        // The whole package object is stored as parcel bytes, and their length appears in the
        // debug log below.
        byte[] data = ParcelHelper.toBytes(parser, 0);
        container.put(ProviderSchema.Packages.PACKAGE_PARCEL.name, data);
        container.put(ProviderSchema.Packages.SETTING_JSON.name, settings.toJson().toString());
        // Stamps the current build code, which parsePackage compares against before it decodes the
        // parcel.
        container.put(ProviderSchema.Packages.SDK_VERSION.name, String.valueOf(BuildConfig.VERSION_CODE));
        // APP_ID comes from the setting in mExtras, not from the appId the PackageEntry was built
        // with.
        container.put(ProviderSchema.Packages.APP_ID.name, settings.appId);
        // Stored as is, so it is what queryUidBySharedUserId matches against either its raw or
        // keyed form.
        container.put(ProviderSchema.Packages.SHARED_USER_ID.name, setting.sharedUserId);
        container.put(ProviderSchema.Packages.ISOLATED_CODE.name, setting.extra);
        // A fresh ExtraInfo is written on each save, replacing any earlier value in the row.
        container.put(ProviderSchema.Packages.EXTRA_INFO.name, new ExtraInfo().toJson().toString());
        Logger.debug("ProviderDatabase package to content values [" + packageName + "] bytes = "
                + Formatter.formatFileSize(AppEnv.getContext(), data.length) + ", "
                + (SystemClock.uptimeMillis() - time) + "ms");
        return container;
    }

    /**
     * Writes arbitrary columns into the rows with this package name; the result is true when at
     * least one row matched, and false on any error.
     */
    public boolean updatePackage(String packageName, ContentValues values) {
        try {
            int rows = database.update("packages", values, ProviderSchema.Packages.PACKAGE_NAME.name + " = ?", new String[]{
                    packageName
            });
            return rows > 0;
        } catch (Exception e) {
            Logger.exception(e);
            return false;
        }
    }

    // From Android P on, queries get a 20 MB cursor window.
    private void resizeCursorWindow(String name, Cursor cursor) {
        // The cursor is cast to AbstractWindowedCursor, so the database cursor must be of that
        // type. The window is 20 * 1024 * 1024 = 20,971,520 bytes, which gives room for large
        // package parcel blobs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CursorWindow window = new CursorWindow(name, 20 * 1024 * 1024);
            ((AbstractWindowedCursor) cursor).setWindow(window);
        }
    }

    /**
     * Builds the map key used by getAllPermissions, for example "com.example.app" and "CAMERA"
     * give "com.example.app_CAMERA".
     */
    public String permissionKey(String name, String key) {
        return name + "_" + key;
    }

    public Map<String, Integer> getAllPermissions() {
        long time = SystemClock.uptimeMillis();
        Map<String, Integer> map = new ArrayMap<>();
        Cursor cursor = null;
        try {
            // Reads every permission row; rows with a null VALUE are skipped, and a later row with
            // the same key replaces an earlier one in the map.
            cursor = database.query("permissions", null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                int index = cursor.getColumnIndexOrThrow(ProviderSchema.Permissions.VALUE.name);
                if (!cursor.isNull(index)) {
                    String packageName = cursor.getString(cursor.getColumnIndexOrThrow(ProviderSchema.Permissions.PACKAGE_NAME.name));
                    String permName = cursor.getString(cursor.getColumnIndexOrThrow(ProviderSchema.Permissions.PERMISSION.name));
                    int value = cursor.getInt(index);
                    map.put(permissionKey(packageName, permName), value);
                }
            }
        } catch (Exception e) {
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The count and time are logged even when the query failed, so a zero count may mean an
        // error.
        Logger.debug("ProviderDatabase get all permissions " + map.size() + ", "
                + (SystemClock.uptimeMillis() - time) + "ms");
        return map;
    }

    public Integer queryPermissionValue(String packageName, String permName) {
        Cursor cursor = null;
        try {
            cursor = database.query("permissions", null,
                    ProviderSchema.Permissions.PACKAGE_NAME.name + " = ? and "
                            + ProviderSchema.Permissions.PERMISSION.name + " = ?",
                    new String[]{
                            packageName, permName},
                    null, null, null);
            // Walks the matching rows from last to first and returns the first non-null value, so
            // later rows win over earlier ones; null when none match or on error.
            for (boolean hasRow = cursor.moveToLast(); hasRow; hasRow = cursor.moveToPrevious()) {
                int index = cursor.getColumnIndexOrThrow(ProviderSchema.Permissions.VALUE.name);
                if (!cursor.isNull(index)) {
                    return cursor.getInt(index);
                }
            }
        } catch (Exception e) {
            Logger.exception(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public boolean updatePermissions(String packageName, String[] permNames, int[] permValues) {
        try {
            // All names are written in one transaction; if any insert throws, endTransaction runs
            // without success and every write from this call is rolled back.
            database.beginTransaction();
            // When permValues is shorter than permNames nothing is written, yet the empty
            // transaction still commits and true is returned.
            if (permValues.length >= permNames.length) {
                for (int i = 0; i < permNames.length; i++) {
                    String name = permNames[i];
                    int value = permValues[i];
                    ContentValues values = new ContentValues();
                    values.put(ProviderSchema.Permissions.PACKAGE_NAME.name, packageName);
                    values.put(ProviderSchema.Permissions.PERMISSION.name, name);
                    values.put(ProviderSchema.Permissions.VALUE.name, value);
                    // Each name is first updated in place and inserted only when no row matched,
                    // so repeated calls keep one row per package and permission pair.
                    int rows = database.update("permissions", values,
                            ProviderSchema.Permissions.PACKAGE_NAME.name + " = ? and "
                                    + ProviderSchema.Permissions.PERMISSION.name + " = ?",
                            new String[]{packageName, name});
                    if (rows > 0) {
                        Logger.debug("ProviderDatabase update permission ["
                                + packageName + "] [" + name + " = " + value + "] rows = " + rows);
                    } else {
                        // insertOrThrow turns an insert failure into an exception, which sends
                        // control to the catch and rolls back.
                        long rowId = database.insertOrThrow("permissions", null, values);
                        Logger.debug("ProviderDatabase insert permission ["
                                + packageName + "] [" + name + " = " + value + "] rowId = " + rowId);
                    }
                }
            }
            database.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            Logger.exception(e);
        } finally {
            // Always closes the transaction, committing only when setTransactionSuccessful was
            // reached.
            database.endTransaction();
        }
        return false;
    }

    public boolean deletePermissions(String packageName) {
        try {
            // Removes every permission row for the package; true even when zero rows matched, and
            // false only when the delete throws.
            int rows = database.delete("permissions",
                    ProviderSchema.Permissions.PACKAGE_NAME.name + " = ?",
                    new String[]{
                            packageName
                    });
            Logger.debug("ProviderDatabase delete package permissions [" + packageName + "] rows = " + rows);
            return true;
        } catch (Exception e) {
            Logger.exception(e);
        }
        return false;
    }
}
