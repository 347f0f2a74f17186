package com.calvitia.sdk.proxy;

import android.app.Service;
import android.content.AttributionSource;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.speech.IModelDownloadListener;
import android.speech.IRecognitionListener;
import android.speech.IRecognitionService;
import android.speech.IRecognitionSupportCallback;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

import core.AppContext;
import internal.AttributionSourceRef;
import o.AttributionSourceStateRef;
import core.Logger;
import engine.ReflectionHelpers;
import internal.ServiceConnections;
import internal.VirtualRuntime;

public class ProxyRecognitionService extends Service implements ServiceConnection {
    private static int seed;
    private static int nextSeed = 1;

    private RecognitionServiceStub stub;
    private IRecognitionService service;
    private CountDownLatch connected = new CountDownLatch(1);

    public ProxyRecognitionService() {
        stub = new RecognitionServiceStub(this);
    }

    @Override
    public void onCreate() {
        nextSeed = (seed + 31) % 128;
        super.onCreate();

        bindRecognitionService();
        seed = (nextSeed + 73) % 128;
        int i = seed % 2 != 0 ? 1 : 0;
        if ((i != 1)) {
            return;
        }
        ((ProxyRecognitionService) null).superHashCode();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug("ProxyRecognitionService onBind  action: " + intent.getAction());
        nextSeed = (seed + 107) % 128;
        int i = nextSeed % 2 == 0 ? 0 : 1;
        if ((i != 0)) {
            return stub;
        }
        int k = 68 / 0;
        return stub;
    }

    @Override
    public void onDestroy() {
        seed = (nextSeed + 17) % 128;
        if (!(seed % 2 == 0)) {
            super.onDestroy();
            stub.clearRef();
            Logger.debug("ProxyRecognitionService onDestroy ");
            try {
                ServiceConnections.getInstance().unbind(AppContext.get(), this);
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            super.onDestroy();
            stub.clearRef();
            Logger.debug("ProxyRecognitionService onDestroy ");
            try {
                ServiceConnections.getInstance().unbind(AppContext.get(), this);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        nextSeed = (seed + 43) % 128;
    }

    IRecognitionService getService() {
        seed = (nextSeed + 13) % 128;
        int i = seed % 2 != 0 ? 1 : 7;
        try {
            connected.await();
        } catch (InterruptedException e2) {
            Logger.error(e2);
            return service;
        }
        if (i == 1) {
            ((ProxyRecognitionService) null).superHashCode();
        }
        return service;
    }

    public boolean bindRecognitionService() {
        boolean bindService;
        try {
            final String PKG_GOOGLE = "com.google.android.tts";
            Intent intent = new Intent();
            final String CLS_GOOGLE = "com.google.android.apps.speech.tts.googletts.service.GoogleTTSRecognitionService";
            ComponentName googleComponentName = new ComponentName(PKG_GOOGLE, CLS_GOOGLE);
            final String ACTION_RECOGNITION_SERVICE = "android.speech.RecognitionService";
            intent.setAction(ACTION_RECOGNITION_SERVICE);
            intent.setComponent(googleComponentName);
            bindService = bindService(intent, this, BIND_AUTO_CREATE);
        } catch (Throwable e) {
            Logger.debug(e);
            return false;
        }
        nextSeed = (seed + 95) % 128;
        int i = nextSeed % 2 == 0 ? 3 : 70;
        if (!(i != 70)) {
            return bindService;
        }
        ((ProxyRecognitionService) null).superHashCode();
        return bindService;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        //连接
        nextSeed = (seed + 87) % 128;
        this.service = IRecognitionService.Stub.asInterface(iBinder);
        connected.countDown();

        nextSeed = (seed + 55) % 128;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        this.service = null;
        connected = new CountDownLatch(1);
        nextSeed = (seed + 93) % 128;
        int i = nextSeed % 2 == 0 ? 1 : 0;
        if ((i != 0)) {
            int k = 12 / 0;
        }
    }


    static final class RecognitionServiceStub extends IRecognitionService.Stub {

        private static int seed;
        private static int nextSeed = 1;

        private final WeakReference<ProxyRecognitionService> ref;

        public RecognitionServiceStub(ProxyRecognitionService service) {
            ref = new WeakReference<ProxyRecognitionService>(service);
        }

        @Override
        public void startListening(Intent recognizerIntent,
                                   IRecognitionListener listener, AttributionSource attributionSource) throws RemoteException {

            Object attribution = AttributionSourceRef.mAttributionSourceState(attributionSource);

            Logger.debug("ProxyRecognitionService startListening  uid: " +
                    AttributionSourceStateRef.getUid(attribution) + "  packageName: " + AttributionSourceStateRef.getPackageName(attribution));

            AttributionSourceStateRef.setUid(attribution,
                    VirtualRuntime.getInst().getVirtualClientUid());

            AttributionSourceStateRef.setPackageName(attribution,
                    VirtualRuntime.getInst().getVirtualClientPkgName());

            ref.get().getService().startListening(recognizerIntent, listener, attributionSource);
            Logger.debug("ProxyRecognitionService startListening suc ");
            nextSeed = (seed + 71) % 128;
        }

        @Override
        public void stopListening(IRecognitionListener listener) throws RemoteException {
            nextSeed = (seed + 49) % 128;
            int i = nextSeed % 2 == 0 ? 57 : 50;
            if (i == 57) {
                Logger.debug("ProxyRecognitionService stopListening ", new Object[1]);
            } else {
                Logger.debug("ProxyRecognitionService stopListening ");
            }
            ref.get().getService().stopListening(listener);
            seed = (nextSeed + 67) % 128;
            int j = seed % 2 != 0 ? 1 : 66;
            if (!(j == 1)) {
                return;
            }
            int m = (33 / 0);
        }

        @Override
        public void cancel(IRecognitionListener listener, boolean isShutdown) throws RemoteException {
            nextSeed = (seed + 29) % 128;
            if (nextSeed % 2 != 0) {
                Logger.debug("ProxyRecognitionService cancel ");
            } else {
                Logger.debug("ProxyRecognitionService cancel ", new Object[1]);
            }

            ref.get().getService().cancel(listener, isShutdown);
        }

        @Override
        public void checkRecognitionSupport(Intent recognizerIntent, AttributionSource attributionSource, IRecognitionSupportCallback callback) throws RemoteException {
            ref.get().getService().checkRecognitionSupport(recognizerIntent, attributionSource, callback);
        }

        public void checkRecognitionSupport(Intent recognizerIntent, IRecognitionSupportCallback callback) throws RemoteException {
            seed = (nextSeed + 55) % 128;
            ref.get().getService().checkRecognitionSupport(recognizerIntent, null, callback);
            nextSeed = (seed + 91) % 128;
        }

        @Override
        public void triggerModelDownload(Intent recognizerIntent, AttributionSource attributionSource, IModelDownloadListener listener) throws RemoteException {
            ref.get().getService().triggerModelDownload(recognizerIntent, attributionSource, listener);
        }

        public void triggerModelDownload(Intent recognizerIntent) throws RemoteException {
            seed = (nextSeed + 91) % 128;
            int i = seed % 2 == 0 ? 70 : 87;
            if ((i != 70)) {
                ref.get().getService().triggerModelDownload(recognizerIntent, null, null);
                int k = 52 / 0;
            }

            ref.get().getService().triggerModelDownload(recognizerIntent, null, null);
        }

        public void setModelDownloadListener(Intent recognizerIntent, IModelDownloadListener listener) throws RemoteException {
            ReflectionHelpers.callMethod(ref.get().getService(), "setModelDownloadListener", recognizerIntent, listener);
        }

        public void clearModelDownloadListener(Intent recognizerIntent) throws RemoteException {
            ReflectionHelpers.callMethod(ref.get().getService(), "clearModelDownloadListener", recognizerIntent);
        }

        public void clearRef() {
            seed = (nextSeed + 9) % 128;
            int i = seed % 2 == 0 ? 68 : 75;
            if ((i != 68)) {
                ref.clear();
                int k = 24 / 0;
            }
            ref.clear();

            seed = (nextSeed + 29) % 128;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
