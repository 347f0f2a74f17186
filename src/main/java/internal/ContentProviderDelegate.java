package internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * What a content provider hands its calls to (ServerProviderDelegate for the engine's server
 * provider, com.calvitia.sdk.server.ServerProvider); each call gets the provider it came to.
 */
public interface ContentProviderDelegate {
    boolean onCreate(ContentProvider contentProvider);

    Bundle call(String method, String arg, Bundle extras);

    Uri insert(ContentProvider contentProvider, Uri uri, ContentValues values);

    int update(ContentProvider contentProvider, Uri uri, ContentValues values, String selection, String[] selectionArgs);

    int delete(ContentProvider contentProvider, Uri uri, String selection, String[] selectionArgs);

    Cursor query(ContentProvider contentProvider, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    String getType(ContentProvider contentProvider, Uri uri);
}
