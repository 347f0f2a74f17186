package core;

import android.accounts.Account;
import android.os.Bundle;

/**
 * AbstractVirtualHost.setUserData: an account, a name and a Bundle, the shape of a sync request.
 * Nothing in the engine syncs accounts or keeps Bundle user data, so it throws
 * UnsupportedOperationException.
 */
public final class AccountSync {
    private static final AccountSync INSTANCE = new AccountSync();

    private AccountSync() {
    }

    public static AccountSync get() {
        return INSTANCE;
    }

    public void setUserData(Account account, String key, Bundle value) {
        throw new UnsupportedOperationException("setUserData is not served: nothing in the engine syncs accounts");
    }
}
