/*
 * DefaultValue wraps one default of any type, null included, for ConfigSection's register.
 */
package config;

/**
 * Values a ConfigSection holds.
 */
public final class ConfigValues {
    private ConfigValues() {
    }

    public static final class DefaultValue {
        public final Object value;

        public DefaultValue(Object value) {
            this.value = value;
        }
    }
}
