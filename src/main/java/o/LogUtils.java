package o;

/** The SDK's log (core.Logger) under the name part of package o calls it by. */
public class LogUtils extends core.Logger {
}
