/*
 * Passes every read, timeout query and close straight to a wrapped okio Source, so a subclass
 * overrides only the calls it changes.
 */
package o;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public abstract class ForwardingByteSource
        implements Source {

    private final Source delegate;

    public ForwardingByteSource(Source delegate) {
        // A null delegate is refused at once instead of failing on first use.
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }

        this.delegate = delegate;
    }

    public final Source delegate() {
        return delegate;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }

    @Override
    public long read(Buffer uris, long id) throws IOException {
        // Returns the delegate's count unchanged, -1 included at end of stream.
        return delegate.read(uris, id);
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
