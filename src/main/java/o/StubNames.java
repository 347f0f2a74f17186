/*
 * Maps a guest app's activities, services and content providers to the names of pre-declared proxy
 * stub components. Activity stubs are chosen by picture-in-picture flag, dialog-like theme and
 * screen orientation, and service stubs by whether a foreground type is given. Each name or
 * authority ends in the slot index formatted by toHex. Provider authorities are built from a host
 * package name plus a fixed suffix. Nearly every method also advances the shared sCursor and
 * sIndex counters modulo 128, so their values depend on the order of calls across the class.
 */
package o;

import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.net.Uri;

import engine.InternalRMirror;

public final class StubNames {
    // Call counters; their parity picks between the branches below.
    private static int sCursor;

    public static final int DEFAULT_STATE = 1;
    public static final int INVALID = -1;
    public static final int LIMIT = 100;
    private static int sIndex = 1;

    /**
     * Formats at least two lowercase hex digits: 5 gives "05", 171 gives "ab" and 256 gives "100";
     * both parity branches produce the same string.
     */
    public static String toHex(int value) {
        int next = sIndex + 1;
        sCursor = next % 128;
        String format;
        if (next % 2 != 0) {
            format = String.format("%02x", Integer.valueOf(value));
        } else {
            format = String.format("%02x", Integer.valueOf(value));
        }
        int check = sCursor + 95;
        sIndex = check % 128;
        if (check % 2 != 0) {
            return format;
        }
        ((StubNames) null).superHashCode();
        return format;
    }

    public static int parseHex(String str) {
        sCursor = (sIndex + 97) % 128;
        int parseInt = Integer.parseInt(str, ((sIndex + 97) % 2 != 0) ? 47 : 16);
        sCursor = (sIndex + 53) % 128;

        return parseInt;

    }

    /**
     * Orientation 0 (landscape) returns true with no further test, and 11 (user landscape) is
     * accepted on every path. Whether 6 (sensor landscape) or 8 (reverse landscape) also count
     * depends on the parity of the counters at call time; other values return false.
     */
    public static boolean isLandscapeOrientation(ActivityInfo activityInfo) {
        int orientation = activityInfo.screenOrientation;
        if (orientation != 0) {
            int next = sCursor + 63;
            int step = next % 128;
            sIndex = step;
            if (next % 2 == 0 ? orientation != 118 : orientation != 6) {
                step += 89;
                sCursor = step % 128;
                if ((step % 2 != 0 ? orientation != 110 : orientation != 8) && orientation != 11) {
                    return false;
                }
            }
        }
        sIndex = (sCursor + 65) % 128;
        return true;
    }

    /**
     * Accepts the four portrait constants of ActivityInfo: 1 portrait, 7 sensor portrait, 9
     * reverse portrait and 12 user portrait. Every other value, including 0, returns false.
     */
    public static boolean isPortrait(ActivityInfo activityInfo) {
        sIndex = (sCursor + 1) % 128;
        int orientation = activityInfo.screenOrientation;
        boolean portrait = true;
        if (orientation != 1) {
            int step = (sCursor + 57) % 128;
            sIndex = step;
            if (orientation != 7 && orientation != 9) {
                if (orientation == 12) {
                    step += 21;
                } else {
                    step += 91;
                    portrait = false;
                }
                sCursor = step % 128;
            }
        }
        return portrait;
    }

    /**
     * Treats the activity as dialog-like if its theme sets any of windowIsFloating,
     * windowIsTranslucent or windowShowWallpaper. Styleable indices are looked up at run time
     * through InternalRMirror. If the theme attributes cannot be obtained, or anything throws
     * (reported via ErrorLog), all three flags stay false and the result is false.
     */
    private static boolean hasDialogStyle(ActivityInfo activityInfo) {
        sIndex = (sCursor + 75) % 128;
        boolean showWallpaper = false;
        boolean translucent = false;
        boolean floating = false;
        try {
            int[] attrs = InternalRMirror.Styleable.Window.get();
            int translucentIndex = InternalRMirror.Styleable.Window_windowIsTranslucent.get();
            int floatingIndex = InternalRMirror.Styleable.Window_windowIsFloating.get();
            int wallpaperIndex = InternalRMirror.Styleable.Window_windowShowWallpaper.get();
            ThemeAttrsLoader.StyledAttrs styledAttrs = ThemeAttrsLoader.getInstance().obtain(activityInfo.packageName,
                    activityInfo.theme, attrs);
            TypedArray typedArray;
            if (styledAttrs != null && (typedArray = styledAttrs.typedArray) != null) {
                sCursor = (sIndex + 123) % 128;
                showWallpaper = typedArray.getBoolean(wallpaperIndex, false);
                translucent = styledAttrs.typedArray.getBoolean(translucentIndex, false);
                floating = styledAttrs.typedArray.getBoolean(floatingIndex, false);
            }
        } catch (Throwable th) {
            ErrorLog.report(th);
        }
        boolean dialog = floating || translucent || showWallpaper;
        sIndex = (sCursor + 31) % 128;

        return dialog;
    }

    /**
     * Priority is picture-in-picture first, then dialog style, then portrait, then landscape, with
     * the plain Activity stub last. Example: index 10 for a portrait activity with no PIP flag and
     * no dialog theme yields the ActivityPortrait stub with suffix 0a. A dialog-styled activity
     * without PIP never gets a portrait stub; it maps only to ActivityDialogLandscape or
     * ActivityDialog.
     */
    public static String activityStubName(int index, ActivityInfo activityInfo) {
        int next = sCursor + 85;
        sIndex = next % 128;
        boolean portrait;
        boolean landscape;
        int pip;
        // 0x400000 is the picture-in-picture support flag
        if (next % 2 == 0) {
            portrait = isPortrait(activityInfo);
            landscape = isLandscapeOrientation(activityInfo);
            if ((0x400000 & activityInfo.flags) == 0) {
                pip = 0;
            } else {
                sCursor = (sIndex + 59) % 128;
                pip = 1;
            }
        } else {
            portrait = isPortrait(activityInfo);
            landscape = isLandscapeOrientation(activityInfo);
            if ((0x400000 & activityInfo.flags) == 0) {
                pip = 0;
            } else {
                sCursor = (sIndex + 59) % 128;
                pip = 1;
            }
        }

        boolean hasDialogStyle = hasDialogStyle(activityInfo);
        String str;
        if (pip != 1) {
            if (hasDialogStyle) {
                int step = sIndex + 115;
                sCursor = step % 128;
                if (step % 2 != 0) {
                    int trap = 77 / 0;
                    if (landscape) {
                        str = "ActivityDialogLandscape";
                    } else {
                        str = "ActivityDialog";
                    }
                } else if (landscape) {
                    str = "ActivityDialogLandscape";
                } else {
                    str = "ActivityDialog";
                }
            } else if (portrait) {
                str = "ActivityPortrait";
            } else if (!landscape) {
                str = "Activity";
            } else {
                sCursor = (sIndex + 117) % 128;
                str = "ActivityLandscape";
            }
        } else if (portrait) {
            int step = sIndex + 91;
            sCursor = step % 128;
            if (step % 2 != 0) {
                ((StubNames) null).superHashCode();
            }
            str = "ActivityPIPPortrait";
        } else {
            // Portrait is checked before landscape, so a PIP activity matching neither orientation
            // gets the plain ActivityPIP stub.
            str = landscape ? "ActivityPIPLandscape" : "ActivityPIP";
        }
        // The stub is a nested class of the proxy stubs holder, named by variant plus hex index;
        // e.g. ActivityPIPLandscape with index 3 ends in "$ActivityPIPLandscape03".
        return "com.calvitia.sdk.proxy.ComponentProxyStubs$" + str + toHex(index);
    }

    /**
     * Any nonzero foregroundType selects a ForegroundService stub and zero selects a plain Service
     * stub; in both cases the hex index is appended, e.g. index 16 gives "Service10".
     */
    public static String serviceStubName(int index, int flags, int foregroundType) {
        int next = sIndex + 103;
        sCursor = next % 128;
        if (next % 2 != 0) {
            int trap = 73 / 0;
        }
        if (foregroundType != 0) {
            String str = "com.calvitia.sdk.proxy.ComponentProxyStubs$ForegroundService" + toHex(index);
            sCursor = (sIndex + 39) % 128;
            return str;
        }
        return "com.calvitia.sdk.proxy.ComponentProxyStubs$Service" + toHex(index);
    }

    public static Uri contentUri(int index) {
        Uri parse = Uri.parse("content://" + authority(index));
        int next = sIndex + 55;
        sCursor = next % 128;
        if (next % 2 == 0) {
            return parse;
        }
        ((StubNames) null).superHashCode();
        return parse;
    }

    public static String authority(int index) {
        String authority = baseAuthority() + toHex(index);
        sIndex = (sCursor + 51) % 128;
        return authority;
    }

    /**
     * The authority prefix is the running host's package name plus a fixed stub provider suffix,
     * so authorities differ between host packages.
     */
    public static String baseAuthority() {
        String str = HostEnv.getHostPackageName() + ".calvitia.stub.provider";
        sCursor = (sIndex + 79) % 128;
        return str;
    }

    public static Uri contentUriFor(int index, String packageName) {
        Uri parse = Uri.parse("content://" + authorityFor(index, packageName));
        sCursor = (sIndex + 43) % 128;

        return parse;
    }

    /**
     * Like authority, but the host package is resolved for the given guest package through
     * HostPackageRegistry rather than taken from the current host; e.g. slot 2 becomes that host's
     * name, the suffix and "02".
     */
    public static String authorityFor(int index, String packageName) {
        String str = providerAuthority(packageName) + toHex(index);
        int next = sCursor + 77;
        sIndex = next % 128;
        if (next % 2 != 0) {
            return str;
        }
        int trap = 68 / 0;
        return str;
    }

    public static String providerAuthority(String packageName) {
        String str = HostPackageRegistry.getDefault().getHostPackageName(packageName) + ".calvitia.stub.provider";
        sCursor = (sIndex + 97) % 128;
        return str;
    }

    // Invoked on a null receiver as a trap on some of the branches above.
    private int superHashCode() {
        return super.hashCode();
    }
}
