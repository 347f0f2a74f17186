package core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The drawable entries the host hands over (AbstractVirtualHost.cacheDrawable); nothing in the tree reads them. */
public final class ImageCache {
    private static final List<ImageEntry> entries = new CopyOnWriteArrayList<>();

    private ImageCache() {
    }

    public static void put(ImageEntry entry) {
        entries.add(entry);
    }
}
