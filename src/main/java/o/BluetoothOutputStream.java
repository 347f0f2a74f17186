package o;

import android.app.Application;
import com.calvitia.sdk.model.PackageConfiguration;

public final class BluetoothOutputStream {
    private BluetoothOutputStream() {
    }

    public static void asInterface(Application application) {
        try {
            PackageConfiguration configuration = EventStats.asInterface().onTransact();
            FileOutputStream.asBinder("TraceHelper initTrace isEnableTraceNativeCrash = " + configuration.ActivityViewModelLazyKt$viewModels$factoryPromise$1() + ", isEnableTraceAnr = " + configuration.invoke());
            if (configuration.ActivityViewModelLazyKt$viewModels$factoryPromise$1() || configuration.invoke()) {
                ParcelableSpan trace = EventStats.asInterface().RemoteActionCompatParcelizer();
                if (trace == null) {
                    if (NotificationManager.getDefaultImpl()) {
                        trace = new NotificationManager();
                    } else if (NotificationChannel.getDefaultImpl()) {
                        trace = new NotificationChannel();
                    }
                }
                if (trace != null) {
                    trace.asBinder(application, configuration.invoke(), configuration.ActivityViewModelLazyKt$viewModels$factoryPromise$1());
                }
                FileOutputStream.onTransact("TraceHelper initTrace -> " + trace);
            }
        } catch (Throwable th) {
            FileOutputStream.getDefaultImpl("TraceHelper initTrace error", th);
        }
    }
}
