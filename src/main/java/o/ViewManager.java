package o;

import android.content.pm.ParceledListSlice;

import java.lang.reflect.Method;
import java.util.List;

import core.ParceledListSliceCompat;

/** The list form of the package service's calls: whether a call returns a ParceledListSlice, and the wrapping. */
public final class ViewManager {
    private ViewManager() {}

    /** Whether the method returns its items as a ParceledListSlice. */
    public static boolean asBinder(Method method) {
        return ParceledListSlice.class.isAssignableFrom(method.getReturnType());
    }

    /** The list in a ParceledListSlice (core.ParceledListSliceCompat). */
    public static ParceledListSlice asInterface(List list) {
        return ParceledListSliceCompat.create(list);
    }
}
