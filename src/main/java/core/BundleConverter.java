package core;

import android.os.Bundle;

import java.util.Map;

/** Bundles of the string maps that install configurations carry as extras. */
public final class BundleConverter {
    private BundleConverter() {
    }

    /** A Bundle with each entry as a string; null for a null map. */
    public static Bundle toBundle(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
