package o;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import core.IntentFilterResolver;

/**
 * core.IntentFilterResolver under the names that o's resolvers (ActivityGroup, ActivityManager)
 * use: each of its calls goes to the same call under the other name.
 */
abstract class AliasActivity extends IntentFilterResolver {
    public static final Comparator<ResolveInfo> RESULT_COMPARATOR = IntentFilterResolver.resultComparator;

    protected abstract boolean filterMatches(IntentFilter filter, int userId);

    protected abstract Object buildResolveInfoFor(IntentFilter filter, int match, int userId);

    protected abstract boolean isSamePackageFilter(String packageName, IntentFilter filter);

    protected abstract Object getActivityFromFilter(IntentFilter filter);

    protected abstract boolean isNotInList(IntentFilter filter, List list);

    protected void sortList(List list) {
        super.sortResolveResults(list);
    }

    public List<ResolveInfo> queryIntentFilters(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        return super.resolveIntent(intent, resolvedType, defaultOnly, userId);
    }

    protected List<ResolveInfo> queryIntentFromActivityLists(Intent intent, String resolvedType, boolean defaultOnly,
            ArrayList<? extends IntentFilter[]> lists, int userId) {
        return super.resolveIntentFromLists(intent, resolvedType, defaultOnly, lists, userId);
    }

    public void addFilter(IntentFilter filter) {
        addIntentFilter(filter);
    }

    public void removeFilter(IntentFilter filter) {
        removeIntentFilter(filter);
    }

    @Override
    protected final boolean isFilterSkipped(IntentFilter filter, int userId) {
        return filterMatches(filter, userId);
    }

    @Override
    protected final Object buildResult(IntentFilter filter, int match, int userId) {
        return buildResolveInfoFor(filter, match, userId);
    }

    @Override
    protected final boolean isFilterOfPackage(String packageName, IntentFilter filter) {
        return isSamePackageFilter(packageName, filter);
    }

    @Override
    protected final Object getFilterTarget(IntentFilter filter) {
        return getActivityFromFilter(filter);
    }

    @Override
    protected final boolean canAddResult(IntentFilter filter, List results) {
        return isNotInList(filter, results);
    }

    @Override
    protected final void sortResolveResults(List results) {
        sortList(results);
    }

    @Override
    public final List<ResolveInfo> resolveIntent(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        return queryIntentFilters(intent, resolvedType, defaultOnly, userId);
    }
}
