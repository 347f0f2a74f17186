package o;

import android.os.IInterface;
import android.view.inputmethod.InputMethodManager;

public class InputMethodManagerReflection
{
    public static Class<?> TYPE;
    public static ReflectField<IInterface> mService;
    
    static {
        // Resolved once, when this holder class first loads.
        InputMethodManagerReflection.TYPE = ClassResolver.init(InputMethodManagerReflection.class, InputMethodManager.class);
    }
}
