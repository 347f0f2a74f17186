/*
 * Holds a reflective handle on SyncInfo's hidden constructor so other code can build SyncInfo
 * objects.
 */
package mirror;

import android.accounts.Account;
import android.content.SyncInfo;

import o.ConstructorRef;
import o.MirrorLoader;
import o.ParamTypes;

/** Mirror of android.content.SyncInfo's hidden constructor. */
public class SyncInfoRef {
    public static Class<?> TYPE = MirrorLoader.init(SyncInfoRef.class, "android.content.SyncInfo");

    /**
     * Classes in that constructor's order: authority id, account, authority, start time.
     */
    @ParamTypes({int.class, Account.class, String.class, long.class})
    public static ConstructorRef<SyncInfo> ctor;
}
