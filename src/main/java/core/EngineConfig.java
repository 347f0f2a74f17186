/*
 * Holds the settings the host passes to Engine, built once through the nested Builder and then
 * read-only. Engine.createModuleInfo reads the log settings and host package, and Engine.configure
 * walks the three handler collections to create one instance per class. Building takes a snapshot
 * of the builder's collections, so builder calls made after build() leave that config unchanged.
 * The order in which handlers were added is kept and becomes the order in which Engine creates
 * them.
 */
package core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the host hands the engine at its start: the log settings, the package of the app that hosts
 * the engine's services, and the handler classes for system services, content providers and apps.
 */
public final class EngineConfig {
    /**
     * Null when setLogConfig was never called; Engine.createModuleInfo then leaves the logger's
     * settings as they were.
     */
    private final Logger.Config logConfig;
    private final String hostPackage;
    private final Map<String, Class<?>> serviceHandlers;
    private final Map<String, Class<?>> providerHandlers;
    private final List<Class<?>> appHandlers;

    private EngineConfig(Builder builder) {
        logConfig = builder.logConfig;
        hostPackage = builder.hostPackage;
        // The copies keep the builder's insertion order, which Engine.configure follows when it
        // creates handlers. The unmodifiable wrappers make the getters' maps and list throw on any
        // attempt to change them.
        serviceHandlers = Collections.unmodifiableMap(new LinkedHashMap<>(builder.serviceHandlers));
        providerHandlers = Collections.unmodifiableMap(new LinkedHashMap<>(builder.providerHandlers));
        appHandlers = Collections.unmodifiableList(new ArrayList<>(builder.appHandlers));
    }

    public Logger.Config getLogConfig() {
        return logConfig;
    }

    public String getHostPackage() {
        return hostPackage;
    }

    /** Handler classes by system service name, e.g. "package". */
    public Map<String, Class<?>> getServiceHandlers() {
        return serviceHandlers;
    }

    /** Handler classes by content provider authority. */
    public Map<String, Class<?>> getProviderHandlers() {
        return providerHandlers;
    }

    public List<Class<?>> getAppHandlers() {
        return appHandlers;
    }

    public static final class Builder {
        private Logger.Config logConfig;
        private String hostPackage;
        private final Map<String, Class<?>> serviceHandlers = new LinkedHashMap<>();
        private final Map<String, Class<?>> providerHandlers = new LinkedHashMap<>();
        private final List<Class<?>> appHandlers = new ArrayList<>();

        public Builder setLogConfig(Logger.Config config) {
            logConfig = config;
            return this;
        }

        public Builder setHostPackage(String packageName) {
            hostPackage = packageName;
            return this;
        }

        public Builder addServiceHandler(String service, Class<?> handler) {
            // A repeated service name replaces the earlier class but keeps the name's first place
            // in the order.
            serviceHandlers.put(service, handler);
            return this;
        }

        public Builder addProviderHandler(String authority, Class<?> handler) {
            providerHandlers.put(authority, handler);
            return this;
        }

        public Builder addAppHandler(Class<?> handler) {
            // Duplicates are kept here; Engine.configure keys app handlers by class name, so a
            // class added twice is created twice and its second instance replaces the first.
            appHandlers.add(handler);
            return this;
        }

        /**
         * Each call takes a new snapshot, so one builder can yield several configs that don't
         * share state.
         */
        public EngineConfig build() {
            return new EngineConfig(this);
        }
    }
}
