/*
 * Supplies executors whose threads are named by NamedThreadFactory, plus one shared pool for short
 * tasks. execute runs a task on that shared pool under a temporary thread name and logs anything
 * the task throws. The new*Pool methods each make a fresh executor with its own factory, so each
 * pool's threads carry their own number in the name.
 */
package core;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPools
{
    /**
     * Keeps no idle threads and queues nothing: the SynchronousQueue hands each task straight to a
     * thread, up to 10 at once, and idle threads end after 60 seconds. An eleventh concurrent task
     * is rejected with RejectedExecutionException under the default policy.
     */
    private static ExecutorService defaultExecutor;
    private static final String THREAD_NAME_PREFIX = "lite";
    
    static {
        ThreadPools.defaultExecutor = new ThreadPoolExecutor(0, 10, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new NamedThreadFactory("lite"));
    }
    
    /**
     * Caps the size at the processor count, e.g. 16 on an 8-core device gives 8 threads; a size of
     * zero or less makes newFixedThreadPool throw IllegalArgumentException.
     */
    public static ExecutorService newLimitedPool(final int n) {
        return newFixedPool(Math.min(n, Runtime.getRuntime().availableProcessors()));
    }
    
    public static ExecutorService getExecutor() {
        return defaultExecutor;
    }

    public static ExecutorService newDefaultPool() {
        return newFixedPool(Runtime.getRuntime().availableProcessors());
    }
    
    public static ExecutorService newSingleThread() {
        return Executors.newSingleThreadExecutor(new NamedThreadFactory("lite"));
    }
    
    public static ExecutorService newFixedPool(final int n) {
        return Executors.newFixedThreadPool(n, new NamedThreadFactory("lite"));
    }
    
    // Runs the task on the shared pool, renaming the worker thread while it runs
    public static void execute(final String threadName, final Runnable task) {
        ThreadPools.defaultExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final String name = Thread.currentThread().getName();
                if (!TextUtils.isEmpty((CharSequence)threadName)) {
                    Thread.currentThread().setName(threadName);
                }
                try {
                    task.run();
                }
                catch (final Throwable t) {
                    Logger.logThrowable(t);
                }
                // Restores the pool's own name, so the next task on this reused thread does not
                // inherit the custom one.
                Thread.currentThread().setName(name);
            }
        });
    }
    
    static class NamedThreadFactory implements ThreadFactory
    {
        /**
         * Shared across all factories, so each new factory takes the next pool number.
         */
        private static final AtomicInteger poolNumber;
        private final ThreadGroup group;
        private final String namePrefix;
        private final AtomicInteger threadNumber;
        
        static {
            poolNumber = new AtomicInteger(1);
        }
        
        NamedThreadFactory(final String s) {
            this.threadNumber = new AtomicInteger(1);
            final SecurityManager securityManager = System.getSecurityManager();
            ThreadGroup group;
            if (securityManager != null) {
                group = securityManager.getThreadGroup();
            }
            else {
                group = Thread.currentThread().getThreadGroup();
            }
            this.group = group;
            // For example, the third factory made uses "lite-3-thread-" and names its threads
            // lite-3-thread-1, lite-3-thread-2 and so on.
            this.namePrefix = s + "-" + NamedThreadFactory.poolNumber.getAndIncrement() + "-thread-";
        }
        
        @Override
        public Thread newThread(final Runnable runnable) {
            // A stack size of 0 lets the runtime pick its default. Daemon status and priority are
            // reset afterwards, because a new thread inherits both from the thread that creates
            // it.
            final Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            // 5 is Thread.NORM_PRIORITY.
            if (thread.getPriority() != 5) {
                thread.setPriority(5);
            }
            return thread;
        }
    }
}
