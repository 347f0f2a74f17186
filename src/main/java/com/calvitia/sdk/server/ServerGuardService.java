package com.calvitia.sdk.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the server provider (internal.ServerProviderDelegate) starts in its process when it
 * is created; a started service keeps that process running. Nothing binds to it.
 */
public class ServerGuardService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
