/*
 * Describes how a hosted package is set up: class names for delegates and interceptors, a map from
 * provider authority to interceptor class name, and four flags for shortcuts and tracing. Callers
 * fill a Builder, or the Activity wrapper that forwards to one, and build a snapshot; toBuilder
 * returns a Builder for changing a copy. The snapshot travels as JSON through toJson/fromJson or
 * through a Parcel, where writeToParcel must match both readFromParcel and the Parcel constructor
 * field for field. Classes are stored as names, not Class objects.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import internal.ActivityCallbackDelegate;
import internal.ApplicationLifecycleDelegate;
import internal.DeviceEnvOverrider;
import internal.EventInterceptor;
import app.ActivityInterceptor;
import internal.JsonSerializable;
import o.JsonUtils;
import app.NotificationInterceptor;
import internal.ProviderInterceptor;
import internal.TraceInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用配置
 */
public class PackageConfiguration implements Parcelable, JsonSerializable {
    /**
     * 默认配置
     */
    public static final PackageConfiguration DEFAULT_CONFIG = new Builder().build();
    private String applicationLifecycleDelegateClassName;
    private String traceInterfaceClassName;
    private String deviceEnvOverriderClassName;
    private String intentInterceptorClassName;
    private String eventInterceptorClassName;
    private String notificationInterceptorClassName;
    private String activityCallbackDelegateClassName;
    /**
     * Never null after the Builder or Parcel constructors. The Builder keeps insertion order, but
     * the Parcel paths rebuild the map as a HashMap, so after parcelling its iteration order can
     * differ from the order entries were added.
     */
    private Map<String, String> providerInterceptorClassNames;
    /**
     * Both shortcut flags start false on a Builder but read as true in fromJson when their keys
     * are missing.
     */
    private boolean allowCreateShortcut;
    private boolean allowCreateDynamicShortcut;
    private boolean enableTraceAnr;
    private boolean enableTraceNativeCrash;

    private PackageConfiguration(Builder builder) {
        this.applicationLifecycleDelegateClassName = builder.applicationLifecycleDelegateClassName;
        // The built config keeps the Builder's own map reference, so a later
        // putProviderInterceptorClass on the same Builder also shows up in configs already built
        // from it.
        this.providerInterceptorClassNames = builder.providerInterceptorClassNames != null ? builder.providerInterceptorClassNames : new LinkedHashMap<>();
        this.intentInterceptorClassName = builder.intentInterceptorClassName;
        this.allowCreateShortcut = builder.allowCreateShortcut;
        this.allowCreateDynamicShortcut = builder.allowCreateDynamicShortcut;
        this.notificationInterceptorClassName = builder.notificationInterceptorClassName;
        this.eventInterceptorClassName = builder.eventInterceptorClassName;
        this.enableTraceAnr = builder.enableTraceAnr;
        this.enableTraceNativeCrash = builder.enableTraceNativeCrash;
        this.deviceEnvOverriderClassName = builder.deviceEnvOverriderClassName;
        this.traceInterfaceClassName = builder.traceInterfaceClassName;
        this.activityCallbackDelegateClassName = builder.activityCallbackDelegateClassName;
    }

    /**
     * 获取配置构造器
     */
    public Builder toBuilder() {
        // Builder(this) copies the provider entries into the new Builder's own map, so changes
        // made through the returned Builder leave this config untouched.
        return new Builder(this);
    }

    public String getApplicationLifecycleDelegateClassName() {
        return applicationLifecycleDelegateClassName;
    }

    public String getIntentInterceptorClassName() {
        return intentInterceptorClassName;
    }


    public boolean isAllowCreateShortcut() {
        return allowCreateShortcut;
    }

    public boolean isAllowCreateDynamicShortcut() {
        return allowCreateDynamicShortcut;
    }

    public Map<String, String> getProviderInterceptorClassNames() {
        // Returns the live map, not a copy; writing to it changes this config and any Builder that
        // still shares the map.
        return providerInterceptorClassNames;
    }

    public String getNotificationInterceptorClassName() {
        return notificationInterceptorClassName;
    }

    public String getEventInterceptorClassName() {
        return eventInterceptorClassName;
    }

    public boolean isEnableTraceAnr() {
        return enableTraceAnr;
    }

    public boolean isEnableTraceNativeCrash() {
        return enableTraceNativeCrash;
    }

    public String getDeviceEnvOverriderClassName() {
        return deviceEnvOverriderClassName;
    }

    public String getTraceInterfaceClassName() {
        return traceInterfaceClassName;
    }

    public String getActivityCallbackDelegateClassName() {
        return activityCallbackDelegateClassName;
    }

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // optString gives an empty string for a missing key, so a name that was null comes back as
        // "" rather than null.
        this.applicationLifecycleDelegateClassName = json.optString("applicationLifecycleDelegateClassName");
        this.intentInterceptorClassName = json.optString("intentInterceptorClassName");
        // The true default only applies to JSON from other sources, because toJson always writes
        // both shortcut flags.
        this.allowCreateShortcut = json.optBoolean("allowCreateShortcut", true);
        this.allowCreateDynamicShortcut = json.optBoolean("allowCreateDynamicShortcut", true);
        this.notificationInterceptorClassName = json.optString("notificationInterceptorClassName");
        // A fresh LinkedHashMap is passed as the fallback for a missing or non-object value.
        this.providerInterceptorClassNames = JsonUtils.toMapOrDefault(json.optJSONObject("providerInterceptorClassNames"), new LinkedHashMap<>());
        this.eventInterceptorClassName = json.optString("eventInterceptorClassName");
        this.enableTraceAnr = json.optBoolean("enableTraceAnr", false);
        this.enableTraceNativeCrash = json.optBoolean("enableTraceNativeCrash", false);
        this.deviceEnvOverriderClassName = json.optString("deviceEnvOverriderClassName");
        this.traceInterfaceClassName = json.optString("traceInterfaceClassName");
        this.activityCallbackDelegateClassName = json.optString("activityCallbackDelegateClassName");
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // putOpt skips null values, so class names never set on the Builder are left out of the
        // JSON and reappear from fromJson as empty strings.
        json.putOpt("applicationLifecycleDelegateClassName", applicationLifecycleDelegateClassName);
        json.putOpt("intentInterceptorClassName", intentInterceptorClassName);
        json.putOpt("allowCreateShortcut", allowCreateShortcut);
        json.putOpt("allowCreateDynamicShortcut", allowCreateDynamicShortcut);
        json.putOpt("notificationInterceptorClassName", notificationInterceptorClassName);
        json.putOpt("providerInterceptorClassNames", JsonUtils.toJsonObject(providerInterceptorClassNames));
        json.putOpt("eventInterceptorClassName", eventInterceptorClassName);
        json.putOpt("enableTraceAnr", enableTraceAnr);
        json.putOpt("enableTraceNativeCrash", enableTraceNativeCrash);
        json.putOpt("deviceEnvOverriderClassName", deviceEnvOverriderClassName);
        json.putOpt("traceInterfaceClassName", traceInterfaceClassName);
        json.putOpt("activityCallbackDelegateClassName", activityCallbackDelegateClassName);
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the wire format: readFromParcel and the Parcel constructor read in exactly
        // this sequence, so adding, removing or moving a field means changing all three together.
        parcel.writeString(applicationLifecycleDelegateClassName);
        parcel.writeByte(allowCreateShortcut ? (byte) 1 : (byte) 0);
        parcel.writeByte(allowCreateDynamicShortcut ? (byte) 1 : (byte) 0);
        // The map is written as a count followed by key/value string pairs; two entries give 2,
        // key1, value1, key2, value2.
        parcel.writeInt(providerInterceptorClassNames.size());
        for (Map.Entry<String, String> entry : providerInterceptorClassNames.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
        parcel.writeString(intentInterceptorClassName);
        parcel.writeString(notificationInterceptorClassName);
        parcel.writeString(eventInterceptorClassName);
        parcel.writeByte(enableTraceAnr ? (byte) 1 : (byte) 0);
        parcel.writeByte(enableTraceNativeCrash ? (byte) 1 : (byte) 0);
        parcel.writeString(deviceEnvOverriderClassName);
        parcel.writeString(traceInterfaceClassName);
        parcel.writeString(activityCallbackDelegateClassName);
    }

    /**
     * Refills an existing instance in place, in the same order as the Parcel constructor, and
     * replaces the provider map with a new HashMap rather than clearing the old one.
     */
    public void readFromParcel(Parcel parcel) {
        this.applicationLifecycleDelegateClassName = parcel.readString();
        this.allowCreateShortcut = parcel.readByte() != 0;
        this.allowCreateDynamicShortcut = parcel.readByte() != 0;
        int size = parcel.readInt();
        // The count written by writeToParcel sets the initial capacity and bounds the loop; a
        // count of zero gives an empty map.
        providerInterceptorClassNames = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = parcel.readString();
            String value = parcel.readString();
            providerInterceptorClassNames.put(key, value);
        }
        this.intentInterceptorClassName = parcel.readString();
        this.notificationInterceptorClassName = parcel.readString();
        this.eventInterceptorClassName = parcel.readString();
        this.enableTraceAnr = parcel.readByte() != 0;
        this.enableTraceNativeCrash = parcel.readByte() != 0;
        this.deviceEnvOverriderClassName = parcel.readString();
        this.traceInterfaceClassName = parcel.readString();
        this.activityCallbackDelegateClassName = parcel.readString();
    }

    /**
     * Repeats readFromParcel's body instead of calling it; CREATOR builds through this
     * constructor, so both readers must stay in step with writeToParcel.
     */
    protected PackageConfiguration(Parcel parcel) {
        this.applicationLifecycleDelegateClassName = parcel.readString();
        this.allowCreateShortcut = parcel.readByte() != 0;
        this.allowCreateDynamicShortcut = parcel.readByte() != 0;
        int size = parcel.readInt();
        this.providerInterceptorClassNames = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = parcel.readString();
            String value = parcel.readString();
            providerInterceptorClassNames.put(key, value);
        }
        this.intentInterceptorClassName = parcel.readString();
        this.notificationInterceptorClassName = parcel.readString();
        this.eventInterceptorClassName = parcel.readString();
        this.enableTraceAnr = parcel.readByte() != 0;
        this.enableTraceNativeCrash = parcel.readByte() != 0;
        this.deviceEnvOverriderClassName = parcel.readString();
        this.traceInterfaceClassName = parcel.readString();
        this.activityCallbackDelegateClassName = parcel.readString();
    }

    public static final Parcelable.Creator<PackageConfiguration> CREATOR = new Parcelable.Creator<PackageConfiguration>() {
        @Override
        public PackageConfiguration createFromParcel(Parcel parcel) {
            return new PackageConfiguration(parcel);
        }

        @Override
        public PackageConfiguration[] newArray(int i) {
            return new PackageConfiguration[i];
        }
    };

    /**
     * 包配置构造器
     */
    public static final class Builder {
        /**
         * Final and created up front, so a Builder never holds a null map; build hands this same
         * instance to the config, and the copy constructor fills it with putAll.
         */
        private final Map<String, String> providerInterceptorClassNames = new LinkedHashMap<>();
        private String traceInterfaceClassName;
        private String applicationLifecycleDelegateClassName;
        private String intentInterceptorClassName;
        private String eventInterceptorClassName;
        private String notificationInterceptorClassName;
        private String activityCallbackDelegateClassName;
        private String deviceEnvOverriderClassName;
        /**
         * With no initializers, both shortcut flags and both trace flags start false on a new
         * Builder, which is what DEFAULT_CONFIG carries.
         */
        private boolean allowCreateShortcut;
        private boolean allowCreateDynamicShortcut;
        private boolean enableTraceAnr;
        private boolean enableTraceNativeCrash;

        public Builder() {
        }

        /**
         * The provider map gets its entries copied instead of its reference; the strings and
         * booleans need no copying.
         */
        public Builder(PackageConfiguration config) {
            this.applicationLifecycleDelegateClassName = config.applicationLifecycleDelegateClassName;
            this.intentInterceptorClassName = config.intentInterceptorClassName;
            this.allowCreateShortcut = config.allowCreateShortcut;
            this.allowCreateDynamicShortcut = config.allowCreateDynamicShortcut;
            this.notificationInterceptorClassName = config.notificationInterceptorClassName;
            this.eventInterceptorClassName = config.eventInterceptorClassName;
            this.enableTraceAnr = config.enableTraceAnr;
            this.enableTraceNativeCrash = config.enableTraceNativeCrash;
            this.deviceEnvOverriderClassName = config.deviceEnvOverriderClassName;
            this.traceInterfaceClassName = config.traceInterfaceClassName;
            this.activityCallbackDelegateClassName = config.activityCallbackDelegateClassName;
            this.providerInterceptorClassNames.putAll(config.providerInterceptorClassNames);
        }

        /**
         * 设置应用生命周期代理类
         */
        public Builder setApplicationLifecycleDelegateClass(Class<? extends ApplicationLifecycleDelegate> clazz) {
            // A null class is ignored rather than clearing the name, so a name set through the
            // Builder can't be reset to null; every class setter follows this rule.
            if (clazz != null) {
                applicationLifecycleDelegateClassName = clazz.getName();
            }
            return this;
        }

        /**
         * 设置Intent拦截器
         */
        public Builder setIntentInterceptorClass(Class<? extends ActivityInterceptor> clazz) {
            if (clazz != null) {
                intentInterceptorClassName = clazz.getName();
            }
            return this;
        }

        /**
         * 设置通知拦截器
         */
        public Builder setNotificationInterceptorClass(Class<? extends NotificationInterceptor> clazz) {
            if (clazz != null) {
                notificationInterceptorClassName = clazz.getName();
            }
            return this;
        }

        /**
         * 设置Provider拦截器
         */
        @Deprecated
        public Builder putProviderInterceptorClass(String authority, Class<? extends ProviderInterceptor> clazz) {
            // Does nothing unless both arguments are non-null. A repeated authority replaces the
            // earlier class name, and the LinkedHashMap keeps that authority in its first
            // position.
            if (authority != null && clazz != null) {
                providerInterceptorClassNames.put(authority, clazz.getName());
            }
            return this;
        }

        /**
         * 是否允许创建静态快捷方式
         */
        public Builder setAllowCreateShortcut(boolean allow) {
            // Unlike the class setters, the flag setters accept any value, so false can be set
            // explicitly to override a value copied by toBuilder.
            this.allowCreateShortcut = allow;
            return this;
        }

        /**
         * 是否允许创建动态快捷方式
         */
        public Builder setAllowCreateDynamicShortcut(boolean allow) {
            this.allowCreateDynamicShortcut = allow;
            return this;
        }

        /**
         * 设置事件拦截器
         */
        public Builder setEventInterceptorClass(Class<? extends EventInterceptor> clazz) {
            if (clazz != null) {
                eventInterceptorClassName = clazz.getName();
            }
            return this;
        }

        /**
         * 设置是否监听Anr事件
         */
        public Builder setEnableTraceAnr(boolean enable) {
            this.enableTraceAnr = enable;
            return this;
        }

        /**
         * 设置是否监听Native Crash
         */
        public Builder setEnableTraceNativeCrash(boolean enable) {
            this.enableTraceNativeCrash = enable;
            return this;
        }

        /**
         * 设置设备环境改写接口
         */
        public Builder setDeviceEnvOverriderClass(Class<? extends DeviceEnvOverrider> clazz) {
            if (clazz != null) {
                deviceEnvOverriderClassName = clazz.getName();
            }
            return this;
        }

        /**
         * 设置监视接口
         */
        public Builder setTraceInterfaceClass(Class<? extends TraceInterface> clazz) {
            if (clazz != null) {
                traceInterfaceClassName = clazz.getName();
            }
            return this;
        }

        /**
         * 设置Activity监视接口
         */
        public Builder setActivityCallbackDelegateClass(Class<? extends ActivityCallbackDelegate> clazz) {
            if (clazz != null) {
                activityCallbackDelegateClassName = clazz.getName();
            }
            return this;
        }


        /**
         * 构造包配置对象
         */
        public PackageConfiguration build() {
            // Each call makes a new config, but all of them share this Builder's provider map.
            return new PackageConfiguration(this);
        }
    }

    /**
     * The Builder under the names the host app calls it by: the four class setters and the two
     * flag setters it names stand for the Builder's first four single-class setters and first two
     * flag setters, in the Builder's order, and asBinder() builds.
     */
    public static final class Activity {
        /**
         * One fresh Builder per wrapper, so each wrapper starts from the same state as
         * DEFAULT_CONFIG.
         */
        private final Builder builder = new Builder();

        public Activity getDefaultImpl(Class<? extends ApplicationLifecycleDelegate> clazz) {
            builder.setApplicationLifecycleDelegateClass(clazz);
            return this;
        }

        public Activity onTransact(Class<? extends ActivityInterceptor> clazz) {
            builder.setIntentInterceptorClass(clazz);
            return this;
        }

        public Activity setDefaultImpl(Class<? extends NotificationInterceptor> clazz) {
            builder.setNotificationInterceptorClass(clazz);
            return this;
        }

        public Activity write(Class<? extends EventInterceptor> clazz) {
            builder.setEventInterceptorClass(clazz);
            return this;
        }

        /**
         * Overloads are chosen by argument type: onTransact(true) sets the static shortcut flag,
         * and onTransact with a Class argument sets the intent interceptor.
         */
        public Activity onTransact(boolean allowCreateShortcut) {
            builder.setAllowCreateShortcut(allowCreateShortcut);
            return this;
        }

        /**
         * Same overload split: a boolean sets the dynamic shortcut flag, a Class sets the
         * notification interceptor.
         */
        public Activity setDefaultImpl(boolean allowCreateDynamicShortcut) {
            builder.setAllowCreateDynamicShortcut(allowCreateDynamicShortcut);
            return this;
        }

        /**
         * Repeated calls build from the one Builder and share its provider map; the wrapper has no
         * method that adds provider entries, so that map stays empty.
         */
        public PackageConfiguration asBinder() {
            return builder.build();
        }
    }
}
