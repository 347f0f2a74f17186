/*
 * Wraps the system notification service binder in a lazily created shared instance and forwards
 * channel, channel-group, conversation and active-notification calls to it. Most calls first check
 * a PlatformSupport flag. They call the typed INotificationManager method when the current
 * platform has that signature, and several fall back to a reflective call by method name with an
 * older argument list. Many calls fill in the host app's package name and, where needed, a user id
 * from UserIds. Failures go to ErrorHandler and become a null result or a no-op, so callers must
 * expect null whenever a feature is missing or a call throws.
 */
package core;

import android.app.INotificationManager;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;
import java.util.ArrayList;
import java.util.List;

public class NotificationManagerProxy extends ServiceProxy<INotificationManager> {
    /**
     * Shared instance, left null until getInstance first runs; createInstance replaces it outright
     * with a new one.
     */
    private static NotificationManagerProxy sInstance;

    /**
     * Builds the instance on first use and hands back the cached one on later calls.
     */
    public static NotificationManagerProxy getInstance() {
        if (sInstance == null) {
            createInstance();
        }
        return sInstance;
    }

    static void createInstance() {
        sInstance = new NotificationManagerProxy();
    }

    /**
     * Names the system service this proxy stands for; asInterface below turns a binder for it into
     * the typed INotificationManager.
     */
    protected NotificationManagerProxy() {
        super("notification");
    }

    @Override
    public INotificationManager asInterface(IBinder iBinder) {
        return INotificationManager.Stub.asInterface(iBinder);
    }

    /**
     * Looks up one of the host app's channels by id. With per-user channel queries it also sends
     * the op package name and the calling user id; otherwise it calls the older two-argument form
     * by reflection. It catches Throwable, so errors from reflection as well as from the remote
     * call yield null.
     */
    public NotificationChannel getNotificationChannel(String str) {
        String packageName = HostApp.getPackageName();
        try {
            if (PlatformSupport.hasUserChannelQueries()) {
                return ((INotificationManager) getService()).getNotificationChannel(HostApp.getContext().getOpPackageName(), UserIds.getCallingUserId(), packageName, str);
            }
            return (NotificationChannel) engine.ReflectionHelpers.callMethod(getService(), "getNotificationChannel", packageName, str);
        } catch (Throwable e) {
            ErrorHandler.handle(e);
            return null;
        }
    }

    /**
     * Wraps the single group in a one-element list and reuses the batch method, so both paths send
     * the same parceled list slice; the feature flag is checked again inside it.
     */
    public void createNotificationChannelGroup(NotificationChannelGroup notificationChannelGroup) {
        if (PlatformSupport.hasNotificationChannels()) {
            try {
                List<NotificationChannelGroup> arrayList = new ArrayList();
                arrayList.add(notificationChannelGroup);
                createNotificationChannelGroups(arrayList);
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
        }
    }

    /**
     * Sends the groups under the host package name, wrapped in a parceled list slice, and does
     * nothing before notification channels exist.
     */
    public void createNotificationChannelGroups(List<NotificationChannelGroup> list) {
        if (PlatformSupport.hasNotificationChannels()) {
            try {
                ((INotificationManager) getService()).createNotificationChannelGroups(HostApp.getPackageName(), ParceledListSliceCompat.create((List) list));
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
        }
    }

    public void createNotificationChannel(NotificationChannel notificationChannel) {
        if (PlatformSupport.hasNotificationChannels()) {
            try {
                List<NotificationChannel> arrayList = new ArrayList();
                arrayList.add(notificationChannel);
                createNotificationChannels(arrayList);
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
        }
    }

    /**
     * Creates channels for the host app only; the ForPackage variant below lets the caller name
     * any package and user id.
     */
    public void createNotificationChannels(List<NotificationChannel> list) {
        if (PlatformSupport.hasNotificationChannels()) {
            try {
                ((INotificationManager) getService()).createNotificationChannels(HostApp.getPackageName(), ParceledListSliceCompat.create((List) list));
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
        }
    }

    public void createNotificationChannelsForPackage(String str, int i, List<NotificationChannel> list) {
        if (PlatformSupport.hasNotificationChannels()) {
            try {
                ((INotificationManager) getService()).createNotificationChannelsForPackage(str, i, ParceledListSliceCompat.create((List) list));
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
        }
    }

    /**
     * Returns the list unwrapped from the slice, or null when channels are unsupported or the call
     * fails, so null does not mean the app has no groups.
     */
    public List<NotificationChannelGroup> getNotificationChannelGroups() {
        if (PlatformSupport.hasNotificationChannels()) {
            try {
                return ((INotificationManager) getService()).getNotificationChannelGroups(HostApp.getPackageName()).getList();
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
        }
        return null;
    }

    public List<NotificationChannelGroup> getNotificationChannelGroupsForPackage(String str, int i, boolean z) {
        if (PlatformSupport.hasNotificationChannels()) {
            try {
                return ((INotificationManager) getService()).getNotificationChannelGroupsForPackage(str, i, z).getList();
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
        }
        return null;
    }

    /**
     * Updates a channel for the caller-given package and user id; the host package is not added
     * here.
     */
    public void updateNotificationChannelForPackage(String str, int i, NotificationChannel notificationChannel) {
        if (PlatformSupport.hasNotificationChannels()) {
            try {
                ((INotificationManager) getService()).updateNotificationChannelForPackage(str, i, notificationChannel);
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
        }
    }

    /**
     * Deletion targets the host app's own channels only, with the channel id passed through as
     * given.
     */
    public void deleteNotificationChannel(String str) {
        if (PlatformSupport.hasNotificationChannels()) {
            try {
                ((INotificationManager) getService()).deleteNotificationChannel(HostApp.getPackageName(), str);
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
        }
    }

    public void deleteNotificationChannelGroup(String str) {
        if (PlatformSupport.hasNotificationChannels()) {
            try {
                ((INotificationManager) getService()).deleteNotificationChannelGroup(HostApp.getPackageName(), str);
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
        }
    }

    /**
     * Gated on the same channels flag as the channel methods; returns null, not an empty array,
     * when the flag is absent or the call fails.
     */
    public StatusBarNotification[] getActiveNotifications() {
        if (PlatformSupport.hasNotificationChannels()) {
            try {
                return ((INotificationManager) getService()).getActiveNotifications(HostApp.getPackageName());
            } catch (Exception e) {
                ErrorHandler.handle(e);
            }
        }
        return null;
    }

    /**
     * Unlike its neighbours this has no platform check and uses UserIds.getUserId rather than the
     * calling user id; any exception, including a missing method, gives null.
     */
    public List<StatusBarNotification> getAppActiveNotifications() {
        try {
            return ((INotificationManager) getService()).getAppActiveNotifications(HostApp.getPackageName(), UserIds.getUserId()).getList();
        } catch (Exception e) {
            ErrorHandler.handle(e);
            return null;
        }
    }

    /**
     * The flag check sits inside the try here, but the result matches the other guarded getters:
     * null if unsupported or failing.
     */
    public List<NotificationChannel> getNotificationChannelsForPackage(String str, int i, boolean z) {
        try {
            if (PlatformSupport.hasNotificationChannels()) {
                return ((INotificationManager) getService()).getNotificationChannelsForPackage(str, i, z).getList();
            }
        } catch (Exception e) {
            ErrorHandler.handle(e);
        }
        return null;
    }

    /**
     * Three cases: with per-user queries the host package is sent both as caller and as target,
     * along with the user id; with only channel support the single-argument method is called by
     * reflection and its ParceledListSlice unwrapped; otherwise null is returned.
     */
    public List<NotificationChannel> getNotificationChannels() {
        try {
            if (PlatformSupport.hasUserChannelQueries()) {
                return ((INotificationManager) getService()).getNotificationChannels(HostApp.getPackageName(), HostApp.getPackageName(), UserIds.getUserId()).getList();
            } else if (PlatformSupport.hasNotificationChannels()) {
                return ((android.content.pm.ParceledListSlice) engine.ReflectionHelpers.callMethod(getService(), "getNotificationChannels", HostApp.getPackageName())).getList();
            }
        } catch (Exception e) {
            ErrorHandler.handle(e);
        }
        return null;
    }

    /**
     * Conversation-aware platforms take str3 as an extra argument; the older reflective call
     * passes only str, i, str2 and z, so str3 is dropped there.
     */
    public NotificationChannel getNotificationChannelForPackage(String str, int i, String str2, String str3, boolean z) {
        try {
            if (PlatformSupport.hasConversations()) {
                return ((INotificationManager) getService()).getNotificationChannelForPackage(str, i, str2, str3, z);
            } else if (PlatformSupport.hasNotificationChannels()) {
                return (NotificationChannel) engine.ReflectionHelpers.callMethod(getService(), "getNotificationChannelForPackage", str, i, str2, z);
            }
        } catch (Exception e) {
            ErrorHandler.handle(e);
        }
        return null;
    }

    /**
     * With group queries it asks for the group by package and group id; otherwise it uses the
     * ForPackage form, which takes the group id first, then the package, then the host uid.
     */
    public NotificationChannelGroup getNotificationChannelGroup(String str) {
        String packageName = HostApp.getPackageName();
        try {
            if (PlatformSupport.hasChannelGroupQueries()) {
                return ((INotificationManager) getService()).getNotificationChannelGroup(packageName, str);
            }
            return ((INotificationManager) getService()).getNotificationChannelGroupForPackage(str, packageName, HostApp.getUid());
        } catch (Throwable e) {
            ErrorHandler.handle(e);
            return null;
        }
    }

    /**
     * Only available with group queries; earlier platforms get null without any service call.
     */
    public NotificationChannelGroup getPopulatedNotificationChannelGroupForPackage(String str, int i, String str2, boolean z) {
        try {
            if (PlatformSupport.hasChannelGroupQueries()) {
                return ((INotificationManager) getService()).getPopulatedNotificationChannelGroupForPackage(str, i, str2, z);
            }
        } catch (Exception e) {
            ErrorHandler.handle(e);
        }
        return null;
    }

    public void updateNotificationChannelGroupForPackage(String str, int i, NotificationChannelGroup notificationChannelGroup) {
        try {
            if (PlatformSupport.hasChannelGroupQueries()) {
                ((INotificationManager) getService()).updateNotificationChannelGroupForPackage(str, i, notificationChannelGroup);
            }
        } catch (Exception e) {
            ErrorHandler.handle(e);
        }
    }

    /**
     * Returns null before conversations exist; otherwise the host package and user id lead the
     * caller's four arguments.
     */
    public NotificationChannel getConversationNotificationChannel(String str, String str2, boolean z, String str3) {
        try {
            if (!PlatformSupport.hasConversations()) {
                return null;
            }
            return ((INotificationManager) getService()).getConversationNotificationChannel(HostApp.getPackageName(), UserIds.getUserId(), str, str2, z, str3);
        } catch (Exception e) {
            ErrorHandler.handle(e);
            return null;
        }
    }

    /**
     * The newer signature has no str2 argument, so str2 is forwarded only on older
     * conversation-capable platforms, via reflection; with neither flag the call does nothing.
     */
    public void createConversationNotificationChannelForPackage(String str, int i, String str2, NotificationChannel notificationChannel, String str3) {
        try {
            if (PlatformSupport.hasConversationsV2()) {
                ((INotificationManager) getService()).createConversationNotificationChannelForPackage(str, i, notificationChannel, str3);
            } else if (PlatformSupport.hasConversations()) {
                engine.ReflectionHelpers.callMethod(getService(), "createConversationNotificationChannelForPackage", str, i, str2, notificationChannel, str3);
            }
        } catch (Exception e) {
            ErrorHandler.handle(e);
        }
    }

    /**
     * Sends the host package plus the caller's string; returns null when conversations are not
     * supported.
     */
    public StatusBarNotification[] getActiveNotificationsWithAttribution(String str) {
        try {
            if (PlatformSupport.hasConversations()) {
                return ((INotificationManager) getService()).getActiveNotificationsWithAttribution(HostApp.getPackageName(), str);
            }
        } catch (Exception e) {
            ErrorHandler.handle(e);
        }
        return null;
    }
}
