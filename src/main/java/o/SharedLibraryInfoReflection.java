/*
 * Builds android.content.pm.SharedLibraryInfo objects through a reflected constructor with ten
 * parameters, as listed in ParamTypes. The static block resolves the class by name, so ctor may
 * stay null where that constructor does not exist.
 */
package o;

import android.content.pm.VersionedPackage;
import internal.VersionedPackageRef;
import java.util.List;

public class SharedLibraryInfoReflection
{
    public static Class<?> TYPE;
    @ParamTypes({ String.class, String.class, List.class, String.class, long.class, int.class, VersionedPackage.class, List.class, List.class, boolean.class })
    public static ConstructorRef<Object> ctor;
    
    static {
        SharedLibraryInfoReflection.TYPE = MirrorLoader.init(SharedLibraryInfoReflection.class, "android.content.pm.SharedLibraryInfo");
    }
    
    /**
     * s goes into the first String slot and s2 into the fourth. The long slot gets -1, the int
     * slot gets 0, and the VersionedPackage is ("android", 0). All list slots are null and the
     * boolean is false. When ctor is null, the result is null rather than an exception.
     */
    public static Object makeSharedLibraryInfo(final String s, final String s2) {
        final ConstructorRef<Object> constructor = SharedLibraryInfoReflection.ctor;
        Object newInstance;
        if (constructor != null) {
            newInstance = constructor.newInstance(s, null, null, s2, -1, 0, VersionedPackageRef.ctor.newInstance("android", 0L), null, null, false);
        }
        else {
            newInstance = null;
        }
        return newInstance;
    }
}
