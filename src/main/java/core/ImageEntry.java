package core;

/** A drawable entry that AbstractVirtualHost.cacheDrawable puts into ImageCache; its callers use none of its members. */
public class ImageEntry {
}
