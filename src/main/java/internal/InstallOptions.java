/*
 * Holds install settings (enabled flag, visibility, name, metadata map and optional
 * SessionParams), which are read through getters and never changed after construction. An instance
 * is made either by chaining the nested Builder's setters and calling build(), which copies each
 * builder field into a new instance, or by fromConfig. fromConfig copies only the enabled flag, so
 * name, visibility, metadata and params stay at their defaults. The flag and location getters read
 * from params.
 */
package internal;

import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

public class InstallOptions {
    private boolean enabled;
    private SessionParams params;
    private java.lang.String name;
    private boolean visible;
    private java.util.Map<java.lang.String, java.lang.String> metadata;
    /**
     * Every instance gets CURRENT_VERSION (2); neither constructor nor the builder assigns
     * version.
     */
    private int version = CURRENT_VERSION;
    public static final int CURRENT_VERSION = 2;

    private InstallOptions() {
    }

    private InstallOptions(Builder builder) {
        this.enabled = builder.enabled;
        this.params = builder.params;
        this.name = builder.name;
        this.visible = builder.visible;
        // The metadata map is stored by reference, so later changes to the caller's map show
        // through getMetadata.
        this.metadata = builder.metadata;
    }

    public static InstallOptions fromConfig(InstallConfig installConfig) {
        InstallOptions apkConfig = new InstallOptions();
        // A null config still yields an instance, with enabled false and every other field at its
        // default.
        if (installConfig != null) {
            apkConfig.enabled = installConfig.isEnabled();
        }
        return apkConfig;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public java.lang.String getName() {
        return name;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getInstallFlags() {
        // Returns 0 when no params were given; instances from fromConfig never have params, so
        // they always report 0 here and in getInstallLocation.
        return params == null ? 0 : params.installFlags;
    }

    public int getInstallLocation() {
        return params == null ? 0 : params.installLocation;
    }

    public java.util.Map<java.lang.String, java.lang.String> getMetadata() {
        return metadata;
    }

    public static final class Builder {
        /**
         * Builder defaults mirror an unset instance: disabled, no params, null name and metadata,
         * not visible.
         */
        private boolean enabled = false;
        private SessionParams params = null;
        private java.lang.String name;
        private boolean visible;
        private java.util.Map<java.lang.String, java.lang.String> metadata;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setParams(SessionParams params) {
            this.params = params;
            return this;
        }

        public Builder setName(java.lang.String name) {
            this.name = name;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setMetadata(java.util.Map<java.lang.String, java.lang.String> metadata) {
            this.metadata = metadata;
            return this;
        }

        public InstallOptions build() {
            return new InstallOptions(this);
        }
    }
}
