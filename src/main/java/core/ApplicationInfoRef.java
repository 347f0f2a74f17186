/*
 * Mirrors ApplicationInfo through MirrorLoader so that its splitDependencies field, a SparseArray
 * of int arrays, can be reached by reflection.
 */
package core;

import android.util.SparseArray;
import o.FieldRef;
import o.MirrorLoader;

// Reflective mirror of android.content.pm.ApplicationInfo.
public class ApplicationInfoRef {
    public static Class<?> TYPE = MirrorLoader.init(ApplicationInfoRef.class, android.content.pm.ApplicationInfo.class);
    public static FieldRef<SparseArray<int[]>> splitDependencies;
}
