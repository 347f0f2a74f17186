/*
 * Serves a string key-value settings store over a service stub, with three domains (secure, global
 * and config), each backed by its own SharedPreferences file. The constructor fills the domain set
 * and the domain-to-preferences map that every other method reads. Writes touch only the local
 * files. Reads check the local file first and, on a miss, fall back to system Settings for secure
 * and global, or to a reflective getter for config.
 */
package o;

import android.content.SharedPreferences;
import android.os.RemoteException;
import android.provider.Settings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FragmentContainer extends settings.ISettingsProviderService.Stub {
    private final Set<String> keys = new HashSet<>();
    /**
     * Maps each domain to its preferences file; the get and put methods reject any domain that is
     * not a key here.
     */
    private final Map<String, SharedPreferences> prefsByName = new HashMap<>();
    private static FragmentContainer sInstance;

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls share one
     * object.
     */
    public static FragmentContainer getDefault() {
        synchronized (FragmentContainer.class) {
            if (sInstance == null) {
                sInstance = new FragmentContainer();
            }
        }
        return sInstance;
    }

    public FragmentContainer() {
        init();
    }

    public void init() {
        this.keys.add("secure");
        this.keys.add("global");
        this.keys.add("config");
        for (String domain : this.keys) {
            android.content.Context context = AccessibilityNodeInfo.getDefaultImpl();
            // For example, the config domain is stored in the file settings_provider_config, and
            // mode 0 keeps it private to the app.
            String prefsName = new StringBuilder("settings_provider_").append(domain).toString();
            this.prefsByName.put(domain, context.getSharedPreferences(prefsName, 0));
        }
    }

    @Override
    public boolean isDomainExist(String domain) throws RemoteException {
        return this.keys.contains(domain);
    }

    @Override
    public void putSettingsString(String domain, String key, String value) throws RemoteException {
        if (domain == null) {
            throw new RemoteException("domain is null");
        }
        if (!this.prefsByName.containsKey(domain)) {
            throw new RemoteException(String.format("domain[%s] is not exist!", new Object[]{domain}));
        }
        if (key == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", new Object[]{domain}));
        }
        SharedPreferences preferences = this.prefsByName.get(domain);
        // A null value deletes the key, so a later read of it takes the system fallback path.
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    @Override
    public int setConfigStringsForPrefix(String prefix, Map<String, String> values) {
        SharedPreferences preferences = this.prefsByName.get("config");
        int count = 0;
        for (String key : values.keySet()) {
            preferences.edit().putString(prefix + key, values.get(key)).apply();
            count++;
        }
        return count;
    }

    @Override
    public String getSettingsString(String domain, String key) throws RemoteException {
        if (domain == null) {
            throw new RemoteException("domain is null");
        }
        if (!this.prefsByName.containsKey(domain)) {
            throw new RemoteException(String.format("domain[%s] is not exist!", new Object[]{domain}));
        }
        if (key == null) {
            throw new RemoteException(String.format("domain[%s] key is null!", new Object[]{domain}));
        }
        // The null default lets a miss be told apart from a stored value.
        String value = this.prefsByName.get(domain).getString(key, null);
        if (value != null) {
            return value;
        }
        // Nothing stored locally: fall back to the system settings
        if ("secure".equals(domain)) {
            return Settings.Secure.getString(AccessibilityNodeInfo.getDefaultImpl().getContentResolver(), key);
        }
        if ("global".equals(domain)) {
            return Settings.Global.getString(AccessibilityNodeInfo.getDefaultImpl().getContentResolver(), key);
        }
        // When this check is false, a config miss returns null without the reflective lookup.
        if (!OnScrollChangeListener.setPipParamsSourceRectHint()) {
            return value;
        }
        if (!"config".equals(domain)) {
            return value;
        }
        // If the getter is absent, the result stays null; otherwise it is invoked with the content
        // resolver and the key.
        StaticMethodRef<String> getString = DoubleBinaryOperator.ActionBar.getString;
        if (getString != null) {
            Object[] args = new Object[2];
            args[0] = AccessibilityNodeInfo.getDefaultImpl().getContentResolver();
            args[1] = key;
            value = (String) getString.invoke(args);
        }
        return value;
    }
}
