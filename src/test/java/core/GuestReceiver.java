package core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** The test guest's manifest receiver (src/test/guest/AndroidManifest.xml); records what it gets. */
public class GuestReceiver extends BroadcastReceiver {
    static final List<String> received = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        received.add(intent.getAction() + "@" + context.getPackageName());
    }
}
