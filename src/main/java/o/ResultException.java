/*
 * Checked exception that carries a ResultParcel built from a code, a message and an optional
 * Bundle.
 */
package o;

import android.os.Bundle;

import com.calvitia.sdk.model.ResultParcel;

public class ResultException extends Exception {
    private final ResultParcel result;

    public ResultException(int i, String str, Bundle bundle) {
        this.result = ResultParcel.create(i, str, bundle);
    }

    public ResultException(int i, String str) {
        // Passes a null Bundle on to ResultParcel.create.
        this(i, str, null);
    }

    public ResultParcel getResult() {
        return this.result;
    }
}
