package o;

/** The shared state of package o's decoding routines that lock on WindowConfiguration.setDefaultImpl, and that lock. */
final class WindowConfiguration {
    static final Object setDefaultImpl = new Object();
    static int getDefaultImpl;
    static int asInterface;
    static char onTransact;

    private WindowConfiguration() {}
}
