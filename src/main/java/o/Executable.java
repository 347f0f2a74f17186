/*
 * MirrorLoader binds each MethodRef to the IShortcutService method of the same name whose
 * parameter types equal its @ParamTypes list exactly. A system whose method takes other arguments
 * therefore leaves that field null, and callers must check it before invoking. TYPE is the
 * interface class, or null when it cannot be loaded.
 */
package o;

import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;

/** Mirror of IShortcutService's calls that take the user id last; a form the system lacks stays null. */
public class Executable {
    @ParamTypes({String.class, ShortcutInfo.class, IntentSender.class, int.class})
    public static MethodRef<Object> requestPinShortcut;
    @ParamTypes({String.class, ParceledListSlice.class, int.class})
    public static MethodRef<Object> addDynamicShortcuts;
    @ParamTypes({String.class, int.class})
    public static MethodRef<Object> getDynamicShortcuts;
    @ParamTypes({String.class, int.class})
    public static MethodRef<Object> getManifestShortcuts;
    @ParamTypes({String.class, int.class})
    public static MethodRef<Object> getPinnedShortcuts;
    @ParamTypes({String.class, ParceledListSlice.class, int.class})
    public static MethodRef<Object> setDynamicShortcuts;
    @ParamTypes({String.class, ParceledListSlice.class, int.class})
    public static MethodRef<Object> updateShortcuts;
    /**
     * Unlike the others, getShortcuts has two int parameters after the package name.
     */
    @ParamTypes({String.class, int.class, int.class})
    public static MethodRef<Object> getShortcuts;
    public static Class<?> TYPE = MirrorLoader.init(Executable.class, "android.content.pm.IShortcutService");
}
