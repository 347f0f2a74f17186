package o;

/**
 * A method's handler in a MethodHook set, run by internal.MethodInvoker: beforeCall may answer
 * the call, call makes it (on the real service by default), afterCall may replace its result.
 */
public class MethodHandler extends internal.MethodHook {
    /** The plain handler: the call goes to the service unchanged. */
    public static class Common extends MethodHandler {
    }
}
