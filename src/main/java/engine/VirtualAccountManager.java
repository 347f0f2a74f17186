package engine;

import android.accounts.Account;

import core.Engine;
import o.AccountService;
import o.AccountStore;

/**
 * The guest accounts of the engine's account service: the "account" handler the engine's start
 * creates (o.AccountService) and its store.
 */
public final class VirtualAccountManager {
    private static final VirtualAccountManager DEFAULT = new VirtualAccountManager();

    private VirtualAccountManager() {
    }

    public static VirtualAccountManager getDefault() {
        return DEFAULT;
    }

    private static AccountStore store() {
        Object service = Engine.getInstance().getHandler("account");
        if (!(service instanceof AccountService)) {
            throw new IllegalStateException("the engine has no account service");
        }
        return ((AccountService) service).store();
    }

    /**
     * The accounts of a type, or all of them for a null type. The feature is not checked: no part
     * of the engine asks an authenticator for its accounts' features.
     */
    public Account[] getAccounts(String type, String feature) {
        return store().getAccounts(type);
    }

    public boolean removeAccountExplicitly(Account account) {
        return store().removeAccount(account);
    }

    public String getPassword(Account account) {
        return store().getPassword(account);
    }

    public String getUserData(Account account, String key) {
        return store().getUserData(account, key);
    }
}
