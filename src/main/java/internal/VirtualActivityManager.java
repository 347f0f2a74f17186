package internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;

import java.util.List;

import core.AppEnv;
import core.VirtualPackageManager;
import o.StubNames;
import stub.StubActivity;

/**
 * Starts guest components in this app's stubs: an activity in the stub activity that o.StubNames
 * picks for it, a service in the stub service that o.ServiceIntents names, each with the guest's
 * intent under "_calvitia_intent_". Each gets the stub slot of its guest process, which
 * internal.ProcessList starts (or finds running) in a stub process.
 */
public final class VirtualActivityManager {
    private static final VirtualActivityManager DEFAULT = new VirtualActivityManager();

    public static VirtualActivityManager getDefault() {
        return DEFAULT;
    }

    /** The guest activity the intent names, or null when no installed guest has one. */
    public ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) {
        List<ResolveInfo> infos = VirtualPackageManager.getDefault().queryIntentActivities(intent, flags);
        return infos.isEmpty() ? null : infos.get(0).activityInfo;
    }

    /**
     * Results to resultTo are not routed yet: that needs the engine's activity records. Nothing is
     * started when the activity's process can't be had.
     */
    public void startActivity(Intent intent, ActivityInfo info, IBinder resultTo, String resultWho,
            String callingPackage, int requestCode, Bundle options) {
        int stubId = o.ActivityManagerService.getDefault().initProcess(info.packageName, info.processName);
        if (stubId == -1) {
            return;
        }
        Context context = AppEnv.getContext();
        Intent stub = new Intent()
                .setClassName(context, StubNames.activityStubName(stubId, info))
                .putExtra(StubActivity.EXTRA_INTENT, new Intent(intent).setClassName(info.packageName, info.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(stub, options);
    }

    /** The guest service the intent resolves to, in the stub service of its process (ActivityManagerClient.startService). */
    public void startService(Context context, Intent intent) {
        core.ActivityManagerClient.get().startService(context, intent);
    }
}
