package core;

import com.calvitia.sdk.model.DeviceEnvInfo;

/**
 * The device environment the host sets for its guests (AbstractVirtualHost.setDeviceEnvInfo), kept
 * in memory: DeviceEnvInfo has no members to store, so a persistent one is kept like any other.
 */
public final class DeviceStore {
    private static final DeviceStore INSTANCE = new DeviceStore();

    private DeviceEnvInfo deviceEnvInfo;

    private DeviceStore() {
    }

    public static DeviceStore get() {
        return INSTANCE;
    }

    public synchronized void setDeviceEnvInfo(DeviceEnvInfo deviceEnvInfo, boolean forcePersistent) {
        this.deviceEnvInfo = deviceEnvInfo;
    }

    public synchronized DeviceEnvInfo deviceEnvInfo() {
        return deviceEnvInfo;
    }
}
