package core;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Resolves intents against the intent filters added to it, as the platform's package manager does
 * for one kind of component: a subclass makes the result of a matching filter (buildResult), may
 * skip filters or results, and sorts the results. o.AliasActivity is this resolver under the names
 * that o's resolvers use.
 */
public abstract class IntentFilterResolver {
    private static final String TAG = "IntentFilterResolver";

    /** Orders results by priority, then preferred order, then default first, highest first. */
    public static final Comparator<ResolveInfo> resultComparator = (r1, r2) -> {
        if (r1.priority != r2.priority) {
            return r1.priority > r2.priority ? -1 : 1;
        }
        if (r1.preferredOrder != r2.preferredOrder) {
            return r1.preferredOrder > r2.preferredOrder ? -1 : 1;
        }
        if (r1.isDefault != r2.isDefault) {
            return r1.isDefault ? -1 : 1;
        }
        return 0;
    };

    private final Set<IntentFilter> filters = new LinkedHashSet<>();

    /** True for a filter that is not to answer for the user. */
    protected abstract boolean isFilterSkipped(IntentFilter filter, int userId);

    /** The result for a matching filter, or null for none. */
    protected abstract Object buildResult(IntentFilter filter, int match, int userId);

    /** True when the filter belongs to the package. */
    protected abstract boolean isFilterOfPackage(String packageName, IntentFilter filter);

    protected abstract IntentFilter[] newFilterArray(int size);

    /** The component that owns the filter. */
    protected abstract Object getFilterTarget(IntentFilter filter);

    /** False when the results already hold the filter's component. */
    protected abstract boolean canAddResult(IntentFilter filter, List results);

    protected void sortResolveResults(List results) {
        results.sort(resultComparator);
    }

    public void addIntentFilter(IntentFilter filter) {
        synchronized (filters) {
            filters.add(filter);
        }
    }

    public void removeIntentFilter(IntentFilter filter) {
        synchronized (filters) {
            filters.remove(filter);
        }
    }

    /** The results of every added filter that matches the intent, sorted. */
    public List<ResolveInfo> resolveIntent(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        IntentFilter[] all;
        synchronized (filters) {
            all = filters.toArray(newFilterArray(filters.size()));
        }
        List<ResolveInfo> results = new ArrayList<>();
        buildResolveList(intent, resolvedType, defaultOnly, all, results, userId);
        sortResolveResults(results);
        return results;
    }

    /** The results of the given filters (one array a component) that match the intent, sorted. */
    protected List<ResolveInfo> resolveIntentFromLists(Intent intent, String resolvedType, boolean defaultOnly,
            ArrayList<? extends IntentFilter[]> lists, int userId) {
        List<ResolveInfo> results = new ArrayList<>();
        for (IntentFilter[] list : lists) {
            buildResolveList(intent, resolvedType, defaultOnly, list, results, userId);
        }
        sortResolveResults(results);
        return results;
    }

    private void buildResolveList(Intent intent, String resolvedType, boolean defaultOnly, IntentFilter[] list,
            List<ResolveInfo> results, int userId) {
        String packageName = intent.getPackage();
        String type = resolvedType != null ? resolvedType : intent.getType();
        for (IntentFilter filter : list) {
            if (filter == null || isFilterSkipped(filter, userId)) {
                continue;
            }
            if (packageName != null && !isFilterOfPackage(packageName, filter)) {
                continue;
            }
            if (!canAddResult(filter, results)) {
                continue;
            }
            int match = filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                    intent.getCategories(), TAG);
            if (match >= 0 && (!defaultOnly || filter.hasCategory(Intent.CATEGORY_DEFAULT))) {
                Object result = buildResult(filter, match, userId);
                if (result != null) {
                    results.add((ResolveInfo) result);
                }
            }
        }
    }
}
