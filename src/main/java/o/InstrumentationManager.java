/*
 * A single shared instance tracks running instrumentations in a map from component to watcher.
 * startInstrumentation checks the guest package's declared instrumentations before recording the
 * watcher, and only records and logs. finishInstrumentation removes the entry, then notifies the
 * removed watcher outside the lock. getRunningTests returns a snapshot of the keys.
 */
package o;

import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import core.Logger;
import core.VirtualPackageManager;

/**
 * The instrumentations started in the engine: a start is refused unless an installed guest
 * declares the instrumentation; a started one counts as a running test, with its watcher, until
 * finishInstrumentation.
 */
public final class InstrumentationManager {
    private static final InstrumentationManager INSTANCE = new InstrumentationManager();
    /**
     * Keeps start order for getRunningTests; starting the same component again replaces its
     * watcher but keeps its place. Every access locks on this map.
     */
    private final Map<ComponentName, IInstrumentationWatcher> running = new LinkedHashMap<>();

    public static InstrumentationManager getInstance() {
        return INSTANCE;
    }

    public boolean startInstrumentation(ComponentName className, String profileFile, int flags, Bundle arguments,
            IInstrumentationWatcher watcher, IUiAutomationConnection connection, int userId, String abiOverride) {
        PackageInfo info = VirtualPackageManager.getDefault()
                .getPackageInfo(className.getPackageName(), PackageManager.GET_INSTRUMENTATION);
        // Refused for a null PackageInfo, no declared instrumentations, or no name match; e.g.
        // starting com.x.Runner when com.x declares only com.x.Other returns false and records
        // nothing.
        if (info == null || info.instrumentation == null || !declares(info.instrumentation, className)) {
            Logger.error("Unable to find instrumentation info for: " + className);
            return false;
        }
        synchronized (running) {
            running.put(className, watcher);
        }
        Logger.debug("startInstrumentation " + className + " " + arguments + " flags=" + flags);
        return true;
    }

    private static boolean declares(InstrumentationInfo[] declared, ComponentName className) {
        for (InstrumentationInfo each : declared) {
            // Compares only the class name; the package was already fixed by the lookup.
            if (className.getClassName().equals(each.name)) {
                return true;
            }
        }
        return false;
    }

    public List<ComponentName> getRunningTests() {
        synchronized (running) {
            // A copy, so callers can iterate without holding the lock.
            return new ArrayList<>(running.keySet());
        }
    }

    /** The instrumentation is done: its watcher is told and it no longer counts as running. */
    public void finishInstrumentation(ComponentName className, int resultCode, Bundle results) {
        IInstrumentationWatcher watcher;
        synchronized (running) {
            // Removal under the lock and the remote call outside it keep a slow watcher from
            // blocking the map; a second finish finds null and notifies nobody.
            watcher = running.remove(className);
        }
        if (watcher != null) {
            try {
                watcher.instrumentationFinished(className, resultCode, results);
            } catch (RemoteException e) {
                Logger.w("instrumentationFinished " + className, e);
            }
        }
    }
}
