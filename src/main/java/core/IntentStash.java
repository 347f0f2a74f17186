/*
 * Moves an Intent's routing fields (action, explicit package, component, data URI and categories)
 * into string extras, and later rebuilds those fields from the extras. packCategories first calls
 * stashFields to copy action, package and component into extras on the same intent. It then moves
 * the data URI into an extra while keeping the MIME type, replaces the categories with a JSON
 * array extra, and adds only the DEFAULT category. restoreIntent reverses this: unstashIntent
 * builds a copy with action, package and component taken from the extras, then the data URI and
 * categories are put back.
 */
package core;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import o.ErrorLog;

public final class IntentStash {
    // Extra keys under which an intent's original fields are stashed
    private static final String KEY_ACTION = "_calvitia_original_intent_action";
    private static final String KEY_CATEGORY = "_calvitia_original_intent_category";
    private static final String KEY_COMPONENT_CLASS = "_calvitia_original_intent_component_class";
    private static final String KEY_COMPONENT_PACKAGE = "_calvitia_original_intent_component_package";
    private static final String KEY_DATA = "_calvitia_original_intent_data";
    private static final String KEY_PACKAGE = "_calvitia_original_intent_package";
    // Counters whose parity picks between the duplicated branches below
    private static int sIndex;
    private static int sLastIndex;
    
    static {
        IntentStash.sLastIndex = 0;
        IntentStash.sIndex = 1;
    }
    
    /**
     * Expects an intent produced by packCategories; the returned intent is a copy made by
     * unstashIntent, so the argument keeps its extras.
     */
    public static Intent restoreIntent(final Intent intent) {
        final int n = IntentStash.sIndex + 55;
        IntentStash.sLastIndex = n % 128;
        final int parity = n % 2;
        int index = 0;
        final Intent restored;
        final String categories;
    restoreData:
        {
            final String data;
            if (parity == 0) {
                restored = unstashIntent(intent);
                data = restored.getStringExtra(KEY_DATA);
                categories = restored.getStringExtra(KEY_CATEGORY);
                // DEFAULT was added by packCategories; if the original intent also had it, it
                // comes back from the JSON list below.
                restored.removeCategory("android.intent.category.DEFAULT");
                // With no stashed URI the data step is skipped and only categories are restored.
                if (TextUtils.isEmpty(data)) {
                    break restoreData;
                }
            }
            else {
                restored = unstashIntent(intent);
                data = restored.getStringExtra(KEY_DATA);
                categories = restored.getStringExtra(KEY_CATEGORY);
                restored.removeCategory("android.intent.category.DEFAULT");
                final boolean empty = TextUtils.isEmpty(data);
                ((IntentStash) null).baseHashCode();
                if (empty) {
                    break restoreData;
                }
            }
            final int m = IntentStash.sLastIndex + 69;
            IntentStash.sIndex = m % 128;
            if (m % 2 == 0) {
                // Passing the current type keeps the MIME type, which setData alone would clear.
                restored.setDataAndType(Uri.parse(data), restored.getType());
                restored.removeExtra(KEY_DATA);
                ((IntentStash) null).baseHashCode();
            }
            else {
                restored.setDataAndType(Uri.parse(data), restored.getType());
                restored.removeExtra(KEY_DATA);
            }
        }
        final JSONArray jsonArray;
        try {
            // No category extra means the intent had no category set when packed, so there is
            // nothing more to restore.
            if (TextUtils.isEmpty(categories)) {
                return restored;
            }
            jsonArray = new JSONArray(categories);
        }
        catch (final Exception ex) {
            ErrorLog.logException(ex);
            return restored;
        }
        try {
            while (index < jsonArray.length()) {
                final String category = jsonArray.getString(index);
                if (!TextUtils.isEmpty(category)) {
                    IntentStash.sIndex = (IntentStash.sLastIndex + 17) % 128;
                    restored.addCategory(category);
                }
                index++;
            }
            // The extra is removed only after every entry is added, so a failure midway leaves the
            // extra and the categories added so far.
            restored.removeExtra(KEY_CATEGORY);
            return restored;
        }
        catch (final Exception ex) {
            ErrorLog.logException(ex);
            return restored;
        }
    }
    
    public static Intent packCategories(final Intent intent) {
        // stashFields writes into the caller's intent and returns that same object, so the
        // argument is changed too.
        final Intent stashed = stashFields(intent);
        if (stashed == null) {
            IntentStash.sLastIndex = (IntentStash.sIndex + 107) % 128;
            return null;
        }
        if (stashed.getData() != null) {
            final String string = stashed.getData().toString();
            if (!string.isEmpty()) {
                stashed.putExtra(KEY_DATA, string);
                final String type = stashed.getType();
                // setData(null) also clears the type, so the type is saved first and set again;
                // setType in turn leaves data null.
                stashed.setData(null);
                stashed.setType(type);
            }
        }
        try {
            final Set<String> categories = stashed.getCategories();
            if (categories != null) {
                final JSONArray jsonArray = new JSONArray();
                // Iterating a copy is required because removeCategory changes the set being
                // walked.
                final Iterator<String> iterator = new ArrayList<String>(categories).iterator();
                IntentStash.sLastIndex = (IntentStash.sIndex + 1) % 128;
                while (iterator.hasNext()) {
                    final int n = IntentStash.sIndex + 67;
                    IntentStash.sLastIndex = n % 128;
                    final String s = iterator.next();
                    jsonArray.put(s);
                    stashed.removeCategory(s);
                    if (n % 2 != 0) {
                        final int ignored = ((Object[]) null).length;
                    }
                }
                // Example: categories {android.intent.category.BROWSABLE} become the extra
                // ["android.intent.category.BROWSABLE"] and the intent is left with no categories.
                stashed.putExtra(KEY_CATEGORY, jsonArray.toString());
                IntentStash.sIndex = (IntentStash.sLastIndex + 89) % 128;
            }
        }
        catch (final Exception ex) {
            ErrorLog.logException(ex);
        }
        // Added even when the category step failed, so a packed intent always carries DEFAULT.
        stashed.addCategory("android.intent.category.DEFAULT");
        IntentStash.sLastIndex = (IntentStash.sIndex + 23) % 128;
        return stashed;
    }
    
    /**
     * Returns null for null input, otherwise a new Intent; the input's extras are read but never
     * removed.
     */
    public static Intent unstashIntent(final Intent intent) {
        if (intent == null) {
            IntentStash.sIndex = (IntentStash.sLastIndex + 123) % 128;
            return null;
        }
        final Intent copy = new Intent(intent);
        if (intent.hasExtra(KEY_ACTION)) {
            copy.setAction(intent.getStringExtra(KEY_ACTION));
            copy.removeExtra(KEY_ACTION);
        }
        else {
            // A missing extra clears the field rather than keeping the value copied from the
            // input.
            copy.setAction(null);
        }
        if (intent.hasExtra(KEY_PACKAGE)) {
            final int n = IntentStash.sLastIndex + 15;
            IntentStash.sIndex = n % 128;
            copy.setPackage(intent.getStringExtra(KEY_PACKAGE));
            copy.removeExtra(KEY_PACKAGE);
            if (n % 2 == 0) {
                final int ignored = 2 / 0;
            }
        }
        else {
            copy.setPackage(null);
        }
        if (intent.hasExtra(KEY_COMPONENT_PACKAGE)) {
            final int n = IntentStash.sLastIndex + 83;
            IntentStash.sIndex = n % 128;
            final boolean hasClass = intent.hasExtra(KEY_COMPONENT_CLASS);
            if (n % 2 == 0) {
                final int ignored = 83 / 0;
            }
            // The component is restored only when both of its extras exist; then both are removed
            // from the copy.
            if (hasClass) {
                final String componentPackage = intent.getStringExtra(KEY_COMPONENT_PACKAGE);
                final String componentClass = intent.getStringExtra(KEY_COMPONENT_CLASS);
                copy.setComponent(new ComponentName(componentPackage, componentClass));
                copy.removeExtra(KEY_COMPONENT_PACKAGE);
                copy.removeExtra(KEY_COMPONENT_CLASS);
                return copy;
            }
        }
        // Reached when either component key is missing; a lone component-package extra stays on
        // the copy.
        copy.setComponent(null);
        return copy;
    }
    
    /**
     * Adds extras to the given intent in place and returns it; the action, package and component
     * themselves stay set on the intent.
     */
    public static Intent stashFields(final Intent intent) {
        final int n = IntentStash.sIndex + 37;
        IntentStash.sLastIndex = n % 128;
        if (n % 2 != 0) {
            final int ignored = 46 / 0;
        }
        if (intent == null) {
            IntentStash.sIndex = (IntentStash.sLastIndex + 3) % 128;
            return null;
        }
        final String action = intent.getAction();
        final String targetPackage = intent.getPackage();
        final ComponentName component = intent.getComponent();
        // Null fields add no extra, so unstashIntent later sets them to null.
        if (action != null) {
            intent.putExtra(KEY_ACTION, action);
        }
        if (targetPackage != null) {
            final int m = IntentStash.sLastIndex + 29;
            IntentStash.sIndex = m % 128;
            intent.putExtra(KEY_PACKAGE, targetPackage);
            if (m % 2 == 0) {
                final int ignored = ((Object[]) null).length;
            }
        }
        if (component != null) {
            final String packageName = component.getPackageName();
            final String className = component.getClassName();
            // Both names are needed because unstashIntent rebuilds the ComponentName only from the
            // pair.
            if (packageName != null && className != null) {
                intent.putExtra(KEY_COMPONENT_PACKAGE, packageName);
                intent.putExtra(KEY_COMPONENT_CLASS, className);
            }
        }
        return intent;
    }
    
    private int baseHashCode() {
        return super.hashCode();
    }
}
