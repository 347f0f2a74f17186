package core;

/** The handler that MainApplication names in its EngineConfig for the music guest app; the engine creates it in configure. */
public class MusicAppHandler {
}
