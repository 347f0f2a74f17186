package internal;

import android.os.IBinder;
import android.os.Process;
import android.os.RemoteCallbackList;

import core.BinderEventCallback;
import core.BinderRegistry;
import core.Engine;

import ipc.IServerInterface;

/**
 * The engine's server binder (ipc.IServerInterface), which the server provider hands out: it
 * answers for the engine's services in this process, the handlers core.Engine.configure keeps
 * that are binders, else what core.BinderRegistry holds (the "package" service), and clears the
 * engine's process table (internal.ProcessList) when the server starts.
 */
public final class ServerManagerService extends IServerInterface.Stub {
    private static final ServerManagerService INSTANCE = new ServerManagerService();

    /** The clients' event callbacks; nothing sends them events yet (no host bundle channel). */
    private final RemoteCallbackList<BinderEventCallback> callbacks = new RemoteCallbackList<>();

    private ServerManagerService() {
    }

    public static ServerManagerService get() {
        return INSTANCE;
    }

    /** Kills the processes of the engine's guest apps. */
    public void killAllAppProcess() {
        ProcessList.getDefault().killAll();
    }

    @Override
    public IBinder getServiceBinder(String name) {
        Object handler = Engine.getInstance().getHandler(name);
        return handler instanceof IBinder ? (IBinder) handler : BinderRegistry.get(name);
    }

    /** The interface gives no meaning to a service registered by name and string value. */
    @Override
    public void registerService(String name, String value) {
        throw new UnsupportedOperationException("registerService " + name);
    }

    @Override
    public int getPid() {
        return Process.myPid();
    }

    @Override
    public boolean isAlive() {
        return true;
    }

    /** The engine's services are there once core.Engine.configure has run in this process. */
    @Override
    public boolean isPrepared() {
        return Engine.getInstance().isConfigured();
    }

    @Override
    public void addBinderEventCallback(BinderEventCallback callback) {
        callbacks.register(callback);
    }
}
