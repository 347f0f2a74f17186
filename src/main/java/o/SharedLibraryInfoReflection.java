package o;

import android.content.pm.VersionedPackage;
import java.util.List;

public class SharedLibraryInfoReflection
{
    public static Class<?> TYPE;
    @ParamTypes({ String.class, String.class, List.class, String.class, Long.TYPE, Integer.TYPE, VersionedPackage.class, List.class, List.class, Boolean.TYPE })
    public static ReflectConstructor<Object> ctor;
    
    static {
        SharedLibraryInfoReflection.TYPE = ClassResolver.init(SharedLibraryInfoReflection.class, "android.content.pm.SharedLibraryInfo");
    }
    
    public static Object makeSharedLibraryInfo(final String s, final String s2) {
        final ReflectConstructor<Object> constructor = SharedLibraryInfoReflection.ctor;
        Object newInstance;
        if (constructor != null) {
            newInstance = constructor.newInstance(s, null, null, s2, -1, 0, VersionedPackageReflection.ctor.newInstance("android", 0L), null, null, false);
        }
        else {
            newInstance = null;
        }
        return newInstance;
    }
}
