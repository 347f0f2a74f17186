package internal;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.IBinder;

import com.calvitia.sdk.client.hook.service.app.InstrumentationLiteApp;

import core.AppEnv;
import core.Engine;
import core.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The guest that this process runs, as the engine's "_stub_init_process_" call to the process's
 * stub provider names it; binds the guest's Application once and runs the guest components
 * handed to it, such as its static receivers.
 */
public final class VirtualRuntime {
    private String packageName;
    private int uid;
    private String processName;
    private boolean initialized;
    private Application application;
    private final List<Activity> activities = new ArrayList<>();

    /** The runtime of this process, which the engine keeps from its start. */
    public static VirtualRuntime getInst() {
        return Engine.getInstance().getRuntime();
    }

    public synchronized void init(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
        initialized = true;
    }

    public synchronized boolean hasInit() {
        return initialized;
    }

    public synchronized String getVirtualClientPkgName() {
        return packageName;
    }

    public synchronized int getVirtualClientUid() {
        return uid;
    }

    /** Whether the host targets SDK level or later while this process's guest targets an earlier one. */
    public synchronized boolean hostSdkBigApp(int level) {
        return AppEnv.getContext().getApplicationInfo().targetSdkVersion >= level
                && o.AutofillId.asBinder(packageName, level);
    }

    /** The name of the guest process this process runs, once its Application is bound. */
    public synchronized String getVirtualClientProcessName() {
        return processName;
    }

    public Application getApplication() {
        return application;
    }

    /** The guest's class loader once its Application is bound, else this app's. */
    public ClassLoader getClassLoader() {
        return application != null ? application.getClassLoader() : AppEnv.getContext().getClassLoader();
    }

    /** A guest activity of this process is about to be created: it counts as running until destroyed. */
    public synchronized void beforeActivityOnCreate(Activity activity) {
        activities.add(activity);
    }

    public synchronized void callActivityOnDestroy(Activity activity) {
        activities.remove(activity);
    }

    /** The guest activity created last that is not destroyed yet, or null. */
    public synchronized Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Makes and creates the guest's Application in a context of the guest's package, then
     * registers the static receivers of this process. A second call changes nothing.
     */
    public synchronized void bindApplication(String processName, ApplicationInfo info, int userId)
            throws Exception {
        if (application != null) {
            return;
        }
        init(info.packageName, info.uid);
        this.processName = processName;
        Context context = AppEnv.getContext().createPackageContext(info.packageName,
                Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        String className = info.className != null ? info.className : Application.class.getName();
        application = Instrumentation.newApplication(context.getClassLoader().loadClass(className), context);
        InstrumentationLiteApp.getDefault().callApplicationOnCreate(application);
        StaticReceiverManager.getInstance().init(processName, AppEnv.getContext(), info, userId);
    }

    /**
     * Runs the guest's receiver on the main thread with the guest's Application as its context;
     * the broadcast is finished when onReceive returns, or fails.
     */
    public void scheduleReceiver(String processName, ComponentName component, Intent intent,
            BroadcastReceiver.PendingResult result, String splitName) {
        IBinder token = BroadcastReceiverRef.PendingResultRef.mToken.get(result);
        AppEnv.getMainHandler().post(() -> {
            try {
                BroadcastReceiver receiver = (BroadcastReceiver) application.getClassLoader()
                        .loadClass(component.getClassName()).getDeclaredConstructor().newInstance();
                receiver.onReceive(application, intent);
            } catch (Throwable e) {
                Logger.w("receiver " + component + " failed", e);
            } finally {
                StaticReceiverManager.getInstance().finishReceiver(token);
            }
        });
    }
}
