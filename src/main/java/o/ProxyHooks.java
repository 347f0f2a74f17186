package o;

import android.app.Application;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.evvalor.com.google.android.apps.youtube.music.R;
import core.PackageManagerClient;
import engine.MethodHook;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ProxyHooks
{
    private static void setApplicationInfo(final RemoteViews remoteViews, final ApplicationInfo applicationInfo) {
        if (remoteViews != null) {
            core.RemoteViewsRefs.mApplication.set(remoteViews, applicationInfo);
        }
    }
    
    /**
     * Always answers with an empty int array; the real method is never called.
     */
    static class EmptyArrayHook extends MethodHook
    {
        @Override
        public Object invoke(final Object o, final Method method, final Object[] array) throws Throwable {
            return new int[0];
        }
    }
    
    /**
     * Any Throwable from the call is logged and swallowed, and the caller gets null.
     */
    public static class ErrorSuppressHook extends MethodHook
    {
        @Override
        public Object invoke(final Object o, final Method method, final Object[] array) throws Throwable {
            try {
                return super.invoke(o, method, array);
            }
            catch (Throwable t) {
                ErrorLog.log(t);
                return null;
            }
        }
    }
    
    /**
     * Arguments used: array[1] is the provider component, array[2] an options Bundle that may be
     * null.
     */
    public static class WidgetPreviewHook extends MethodHook
    {
        @Override
        public Object invoke(final Object o, final Method method, final Object[] array) throws Throwable {
            try {
                final ComponentName componentName = (ComponentName)array[1];
                Bundle bundle;
                if ((bundle = (Bundle)array[2]) == null) {
                    bundle = new Bundle();
                }
                // 128 is PackageManager.GET_META_DATA, which the provider metadata lookup below
                // relies on.
                final ActivityInfo activityInfo = PackageManagerClient.get().getActivityInfo(componentName, 128);
                boolean found = activityInfo != null;
                if (found) {
                    final Application application = internal.VirtualRuntime.getInst().getApplication();
                    final AppWidgetProviderInfo providerInfo = AppWidgetProviderParser.readProviderInfo(application, activityInfo, "android.appwidget.provider");
                    if (providerInfo != null) {
                        final Bitmap previewBitmap = BitmapUtils.fromDrawable(application.getResources().getDrawable(providerInfo.previewImage));
                        final RemoteViews remoteViews = new RemoteViews(HostEnv.getPackageName(), R.layout.widget_preview);
                        remoteViews.setImageViewBitmap(R.id.preview_image, previewBitmap);
                        bundle.putParcelable("appWidgetPreview", remoteViews);
                        // Written back so a Bundle created above, in place of a null one, reaches
                        // the call.
                        array[2] = bundle;
                    }
                }
                // Runs whether or not a preview was built, so the call always names the host's
                // stub provider.
                array[1] = new ComponentName(HostEnv.getPackageName(), DragShadowBuilder.class.getName());
            }
            catch (Throwable t) {
                ErrorLog.report(t);
                return super.invoke(o, method, array);
            }
            return super.invoke(o, method, array);
        }
    }
    
    /**
     * Pass-through to MethodHook.invoke.
     */
    public static class CounterHook extends MethodHook
    {
        @Override
        public Object invoke(final Object o, final Method method, final Object[] array) throws Throwable {
            return super.invoke(o, method, array);
        }
    }
    
    /**
     * On failure the call yields an empty ParceledListSlice on API 24 and up, else an empty int
     * array.
     */
    static class FallbackHook extends MethodHook
    {
        @Override
        public Object invoke(final Object o, final Method method, final Object[] array) throws Throwable {
            try {
                return super.invoke(o, method, array);
            }
            catch (Throwable t) {
                ErrorLog.log(t);
                if (Build.VERSION.SDK_INT >= 24) {
                    return GatheringByteChannel.ctorQ.newInstance(new ArrayList<Object>());
                }
                return new int[0];
            }
        }
    }
    
    public static class InvokeGuardHook extends MethodHook
    {
        @Override
        public Object invoke(final Object o, final Method method, final Object[] array) throws Throwable {
            return super.invoke(o, method, array);
        }
    }
    
    /**
     * Calls the method on o directly, bypassing MethodHook.invoke.
     */
    public static class InvokeHook extends MethodHook
    {
        @Override
        public Object invoke(final Object o, final Method method, final Object[] array) throws Throwable {
            return method.invoke(o, array);
        }
    }
    
    public static class ReturnSafeHook extends MethodHook
    {
        @Override
        public Object invoke(final Object o, final Method method, final Object[] array) throws Throwable {
            return super.invoke(o, method, array);
        }
    }
    
    public static class TrackingHook extends MethodHook
    {
        @Override
        public Object invoke(final Object o, final Method method, final Object[] array) throws Throwable {
            return super.invoke(o, method, array);
        }
    }

    static class MkdirsHook extends WallpaperManager {
        private static int flowSeed = 1;
        private static int flowState;

        MkdirsHook() {
        }

        @Override
        public boolean getDefaultImpl(java.lang.Object obj, Method method, java.lang.Object... objArr) {
            flowState = (flowSeed + 37) % 128;
            onTransact(objArr);
            boolean defaultImpl = super.getDefaultImpl(obj, method, objArr);
            int i = flowState + 109;
            flowSeed = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                return defaultImpl;
            }
            int i2 = 79 / 0;
            return defaultImpl;
        }

        @Override
        public java.lang.Object setDefaultImpl(java.lang.Object obj, Method method, java.lang.Object... objArr) throws java.lang.Throwable {
            File file = new File((java.lang.String) objArr[objArr.length - 1]);
            if (!file.exists()) {
                int i = flowState + 71;
                flowSeed = i % 128;
                if ((i % 2 == 0 ? 26 : 47) != 26) {
                    if (file.mkdirs()) {
                        flowSeed = (flowState + 89) % 128;
                        return 0;
                    }
                } else {
                    boolean mkdirs = file.mkdirs();
                    ((MkdirsHook) null).hashCode();
                    if (mkdirs) {
                        flowSeed = (flowState + 89) % 128;
                        return 0;
                    }
                }
                java.lang.Object defaultImpl = super.setDefaultImpl(obj, method, objArr);
                int i2 = flowSeed + 77;
                flowState = i2 % 128;
                if ((i2 % 2 != 0 ? 22 : 71) != 71) {
                    int i3 = 5 / 0;
                    return defaultImpl;
                }
                return defaultImpl;
            } else {
                flowSeed = (flowState + 89) % 128;
                return 0;
            }
        }
    }

    static class ProxyHook extends WallpaperManager {
        private static int flowSeed = 1;
        private static int flowState;

        ProxyHook() {
        }

        @Override
        public boolean getDefaultImpl(java.lang.Object obj, Method method, java.lang.Object... objArr) {
            int i = (flowSeed + 47) % 128;
            flowState = i;
            if (objArr != null) {
                i += 43;
                flowSeed = i % 128;
                if ((i % 2 == 0 ? 0 : 1) != 1) {
                    int length = objArr.length;
                    int i2 = 27 / 0;
                    if (length == 0) {
                        return super.getDefaultImpl(obj, method, objArr);
                    }
                } else if (objArr.length == 0) {
                    return super.getDefaultImpl(obj, method, objArr);
                }
                if ((objArr[0] instanceof java.lang.Integer ? 'J' : ')') != ')') {
                    if (OnScrollChangeListener.isAttachedToWindow()) {
                        int i3 = flowState + 29;
                        flowSeed = i3 % 128;
                        if (i3 % 2 == 0) {
                            objArr[0] = InterruptedIOException.getDefaultImpl();
                        } else {
                            objArr[0] = InterruptedIOException.getDefaultImpl();
                        }
                        flowState = (flowSeed + 5) % 128;
                    } else {
                        objArr[0] = AccessibilityNodeInfo.write();
                    }
                }
                onTransact(objArr);
                return super.getDefaultImpl(obj, method, objArr);
            }
            return super.getDefaultImpl(obj, method, objArr);
        }

        @Override
        public boolean getDefaultImpl() {
            flowState = (flowSeed + 63) % 128;
            return true;
        }
    }
}
