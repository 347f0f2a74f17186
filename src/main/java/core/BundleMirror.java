/*
 * Reflection mirror exposing Bundle's mParcelledData field, the Parcel a Bundle holds before
 * unparcelling.
 */
package core;

import o.FieldRef;
import o.MirrorLoader;

public class BundleMirror {
	public static java.lang.Class<?> TYPE = MirrorLoader.init(BundleMirror.class, "android.os.Bundle");
	public static FieldRef<android.os.Parcel> mParcelledData;

	public BundleMirror() {
	}
}
