package o;

import android.os.Binder;
import android.text.TextUtils;

import com.calvitia.sdk.application.InstrumentationProxy;

import java.util.HashMap;
import java.util.Map;

public final class ProxyConfig {
    public static final ProxyConfig DEFAULT = (new Builder()).build();
    private static ProxyConfig defaultInstance;
    private final FileOutputStream.TaskDescription callback;
    private final Map<java.lang.String, java.lang.String> binderClasses;
    private final Map<java.lang.String, java.lang.String> bundleClasses;
    private final boolean enabled;
    private final java.lang.String getCharsClassName;
    private final Map<java.lang.String, java.lang.String> interfaceClasses;
    private java.lang.String name;
    private final Map<java.lang.String, java.lang.String> parcelClasses;
    private final java.lang.String proxyClassName;
    private final Console console;
    private final Map<java.lang.String, java.lang.String> userHandleClasses;

    static {
        defaultInstance = DEFAULT;
    }

    public static ProxyConfig getDefault() {
        return defaultInstance;
    }

    protected static void setDefault(ProxyConfig config) {
        if (config != null) {
            defaultInstance = config;
        }

    }

    public ProxyConfig(Builder builder) {
        this.callback = builder.callback == null ? new FileOutputStream.TaskDescription(false) : builder.callback;
        this.name = TextUtils.isEmpty(builder.name) ? AccessibilityNodeInfo.onTransact() : builder.name;
        this.console = builder.console == null ? null : builder.console;
        this.binderClasses = builder.binderClasses == null ? new HashMap<>() : builder.binderClasses;
        this.interfaceClasses = builder.interfaceClasses == null ? new HashMap<>() : builder.interfaceClasses;
        this.userHandleClasses = builder.userHandleClasses == null ? new HashMap<>() : builder.userHandleClasses;
        this.bundleClasses = builder.bundleClasses == null ? new HashMap<>() : builder.bundleClasses;
        this.enabled = builder.enabled;
        this.getCharsClassName = builder.getCharsClassName;
        this.parcelClasses = builder.parcelClasses;
        this.proxyClassName = builder.proxyClassName;
    }

    public FileOutputStream.TaskDescription getCallback() {
        return this.callback;
    }

    public java.lang.String getName() {
        if (TextUtils.isEmpty(this.name)) {
            this.name = AccessibilityNodeInfo.onTransact();
        }

        return this.name;
    }

    public Console getConsole() {
        return this.console;
    }

    public Map<java.lang.String, java.lang.String> getBinderClasses() {
        return this.binderClasses;
    }

    public Map<java.lang.String, java.lang.String> getInterfaceClasses() {
        return this.interfaceClasses;
    }

    public Map<java.lang.String, java.lang.String> getUserHandleClasses() {
        return this.userHandleClasses;
    }

    public Map<java.lang.String, java.lang.String> getBundleClasses() {
        return this.bundleClasses;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public java.lang.String getGetCharsClassName() {
        return this.getCharsClassName;
    }

    public Map<java.lang.String, java.lang.String> getParcelClasses() {
        return this.parcelClasses;
    }

    public java.lang.String getProxyClassName() {
        return this.proxyClassName;
    }

    public static final class Builder {
        private FileOutputStream.TaskDescription callback;
        private Map<java.lang.String, java.lang.String> binderClasses;
        private Map<java.lang.String, java.lang.String> bundleClasses;
        private Console console;
        private Map<java.lang.String, java.lang.String> interfaceClasses;
        private java.lang.String name;
        private boolean enabled = false;
        private java.lang.String getCharsClassName;
        private Map<java.lang.String, java.lang.String> parcelClasses;
        private java.lang.String proxyClassName;
        private Map<java.lang.String, java.lang.String> userHandleClasses;

        public Builder() {
        }

        public Builder setCallback(boolean flag) {
            return this.setCallback(new FileOutputStream.TaskDescription(flag));
        }

        public Builder setCallback(FileOutputStream.TaskDescription callback) {
            if (callback != null) {
                this.callback = callback;
            }

            return this;
        }

        public Builder setName(java.lang.String name) {
            if (!TextUtils.isEmpty(name)) {
                this.name = name;
            }

            return this;
        }

        public Builder setConsole(Console console) {
            this.console = console;
            return this;
        }

        public Builder putBinderClass(java.lang.String key, java.lang.Class<? extends Binder> clazz) {
            if (key != null && clazz != null) {
                if (this.binderClasses == null) {
                    this.binderClasses = new HashMap<>();
                }

                this.binderClasses.put(key, clazz.getName());
            }

            return this;
        }

        public Builder putInterfaceClass(java.lang.String key, java.lang.Class<? extends Binder> clazz) {
            if (key != null && clazz != null) {
                if (this.interfaceClasses == null) {
                    this.interfaceClasses = new HashMap<>();
                }

                this.interfaceClasses.put(key, clazz.getName());
            }

            return this;
        }

        public Builder putUserHandleClass(java.lang.String key, java.lang.Class<? extends UserHandle> clazz) {
            if (key != null && clazz != null) {
                if (this.userHandleClasses == null) {
                    this.userHandleClasses = new HashMap<>();
                }

                this.userHandleClasses.put(key, clazz.getName());
            }

            return this;
        }

        public Builder putBundleClass(java.lang.String key, java.lang.Class<? extends BaseBundle> clazz) {
            if (!TextUtils.isEmpty(key) && clazz != null) {
                if (this.bundleClasses == null) {
                    this.bundleClasses = new HashMap<>();
                }

                this.bundleClasses.put(key, clazz.getName());
            }

            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setGetCharsClass(java.lang.Class<? extends GetChars> clazz) {
            if (clazz != null) {
                this.getCharsClassName = clazz.getName();
            }

            return this;
        }

        public Builder putParcelClass(java.lang.String key, java.lang.Class<? extends Parcel> clazz) {
            if (key != null && clazz != null) {
                if (this.parcelClasses == null) {
                    this.parcelClasses = new HashMap<>();
                }

                this.parcelClasses.put(key, clazz.getName());
            }

            return this;
        }

        public Builder setProxyClass(java.lang.Class<? extends InstrumentationProxy> clazz) {
            if (clazz != null) {
                this.proxyClassName = clazz.getName();
            }

            return this;
        }

        public ProxyConfig build() {
            return new ProxyConfig(this);
        }
    }
}
