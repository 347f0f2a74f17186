package internal;

/** The lock and loop counters that this package's string decoding routines share. */
public final class DecoderState {
    public static final Object lock = new Object();
    public static int length;
    public static int index;

    private DecoderState() {
    }
}
