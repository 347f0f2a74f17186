package core;

import com.calvitia.sdk.model.DeviceEnvInfo;

import engine.VirtualDeviceManager;

/**
 * The device environment the host sets for its guests (AbstractVirtualHost.setDeviceEnvInfo): the
 * engine's one store of it, engine.VirtualDeviceManager.
 */
public final class DeviceStore {
    private static final DeviceStore INSTANCE = new DeviceStore();

    private DeviceStore() {
    }

    public static DeviceStore get() {
        return INSTANCE;
    }

    public void setDeviceEnvInfo(DeviceEnvInfo deviceEnvInfo, boolean forcePersistent) {
        VirtualDeviceManager.getDefault().setDeviceInfo(deviceEnvInfo, forcePersistent);
    }

    public DeviceEnvInfo deviceEnvInfo() {
        return VirtualDeviceManager.getDefault().getDeviceInfo();
    }
}
