package accounts;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;
import o.AccountService;
import o.AccountStore;

public class UpdateCredentialsTask extends AccountService.Session {

    final AccountService service;
    final Account account;
    final Bundle loginOptions;
    final String authTokenType;

    public UpdateCredentialsTask(AccountService service, final AccountStore response, final IAccountManagerResponse handle, String accountType,
            final boolean username, final boolean notifyOnAuthFailure, String failed, boolean expectActivityLaunch,
            boolean authenticatorResponse, Account account, String authTokenType, Bundle loginOptions) {
        // Session is an inner class of AccountService, so the enclosing instance must be
        // given through a qualified super call. The same service is also kept in its own field.
        service.super(response, handle, accountType, username, notifyOnAuthFailure, failed, expectActivityLaunch, authenticatorResponse);
        this.service = service;
        this.account = account;
        this.authTokenType = authTokenType;
        this.loginOptions = loginOptions;
    }

    @Override
    public void run() throws RemoteException {
        // This task is passed as the callback that receives the authenticator's result.
        super.authenticator.updateCredentials(this, this.account, this.authTokenType, this.loginOptions);
    }

    @Override
    protected String describe(final long candidateVersion) {
        final Bundle loginOptions = this.loginOptions;
        if (loginOptions != null) {
            // touch the bundle so its contents are unparcelled before it is printed
            loginOptions.keySet();
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(super.describe(candidateVersion));
        sb.append(", updateCredentials, ");
        sb.append(this.account);
        sb.append(", authTokenType ");
        sb.append(this.authTokenType);
        sb.append(", loginOptions ");
        // A null loginOptions appends the text "null" rather than failing.
        sb.append(this.loginOptions);

        return sb.toString();
    }
}
