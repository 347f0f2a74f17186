package internal;

/**
 * Marks the classes an app hands to the engine by class name (interceptors, delegates,
 * formatters); the engine creates them itself.
 */
public interface Factory {
}
