/*
 * Holds one package's record for a user: names, a shared user key, an extra string and settings.
 * It is built either from raw fields or from a parsed PackageParser.Package whose mExtras supplies
 * the settings.
 */
package o;

import android.content.pm.PackageParser;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

public class PackageEntry {
    public static final String SHARED_USER_PREFIX = "sharedUser@";

    public String name;
    public String packageName;
    public String sharedUserId;
    public int userId;
    public String extra;
    /** The SDK version code the record was stored under. */
    public String sdkVersion;
    @Deprecated
    public PackageSettingEx settingsLegacy;
    public PackageSettingEx settings;

    public PackageParser.Package pkg;

    public PackageEntry(String pkg, int user, String shared, String ex) {
        packageName = pkg;
        userId = user;
        sharedUserId = shared;
        extra = ex;
    }

    /**
     * A package with no shared user id gets its own package name as the shared user key, and both
     * settings fields point at the same mExtras object.
     */
    public PackageEntry(PackageParser.Package pkg, int user, String ex) {
        this(pkg.packageName, user, sharedUserKeyOf(pkg), ex);

        this.pkg = pkg;
        settings = settingsLegacy = (PackageSettingEx) pkg.mExtras;
    }

    /**
     * Example: an mSharedUserId of x gives sharedUser@x, while a null id gives the package name.
     */
    public static String sharedUserKeyOf(PackageParser.Package p) {
        return p.mSharedUserId == null ? p.packageName : sharedUserKey(p.mSharedUserId);
    }

    public static String sharedUserKey(String sharedUserId) {
        return SHARED_USER_PREFIX + sharedUserId;
    }

    /**
     * Falls back to settingsLegacy when settings is null, and returns null when both are null.
     */
    public PackageSettingEx getSettings() {
        return settings != null ? settings : settingsLegacy;
    }
}
