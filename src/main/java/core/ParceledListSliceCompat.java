package core;

import android.content.pm.ParceledListSlice;

import java.util.List;

/** Wraps a list in the ParceledListSlice that list-taking binder calls want. */
public final class ParceledListSliceCompat {
    private ParceledListSliceCompat() {}

    public static ParceledListSlice create(List list) {
        return new ParceledListSlice<>(list);
    }
}
