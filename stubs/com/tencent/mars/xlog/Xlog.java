/*
 * Stand-in for Mars xlog's Xlog (com.tencent.mars:mars-xlog is not served by the registries reached
 * here): plain text lines appended to "<prefix>.log" in the log folder that open() names, echoed
 * to logcat while the console log is on. No encryption, and no clean-up by age or size.
 */
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class Xlog implements Log.LogImp {
    private static volatile File logFile;
    private boolean console = true;

    public static void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir,
                            String namePrefix, String pubKey) {
        File dir = new File(logDir);
        dir.mkdirs();
        logFile = new File(dir, (namePrefix == null ? "main" : namePrefix) + ".log");
    }

    public void setConsoleLogOpen(long logInstancePtr, boolean isOpen) {
        console = isOpen;
    }

    public void setMaxAliveTime(long logInstancePtr, long aliveSeconds) {
    }

    public void setMaxFileSize(long logInstancePtr, long aliveSize) {
    }

    @Override
    public synchronized void log(int priority, String tag, String message) {
        if (console) {
            android.util.Log.println(priority, tag, message);
        }
        File file = logFile;
        if (file == null) {
            return;
        }
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(System.currentTimeMillis() + " " + priority + " " + tag + ": " + message + "\n");
        } catch (IOException e) {
            android.util.Log.w(tag, "xlog write failed", e);
        }
    }
}
