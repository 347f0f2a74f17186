package o;

import android.content.Intent;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * The intent resolvers of the installed guests' receivers (ActivityGroup) and content providers
 * (ActivityManager), which core.VirtualPackageManager fills and empties as packages come and go.
 */
public final class PackageResolvers {
    private final ActivityGroup receivers = new ActivityGroup();
    private final ActivityManager providers = new ActivityManager();

    public synchronized void addPackage(PackageParser.Package pkg) {
        for (PackageParser.Activity receiver : pkg.receivers) {
            receivers.addActivity(receiver, "receiver");
        }
        for (PackageParser.Provider provider : pkg.providers) {
            providers.getDefaultImpl(provider);
        }
    }

    public synchronized void removePackage(PackageParser.Package pkg) {
        for (PackageParser.Activity receiver : pkg.receivers) {
            receivers.removeActivity(receiver, "receiver");
        }
        for (PackageParser.Provider provider : pkg.providers) {
            providers.asBinder(provider);
        }
    }

    public synchronized List<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        return receivers.queryIntentWithFlags(intent, resolvedType, flags, userId);
    }

    public synchronized List<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) {
        return providers.asBinder(intent, resolvedType, flags, userId);
    }
}
