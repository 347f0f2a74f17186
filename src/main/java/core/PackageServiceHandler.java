package core;

/** The handler that MainApplication names in its EngineConfig for the "package" system service; the engine creates it in configure. */
public class PackageServiceHandler {
}
