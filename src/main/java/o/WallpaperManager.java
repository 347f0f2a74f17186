package o;

import java.lang.reflect.Method;

import core.VirtualPackageManager;

/**
 * o.MethodHandler under the name the hook sets' handlers extend: getDefaultImpl(receiver, method,
 * args) is beforeCall and setDefaultImpl(receiver, method, args) is call.
 */
public class WallpaperManager extends MethodHandler {
    @Override
    public boolean beforeCall(Object receiver, Method method, Object[] args) {
        return getDefaultImpl(receiver, method, args);
    }

    public boolean getDefaultImpl(Object receiver, Method method, Object... args) {
        return super.beforeCall(receiver, method, args);
    }

    @Override
    public Object call(Object receiver, Method method, Object[] args) throws Throwable {
        return setDefaultImpl(receiver, method, args);
    }

    public Object setDefaultImpl(Object receiver, Method method, Object... args) throws Throwable {
        return super.call(receiver, method, args);
    }

    /** Puts the host's user in place of the call's last placeholder user 0 (FragmentController.asBinder). */
    public static void write(Object[] args) {
        FragmentController.asBinder(args);
    }

    /** Puts the host's package in place of the last argument naming a package of the engine. */
    public static void ActivityViewModelLazyKt(Object[] args) {
        for (int i = args == null ? -1 : args.length - 1; i >= 0; i--) {
            if (args[i] instanceof String && VirtualPackageManager.getDefault().isPackageInstalled((String) args[i])) {
                args[i] = AccessibilityNodeInfo.onTransact();
                return;
            }
        }
    }

    /** Puts value in place of the call's first argument of value's class. */
    public static void onTransact(Object[] args, Object value) {
        int index = NotificationChannelGroup.setDefaultImpl(args, value.getClass());
        if (index >= 0) {
            args[index] = value;
        }
    }

    /** The index of the call's first argument of the type, or -1 (NotificationChannelGroup.setDefaultImpl). */
    public static int getDefaultImpl(Object[] args, Class<?> type) {
        return NotificationChannelGroup.setDefaultImpl(args, type);
    }

    /** As FragmentController.getDefaultImpl(): false unless a handler says otherwise. */
    public boolean getDefaultImpl() {
        return false;
    }

    /** A call that names its calling package: the host's package goes in place of the guest's. */
    public static class ActionBar extends WallpaperManager {
        @Override
        public Object setDefaultImpl(Object receiver, Method method, Object... args) throws Throwable {
            ActivityViewModelLazyKt(args);
            return super.setDefaultImpl(receiver, method, args);
        }
    }

    /** Answers the call with the value it was made with; the service is not called. */
    public static class TaskDescription extends WallpaperManager {
        private final Object value;

        public TaskDescription(Object value) {
            this.value = value;
        }

        @Override
        public Object setDefaultImpl(Object receiver, Method method, Object... args) {
            return value;
        }
    }

    /** A ready handler of o.RulesUpdaterContract, passed nothing: the call goes to the service unchanged. */
    public static class Fragment extends WallpaperManager {
    }

    /** A ready handler of o.RulesUpdaterContract, passed nothing: the call goes to the service unchanged. */
    public static class AssistContent extends WallpaperManager {
    }

    /** Puts the host's package in place of the first argument naming a package of the engine; returns that package, or null. */
    public static String onTransact(Object[] args) {
        for (int i = 0; args != null && i < args.length; i++) {
            if (args[i] instanceof String && VirtualPackageManager.getDefault().isPackageInstalled((String) args[i])) {
                String packageName = (String) args[i];
                args[i] = AccessibilityNodeInfo.onTransact();
                return packageName;
            }
        }
        return null;
    }

    @Override
    public Object afterCall(Object receiver, Method method, Object[] args, Object result) throws Throwable {
        return asBinder(receiver, method, args, result);
    }

    /** afterCall under the name the handlers override: the call's result, unchanged by default. */
    public Object asBinder(Object receiver, Method method, Object[] args, Object result) throws Throwable {
        return super.afterCall(receiver, method, args, result);
    }

    /** Whether a device app's info may reach the guest: the host itself and the system's apps. */
    public static boolean onTransact(android.content.pm.ApplicationInfo info) {
        return info != null && (AccessibilityNodeInfo.onTransact().equals(info.packageName)
                || (info.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    /** Whether the device's package of that name may reach the guest, as onTransact(ApplicationInfo) says. */
    public static boolean asBinder(String packageName) {
        return onTransact(core.PackageManagerWrapper.getInstance().getApplicationInfoOrNull(packageName, 0));
    }

    /** A handler of a call naming a package: the call goes to the service unchanged unless overridden. */
    public static class Dialog extends WallpaperManager {
    }

    /**
     * A ready handler of the sets o.BluetoothHealthAppConfiguration and o.BluetoothHidHost. The sets
     * name it only under encoded method names and pass it nothing, so it is the plain handler: the
     * call goes to the service unchanged.
     */
    public static class PictureInPictureParams extends WallpaperManager {
    }

    /**
     * A ready handler of the set o.SdpPseRecord, made with a number: as TaskDescription with its
     * value, it answers the call with that number and the service is not called.
     */
    public static class TaskStackBuilder extends TaskDescription {
        public TaskStackBuilder(int value) {
            super(value);
        }
    }
}
