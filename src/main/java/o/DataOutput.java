package o;

/** The package of the Play Store app, whose market links o.ServiceConnection takes. */
public final class DataOutput {
    public static final String read = "com.android.vending";

    private DataOutput() {
    }
}
