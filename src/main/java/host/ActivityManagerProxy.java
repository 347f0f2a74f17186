/*
 * Wraps the system "activity" service in a lazily created singleton and turns its binder calls
 * into plain results. Failures are passed to ErrorHandler and replaced with false, null or an
 * empty list, while the OrThrow variants rethrow them unchanged. Each method checks the platform
 * level through SdkVersion or Build.VERSION.SDK_INT and then makes either a typed IActivityManager
 * call or a reflective call by name through ReflectionHelper. The PendingIntent factories prepare
 * their intents, ask the service for an IIntentSender of one kind and wrap it in a PendingIntent.
 * Broadcast send, register and unregister go through the HostEnvironment context unless
 * useBinderCalls() is true, in which case they build the receiver plumbing and call the service
 * directly.
 */
package host;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.ContentProviderHolder;
import android.app.IActivityManager;
import android.app.IApplicationThread;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IIntentReceiver;
import android.content.IIntentSender;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;
import android.os.RemoteException;
import android.os.UserHandle;
import java.util.ArrayList;
import java.util.List;
import core.ErrorHandler;

/**
 * Every service call casts the superclass's getServiceInterface() to IActivityManager, or passes
 * it to ReflectionHelper when the method must be found by name because its signature differs
 * between platform levels.
 */
public class ActivityManagerProxy extends SystemServiceProxy {
    /**
     * These are the intent-sender kinds. The factories below pass the same values as literals: 2
     * for activities, 1 for broadcasts, 4 for services and 5 for foreground services. The three
     * SENDER_ names repeat the values 0, 1 and 2.
     */
    public static final int INTENT_SENDER_ACTIVITY = 2;
    public static final int SENDER_BROADCAST = 1;
    public static final int SENDER_ACTIVITY = 2;
    public static final int INTENT_SENDER_FOREGROUND_SERVICE = 5;
    public static final int INTENT_SENDER_ACTIVITY_RESULT = 3;
    public static final int INTENT_SENDER_NONE = 0;
    public static final int INTENT_SENDER_SERVICE = 4;
    public static final int INTENT_SENDER_BROADCAST = 1;
    /**
     * Set on the first getInstance call, and replaced whenever createInstance runs again.
     */
    private static ActivityManagerProxy instance;
    private static final String TAG = "HostActivityManager";
    public static final int SENDER_NONE = 0;

    @Override
    public IInterface createInterface(IBinder iBinder) {
        // Lets the superclass turn the raw "activity" binder into the typed interface that every
        // other method casts back.
        return asActivityManager(iBinder);
    }

    public static ActivityManagerProxy getInstance() {
        // This is a plain null check with no locking, so the first caller creates the instance.
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    /**
     * Package-private, and it always builds a fresh proxy, replacing any existing instance.
     */
    static void createInstance() {
        instance = new ActivityManagerProxy();
    }

    protected ActivityManagerProxy() {
        // Names the system service the superclass works with.
        super("activity");
    }


    public IActivityManager asActivityManager(IBinder iBinder) {
        // The standard AIDL Stub.asInterface returns the local object for an in-process binder and
        // a proxy otherwise.
        return IActivityManager.Stub.asInterface(iBinder);
    }


    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        // Only RemoteException is caught, so other runtime exceptions reach the caller. A failed
        // remote call yields an empty list rather than null.
        try {
            return ((IActivityManager) getServiceInterface()).getRunningAppProcesses();
        } catch (RemoteException unused) {
            return new ArrayList();
        }
    }

    public void setServiceForeground(ComponentName componentName, IBinder iBinder, int i, Notification notification, int i2, int i3) {
        try {
            // From Q on, the typed six-argument call is used. Older platforms get a reflective
            // five-argument call that drops the last value i3.
            if (SdkVersion.isAtLeastQ()) {
                ((IActivityManager) getServiceInterface()).setServiceForeground(componentName, iBinder, i, notification, i2, i3);
            } else {
                ReflectionHelper.callMethod(getServiceInterface(), "setServiceForeground", componentName, iBinder, i, notification, i2);
            }
        } catch (Exception e) {
            // Any exception, including a missing method on the reflective path, is handled here
            // and the call returns normally.
            ErrorHandler.handle(e);
        }
    }

    public boolean moveActivityTaskToBack(IBinder iBinder, boolean z) {
        // Any exception is handled and reported to the caller as false, the same result the
        // service gives for a task it did not move.
        try {
            return ((IActivityManager) getServiceInterface()).moveActivityTaskToBack(iBinder, z);
        } catch (Exception e) {
            ErrorHandler.handle(e);
            return false;
        }
    }

    /**
     * Builds AppTask wrappers for str's tasks without the public ActivityManager API. It calls
     * getTaskService on the system ActivityManager, calls getAppTasks(str) on that, then turns
     * each returned binder into an IAppTask through its Stub.asInterface and passes it to
     * AppTask's constructor. For example, three returned binders give up to three AppTask objects.
     */
    public List<ActivityManager.AppTask> getAppTasks(String str) {
        ArrayList arrayList = new ArrayList();
        ActivityManager activityManager = (ActivityManager) HostEnvironment.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List list;
        try {
            list = (List) ReflectionHelper.callMethod(ReflectionHelper.callMethod(activityManager, "getTaskService"), "getAppTasks", str);
        } catch (Exception e) {
            ErrorHandler.handle(e);
            // A failed lookup leaves list null, so size becomes 0 and the result is an empty list
            // rather than null.
            list = null;
        }
        int size = list == null ? 0 : list.size();
        for (int i = 0; i < size; i++) {
            try {
                arrayList.add((ActivityManager.AppTask) ReflectionHelper.newInstance(ActivityManager.AppTask.class, ReflectionHelper.callStaticMethod(Class.forName("android.app.IAppTask$Stub"), "asInterface", list.get(i))));
            } catch (ClassNotFoundException e2) {
                // Only this element is skipped and the loop goes on, so the result can hold fewer
                // tasks than the service returned.
                e2.printStackTrace();
            }
        }
        return arrayList;
    }

    public final ContentProviderHolder getContentProvider(IApplicationThread iApplicationThread, String str, String str2, int i, boolean z) {
        try {
            // Any Throwable, not only RemoteException, is passed to ErrorHandler.report and turned
            // into a null holder, so callers must null-check.
            return ((IActivityManager) getServiceInterface()).getContentProvider(iApplicationThread, str, str2, i, z);
        } catch (Throwable th) {
            ErrorHandler.report(th);
            return null;
        }
    }

    public boolean finishActivityAffinity(IBinder iBinder) {
        try {
            // The owning service moved between releases. From S the call goes to the
            // activity-client proxy. From Q through R it goes to the activity-task-manager proxy.
            // Before Q it is a reflective call on this activity service.
            if (SdkVersion.isAtLeastS()) {
                return ActivityClientProxy.getInstance().finishActivityAffinity(iBinder);
            }
            if (SdkVersion.isAtLeastQ()) {
                return ActivityTaskManagerProxy.getInstance().finishActivityAffinity(iBinder);
            }
            // The Boolean result is unboxed on return. A null result would throw
            // NullPointerException, which the catch below turns into false.
            return (Boolean) ReflectionHelper.callMethod(getServiceInterface(), "finishActivityAffinity", iBinder);
        } catch (Exception e) {
            ErrorHandler.handle(e);
            return false;
        }
    }

    public boolean finishActivity(IBinder iBinder, int i, Intent intent, int i2) {
        try {
            // Any Throwable from the service is handled and mapped to false.
            return ((IActivityManager) getServiceInterface()).finishActivity(iBinder, i, intent, i2);
        } catch (Throwable th) {
            ErrorHandler.handle(th);
            return false;
        }
    }

    public PendingIntent getActivity(Context context, int i, Intent intent, int i2) {
        // Same as getActivityWithOptions with no options bundle.
        return getActivityWithOptions(context, i, intent, i2, null);
    }

    public PendingIntent getActivityWithOptions(Context context, int i, Intent intent, int i2, Bundle bundle) {
        try {
            UserHandle userHandle;
            // Context.getUser is called by name. If it returns null, the user is rebuilt with
            // UserHandle.of from the reflectively read getUserId value, so getActivityAsUser
            // always receives a handle.
            Object callMethod = ReflectionHelper.callMethod(context, "getUser");
            if (callMethod == null) {
                userHandle = (UserHandle) ReflectionHelper.callStaticMethod(UserHandle.class, "of", ReflectionHelper.callMethod(context, "getUserId"));
            } else {
                userHandle = (UserHandle) callMethod;
            }
            return getActivityAsUser(context, i, intent, i2, bundle, userHandle);
        } catch (Throwable th) {
            ErrorHandler.report(th);
            return null;
        }
    }

    /**
     * Builds an activity PendingIntent for a given user. It resolves the MIME type, migrates
     * stream extras and prepares the intent for leaving the process, then asks the service for a
     * kind-2 IIntentSender and wraps it through PendingIntent's IIntentSender constructor. Any
     * Throwable is reported and yields null.
     */
    public PendingIntent getActivityAsUser(Context context, int i, Intent intent, int i2, Bundle bundle, UserHandle userHandle) {
        try {
            String packageName = context.getPackageName();
            String str = null;
            // The type is resolved before the intent is changed by the two preparation calls
            // below.
            String resolveTypeIfNeeded = intent != null ? intent.resolveTypeIfNeeded(context.getContentResolver()) : null;
            if (SdkVersion.isAtLeastR()) {
                // migrateExtraStreamToClipData copies stream extras into the intent's ClipData so
                // URI permissions can travel with it. From R the method takes the context, and
                // before that it takes no argument.
                ReflectionHelper.callMethod(intent, "migrateExtraStreamToClipData", context);
            } else {
                ReflectionHelper.callMethod(intent, "migrateExtraStreamToClipData");
            }
            // prepareToLeaveProcess takes a context from API 24 onward, so the reflective call
            // must match the platform's signature.
            if (Build.VERSION.SDK_INT >= 24) {
                ReflectionHelper.callMethod(intent, "prepareToLeaveProcess", context);
            } else {
                ReflectionHelper.callMethod(intent, "prepareToLeaveProcess");
            }
            IIntentSender intentSenderWithFeature;
            if (SdkVersion.isAtLeastR()) {
                IActivityManager iActivityManager = (IActivityManager) getServiceInterface();
                // The user id comes from the handle's getIdentifier, called reflectively and
                // unboxed. A null result would throw and end up in the catch.
                int intValue = ((Integer) ReflectionHelper.callMethod(userHandle, "getIdentifier")).intValue();
                String attributionTag = context.getAttributionTag();
                // str ends up equal to the resolved type. When the type is null, the types array
                // passed below is null rather than a one-element array holding null.
                if (resolveTypeIfNeeded != null) {
                    str = resolveTypeIfNeeded;
                }
                // The arguments are: kind 2 for an activity, the package, the attribution tag, no
                // token or result-who, request code i, the single intent with its type, flags i2,
                // the options bundle and the user id.
                intentSenderWithFeature = iActivityManager.getIntentSenderWithFeature(2, packageName, attributionTag, null, null, i, new Intent[]{intent}, str != null ? new String[]{str} : null, i2, bundle, intValue);
            } else {
                IActivityManager iActivityManager2 = (IActivityManager) getServiceInterface();
                int intValue2 = ((Integer) ReflectionHelper.callMethod(userHandle, "getIdentifier")).intValue();
                if (resolveTypeIfNeeded != null) {
                    str = resolveTypeIfNeeded;
                }
                // Before R there is no attribution-tag parameter; the arguments are otherwise the
                // same as in the call above.
                intentSenderWithFeature = iActivityManager2.getIntentSender(2, packageName, null, null, i, new Intent[]{intent}, str != null ? new String[]{str} : null, i2, bundle, intValue2);
            }
            // A null sender from the service gives a null PendingIntent instead of a wrapper
            // around nothing.
            if (intentSenderWithFeature != null) {
                return (PendingIntent) ReflectionHelper.newInstance(PendingIntent.class, intentSenderWithFeature);
            }
            return null;
        } catch (Throwable th) {
            ErrorHandler.report(th);
            return null;
        }
    }

    public PendingIntent getActivities(Context context, int i, Intent[] intentArr, int i2) {
        // Same as getActivitiesWithOptions with no options bundle.
        return getActivitiesWithOptions(context, i, intentArr, i2, null);
    }


    public PendingIntent getActivitiesWithOptions(Context context, int i, Intent[] intentArr, int i2, Bundle bundle) {
        try {
            UserHandle userHandle;
            // Resolves the user the same way getActivityWithOptions does, falling back to
            // UserHandle.of(getUserId) when getUser returns null.
            Object callMethod = ReflectionHelper.callMethod(context, "getUser");
            if (callMethod == null) {
                userHandle = (UserHandle) ReflectionHelper.callStaticMethod(UserHandle.class, "of", ReflectionHelper.callMethod(context, "getUserId"));
            } else {
                userHandle = (UserHandle) callMethod;
            }
            return getActivitiesAsUser(context, i, intentArr, i2, bundle, userHandle);
        } catch (Throwable th) {
            ErrorHandler.report(th);
            return null;
        }
    }


    /**
     * This is the multi-intent form of getActivityAsUser. Every intent is migrated and prepared,
     * and then its type is resolved, so the types are read after the intents have been changed. A
     * null array or null element throws inside the try and yields null.
     */
    public PendingIntent getActivitiesAsUser(Context context, int i, Intent[] intentArr, int i2, Bundle bundle, UserHandle userHandle) {
        try {
            String packageName = context.getPackageName();
            String[] strArr = new String[intentArr.length];
            for (int i3 = 0; i3 < intentArr.length; i3++) {
                if (SdkVersion.isAtLeastR()) {
                    ReflectionHelper.callMethod(intentArr[i3], "migrateExtraStreamToClipData", context);
                } else {
                    ReflectionHelper.callMethod(intentArr[i3], "migrateExtraStreamToClipData");
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    ReflectionHelper.callMethod(intentArr[i3], "prepareToLeaveProcess", context);
                } else {
                    ReflectionHelper.callMethod(intentArr[i3], "prepareToLeaveProcess");
                }
                // strArr stays index-aligned with intentArr and may hold null entries for intents
                // without a resolvable type.
                strArr[i3] = intentArr[i3].resolveTypeIfNeeded(context.getContentResolver());
            }
            IIntentSender intentSenderWithFeature;
            if (SdkVersion.isAtLeastR()) {
                IActivityManager iActivityManager = (IActivityManager) getServiceInterface();
                int intValue = ((Integer) ReflectionHelper.callMethod(userHandle, "getIdentifier")).intValue();
                String attributionTag = context.getAttributionTag();
                // The whole array goes to the service as one kind-2 sender, so one PendingIntent
                // covers every intent in it.
                intentSenderWithFeature = iActivityManager.getIntentSenderWithFeature(2, packageName, attributionTag, null, null, i, intentArr, strArr, i2, bundle, intValue);
            } else {
                IActivityManager iActivityManager2 = (IActivityManager) getServiceInterface();
                int intValue2 = ((Integer) ReflectionHelper.callMethod(userHandle, "getIdentifier")).intValue();
                intentSenderWithFeature = iActivityManager2.getIntentSender(2, packageName, null, null, i, intentArr, strArr, i2, bundle, intValue2);
            }
            if (intentSenderWithFeature != null) {
                return (PendingIntent) ReflectionHelper.newInstance(PendingIntent.class, intentSenderWithFeature);
            }
            return null;
        } catch (Throwable th) {
            ErrorHandler.report(th);
            return null;
        }
    }

    public PendingIntent getBroadcast(Context context, int i, Intent intent, int i2) {
        // Uses the calling process's own user handle instead of one derived from the context.
        return getBroadcastAsUser(context, i, intent, i2, Process.myUserHandle());
    }

    public PendingIntent getBroadcastAsUser(Context context, int i, Intent intent, int i2, UserHandle userHandle) {
        String packageName = context.getPackageName();
        // This runs before the try, so a null intent throws NullPointerException to the caller
        // instead of being reported and returning null.
        String resolveTypeIfNeeded = intent.resolveTypeIfNeeded(context.getContentResolver());
        try {
            // Broadcast intents are only prepared for leaving the process; unlike activity
            // intents, their stream extras are not migrated.
            if (Build.VERSION.SDK_INT >= 24) {
                ReflectionHelper.callMethod(intent, "prepareToLeaveProcess", context);
            } else {
                ReflectionHelper.callMethod(intent, "prepareToLeaveProcess");
            }
            IIntentSender intentSender;
            if (SdkVersion.isAtLeastR()) {
                IActivityManager iActivityManager = (IActivityManager) getServiceInterface();
                int intValue = ((Integer) ReflectionHelper.callMethod(userHandle, "getIdentifier")).intValue();
                String attributionTag = context.getAttributionTag();
                // Kind 1 requests a broadcast sender. Options are always null here, and the types
                // array is omitted when no type was resolved.
                intentSender = iActivityManager.getIntentSenderWithFeature(1, packageName, attributionTag, null, null, i, new Intent[]{intent}, resolveTypeIfNeeded != null ? new String[]{resolveTypeIfNeeded} : null, i2, null, intValue);
            } else {
                IActivityManager iActivityManager2 = (IActivityManager) getServiceInterface();
                int intValue2 = ((Integer) ReflectionHelper.callMethod(userHandle, "getIdentifier")).intValue();
                intentSender = iActivityManager2.getIntentSender(1, packageName, null, null, i, new Intent[]{intent}, resolveTypeIfNeeded != null ? new String[]{resolveTypeIfNeeded} : null, i2, null, intValue2);
            }
            if (intentSender != null) {
                return (PendingIntent) ReflectionHelper.newInstance(PendingIntent.class, intentSender);
            }
            return null;
        } catch (Throwable th) {
            ErrorHandler.report(th);
            return null;
        }
    }

    public PendingIntent getService(Context context, int i, Intent intent, int i2) {
        // Kind 4 requests a plain service sender.
        return getServiceSender(context, i, intent, i2, 4);
    }

    public PendingIntent getForegroundService(Context context, int i, Intent intent, int i2) {
        // Kind 5 requests a foreground-service sender. The path is otherwise identical to
        // getService.
        return getServiceSender(context, i, intent, i2, 5);
    }

    /**
     * Shared by getService and getForegroundService, with i3 as the sender kind. Unlike the
     * activity and broadcast paths, the user id is read from the context's getUserId, not from a
     * UserHandle.
     */
    private PendingIntent getServiceSender(Context context, int i, Intent intent, int i2, int i3) {
        String packageName = context.getPackageName();
        String str = null;
        // The type is only resolved for a non-null intent; otherwise it stays null and no types
        // array is sent.
        if (intent != null) {
            str = intent.resolveTypeIfNeeded(context.getContentResolver());
        }
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                ReflectionHelper.callMethod(intent, "prepareToLeaveProcess", context);
            } else {
                ReflectionHelper.callMethod(intent, "prepareToLeaveProcess");
            }
            IActivityManager iActivityManager = (IActivityManager) getServiceInterface();
            IIntentSender intentSenderWithFeature;
            if (SdkVersion.isAtLeastR()) {
                intentSenderWithFeature = iActivityManager.getIntentSenderWithFeature(i3, packageName, context.getAttributionTag(), null, null, i, new Intent[]{intent}, str != null ? new String[]{str} : null, i2, null, ((Integer) ReflectionHelper.callMethod(context, "getUserId")).intValue());
            } else {
                intentSenderWithFeature = iActivityManager.getIntentSender(i3, packageName, null, null, i, new Intent[]{intent}, str != null ? new String[]{str} : null, i2, null, ((Integer) ReflectionHelper.callMethod(context, "getUserId")).intValue());
            }
            if (intentSenderWithFeature != null) {
                return (PendingIntent) ReflectionHelper.newInstance(PendingIntent.class, intentSenderWithFeature);
            }
            return null;
        } catch (Throwable th) {
            ErrorHandler.report(th);
            return null;
        }
    }

    public void sendBroadcast(Intent intent) {
        // Same as sendBroadcastOrThrow, but any failure is handled by ErrorHandler instead of
        // reaching the caller.
        try {
            sendBroadcastOrThrow(intent);
        } catch (Throwable th) {
            ErrorHandler.handle(th);
        }
    }

    /**
     * When binder calls are off, this delegates to the context. Otherwise it sends the broadcast
     * straight to the service using this process's application thread as the caller. Every failure
     * is rethrown unchanged through sneakyThrow, including checked exceptions.
     */
    public void sendBroadcastOrThrow(Intent intent) {
        try {
            if (!HostEnvironment.useBinderCalls()) {
                HostEnvironment.getContext().sendBroadcast(intent);
                return;
            }
            Context context = HostEnvironment.getContext();
            String resolveTypeIfNeeded = intent.resolveTypeIfNeeded(context.getContentResolver());
            if (Build.VERSION.SDK_INT >= 24) {
                ReflectionHelper.callMethod(intent, "prepareToLeaveProcess", context);
            } else {
                ReflectionHelper.callMethod(intent, "prepareToLeaveProcess");
            }
            // The application thread identifies this process to the service as the broadcast's
            // sender.
            IApplicationThread applicationThread = (IApplicationThread) ReflectionHelper.callMethod(HostEnvironment.getActivityThread(), "getApplicationThread");
            // OP_NONE is read from AppOpsManager by reflection and passed as the app-op, so no
            // app-op check is requested.
            int i = ReflectionHelper.getStaticIntField(AppOpsManager.class, "OP_NONE");
            IInterface service = getServiceInterface();
            // The three branches match three service signatures. From T, the typed call has one
            // more null list argument than the S form, which must be made by reflection. Below S
            // there is no attribution tag. Every branch passes no result receiver, -1 as the
            // initial result code, no permissions or options, false for ordered and sticky, and
            // the UserHelper user id.
            if (SdkVersion.isAtLeastT()) {
                ((IActivityManager) service).broadcastIntentWithFeature(applicationThread, context.getAttributionTag(), intent, resolveTypeIfNeeded, null, -1, null, null, null, null, null, i, null, false, false, UserHelper.getUserId());
            } else if (SdkVersion.isAtLeastS()) {
                ReflectionHelper.callMethod(service, "broadcastIntentWithFeature", applicationThread, context.getAttributionTag(), intent, resolveTypeIfNeeded, null, -1, null, null, null, null, i, null, false, false, UserHelper.getUserId());
            } else {
                ((IActivityManager) service).broadcastIntent(applicationThread, intent, resolveTypeIfNeeded, null, -1, null, null, null, i, null, false, false, UserHelper.getUserId());
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }


    /**
     * Same as registerReceiverOrThrow, but any failure is handled and null is returned.
     */
    public Intent registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        try {
            return registerReceiverOrThrow(broadcastReceiver, intentFilter);
        } catch (Throwable th) {
            ErrorHandler.handle(th);
            return null;
        }
    }


    public Intent registerReceiverOrThrow(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Registers for the UserHelper user with no permission, the default handler and flags 0.
        return registerReceiverInternal(broadcastReceiver, UserHelper.getUserId(), intentFilter, null, null, 0);
    }

    /**
     * Same as registerReceiverWithHandlerOrThrow, but errors are handled and null is returned.
     */
    public Intent registerReceiverWithHandler(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, Handler handler) {
        try {
            return registerReceiverWithHandlerOrThrow(broadcastReceiver, intentFilter, handler);
        } catch (Throwable th) {
            ErrorHandler.handle(th);
            return null;
        }
    }

    public Intent registerReceiverWithHandlerOrThrow(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, Handler handler) {
        // The given handler may be null, in which case registerReceiverInternal falls back to the
        // main handler on the binder path.
        return registerReceiverInternal(broadcastReceiver, UserHelper.getUserId(), intentFilter, null, handler, 0);
    }

    /**
     * Same as registerReceiverWithFlagsOrThrow, but errors are handled and null is returned.
     */
    public Intent registerReceiverWithFlags(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        try {
            return registerReceiverWithFlagsOrThrow(broadcastReceiver, intentFilter, i);
        } catch (Throwable th) {
            ErrorHandler.handle(th);
            return null;
        }
    }

    public Intent registerReceiverWithFlagsOrThrow(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return registerReceiverInternal(broadcastReceiver, UserHelper.getUserId(), intentFilter, null, null, i);
    }

    /**
     * Shared by all the register variants: i is the user id, str an optional permission, handler
     * the dispatch handler and i2 the flags. It returns the intent the service hands back, after
     * preparing it for this process, or null.
     */
    private Intent registerReceiverInternal(BroadcastReceiver broadcastReceiver, int i, IntentFilter intentFilter, String str, Handler handler, int i2) {
        try {
            Intent intent;
            int i3;
            if (!HostEnvironment.useBinderCalls()) {
                // From API 26 the context accepts flags. Older platforms drop i2.
                if (Build.VERSION.SDK_INT >= 26) {
                    return HostEnvironment.getContext().registerReceiver(broadcastReceiver, intentFilter, str, handler, i2);
                }
                return HostEnvironment.getContext().registerReceiver(broadcastReceiver, intentFilter, str, handler);
            }
            // A null handler means callbacks are dispatched on the main handler from
            // HostEnvironment.
            Handler dispatchHandler = handler == null ? HostEnvironment.getMainHandler() : handler;
            Context baseContext = ((Application) HostEnvironment.getContext().getApplicationContext()).getBaseContext();
            String callerPackage = HostEnvironment.getCallerPackage();
            // The base context's mPackageInfo object supplies the receiver dispatcher. Passing
            // true for registration gives an IIntentReceiver the service can call back into this
            // process.
            Object objectField = ReflectionHelper.getObjectField(baseContext, "mPackageInfo");
            ActivityThread activityThread = HostEnvironment.getActivityThread();
            Instrumentation instrumentation = (Instrumentation) ReflectionHelper.callMethod(activityThread, "getInstrumentation");
            IIntentReceiver iIntentReceiver = (IIntentReceiver) ReflectionHelper.callMethod(objectField, "getReceiverDispatcher", broadcastReceiver, baseContext, dispatchHandler, instrumentation, true);
            IApplicationThread applicationThread = (IApplicationThread) ReflectionHelper.callMethod(activityThread, "getApplicationThread");
            // While instrumenting, a receiver not flagged as not exported (4) is registered as exported (2)
            if (!SdkVersion.isAtLeastT() || !((Boolean) ReflectionHelper.callMethod(instrumentation, "isInstrumenting")).booleanValue() || (i2 & 4) != 0) {
                i3 = i2;
            } else {
                i3 = i2 | 2;
            }
            // From S the call also sends a receiver id built by AppOpsManager.toReceiverId. R has
            // the feature method without that id and must call it by name. Older levels use
            // registerReceiver. Every branch reports HostEnvironment's caller package, not the
            // base context's own package.
            if (SdkVersion.isAtLeastS()) {
                String str2 = (String) ReflectionHelper.callStaticMethod(AppOpsManager.class, "toReceiverId", broadcastReceiver);
                intent = ((IActivityManager) getServiceInterface()).registerReceiverWithFeature(applicationThread, callerPackage, baseContext.getAttributionTag(), str2, iIntentReceiver, intentFilter, str, i, i3);
            } else if (SdkVersion.isAtLeastR()) {
                intent = (Intent) ReflectionHelper.callMethod(getServiceInterface(), "registerReceiverWithFeature", applicationThread, callerPackage, baseContext.getAttributionTag(), iIntentReceiver, intentFilter, str, i, i3);
            } else {
                intent = ((IActivityManager) getServiceInterface()).registerReceiver(applicationThread, callerPackage, iIntentReceiver, intentFilter, str, i, i3);
            }
            // A null result is returned as is. A non-null intent gets this app's class loader for
            // its extras and is prepared for entering the process, which on S and later also takes
            // the protected-broadcast check and the base context's attribution source.
            if (intent != null) {
                intent.setExtrasClassLoader(HostEnvironment.getContext().getClassLoader());
                if (SdkVersion.isAtLeastS()) {
                    Object attributionSource = ReflectionHelper.callMethod(baseContext, "getAttributionSource");
                    ReflectionHelper.callMethod(intent, "prepareToEnterProcess", Boolean.valueOf(((Boolean) ReflectionHelper.callStaticMethod(ActivityThread.class, "isProtectedBroadcast", intent)).booleanValue()), attributionSource);
                } else {
                    ReflectionHelper.callMethod(intent, "prepareToEnterProcess");
                }
            }
            return intent;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same as unregisterReceiverOrThrow, but any failure is handled here.
     */
    public void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        try {
            unregisterReceiverOrThrow(broadcastReceiver);
        } catch (Throwable th) {
            ErrorHandler.handle(th);
        }
    }


    /**
     * The binder path looks up the dispatcher through forgetReceiverDispatcher, using the same
     * base context and mPackageInfo as registration, and unregisters its IIntentReceiver with the
     * service.
     */
    public void unregisterReceiverOrThrow(BroadcastReceiver broadcastReceiver) throws RemoteException {
        if (!HostEnvironment.useBinderCalls()) {
            HostEnvironment.getContext().unregisterReceiver(broadcastReceiver);
            return;
        }
        Context baseContext = ((Application) HostEnvironment.getContext().getApplicationContext()).getBaseContext();
        Object objectField = ReflectionHelper.getObjectField(baseContext, "mPackageInfo");
        // A base context without mPackageInfo cannot supply the dispatcher, so the call fails with
        // a RuntimeException instead of reaching the service.
        if (objectField != null) {
            ((IActivityManager) getServiceInterface()).unregisterReceiver((IIntentReceiver) ReflectionHelper.callMethod(objectField, "forgetReceiverDispatcher", baseContext, broadcastReceiver));
            return;
        }
        throw new RuntimeException("Not supported in system context");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(th), so the compiler
        // sees that branch end.
        throw (T) throwable;
    }
}
