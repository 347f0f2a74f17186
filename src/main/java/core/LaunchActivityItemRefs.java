/*
 * Holds reflective handles to the platform LaunchActivityItem class and to fields that carry its
 * intent, activity info, saved state and client controller.
 */
package core;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IInterface;
import android.os.PersistableBundle;
import o.FieldRef;
import o.MirrorLoader;

public class LaunchActivityItemRefs {
    public static FieldRef<IInterface> mActivityClientController;
    public static FieldRef<Bundle> mState;
    /**
     * TYPE is a static field initializer, so MirrorLoader.init runs once, the first time this
     * class is initialized.
     */
    public static Class<?> TYPE = MirrorLoader.init(LaunchActivityItemRefs.class, "android.app.servertransaction.LaunchActivityItem");
    public static FieldRef<Intent> mIntent;
    public static FieldRef<ActivityInfo> mInfo;
    public static FieldRef<PersistableBundle> mPersistentState;
}
