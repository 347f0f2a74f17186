/*
 * Wraps the system service registered as "appwidget" in a lazily created singleton that turns its
 * binder into an IAppWidgetService and forwards widget updates, tagging each with the host package
 * name from HostInfo.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.widget.RemoteViews;

import com.android.internal.appwidget.IAppWidgetService;

public class AppWidgetServiceProxy extends ServiceProxy {
    private static AppWidgetServiceProxy instance;

    @Override
    public IInterface createInterface(IBinder iBinder) {
        return toAppWidgetService(iBinder);
    }

    public static AppWidgetServiceProxy getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    static void createInstance() {
        instance = new AppWidgetServiceProxy();
    }

    protected AppWidgetServiceProxy() {
        super("appwidget");
    }

    public IAppWidgetService toAppWidgetService(IBinder iBinder) {
        return IAppWidgetService.Stub.asInterface(iBinder);
    }

    /**
     * Casts the result of getService() and lets a RemoteException from the binder call reach the
     * caller; the package name comes from HostInfo, not from a parameter.
     */
    public void updateAppWidgetIds(int[] iArr, RemoteViews remoteViews) throws RemoteException {
        ((IAppWidgetService) getService()).updateAppWidgetIds(HostInfo.getPackageName(), iArr, remoteViews);
    }

    /**
     * Same call as updateAppWidgetIds, but any Throwable, including a failed cast, goes to
     * ErrorLog.report instead of propagating, so the caller gets no sign of failure.
     */
    public void updateAppWidgetIdsSafe(int[] iArr, RemoteViews remoteViews) {
        try {
            ((IAppWidgetService) getService()).updateAppWidgetIds(HostInfo.getPackageName(), iArr, remoteViews);
        } catch (Throwable th) {
            ErrorLog.report(th);
        }
    }
}
