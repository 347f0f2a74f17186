package o;

import android.app.NotificationChannel;
import android.content.ComponentName;
import android.os.RemoteException;
import java.util.List;

import hook.NotificationRegistry;

/**
 * The notification channel mapping between a guest and the host as package o's hooks ask it: each
 * member is hook.NotificationRegistry's of the same job. "back" means host -> guest.
 */
public final class UiAutomationConnection {
    private static final UiAutomationConnection INSTANCE = new UiAutomationConnection();

    private UiAutomationConnection() {}

    public static UiAutomationConnection asInterface() {
        return INSTANCE;
    }

    private static NotificationRegistry registry() {
        return NotificationRegistry.get();
    }

    /** mapChannelId. */
    public String asInterface(String id, String packageName, boolean back) {
        return registry().mapChannelId(id, packageName, back);
    }

    /** fixChannel. */
    public void asBinder(NotificationChannel channel, String packageName, boolean back) {
        registry().fixChannel(channel, packageName, back);
    }

    /** Whether a host-side channel id is the guest package's own. */
    public boolean asBinder(String id, String packageName) {
        return NotificationRegistry.isOwn(id, packageName);
    }

    /** convertList: the host's channels in the list get the guest's ids. */
    public void asInterface(List list, String packageName) {
        registry().convertList(list, packageName);
    }

    /** shouldSkip. */
    public boolean getDefaultImpl(boolean back) {
        return registry().shouldSkip(back);
    }

    /** Whether the listener component has notification access, as the engine's notification service (o.NotificationManagerService) says. */
    public Boolean onTransact(ComponentName component) {
        try {
            return NotificationManagerService.getDefault().isNotificationListenerAccessGranted(component);
        } catch (RemoteException e) {
            return Boolean.FALSE;
        }
    }
}
