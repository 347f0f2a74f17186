package app;

import android.telephony.NeighboringCellInfo;
import o.IntFieldRef;
import o.MirrorLoader;

// Reflection mirror of android.telephony.NeighboringCellInfo; field names are matched against its members.
public class NeighboringCellInfoMirror {
    public static Class<?> TYPE = MirrorLoader.init(NeighboringCellInfoMirror.class, NeighboringCellInfo.class);
    /**
     * The m-prefixed names must match the platform's private int fields exactly.
     */
    public static IntFieldRef mCid;
    public static IntFieldRef mLac;
    public static IntFieldRef mRssi;
}
