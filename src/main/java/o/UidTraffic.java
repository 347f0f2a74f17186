package o;

/** The shared state of package o's decoding routines that lock on UidTraffic.asBinder, and that lock. */
final class UidTraffic {
    static final Object asBinder = new Object();
    static int asInterface;
    static int getDefaultImpl;
    static char onTransact;
    static char setDefaultImpl;

    private UidTraffic() {}
}
