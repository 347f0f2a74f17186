/*
 * Builds the intents that route a guest service start, connection action or bind through a host
 * stub service. Each builder gets the service's foreground type from getForegroundType, has
 * StubNames pick the stub name from the stub index, flags and that type, and writes the request
 * details into the intent as a ServiceIntentRecords record. The start and bind intents also get a
 * class name under the host package that HostPackageRegistry maps the service's package to.
 */
package o;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import internal.ServiceIntentRecords;

public class ServiceIntents {
    // Call counters; their parity picks between the branches below.
    private static int sCursor = 1;
    /**
     * Gives every bind intent a distinct sequence number within this process.
     */
    private static final AtomicInteger sCounter = new AtomicInteger(0);
    private static int sIndex;

    static {
        int next = sIndex + 121;
        sCursor = next % 128;
        if (next % 2 == 0) {
            ((ServiceIntents) null).superHashCode();
        }
    }

    /**
     * Returns 0 for a null ServiceInfo or when the SDK check fails; otherwise the declared
     * foreground service type, where any nonzero value selects a foreground stub.
     */
    public static int getForegroundType(ServiceInfo serviceInfo) {
        if (serviceInfo != null) {
            int next = sCursor + 29;
            sIndex = next % 128;
            if (next % 2 != 0 ? Build.VERSION.SDK_INT >= 108 : Build.VERSION.SDK_INT >= 29) {
                int foregroundServiceType = serviceInfo.getForegroundServiceType();
                sCursor = (sIndex + 67) % 128;
                return foregroundServiceType;
            }
        }
        return 0;
    }

    /**
     * serviceInfo must be non-null: getForegroundType tolerates null, but the flags read on the
     * next lines does not.
     */
    public static Intent createServiceIntent(int stubIndex, ServiceInfo serviceInfo, Intent intent, int extraValue) {
        Intent intent2 = new Intent();
        int foregroundType = getForegroundType(serviceInfo);
        String stubName = StubNames.serviceStubName(stubIndex, serviceInfo.flags, foregroundType);
        // Addresses the intent to the stub class inside the host package mapped from the guest
        // service's package.
        intent2.setClassName(HostPackageRegistry.getDefault().getHostPackageName(serviceInfo.packageName), stubName);
        // Packs the original component, its ServiceInfo, the caller's intent and extraValue into
        // intent2 so they travel with it.
        new ServiceIntentRecords.StartRecord(new ComponentName(serviceInfo.packageName, serviceInfo.name), serviceInfo, intent,
                extraValue).writeTo(intent2);
        int next = sIndex + 119;
        sCursor = next % 128;
        if (next % 2 != 0) {
            return intent2;
        }
        ((ServiceIntents) null).superHashCode();
        return intent2;
    }

    /**
     * Sets no class name or package, only the stub name as the action, with a ConnectionRecord of
     * the two ints, component and binder.
     */
    public static Intent createActionIntent(int stubIndex, ServiceInfo serviceInfo, ComponentName componentName,
            int firstValue, int secondValue, IBinder iBinder) {
        Intent intent = new Intent();
        int foregroundType = getForegroundType(serviceInfo);
        String stubName = StubNames.serviceStubName(stubIndex, serviceInfo.flags, foregroundType);
        intent.setAction(stubName);
        new ServiceIntentRecords.ConnectionRecord(firstValue, componentName, secondValue, iBinder).writeTo(intent);
        intent.setAction(stubName);
        sCursor = (sIndex + 13) % 128;
        return intent;
    }

    /**
     * Same as the seven-argument form with a null instance name.
     */
    public static Intent createBindIntent(int stubIndex, ServiceInfo serviceInfo, Intent intent, int firstValue,
            int secondValue, IServiceConnection iServiceConnection) {
        sIndex = (sCursor + 11) % 128;
        Intent createBindIntent = createBindIntent(stubIndex, serviceInfo, intent, firstValue, secondValue,
                iServiceConnection, null);
        sIndex = (sCursor + 85) % 128;
        return createBindIntent;
    }

    public static Intent createBindIntent(int stubIndex, ServiceInfo serviceInfo, Intent intent, int firstValue,
            int secondValue, IServiceConnection iServiceConnection, String instanceName) {
        Intent intent2 = new Intent();
        int foregroundType = getForegroundType(serviceInfo);
        String stubName = StubNames.serviceStubName(stubIndex, serviceInfo.flags, foregroundType);
        intent2.setClassName(HostPackageRegistry.getDefault().getHostPackageName(serviceInfo.packageName), stubName);
        // The MIME type makes each bind intent unique, e.g. pid 1234, counter 5, package
        // com.example and service com.example.Svc give
        // "bind_service_1234_5_com.example|com.example.Svc"; Intent.filterEquals compares type, so
        // repeated binds of one service are not merged.
        intent2.setType(String.format(Locale.US, "bind_service_%d_%d_%s|%s", Integer.valueOf(Process.myPid()), Integer.valueOf(sCounter.getAndIncrement()), serviceInfo.packageName, serviceInfo.name));
        ServiceIntentRecords.BindRecord bindRecord = new ServiceIntentRecords.BindRecord(new ComponentName(serviceInfo.packageName,
                serviceInfo.name), serviceInfo, intent, firstValue, secondValue, iServiceConnection);
        // The instance name may be null, as it is when the six-argument overload is used.
        intent2.putExtra("__instance_name__", instanceName);
        bindRecord.writeTo(intent2);
        sCursor = (sIndex + 85) % 128;
        return intent2;
    }

    // Invoked on a null receiver as a trap on some of the branches above.
    private int superHashCode() {
        return super.hashCode();
    }
}
