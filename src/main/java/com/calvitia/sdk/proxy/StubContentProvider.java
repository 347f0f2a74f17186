package com.calvitia.sdk.proxy;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;

import com.calvitia.sdk.client.hook.service.app.InstrumentationLiteApp;

import core.ActivityThreadMirror;
import internal.VirtualClient;
import internal.VirtualRuntime;
import o.AccessibilityNodeInfo;

/**
 * Base of the stub providers (ComponentProxyStubs$ContentProvider..), one per stub process, at
 * "<host package>.calvitia.stub.provider<hex id>". The engine's ProcessList calls
 * "_stub_init_process_" to make the stub's process run a guest process, and
 * "_stub_preheat_process_" to start the process ahead of use; both answer with the process's pid
 * and its client (internal.VirtualClient).
 * A process that takes on a guest runs it under InstrumentationLiteApp.
 */
public class StubContentProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if ("_stub_init_process_".equals(method)) {
            VirtualRuntime.getInst().init(extras.getString("package_name"), extras.getInt("uid"));
            // From here the guest's activities and Application run under InstrumentationLiteApp.
            ActivityThreadMirror.mInstrumentation.set(AccessibilityNodeInfo.asInterface(), InstrumentationLiteApp.getDefault());
        } else if (!"_stub_preheat_process_".equals(method)) {
            return super.call(method, arg, extras);
        }
        Bundle result = new Bundle();
        result.putInt("pid", Process.myPid());
        result.putBinder("client", VirtualClient.getDefault());
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
