/*
 * Intercepts calls to the system notification service made for guest packages and rewrites them so
 * their notifications, channels and channel groups are handled under the host package and identity
 * from HostInfo. Each nested handler extends MethodHandler and overrides call: it saves the guest
 * package name, swaps the package argument for the host's, translates ids, tags, channel ids or
 * group ids through the NotificationRegistry singleton, forwards the call with super.call or
 * method.invoke, and adjusts the returned objects for the guest. Several handlers pass calls whose
 * package argument already equals the host package name straight through. Posting handlers record
 * mapped ids and tags in the registry, and updateNotification asks it for the originals to reverse
 * that mapping on notifications read back from the system.
 */
package hook;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.pm.ParceledListSlice;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import o.ErrorLog;
import o.HostInfo;

class NotificationProxies {
    private static int cursor = 1;
    private static int lastStep;

    // Writes the id and tag known to the registry back into the notification.
    public static void updateNotification(StatusBarNotification notification, String packageName) {
        int step = lastStep + 65;
        cursor = step % 128;
        int parity = step % 2;
        Integer originalId;
        if ((parity == 0 ? 0 : 1) != 0) {
            // The registry is asked for the original id using the notification's current id, the
            // guest package and the current tag; null means it knows no mapping, and the id is
            // left unchanged.
            originalId = NotificationRegistry.get()
                    .originalId(notification.getId(), packageName, notification.getTag());
            if (originalId != null) {
                // StatusBarNotification has no public setter for its id, so the value is written
                // through the reflective field holder StatusBarNotificationFields.
                StatusBarNotificationFields.id.set(notification, originalId);
            }
        } else {
            originalId = NotificationRegistry.get()
                    .originalId(notification.getId(), packageName, notification.getTag());
            int flag;
            try {
                int guard = 30 / 0;
                flag = originalId != null ? 60 : 10;
            } catch (Throwable e) {
                throw e;
            }
            if (flag == 60) {
                StatusBarNotificationFields.id.set(notification, originalId);
            }
        }
        // The tag is looked up the same way; a null result leaves the notification's tag as it is.
        String originalTag = NotificationRegistry.get()
                .originalTag(notification.getId(), packageName, notification.getTag());
        if (originalTag != null) {
            StatusBarNotificationFields.tag.set(notification, originalTag);
            lastStep = (cursor + 123) % 128;
        }
        lastStep = (cursor + 121) % 128;
    }

    // Returns args[index] if it has the given type, else the first argument of that type.
    public static Object findInstance(Object[] args, int index, Class type) {
        lastStep = (cursor + 105) % 128;
        Object match = null;
        try {
            // The preferred slot is checked first. An index past the end of the array throws, and
            // the catch below then returns null without scanning the other arguments.
            Object candidate = args[index];
            if (type.isInstance(candidate)) {
                return candidate;
            }
            // The scan starts again at 0, so args[index] is tested twice, and the lowest-indexed
            // match wins. Example: with args {"pkg", 5, slice}, index 1 and the slice's type,
            // args[1] is an Integer, so the scan returns args[2].
            for (int i = 0; i < args.length; i++) {
                cursor = (lastStep + 97) % 128;
                Object other = args[i];
                if (type.isInstance(other)) {
                    match = other;
                    break;
                }
            }
            if (match == null) {
                return null;
            }
        } catch (Throwable e) {
            // A null args array or a null type also ends up here, and the caller gets null rather
            // than an exception.
            e.printStackTrace();
            return null;
        }
        int step = lastStep + 89;
        cursor = step % 128;
        if (step % 2 == 0) {
            int guard = 53 / 0;
        }
        return match;
    }

    static class MapNotificationId extends MethodHandler {
        private static int lastStep;
        private static int cursor = 1;

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // The tag and id positions depend on the API level: on newer levels the id is read
            // from index 3, while on older ones the tag is at 1 and the id at 2.
            int tagIndex = 2;
            int idIndex;
            if (VersionCheck.isNewApi()) {
                idIndex = 3;
                lastStep = (cursor + 51) % 128;
            } else {
                idIndex = 2;
            }
            if (VersionCheck.isNewApi()) {
                int step = cursor + 1;
                lastStep = step % 128;
                if ((step % 2 != 0 ? 1 : 0) == 1) {
                    tagIndex = 4;
                }
            } else {
                tagIndex = 1;
            }
            // The guest package name is read before replacePackageArg overwrites args[0]; it is
            // the key for every registry lookup below.
            String packageName = (String) args[0];
            MethodHandler.replacePackageArg(args);
            if (VersionCheck.isNewApi()) {
                // On newer API levels the argument at index 1 is prepared as well, in addition to
                // the preparation of all arguments that follows.
                MethodHandler.prepareArgAt(args, 1);
                lastStep = (cursor + 17) % 128;
            }
            MethodHandler.prepareArgs(args);
            // Calls from the host itself are forwarded once their arguments are prepared, with no
            // id or tag mapping.
            if (HostInfo.packageName().equals(packageName) == true) {
                return method.invoke(proxy, args);
            }
            String tag = (String) args[tagIndex];
            int id = ((Integer) args[idIndex]).intValue();
            // The id is mapped first because mapTag is keyed by the new id. Running the two steps
            // in the other order would tie the tag to the guest's original id.
            int newId = NotificationRegistry.get().mapId(id, packageName, tag);
            args[idIndex] = Integer.valueOf(newId);
            args[tagIndex] = NotificationRegistry.get().mapTag(newId, packageName, tag);
            return method.invoke(proxy, args);
        }
    }

    public static class FixChannelList extends MethodHandler {
        private static int cursor = 1;
        private static int lastStep;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            // replacePackageArg returns the guest package name that it removes from the arguments,
            // and args[1] is then set to the host identity.
            String packageName = MethodHandler.replacePackageArg(args);
            args[1] = HostInfo.identity();
            try {
                // args[2] is a ParceledListSlice of channels. Each channel is fixed in place
                // before the call is forwarded, so the system only stores the fixed versions.
                Iterator iterator = ((ParceledListSlice) args[2]).getList().iterator();
                lastStep = (cursor + 81) % 128;
                while (iterator.hasNext()) {
                    lastStep = (cursor + 1) % 128;
                    NotificationChannel channel = (NotificationChannel) iterator.next();
                    NotificationRegistry.get().fixChannel(channel, packageName, false);
                    // Channel sounds exist only from API 26, when NotificationChannel was
                    // introduced; channels with no sound need no conversion.
                    if (Build.VERSION.SDK_INT < 26 || channel.getSound() == null) {
                        continue;
                    }
                    Uri sound = channel.getSound();
                    // An android.resource URI names a package in its authority, which here would
                    // be the guest's; only such URIs are converted, keeping the channel's audio
                    // attributes.
                    if (!"android.resource".equals(sound.getScheme())) {
                        continue;
                    }
                    cursor = (lastStep + 101) % 128;
                    channel.setSound(SoundUris.convert(0, sound.getAuthority(), sound), channel.getAudioAttributes());
                }
            } catch (Throwable e) {
                // A failure while fixing, such as a bad cast or a null list, is logged, and the
                // call is still forwarded with the channels fixed so far.
                ErrorLog.print(e);
            }
            Object result = super.call(proxy, method, args);
            int step = lastStep + 121;
            cursor = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
                return result;
            }
            return result;
        }
    }

    static class RedirectForPackage extends MethodHandler {
        private static int cursor = 1;
        private static int lastStep;

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            lastStep = (cursor + 37) % 128;
            // For a guest package the system is never called; the answer is produced by the
            // registry's applyToPackage.
            String packageName = (String) args[0];
            if (HostInfo.packageName().equals(packageName) == true) {
                lastStep = (cursor + 7) % 128;
                return method.invoke(proxy, args);
            }
            return NotificationRegistry.get().applyToPackage(packageName);
        }
    }

    public static class ConvertResultAsHost extends MethodHandler {
        private static int cursor = 1;
        private static int lastStep;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            cursor = (lastStep + 7) % 128;
            // The guest package name is kept so that the result, returned under the host identity,
            // can be converted back for that guest.
            String packageName = MethodHandler.replacePackageArg(args);
            args[1] = HostInfo.identity();
            Object result = super.call(proxy, method, args);
            Object converted = NotificationRegistry.get().convertResult(result, packageName);
            int step = lastStep + 65;
            cursor = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return converted;
            }
            int length = ((Object[]) null).length;
            return converted;
        }
    }

    static class IgnoreUnsupported extends MethodHandler {
        private static int lastStep;
        private static int cursor = 1;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            lastStep = (cursor + 111) % 128;
            try {
                // Any throwable from the forwarded call is logged as a warning and turned into a
                // null result, so the caller never sees the failure.
                Object result = super.call(proxy, method, args);
                lastStep = (cursor + 93) % 128;
                return result;
            } catch (Throwable e) {
                ErrorLog.warn("unsupported this api", e);
                return null;
            }
        }
    }

    public static class FixNotificationArg extends MethodHandler {
        private static int cursor = 1;
        private static int lastStep;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            int step = lastStep + 73;
            cursor = step % 128;
            String packageName;
            if ((step % 2 == 0 ? 3 : 13) != 3) {
                // The package argument is replaced even when the registry asks to skip, so skipped
                // calls still reach the system as the host.
                packageName = MethodHandler.replacePackageArg(args);
                if (NotificationRegistry.get().shouldSkip(false) == true) {
                    return super.call(proxy, method, args);
                }
            } else {
                packageName = MethodHandler.replacePackageArg(args);
                if (NotificationRegistry.get().shouldSkip(true) == true) {
                    return super.call(proxy, method, args);
                }
            }
            // With null arguments, or when no guest package name was returned, the call is
            // forwarded without looking for a notification.
            if (args != null) {
                int next = cursor + 121;
                lastStep = next % 128;
                if (next % 2 != 0) {
                    ((FixNotificationArg) null).superHashCode();
                    if (packageName == null) {
                        return super.call(proxy, method, args);
                    }
                } else if (packageName == null) {
                    return super.call(proxy, method, args);
                }
                // Only the first Notification argument is fixed, in place; any later one is left
                // untouched.
                for (int i = 0; i < args.length; i++) {
                    int current = cursor;
                    lastStep = (current + 83) % 128;
                    Object arg = args[i];
                    if (arg instanceof Notification) {
                        current += 45;
                        lastStep = current % 128;
                        NotificationRegistry.get().fixNotification((Notification) arg, packageName, false);
                        break;
                    }
                }
            }
            return super.call(proxy, method, args);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static class FilterResultAsHost extends MethodHandler {
        private static int cursor = 1;
        private static int lastStep;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            lastStep = (cursor + 87) % 128;
            // This is the same flow as ConvertResultAsHost, but the registry filters the result
            // for the guest package instead of converting it.
            String packageName = MethodHandler.replacePackageArg(args);
            args[1] = HostInfo.identity();
            Object result = super.call(proxy, method, args);
            Object filtered = NotificationRegistry.get().filterResult(result, packageName);
            int step = cursor + 69;
            lastStep = step % 128;
            if ((step % 2 != 0 ? 32 : 2) != 2) {
                int guard = 90 / 0;
                return filtered;
            }
            return filtered;
        }
    }

    static class SetPackageEnabled extends MethodHandler {
        private static int lastStep;
        private static int cursor = 1;

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            lastStep = (cursor + 83) % 128;
            String packageName = (String) args[0];
            if (HostInfo.packageName().equals(packageName) == true) {
                cursor = (lastStep + 93) % 128;
                return method.invoke(proxy, args);
            }
            // The index of the Boolean argument comes from
            // o.NotificationChannelGroup.setDefaultImpl; the enabled state is kept by the registry
            // for the guest, and the system is not called.
            NotificationRegistry.get().setEnabled(packageName, ((Boolean) args[o.NotificationChannelGroup.setDefaultImpl(args, Boolean.class)]).booleanValue());
            cursor = (lastStep + 23) % 128;
            // The boxed 0 stands in for the system's return value for guest packages.
            return 0;
        }
    }

    public static class FilterResult extends MethodHandler {
        private static int cursor = 1;
        private static int lastStep;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            int step = lastStep + 95;
            cursor = step % 128;
            Object filtered;
            if ((step % 2 == 0 ? 92 : 75) != 75) {
                // Unlike FilterResultAsHost, this handler leaves args[1] as the caller passed it;
                // only the package argument is replaced.
                String packageName = MethodHandler.replacePackageArg(args);
                Object result = super.call(proxy, method, args);
                filtered = NotificationRegistry.get().filterResult(result, packageName);
                int guard = 79 / 0;
            } else {
                String packageName = MethodHandler.replacePackageArg(args);
                Object result = super.call(proxy, method, args);
                filtered = NotificationRegistry.get().filterResult(result, packageName);
            }
            lastStep = (cursor + 51) % 128;
            return filtered;
        }
    }

    /**
     * Inherits PostNotification's call unchanged.
     */
    static class PostNotificationVariant extends PostNotification {
    }

    public static class FixChannelGroupArg extends MethodHandler {
        private static int lastStep;
        private static int cursor = 1;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            int step = cursor + 51;
            lastStep = step % 128;
            String packageName;
            Object groupArg;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                packageName = MethodHandler.replacePackageArg(args);
                args[1] = HostInfo.identity();
                groupArg = args[2];
            } else {
                packageName = MethodHandler.replacePackageArg(args);
                args[1] = HostInfo.identity();
                groupArg = args[2];
            }
            // args[2] must be a NotificationChannelGroup; any other type throws a
            // ClassCastException before the system is called.
            NotificationChannelGroup group = (NotificationChannelGroup) groupArg;
            // The group is fixed in place before forwarding, so the system stores it in the host's
            // form.
            NotificationRegistry.get().fixChannelGroup(group, packageName, false);
            return super.call(proxy, method, args);
        }
    }

    public static class MapChannelIdArg extends MethodHandler {
        private static int lastStep;
        private static int cursor = 1;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            int step = lastStep + 35;
            cursor = step % 128;
            String packageName;
            if (step % 2 == 0) {
                packageName = MethodHandler.replacePackageArg(args);
                if (!NotificationRegistry.get().shouldSkip(true)) {
                    // When the registry does not ask to skip, the channel id in args[1] is
                    // translated for the guest; otherwise the id is forwarded untranslated,
                    // although the package argument was still replaced.
                    args[1] = NotificationRegistry.get().mapChannelId((String) args[1], packageName, false);
                    lastStep = (cursor + 23) % 128;
                }
            } else {
                packageName = MethodHandler.replacePackageArg(args);
                if (!NotificationRegistry.get().shouldSkip(false)) {
                    args[1] = NotificationRegistry.get().mapChannelId((String) args[1], packageName, false);
                    lastStep = (cursor + 23) % 128;
                }
            }
            return super.call(proxy, method, args);
        }
    }

    static class FixActiveNotifications extends MethodHandler {
        private static int cursor = 1;
        private static int lastStep;

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            String packageName;
            Object result;
            int step = cursor + 25;
            lastStep = step % 128;
            if ((step % 2 != 0 ? 'T' : '1') != 'T') {
                // The guest package is read and overwritten with the host package name before the
                // invoke, so the system returns the host's active notifications.
                packageName = (String) args[0];
                args[0] = HostInfo.packageName();
                MethodHandler.prepareArgs(args);
                result = method.invoke(proxy, args);
                // Only methods that return a list-bearing result are post-processed; any other
                // result is returned as the system gave it.
                if (MethodTypes.returnsList(method) != true) {
                    return result;
                }
            } else {
                packageName = (String) args[1];
                args[1] = HostInfo.packageName();
                MethodHandler.prepareArgs(args);
                result = method.invoke(proxy, args);
                if (MethodTypes.returnsList(method) != true) {
                    return result;
                }
            }
            // The notifications are pulled out of the result through
            // o.GatheringByteChannel.getList, and the result object itself is returned after its
            // entries are edited in place.
            List list = (List) o.GatheringByteChannel.getList.invoke(result);
            // A null or empty list needs no rewriting.
            if (list != null && list.size() > 0) {
                cursor = (lastStep + 79) % 128;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    int next = cursor + 53;
                    lastStep = next % 128;
                    StatusBarNotification notification;
                    if (next % 2 != 0) {
                        notification = (StatusBarNotification) iterator.next();
                    } else {
                        notification = (StatusBarNotification) iterator.next();
                    }
                    // Each notification is fixed for the guest first, and then its id and tag are
                    // turned back into the guest's originals by updateNotification, so the caller
                    // sees the values it posted.
                    NotificationRegistry.get().fixNotification(notification.getNotification(), packageName, true);
                    NotificationProxies.updateNotification(notification, packageName);
                }
            }
            return result;
        }
    }

    public static class FixChannelArg extends MethodHandler {
        private static int lastStep;
        private static int cursor = 1;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            int step = lastStep + 61;
            cursor = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                // The package argument is replaced and the host identity is written in before the
                // channel is fixed in place and the call is forwarded.
                String packageName = MethodHandler.replacePackageArg(args);
                args[1] = HostInfo.identity();
                NotificationChannel channel = (NotificationChannel) args[2];
                NotificationRegistry.get().fixChannel(channel, packageName, false);
            } else {
                String packageName = MethodHandler.replacePackageArg(args);
                args[0] = HostInfo.identity();
                NotificationChannel channel = (NotificationChannel) args[5];
                NotificationRegistry.get().fixChannel(channel, packageName, true);
            }
            return super.call(proxy, method, args);
        }
    }

    static class PostNotification extends MethodHandler {
        private static int lastStep;
        private static int cursor = 1;

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // The guest package name is read before any argument changes; prepareArgs then runs
            // for every caller, the host included.
            String packageName = (String) args[0];
            MethodHandler.prepareArgs(args);
            if (HostInfo.packageName().equals(packageName) == true) {
                return method.invoke(proxy, args);
            }
            // The notification and the id are found by type rather than by a fixed position,
            // because their positions vary between method signatures.
            int notificationIndex = o.NotificationChannelGroup.setDefaultImpl(args, Notification.class);
            int idIndex = o.NotificationChannelGroup.setDefaultImpl(args, Integer.class);
            // The tag sits at index 2 from API 18 on and at index 1 before that.
            int tagIndex = Build.VERSION.SDK_INT >= 18 ? 2 : 1;
            int id = ((Integer) args[idIndex]).intValue();
            String tag = (String) args[tagIndex];
            // The id is mapped first and the tag is mapped with the new id. Example: the guest
            // posts id 7 with tag "t"; newId comes from mapId(7, pkg, "t"), and the tag from
            // mapTag(newId, pkg, "t").
            int newId = NotificationRegistry.get().mapId(id, packageName, tag);
            args[idIndex] = Integer.valueOf(newId);
            String newTag = NotificationRegistry.get().mapTag(newId, packageName, tag);
            args[tagIndex] = newTag;
            Notification notification = (Notification) args[notificationIndex];
            // The notification is fixed before acceptNotification runs, so the registry's decision
            // is based on the fixed notification.
            NotificationRegistry.get().fixNotification(notification, packageName, false);
            // A rejected notification is never posted or recorded, and the boxed 0 stands in for
            // the system's return value.
            if (!NotificationRegistry.get().acceptNotification(newId, notification, packageName)) {
                return 0;
            }
            // Recording both the new and original id and tag lets updateNotification reverse the
            // mapping later, when notifications are read back.
            NotificationRegistry.get().recordNotification(newId, id, packageName, newTag, tag);
            // The package arguments become the host's so that the system sees the host as the
            // poster; args[1] is replaced only when it holds a String.
            args[0] = HostInfo.packageName();
            if (args[1] instanceof String) {
                cursor = (lastStep + 25) % 128;
                args[1] = HostInfo.packageName();
            }
            try {
                // The listener is given the guest's original id and tag, not the mapped ones. When
                // it reports the post as handled, the system call is skipped and null is returned.
                PostListener listener = NotificationCallbacks.get().getListener();
                if (listener != null) {
                    int step = cursor + 87;
                    lastStep = step % 128;
                    if (step % 2 == 0) {
                        if (listener.onPost(packageName, tag, id, notification)) {
                            cursor = (lastStep + 111) % 128;
                            return null;
                        }
                    } else {
                        boolean handled = listener.onPost(packageName, tag, id, notification);
                        int guard = 10 / 0;
                        if (handled) {
                            cursor = (lastStep + 111) % 128;
                            return null;
                        }
                    }
                }
            } catch (Exception e) {
                // A listener failure is logged and does not stop the post.
                ErrorLog.print(e);
            }
            return method.invoke(proxy, args);
        }
    }

    static class PostNotificationNoTag extends MethodHandler {
        private static int cursor = 1;
        private static int lastStep;

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // This follows the same path as PostNotification for methods without a tag: the id is
            // mapped with a null tag, and no tag is mapped or recorded.
            String packageName = (String) args[0];
            MethodHandler.prepareArgs(args);
            if (HostInfo.packageName().equals(packageName) == true) {
                cursor = (lastStep + 87) % 128;
                return method.invoke(proxy, args);
            }
            int notificationIndex = o.NotificationChannelGroup.setDefaultImpl(args, Notification.class);
            int idIndex = o.NotificationChannelGroup.setDefaultImpl(args, Integer.class);
            int id = ((Integer) args[idIndex]).intValue();
            int newId = NotificationRegistry.get().mapId(id, packageName, null);
            args[idIndex] = Integer.valueOf(newId);
            Notification notification = (Notification) args[notificationIndex];
            if (!NotificationRegistry.get().acceptNotification(newId, notification, packageName)) {
                lastStep = (cursor + 111) % 128;
                return 0;
            }
            NotificationRegistry.get().recordNotification(newId, id, packageName, null, null);
            // Only args[0] is switched to the host package here; args[1] is left as passed.
            args[0] = HostInfo.packageName();
            boolean handled = false;
            try {
                PostListener listener = NotificationCallbacks.get().getListener();
                // args[idIndex] already holds the mapped id here. This listener is therefore given
                // the original id, as PostNotification passes it.
                handled = listener != null
                        && listener.onPost(packageName, null, id, notification);
            } catch (Exception e) {
                ErrorLog.print(e);
            }
            // A post the listener has handled never reaches the system, and the caller gets null.
            if (handled) {
                int step = cursor + 95;
                lastStep = step % 128;
                if ((step % 2 != 0 ? '0' : 'Z') != 'Z') {
                    ((PostNotificationNoTag) null).superHashCode();
                }
                return null;
            }
            // Unlike PostNotification, the notification is fixed only after acceptNotification and
            // the listener have run, so both of them see it unfixed.
            NotificationRegistry.get().fixNotification(notification, packageName, false);
            return method.invoke(proxy, args);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static class ConvertResult extends MethodHandler {
        private static int cursor = 1;
        private static int lastStep;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            int step = cursor + 23;
            lastStep = step % 128;
            Object converted;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                // The package argument is replaced, the call is forwarded, and the result is
                // converted for the guest; unlike ConvertResultAsHost, args[1] is not touched.
                String packageName = MethodHandler.replacePackageArg(args);
                Object result = super.call(proxy, method, args);
                converted = NotificationRegistry.get().convertResult(result, packageName);
            } else {
                String packageName = MethodHandler.replacePackageArg(args);
                Object result = super.call(proxy, method, args);
                converted = NotificationRegistry.get().convertResult(result, packageName);
                int length = ((Object[]) null).length;
            }
            int next = cursor + 33;
            lastStep = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return converted;
            }
            int guard = 60 / 0;
            return converted;
        }
    }

    public static class GetChannel extends MethodHandler {
        private static int cursor = 1;
        private static int lastStep;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            lastStep = (cursor + 113) % 128;
            // The guest package is swapped out, the host identity is written in, and the channel
            // id is translated so that the system looks up the host-side channel.
            String packageName = MethodHandler.replacePackageArg(args);
            args[1] = HostInfo.identity();
            args[2] = NotificationRegistry.get().mapChannelId((String) args[2], packageName, false);
            Object result = super.call(proxy, method, args);
            // Only a returned channel is fixed for the guest; null and any other result are
            // returned untouched.
            if (result instanceof NotificationChannel) {
                int step = cursor + 19;
                lastStep = step % 128;
                if (step % 2 == 0) {
                    NotificationRegistry.get().fixChannel((NotificationChannel) result, packageName, true);
                } else {
                    NotificationRegistry.get().fixChannel((NotificationChannel) result, packageName, false);
                }
            }
            return result;
        }
    }

    static class SkipBlockedPackage extends MethodHandler {
        private static int cursor = 1;
        private static int lastStep;

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // The package name is saved before replacePackageArg, because the block check uses the
            // guest's name.
            String packageName = (String) args[0];
            MethodHandler.replacePackageArg(args);
            // For a blocked package the registry is told, the system is not called, and the boxed
            // 0 is returned in place of a result.
            if (PackageFilter.get().isBlocked(packageName)) {
                NotificationRegistry.get().onBlocked(packageName);
                cursor = (lastStep + 5) % 128;
                return 0;
            }
            MethodHandler.prepareArgs(args);
            Object result = method.invoke(proxy, args);
            int step = cursor + 75;
            lastStep = step % 128;
            if ((step % 2 != 0 ? 'R' : 'c') == 'R') {
                int length = ((Object[]) null).length;
                return result;
            }
            return result;
        }
    }

    public static class FixChannelGroupList extends MethodHandler {
        private static int cursor = 1;
        private static int lastStep;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            lastStep = (cursor + 81) % 128;
            String packageName = MethodHandler.replacePackageArg(args);
            // When the registry asks to skip, the call is forwarded with only the package argument
            // replaced.
            if (NotificationRegistry.get().shouldSkip(false) == true) {
                return super.call(proxy, method, args);
            }
            // The slice is expected at index 1 but is accepted at any position, because
            // findInstance falls back to a scan by type.
            Object slice = NotificationProxies.findInstance(args, 1, o.GatheringByteChannel.TYPE);
            // With no slice argument or no guest package name, the groups are forwarded unfixed.
            if (slice != null) {
                int step = (lastStep + 97) % 128;
                cursor = step;
                if (packageName != null) {
                    step += 125;
                    lastStep = step % 128;
                    // The groups are read from the slice's list and each one is fixed in place
                    // before the call is forwarded.
                    Iterator iterator = ((List) ((step % 2 != 0 ? 1 : 0) != 0
                            ? o.GatheringByteChannel.getList.invoke(slice, new Object[1])
                            : o.GatheringByteChannel.getList.invoke(slice))).iterator();
                    while (iterator.hasNext()) {
                        int next = lastStep + 13;
                        cursor = next % 128;
                        int parity = next % 2;
                        NotificationChannelGroup group = (NotificationChannelGroup) iterator.next();
                        NotificationRegistry.get().fixChannelGroup(group, packageName, false);
                    }
                }
            }
            return super.call(proxy, method, args);
        }
    }

    public static class GetGroupForPackage extends MethodHandler {
        private static int lastStep;
        private static int cursor = 1;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            lastStep = (cursor + 113) % 128;
            // Here the group id comes first and the package second. The id is mapped with the
            // guest package before args[1] is overwritten with the host package and args[2] with
            // the host identity.
            String groupId = (String) args[0];
            String packageName = (String) args[1];
            args[0] = NotificationRegistry.get().mapGroupId(groupId, packageName, false);
            args[1] = HostInfo.packageName();
            args[2] = HostInfo.identity();
            Object result = super.call(proxy, method, args);
            // A returned group is fixed for the guest; null and any other result are returned
            // unchanged.
            if (result instanceof NotificationChannelGroup) {
                int step = cursor + 5;
                lastStep = step % 128;
                if (step % 2 != 0) {
                    NotificationRegistry.get()
                            .fixChannelGroup((NotificationChannelGroup) result, packageName, false);
                } else {
                    NotificationRegistry.get()
                            .fixChannelGroup((NotificationChannelGroup) result, packageName, true);
                }
            }
            return result;
        }
    }

    public static class GetGroup extends MethodHandler {
        private static int lastStep;
        private static int cursor = 1;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            String packageName;
            Object result;
            int step = cursor + 87;
            lastStep = step % 128;
            if ((step % 2 != 0 ? (char) 17 : '\\') != 17) {
                // The group id argument is translated with the guest package before forwarding; a
                // result that is not a NotificationChannelGroup is returned untouched.
                packageName = MethodHandler.replacePackageArg(args);
                args[1] = NotificationRegistry.get().mapGroupId((String) args[1], packageName, false);
                result = super.call(proxy, method, args);
                if ((result instanceof NotificationChannelGroup) != true) {
                    return result;
                }
            } else {
                packageName = MethodHandler.replacePackageArg(args);
                args[0] = NotificationRegistry.get().mapGroupId((String) args[0], packageName, true);
                result = super.call(proxy, method, args);
                if ((result instanceof NotificationChannelGroup) != true) {
                    return result;
                }
            }
            // The returned group is fixed for the guest in place, and the same object is returned.
            NotificationRegistry.get().fixChannelGroup((NotificationChannelGroup) result, packageName, true);
            cursor = (lastStep + 103) % 128;
            return result;
        }
    }
}
