/*
 * Exposes the system shortcut service through a lazily created singleton and forwards each call to
 * the object returned by the inherited getService(). Calls reach the service in three ways: by
 * casting it to IShortcutService, through the reflective mirrors in Executable and Field, or by
 * method name through ReflectionHelpers. Results that may come back wrapped in an AndroidFuture
 * pass through unwrapResult, which waits on the future only on API 31 and 32. Every forwarding
 * method catches any Throwable, logs it with ErrorLog and returns a fallback instead of throwing,
 * so callers see false, -1, null, an empty list or an empty Intent on failure.
 */
package core;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.IShortcutService;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;

import com.android.internal.infra.AndroidFuture;

import java.lang.Boolean;
import java.lang.Integer;
import java.lang.InterruptedException;
import java.lang.Object;
import java.lang.String;
import java.lang.Throwable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import engine.ReflectionHelpers;
import o.ErrorLog;
import o.Executable;
import o.Field;

public class ShortcutManagerWrapper extends ServiceProxy<IInterface> {

    /**
     * Set by createInstance on the first getInstance call and reused afterwards.
     */
    private static ShortcutManagerWrapper instance;

    public static ShortcutManagerWrapper getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    /**
     * Replaces any existing instance, so calling it again discards the earlier wrapper.
     */
    static void createInstance() {
        instance = new ShortcutManagerWrapper();
    }

    protected ShortcutManagerWrapper() {
        // "shortcut" is the registered name of the system shortcut service, handed to
        // ServiceProxy.
        super("shortcut");
    }


    @Override
    public IInterface asInterface(IBinder binder) {
        // Delegates so the generic ServiceProxy hook and typed callers get the same
        // IShortcutService conversion.
        return asShortcutService(binder);
    }

    public IShortcutService asShortcutService(IBinder binder) {
        // The AIDL stub gives back the local object when the binder is in-process and a proxy
        // otherwise.
        return IShortcutService.Stub.asInterface(binder);
    }


    /**
     * Goes through the o.Executable mirror and unwrapResult so the future-returning form on API 31
     * and 32 also works. A null result fails the Boolean unboxing and is reported as false.
     */
    public boolean setDynamicShortcuts(String packageName, ParceledListSlice shortcutInfoList, int userId) {
        try {
            return (Boolean) unwrapResult(Executable.setDynamicShortcuts.invoke(getService(), packageName, shortcutInfoList, userId));
        } catch (Throwable th) {
            ErrorLog.log(th);
            return false;
        }
    }

    public List<ShortcutInfo> getDynamicShortcuts(String packageName, int userId) {
        try {
            // This result is not passed through unwrapResult, so the mirror must return a
            // ParceledListSlice directly; any failure, including a null slice, yields null rather
            // than an empty list.
            return ((ParceledListSlice) Executable.getDynamicShortcuts.invoke(getService(), packageName, userId)).getList();
        } catch (Throwable th) {
            ErrorLog.log(th);
            return null;
        }
    }

    public List<ShortcutInfo> getManifestShortcuts(String packageName, int userId) {
        try {
            return ((ParceledListSlice) Executable.getManifestShortcuts.invoke(getService(), packageName, userId)).getList();
        } catch (Throwable th) {
            ErrorLog.log(th);
            return null;
        }
    }

    public boolean addDynamicShortcuts(String packageName, ParceledListSlice shortcutInfoList, int userId) {
        try {
            return (Boolean) unwrapResult(Executable.addDynamicShortcuts.invoke(getService(), packageName, shortcutInfoList, userId));
        } catch (Throwable th) {
            ErrorLog.log(th);
            return false;
        }
    }

    public ParceledListSlice getPinnedShortcuts(String packageName, int userId) {
        try {
            // Hands back the slice itself, so the caller calls getList.
            return (ParceledListSlice) Executable.getPinnedShortcuts.invoke(getService(), packageName, userId);
        } catch (Throwable th) {
            ErrorLog.log(th);
            return null;
        }
    }

    public boolean requestPinShortcut(String packageName, ShortcutInfo shortcut, IntentSender resultIntent, int userId) {
        try {
            // The synchronous form; the value may arrive as an AndroidFuture on API 31 and 32,
            // which unwrapResult resolves before the cast.
            return (Boolean) unwrapResult(Executable.requestPinShortcut.invoke(getService(), packageName, shortcut, resultIntent, userId));
        } catch (Throwable th) {
            ErrorLog.log(th);
            return false;
        }
    }

    /**
     * On failure a log entry is made and the future is completed exceptionally.
     */
    public void requestPinShortcutAsync(String packageName, ShortcutInfo shortcut, IntentSender resultIntent, int userId, AndroidFuture<String> future) {
        try {
            // The caller's future is passed as the last argument, so the service delivers the
            // result there rather than as a return value.
            Field.requestPinShortcut.invoke(getService(), packageName, shortcut, resultIntent, userId, future);
        } catch (Throwable th) {
            ErrorLog.log(th);
            future.completeExceptionally(th);
        }
    }

    public int getMaxShortcutCountPerActivity(String packageName, int userId) {
        try {
            return ((IShortcutService) getService()).getMaxShortcutCountPerActivity(packageName, userId);
        } catch (Throwable th) {
            ErrorLog.log(th);
            // -1 is the failure value for every int and long query here; it cannot be told apart
            // from a real -1 from the service.
            return -1;
        }
    }

    public int getRemainingCallCount(String packageName, int userId) {
        try {
            return ((IShortcutService) getService()).getRemainingCallCount(packageName, userId);
        } catch (Throwable th) {
            ErrorLog.log(th);
            return -1;
        }
    }

    public long getRateLimitResetTime(String packageName, int userId) {
        try {
            // The int -1 widens to -1L for the long return.
            return ((IShortcutService) getService()).getRateLimitResetTime(packageName, userId);
        } catch (Throwable th) {
            ErrorLog.log(th);
            return -1;
        }
    }

    public int getIconMaxDimensions(String packageName, int userId) {
        try {
            return ((IShortcutService) getService()).getIconMaxDimensions(packageName, userId);
        } catch (Throwable th) {
            ErrorLog.log(th);
            return -1;
        }
    }

    public void resetThrottling() {
        try {
            ((IShortcutService) getService()).resetThrottling();
        } catch (Throwable th) {
            // The failure is only logged; the caller gets no sign that throttling was not reset.
            ErrorLog.log(th);
        }
    }

    // The payload is fetched and handed back to the caller.
    public byte[] getBackupPayload(int userId) {
        try {
            return ((IShortcutService) getService()).getBackupPayload(userId);
        } catch (Throwable th) {
            ErrorLog.log(th);
            return null;
        }
    }

    public boolean isRequestPinItemSupported(int callingUserId, int requestType) {
        try {
            return ((IShortcutService) getService()).isRequestPinItemSupported(callingUserId, requestType);
        } catch (Throwable th) {
            ErrorLog.log(th);
            return false;
        }
    }

    public boolean hasShareTargets(String packageName, String packageToCheck, int userId) {
        try {
            return ((IShortcutService) getService()).hasShareTargets(packageName, packageToCheck, userId);
        } catch (Throwable th) {
            ErrorLog.log(th);
            return false;
        }
    }

    public List<ShortcutInfo> getShortcuts(String packageName, int matchFlags, int userId) {
        try {
            // On API 31 and 32 the mirror returns an AndroidFuture, which unwrapResult resolves
            // into the ParceledListSlice.
            ParceledListSlice parceledList = (ParceledListSlice) unwrapResult(Executable.getShortcuts.invoke(getService(), packageName, matchFlags, userId));
            return parceledList.getList();
        } catch (Throwable th) {
            ErrorLog.log(th);
            // Unlike the other list getters, failure gives an empty list, so callers can iterate
            // without a null check.
            return new ArrayList<>();
        }
    }

    public boolean updateShortcuts(String packageName, ParceledListSlice shortcutInfoList, int userId) {
        try {
            return (Boolean) unwrapResult(Executable.updateShortcuts.invoke(getService(), packageName, shortcutInfoList, userId));
        } catch (Throwable th) {
            ErrorLog.log(th);
            return false;
        }
    }

    public Intent createShortcutResultIntent(ShortcutInfo shortcutInfo) {
        try {
            // Always uses this process's package name and current user id; the id is boxed to
            // Integer because the reflective call takes Object arguments.
            Intent intent = (Intent) unwrapResult(ReflectionHelpers.callMethod(getService(), "createShortcutResultIntent", AppContext.getPackageName(), shortcutInfo, Integer.valueOf(UserIds.getUserId())));
            return intent;
        } catch (Throwable th) {
            ErrorLog.log(th);
            return new Intent();
        }
    }

    public void createShortcutResultIntentAsync(ShortcutInfo shortcutInfo, AndroidFuture<Intent> future) {
        try {
            ((IShortcutService) getService()).createShortcutResultIntent(AppContext.getPackageName(), shortcutInfo, UserIds.getUserId(), future);
        } catch (Throwable th) {
            ErrorLog.log(th);
            // The future is completed normally with an empty Intent, not exceptionally as in
            // requestPinShortcutAsync, so callers must check the Intent itself.
            future.complete(new Intent());
        }
    }

    // On API 31 and 32 these service calls hand back an AndroidFuture holding the result.
    private static <T> T unwrapResult(Object object) throws ExecutionException, InterruptedException {
        // Only these two exact versions are unwrapped; on SDK 30 or 33 the object is returned
        // unchanged. If the object on SDK 31 is not an AndroidFuture, the ClassCastException, like
        // ExecutionException from a failed future, propagates to the caller's catch.
        if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) {
            return (T) ((AndroidFuture) object).get();
        }
        // The cast is unchecked, so a wrong type only fails at the caller's own cast, such as
        // (Boolean).
        return (T) object;
    }
}
