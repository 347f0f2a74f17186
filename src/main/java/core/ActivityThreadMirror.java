package core;

import o.MethodRef;
import o.MirrorLoader;
import o.ParamTypes;

public class ActivityThreadMirror {
	/**
	 * Bound by name because ActivityThread is a hidden framework class that cannot be referenced
	 * directly.
	 */
	public static java.lang.Class<?> Class = MirrorLoader.init(ActivityThreadMirror.class,
			"android.app.ActivityThread");
	/**
	 * The parameter types select the handleNewIntent(IBinder, List) overload.
	 */
	@ParamTypes(value = {android.os.IBinder.class, java.util.List.class})
	public static MethodRef<java.lang.Void> handleNewIntent;

	public ActivityThreadMirror() {
	}
}
