package o;

import android.text.AndroidCharacter;
import java.lang.reflect.Method;

public class BluetoothHealth extends ConfigurationChangeItem {

    public static char keyA = '\u2215';
    public static char keyB = '\u5d5a';
    public static char keyC = '\ud6b7';
    public static char keyD = '\ubcd4';
    private static int counter = 1;
    private static int lastCounter;

    public BluetoothHealth(Object agent) {
        super(agent);
    }

    @Override
    protected void onTransact() {
        ProxyHandler handler = new ProxyHandler();
        Object [] result = new Object[1];
        char mirror = AndroidCharacter.getMirror('0');
        decodeString( "", mirror - 18, result);
        getDefaultImpl(((String) result[0]).intern(), handler);
        counter = ((lastCounter + 33) % 128);
    }

    // Reverses a TEA-style cipher applied to pairs of chars
    private static void decodeString(String input, int length, Object[] output) {
        char[] chars = input != null?input.toCharArray():(char[])null;
        synchronized (NetworkEvent.getDefaultImpl) {
            char[] decoded = new char[chars.length];
            NetworkEvent.setDefaultImpl = 0;
            char[] block = new char[2];
            while (NetworkEvent.setDefaultImpl < chars.length) {
                block[0] = chars[NetworkEvent.setDefaultImpl];
                block[1] = chars[NetworkEvent.setDefaultImpl + 1];
                int sum = 58224;

                for (int round = 0; round < 16; ++round) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyB ^ (block[0] >>> 5) + keyC;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyA ^ (block[1] >>> 5) + keyD;
                    sum -= 40503;
                }

                decoded[NetworkEvent.setDefaultImpl] = block[0];
                decoded[NetworkEvent.setDefaultImpl + 1] = block[1];
                NetworkEvent.setDefaultImpl += 2;
            }

            String text = new String(decoded, 0, length);
            output[0] = text;
        }
    }

    static class ProxyHandler extends WallpaperManager {
        private static int seed = 1;
        private static int state;

        private ProxyHandler() {
        }

        @Override
        public Object setDefaultImpl(Object proxy, Method method, Object[] args) throws Throwable {
            state = (seed + 25) % 128;
            String name;
            Object value;
            if (state % 2 != 0) {
                WallpaperManager.RemoteActionCompatParcelizer(args);
                name = (String) args[0];
                value = args[0];
            } else {
                WallpaperManager.RemoteActionCompatParcelizer(args);
                name = (String) args[0];
                value = args[1];
            }

            int number = (Integer) value;
            return UiAutomation.setDefaultImpl().asInterface(name, number);
        }
    }
}
