package core;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

/**
 * The engine's configurations as AbstractVirtualHost sets and reads them: the configuration
 * context in o.ConfigurationService, the host's package configuration through Engine (kept by ConfigurationService
 * under the host's package).
 */
public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    private ConfigStore() {
    }

    public static ConfigStore get() {
        return INSTANCE;
    }

    public void setConfigurationContext(ConfigurationContext configurationContext, boolean forcePersistent) {
        o.ConfigurationService.getDefault().setConfiguration(configurationContext, forcePersistent);
    }

    /** The configuration set last (stored when persistent), else ConfigurationContext.DEFAULT_CONFIG. */
    public ConfigurationContext defaultConfigurationContext() {
        return o.ConfigurationService.getDefault().getConfiguration();
    }

    public void setPackageConfiguration(PackageConfiguration configuration, boolean forcePersistent) {
        Engine.getInstance().setPackageConfiguration(configuration, forcePersistent);
    }

    public PackageConfiguration packageConfiguration() {
        return Engine.getInstance().getPackageConfiguration();
    }
}
