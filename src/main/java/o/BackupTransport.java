package o;

/** The shared state of package o's decoding routines that lock on BackupTransport.getDefaultImpl, and that lock. */
final class BackupTransport {
    static final Object getDefaultImpl = new Object();
    static int setDefaultImpl;
    static int asInterface;

    private BackupTransport() {}
}
