package o;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.IPackageInstallerCallback;
import android.content.pm.IPackageInstallerSession;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.SparseArray;

import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import core.Engine;
import core.Logger;
import core.VirtualPackageManager;

/**
 * The engine's package installer behind the hooked IPackageInstaller (PackageInstallerHandler):
 * install sessions whose files are written into a folder of the engine's app folder; a committed
 * session's APK is installed by the engine's package manager.
 */
class PackageInstallerService {
    private static PackageInstallerService sInstance;

    private final SparseArray<Session> sessions = new SparseArray<>();
    private final RemoteCallbackList<IPackageInstallerCallback> callbacks = new RemoteCallbackList<>();
    private int nextSessionId = 1;

    static synchronized PackageInstallerService getDefault() {
        if (sInstance == null) {
            sInstance = new PackageInstallerService();
        }
        return sInstance;
    }

    int createSession(SessionParams params, String installerPackageName, int userId) throws RemoteException {
        Session session;
        synchronized (sessions) {
            int id = nextSessionId++;
            File dir = new File(Engine.getInstance().getPaths().internalAppDir(), "vmdl" + id + ".tmp");
            session = new Session(id, userId, params, installerPackageName, dir);
            sessions.put(id, session);
        }
        notifyCallbacks(session.userId, cb -> cb.onSessionCreated(session.id));
        return session.id;
    }

    SessionInfo getSessionInfo(int sessionId) {
        synchronized (sessions) {
            Session session = sessions.get(sessionId);
            return session == null ? null : session.generateInfo();
        }
    }

    void updateSessionAppIcon(int sessionId, Bitmap appIcon) throws RemoteException {
        Session session = getSession(sessionId);
        session.params.appIcon = appIcon;
        notifyCallbacks(session.userId, cb -> cb.onSessionBadgingChanged(sessionId));
    }

    void updateSessionAppLabel(int sessionId, String appLabel) throws RemoteException {
        Session session = getSession(sessionId);
        session.params.appLabel = appLabel;
        notifyCallbacks(session.userId, cb -> cb.onSessionBadgingChanged(sessionId));
    }

    void abandonSession(int sessionId) throws RemoteException {
        getSession(sessionId).abandon();
    }

    IPackageInstallerSession openSession(int sessionId) {
        return getSession(sessionId);
    }

    ParcelableList<SessionInfo> getAllSessions(int userId) {
        return collectSessions(session -> session.userId == userId);
    }

    /** The user's sessions that the installer created. */
    ParcelableList<SessionInfo> getMySessions(String installerPackageName, int userId) {
        return collectSessions(session -> session.userId == userId
                && java.util.Objects.equals(session.installerPackageName, installerPackageName));
    }

    private ParcelableList<SessionInfo> collectSessions(java.util.function.Predicate<Session> which) {
        List<SessionInfo> result = new ArrayList<>();
        synchronized (sessions) {
            for (int i = 0; i < sessions.size(); i++) {
                Session session = sessions.valueAt(i);
                if (which.test(session)) {
                    result.add(session.generateInfo());
                }
            }
        }
        return new ParcelableList<>(result);
    }

    void registerCallback(IPackageInstallerCallback callback, int userId) {
        callbacks.register(callback, userId);
    }

    void unregisterCallback(IPackageInstallerCallback callback) {
        callbacks.unregister(callback);
    }

    /** The user's answer to a session's permission request: a refused session is abandoned. */
    void setPermissionsResult(int sessionId, boolean accepted) throws RemoteException {
        Session session = getSession(sessionId);
        if (!accepted) {
            session.abandon();
        }
    }

    /** The open session of that id; SecurityException for an id the installer has no session for. */
    private Session getSession(int sessionId) {
        synchronized (sessions) {
            Session session = sessions.get(sessionId);
            if (session == null) {
                throw new SecurityException("Caller has no access to session " + sessionId);
            }
            return session;
        }
    }

    private interface CallbackCall {
        void call(IPackageInstallerCallback callback) throws RemoteException;
    }

    /** Runs the call on each callback registered for the user. */
    private void notifyCallbacks(int userId, CallbackCall call) {
        synchronized (callbacks) {
            int n = callbacks.beginBroadcast();
            try {
                for (int i = 0; i < n; i++) {
                    if ((Integer) callbacks.getBroadcastCookie(i) == userId) {
                        try {
                            call.call(callbacks.getBroadcastItem(i));
                        } catch (RemoteException e) {
                            Logger.w("package installer callback failed", e);
                        }
                    }
                }
            } finally {
                callbacks.finishBroadcast();
            }
        }
    }

    /**
     * One install session: the client writes the APK through openWrite, and commit installs it into
     * the engine and reports the status to the client's IntentSender.
     */
    final class Session extends IPackageInstallerSession.Default {
        final int id;
        final int userId;
        final SessionParams params;
        final String installerPackageName;
        final File stageDir;
        private float progress;
        private boolean sealed;

        Session(int id, int userId, SessionParams params, String installerPackageName, File stageDir) {
            this.id = id;
            this.userId = userId;
            this.params = params != null ? params : new SessionParams();
            this.installerPackageName = installerPackageName;
            this.stageDir = stageDir;
        }

        SessionInfo generateInfo() {
            SessionInfo info = new SessionInfo();
            info.id = id;
            info.sessionId = id;
            info.installerPackageName = installerPackageName;
            File apk = findApk();
            info.resolvedBaseCodePath = apk == null ? null : apk.getAbsolutePath();
            info.progress = progress;
            info.sealed = sealed;
            info.active = sealed;
            info.mode = params.mode;
            info.installReason = params.installReason;
            info.sizeBytes = params.sizeBytes;
            info.appPackageName = params.appPackageName;
            info.appIcon = params.appIcon;
            info.appLabel = params.appLabel;
            return info;
        }

        @Override
        public void setClientProgress(float progress) throws RemoteException {
            this.progress = progress;
            notifyCallbacks(userId, cb -> cb.onSessionProgressChanged(id, progress));
        }

        @Override
        public void addClientProgress(float delta) throws RemoteException {
            setClientProgress(progress + delta);
        }

        @Override
        public String[] getNames() {
            String[] names = stageDir.list();
            return names == null ? new String[0] : names;
        }

        /** A file of the session, written from offset; the session must not be sealed. */
        @Override
        public ParcelFileDescriptor openWrite(String name, long offset, long lengthBytes) {
            if (sealed) {
                throw new SecurityException("Session " + id + " is sealed");
            }
            stageDir.mkdirs();
            try {
                ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(stageDir, name),
                        ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY);
                if (offset > 0) {
                    Os.lseek(fd.getFileDescriptor(), offset, OsConstants.SEEK_SET);
                }
                return fd;
            } catch (FileNotFoundException | ErrnoException e) {
                throw new IllegalStateException("cannot write " + name + " of session " + id, e);
            }
        }

        @Override
        public void close() {
        }

        /** Seals the session, installs its APK and ends it; the status goes to statusReceiver. */
        @Override
        public void commit(IntentSender statusReceiver, boolean forTransfer) throws RemoteException {
            sealed = true;
            notifyCallbacks(userId, cb -> cb.onSessionActiveChanged(id, true));
            File apk = findApk();
            ResultParcel result = VirtualPackageManager.getDefault().installPackage(
                    apk == null ? null : apk.getAbsolutePath(), null, installerPackageName);
            synchronized (sessions) {
                sessions.remove(id);
            }
            notifyCallbacks(userId, cb -> cb.onSessionFinished(id, result.isSuccess()));
            if (statusReceiver != null) {
                Intent fillIn = new Intent()
                        .putExtra(PackageInstaller.EXTRA_SESSION_ID, id)
                        .putExtra(PackageInstaller.EXTRA_STATUS, result.isSuccess()
                                ? PackageInstaller.STATUS_SUCCESS : PackageInstaller.STATUS_FAILURE)
                        .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, result.getMessage());
                if (result.isSuccess()) {
                    fillIn.putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, result.getMessage());
                }
                try {
                    statusReceiver.sendIntent(Engine.getInstance().getContext(), 0, fillIn, null, null);
                } catch (IntentSender.SendIntentException e) {
                    Logger.w("install status of session " + id + " not delivered", e);
                }
            }
        }

        /** Ends the session and deletes its files. */
        @Override
        public void abandon() throws RemoteException {
            synchronized (sessions) {
                sessions.remove(id);
            }
            File[] files = stageDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            stageDir.delete();
            notifyCallbacks(userId, cb -> cb.onSessionFinished(id, false));
        }

        /** The base APK written into the session: base.apk, else the first .apk file. */
        private File findApk() {
            File base = new File(stageDir, "base.apk");
            if (base.isFile()) {
                return base;
            }
            File[] apks = stageDir.listFiles((dir, name) -> name.endsWith(".apk"));
            return apks == null || apks.length == 0 ? null : apks[0];
        }
    }
}
