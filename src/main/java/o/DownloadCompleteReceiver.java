/*
 * Receives the system download-complete broadcast and sends it on through the host context as a
 * wrapped broadcast. Any other action is ignored.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import core.AppEnv;
import internal.WrappedBroadcast;

public class DownloadCompleteReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(final Context context, final Intent intent) {
        if ("android.intent.action.DOWNLOAD_COMPLETE".equals(intent.getAction())) {
            // The explicit component is cleared before wrapping, so the wrapped intent is not tied
            // to this receiver's component.
            intent.setComponent(null);
            final Intent wrapped = WrappedBroadcast.wrap(intent, 0);
            // The target package is copied onto the wrapper only when the incoming intent names
            // one; otherwise the wrapper keeps whatever package WrappedBroadcast.wrap gave it.
            if (!TextUtils.isEmpty(intent.getPackage())) {
                wrapped.setPackage(intent.getPackage());
            }
            AppEnv.getContext().sendBroadcast(wrapped);
        }
    }
}
