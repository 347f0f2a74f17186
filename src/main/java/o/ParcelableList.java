/*
 * Typed Parcelable list built on ParcelableListBase, overriding its element, creator and limit
 * hooks. Each element is written with its own writeToParcel. Its creator is written and read
 * through reflective handles held on ParcelMirror. Instances are rebuilt from a Parcel by the
 * static CREATOR, which uses the package-private Parcel constructor. Besides delegating, every
 * method rewrites two static counters mod 128; they are shared by all instances and not
 * synchronised.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Collections;
import java.util.List;

public class ParcelableList<T extends Parcelable> extends ParcelableListBase {
    /**
     * Declared as a ClassLoaderCreator, so unmarshalling code can pass a class loader through to
     * the list constructor.
     */
    public static final Parcelable.ClassLoaderCreator<ParcelableList> CREATOR = new ParcelableListCreator();
    // Counters that drive opaque branch guards; the guarded paths throw on purpose.
    private static int primaryCounter = 1;
    /**
     * Starts at (1 + 9) % 128 = 10.
     */
    private static int secondaryCounter = ((primaryCounter + 9) % 128);

    @Override
    public List<T> getList() {
        // With secondaryCounter at 10, this stores (10 + 103) % 128 = 113.
        int step = (secondaryCounter + 103) % 128;
        primaryCounter = step;
        // The list itself comes unchanged from the base class.
        List<T> list = super.getList();
        int next = (secondaryCounter + 19) % 128;
        primaryCounter = next;
        if ((next % 2 == 0 ? (char) 30 : 'H') != 'H') {
            int trap = 65 / 0;
        }
        return list;
    }

    @Override
    protected void writeElement(Object parcelable, Parcel parcel, int flags) {
        int step = (secondaryCounter + 11) % 128;
        primaryCounter = step;
        // The cast to Parcelable throws ClassCastException for a non-Parcelable argument. The cast
        // to T is unchecked, so it adds no check of its own.
        writeTypedElement((T) (Parcelable) parcelable, parcel, flags);
        int next = (secondaryCounter + 81) % 128;
        primaryCounter = next;
    }

    @Override
    protected void writeCreator(Object parcelable, Parcel parcel) {
        int step = (secondaryCounter + 85) % 128;
        primaryCounter = step;
        // Same casts as writeElement; the creator half is handled by writeTypedCreator.
        writeTypedCreator((T) (Parcelable) parcelable, parcel);
        primaryCounter = ((secondaryCounter + 63) % 128);
    }

    @Override
    public void setLimit(int limit) {
        char c = 'X';
        int step = (secondaryCounter + 29) % 128;
        primaryCounter = step;
        if (step % 2 == 0) {
            c = ',';
        }
        // The limit goes straight to the base class; this override adds no check of its own.
        super.setLimit(limit);
        if (c != 'X') {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        boolean safe = true;
        int step = (primaryCounter + 95) % 128;
        secondaryCounter = step;
        if (step % 2 != 0) {
            safe = false;
        }
        // Parceling of the list is done entirely by the base class.
        super.writeToParcel(dest, parcelableFlags);
        if (!safe) {
            int length = ((Object[]) null).length;
        }
        primaryCounter = (secondaryCounter + 29) % 128;
    }

    public ParcelableList(List parcelables) {
        // The given list, raw-typed, goes straight to the base constructor.
        super(parcelables);
    }

    ParcelableList(Parcel parcel, ClassLoader classLoader) {
        // Package-private, so only code in this package, such as the creator, rebuilds a list from
        // a Parcel. classLoader may be null, as createList passes.
        super(parcel, classLoader);
    }

    public static <T extends Parcelable> ParcelableList<T> empty() {
        // Each call builds a new instance around an empty list.
        ParcelableList list = new ParcelableList(Collections.emptyList());
        int step = (primaryCounter + 105) % 128;
        secondaryCounter = step;
        if ((step % 2 == 0 ? (char) 4 : 19) != 19) {
            return list;
        }
        int length = ((Object[]) null).length;
        return list;
    }

    @Override
    public int describeContents() {
        int step = (secondaryCounter + 79) % 128;
        primaryCounter = step;
        int parity = step % 2;
        // Elements come from getList, so the counter updates in that method also run here.
        List<T> elements = getList();
        int result = 0;
        int index = 0;
        while (index < elements.size()) {
            int next = (secondaryCounter + 63) % 128;
            primaryCounter = next;
            if (next % 2 == 0) {
                result &= elements.get(index).describeContents();
                index += 49;
            } else {
                // On this path flags accumulate by OR: for example, elements reporting 0 and
                // CONTENTS_FILE_DESCRIPTOR (1) give 1. An empty list skips the loop and returns 0.
                result |= elements.get(index).describeContents();
                index++;
            }
        }
        int last = (primaryCounter + 15) % 128;
        secondaryCounter = last;
        if ((last % 2 == 0 ? '`' : '[') == '[') {
            int trap = 45 / 0;
        }
        return result;
    }

    protected void writeTypedElement(T parcelable, Parcel dest, int parcelableFlags) {
        char c;
        int step = (primaryCounter + 31) % 128;
        secondaryCounter = step;
        if (step % 2 != 0) {
            c = 16;
        } else {
            c = '4';
        }
        // Only the element's own fields are written here; its creator is written separately by
        // writeTypedCreator.
        parcelable.writeToParcel(dest, parcelableFlags);
        if (c != '4') {
            int length = ((Object[]) null).length;
        }
    }

    protected void writeTypedCreator(T parcelable, Parcel dest) {
        char c = '[';
        int step = (primaryCounter + 57) % 128;
        secondaryCounter = step;
        if (step % 2 == 0) {
            c = 'L';
        }
        if (c != 'L') {
            MethodRef<Void> writeParcelableCreator = ParcelMirror.writeParcelableCreator;
            Object[] args = new Object[0];
            args[1] = parcelable;
            writeParcelableCreator.invoke(dest, args);
            return;
        }
        // The reflective handle is called with the Parcel as receiver and the element as its
        // single argument.
        ParcelMirror.writeParcelableCreator.invoke(dest, parcelable);
    }

    @Override
    protected Parcelable.Creator<?> readCreator(Parcel parcel, ClassLoader classLoader) {
        int step = (primaryCounter + 5) % 128;
        secondaryCounter = step;
        char branch = step % 2 == 0 ? '<' : 5;
        Object creator;
        if (branch != '<') {
            MethodRef readParcelableCreator = ParcelMirror.readParcelableCreator;
            Object[] args = new Object[0];
            args[0] = classLoader;
            creator = readParcelableCreator.invoke(parcel, args);
        } else {
            // The creator is read from the Parcel's current position, with classLoader passed to
            // the reflective call. The cast below throws ClassCastException if the call returns
            // something other than a Creator.
            creator = ParcelMirror.readParcelableCreator.invoke(parcel, classLoader);
        }
        return (Parcelable.Creator) creator;
    }
}
