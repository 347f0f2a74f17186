/*
 * Resolves content-provider queries against a registry of providers and their intent filters, on
 * top of AliasActivity's filter resolver. getDefaultImpl(Provider) records a provider in providers
 * by component name and adds each of its filters with addFilter, and asBinder(Provider) reverses
 * that. Queries enter through queryIntentFilters or the asBinder and asInterface overloads that
 * take an Intent. Each of them writes the caller's match flags into the instance field flags
 * before calling the superclass query. Result building in setDefaultImpl reads that field, so it
 * depends on one of these entry points having run first on the same instance.
 */
package o;

import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.Collections;

class ActivityManager extends AliasActivity {
    // Scrambling counters stepped on every call; on some parities a branch deliberately faults.
    private static int seedA = 1;
    private static int seedB;
    /**
     * Match flags of the current query, written by every query entry point and read when results
     * are built. Bit 65536 stands for default-only, and bit 64 makes results carry their matching
     * filter.
     */
    private int flags;
    /**
     * Registered providers keyed by component name. A provider whose name is already here is not
     * registered again, so its filters are never added twice.
     */
    public final ArrayMap<android.content.ComponentName, PackageParser.Provider> providers = new ArrayMap<>();

    @Override
    protected boolean filterMatches(android.content.IntentFilter filter, int match) {
        seedA = (seedB + 113) % 128;
        boolean z = asInterface((PackageParser.ProviderIntentInfo) filter, match);
        seedA = (seedB + 77) % 128;
        return z;
    }

    @Override
    protected java.lang.Object buildResolveInfoFor(android.content.IntentFilter filter, int match, int userId) {
        int newSeedB = seedA + 57;
        seedB = newSeedB % 128;
        // Builds the result through setDefaultImpl, which returns null when the provider fails the
        // stored flags for this user or no ProviderInfo can be made.
        ResolveInfo info = setDefaultImpl((PackageParser.ProviderIntentInfo) filter, match, userId);
        if (newSeedB % 2 != 0) {
            try {
                ((ActivityManager) null).baseHashCode();
            } catch (java.lang.Throwable th) {
                throw th;
            }
        }
        return info;
    }

    @Override
    protected boolean isSamePackageFilter(java.lang.String defaultPackage, android.content.IntentFilter info) {
        seedB = (seedA + 125) % 128;
        // True only when the filter's owning package name equals defaultPackage; see
        // getDefaultImpl(String, ProviderIntentInfo).
        boolean z = getDefaultImpl(defaultPackage, (PackageParser.ProviderIntentInfo) info);
        int newSeedA = seedB + 53;
        seedA = newSeedA % 128;
        if (newSeedA % 2 == 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return z;
            } catch (java.lang.Throwable th) {
                throw th;
            }
        }
        return z;
    }

    @Override
    protected android.content.IntentFilter[] newFilterArray(int size) {
        int newSeedA = seedB + 49;
        seedA = newSeedA % 128;
        int i = 0;
        if (newSeedA % 2 == 0) {
            i = 1;
        }
        // The ProviderIntentInfo array is returned as IntentFilter[] through array covariance, so
        // only provider filters can be stored in it.
        PackageParser.ProviderIntentInfo[] arr = asBinder(size);
        if (i == 1) {
            try {
                int fault = 28 / 0;
            } catch (java.lang.Throwable th) {
                throw th;
            }
        }
        return arr;
    }

    @Override
    protected java.lang.Object getActivityFromFilter(android.content.IntentFilter info) {
        seedB = (seedA + 117) % 128;
        // Maps a filter back to the Provider that owns it.
        java.lang.Object provider = asInterface((PackageParser.ProviderIntentInfo) info);
        seedB = (seedA + 115) % 128;
        return provider;
    }

    @Override
    protected boolean isNotInList(android.content.IntentFilter filter, java.util.List list) {
        int newSeedB = seedB + 47;
        seedA = newSeedB % 128;
        // True when no entry in list already refers to this filter's provider; see onTransact.
        boolean z = onTransact((PackageParser.ProviderIntentInfo) filter, list);
        if (newSeedB % 2 == 0) {
            try {
                ((ActivityManager) null).baseHashCode();
            } catch (java.lang.Throwable th) {
                throw th;
            }
        }
        return z;
    }

    @Override
    public java.util.List<ResolveInfo> queryIntentFilters(android.content.Intent intent, java.lang.String resolvedType, boolean defaultOnly, int userId) {
        int current = seedA;
        seedB = (current + 67) % 128;
        int newFlags;
        // defaultOnly is mapped to bit 65536, the same bit the flag-taking overloads test. Any
        // other bits are dropped here, so for example bit 64 never reaches result building through
        // this entry point.
        if (!defaultOnly) {
            newFlags = 0;
        } else {
            current += 125;
            seedB = current % 128;
            newFlags = 65536;
        }
        // Stored before delegating, because the ResolveInfo objects built during the superclass
        // query read this field.
        flags = newFlags;
        return super.queryIntentFilters(intent, resolvedType, defaultOnly, userId);
    }

    /**
     * Query variant that takes full match flags. The flags are stored unchanged, so bits such as
     * 64 reach result building, and defaultOnly is derived from bit 65536. For example, matchFlags
     * 65600 (65536 + 64) gives defaultOnly true and attaches each matching filter to its result.
     */
    public java.util.List<ResolveInfo> asBinder(android.content.Intent intent, java.lang.String resolvedType, int matchFlags, int userId) {
        boolean z;
        int newSeedB = seedB + 7;
        seedA = newSeedB % 128;
        flags = matchFlags;
        if ((matchFlags & 65536) != 0) {
            z = true;
        } else {
            z = false;
        }
        java.util.List<ResolveInfo> result = super.queryIntentFilters(intent, resolvedType, z, userId);
        int newSeedA = seedB + 13;
        seedA = newSeedA % 128;
        if (newSeedA % 2 != 0) {
            return result;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return result;
        } catch (java.lang.Throwable th) {
            throw th;
        }
    }

    /**
     * Queries only the given providers instead of every registered filter. A null list returns
     * null before flags are touched. Providers whose intents are null or empty contribute nothing,
     * so a list of such providers passes an empty list of arrays to the superclass.
     */
    public java.util.List<ResolveInfo> asInterface(android.content.Intent intent, java.lang.String resolvedType, int matchFlags,
            java.util.ArrayList<PackageParser.Provider> list, int userId) {
        boolean z;
        seedA = (seedB + 7) % 128;
        if (list == null) {
            return null;
        }
        flags = matchFlags;
        if ((matchFlags & 65536) != 0) {
            z = true;
        } else {
            z = false;
        }
        int size = list.size();
        java.util.ArrayList<PackageParser.ProviderIntentInfo[]> arrayList = new java.util.ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            java.util.ArrayList<PackageParser.ProviderIntentInfo> intents = list.get(i).intents;
            if (intents != null) {
                seedA = (seedB + 111) % 128;
                if (intents.size() > 0) {
                    // Each provider's filters are copied into an array because
                    // queryIntentFromActivityLists takes a list of filter arrays, one per
                    // provider.
                    PackageParser.ProviderIntentInfo[] providerIntentInfoArr = new PackageParser.ProviderIntentInfo[intents.size()];
                    intents.toArray(providerIntentInfoArr);
                    arrayList.add(providerIntentInfoArr);
                }
            }
        }
        java.util.List<ResolveInfo> result = super.queryIntentFromActivityLists(intent, resolvedType, z, arrayList, userId);
        seedB = (seedA + 77) % 128;
        return result;
    }

    /**
     * Registers a provider. If its component name is already present, it returns at once: no
     * filters are added and the first Provider object stays in the map. Otherwise the map entry is
     * put first, then every filter in provider.intents is added in list order.
     */
    public final void getDefaultImpl(PackageParser.Provider provider) {
        seedA = (seedB + 43) % 128;
        if (this.providers.containsKey(provider.getComponentName())) {
            return;
        }
        this.providers.put(provider.getComponentName(), provider);
        int size = provider.intents.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                int newSeedB = seedB + 25;
                seedA = newSeedB % 128;
                if (newSeedB % 2 == 0) {
                    try {
                        int fault = 17 / 0;
                        return;
                    } catch (java.lang.Throwable th) {
                        throw th;
                    }
                }
                return;
            }
            seedB = (seedA + 79) % 128;
            addFilter((PackageParser.ProviderIntentInfo) provider.intents.get(i));
            i++;
        }
    }

    /**
     * Unregisters by removing the map entry and calling removeFilter on each filter of the given
     * Provider object. There is no presence check, so the filters of this object are removed even
     * if it was never registered or a different object holds the name.
     */
    public final void asBinder(PackageParser.Provider provider) {
        this.providers.remove(provider.getComponentName());
        int size = provider.intents.size();
        seedB = (seedA + 121) % 128;
        int i = 0;
        while (i < size) {
            int newSeedB = seedA + 55;
            seedB = newSeedB % 128;
            if (newSeedB % 2 == 0) {
                removeFilter((PackageParser.ProviderIntentInfo) provider.intents.get(i));
                i++;
            } else {
                removeFilter((PackageParser.ProviderIntentInfo) provider.intents.get(i));
                i++;
            }
        }
    }

    /**
     * Returns false when some entry of list has a providerInfo whose name and packageName are the
     * same objects as this filter's provider, and true otherwise, including for an empty list. The
     * comparison uses ==, so equal strings that are distinct objects count as different.
     */
    protected boolean onTransact(PackageParser.ProviderIntentInfo info, java.util.List<ResolveInfo> list) {
        int size;
        int newSeedA = seedA + 43;
        seedB = newSeedA % 128;
        ProviderInfo providerInfo;
        if (newSeedA % 2 != 0) {
            providerInfo = info.provider.info;
            size = list.size() - 1;
        } else {
            providerInfo = info.provider.info;
            size = list.size() - 1;
        }
        // Scans from the last index down to 0; each element must have a non-null providerInfo.
        while (size >= 0) {
            ProviderInfo providerInfo2 = list.get(size).providerInfo;
            if (providerInfo2.name == providerInfo.name) {
                int newSeedA2 = seedB + 103;
                seedA = newSeedA2 % 128;
                if (newSeedA2 % 2 != 0) {
                    if (providerInfo2.packageName == providerInfo.packageName) {
                        return false;
                    }
                } else {
                    java.lang.String packageName = providerInfo2.packageName;
                    java.lang.String otherPackageName = providerInfo.packageName;
                    boolean samePackage;
                    try {
                        int length = ((java.lang.Object[]) null).length;
                        samePackage = packageName == otherPackageName;
                    } catch (java.lang.Throwable th) {
                        throw th;
                    }
                    if (samePackage) {
                        return false;
                    }
                }
            }
            size--;
            seedB = (seedA + 15) % 128;
        }
        return true;
    }

    /**
     * Allocates the typed array that newFilterArray returns.
     */
    protected PackageParser.ProviderIntentInfo[] asBinder(int size) {
        int newSeedA = seedB + 13;
        seedA = newSeedA % 128;
        PackageParser.ProviderIntentInfo[] providerIntentInfoArr = new PackageParser.ProviderIntentInfo[size];
        if (newSeedA % 2 == 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (java.lang.Throwable th) {
                throw th;
            }
        }
        return providerIntentInfoArr;
    }

    /**
     * defaultPackage must be non-null, because equals is called on it.
     */
    protected boolean getDefaultImpl(java.lang.String defaultPackage, PackageParser.ProviderIntentInfo info) {
        seedB = (seedA + 103) % 128;
        boolean equals = defaultPackage.equals(info.provider.owner.packageName);
        seedA = (seedB + 105) % 128;
        return equals;
    }

    /**
     * Turns a matched filter into a ResolveInfo, or null. Null comes either when ComponentMatcher
     * rejects the provider info for the stored flags and userId, or when createProviderInfo yields
     * null.
     */
    protected ResolveInfo setDefaultImpl(PackageParser.ProviderIntentInfo filter, int match, int userId) {
        seedA = (seedB + 53) % 128;
        PackageParser.Provider provider = filter.provider;
        // The owner's mExtras must be a PackageSettingEx, otherwise the cast throws. Its per-user
        // state feeds createProviderInfo.
        PackageSettingEx packageSettingEx = (PackageSettingEx) provider.owner.mExtras;
        if (!core.ComponentMatcher.matches(provider.info, this.flags, userId)) {
            int newSeedA = seedB + 33;
            seedA = newSeedA % 128;
            if (newSeedA % 2 != 0) {
                return null;
            }
            try {
                int length = ((java.lang.Object[]) null).length;
                return null;
            } catch (java.lang.Throwable th) {
                throw th;
            }
        }
        ProviderInfo providerInfo = core.ComponentInfoFactory.createProviderInfo(provider, this.flags, packageSettingEx.getUserState(userId), userId, null);
        if (providerInfo != null) {
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.providerInfo = providerInfo;
            // Bit 64 of the stored flags attaches the matching filter; without it the filter field
            // is left unset.
            if ((this.flags & 64) != 0) {
                resolveInfo.filter = filter;
            }
            // Ranking fields (priority, preferredOrder, match, isDefault) and label and icon data
            // are copied from the filter and its owning package.
            resolveInfo.priority = filter.getPriority();
            resolveInfo.preferredOrder = provider.owner.mPreferredOrder;
            resolveInfo.match = match;
            resolveInfo.isDefault = filter.hasDefault;
            resolveInfo.labelRes = filter.labelRes;
            resolveInfo.nonLocalizedLabel = filter.nonLocalizedLabel;
            resolveInfo.icon = filter.icon;
            return resolveInfo;
        }
        seedB = (seedA + 57) % 128;
        return null;
    }

    @Override
    protected void sortList(java.util.List list) {
        // Sorts the result list in place with the comparator shared from AliasActivity.
        int newSeedB = seedB + 107;
        seedA = newSeedB % 128;
        if (newSeedB % 2 == 0) {
            Collections.sort(list, AliasActivity.RESULT_COMPARATOR);
            try {
                ((ActivityManager) null).baseHashCode();
            } catch (java.lang.Throwable th) {
                throw th;
            }
        } else {
            Collections.sort(list, AliasActivity.RESULT_COMPARATOR);
        }
        int newSeedA = seedB + 75;
        seedA = newSeedA % 128;
        if (newSeedA % 2 != 0) {
            return;
        }
        try {
            int fault = 71 / 0;
        } catch (java.lang.Throwable th2) {
            throw th2;
        }
    }

    protected java.lang.Object asInterface(PackageParser.ProviderIntentInfo info) {
        seedB = (seedA + 65) % 128;
        PackageParser.Provider provider = info.provider;
        int newSeedB = seedA + 3;
        seedB = newSeedB % 128;
        if (newSeedB % 2 == 0) {
            return provider;
        }
        try {
            int fault = 63 / 0;
            return provider;
        } catch (java.lang.Throwable th) {
            throw th;
        }
    }

    protected boolean asInterface(PackageParser.ProviderIntentInfo info, int match) {
        int newSeedB = seedB + 69;
        seedA = newSeedB % 128;
        return newSeedB % 2 == 0;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
