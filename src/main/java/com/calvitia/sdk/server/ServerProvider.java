package com.calvitia.sdk.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import internal.ContentProviderDelegate;
import internal.ServerProviderDelegate;

/**
 * The engine's server provider, at "<host package>.calvitia.server.provider": it hands each of its
 * calls to its delegate (internal.ServerProviderDelegate).
 */
public class ServerProvider extends ContentProvider {
    private final ContentProviderDelegate delegate = new ServerProviderDelegate();

    @Override
    public boolean onCreate() {
        return delegate.onCreate(this);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        return delegate.call(method, arg, extras);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return delegate.query(this, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return delegate.getType(this, uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return delegate.insert(this, uri, values);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return delegate.delete(this, uri, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return delegate.update(this, uri, values, selection, selectionArgs);
    }
}
