package internal;

import java.util.HashSet;
import java.util.Set;

/** The engine's numbered features (e.g. 1006, activity lifecycle events) that are switched on. */
public final class FeatureSwitches {
    private static final FeatureSwitches INSTANCE = new FeatureSwitches();
    private final Set<Integer> enabled = new HashSet<>();

    public static FeatureSwitches getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isEnabled(int feature) {
        return enabled.contains(feature);
    }
}
