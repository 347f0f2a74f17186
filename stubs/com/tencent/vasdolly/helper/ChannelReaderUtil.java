// Stand-in for the VasDolly channel reader (com.tencent.vasdolly:helper), which no registry reached
// here serves. It reads the channel that a build wrote as its APK's ZIP comment.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public final class ChannelReaderUtil {
    private static final int END_OF_CENTRAL_DIRECTORY = 0x06054b50;
    private static final int END_RECORD_SIZE = 22;

    private ChannelReaderUtil() {
    }

    /** The channel in the app's own APK, or null where it carries none. */
    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            // The end record sits at the end, followed only by a comment of at most 65535 bytes.
            for (long at = length - END_RECORD_SIZE; at >= Math.max(0, length - END_RECORD_SIZE - 0xffff); at--) {
                file.seek(at);
                if (Integer.reverseBytes(file.readInt()) != END_OF_CENTRAL_DIRECTORY) {
                    continue;
                }
                file.seek(at + END_RECORD_SIZE - 2);
                int commentLength = Short.reverseBytes(file.readShort()) & 0xffff;
                if (commentLength == 0 || at + END_RECORD_SIZE + commentLength != length) {
                    return null;
                }
                byte[] comment = new byte[commentLength];
                file.readFully(comment);
                return new String(comment, StandardCharsets.UTF_8).trim();
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
