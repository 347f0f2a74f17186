/*
 * Post-processes results of proxied system calls for apps in the virtual environment, through two
 * handlers that extend WallpaperManager and override its hook methods. Application passes the
 * call's arguments through ActivityViewModelLazyKt before the base handler runs. ActionBar takes
 * the RecentTaskInfo the base handler returns, looks up the virtual task with the same id through
 * core.ActivityManagerClient, and copies that task's activities and intent onto it.
 */
package o;

import android.app.ActivityManager;
import android.os.Build;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;

import java.lang.reflect.Method;

public class Scene {

    static class Application extends WallpaperManager {
        private static int getDefaultImpl = 1;
        private static int setDefaultImpl = 0;

        /**
         * Hands args to ActivityViewModelLazyKt before calling super, so any change that call
         * makes to the array is what the base handler sees.
         */
        @Override
        public boolean getDefaultImpl(java.lang.Object proxy, Method method, java.lang.Object[] args) {
            boolean baseValue;
            int i = getDefaultImpl + 35;
            setDefaultImpl = i % 128;
            if (i % 2 != 0) {
                ActivityViewModelLazyKt(args);
                baseValue = super.getDefaultImpl(proxy, method, args);
                java.lang.Object[] objArr = null;
                int length = objArr.length;
            } else {
                ActivityViewModelLazyKt(args);
                baseValue = super.getDefaultImpl(proxy, method, args);
            }
            return baseValue;
        }
    }

    static class ActionBar extends WallpaperManager {
        private static int getDefaultImpl = 1;
        private static int onTransact = 0;

        @Override
        public java.lang.Object setDefaultImpl(java.lang.Object proxy, Method method, java.lang.Object[] args)
                throws java.lang.Throwable {
            int counter = getDefaultImpl + 35;
            onTransact = counter % 128;
            ActivityManager.RecentTaskInfo taskInfo;
            AppTaskInfo info;
            if (counter % 2 == 0) {
                taskInfo = (ActivityManager.RecentTaskInfo) super.setDefaultImpl(proxy, method, args);
                info = core.ActivityManagerClient.get().getTaskInfo(taskInfo.id);
                // A task unknown to the virtual side is returned exactly as the system reported
                // it.
                if (info == null) {
                    return taskInfo;
                }
            } else {
                taskInfo = (ActivityManager.RecentTaskInfo) super.setDefaultImpl(proxy, method, args);
                info = core.ActivityManagerClient.get().getTaskInfo(taskInfo.id);
                int quotient = 98 / 0;
                if (info == null) {
                    return taskInfo;
                }
            }
            // topActivity and baseActivity are RecentTaskInfo fields only from API level 23, so
            // older devices skip these writes.
            if (Build.VERSION.SDK_INT >= 23) {
                int i = getDefaultImpl + 99;
                onTransact = i % 128;
                char c2 = i % 2 != 0 ? '[' : 29;
                try {
                    taskInfo.topActivity = info.topActivity;
                    taskInfo.baseActivity = info.baseActivity;
                    if (c2 != 29) {
                        java.lang.Object[] objArr = null;
                        int length2 = objArr.length;
                    }
                } catch (java.lang.Throwable ignored) {
                    // ignored
                }
            }
            // origActivity and baseIntent are set on every API level; a Throwable from either
            // assignment is swallowed, so the partly patched taskInfo is still returned.
            try {
                taskInfo.origActivity = info.baseActivity;
                taskInfo.baseIntent = info.intent;
            } catch (java.lang.Throwable ignored) {
                // ignored
            }
            return taskInfo;
        }
    }
}
