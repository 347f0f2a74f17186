package o;

import android.accounts.Account;
import android.accounts.IAccountManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

import engine.ReflectionHelpers;

/**
 * Process-wide singleton over the account service binder.
 */
public class AccountManagerWrapper extends ServiceProxy {

    private static AccountManagerWrapper instance;

    @Override
    public IInterface createInterface(IBinder binder) {
        return toInterface(binder);
    }

    public static AccountManagerWrapper get() {
        // Lazy creation without locking, so two threads can each create an instance and the last
        // one assigned wins.
        if (instance == null) {
            create();
        }
        return instance;
    }

    /* package */ static void create() {
        instance = new AccountManagerWrapper();
    }

    protected AccountManagerWrapper() {
        super(Context.ACCOUNT_SERVICE);
    }


    public IAccountManager toInterface(IBinder binder) {
        return IAccountManager.Stub.asInterface(binder);
    }


    public boolean addAccountExplicitly(Account account, String password, Bundle userdata) {
        try {
            // This is caught below, so a null account yields false rather than an exception.
            if (account == null) throw new IllegalArgumentException("account is null");
            if (SdkVersions.isRecentSdk()) {
                // On recent SDKs the call goes through reflection with the calling package name
                // appended as an extra last argument.
                return (boolean) ReflectionHelpers.callMethod(getService(), "addAccountExplicitly", account, password, userdata, HostInfo.identity());
            } else {
                return (boolean) ReflectionHelpers.callMethod(getService(), "addAccountExplicitly", account, password, userdata);
            }
        } catch (Throwable e) {
            LogUtils.logException(e);
            return false;
        }
    }

    public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle userdata, Map<String, Integer> visibility) {
        try {
            if (account == null) throw new IllegalArgumentException("account is null");
            if (SdkVersions.isRecentSdk()) {
                ReflectionHelpers.callMethod(getService(), "addAccountExplicitlyWithVisibility", account, password, userdata, visibility, HostInfo.identity());
            } else {
                ReflectionHelpers.callMethod(getService(), "addAccountExplicitlyWithVisibility", account, password, userdata, visibility);
            }
        } catch (Throwable e) {
            LogUtils.logException(e);
        }
        return false;
    }

    public Account[] getAccounts(String type) throws RemoteException {
        return getAccountsAsUser(type, InterruptedIOException.getDefaultImpl());
    }

    public Account[] getAccountsAsUser(String type, int userId) throws RemoteException {
        try {
            // From Q the op package name is passed, and before that the plain package name.
            String opPackageName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? HostEnv.getContext().getOpPackageName() : HostEnv.getContext().getPackageName();
            return ((IAccountManager) getService()).getAccountsAsUser(type, userId, opPackageName);
        } catch (RemoteException e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From R the exception is converted by rethrowFromSystemServer. On earlier
                // versions the RemoteException propagates unchanged.
                throw e.rethrowFromSystemServer();
            }
            throw e;
        }
    }


}
