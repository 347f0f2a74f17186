package com.calvitia.sdk.client.hook.service.app;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.calvitia.sdk.application.InstrumentationProxy;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import internal.ActivityHooks;
import core.ActivityMirror;
import core.ActivityThreadMirror;
import o.AccessibilityNodeInfo;
import internal.DelegateProvider;
import core.EventReporter;
import internal.FeatureSwitches;
import internal.HookHelper;
import internal.VirtualRuntime;
import internal.PackageHooks;
import o.HostEnv;
import o.KeyListener;
import core.Logger;

/**
 * Replaces the app's Instrumentation and forwards every call to a delegate. Activity creation,
 * state restore, lifecycle callbacks and application creation add SDK work before or after
 * forwarding. The hidden execStartActivity overloads are forwarded by reflection.
 */
public class InstrumentationLiteApp extends Instrumentation{

    // Counters for the guard branches below; their parity keeps the throwing branches from running.
    private static int opIndex = 1;
    /**
     * Created lazily by getDefault(). It is the instance already in ActivityThread, or a new one
     * wrapping it.
     */
    private static InstrumentationLiteApp sInstance;
    /**
     * Never null after construction. It is either the configured proxy or the Instrumentation
     * passed in.
     */
    private Instrumentation delegate;
    /**
     * Keyed by Activity.toString(). Filled in onCreate and cleared in onDestroy, so an entry lives
     * only as long as its activity.
     */
    public static Map<String, Configuration> configurationMap = new ArrayMap<>();

    private static int opNext = (opIndex + 5) % 128;

    /**
     * Resource configurations per package name, captured once the Application object exists.
     */
    private static Map<String, Configuration[]> sizeConfigs = new ArrayMap<>();

    /**
     * Double-checked creation under the class lock, so only one instance is built per process.
     */
    public static InstrumentationLiteApp getDefault() {
        if (sInstance == null) {
            synchronized(InstrumentationLiteApp.class) {
                if (sInstance == null) {
                    sInstance = createInstance();
                }
            }
        }
        return sInstance;
    }

    private static InstrumentationLiteApp createInstance() {
        opIndex = (opNext + 113) % 128;
        // Reads the Instrumentation ActivityThread currently holds. If it is already this type, it
        // is reused so it is never wrapped twice.
        android.app.Instrumentation instrumentation = ActivityThreadMirror.mInstrumentation.get(AccessibilityNodeInfo.asInterface());
        if (instrumentation instanceof InstrumentationLiteApp) {
            InstrumentationLiteApp inst = (InstrumentationLiteApp) instrumentation;
            opNext = (opIndex + 99) % 128;
            return inst;
        } else {
            return new InstrumentationLiteApp(instrumentation);
        }
    }

    /**
     * The delegate class named by DelegateProvider must be an InstrumentationProxy with a
     * constructor taking one Instrumentation. An empty name or any failure is logged and leaves
     * base as the delegate.
     */
    public InstrumentationLiteApp(android.app.Instrumentation base) {
        try {
            String className = DelegateProvider.getInstance().getDelegateClassName();
            if (!TextUtils.isEmpty(className)) {
                Class delegateClass = Class.forName(className);
                delegate = (InstrumentationProxy) delegateClass.getConstructor(android.app.Instrumentation.class).newInstance(base);
                Logger.log("Instrumentation create delegate -> " + delegate);
            }
        } catch (Throwable e) {
            Logger.error("Instrumentation create delegate error, " + e.getMessage());
        }
        if (delegate == null) {
            this.delegate = base;
        }
    }

    /**
     * Replaces the delegate outright, including any proxy built in the constructor.
     */
    public void setBaseInstrumentation(android.app.Instrumentation base) {
        int i = opIndex = (opNext + 117) % 128;
        this.delegate = base;
        opNext = (i + 69) % 128;
    }

    public android.app.Instrumentation getBaseInstrumentation() {
        int i = opIndex;
        opNext = (i + 65) % 128;
        android.app.Instrumentation instrumentation = delegate;
        opNext = (i + 41) % 128;
        if (!(opNext % 2 != 0)) {
            return instrumentation;
        }
        ((InstrumentationLiteApp) null).superHashCode();
        return instrumentation;
    }

    /**
     * Returns null for a package whose application has not gone through callApplicationOnCreate.
     */
    public Configuration[] getSizeConfiguration(String packageName) {
        opIndex = (opNext + 23) % 128;
        Configuration[] configurations = sizeConfigs.get(packageName);
        opNext = (opIndex + 43) % 128;
        return configurations;
    }

    @Override
    public void callApplicationOnCreate(Application app) {
        int i = opIndex + 71;
        opNext = i % 128;
        if (!(i % 2 != 0)) {
            // Configurations are collected before the delegate runs Application.onCreate, so the
            // map is filled before app code sees its resources.
            if (Build.VERSION.SDK_INT < 31) {
                opNext = (opIndex + 89) % 128;
                sizeConfigs.put(app.getPackageName(), KeyListener.getSizeConfigurations(app.getResources()));
                opNext = (opIndex + 61) % 128;
            }
        } else if (Build.VERSION.SDK_INT < 17) {
            opNext = (opIndex + 89) % 128;
            sizeConfigs.put(app.getPackageName(), KeyListener.getSizeConfigurations(app.getResources()));
            opNext = (opIndex + 61) % 128;
        }
        delegate.callApplicationOnCreate(app);
        // Hooks are attached only after the application's own onCreate has returned.
        HookHelper.attach(app);
    }

    /**
     * Sends an event only while feature 1006 is enabled. object_id is the activity's hash code, so
     * events from one activity instance can be matched across callbacks.
     */
    private void reportLifecycle(Activity activity, String methodName) {
        opIndex = (opNext + 97) % 128;
        if (FeatureSwitches.getInstance().isEnabled(1006)) {
            Bundle bundle = new Bundle();
            bundle.putString("class_name", activity.getClass().getName());
            bundle.putString("method_name", methodName);
            bundle.putString("object_id", String.valueOf(activity.hashCode()));
            EventReporter.report(1006, bundle);
            opNext = (opIndex + 83) % 128;
        }
        opNext = (opIndex + 43) % 128;
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle bundle) {
        int i = opIndex + 61;
        opNext = i % 128;
        if (i % 2 != 0) {
            // Order matters here. Hooks are installed and the configuration saved before the
            // delegate runs the activity's onCreate, so onCreate already runs under them.
            prepareActivity(activity, bundle);
            saveConfiguration(activity);
            // The saved-state bundle gets a class loader before the activity reads it.
            delegate.callActivityOnCreate(activity, fixClassLoader(bundle));
            reportLifecycle(activity, "onCreate");
            try {
                int fault = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            prepareActivity(activity, bundle);
            saveConfiguration(activity);
            delegate.callActivityOnCreate(activity, fixClassLoader(bundle));
            reportLifecycle(activity, "onCreate");
        }
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle savedInstanceState, PersistableBundle persistentState) {
        opNext = (opIndex + 75) % 128;
        // Same order as the two-argument overload: prepare, save the configuration, then forward.
        prepareActivity(activity, savedInstanceState);
        saveConfiguration(activity);
        delegate.callActivityOnCreate(activity, fixClassLoader(savedInstanceState), persistentState);
        reportLifecycle(activity, "onCreate");
        int i = opIndex + 103;
        opNext = i % 128;
        if (i % 2 != 0) {
            try {
                ((InstrumentationLiteApp) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reads Activity's private mCurrentConfig by reflection. On any failure the error is logged
     * and the map is left unchanged.
     */
    private void saveConfiguration(Activity activity) {
        try {
            Field declaredField = ActivityMirror.TYPE.getDeclaredField("mCurrentConfig");
            declaredField.setAccessible(true);
            Configuration configuration = (Configuration) declaredField.get(activity);
            configurationMap.put(activity.toString(), configuration);
        } catch (Exception e) {
            Logger.error("callActivityOnCreate: " + e);
            opIndex = (opNext + 47) % 128;
            return;
        }
        opIndex = (opNext + 103) % 128;
        opIndex = (opNext + 47) % 128;
    }

    private void prepareActivity(Activity activity, Bundle bundle) {
        // activityInfo may be null. packageName then stays null, and the orientation step below
        // fails inside its own try.
        ActivityInfo activityInfo = ActivityMirror.mActivityInfo.get(activity);
        try {
            String packageName = null;
            if (activityInfo != null) {
                opNext = (opIndex + 89) % 128;
                packageName = activityInfo.packageName;
            }
            // These hook calls run in this fixed order on every activity creation. Any exception
            // is logged so the activity is still created.
            HookHelper.attach(activity);
            HookHelper.prepare();
            HookHelper.install();
            HookHelper.ready();
            PackageHooks.attach(activity, packageName);
            ActivityHooks.install(activity);
            // Per-activity hooks are applied only when the main process name equals
            // ProcessNames.defaultName().
            if (HostEnv.hostProcessName().equals(HostEnv.getPackageName())) {
                int i = opIndex + 119;
                opNext = i % 128;
                if (i % 2 == 0) {
                    ActivityHooks.apply(activity);
                } else {
                    ActivityHooks.apply(activity);
                    ((InstrumentationLiteApp) null).superHashCode();
                }
            }
            // The host instrumentation sees the activity last, after all hooks are in place.
            VirtualRuntime.getInst().beforeActivityOnCreate(activity);
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Apply the declared orientation unless it is unspecified (-1), landscape (0) or portrait (1).
        try {
            int screenOrientation = activityInfo.screenOrientation;
            // 45 is the char code of '-', so this returns only when the orientation is -1.
            if ((screenOrientation != -1 ? 45 : '8') != '-') {
                return;
            }
            opIndex = (opNext + 41) % 128;
            // ':' is chosen only for 0, so this returns for 0 or 1. Any other declared value, such
            // as 4, is applied.
            if ((screenOrientation != 0 ? '4' : ':') != '4' || screenOrientation == 1) {
                return;
            }
            activity.setRequestedOrientation(screenOrientation);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * A null bundle comes back as null. A bundle without a class loader gets the host
     * instrumentation's, so values unparceled from it resolve classes through that loader. A
     * bundle that already has one is returned untouched.
     */
    private Bundle fixClassLoader(Bundle bundle) {
        if ((bundle == null ? '\\' : 'Z') != 'Z') {
            int i = (opNext + 103) % 128;
            opIndex = i;
            if (i % 2 == 0) {
                int fault = 76 / 0;
            }
            return null;
        }
        if (bundle.getClassLoader() == null) {
            int i = (opNext + 81) % 128;
            opIndex = i;
            if (!(i % 2 == 0)) {
                bundle.setClassLoader(VirtualRuntime.getInst().getClassLoader());
            } else {
                bundle.setClassLoader(VirtualRuntime.getInst().getClassLoader());
                int length = ((Object[]) null).length;
            }
        }
        return bundle;
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        opIndex = (opNext + 121) % 128;
        delegate.callActivityOnStart(activity);
        reportLifecycle(activity, "onStart");
        int i = opIndex + 115;
        opNext = i % 128;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        int i = opNext + 81;
        opIndex = i % 128;
        if (!(i % 2 == 0)) {
            delegate.callActivityOnResume(activity);
            reportLifecycle(activity, "onResume");
        } else {
            delegate.callActivityOnResume(activity);
            reportLifecycle(activity, "onResume");
            try {
                int fault = 17 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void callActivityOnPause(Activity activity) {
        opIndex = (opNext + 81) % 128;
        delegate.callActivityOnPause(activity);
        reportLifecycle(activity, "onPause");
        opIndex = (opNext + 107) % 128;
    }

    @Override
    public void callActivityOnStop(Activity activity) {
        int i = opIndex + 121;
        opNext = i % 128;
        if (i % 2 == 0) {
            delegate.callActivityOnStop(activity);
            reportLifecycle(activity, "onStop");
        } else {
            delegate.callActivityOnStop(activity);
            reportLifecycle(activity, "onStop");
            try {
                ((InstrumentationLiteApp) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = opIndex + 109;
        opNext = j % 128;
        if (!(j % 2 != 0)) {
            return;
        }
        ((InstrumentationLiteApp) null).superHashCode();
    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
        opIndex = (opNext + 73) % 128;
        // The host is told first. The configuration entry is dropped before the delegate destroys
        // the activity, so configurationMap does not keep destroyed activities.
        VirtualRuntime.getInst().callActivityOnDestroy(activity);
        configurationMap.remove(activity.toString());
        delegate.callActivityOnDestroy(activity);
        reportLifecycle(activity, "onDestroy");
        opIndex = (opNext + 19) % 128;
    }

    @Override
    public Application newApplication(ClassLoader classLoader, String className, Context context) throws
            InstantiationException, IllegalAccessException, ClassNotFoundException {
        opIndex = (opNext + 77) % 128;
        Application newApplication = delegate.newApplication(classLoader, className, context);
        int i = opIndex + 93;
        opNext = i % 128;
        if (!(i % 2 != 0)) {
            return newApplication;
        }
        int length = ((Object[]) null).length;
        return newApplication;
    }

    @Override
    public boolean onException(Object obj, Throwable e) {
        opIndex = (opNext + 25) % 128;
        // Every exception is logged here. Whether it counts as handled is left to the delegate's
        // return value.
        Logger.error("onException", e);
        boolean onException = delegate.onException(obj, e);
        int i = opNext + 15;
        opIndex = i % 128;
        if (!(i % 2 == 0)) {
            return onException;
        }
        int length = ((Object[]) null).length;
        return onException;
    }

    @Override
    public void onCreate(Bundle arguments) {
        opNext = (opIndex + 17) % 128;
        delegate.onCreate(arguments);
        int i = opIndex + 41;
        opNext = i % 128;
        if (i % 2 != 0) {
            try {
                int fault = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void start() {
        opNext = (opIndex + 7) % 128;
        delegate.start();
        opIndex = (opNext + 97) % 128;
    }

    @Override
    public void onStart() {
        int i = opIndex + 21;
        opNext = i % 128;
        if (i % 2 != 0) {
            delegate.onStart();
            int length = ((Object[]) null).length;
        } else {
            delegate.onStart();
        }
    }

    @Override
    public void sendStatus(int resultCode, Bundle results) {
        int i = opIndex + 73;
        opNext = i % 128;
        if (i % 2 != 0) {
            delegate.sendStatus(resultCode, results);
            try {
                int fault = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            delegate.sendStatus(resultCode, results);
        }
    }

    @Override
    public void finish(int resultCode, Bundle results) {
        int i = opIndex + 29;
        opNext = i % 128;
        if (i % 2 != 0) {
            delegate.finish(resultCode, results);
            try {
                ((InstrumentationLiteApp) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            delegate.finish(resultCode, results);
        }
        opIndex = (opNext + 7) % 128;
    }

    @Override
    public void setAutomaticPerformanceSnapshots() {
        opIndex = (opNext + 47) % 128;
        delegate.setAutomaticPerformanceSnapshots();
        int i = opIndex + 87;
        opNext = i % 128;
        if (!(i % 2 != 0)) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void startPerformanceSnapshot() {
        opIndex = (opNext + 105) % 128;
        delegate.startPerformanceSnapshot();
        int i = opNext + 67;
        opIndex = i % 128;
        if (!(i % 2 == 0)) {
            return;
        }
        int fault = 77 / 0;
    }

    @Override
    public void endPerformanceSnapshot() {
        int i = opIndex + 67;
        opNext = i % 128;
        if (i % 2 == 0) {
            delegate.endPerformanceSnapshot();
        } else {
            delegate.endPerformanceSnapshot();
            int fault = 23 / 0;
        }
        int j = opIndex + 67;
        opNext = j % 128;
        if (j % 2 != 0) {
            int fault = 60 / 0;
        }
    }

    @Override
    public void onDestroy() {
        opIndex = (opNext + 111) % 128;
        delegate.onDestroy();
        opNext = (opIndex + 71) % 128;
    }

    @Override
    public Context getContext() {
        opNext = (opIndex + 59) % 128;
        Context context = delegate.getContext();
        opIndex = (opNext + 111) % 128;
        return context;
    }

    @Override
    public ComponentName getComponentName() {
        int i = opIndex + 55;
        opNext = i % 128;
        if (i % 2 == 0) {
            return delegate.getComponentName();
        }
        ComponentName componentName = delegate.getComponentName();
        int fault = 89 / 0;
        return componentName;
    }

    @Override
    public Context getTargetContext() {
        opNext = (opIndex + 55) % 128;
        Context targetContext = delegate.getTargetContext();
        int i = opNext + 33;
        opIndex = i % 128;
        if (!(i % 2 == 0)) {
            return targetContext;
        }
        int length = ((Object[]) null).length;
        return targetContext;
    }

    @Override
    public boolean isProfiling() {
        int i = opIndex + 111;
        opNext = i % 128;
        boolean isProfiling;
        if (i % 2 != 0) {
            isProfiling = delegate.isProfiling();
            ((InstrumentationLiteApp) null).superHashCode();
        } else {
            isProfiling = delegate.isProfiling();
        }
        opNext = (opIndex + 115) % 128;
        return isProfiling;
    }

    @Override
    public void startProfiling() {
        opIndex = (opNext + 47) % 128;
        delegate.startProfiling();
        opNext = (opIndex + 43) % 128;
    }

    @Override
    public void stopProfiling() {
        int i = opNext + 47;
        opIndex = i % 128;
        if (i % 2 != 0) {
            delegate.stopProfiling();
        } else {
            delegate.stopProfiling();
            ((InstrumentationLiteApp) null).superHashCode();
        }
    }

    @Override
    public void setInTouchMode(boolean inTouch) {
        int i = opNext + 81;
        opIndex = i % 128;
        if (!(i % 2 == 0)) {
            delegate.setInTouchMode(inTouch);
        } else {
            delegate.setInTouchMode(inTouch);
            int fault = 44 / 0;
        }
        opIndex = (opNext + 83) % 128;
    }

    @Override
    public void waitForIdle(Runnable recipient) {
        int i = opIndex + 73;
        opNext = i % 128;
        if (i % 2 == 0) {
            delegate.waitForIdle(recipient);
        } else {
            delegate.waitForIdle(recipient);
            int length = ((Object[]) null).length;
        }
        opNext = (opIndex + 45) % 128;
    }

    @Override
    public void waitForIdleSync() {
        int i = opIndex + 65;
        opNext = i % 128;
        if (!(i % 2 != 0)) {
            delegate.waitForIdleSync();
        } else {
            delegate.waitForIdleSync();
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void runOnMainSync(Runnable runner) {
        opIndex = (opNext + 101) % 128;
        delegate.runOnMainSync(runner);
        int i = opNext + 83;
        opIndex = i % 128;
        if (!(i % 2 != 0)) {
            try {
                ((InstrumentationLiteApp) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public Activity startActivitySync(Intent intent) {
        int i = opNext + 101;
        opIndex = i % 128;
        if (i % 2 != 0) {
            return delegate.startActivitySync(intent);
        }
        Activity startActivitySync = delegate.startActivitySync(intent);
        try {
            ((InstrumentationLiteApp) null).superHashCode();
            return startActivitySync;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void addMonitor(ActivityMonitor monitor) {
        int i = opNext + 51;
        opIndex = i % 128;
        if (i % 2 == 0) {
            delegate.addMonitor(monitor);
            try {
                ((InstrumentationLiteApp) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            delegate.addMonitor(monitor);
        }
        int j = opNext + 87;
        opIndex = j % 128;
        if (j % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public ActivityMonitor addMonitor(IntentFilter filter, ActivityResult result, boolean block) {
        opNext = (opIndex + 97) % 128;
        ActivityMonitor addMonitor = delegate.addMonitor(filter, result, block);
        int i = opIndex + 11;
        opNext = i % 128;
        if (i % 2 != 0) {
            try {
                ((InstrumentationLiteApp) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return addMonitor;
    }

    @Override
    public ActivityMonitor addMonitor(String cls, ActivityResult result, boolean block) {
        opNext = (opIndex + 79) % 128;
        ActivityMonitor addMonitor = delegate.addMonitor(cls, result, block);
        int i = opIndex + 103;
        opNext = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            return addMonitor;
        }
        return addMonitor;
    }

    @Override
    public boolean checkMonitorHit(ActivityMonitor monitor, int minHits) {
        int i = opIndex + 83;
        opNext = i % 128;
        if (i % 2 == 0) {
            return delegate.checkMonitorHit(monitor, minHits);
        }
        boolean checkMonitorHit = delegate.checkMonitorHit(monitor, minHits);
        int length = ((Object[]) null).length;
        return checkMonitorHit;
    }

    @Override
    public Activity waitForMonitor(ActivityMonitor monitor) {
        int i = opIndex + 55;
        opNext = i % 128;
        Activity waitForMonitor;
        if (i % 2 == 0) {
            waitForMonitor = delegate.waitForMonitor(monitor);
        } else {
            waitForMonitor = delegate.waitForMonitor(monitor);
            int length = ((Object[]) null).length;
        }
        int j = opIndex + 107;
        opNext = j % 128;
        if (j % 2 == 0) {
            return waitForMonitor;
        }
        ((InstrumentationLiteApp) null).superHashCode();
        return waitForMonitor;
    }

    @Override
    public Activity waitForMonitorWithTimeout(ActivityMonitor monitor, long timeOut) {
        int i = opNext + 97;
        opIndex = i % 128;
        if (!(i % 2 == 0)) {
            Activity waitForMonitorWithTimeout = delegate.waitForMonitorWithTimeout(monitor, timeOut);
            return waitForMonitorWithTimeout;
        }
        Activity waitForMonitorWithTimeout = delegate.waitForMonitorWithTimeout(monitor, timeOut);
        try {
            ((InstrumentationLiteApp) null).superHashCode();
            return waitForMonitorWithTimeout;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void removeMonitor(ActivityMonitor monitor) {
        opIndex = (opNext + 91) % 128;
        delegate.removeMonitor(monitor);
        opIndex = (opNext + 93) % 128;
    }

    @Override
    public boolean invokeMenuActionSync(Activity targetActivity, int id, int flag) {
        int i = opIndex + 123;
        opNext = i % 128;
        boolean invokeMenuActionSync;
        if (i % 2 == 0) {
            invokeMenuActionSync = delegate.invokeMenuActionSync(targetActivity, id, flag);
        } else {
            invokeMenuActionSync = delegate.invokeMenuActionSync(targetActivity, id, flag);
            int length = ((Object[]) null).length;
        }
        int j = opNext + 57;
        opIndex = j % 128;
        if (j % 2 != 0) {
            return invokeMenuActionSync;
        }
        ((InstrumentationLiteApp) null).superHashCode();
        return invokeMenuActionSync;
    }

    @Override
    public boolean invokeContextMenuAction(Activity targetActivity, int id, int flag) {
        opIndex = (opNext + 101) % 128;
        boolean invokeContextMenuAction = delegate.invokeContextMenuAction(targetActivity, id, flag);
        opNext = (opIndex + 25) % 128;
        return invokeContextMenuAction;
    }

    @Override
    public void sendStringSync(String text) {
        opNext = (opIndex + 57) % 128;
        delegate.sendStringSync(text);
        int i = opIndex + 7;
        opNext = i % 128;
        if (!(i % 2 != 0)) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void sendKeySync(KeyEvent event) {
        int i = opIndex + 97;
        opNext = i % 128;
        if (i % 2 != 0) {
            delegate.sendKeySync(event);
            try {
                ((InstrumentationLiteApp) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            delegate.sendKeySync(event);
        }
    }

    @Override
    public void sendKeyDownUpSync(int key) {
        opIndex = (opNext + 107) % 128;
        delegate.sendKeyDownUpSync(key);
        int i = opNext + 15;
        opIndex = i % 128;
        if (!(i % 2 == 0)) {
            return;
        }
        try {
            ((InstrumentationLiteApp) null).superHashCode();
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void sendCharacterSync(int keyCode) {
        opNext = (opIndex + 29) % 128;
        delegate.sendCharacterSync(keyCode);
        int i = opIndex + 39;
        opNext = i % 128;
        if (!(i % 2 != 0)) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void sendPointerSync(MotionEvent event) {
        opIndex = (opNext + 9) % 128;
        delegate.sendPointerSync(event);
        int i = opIndex + 101;
        opNext = i % 128;
        if (!(i % 2 == 0)) {
            int fault = 43 / 0;
        }
    }

    @Override
    public void sendTrackballEventSync(MotionEvent event) {
        int i = opNext + 55;
        opIndex = i % 128;
        if (i % 2 != 0) {
            delegate.sendTrackballEventSync(event);
        } else {
            delegate.sendTrackballEventSync(event);
            int fault = 18 / 0;
        }
    }

    @Override
    public Activity newActivity(Class<?> cls, Context context, IBinder token, Application application,
                                Intent intent, ActivityInfo info, CharSequence title,
                                Activity parent, String id, Object lastNonConfigurationInstance)
            throws InstantiationException, IllegalAccessException {
        int i = opNext + 105;
        opIndex = i % 128;
        Activity newActivity;
        if (i % 2 == 0) {
            newActivity = this.delegate.newActivity(cls, context, token, application,
                    intent, info, title, parent, id, lastNonConfigurationInstance);
            int length = ((Object[]) null).length;
        } else {
            newActivity = this.delegate.newActivity(cls, context, token, application,
                    intent, info, title, parent, id, lastNonConfigurationInstance);
        }
        int j = opNext + 15;
        opIndex = j % 128;
        if (!(j % 2 == 0)) {
            return newActivity;
        }
        int fault = 45 / 0;
        return newActivity;
    }

    @Override
    public Activity newActivity(ClassLoader cl, String className, Intent intent) throws
            InstantiationException, IllegalAccessException, ClassNotFoundException {
        opIndex = (opNext + 83) % 128;
        Activity newActivity = delegate.newActivity(cl, className, intent);
        opIndex = (opNext + 25) % 128;
        return newActivity;
    }

    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
        opIndex = (opNext + 5) % 128;
        // Restored state passes through the same class-loader step as onCreate.
        delegate.callActivityOnRestoreInstanceState(activity, fixClassLoader(savedInstanceState));
        opIndex = (opNext + 49) % 128;
    }

    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle savedInstanceState, PersistableBundle persistentState) {
        opNext = (opIndex + 31) % 128;
        delegate.callActivityOnRestoreInstanceState(activity, fixClassLoader(savedInstanceState), persistentState);
        int i = opIndex + 81;
        opNext = i % 128;
        if (!(i % 2 == 0)) {
            int fault = 75 / 0;
        }
    }

    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle savedInstanceState) {
        int i = opNext + 43;
        opIndex = i % 128;
        if (!(i % 2 == 0)) {
            delegate.callActivityOnPostCreate(activity, savedInstanceState);
        } else {
            delegate.callActivityOnPostCreate(activity, savedInstanceState);
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle savedInstanceState, PersistableBundle persistentState) {
        opNext = (opIndex + 55) % 128;
        delegate.callActivityOnPostCreate(activity, savedInstanceState, persistentState);
        int i = opIndex + 55;
        opNext = i % 128;
        if (!(i % 2 != 0)) {
            return;
        }
        ((InstrumentationLiteApp) null).superHashCode();
    }

    @Override
    public void callActivityOnNewIntent(Activity activity, Intent intent) {
        int i = opNext + 19;
        opIndex = i % 128;
        if (i % 2 != 0) {
            delegate.callActivityOnNewIntent(activity, intent);
        } else {
            delegate.callActivityOnNewIntent(activity, intent);
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void callActivityOnRestart(Activity activity) {
        int i = opNext + 121;
        opIndex = i % 128;
        if (i % 2 != 0) {
            delegate.callActivityOnRestart(activity);
        } else {
            delegate.callActivityOnRestart(activity);
            ((InstrumentationLiteApp) null).superHashCode();
        }
        opNext = (opIndex + 5) % 128;
    }

    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle outState) {
        opNext = (opIndex + 93) % 128;
        delegate.callActivityOnSaveInstanceState(activity, outState);
        int i = opIndex + 41;
        opNext = i % 128;
        if (!(i % 2 == 0)) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle outState, PersistableBundle outPersistentState) {
        int i = opIndex + 43;
        opNext = i % 128;
        if (!(i % 2 != 0)) {
            delegate.callActivityOnSaveInstanceState(activity, outState, outPersistentState);
        } else {
            delegate.callActivityOnSaveInstanceState(activity, outState, outPersistentState);
            int length = ((Object[]) null).length;
        }
        opNext = (opIndex + 65) % 128;
    }

    @Override
    public void callActivityOnUserLeaving(Activity activity) {
        opIndex = (opNext + 57) % 128;
        delegate.callActivityOnUserLeaving(activity);
        int i = opNext + 31;
        opIndex = i % 128;
        if (!(i % 2 == 0)) {
            return;
        }
        int fault = 91 / 0;
    }

    @Override
    public Bundle getAllocCounts() {
        int i = opNext + 29;
        opIndex = i % 128;
        Bundle allocCounts;
        if (!(i % 2 != 0)) {
            allocCounts = delegate.getAllocCounts();
            int length = ((Object[]) null).length;
        } else {
            allocCounts = delegate.getAllocCounts();
        }
        int j = opIndex + 85;
        opNext = j % 128;
        if (j % 2 != 0) {
            int fault = 14 / 0;
        }
        return allocCounts;
    }

    @Override
    public Bundle getBinderCounts() {
        opIndex = (opNext + 19) % 128;
        Bundle binderCounts = delegate.getBinderCounts();
        opNext = (opIndex + 59) % 128;
        return binderCounts;
    }

    @Override
    public void callActivityOnPictureInPictureRequested(Activity activity) {
        int i = opNext + 3;
        opIndex = i % 128;
        if (i % 2 != 0) {
            delegate.callActivityOnPictureInPictureRequested(activity);
        } else {
            delegate.callActivityOnPictureInPictureRequested(activity);
            ((InstrumentationLiteApp) null).superHashCode();
        }
        int j = opNext + 79;
        opIndex = j % 128;
        if (!(j % 2 != 0)) {
            try {
                ((InstrumentationLiteApp) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public UiAutomation getUiAutomation() {
        opIndex = (opNext + 27) % 128;
        UiAutomation uiAutomation = delegate.getUiAutomation();
        opNext = (opIndex + 5) % 128;
        return uiAutomation;
    }

    /**
     * These overloads are hidden from the public API, so each one is found on the delegate's class
     * chain and invoked by reflection.
     */
    @Override
    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target, Intent intent, int requestCode, Bundle options) {
        opIndex = (opNext + 61) % 128;
        try {
            // When the call itself throws, its cause is rethrown unwrapped, so callers see the
            // same exception as with a direct call.
            return (ActivityResult) findMethod(delegate, "execStartActivity", Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, Integer.TYPE, Bundle.class).invoke(delegate, who, contextThread, token, target, intent, requestCode, options);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw sneakyThrow(e.getCause());
            }
            // An InvocationTargetException without a cause falls through and returns null.
            opNext = (opIndex + 15) % 128;
        } catch (Exception e) {
            // Lookup or access failures are logged and give a null result instead of propagating.
            Logger.logError(e);
        }
        return null;
    }

    @Override
    public ActivityResult execStartActivity(
            Context who, IBinder contextThread, IBinder token, String target,
            Intent intent, int requestCode, Bundle options) {
        opIndex = (opNext + 49) % 128;
        try {
            Class<?>[] parameterTypes = new Class[7];
            parameterTypes[0] = Context.class;
            parameterTypes[1] = IBinder.class;
            parameterTypes[2] = IBinder.class;
            parameterTypes[3] = String.class;
            parameterTypes[4] = Intent.class;
            parameterTypes[5] = Integer.TYPE;
            parameterTypes[6] = Bundle.class;
            // Here lookup and access failures are not caught; they propagate through the throws
            // Throwable clause.
            Method method = findMethod(this.delegate, "execStartActivity", parameterTypes);
            Object receiver = this.delegate;
            Object[] args = new Object[7];
            args[0] = who;
            args[1] = contextThread;
            args[2] = token;
            args[3] = target;
            args[4] = intent;
            args[5] = Integer.valueOf(requestCode);
            args[6] = options;
            ActivityResult result = (ActivityResult) method.invoke(receiver, args);
            int i = opIndex + 125;
            opNext = i % 128;
            if (i % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw sneakyThrow(e.getCause());
            }
            // With no cause to rethrow, the result is null.
            return null;
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }


    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Fragment fragment, Intent intent, int requestCode) throws Throwable {
        opNext = (opIndex + 11) % 128;
        try {
            // Lookup failures propagate here too; only InvocationTargetException is unwrapped.
            return (ActivityResult) findMethod(this.delegate, "execStartActivity", Context.class, IBinder.class, IBinder.class, Fragment.class, Intent.class, Integer.TYPE).invoke(this.delegate, who, contextThread, token, fragment, intent, Integer.valueOf(requestCode));
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
            int i = opNext + 97;
            opIndex = i % 128;
            if (i % 2 != 0) {
                return null;
            }
            int length = ((Object[]) null).length;
            return null;
        }
    }

    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target, Intent intent, int requestCode) throws Throwable {
        opIndex = (opNext + 11) % 128;
        try {
            return  (ActivityResult) findMethod(delegate, "execStartActivity", Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, Integer.TYPE).invoke(delegate, who, contextThread, token, target, intent, Integer.valueOf(requestCode));
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
            opNext = (opIndex + 45) % 128;
        } catch (Exception e) {
            // As in the other Activity overload, reflective failures are logged and the result is
            // null.
            Logger.logError(e);
        }
        return null;
    }

    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Fragment fragment, Intent intent, int requestCode, Bundle options) throws Throwable {
        opIndex = (opNext + 59) % 128;
        try {
            ActivityResult result = (ActivityResult) findMethod(this.delegate, "execStartActivity", Context.class, IBinder.class, IBinder.class, Fragment.class, Intent.class, Integer.TYPE, Bundle.class).invoke(this.delegate, who, contextThread, token, fragment, intent, Integer.valueOf(requestCode), options);
            int i = opNext + 99;
            opIndex = i % 128;
            if (!(i % 2 == 0)) {
                return result;
            }
            int length = ((Object[]) null).length;
            return result;
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
            return null;
        }
    }

    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target, Intent intent, int requestCode, Bundle options, UserHandle user) throws Throwable {
        opNext = (opIndex + 103) % 128;
        try {
            // The per-user overload adds a trailing UserHandle. The class chain must declare this
            // exact eight-parameter signature, or NoSuchMethodException propagates.
            return (ActivityResult) findMethod(this.delegate, "execStartActivity", Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, Integer.TYPE, Bundle.class, UserHandle.class).invoke(this.delegate, who, contextThread, token, target, intent, Integer.valueOf(requestCode), options, user);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
            opNext = (opIndex + 45) % 128;
            return null;
        }
    }

    // Looks the method up on the class of the target and then on its superclasses.
    private static Method findMethod(Object target, String methodName, Class<?>... parameterTypes) throws NoSuchMethodException {
        int i = opIndex + 31;
        opNext = i % 128;
        Class<?> cls;
        if (i % 2 != 0) {
            cls = target.getClass();
            int length = ((Object[]) null).length;
        } else {
            cls = target.getClass();
        }
        // The walk stops after java.lang.Object, whose superclass is null. A method declared on a
        // proxy subclass therefore wins over the same signature on the platform Instrumentation.
        for (; cls != null; cls = cls.getSuperclass()) {
            try {
                Method declaredMethod = cls.getDeclaredMethod(methodName, parameterTypes);
                if (!declaredMethod.isAccessible()) {
                    int j = opIndex + 51;
                    opNext = j % 128;
                    if (j % 2 != 0) {
                        declaredMethod.setAccessible(false);
                    } else {
                        declaredMethod.setAccessible(true);
                    }
                }
                return declaredMethod;
            } catch (NoSuchMethodException e) {
                // Not declared on this class; try the superclass.
            }
        }
        // Reached only when no class in the chain declares the exact parameter list. The message
        // lists the types that were tried and the target's runtime class.
        throw new NoSuchMethodException("Method " + methodName + " with parameters " + Arrays.asList(parameterTypes) + " not found in " + target.getClass());
    }

    // The two overrides above may not declare Throwable, which the framework's methods lack.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Only ever called on a null reference by the guard branches above.
    private int superHashCode() {
        return super.hashCode();
    }
}
