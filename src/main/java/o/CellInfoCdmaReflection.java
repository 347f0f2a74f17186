package o;

import android.telephony.CellIdentityCdma;
import android.telephony.CellInfoCdma;
import android.telephony.CellSignalStrengthCdma;

/**
 * Holder for CellInfoCdma reflection; the ReflectField and ReflectConstructor members are never
 * assigned in this class itself.
 */
public class CellInfoCdmaReflection
{
    public static Class<?> TYPE;
    public static ReflectField<CellIdentityCdma> mCellIdentityCdma;
    public static ReflectField<CellSignalStrengthCdma> mCellSignalStrengthCdma;
    public static ReflectConstructor<CellInfoCdma> ctor;
    
    static {
        CellInfoCdmaReflection.TYPE = ClassResolver.init(CellInfoCdmaReflection.class, CellInfoCdma.class);
    }
}
