package o;

/** The shared index of the XOR decoding routines in package o, and the lock that guards it. */
final class XorDecodeState {
    static final Object lock = new Object();
    static int index;

    private XorDecodeState() {}
}
