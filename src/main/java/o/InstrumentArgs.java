/*
 * Holds parsed options in public fields that the parser sets directly; arguments starts as an
 * empty Bundle, so extras can be added without a null check.
 */
package o;

import android.os.Bundle;

/** The options of an `am instrument` command as InstrumentRunner parses them. */
public class InstrumentArgs {
    public String component;
    public String profileFile;
    public Bundle arguments = new Bundle();
    public boolean waitForResult;
    public boolean rawMode;
    public boolean protoStd;
    public boolean protoFile;
    public boolean noWindowAnimation;
    public boolean disableHiddenApiChecks;
    public boolean disableTestApiChecks;
    public boolean disableIsolatedStorage;
    public boolean noRestart;
    public int userId;
    public String abi;

    /**
     * Lists component, arguments, profile, wait, user and abi only; the other switches are left
     * out.
     */
    @Override
    public String toString() {
        return "InstrumentArgs{component=" + component + ", arguments=" + arguments + ", profileFile=" + profileFile
                + ", wait=" + waitForResult + ", userId=" + userId + ", abi=" + abi + "}";
    }
}
