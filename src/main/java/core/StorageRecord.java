package core;

/** A record that AbstractVirtualHost.writeEditable hands to VirtualStorage; its callers use none of its members. */
public class StorageRecord {
}
