/*
 * Copies a byte stream that arrives on one end of a Unix stream socket pair into a target file
 * descriptor, on its own thread. The constructor creates the pair, getPeer hands out the far end,
 * setInput names the destination, and run reads framed commands from the near end. DATA copies a
 * payload, FSYNC flushes the target and echoes the header as an acknowledgement, and CLOSE
 * flushes, closes and acknowledges before stopping. Every exit from run, normal or by error, goes
 * through shutdown, which closes the target and both sockets and sets the closed flag.
 */
package o;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteOrder;

import com.android.internal.util.ArrayUtils;

import core.Logger;
import libcore.io.Memory;

public class BridgeThread extends Thread {
    private static final int HEADER_SIZE = 8;
    private static final int MSG_CLOSE = 3;
    private static final int MSG_DATA = 1;
    private static final int MSG_FSYNC = 2;
    private static final String TAG = "com.calvitia.sdk.server.virtualservice.pm.installer.TaskDescription";
    /**
     * Destination for DATA payloads; it stays null until setInput is called and is closed by
     * shutdown.
     */
    private java.io.FileDescriptor input;
    private final java.io.FileDescriptor socketA;
    private final java.io.FileDescriptor socketB;
    /**
     * Volatile so that isClosed, called from another thread, sees the value set by shutdown.
     */
    private volatile boolean closed = false;
    private static int guardA = 1;
    private static int guardB = (guardA + 31) % 128;

    public BridgeThread() {
        java.io.FileDescriptor fileDescriptor = new java.io.FileDescriptor();
        this.socketA = fileDescriptor;
        java.io.FileDescriptor fileDescriptor2 = new java.io.FileDescriptor();
        this.socketB = fileDescriptor2;
        try {
            // A stream socket keeps bytes in order, but one read may return fewer bytes than were
            // sent, which the header check in run depends on.
            Os.socketpair(OsConstants.AF_UNIX, OsConstants.SOCK_STREAM, 0, fileDescriptor, fileDescriptor2);
        } catch (ErrnoException e) {
            throw new RuntimeException("Failed to create bridge");
        }
    }

    public boolean isClosed() {
        guardB = (guardA + 119) % 128;
        boolean z = this.closed;
        guardA = (guardB + 123) % 128;
        return z;
    }

    public void shutdown() {
        guardB = (guardA + 63) % 128;
        closeQuietly(this.input);
        closeQuietly(this.socketA);
        closeQuietly(this.socketB);
        this.closed = true;
        int i = guardA + 47;
        guardB = i % 128;
        if (i % 2 != 0) {
            ((BridgeThread) null).superHashCode();
        }
    }

    /**
     * run writes every DATA payload to this descriptor and fsyncs or closes it on FSYNC and CLOSE,
     * so it has to be set before the sender issues any command.
     */
    public void setInput(java.io.FileDescriptor fileDescriptor) {
        int i = guardB;
        guardA = (i + 95) % 128;
        this.input = fileDescriptor;
        guardA = (i + 5) % 128;
    }

    public java.io.FileDescriptor getPeer() {
        int i = guardB + 27;
        guardA = i % 128;
        if (i % 2 != 0) {
            return this.socketB;
        }
        java.io.FileDescriptor fileDescriptor = this.socketB;
        ((BridgeThread) null).superHashCode();
        return fileDescriptor;
    }

    @Override
    public void run() {
        guardA = (guardB + 23) % 128;
        // One buffer serves for headers, payload chunks and acknowledgements, so payloads larger
        // than 8192 bytes are copied in several passes.
        byte[] bArr = new byte[8192];
        try {
            while (true) {
                // Each message starts with an 8-byte big-endian header: command, then payload length.
                if (readChunk(this.socketA, bArr, 0, HEADER_SIZE) != HEADER_SIZE) {
                    // Anything other than a full 8-byte header ends the loop: EOF gives -1, EAGAIN
                    // gives 0, and a partial read gives fewer than 8; the finally block then shuts
                    // everything down.
                    break;
                }
                guardA = (guardB + 25) % 128;
                ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
                // Bytes 0 to 3 hold the command. A value other than MSG_DATA, MSG_FSYNC or
                // MSG_CLOSE matches no branch, and the next 8 bytes, payload included, are read as
                // a new header.
                int command = Memory.peekInt(bArr, 0, byteOrder);
                if (command == MSG_DATA) {
                    // Bytes 4 to 7 hold the payload length. A length of 20000 is copied as reads
                    // of at most 8192, 8192 and 3616 bytes, or in more reads if the socket returns
                    // less.
                    int remaining = Memory.peekInt(bArr, 4, byteOrder);
                    while (remaining > 0) {
                        guardA = (guardB + 69) % 128;
                        int readChunk = readChunk(this.socketA, bArr, 0, Math.min(8192, remaining));
                        // A 0 from readChunk (EAGAIN) just repeats the loop; only -1 means the
                        // sender closed in the middle of a payload.
                        if (readChunk == -1) {
                            throw new IOException("Unexpected EOF; still expected " + remaining + " bytes");
                        }
                        int i3 = guardB + 67;
                        guardA = i3 % 128;
                        if (i3 % 2 == 0) {
                            writeFully(this.input, bArr, 0, readChunk);
                            remaining >>>= readChunk;
                        } else {
                            writeFully(this.input, bArr, 0, readChunk);
                            remaining -= readChunk;
                        }
                    }
                } else if (command == MSG_FSYNC) {
                    guardB = (guardA + 71) % 128;
                    Os.fsync(this.input);
                    // The 8-byte header is echoed back on the same socket as the acknowledgement,
                    // and only after the fsync has finished.
                    writeFully(this.socketA, bArr, 0, HEADER_SIZE);
                } else if (command == MSG_CLOSE) {
                    int i2 = guardB + 33;
                    guardA = i2 % 128;
                    if (i2 % 2 == 0) {
                        Os.fsync(this.input);
                        Os.close(this.input);
                        this.closed = false;
                        writeFully(this.socketA, bArr, 1, 119);
                    } else {
                        Os.fsync(this.input);
                        Os.close(this.input);
                        this.closed = true;
                        writeFully(this.socketA, bArr, 0, HEADER_SIZE);
                    }
                    break;
                }
            }
        } catch (ErrnoException | IOException e) {
            // Errors are logged rather than rethrown, so the thread ends without an uncaught
            // exception while finally still releases the descriptors.
            Log.wtf(TAG, "Failed during bridge", e);
        } finally {
            shutdown();
        }
    }

    /**
     * Skips null and already-invalid descriptors and logs a failed close instead of throwing, so
     * one failing close does not stop shutdown from closing the rest.
     */
    public static void closeQuietly(java.io.FileDescriptor fileDescriptor) {
        if (fileDescriptor != null) {
            int i = guardB + 49;
            guardA = i % 128;
            if (i % 2 != 0) {
                if (!fileDescriptor.valid()) {
                    return;
                }
            } else {
                boolean valid = fileDescriptor.valid();
                int length = ((Object[]) null).length;
                if (!valid) {
                    return;
                }
            }
            try {
                Os.close(fileDescriptor);
                guardA = (guardB + 45) % 128;
            } catch (ErrnoException e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Does a single Os.read of up to i2 bytes at offset i after a bounds check. It returns the
     * count read, -1 when read reports 0 (end of stream), or 0 for a zero-length request or
     * EAGAIN. Every other errno becomes an IOException.
     */
    public static int readChunk(java.io.FileDescriptor fileDescriptor, byte[] bArr, int i, int i2) throws IOException {
        int i4 = guardA + 45;
        guardB = i4 % 128;
        if (i4 % 2 == 0) {
            ArrayUtils.throwsIfOutOfBounds(bArr.length, i, i2);
            if (i2 == 0) {
                return 0;
            }
        } else {
            ArrayUtils.throwsIfOutOfBounds(bArr.length, i, i2);
            int length = ((Object[]) null).length;
            if (i2 == 0) {
                return 0;
            }
        }
        try {
            int read = Os.read(fileDescriptor, bArr, i, i2);
            if (read == 0) {
                int i5 = guardA + 79;
                guardB = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 28 / 0;
                }
                return -1;
            }
            return read;
        } catch (ErrnoException e) {
            if (e.errno != OsConstants.EAGAIN) {
                throw new IOException(e);
            }
            return 0;
        }
    }

    /**
     * Repeats Os.write until all i2 bytes from offset i are written, since a stream socket may
     * accept only part. Writing 8 bytes where the first call takes 5 sends the last 3 from offset
     * 5 on the next pass.
     */
    public static void writeFully(java.io.FileDescriptor fileDescriptor, byte[] bArr, int i, int i2) throws IOException {
        ArrayUtils.throwsIfOutOfBounds(bArr.length, i, i2);
        if (i2 == 0) {
            int i3 = guardB + 21;
            guardA = i3 % 128;
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        while (i2 > 0) {
            try {
                int write = Os.write(fileDescriptor, bArr, i, i2);
                i2 -= write;
                i += write;
            } catch (ErrnoException e) {
                throw new IOException(e);
            }
        }
        guardB = (guardA + 19) % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
