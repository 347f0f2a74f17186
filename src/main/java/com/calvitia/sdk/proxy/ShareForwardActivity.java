/*
 * Takes a share intent addressed to this component and retargets it to the package Engine resolves
 * from the component's package. It passes on the URI grants this activity holds, for the data URI
 * and each ClipData item, to the host package, then starts the intent through GboxManager. The
 * activity finishes right afterwards, so it shows no UI.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import common.GboxManager;
import core.AppEnv;
import core.Engine;
import core.Logger;

public class ShareForwardActivity extends Activity {
    private static int stateA = 1;
    private static int stateB = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            // A null component throws here; the catch logs it and the activity still finishes.
            ComponentName oc = intent.getComponent();
            String pkg = oc.getPackageName();
            final String user = Engine.getInstance().resolvePackageName(pkg);
            intent.setPackage(user);
            // Once the component is cleared, only the package set above limits which activity can
            // receive the intent.
            intent.setComponent(null);

            Uri data = intent.getData();
            if (data != null) {
                stateA = (stateB + 107) % 128;
                grantToHost(intent, data);
            }

            // Shared content can also come as ClipData items, so each item's URI gets the same
            // grant as the data URI.
            ClipData clip = intent.getClipData();
            if (clip != null) {
                stateA = (stateB + 53) % 128;
                int count = clip.getItemCount();
                for (int i = 0; i < count; i++) {
                    stateA = (stateB + 125) % 128;
                    ClipData.Item item = clip.getItemAt(i);
                    Uri uri = item.getUri();
                    if (uri != null) {
                        grantToHost(intent, uri);
                        stateB = (stateA + 65) % 128;
                    }
                }
            }
            // Any exception before this line skips the start.
            GboxManager.instance().startIntent(intent);
        }catch(Exception e){
            Logger.warn(e);
        }
        this.finish();
        stateA = (stateB + 77) % 128;
    }

    private void grantToHost(Intent intent, Uri uri) {
        // Only flags this activity holds and the intent also asks for are passed on; holding read
        // and write while the intent asks only for read passes read alone.
        int modeFlags = computeModeFlags(this, uri) & intent.getFlags();
        // With neither read nor write left there is nothing to grant, and the URI is skipped.
        if ((modeFlags & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) != 0) {
            grantUriPermission(AppEnv.getHostPackageName(), uri, modeFlags);
        }
    }
    /**
     * Collects the URI grant flags this context already holds for the given URI.
     * @param context
     * @param u
     * @return
     */
    private static int computeModeFlags(Context context, Uri u) {
        // checkCallingOrSelf counts grants held by the calling app as well as this app's own; the
        // third check, read together with persistable, adds the persistable flag.
        int modeFlags = 0;
        if (context.checkCallingOrSelfUriPermission(u, Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            modeFlags |= Intent.FLAG_GRANT_READ_URI_PERMISSION;
        }
        if (context.checkCallingOrSelfUriPermission(u, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            stateA = (stateB + 11) % 128;
            modeFlags |= Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        }
        if (context.checkCallingOrSelfUriPermission(u, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            modeFlags |= Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION;
        }
        stateA = (stateB + 79) % 128;
        return modeFlags;
    }


}
