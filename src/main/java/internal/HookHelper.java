package internal;

import android.content.Context;

import core.Engine;

/**
 * Sets up the engine's hooks in a guest's process: InstrumentationLiteApp runs attach, prepare,
 * install and ready before each guest activity, and attach after the guest Application's onCreate.
 * The hooks are the engine's own, which Engine.configure installs once per process; the tree
 * states no per-context or per-stage work around that, so the other steps have none.
 */
public final class HookHelper {
    private HookHelper() {
    }

    public static void attach(Context context) {
    }

    public static void prepare() {
    }

    public static void install() {
        Engine.getInstance().configure(true, true);
    }

    public static void ready() {
    }
}
