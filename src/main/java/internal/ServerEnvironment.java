package internal;

import android.content.Context;

import core.Engine;

/**
 * The engine's side in the process its server provider starts in: initialising it configures the
 * engine there (core.Engine.configure, which runs once per process), so the services the server
 * hands out exist.
 */
public final class ServerEnvironment {
    private ServerEnvironment() {
    }

    public static void init(Context context) {
        Engine.getInstance().configure(true, true);
    }
}
