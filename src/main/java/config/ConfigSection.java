package config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of settings with their defaults, which the subclass registers when it is made; a key
 * registered twice keeps the later default.
 */
public abstract class ConfigSection {
    private final Object owner;
    private final Map<String, ConfigValues.DefaultValue> defaults = new LinkedHashMap<>();

    protected ConfigSection(Object owner) {
        this.owner = owner;
        registerDefaults();
    }

    protected abstract void registerDefaults();

    protected void register(String key, ConfigValues.DefaultValue value) {
        defaults.put(key, value);
    }
}
