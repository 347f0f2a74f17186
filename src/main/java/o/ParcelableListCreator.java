/*
 * Creator for ParcelableList. Both createFromParcel forms build the list through its
 * package-private Parcel constructor; the one-argument form passes a null class loader. newArray
 * allocates a typed array. Each call also updates this class's own two static counters mod 128,
 * which are separate from those in ParcelableList.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

class ParcelableListCreator implements Parcelable.ClassLoaderCreator {
    // Counters that drive opaque branch guards; the guarded paths throw on purpose.
    private static int primaryCounter = 0;
    /**
     * These two start at 0 and 1, unlike the counters in ParcelableList.
     */
    private static int secondaryCounter = 1;

    ParcelableListCreator() {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        int step = (primaryCounter + 61) % 128;
        secondaryCounter = step;
        char c = 21;
        if (step % 2 == 0) {
            c = '`';
        }
        ParcelableList list = createList(source);
        if (c != 21) {
            Object obj = null;
            obj.hashCode();
        }
        int current = secondaryCounter;
        // (a ^ b) + ((a & b) << 1) equals a + b, so next is secondaryCounter + 123. For example,
        // 61 gives 184, and 56 is stored after the mod.
        int next = (current ^ 123) + ((current & 123) << 1);
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            return list;
        }
        int trap = 29 / 0;
        return list;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        int flag = 1;
        int step = (primaryCounter + 5) % 128;
        secondaryCounter = step;
        if (step % 2 == 0) {
            flag = 0;
        }
        // The caller's loader is passed through, so element classes can be found from loader.
        ParcelableList list = createListWithLoader(source, loader);
        if (flag == 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    @Override
    public Object[] newArray(int size) {
        primaryCounter = ((secondaryCounter + 31) % 128);
        ParcelableList[] lists = newList(size);
        int step = (secondaryCounter + 31) % 128;
        primaryCounter = step;
        if ((step % 2 != 0 ? 'D' : 26) == 26) {
            return lists;
        }
        int trap = 8 / 0;
        return lists;
    }

    public ParcelableList createList(Parcel source) {
        // A null loader is passed, so element class lookup relies on whatever default the
        // reflective creator read applies.
        ParcelableList list = new ParcelableList(source, null);
        secondaryCounter = ((primaryCounter + 29) % 128);
        return list;
    }

    public ParcelableList createListWithLoader(Parcel source, ClassLoader loader) {
        ParcelableList list = new ParcelableList(source, loader);
        int step = (primaryCounter + 13) % 128;
        secondaryCounter = step;
        if ((step % 2 == 0 ? '`' : '1') == '`') {
            Object obj = null;
            obj.hashCode();
        }
        return list;
    }

    public ParcelableList[] newList(int size) {
        char c = 14;
        int step = (primaryCounter + 67) % 128;
        secondaryCounter = step;
        if (step % 2 == 0) {
            c = 'P';
        }
        // Every slot starts null. A negative size throws NegativeArraySizeException.
        ParcelableList[] lists = new ParcelableList[size];
        if (c == 'P') {
            int trap = 88 / 0;
        }
        return lists;
    }
}
