package o;

/** The shared state of package o's decoding routines that lock on BackupManagerMonitor.setDefaultImpl, and that lock. */
final class BackupManagerMonitor {
    static final Object setDefaultImpl = new Object();
    static int getDefaultImpl;
    static int asBinder;

    private BackupManagerMonitor() {}
}
