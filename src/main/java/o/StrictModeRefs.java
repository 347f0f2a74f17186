package o;

/**
 * Binds these static fields to the members of android.os.StrictMode.
 */
public class StrictModeRefs {
    public static StaticMethodRef<Void> disableDeathOnFileUriExposure;
    public static StaticIntRef DETECT_VM_FILE_URI_EXPOSURE;
    public static StaticIntRef PENALTY_DEATH_ON_FILE_URI_EXPOSURE;
    public static StaticIntRef sVmPolicyMask;
    public static Class<?> TYPE = MirrorClass.init(StrictModeRefs.class, "android.os.StrictMode");
}
