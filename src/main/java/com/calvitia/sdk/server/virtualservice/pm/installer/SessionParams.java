package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;

/**
 * The engine's copy of an install session's parameters, taken from the platform's
 * PackageInstaller.SessionParams when a session is created through the hooked package installer.
 */
public class SessionParams {
    public int mode;
    public int installFlags;
    public int installLocation;
    public int installReason;
    public long sizeBytes;
    public String appPackageName;
    public Bitmap appIcon;
    public String appLabel;

    /** Copies the platform's parameters; null gives null. */
    public static SessionParams create(PackageInstaller.SessionParams params) {
        if (params == null) {
            return null;
        }
        SessionParams result = new SessionParams();
        result.mode = params.mode;
        result.installFlags = params.installFlags;
        result.installLocation = params.installLocation;
        result.installReason = params.installReason;
        result.sizeBytes = params.sizeBytes;
        result.appPackageName = params.appPackageName;
        result.appIcon = params.appIcon;
        result.appLabel = params.appLabel;
        return result;
    }
}
