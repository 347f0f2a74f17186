package core;

/**
 * The host's calls on the engine (AbstractVirtualHost), as VirtualHostImpl answers them; the preset
 * install (PresetInstaller) installs, looks up, uninstalls and stops guests through it.
 */
public final class VirtualHost {
    private static final AbstractVirtualHost INSTANCE = new VirtualHostImpl();

    private VirtualHost() {
    }

    public static AbstractVirtualHost get() {
        return INSTANCE;
    }
}
