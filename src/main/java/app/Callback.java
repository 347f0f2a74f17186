package app;

/** What an app hands CallbackRegistrar to be called back with. */
public interface Callback {
}
