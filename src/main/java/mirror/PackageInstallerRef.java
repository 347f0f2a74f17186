/*
 * Gives reflective handles on PackageInstaller.SessionInfo's constructor and its fields, each
 * looked up by name, so other code can build a SessionInfo and read or set these fields without
 * public setters.
 */
package mirror;

import android.graphics.Bitmap;

import o.ConstructorRef;
import o.FieldRef;
import o.IntFieldRef;
import o.LongFieldRef;
import o.MirrorLoader;

/** Mirror of android.content.pm.PackageInstaller's hidden members. */
public class PackageInstallerRef {

    public static class SessionInfoRef {
        /**
         * The nested class is named in binary form, with a dollar sign, because that is how the
         * class loader knows it.
         */
        public static Class<?> TYPE = MirrorLoader.init(SessionInfoRef.class, "android.content.pm.PackageInstaller$SessionInfo");

        public static ConstructorRef<android.content.pm.PackageInstaller.SessionInfo> ctor;
        /**
         * Int and long fields use their own ref types; the Float and Boolean refs carry boxed
         * values.
         */
        public static IntFieldRef sessionId;
        public static FieldRef<String> installerPackageName;
        public static FieldRef<String> resolvedBaseCodePath;
        public static FieldRef<Float> progress;
        public static FieldRef<Boolean> sealed;
        public static FieldRef<Boolean> active;
        public static IntFieldRef mode;
        public static IntFieldRef installReason;
        public static LongFieldRef sizeBytes;
        public static FieldRef<String> appPackageName;
        public static FieldRef<Bitmap> appIcon;
        public static FieldRef<CharSequence> appLabel;
        public static IntFieldRef parentSessionId;
        public static FieldRef<Boolean> isStaged;
        public static FieldRef<Boolean> isMultiPackage;
        public static FieldRef<Boolean> isCommitted;
    }
}
