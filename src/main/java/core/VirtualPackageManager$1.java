/*
 * Handles AppInstaller callbacks for the enclosing VirtualPackageManager. A successful install is
 * passed to the manager, then PACKAGE_ADDED is broadcast, plus PACKAGE_REPLACED on an override. An
 * uninstall removes the package from the manager, broadcasts removal, notifies PackageEventManager
 * and cancels the user's pending tasks. Each callback builds and dispatches its event bundle, with
 * ids 1000, 1001, 1002 or 1011, only when EventSubscriptionManager reports that id subscribed.
 * Action strings pass through ActionMapper.map, and broadcasts go through the context from
 * AppContextHolder.
 */
package core;

import android.text.TextUtils;

import com.calvitia.sdk.model.ResultParcel;
import o.ResultException;

class VirtualPackageManager$1 implements AppInstaller.Callback {
	/**
	 * Enclosing manager; onInstalled passes it to access$3300 and onUninstalled calls
	 * removePackage on it.
	 */
	final VirtualPackageManager this$0;
	// counters that only steer branch selection; some branches deliberately throw
	private static int mIndexA;
	private static int mIndexB;

	static {
		mIndexA = 1;
		mIndexB = 0;
	}

	VirtualPackageManager$1(VirtualPackageManager packageManager) {
		this$0 = packageManager;
	}

	@Override
	public void onInstallEvent(android.os.Bundle bundle) {
		boolean mSubscribed = false;
		// From mIndexB 0, mIndexA is 31, which is odd, so the check uses 1011, the id dispatched
		// below; an even counter checks 31591 instead.
		mIndexA = (mIndexB + 31) % 128;
		if (mIndexA % 2 == 0) {
			mSubscribed = EventSubscriptionManager.getDefault().isEventSubscribed(31591);
		}
		else if (EventSubscriptionManager.getDefault().isEventSubscribed(1011)) {
			mSubscribed = true;
		}
		else {
			mSubscribed = false;
		}
		if (mSubscribed) {
			EventDispatcher.dispatch(1011, bundle);
		}
		mIndexB = (mIndexA + 85) % 128;
	}

	@Override
	public void onInstalled(InstalledPackage info, InstallSource source, boolean override) {
		// The manager receives the package before any broadcast goes out.
		VirtualPackageManager.access$3300(this$0, info);
		// PACKAGE_ADDED is sent before the subscription check, so it goes out whether or not event
		// 1000 is subscribed.
		android.content.Intent intent = new android.content.Intent(ActionMapper.map("android.intent.action.PACKAGE_ADDED"));
		// Data is a package: URI, for example package:com.example.app.
		intent.setData(android.net.Uri.parse(("package:" + info.packageName)));
		AppContextHolder.getContext().sendBroadcast(intent);
		if (override) {
			intent = new android.content.Intent(ActionMapper.map("android.intent.action.PACKAGE_REPLACED"));
			intent.setData(android.net.Uri.parse(("package:" + info.packageName)));
			AppContextHolder.getContext().sendBroadcast(intent);
		}
		boolean mSubscribed;
		if (EventSubscriptionManager.getDefault().isEventSubscribed(1000)) {
			mSubscribed = true;
		}
		else {
			mSubscribed = false;
		}
		if (mSubscribed == true) {
			android.os.Bundle bundle = new android.os.Bundle();
			bundle.putString("package_name", info.packageName);
			bundle.putString("referrer", info.referrer);
			bundle.putBoolean("is_override", override);
			boolean mNotEmpty = false;
			// source must be non-null here; TextUtils.isEmpty treats null and an empty name alike,
			// so neither is added.
			if (TextUtils.isEmpty(source.getInstallerPackageName()) == false) {
				mNotEmpty = true;
			}
			if (mNotEmpty) {
				mIndexA = (mIndexB + 93) % 128;
				bundle.putString("installer_package_name", source.getInstallerPackageName());
				mIndexB = (mIndexA + 111) % 128;
			}
			// Converted source extras are merged last, so a key such as package_name in them
			// replaces the value set above.
			android.os.Bundle signInBundle = BundleConverter.toBundle(source.getExtras());
			if (signInBundle != null) {
				bundle.putAll(signInBundle);
				mIndexB = (mIndexA + 63) % 128;
			}
			EventDispatcher.dispatch(1000, bundle);
		}
		mIndexB = (mIndexA + 125) % 128;
	}

	@Override
	public void onInstallFailed(java.lang.Throwable throwable, InstallSource source) {
		mIndexA = (mIndexB + 117) % 128;
		boolean mNotNull;
		// A null throwable produces no event at all.
		if (throwable != null) {
			mNotNull = true;
		}
		else {
			mNotNull = false;
		}
		if (mNotNull == true) {
			mIndexB = (mIndexA + 33) % 128;
			if (EventSubscriptionManager.getDefault().isEventSubscribed(1001)) {
				android.os.Bundle bundle = new android.os.Bundle();
				// The message can be null, and is stored as such.
				bundle.putString("message", throwable.getMessage());
				// For a ResultException with a result, its code and then its extras are added, and
				// those extras can overwrite message.
				if (throwable instanceof ResultException) {
					mIndexA = (mIndexB + 17) % 128;
					ResultParcel resultParcel = ((ResultException) throwable).getResult();
					if (resultParcel != null) {
						bundle.putInt("code", resultParcel.getCode());
						android.os.Bundle extras = resultParcel.getExtras();
						if (extras != null) {
							bundle.putAll(extras);
							mIndexA = (mIndexB + 79) % 128;
						}
					}
				}
				boolean mNotNull2 = false;
				// Unlike onInstalled, a null source is tolerated here; its converted extras are
				// merged last and win on key clashes.
				if (source != null) {
					mNotNull2 = true;
				}
				if (mNotNull2) {
					android.os.Bundle signInBundle = BundleConverter.toBundle(source.getExtras());
					if (signInBundle != null) {
						int i = mIndexB + 21;
						mIndexA = i % 128;
						if (i % 2 == 0) {
							bundle.putAll(signInBundle);
							// throws NullPointerException
							((VirtualPackageManager$1) null).baseHashCode();
						}
						else {
							bundle.putAll(signInBundle);
						}
					}
				}
				EventDispatcher.dispatch(1001, bundle);
			}
		}
	}

	@Override
	public void onUninstalled(java.lang.String packageName, int userId) {
		// Removes the package from the manager first, then sends PACKAGE_REMOVED followed by
		// PACKAGE_FULLY_REMOVED.
		this$0.removePackage(packageName);
		android.content.Intent intent = new android.content.Intent(ActionMapper.map("android.intent.action.PACKAGE_REMOVED"));
		intent.setData(android.net.Uri.parse(("package:" + packageName)));
		AppContextHolder.getContext().sendBroadcast(intent);
		intent = new android.content.Intent(ActionMapper.map("android.intent.action.PACKAGE_FULLY_REMOVED"));
		intent.setData(android.net.Uri.parse(("package:" + packageName)));
		AppContextHolder.getContext().sendBroadcast(intent);
		PackageEventManager.getDefault().onPackageUninstalled(packageName);
		// cancelAll receives only the user id, not the package name.
		PendingTaskManager.getDefault().cancelAll(userId);
		// Event 1002 carries only the package name; the user id is not included.
		if (EventSubscriptionManager.getDefault().isEventSubscribed(1002)) {
			android.os.Bundle bundle = new android.os.Bundle();
			bundle.putString("package_name", packageName);
			EventDispatcher.dispatch(1002, bundle);
		}
		mIndexA = (mIndexB + 71) % 128;
	}

	private int baseHashCode() {
		return super.hashCode();
	}
}
