/*
 * Reflection handles for the hidden android.app.ActivityThread class, set up by the
 * MirrorLoader.init call in the static initializer. That call receives the target by name because
 * the class is not public API. The handles cover new-intent delivery, the token-to-record map, the
 * Instrumentation field, token lookups, the package manager singleton and activity results. The
 * nested ActivityClientRecord mirror is initialized separately in the same way and exposes the
 * Activity field of a record.
 */
package core;

import o.FieldRef;
import o.MethodRef;
import o.MirrorLoader;
import o.ParamTypes;

public class ActivityThreadMirror {
	public static java.lang.Class<?> Class = MirrorLoader.init(ActivityThreadMirror.class,
			"android.app.ActivityThread");
	/**
	 * ParamTypes gives the parameter list of the target overload, here an IBinder token and a
	 * List, in declaration order.
	 */
	@ParamTypes(value = {android.os.IBinder.class, java.util.List.class})
	public static MethodRef<java.lang.Void> handleNewIntent;
	/**
	 * Map from activity token to client record; records can be read through
	 * ActivityClientRecord.activity below.
	 */
	public static FieldRef<java.util.Map<android.os.IBinder, java.lang.Object>> mActivities;
	public static FieldRef<android.app.Instrumentation> mInstrumentation;
	@ParamTypes({android.os.IBinder.class})
	public static MethodRef<java.lang.Object> getLaunchingActivity;
	@ParamTypes({android.os.IBinder.class})
	public static MethodRef<java.lang.Object> getActivityClient;
	public static o.StaticFieldRef<java.lang.Object> sPackageManager;
	public static o.StaticMethodRef<java.lang.Object> getPackageManager;
	/**
	 * Five parameters in this order: token, String, two ints and the result Intent.
	 */
	@ParamTypes({android.os.IBinder.class, java.lang.String.class, int.class, int.class, android.content.Intent.class})
	public static MethodRef<java.lang.Void> sendActivityResult;

	public static class ActivityClientRecord {
		public static java.lang.Class<?> TYPE = MirrorLoader.init(ActivityClientRecord.class,
				"android.app.ActivityThread$ActivityClientRecord");
		public static FieldRef<android.app.Activity> activity;
	}

	public ActivityThreadMirror() {
	}
}
