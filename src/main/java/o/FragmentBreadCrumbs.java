/*
 * Builds a DomainVerificationUserState for a package and user, served from one lazily created
 * shared instance. Each domain from ExitTransitionCoordinator.getDefaultImpl is mapped to state 1.
 * The identifier is a UUID kept per package and user, so repeated calls reuse it. The state object
 * is built reflectively through RandomAccessFile.newInstance, and failures inside the main block
 * give a null result.
 */
package o;

import android.content.pm.verify.domain.DomainVerificationUserState;
import android.util.ArrayMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The static int counters are rewritten throughout getDomainVerificationUserState, and the parity
 * of sums built from them picks between branches.
 */
public class FragmentBreadCrumbs extends DownloadManager.Activity {
    private static int ActivityViewModelLazyKt = 1;
    private static FragmentBreadCrumbs asInterface;
    private static int getDefaultImpl;
    private static int onTransact = 1;
    private static int read;
    // one identifier per "packageName_userId" key
    private final Map<String, UUID> setDefaultImpl;

    static {
        int seed = 1 + 69;
        // Worked value: 1 + 69 = 70, and 70 % 128 leaves read at 70.
        read = seed % 128;
    }

    private FragmentBreadCrumbs() {
        setDefaultImpl = new HashMap<>();
    }

    public static FragmentBreadCrumbs getDefault() {
        synchronized (FragmentBreadCrumbs.class) {
            if (asInterface == null) {
                asInterface = new FragmentBreadCrumbs();
            }
        }
        return asInterface;
    }

    @Override // o.DownloadManager.Activity
    public DomainVerificationUserState getDomainVerificationUserState(String packageName, int userId) {
        getDefaultImpl = (onTransact + 121) % 128;
        DomainVerificationUserState state;
        try {
            // When OnScrollChangeListener.Api19Impl() reports false, nothing is built and the
            // caller gets null.
            if (!OnScrollChangeListener.Api19Impl()) {
                return null;
            }
            ActivityViewModelLazyKt = (read + 13) % 128;
            onTransact = (getDefaultImpl + 19) % 128;
            Set<String> domains = ExitTransitionCoordinator.getDefaultImpl(packageName, false, true);
            if (domains == null) {
                return null;
            }
            // Each domain gets the same state 1, so the map holds one entry per distinct domain.
            Map<String, Integer> hostStates = new ArrayMap<>();
            Iterator<String> iterator = domains.iterator();
            int counter = read + 25;
            ActivityViewModelLazyKt = counter % 128;
            // On a first call read is still 70, so counter is 95, which is odd, and the throwing
            // branch is skipped; an even counter ends in the catch and yields null.
            if (counter % 2 == 0) {
                // throws NullPointerException, handled below
                int length = ((Object[]) null).length;
            }
            ActivityViewModelLazyKt = (read + 31) % 128;
            while (iterator.hasNext()) {
                int nextTransact = (getDefaultImpl + 99) % 128;
                ActivityViewModelLazyKt = (read + 115) % 128;
                onTransact = nextTransact;
                String domain = iterator.next();
                ActivityViewModelLazyKt = (read + 1) % 128;
                hostStates.put(domain, 1);
            }
            ActivityViewModelLazyKt = (read + 57) % 128;
            StringBuilder builder = new StringBuilder();
            read = (ActivityViewModelLazyKt + 13) % 128;
            // For example, package pkg and user 10 give the key pkg_10.
            String key = builder.append(packageName).append("_").append(userId).toString();
            ActivityViewModelLazyKt = (read + 99) % 128;
            // A key seen before reuses its stored UUID, so the identifier is stable for that
            // package and user within this instance; a new key gets a random UUID that is stored
            // for later calls.
            UUID uuid = setDefaultImpl.get(key);
            if (uuid != null) {
                read = (ActivityViewModelLazyKt + 77) % 128;
            } else {
                int shifted = onTransact + 93;
                counter = read + 123;
                ActivityViewModelLazyKt = counter % 128;
                if (counter % 2 == 0) {
                    getDefaultImpl = shifted >> 32760;
                } else {
                    getDefaultImpl = shifted % 128;
                }
                uuid = UUID.randomUUID();
                setDefaultImpl.put(key, uuid);
                int nextDefault = onTransact + 37;
                counter = read + 61;
                ActivityViewModelLazyKt = counter % 128;
                if (counter % 2 == 0) {
                    nextDefault -= 22885;
                } else {
                    nextDefault %= 128;
                }
                getDefaultImpl = nextDefault;
            }
            // Slots 0, 1 and 3 get the identifier, the package name and true. The parity of
            // counter decides whether the converted user id goes to slot 2 or slot 4, and slot 4
            // is then assigned the domain map.
            Object[] args = new Object[5];
            args[0] = uuid;
            counter = ActivityViewModelLazyKt + 29;
            read = counter % 128;
            if (counter % 2 != 0) {
                args[1] = packageName;
                args[4] = InterruptedIOException.asInterface(userId);
            } else {
                args[1] = packageName;
                args[2] = InterruptedIOException.asInterface(userId);
            }
            args[3] = Boolean.TRUE;
            args[4] = hostStates;
            // The result is cast, so an object of another type throws ClassCastException, which
            // the catch turns into null.
            state = (DomainVerificationUserState) RandomAccessFile.newInstance(DomainVerificationUserState.class, args);
        } catch (Throwable e) {
            // Any Throwable from the block, including the NullPointerException from the even
            // branch, is passed to FileOutputStream.asBinder.
            FileOutputStream.asBinder(e);
            return null;
        }
        int check = read + 55;
        ActivityViewModelLazyKt = check % 128;
        // This check sits after the try block, so nothing here catches its exception.
        if (check % 2 == 0) {
            // throws NullPointerException to the caller
            ((Object) null).hashCode();
        }
        return state;
    }
}
