package core;

/** A stream that AbstractVirtualHost.writeStream/readStream hand on; its callers use none of its members. */
public class StreamPacket {
}
