package common;

/**
 * The host's the application lifecycle delegate, which LaunchAppActivity names in the guest's PackageConfiguration; the engine
 * creates it by class name. It keeps the base behaviour.
 */
public class ActivityProxy implements internal.ApplicationLifecycleDelegate {
}
