package internal;

import android.os.Bundle;

/** A Bundle as text for the log: its keys and values, or "null". */
final class BundleDumper {
    private BundleDumper() {
    }

    static String dump(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("{");
        for (String key : bundle.keySet()) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(key).append('=').append(bundle.get(key));
        }
        return sb.append('}').toString();
    }
}
