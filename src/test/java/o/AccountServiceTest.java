/*
 * Takes a guest account through its whole life cycle on the AccountManager service as the engine
 * hooks it: add, list, token, credential update and removal. service() pulls the IAccountManager
 * out of the AccountManager of the engine's context by reflection. request() wraps each
 * asynchronous call in an AccountFuture and drains the main looper before reading the result.
 * GuestAuthenticator stands in for the guest's code and is bound as the guest's Authenticator
 * service. Its callbacks call back into the same service to store the account and the password.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.IAccountManager;
import android.accounts.IAccountManagerResponse;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import core.Engine;

/** A guest's accounts through the AccountManager service that the engine's start hooks. */
@RunWith(RobolectricTestRunner.class)
public class AccountServiceTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";
    private static final String TYPE = GUEST + ".account";
    private static final Account ANN = new Account("ann", TYPE);

    /**
     * One asynchronous IAccountManager call, handed the response object that delivers its result.
     */
    interface Request {
        void send(IAccountManagerResponse response) throws RemoteException;
    }

    /**
     * Reads AccountManager's private mService field, so calls go straight to the binder the
     * engine's start left there rather than through AccountManager's public methods.
     */
    private static IAccountManager service() throws Exception {
        Field field = AccountManager.class.getDeclaredField("mService");
        field.setAccessible(true);
        return (IAccountManager) field.get(AccountManager.get(Engine.getInstance().getContext()));
    }

    /** Sends a request as AccountManager does, through a future that the service's response completes. */
    private static Bundle request(Request request) throws Exception {
        AccountFuture future = new AccountFuture(null, null, null) {
            @Override
            public void doWork() throws RemoteException {
                // The future's own response is passed to the call, so the service's reply
                // completes this future.
                request.send(response);
            }
        };
        future.startRequest();
        // Idling runs any reply posted to the main looper before getResult reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return future.getResult();
    }

    /** The guest's authenticator (the test APK has no code): it adds ANN, gives tokens, sets a new password. */
    static class GuestAuthenticator extends AbstractAccountAuthenticator {
        GuestAuthenticator() {
            // Built on the engine's context, the same one that service() reads from.
            super(Engine.getInstance().getContext());
        }

        private static Bundle of(Account account) {
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            return result;
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse r, String type, String tokenType, String[] features, Bundle options) {
            try {
                // Runs inside the addAccount flow: it stores ANN with password pw1 for GUEST in
                // the same service before returning the account's name and type.
                service().addAccountExplicitly(ANN, "pw1", null, GUEST);
            } catch (Exception e) {
                // Wrapped unchecked because the overridden callback cannot throw these exceptions.
                throw new IllegalStateException(e);
            }
            return of(ANN);
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse r, Account account, String tokenType, Bundle options) {
            Bundle result = of(account);
            // For token type read and account ann this gives read-token-of-ann, the value expected
            // from both getAuthToken and peekAuthToken.
            result.putString(AccountManager.KEY_AUTHTOKEN, tokenType + "-token-of-" + account.name);
            return result;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse r, Account account, String tokenType, Bundle options) {
            try {
                // The stored password becomes pw2, which the test reads back with getPassword.
                service().setPassword(account, "pw2");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return of(account);
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse r, String type) {
            // None of the test's requests reaches this callback or the three after it; each
            // returns null.
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse r, Account account, Bundle options) {
            return null;
        }

        @Override
        public String getAuthTokenLabel(String tokenType) {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse r, Account account, String[] features) {
            return null;
        }
    }

    @Test
    public void guestAccountIsAddedListedGivenATokenUpdatedAndRemoved() throws Exception {
        PackageInfo guest = new PackageInfo();
        guest.applicationInfo = new ApplicationInfo();
        guest.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        // The installed guest declares the authenticator for TYPE; without it the add fails, as in
        // the second test.
        Engine.getInstance().installPackage(guest);
        Application app = (Application) Engine.getInstance().getContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
        // Binding to the guest's Authenticator component yields this in-process authenticator's
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(GUEST, GUEST + ".Authenticator"),
                new GuestAuthenticator().getIBinder());
        IAccountManager accounts = service();

        assertEquals("ann", request(r -> accounts.addAccount(r, TYPE, null, null, false, new Bundle()))
                .getString(AccountManager.KEY_ACCOUNT_NAME));
        assertArrayEquals(new Account[]{ANN}, accounts.getAccountsAsUser(TYPE, 0, GUEST));
        assertEquals("read-token-of-ann", request(r -> accounts.getAuthToken(r, ANN, "read", false, false, new Bundle()))
                .getString(AccountManager.KEY_AUTHTOKEN));
        // peekAuthToken makes no request, so this passes only if the service kept the token from
        // the previous call.
        assertEquals("read-token-of-ann", accounts.peekAuthToken(ANN, "read"));
        request(r -> accounts.updateCredentials(r, ANN, "read", false, new Bundle()));
        assertEquals("pw2", accounts.getPassword(ANN));
        // GuestAuthenticator leaves getAccountRemovalAllowed to AbstractAccountAuthenticator,
        // whose default allows the removal.
        assertTrue(request(r -> accounts.removeAccountAsUser(r, ANN, false, 0)).getBoolean(AccountManager.KEY_BOOLEAN_RESULT));
        assertEquals(0, accounts.getAccountsAsUser(TYPE, 0, GUEST).length);
    }

    /** No guest declares an authenticator for the type: the request fails as a bind failure. */
    @Test(expected = AuthenticatorException.class)
    public void accountOfATypeNoGuestDeclaresIsNotAdded() throws Exception {
        // No installed guest declares org.absent.account, so the future ends in an
        // AuthenticatorException, which request rethrows from getResult.
        IAccountManager accounts = service();
        request(r -> accounts.addAccount(r, "org.absent.account", null, null, false, null));
    }
}
