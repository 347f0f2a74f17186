/*
 * Forwards every content-provider call made against this proxy to a provider that lives inside the
 * engine's virtual package space. resolveDescription turns the incoming uri into a
 * TargetProviderInfo (user id, resolved ProviderInfo, real target uri). acquireClient then turns
 * that into a ContentProviderClient through the engine's activity manager client. Each overridden
 * operation follows the same order: resolve, acquire, call the client with the target uri, and
 * release the client in a finally block. Any failure along that path yields a neutral result
 * instead of an exception.
 */
package com.calvitia.sdk.server.proxy;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Base64;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import core.ActivityManagerClient;
import core.Engine;
import core.Logger;
import core.VirtualPackageManager;
import internal.LegacyProviderClient;
import internal.StableProviderClient;

public class ContentProviderProxy extends ContentProvider {
    private static int sOffset = 1;
    private static int sIndex;

    // Uri path: /{userId}/{authority}/{target uri as URL-safe Base64}
    protected TargetProviderInfo resolveDescription(Uri uri) {
        // Until the engine is configured, no uri resolves, so every operation below returns its
        // empty result: null, 0, false, the input uri, or the base-class fallback.
        if (!Engine.getInstance().isConfigured()) {
            return null;
        }
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments != null) {
            sIndex = (sOffset + 53) % 128;
            // The path needs at least a user id, an authority and the encoded target. Shorter
            // paths fall through to the final null.
            if (pathSegments.size() >= 3) {
                // -1 marks "no valid user". A segment that is not an integer is logged and
                // rejected, and so is a segment that parses to -1 itself.
                int userId = -1;
                try {
                    userId = Integer.parseInt(pathSegments.get(0));
                } catch (NumberFormatException e) {
                    Logger.logError(e);
                }
                if (userId != -1) {
                    String authority = pathSegments.get(1);
                    // The authority is looked up in the virtual package manager for that user with
                    // flags 0, not in the system package manager.
                    ProviderInfo providerInfo = VirtualPackageManager.getDefault().resolveContentProvider(authority, 0, userId);
                    // A provider that cannot be found, or that exists but is disabled, gives no
                    // target, and callers treat that as failure.
                    if (providerInfo == null || !providerInfo.enabled) {
                        int i4 = sOffset + 21;
                        sIndex = i4 % 128;
                        if (i4 % 2 != 0) {
                            int length = ((Object[]) null).length;
                            return null;
                        }
                        return null;
                    }
                    String uriString = uri.toString();
                    String encoded = uriString.substring(uriString.indexOf(authority, 1) + authority.length() + 1);
                    // Flag 8 is Base64.URL_SAFE. The decoded bytes are read as UTF-8 and parsed as
                    // the uri the real provider will see.
                    String decoded = new String(Base64.decode(encoded, 8), StandardCharsets.UTF_8);
                    return new TargetProviderInfo(userId, providerInfo, Uri.parse(decoded));
                }
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing if the activity manager call fails or yields no provider,
     * or if wrapping it fails. Callers check for null before using the client. The returned client
     * must be released by the caller.
     */
    private ContentProviderClient acquireClient(TargetProviderInfo description) {
        int i = sOffset + 43;
        sIndex = i % 128;
        IInterface provider;
        try {
            // Asks the engine to bind the provider for the resolved user. This may start the
            // provider's virtual process, so it can fail; the failure is logged and null is
            // returned.
            provider = ActivityManagerClient.get().acquireProviderClient(description.userId, description.providerInfo);
        } catch (Exception e) {
            Logger.logError(e);
            sIndex = (sOffset + 91) % 128;
            return null;
        }
        if (i % 2 != 0) {
            int zero = 71 / 0;
        }
        if (provider != null) {
            try {
                // The client is built through reflected constructors because the provider binder
                // is an IInterface, not something the public ContentResolver API accepts. API 15
                // and below use the two-argument form; later versions use the three-argument form
                // with Boolean.TRUE.
                if (Build.VERSION.SDK_INT <= 15) {
                    return LegacyProviderClient.ctor.newInstance(getContext().getContentResolver(), provider);
                }
                return StableProviderClient.ctor.newInstance(getContext().getContentResolver(), provider, Boolean.TRUE);
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
        sIndex = (sOffset + 91) % 128;
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int i = sIndex + 35;
        sOffset = i % 128;
        // The target must be resolved before a client is acquired, since acquireClient reads the
        // user id and ProviderInfo from it.
        TargetProviderInfo description = resolveDescription(uri);
        if ((description != null ? '9' : 25) != '9') {
            return null;
        }
        ContentProviderClient client = acquireClient(description);
        if (client == null) {
            return null;
        }
        Cursor cursor;
        try {
            // The query runs against the decoded target uri, not the proxy uri. Projection,
            // selection and sort order are passed through unchanged.
            cursor = client.query(description.uri, projection, selection, selectionArgs, sortOrder);
        } catch (RemoteException e) {
            Logger.logError(e);
            return null;
        } finally {
            // Release runs whether the call returned or threw, so each acquired client is released
            // exactly once. It also runs before the cursor is handed back.
            client.release();
        }
        int i2 = sIndex + 9;
        sOffset = i2 % 128;
        if (i2 % 2 == 0) {
            ((ContentProviderProxy) null).superHashCode();
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        TargetProviderInfo description = resolveDescription(uri);
        if (description == null) {
            return null;
        }
        sOffset = (sIndex + 65) % 128;
        ContentProviderClient client = acquireClient(description);
        if (client == null) {
            return null;
        }
        sOffset = (sIndex + 63) % 128;
        String type;
        try {
            // Only RemoteException is caught here and logged. It maps to a null MIME type.
            type = client.getType(description.uri);
        } catch (RemoteException e) {
            Logger.logError(e);
            return null;
        } finally {
            client.release();
        }
        int i = sOffset + 117;
        sIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        TargetProviderInfo description = resolveDescription(uri);
        if (description == null) {
            return null;
        }
        sOffset = (sIndex + 35) % 128;
        ContentProviderClient client = acquireClient(description);
        if (client == null) {
            return null;
        }
        Uri inserted;
        try {
            // A failed insert and a provider that returned null look the same to the caller,
            // because both yield null.
            inserted = client.insert(description.uri, contentValues);
        } catch (RemoteException e) {
            Logger.logError(e);
            return null;
        } finally {
            client.release();
        }
        sIndex = (sOffset + 85) % 128;
        return inserted;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        TargetProviderInfo description = resolveDescription(uri);
        if (description == null) {
            return 0;
        }
        int i = sOffset + 69;
        sIndex = i % 128;
        ContentProviderClient client = acquireClient(description);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (client == null) {
            return 0;
        }
        int i2 = sOffset + 105;
        sIndex = i2 % 128;
        try {
            // A row count of 0 is returned for an unresolved uri, a missing client and a
            // RemoteException alike, so callers cannot tell these apart from "nothing matched".
            int deleted = client.delete(description.uri, selection, selectionArgs);
            if (i2 % 2 != 0) {
                ((ContentProviderProxy) null).superHashCode();
            }
            return deleted;
        } catch (RemoteException e) {
            Logger.logError(e);
            return 0;
        } finally {
            client.release();
        }
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        int i = sIndex + 105;
        sOffset = i % 128;
        TargetProviderInfo description = resolveDescription(uri);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        } else if (description == null) {
            sIndex = (sOffset + 105) % 128;
            return 0;
        }
        ContentProviderClient client = acquireClient(description);
        if (client != null) {
            try {
                // Returning from inside the try still runs the finally, so the client is released
                // before the count leaves the method.
                return client.update(description.uri, contentValues, selection, selectionArgs);
            } catch (RemoteException e) {
                Logger.logError(e);
            } finally {
                client.release();
            }
        }
        sIndex = (sOffset + 105) % 128;
        return 0;
    }

    @Override
    public Uri canonicalize(Uri uri) {
        int i = sIndex + 81;
        sOffset = i % 128;
        TargetProviderInfo description = resolveDescription(uri);
        if (i % 2 == 0) {
            ((ContentProviderProxy) null).superHashCode();
        } else if (description == null) {
            return null;
        }
        sOffset = (sIndex + 37) % 128;
        ContentProviderClient client = acquireClient(description);
        if (client == null) {
            return null;
        }
        Uri canonical;
        try {
            // The canonical uri comes back in the target provider's own form; it is not re-encoded
            // into the proxy's path format.
            canonical = client.canonicalize(description.uri);
        } catch (RemoteException e) {
            Logger.logError(e);
            return null;
        } finally {
            client.release();
        }
        int i3 = sIndex + 123;
        sOffset = i3 % 128;
        if (i3 % 2 == 0) {
            int zero = 39 / 0;
        }
        return canonical;
    }

    @Override
    public Uri uncanonicalize(Uri uri) {
        int i = sIndex + 57;
        sOffset = i % 128;
        TargetProviderInfo description = resolveDescription(uri);
        if (i % 2 == 0) {
            int zero = 93 / 0;
        } else if (description == null) {
            // Unlike the other operations, failure here returns the caller's uri unchanged and not
            // null. This matches ContentProvider's default uncanonicalize, which hands its input
            // back.
            return uri;
        }
        ContentProviderClient client = acquireClient(description);
        if (client == null) {
            return uri;
        }
        Uri uncanonical;
        try {
            uncanonical = client.uncanonicalize(description.uri);
        } catch (RemoteException e) {
            Logger.logError(e);
            return uri;
        } finally {
            client.release();
        }
        int i2 = sOffset + 29;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return uncanonical;
    }

    @Override
    public boolean refresh(Uri uri, Bundle bundle, CancellationSignal cancellationSignal) {
        TargetProviderInfo description = resolveDescription(uri);
        if (description == null) {
            return false;
        }
        ContentProviderClient client = acquireClient(description);
        if (client == null) {
            return false;
        }
        sIndex = (sOffset + 3) % 128;
        boolean refreshed;
        try {
            // The bundle and cancellation signal pass straight through, so cancelling the caller's
            // signal reaches the target provider's refresh.
            refreshed = client.refresh(description.uri, bundle, cancellationSignal);
        } catch (RemoteException e) {
            Logger.logError(e);
            return false;
        } finally {
            client.release();
        }
        int i = sIndex + 73;
        sOffset = i % 128;
        if (i % 2 == 0) {
            int zero = 31 / 0;
        }
        return refreshed;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        TargetProviderInfo description = resolveDescription(uri);
        if ((description != null ? 'L' : 27) != 'L') {
            return null;
        }
        sIndex = (sOffset + 29) % 128;
        ContentProviderClient client = acquireClient(description);
        if ((client != null ? '\\' : ':') != '\\') {
            return null;
        }
        try {
            // A FileNotFoundException from the target provider is not caught and propagates to the
            // caller, as the method signature allows. Only RemoteException is turned into null.
            ParcelFileDescriptor openFile = client.openFile(description.uri, mode);
            sOffset = (sIndex + 51) % 128;
            return openFile;
        } catch (RemoteException e) {
            Logger.logError(e);
            return null;
        } finally {
            client.release();
        }
    }

    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts, CancellationSignal cancellationSignal) throws FileNotFoundException {
        TargetProviderInfo description = resolveDescription(uri);
        if (description != null) {
            ContentProviderClient client = acquireClient(description);
            if (client != null) {
                try {
                    // ContentProviderClient.openTypedAssetFile exists only from API 29. Older
                    // platforms use openTypedAssetFileDescriptor with the same arguments.
                    if (Build.VERSION.SDK_INT < 29) {
                        AssetFileDescriptor descriptor = client.openTypedAssetFileDescriptor(description.uri, mimeTypeFilter, opts, cancellationSignal);
                        int i = sOffset + 35;
                        sIndex = i % 128;
                        if (i % 2 != 0) {
                            int zero = 40 / 0;
                        }
                        return descriptor;
                    }
                    int i = sOffset + 27;
                    sIndex = i % 128;
                    AssetFileDescriptor descriptor = client.openTypedAssetFile(description.uri, mimeTypeFilter, opts, cancellationSignal);
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return descriptor;
                } catch (RemoteException e) {
                    // After a logged RemoteException, control falls through past the finally to
                    // the base-class call below, so the proxy's own implementation gets a try.
                    Logger.logError(e);
                } finally {
                    client.release();
                }
            }
        }
        // This line runs for an unresolved uri, a missing client, or a RemoteException.
        // ContentProvider's default implementation is then called with the original proxy uri, not
        // the decoded target.
        return super.openTypedAssetFile(uri, mimeTypeFilter, opts, cancellationSignal);
    }

    @Override
    public String[] getStreamTypes(Uri uri, String mimeTypeFilter) {
        TargetProviderInfo description = resolveDescription(uri);
        if (description != null) {
            ContentProviderClient client = acquireClient(description);
            if (client != null) {
                int i = sOffset + 97;
                sIndex = i % 128;
                try {
                    // The MIME filter is applied by the target provider. A RemoteException is
                    // logged and falls through to the null return below.
                    String[] streamTypes = client.getStreamTypes(description.uri, mimeTypeFilter);
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return streamTypes;
                } catch (RemoteException e) {
                    Logger.logError(e);
                } finally {
                    client.release();
                }
            }
        }
        sIndex = (sOffset + 95) % 128;
        return null;
    }

    @Override
    public boolean onCreate() {
        int i = sIndex;
        sOffset = (i + 65) % 128;
        sOffset = (i + 111) % 128;
        return true;
    }

    /**
     * A value holder filled once by resolveDescription and only read afterwards. Its fields carry
     * one call's user id, resolved ProviderInfo and decoded target uri into acquireClient and the
     * client operations.
     */
    protected class TargetProviderInfo {
        private static int sCounter;
        private static int sToggle = 1;
        ProviderInfo providerInfo;
        Uri uri;
        int userId;

        TargetProviderInfo(int userId, ProviderInfo providerInfo, Uri uri) {
            this.userId = userId;
            this.providerInfo = providerInfo;
            this.uri = uri;
        }

        @Override
        public String toString() {
            String str = "TargetProviderInfo{userId=" + this.userId + ", info=" + this.providerInfo + ", uri=" + this.uri + "}";
            int i = sCounter + 11;
            sToggle = i % 128;
            if (i % 2 != 0) {
                return str;
            }
            int i2 = 65 / 0;
            return str;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
