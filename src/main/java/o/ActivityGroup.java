/*
 * Keeps parsed activities and their intent filters, and answers intent queries by handing the
 * filters to the AliasActivity superclass and filling in its hooks. addActivity and removeActivity
 * keep activityMap and the superclass filter index in step. The three query entry points store the
 * query flags in the flags field before calling the superclass, because buildResolveInfo reads
 * that field while the superclass is resolving. The nested iterator sources expose one kind of
 * filter value each (schemes, actions, categories or authorities) to removeMatching.
 */
package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

final class ActivityGroup extends AliasActivity {
    // State for the parity checks spread through this class.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private static final Set<String> SHARE_AND_VIEW_ACTIONS;
    /**
     * Query flags of the latest query, written by each query entry point before it delegates and
     * read by buildResolveInfo; it is never cleared between queries.
     */
    private int flags;
    /**
     * Parsed activities keyed by component name; addActivity puts an entry and removeActivity
     * deletes it, so a re-added activity replaces the earlier entry.
     */
    public final ArrayMap<ComponentName, PackageParser.Activity> activityMap = new ArrayMap<>();

    static {
        // Only membership is tested, in hasKnownAction; the four actions are send, send-to,
        // send-multiple and view.
        SHARE_AND_VIEW_ACTIONS = new LinkedHashSet<>();
        SHARE_AND_VIEW_ACTIONS.add(Intent.ACTION_SEND);
        SHARE_AND_VIEW_ACTIONS.add(Intent.ACTION_SENDTO);
        SHARE_AND_VIEW_ACTIONS.add(Intent.ACTION_SEND_MULTIPLE);
        SHARE_AND_VIEW_ACTIONS.add(Intent.ACTION_VIEW);
        int step = secondaryCounter + 45;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            ((Object[]) null)[0] = null;
        }
    }

    @Override // o.AliasActivity
    protected boolean filterMatches(IntentFilter intentFilter, int match) {
        int step = primaryCounter + 33;
        secondaryCounter = step % 128;
        boolean isMatch = isMatch((PackageParser.ActivityIntentInfo) intentFilter, match);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return isMatch;
    }

    @Override // o.AliasActivity
    protected Object buildResolveInfoFor(IntentFilter intentFilter, int match, int userId) {
        int step = secondaryCounter + 35;
        primaryCounter = step % 128;
        ResolveInfo buildResolveInfo = buildResolveInfo((PackageParser.ActivityIntentInfo) intentFilter, match, userId);
        if (step % 2 == 0) {
            int trap = 13 / 0;
        }
        return buildResolveInfo;
    }

    @Override // o.AliasActivity
    protected boolean isSamePackageFilter(String packageName, IntentFilter intentFilter) {
        int step = primaryCounter + 89;
        secondaryCounter = step % 128;
        boolean isSamePackage = isSamePackage(packageName, (PackageParser.ActivityIntentInfo) intentFilter);
        if (step % 2 != 0) {
            ((Object[]) null)[0] = null;
        }
        int next = secondaryCounter + 35;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 5 / 0;
        }
        return isSamePackage;
    }

    @Override // o.AliasActivity
    protected IntentFilter[] newFilterArray(int size) {
        int step = primaryCounter + 97;
        secondaryCounter = step % 128;
        IntentFilter[] filters = newInfoArray(size);
        if (step % 2 != 0) {
            ((Object[]) null)[0] = null;
        }
        return filters;
    }

    @Override // o.AliasActivity
    protected Object getActivityFromFilter(IntentFilter intentFilter) {
        primaryCounter = (secondaryCounter + 101) % 128;
        Object activity = getActivity((PackageParser.ActivityIntentInfo) intentFilter);
        secondaryCounter = (primaryCounter + 101) % 128;
        return activity;
    }

    @Override // o.AliasActivity
    protected boolean isNotInList(IntentFilter intentFilter, List list) {
        int step = primaryCounter + 89;
        secondaryCounter = step % 128;
        boolean isUnique = isUnique((PackageParser.ActivityIntentInfo) intentFilter, list);
        if (step % 2 != 0) {
            ((Object[]) null)[0] = null;
        }
        primaryCounter = (secondaryCounter + 119) % 128;
        return isUnique;
    }

    @Override // o.AliasActivity
    public List<ResolveInfo> queryIntentFilters(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        int counter = secondaryCounter;
        int step = counter + 67;
        int next = step % 128;
        primaryCounter = next;
        int matchFlags = 0;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (!defaultOnly) {
            counter += 37;
            primaryCounter = counter % 128;
        } else {
            // Default-only matching flag
            matchFlags = 65536;
            next += 25;
            secondaryCounter = next % 128;
        }
        // Must happen before the superclass call, because buildResolveInfo reads this.flags for
        // every matched filter during that call.
        this.flags = matchFlags;
        return super.queryIntentFilters(intent, resolvedType, defaultOnly, userId);
    }

    /**
     * Throws NullPointerException when packageName is null; equal strings differing only in case
     * do not match.
     */
    protected boolean isSamePackage(String packageName, PackageParser.ActivityIntentInfo activityIntentInfo) {
        int step = primaryCounter + 45;
        secondaryCounter = step % 128;
        boolean equals = packageName.equals(activityIntentInfo.activity.owner.packageName);
        if (step % 2 != 0) {
            int trap = 59 / 0;
        }
        return equals;
    }

    /**
     * All slots start null; the caller fills them.
     */
    protected PackageParser.ActivityIntentInfo[] newInfoArray(int size) {
        int counter = primaryCounter;
        secondaryCounter = (counter + 119) % 128;
        PackageParser.ActivityIntentInfo[] activityIntentInfoArr = new PackageParser.ActivityIntentInfo[size];
        int step = counter + 85;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return activityIntentInfoArr;
    }

    /**
     * Keeps every bit of queryFlags and derives defaultOnly from bit 65536; for example 65600
     * (65536 plus 64) gives defaultOnly true, and buildResolveInfo then also attaches the matched
     * filter.
     */
    public List<ResolveInfo> queryIntentWithFlags(Intent intent, String resolvedType, int queryFlags, int userId) {
        int step = (primaryCounter + 99) % 128;
        secondaryCounter = step;
        this.flags = queryFlags;
        boolean defaultOnly;
        if ((queryFlags & 65536) != 0) {
            step += 121;
            primaryCounter = step % 128;
            defaultOnly = true;
        } else {
            defaultOnly = false;
        }
        return super.queryIntentFilters(intent, resolvedType, defaultOnly, userId);
    }

    /**
     * Returns null for a null activity list, otherwise resolves only against the filters of the
     * given activities instead of the whole index.
     */
    public List<ResolveInfo> queryIntentFromActivities(Intent intent, String resolvedType, int queryFlags, ArrayList<PackageParser.Activity> activities, int userId) {
        int step = secondaryCounter + 87;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            ((Object[]) null)[0] = null;
        }
        if (activities == null) {
            return null;
        }
        this.flags = queryFlags;
        boolean defaultOnly;
        if ((queryFlags & 65536) != 0) {
            primaryCounter = (secondaryCounter + 37) % 128;
            defaultOnly = true;
        } else {
            defaultOnly = false;
        }
        // One array per activity that has at least one filter; with three activities where one has
        // null or empty intents, two arrays reach the superclass.
        int N = activities.size();
        ArrayList<IntentFilter[]> result = new ArrayList<>(N);
        for (int i = 0; i < N; i++) {
            primaryCounter = (secondaryCounter + 9) % 128;
            ArrayList<PackageParser.ActivityIntentInfo> intents = activities.get(i).intents;
            if (intents != null && intents.size() > 0) {
                PackageParser.ActivityIntentInfo[] array = new PackageParser.ActivityIntentInfo[intents.size()];
                intents.toArray(array);
                result.add(array);
            }
        }
        return super.queryIntentFromActivityLists(intent, resolvedType, defaultOnly, result, userId);
    }

    /**
     * Returns the first activity in list order that matches by name or by alias target, checking
     * four pairings per entry: same name, its name equals the target's targetActivity, its
     * targetActivity equals the target's name, and both targetActivity values equal. Returns null
     * when none match or the list is empty.
     */
    private PackageParser.Activity findActivity(List<PackageParser.Activity> list, ActivityInfo targetActivityInfo) {
        Iterator<PackageParser.Activity> it = list.iterator();
        while (it.hasNext()) {
            secondaryCounter = (primaryCounter + 17) % 128;
            PackageParser.Activity test = it.next();
            if (test.info.name.equals(targetActivityInfo.name)) {
                int step = primaryCounter + 93;
                secondaryCounter = step % 128;
                if (step % 2 != 0) {
                    ((Object[]) null)[0] = null;
                }
                return test;
            }
            // When the target has no targetActivity this equals(null) is false, so a plain name
            // mismatch falls through.
            if (test.info.name.equals(targetActivityInfo.targetActivity)) {
                int step = secondaryCounter + 95;
                primaryCounter = step % 128;
                if (step % 2 == 0) {
                    int trap = 4 / 0;
                }
                return test;
            }
            // Activities that are not aliases skip the two remaining pairings.
            String targetActivity = test.info.targetActivity;
            if (targetActivity == null) {
                continue;
            }
            int step = secondaryCounter + 25;
            primaryCounter = step % 128;
            boolean matchesName = targetActivity.equals(targetActivityInfo.name);
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (matchesName) {
                return test;
            }
            if (test.info.targetActivity.equals(targetActivityInfo.targetActivity)) {
                secondaryCounter = (primaryCounter + 87) % 128;
                return test;
            }
        }
        return null;
    }

    // Drops every filter from the list that lacks one of the iterated values.
    private <T> void removeMatching(List<PackageParser.ActivityIntentInfo> list, IteratorSource<T> source, Iterator<T> it) {
        while (it.hasNext()) {
            primaryCounter = (secondaryCounter + 53) % 128;
            // Once no filters remain nothing can be removed, so the remaining elements are not
            // consumed.
            if (list.size() == 0) {
                return;
            }
            T element = it.next();
            Iterator<PackageParser.ActivityIntentInfo> iter = list.iterator();
            while (iter.hasNext()) {
                Iterator<T> it2 = source.iteratorFor(iter.next());
                boolean found = false;
                // A null iterator means the filter has no values of that kind, so found stays
                // false and the filter is dropped.
                if (it2 != null) {
                    while (true) {
                        int step = primaryCounter + 1;
                        secondaryCounter = step % 128;
                        boolean hasNext = it2.hasNext();
                        if (step % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        if (!hasNext) {
                            break;
                        }
                        T t = it2.next();
                        // Null values inside a filter never match, and the test is exact string or
                        // object equality.
                        if (t != null && t.equals(element)) {
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                    int step = primaryCounter + 89;
                    secondaryCounter = step % 128;
                    iter.remove();
                    if (step % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
            }
        }
    }

    /**
     * True as soon as any action of the filter is in SHARE_AND_VIEW_ACTIONS; false for a filter
     * with no actions iterator or none of those actions.
     */
    private boolean hasKnownAction(PackageParser.ActivityIntentInfo activityIntentInfo) {
        int step = primaryCounter + 37;
        secondaryCounter = step % 128;
        Iterator<String> it = activityIntentInfo.actionsIterator();
        if (step % 2 != 0) {
            ((Object[]) null)[0] = null;
        }
        while (it != null) {
            int next = secondaryCounter + 115;
            primaryCounter = next % 128;
            boolean hasNext = it.hasNext();
            if (next % 2 == 0) {
                ((Object[]) null)[0] = null;
            }
            if (!hasNext) {
                return false;
            }
            secondaryCounter = (primaryCounter + 27) % 128;
            String action = it.next();
            if (SHARE_AND_VIEW_ACTIONS.contains(action)) {
                primaryCounter = (secondaryCounter + 97) % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Records the activity, then registers each of its filters with the superclass; an activity
     * with a null intents list throws NullPointerException.
     */
    public final void addActivity(PackageParser.Activity activity, String type) {
        this.activityMap.put(activity.getComponentName(), activity);
        int NI = activity.intents.size();
        for (int i = 0; i < NI; i++) {
            primaryCounter = (secondaryCounter + 105) % 128;
            PackageParser.ActivityIntentInfo intent = activity.intents.get(i);
            // Only for type "activity" is a positive priority reset to 0, e.g. 100 becomes 0; zero
            // and negative priorities are kept, and other types keep their declared priority.
            if (intent.getPriority() > 0 && "activity".equals(type)) {
                secondaryCounter = (primaryCounter + 1) % 128;
                intent.setPriority(0);
            }
            addFilter(intent);
        }
    }

    public final void removeActivity(PackageParser.Activity activity, String type) {
        // The map entry keyed by component name goes first, then each of its filters.
        this.activityMap.remove(activity.getComponentName());
        int NI = activity.intents.size();
        int i = 0;
        while (i < NI) {
            hasKnownAction(activity.intents.get(i));
            // Removes the same filter objects that addActivity registered, so the activity must be
            // the same parsed instance that was added.
            removeFilter(activity.intents.get(i));
            i++;
            secondaryCounter = (primaryCounter + 89) % 128;
        }
        int step = secondaryCounter + 35;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 77 / 0;
        }
    }

    /**
     * Scans from the end; an empty list returns true, and Objects.equals treats two null names or
     * packages as equal.
     */
    protected boolean isUnique(PackageParser.ActivityIntentInfo activityIntentInfo, List<ResolveInfo> list) {
        secondaryCounter = (primaryCounter + 111) % 128;
        ActivityInfo newAi = activityIntentInfo.activity.info;
        for (int i = list.size() - 1; i >= 0; i--) {
            ActivityInfo existingAi = list.get(i).activityInfo;
            if (Objects.equals(existingAi.name, newAi.name)) {
                primaryCounter = (secondaryCounter + 53) % 128;
                if (Objects.equals(existingAi.packageName, newAi.packageName)) {
                    primaryCounter = (secondaryCounter + 19) % 128;
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns null when the component check rejects the activity for the current flags and user,
     * or when no ActivityInfo can be built; otherwise copies filter and package data into a new
     * ResolveInfo.
     */
    protected ResolveInfo buildResolveInfo(PackageParser.ActivityIntentInfo activityIntentInfo, int match, int userId) {
        secondaryCounter = (primaryCounter + 69) % 128;
        PackageParser.Activity activity = activityIntentInfo.activity;
        // The owning package's extras must be a PackageSettingEx; the per-user state read from it
        // feeds the ActivityInfo for userId.
        PackageSettingEx ps = (PackageSettingEx) activity.owner.mExtras;
        if (!core.ComponentMatcher.matches(activity.info, this.flags, userId)) {
            int step = secondaryCounter + 103;
            primaryCounter = step % 128;
            if (step % 2 == 0) {
                ((Object[]) null)[0] = null;
            }
            int next = primaryCounter + 99;
            secondaryCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 5 / 0;
            }
            return null;
        }
        ActivityInfo ai = core.ComponentInfoFactory.createActivityInfo(activity, this.flags, ps.getUserState(userId), userId, null);
        if (ai == null) {
            return null;
        }
        ResolveInfo res = new ResolveInfo();
        res.activityInfo = ai;
        // Bit 64 is PackageManager.GET_RESOLVED_FILTER; without it the result carries no filter.
        if ((this.flags & 64) != 0) {
            res.filter = activityIntentInfo;
        }
        // Priority and preferred order come from the filter and package so that the superclass
        // comparator can rank results.
        res.priority = activityIntentInfo.getPriority();
        res.preferredOrder = activity.owner.mPreferredOrder;
        res.match = match;
        res.isDefault = activityIntentInfo.hasDefault;
        res.labelRes = activityIntentInfo.labelRes;
        res.nonLocalizedLabel = activityIntentInfo.nonLocalizedLabel;
        res.icon = activityIntentInfo.icon;
        int step = secondaryCounter + 3;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 82 / 0;
        }
        return res;
    }

    @Override // o.AliasActivity
    protected void sortList(List list) {
        int step = secondaryCounter + 81;
        primaryCounter = step % 128;
        Collections.sort(list, AliasActivity.RESULT_COMPARATOR);
        if (step % 2 == 0) {
            int trap = 60 / 0;
        }
        int next = primaryCounter + 3;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 37 / 0;
        }
    }

    /**
     * Same owner that getActivityFromFilter hands to the superclass.
     */
    protected Object getActivity(PackageParser.ActivityIntentInfo activityIntentInfo) {
        primaryCounter = (secondaryCounter + 1) % 128;
        PackageParser.Activity result = activityIntentInfo.activity;
        int step = secondaryCounter + 17;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            ((Object[]) null)[0] = null;
        }
        return result;
    }

    // Never reports a match.
    protected boolean isMatch(PackageParser.ActivityIntentInfo activityIntentInfo, int match) {
        int counter = secondaryCounter;
        primaryCounter = (counter + 25) % 128;
        int step = counter + 109;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 27 / 0;
        }
        return false;
    }

    /**
     * Inner class, so an ActivityGroup instance is needed to create it; it hands removeMatching
     * each filter's schemes.
     */
    public class SchemeIterators extends ActivityGroup.IteratorSource<String> {
        private static int index = 1;
        private static int seed = 0;

        public SchemeIterators() {
            super();
        }

        @Override
        public Iterator<String> iteratorFor(PackageParser.ActivityIntentInfo activityIntentInfo) {
            // The scheme iterator comes straight from the filter and may be null when it declares
            // no schemes.
            int step = seed + 11;
            index = step % 128;
            Iterator<String> it = activityIntentInfo.schemesIterator();
            if (step % 2 == 0) {
                int trap = 42 / 0;
            }
            seed = (index + 97) % 128;
            return it;
        }
    }

    /**
     * Hands removeMatching each filter's actions.
     */
    public class ActionIterators extends ActivityGroup.IteratorSource<String> {
        private static int index = 1;
        private static int seed = 0;

        public ActionIterators() {
            super();
        }

        @Override
        public Iterator<String> iteratorFor(PackageParser.ActivityIntentInfo activityIntentInfo) {
            seed = (index + 41) % 128;
            Iterator<String> it = activityIntentInfo.actionsIterator();
            index = (seed + 1) % 128;
            return it;
        }
    }

    /**
     * Hands removeMatching each filter's categories.
     */
    public class CategoryIterators extends ActivityGroup.IteratorSource<String> {
        private static int index = 1;
        private static int seed = 0;

        public CategoryIterators() {
            super();
        }

        @Override
        public Iterator<String> iteratorFor(PackageParser.ActivityIntentInfo activityIntentInfo) {
            index = (seed + 79) % 128;
            Iterator<String> it = activityIntentInfo.categoriesIterator();
            seed = (index + 1) % 128;
            return it;
        }
    }

    /**
     * Hands removeMatching each filter's host and port entries; matching relies on AuthorityEntry
     * equality.
     */
    public class AuthorityIterators extends ActivityGroup.IteratorSource<IntentFilter.AuthorityEntry> {
        private static int index = 1;
        private static int seed = 0;

        public AuthorityIterators() {
            super();
        }

        @Override
        public Iterator<IntentFilter.AuthorityEntry> iteratorFor(PackageParser.ActivityIntentInfo activityIntentInfo) {
            index = (seed + 25) % 128;
            Iterator<IntentFilter.AuthorityEntry> it = activityIntentInfo.authoritiesIterator();
            index = (seed + 47) % 128;
            return it;
        }
    }

    /**
     * Base source for removeMatching; subclasses override iteratorFor to pick which values of a
     * filter are compared.
     */
    public class IteratorSource<E> {
        private static int seed = 1;
        private static int index = 0;

        /**
         * Always yields null, which removeMatching reads as a filter with no values, so with this
         * base source every filter is removed on the first element.
         */
        public Iterator<E> iteratorFor(PackageParser.ActivityIntentInfo activityIntentInfo) {
            int step = seed + 101;
            int next = step % 128;
            index = next;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            next += 5;
            seed = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }
    }
}
