/*
 * Abstract base for Factory implementations whose lifecycle and padding hooks do nothing until
 * overridden; the array methods hand back the same array they receive.
 */
package o;

import internal.Factory;

public abstract class Drawable implements Factory {
    public void release() {
    }

    public final float[] floatArray(float[] fArr) {
        return fArr;
    }

    public void setPadding(int i, int i2, int i3, int i4) {
    }

    public final short[] shortArray(short[] sArr) {
        return sArr;
    }

    public final byte[] byteArray(byte[] bArr) {
        return bArr;
    }

    public void reset() {
    }

    public void reset(int i) {
    }
}
