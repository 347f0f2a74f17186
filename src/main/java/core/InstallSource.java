package core;

import com.calvitia.sdk.model.InstallConfig;

import java.util.Map;

/** Who asked for an install and with which configuration: the installer's package and the config's extras. */
public final class InstallSource {
    private final String installerPackageName;
    private final InstallConfig config;

    public InstallSource(String installerPackageName, InstallConfig config) {
        this.installerPackageName = installerPackageName;
        this.config = config;
    }

    public String getInstallerPackageName() {
        return installerPackageName;
    }

    /** The config's extras; null without a config or extras. */
    public Map<String, String> getExtras() {
        return config == null ? null : config.getExtras();
    }
}
