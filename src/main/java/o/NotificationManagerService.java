/*
 * Emulates the system notification manager for packages run inside a virtual environment. It
 * rewrites notification ids and tags per package, records posted notifications so their original
 * id and tag can be looked up or cancelled, keeps per-package disable flags and channel and group
 * ids in memory, and binds notification listener services. Listener work runs on a background
 * handler thread: a settings observer and a delayed startup message both trigger refreshListeners,
 * which rebuilds enabledListeners and binds any listener not yet bound. Binding waits until
 * onListenerConnected has supplied a ranking update, which each connected listener then receives.
 * The monitor lock guards the three listener lists and rankingUpdate; notificationsByTag,
 * postedTags and channelsByPackage each serve as their own monitor.
 */
package o;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.service.notification.INotificationListener;
import android.service.notification.NotificationListenerService;
import android.service.notification.NotificationRankingUpdate;
import android.text.TextUtils;

import com.calvitia.sdk.proxy.NotificationServiceStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NotificationManagerService
    extends TransitionRes.TaskDescription {
  /**
   * Lazily created process-wide instance, handed out by getDefault.
   */
  private static NotificationManagerService instance;
  private static final String PF_TAG_PREFIX = "_my_tag_pf@";

  // "pkg@userId" keys of packages whose notifications are disabled
  private final List<String> postedTags = new ArrayList<>();
  /**
   * Notification records grouped by a key string. addNotification keys by its tag argument and
   * addNotificationWithOrigin by its channel argument, and lookups must use the same key. A
   * group's list holds no two records that are equal under NotificationRecord.equals.
   */
  private final HashMap<String, List<NotificationRecord>> notificationsByTag = new HashMap<>();
  /**
   * Ranking update from onListenerConnected. While it is null, bindListeners binds nothing and
   * connected listeners are not sent onListenerConnected.
   */
  private Object rankingUpdate;
  private Handler handler;
  private boolean listenersEnabled = false;

  /**
   * Channel and group ids per package name. An entry is dropped once both of its sets become empty
   * through a delete.
   */
  private final HashMap<String, PackageChannels> channelsByPackage = new HashMap<>();
  private Context context;
  private NotificationManager notificationManager;
  private Object lock = new Object();
  /**
   * Listener components this service reports as enabled, rebuilt by loadListeners under lock.
   */
  private List<ComponentName> enabledListeners = new ArrayList<>();
  /**
   * Connections whose onServiceConnected has run, removed again when the binding dies or
   * disconnects.
   */
  private List<ListenerConnection> connections = new ArrayList<>();
  /**
   * Components with a bind started or active, so bindListeners does not bind them twice.
   */
  private List<ComponentName> boundListeners = new ArrayList<>();

  public static NotificationManagerService getDefault() {
    // Class-level lock so two threads cannot each create an instance.
    synchronized (NotificationManagerService.class) {
      if (instance == null) {
        instance = new NotificationManagerService();
      }
    }
    return instance;
  }

  /**
   * Setup order matters: the observer reads the handler field only when it fires, and the first
   * refresh is posted 1000 ms after the handler thread starts.
   */
  public NotificationManagerService() {
    notificationManager = (NotificationManager) AccessibilityNodeInfo.getDefaultImpl()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    this.context = AccessibilityNodeInfo.getDefaultImpl();
    registerSettingsObserver();
    HandlerThread thread = new HandlerThread("lite-notification-thread");
    thread.start();
    handler = new Handler(thread.getLooper()) {
      @Override public void handleMessage(Message msg) {
        // Message 1 is the only message handled: it re-reads the setting and rebinds listeners on
        // the handler thread.
        if (msg.what == 1) {
          refreshListeners();
        }
      }
    };
    handler.sendEmptyMessageDelayed(1, 1000);
  }


  // Re-reads the listener state whenever the enabled notification listeners setting changes
  private void registerSettingsObserver() {
    final ContentObserver contentObserver = new ContentObserver(null) {
      @Override public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Hands the work to the handler thread instead of doing it on the observer callback.
        Message.obtain(handler, 1).sendToTarget();
      }
    };
    context.getContentResolver().registerContentObserver(Settings.Secure.getUriFor(
        "enabled_notification_listeners"), false, contentObserver);
  }

  private void refreshListeners() {
    // Read outside lock; bindListeners and the query methods use this value to decide whether to
    // do anything.
    listenersEnabled = isListenerEnabled();
    synchronized (lock) {
      loadListeners();
      bindListeners();
    }
  }

  /**
   * Must be called with lock held. A component is skipped when it is already in boundListeners or
   * has a live ListenerConnection; otherwise a new binding starts and the component is marked
   * bound.
   */
  private void bindListeners() {
    if (!listenersEnabled) return;
    if (rankingUpdate == null) return;
    for (ComponentName componentName : enabledListeners) {
      if (componentName == null) {
        continue;
      }
      boolean alive = boundListeners.contains(componentName);
      if (!alive) {
        ListenerConnection target = null;
        for (ListenerConnection connection : connections) {
          if (connection != null && componentName.equals(connection.componentName)) {
            target = connection;
            break;
          }
        }
        if (target != null) {
          alive = true;
        }
      }
      if (alive) {
        continue;
      }
      try {
        // The user id extra is fixed at 0, the same value bindAgain sends.
        Intent intent = new Intent().setComponent(componentName)
            .putExtra("_calvitia_user_id_", 0);
        ListenerConnection newConnection = new ListenerConnection(componentName);
        // On a refused bind the connection is released at once and the component stays unmarked,
        // so a later refresh tries again.
        if (!context.bindService(intent, newConnection, Context.BIND_AUTO_CREATE)) {
          context.unbindService(newConnection);
          continue;
        }
        boundListeners.add(componentName);
      } catch (Throwable e) {
        // Clears the mark if bindService threw, so the component is not stuck as bound.
        boundListeners.remove(componentName);
        e.printStackTrace();
      }
    }
  }

  /**
   * Must be called with lock held. Clears enabledListeners and refills it from the virtual package
   * manager's listener services, keeping only services that require the bind-listener permission.
   * Only services in the one hard-coded package are added; every other match goes to the remove
   * branch, which does nothing on the freshly cleared list.
   */
  private void loadListeners() {
    List<ComponentName> enabledNotifListeners = enabledListeners;
    enabledNotifListeners.clear();
    core.VirtualPackageManager applicationLoaders = core.VirtualPackageManager.getDefault();
    List<ResolveInfo> installedServices = applicationLoaders.queryIntentServices(
        new Intent(NotificationListenerService.SERVICE_INTERFACE), null, 4, 0).getList();
    // A null result leaves enabledListeners empty.
    if (installedServices == null) return;
    for (ResolveInfo info : installedServices) {
      ServiceInfo serviceInfo = info.serviceInfo;
      if (serviceInfo == null) continue;
      if (!"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE".equals(serviceInfo.permission)) {
        continue;
      }
      final boolean granted = "com.google.android.projection.gearhead".equals(info.serviceInfo.packageName);
      ComponentName name = new ComponentName(serviceInfo.packageName, serviceInfo.name);
      setNotificationListenerStatusLocked(name, granted);
    }
  }

  /**
   * Adding does not check for duplicates, and removing takes out only the first matching entry.
   */
  public void setNotificationListenerStatusLocked(ComponentName name, boolean enable) {
    List<ComponentName> fatures = enabledListeners;
    if (enable) {
      fatures.add(name);
    } else {
      fatures.remove(name);
    }
  }

  // Whether this app's own notification listener stub is enabled in the system settings
  private boolean isListenerEnabled() {
    try {
      final String enabledNotifListeners = Settings.Secure.getString(context.getContentResolver(),
          "enabled_notification_listeners");
      if (TextUtils.isEmpty(enabledNotifListeners)) {
        return false;
      }
      ComponentName name = new ComponentName(context.getPackageName(), NotificationServiceStub.class.getName());
      // The setting holds flattened component names joined by ':', so the stub must match one
      // entry exactly.
      List<String> names = Arrays.asList(enabledNotifListeners.split(":"));
      return names.contains(name.flattenToString());
    } catch (Throwable e) {
      e.printStackTrace();
      return false;
    }
  }


  /**
   * The id passes through unchanged when pkg equals AccessibilityNodeInfo.onTransact(). Any other
   * package gets the hash of "id_pkg": id 5 in package a.b becomes "5_a.b".hashCode(), so equal
   * ids from different packages usually map to different values.
   */
  @Override public int dealNotificationId(int id, String pkg, String tag, int userId) throws RemoteException {
    if (TextUtils.equals(AccessibilityNodeInfo.onTransact(), pkg)) {
      return id;
    }
    return (id + "_" + pkg).hashCode();
  }

  @Override public String dealNotificationTag(int id, String pkg, String tag, int userId) throws RemoteException {
    if (TextUtils.equals(AccessibilityNodeInfo.onTransact(), pkg))
      return tag;
    if (tag != null && tag.startsWith(PF_TAG_PREFIX))
      return tag;
    if (tag == null)
      return tag;
    return new StringBuilder().append(PF_TAG_PREFIX)
        .append(pkg)
        .append(':')
        .append(tag)
        .append('@')
        .append(userId)
        .toString();
  }

  @Override
  @Deprecated
  public void addNotification(int id, String pkg, String tag, int userId) throws RemoteException {
    // The constructor's parameter order shifts the arguments: pkg lands in the record's tag field,
    // tag in its channel field and userId in userIdValue, with no origin.
    NotificationRecord record = new NotificationRecord(id, null, pkg, null, tag, userId);
    synchronized (notificationsByTag) {
      List<NotificationRecord> list = notificationsByTag.get(tag);
      if (list == null) {
        list = new ArrayList<>();
        notificationsByTag.put(tag, list);
      }
      // Skips a record equal in id, tag, channel and userIdValue, so repeated posts are stored
      // once.
      if (!list.contains(record)) {
        list.add(record);
      }
    }
  }

  @Override
  public void addNotificationWithOrigin(int id, int origin, String tag, String pkg, String channel, int userId)
      throws RemoteException {
    // Here the arguments fill the fields in the same order, with origin stored in the record's
    // userId field and the list keyed by the channel argument.
    NotificationRecord record = new NotificationRecord(id, origin, tag, pkg, channel, userId);
    synchronized (notificationsByTag) {
      List<NotificationRecord> list = notificationsByTag.get(channel);
      if (list == null) {
        list = new ArrayList<>();
        notificationsByTag.put(channel, list);
      }
      if (!list.contains(record)) {
        list.add(record);
      }
    }
  }

  @Override public int getOrgNotificationId(int id, String pkg, String tag, int userId) throws RemoteException {
    // Builds a probe laid out like addNotification's records so that equals, which checks id, tag,
    // channel and userIdValue, can match the stored entry.
    NotificationRecord notificationRecord = new NotificationRecord(id, null, pkg, null, tag, userId);
    synchronized (notificationsByTag) {
      final List<NotificationRecord> records = notificationsByTag.get(tag);
      if (records != null) {
        for (NotificationRecord record : records) {
          if (record.equals(notificationRecord)) {
            // addNotification stores no origin; its record's own id is then the original one.
            return record.userId != null ? record.userId : record.id;
          }
        }
      }
    }
    // An unmatched lookup ends in an exception, not a fallback id.
    throw new NullPointerException("Notification not founded id:" + id + " tag:" + pkg);
  }

  @Override public String getOrgNotificationTag(int id, String pkg, String tag, int userId) throws RemoteException {
    NotificationRecord notificationRecord = new NotificationRecord(id, null, pkg, null, tag, userId);
    synchronized (notificationsByTag) {
      final List<NotificationRecord> records = notificationsByTag.get(tag);
      if (records != null) {
        for (NotificationRecord record : records) {
          if (record.equals(notificationRecord)) {
            // Returns the stored packageName field, which is null for records made by
            // addNotification.
            return record.packageName;
          }
        }
      }
    }
    return null;
  }

  /**
   * Removes records in group tag whose userIdValue equals id, walking backwards so removal by
   * index does not skip elements. The system cancels happen after the lock is released, each using
   * the record's tag field and id.
   */
  @Override public void cancelAllNotifications(String tag, int id) throws RemoteException {
    List<NotificationRecord> list = new ArrayList<>();
    synchronized (notificationsByTag) {
      List<NotificationRecord> records = notificationsByTag.get(tag);
      if (records != null) {
        for (int i = records.size() - 1; i >= 0; i--) {
          NotificationRecord record = records.get(i);
          if (record.userIdValue == id) {
            list.add(record);
            records.remove(i);
          }
        }
      }
    }
    for (NotificationRecord record : list) {
      notificationManager.cancel(record.tag, record.id);
    }
  }

  @Override public void setNotificationsEnabledForPackage(String packageName, int uid, boolean enabled)
      throws RemoteException {
    StringBuilder builder = new StringBuilder();
    // Key form matches the disabled list: package a.b with uid 10 gives "a.b@10".
    builder.append(packageName).append("@").append(uid);
    String key = builder.toString();
    synchronized (postedTags) {
      if (enabled) {
        // Enabling an already-enabled package, or disabling an already-disabled one, changes
        // nothing, so each key is held at most once.
        if (!postedTags.contains(key)) {
          return;
        }
        postedTags.remove(key);
      } else {
        if (postedTags.contains(key)) {
          return;
        }
        postedTags.add(key);
      }
    }
  }

  @Override public boolean areNotificationsEnabledForPackage(String packageName, int uid) throws RemoteException {
    StringBuilder builder = new StringBuilder();
    builder.append(packageName).append("@").append(uid);
    String key = builder.toString();
    synchronized (postedTags) {
      // Packages are enabled unless explicitly disabled.
      return !postedTags.contains(key);
    }
  }

  @Override public boolean isNotificationListenerAccessGranted(ComponentName component) throws RemoteException {
    // Returns false while this app's own listener stub is not enabled in settings, whatever
    // enabledListeners holds.
    if (!listenersEnabled) {
      return false;
    }
    if (component == null) {
      return false;
    }
    synchronized (lock) {
      return enabledListeners.contains(component);
    }
  }

  @Override public boolean deleteNotificationChannel(String pkg, String channelId) throws RemoteException {
    // Returns false when the package has no entry; otherwise returns whether the id was present.
    PackageChannels channels = getChannels(pkg);
    if (channels == null) {
      return false;
    }
    boolean delete = false;
    synchronized (channelsByPackage) {
      delete = channels.channelSet.contains(channelId);
      if (delete) {
        channels.channelSet.remove(channelId);
      }
      // The identity check removes the entry only if the map still holds this same object, since
      // getChannels released the lock before this block.
      if (channels.channelSet.isEmpty() && channels.groupSet.isEmpty()
          && channelsByPackage.get(pkg) == channels) {
        channelsByPackage.remove(pkg);
      }
    }
    return delete;
  }

  @Override public boolean deleteNotificationChannelGroup(String pkg, String groupId) throws RemoteException {
    PackageChannels channels = getChannels(pkg);
    if (channels == null) {
      return false;
    }
    boolean delete = false;
    synchronized (channelsByPackage) {
      // Same rules as deleteNotificationChannel, applied to the group set.
      delete = channels.groupSet.contains(groupId);
      if (delete) {
        channels.groupSet.remove(groupId);
      }
      if (channels.channelSet.isEmpty() && channels.groupSet.isEmpty()
          && channelsByPackage.get(pkg) == channels) {
        channelsByPackage.remove(pkg);
      }
    }
    return delete;
  }

  /**
   * Returns null for an unknown package, else a copy of the group ids wrapped in AppGlobals.
   * includeDeleted is not used.
   */
  @Override public AppGlobals getNotificationChannelGroupsForPackage(String pkg, boolean includeDeleted)
      throws RemoteException {
    PackageChannels channels = getChannels(pkg);
    if (channels == null) {
      return null;
    }
    List groups = new ArrayList<>();
    synchronized (channelsByPackage) {
      // Copied under the lock so the caller gets a snapshot unaffected by later changes.
      groups.addAll(channels.groupSet);
      return new AppGlobals(groups);
    }
  }

  private PackageChannels getChannels(String pkg) {
    synchronized (channelsByPackage) {
      return channelsByPackage.get(pkg);
    }
  }

  /**
   * Same as the group query but copies channel ids.
   */
  @Override public AppGlobals getNotificationChannelsForPackage(String pkg, boolean includeDeleted)
      throws RemoteException {
    PackageChannels channels = getChannels(pkg);
    if (channels == null) {
      return null;
    }
    List groups = new ArrayList<>();
    synchronized (channelsByPackage) {
      groups.addAll(channels.channelSet);
      return new AppGlobals(groups);
    }
  }

  @Override public void onListenerConnected(NotificationRankingUpdate update) throws RemoteException {
    synchronized (lock) {
      // Storing the update first matters: bindListeners does nothing while rankingUpdate is null.
      this.rankingUpdate = update;
      bindListeners();
    }
  }

  private PackageChannels getOrCreateChannels(String pkg) {
    // Callers also hold channelsByPackage; the lock here is re-entrant.
    synchronized (channelsByPackage) {
      PackageChannels channels = channelsByPackage.get(pkg);
      if (channels == null) {
        channels = new PackageChannels();
        channelsByPackage.put(pkg, channels);
      }
      return channels;
    }
  }

  @Override public void createNotificationChannels(String pkg, List list) throws RemoteException {
    // Null or empty input hands a message to FileOutputStream.getDefaultImpl and stores nothing,
    // so no empty package entry is created.
    if (list == null || pkg == null || list.isEmpty()) {
      FileOutputStream.getDefaultImpl("create failed, list is null or pkg is null");
      return;
    }
    synchronized (channelsByPackage) {
      getOrCreateChannels(pkg).channelSet.addAll(list);
    }
  }

  @Override public void createNotificationChannelGroups(String pkg, List list) throws RemoteException {
    if (list == null || pkg == null || list.isEmpty()) {
      FileOutputStream.getDefaultImpl("create failed, list is null or pkg is null");
      return;
    }
    synchronized (channelsByPackage) {
      getOrCreateChannels(pkg).groupSet.addAll(list);
    }
  }

  @Override public String getAvaliableNotificationListeners() throws RemoteException {
    synchronized (lock) {
      // Returns the flattened names joined by ':', for example "a/.L:b/.M", and an empty string
      // when the stub is not enabled.
      if (!listenersEnabled) {
        return "";
      }
      StringBuilder builder = new StringBuilder();
      for (ComponentName listener : enabledListeners) {
        if (builder.length() != 0) {
          builder.append(":");
        }
        builder.append(listener.flattenToString());
      }
      return builder.toString();
    }
  }

  @Override public List getAllListeners() throws RemoteException {
    // Returns a new list, so callers cannot change connections. An entry is null for a connection
    // whose listener arrived before any ranking update.
    List<IBinder> binders = new ArrayList<>();
    synchronized (lock) {
      for (ListenerConnection connection : connections) {
        binders.add(connection.binder);
      }
      return binders;
    }
  }

  /**
   * One binding to one listener component. It registers itself in connections on connect and
   * cleans up both lists on death or disconnect.
   */
  class ListenerConnection implements ServiceConnection {
    ComponentName componentName;
    IBinder binder = null;

    public ListenerConnection(ComponentName componentName) {
      this.componentName = componentName;
    }

    /**
     * Clears the component's bound mark, then marks it again while the rebind after 3500 ms is
     * pending, so bindListeners does not start a second binding meanwhile.
     */
    @Override public void onBindingDied(ComponentName name) {
      synchronized (lock) {
        boundListeners.remove(componentName);
        try {
          if (binder != null) {
            // Unbinds only when a binder was captured in onServiceConnected.
            context.unbindService(this);
          }
        } catch (Throwable e) {
          e.printStackTrace();
        }
        if (!boundListeners.contains(componentName)) {
          boundListeners.add(componentName);
          handler.postDelayed(() -> {
            bindAgain();
          }, 3500);
        }
        connections.remove(this);
        // Rebuilds enabledListeners while still holding lock.
        loadListeners();
      }
    }

    private void bindAgain() {
      Intent intent = new Intent().setComponent(componentName)
          .putExtra("_calvitia_user_id_", 0);
      // Binds with a new connection object; a refused bind is not checked here.
      context.bindService(intent, new ListenerConnection(componentName), Context.BIND_AUTO_CREATE);
    }

    @Override public void onServiceConnected(ComponentName name, IBinder service) {
      synchronized (lock) {
        try {
          INotificationListener listener = INotificationListener.Stub.asInterface(service);
          // Added even when the listener is null or no ranking update exists yet, so bindListeners
          // treats the component as connected.
          connections.add(this);
          if (listener != null && rankingUpdate != null) {
            binder = listener.asBinder();
            // Sends the stored ranking update so the listener starts with the current state.
            listener.onListenerConnected((NotificationRankingUpdate) rankingUpdate);
          }
        } catch (Throwable e) {
          e.printStackTrace();
        }
      }
    }

    @Override public void onServiceDisconnected(ComponentName name) {
      synchronized (lock) {
        try {
          context.unbindService(this);
        } catch (Throwable e) {
          e.printStackTrace();
        }
        // Clearing both lists lets a later bindListeners bind this component again.
        boundListeners.remove(componentName);
        connections.remove(this);
        loadListeners();
      }
    }
  }

  /**
   * Channel and group ids known for one package.
   */
  static class PackageChannels {
    public PackageChannels() {
    }

    public Set<String> groupSet = new HashSet<>();
    public Set<String> channelSet = new HashSet<>();
  }

  /**
   * A remembered notification. Which argument lands in which field depends on whether
   * addNotification or addNotificationWithOrigin built it.
   */
  static class NotificationRecord {
    int id;
    String tag;
    /**
     * Origin id from addNotificationWithOrigin; null for records from addNotification.
     */
    Integer userId;
    String packageName;
    String channel;
    /**
     * User id argument the record was added with, matched by cancelAllNotifications and by equals.
     */
    int userIdValue;

    NotificationRecord(int id, Integer userId, String tag, String packageName, String channel, int userIdValue) {
      this.id = id;
      this.userId = userId;
      this.tag = tag;
      this.packageName = packageName;
      this.channel = channel;
      this.userIdValue = userIdValue;
    }

    @Override
    public boolean equals(Object obj) {
      // A non-record argument falls back to identity comparison.
      if (!(obj instanceof NotificationRecord)) {
        return super.equals(obj);
      }
      NotificationRecord record = (NotificationRecord) obj;
      // userId and packageName are not compared, so a lookup probe without an origin or package
      // still matches a stored record.
      return record.id == id
          && TextUtils.equals(record.tag, tag)
          && TextUtils.equals(this.channel, record.channel)
          && record.userIdValue == userIdValue;
    }
  }
}
