package hook;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.pm.ParceledListSlice;
import android.os.Build;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import o.NotificationChannelGroupRef;
import o.NotificationChannelRef;
import o.NotificationRef;

/**
 * Guests' notifications as the host's service sees them: ids, tags, channel and group ids are
 * mapped into the host's namespace per guest package, and the originals are kept to map back.
 * "back" arguments mean host -> guest; false means guest -> host.
 */
public final class NotificationRegistry {
    private static final NotificationRegistry INSTANCE = new NotificationRegistry();
    private static final String SEPARATOR = ":";

    private final Map<String, Integer> originalIds = new HashMap<>();
    private final Map<String, String> originalTags = new HashMap<>();
    private final Set<String> disabled = new HashSet<>();

    public static NotificationRegistry get() {
        return INSTANCE;
    }

    /** The host-side id of a guest's notification id. */
    int mapId(int id, String packageName, String tag) {
        return Objects.hash(packageName, id);
    }

    /** The host-side tag of a guest's notification, keyed on its host-side id. */
    String mapTag(int newId, String packageName, String tag) {
        String mapped = packageName + SEPARATOR + newId;
        return tag == null ? mapped : mapped + SEPARATOR + tag;
    }

    synchronized void recordNotification(int newId, int id, String packageName, String newTag, String tag) {
        originalIds.put(key(packageName, newId, newTag), id);
        originalTags.put(key(packageName, id, newTag), tag);
    }

    synchronized Integer originalId(int newId, String packageName, String newTag) {
        return originalIds.get(key(packageName, newId, newTag));
    }

    synchronized String originalTag(int id, String packageName, String newTag) {
        return originalTags.get(key(packageName, id, newTag));
    }

    /** Forgets a package's recorded notifications. */
    synchronized void onBlocked(String packageName) {
        String prefix = packageName + SEPARATOR;
        originalIds.keySet().removeIf(k -> k.startsWith(prefix));
        originalTags.keySet().removeIf(k -> k.startsWith(prefix));
    }

    /** A guest's notification is posted unless its package's notifications are turned off. */
    boolean acceptNotification(int newId, Notification notification, String packageName) {
        return notification != null && isEnabled(packageName);
    }

    synchronized void setEnabled(String packageName, boolean enabled) {
        if (enabled) {
            disabled.remove(packageName);
        } else {
            disabled.add(packageName);
        }
    }

    /** The answer to "are notifications enabled" for a guest package. */
    Object applyToPackage(String packageName) {
        return isEnabled(packageName);
    }

    private synchronized boolean isEnabled(String packageName) {
        return !disabled.contains(packageName);
    }

    /** Channels and their groups exist from API 26; before that nothing is mapped. */
    public boolean shouldSkip(boolean back) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    public String mapChannelId(String id, String packageName, boolean back) {
        return mapName(id, packageName, back);
    }

    String mapGroupId(String id, String packageName, boolean back) {
        return mapName(id, packageName, back);
    }

    public void fixChannel(NotificationChannel channel, String packageName, boolean back) {
        NotificationChannelRef.mId.set(channel, mapChannelId(channel.getId(), packageName, back));
        if (channel.getGroup() != null) {
            channel.setGroup(mapGroupId(channel.getGroup(), packageName, back));
        }
    }

    void fixChannelGroup(NotificationChannelGroup group, String packageName, boolean back) {
        NotificationChannelGroupRef.mId.set(group, mapGroupId(group.getId(), packageName, back));
    }

    /** Points the notification at its channel's id on the other side. */
    void fixNotification(Notification notification, String packageName, boolean back) {
        if (!shouldSkip(back) && notification.getChannelId() != null) {
            NotificationRef.mChannelId.set(notification, mapChannelId(notification.getChannelId(), packageName, back));
        }
    }

    /** The host's channels or groups given back with the guest's ids. */
    Object convertResult(Object result, String packageName) {
        return mapResult(result, packageName, false);
    }

    /** Only the guest's own channels or groups, with its ids. */
    Object filterResult(Object result, String packageName) {
        return mapResult(result, packageName, true);
    }

    /** The host's channels or groups in a list, given the guest's ids in place. */
    public void convertList(List<?> items, String packageName) {
        for (int i = 0; items != null && i < items.size(); i++) {
            fixItem(items.get(i), packageName, false);
        }
    }

    private Object mapResult(Object result, String packageName, boolean onlyOwn) {
        if (!(result instanceof ParceledListSlice)) {
            return result;
        }
        List<Parcelable> items = new ArrayList<>();
        for (Object item : ((ParceledListSlice<?>) result).getList()) {
            if (fixItem(item, packageName, onlyOwn)) {
                items.add((Parcelable) item);
            }
        }
        return new ParceledListSlice<>(items);
    }

    /** Gives a channel or group the guest's id; false, leaving it as it is, when onlyOwn and it isn't the guest's. */
    private boolean fixItem(Object item, String packageName, boolean onlyOwn) {
        if (item instanceof NotificationChannel) {
            NotificationChannel channel = (NotificationChannel) item;
            if (onlyOwn && !isOwn(channel.getId(), packageName)) {
                return false;
            }
            fixChannel(channel, packageName, true);
        } else if (item instanceof NotificationChannelGroup) {
            NotificationChannelGroup group = (NotificationChannelGroup) item;
            if (onlyOwn && !isOwn(group.getId(), packageName)) {
                return false;
            }
            fixChannelGroup(group, packageName, true);
        }
        return true;
    }

    /** Whether a host-side channel or group id is one of the guest package's own. */
    public static boolean isOwn(String id, String packageName) {
        return id != null && id.startsWith(packageName + SEPARATOR);
    }

    private static String mapName(String id, String packageName, boolean back) {
        if (id == null || packageName == null) {
            return id;
        }
        if (back) {
            return isOwn(id, packageName) ? id.substring(packageName.length() + 1) : id;
        }
        return packageName + SEPARATOR + id;
    }

    private static String key(String packageName, int id, String tag) {
        return packageName + SEPARATOR + id + SEPARATOR + tag;
    }
}
