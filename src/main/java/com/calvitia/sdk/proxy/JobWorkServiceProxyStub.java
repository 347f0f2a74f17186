/*
 * Keeps one engine ProxyJobService per stub Service, built on first use and reached only through
 * its IJobService binder, and forwards the system's job parameters to it. Each forward catches
 * RemoteException and only logs it. Entries sit in a WeakHashMap, so an engine is dropped once its
 * stub service is no longer referenced.
 */
package com.calvitia.sdk.proxy;

import android.app.Service;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.RemoteException;

import com.calvitia.sdk.server.virtualservice.job.ProxyJobService;

import java.util.Map;
import java.util.WeakHashMap;

import core.Logger;

/**
 * Runs the jobs that the system hands JobServiceProxyStub: asBinder starts one, onTransact stops
 * one, each through the engine's ProxyJobService, created on the stub's context (engine).
 */
final class JobWorkServiceProxyStub {
    private static final Map<Service, IJobService> ENGINES = new WeakHashMap<>();

    private JobWorkServiceProxyStub() {
    }

    static void asBinder(Service stub, JobParameters params) {
        try {
            engine(stub).startJob(params);
        } catch (RemoteException e) {
            Logger.error(e);
        }
    }

    static void onTransact(Service stub, JobParameters params) {
        try {
            engine(stub).stopJob(params);
        } catch (RemoteException e) {
            Logger.error(e);
        }
    }

    /**
     * Synchronized so two first calls for one stub build a single engine; the service is attached
     * to the stub's context and application, then created, then bound, the order the platform
     * follows before a service's binder is used.
     */
    static synchronized IJobService engine(Service stub) {
        IJobService engine = ENGINES.get(stub);
        if (engine == null) {
            ProxyJobService service = new ProxyJobService();
            service.attach(stub, null, ProxyJobService.class.getName(), null, stub.getApplication(), null);
            service.onCreate();
            engine = IJobService.Stub.asInterface(service.onBind(new Intent()));
            ENGINES.put(stub, engine);
        }
        return engine;
    }
}
