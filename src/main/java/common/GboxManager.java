/*
 * A singleton that forwards each host-side request to Engine.getInstance() or to BuildConfig and
 * keeps no state of its own. TargetApp's package serves as the GBox package name.
 */
package common;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.calvitia.sdk.model.PackageConfiguration;

import java.io.File;

import core.Engine;
import o.BuildConfig;

/** The host app's calls into the engine that runs its guest app. */
public final class GboxManager {
    /** The engine user that the guest runs as. */
    public static final int userId = 0;

    private static final GboxManager INSTANCE = new GboxManager();

    private GboxManager() {
    }

    public static GboxManager instance() {
        return INSTANCE;
    }

    public int sdkVersionCode() {
        // The engine SDK's version code, which ApiInfo reports as sdk_version_code.
        return BuildConfig.VERSION_CODE;
    }

    /** The engine SDK's version name. */
    public String hasSdkVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public String gboxPackageName() {
        return TargetApp.packageName();
    }

    public boolean isInstalled(String packageName) {
        return Engine.getInstance().isPackageInstalled(packageName);
    }

    public Intent launchIntent(String packageName) {
        return Engine.getInstance().getLaunchIntent(packageName);
    }

    public void startIntent(Intent intent) {
        Engine.getInstance().startActivity(intent);
    }

    /**
     * The persistent flag is passed to the engine unchanged.
     */
    public void installConfiguration(PackageConfiguration configuration, boolean persistent) {
        Engine.getInstance().setPackageConfiguration(configuration, persistent);
    }

    public void stopPackage(String packageName) {
        Engine.getInstance().forceStopPackage(packageName);
    }

    public File dataDirFor(String packageName, int userId) {
        return Engine.getInstance().getDataDir(packageName, userId);
    }

    /**
     * Returns the engine's window background drawable for the package, not an icon read from the
     * package's resources.
     */
    public Drawable readIcon(String packageName) {
        return Engine.getInstance().getWindowBackground(packageName);
    }
}
