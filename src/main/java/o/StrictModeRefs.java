/*
 * Reflection mirror of android.os.StrictMode exposing the file-URI exposure flags, the VM policy
 * mask field and disableDeathOnFileUriExposure, bound by MirrorLoader.
 */
package o;

public class StrictModeRefs {
    public static StaticMethodRef<Void> disableDeathOnFileUriExposure;
    public static StaticIntFieldRef DETECT_VM_FILE_URI_EXPOSURE;
    public static StaticIntFieldRef PENALTY_DEATH_ON_FILE_URI_EXPOSURE;
    public static StaticIntFieldRef sVmPolicyMask;
    public static Class<?> TYPE = MirrorLoader.init(StrictModeRefs.class, "android.os.StrictMode");
}
