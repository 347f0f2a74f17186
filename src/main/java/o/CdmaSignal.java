package o;

import android.telephony.CellSignalStrengthCdma;

public class CdmaSignal {
    public static ConstructorRef<CellSignalStrengthCdma> ctor;
    /**
     * Five signal fields plus a constructor, all bound against CellSignalStrengthCdma.
     */
    public static ValueRef mCdmaDbm;
    public static ValueRef mCdmaEcio;
    public static ValueRef mEvdoDbm;
    public static ValueRef mEvdoEcio;
    public static ValueRef mEvdoSnr;
    public static Class<?> TYPE = Reflect.init(CdmaSignal.class, CellSignalStrengthCdma.class);
}
