package internal;

/**
 * Named in a PackageConfiguration by class name; the engine creates it.
 */
public interface ApplicationLifecycleDelegate extends Factory {
}
