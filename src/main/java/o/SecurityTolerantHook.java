/*
 * Installs a MethodHook whose one handler wraps the default MethodHandler call. That handler turns
 * a SecurityException thrown by the invoked method into a logged error and a false result. The
 * handler's name comes from decode, which XORs the chars of DATA while holding the lock on
 * XorDecodeState and uses that class's shared index as its loop counter.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;

public class SecurityTolerantHook extends MethodHook {
    public SecurityTolerantHook(Object impl) {
        super(impl);
    }

    @Override
    protected void onInstall() {
        InvocationHandlerImpl handler = new InvocationHandlerImpl();
        // The offset resolves to 0 and the length to 6.
        int rgb = Color.rgb(0, 0, 0);
        char mask = (char) TextUtils.indexOf("", "", 0, 0);
        int defaultSize = android.view.View.getDefaultSize(0, 0);
        Object[] out = new Object[1];
        decode(rgb + 16777216, mask, 6 - defaultSize, out);
        addHandler(((String) out[0]).intern(), handler);
    }

    static class InvocationHandlerImpl extends MethodHandler {

        private InvocationHandlerImpl() {}

        /**
         * A call failing with an InvocationTargetException whose cause is a SecurityException is
         * logged and answered with Boolean.FALSE, and any other cause is rethrown as the same
         * wrapper.
         */
        @Override
        public Object call(Object receiver, java.lang.reflect.Method m, Object[] args) throws java.lang.Throwable {
            Object result;
            try {
                result = super.call(receiver, m, args);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof SecurityException) {
                    core.Logger.logError(e);
                    return Boolean.FALSE;
                }

                throw e;
            }

            return result;
        }
    }

    public static long KEY = 148571169828083181L;
    public static char[] DATA = {'e', '\u9583', '\u2bbb', '\uc1a5', '\u57d8', '\uedc4'};

    // XORs each char with its index times KEY and with the mask.
    private static void decode(int offset, char mask, int length, Object[] out) {
        String result;
        synchronized (XorDecodeState.lock) {
            // Reads DATA[offset] through DATA[offset + length - 1], so offset 0 and length 6 cover
            // all six entries, and a wider span would throw.
            char[] chars = new char[length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < length) {
                // index * KEY is a long, so the XOR is done in 64 bits and the char cast keeps
                // only the low 16 bits.
                chars[XorDecodeState.index] = (char) (DATA[XorDecodeState.index + offset]
                        ^ XorDecodeState.index * KEY ^ mask);
                XorDecodeState.index++;
            }
            result = new String(chars);
        }
        out[0] = result;
    }
}
