package com.calvitia.sdk.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.AttributionSource;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.speech.IModelDownloadListener;
import android.speech.IRecognitionListener;
import android.speech.IRecognitionService;
import android.speech.IRecognitionSupportCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import internal.VirtualRuntime;

/** The host's recognition service, bound as the system binds it, passing a guest's calls to the real one. */
@RunWith(RobolectricTestRunner.class)
public class ProxyRecognitionServiceTest {
    private static final ComponentName REAL = new ComponentName("com.google.android.tts",
            "com.google.android.apps.speech.tts.googletts.service.GoogleTTSRecognitionService");

    @Test
    public void listeningReachesTheRealServiceAsTheGuest() throws Exception {
        VirtualRuntime.getInst().init("com.google.android.apps.youtube.music", 10001);
        AttributionSource[] seen = new AttributionSource[1];
        IRecognitionService.Stub real = new IRecognitionService.Stub() {
            @Override public void startListening(Intent intent, IRecognitionListener listener, AttributionSource source) {
                seen[0] = source;
            }
            @Override public void stopListening(IRecognitionListener listener) { }
            @Override public void cancel(IRecognitionListener listener, boolean isShutdown) { }
            @Override public void checkRecognitionSupport(Intent intent, AttributionSource source, IRecognitionSupportCallback callback) { }
            @Override public void triggerModelDownload(Intent intent, AttributionSource source, IModelDownloadListener listener) { }
        };
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(REAL, real);
        ProxyRecognitionService service = Robolectric.buildService(ProxyRecognitionService.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();

        IRecognitionService bound = IRecognitionService.Stub.asInterface(service.onBind(new Intent("android.speech.RecognitionService")));
        bound.startListening(new Intent(), null, new AttributionSource.Builder(1000).setPackageName("android").build());
        assertEquals(10001, seen[0].getUid());
        assertEquals("com.google.android.apps.youtube.music", seen[0].getPackageName());
    }

    @Test
    public void refusedBindLeavesTheServiceUnbound() {
        shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(new SecurityException("not allowed"));
        ProxyRecognitionService service = Robolectric.buildService(ProxyRecognitionService.class).create().get();
        assertFalse(service.bindRecognitionService());
    }
}
