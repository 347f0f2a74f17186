package o;

import android.os.Environment;
import java.io.File;

public class EnvironmentReflection
{
    public static Class<?> TYPE;
    @ParamTypes({ String.class })
    public static ReflectStaticMethod<File> getDataAppDirectory;
    @ParamTypes({ String.class })
    public static ReflectStaticMethod<File> getDataStagingDirectory;
    public static ReflectStaticMethod<File> getDataSystemCeDirectory;
    public static ReflectStaticMethod<File> getDataSystemDeDirectory;
    public static ReflectStaticMethod<File> getDataSystemDirectory;
    @ParamTypes({ Integer.TYPE })
    public static ReflectStaticMethod<File> getUserSystemDirectory;
    
    static {
        // Resolved once on class load; none of these ReflectStaticMethod fields are assigned
        // within this class.
        EnvironmentReflection.TYPE = ClassResolver.init(EnvironmentReflection.class, Environment.class);
    }
}
