/*
 * Sends log lines to the mars xlog library when its Log class can be loaded; otherwise the
 * constructor only writes a warning. The constructors resolve a log root directory and a public
 * key read from the "pubkey" asset, then open xlog on a background executor. Until that task
 * finishes, mInitialized stays false and println drops every message. openXlog derives a short
 * process name, sets file retention and size limits, and only then installs the xlog instance
 * behind the static Log facade.
 */
package internal;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.tencent.mars.xlog.Xlog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

import core.ThreadPools;

public class XlogLogger extends AbstractLogger {
    /**
     * Volatile so that the flag set on the executor thread is seen by threads calling println.
     */
    private volatile boolean mInitialized = false;

    public XlogLogger(Context context, File logRootDirectory) {
        // readPublicKey returns null when the asset cannot be read, and that null is passed on to
        // Xlog.open.
        this(context, logRootDirectory, readPublicKey(context));
    }

    public XlogLogger(Context context, File logRootDirectory, String publicKey) {
        super(logRootDirectory);
        if (isXlogAvailable()) {
            // Xlog is opened on a background executor.
            ThreadPools.execute(null, () ->
                    XlogLogger.this.openXlog(logRootDirectory, context, publicKey));
        } else {
            Log.w("MarsLogger", "mars-xlog not dependent");
        }
    }

    public static boolean isXlogAvailable() {
        try {
            // Loading this class is the whole check; any Exception thrown here, such as
            // ClassNotFoundException, makes the result false.
            Class.forName("com.tencent.mars.xlog.Log");
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    public static File getLogDir(Context context) {
        return new File(context.getCacheDir(), "logs");
    }

    public static File getExternalLogDir(Context context) {
        return new File(context.getExternalCacheDir(), "logs");
    }

    public XlogLogger(Context context) {
        this(context, getLogDir(context));
    }

    private void openXlog(File logRootDirectory, Context context, String publicKey) {
        File xlogDir = new File(logRootDirectory, "xlog");
        int pid = Process.myPid();
        String processName = null;
        // "activity" is the value of Context.ACTIVITY_SERVICE. If the process list is null or has
        // no entry for this pid, processName stays null.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ActivityManager.RunningAppProcessInfo next = it.next();
                if (next.pid == pid) {
                    String packageName = context.getPackageName();
                    // With package "com.example.app", the process "com.example.app" becomes "main"
                    // and "com.example.app:push" becomes "push".
                    processName = packageName.equals(next.processName) ? "main" : next.processName.replace(packageName + ":", "");
                    break;
                }
            }
        }
        Xlog xlog = new Xlog();
        // xlogDir is passed in the cache directory position and logRootDirectory in the log
        // directory position of Xlog.open.
        Xlog.open(true, 0, 0, xlogDir.getAbsolutePath(), logRootDirectory.getAbsolutePath(), processName, publicKey);
        xlog.setConsoleLogOpen(0L, false);
        // 604800 seconds is 7 days, and 10485760 bytes below is 10 MiB.
        xlog.setMaxAliveTime(0L, 604800L);
        xlog.setMaxFileSize(0L, 10485760L);
        com.tencent.mars.xlog.Log.setLogImp(xlog);
        // Set last, so println only forwards messages after setLogImp has installed the instance.
        this.mInitialized = true;
    }

    public static String readPublicKey(Context context) {
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        String publicKey = null;
        try {
            inputStream = context.getAssets().open("pubkey");
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            // Only the first line of the asset is used as the key. Any failure is printed, and the
            // method returns null.
            publicKey = bufferedReader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return publicKey;
    }

    @Override
    public void println(int priority, String tag, String message) {
        if (this.mInitialized) {
            // Priorities 2 to 6 are android.util.Log VERBOSE, DEBUG, INFO, WARN and ERROR; any
            // other value, such as ASSERT (7), is dropped.
            if (priority == 2) {
                com.tencent.mars.xlog.Log.v(tag, message);
                return;
            }
            if (priority == 3) {
                com.tencent.mars.xlog.Log.d(tag, message);
                return;
            }
            if (priority == 4) {
                com.tencent.mars.xlog.Log.i(tag, message);
            } else if (priority == 5) {
                com.tencent.mars.xlog.Log.w(tag, message);
            } else {
                if (priority != 6) {
                    return;
                }
                com.tencent.mars.xlog.Log.e(tag, message);
            }
        }
    }
}
