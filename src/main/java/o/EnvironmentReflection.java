/*
 * Holds reflective handles for static Environment methods that return data, staging, system and
 * per-user system directories. The static block passes this class and Environment to
 * MirrorLoader.init.
 */
package o;

import android.os.Environment;
import java.io.File;

public class EnvironmentReflection
{
    public static Class<?> TYPE;
    /**
     * Each ParamTypes annotation gives the lookup signature: the data-app and staging directories
     * take a String, and the per-user system directory takes an int user id. The three methods
     * with no annotation are looked up with no parameters.
     */
    @ParamTypes({ String.class })
    public static StaticMethodRef<File> getDataAppDirectory;
    @ParamTypes({ String.class })
    public static StaticMethodRef<File> getDataStagingDirectory;
    public static StaticMethodRef<File> getDataSystemCeDirectory;
    public static StaticMethodRef<File> getDataSystemDeDirectory;
    public static StaticMethodRef<File> getDataSystemDirectory;
    @ParamTypes({ int.class })
    public static StaticMethodRef<File> getUserSystemDirectory;
    
    static {
        EnvironmentReflection.TYPE = MirrorLoader.init(EnvironmentReflection.class, Environment.class);
    }
}
