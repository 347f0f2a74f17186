package o;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import app.ActivityInterceptor;

/**
 * app.ActivityInterceptor under the names its subclasses (o.ServiceConnection) override: the
 * interceptor's calls go to them, and each keeps ActivityInterceptor's behaviour until overridden.
 * getDefaultImpl (the field) is RESULT_INTERCEPTED.
 */
public abstract class LocaleList extends ActivityInterceptor {
    public static final int getDefaultImpl = RESULT_INTERCEPTED;

    @Override
    public ResolveInfo resolveActivity(ResolveInfo resolveInfo, Intent intent, String resolvedType, int flags) throws Exception {
        return getDefaultImpl(resolveInfo, intent, resolvedType, flags);
    }

    public ResolveInfo getDefaultImpl(ResolveInfo resolveInfo, Intent intent, String resolvedType, int flags) throws Exception {
        return super.resolveActivity(resolveInfo, intent, resolvedType, flags);
    }

    @Override
    public Integer onStartActivity(Intent intent, boolean forResult) {
        return onTransact(intent, forResult);
    }

    public Integer onTransact(Intent intent, boolean forResult) {
        return super.onStartActivity(intent, forResult);
    }

    @Override
    public Integer interceptStartActivity(Intent intent, Bundle bundle) throws Exception {
        return asInterface(intent, bundle);
    }

    public Integer asInterface(Intent intent, Bundle bundle) throws Exception {
        return super.interceptStartActivity(intent, bundle);
    }

    @Override
    public boolean shouldIntercept(Intent intent) throws Exception {
        return onTransact(intent);
    }

    public boolean onTransact(Intent intent) throws Exception {
        return super.shouldIntercept(intent);
    }
}
