/*
 * Resolves a reflective mirror of a platform class and holds a constructor reference taking a
 * String and a long.
 */
package internal;

import o.ConstructorRef;
import o.MirrorLoader;
import o.ParamTypes;

// Reflective handle for android.content.pm.VersionedPackage
public class VersionedPackageRef
{

	@ParamTypes({java.lang.String.class, long.class})
	public static ConstructorRef<java.lang.Object> ctor;
	public static Class<?> TYPE = MirrorLoader.init(VersionedPackageRef.class, "android.content.pm.VersionedPackage");
}
