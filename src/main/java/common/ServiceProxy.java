package common;

/**
 * The host's the activity-start interceptor, which LaunchAppActivity names in the guest's PackageConfiguration; the engine
 * creates it by class name. It keeps the base behaviour.
 */
public class ServiceProxy extends app.ActivityInterceptor {
}
