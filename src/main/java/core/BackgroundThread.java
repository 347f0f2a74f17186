/*
 * Lazily creates one shared background HandlerThread and a Handler bound to its looper, so callers
 * can post work off the main thread. getInstance and getHandler both lock on the class before
 * calling ensureStarted, which creates the thread and its handler together on first use.
 */
package core;

import android.os.Handler;
import android.os.HandlerThread;

public final class BackgroundThread extends HandlerThread
{
    private static BackgroundThread instance;
    private static Handler handler;
    
    private BackgroundThread() {
        // The second argument is the Android thread priority that HandlerThread applies when its
        // looper starts.
        super("calvitia.android.background", 10);
    }
    
    /**
     * This method is not synchronized itself; callers hold the class lock, so only one thread and
     * one handler are ever made. start() comes before getLooper(), which waits until the started
     * thread has prepared its looper.
     */
    private static void ensureStarted() {
        if (BackgroundThread.instance == null) {
            (BackgroundThread.instance = new BackgroundThread()).start();
            BackgroundThread.handler = new Handler(BackgroundThread.instance.getLooper());
        }
    }
    
    public static BackgroundThread getInstance() {
        synchronized (BackgroundThread.class) {
            ensureStarted();
            return BackgroundThread.instance;
        }
    }
    
    public static Handler getHandler() {
        synchronized (BackgroundThread.class) {
            ensureStarted();
            return BackgroundThread.handler;
        }
    }
}
