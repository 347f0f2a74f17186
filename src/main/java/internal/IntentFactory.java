/*
 * Builds intents that point at a host stub service in place of a plugin's own component. Each
 * intent's class name, or for activity intents its action, comes from the stub naming for the
 * process index, the component flags and the foreground type. The real component, ServiceInfo,
 * original intent and ids are written into the intent as records for the stub to read back. A
 * process-wide counter keeps bind intents distinct.
 */
package internal;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import o.HostPackageRegistry;
import o.StubNames;

public class IntentFactory {
    // Scrambling counters; the branches that throw are opaque predicates.
    private static int sSeedA;
    private static int sSeedB = 1;

    static {
        sSeedB = 1;
        sCounter = new AtomicInteger(0);
        int i = (sSeedA + 51) % 128;
        sSeedB = i;
        if ((i % 2 == 0 ? ',' : 'S') != 'S') {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
    /**
     * Starts at 0 and grows by one per bind intent; because it is atomic, concurrent callers never
     * get the same value.
     */
    private static final AtomicInteger sCounter;

    /**
     * Returns the declared foreground service type, or 0 when the info is null or the platform is
     * below API 29, where getForegroundServiceType does not exist.
     */
    public static int getForegroundType(ServiceInfo serviceInfo) {
        if (serviceInfo != null) {
            int i2 = (sSeedB + 11) % 128;
            sSeedA = i2;
            if ((Build.VERSION.SDK_INT >= 29 ? (char) 12 : '_') == '_') {
                return 0;
            }
            int i3 = (i2 + 99) % 128;
            sSeedB = i3;
            boolean even = i3 % 2 == 0;
            int foregroundServiceType = serviceInfo.getForegroundServiceType();
            if (even) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return foregroundServiceType;
        }
        return 0;
    }
    public static Intent createStartIntent(int nativePid, ServiceInfo serviceInfo, Intent service, int startId) {
        Intent intent = new Intent();
        intent.setClassName(HostPackageRegistry.getDefault().getHostPackageName(serviceInfo.packageName),
                StubNames.serviceStubName(nativePid, serviceInfo.flags, getForegroundType(serviceInfo)));
        new ServiceIntentRecords.StartRecord(new ComponentName(serviceInfo.packageName, serviceInfo.name), serviceInfo, service, startId).writeTo(intent);
        int i = sSeedB + 109;
        sSeedA = i % 128;
        if (i % 2 != 0) {
            int trap = 83 / 0;
        }
        return intent;
    }

    public static Intent createBindIntent(int i, ServiceInfo serviceInfo, Intent intent, int i2, int i3, IServiceConnection connection) {
        Intent intent2 = new Intent();
        intent2.setClassName(HostPackageRegistry.getDefault().getHostPackageName(serviceInfo.packageName), StubNames.serviceStubName(i, serviceInfo.flags, getForegroundType(serviceInfo)));
        // For pid 1234, counter 7, package com.a and class com.a.S this gives
        // bind_service_1234_7_com.a|com.a.S. Because Intent.filterEquals compares the type, each
        // bind intent differs from every earlier one, even for the same service.
        intent2.setType(String.format(Locale.US, "bind_service_%d_%d_%s|%s", Integer.valueOf(Process.myPid()), Integer.valueOf(sCounter.getAndIncrement()), serviceInfo.packageName, serviceInfo.name));
        new ServiceIntentRecords.BindRecord(new ComponentName(serviceInfo.packageName, serviceInfo.name), serviceInfo, intent, i2, i3, connection).writeTo(intent2);
        sSeedA = (sSeedB + 31) % 128;
        return intent2;
    }
    public static Intent createActivityIntent(int i, ServiceInfo serviceInfo, ComponentName activity, int i2, int i3, IBinder binder) {
        Intent intent = new Intent();
        String serviceName = StubNames.serviceStubName(i, serviceInfo.flags, getForegroundType(serviceInfo));
        // Unlike the other builders, this intent names the stub only through its action, with no
        // class name or package set.
        intent.setAction(serviceName);
        new ServiceIntentRecords.ConnectionRecord(i2, activity, i3, binder).writeTo(intent);
        // The action is set again after the record is written, so it ends as the stub name
        // whatever writeTo does to it.
        intent.setAction(serviceName);
        int i4 = (sSeedA + 65) % 128;
        sSeedB = i4;
        if ((i4 % 2 == 0 ? '[' : '1') != '1') {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return intent;
    }
}
