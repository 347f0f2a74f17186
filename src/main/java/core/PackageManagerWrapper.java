/*
 * Forwards package-manager queries to the IPackageManager that ServiceProxy.getService() supplies,
 * filling in the user id from UserIds and turning binder results into plain values. Single-item
 * lookups come in two forms: the OrThrow methods raise NameNotFoundException on a null answer and
 * rethrow RemoteException unchecked, while the OrNull variants return null. Several setters and
 * getters instead catch the error, log it through ErrorLog and return null, an empty value or a
 * sentinel. List queries unwrap ParceledListSlice into a List and turn a null slice into an empty
 * list. getLaunchIntentForPackage builds on queryIntentActivities, and that query passes its flags
 * through computeFlags.
 */
package core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ParceledListSlice;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.Exception;
import java.lang.RuntimeException;
import java.lang.String;
import java.lang.Throwable;
import java.util.Collections;
import java.util.List;

import o.ErrorLog;

/**
 * One shared instance is built lazily on the first getInstance call and reused afterwards.
 */
public class PackageManagerWrapper extends ServiceProxy<IInterface> {

    public static final int GET_CODE = 0;
    public static final int DEFAULT_CODE = 3;
    private static PackageManagerWrapper instance;


    public static PackageManagerWrapper getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    static void createInstance() {
        instance = new PackageManagerWrapper();
    }

    /**
     * Hands ServiceProxy the name "package"; each method below casts getService() to
     * IPackageManager, the type asInterface produces from the binder.
     */
    protected PackageManagerWrapper() {
        super("package");
    }

    @Override
    public IInterface asInterface(IBinder binder) {
        return asPackageManager(binder);
    }

    /**
     * Standard AIDL conversion: yields the local implementation when the binder lives in this
     * process, otherwise a proxy that marshals each call.
     */
    public IPackageManager asPackageManager(IBinder binder) {
        return IPackageManager.Stub.asInterface(binder);
    }

    /**
     * List queries use this calling-user id, while single-item lookups below pass
     * UserIds.getUserId() instead.
     */
    public int getCallingUserId() {
        return UserIds.getCallingUserId();
    }

    /**
     * Callers never receive a null PackageInfo: a null answer becomes NameNotFoundException, and a
     * RemoteException becomes an unchecked RuntimeException.
     */
    public PackageInfo getPackageInfoOrThrow(String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = null;
        try {
            if (ApiCompat.isNewApi()) {
                packageInfo = ((IPackageManager) getService()).getPackageInfo(packageName, flags, UserIds.getUserId());
            } else {
                packageInfo = ((IPackageManager) getService()).getPackageInfo(packageName, flags, UserIds.getUserId());
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        if (packageInfo == null) {
            throw new PackageManager.NameNotFoundException(packageName);
        }
        return packageInfo;
    }

    /**
     * Catches Throwable, so NameNotFoundException, the wrapped RemoteException and any other error
     * all collapse to null without being logged.
     */
    public PackageInfo getPackageInfoOrNull(String packageName, int flags) {
        try {
            return getPackageInfoOrThrow(packageName, flags);
        } catch (Throwable e) {
            return null;
        }
    }

    public ApplicationInfo getApplicationInfoOrThrow(String packageName, int flags) throws PackageManager.NameNotFoundException {
        ApplicationInfo aInfo = null;
        try {
            if (ApiCompat.isNewApi()) {
                aInfo = ((IPackageManager) getService()).getApplicationInfo(packageName, flags, UserIds.getUserId());
            } else {
                aInfo = ((IPackageManager) getService()).getApplicationInfo(packageName, flags, UserIds.getUserId());
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        if (aInfo == null) {
            throw new PackageManager.NameNotFoundException(packageName);
        }
        return aInfo;
    }

    /**
     * Unlike getPackageInfoOrNull this catches only Exception, so an Error thrown during the
     * lookup still propagates.
     */
    public ApplicationInfo getApplicationInfoOrNull(String packageName, int flags) {
        try {
            return getApplicationInfoOrThrow(packageName, flags);
        } catch (Exception e) {
            return null;
        }
    }

    public List<PackageInfo> getInstalledPackages(int flags) {
        return getInstalledPackagesInternal(flags, getCallingUserId());
    }

    /**
     * The same userId goes both into adjustFlags and to the service, so the query runs for exactly
     * the user given.
     */
    public List<PackageInfo> getInstalledPackagesInternal(int flags, int userId) {
        ParceledListSlice parceledList;
        try {
            if (ApiCompat.isNewApi()) {
                parceledList = ((IPackageManager) getService()).getInstalledPackages(adjustFlags(flags, userId), userId);
            } else {
                parceledList = ((IPackageManager) getService()).getInstalledPackages(adjustFlags(flags, userId), userId);
            }
            // A null slice becomes the shared immutable empty list, so callers can iterate without
            // a null check but must not add to it.
            if (parceledList == null) {
                return Collections.emptyList();
            }
            return parceledList.getList();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * resolveTypeIfNeeded uses this app's content resolver to derive the MIME type from the
     * intent's data when none is set explicitly; the ResolveInfo may be null when nothing matches.
     */
    public ResolveInfo resolveIntent(Intent intent, int flags) {
        try {
            if (ApiCompat.isNewApi()) {
                return ((IPackageManager) getService()).resolveIntent(intent, intent.resolveTypeIfNeeded(AppContext.getContext().getContentResolver()), flags, UserIds.getUserId());
            }
            return ((IPackageManager) getService()).resolveIntent(intent, intent.resolveTypeIfNeeded(AppContext.getContext().getContentResolver()), flags, UserIds.getUserId());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public ProviderInfo resolveContentProvider(String name, int flags) {
        try {
            if (ApiCompat.isNewApi()) {
                return ((IPackageManager) getService()).resolveContentProvider(name, flags, UserIds.getUserId());
            }
            return ((IPackageManager) getService()).resolveContentProvider(name, flags, UserIds.getUserId());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A null array or any failure yields a new empty array, so callers can always iterate the
     * result; only failures are logged.
     */
    public String[] getPackagesForUid(int uid) {
        try {
            String[] packagesForUid = ((IPackageManager) getService()).getPackagesForUid(uid);
            if (packagesForUid != null) {
                return packagesForUid;
            }
        } catch (Throwable th) {
            ErrorLog.log(th);
        }
        return new String[0];
    }

    public int getPackageUid(String packageName, int flags) {
        try {
            if (ApiCompat.isNewApi()) {
                return ((IPackageManager) getService()).getPackageUid(packageName, flags, UserIds.getUserId());
            }
            return ((IPackageManager) getService()).getPackageUid(packageName, flags, UserIds.getUserId());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * On failure returns -1, the value of PackageManager.PERMISSION_DENIED, so an error reads as a
     * denied permission.
     */
    public int checkPermission(String permName, String packageName) {
        try {
            return ((IPackageManager) getService()).checkPermission(permName, packageName, UserIds.getUserId());
        } catch (Throwable th) {
            ErrorLog.log(th);
            return -1;
        }
    }

    /**
     * Looks for a MAIN activity in the INFO category first and falls back to LAUNCHER; the first
     * match of whichever query succeeds is used, and null means neither found anything.
     */
    public Intent getLaunchIntentForPackage(String packageName) {
        Intent intentToResolve = new Intent("android.intent.action.MAIN");
        intentToResolve.addCategory("android.intent.category.INFO");
        intentToResolve.setPackage(packageName);
        List<ResolveInfo> ris = queryIntentActivities(intentToResolve, 0);
        if (ris == null || ris.size() <= 0) {
            // INFO is removed before LAUNCHER is added, otherwise the second query would require
            // an activity carrying both categories.
            intentToResolve.removeCategory("android.intent.category.INFO");
            intentToResolve.addCategory("android.intent.category.LAUNCHER");
            intentToResolve.setPackage(packageName);
            ris = queryIntentActivities(intentToResolve, 0);
        }
        if (ris == null || ris.size() <= 0) {
            return null;
        }
        // Copying the query intent keeps the action, the category that matched and the package on
        // the returned intent.
        Intent intent = new Intent(intentToResolve);
        // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK, so the intent can be started
        // from a non-activity context.
        intent.setFlags(268435456);
        // The explicit component is taken from the first ResolveInfo, in whatever order the
        // service returned them.
        intent.setClassName(ris.get(0).activityInfo.packageName, ris.get(0).activityInfo.name);
        return intent;
    }

    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        return queryIntentActivitiesInternal(intent, flags, getCallingUserId());
    }

    public List<ResolveInfo> queryIntentActivitiesInternal(Intent intent, int flags, int userId) {
        ParceledListSlice parceledList;
        try {
            if (ApiCompat.isNewApi()) {
                // computeFlags may widen the query flags, e.g. flags 0 with intent flags
                // containing 0x100 becomes 0x10000000.
                parceledList = ((IPackageManager) getService()).queryIntentActivities(intent, intent.resolveTypeIfNeeded(AppContext.getContext().getContentResolver()), computeFlags(flags, userId, intent), userId);
            } else {
                parceledList = ((IPackageManager) getService()).queryIntentActivities(intent, intent.resolveTypeIfNeeded(AppContext.getContext().getContentResolver()), computeFlags(flags, userId, intent), userId);
            }
            if (parceledList == null) {
                return Collections.emptyList();
            }
            return parceledList.getList();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never throws: any failure from the internal call is logged and the setting is left as it
     * was.
     */
    public void setComponentEnabledSettingSafe(ComponentName componentName, int newSetting, int flags) {
        try {
            setComponentEnabledSettingInternal(componentName, newSetting, flags);
        } catch (Throwable th) {
            ErrorLog.log(th);
        }
    }

    /**
     * Passes this app's own package name as the calling package; the throws Throwable declaration
     * forces callers to handle failures, as setComponentEnabledSettingSafe does.
     */
    public void setComponentEnabledSettingInternal(ComponentName componentName, int newSetting, int flags) throws Throwable {
        ((IPackageManager) getService()).setComponentEnabledSetting(componentName, newSetting, flags, UserIds.getUserId(), AppContext.getPackageName());
    }

    /**
     * On failure returns 0, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, so an error looks like
     * a component with no explicit setting.
     */
    public int getComponentEnabledSetting(ComponentName componentName) {
        try {
            return ((IPackageManager) getService()).getComponentEnabledSetting(componentName, UserIds.getUserId());
        } catch (Exception e) {
            ErrorLog.log(e);
            return 0;
        }
    }

    /**
     * Unlike the component setter, the user id and calling package come from the caller rather
     * than UserIds and AppContext.
     */
    public void setApplicationEnabledSetting(String packageName, int newState, int flags, int userId, String callingPackage) {
        try {
            ((IPackageManager) getService()).setApplicationEnabledSetting(packageName, newState, flags, userId, callingPackage);
        } catch (Exception e) {
            ErrorLog.log(e);
        }
    }

    public int getApplicationEnabledSetting(String packageName, int userId) {
        try {
            return ((IPackageManager) getService()).getApplicationEnabledSetting(packageName, userId);
        } catch (Exception e) {
            ErrorLog.log(e);
            return 0;
        }
    }

    // Carries the intent's direct-boot-auto flag (0x100) over as the matching query flag (0x10000000).
    private int computeFlags(int flags, int userId, Intent intent) {
        // Example: intent flags 0x104 and flags 0x40 give 0x100 set, so the result is 0x10000040;
        // a null intent or an intent without 0x100 keeps flags as given.
        if (intent == null || (intent.getFlags() & 256) == 0) {
            return flags;
        }
        return 268435456 | flags;
    }

    /**
     * Uses UserIds.getUserId(), not the calling-user id that queryIntentActivities uses.
     */
    public ResolveInfo resolveService(Intent intent, int flags) {
        return resolveServiceInternal(intent, flags, UserIds.getUserId());
    }

    /**
     * Catches Throwable and returns null, so a null result means either no matching service or a
     * failed call, with only the failure logged.
     */
    public ResolveInfo resolveServiceInternal(Intent intent, int flags, int userId) {
        try {
            if (ApiCompat.isNewApi()) {
                return ((IPackageManager) getService()).resolveService(intent, intent.resolveTypeIfNeeded(AppContext.getContext().getContentResolver()), computeFlags(flags, userId, intent), userId);
            }
            return ((IPackageManager) getService()).resolveService(intent, intent.resolveTypeIfNeeded(AppContext.getContext().getContentResolver()), computeFlags(flags, userId, intent), userId);
        } catch (Throwable th) {
            ErrorLog.log(th);
            return null;
        }
    }

    // Flags are passed through unchanged.
    private int adjustFlags(int flags, int userId) {
        return flags;
    }
}
