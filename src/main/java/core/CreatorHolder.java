package core;

import o.InstanceCreator;

/** The creator that AbstractVirtualHost.getCreator gives; nothing in the tree makes one, so it is null. */
public final class CreatorHolder {
    private static InstanceCreator creator;

    private CreatorHolder() {
    }

    public static InstanceCreator get() {
        return creator;
    }
}
