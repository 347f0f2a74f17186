/*
 * Derives content-provider authorities and service stub class names by appending a two-digit
 * lowercase hex index to a host-based prefix. Provider authorities start with either the host
 * package mapped from a given package or the app environment's host package, followed by
 * ".calvitia.stub.provider".
 */
package internal;

import com.calvitia.sdk.proxy.ComponentProxyStubs;

import core.AppEnv;
import o.HostPackageRegistry;

public class StubAuthorities {
    // Scrambling counters; the branches that throw are opaque predicates.
    private static int sSeedA = 0;
    private static int sSeedB = 1;

    /**
     * Formats with %02x: 5 gives "05" and 255 gives "ff", while larger values keep all their
     * digits, so 300 gives "12c".
     */
    public static String toHex(int i) {
        int i2 = (sSeedB + 105) % 128;
        sSeedA = i2;
        String format;
        if (i2 % 2 == 0) {
            format = String.format("%02x", Integer.valueOf(i));
        } else {
            Object[] args = new Object[0];
            args[0] = i;
            format = String.format("%02x", args);
        }
        return format;
    }

    public static String authorityFor(String packageName) {
        String str2 = HostPackageRegistry.getDefault().getHostPackageName(packageName) + ".calvitia.stub.provider";
        int i = (sSeedB + 23) % 128;
        sSeedA = i;
        if ((i % 2 != 0 ? '0' : 'f') != 'f') {
            int trap = 64 / 0;
        }
        return str2;
    }

    /**
     * For host package com.host and index 3 this yields com.host.calvitia.stub.provider03.
     */
    public static String providerAuthority(int i, String packageName) {
        String str2 = authorityFor(packageName) + toHex(i);
        int i2 = (sSeedB + 89) % 128;
        sSeedA = i2;
        if ((i2 % 2 != 0 ? (char) 3 : '`') != '`') {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str2;
    }

    public static String stubAuthority(int i) {
        String str = defaultAuthority() + toHex(i);
        sSeedA = (sSeedB + 105) % 128;
        return str;
    }

    public static String defaultAuthority() {
        String str = AppEnv.getHostPackageName() + ".calvitia.stub.provider";
        sSeedB = (sSeedA + 17) % 128;
        return str;
    }

    /**
     * Picks the nested ForegroundService stub when a foreground type is set and the Service stub
     * otherwise, then appends the hex index; for example, index 10 with type 0 gives
     * ComponentProxyStubs' full name plus "$Service0a".
     */
    public static String serviceName(int nativePid, int flags, int foregroundServiceType) {
        sSeedB = (sSeedA + 89) % 128;
        if (foregroundServiceType != 0) {
            String str = ComponentProxyStubs.class.getName() + "$ForegroundService" + toHex(nativePid);
            int i = (sSeedA + 9) % 128;
            sSeedB = i;
            if ((i % 2 == 0 ? '^' : (char) 6) == 6) {
                return str;
            }
            int trap = 66 / 0;
            return str;
        }
        return ComponentProxyStubs.class.getName() + "$Service" + toHex(nativePid);
    }
}
