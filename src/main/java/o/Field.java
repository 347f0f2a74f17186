package o;

import android.content.IntentSender;
import android.content.pm.ShortcutInfo;

import com.android.internal.infra.AndroidFuture;

/** Mirror of IShortcutService's calls from Android 13 (API 33) on, which answer through a future. */
public class Field {
    @ParamTypes({String.class, ShortcutInfo.class, IntentSender.class, int.class, AndroidFuture.class})
    public static MethodRef<Object> requestPinShortcut;
    public static Class<?> TYPE = MirrorLoader.init(Field.class, "android.content.pm.IShortcutService");
}
