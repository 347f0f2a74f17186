package core;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorLoader;
import o.ParamTypes;
import o.StaticMethodRef;

// Reflection mirror of android.content.ContentProviderNative; field names are matched against its members.
public class ContentProviderNativeMirror {
    public static Class<?> TYPE = MirrorLoader.init(ContentProviderNativeMirror.class, "android.content.ContentProviderNative");
    @ParamTypes(IBinder.class)
    public static StaticMethodRef<IInterface> asInterface;
}
