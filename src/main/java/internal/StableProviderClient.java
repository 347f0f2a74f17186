/*
 * Holds a handle on ContentProviderClient's hidden constructor that takes a resolver, a provider
 * binder and a stable flag; TYPE is that class.
 */
package internal;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.IContentProvider;

import o.ConstructorRef;
import o.MirrorLoader;
import o.ParamTypes;

/** Mirror of ContentProviderClient's (ContentResolver, IContentProvider, boolean stable) constructor. */
public class StableProviderClient {
    /**
     * Parameter classes must match that constructor's order exactly.
     */
    @ParamTypes({ContentResolver.class, IContentProvider.class, boolean.class})
    public static ConstructorRef<ContentProviderClient> ctor;
    public static Class<?> TYPE = MirrorLoader.init(StableProviderClient.class, ContentProviderClient.class);
}
