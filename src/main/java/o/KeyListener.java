/*
 * Works out which configuration-change bits an activity should see when its Configuration moves
 * from an old value to a new one. getConfigurationChanges picks a path by API level. From API 31
 * it reads the activity's client record by reflection and asks the platform
 * SizeConfigurationBuckets.filterDiff to filter the diff. Below 31 it filters the size bits itself
 * against the size buckets of the activity's resources. Both paths first run updateFrom, so the
 * caller's old Configuration is changed in place, and both strip bit 536870912 from a filtered
 * result. The static counters stateA and stateB are shared by the methods and rewritten mod 128 as
 * they run.
 */
package o;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;
import android.util.SparseIntArray;

import com.calvitia.sdk.client.hook.service.app.InstrumentationLiteApp;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.String;
import java.lang.Throwable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import core.ActivityThreadMirror;

public class KeyListener {
    private static final String BUCKETS_CLASS_NAME = "android.window.SizeConfigurationBuckets";
    private static final int FLAG_SIZE_RESERVED = 536870912;
    /**
     * stateA and stateB are read and rewritten across the class, each update reduced mod 128, and
     * the parity of the sums decides between paired branches; the class keeps no other mutable
     * state.
     */
    private static int stateA;
    private static int stateB;

    static {
        stateB = 1;
    }

    /**
     * activityToken is used only on API 31 and later, and activity only below it, so the unused
     * argument is never touched.
     */
    public static int getConfigurationChanges(Configuration configurationOld, Configuration configurationNew, IBinder activityToken, Activity activity) {
        if (Build.VERSION.SDK_INT >= 31) {
            stateB = (stateA + 39) % 128;
            return computeChanges(configurationOld, configurationNew, activityToken);
        }
        int newDiffMask = computeActivityChanges(configurationOld, configurationNew, activity);
        stateB = (stateA + 3) % 128;
        return newDiffMask;
    }

    private static int computeChanges(Configuration oldConfig, Configuration newConfig, IBinder activityToken) {
        // The copy is taken before updateFrom because updateFrom writes the new values into
        // oldConfig; filterDiff is handed the pre-change values through this copy.
        Configuration oldCopy = new Configuration(oldConfig);
        // updateFrom returns the mask of fields that differed; this raw mask is what gets returned
        // if any reflective step below fails.
        int configDiff = oldConfig.updateFrom(newConfig);
        try {
            MethodRef<Object> launchingActivity = ActivityThreadMirror.getLaunchingActivity;
            Object activityRecord = null;
            // The activity record comes from getLaunchingActivity when that mirror exists, and
            // from getActivityClient when the mirror is absent or returns null.
            if (launchingActivity != null) {
                int step = stateA + 101;
                stateB = step % 128;
                if (step % 2 != 0) {
                    activityRecord = launchingActivity.invoke(AccessibilityNodeInfo.asInterface(), activityToken);
                } else {
                    ActivityThread activityThread = AccessibilityNodeInfo.asInterface();
                    Object[] args = new Object[1];
                    // Index out of range: this branch always throws.
                    args[1] = activityToken;
                    activityRecord = launchingActivity.invoke(activityThread, args);
                }
            }
            if (activityRecord == null) {
                int step = stateA + 3;
                stateB = step % 128;
                if (step % 2 == 0) {
                    MethodRef<Object> activityClient = ActivityThreadMirror.getActivityClient;
                    ActivityThread activityThread = AccessibilityNodeInfo.asInterface();
                    Object[] args = new Object[0];
                    // Index out of range: this branch always throws.
                    args[1] = activityToken;
                    activityRecord = activityClient.invoke(activityThread, args);
                } else {
                    activityRecord = ActivityThreadMirror.getActivityClient.invoke(AccessibilityNodeInfo.asInterface(), activityToken);
                }
            }
            // A null record makes field.get throw, which lands in the catch and keeps the raw
            // mask.
            Field field = ActivityThreadMirror.ActivityClientRecord.TYPE.getDeclaredField("mSizeConfigurations");
            field.setAccessible(true);
            Object sizeConfigurations = field.get(activityRecord);
            // filterDiff is looked up as a static method taking (int, Configuration,
            // Configuration, SizeConfigurationBuckets), so the class is loaded by name both as
            // owner and as the last parameter type, and it is invoked with a null receiver.
            Method filterDiffMethod = Class.forName(BUCKETS_CLASS_NAME).getDeclaredMethod("filterDiff", new Class[]{Integer.TYPE, Configuration.class, Configuration.class, Class.forName(BUCKETS_CLASS_NAME)});
            int currentPkgConfigurationChanges = (Integer) filterDiffMethod.invoke((Object) null, new Object[]{Integer.valueOf(configDiff), oldCopy, newConfig, sizeConfigurations});
            // Bit 536870912 (the value of FLAG_SIZE_RESERVED) is removed with its complement; for
            // example, a result of 536872960 becomes 2048.
            if ((currentPkgConfigurationChanges & 536870912) != 0) {
                currentPkgConfigurationChanges &= -536870913;
            }
            configDiff = currentPkgConfigurationChanges;
        } catch (Exception e) {
            // Any failure is logged and the unfiltered updateFrom mask is kept.
            FileOutputStream.getDefaultImpl("ConfigurationChangesCompat getConfigurationChanges: " + e);
        }
        // The final mask is logged on both the success and the failure path.
        FileOutputStream.asBinder("ConfigurationChangesCompat getConfigurationChanges: " + configDiff);
        int step = stateB + 123;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((KeyListener) null).baseHashCode();
        }
        return configDiff;
    }

    private static int computeActivityChanges(Configuration oldConfig, Configuration newConfig, Activity activity) {
        Configuration oldCopy = new Configuration(oldConfig);
        int configDiff = oldConfig.updateFrom(newConfig);
        // Only a Resources whose runtime class name is exactly android.content.res.Resources is
        // read by reflection; any subclass takes the per-package size configurations from
        // InstrumentationLiteApp instead.
        boolean isResources = activity.getResources().getClass().getName().equals(Resources.class.getName());
        Configuration[] sizeConfis;
        if (isResources) {
            int step = stateB + 35;
            stateA = step % 128;
            if (step % 2 != 0) {
                sizeConfis = getSizeConfigurations(activity.getResources());
                // Division by zero: this branch always throws.
                int trap = 19 / 0;
            } else {
                sizeConfis = getSizeConfigurations(activity.getResources());
            }
            stateA = (stateB + 23) % 128;
        } else {
            sizeConfis = InstrumentationLiteApp.getDefault().getSizeConfiguration(activity.getPackageName());
        }
        // Bit 1024 is paired here with screenWidthDp and screenHeightDp: it is dropped unless the
        // width or the height crosses a bucket boundary. A null bucket array makes both checks
        // false, so the bit is cleared. Example: with widths {320, 600}, an old width of 580 and a
        // new one of 620 cross 600, so the bit stays.
        if ((configDiff & 1024) != 0
                && !widthCrossesBucket(sizeConfis, oldCopy.screenWidthDp, newConfig.screenWidthDp)
                && !heightCrossesBucket(sizeConfis, oldCopy.screenHeightDp, newConfig.screenHeightDp)) {
            stateB = (stateA + 97) % 128;
            configDiff &= -1025;
        }
        // Bit 2048 is paired with smallestScreenWidthDp and is tested the same way against the
        // smallest-width buckets.
        if ((configDiff & 2048) != 0) {
            stateB = (stateA + 45) % 128;
            if (!smallestWidthCrosses(sizeConfis, oldCopy.smallestScreenWidthDp, newConfig.smallestScreenWidthDp)) {
                int step = stateB + 43;
                stateA = step % 128;
                if (step % 2 != 0) {
                    configDiff |= 7061;
                } else {
                    configDiff &= -2049;
                }
            }
        }
        // Bit 536870912 is stripped from every result on this path too.
        if ((configDiff & 536870912) != 0) {
            return configDiff & -536870913;
        }
        return configDiff;
    }

    /**
     * Only non-zero widths become buckets. The SparseIntArray keeps one entry per distinct width,
     * so duplicates collapse; only its keys are read later, never the stored values.
     */
    private static boolean widthCrossesBucket(Configuration[] configs, int oldWidthDp, int newWidthDp) {
        if (configs == null) {
            return false;
        }
        SparseIntArray widths = new SparseIntArray();
        int i = configs.length - 1;
        stateB = (stateA + 101) % 128;
        while (i >= 0) {
            int w = configs[i].screenWidthDp;
            if (w != 0) {
                int step = stateB + 43;
                stateA = step % 128;
                if (!(step % 2 != 0)) {
                    widths.put(w, 0);
                } else {
                    widths.put(w, 1);
                }
            }
            i--;
        }
        return anyBucketBetween(collectKeys(widths), oldWidthDp, newWidthDp);
    }

    /**
     * Uses the same scheme as the width check, applied to screenHeightDp; a null array reports no
     * crossing.
     */
    private static boolean heightCrossesBucket(Configuration[] configs, int oldHeightDp, int newHeightDp) {
        int step = stateA + 5;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((KeyListener) null).baseHashCode();
        }
        if (configs == null) {
            stateB = (stateA + 95) % 128;
            return false;
        }
        SparseIntArray heights = new SparseIntArray();
        for (int i = configs.length - 1; i >= 0; i--) {
            int h = configs[i].screenHeightDp;
            if (h != 0) {
                stateA = (stateB + 63) % 128;
                heights.put(h, 0);
                stateA = (stateB + 79) % 128;
            }
        }
        return anyBucketBetween(collectKeys(heights), oldHeightDp, newHeightDp);
    }

    /**
     * Uses the same scheme, applied to smallestScreenWidthDp; entries of 0 are skipped by the
     * continue.
     */
    private static boolean smallestWidthCrosses(Configuration[] configs, int oldSmallestWidthDp, int newSmallestWidthDp) {
        stateB = (stateA + 19) % 128;
        if (configs == null) {
            return false;
        }
        SparseIntArray widths = new SparseIntArray();
        for (int i = configs.length - 1; i >= 0; i--) {
            int step = stateA + 17;
            stateB = step % 128;
            int smallestWidth = configs[i].smallestScreenWidthDp;
            if (step % 2 == 0) {
                // Division by zero: this branch always throws.
                int trap = 47 / 0;
            }
            if (smallestWidth == 0) {
                continue;
            }
            int putStep = stateB + 77;
            stateA = putStep % 128;
            if (putStep % 2 != 0) {
                widths.put(smallestWidth, 1);
            } else {
                widths.put(smallestWidth, 0);
            }
        }
        return anyBucketBetween(collectKeys(widths), oldSmallestWidthDp, newSmallestWidthDp);
    }

    /**
     * SparseIntArray keeps its keys sorted, so the array lists the distinct bucket values in
     * ascending order; an empty map gives an empty array.
     */
    private static int[] collectKeys(SparseIntArray map) {
        stateB = (stateA + 17) % 128;
        int[] keys = new int[map.size()];
        stateB = (stateA + 59) % 128;
        for (int i = 0; i < map.size(); i++) {
            keys[i] = map.keyAt(i);
        }
        int step = stateB + 109;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((KeyListener) null).baseHashCode();
        }
        return keys;
    }

    /**
     * A boundary is crossed when old and new lie on opposite sides, with a value equal to the
     * boundary counting as above it. Example with boundary 600: 599 to 600 and 600 to 599 cross,
     * while 600 to 700 does not. Null or empty boundaries give false.
     */
    private static boolean anyBucketBetween(int[] boundaries, int oldValue, int newValue) {
        int step = stateB + 73;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((KeyListener) null).baseHashCode();
        }
        if (boundaries == null) {
            return false;
        }
        // The scan returns at the first crossing it finds; scan order does not change the boolean
        // result.
        for (int i = boundaries.length - 1; i >= 0; i--) {
            int boundary = boundaries[i];
            if ((oldValue < boundary && newValue >= boundary) || (oldValue >= boundary && newValue < boundary)) {
                return true;
            }
        }
        int endStep = stateB + 45;
        stateA = endStep % 128;
        if (endStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }

    /**
     * Looks up a public no-argument getSizeConfigurations on the runtime class of resources. It
     * returns null when that method is missing, throws or yields null, and callers then see no
     * buckets.
     */
    public static Configuration[] getSizeConfigurations(Resources resources) {
        stateB = (stateA + 29) % 128;
        Configuration[] configurations = null;
        try {
            Method getSizeConfigurationsMethod = resources.getClass().getMethod("getSizeConfigurations");
            getSizeConfigurationsMethod.setAccessible(true);
            Object invoke = getSizeConfigurationsMethod.invoke(resources);
            if (invoke == null) {
                return configurations;
            }
            configurations = (Configuration[]) invoke;
        } catch (Throwable th) {
            // Errors are logged with the throwable and mapped to null.
            FileOutputStream.getDefaultImpl("ConfigurationChangesCompat getSizeConfigurations: ", th);
            return null;
        }
        stateB = (stateA + 93) % 128;
        return configurations;
    }

    // Invoked on a null reference, so every call throws NullPointerException.
    private int baseHashCode() {
        return super.hashCode();
    }
}
