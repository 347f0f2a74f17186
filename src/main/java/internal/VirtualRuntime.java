package internal;

/**
 * The guest that this stub process runs, as the engine's "_stub_init_process_" call to the
 * process's stub provider names it.
 */
public final class VirtualRuntime {
    private static final VirtualRuntime INSTANCE = new VirtualRuntime();

    private String packageName;
    private int uid;
    private boolean initialized;

    public static VirtualRuntime getInst() {
        return INSTANCE;
    }

    public synchronized void init(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
        initialized = true;
    }

    public synchronized boolean hasInit() {
        return initialized;
    }

    public synchronized String getVirtualClientPkgName() {
        return packageName;
    }

    public synchronized int getVirtualClientUid() {
        return uid;
    }
}
