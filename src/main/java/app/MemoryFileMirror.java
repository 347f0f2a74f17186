package app;

import android.os.MemoryFile;
import java.io.FileDescriptor;

// Reflection mirror of android.os.MemoryFile; field names are matched against its members.
public class MemoryFileMirror {
    /**
     * Instance method ref, so each call needs a MemoryFile receiver.
     */
    public static Class<?> TYPE = MirrorClass.init(MemoryFileMirror.class, MemoryFile.class);
    public static MethodRef<FileDescriptor> getFileDescriptor;
}
