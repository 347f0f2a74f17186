package internal;

import android.app.IApplicationThread;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

import java.util.List;

import o.AccessibilityNodeInfo;

/**
 * This stub process's IVirtualClient: the client binder that its stub provider hands to
 * ProcessList when the process starts or takes on a guest process. The calls it has no logic
 * for throw UnsupportedOperationException.
 */
public final class VirtualClient extends IVirtualClient.Stub {
    private static final VirtualClient DEFAULT = new VirtualClient();

    public static VirtualClient getDefault() {
        return DEFAULT;
    }

    /** This process's ApplicationThread. */
    @Override
    public IBinder getAppThread() {
        IApplicationThread thread = AccessibilityNodeInfo.asInterface().getApplicationThread();
        return thread.asBinder();
    }

    @Override public void handleNewIntent(String s, IBinder token, Intent intent) { throw unserved("handleNewIntent"); }
    @Override public IBinder createProxyService(ComponentName component, IBinder binder) { throw unserved("createProxyService"); }
    @Override public IBinder acquireProviderClient(ProviderInfo info) { throw unserved("acquireProviderClient"); }
    @Override public boolean isAppRunning() { throw unserved("isAppRunning"); }
    @Override public List<RunningServiceInfoEx> getServices() { throw unserved("getServices"); }
    @Override public boolean finishReceiver(IBinder token) { throw unserved("finishReceiver"); }
    @Override public void finishActivity(IBinder token) { throw unserved("finishActivity"); }
    @Override public void finishAffinityActivitiesAndRemoveTask() { throw unserved("finishAffinityActivitiesAndRemoveTask"); }
    @Override public void bindApplicationFromInstrumentation(String processName, ApplicationInfo info, ComponentName component,
            Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection connection) {
        throw unserved("bindApplicationFromInstrumentation");
    }

    private static UnsupportedOperationException unserved(String call) {
        return new UnsupportedOperationException(call + " is not served by the stub process's client");
    }
}
