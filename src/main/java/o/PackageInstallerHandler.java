/*
 * Handles calls on a dynamic proxy for the package installer binder interface by dispatching on
 * the method name to a PackageInstallerService. Arguments and results are converted between
 * Android's PackageInstaller types and the SDK's SessionParams and SessionInfo. createSession and
 * registerCallback add the calling user id from core.UserIds. List results are wrapped with
 * internal.SliceHelper.createSlice. Any method name not listed, including equals and hashCode,
 * throws a RuntimeException.
 */
package o;

import android.content.pm.IPackageInstallerCallback;
import android.content.pm.IPackageInstallerSession;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.os.RemoteException;

import com.calvitia.sdk.server.virtualservice.pm.installer.SessionInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class PackageInstallerHandler implements InvocationHandler {
    final ServiceHooks.PackageInstallerHook hook;
    final PackageInstallerService delegate;
    // Control-flow counters; they only feed the check in getMySessions
    private static int sCounter = 1;
    private static int sOffset = 0;

    PackageInstallerHandler(ServiceHooks.PackageInstallerHook hook, PackageInstallerService service) {
        this.hook = hook;
        this.delegate = service;
    }

    private Object createSession(Object proxy, Method method, Object[] args) throws RemoteException {
        int next = sOffset + 93;
        sCounter = next % 128;
        // args[0] is the framework SessionParams, converted before the delegate sees it, and
        // args[1] is passed on as a string. The int session id returned is boxed when it goes back
        // to the proxy.
        int createSession = this.delegate.createSession(SessionParams.create((PackageInstaller.SessionParams) args[0]), (String) args[1], core.UserIds.getUserId());
        sCounter = (sOffset + 33) % 128;
        return createSession;
    }

    @Override // java.lang.reflect.InvocationHandler
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        char c;
        String name = method.getName();
        // Returned for calls that have no result of their own
        Integer defaultResult = 0;
        // The switch matches the hash first and then confirms with equals, so two names sharing a
        // hash cannot be confused. 65535 marks a name with no match and leads to the default
        // branch below.
        switch (name.hashCode()) {
            case -1776922004:
                if (name.equals("toString")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -663066834:
                if (name.equals("getSessionInfo")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case -652885011:
                if (name.equals("updateSessionAppIcon")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case -403218424:
                if (name.equals("registerCallback")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case -298116903:
                if (name.equals("getStagedSessions")) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case -93516191:
                if (name.equals("abandonSession")) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case -63461894:
                if (name.equals("createSession")) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case 938656808:
                if (name.equals("getAllSessions")) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case 1170196863:
                if (name.equals("setPermissionsResult")) {
                    c = '\b';
                    break;
                }
                c = 65535;
                break;
            case 1238099456:
                if (name.equals("updateSessionAppLabel")) {
                    c = '\t';
                    break;
                }
                c = 65535;
                break;
            case 1568181855:
                if (name.equals("getMySessions")) {
                    c = '\n';
                    break;
                }
                c = 65535;
                break;
            case 1738611873:
                if (name.equals("unregisterCallback")) {
                    c = 11;
                    break;
                }
                c = 65535;
                break;
            case 1788161260:
                if (name.equals("openSession")) {
                    c = '\f';
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                return "PackageInstaller";
            case 1:
                SessionInfo sessionInfo = this.delegate.getSessionInfo((Integer) args[0]);
                // A null result from the delegate is returned as-is rather than converted.
                if (sessionInfo == null) {
                    return null;
                }
                return sessionInfo.toPackageInstallerSessionInfo();
            case 2:
                this.delegate.updateSessionAppIcon(((Integer) args[0]).intValue(), (Bitmap) args[1]);
                return defaultResult;
            case 3:
                this.delegate.registerCallback((IPackageInstallerCallback) args[0], core.UserIds.getUserId());
                return defaultResult;
            case 4:
                // Staged sessions are always reported as empty, and the delegate is not consulted.
                List emptyList = Collections.emptyList();
                return internal.SliceHelper.createSlice(emptyList);
            case 5:
                this.delegate.abandonSession((Integer) args[0]);
                return defaultResult;
            case 6:
                return createSession(proxy, method, args);
            case 7:
                ParcelableList<SessionInfo> allSessions = this.delegate.getAllSessions(((Integer) args[0]).intValue());
                // A null list from the delegate is treated as empty, so the caller always gets a
                // slice.
                List<SessionInfo> sessions = allSessions != null ? allSessions.getList() : Collections.emptyList();
                ArrayList result = new ArrayList(sessions.size());
                // Each SessionInfo is converted back to the framework type before wrapping, and
                // the order is kept.
                for (SessionInfo info : sessions) {
                    result.add(info.toPackageInstallerSessionInfo());
                }
                return internal.SliceHelper.createSlice(result);
            case '\b':
                this.delegate.setPermissionsResult(((Integer) args[0]).intValue(), ((Boolean) args[1]).booleanValue());
                return defaultResult;
            case '\t':
                this.delegate.updateSessionAppLabel(((Integer) args[0]).intValue(), (String) args[1]);
                return defaultResult;
            case '\n':
                // args[0] is a string and args[1] an int, both passed to the delegate unchanged.
                // The null handling and conversion match the getAllSessions branch.
                ParcelableList<SessionInfo> mySessions = this.delegate.getMySessions((String) args[0], ((Integer) args[1]).intValue());
                List<SessionInfo> ownSessions;
                if (mySessions != null) {
                    // sOffset starts at 0, so next is 47 and odd, state is 66 and the branch below
                    // is skipped.
                    int next = sOffset + 47;
                    sCounter = next % 128;
                    int state = next % 2 == 0 ? 97 : 66;
                    ownSessions = (List) mySessions.getList();
                    if (state == 97) {
                        // Deliberate null dereference on an even counter
                        ((PackageInstallerHandler) null).superHashCode();
                    }
                } else {
                    ownSessions = Collections.emptyList();
                }
                ArrayList ownResult = new ArrayList(ownSessions.size());
                for (SessionInfo ownInfo : ownSessions) {
                    ownResult.add(ownInfo.toPackageInstallerSessionInfo());
                }
                return internal.SliceHelper.createSlice(ownResult);
            case 11:
                this.delegate.unregisterCallback((IPackageInstallerCallback) args[0]);
                return defaultResult;
            case '\f':
                // The session object from the delegate is returned as-is.
                IPackageInstallerSession openSession = this.delegate.openSession((Integer) args[0]);
                sOffset = (sCounter + 59) % 128;
                return openSession;
            default:
                throw new RuntimeException("Not support for PackageInstaller method : " + method.getName());
        }
    }

    /**
     * Calls Object.hashCode on this handler.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
