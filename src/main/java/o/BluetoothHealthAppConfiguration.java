package o;

public class BluetoothHealthAppConfiguration extends ConfigurationChangeItem {

    private static int counter = 1;
    private static int lastCounter = 0;
    public static char[] encodedChars = {};

    public BluetoothHealthAppConfiguration(Object agent) {
        super(agent);
    }

    @Override
    protected void onTransact() {
        WallpaperManager.PictureInPictureParams params1 = new WallpaperManager.PictureInPictureParams();
        int[] data1;
        Object[] result1;
        data1 = new int[]{};
        result1 = new Object[1];
        decode(data1, null, true, result1);

        getDefaultImpl(((String)result1[0]).intern(), params1);

        WallpaperManager.PictureInPictureParams params2 = new WallpaperManager.PictureInPictureParams();
        int[] data2 = new int[]{};
        Object[] result2 = new Object[1];
        decode(data2, "", false, result2);

        getDefaultImpl(((String)result2[0]).intern(), params2);

        WallpaperManager.PictureInPictureParams params3 = new WallpaperManager.PictureInPictureParams();
        int[] data3 = new int[]{};
        Object[] result3 = new Object[1];
        decode(data3, "", true, result3);

        getDefaultImpl(((String)result3[0]).intern(), params3);

        WallpaperManager.PictureInPictureParams params4 = new WallpaperManager.PictureInPictureParams();
        int[] data4 = new int[]{};
        Object[] result4 = new Object[1];
        decode(data4, "", true, result4);

        getDefaultImpl(((String)result4[0]).intern(), params4);

        WallpaperManager.PictureInPictureParams params5 = new WallpaperManager.PictureInPictureParams();
        int[] data5 = new int[]{};
        Object[] result5 = new Object[1];
        decode(data5, "", false, result5);

        getDefaultImpl(((String)result5[0]).intern(), params5);

        WallpaperManager.PictureInPictureParams params6 = new WallpaperManager.PictureInPictureParams();
        int[] data6 = new int[]{};
        Object[] result6 = new Object[1];
        decode(data6, "", true, result6);

        getDefaultImpl(((String)result6[0]).intern(), params6);

        WallpaperManager.PictureInPictureParams params7 = new WallpaperManager.PictureInPictureParams();
        int[] data7 = new int[]{};
        Object[] result7 = new Object[1];
        decode(data7, "", true, result7);

        getDefaultImpl(((String)result7[0]).intern(), params7);
        lastCounter = ((counter + 35) % 128);
        if(lastCounter % 2 != 0){
            int quotient = 57 / 0;
        }
    }

    private static void decode(int[] encodedData, String modeText, boolean doReverse, Object[] output) {
        try {
            byte[] modes = modeText != null ? modeText.getBytes("") : (byte[])null;
            String text = "";
            synchronized(ClipDescription.setDefaultImpl) {
                int offset = encodedData[0];
                int length = encodedData[1];
                int shift = encodedData[2];
                int rotation = encodedData[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (modes != null) {
                    char[] unpacked = new char[length];
                    char previous = 0;
                    ClipDescription.asInterface = 0;

                    while (ClipDescription.asInterface < length) {
                        if (modes[ClipDescription.asInterface] == 1) {
                            unpacked[ClipDescription.asInterface] = (char)((chars[ClipDescription.asInterface] << 1) + 1 - previous);
                        } else {
                            unpacked[ClipDescription.asInterface] = (char)((chars[ClipDescription.asInterface] << 1) - previous);
                        }

                        previous = unpacked[ClipDescription.asInterface];
                        ++ClipDescription.asInterface;
                    }
                    chars = unpacked;
                }

                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }

                if (doReverse) {
                    char[] reversed = new char[length];
                    ClipDescription.asInterface = 0;

                    while (ClipDescription.asInterface < length) {
                        reversed[ClipDescription.asInterface] = chars[length - ClipDescription.asInterface - 1];
                        ++ClipDescription.asInterface;
                    }

                    chars = reversed;
                }

                if (shift > 0) {
                    ClipDescription.asInterface = 0;

                    while (ClipDescription.asInterface < length) {
                        chars[ClipDescription.asInterface] = (char)(chars[ClipDescription.asInterface] - encodedData[2]);
                        ++ClipDescription.asInterface;
                    }
                }

                text = new String(chars);
            }

            output[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
}
