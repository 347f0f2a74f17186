package core;

import android.app.Activity;
import android.content.Intent;
import o.FieldRef;
import o.MirrorLoader;

// Reflection mirror of android.app.Activity; field names are matched against its members.
public class ActivityMirror {
    public static Class<?> TYPE = MirrorLoader.init(ActivityMirror.class, Activity.class);
    public static FieldRef<Activity> mParent;
    public static FieldRef<Integer> mResultCode;
    public static FieldRef<Intent> mResultData;
    public static FieldRef<Boolean> mFinished;
    public static FieldRef<android.content.pm.ActivityInfo> mActivityInfo;
}
