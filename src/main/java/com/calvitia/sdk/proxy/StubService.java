package com.calvitia.sdk.proxy;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import core.Logger;
import stub.StubActivity;

/**
 * Base of the stub services (ComponentProxyStubs$Service.., $ForegroundService..) that the engine
 * starts in place of a guest service, with the guest's intent under "_calvitia_intent_".
 */
public class StubService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent guest = intent == null ? null : intent.getParcelableExtra(StubActivity.EXTRA_INTENT);
        if (guest == null) {
            Logger.w("stub " + getClass().getName() + " started without a guest intent");
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Logger.info("stub " + getClass().getName() + " runs " + guest.getComponent());
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The binder that a stub hands out for a guest service's binder (pooled by o.ProxyCache). */
    public static class BinderProxy extends Binder {
        private ComponentName component;
        private IBinder binder;

        public BinderProxy(ComponentName component, IBinder binder) {
            this.component = component;
            this.binder = binder;
        }

        public void setComponent(ComponentName component) {
            this.component = component;
        }

        public void setBinder(IBinder binder) {
            this.binder = binder;
        }
    }
}
