package o;

/** The shared pair, row and column of the table decoding routine in package o, and the lock that guards them. */
final class CipherState {
    static final Object lock = new Object();
    static int index;
    static char firstChar;
    static char secondChar;
    static int firstRow;
    static int firstColumn;
    static int secondRow;
    static int secondColumn;

    private CipherState() {}
}
