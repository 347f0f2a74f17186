package o;

/**
 * The handler of the installer proxy that o.Property.AssetManager hands out: o.PackageInstallerHandler
 * over the engine's installer service.
 */
final class Property$AssetManager$4 extends PackageInstallerHandler {
    Property$AssetManager$4(Property.AssetManager outer, PackageInstallerService service) {
        super(null, service);
    }
}
