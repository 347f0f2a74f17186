package internal;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.IContentProvider;

import o.ConstructorRef;
import o.MirrorLoader;
import o.ParamTypes;

/** Mirror of ContentProviderClient's (ContentResolver, IContentProvider) constructor of Android 4.0.x and older. */
public class LegacyProviderClient {
    @ParamTypes({ContentResolver.class, IContentProvider.class})
    public static ConstructorRef<ContentProviderClient> ctor;
    public static Class<?> TYPE = MirrorLoader.init(LegacyProviderClient.class, ContentProviderClient.class);
}
