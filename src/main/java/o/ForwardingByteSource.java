package o;

import java.io.IOException;

/**
 * Forwards every call to the delegate; subclasses override only the calls they change.
 */
public abstract class ForwardingByteSource
        implements ByteSource {

    private final ByteSource delegate;

    public ForwardingByteSource(ByteSource delegate) {
        // Rejecting null here keeps the final delegate non-null, so every forwarded call below can
        // use it without checks.
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }

        this.delegate = delegate;
    }

    public final ByteSource delegate() {
        return delegate;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }

    @Override
    public long read(DataBuffer uris, long id) throws IOException {
        return delegate.read(uris, id);
    }

    @Override
    public IoTimeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
