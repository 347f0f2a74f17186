/*
 * Raw-typed reflection handles on android.app.ApplicationPackageManager: an instance getter and
 * field for the permission manager, plus one static method, bound by MirrorLoader.init.
 */
package core;

import o.FieldRef;
import o.MethodRef;
import o.MirrorLoader;
import o.StaticMethodRef;

public class ApplicationPackageManagerMirror {
	public static java.lang.Class TYPE = MirrorLoader.init(ApplicationPackageManagerMirror.class,
			"android.app.ApplicationPackageManager");
	public static MethodRef getPermissionManager;
	public static StaticMethodRef disableGetPackagesForUidCache;
	public static FieldRef mPermissionManager;

	public ApplicationPackageManagerMirror() {
	}
}
