/*
 * Represents a call outcome as an int code, a message and an optional Bundle, and carries them
 * across a parcel in that order. Results come from success, create or fromThrowable, and
 * fromThrowable maps common exception types to the code constants. nameOf turns a numeric code
 * back into a lowercase constant name by reflecting over the static int fields, and toString
 * prints the bundle's values.
 */
package com.calvitia.sdk.model;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ConnectException;
import java.security.InvalidParameterException;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import o.ResultException;

/**
 * 调用结果
 */
public final class ResultParcel implements Parcelable {
    /**
     * 调用成功
     */
    public static final int CODE_SUCCESS = 0;
    /**
     * 调用未知错误
     */
    public static final int CODE_UNKNOWN = -1;
    /**
     * These numbered constants take part in nameOf's lookup exactly like the named ones.
     */
    public static final int CODE_10011 = 10011;
    public static final int CODE_10009 = 10009;
    public static final int CODE_10012 = 10012;
    public static final int CODE_10007 = 10007;
    /**
     * 参数错误
     */
    public static final int CODE_INVALID_PARAMETER = 10001;
    /**
     * 调用超时
     */
    public static final int CODE_TIMEOUT = 10002;
    /**
     * 文件未找到
     */
    public static final int CODE_FILE_NOT_FOUND = 10003;
    /**
     * 包未找到
     */
    public static final int CODE_PACKAGE_NOT_FOUND = 10004;
    /**
     * 服务连接失败
     */
    public static final int CODE_CONNECT_EXCEPTION = 10005;
    public static final int CODE_10010 = 10010;
    public static final int CODE_10006 = 10006;
    public static final int CODE_10008 = 10008;
    private int code;
    private String message;
    private Bundle data;

    private ResultParcel(int code, String message, Bundle data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Bundle getData() {
        return data;
    }

    /**
     * Parses key.toString() as an int and returns the lowercased name of the static int field
     * holding that value, so 10002 gives "code_timeout" and 0 gives "code_success". A number that
     * no constant holds comes back as its own text, so 42 gives "42". A null key, or a non-numeric
     * one whose parseInt throws and is caught, gives null.
     */
    public String nameOf(Object key) {
        try {
            if (key != null) {
                for (Field field : ResultParcel.class.getDeclaredFields()) {
                    // The static check skips the instance field code, and CREATOR fails the type
                    // check; all constant values differ, so at most one field can match.
                    if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                        int value = (int) field.get(null);
                        if (value == Integer.parseInt(key.toString())) {
                            return field.getName().toLowerCase();
                        }
                    }
                }
                return String.valueOf(key);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public static ResultParcel success(Bundle data) {
        return new ResultParcel(CODE_SUCCESS, "succeed", data);
    }

    public static ResultParcel success() {
        return success(null);
    }

    /**
     * 创建 result 对象
     *
     * @param code    码
     * @param message 信息
     * @param data    数据
     */
    public static ResultParcel create(int code, String message, Bundle data) {
        return new ResultParcel(code, message, data);
    }

    /**
     * 根据 error 创建
     *
     * @param t 异常
     */
    public static ResultParcel fromThrowable(Throwable t) {
        // A ResultException already carries a finished result, which is returned as is, with no
        // code mapping.
        if (t instanceof ResultException) {
            return ((ResultException) t).getResult();
        }
        int code = CODE_UNKNOWN;
        // A null throwable, or one with no message, yields an empty message together with
        // CODE_UNKNOWN.
        String message = t != null && t.getMessage() != null ? t.getMessage() : "";
        // The checks use instanceof, so subclasses map too. For example, a
        // TimeoutException("slow") gives code 10002 and message "slow", and any unlisted type
        // keeps CODE_UNKNOWN; the result never carries data.
        if (t instanceof ConnectException) {
            code = CODE_CONNECT_EXCEPTION;
        } else if (t instanceof TimeoutException) {
            code = CODE_TIMEOUT;
        } else if (t instanceof InvalidParameterException) {
            code = CODE_INVALID_PARAMETER;
        } else if (t instanceof FileNotFoundException) {
            code = CODE_FILE_NOT_FOUND;
        } else if (t instanceof PackageManager.NameNotFoundException) {
            code = CODE_PACKAGE_NOT_FOUND;
        }
        return new ResultParcel(code, message, null);
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order code, message, bundle must match readFromParcel and the Parcel constructor.
        parcel.writeInt(code);
        parcel.writeString(message);
        parcel.writeBundle(data);
    }

    public void readFromParcel(Parcel parcel) {
        this.code = parcel.readInt();
        this.message = parcel.readString();
        readBundle(parcel);
    }

    protected ResultParcel(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        readBundle(in);
    }

    /**
     * Any exception from readBundle is swallowed, leaving data as it was: null on a new object, or
     * the previous bundle when readFromParcel reuses an instance.
     */
    private void readBundle(Parcel parcel) {
        try {
            this.data = parcel.readBundle();
        } catch (Exception ignore) {
        }
    }

    public static final Parcelable.Creator<ResultParcel> CREATOR = new Parcelable.Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel source) {
            return new ResultParcel(source);
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Stays null when there is no data, so the output reads "data=null".
        StringBuilder builder = null;
        try {
            // Only the bundle's values are printed, comma-separated in keySet order, so a bundle
            // holding "a" and "b" prints "data=[a, b]". An exception partway through is swallowed
            // and leaves whatever had been appended so far.
            if (data != null) {
                builder = new StringBuilder("[");
                int i = 0;
                Set<String> keys = data.keySet();
                for (String key : keys) {
                    builder.append(data.get(key));
                    if (i != keys.size() - 1) {
                        builder.append(", ");
                    }
                    i++;
                }
                builder.append("]");
            }
        } catch (Exception ignore) {
        }
        return "ResultParcel{" +
                "code=" + code +
                ", message=" + message +
                ", data=" + builder +
                '}';
    }
}
