package engine;

import core.Engine;

/** The handle that EngineApi.getEngineHandle hands out: the engine the host app started (core.Engine). */
public final class EngineHandles {
    private EngineHandles() {
    }

    public static Engine get() {
        return Engine.getInstance();
    }
}
