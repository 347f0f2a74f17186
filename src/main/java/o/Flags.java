/*
 * Bit-flag constants, where each FLAG_n equals 1 shifted left by n; ALL is 255, the full low byte,
 * and NONE is -1.
 */
package o;

public class Flags {
    public static final int ALL = 255;
    public static final int FLAG_0 = 1;
    public static final int FLAG_1 = 2;
    public static final int FLAG_2 = 4;
    public static final int FLAG_3 = 8;
    public static final int FLAG_4 = 16;
    public static final int FLAG_5 = 32;
    public static final int FLAG_6 = 64;
    public static final int NONE = -1;
}
