/*
 * Compile-time int constants, so javac inlines them into every class that reads them.
 */
package o;

public class RequestCodes {
    public static final int LARGE = 98999;
    public static final int MEDIUM = 90000;
    public static final int SMALL = 100;
}
