/*
 * Defines the binder contract of the engine's package service together with hand-written Stub and
 * Proxy classes that carry it. A caller gets the service from Stub.asInterface: in the server's
 * own process that is the Stub subclass itself, elsewhere a Proxy that writes the interface token
 * and arguments into a Parcel, transacts under a fixed code and reads the reply. Stub.onTransact
 * checks the token, reads the arguments in the same order, calls the implementation, then writes a
 * no-exception header and the result. Each call depends on shared codes, argument order and the
 * 0/1 null marker for parcelables, so a change must touch the interface, its Stub case and its
 * Proxy method together.
 */
package core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.util.List;

import o.ParcelableList;

/**
 * The engine's virtual package service, as PackageManagerClient calls it: the server side is
 * core.VirtualPackageManager, which Engine.configure registers in BinderRegistry as "package".
 */
public interface IVirtualPackageManager extends IInterface {
    /**
     * Methods are declared in the same order as the TRANSACTION_ codes in Stub: counting from
     * zero, the method in place n uses FIRST_CALL_TRANSACTION + n, so this one is code 1.
     */
    boolean isPackageInstalled(String packageName) throws RemoteException;

    boolean isPackageInstallationInProgress(String packageName) throws RemoteException;

    /**
     * Three plain strings cross the wire here; any of them may be null, since Parcel writes and
     * reads a null string as null.
     */
    ResultParcel installPackageFromConfig(String source, String configData, String callingPackage) throws RemoteException;

    /**
     * removeData crosses as an int, 1 or 0, and the Stub reads any nonzero value as true.
     */
    boolean uninstallPackage(String packageName, boolean removeData) throws RemoteException;

    String getReferrer(String packageName) throws RemoteException;

    String getHostPackageName(String packageName) throws RemoteException;

    /**
     * Takes no arguments, so its request parcel carries only the interface token.
     */
    String getServerPackageName() throws RemoteException;

    LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws RemoteException;

    /**
     * The intent crosses as a parcelable behind a null marker, so a null intent reaches the
     * implementation as null.
     */
    ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException;

    PackageDetailInfo getPackageDetailInfo(String packageName, int flags) throws RemoteException;

    PackageInfo getPackageInfo(String packageName, int flags) throws RemoteException;

    ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException;

    /**
     * The list result crosses as one ParceledListSlice behind a null marker; the Proxy casts it
     * back without checking the element type.
     */
    ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException;

    ParcelableList<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException;

    /**
     * Crosses as a string list; a null list comes back as null, not as an empty list.
     */
    List<String> getInstalledPackageNames() throws RemoteException;

    ActivityInfo getActivityInfo(ComponentName component, int flags, int userId) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    Intent getLaunchIntentForPackage(String packageName) throws RemoteException;

    /**
     * Takes a uid rather than a user id, unlike the component lookups around it.
     */
    ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException;

    PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException;

    /**
     * Receivers are described with ActivityInfo, so this returns the same type as getActivityInfo.
     */
    ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) throws RemoteException;

    ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException;

    ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) throws RemoteException;

    ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Int results cross raw, with no null marker, so they have no null form.
     */
    int checkSignatures(String packageName1, String packageName2) throws RemoteException;

    int checkUidSignatures(int uid1, int uid2) throws RemoteException;

    /**
     * Returns nothing; its reply carries only the exception header.
     */
    void setComponentEnabledSetting(ComponentName component, int newState, int flags, int userId) throws RemoteException;

    int getComponentEnabledSetting(ComponentName component, int userId) throws RemoteException;

    ProviderInfo resolveContentProvider(String authority, int flags, int userId) throws RemoteException;

    int getUidForSharedUser(String sharedUserName) throws RemoteException;

    int getPackageUid(String packageName, int flags, int userId) throws RemoteException;

    /**
     * The only method whose result crosses as a live binder instead of a parcelled value, so the
     * caller gets an interface it can call through rather than a copy.
     */
    VirtualPackageInstaller getPackageInstaller() throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException;

    String[] getPackagesForUid(int uid) throws RemoteException;

    String getNameForUid(int uid) throws RemoteException;

    boolean activitySupportsIntent(ComponentName component, Intent intent, String resolvedType) throws RemoteException;

    ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * The trailing boolean crosses as an int, 1 or 0.
     */
    ParcelableList<ReceiverInfo> getReceiverInfos(String packageName, String processName, int userId, boolean option) throws RemoteException;

    ReceiverInfo getReceiverInfoFromComponent(ComponentName component, int flags, int userId) throws RemoteException;

    /**
     * The observer crosses as a binder that the Stub wraps again, so calls on it go back to the
     * process that passed it.
     */
    void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException;

    String[] getDangerousPermissions(String packageName) throws RemoteException;

    List<String> getNamesForReferrer(String referrer) throws RemoteException;

    String getInstallerPackageName(String packageName) throws RemoteException;

    InstrumentationInfo getInstrumentationInfo(ComponentName component, int flags) throws RemoteException;

    /**
     * The last method, code 49; a new method belongs after it so the codes of the methods above
     * stay the same.
     */
    EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException;

    abstract class Stub extends Binder implements IVirtualPackageManager {
        private static final String DESCRIPTOR = "core.IVirtualPackageManager";

        /**
         * Codes are positional: this one is 1, getPackageInfo below is 11 and
         * getPackageEnvironmentInfo is 49. A caller built against another numbering reaches a
         * different method, so inserting a code in the middle shifts every code after it.
         */
        static final int TRANSACTION_isPackageInstalled = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_isPackageInstallationInProgress = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_installPackageFromConfig = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_uninstallPackage = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getReferrer = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getHostPackageName = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getServerPackageName = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getLaunchActivityInfoForPackage = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_resolveActivityAsUser = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getPackageDetailInfo = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getPackageInfo = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_getApplicationInfo = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_getInstalledPackages = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getInstalledPackageDetails = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getInstalledPackageNames = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getActivityInfo = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_queryIntentActivities = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_getLaunchIntentForPackage = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_queryContentProviders = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_getPermissionInfo = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_getReceiverInfo = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_getServiceInfo = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_getProviderInfo = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_resolveIntent = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_checkSignatures = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_checkUidSignatures = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_setComponentEnabledSetting = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_getComponentEnabledSetting = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_resolveContentProvider = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_getUidForSharedUser = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_getPackageUid = IBinder.FIRST_CALL_TRANSACTION + 30;
        /**
         * Code 32; its reply holds a binder rather than a parcelable.
         */
        static final int TRANSACTION_getPackageInstaller = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_queryIntentServices = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_resolveService = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_getPermissionGroupInfo = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_getPackagesForUid = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_getNameForUid = IBinder.FIRST_CALL_TRANSACTION + 36;
        static final int TRANSACTION_activitySupportsIntent = IBinder.FIRST_CALL_TRANSACTION + 37;
        static final int TRANSACTION_getInstalledApplications = IBinder.FIRST_CALL_TRANSACTION + 38;
        static final int TRANSACTION_queryIntentReceivers = IBinder.FIRST_CALL_TRANSACTION + 39;
        static final int TRANSACTION_queryIntentContentProviders = IBinder.FIRST_CALL_TRANSACTION + 40;
        static final int TRANSACTION_getReceiverInfos = IBinder.FIRST_CALL_TRANSACTION + 41;
        static final int TRANSACTION_getReceiverInfoFromComponent = IBinder.FIRST_CALL_TRANSACTION + 42;
        static final int TRANSACTION_clearApplicationUserData = IBinder.FIRST_CALL_TRANSACTION + 43;
        static final int TRANSACTION_getDangerousPermissions = IBinder.FIRST_CALL_TRANSACTION + 44;
        static final int TRANSACTION_getNamesForReferrer = IBinder.FIRST_CALL_TRANSACTION + 45;
        static final int TRANSACTION_getInstallerPackageName = IBinder.FIRST_CALL_TRANSACTION + 46;
        static final int TRANSACTION_getInstrumentationInfo = IBinder.FIRST_CALL_TRANSACTION + 47;
        /**
         * Code 49, the highest number that onTransact's switch handles; codes above it inside the
         * call range reach the default branch.
         */
        static final int TRANSACTION_getPackageEnvironmentInfo = IBinder.FIRST_CALL_TRANSACTION + 48;

        public Stub() {
            // Registers this object under the descriptor, so that queryLocalInterface on this
            // binder inside the same process returns it and asInterface can skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in this process, else a proxy over the remote binder; null for null. */
        public static IVirtualPackageManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds an owner only for a binder living in this process that was
            // attached under the same descriptor. With a local owner, calls run directly, and
            // arguments and results are the very objects passed, not parcelled copies; otherwise
            // the binder is wrapped in a new Proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IVirtualPackageManager ? (IVirtualPackageManager) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder, so this same object is what gets registered or sent
            // to other processes.
            return this;
        }

        /** A nullable parcelable: 0 for null, else 1 and the object. */
        static void writeTyped(Parcel parcel, Parcelable value) {
            if (value == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // Writes with flags 0, for request arguments and reply values alike.
                value.writeToParcel(parcel, 0);
            }
        }

        static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
            // Mirrors writeTyped: the creator is called only after a nonzero marker, so it starts
            // reading at the object's own fields, and any nonzero marker counts as present.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor query is answered before the range check because its code lies above
            // LAST_CALL_TRANSACTION. Its reply holds only the descriptor, with no token check and
            // no exception header.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside 1 to LAST_CALL_TRANSACTION, such as the dump request, go to Binder's
            // default handling.
            if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException when the token the caller wrote differs from DESCRIPTOR,
            // before any argument is read; each Proxy method writes the token first so this check
            // passes.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_isPackageInstalled: {
                    // Each case runs in the same pattern: read the arguments, call the
                    // implementation, write the no-exception header, then the result. If the
                    // implementation throws, the case leaves before writeNoException and no result
                    // is written.
                    boolean result = isPackageInstalled(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isPackageInstallationInProgress: {
                    boolean result = isPackageInstallationInProgress(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_installPackageFromConfig: {
                    // Reads source, configData and callingPackage in that order, which is the
                    // order the Proxy writes them.
                    ResultParcel result = installPackageFromConfig(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    // A null ResultParcel goes back as marker 0 alone, and the Proxy returns null
                    // for it.
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_uninstallPackage: {
                    // removeData comes in as an int; any nonzero value counts as true.
                    boolean result = uninstallPackage(data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getReferrer: {
                    String result = getReferrer(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getHostPackageName: {
                    String result = getHostPackageName(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getServerPackageName: {
                    // No arguments to read: after the token check the request is empty.
                    String result = getServerPackageName();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getLaunchActivityInfoForPackage: {
                    LaunchActivityInfo result = getLaunchActivityInfoForPackage(data.readString());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_resolveActivityAsUser: {
                    // Java evaluates arguments left to right, so the intent is read before flags
                    // and userId; putting these reads in other places in the call would read the
                    // wrong fields.
                    ResolveInfo result = resolveActivityAsUser(readTyped(data, Intent.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getPackageDetailInfo: {
                    PackageDetailInfo result = getPackageDetailInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getPackageInfo: {
                    // The package name is read before the flags, matching the Proxy's writes.
                    PackageInfo result = getPackageInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getApplicationInfo: {
                    ApplicationInfo result = getApplicationInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getInstalledPackages: {
                    // A null list is sent as marker 0; otherwise the slice writes itself after
                    // marker 1.
                    ParceledListSlice<PackageInfo> result = getInstalledPackages(data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getInstalledPackageDetails: {
                    ParcelableList<PackageDetailInfo> result = getInstalledPackageDetails(data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getInstalledPackageNames: {
                    // writeStringList writes -1 for a null list, which the Proxy's
                    // createStringArrayList turns back into null.
                    List<String> result = getInstalledPackageNames();
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_getActivityInfo: {
                    // A null ComponentName arrives as marker 0 and reaches the implementation as
                    // null.
                    ActivityInfo result = getActivityInfo(readTyped(data, ComponentName.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_queryIntentActivities: {
                    // Read in order: intent with its marker, resolvedType string, flags, userId.
                    ParceledListSlice<ResolveInfo> result = queryIntentActivities(readTyped(data, Intent.CREATOR), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getLaunchIntentForPackage: {
                    Intent result = getLaunchIntentForPackage(data.readString());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_queryContentProviders: {
                    // Reads processName, then uid, then flags; these three are plain values with
                    // no markers.
                    ParceledListSlice<ProviderInfo> result = queryContentProviders(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getPermissionInfo: {
                    PermissionInfo result = getPermissionInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getReceiverInfo: {
                    // Same layout as getActivityInfo: component with marker, flags, userId.
                    ActivityInfo result = getReceiverInfo(readTyped(data, ComponentName.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getServiceInfo: {
                    ServiceInfo result = getServiceInfo(readTyped(data, ComponentName.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getProviderInfo: {
                    ProviderInfo result = getProviderInfo(readTyped(data, ComponentName.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_resolveIntent: {
                    // Same four-field layout as queryIntentActivities, with a single ResolveInfo
                    // as the result.
                    ResolveInfo result = resolveIntent(readTyped(data, Intent.CREATOR), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_checkSignatures: {
                    // The int result is written raw after the header; unlike the parcelable
                    // results, it has no marker.
                    int result = checkSignatures(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_checkUidSignatures: {
                    // Two uids are read in order; swapping them on one side only would swap the
                    // comparison.
                    int result = checkUidSignatures(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_setComponentEnabledSetting: {
                    // Reads component, newState, flags and userId; the reply carries only the
                    // header, since the method returns nothing.
                    setComponentEnabledSetting(readTyped(data, ComponentName.CREATOR), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getComponentEnabledSetting: {
                    // Reads the component and then userId; there is no flags field here, unlike
                    // getActivityInfo.
                    int result = getComponentEnabledSetting(readTyped(data, ComponentName.CREATOR), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_resolveContentProvider: {
                    // The provider is named by an authority string rather than a ComponentName.
                    ProviderInfo result = resolveContentProvider(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getUidForSharedUser: {
                    int result = getUidForSharedUser(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getPackageUid: {
                    // Reads packageName, flags and userId, and writes the uid as a raw int.
                    int result = getPackageUid(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getPackageInstaller: {
                    VirtualPackageInstaller result = getPackageInstaller();
                    reply.writeNoException();
                    // Writes the result's binder, or a null binder when the result is null, so the
                    // caller can call the installer directly.
                    reply.writeStrongInterface(result);
                    return true;
                }
                case TRANSACTION_queryIntentServices: {
                    ParceledListSlice<ResolveInfo> result = queryIntentServices(readTyped(data, Intent.CREATOR), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_resolveService: {
                    ResolveInfo result = resolveService(readTyped(data, Intent.CREATOR), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getPermissionGroupInfo: {
                    PermissionGroupInfo result = getPermissionGroupInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getPackagesForUid: {
                    // writeStringArray writes -1 for a null array, which the Proxy's
                    // createStringArray reads back as null.
                    String[] result = getPackagesForUid(data.readInt());
                    reply.writeNoException();
                    reply.writeStringArray(result);
                    return true;
                }
                case TRANSACTION_getNameForUid: {
                    String result = getNameForUid(data.readInt());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_activitySupportsIntent: {
                    // Two markers follow each other: the component first, then the intent, then
                    // resolvedType as a string.
                    boolean result = activitySupportsIntent(readTyped(data, ComponentName.CREATOR), readTyped(data, Intent.CREATOR), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getInstalledApplications: {
                    ParceledListSlice<ApplicationInfo> result = getInstalledApplications(data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_queryIntentReceivers: {
                    ParceledListSlice<ResolveInfo> result = queryIntentReceivers(readTyped(data, Intent.CREATOR), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_queryIntentContentProviders: {
                    ParceledListSlice<ResolveInfo> result = queryIntentContentProviders(readTyped(data, Intent.CREATOR), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getReceiverInfos: {
                    // The trailing boolean is read as an int after the user id; nonzero is true.
                    ParcelableList<ReceiverInfo> result = getReceiverInfos(data.readString(), data.readString(), data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getReceiverInfoFromComponent: {
                    // Returns a ReceiverInfo, unlike getReceiverInfo, which returns an
                    // ActivityInfo for the same kind of component.
                    ReceiverInfo result = getReceiverInfoFromComponent(readTyped(data, ComponentName.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_clearApplicationUserData: {
                    // The observer arrives as a strong binder and is wrapped with the framework's
                    // generated asInterface, which gives null for a null binder.
                    clearApplicationUserData(data.readString(), IPackageDataObserver.Stub.asInterface(data.readStrongBinder()), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDangerousPermissions: {
                    String[] result = getDangerousPermissions(data.readString());
                    reply.writeNoException();
                    reply.writeStringArray(result);
                    return true;
                }
                case TRANSACTION_getNamesForReferrer: {
                    List<String> result = getNamesForReferrer(data.readString());
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_getInstallerPackageName: {
                    // The string result may be null; writeString carries null through.
                    String result = getInstallerPackageName(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getInstrumentationInfo: {
                    // Reads the component and then flags; this call has no user id.
                    InstrumentationInfo result = getInstrumentationInfo(readTyped(data, ComponentName.CREATOR), data.readInt());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                case TRANSACTION_getPackageEnvironmentInfo: {
                    // Last case, code 49; its EnvironmentInfo result goes behind a null marker
                    // like the other parcelable results.
                    EnvironmentInfo result = getPackageEnvironmentInfo(data.readString());
                    reply.writeNoException();
                    writeTyped(reply, result);
                    return true;
                }
                default:
                    // Codes inside the call range that no case matches, such as 50, get Binder's
                    // default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Holds only the remote binder. Each method takes two parcels from the pool, writes the
         * token and the arguments, makes a two-way transact with flags 0 that blocks until the far
         * side returns, reads the exception header and then the result, and recycles both parcels.
         */
        private static class Proxy implements IVirtualPackageManager {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, so passing it to asInterface again gives
                // another Proxy over the same binder.
                return remote;
            }

            @Override
            public boolean isPackageInstalled(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // The finally block returns both parcels to the pool even when transact or
                // readException throws.
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // Flags 0 make this a blocking call; the boolean that transact returns is not
                    // checked.
                    remote.transact(TRANSACTION_isPackageInstalled, data, reply, 0);
                    // Consumes the header that writeNoException wrote, and throws the exception
                    // recorded in the reply if there is one; the result can be read only after
                    // this header.
                    reply.readException();
                    // Any nonzero int counts as true; the Stub writes 1 or 0.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // Same layout as isPackageInstalled, under code 2.
                    remote.transact(TRANSACTION_isPackageInstallationInProgress, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ResultParcel installPackageFromConfig(String source, String configData, String callingPackage) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(source);
                    data.writeString(configData);
                    // The three strings go in the order the Stub reads them; swapping two of them
                    // would pass the wrong value silently, since both are strings.
                    data.writeString(callingPackage);
                    remote.transact(TRANSACTION_installPackageFromConfig, data, reply, 0);
                    reply.readException();
                    // Returns null when the Stub sent marker 0.
                    return readTyped(reply, ResultParcel.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean uninstallPackage(String packageName, boolean removeData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // The boolean goes as 1 or 0 after the package name.
                    data.writeInt(removeData ? 1 : 0);
                    remote.transact(TRANSACTION_uninstallPackage, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getReferrer(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_getReferrer, data, reply, 0);
                    reply.readException();
                    // readString gives null when the far side wrote a null string.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getHostPackageName(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_getHostPackageName, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getServerPackageName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is written, since the call takes no arguments.
                    remote.transact(TRANSACTION_getServerPackageName, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_getLaunchActivityInfoForPackage, data, reply, 0);
                    reply.readException();
                    // A null result comes back as null through the marker.
                    return readTyped(reply, LaunchActivityInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null intent goes as marker 0 and reaches the implementation as null.
                    writeTyped(data, intent);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_resolveActivityAsUser, data, reply, 0);
                    reply.readException();
                    return readTyped(reply, ResolveInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(flags);
                    remote.transact(TRANSACTION_getPackageDetailInfo, data, reply, 0);
                    reply.readException();
                    // Package name then flags, the order the Stub reads them.
                    return readTyped(reply, PackageDetailInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PackageInfo getPackageInfo(String packageName, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(flags);
                    remote.transact(TRANSACTION_getPackageInfo, data, reply, 0);
                    reply.readException();
                    // The PackageInfo is built anew from the reply, before the finally block
                    // recycles that parcel.
                    return readTyped(reply, PackageInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(flags);
                    remote.transact(TRANSACTION_getApplicationInfo, data, reply, 0);
                    reply.readException();
                    // Same layout as getPackageInfo, under code 12.
                    return readTyped(reply, ApplicationInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(flags);
                    remote.transact(TRANSACTION_getInstalledPackages, data, reply, 0);
                    reply.readException();
                    // The cast is unchecked because of erasure: the element type is not checked
                    // here, so a wrong element type shows up only when an element is used.
                    return (ParceledListSlice<PackageInfo>) readTyped(reply, ParceledListSlice.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParcelableList<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(flags);
                    remote.transact(TRANSACTION_getInstalledPackageDetails, data, reply, 0);
                    reply.readException();
                    // Same unchecked cast as getInstalledPackages, for the list type in the o
                    // package.
                    return (ParcelableList<PackageDetailInfo>) readTyped(reply, ParcelableList.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> getInstalledPackageNames() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getInstalledPackageNames, data, reply, 0);
                    reply.readException();
                    // Gives null when the far side sent a null list.
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ActivityInfo getActivityInfo(ComponentName component, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The component goes behind a marker, so null is allowed on the wire.
                    writeTyped(data, component);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_getActivityInfo, data, reply, 0);
                    reply.readException();
                    return readTyped(reply, ActivityInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writeTyped(data, intent);
                    // resolvedType may be null; writeString carries that through.
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_queryIntentActivities, data, reply, 0);
                    reply.readException();
                    return (ParceledListSlice<ResolveInfo>) readTyped(reply, ParceledListSlice.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Intent getLaunchIntentForPackage(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_getLaunchIntentForPackage, data, reply, 0);
                    reply.readException();
                    // The launch intent comes back as null when the Stub wrote marker 0.
                    return readTyped(reply, Intent.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // processName, uid and flags go as plain values with no markers.
                    data.writeString(processName);
                    data.writeInt(uid);
                    data.writeInt(flags);
                    remote.transact(TRANSACTION_queryContentProviders, data, reply, 0);
                    reply.readException();
                    // Unchecked cast, as in getInstalledPackages.
                    return (ParceledListSlice<ProviderInfo>) readTyped(reply, ParceledListSlice.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    data.writeInt(flags);
                    remote.transact(TRANSACTION_getPermissionInfo, data, reply, 0);
                    reply.readException();
                    // Name then flags; the result is null after marker 0.
                    return readTyped(reply, PermissionInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writeTyped(data, component);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_getReceiverInfo, data, reply, 0);
                    reply.readException();
                    // The result is read with ActivityInfo.CREATOR, matching the type the Stub
                    // wrote.
                    return readTyped(reply, ActivityInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writeTyped(data, component);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_getServiceInfo, data, reply, 0);
                    reply.readException();
                    // Same component, flags, userId layout as getActivityInfo, read back as a
                    // ServiceInfo.
                    return readTyped(reply, ServiceInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writeTyped(data, component);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_getProviderInfo, data, reply, 0);
                    reply.readException();
                    // Same layout again, read back as a ProviderInfo.
                    return readTyped(reply, ProviderInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Intent with marker, resolvedType, flags, userId: the order the Stub's case
                    // reads.
                    writeTyped(data, intent);
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_resolveIntent, data, reply, 0);
                    reply.readException();
                    return readTyped(reply, ResolveInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int checkSignatures(String packageName1, String packageName2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName1);
                    data.writeString(packageName2);
                    remote.transact(TRANSACTION_checkSignatures, data, reply, 0);
                    reply.readException();
                    // The int comes back raw, with no null form.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int checkUidSignatures(int uid1, int uid2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The uids go in argument order; the Stub passes them on in the same order.
                    data.writeInt(uid1);
                    data.writeInt(uid2);
                    remote.transact(TRANSACTION_checkUidSignatures, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setComponentEnabledSetting(ComponentName component, int newState, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writeTyped(data, component);
                    data.writeInt(newState);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_setComponentEnabledSetting, data, reply, 0);
                    // Although nothing is returned, readException is still called so a failure on
                    // the far side surfaces here.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getComponentEnabledSetting(ComponentName component, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writeTyped(data, component);
                    // Only component and userId are written; adding flags would need the same
                    // change in the Stub's case.
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_getComponentEnabledSetting, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ProviderInfo resolveContentProvider(String authority, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The authority is written as a plain string.
                    data.writeString(authority);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_resolveContentProvider, data, reply, 0);
                    reply.readException();
                    return readTyped(reply, ProviderInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getUidForSharedUser(String sharedUserName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(sharedUserName);
                    remote.transact(TRANSACTION_getUidForSharedUser, data, reply, 0);
                    reply.readException();
                    // The uid comes back as a raw int.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getPackageUid(String packageName, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_getPackageUid, data, reply, 0);
                    reply.readException();
                    // Same raw-int result as getUidForSharedUser, after three written fields.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public VirtualPackageInstaller getPackageInstaller() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getPackageInstaller, data, reply, 0);
                    reply.readException();
                    // The binder from the reply is wrapped by the installer's own asInterface,
                    // which gives the local object when the installer lives in this process.
                    return VirtualPackageInstaller.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same four-field layout as queryIntentActivities, under code 33.
                    writeTyped(data, intent);
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_queryIntentServices, data, reply, 0);
                    reply.readException();
                    return (ParceledListSlice<ResolveInfo>) readTyped(reply, ParceledListSlice.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writeTyped(data, intent);
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_resolveService, data, reply, 0);
                    reply.readException();
                    // Single ResolveInfo result, null after marker 0.
                    return readTyped(reply, ResolveInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    data.writeInt(flags);
                    remote.transact(TRANSACTION_getPermissionGroupInfo, data, reply, 0);
                    reply.readException();
                    // Same name-and-flags layout as getPermissionInfo, under code 35.
                    return readTyped(reply, PermissionGroupInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String[] getPackagesForUid(int uid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(uid);
                    remote.transact(TRANSACTION_getPackagesForUid, data, reply, 0);
                    reply.readException();
                    // createStringArray gives null when the Stub wrote a null array.
                    return reply.createStringArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getNameForUid(int uid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(uid);
                    remote.transact(TRANSACTION_getNameForUid, data, reply, 0);
                    reply.readException();
                    // The string result may be null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean activitySupportsIntent(ComponentName component, Intent intent, String resolvedType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writeTyped(data, component);
                    // The component and then the intent go behind their own markers; the Stub
                    // reads them in this order.
                    writeTyped(data, intent);
                    data.writeString(resolvedType);
                    remote.transact(TRANSACTION_activitySupportsIntent, data, reply, 0);
                    reply.readException();
                    // Nonzero is true, as for the other boolean results.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(flags);
                    remote.transact(TRANSACTION_getInstalledApplications, data, reply, 0);
                    reply.readException();
                    // Unchecked cast of the list, as in getInstalledPackages.
                    return (ParceledListSlice<ApplicationInfo>) readTyped(reply, ParceledListSlice.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writeTyped(data, intent);
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_queryIntentReceivers, data, reply, 0);
                    reply.readException();
                    // Same four-field request as queryIntentServices, under code 40.
                    return (ParceledListSlice<ResolveInfo>) readTyped(reply, ParceledListSlice.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writeTyped(data, intent);
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_queryIntentContentProviders, data, reply, 0);
                    reply.readException();
                    // Same layout again, under code 41.
                    return (ParceledListSlice<ResolveInfo>) readTyped(reply, ParceledListSlice.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParcelableList<ReceiverInfo> getReceiverInfos(String packageName, String processName, int userId, boolean option) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(processName);
                    data.writeInt(userId);
                    // The boolean goes last, as 1 or 0, after the user id.
                    data.writeInt(option ? 1 : 0);
                    remote.transact(TRANSACTION_getReceiverInfos, data, reply, 0);
                    reply.readException();
                    // Unchecked cast of the ParcelableList, as in getInstalledPackageDetails.
                    return (ParcelableList<ReceiverInfo>) readTyped(reply, ParcelableList.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ReceiverInfo getReceiverInfoFromComponent(ComponentName component, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writeTyped(data, component);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_getReceiverInfoFromComponent, data, reply, 0);
                    reply.readException();
                    // Read with ReceiverInfo.CREATOR, the type the Stub writes for this code.
                    return readTyped(reply, ReceiverInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // Writes the observer's binder, or a null binder for a null observer; the Stub
                    // wraps it, so its calls come back to this process.
                    data.writeStrongInterface(observer);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_clearApplicationUserData, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String[] getDangerousPermissions(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_getDangerousPermissions, data, reply, 0);
                    reply.readException();
                    // A null array written by the Stub comes back as null.
                    return reply.createStringArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> getNamesForReferrer(String referrer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(referrer);
                    remote.transact(TRANSACTION_getNamesForReferrer, data, reply, 0);
                    reply.readException();
                    // A null list comes back as null, not as an empty list.
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getInstallerPackageName(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_getInstallerPackageName, data, reply, 0);
                    reply.readException();
                    // The installer name may come back null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public InstrumentationInfo getInstrumentationInfo(ComponentName component, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Component then flags; this call has no user id.
                    writeTyped(data, component);
                    data.writeInt(flags);
                    remote.transact(TRANSACTION_getInstrumentationInfo, data, reply, 0);
                    reply.readException();
                    return readTyped(reply, InstrumentationInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_getPackageEnvironmentInfo, data, reply, 0);
                    reply.readException();
                    // Code 49 is the last code; the EnvironmentInfo is built from the reply before
                    // the parcels are recycled.
                    return readTyped(reply, EnvironmentInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
