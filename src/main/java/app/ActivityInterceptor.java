/*
 * Base class for hooks around activity starts, activity resolution and intent rewriting, where
 * every method is a no-op default for subclasses to override. The deprecated entry points route
 * into the newer ones. They turn a boolean or a flag into the newer signatures and log exceptions
 * instead of throwing them.
 */
package app;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import core.Logger;
import internal.Factory;

public abstract class ActivityInterceptor implements Factory {
    public static final int RESULT_INTERCEPTED = StartResult.INTERCEPTED;
    public static final int RESULT_NOT_INTERCEPTED = StartResult.NOT_INTERCEPTED;
    public static final String ARG_RESULT_TO = "args_result_to";
    public static final String ARG_RESULT_WHO = "args_result_who";
    public static final String ARG_REQUEST_CODE = "args_request_code";

    public Integer interceptStartActivity(Intent intent, Bundle bundle) throws Exception {
        // Returns null rather than RESULT_NOT_INTERCEPTED when shouldIntercept is false, so with
        // the default shouldIntercept the result is always null.
        return shouldIntercept(intent) ? Integer.valueOf(RESULT_INTERCEPTED) : null;
    }

    @Deprecated
    public Integer onStartActivity(Intent intent, boolean forResult) {
        // A for-result start maps to request code 0 and a plain start to -1. The boolean from
        // handleStartActivity is ignored, and the method returns 0 even when it throws.
        int requestCode = forResult ? 0 : -1;
        try {
            handleStartActivity(intent, requestCode);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return 0;
    }

    @Deprecated
    public boolean shouldIntercept(Intent intent) throws Exception {
        return false;
    }

    public boolean handleStartActivity(Intent intent, int requestCode) throws Exception {
        return false;
    }

    public Intent transformIntent(ApplicationInfo applicationInfo, String[] args, Intent intent) {
        return null;
    }

    public ResolveInfo resolveActivity(ResolveInfo resolveInfo, Intent intent, String resolvedType, int flags) throws Exception {
        return null;
    }

    @Deprecated
    public void onResolveActivity(ResolveInfo resolveInfo, Intent intent, String resolvedType, int flags) {
        try {
            // The ResolveInfo returned here is discarded, so only changes made to the passed
            // objects have any effect.
            resolveActivity(resolveInfo, intent, resolvedType, flags);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
