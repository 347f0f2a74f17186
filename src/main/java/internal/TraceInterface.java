package internal;

/**
 * Named in a PackageConfiguration by class name; the engine creates it. It is the host's crash
 * reporter (o.BluetoothOutputStream starts it in place of xCrash or the VMOS tracer).
 */
public interface TraceInterface extends Factory, core.CrashReporter {
}
