package engine;

/**
 * The callback EngineApi.setClientCallback takes. The server process's API (ServerEngineApi) only
 * logs that it has none, and nothing in the tree states its members.
 */
public interface ClientCallback {
}
