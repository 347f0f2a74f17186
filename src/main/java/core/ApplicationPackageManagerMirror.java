package core;

public class ApplicationPackageManagerMirror {
	/**
	 * Bound by name, because ApplicationPackageManager is the hidden framework class behind
	 * Context.getPackageManager().
	 */
	public static java.lang.Class TYPE = MirrorLoader.init(ApplicationPackageManagerMirror.class,
			"android.app.ApplicationPackageManager");
	public static MirrorMethod getPermissionManager;
	public static MirrorStaticMethod disableGetPackagesForUidCache;
	public static MirrorField mPermissionManager;

	public ApplicationPackageManagerMirror() {
	}
}
