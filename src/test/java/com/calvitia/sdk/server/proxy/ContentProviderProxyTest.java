package com.calvitia.sdk.server.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContentProviderClient;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import core.Engine;
import core.ProviderProxy;

/** A query on the host's provider proxy reaches the guest's provider through the engine's activity service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ContentProviderProxyTest.FrameworkQueryClient.class)
public class ContentProviderProxyTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";

    private static void installGuest() {
        PackageInfo info = new PackageInfo();
        info.packageName = GUEST;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = GUEST;
        info.applicationInfo.sourceDir = ContentProviderProxyTest.class.getResource("/guest.apk").getPath();
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        Engine.getInstance().installPackage(info);
    }

    private static ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    @Test
    public void queryIsRoutedToTheGuestProvider() {
        installGuest();
        Uri target = Uri.parse("content://" + GUEST + ".data/items/1");
        try (Cursor cursor = resolver().query(ProviderProxy.toProxyUri(0, GUEST + ".data", target), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(target.toString(), cursor.getString(0));
            assertEquals(GUEST, cursor.getString(1));
        }
    }

    @Test
    public void authorityNoGuestHasGivesNoCursor() {
        installGuest();
        Uri target = Uri.parse("content://no.such.authority/items");
        assertNull(resolver().query(ProviderProxy.toProxyUri(0, "no.such.authority", target), null, null, null, null));
    }

    /**
     * Robolectric's ContentProviderClient answers only for providers its ContentResolver made; the
     * proxy makes its client over the guest provider's binder, so queries run the framework's own code.
     */
    @Implements(ContentProviderClient.class)
    public static class FrameworkQueryClient extends ShadowContentProviderClient {
        @RealObject
        private ContentProviderClient client;

        @Implementation
        @Override
        protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return reflector(Framework.class, client).query(uri, projection, selection, selectionArgs, sortOrder);
        }

        @Implementation
        @Override
        protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder,
                CancellationSignal signal) {
            return reflector(Framework.class, client).query(uri, projection, selection, selectionArgs, sortOrder, signal);
        }

        @ForType(ContentProviderClient.class)
        interface Framework {
            @Direct
            Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

            @Direct
            Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder,
                    CancellationSignal signal);
        }
    }
}
