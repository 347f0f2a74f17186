/*
 * Builds a fresh JSON object on each call from the host's own PackageInfo, the engine SDK's
 * version and the guest's install state in the engine.
 */
package core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

import common.GboxManager;

/** What the host app tells other apps about itself and its engine, as one JSON text. */
public final class ApiInfo {
    public static final ApiInfo instance = new ApiInfo();

    private ApiInfo() {
    }

    public String getInfo(Context context) {
        Engine engine = Engine.getInstance();
        String guest = engine.resolvePackageName(context.getPackageName());
        JSONObject info = new JSONObject();
        // Any JSON or lookup failure is logged, and the keys put so far are still returned; for
        // example, a failed package lookup leaves only package_name in the text.
        try {
            info.put("package_name", context.getPackageName());
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.put("version_name", packageInfo.versionName);
            // getLongVersionCode joins versionCodeMajor and versionCode into one long.
            info.put("version_code", packageInfo.getLongVersionCode());
            info.put("sdk_version_code", GboxManager.instance().sdkVersionCode());
            info.put("sdk_version_name", GboxManager.instance().hasSdkVersion());
            info.put("guest_package_name", guest);
            info.put("guest_installed", engine.isPackageInstalled(guest));
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            Logger.logError(e);
        }
        return info.toString();
    }
}
