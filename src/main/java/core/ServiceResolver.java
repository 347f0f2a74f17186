/*
 * Keeps parsed services keyed by component name, registers their intent filters, and resolves
 * intents to ResolveInfo lists through the IntentFilterResolver base class. The overridden base
 * hooks cover skipping, package matching, target lookup, result building, duplicate checks and
 * sorting, and each forwards to a service-specific method. Each resolve entry point stores its
 * flags in mFlags before calling into the base, and newServiceResult reads them while building
 * results. The static sIndex and sIndexB counters are updated on almost every call and are shared
 * by all instances.
 */
package core;

import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.Collections;

final class ServiceResolver extends IntentFilterResolver {
	/**
	 * Kept in step with the registered filters: addService puts the entry before adding filters
	 * and removeService removes it before removing them.
	 */
	public final ArrayMap<android.content.ComponentName, PackageParser.Service> mServices;
	/**
	 * Flags of the resolve in progress; it is overwritten by each entry point, so it holds
	 * whatever the last resolve call set.
	 */
	private int mFlags;
	// counters that only steer branch selection; some branches deliberately throw
	private static int sIndex = 1;
	/**
	 * Both counters are static, and every update ends in % 128 on a non-negative sum, so they stay
	 * in 0..127.
	 */
	private static int sIndexB = 0;

	ServiceResolver() {
		mServices = new ArrayMap<>();
	}

	@Override
	protected boolean isFilterSkipped(android.content.IntentFilter intentfilter, int userId) {
		// With the initial sIndex of 1, i is 84, so sIndexB becomes 84 and the even path returns
		// the result unchanged.
		int i = sIndex + 83;
		sIndexB = i % 128;
		boolean skipped = isServiceFilterSkipped((PackageParser.ServiceIntentInfo) intentfilter, userId);
		if (i % 2 != 0) {
			// throws NullPointerException
			int trap = ((java.lang.Object[]) null).length;
		}
		return skipped;
	}

	@Override
	protected java.lang.Object buildResult(android.content.IntentFilter filter, int match,
			int userId) {
		int i = sIndex + 125;
		sIndexB = i % 128;
		ResolveInfo info = newServiceResult((PackageParser.ServiceIntentInfo) filter, match, userId);
		if (i % 2 != 0) {
			((ServiceResolver) null).baseHashCode();
		}
		return info;
	}

	@Override
	protected boolean isFilterOfPackage(java.lang.String packageName, android.content.IntentFilter filter) {
		int i = sIndex + 121;
		sIndexB = i % 128;
		boolean matches = isServiceFilterOfPackage(packageName, (PackageParser.ServiceIntentInfo) filter);
		if (i % 2 != 0) {
			((ServiceResolver) null).baseHashCode();
		}
		return matches;
	}

	@Override
	protected android.content.IntentFilter[] newFilterArray(int size) {
		// Unlike most hooks, this one advances both counters: from sIndex 1, sIndexB is 28, then i
		// is 95 and sIndex becomes 95.
		sIndexB = (sIndex + 27) % 128;
		android.content.IntentFilter[] arrintentFilter = newServiceFilterArray(size);
		int i = sIndexB + 67;
		sIndex = i % 128;
		if (i % 2 == 0) {
			int trap = ((java.lang.Object[]) null).length;
		}
		return arrintentFilter;
	}

	@Override
	protected java.lang.Object getFilterTarget(android.content.IntentFilter intentfilter) {
		sIndexB = (sIndex + 87) % 128;
		java.lang.Object target = getServiceOfFilter((PackageParser.ServiceIntentInfo) intentfilter);
		int i = sIndexB + 65;
		sIndex = i % 128;
		if (i % 2 == 0) {
			((ServiceResolver) null).baseHashCode();
		}
		return target;
	}

	@Override
	protected boolean canAddResult(android.content.IntentFilter intentfilter,
			java.util.List results) {
		// Two parity checks follow: the first on i, the second on sIndexB + 47.
		int i = sIndex + 83;
		sIndexB = i % 128;
		boolean allowed = canAddServiceResult((PackageParser.ServiceIntentInfo) intentfilter, results);
		if (i % 2 != 0) {
			int trap = ((java.lang.Object[]) null).length;
		}
		int next = sIndexB + 47;
		sIndex = next % 128;
		if (next % 2 == 0) {
			int trap = ((java.lang.Object[]) null).length;
		}
		return allowed;
	}

	@Override
	public java.util.List<ResolveInfo> resolveIntent(android.content.Intent intent,
			java.lang.String resolvedType, boolean defaultOnly, int userId) {
		// Starting from sIndexB 0, i is 111, which is odd, so sIndex becomes 111 and execution
		// continues.
		int i = sIndexB + 111;
		sIndex = i % 128;
		int flags = 0;
		if (i % 2 == 0) {
			// throws ArithmeticException
			int trap = 84 / 0;
		}
		// Only the default-only choice survives into mFlags; with defaultOnly false mFlags is 0,
		// so newServiceResult never attaches the filter on this path.
		if (defaultOnly) {
			// PackageManager.MATCH_DEFAULT_ONLY
			flags = 65536;
			sIndexB = (sIndex + 71) % 128;
		}
		// Must be set before the base call, since results are built during it and newServiceResult
		// reads mFlags there.
		mFlags = flags;
		return super.resolveIntent(intent, resolvedType, defaultOnly, userId);
	}

	public java.util.List<ResolveInfo> resolveIntentWithFlags(android.content.Intent intent,
			java.lang.String resolvedType, int flags, int userId) {
		int current = sIndex;
		sIndexB = (current + 91) % 128;
		mFlags = flags;
		boolean defaultOnly = true;
		// Example: flags 65600 (65536 + 64) keeps defaultOnly true, and its 64 bit makes
		// newServiceResult attach the filter to each result.
		if ((flags & 65536) == 0) {
			defaultOnly = false;
		}
		else
		{
			sIndexB = (current + 111) % 128;
			sIndexB = (current + 1) % 128;
		}
		return super.resolveIntent(intent, resolvedType, defaultOnly, userId);
	}

	public java.util.List<ResolveInfo> resolveIntentForServices(android.content.Intent intent,
			java.lang.String resolvedType, int flags, java.util.ArrayList<PackageParser.Service> services, int userId) {
		boolean defaultOnly = false;
		sIndexB = (sIndex + 21) % 128;
		// A null list returns null rather than an empty list, so callers must check for it.
		if (services == null) {
			return null;
		}
		else
		{
			mFlags = flags;
			if ((flags & 65536) != 0) {
				defaultOnly = true;
				sIndex = (sIndexB + 37) % 128;
				sIndex = (sIndexB + 45) % 128;
			}
			int count = services.size();
			java.util.ArrayList<PackageParser.ServiceIntentInfo[]> filterLists = new java.util.ArrayList<>(count);
			// Collects one filter array per service; services with null or empty intents add
			// nothing, so filterLists can reach the base empty.
			for (int i = 0; i < count; i++) {
				sIndex = (sIndexB + 59) % 128;
				java.util.ArrayList<PackageParser.ServiceIntentInfo> intents = services.get(i).intents;
				if (intents != null) {
					boolean notEmpty = false;
					if (intents.size() > 0) {
						notEmpty = true;
					}
					if (notEmpty) {
						sIndexB = (sIndex + 113) % 128;

						PackageParser.ServiceIntentInfo[] arr = new PackageParser.ServiceIntentInfo[intents.size()];
						intents.toArray(arr);
						filterLists.add(arr);
					}
				}
			}
			// Passes only the arrays built here to the base, together with this call's
			// defaultOnly.
			return super.resolveIntentFromLists(intent, resolvedType, defaultOnly, filterLists, userId);
		}
	}

	public final void addService(PackageParser.Service service) {
		int i = sIndex + 49;
		sIndexB = i % 128;
		mServices.put(service.getComponentName(), service);
		// service.intents must be non-null; a null list throws here, after the map entry has
		// already been stored.
		int size = service.intents.size();
		int index = i % 2 != 0 ? 1 : 0;
		for (; index < size; index++) {
			sIndex = (sIndexB + 77) % 128;
			addIntentFilter((PackageParser.ServiceIntentInfo) service.intents.get(index));
		}
	}

	public final void removeService(PackageParser.Service service) {
		// Removed from the map by component name even if the filters below are not all removed.
		mServices.remove(service.getComponentName());
		int size = service.intents.size();
		int index = 0;
		while (index < size) {
			int i = sIndex + 23;
			sIndexB = i % 128;
			if (i % 2 == 0) {
				removeIntentFilter((PackageParser.ServiceIntentInfo) service.intents.get(index));
				index++;
			}
			else {
				removeIntentFilter((PackageParser.ServiceIntentInfo) service.intents.get(index));
				index += 54;
			}
		}
		int i = sIndexB + 35;
		sIndex = i % 128;
		if (i % 2 == 0) {
			int trap = 2 / 0;
		}
	}

	/**
	 * Rejects a result for a service already in the list, so a service with several matching
	 * filters is listed once.
	 */
	protected boolean canAddServiceResult(PackageParser.ServiceIntentInfo filter, java.util.List<ResolveInfo> results) {
		sIndex = (sIndexB + 63) % 128;
		ServiceInfo serviceInfo = filter.service.info;
		// Scans from the newest result back; every existing entry must carry a non-null
		// serviceInfo.
		for (int index = results.size() - 1; index >= 0; index--) {
			int i = sIndex + 51;
			sIndexB = i % 128;
			ServiceInfo ss = results.get(index).serviceInfo;
			if (i % 2 != 0) {
				((ServiceResolver) null).baseHashCode();
			}
			// Name and package are compared with ==, so only the same String objects count as
			// equal; a name match with a different package keeps scanning.
			if (ss.name != serviceInfo.name) {
				continue;
			}
			if (ss.packageName == serviceInfo.packageName) {
				return false;
			}
		}
		return true;
	}

	protected PackageParser.ServiceIntentInfo[] newServiceFilterArray(int size) {
		int i = sIndex + 89;
		sIndexB = i % 128;
		PackageParser.ServiceIntentInfo[] filters = new PackageParser.ServiceIntentInfo[size];
		if (i % 2 != 0) {
			int trap = 60 / 0;
		}
		return filters;
	}

	protected boolean isServiceFilterOfPackage(java.lang.String packageName, PackageParser.ServiceIntentInfo filter) {
		int i = sIndex + 119;
		sIndexB = i % 128;
		// packageName must be non-null, since equals is called on it; filter.service.owner
		// supplies the package compared against.
		boolean matches = packageName.equals(filter.service.owner.packageName);
		if (i % 2 != 0) {
			int trap = ((java.lang.Object[]) null).length;
		}
		return matches;
	}

	protected ResolveInfo newServiceResult(PackageParser.ServiceIntentInfo filter, int match, int userId) {
		PackageParser.Service service;
		PackageSettingEx setting;
		int i = sIndexB + 9;
		sIndex = i % 128;
		service = filter.service;
		// The owner's mExtras must be a PackageSettingEx; its per-user state feeds
		// createServiceInfo below.
		setting = (PackageSettingEx) service.owner.mExtras;
		// A service rejected by ComponentMatcher for the current flags and user yields null, and
		// no ResolveInfo is built.
		boolean enabled = ComponentMatcher.matches(service.info, mFlags, userId);
		if (i % 2 == 0) {
			int trap = ((java.lang.Object[]) null).length;
		}
		if (!enabled) {
			return null;
		}
		ServiceInfo info = ComponentInfoFactory.createServiceInfo(service, mFlags, setting.getUserState(userId), userId, null);
		// A null ServiceInfo from the factory also yields null for this filter.
		if (info == null) {
			return null;
		}

		ResolveInfo result = new ResolveInfo();
		result.serviceInfo = info;
		// PackageManager.GET_RESOLVED_FILTER
		if ((mFlags & 64) != 0) {
			sIndex = (sIndexB + 29) % 128;
			result.filter = filter;
		}
		// Priority, match and default flag come from the filter, preferredOrder from the owning
		// package; label and icon are copied from the filter too.
		result.priority = filter.getPriority();
		result.preferredOrder = service.owner.mPreferredOrder;
		result.match = match;
		result.isDefault = filter.hasDefault;
		result.labelRes = filter.labelRes;
		result.nonLocalizedLabel = filter.nonLocalizedLabel;
		result.icon = filter.icon;
		return result;
	}

	@Override
	protected void sortResolveResults(java.util.List results) {
		sIndex = (sIndexB + 111) % 128;
		// Sorts the list in place with the comparator held by the base class.
		Collections.sort(results, IntentFilterResolver.resultComparator);
		int i = sIndexB + 49;
		sIndex = i % 128;
		if (i % 2 == 0) {
			int trap = 92 / 0;
		}
	}

	protected java.lang.Object getServiceOfFilter(PackageParser.ServiceIntentInfo filter) {
		int i = sIndex + 19;
		sIndexB = i % 128;
		// The filter's owning Service is the target the base associates with each filter.
		PackageParser.Service service = filter.service;
		if (i % 2 != 0) {
			((ServiceResolver) null).baseHashCode();
		}
		sIndexB = (sIndex + 41) % 128;
		return service;
	}

	/**
	 * Never excludes a filter: whenever this method returns, the answer is false, whatever the
	 * filter or user.
	 */
	protected boolean isServiceFilterSkipped(PackageParser.ServiceIntentInfo filter, int userId) {
		int current = sIndex;
		sIndexB = (current + 111) % 128;
		// From sIndex 1, sIndexB briefly becomes 112, then i is 36, even, so the method returns
		// normally.
		int i = current + 35;
		sIndexB = i % 128;
		if (i % 2 != 0) {
			int trap = 92 / 0;
		}
		return false;
	}

	/**
	 * Returns the superclass hashCode.
	 */
	private int baseHashCode() {
		return super.hashCode();
	}
}
