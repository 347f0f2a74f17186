package engine;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calvitia.sdk.model.DeviceEnvInfo;

import core.AppEnv;
import core.Logger;
import o.QueuedWork;

/**
 * The guest's device environment (DeviceEnvInfo), kept as the engine's configuration manager
 * (o.ConfigurationService) keeps its configuration: in memory, and as JSON in the preferences when set
 * persistent; a stored one is read on the first get.
 */
public final class VirtualDeviceManager {
    private static VirtualDeviceManager sInstance;

    private final SharedPreferences prefs;
    private DeviceEnvInfo deviceInfo;

    private VirtualDeviceManager() {
        prefs = AppEnv.getContext().getSharedPreferences("device_env", 0);
    }

    public static synchronized VirtualDeviceManager getDefault() {
        if (sInstance == null) {
            sInstance = new VirtualDeviceManager();
        }
        return sInstance;
    }

    public synchronized void setDeviceInfo(DeviceEnvInfo info, boolean persistent) {
        if (info == null) {
            return;
        }
        deviceInfo = info;
        if (persistent) {
            prefs.edit().putString("latest", QueuedWork.asBinder(info)).apply();
        }
    }

    /** Null when none was set and none is stored; a stored value that fails to parse counts as none. */
    public synchronized DeviceEnvInfo getDeviceInfo() {
        if (deviceInfo == null) {
            try {
                String json = prefs.getString("latest", null);
                if (!TextUtils.isEmpty(json)) {
                    deviceInfo = QueuedWork.asInterface(json, DeviceEnvInfo.class);
                }
            } catch (RuntimeException e) {
                Logger.logError(e);
            }
        }
        return deviceInfo;
    }
}
