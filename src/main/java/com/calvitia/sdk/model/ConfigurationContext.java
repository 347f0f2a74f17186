/*
 * Carries one set of host configuration values (package black and white lists, subscribed event
 * types, account types, internal SDCard options, a preheat count, host provider authorities to
 * disable, IO redirect rules and an isolated-host flag) and moves them between three forms. Values
 * are gathered in the nested Builder, whose set fields drop duplicates, and build() copies them
 * into lists held by the outer object; toBuilder() copies them back into insertion-ordered sets
 * for editing. fromJson and toJson use a JSONObject whose keys match the field names.
 * writeToParcel, readFromParcel and the Parcel constructor carry the same fields through a Parcel
 * in one fixed order. Each redirect rule handles its own JSON and Parcel form through
 * IORedirectRule.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import internal.JsonSerializable;
import core.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationContext implements Parcelable, JsonSerializable {

    public static final String ALL = "*";
    /**
     * Built from an empty Builder, so useInternalSdcard is true, the other flags are false and
     * maxPreheatProcessCount is 0. Blacklist, whitelist and event types are null, and the four
     * other lists are empty.
     */
    public static final ConfigurationContext DEFAULT_CONFIG = new Builder().build();

    /**
     * 黑名单
     */
    private List<String> packageBlacklist;
    /**
     * 白名单
     */
    private List<String> packageWhitelist;
    /**
     * 需要订阅的事件类型
     */
    private int[] subscribeEventTypes;
    /**
     * 无时效的账户类型集合
     */
    private List<String> timelessAccountTypes;
    /**
     * 是否使用内部 SDCard
     */
    private boolean useInternalSdcard;
    /**
     * 使用内部 SDCard 存储的包名列表
     */
    private List<String> useInternalSdcardPackageNames;
    /**
     * 是否保留包会话缓存
     */
    private boolean keepPackageSessionCache;
    /**
     * 预热进程最大数量
     */
    private int maxPreheatProcessCount;
    /**
     * 需要被禁用的 Host 中的 Provider Authorities
     */
    private List<String> disableHostProviderAuthorities;
    /**
     * IO 重定向规则
     */
    private List<IORedirectRule> ioRedirectRules;
    /**
     * 是否为隔离的 Host
     */
    private boolean isolatedHost;

    /**
     * Package-level accessor that the Builder copy constructor uses; it returns the same value as
     * isIsolatedHost().
     */
    static boolean isIsolatedHost(ConfigurationContext context) {
        return context.isolatedHost;
    }

    /**
     * Copies each builder set into a new ArrayList, so edits made to a set after build() do not
     * reach this object. Blacklist and whitelist stay null when unset, which keeps null and an
     * empty list distinct; the other four lists become empty lists instead of null.
     */
    private ConfigurationContext(Builder builder) {
        this.packageBlacklist = builder.packageBlacklist == null ? null : new ArrayList<>(builder.packageBlacklist);
        this.packageWhitelist = builder.packageWhitelist == null ? null : new ArrayList<>(builder.packageWhitelist);
        // The array is assigned, not copied, so this object and the builder hold the same int[];
        // writes to it after build() show here too.
        this.subscribeEventTypes = builder.subscribeEventTypes;
        this.timelessAccountTypes = builder.timelessAccountTypes == null ? new ArrayList<>()
                : new ArrayList<>(builder.timelessAccountTypes);
        this.useInternalSdcard = builder.useInternalSdcard;
        this.useInternalSdcardPackageNames = builder.useInternalSdcardPackageNames == null ? new ArrayList<>()
                : new ArrayList<>(builder.useInternalSdcardPackageNames);
        this.keepPackageSessionCache = builder.keepPackageSessionCache;
        this.maxPreheatProcessCount = builder.maxPreheatProcessCount;
        this.disableHostProviderAuthorities = builder.disableHostProviderAuthorities == null ? new ArrayList<>()
                : new ArrayList<>(builder.disableHostProviderAuthorities);
        this.ioRedirectRules = builder.ioRedirectRules == null ? new ArrayList<>()
                : new ArrayList<>(builder.ioRedirectRules);
        this.isolatedHost = builder.isolatedHost;
    }

    /**
     * 解析 json 数据
     */
    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        // 1.拆解 packagename
        JSONArray blacklistJson = jsonObject.optJSONArray("packageBlacklist");
        // Every array key is optional. When one is absent the field keeps its current value rather
        // than being cleared, so calling fromJson on an existing object overlays the JSON on it. A
        // present array replaces the whole list. getString and getInt throw JSONException on an
        // element they cannot read, and by then the earlier fields have already been updated.
        if (blacklistJson != null) {
            this.packageBlacklist = new ArrayList<>();
            for (int i = 0; i < blacklistJson.length(); i++) {
                this.packageBlacklist.add(blacklistJson.getString(i));
            }
        }
        JSONArray whitelistJson = jsonObject.optJSONArray("packageWhitelist");
        if (whitelistJson != null) {
            this.packageWhitelist = new ArrayList<>();
            for (int i = 0; i < whitelistJson.length(); i++) {
                this.packageWhitelist.add(whitelistJson.getString(i));
            }
        }
        // 2.拆解 EventType 列表
        JSONArray subscribeJson = jsonObject.optJSONArray("subscribeEventTypes");
        if (subscribeJson != null) {
            // The array is sized from the JSON length and filled by index. An empty JSON array
            // gives a zero-length array, not null.
            this.subscribeEventTypes = new int[subscribeJson.length()];
            for (int i = 0; i < subscribeJson.length(); i++) {
                this.subscribeEventTypes[i] = subscribeJson.getInt(i);
            }
        }
        // 3.拆解没有时效的账户类型
        JSONArray timelessAccountTypesJson = jsonObject.optJSONArray("timelessAccountTypes");
        if (timelessAccountTypesJson != null) {
            this.timelessAccountTypes = new ArrayList<>();
            for (int i = 0; i < timelessAccountTypesJson.length(); i++) {
                this.timelessAccountTypes.add(timelessAccountTypesJson.getString(i));
            }
        }
        // 4.内置SDCard
        this.useInternalSdcard = jsonObject.optBoolean("useInternalSdcard");
        JSONArray useInternalSdcardPNJson = jsonObject.optJSONArray("useInternalSdcardPackageNames");
        if (useInternalSdcardPNJson != null) {
            this.useInternalSdcardPackageNames = new ArrayList<>();
            for (int i = 0; i < useInternalSdcardPNJson.length(); i++) {
                this.useInternalSdcardPackageNames.add(useInternalSdcardPNJson.getString(i));
            }
        }
        // A missing key gives false here and 0 for the count below.
        this.keepPackageSessionCache = jsonObject.optBoolean("keepPackageSessionCache");
        this.maxPreheatProcessCount = jsonObject.optInt("maxPreheatProcessCount");
        JSONArray disableHostAuthoritiesJson = jsonObject.optJSONArray("disableHostProviderAuthorities");
        if (disableHostAuthoritiesJson != null) {
            this.disableHostProviderAuthorities = new ArrayList<>();
            for (int i = 0; i < disableHostAuthoritiesJson.length(); i++) {
                this.disableHostProviderAuthorities.add(disableHostAuthoritiesJson.getString(i));
            }
        }
        // 5.拆解 IO 重定向规则
        JSONArray redirectRulesJson = jsonObject.optJSONArray("ioRedirectRules");
        if (redirectRulesJson != null) {
            this.ioRedirectRules = new ArrayList<>();
            for (int i = 0; i < redirectRulesJson.length(); i++) {
                try {
                    // Each element is read as a string and parsed into a new JSONObject, then
                    // IORedirectRule.fromJson fills a fresh rule from it.
                    JSONObject ruleJson = new JSONObject(redirectRulesJson.getString(i));
                    IORedirectRule rule = new IORedirectRule();
                    rule.fromJson(ruleJson);
                    this.ioRedirectRules.add(rule);
                } catch (JSONException e) {
                    Logger.logError(e);
                }
            }
        }
        // Also false when the key is missing.
        this.isolatedHost = jsonObject.optBoolean("isolatedHost");
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Writes a list only when it is non-null, so a null blacklist or whitelist produces no
        // key, and fromJson then leaves that field untouched. The three scalar values are always
        // written.
        JSONObject result = new JSONObject();
        // 1.拆解 packagename
        if (this.packageBlacklist != null) {
            JSONArray blacklistJson = new JSONArray();
            for (String one : this.packageBlacklist) {
                blacklistJson.put(one);
            }
            result.putOpt("packageBlacklist", blacklistJson);
        }
        if (this.packageWhitelist != null) {
            JSONArray whitelistJson = new JSONArray();
            for (String one : this.packageWhitelist) {
                whitelistJson.put(one);
            }
            result.putOpt("packageWhitelist", whitelistJson);
        }
        // 2.拆解 EventType 列表
        if (this.subscribeEventTypes != null) {
            JSONArray subscribeJson = new JSONArray();
            for (int one : this.subscribeEventTypes) {
                subscribeJson.put(one);
            }
            result.putOpt("subscribeEventTypes", subscribeJson);
        }
        // 3.拆解没有时效的账户类型
        if (this.timelessAccountTypes != null) {
            JSONArray timelessAccountTypesJson = new JSONArray();
            for (String one : this.timelessAccountTypes) {
                timelessAccountTypesJson.put(one);
            }
            result.putOpt("timelessAccountTypes", timelessAccountTypesJson);
        }
        // 4.内置SDCard
        result.putOpt("useInternalSdcard", this.useInternalSdcard);
        if (this.useInternalSdcardPackageNames != null) {
            JSONArray useInternalSdcardPNJson = new JSONArray();
            for (String one : this.useInternalSdcardPackageNames) {
                useInternalSdcardPNJson.put(one);
            }
            result.putOpt("useInternalSdcardPackageNames", useInternalSdcardPNJson);
        }
        result.putOpt("keepPackageSessionCache", this.keepPackageSessionCache);
        result.putOpt("maxPreheatProcessCount", this.maxPreheatProcessCount);
        if (this.disableHostProviderAuthorities != null) {
            JSONArray disableHostAuthoritiesJson = new JSONArray();
            for (String one : this.disableHostProviderAuthorities) {
                disableHostAuthoritiesJson.put(one);
            }
            result.putOpt("disableHostProviderAuthorities", disableHostAuthoritiesJson);
        }
        // 5.IO 重定向规则
        if (this.ioRedirectRules != null) {
            JSONArray redirectRulesJson = new JSONArray();
            for (IORedirectRule rule : this.ioRedirectRules) {
                // A null rule is stored as a null entry; any other rule goes in as its own nested
                // JSONObject from toJson.
                redirectRulesJson.put(rule == null ? null : rule.toJson());
            }
            result.putOpt("ioRedirectRules", redirectRulesJson);
        }
        result.putOpt("isolatedHost", this.isolatedHost);
        return result;
    }

    /**
     * Returns a builder seeded from the current fields. Editing it and calling build() gives a new
     * object and leaves this object's lists unchanged.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Holds values as sets, so repeated entries collapse. build() can be called more than once,
     * and each call produces separate lists.
     */
    public static final class Builder {
        private Set<String> packageBlacklist;
        private Set<String> packageWhitelist;
        private int[] subscribeEventTypes;
        private Set<String> timelessAccountTypes;
        /**
         * The only non-zero default; every other field starts as null, false or 0.
         */
        private boolean useInternalSdcard = true;
        private Set<String> useInternalSdcardPackageNames;
        private boolean keepPackageSessionCache;
        private int maxPreheatProcessCount;
        private Set<String> disableHostProviderAuthorities;
        private Set<IORedirectRule> ioRedirectRules;
        private boolean isolatedHost;

        public Builder() {
        }

        /**
         * Turns each list back into a LinkedHashSet, which keeps list order and drops duplicates.
         * A null list stays null here, and build() turns the nulls back into empty lists for all
         * fields except blacklist and whitelist.
         */
        private Builder(ConfigurationContext configurationContext) {
            this.packageBlacklist = configurationContext.packageBlacklist == null ? null
                    : new LinkedHashSet<>(configurationContext.packageBlacklist);
            this.packageWhitelist = configurationContext.packageWhitelist == null ? null
                    : new LinkedHashSet<>(configurationContext.packageWhitelist);
            this.subscribeEventTypes = configurationContext.subscribeEventTypes;
            this.timelessAccountTypes = configurationContext.timelessAccountTypes == null ? null
                    : new LinkedHashSet<>(configurationContext.timelessAccountTypes);
            this.useInternalSdcard = configurationContext.useInternalSdcard;
            this.useInternalSdcardPackageNames = configurationContext.useInternalSdcardPackageNames == null ? null
                    : new LinkedHashSet<>(configurationContext.useInternalSdcardPackageNames);
            this.keepPackageSessionCache = configurationContext.keepPackageSessionCache;
            this.maxPreheatProcessCount = configurationContext.maxPreheatProcessCount;
            this.disableHostProviderAuthorities = configurationContext.disableHostProviderAuthorities == null ? null
                    : new LinkedHashSet<>(configurationContext.disableHostProviderAuthorities);
            this.ioRedirectRules = configurationContext.ioRedirectRules == null ? null
                    : new LinkedHashSet<>(configurationContext.ioRedirectRules);
            this.isolatedHost = isIsolatedHost(configurationContext);
        }

        /**
         * 黑名单
         */
        public Builder setPackageBlacklist(Set<String> packageBlacklist) {
            // Stores the caller's set by reference, and build() copies it only at that point.
            // Edits made to the set before build() are kept, and edits made after it are not.
            // Passing null leaves the built blacklist null.
            this.packageBlacklist = packageBlacklist;
            return this;
        }

        /**
         * 白名单
         */
        public Builder setPackageWhitelist(Set<String> packageWhitelist) {
            this.packageWhitelist = packageWhitelist;
            return this;
        }

        /**
         * 设置订阅的事件类型
         */
        public Builder setSubscribeEventTypes(int... subscribeEventTypes) {
            // Calling this with no arguments gives an empty array, not null. Passing null
            // explicitly keeps null.
            this.subscribeEventTypes = subscribeEventTypes;
            return this;
        }

        /**
         * 设置无时效的账户类型集合
         */
        public Builder setTimelessAccountTypes(Set<String> timelessAccountTypes) {
            this.timelessAccountTypes = timelessAccountTypes;
            return this;
        }

        /**
         * 是否使用内部 SDCard
         */
        public Builder setUseInternalSdcard(boolean useInternalSdcard) {
            this.useInternalSdcard = useInternalSdcard;
            return this;
        }

        /**
         * 使用内部 SDCard 存储的包名列表
         */
        public Builder setUseInternalSdcardPackageNames(Set<String> useInternalSdcardPackageNames) {
            this.useInternalSdcardPackageNames = useInternalSdcardPackageNames;
            return this;
        }

        /**
         * 是否保留包会话缓存
         */
        public Builder setKeepPackageSessionCache(boolean keepPackageSessionCache) {
            this.keepPackageSessionCache = keepPackageSessionCache;
            return this;
        }

        /**
         * 设置预热进程最大数量
         */
        public Builder setMaxPreheatProcessCount(int maxPreheatProcessCount) {
            // No range check is made, so any int, including a negative one, is stored as given.
            this.maxPreheatProcessCount = maxPreheatProcessCount;
            return this;
        }

        /**
         * 需要被禁用的 Host 中的 Provider Authorities
         */
        public Builder setDisableHostProviderAuthorities(Set<String> disableHostProviderAuthorities) {
            this.disableHostProviderAuthorities = disableHostProviderAuthorities;
            return this;
        }

        /**
         * 增加目录重定向规则，无效规则被忽略
         */
        public Builder addDirectoryRule(String from, String to, boolean isWhitelist) {
            // A rule whose from or to is null or empty is dropped without notice. Rules compare
            // equal on from and to alone, so adding "/a" to "/b" as a file rule and then as a
            // directory rule keeps only the first. The set is created on the first valid add.
            IORedirectRule rule = IORedirectRule.createDirectoryRule(from, to, isWhitelist);
            if (IORedirectRule.isValid(rule)) {
                if (this.ioRedirectRules == null) {
                    this.ioRedirectRules = new LinkedHashSet<>();
                }
                this.ioRedirectRules.add(rule);
            }
            return this;
        }

        /**
         * 增加文件重定向规则，无效规则被忽略
         */
        public Builder addFileRule(String from, String to, boolean isWhitelist) {
            // Follows the same validity and duplicate rules as addDirectoryRule, and both methods
            // add to one shared set in call order.
            IORedirectRule rule = IORedirectRule.createFileRule(from, to, isWhitelist);
            if (IORedirectRule.isValid(rule)) {
                if (this.ioRedirectRules == null) {
                    this.ioRedirectRules = new LinkedHashSet<>();
                }
                this.ioRedirectRules.add(rule);
            }
            return this;
        }

        /**
         * 标记为隔离的 Host
         */
        public Builder setIsolatedHost(boolean isolatedHost) {
            this.isolatedHost = isolatedHost;
            return this;
        }

        /**
         * Each call makes a new ConfigurationContext from the builder's current state.
         */
        public ConfigurationContext build() {
            return new ConfigurationContext(this);
        }
    }

    /**
     * Returns the internal list itself, which is null when no blacklist was set; changes to it
     * alter this configuration.
     */
    public List<String> getPackageBlacklist() {
        return packageBlacklist;
    }

    public List<String> getPackageWhitelist() {
        return packageWhitelist;
    }

    public int[] getSubscribeEventTypes() {
        return subscribeEventTypes;
    }

    public List<String> getTimelessAccountTypes() {
        // If the field is null it is first replaced by an empty stored list, so this getter never
        // returns null. The returned list is the internal one, so the caller's changes are kept.
        if (timelessAccountTypes == null) {
            timelessAccountTypes = new ArrayList<>();
        }
        return timelessAccountTypes;
    }

    public boolean isUseInternalSdcard() {
        return useInternalSdcard;
    }

    public List<String> getUseInternalSdcardPackageNames() {
        if (useInternalSdcardPackageNames == null) {
            useInternalSdcardPackageNames = new ArrayList<>();
        }
        return useInternalSdcardPackageNames;
    }

    public boolean isKeepPackageSessionCache() {
        return keepPackageSessionCache;
    }

    public int getMaxPreheatProcessCount() {
        return maxPreheatProcessCount;
    }

    public List<String> getDisableHostProviderAuthorities() {
        if (disableHostProviderAuthorities == null) {
            disableHostProviderAuthorities = new ArrayList<>();
        }
        return disableHostProviderAuthorities;
    }

    public List<IORedirectRule> getIoRedirectRules() {
        if (ioRedirectRules == null) {
            ioRedirectRules = new ArrayList<>();
        }
        return ioRedirectRules;
    }

    public boolean isIsolatedHost() {
        return isolatedHost;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format. readFromParcel and the Parcel constructor read
        // in exactly this order, so adding or moving a field means changing all three together. A
        // null list or array is written as a -1 length and read back as null.
        dest.writeStringList(this.packageBlacklist);
        dest.writeStringList(this.packageWhitelist);
        dest.writeIntArray(this.subscribeEventTypes);
        dest.writeStringList(this.timelessAccountTypes);
        // Each boolean takes one byte, 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte(this.useInternalSdcard ? (byte) 0x1 : (byte) 0x0);
        dest.writeStringList(this.useInternalSdcardPackageNames);
        dest.writeByte(this.keepPackageSessionCache ? (byte) 0x1 : (byte) 0x0);
        dest.writeInt(this.maxPreheatProcessCount);
        dest.writeStringList(this.disableHostProviderAuthorities);
        // Each rule is written through its own writeToParcel and read back with
        // IORedirectRule.CREATOR.
        dest.writeTypedList(this.ioRedirectRules);
        dest.writeByte(this.isolatedHost ? (byte) 0x1 : (byte) 0x0);
    }

    /**
     * Overwrites every field of an existing instance in place, in the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.packageBlacklist = source.createStringArrayList();
        this.packageWhitelist = source.createStringArrayList();
        this.subscribeEventTypes = source.createIntArray();
        this.timelessAccountTypes = source.createStringArrayList();
        this.useInternalSdcard = source.readByte() != 0x0;
        this.useInternalSdcardPackageNames = source.createStringArrayList();
        this.keepPackageSessionCache = source.readByte() != 0x0;
        this.maxPreheatProcessCount = source.readInt();
        this.disableHostProviderAuthorities = source.createStringArrayList();
        this.ioRedirectRules = source.createTypedArrayList(IORedirectRule.CREATOR);
        this.isolatedHost = source.readByte() != 0x0;
    }

    protected ConfigurationContext(Parcel in) {
        this.packageBlacklist = in.createStringArrayList();
        this.packageWhitelist = in.createStringArrayList();
        this.subscribeEventTypes = in.createIntArray();
        this.timelessAccountTypes = in.createStringArrayList();
        this.useInternalSdcard = in.readByte() != 0x0;
        this.useInternalSdcardPackageNames = in.createStringArrayList();
        this.keepPackageSessionCache = in.readByte() != 0x0;
        this.maxPreheatProcessCount = in.readInt();
        this.disableHostProviderAuthorities = in.createStringArrayList();
        this.ioRedirectRules = in.createTypedArrayList(IORedirectRule.CREATOR);
        this.isolatedHost = in.readByte() != 0x0;
    }

    /**
     * Parcel uses this to rebuild instances, including those inside typed lists and arrays.
     * newArray only allocates, leaving every slot null.
     */
    public static final Creator<ConfigurationContext> CREATOR = new Creator<ConfigurationContext>() {
        @Override
        public ConfigurationContext createFromParcel(Parcel source) {
            return new ConfigurationContext(source);
        }

        @Override
        public ConfigurationContext[] newArray(int size) {
            return new ConfigurationContext[size];
        }
    };
}
