package core;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.pkg.FrameworkPackageUserState;

import com.calvitia.sdk.server.virtualservice.pm.PackageUserStateEx;

/**
 * The ActivityInfo, ServiceInfo and ProviderInfo of a guest's parsed component for a user of the
 * engine: none while the package is not installed for the user (unless MATCH_UNINSTALLED_PACKAGES),
 * else the platform's PackageParser form. The guest's user is unlocked, so components of both
 * direct-boot kinds count; appInfo, when given, stands for the component's application.
 */
public final class ComponentInfoFactory {
    private static final int DIRECT_BOOT = PackageManager.MATCH_DIRECT_BOOT_AWARE | PackageManager.MATCH_DIRECT_BOOT_UNAWARE;

    private ComponentInfoFactory() {
    }

    public static ActivityInfo createActivityInfo(PackageParser.Activity activity, int flags, PackageUserStateEx state,
            int userId, ApplicationInfo appInfo) {
        return isInstalled(state, flags) ? withApp(PackageParser.generateActivityInfo(activity, flags | DIRECT_BOOT,
                FrameworkPackageUserState.DEFAULT, userId), appInfo) : null;
    }

    public static ServiceInfo createServiceInfo(PackageParser.Service service, int flags, PackageUserStateEx state,
            int userId, ApplicationInfo appInfo) {
        return isInstalled(state, flags) ? withApp(PackageParser.generateServiceInfo(service, flags | DIRECT_BOOT,
                FrameworkPackageUserState.DEFAULT, userId), appInfo) : null;
    }

    public static ProviderInfo createProviderInfo(PackageParser.Provider provider, int flags, PackageUserStateEx state,
            int userId, ApplicationInfo appInfo) {
        return isInstalled(state, flags) ? withApp(PackageParser.generateProviderInfo(provider, flags | DIRECT_BOOT,
                FrameworkPackageUserState.DEFAULT, userId), appInfo) : null;
    }

    private static <T extends ComponentInfo> T withApp(T info, ApplicationInfo appInfo) {
        if (info != null && appInfo != null) {
            info.applicationInfo = appInfo;
        }
        return info;
    }

    private static boolean isInstalled(PackageUserStateEx state, int flags) {
        return state.installed || (flags & PackageManager.MATCH_UNINSTALLED_PACKAGES) != 0;
    }
}
