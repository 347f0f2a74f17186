package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import core.Engine;
import core.PresetInstaller;

/** Installs the guest app that this host app runs into the engine. */
public final class AppInstaller {
    public static final AppInstaller instance = new AppInstaller();

    private AppInstaller() {
    }

    /** The guest's package: the host's package less its "com.evvalor." prefix. */
    public String packageName(Context context) {
        return Engine.getInstance().resolvePackageName(context.getPackageName());
    }

    /**
     * Installs the guest from its copy on the device, unless the engine has it already, and returns
     * its package name. onInstalling runs before an install starts. A host whose assets bring the
     * guest (package_info.json) installs that preset instead (core.PresetInstaller).
     */
    public String install(Context context, Runnable onInstalling) throws PackageManager.NameNotFoundException {
        String preset = PresetInstaller.INSTANCE.prepare(context, () -> {
            onInstalling.run();
            return kotlin.Unit.INSTANCE;
        });
        if (preset != null) {
            return preset;
        }
        String packageName = packageName(context);
        if (!Engine.getInstance().isPackageInstalled(packageName)) {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            onInstalling.run();
            Engine.getInstance().installPackage(info);
        }
        return packageName;
    }

    /** What an install into the engine reports: its events, the package installed, a failure, an uninstall. */
    public interface Callback {
        void onInstallEvent(android.os.Bundle bundle);

        void onInstalled(o.PackageEntry info, core.InstallSource source, boolean override);

        void onInstallFailed(Throwable throwable, core.InstallSource source);

        void onUninstalled(String packageName, int userId);
    }
}
