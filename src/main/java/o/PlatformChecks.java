package o;

/** Which form of ILocationManager's listener removal the running release has. */
public final class PlatformChecks {
    private PlatformChecks() {}

    /** unregisterLocationListener(listener): S on. */
    public static boolean useUnregisterListener() {
        return SdkVersions.isAtLeastS();
    }

    /** removeUpdates(listener, pendingIntent), without the package: R. */
    public static boolean useRemoveUpdatesWithoutPackage() {
        return SdkVersions.isAtLeastR();
    }
}
