/*
 * Holds a reflective handle for InputMethodManager's mService field, which is typed as an
 * IInterface, with the mirrored type kept in TYPE.
 */
package o;

import android.os.IInterface;
import android.view.inputmethod.InputMethodManager;

public class InputMethodManagerReflection
{
    public static Class<?> TYPE;
    public static FieldRef<IInterface> mService;
    
    static {
        InputMethodManagerReflection.TYPE = MirrorLoader.init(InputMethodManagerReflection.class, InputMethodManager.class);
    }
}
