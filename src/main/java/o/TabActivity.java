package o;

import android.content.pm.PackageInfo;

import core.VirtualPackageManager;

/** The engine's package records as package o's hooks ask them: onTransact() is the store. */
public final class TabActivity {
    private static final TabActivity INSTANCE = new TabActivity();

    private TabActivity() {}

    public static TabActivity onTransact() {
        return INSTANCE;
    }

    /** The PackageInfo of a package installed in the engine, or null. */
    public PackageInfo onTransact(String packageName, int flags) {
        return VirtualPackageManager.getDefault().getPackageInfo(packageName, flags);
    }
}
