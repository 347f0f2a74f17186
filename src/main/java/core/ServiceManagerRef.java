package core;

import android.os.IInterface;
import o.MirrorLoader;
import o.StaticMethodRef;

/** Reflection handle on the hidden ServiceManager's IServiceManager. */
public class ServiceManagerRef {
    public static Class<?> TYPE = MirrorLoader.init(ServiceManagerRef.class, "android.os.ServiceManager");

    public static StaticMethodRef<IInterface> getIServiceManager;
}
