/*
 * Receives app widget broadcasts and, for update or enable actions that carry widget ids, renders
 * a layout from a package found through the virtual package manager into a 1000x200 bitmap. It
 * then pushes that bitmap to those widget ids inside the host app's own widget layout. Every
 * received intent, whatever its action, is then copied and rebroadcast through the activity
 * manager client.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.evvalor.com.google.android.apps.youtube.music.R;

public class DragShadowBuilder extends BroadcastReceiver {
    public static final String TAG = "AppWidgetProxyProvider";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive intent: " + internal.IntentFormatter.format(intent));
        String action = intent.getAction();
        if ("android.appwidget.action.APPWIDGET_UPDATE".equals(action) || "android.appwidget.action.APPWIDGET_ENABLED".equals(action)) {
            Bundle extras = intent.getExtras();
            if (!(extras == null)) {
                int[] intArray = extras.getIntArray("appWidgetIds");
                // Skips the update when the id array is missing or empty, but forwarding below
                // still runs.
                if (!((intArray == null) || !(intArray.length > 0))) {
                    updateWidgets(context, AppWidgetServiceProxy.getInstance(), intArray);
                }
            }
        }
        forwardIntent(context, intent);
    }

    public void updateWidgets(Context context, AppWidgetServiceProxy dexFile, int[] iArr) {
        try {
            // Nothing is drawn when the package is not found, and any exception here, such as a
            // failed resource lookup, is only printed.
            ApplicationInfo info = core.VirtualPackageManager.getDefault().getApplicationInfo("com.calvitia.unittest", 0);
            if (!(info == null)) {
                int identifier = context.getPackageManager().getResourcesForApplication(info).getIdentifier("desktop_appwidget", "layout", info.packageName);
                Bitmap bitmap = RemoteViewsRenderer.renderToBitmap(context, core.RemoteViewsRefs.ctor.newInstance(info, Integer.valueOf(identifier)), 1000, 200);
                RemoteViews remoteViews = new RemoteViews(AccessibilityNodeInfo.getPackageName(), R.layout.app_widget);
                remoteViews.setImageViewBitmap(R.id.app_widget_image, bitmap);
                dexFile.updateAppWidgetIds(iArr, remoteViews);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void forwardIntent(Context context, Intent intent) {
        // Copies the intent so the rebroadcast does not share the received object.
        Intent intent2 = new Intent(intent);
        Log.d(TAG, "onReceive temp intent:" + internal.IntentFormatter.format(intent2));
        core.ActivityManagerClient.get().sendBroadcast(intent2);
    }
}
