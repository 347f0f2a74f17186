package o;

public class AttributionSourceStateRef {
    public static java.lang.Class<?> TYPE = MirrorLoader.init(AttributionSourceStateRef.class, "android.content.AttributionSourceState");
    public static FieldRef<java.lang.String> attributionTag;
    public static FieldRef<android.os.Parcelable[]> next;
    public static FieldRef<java.lang.String> packageName;
    public static FieldRef<java.lang.Integer> pid;
    public static FieldRef<android.os.IBinder> token;
    public static FieldRef<java.lang.Integer> uid;
    public static FieldRef<java.lang.Integer> uidPidOrigin;

    public static void next(java.lang.Object receiver, android.os.Parcelable[] value) {
        if (next != null) {
            next.set(receiver, value);
        }
    }

    public static void setPackageName(java.lang.Object receiver, java.lang.String value) {
        if (packageName != null) {
            packageName.set(receiver, value);
        }
    }

    public static void setToken(java.lang.Object receiver, android.os.IBinder value) {
        if (token != null) {
            token.set(receiver, value);
        }
    }

    public static void setUid(java.lang.Object receiver, int value) {
        if (uid != null) {
            uid.set(receiver, value);
        }
    }

    public static void getUid(java.lang.Object receiver, int value) {
        if (uid != null) {
            uid.set(receiver, value);
        }
    }

    public static void setPid(java.lang.Object receiver, int value) {
        if (pid != null) {
            pid.set(receiver, value);
        }
    }

    public static void setUidPidOrigin(java.lang.Object receiver, int value) {
        if (uidPidOrigin != null) {
            uidPidOrigin.set(receiver, value);
        }
    }

    public static android.os.Parcelable[] next(java.lang.Object receiver) {
        return next != null ? (android.os.Parcelable[]) next.get(receiver) : null;
    }

    public static java.lang.String getPackageName(java.lang.Object receiver) {
        return packageName != null ? (java.lang.String) packageName.get(receiver) : null;
    }

    public static android.os.IBinder getToken(java.lang.Object receiver) {
        return token != null ? (android.os.IBinder) token.get(receiver) : null;
    }

    public static int getUid(java.lang.Object receiver) {
        return uid != null ? (java.lang.Integer) uid.get(receiver) : android.os.Process.myUid();
    }
}
