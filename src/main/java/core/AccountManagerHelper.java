package core;

import android.accounts.Account;
import android.accounts.AccountManager;

/**
 * The account calls of AbstractVirtualHost, through the host's AccountManager, whose service the
 * engine's start puts its account service (o.AccountService) behind.
 */
public final class AccountManagerHelper {
    private static final AccountManagerHelper INSTANCE = new AccountManagerHelper();

    private AccountManagerHelper() {
    }

    public static AccountManagerHelper get() {
        return INSTANCE;
    }

    private static AccountManager manager() {
        return AccountManager.get(Engine.getInstance().getContext());
    }

    /** The accounts of a type (all for a null type), for a package when one is named. */
    public Account[] getAccounts(String packageName, String type) {
        return packageName == null ? manager().getAccountsByType(type)
                : manager().getAccountsByTypeForPackage(type, packageName);
    }

    public boolean hasAccount(Account account) {
        if (account == null) {
            return false;
        }
        for (Account each : manager().getAccountsByType(account.type)) {
            if (each.equals(account)) {
                return true;
            }
        }
        return false;
    }

    public String getPassword(Account account) {
        return manager().getPassword(account);
    }

    public String getUserData(Account account, String key) {
        return manager().getUserData(account, key);
    }
}
