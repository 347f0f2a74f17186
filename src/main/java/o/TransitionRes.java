package o;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.service.notification.NotificationRankingUpdate;

import java.util.List;

/**
 * The engine's notification service interface (guest notification ids/tags, channels, listener
 * access), as o.NotificationManagerService implements it; TaskDescription is its binder side.
 */
public interface TransitionRes extends IInterface {

    int dealNotificationId(int id, String pkg, String tag, int userId) throws RemoteException;

    String dealNotificationTag(int id, String pkg, String tag, int userId) throws RemoteException;

    void addNotification(int id, String pkg, String tag, int userId) throws RemoteException;

    void addNotificationWithOrigin(int id, int origin, String tag, String pkg, String channel, int userId)
            throws RemoteException;

    int getOrgNotificationId(int id, String pkg, String tag, int userId) throws RemoteException;

    String getOrgNotificationTag(int id, String pkg, String tag, int userId) throws RemoteException;

    void cancelAllNotifications(String tag, int id) throws RemoteException;

    void setNotificationsEnabledForPackage(String packageName, int uid, boolean enabled) throws RemoteException;

    boolean areNotificationsEnabledForPackage(String packageName, int uid) throws RemoteException;

    boolean isNotificationListenerAccessGranted(ComponentName component) throws RemoteException;

    boolean deleteNotificationChannel(String pkg, String channelId) throws RemoteException;

    boolean deleteNotificationChannelGroup(String pkg, String groupId) throws RemoteException;

    AppGlobals getNotificationChannelGroupsForPackage(String pkg, boolean includeDeleted) throws RemoteException;

    AppGlobals getNotificationChannelsForPackage(String pkg, boolean includeDeleted) throws RemoteException;

    void onListenerConnected(NotificationRankingUpdate update) throws RemoteException;

    void createNotificationChannels(String pkg, List list) throws RemoteException;

    void createNotificationChannelGroups(String pkg, List list) throws RemoteException;

    String getAvaliableNotificationListeners() throws RemoteException;

    List getAllListeners() throws RemoteException;

    /** The service's binder: a local service is its own binder. */
    abstract class TaskDescription extends Binder implements TransitionRes {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
