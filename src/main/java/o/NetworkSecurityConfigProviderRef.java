/*
 * Reflection handle for the platform NetworkSecurityConfigProvider class, exposing its static
 * install(Context) method.
 */
package o;

public class NetworkSecurityConfigProviderRef {
    @ParamTypes(android.content.Context.class)
    public static StaticMethodRef<java.lang.Void> install;
    public static java.lang.Class<?> TYPE = MirrorLoader.init(NetworkSecurityConfigProviderRef.class,
            "android.security.net.config.NetworkSecurityConfigProvider");
}
