package o;

/**
 * Switches of the engine that the permission service reads. Nothing in this tree turns
 * blockPermTargetActivity on (no host config names it), so it stays off.
 */
public final class AppConfig {
    private static final AppConfig DEFAULT = new AppConfig();
    private boolean blockPermTargetActivity;

    public static AppConfig getDefault() {
        return DEFAULT;
    }

    public boolean needBlockPermTargetActivity() {
        return blockPermTargetActivity;
    }
}
