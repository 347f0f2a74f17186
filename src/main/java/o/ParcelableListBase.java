/*
 * Parcels a list as its count, one creator, then elements that each follow a 1 flag. When setLimit
 * caps the inline part, the writer ends the inline elements with a 0 and writes a Binder. That
 * Binder's first-call transaction returns the remaining elements, starting at whatever index the
 * reader sends. The reading constructor mirrors writeToParcel, then asks that binder for the
 * remainder and appends it to the same list.
 */
package o;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of ParcelableList: a list of parcelables of one class, written as its count, the class's
 * creator once, then the elements. Past the inline limit (setLimit; none by default) the rest is
 * fetched from the writer through a binder call.
 */
public abstract class ParcelableListBase<T> implements Parcelable {
    private final List<T> list;
    /**
     * Integer.MAX_VALUE puts every element inline, so no binder is ever written.
     */
    private int limit = Integer.MAX_VALUE;

    protected ParcelableListBase(List<T> list) {
        this.list = list;
    }

    protected ParcelableListBase(Parcel parcel, ClassLoader loader) {
        int count = parcel.readInt();
        // A count of 0 returns before any creator is read, which matches the writer's early
        // return.
        list = new ArrayList<>(count);
        if (count == 0) {
            return;
        }
        Parcelable.Creator<?> creator = readCreator(parcel, loader);
        readElements(parcel, creator, loader, count);
        // Holding fewer elements than count means the writer hit its limit, wrote a 0 flag, and
        // put the binder next.
        if (list.size() < count) {
            IBinder rest = parcel.readStrongBinder();
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The reader's current size is the index onTransact starts from; with count 10 and
                // limit 4, index 4 is sent and elements 4 to 9 come back.
                data.writeInt(list.size());
                rest.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                // Appends to the same list, so the reply's elements follow the ones read inline.
                readElements(reply, creator, loader, count);
            } catch (RemoteException e) {
                throw new BadParcelableException(e);
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void readElements(Parcel parcel, Parcelable.Creator<?> creator, ClassLoader loader, int count) {
        // Stops at count or at a 0 flag, whichever comes first.
        while (list.size() < count && parcel.readInt() != 0) {
            list.add((T) (creator instanceof Parcelable.ClassLoaderCreator
                    ? ((Parcelable.ClassLoaderCreator<?>) creator).createFromParcel(parcel, loader)
                    : creator.createFromParcel(parcel)));
        }
    }

    public List<T> getList() {
        return list;
    }

    /** The most elements written inline; the others go through the binder call. */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    protected abstract void writeElement(T element, Parcel dest, int flags);

    protected abstract void writeCreator(T element, Parcel dest);

    protected abstract Parcelable.Creator<?> readCreator(Parcel parcel, ClassLoader loader);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(list.size());
        if (list.isEmpty()) {
            return;
        }
        writeCreator(list.get(0), dest);
        // With limit 3 and 5 elements, inline is 3 and the binder later serves indexes 3 and 4.
        int inline = Math.min(limit, list.size());
        writeElements(dest, 0, inline, flags);
        if (inline < list.size()) {
            // The anonymous Binder holds this list and serves its contents as they are when the
            // reader transacts.
            dest.writeStrongBinder(new Binder() {
                @Override
                protected boolean onTransact(int code, Parcel data, Parcel reply, int callFlags) throws RemoteException {
                    if (code != FIRST_CALL_TRANSACTION) {
                        return super.onTransact(code, data, reply, callFlags);
                    }
                    // The range runs to size, so no closing 0 flag is written; the original write
                    // flags are reused.
                    writeElements(reply, data.readInt(), list.size(), flags);
                    return true;
                }
            });
        }
    }

    /** Each element after a 1; a 0 ends the elements when some are left for the binder call. */
    private void writeElements(Parcel dest, int from, int to, int flags) {
        for (int i = from; i < to; i++) {
            dest.writeInt(1);
            writeElement(list.get(i), dest, flags);
        }
        if (to < list.size()) {
            dest.writeInt(0);
        }
    }
}
