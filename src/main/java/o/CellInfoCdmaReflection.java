/*
 * Holds reflective handles for CellInfoCdma: its identity and signal-strength fields and a
 * constructor. The static block passes this class and CellInfoCdma to MirrorLoader.init and keeps
 * the returned type in TYPE.
 */
package o;

import android.telephony.CellIdentityCdma;
import android.telephony.CellInfoCdma;
import android.telephony.CellSignalStrengthCdma;

public class CellInfoCdmaReflection
{
    public static Class<?> TYPE;
    public static FieldRef<CellIdentityCdma> mCellIdentityCdma;
    public static FieldRef<CellSignalStrengthCdma> mCellSignalStrengthCdma;
    public static ConstructorRef<CellInfoCdma> ctor;
    
    static {
        CellInfoCdmaReflection.TYPE = MirrorLoader.init(CellInfoCdmaReflection.class, CellInfoCdma.class);
    }
}
