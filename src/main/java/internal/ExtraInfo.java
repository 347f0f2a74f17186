package internal;

import org.json.JSONException;
import org.json.JSONObject;

/** Extra facts stored with a package row: the time the row was written. */
public class ExtraInfo implements JsonSerializable {
    public long writeTime = System.currentTimeMillis();

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("writeTime", writeTime);
    }

    @Override
    public void fromJson(JSONObject object) throws JSONException {
        writeTime = object.optLong("writeTime");
    }
}
