package o;

/** The shared state of package o's decoding routines that lock on NetworkEvent.getDefaultImpl, and that lock. */
final class NetworkEvent {
    static final Object getDefaultImpl = new Object();
    static int setDefaultImpl;

    private NetworkEvent() {}
}
