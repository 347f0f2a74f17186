/*
 * Contract for objects that save their state to a JSONObject and restore it from one; either
 * direction may throw JSONException.
 */
package internal;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializable {
    JSONObject toJson() throws JSONException;

    void fromJson(JSONObject object) throws JSONException;
}
