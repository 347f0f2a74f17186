package o;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.accounts.IAccountManagerResponse;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import accounts.AuthTokenLabelTask;
import accounts.UpdateCredentialsTask;
import core.AccountState;
import core.Engine;
import core.Logger;
import core.VirtualPackageManager;
import engine.MethodHook;
import engine.MethodHookTable;

/**
 * The engine's account service: the hook table MainApplication names for the "account" system
 * service. The accounts of the engine's user live in its AccountStore; requests that need an
 * authenticator bind the guest service that declares the account type.
 */
public class AccountService extends MethodHookTable {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Map<String, MethodHook> hooks = new HashMap<>();
    private AccountState state;

    public AccountService() {
        MethodHook hook = new MethodHook() {
            @Override
            public Object invoke(Object receiver, Method method, Object[] args) throws Throwable {
                return call(method.getName(), args);
            }
        };
        for (String name : new String[]{"addAccountExplicitly", "getAccountsAsUser", "getAccountsByTypeForPackage",
                "getAccountsForPackage", "getPassword", "setPassword", "getUserData", "peekAuthToken", "setAuthToken",
                "invalidateAuthToken", "removeAccountExplicitly", "removeAccountAsUser", "getAuthToken", "addAccount",
                "addAccountAsUser", "startAddAccountSession", "updateCredentials", "startUpdateCredentialsSession",
                "confirmCredentialsAsUser", "editProperties", "getAuthTokenLabel"}) {
            hooks.put(name, hook);
        }
    }

    @Override
    public Map<String, MethodHook> getMethodHooks() {
        return hooks;
    }

    /** The store of the engine's user 0, opened on first use under the engine's system folders. */
    public synchronized AccountStore store() {
        if (state == null) {
            AppPaths paths = Engine.getInstance().getPaths();
            state = new AccountState(Engine.getInstance().getContext(), 0, new File(paths.systemUserDir(), "accounts.db"),
                    new File(paths.systemDeDir(), "0" + File.separator + "accounts_de.db"));
        }
        return state.store;
    }

    private Object call(String name, Object[] a) throws RemoteException {
        AccountStore store = store();
        IAccountManagerResponse response = a.length > 0 && a[0] instanceof IAccountManagerResponse
                ? (IAccountManagerResponse) a[0] : null;
        Account account = a.length > 1 && a[1] instanceof Account ? (Account) a[1] : null;
        switch (name) {
            case "addAccountExplicitly":
                return store.addAccount((Account) a[0], (String) a[1], (Bundle) a[2]);
            case "getAccountsAsUser":
            case "getAccountsByTypeForPackage":
                return store.getAccounts((String) a[0]);
            case "getAccountsForPackage":
                return store.getAccounts(null);
            case "getPassword":
                return store.getPassword((Account) a[0]);
            case "setPassword":
                store.setPassword((Account) a[0], (String) a[1]);
                return null;
            case "getUserData":
                return store.getUserData((Account) a[0], (String) a[1]);
            case "peekAuthToken":
                return store.getAuthToken((Account) a[0], (String) a[1]);
            case "setAuthToken":
                store.setAuthToken((Account) a[0], (String) a[1], (String) a[2]);
                return null;
            case "invalidateAuthToken":
                store.invalidateAuthToken((String) a[0], (String) a[1]);
                return null;
            case "removeAccountExplicitly":
                return store.removeAccount((Account) a[0]);
            case "removeAccountAsUser":
                removeAccount(store, response, account, (Boolean) a[2]);
                return null;
            case "getAuthToken":
                getAuthToken(store, response, account, (String) a[2], (Boolean) a[4], (Bundle) a[5]);
                return null;
            case "addAccount":
            case "addAccountAsUser":
                new AddAccountTask(this, store, response, (String) a[1], (Boolean) a[4], true, null, false, true,
                        (String) a[2], (String[]) a[3], (Bundle) a[5], (String) a[1]).bind();
                return null;
            case "startAddAccountSession":
                new AddAccountTask(this, store, response, (String) a[1], (Boolean) a[4], null, false, true, false,
                        (String) a[2], (String[]) a[3], (Bundle) a[5], (String) a[1]).bind();
                return null;
            case "updateCredentials":
                new UpdateCredentialsTask(this, store, response, account.type, (Boolean) a[3], true, account.name,
                        false, true, account, (String) a[2], (Bundle) a[4]).bind();
                return null;
            case "startUpdateCredentialsSession":
                new RectEvaluator$10(this, store, response, account.type, (Boolean) a[3], account.name, false, true,
                        false, account, (String) a[2], (Bundle) a[4]).bind();
                return null;
            case "confirmCredentialsAsUser":
                new ConfirmCredentialsTask(this, store, response, account.type, (Boolean) a[3], true, account.name,
                        true, true, account, (Bundle) a[2]).bind();
                return null;
            case "editProperties":
                new EditPropertiesTask(this, store, response, (String) a[1], (Boolean) a[2], true, null, false,
                        (String) a[1]).bind();
                return null;
            case "getAuthTokenLabel":
                new AuthTokenLabelTask(this, store, response, (String) a[1], false, false, null, false, (String) a[1],
                        (String) a[2]).bind();
                return null;
            default:
                throw new IllegalArgumentException("not an account call: " + name);
        }
    }

    /** Answers from the stored token; else asks the authenticator and stores the token it gives. */
    private void getAuthToken(AccountStore store, IAccountManagerResponse response, Account account, String tokenType,
            boolean expectActivityLaunch, Bundle options) throws RemoteException {
        String token = store.getAuthToken(account, tokenType);
        if (token != null) {
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, token);
            response.onResult(result);
            return;
        }
        new Session(store, response, account.type, expectActivityLaunch, false, account.name, false) {
            @Override
            public void run() throws RemoteException {
                authenticator.getAuthToken(this, account, tokenType, options);
            }

            @Override
            public void onResult(Bundle result) {
                if (result != null && result.getString(AccountManager.KEY_AUTHTOKEN) != null) {
                    accounts.setAuthToken(account, tokenType, result.getString(AccountManager.KEY_AUTHTOKEN));
                }
                super.onResult(result);
            }
        }.bind();
    }

    /** Removes the account once its authenticator allows it. */
    private void removeAccount(AccountStore store, IAccountManagerResponse response, Account account,
            boolean expectActivityLaunch) {
        new Session(store, response, account.type, expectActivityLaunch, true, account.name, false) {
            @Override
            public void run() throws RemoteException {
                authenticator.getAccountRemovalAllowed(this, account);
            }

            @Override
            public void onResult(Bundle result) {
                if (result != null && result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT)) {
                    accounts.removeAccount(account);
                }
                super.onResult(result);
            }
        }.bind();
    }

    /** The guest service that declares the account type in its authenticator meta-data, or null. */
    private static ComponentName findAuthenticator(Context context, String accountType) {
        for (ServiceInfo info : VirtualPackageManager.getDefault().queryServices(AccountManager.ACTION_AUTHENTICATOR_INTENT)) {
            if (info.metaData == null) {
                continue;
            }
            try (XmlResourceParser parser = context.getPackageManager().getResourcesForApplication(info.applicationInfo)
                    .getXml(info.metaData.getInt(AccountManager.AUTHENTICATOR_META_DATA_NAME))) {
                while (parser.next() != XmlPullParser.START_TAG) {
                }
                if (accountType.equals(parser.getAttributeValue(ANDROID_NS, "accountType"))) {
                    return new ComponentName(info.packageName, info.name);
                }
            } catch (Exception e) {
                Logger.w("authenticator of " + info.name, e);
            }
        }
        return null;
    }

    /**
     * One request to an authenticator: binds it, runs the request with this as its response, and
     * hands the result or error to the caller's response. A start-session keeps the password out of
     * the result unless forwarding it is allowed.
     */
    public abstract class Session extends IAccountAuthenticatorResponse.Stub implements ServiceConnection {
        protected final AccountStore accounts;
        private IAccountManagerResponse response;
        protected final String sessionAccountType;
        final boolean expectActivityLaunch;
        final boolean stripAuthTokenFromResult;
        protected boolean startSession;
        boolean passwordForwardingAllowed;
        final long creationTime = SystemClock.elapsedRealtime();
        protected IAccountAuthenticator authenticator;
        private boolean bound;

        public Session(AccountStore accounts, IAccountManagerResponse response, String accountType,
                boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName,
                boolean authDetailsRequired) {
            this(accounts, response, accountType, expectActivityLaunch, stripAuthTokenFromResult, accountName,
                    authDetailsRequired, false);
        }

        public Session(AccountStore accounts, IAccountManagerResponse response, String accountType,
                boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName,
                boolean authDetailsRequired, boolean updateLastAuthenticatedTime) {
            this.accounts = accounts;
            this.response = response;
            this.sessionAccountType = accountType;
            this.expectActivityLaunch = expectActivityLaunch;
            this.stripAuthTokenFromResult = stripAuthTokenFromResult;
        }

        /** A start-session: the auth token is kept out of its result. */
        public Session(AccountStore accounts, IAccountManagerResponse response, String accountType,
                boolean expectActivityLaunch, String accountName, boolean authDetailsRequired,
                boolean updateLastCredentialTime, boolean passwordForwardingAllowed) {
            this(accounts, response, accountType, expectActivityLaunch, true, accountName, authDetailsRequired,
                    updateLastCredentialTime);
            this.startSession = true;
            this.passwordForwardingAllowed = passwordForwardingAllowed;
        }

        public abstract void run() throws RemoteException;

        protected String describe(long now) {
            return "Session: " + sessionAccountType + ", expectLaunch " + expectActivityLaunch + ", connected "
                    + (authenticator != null) + ", " + (now - creationTime) + " ms";
        }

        /** Binds the account type's authenticator; without one the caller gets a bind failure. */
        public void bind() {
            Logger.d(describe(SystemClock.elapsedRealtime()));
            Context context = Engine.getInstance().getContext();
            ComponentName component = findAuthenticator(context, sessionAccountType);
            bound = component != null && context.bindService(
                    new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setComponent(component), this,
                    Context.BIND_AUTO_CREATE);
            if (!bound) {
                onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "bind failure");
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            authenticator = IAccountAuthenticator.Stub.asInterface(service);
            try {
                run();
            } catch (RemoteException e) {
                onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "remote exception");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            authenticator = null;
            onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "disconnected");
        }

        @Override
        public void onResult(Bundle result) {
            IAccountManagerResponse response = close();
            if (response == null) {
                return;
            }
            if (result != null && stripAuthTokenFromResult) {
                result.remove(AccountManager.KEY_AUTHTOKEN);
            }
            if (result != null && startSession && !passwordForwardingAllowed) {
                result.remove(AccountManager.KEY_PASSWORD);
            }
            try {
                if (result == null) {
                    response.onError(AccountManager.ERROR_CODE_INVALID_RESPONSE, "null bundle returned");
                } else {
                    response.onResult(result);
                }
            } catch (RemoteException e) {
                Logger.w("failure while notifying response", e);
            }
        }

        @Override
        public void onRequestContinued() {
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            IAccountManagerResponse response = close();
            if (response == null) {
                return;
            }
            try {
                response.onError(errorCode, errorMessage);
            } catch (RemoteException e) {
                Logger.w("failure while notifying response", e);
            }
        }

        /** Unbinds the authenticator; the caller's response is given out once, null afterwards. */
        private synchronized IAccountManagerResponse close() {
            IAccountManagerResponse response = this.response;
            this.response = null;
            if (bound) {
                bound = false;
                Engine.getInstance().getContext().unbindService(this);
            }
            return response;
        }
    }
}
