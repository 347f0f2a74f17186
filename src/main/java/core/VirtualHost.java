package core;

import android.content.pm.PackageInfo;

import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.ResultParcel;

/**
 * The host's calls on the engine's guests that the preset install (PresetInstaller) makes: install
 * an APK for the host, look a guest up, uninstall it and stop it.
 */
public final class VirtualHost {
    private static final VirtualHost INSTANCE = new VirtualHost();

    private VirtualHost() {
    }

    public static VirtualHost get() {
        return INSTANCE;
    }

    /** Installs the APK into the engine with the host as its installer. */
    public ResultParcel installPackage(String path, InstallConfig config) {
        return VirtualPackageManager.getDefault().installPackage(path, config, Engine.getInstance().getConfig().getHostPackage());
    }

    /** The engine's PackageInfo of the guest, or null. */
    public PackageInfo getPackageInfo(String packageName, int flags) {
        return VirtualPackageManager.getDefault().getPackageInfo(packageName, flags);
    }

    /** Removes the guest and its data from the engine. */
    public void uninstall(String packageName) {
        VirtualPackageManager.getDefault().uninstallPackage(packageName, true);
    }

    public void stopApp(String packageName) {
        Engine.getInstance().forceStopPackage(packageName);
    }
}
