/*
 * Holds the saved record of one installed package: its identity, ABI strings, install times,
 * version code, an optional environment, and a per-user state map. toJson and fromJson turn it
 * into JSON and back, with user states stored as an object keyed by the user id as a string. Reads
 * for a user with no entry return one shared default state, and writes go through
 * getOrCreateUserState so that shared default is never changed.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.model.EnvironmentInfo;

import java.util.Iterator;

import internal.JsonSerializable;
import internal.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageSettingEx implements JsonSerializable {

    public static final int VERSION = 1;


    public String name;
    public int appId;
    public String primaryCpuAbiString;
    public String secondaryCpuAbiString;
    public String installerPackage;
    public long timeStamp;
    public long firstInstallTime;
    public long lastUpdateTime;
    public int versionCode;

    /**
     * 每个用户的安装状态
     */
    private SparseArray<PackageUserStateEx> userState = new SparseArray<>();

    /**
     * Shared by all packages and all users with no entry, so callers must treat the object that
     * getUserState returns as read-only.
     */
    static final PackageUserStateEx DEFAULT_USER_STATE = new PackageUserStateEx();

    private EnvironmentInfo environment;

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The primitive fields are boxed and always written, while putOpt drops a String field
        // that is null.
        jsonObject.putOpt("appId", appId);
        jsonObject.putOpt("name", name);
        jsonObject.putOpt("primaryCpuAbiString", primaryCpuAbiString);
        jsonObject.putOpt("secondaryCpuAbiString", secondaryCpuAbiString);
        jsonObject.putOpt("installerPackage", installerPackage);
        jsonObject.putOpt("timeStamp", timeStamp);
        jsonObject.putOpt("firstInstallTime", firstInstallTime);
        jsonObject.putOpt("lastUpdateTime", lastUpdateTime);
        jsonObject.putOpt("versionCode", versionCode);
        if (userState != null) {
            JSONObject jsonUserState = new JSONObject();
            for (int i = 0; i < userState.size(); i++) {
                PackageUserStateEx userStateEx = userState.valueAt(i);
                int key = userState.keyAt(i);
                JSONObject value =  userStateEx == null ? null : userStateEx.toJson();
                // A null state makes JSONObject.put remove the key, so that user is simply missing
                // from the saved JSON.
                jsonUserState.put(String.valueOf(key), value);
            }
            jsonObject.putOpt("userState", jsonUserState);
        }
        if (environment != null) {
            jsonObject.putOpt("environment", environment.toJson());
        }
        return jsonObject;
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            appId = jsonObject.optInt("appId");
            // optString gives an empty string, not null, when "name" is absent, unlike the three
            // ABI and installer fields below.
            name = jsonObject.optString("name");
            primaryCpuAbiString = JsonUtils.getStringOrNull(jsonObject, "primaryCpuAbiString");
            secondaryCpuAbiString = JsonUtils.getStringOrNull(jsonObject, "secondaryCpuAbiString");
            installerPackage = JsonUtils.getStringOrNull(jsonObject, "installerPackage");
            timeStamp = jsonObject.optLong("timeStamp");
            firstInstallTime = jsonObject.optLong("firstInstallTime");
            lastUpdateTime = jsonObject.optLong("lastUpdateTime");
            versionCode = jsonObject.optInt("versionCode");
            JSONObject ju = jsonObject.optJSONObject("userState");
            // Without a "userState" object the map already held is kept, not cleared.
            if (ju != null) {
                userState = new SparseArray<>();
                Iterator<String> iterator = ju.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    JSONObject value = ju.optJSONObject(key);
                    if (value != null) {
                        PackageUserStateEx userStateEx = new PackageUserStateEx();
                        userStateEx.fromJson(value);
                        // A key that is not an integer makes parseInt throw NumberFormatException,
                        // which is not a JSONException.
                        userState.put(Integer.parseInt(key), userStateEx);
                    }
                }
            }
            JSONObject je = jsonObject.optJSONObject("environment");
            if (je != null) {
                environment = new EnvironmentInfo();
                environment.fromJson(je);
            }
        }
    }

    public PackageUserStateEx getUserState(int userId) {
        // A user with no entry gets the default state, where installed is true; for example,
        // isInstalled(5) returns true for a user 5 that was never set.
        return userState.get(userId, DEFAULT_USER_STATE);
    }

    private PackageUserStateEx getOrCreateUserState(int userId) {
        PackageUserStateEx state = userState.get(userId);
        if (state == null) {
            state = new PackageUserStateEx();
            userState.put(userId, state);
        }
        return state;
    }

    public void setUserState(int userId, boolean launched, boolean hidden, boolean installed) {
        PackageUserStateEx state = getOrCreateUserState(userId);
        // The flag is stored inverted, so launched=true saves notLaunched=false.
        state.notLaunched = !launched;
        state.hidden = hidden;
        state.installed = installed;
    }

    public void setInstalled(boolean installed, int userId) {
        getOrCreateUserState(userId).installed = installed;
    }

    public boolean isInstalled(int userId) {
        return getUserState(userId).installed;
    }

    public EnvironmentInfo getEnvironment() {
        // An environment whose dataAppDir is null or empty is treated as not set and reported as
        // null.
        if (environment == null || TextUtils.isEmpty(environment.dataAppDir)) {
            return null;
        }
        return environment;
    }

    public void setEnvironment(EnvironmentInfo environment) {
        this.environment = environment;
    }

    @Override
    public String toString() {
        return "PackageSettingEx{" +
                "appId=" + appId +
                ", name=" + name +
                ", versionCode=" + versionCode +
                '}';
    }

}
