/*
 * Builds, once at class load, lists of platform compatibility change ids, grouped by the highest
 * app target SDK for which each should read as disabled, and picks the ids by the running platform
 * version. checkCompatTarget takes a guest app's target SDK and replaces the static sCallbacks
 * field of android.compat.Compatibility with a wrapper that holds the previous value. For a listed
 * id, each wrapper answers isChangeEnabled with false when the app's target SDK is at or under
 * that list's bound; for any other id it forwards to the held object by reflection. Platform 30
 * uses the Callbacks form of the field, and later platforms use the BehaviorChangeDelegate form.
 */
package internal;

import android.compat.Compatibility;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

public class CompatChangeOverrides {
    // Change ids reported as disabled for apps whose target SDK is at most the number in the list name
    private static java.util.List<java.lang.Long> disabledUntil28 = new java.util.ArrayList<>();
    private static java.util.List<java.lang.Long> disabledUntil29 = new java.util.ArrayList<>();
    private static java.util.List<java.lang.Long> disabledUntil30 = new java.util.ArrayList<>();
    private static java.util.List<java.lang.Long> disabledUntil31 = new java.util.ArrayList<>();

    static {
        // Each id is read by field name through ReflectionHelper, with a literal number passed
        // alongside. One try covers the whole block, so a throw from any lookup except the sensor
        // one ends the block there and is logged, keeping only the ids added before it.
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                disabledUntil29.add(Long.valueOf(ReflectionHelper.getStaticLongField(android.app.AppOpsManager.class, "CALL_BACK_ON_CHANGED_LISTENER_WITH_SWITCHED_OP_CHANGE", 148180766L)));
                disabledUntil29.add(Long.valueOf(ReflectionHelper.getStaticLongField(TelephonyManager.class, "GET_DATA_STATE_R_VERSION", 148534348L)));
                disabledUntil29.add(Long.valueOf(ReflectionHelper.getStaticLongField(TelephonyManager.class, "CALLBACK_ON_MORE_ERROR_CODE_CHANGE", 130595455L)));
                // On platform 30 the GPS status change is read under the name GPS_STATUS_USAGE;
                // from 31 the same literal is paired with BLOCK_GPS_STATUS_USAGE instead.
                if (Build.VERSION.SDK_INT == 30) {
                    disabledUntil30.add(Long.valueOf(ReflectionHelper.getStaticLongField(LocationManager.class, "GPS_STATUS_USAGE", 144027538L)));
                }
                disabledUntil28.add(Long.valueOf(ReflectionHelper.getStaticLongField(SmsManager.class, "GET_TARGET_SDK_VERSION_CODE_CHANGE", 145147528L)));
            }
            if (Build.VERSION.SDK_INT >= 31) {
                disabledUntil30.add(Long.valueOf(ReflectionHelper.getStaticLongField(android.app.PendingIntent.class, "PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED", 160794467L)));
                // SystemSensorManager is loaded by name, and its own try lets a failure there be
                // logged while the LocationManager and TelephonyManager ids after it are still
                // added.
                try {
                    disabledUntil30.add(Long.valueOf(ReflectionHelper.getStaticLongField(Class.forName("android.hardware.SystemSensorManager"), "CHANGE_ID_SAMPLING_RATE_SENSORS_PERMISSION", 136069189L)));
                } catch (Throwable e) {
                    AppLog.exception(e);
                }
                disabledUntil30.add(Long.valueOf(ReflectionHelper.getStaticLongField(LocationManager.class, "BLOCK_IMMUTABLE_PENDING_INTENTS", 171317480L)));
                disabledUntil30.add(Long.valueOf(ReflectionHelper.getStaticLongField(LocationManager.class, "BLOCK_PENDING_INTENT_SYSTEM_API_USAGE", 169887240L)));
                disabledUntil30.add(Long.valueOf(ReflectionHelper.getStaticLongField(LocationManager.class, "BLOCK_GPS_STATUS_USAGE", 144027538L)));
                disabledUntil30.add(Long.valueOf(ReflectionHelper.getStaticLongField(TelephonyManager.class, "NULL_TELEPHONY_THROW_NO_CB", 182185642L)));
            }
            if (Build.VERSION.SDK_INT >= 33) {
                disabledUntil31.add(Long.valueOf(ReflectionHelper.getStaticLongField(android.app.job.JobInfo.class, "THROW_ON_INVALID_PRIORITY_VALUE", 140852299L)));
                disabledUntil31.add(Long.valueOf(ReflectionHelper.getStaticLongField(android.app.job.JobInfo.class, "DISALLOW_DEADLINES_FOR_PREFETCH_JOBS", 194532703L)));
            }
        } catch (Throwable e) {
            AppLog.exception(e);
        }
    }

    /**
     * Walks the four lists from the lowest bound up and returns false at the first list that holds
     * the id and whose bound is at or above appTargetSdk. Example: an id in disabledUntil30 gives
     * false for appTargetSdk 29 or 30. For 31 the first three checks pass, and the last returns
     * true unless the id is also in disabledUntil31. An id in no list always gives true.
     */
    private static boolean isChangeEnabledFor(long changeId, int appTargetSdk, int hostTargetSdk) {
        if (appTargetSdk <= 28 && disabledUntil28.contains(Long.valueOf(changeId))) {
            return false;
        }
        if (appTargetSdk <= 29 && disabledUntil29.contains(Long.valueOf(changeId))) {
            return false;
        }
        if (appTargetSdk <= 30 && disabledUntil30.contains(Long.valueOf(changeId))) {
            return false;
        }
        return appTargetSdk > 31 || !disabledUntil31.contains(Long.valueOf(changeId));
    }

    public static void checkCompatTarget(int appTargetSdk, java.lang.String processName) {
        try {
            int hostTargetSdk = HostInfo.getTargetSdkVersion();
            AppLog.debug("compatTargetVersion  appTargetSdkVersion=" + appTargetSdk + ", hostTargetSdkVersion=" + hostTargetSdk + " , vappProcessName=" + processName);
            // Leaves Compatibility untouched unless both the platform and the host are at 30 or
            // above, and the app targets a lower SDK than the host but not one above the platform.
            // Example: platform 33, host 33 and app 29 go on to the delegate wrapper, while app 33
            // with host 33 returns here.
            if (Build.VERSION.SDK_INT < 30 || hostTargetSdk < 30 || appTargetSdk >= hostTargetSdk || appTargetSdk > Build.VERSION.SDK_INT) {
                return;
            }
            if (Build.VERSION.SDK_INT == 30) {
                wrapWithCallbacks(appTargetSdk, hostTargetSdk);
            } else {
                wrapWithDelegate(appTargetSdk, hostTargetSdk);
            }
        } catch (Throwable e) {
            AppLog.exception(e);
        }
    }

    private static void wrapWithDelegate(int appTargetSdk, int hostTargetSdk) {
        java.lang.Class<Compatibility> cls = Compatibility.class;
        // Reads the current delegate and stores a wrapper that holds it, so later change queries
        // pass through the wrapper first. Calling this again wraps the wrapper, and the checks
        // then run once per layer.
        Compatibility.BehaviorChangeDelegate delegate = (Compatibility.BehaviorChangeDelegate) ReflectionHelper.getStaticObjectField(cls, "sCallbacks");
        ReflectionHelper.setStaticObjectField(cls, "sCallbacks", new ChangeDelegateWrapper(delegate, hostTargetSdk, appTargetSdk));
    }

    /**
     * Does the same replacement for platform 30, where the field holds a Callbacks subclass
     * instance.
     */
    private static void wrapWithCallbacks(int appTargetSdk, int hostTargetSdk) {
        java.lang.Class<Compatibility> cls = Compatibility.class;
        Compatibility.Callbacks callbacks = (Compatibility.Callbacks) ReflectionHelper.getStaticObjectField(cls, "sCallbacks");
        ReflectionHelper.setStaticObjectField(cls, "sCallbacks", new CallbacksWrapper(callbacks, hostTargetSdk, appTargetSdk));
    }

    static class ChangeDelegateWrapper implements Compatibility.BehaviorChangeDelegate {
        private Compatibility.BehaviorChangeDelegate delegate;
        private int hostSdk;
        private int targetSdk;

        public ChangeDelegateWrapper(Compatibility.BehaviorChangeDelegate behaviorChangeDelegate, int hostSdk, int targetSdk) {
            this.delegate = behaviorChangeDelegate;
            this.hostSdk = hostSdk;
            this.targetSdk = targetSdk;
        }

        public void reportChange(long changeId) {
            try {
                Compatibility.BehaviorChangeDelegate behaviorChangeDelegate = this.delegate;
                if (behaviorChangeDelegate != null) {
                    ReflectionHelper.callMethod(behaviorChangeDelegate, "reportChange", Long.valueOf(changeId));
                }
            } catch (Throwable e) {
                AppLog.exception(e);
            }
        }

        /**
         * A listed id is answered false without asking the held delegate, and any other id takes
         * its answer. A null delegate, or any throw during the reflective call, also yields false.
         */
        public boolean isChangeEnabled(long changeId) {
            try {
                if (!CompatChangeOverrides.isChangeEnabledFor(changeId, this.targetSdk, this.hostSdk)) {
                    return false;
                }
                Compatibility.BehaviorChangeDelegate behaviorChangeDelegate = this.delegate;
                if (behaviorChangeDelegate != null) {
                    return ((Boolean) ReflectionHelper.callMethod(behaviorChangeDelegate, "isChangeEnabled", Long.valueOf(changeId))).booleanValue();
                }
            } catch (Throwable e) {
                AppLog.exception(e);
            }
            return false;
        }
    }

    static class CallbacksWrapper extends Compatibility.Callbacks {
        private Compatibility.Callbacks delegate;
        private int hostSdk;
        private int targetSdk;

        public CallbacksWrapper(Compatibility.Callbacks callbacks, int hostSdk, int targetSdk) {
            this.delegate = callbacks;
            this.hostSdk = hostSdk;
            this.targetSdk = targetSdk;
        }

        @Override 
        protected void reportChange(long changeId) {
            try {
                Compatibility.Callbacks delegate = this.delegate;
                if (delegate != null) {
                    ReflectionHelper.callMethod(delegate, "reportChange", Long.valueOf(changeId));
                }
            } catch (Throwable e) {
                AppLog.exception(e);
            }
        }

        @Override 
        protected boolean isChangeEnabled(long changeId) {
            try {
                if (!CompatChangeOverrides.isChangeEnabledFor(changeId, this.targetSdk, this.hostSdk)) {
                    return false;
                }
                Compatibility.Callbacks delegate = this.delegate;
                if (delegate != null) {
                    return ((Boolean) ReflectionHelper.callMethod(delegate, "isChangeEnabled", Long.valueOf(changeId))).booleanValue();
                }
            } catch (Throwable e) {
                AppLog.exception(e);
            }
            return false;
        }
    }
}
