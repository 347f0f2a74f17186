/*
 * Holds an account, token type and login options for a credential-update request on an
 * AccountService session. When run, it hands them to the authenticator's
 * startUpdateCredentialsSession; describe() builds a text summary of the same values.
 */
package o;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

class RectEvaluator$10 extends AccountService.Session
{
    final AccountService outer;
    final Account account;
    final String authTokenType;
    final Bundle loginOptions;

    RectEvaluator$10(AccountService evaluator, AccountStore res, IAccountManagerResponse response, String label, boolean firstFlag, String detail, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Account account, String authTokenType, Bundle loginOptions) {
        // The superclass call must come first. It is qualified with evaluator because Session is
        // an inner class of AccountService, which binds this session to that instance.
        evaluator.super(res, response, label, firstFlag, detail, secondFlag, thirdFlag, fourthFlag);
        this.outer = evaluator;
        this.account = account;
        this.authTokenType = authTokenType;
        this.loginOptions = loginOptions;
    }

    @Override
    public void run() throws RemoteException {
        // The session passes itself as the first argument, alongside the three stored values.
        authenticator.startUpdateCredentialsSession(this, this.account, this.authTokenType, this.loginOptions);
    }

    @Override
    protected String describe(long time) {
        // A null bundle skips the unparcel step, and the string then shows "null".
        if (this.loginOptions != null) {
            // Unparcels the bundle so its contents appear in the string below.
            this.loginOptions.keySet();
        }
        StringBuilder stringBuilder = new StringBuilder();
        // The base description for the given time comes first, followed by the operation name and
        // its parameters.
        stringBuilder.append(super.describe(time));
        stringBuilder.append(", startUpdateCredentialsSession, ");
        stringBuilder.append(this.account);
        stringBuilder.append(", authTokenType ");
        stringBuilder.append(this.authTokenType);
        stringBuilder.append(", loginOptions ");
        stringBuilder.append(this.loginOptions);
        return stringBuilder.toString();
    }
}
