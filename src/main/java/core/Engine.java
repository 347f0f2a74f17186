package core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.ResultParcel;

import java.io.File;

import java.util.LinkedHashMap;
import java.util.Map;

import broadcast.BroadcastManager;
import o.BidirectionalTypeConverter;
import o.ReceiverRegistry;

/**
 * The engine that the host app starts: createModuleInfo in attachBaseContext with the host's
 * EngineConfig, init in onCreate, then configure in each process that runs the engine.
 */
public final class Engine {
    private static final String HOST_PREFIX = "com.evvalor.";
    private static volatile Engine sInstance;

    private final Context baseContext;
    private final EngineConfig config;
    private final Map<String, Object> handlers = new LinkedHashMap<>();
    private final BroadcastManager broadcasts = BidirectionalTypeConverter.getDefault();
    private final ReceiverRegistry receivers = new ReceiverRegistry();
    private final internal.VirtualRuntime runtime = new internal.VirtualRuntime();
    private Application application;
    private boolean configured;

    private Engine(Context baseContext, EngineConfig config) {
        this.baseContext = baseContext;
        this.config = config;
        receivers.setService(broadcasts);
    }

    public static void createModuleInfo(Context base, EngineConfig config) {
        if (config.getLogConfig() != null) {
            Logger.setConfig(config.getLogConfig());
        }
        AppEnv.attach(base, config.getHostPackage());
        sInstance = new Engine(base, config);
    }

    public static void init(Application application) {
        getInstance().application = application;
    }

    public static Engine getInstance() {
        Engine engine = sInstance;
        if (engine == null) {
            throw new IllegalStateException("Engine.createModuleInfo has not run");
        }
        return engine;
    }

    public EngineConfig getConfig() {
        return config;
    }

    public Context getContext() {
        return application != null ? application : baseContext;
    }

    public boolean isConfigured() {
        return configured;
    }

    /**
     * Creates the configured service, provider and app handlers. Runs once per process; later
     * calls change nothing.
     */
    public synchronized void configure(boolean services, boolean providers) {
        if (configured) {
            return;
        }
        if (services) {
            for (Map.Entry<String, Class<?>> entry : config.getServiceHandlers().entrySet()) {
                handlers.put(entry.getKey(), create(entry.getValue()));
            }
            handlers.put("settings", o.FragmentContainer.getDefault());
            handlers.put("permission", o.PermissionManagerImpl.getDefault());
            handlers.put("jobscheduler_v2", JobSchedulerProxy.getDefault());
            BinderRegistry.register("package", VirtualPackageManager.getDefault());
            BinderRegistry.register("activity", o.ActivityManagerService.getDefault());
            handlers.put("system_update", new o.SystemUpdateHolder(new o.SystemUpdateHolder.UpdateStub()));
            handlers.put(Context.DOMAIN_VERIFICATION_SERVICE, o.FragmentBreadCrumbs.getDefault());
        }
        if (providers) {
            for (Map.Entry<String, Class<?>> entry : config.getProviderHandlers().entrySet()) {
                handlers.put(entry.getKey(), create(entry.getValue()));
            }
        }
        for (Class<?> handler : config.getAppHandlers()) {
            handlers.put(handler.getName(), create(handler));
        }
        installPackageInstallerHook();
        installPackageHook();
        installAccountHook();
        installStorageStatsHook();
        installNotificationHook();
        installLocationHook();
        configured = true;
    }

    /** The guest app's runtime in this process. */
    public internal.VirtualRuntime getRuntime() {
        return runtime;
    }

    /** Registers receivers for broadcasts sent into the engine. */
    public ReceiverRegistry getReceiverRegistry() {
        return receivers;
    }

    /**
     * Hands the intent to the receivers registered in the engine for its action (on
     * BidirectionalTypeConverter's executor), and to the static receivers of the guest running here.
     */
    public void sendBroadcast(Intent intent) {
        sendBroadcast(intent, false);
    }

    /** sendBroadcast, with the broadcast service's flag (false: not a media broadcast) handed on to it. */
    public void sendBroadcast(Intent intent, boolean isMedia) {
        if (runtime.getApplication() != null) {
            getContext().sendBroadcast(internal.WrappedBroadcast.wrap(intent, 0));
        }
        try {
            broadcasts.sendBroadcast(intent, isMedia);
        } catch (RemoteException e) {
            Logger.w("sendBroadcast " + intent, e);
        }
    }

    /**
     * Puts the "package" handler's proxy in place of this process's IPackageManager: in
     * ActivityThread.sPackageManager and in the application's PackageManager (mPM).
     */
    private void installPackageHook() {
        Object handler = handlers.get("package");
        Object service = ActivityThreadMirror.getPackageManager == null ? null
                : ActivityThreadMirror.getPackageManager.invoke();
        if (!(handler instanceof engine.MethodHookTable) || service == null) {
            Logger.w("package service hook not installed");
            return;
        }
        Object proxy = ((engine.MethodHookTable) handler).createProxy(service);
        ActivityThreadMirror.sPackageManager.set(proxy);
        try {
            engine.ReflectionHelpers.setObjectField(getContext().getPackageManager(), "mPM", proxy);
        } catch (RuntimeException e) {
            Logger.logError(e);
        }
    }

    /** Puts the "account" handler's proxy in place of the service of this process's AccountManager. */
    private void installAccountHook() {
        Object handler = handlers.get("account");
        if (!(handler instanceof engine.MethodHookTable)) {
            return;
        }
        try {
            Object manager = android.accounts.AccountManager.get(getContext());
            // The service AccountManager is made with in each context: the "account" binder's interface.
            Object service = android.accounts.IAccountManager.Stub.asInterface(
                    android.os.ServiceManager.getService(Context.ACCOUNT_SERVICE));
            engine.ReflectionHelpers.setObjectField(manager, "mService",
                    ((engine.MethodHookTable) handler).createProxy(service));
        } catch (RuntimeException e) {
            Logger.logError(e);
        }
    }

    /**
     * Puts the storage-stats set (o.BluetoothHearingAid, by its method names) in place of the
     * application's StorageStatsManager service (mService).
     */
    private void installStorageStatsHook() {
        try {
            Object manager = getContext().getSystemService(android.app.usage.StorageStatsManager.class);
            o.BluetoothHearingAid set = new o.BluetoothHearingAid(
                    engine.ReflectionHelpers.getObjectField(manager, "mService"));
            engine.ReflectionHelpers.setObjectField(manager, "mService", set.getProxy());
            handlers.put("storagestats", set);
        } catch (RuntimeException e) {
            Logger.logError(e);
        }
    }

    /** Puts the notification set (hook.NotificationHooks) in place of NotificationManager's service (sService). */
    private void installNotificationHook() {
        try {
            java.lang.reflect.Field field = android.app.NotificationManager.class.getDeclaredField("sService");
            field.setAccessible(true);
            hook.NotificationHooks set = new hook.NotificationHooks(android.app.NotificationManager.getService());
            field.set(null, set.getProxy());
            handlers.put("notification", set);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Logger.logError(e);
        }
    }

    /** The engine's PackageInfo of an installed guest, or null. */
    public PackageInfo getPackageInfo(String packageName) {
        return VirtualPackageManager.getDefault().getPackageInfo(packageName, 0);
    }

    /** The handler created for a service name, provider authority or app handler class name. */
    public Object getHandler(String name) {
        return handlers.get(name);
    }

    private static Object create(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create handler " + type.getName(), e);
        }
    }

    /**
     * The package that a name of this host stands for: the host's own package
     * ("com.evvalor." + the guest's package) resolves to the guest's; any other name stays.
     */
    public String resolvePackageName(String packageName) {
        if (packageName != null && packageName.equals(getContext().getPackageName())
                && packageName.startsWith(HOST_PREFIX)) {
            return packageName.substring(HOST_PREFIX.length());
        }
        return packageName;
    }

    /** The host package that runs a guest's components: "com.evvalor." + the guest's package. */
    public String getHostPackageName(String packageName) {
        return HOST_PREFIX + packageName;
    }

    public boolean isPackageInstalled(String packageName) {
        return VirtualPackageManager.getDefault().isPackageInstalled(packageName);
    }

    /** Installs a guest app from the APK of the package that the device has installed. */
    public ResultParcel installPackage(PackageInfo info) {
        return VirtualPackageManager.getDefault().installPackage(info.applicationInfo.sourceDir, null, config.getHostPackage());
    }

    /** The launcher intent of an installed guest, or null. */
    public Intent getLaunchIntent(String packageName) {
        return VirtualPackageManager.getDefault().getLaunchIntentForPackage(packageName);
    }

    /** Kept by the engine's configuration manager under the host's package, and stored as JSON when persistent. */
    public synchronized void setPackageConfiguration(PackageConfiguration configuration, boolean persistent) {
        o.ConfigurationService.getDefault().setPackageConfiguration(getContext().getPackageName(), configuration, persistent);
    }

    public synchronized PackageConfiguration getPackageConfiguration() {
        return o.ConfigurationService.getDefault().getPackageConfiguration(getContext().getPackageName());
    }

    public void forceStopPackage(String packageName) {
        ActivityManagerClient.get().forceStopPackage(packageName);
    }

    private o.AppPaths paths;

    /** The engine's folder tree under the host's data folder (o.AppPaths). */
    public synchronized o.AppPaths getPaths() {
        if (paths == null) paths = new o.AppPaths();
        return paths;
    }

    /** A guest's data folder for an engine user, under the host's own data folder. */
    public File getDataDir(String packageName, int userId) {
        return new File(getPaths().userDir(), userId + File.separator + packageName);
    }

    /** The guest's window background, as the host can load it; null where it can't. */
    public Drawable getWindowBackground(String packageName) {
        ApplicationInfo info = VirtualPackageManager.getDefault().getApplicationInfo(packageName, 0);
        return info == null ? null : info.loadIcon(getContext().getPackageManager());
    }

    /** Starts an activity of a guest app inside the engine, in one of the host's stub activities. */
    public void startActivity(Intent intent) {
        ApplicationInfo app = intent == null || intent.getComponent() == null ? null
                : VirtualPackageManager.getDefault().getApplicationInfo(intent.getComponent().getPackageName(), 0);
        if (app != null) {
            // A guest's process starts with its first activity: its Application is bound then.
            try {
                runtime.bindApplication(app.processName, app, 0);
            } catch (Exception e) {
                Logger.w("guest " + app.packageName + " not started", e);
            }
        }
        Logger.info("start activity " + intent);
        internal.VirtualActivityManager manager = internal.VirtualActivityManager.getDefault();
        android.content.pm.ActivityInfo info = manager.resolveActivityInfo(intent, 0, 0);
        if (info == null) {
            Logger.w("no guest activity for " + intent);
            return;
        }
        ActivityManagerClient.get().startActivity(intent, info, null, null, null, -1, getContext().getPackageName());
    }

    /** Puts o.LocationServiceProxy in place of the ILocationManager of the host's LocationManager (mService). */
    private void installLocationHook() {
        try {
            o.LocationServiceProxy proxy = o.LocationServiceProxy.getDefault();
            o.LocationManagerMirror.mService.set(getContext().getSystemService(Context.LOCATION_SERVICE), proxy);
            handlers.put("location", proxy);
        } catch (RuntimeException e) {
            Logger.logError(e);
        }
    }

    /** Answers getPackageInstaller of the hooked package service with the engine's installer (o.ServiceHooks). */
    private void installPackageInstallerHook() {
        Object handler = handlers.get("package");
        if (handler instanceof engine.MethodHookTable) {
            ((engine.MethodHookTable) handler).getMethodHooks().put("getPackageInstaller", new o.ServiceHooks.PackageInstallerHook());
        }
    }
}
