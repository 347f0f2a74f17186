package o;

public class SdpRecord {
    public static int asBinder = 0;
    public static int asInterface;
    public static final java.lang.Object getDefaultImpl = new java.lang.Object();

    // Reorders chars: those whose bit in inputData equals inputLength fill the first four slots, the rest follow.
    public static char[] asBinder(long inputData, char[] chars, int inputLength) {
        char[] result = new char[chars.length];
        int baseValue = 0;
        int baseValue2 = 4;
        for (int i = 0; i < chars.length; i++) {
            if (((inputData >>> i) & 1) == ((long) inputLength) && baseValue < 4 || baseValue2 >= result.length) {
                result[baseValue] = chars[i];
                baseValue++;
            } else {
                result[baseValue2] = chars[i];
                baseValue2++;
            }
        }
        return result;
    }
}
