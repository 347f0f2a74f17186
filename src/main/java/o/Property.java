package o;

import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageDeleteObserver2;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.HandlerThread;
import android.os.IInterface;
import android.text.TextUtils;

import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the package-manager call handlers. Each nested class overrides setDefaultImpl(obj, method,
 * args), which gets the real service object, the reflected method and its arguments;
 * method.invoke(obj, args) forwards the call to the real service. A handler that never calls it
 * answers the call entirely from TabActivity.onTransact().
 */
class Property {
    private static int tick = 1;
    /**
     * 1 << 22, that is 0x400000.
     */
    private static final int BIT_22 = 4194304;
    /**
     * 1 << 21, that is 0x200000.
     */
    private static final int BIT_21 = 2097152;
    private static int tock;

    // Flag arguments may arrive boxed as Integer or Long depending on the platform version.
    public static int toInt(int i, Object[] objArr) {
        // A null argument throws NullPointerException here, because getClass() is called before
        // any type check.
        if (objArr[i].getClass() == Long.class) {
            int next = tick + 123;
            tock = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                // A Long is narrowed with a plain cast, so only the low 32 bits are kept. For
                // example 0x1_0000_0080L becomes 0x80.
                return (int) ((Long) objArr[i]).longValue();
            }
            int value = (int) ((Long) objArr[i]).longValue();
            ((Property) null).hashCode();
            return value;
        }
        if (objArr[i].getClass() == Integer.class) {
            int next = tick + 121;
            tock = next % 128;
            int value;
            if ((next % 2 != 0 ? 43 : 92) != 43) {
                value = (Integer) objArr[i];
            } else {
                value = (Integer) objArr[i];
                int trap = ((Object[]) null).length;
            }
            return value;
        }
        // Any type other than Long or Integer fails this cast with ClassCastException.
        return (Integer) objArr[i];
    }

    static class Application extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tick + 51;
            tock = next % 128;
            // Answers with a Boolean that compares two of the Integer arguments. The real method
            // is never invoked.
            boolean z = next % 2 != 0
                    ? (((Integer) objArr[4]).intValue() == ((Integer) objArr[2]).intValue() ? 25 : 57) != 57
                    : (((Integer) objArr[2]).intValue() == ((Integer) objArr[3]).intValue() ? 30 : 97) != 97;
            tick = (tock + 55) % 128;
            return z;
        }
    }

    static class StateListAnimator extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tock + 13;
            tick = next % 128;
            Object result;
            if ((next % 2 == 0 ? 82 : 75) != 75) {
                // Both argument rewrites run before the superclass handler, so it sees the
                // adjusted array.
                WallpaperManager.onTransact(objArr);
                WallpaperManager.write(objArr);
                result = super.setDefaultImpl(obj, method, objArr);
                int trap = ((Object[]) null).length;
            } else {
                WallpaperManager.onTransact(objArr);
                WallpaperManager.write(objArr);
                result = super.setDefaultImpl(obj, method, objArr);
            }
            return result;
        }
    }

    static class Activity extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tock = (tick + 7) % 128;
            android.content.ComponentName componentName = (android.content.ComponentName) objArr[0];
            android.content.Intent intent = (android.content.Intent) objArr[1];
            String type = (String) objArr[2];
            // Answered only by the virtual store. The real service is never asked, so a null
            // result is returned as is.
            Boolean result = TabActivity.onTransact().getDefaultImpl(componentName, intent, type);
            int next = tick + 115;
            tock = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return result;
            }
            int trap = 42 / 0;
            return result;
        }
    }

    static class TaskDescription extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tick = (tock + 67) % 128;
            // Rewrites the arguments and then calls the real method directly, which skips the
            // superclass handler.
            WallpaperManager.onTransact(objArr);
            WallpaperManager.write(objArr);
            Object result = method.invoke(obj, objArr);
            int next = tock + 107;
            tick = next % 128;
            if ((next % 2 == 0 ? 2 : 30) != 2) {
                return result;
            }
            int trap = ((Object[]) null).length;
            return result;
        }
    }

    static class ActionBar extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            // Until Spanned's instance reports hasInit(), every call goes straight to the real
            // service.
            if ((!Spanned.getInst().hasInit() ? 67 : 58) != 58) {
                return method.invoke(obj, objArr);
            }
            int uid = (Integer) objArr[0];
            // uid 1000 is the platform's system uid. It is always forwarded unchanged.
            if ((uid == 1000 ? 33 : 39) != 33) {
                // The uid returned by AccessibilityNodeInfo.write() is swapped for the virtual
                // client's uid before the lookup. Any other uid is looked up as given.
                int resolvedUid = (uid == AccessibilityNodeInfo.write() ? 21 : 12) != 12
                        ? Spanned.getInst().getVirtualClientUid() : uid;
                String[] packages = TabActivity.onTransact().onTransact(resolvedUid);
                // A null answer from the virtual store is returned as null. There is no fallback
                // to the real service here.
                if ((packages != null ? 1 : 0) != 1) {
                    tock = (tick + 43) % 128;
                    return null;
                }
                int next = tock + 61;
                tick = next % 128;
                if (next % 2 == 0) {
                    ((ActionBar) null).hashCode();
                    return packages;
                }
                return packages;
            }
            return method.invoke(obj, objArr);
        }
    }

    static class Dialog extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            // Takes the first IntentSender among the arguments, if there is one. The real method
            // is never invoked, and 0 is returned whether or not a sender was found.
            android.content.IntentSender sender = (android.content.IntentSender) NotificationChannelGroup.onTransact(objArr,
                    android.content.IntentSender.class);
            if ((sender != null ? 46 : 31) == 46) {
                int next = tock + 27;
                tick = next % 128;
                int code = next % 2 == 0 ? 0 : 1;
                sender.sendIntent(AccessibilityNodeInfo.getDefaultImpl(), code ^ 1, null, null, null);
                tick = (tock + 11) % 128;
            }
            return 0;
        }
    }

    static class FragmentManager extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tock = (tick + 61) % 128;
            // Both argument rewrites run before the direct call to the real method.
            WallpaperManager.onTransact(objArr);
            WallpaperManager.write(objArr);
            Object result = method.invoke(obj, objArr);
            int next = tock + 45;
            tick = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return result;
            }
            ((FragmentManager) null).hashCode();
            return result;
        }
    }

    static class PendingIntent extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tock + 95;
            tick = next % 128;
            Object result;
            if ((next % 2 == 0 ? 5 : 57) != 57) {
                // Only the onTransact rewrite is applied here, not write, before handing over to
                // the superclass.
                WallpaperManager.onTransact(objArr);
                result = super.setDefaultImpl(obj, method, objArr);
                int trap = ((Object[]) null).length;
            } else {
                WallpaperManager.onTransact(objArr);
                result = super.setDefaultImpl(obj, method, objArr);
            }
            return result;
        }
    }

    static class LoaderManager extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tock = (tick + 97) % 128;
            android.content.ComponentName componentName = (android.content.ComponentName) objArr[0];
            // The enabled state comes from the virtual store only, and it may be null.
            Integer state = TabActivity.onTransact().onTransact(componentName);
            int next = tock + 17;
            tick = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return state;
            }
            int trap = ((Object[]) null).length;
            return state;
        }
    }

    static class Fragment extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            // Returns null without calling the real service.
            int next = tick + 125;
            int reduced = next % 128;
            tock = reduced;
            if ((next % 2 != 0 ? 1 : 0) == 1) {
                int trap = 9 / 0;
            }
            reduced += 89;
            tick = reduced % 128;
            return null;
        }
    }

    static class SharedElementCallback extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            String authority = (String) objArr[0];
            // The flags may arrive as Integer or Long, so toInt narrows them either way.
            int flags = Property.toInt(1, objArr);
            InterruptedIOException.asBinder();
            // The virtual store is asked first. The real service is only asked when it has no
            // provider for this authority.
            ProviderInfo info = TabActivity.onTransact().setDefaultImpl(authority, flags);
            if ((info == null ? 0 : 1) == 0) {
                int next = tock + 95;
                tick = next % 128;
                if ((next % 2 == 0 ? 51 : 13) != 51) {
                    // write(args) runs before the fallback call, so the real service gets the
                    // rewritten arguments.
                    WallpaperManager.write(objArr);
                    info = (ProviderInfo) method.invoke(obj, objArr);
                    if ((info != null ? 0 : 1) != 0) {
                        return info;
                    }
                } else {
                    WallpaperManager.write(objArr);
                    info = (ProviderInfo) method.invoke(obj, objArr);
                    int trap = ((Object[]) null).length;
                    if (info == null) {
                        return info;
                    }
                }
                if (WallpaperManager.onTransact(info.applicationInfo)) {
                    int step = tick + 63;
                    tock = step % 128;
                    if (step % 2 != 0) {
                        int trap = 9 / 0;
                        return info;
                    }
                }
            }
            return info;
        }
    }

    public static class AssistContent extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tock = (tick + 73) % 128;
            WallpaperManager.onTransact(objArr);
            Object result = method.invoke(obj, objArr);
            int next = tock + 29;
            tick = next % 128;
            if ((next % 2 == 0 ? 99 : 30) != 30) {
                int trap = ((Object[]) null).length;
                return result;
            }
            return result;
        }
    }

    static class TaskStackBuilder extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            android.content.ComponentName componentName = (android.content.ComponentName) objArr[0];
            // Calls for the package returned by AccessibilityNodeInfo.onTransact() go to the real
            // service untouched, with no argument rewrite.
            if (AccessibilityNodeInfo.onTransact().equals(componentName.getPackageName())) {
                return method.invoke(obj, objArr);
            }
            InterruptedIOException.asBinder();
            int flags = Property.toInt(1, objArr);
            // Activity info found in the virtual store is returned without the BluetoothLeScanner
            // post-processing that system results get.
            ActivityInfo info = TabActivity.onTransact().asBinder(componentName, flags);
            if (info == null) {
                int next = tick + 29;
                tock = next % 128;
                if (next % 2 != 0) {
                    WallpaperManager.write(objArr);
                    info = (ActivityInfo) method.invoke(obj, objArr);
                    int trap = ((Object[]) null).length;
                    if (info == null) {
                        return null;
                    }
                } else {
                    WallpaperManager.write(objArr);
                    info = (ActivityInfo) method.invoke(obj, objArr);
                    if ((info != null ? 41 : 60) != 41) {
                        return null;
                    }
                }
                tock = (tick + 87) % 128;
                // A system result whose applicationInfo fails WallpaperManager.onTransact is
                // hidden by returning null, instead of being passed through.
                if (!WallpaperManager.onTransact(info.applicationInfo)) {
                    return null;
                }
                // Only system results that pass the check are post-processed in place before they
                // are returned.
                BluetoothLeScanner.setDefaultImpl(info);
            }
            int next = tock + 29;
            tick = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return info;
            }
            int trap = 17 / 0;
            return info;
        }
    }

    static class PictureInPictureParams extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tock = (tick + 3) % 128;
            String firstName = (String) objArr[0];
            String secondName = (String) objArr[1];
            ((Integer) objArr[2]).intValue();
            // When the virtual store does not know the first package name, the third argument is
            // replaced and the call is forwarded. When it does know the name, an Integer is
            // returned without calling the service.
            if ((TabActivity.onTransact().asInterface(firstName, 0) != null ? 1 : 0) != 1) {
                objArr[2] = InterruptedIOException.getDefaultImpl();
                return method.invoke(obj, objArr);
            }
            int next = tock + 27;
            tick = next % 128;
            return (next % 2 == 0 ? 82 : 71) != 71 ? Integer.valueOf(1) : Integer.valueOf(0);
        }
    }

    static class VoiceInteractor extends WallpaperManager.Dialog {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tick = (tock + 101) % 128;
            String packageName = (String) objArr[0];
            // A package known to the virtual store gets 1 without a call to the real service.
            if (TabActivity.onTransact().onTransact(packageName)) {
                int next = tock + 29;
                tick = next % 128;
                int parity = next % 2;
                return 1;
            }
            // A package that is neither virtual nor accepted by WallpaperManager.asBinder makes
            // the call fail with IllegalArgumentException. It is not forwarded.
            if (!WallpaperManager.asBinder(packageName)) {
                throw new IllegalArgumentException("Unknown package: " + packageName);
            }
            int next = tock + 71;
            tick = next % 128;
            if (next % 2 == 0) {
                Object result = method.invoke(obj, objArr);
                int trap = ((Object[]) null).length;
                return result;
            }
            return method.invoke(obj, objArr);
        }
    }

    static class ComponentName extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tock + 31;
            tick = next % 128;
            Object result;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                // Both rewrites are applied before the direct call to the real method.
                WallpaperManager.onTransact(objArr);
                WallpaperManager.write(objArr);
                result = method.invoke(obj, objArr);
                int trap = 78 / 0;
            } else {
                WallpaperManager.onTransact(objArr);
                WallpaperManager.write(objArr);
                result = method.invoke(obj, objArr);
            }
            tock = (tick + 103) % 128;
            return result;
        }
    }

    static class ComponentCallbacks2 extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            String packageName = (String) objArr[0];
            int flags = Property.toInt(1, objArr);
            InterruptedIOException.asBinder();
            // Calls for the package returned by AccessibilityNodeInfo.onTransact() get only the
            // write rewrite and are then forwarded.
            if ((AccessibilityNodeInfo.onTransact().equals(packageName) ? 21 : 15) != 21) {
                // Bit 26 (0x4000000) is always cleared from the caller's flags, and the clearing
                // is logged. For example 0x4000080 & 0xfbffffff gives 0x80.
                if (((flags & 0x4000000) != 0 ? 19 : 40) != 40) {
                    int next = tick + 123;
                    tock = next % 128;
                    if (next % 2 != 0) {
                        flags &= 0xfbffffff;
                        FileOutputStream.getDefaultImpl("getApplicationInfo flags error\uff0c\u9700\u8981\u770b\u4e00\u4e0b\u62a5\u9519\u662f\u4e0d\u662f\u8fd9\u4e2a\u539f\u56e0\u5440",
                                new Object[1]);
                    } else {
                        flags &= 0xfbffffff;
                        FileOutputStream.getDefaultImpl("getApplicationInfo flags error\uff0c\u9700\u8981\u770b\u4e00\u4e0b\u62a5\u9519\u662f\u4e0d\u662f\u8fd9\u4e2a\u539f\u56e0\u5440");
                    }
                }
                // This must run after the clear above. Because bit 26 is known to be 0 at this
                // point, both the XOR and the OR set it. So only the virtual client's own package
                // is queried with bit 26.
                if (Spanned.getInst().getVirtualClientPkgName().equals(packageName)) {
                    int next = tock + 17;
                    int reduced = next % 128;
                    tick = reduced;
                    flags = (next % 2 != 0 ? 1 : 0) != 1 ? flags ^ 0x4000000 : flags | 0x4000000;
                    reduced += 33;
                    tock = reduced % 128;
                }
                // The virtual store is asked first. The real service is only consulted for
                // packages that WallpaperManager.asBinder accepts.
                android.content.pm.ApplicationInfo info = TabActivity.onTransact().onTransact(packageName, flags);
                if ((info != null ? 67 : 5) != 67) {
                    // An unknown package that is not accepted gets null instead of a system
                    // lookup.
                    if (!WallpaperManager.asBinder(packageName)) {
                        return null;
                    }
                    WallpaperManager.write(objArr);
                    android.content.pm.ApplicationInfo systemInfo = (android.content.pm.ApplicationInfo) method.invoke(obj,
                            objArr);
                    if (systemInfo != null) {
                        // Only a non-null system result is post-processed in place. The null case
                        // is returned as is.
                        BluetoothLeScanner.setDefaultImpl(systemInfo);
                    }
                    return systemInfo;
                }
                return info;
            }
            WallpaperManager.write(objArr);
            return method.invoke(obj, objArr);
        }
    }

    static class BroadcastReceiver extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tock = (tick + 21) % 128;
            // Only the write rewrite is applied before the call is forwarded.
            WallpaperManager.write(objArr);
            Object result = method.invoke(obj, objArr);
            int next = tick + 39;
            tock = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return result;
            }
            int trap = 5 / 0;
            return result;
        }
    }

    static class ClipData extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            // This tells whether the method's result must be a ParceledListSlice. When it is true,
            // the list is wrapped by ViewManager.asInterface before it is returned.
            boolean returnsSlice = ViewManager.asBinder(method);
            // Here the flags are the first argument, at index 0.
            int flags = Property.toInt(0, objArr);
            InterruptedIOException.asBinder();
            // The list comes from the virtual store only. The real service is never invoked.
            List list = TabActivity.onTransact().asBinder(flags);
            if (returnsSlice) {
                tick = (tock + 87) % 128;
                return ViewManager.asInterface(list);
            }
            int next = tick + 99;
            tock = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return list;
            }
            int trap = ((Object[]) null).length;
            return list;
        }
    }

    static class ComponentCallbacks extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        private boolean isFacebookApp(String packageName) {
            tick = (tock + 51) % 128;
            boolean isMainApp = "com.facebook.katana".equals(packageName);
            boolean result = true;
            if (!isMainApp) {
                tick = (tock + 23) % 128;
                if (!"com.facebook.lite".equals(packageName)) {
                    result = false;
                }
            }
            tick = (tock + 77) % 128;
            return result;
        }

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            String installer;
            try {
                String packageName = (String) objArr[0];
                // The installer comes from the virtual store only. Any failure, including a bad
                // cast of the first argument, is logged and gives null.
                installer = TabActivity.onTransact().write(packageName);
                FileOutputStream.asBinder("get [" + packageName + "] installer = " + installer);
            } catch (Throwable e) {
                FileOutputStream.asBinder(e);
                return null;
            }
            int next = tock + 47;
            tick = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                int trap = 34 / 0;
                return installer;
            }
            return installer;
        }
    }

    static class ContentResolver extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tick + 57;
            tock = next % 128;
            int parity = next % 2;
            List list;
            if (parity != 0) {
                boolean returnsSlice = ViewManager.asBinder(method);
                int flags = Property.toInt(0, objArr);
                InterruptedIOException.asBinder();
                // The list comes from the virtual store only. It is wrapped as a ParceledListSlice
                // when the method's result needs one.
                list = TabActivity.onTransact().getDefaultImpl(flags);
                if (returnsSlice) {
                    return ViewManager.asInterface(list);
                }
            } else {
                boolean returnsSlice = ViewManager.asBinder(method);
                int flags = Property.toInt(0, objArr);
                InterruptedIOException.asBinder();
                list = TabActivity.onTransact().getDefaultImpl(flags);
                if ((!returnsSlice ? 64 : 0) == 0) {
                    return ViewManager.asInterface(list);
                }
            }
            int step = tock + 27;
            tick = step % 128;
            if ((step % 2 == 0 ? 2 : 48) != 2) {
                return list;
            }
            ((ContentResolver) null).hashCode();
            return list;
        }
    }

    static class Intent extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tick + 53;
            tock = next % 128;
            Object result;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                // Both rewrites are applied before the direct call to the real method.
                WallpaperManager.onTransact(objArr);
                WallpaperManager.write(objArr);
                result = method.invoke(obj, objArr);
            } else {
                WallpaperManager.onTransact(objArr);
                WallpaperManager.write(objArr);
                result = method.invoke(obj, objArr);
                ((Intent) null).hashCode();
            }
            tick = (tock + 77) % 128;
            return result;
        }
    }

    static class ContextWrapper extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tock + 57;
            tick = next % 128;
            ServiceInfo info;
            if (next % 2 == 0) {
                android.content.ComponentName componentName = (android.content.ComponentName) objArr[1];
                int flags = Property.toInt(1, objArr);
                // Service info found in the virtual store is returned without post-processing.
                info = TabActivity.onTransact().asInterface(componentName, flags);
                if ((info != null ? 77 : 71) == 77) {
                    return info;
                }
            } else {
                android.content.ComponentName componentName = (android.content.ComponentName) objArr[0];
                int flags = Property.toInt(1, objArr);
                info = TabActivity.onTransact().asInterface(componentName, flags);
                if ((info != null ? 74 : 42) == 74) {
                    return info;
                }
            }
            // The fallback goes to the real service with rewritten arguments. Its result is kept
            // only if its applicationInfo passes WallpaperManager.onTransact, and otherwise null
            // is returned.
            WallpaperManager.write(objArr);
            ServiceInfo systemInfo = (ServiceInfo) method.invoke(obj, objArr);
            if ((systemInfo != null ? 11 : 78) != 78) {
                tick = (tock + 73) % 128;
                if (WallpaperManager.onTransact(systemInfo.applicationInfo)) {
                    BluetoothLeScanner.setDefaultImpl(systemInfo);
                    return systemInfo;
                }
            }
            tick = (tock + 27) % 128;
            return null;
        }
    }

    static class DialogInterface extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            // Only the first String argument is replaced, and it becomes the package returned by
            // AccessibilityNodeInfo.onTransact().
            int stringIndex = NotificationChannelGroup.onTransact(objArr, String.class, 0);
            if (stringIndex >= 0) {
                tock = (tick + 11) % 128;
                objArr[stringIndex] = AccessibilityNodeInfo.onTransact();
            }
            int flagsIndex;
            // The flags argument is looked for as a Long or as an Integer, as
            // OnScrollChangeListener.isAttachedToWindow() decides. Only the first argument of that
            // type is treated as the flags.
            if ((OnScrollChangeListener.isAttachedToWindow() ? 66 : 32) != 32) {
                flagsIndex = NotificationChannelGroup.onTransact(objArr, Long.class, 0);
            } else {
                flagsIndex = NotificationChannelGroup.onTransact(objArr, Integer.class, 0);
            }
            if ((flagsIndex < 0 ? 1 : 0) != 1) {
                tick = (tock + 107) % 128;
                // The same check is read again here, so the cast below matches the type that was
                // searched for above.
                boolean longFlags = OnScrollChangeListener.isAttachedToWindow();
                if ((longFlags ? 35 : 5) != 5) {
                    int next = tock + 105;
                    tick = next % 128;
                    long longValue;
                    if ((next % 2 == 0 ? 83 : 5) != 83) {
                        longValue = (Long) objArr[flagsIndex];
                        if ((0x400000L & longValue) != 0L) {
                            objArr[flagsIndex] = longValue & ~0x400000L;
                        }
                    } else {
                        longValue = (Long) objArr[flagsIndex];
                        if ((0x400000L | longValue) != 0L) {
                            objArr[flagsIndex] = longValue & ~0x400000L;
                        }
                    }
                } else {
                    int intValue = (Integer) objArr[flagsIndex];
                    // Bit 22 is cleared in place in the argument array. For example 0x400010
                    // becomes 0x10, and flags without that bit are left untouched.
                    if ((0x400000 & intValue) != 0) {
                        objArr[flagsIndex] = intValue & ~0x400000;
                        tock = (tick + 13) % 128;
                    }
                }
            }
            // The real service always gets the call, with the adjusted arguments.
            return method.invoke(obj, objArr);
        }

        @Override
        public Object asBinder(Object obj, Method method, Object[] objArr, Object result) throws Throwable {
            int next = tick + 107;
            tock = next % 128;
            int marker = next % 2 != 0 ? 63 : 15;
            // The result is filtered by the inherited asBinder. Nothing here changes what it
            // returns.
            Object filtered = super.asBinder(obj, method, objArr, result);
            if (marker == 63) {
                ((DialogInterface) null).hashCode();
            }
            int step = tick + 75;
            tock = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                ((DialogInterface) null).hashCode();
                return filtered;
            }
            return filtered;
        }
    }

    static class Context extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tock = (tick + 37) % 128;
            // Always answers with an empty list, and never calls the real service. The list is
            // wrapped in a ParceledListSlice when the method's result needs one.
            if (ViewManager.asBinder(method)) {
                ParceledListSlice slice = ViewManager.asInterface(new ArrayList<>(0));
                int next = tock + 31;
                tick = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    return slice;
                }
                int trap = 36 / 0;
                return slice;
            }
            return new ArrayList<>(0);
        }
    }

    static class ApplicationInfo extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tock = (tick + 33) % 128;
            String firstName = (String) objArr[0];
            String secondName = (String) objArr[1];
            // The comparison result comes from the virtual store only. The real method is not
            // invoked.
            Integer result = TabActivity.onTransact().getDefaultImpl(firstName, secondName);
            int next = tick + 35;
            tock = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                int trap = ((Object[]) null).length;
                return result;
            }
            return result;
        }

        @Override
        public Object asBinder(Object obj, Method method, Object[] objArr, Object result) throws Throwable {
            int next = tick + 73;
            tock = next % 128;
            int marker = next % 2 != 0 ? 52 : 13;
            // Result filtering is left entirely to the inherited asBinder.
            Object filtered = super.asBinder(obj, method, objArr, result);
            if (marker == 52) {
                int trap = ((Object[]) null).length;
            }
            int step = tick + 41;
            tock = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                return filtered;
            }
            int trap = ((Object[]) null).length;
            return filtered;
        }
    }

    public static class IntentFilter extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object[] objArr) throws Throwable {
            int next = tock + 41;
            tick = next % 128;
            int parity = next % 2;
            android.content.ComponentName componentName;
            Object flagsArg;
            if ((parity == 0 ? 1 : 0) != 1) {
                componentName = (android.content.ComponentName) objArr[0];
                flagsArg = objArr[1];
            } else {
                componentName = (android.content.ComponentName) objArr[0];
                flagsArg = objArr[0];
            }
            // The flags are cast straight to Integer, unlike the handlers that use toInt. A Long
            // flags argument would throw ClassCastException here.
            int flags = (Integer) flagsArg;
            InstrumentationInfo info = TabActivity.onTransact().setDefaultImpl(componentName, flags);
            int step = tick + 9;
            tock = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                return info;
            }
            int trap = ((Object[]) null).length;
            return info;
        }
    }

    static class IntentSender extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tick + 13;
            tock = next % 128;
            Object result;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                // Only the onTransact rewrite is applied before the direct call.
                WallpaperManager.onTransact(objArr);
                result = method.invoke(obj, objArr);
                int trap = 20 / 0;
            } else {
                WallpaperManager.onTransact(objArr);
                result = method.invoke(obj, objArr);
            }
            int step = tick + 9;
            tock = step % 128;
            if ((step % 2 != 0 ? 20 : 32) != 20) {
                return result;
            }
            ((IntentSender) null).hashCode();
            return result;
        }
    }

    static class SharedPreferences extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tick = (tock + 109) % 128;
            android.content.Intent intent = (android.content.Intent) objArr[0];
            String resolvedType = (String) objArr[1];
            // The flags are at index 2 and may be Integer or Long.
            int flags = Property.toInt(2, objArr);
            // The user id comes from InterruptedIOException.asBinder(), not from the call's
            // arguments.
            int userId = InterruptedIOException.asBinder();
            // The virtual store is asked first. When it resolves a service, the real service is
            // never asked.
            ResolveInfo info = TabActivity.onTransact().setDefaultImpl(intent, resolvedType, flags, userId);
            if ((info != null ? 50 : 66) != 50) {
                WallpaperManager.write(objArr);
                ResolveInfo systemInfo = (ResolveInfo) method.invoke(obj, objArr);
                if (systemInfo != null) {
                    tick = (tock + 39) % 128;
                    // A system result is returned only if its service's applicationInfo passes the
                    // check. Otherwise the call answers null.
                    if (WallpaperManager.onTransact(systemInfo.serviceInfo.applicationInfo)) {
                        BluetoothLeScanner.setDefaultImpl(systemInfo.serviceInfo);
                        return systemInfo;
                    }
                }
                int next = tick + 7;
                tock = next % 128;
                if ((next % 2 != 0 ? 38 : 76) != 38) {
                    return null;
                }
                ((SharedPreferences) null).hashCode();
                return null;
            }
            int next = tick + 29;
            tock = next % 128;
            if ((next % 2 != 0 ? 93 : 88) != 88) {
                ((SharedPreferences) null).hashCode();
            }
            return info;
        }
    }

    static class ServiceConnection extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tock + 109;
            int reduced = next % 128;
            tick = reduced;
            // The short path only applies when the argument count matches and the arguments are
            // Strings. Any other shape is forwarded to the real service.
            if ((next % 2 == 0 ? 0 : 1) != 0 ? objArr.length == 2 : (objArr.length == 4 ? 0 : 1) == 0) {
                tock = (reduced + 123) % 128;
                if (objArr[0] instanceof String) {
                    reduced += 31;
                    tock = reduced % 128;
                    if (reduced % 2 != 0 ? objArr[0] instanceof String : objArr[1] instanceof String) {
                        String first = (String) objArr[0];
                        String second = (String) objArr[1];
                        // Two equal package names compare as a match, with 0, without asking the
                        // virtual store.
                        if (TextUtils.equals(first, second)) {
                            return 0;
                        }
                        // Distinct names are compared by the virtual store, and the real service
                        // is not called.
                        int result = TabActivity.onTransact().onTransact(first, second);
                        tock = (tick + 47) % 128;
                        return result;
                    }
                }
            }
            return method.invoke(obj, objArr);
        }
    }

    static class PackageItemInfo extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tick + 83;
            tock = next % 128;
            int firstValue;
            Object secondArg;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                firstValue = (Integer) objArr[1];
                secondArg = objArr[0];
            } else {
                firstValue = (Integer) objArr[0];
                secondArg = objArr[1];
            }
            int secondValue = (Integer) secondArg;
            // Two ints are compared by the virtual store only. The real method is not invoked.
            int result = TabActivity.onTransact().asBinder(firstValue, secondValue);
            tick = (tock + 55) % 128;
            return result;
        }
    }

    static class Configuration extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tock + 19;
            tick = next % 128;
            Object result;
            if ((next % 2 == 0 ? 3 : 60) != 60) {
                // Only the write rewrite is applied before the call is forwarded.
                WallpaperManager.write(objArr);
                result = method.invoke(obj, objArr);
                int trap = ((Object[]) null).length;
            } else {
                WallpaperManager.write(objArr);
                result = method.invoke(obj, objArr);
            }
            tock = (tick + 19) % 128;
            return result;
        }
    }

    static class ColorStateList extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tock = (tick + 81) % 128;
            // Both rewrites are applied before the direct call to the real method.
            WallpaperManager.onTransact(objArr);
            WallpaperManager.write(objArr);
            Object result = method.invoke(obj, objArr);
            int next = tick + 7;
            tock = next % 128;
            if ((next % 2 != 0 ? 8 : 38) != 38) {
                ((ColorStateList) null).hashCode();
                return result;
            }
            return result;
        }
    }

    static class PackageManager extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tick = (tock + 31) % 128;
            // The package name is the first String argument. If there is none, it is null.
            String packageName = (String) NotificationChannelGroup.onTransact(objArr, String.class);
            WallpaperManager.onTransact(objArr);
            // The real call runs first. The three installer fields of its result are then
            // overwritten with the installer that the virtual store reports.
            Object result = method.invoke(obj, objArr);
            if ((result != null ? 1 : 0) != 0) {
                // If the lookup or one of the field writes fails, the error is logged and the
                // result is returned with whatever fields were already set.
                try {
                    String installer = TabActivity.onTransact().write(packageName);
                    RandomAccessFile.setObjectField(result, "mInstallingPackageName", installer);
                    RandomAccessFile.setObjectField(result, "mInitiatingPackageName", installer);
                    RandomAccessFile.setObjectField(result, "mOriginatingPackageName", installer);
                } catch (Throwable e) {
                    FileOutputStream.asBinder(e);
                    return result;
                }
                tock = (tick + 77) % 128;
            }
            return result;
        }
    }

    static class AssetManager extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            // The real service object is fetched first, so a null result throws
            // NullPointerException at getClass().
            IInterface service = (IInterface) method.invoke(obj, objArr);
            PackageInstallerService view = TabActivity.onTransact().ActivityViewModelLazyKt();
            // The proxy implements only the interfaces that the service's own class declares
            // directly, as Class.getInterfaces() returns. Interfaces inherited from superclasses
            // are not included.
            Object proxy = Proxy.newProxyInstance(service.getClass().getClassLoader(),
                    service.getClass().getInterfaces(), new Property$AssetManager$4(this, view));
            int next = tick + 29;
            tock = next % 128;
            if ((next % 2 != 0 ? 71 : 19) != 19) {
                int trap = 15 / 0;
                return proxy;
            }
            return proxy;
        }
    }

    static final class DatabaseErrorHandler extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tock + 113;
            tick = next % 128;
            String packageName;
            int flags;
            // Bit 22 is stripped from the flags and written back into the argument array. That way
            // a later forward to the real service also goes without it.
            checkFlags: {
                if (next % 2 == 0) {
                    packageName = (String) objArr[1];
                    flags = Property.toInt(1, objArr);
                    if (((BIT_22 & flags) != 0 ? 0 : 1) == 1) {
                        break checkFlags;
                    }
                } else {
                    packageName = (String) objArr[0];
                    flags = Property.toInt(1, objArr);
                    if ((BIT_22 & flags) == 0) {
                        break checkFlags;
                    }
                }
                int step = tick + 79;
                tock = step % 128;
                if (step % 2 != 0) {
                    flags ^= 0xffbfffff;
                    objArr[0] = flags;
                } else {
                    flags &= ~BIT_22;
                    objArr[1] = flags;
                }
                tock = (tick + 13) % 128;
            }
            // When bit 21 is set, the call goes to the real service with the rewritten arguments
            // and skips the virtual store. For example, flags 0x200000 are forwarded, and so are
            // flags 0x600000 once bit 22 has been removed.
            if (((BIT_21 & flags) != 0 ? 1 : 0) != 0) {
                WallpaperManager.write(objArr);
                Object result = method.invoke(obj, objArr);
                int step = tick + 29;
                tock = step % 128;
                if ((step % 2 != 0 ? 81 : 58) != 58) {
                    int trap = ((Object[]) null).length;
                    return result;
                }
                return result;
            }
            // Bit 26 is always cleared from the caller's flags, and the clear is logged. For
            // example 0x4000001 becomes 0x1.
            if ((flags & 0x4000000) != 0) {
                tick = (tock + 117) % 128;
                flags &= 0xfbffffff;
                FileOutputStream.getDefaultImpl("getPackageInfo flags error\uff0c\u9700\u8981\u770b\u4e00\u4e0b\u62a5\u9519\u662f\u4e0d\u662f\u8fd9\u4e2a\u539f\u56e0\u5440");
            }
            // Bit 26 is added back only for the virtual client's own package. The widened flags go
            // to the virtual store only. They are never written into the arguments.
            int queryFlags = Spanned.getInst().getVirtualClientPkgName().equals(packageName) ? flags | 0x4000000 : flags;
            PackageInfo info = TabActivity.onTransact().IconCompatParcelizer(packageName, queryFlags);
            if (info != null) {
                tock = (tick + 91) % 128;
                return info;
            }
            // A package missing from the virtual store falls back to the system only if
            // WallpaperManager.asBinder accepts it. Otherwise the answer is null.
            if (WallpaperManager.asBinder(packageName)) {
                int step = tick + 7;
                tock = step % 128;
                PackageInfo systemInfo;
                if ((step % 2 != 0 ? 72 : 75) != 75) {
                    WallpaperManager.write(objArr);
                    systemInfo = (PackageInfo) method.invoke(obj, objArr);
                    int trap = ((Object[]) null).length;
                    if (systemInfo == null) {
                        return null;
                    }
                } else {
                    WallpaperManager.write(objArr);
                    systemInfo = (PackageInfo) method.invoke(obj, objArr);
                    if ((systemInfo != null ? 40 : 78) == 78) {
                        return null;
                    }
                }
                tock = (tick + 121) % 128;
                // Here the post-processing gets the package's applicationInfo, not the PackageInfo
                // itself.
                BluetoothLeScanner.setDefaultImpl(systemInfo.applicationInfo);
                return systemInfo;
            }
            return null;
        }
    }

    static class Theme extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tock + 123;
            tick = next % 128;
            Object result;
            if ((next % 2 == 0 ? 77 : 29) != 77) {
                // Both rewrites are applied before the direct call to the real method.
                WallpaperManager.onTransact(objArr);
                WallpaperManager.write(objArr);
                result = method.invoke(obj, objArr);
            } else {
                WallpaperManager.onTransact(objArr);
                WallpaperManager.write(objArr);
                result = method.invoke(obj, objArr);
                int trap = ((Object[]) null).length;
            }
            int step = tick + 101;
            tock = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return result;
            }
            int trap = 99 / 0;
            return result;
        }
    }

    static class TypedArray extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tick = (tock + 109) % 128;
            boolean returnsSlice = ViewManager.asBinder(method);
            String name = (String) objArr[0];
            int id = (Integer) objArr[1];
            Property.toInt(2, objArr);
            // Virtual providers come first in the result. This list is appended to below, so the
            // virtual store must return a mutable list.
            List list = TabActivity.onTransact().asInterface(name, id, 0);
            // The real service is always asked as well. Its answer is unwrapped from a
            // ParceledListSlice when the method returns one.
            Object result = method.invoke(obj, objArr);
            if (result != null) {
                tock = (tick + 105) % 128;
                List systemList = (List) ((returnsSlice ? 67 : 57) != 57
                        ? GatheringByteChannel.getList.invoke(result) : result);
                Iterator iterator = systemList.iterator();
                while ((iterator.hasNext() ? 80 : 33) != 33) {
                    int next = tick + 41;
                    tock = next % 128;
                    ProviderInfo info;
                    check: {
                        if (next % 2 != 0) {
                            info = (ProviderInfo) iterator.next();
                            boolean hidden = TabActivity.onTransact().onTransact(info.packageName);
                            int trap = 98 / 0;
                            if (hidden) {
                                iterator.remove();
                                break check;
                            }
                        } else {
                            info = (ProviderInfo) iterator.next();
                            // System entries for packages that the virtual store knows are
                            // removed, so the virtual copies are the only ones kept.
                            if (TabActivity.onTransact().onTransact(info.packageName)) {
                                iterator.remove();
                                break check;
                            }
                        }
                        // System entries whose applicationInfo fails the check are removed too.
                        if (!WallpaperManager.onTransact(info.applicationInfo)) {
                            iterator.remove();
                        }
                    }
                    BluetoothLeScanner.setDefaultImpl(info);
                }
                // System survivors are appended after the virtual entries.
                list.addAll(systemList);
            }
            if (returnsSlice) {
                int next = tock + 119;
                tick = next % 128;
                int marker = next % 2 != 0 ? 1 : 0;
                ParceledListSlice slice = ViewManager.asInterface(list);
                if (marker != 1) {
                    int trap = ((Object[]) null).length;
                    return slice;
                }
                return slice;
            }
            return list;
        }
    }

    static class Resources extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        // Tells whether the list already holds an entry for the same service class.
        private boolean hasSameService(ResolveInfo info, List<ResolveInfo> list) {
            // A null list, or a list without a match, gives false.
            boolean found = true;
            if (list != null) {
                Iterator<ResolveInfo> iterator = list.iterator();
                while (iterator.hasNext()) {
                    int next = tick + 7;
                    tock = next % 128;
                    ResolveInfo candidate;
                    if (next % 2 != 0) {
                        candidate = iterator.next();
                        int trap = 44 / 0;
                        if ((candidate != null ? 1 : 0) == 0) {
                            continue;
                        }
                    } else {
                        candidate = iterator.next();
                        if ((candidate != null ? 0 : 1) != 0) {
                            continue;
                        }
                    }
                    // Entries with no serviceInfo or no service name are skipped.
                    ServiceInfo serviceInfo = candidate.serviceInfo;
                    if (serviceInfo != null) {
                        int step = tock + 67;
                        tick = step % 128;
                        String name;
                        if (step % 2 == 0) {
                            name = serviceInfo.name;
                            int trap = ((Object[]) null).length;
                            if (name == null) {
                                continue;
                            }
                        } else {
                            name = serviceInfo.name;
                            if (name == null) {
                                continue;
                            }
                        }
                        // Only the service class name is compared, not the package. Two packages
                        // that declare the same class name count as duplicates.
                        if ((name.equals(info.serviceInfo.name) ? 6 : 54) != 54) {
                            int last = tock + 43;
                            tick = last % 128;
                            if (last % 2 == 0) {
                                break;
                            }
                            return found;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            // This tells whether both the real result and this method's result are
            // ParceledListSlice. It decides both the unwrapping and the final wrapping.
            boolean returnsSlice = ViewManager.asBinder(method);
            // The user id comes from InterruptedIOException.asBinder(), not from the arguments.
            int userId = InterruptedIOException.asBinder();
            // The virtual results come first. Both the duplicate check and the append below go
            // through this list, so it must be mutable.
            List list = TabActivity.onTransact()
                    .onTransact((android.content.Intent) objArr[0], (String) objArr[1],
                    Property.toInt(2, objArr), userId);
            WallpaperManager.write(objArr);
            Object result = method.invoke(obj, objArr);
            if (result != null) {
                if (returnsSlice) {
                    tick = (tock + 79) % 128;
                    result = GatheringByteChannel.getList.invoke(result);
                }
                List systemList = (List) result;
                if (systemList != null) {
                    Iterator iterator = systemList.iterator();
                    while (iterator.hasNext()) {
                        ResolveInfo info = (ResolveInfo) iterator.next();
                        // Leaving this block by break drop, or by falling through, removes the
                        // system entry. Only the continue keeps it.
                        drop: {
                            // Null entries, entries without serviceInfo, duplicates of a virtual
                            // service and entries failing the applicationInfo check are all
                            // dropped.
                            if (info != null) {
                                tock = (tick + 93) % 128;
                                if (info.serviceInfo != null) {
                                    int next = tick + 61;
                                    tock = next % 128;
                                    if (next % 2 != 0) {
                                        boolean duplicate = hasSameService(info, list);
                                        int trap = ((Object[]) null).length;
                                        if (duplicate) {
                                            break drop;
                                        }
                                    } else if (hasSameService(info, list)) {
                                        break drop;
                                    }
                                    if (WallpaperManager.onTransact(info.serviceInfo.applicationInfo)) {
                                        continue;
                                    }
                                }
                            }
                        }
                        iterator.remove();
                        tock = (tick + 41) % 128;
                    }
                    // The system survivors are appended after the virtual entries.
                    list.addAll(systemList);
                }
            }
            if (!returnsSlice) {
                return list;
            }
            int next = tock + 105;
            tick = next % 128;
            if (next % 2 == 0) {
                ParceledListSlice slice = ViewManager.asInterface(list);
                int trap = ((Object[]) null).length;
                return slice;
            }
            return ViewManager.asInterface(list);
        }
    }

    static class Cursor extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tock = (tick + 61) % 128;
            String packageName = (String) objArr[0];
            // A package that the virtual store knows gets TRUE without a call. Any other package
            // is forwarded with the write rewrite.
            if ((TabActivity.onTransact().onTransact(packageName) ? 23 : 33) != 23) {
                WallpaperManager.write(objArr);
                return method.invoke(obj, objArr);
            }
            Boolean result = Boolean.TRUE;
            tock = (tick + 73) % 128;
            return result;
        }
    }

    static class Canvas extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            String name = (String) objArr[0];
            // The flags are read from the last argument, whatever the argument count, and must be
            // an Integer.
            int flags = (Integer) objArr[objArr.length - 1];
            // The virtual store is asked first. Only a miss is handed to the superclass handler.
            PermissionInfo info = TabActivity.onTransact().asInterface(name, flags);
            if ((info != null ? 24 : 78) != 78) {
                tock = (tick + 69) % 128;
                return info;
            }
            Object result = super.setDefaultImpl(obj, method, objArr);
            tick = (tock + 5) % 128;
            return result;
        }
    }

    static class SQLiteClosable extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tock = (tick + 23) % 128;
            String name = (String) objArr[0];
            int flags = (Integer) objArr[1];
            // The virtual store is asked first. A miss is handed to the superclass handler.
            PermissionGroupInfo info = TabActivity.onTransact().getDefaultImpl(name, flags);
            if ((info != null ? 1 : 0) != 0) {
                int next = tock + 81;
                tick = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 1) {
                    int trap = 41 / 0;
                    return info;
                }
                return info;
            }
            return super.setDefaultImpl(obj, method, objArr);
        }
    }

    static class CursorFactory extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            // This tells whether both the real result and this method's result are
            // ParceledListSlice.
            boolean returnsSlice = ViewManager.asBinder(method);
            int userId = InterruptedIOException.asBinder();
            // The virtual activities come first. keepShoppingAppHandlers and mergeResults may
            // change this list in place.
            List list = TabActivity.onTransact()
                    .getDefaultImpl((android.content.Intent) objArr[0], (String) objArr[1],
                    Property.toInt(2, objArr), userId);
            int querySystem;
            if ((objArr[0] != null ? 1 : 0) == 1) {
                android.content.Intent intent = (android.content.Intent) objArr[0];
                // Java's && binds tighter than ||, so the system is skipped in either of two
                // cases. The first is a MAIN/LAUNCHER intent that already has virtual results and
                // does not name APP_CALENDAR. The second is keepShoppingAppHandlers returning
                // true. That method is only evaluated when the first case is false, and only then
                // can it rewrite the list.
                if ("android.intent.action.MAIN".equals(intent.getAction()) && intent.getCategories() != null
                        && intent.getCategories().contains("android.intent.category.LAUNCHER") && list.size() > 0
                        && (intent.getSelector() != null && (intent.getSelector().getCategories()
                        .contains("android.intent.category.APP_CALENDAR") ? 42 : 20) != 42
                        || !intent.getCategories().contains("android.intent.category.APP_CALENDAR"))
                        || keepShoppingAppHandlers(intent, list)) {
                    querySystem = 0;
                } else {
                    querySystem = 1;
                }
            } else {
                // Without an intent the system is always asked.
                querySystem = 1;
            }
            if (querySystem != 0) {
                WallpaperManager.write(objArr);
                Object result = method.invoke(obj, objArr);
                if (result != null) {
                    int next = (tock + 65) % 128;
                    tick = next;
                    if (returnsSlice) {
                        next += 45;
                        tock = next % 128;
                        if (next % 2 != 0) {
                            result = GatheringByteChannel.getList.invoke(result);
                        } else {
                            result = GatheringByteChannel.getList.invoke(result);
                        }
                    }
                    List systemList = (List) result;
                    if ((systemList != null ? 36 : 99) == 36) {
                        Iterator iterator = systemList.iterator();
                        while ((iterator.hasNext() ? 25 : 65) != 65) {
                            // A system entry is kept only when it has activityInfo whose
                            // applicationInfo passes the check. Kept entries are post-processed in
                            // place.
                            ResolveInfo info = (ResolveInfo) iterator.next();
                            if ((info != null ? 63 : 43) != 43) {
                                tock = (tick + 91) % 128;
                                ActivityInfo activityInfo = info.activityInfo;
                                if ((activityInfo != null ? 0 : 1) != 1
                                        && WallpaperManager.onTransact(activityInfo.applicationInfo)) {
                                    BluetoothLeScanner.setDefaultImpl(info.activityInfo);
                                    continue;
                                }
                            }
                            iterator.remove();
                        }
                        // The system survivors are not appended wholesale. mergeResults adds only
                        // those that pass its uid test.
                        mergeResults(list, systemList);
                    }
                }
            }
            if (returnsSlice) {
                int next = tock + 107;
                tick = next % 128;
                if (next % 2 == 0) {
                    ParceledListSlice slice = ViewManager.asInterface(list);
                    ((CursorFactory) null).hashCode();
                    return slice;
                }
                return ViewManager.asInterface(list);
            }
            return list;
        }

        // For web links opened by the shopping app, keeps only its own handlers when it has any.
        private boolean keepShoppingAppHandlers(android.content.Intent intent, List<ResolveInfo> list) {
            tock = (tick + 91) % 128;
            // This applies only while the virtual client is the package named by the constant, and
            // only when there are virtual results.
            if ("com.amazon.mShop.android.shopping".equals(Spanned.getInst().getVirtualClientPkgName())
                    && (list != null ? 0 : 1) == 0) {
                tick = (tock + 61) % 128;
                if (list.size() != 0 && (intent != null ? 57 : 9) != 9
                        && "android.intent.action.VIEW".equals(intent.getAction())
                        && !TextUtils.isEmpty(intent.getDataString())
                        && intent.getDataString().startsWith("https://www.")) {
                    List<ResolveInfo> matches = new ArrayList<>();
                    for (ResolveInfo info : list) {
                        if (info != null) {
                            tock = (tick + 7) % 128;
                            ActivityInfo activityInfo = info.activityInfo;
                            if ((activityInfo != null ? 0 : 1) != 0) {
                                continue;
                            }
                            tock = (tick + 51) % 128;
                            if (("com.amazon.mShop.android.shopping".equals(activityInfo.packageName) ? 90 : 41) != 41) {
                                matches.add(info);
                            }
                        }
                    }
                    // If none of the handlers belong to that package, the list is left as it was
                    // and the system is consulted as usual.
                    if ((matches.size() > 0 ? 1 : 0) != 1) {
                        return false;
                    }
                    // The list is narrowed in place, so the caller's list now holds only the
                    // matching handlers.
                    list.clear();
                    list.addAll(matches);
                    return true;
                }
            }
            return false;
        }

        // Adds system results whose package uid differs from the one returned by AccessibilityNodeInfo.write().
        private void mergeResults(List<ResolveInfo> target, List<ResolveInfo> source) {
            tick = (tock + 63) % 128;
            for (int i = 0; (i < source.size() ? 0 : 1) == 0; i++) {
                tock = (tick + 119) % 128;
                ResolveInfo info = source.get(i);
                // Entries without activityInfo are never added. Entries must be non-null, which
                // the caller's filtering guarantees.
                if ((info.activityInfo != null ? 40 : 49) != 49) {
                    try {
                        // An entry is skipped only when the uid is known to match. If the lookup
                        // fails, the failure is logged and the entry is still added.
                        int uid = core.PackageManagerWrapper.getInstance().getPackageUid(info.activityInfo.packageName, 0);
                        if (AccessibilityNodeInfo.write() == uid) {
                            continue;
                        }
                    } catch (Exception e) {
                        if (e instanceof android.content.pm.PackageManager.NameNotFoundException) {
                            FileOutputStream.asInterface(e.getMessage());
                        } else {
                            FileOutputStream.asBinder(e);
                        }
                    }
                    target.add(info);
                }
            }
        }
    }

    static class SQLiteDatabase extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            android.content.ComponentName componentName = (android.content.ComponentName) objArr[0];
            int newState = (Integer) objArr[1];
            int flags = (Integer) objArr[2];
            // The old state must be read before the new one is stored, or the change test below
            // would always see equal states.
            int oldState = TabActivity.onTransact().onTransact(componentName);
            TabActivity.onTransact().asBinder(componentName, newState, flags);
            // Only a real change to state 1, the platform's COMPONENT_ENABLED_STATE_ENABLED,
            // triggers the follow-up. The new state is stored in the virtual store either way.
            if ((oldState != newState ? 67 : 18) != 18 && newState == 1) {
                try {
                    ReceiverInfo receiver = TabActivity.onTransact()
                            .getDefaultImpl(componentName, flags, InterruptedIOException.setDefaultImpl());
                    if (receiver != null) {
                        tock = (tick + 95) % 128;
                        // The receiver is registered only when it runs in the virtual client's own
                        // process.
                        if (TextUtils.equals(receiver.activityInfo.processName,
                                Spanned.getInst().getVirtualClientProcessName())) {
                            internal.StaticReceiverManager.getInstance().registerReceivers(receiver);
                        }
                    }
                    android.os.Bundle bundle = new android.os.Bundle();
                    bundle.putString("package_name", componentName.getPackageName());
                    bundle.putString("class_name", componentName.getClassName());
                    // Any failure in the follow-up is logged and swallowed. The call always
                    // answers 0 and never reaches the real service.
                    CharArrayReader.asBinder(1015, bundle);
                    tock = (tick + 107) % 128;
                    return 0;
                } catch (Exception e) {
                    FileOutputStream.asBinder(e);
                }
            }
            return 0;
        }
    }

    static class Bitmap extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tick + 111;
            tock = next % 128;
            String packageName;
            IPackageDataObserver observer;
            Object userArg;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                packageName = (String) objArr[0];
                observer = (IPackageDataObserver) objArr[1];
                userArg = objArr[2];
            } else {
                packageName = (String) objArr[0];
                observer = (IPackageDataObserver) objArr[0];
                userArg = objArr[4];
            }
            int userId = (Integer) userArg;
            // The clear request goes to the virtual store only. The call answers null without
            // calling the real service.
            TabActivity.onTransact().onTransact(packageName, observer, userId);
            int step = tick + 31;
            tock = step % 128;
            if ((step % 2 != 0 ? 22 : 68) != 22) {
                return null;
            }
            ((Bitmap) null).hashCode();
            return null;
        }
    }

    static class Point extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tick + 59;
            tock = next % 128;
            Object result;
            if ((next % 2 != 0 ? 28 : 30) != 30) {
                // Only the onTransact rewrite is applied before the direct call.
                WallpaperManager.onTransact(objArr);
                result = method.invoke(obj, objArr);
                int trap = ((Object[]) null).length;
            } else {
                WallpaperManager.onTransact(objArr);
                result = method.invoke(obj, objArr);
            }
            return result;
        }
    }

    static class Matrix extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            boolean returnsSlice = ViewManager.asBinder(method);
            int userId = InterruptedIOException.asBinder();
            // The virtual providers come first. The system survivors are appended, so the list
            // must be mutable.
            List list = TabActivity.onTransact()
                    .asInterface((android.content.Intent) objArr[0], (String) objArr[1],
                    Property.toInt(2, objArr), userId);
            WallpaperManager.write(objArr);
            Object result = method.invoke(obj, objArr);
            List systemList = (List) (returnsSlice ? GatheringByteChannel.getList.invoke(result) : result);
            if ((systemList != null ? 71 : 18) != 18) {
                Iterator iterator = systemList.iterator();
                while (iterator.hasNext()) {
                    ResolveInfo info = (ResolveInfo) iterator.next();
                    if ((info != null ? 10 : 66) == 10) {
                        ProviderInfo providerInfo = info.providerInfo;
                        if (providerInfo != null) {
                            // System entries are kept only when they carry a providerInfo whose
                            // applicationInfo passes the check.
                            if (WallpaperManager.onTransact(providerInfo.applicationInfo)) {
                                BluetoothLeScanner.setDefaultImpl(info.providerInfo);
                                continue;
                            }
                            tock = (tick + 9) % 128;
                        }
                    }
                    iterator.remove();
                }
                list.addAll(systemList);
            }
            if (!ViewManager.asBinder(method)) {
                return list;
            }
            int next = tick + 59;
            tock = next % 128;
            if ((next % 2 != 0 ? 72 : 29) != 29) {
                ParceledListSlice slice = ViewManager.asInterface(list);
                ((Matrix) null).hashCode();
                return slice;
            }
            return ViewManager.asInterface(list);
        }
    }

    static class Mode extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tock + 97;
            tick = next % 128;
            Boolean result;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                // Always answers FALSE without calling the real service.
                result = Boolean.FALSE;
                int trap = ((Object[]) null).length;
            } else {
                result = Boolean.FALSE;
            }
            tick = (tock + 65) % 128;
            return result;
        }
    }

    static class Rect extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            android.content.ComponentName componentName = (android.content.ComponentName) objArr[0];
            int flags = Property.toInt(1, objArr);
            // Calls for the package returned by AccessibilityNodeInfo.onTransact() are forwarded
            // after the write rewrite, with no virtual lookup.
            if (AccessibilityNodeInfo.onTransact().equals(componentName.getPackageName())) {
                int next = tick + 119;
                tock = next % 128;
                Object result;
                if ((next % 2 == 0 ? 2 : 1) != 2) {
                    WallpaperManager.write(objArr);
                    result = method.invoke(obj, objArr);
                    int trap = ((Object[]) null).length;
                } else {
                    WallpaperManager.write(objArr);
                    result = method.invoke(obj, objArr);
                }
                return result;
            }
            InterruptedIOException.asBinder();
            // The virtual store is asked first. The system is only asked on a miss, and its answer
            // is kept only if it passes the applicationInfo check.
            ProviderInfo info = TabActivity.onTransact().getDefaultImpl(componentName, flags);
            if ((info == null ? 1 : 0) != 0) {
                tock = (tick + 31) % 128;
                WallpaperManager.write(objArr);
                info = (ProviderInfo) method.invoke(obj, objArr);
                if (info != null) {
                    tock = (tick + 109) % 128;
                    if (WallpaperManager.onTransact(info.applicationInfo)) {
                        BluetoothLeScanner.setDefaultImpl(info);
                        return info;
                    }
                }
                return null;
            }
            return info;
        }
    }

    static class Paint extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tock + 123;
            tick = next % 128;
            String packageName = (String) ((next % 2 == 0 ? 0 : 1) != 0 ? objArr[0] : objArr[0]);
            // Answered from the virtual store by package name. The real method is not invoked.
            int result = TabActivity.onTransact().ActivityViewModelLazyKt$viewModels$1(packageName);
            tick = (tock + 55) % 128;
            return result;
        }
    }

    static class Uri extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tick + 31;
            tock = next % 128;
            int parity = next % 2;
            // In both branches, a call that has a String argument gets 1 without reaching the
            // service. Only calls with no String argument go to the superclass handler.
            if ((parity != 0 ? 1 : 0) != 0
                    ? (NotificationChannelGroup.setDefaultImpl(objArr, String.class, 0) >= 0 ? 96 : 24) != 96
                    : (NotificationChannelGroup.setDefaultImpl(objArr, String.class, 0) >= 0 ? 0 : 1) != 0) {
                Object result = super.setDefaultImpl(obj, method, objArr);
                int step = tock + 5;
                tick = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    return result;
                }
                int trap = 82 / 0;
                return result;
            }
            return 1;
        }
    }

    static class Callback extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tock + 27;
            tick = next % 128;
            int uid;
            if ((next % 2 == 0 ? 79 : 17) != 17) {
                uid = (Integer) objArr[0];
                if (uid == 20509) {
                    tock = (tick + 23) % 128;
                    uid = Spanned.getInst().getVirtualClientUid();
                }
            } else {
                uid = (Integer) objArr[0];
                if ((uid == 7800 ? 87 : 99) == 87) {
                    tock = (tick + 23) % 128;
                    uid = Spanned.getInst().getVirtualClientUid();
                }
            }
            // The name is looked up in the virtual store. The uid passed on is the argument, or
            // the virtual client's uid when the argument matched the constant.
            String name = TabActivity.onTransact().setDefaultImpl(uid);
            tick = (tock + 43) % 128;
            return name;
        }
    }

    static class Drawable extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            String packageName = (String) objArr[0];
            IPackageDataObserver observer = (IPackageDataObserver) objArr[1];
            // Only the virtual client's own package is handled here. Other packages, and a virtual
            // lookup that returns null, are forwarded to the real service.
            if (packageName.equals(Spanned.getInst().getVirtualClientPkgName())) {
                tock = (tick + 49) % 128;
                android.content.pm.ApplicationInfo info = TabActivity.onTransact().onTransact(packageName, 0);
                if (info != null) {
                    File dataDir = new File(info.dataDir);
                    SystemServiceRegistry.getDefaultImpl(dataDir);
                    dataDir.mkdirs();
                    // deviceProtectedDataDir exists only from API 24, so older platforms get just
                    // the regular data dir.
                    if (Build.VERSION.SDK_INT >= 24) {
                        File protectedDataDir = new File(info.deviceProtectedDataDir);
                        SystemServiceRegistry.getDefaultImpl(protectedDataDir);
                        protectedDataDir.mkdirs();
                    }
                    // The observer is told the clear succeeded. The answer is 0 and the real
                    // service is never called.
                    if ((observer != null ? 97 : 9) != 9) {
                        observer.onRemoveCompleted(packageName, true);
                        tick = (tock + 55) % 128;
                    }
                    return 0;
                }
            }
            Object result = method.invoke(obj, objArr);
            int next = tick + 71;
            tock = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return result;
            }
            ((Drawable) null).hashCode();
            return result;
        }
    }

    static class Typeface extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tock + 7;
            tick = next % 128;
            String packageName;
            if ((next % 2 == 0 ? 43 : 65) != 43) {
                packageName = (String) objArr[0];
                WallpaperManager.onTransact(objArr);
                WallpaperManager.write(objArr);
                // The only case that changes the outcome is a package unknown to the virtual store
                // that WallpaperManager.asBinder rejects. That case gets -1. Every other case is
                // forwarded after both rewrites.
                if ((!TabActivity.onTransact().onTransact(packageName) ? 69 : 0) != 69) {
                    return method.invoke(obj, objArr);
                }
            } else {
                packageName = (String) objArr[1];
                WallpaperManager.onTransact(objArr);
                WallpaperManager.write(objArr);
                if (TabActivity.onTransact().onTransact(packageName)) {
                    return method.invoke(obj, objArr);
                }
            }
            if (!WallpaperManager.asBinder(packageName)) {
                tick = (tock + 97) % 128;
                return -1;
            }
            return method.invoke(obj, objArr);
        }
    }

    static class MediaController extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tick + 75;
            tock = next % 128;
            if ((next % 2 != 0 ? 22 : 42) != 42) {
                String packageName = (String) objArr[1];
                // A package unknown to the virtual store is forwarded after the write rewrite. A
                // known package gets 0 without a call.
                if (!TabActivity.onTransact().onTransact(packageName)) {
                    WallpaperManager.write(objArr);
                    return method.invoke(obj, objArr);
                }
            } else {
                String packageName = (String) objArr[0];
                if (!TabActivity.onTransact().onTransact(packageName)) {
                    WallpaperManager.write(objArr);
                    return method.invoke(obj, objArr);
                }
            }
            Integer result = 0;
            int step = tock + 3;
            tick = step % 128;
            if (step % 2 == 0) {
                int trap = 2 / 0;
                return result;
            }
            return result;
        }
    }

    static class Handler extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tock + 21;
            tick = next % 128;
            int parity = next % 2;
            // Always answers 0 without calling the real service.
            return 0;
        }
    }

    static class BaseBundle extends WallpaperManager {
        private static int tock;
        private static int tick = 1;
        private android.os.Handler deleteHandler;

        // Lazily starts the thread on which delete observers are notified.
        private android.os.Handler handler() {
            // The handler thread is created at most once for each instance. The check is repeated
            // under the lock so that two racing callers do not both start a thread.
            if (deleteHandler == null) {
                synchronized (this) {
                    if (deleteHandler == null) {
                        HandlerThread thread = new HandlerThread("delete_package");
                        thread.start();
                        deleteHandler = new android.os.Handler(thread.getLooper());
                    }
                }
            }
            return deleteHandler;
        }

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tick = (tock + 27) % 128;
            String packageName = (String) objArr[0];
            boolean deleted;
            int observerIndex;
            try {
                // The package is removed from the virtual store before any observer is looked at.
                // So the delete happens even when no observer is passed.
                deleted = TabActivity.onTransact().ActivityViewModelLazyKt$viewModels$factoryPromise$1(packageName);
                int legacyIndex = NotificationChannelGroup.setDefaultImpl(objArr, IPackageDeleteObserver.class, 0);
                observerIndex = NotificationChannelGroup.setDefaultImpl(objArr, IPackageDeleteObserver2.class, 0);
                // A legacy observer wins over an IPackageDeleteObserver2. When a legacy slot
                // exists, the call returns 0 whether or not the slot holds a non-null observer.
                if (legacyIndex >= 0) {
                    IPackageDeleteObserver legacyObserver = (IPackageDeleteObserver) objArr[legacyIndex];
                    if (legacyObserver != null) {
                        int next = tock + 1;
                        tick = next % 128;
                        // The observer is notified later on the delete_package thread, after this
                        // call has already returned 0.
                        handler().post(() -> notifyLegacyDeleted(legacyObserver, packageName, deleted));
                        if (next % 2 == 0) {
                            int trap = ((Object[]) null).length;
                        }
                    }
                    return 0;
                }
                // With no observer of either kind, the failure is only logged, and the call still
                // answers 0.
                if (observerIndex < 0) {
                    FileOutputStream.getDefaultImpl("deletePackage failed, no observer");
                    return 0;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return 0;
            }
            int next = tick + 107;
            tock = next % 128;
            IPackageDeleteObserver2 observer;
            try {
                observer = (IPackageDeleteObserver2) objArr[observerIndex];
            } catch (Throwable e) {
                e.printStackTrace();
                return 0;
            }
            if (next % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            if (observer == null) {
                return 0;
            }
            try {
                // Posting failures are printed and swallowed. The answer is always 0 and the real
                // service is never called.
                handler().post(() -> notifyDeleted(observer, packageName, deleted));
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return 0;
        }

        private static void notifyLegacyDeleted(IPackageDeleteObserver observer, String packageName, boolean deleted) {
            int returnCode;
            // The result code is 1 for a successful delete and -1 otherwise. These match the
            // platform's DELETE_SUCCEEDED and DELETE_FAILED_INTERNAL_ERROR.
            if ((deleted ? 59 : 75) != 59) {
                returnCode = -1;
                tick = (tock + 109) % 128;
            } else {
                returnCode = 1;
            }
            try {
                observer.packageDeleted(packageName, returnCode);
                tock = (tick + 83) % 128;
            } catch (Throwable e) {
                FileOutputStream.onTransact(e);
            }
            int next = tick + 69;
            tock = next % 128;
            if (next % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
        }

        private static void notifyDeleted(IPackageDeleteObserver2 observer, String packageName, boolean deleted) {
            tock = (tick + 117) % 128;
            // Same mapping as the legacy path: 1 on success, -1 on failure. The message is always
            // "ok".
            int returnCode = (deleted ? 84 : 10) != 84 ? -1 : 1;
            try {
                observer.onPackageDeleted(packageName, returnCode, "ok");
            } catch (Throwable e) {
                FileOutputStream.onTransact(e);
                return;
            }
            tock = (tick + 91) % 128;
        }
    }

    static class Environment extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tick = (tock + 55) % 128;
            android.content.ComponentName componentName = (android.content.ComponentName) objArr[0];
            // Calls for the package returned by AccessibilityNodeInfo.onTransact() are forwarded
            // untouched, with no argument rewrite.
            if (AccessibilityNodeInfo.onTransact().equals(componentName.getPackageName())) {
                int next = tick + 9;
                tock = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    return method.invoke(obj, objArr);
                }
                Object result = method.invoke(obj, objArr);
                int trap = ((Object[]) null).length;
                return result;
            }
            int flags = Property.toInt(1, objArr);
            // The virtual store is asked first. A system answer is kept only if its
            // applicationInfo passes the check, and otherwise the answer is null.
            ActivityInfo info = TabActivity.onTransact().onTransact(componentName, flags);
            if ((info != null ? 1 : 0) == 0) {
                int next = tick + 77;
                tock = next % 128;
                if (next % 2 != 0) {
                    WallpaperManager.write(objArr);
                    info = (ActivityInfo) method.invoke(obj, objArr);
                    ((Environment) null).hashCode();
                    if (info == null) {
                        return null;
                    }
                } else {
                    WallpaperManager.write(objArr);
                    info = (ActivityInfo) method.invoke(obj, objArr);
                    if ((info != null ? 68 : 48) == 48) {
                        return null;
                    }
                }
                if (WallpaperManager.onTransact(info.applicationInfo)) {
                    BluetoothLeScanner.setDefaultImpl(info);
                    tock = (tick + 73) % 128;
                    return info;
                }
                return null;
            }
            return info;
        }
    }

    static class Bundle extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tock + 15;
            tick = next % 128;
            Object result;
            if ((next % 2 == 0 ? 69 : 89) != 69) {
                // The only rewrite here is WallpaperManager.ActivityViewModelLazyKt, applied
                // before the direct call.
                WallpaperManager.ActivityViewModelLazyKt(objArr);
                result = method.invoke(obj, objArr);
            } else {
                WallpaperManager.ActivityViewModelLazyKt(objArr);
                result = method.invoke(obj, objArr);
                int trap = ((Object[]) null).length;
            }
            tock = (tick + 105) % 128;
            return result;
        }
    }

    static class IBinder extends WallpaperManager {
        private static int tock;
        private static int tick = 1;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            int next = tick + 105;
            tock = next % 128;
            int parity = next % 2;
            android.content.Intent intent;
            String resolvedType;
            int flags;
            ResolveInfo info;
            if ((parity != 0 ? 1 : 0) != 1) {
                intent = (android.content.Intent) objArr[0];
                resolvedType = (String) objArr[1];
                flags = Property.toInt(2, objArr);
                // The virtual store is asked first. A hit is returned without asking the system or
                // the chooser.
                info = TabActivity.onTransact().asInterface(intent, resolvedType, flags);
                if (info != null) {
                    return info;
                }
            } else {
                intent = (android.content.Intent) objArr[0];
                resolvedType = (String) objArr[1];
                flags = Property.toInt(2, objArr);
                info = TabActivity.onTransact().asInterface(intent, resolvedType, flags);
                if (info != null) {
                    return info;
                }
            }
            WallpaperManager.write(objArr);
            ResolveInfo systemInfo = (ResolveInfo) method.invoke(obj, objArr);
            try {
                // A non-null object from EventStats may replace the system's answer with its own
                // preferred match. Any exception there is logged, and the system answer is kept.
                LocaleList chooser = EventStats.asInterface().read();
                if ((chooser != null ? 0 : 1) != 1) {
                    tick = (tock + 33) % 128;
                    ResolveInfo preferred = chooser.getDefaultImpl(systemInfo, intent, resolvedType, flags);
                    if (preferred != null) {
                        int current = tick;
                        tock = (current + 53) % 128;
                        tock = (current + 73) % 128;
                        systemInfo = preferred;
                    }
                }
            } catch (Exception e) {
                FileOutputStream.asBinder(e);
            }
            // The final answer must have activityInfo whose applicationInfo passes the check.
            // Otherwise info is returned, and it is always null here because only a virtual miss
            // reaches this point.
            if ((systemInfo == null ? 1 : 0) != 1 && WallpaperManager.onTransact(systemInfo.activityInfo.applicationInfo)) {
                tick = (tock + 25) % 128;
                BluetoothLeScanner.setDefaultImpl(systemInfo.activityInfo);
                return systemInfo;
            }
            return info;
        }
    }

    static class Looper extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            tock = (tick + 73) % 128;
            boolean returnsSlice = ViewManager.asBinder(method);
            int userId = InterruptedIOException.asBinder();
            // The virtual receivers come first. The system survivors are appended, so the list
            // must be mutable.
            List list = TabActivity.onTransact()
                    .asBinder((android.content.Intent) objArr[0], (String) objArr[1], Property.toInt(2, objArr),
                    userId);
            WallpaperManager.write(objArr);
            Object result = method.invoke(obj, objArr);
            if (returnsSlice) {
                int next = tick + 115;
                tock = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 1) {
                    result = GatheringByteChannel.getList.invoke(result);
                } else {
                    result = GatheringByteChannel.getList.invoke(result);
                }
            }
            List systemList = (List) result;
            if (systemList != null) {
                int next = tock + 21;
                tick = next % 128;
                Iterator iterator;
                if ((next % 2 == 0 ? 0 : 1) != 1) {
                    iterator = systemList.iterator();
                    int trap = 68 / 0;
                } else {
                    iterator = systemList.iterator();
                }
                while (iterator.hasNext()) {
                    tock = (tick + 17) % 128;
                    ResolveInfo info = (ResolveInfo) iterator.next();
                    // System entries are kept only when they have activityInfo, belong to a
                    // package unknown to the virtual store, and pass the applicationInfo check.
                    if (info != null && info.activityInfo != null
                            && (!TabActivity.onTransact().onTransact(info.activityInfo.packageName) ? 78 : 1) != 1
                            && WallpaperManager.onTransact(info.activityInfo.applicationInfo)) {
                        BluetoothLeScanner.setDefaultImpl(info.activityInfo);
                        continue;
                    }
                    iterator.remove();
                }
                list.addAll(systemList);
            }
            if (returnsSlice) {
                return ViewManager.asInterface(list);
            }
            tock = (tick + 71) % 128;
            return list;
        }
    }

    static class Creator extends WallpaperManager {
        private static int tick = 1;
        private static int tock;

        @Override
        public Object setDefaultImpl(Object obj, Method method, Object... objArr) throws Throwable {
            // The observer is taken from the last argument, whatever the argument count.
            IPackageDataObserver observer = (IPackageDataObserver) objArr[objArr.length - 1];
            if (observer != null) {
                int next = tick + 35;
                tock = next % 128;
                int parity = next % 2;
                // The completion names the virtual client's package, not one taken from the
                // arguments. The call answers 0 and never reaches the real service.
                observer.onRemoveCompleted(Spanned.getInst().getVirtualClientPkgName(), true);
                tock = (tick + 43) % 128;
            }
            return 0;
        }
    }
}
