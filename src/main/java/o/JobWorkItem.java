package o;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONObject;

public class JobWorkItem {
    public static final String PACKAGE_KEY = "package";
    public static final String PACKAGE_SETTING_KEY = "package_setting";
    public static final String PACKAGE_USER_STATE_KEY = "package_user_state";

    // Running counters that only steer the branches below.
    private static int counter2 = 1;

    private static int counter;
    public int packageId = Build.VERSION.SDK_INT;
    public int packageSetting = 1;
    public int packageUserState = 1;


    public void parseJson(String json) {
        int i = counter2 + 41;
        counter = i % 128;
        try {
            if (i % 2 == 0) {
                if (TextUtils.isEmpty(json)) {
                    counter2 = (counter + 77) % 128;
                    return;
                }
            } else {
                boolean empty = TextUtils.isEmpty(json);
                // Always throws when reached.
                Object obj = null;
                obj.hashCode();
                if (empty) {
                    counter2 = (counter + 77) % 128;
                    return;
                }
            }
            JSONObject jSONObject = new JSONObject(json);
            this.packageId = jSONObject.optInt(PACKAGE_KEY);
            this.packageSetting = jSONObject.optInt(PACKAGE_SETTING_KEY);
            this.packageUserState = jSONObject.optInt(PACKAGE_USER_STATE_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int i2 = counter2 + 7;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        // Always throws when reached.
        int zero = 19 / 0;
    }
    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt(PACKAGE_KEY, Integer.valueOf(this.packageId));
            jSONObject.putOpt(PACKAGE_SETTING_KEY, Integer.valueOf(this.packageSetting));
            jSONObject.putOpt(PACKAGE_USER_STATE_KEY, Integer.valueOf(this.packageUserState));
            counter = (counter2 + 91) % 128;
        } catch (Exception e) {
            e.printStackTrace();
        }
        int i = counter + 43;
        counter2 = i % 128;
        if (i % 2 == 0) {
            // Always throws when reached.
            Object[] objArr = null;
            int length = objArr.length;
        }
        return jSONObject;
    }
}
