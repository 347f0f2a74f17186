package internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts to and from a JSONObject; either direction may throw JSONException.
 */
public interface JsonCodec {
    JSONObject readJson() throws JSONException;

    void writeJson(JSONObject object) throws JSONException;
}
