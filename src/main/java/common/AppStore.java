package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens an app's page in the device's app store. */
public final class AppStore {
    private AppStore() {
    }

    /** Does nothing where no app store can show the page. */
    public static void open(Context context, Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
