/*
 * Describes one IO redirect rule: a source path, a target path, whether it covers a directory or a
 * single file, and a whitelist flag. Factory methods build file or directory rules, isValid checks
 * that both paths are non-empty, and the JSON and Parcel methods carry the four fields. Equality
 * and hashing use only the two paths, which lets a set holding rules keep just the first rule for
 * a given path pair.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

import internal.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IO 重定向规则
 */
public class IORedirectRule implements Parcelable, JsonSerializable {
    /** 起始路径 */
    public String from;
    /** 目标路径 */
    public String to;
    /** 是否为目录 */
    public boolean isDirectory;
    /** 是否为白名单规则 */
    public boolean isWhitelist;

    public static IORedirectRule createFileRule(String from, String to, boolean isWhitelist) {
        IORedirectRule rule = new IORedirectRule();
        rule.from = from;
        rule.to = to;
        rule.isDirectory = false;
        rule.isWhitelist = isWhitelist;
        return rule;
    }

    public static IORedirectRule createDirectoryRule(String from, String to, boolean isWhitelist) {
        IORedirectRule rule = new IORedirectRule();
        rule.from = from;
        rule.to = to;
        rule.isDirectory = true;
        rule.isWhitelist = isWhitelist;
        return rule;
    }

    /**
     * True only when the rule is non-null and both paths are non-null and non-empty, since
     * TextUtils.isEmpty treats null and "" alike. A path made only of spaces passes.
     */
    public static boolean isValid(IORedirectRule rule) {
        return rule != null && !TextUtils.isEmpty(rule.from) && !TextUtils.isEmpty(rule.to);
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        // optString gives an empty string for a missing key, so a rule without from or to fails
        // isValid. Both flags default to false.
        this.from = jsonObject.optString("from");
        this.to = jsonObject.optString("to");
        this.isDirectory = jsonObject.optBoolean("isDirectory");
        this.isWhitelist = jsonObject.optBoolean("isWhitelist");
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        result.putOpt("from", this.from);
        result.putOpt("to", this.to);
        result.putOpt("isDirectory", this.isDirectory);
        result.putOpt("isWhitelist", this.isWhitelist);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Two rules are equal when from and to match, whatever isDirectory and isWhitelist hold.
        // For null or any other type this falls back to Object.equals, which compares identity, so
        // the result is false.
        if (obj instanceof IORedirectRule) {
            IORedirectRule rhs = (IORedirectRule) obj;
            return Objects.equals(this.from, rhs.from)
                    && Objects.equals(this.to, rhs.to);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // The hash covers the same two paths as equals, so equal rules hash alike in sets and
        // maps.
        return Objects.hash(from, to);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // readFromParcel and the Parcel constructor must read these four values in this same
        // order.
        dest.writeString(this.from);
        dest.writeString(this.to);
        dest.writeByte(this.isDirectory ? (byte) 0x1 : (byte) 0x0);
        dest.writeByte(this.isWhitelist ? (byte) 0x1 : (byte) 0x0);
    }

    public void readFromParcel(Parcel source) {
        this.from = source.readString();
        this.to = source.readString();
        this.isDirectory = source.readByte() != 0x0;
        this.isWhitelist = source.readByte() != 0x0;
    }

    public IORedirectRule() {
    }

    protected IORedirectRule(Parcel in) {
        this.from = in.readString();
        this.to = in.readString();
        this.isDirectory = in.readByte() != 0x0;
        this.isWhitelist = in.readByte() != 0x0;
    }

    public static final Creator<IORedirectRule> CREATOR = new Creator<IORedirectRule>() {
        @Override
        public IORedirectRule createFromParcel(Parcel source) {
            return new IORedirectRule(source);
        }

        @Override
        public IORedirectRule[] newArray(int size) {
            return new IORedirectRule[size];
        }
    };
}
