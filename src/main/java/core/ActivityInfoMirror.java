/*
 * Reflection mirror for ActivityInfo, bound by MirrorLoader.init when this class initializes, with
 * one MethodRef slot.
 */
package core;

import o.MethodRef;
import o.MirrorLoader;

public class ActivityInfoMirror {
	public static java.lang.Class<?> TYPE = MirrorLoader.init(ActivityInfoMirror.class,
			android.content.pm.ActivityInfo.class);
	public static MethodRef<java.lang.Boolean> supportsPictureInPicture;

	public ActivityInfoMirror() {
	}
}
