package engine;

/**
 * The listener EngineApi.setClientListener takes. The server process's API (ServerEngineApi)
 * ignores it, and nothing in the tree states its members.
 */
public interface ClientListener {
}
