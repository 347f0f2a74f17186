/*
 * Reads a named string from a JSON object, returning null instead of throwing when the key is
 * absent or the read fails.
 */
package internal;

import org.json.JSONObject;

public final class JsonUtils {
    public static String getStringOrNull(JSONObject object, String name) {
        try {
            return object.getString(name);
        } catch (Exception unused) {
            return null;
        }
    }
}
