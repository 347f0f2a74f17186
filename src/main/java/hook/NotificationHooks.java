/*
 * Builds the notification hook over a service object and, on install, registers eleven
 * NotificationProxies handlers, each keyed by the INotificationManager method name whose calls it
 * handles.
 */
package hook;

/**
 * The notification hook set: NotificationProxies' handlers over INotificationManager, each under
 * the method whose arguments it handles.
 */
public class NotificationHooks extends o.MethodHook {
    /**
     * The service object goes unchanged to the superclass.
     */
    public NotificationHooks(Object service) {
        super(service);
    }

    @Override
    protected void onInstall() {
        // Handlers are chosen by exact method name string, so each name must match the service
        // method's spelling.
        addHandler("enqueueNotificationWithTag", new NotificationProxies.PostNotification());
        addHandler("cancelNotificationWithTag", new NotificationProxies.MapNotificationId());
        addHandler("cancelAllNotifications", new NotificationProxies.SkipBlockedPackage());
        addHandler("areNotificationsEnabledForPackage", new NotificationProxies.RedirectForPackage());
        addHandler("setNotificationsEnabledForPackage", new NotificationProxies.SetPackageEnabled());
        addHandler("createNotificationChannelGroups", new NotificationProxies.FixChannelGroupList());
        addHandler("deleteNotificationChannel", new NotificationProxies.MapChannelIdArg());
        addHandler("getNotificationChannelGroup", new NotificationProxies.GetGroup());
        // The two channel queries take different handlers: getNotificationChannels gets
        // FilterResultAsHost, while getNotificationChannelGroups gets FilterResult.
        addHandler("getNotificationChannels", new NotificationProxies.FilterResultAsHost());
        addHandler("getNotificationChannelGroups", new NotificationProxies.FilterResult());
        addHandler("getAppActiveNotifications", new NotificationProxies.FixActiveNotifications());
    }
}
