package o;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide table from "name#method" keys to MethodProxy. It is filled only by init and read by
 * find. It is a plain HashMap with no locking.
 */
public class MethodOverrideRegistry {
    private static final Map<String, MethodProxy> proxies = new HashMap<>();

    /**
     * Joins the parts with '#', e.g. key("package", "getPackageInfo") gives
     * "package#getPackageInfo". A '#' inside either part is not escaped.
     */
    public static String key(String key1, String key2) {
        return key1 + "#" + key2;
    }

    /**
     * Returns null when either part is null, when no entry is registered, or when the lookup
     * throws.
     */
    public static MethodProxy find(String key1, String key2) {
        if (key1 == null || key2 == null) {
            return null;
        }
        try {
            // several names separated by ';' are tried in order
            if (key1.contains(";")) {
                // For "a;b" with method "m", it tries "a#m" and then "b#m", and the first hit
                // wins. split drops trailing empty pieces, so "a;" only tries "a#m".
                String[] lazyKeys = key1.split(";");
                if (lazyKeys != null && lazyKeys.length > 0) {
                    for (String lazyKey : lazyKeys) {
                        MethodProxy proxy = proxies.get(key(lazyKey, key2));
                        if (proxy != null) {
                            return proxy;
                        }
                    }
                }
                // When none of the pieces match, the whole key1 with its ';' is never looked up.
                return null;
            }
            String key = key(key1, key2);
            return proxies.get(key);
        } catch (Exception e) {
            LogUtils.logException(e);
            return null;
        }
    }

    /**
     * Services are registered before providers, so a provider key equal to a service key replaces
     * the service entry.
     */
    public static void init() {
        registerServices();
        registerProviders();
    }

    private static void registerProviders() {
        // With proxying off nothing is ever put, so find always returns null.
        if (!VirtualEnv.isProxyEnabled()) {
            return;
        }
        Map<String, String> providers = ProxyConfig.get().getProviderProxies();
        if (providers != null && providers.size() > 0) {
            for (Map.Entry<String, String> entry : providers.entrySet()) {
                String authority = entry.getKey();
                String proxy = entry.getValue();
                registerProvider(authority, proxy);
            }
        }
    }

    private static void registerServices() {
        if (!VirtualEnv.isProxyEnabled()) {
            return;
        }
        for (String service : ServiceList.getServiceNames()) {
            registerService(service);
        }
    }

    private static void registerProvider(String authority, String className) {
        try {
            if (!TextUtils.isEmpty(className)) {
                Class<?> clazz = Class.forName(className);
                // getConstructor needs a public no-arg constructor. Any failure, including a class
                // that is not a ProviderProxy, ends in the Throwable catch and skips only this
                // authority.
                Constructor<?> constructor = clazz.getConstructor();
                constructor.setAccessible(true);
                ProviderProxy provider = (ProviderProxy) constructor.newInstance();
                Map<String, MethodProxy> paramTypes = provider.getMethodProxies();
                if (paramTypes != null && !paramTypes.isEmpty()) {
                    for (Map.Entry<String, MethodProxy> entry : paramTypes.entrySet()) {
                        String key = key(authority, entry.getKey());
                        MethodProxy value = entry.getValue();
                        // A later put with the same key overwrites the earlier one.
                        proxies.put(key, value);
                    }
                }
                // keySet lists every key registered so far, not just this provider's.
                LogUtils.log("prepare provider proxy [" + className + "] authority -> " + authority + " override methods -> " + proxies.keySet());
            }
        } catch (Throwable e) {
            LogUtils.logError("prepare provider proxy [" + className + "] error", e);
        }
    }

    private static void registerService(String name) {
        try {
            // A service with no configured class gives null and is skipped.
            String className = (String) ProxyConfig.get().getServiceProxies().get(name);
            if (!TextUtils.isEmpty(className)) {
                Class<?> clazz = Class.forName(className);
                Constructor<?> constructor = clazz.getConstructor();
                constructor.setAccessible(true);
                ServiceProxy proxy = (ServiceProxy) constructor.newInstance();
                Map<String, MethodProxy> methods = proxy.getMethodProxies();
                if (methods != null && !methods.isEmpty()) {
                    for (Map.Entry<String, MethodProxy> entry : methods.entrySet()) {
                        String method = entry.getKey();
                        String key = key(name, method);
                        MethodProxy value = entry.getValue();
                        proxies.put(key, value);
                    }
                }
                LogUtils.log("prepare system service proxy [" + name + "] override methods -> " + proxies.keySet());
                // This has its own try so that a cache-wrapping failure keeps the method proxies
                // already put above.
                try {
                    if (SdkVersions.isPropertyCacheSupported()) {
                        // For "package", the service is fetched through getPackageManager rather
                        // than getSystemService.
                        Object rawService = "package".equals(name) ? VirtualEnv.getContext().getPackageManager() : VirtualEnv.getContext().getSystemService(name);
                        if (rawService != null) {
                            Map<String, CacheHandler> caches = proxy.getCacheHandlers();
                            if (caches != null && !caches.isEmpty()) {
                                for (Map.Entry<String, CacheHandler> entry : caches.entrySet()) {
                                    String fieldName = entry.getKey();
                                    CacheHandler value = entry.getValue();
                                    // Entries with an empty field name or a null handler are
                                    // skipped.
                                    if (!TextUtils.isEmpty(fieldName) && value != null) {
                                        Object cache = wrapCache(rawService, fieldName, value);
                                        LogUtils.log("prepare system service proxy [" + name + "." + fieldName + "] = " + cache + ", " + name);
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e2) {
                    LogUtils.logError("prepare system service proxy [" + name + "] PropertyInvalidatedCache proxy error", e2);
                }
            }
        } catch (Throwable e) {
            LogUtils.logError("prepare system service proxy [" + name + "] error", e);
        }
    }

    // replaces the cache stored in the given field with a ReflectiveCache around it
    private static Object wrapCache(Object target, String fieldName, CacheHandler handler) {
        Object raw = ReflectionHelpers.getObjectField(target, fieldName);
        // Copies the original cache's size limit and property name so the replacement is built
        // with the same settings. mCacheName is read only on recent SDKs, which select the longer
        // constructor.
        int maxEntries = (Integer) ReflectionHelpers.getObjectField(raw, "mMaxEntries");
        String maxPropertyName = (String) ReflectionHelpers.getObjectField(raw, "mPropertyName");
        ReflectiveCache wrap;
        if (SdkVersions.isRecentSdk()) {
            String cacheName = (String) ReflectionHelpers.getObjectField(raw, "mCacheName");
            wrap = new ReflectiveCache(raw, handler, maxEntries, maxPropertyName, cacheName);
        } else {
            wrap = new ReflectiveCache(raw, handler, maxEntries, maxPropertyName);
        }
        // From here the field holds the wrapper, and the wrapper keeps the original to forward
        // calls to.
        ReflectionHelpers.setObjectField(target, fieldName, wrap);
        return wrap;
    }
}
