package core;

/** The handler that MainApplication names in its EngineConfig for the com.android.contacts provider; the engine creates it in configure. */
public class ContactsProviderHandler {
}
