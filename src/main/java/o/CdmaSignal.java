/*
 * Reflective handles for CellSignalStrengthCdma, bound by MirrorLoader: its constructor, and the
 * int fields for CDMA and EVDO dBm, Ec/Io and SNR.
 */
package o;

import android.telephony.CellSignalStrengthCdma;

public class CdmaSignal {
    public static ConstructorRef<CellSignalStrengthCdma> ctor;
    public static IntFieldRef mCdmaDbm;
    public static IntFieldRef mCdmaEcio;
    public static IntFieldRef mEvdoDbm;
    public static IntFieldRef mEvdoEcio;
    public static IntFieldRef mEvdoSnr;
    public static Class<?> TYPE = MirrorLoader.init(CdmaSignal.class, CellSignalStrengthCdma.class);
}
