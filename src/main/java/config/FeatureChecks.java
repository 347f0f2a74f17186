package config;

/**
 * Which of ConfigDefaults' optional entries are registered. Nothing in the program turns one off,
 * so all are.
 */
final class FeatureChecks {
    private FeatureChecks() {
    }

    static boolean isOptionalEntryEnabled() {
        return true;
    }

    static boolean areExtraEntriesEnabled() {
        return true;
    }
}
