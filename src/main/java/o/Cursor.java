/*
 * Holds two shared static counters and one shared lock object.
 */
package o;

public class Cursor {
    public static int primaryCounter;
    public static int secondaryCounter;

    public static final java.lang.Object LOCK = new java.lang.Object();
}
