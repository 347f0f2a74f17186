/*
 * Keeps one StubService.BinderProxy per underlying binder and recycles released proxies through a
 * free pool. obtain unwraps a BinderWrapper to its base binder for the map key, then returns the
 * cached proxy or builds one through create, which reuses the head of the pool when there is one.
 * release moves a proxy from the map into the pool, and clear empties both. obtain, release and
 * clear hold the class lock while they touch the map and pool, and create is called only from
 * inside obtain's lock.
 */
package o;

import android.content.ComponentName;
import android.os.IBinder;

import com.calvitia.sdk.proxy.StubService;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import core.Logger;
import internal.BinderWrapper;

public class ProxyCache {
    private static int seed;
    /**
     * Keyed by the unwrapped base binder, so a wrapper and its bare base share one entry.
     */
    private static final Map<IBinder, StubService.BinderProxy> proxies;
    /**
     * Proxies freed by release; taken from the front and added at the back, so reuse is first in,
     * first out.
     */
    private static final List<StubService.BinderProxy> pool;
    private static int index = 1;

    static {
        proxies = new HashMap<>();
        pool = new LinkedList<>();
        int i = seed + 117;
        index = i % 128;
        // Opaque check: seed is always even here, so this branch is never taken.
        if ((i % 2 == 0 ? (char) 6 : ']') == 6) {
            int length = ((Object[]) null).length;
        }
    }

    public static StubService.BinderProxy obtain(ComponentName aComponent, IBinder binder) {
        synchronized (ProxyCache.class) {
            IBinder iBinder;
            // A wrapper whose base is null becomes the key itself.
            if (binder instanceof BinderWrapper && ((BinderWrapper) binder).getBase() != null) {
                iBinder = ((BinderWrapper) binder).getBase();
            } else {
                iBinder = binder;
            }
            Map<IBinder, StubService.BinderProxy> map = proxies;
            StubService.BinderProxy remote = map.get(iBinder);
            if (remote != null) {
                // The cached proxy is pointed at the caller's binder, which may be the wrapper,
                // while the key stays the base.
                remote.setBinder(binder);
                return remote;
            }
            StubService.BinderProxy created = create(aComponent, binder);
            map.put(iBinder, created);
            return created;
        }
    }

    private static StubService.BinderProxy create(ComponentName name, IBinder binder) {
        int i = seed + 95;
        index = i % 128;
        if ((i % 2 == 0 ? (char) 16 : '5') != 16) {
            List<StubService.BinderProxy> list = pool;
            if (list.size() > 0) {
                index = (seed + 51) % 128;
                // A pooled proxy gets its component and binder overwritten before reuse; a null
                // head is dropped from the pool and a new proxy is built.
                StubService.BinderProxy pooled = list.remove(0);
                if ((pooled != null ? '0' : '9') == '0') {
                    index = (seed + 11) % 128;
                    pooled.setComponent(name);
                    pooled.setBinder(binder);
                    return pooled;
                }
            }
            StubService.BinderProxy remote = new StubService.BinderProxy(name, binder);
            seed = (index + 17) % 128;
            return remote;
        }
        try {
            List<StubService.BinderProxy> pooledList = pool;
            int size = pooledList.size();
            // Opaque check: this branch is never reached, the call would throw on null.
            ((ProxyCache) null).baseHashCode();
            boolean hasPooled = size > 0;
            if (hasPooled) {
                index = (seed + 51) % 128;
                StubService.BinderProxy recycled = pooledList.remove(0);
                if ((recycled != null ? '0' : '9') == '0') {
                    index = (seed + 11) % 128;
                    recycled.setComponent(name);
                    recycled.setBinder(binder);
                    return recycled;
                }
            }
            StubService.BinderProxy fresh = new StubService.BinderProxy(name, binder);
            seed = (index + 17) % 128;
            return fresh;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void release(IBinder binder) {
        // A null binder returns before locking and logs nothing.
        if (binder == null) {
            return;
        }
        synchronized (ProxyCache.class) {
            // A BinderWrapper is unwrapped to its base binder, matching the key used by obtain.
            IBinder key = binder instanceof BinderWrapper && ((BinderWrapper) binder).getBase() != null
                    ? ((BinderWrapper) binder).getBase() : binder;
            StubService.BinderProxy proxy = proxies.remove(key);
            if (proxy != null) {
                // A binder with no entry logs a null proxy and leaves the pool unchanged.
                pool.add(proxy);
            }
            Logger.log("[StubService] recycleProxy binder: " + binder + "  BinderProxy: " + proxy);
        }
    }

    public static void clear() {
        synchronized (ProxyCache.class) {
            proxies.clear();
            // Emptying the pool too means the next create builds a fresh proxy.
            pool.clear();
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
