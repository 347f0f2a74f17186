package o;

import android.content.pm.PackageParser;
import android.util.ArraySet;
import android.util.Patterns;

import java.util.Set;

import core.VirtualPackageManager;

/**
 * The web domains of an engine package, as the engine's domain-verification service
 * (o.FragmentBreadCrumbs) asks for them: the hosts of its activities' intent filters that handle
 * web URIs, only auto-verified filters when checkAutoVerify, only well-formed domains when valid.
 */
public final class ExitTransitionCoordinator {
    private ExitTransitionCoordinator() {
    }

    /** The domains, or null for a package the engine hasn't installed. */
    public static Set<String> getDefaultImpl(String packageName, boolean checkAutoVerify, boolean valid) {
        PackageParser.Package pkg = VirtualPackageManager.getDefault().getParsedPackage(packageName);
        if (pkg == null) {
            return null;
        }
        Set<String> domains = new ArraySet<>();
        for (PackageParser.Activity activity : pkg.activities) {
            for (PackageParser.ActivityIntentInfo filter : activity.intents) {
                if ((checkAutoVerify && !filter.getAutoVerify()) || !filter.handlesWebUris(false)) {
                    continue;
                }
                for (int i = 0; i < filter.countDataAuthorities(); i++) {
                    String host = filter.getDataAuthority(i).getHost();
                    if (!valid || isValidDomain(host)) {
                        domains.add(host);
                    }
                }
            }
        }
        return domains;
    }

    private static boolean isValidDomain(String host) {
        String domain = host.startsWith("*.") ? host.substring(2) : host;
        return Patterns.DOMAIN_NAME.matcher(domain).matches();
    }
}
