package common;

/**
 * The host's activity-start interceptor, which LaunchAppActivity names in the guest's
 * PackageConfiguration: o.ServiceConnection (an app.ActivityInterceptor) under that name.
 */
public class ServiceProxy extends o.ServiceConnection {
}
