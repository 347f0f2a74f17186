package app;

import android.os.MemoryFile;
import java.io.FileDescriptor;
import o.MethodRef;
import o.MirrorLoader;

// Reflection mirror of android.os.MemoryFile; field names are matched against its members.
public class MemoryFileMirror {
    /**
     * Instance method ref, so each call needs a MemoryFile receiver.
     */
    public static Class<?> TYPE = MirrorLoader.init(MemoryFileMirror.class, MemoryFile.class);
    public static MethodRef<FileDescriptor> getFileDescriptor;
}
