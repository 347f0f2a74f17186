/*
 * Keeps one app-wide configuration context and one configuration per package. Each is cached in
 * memory and, when asked, also saved as a string in one of two SharedPreferences files. The
 * setters update the cache and write to preferences only when persistent is true. The getters try
 * the cache, then the stored string, then the type's DEFAULT_CONFIG, and cache whichever they
 * find. isEventSubscribed uses getConfiguration to check one event type against the subscribed
 * list.
 */
package o;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

public class ConfigurationService extends LayoutTransition.Activity {
    /**
     * getDefault creates this instance lazily. The constructor is also public, so other instances
     * can exist with their own caches while sharing the same preference files.
     */
    private static ConfigurationService instance;
    /**
     * Null until it is set or first read. getConfiguration fills it, so later reads skip the
     * preferences.
     */
    private ConfigurationContext configContext;
    /**
     * Keyed by package name. It also holds DEFAULT_CONFIG for packages with nothing stored, so the
     * preferences are read once per package until that package's entry is replaced here.
     */
    private final ArrayMap<String, PackageConfiguration> packageConfigs = new ArrayMap<>();
    private final SharedPreferences configPrefs;
    private final SharedPreferences packagePrefs;

    public ConfigurationService() {
        this.configPrefs = AccessibilityNodeInfo.getDefaultImpl().getSharedPreferences("configuration", 0);
        this.packagePrefs = AccessibilityNodeInfo.getDefaultImpl().getSharedPreferences("package_config", 0);
    }

    public static ConfigurationService getDefault() {
        // The class lock makes concurrent first calls build only one instance.
        synchronized (ConfigurationService.class) {
            if (instance == null) {
                instance = new ConfigurationService();
            }
        }
        return instance;
    }

    @Override // o.LayoutTransition.Activity
    public void setConfiguration(ConfigurationContext configurationContext, boolean persistent) {
        if (configurationContext == null) {
            return;
        }
        // The value is cached even when it is not persisted, so without persistent it lasts only
        // as long as this instance.
        this.configContext = configurationContext;
        // Only persistent configurations are written to the preferences
        if (persistent) {
            this.configPrefs.edit().putString("latest", QueuedWork.asBinder(configurationContext)).apply();
        }
    }

    /**
     * Returns null when nothing is stored, when the stored string is empty, or when decoding
     * throws. An exception is passed to FileOutputStream.asBinder instead of being rethrown.
     */
    private ConfigurationContext loadConfiguration() {
        try {
            String string = this.configPrefs.getString("latest", null);
            if (!TextUtils.isEmpty(string)) {
                return QueuedWork.asInterface(string, ConfigurationContext.class);
            }
        } catch (Exception e) {
            FileOutputStream.asBinder(e);
        }
        return null;
    }

    @Override // o.LayoutTransition.Activity
    public ConfigurationContext getConfiguration() {
        // Loads at most once. After the first call, the cached value, possibly DEFAULT_CONFIG, is
        // returned even if the preferences change later.
        if (this.configContext == null) {
            ConfigurationContext loaded = loadConfiguration();
            if (loaded == null) {
                loaded = ConfigurationContext.DEFAULT_CONFIG;
            }
            this.configContext = loaded;
        }
        return this.configContext;
    }

    @Override // o.LayoutTransition.Activity
    public synchronized void setPackageConfiguration(String packageName, PackageConfiguration packageConfiguration, boolean persistent) {
        if (packageConfiguration == null) {
            return;
        }
        try {
            FileOutputStream.asBinder("set package configuration [" + packageName + "] persistent = " + persistent + ", config = " + packageConfiguration);
            this.packageConfigs.put(packageName, packageConfiguration);
            // Only persistent configurations are written to the preferences
            if (persistent) {
                this.packagePrefs.edit().putString(packageName, QueuedWork.asBinder(packageConfiguration)).apply();
            }
        } catch (Exception e) {
            FileOutputStream.asBinder(e);
        }
    }

    /**
     * Unlike loadConfiguration, this does not catch decoding errors. getPackageConfiguration's
     * catch turns them into DEFAULT_CONFIG without caching it, so the next call reads the
     * preferences again.
     */
    private PackageConfiguration loadPackageConfiguration(String packageName) {
        String string = this.packagePrefs.getString(packageName, null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return QueuedWork.asInterface(string, PackageConfiguration.class);
    }

    @Override // o.LayoutTransition.Activity
    public synchronized PackageConfiguration getPackageConfiguration(String packageName) {
        try {
            PackageConfiguration packageConfiguration = this.packageConfigs.get(packageName);
            if (packageConfiguration != null) {
                return packageConfiguration;
            }
            packageConfiguration = loadPackageConfiguration(packageName);
            if (packageConfiguration == null) {
                packageConfiguration = PackageConfiguration.DEFAULT_CONFIG;
            }
            // Caching the default means a package with no stored entry is looked up in the
            // preferences only once.
            this.packageConfigs.put(packageName, packageConfiguration);
            return packageConfiguration;
        } catch (Exception e) {
            FileOutputStream.asBinder(e);
            return PackageConfiguration.DEFAULT_CONFIG;
        }
    }

    /**
     * Example: with subscribed types {3, 7}, type 7 gives true and type 5 gives false. An empty
     * array gives false for every type, unlike a null list.
     */
    public boolean isEventSubscribed(int eventType) {
        ConfigurationContext configuration = getConfiguration();
        // Without a configuration or an event list every event counts as subscribed
        if (configuration == null || configuration.getSubscribeEventTypes() == null) {
            return true;
        }
        int[] subscribedEvents = configuration.getSubscribeEventTypes();
        for (int index = 0; index < subscribedEvents.length; index++) {
            if (subscribedEvents[index] == eventType) {
                return true;
            }
        }
        return false;
    }
}
