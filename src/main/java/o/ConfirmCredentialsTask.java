/*
 * Runs the credential-confirmation step of an account session: run hands the stored account and
 * options to the session's authenticator, and describe extends the parent's description with the
 * operation name and account. The static counters are shared by every instance and rewritten on
 * each call, so which branch a call takes depends on earlier calls from any instance.
 */
package o;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

class ConfirmCredentialsTask extends AccountService.Session
{
    /**
     * Passed unchanged to the authenticator in run; describe prints only the account, not the
     * options.
     */
    final Account account;
    final Bundle options;
    /**
     * Enclosing service, also used as the qualifying instance for the inner Session superclass
     * constructor.
     */
    final AccountService outer;

    // Opaque branch counters; some branches they select throw on purpose.
    private static int flowCounter;
    /**
     * Each update takes a value mod 128, so with non-negative starting values these stay in
     * 0..127.
     */
    private static int flowStep = 1;
    private static int flowBase;
    private static int flowIndex;

    ConfirmCredentialsTask(final AccountService outer, final AccountStore accounts, final IAccountManagerResponse accountManagerResponse, final String s, final boolean b, final boolean b2, final String s2, final boolean b3, final boolean b4, final Account account, final Bundle options) {
        // Binds this session to outer; the other arguments go to Session untouched.
        outer.super(accounts, accountManagerResponse, s, b, b2, s2, b3, b4);
        this.outer = outer;
        this.account = account;
        final int n = flowCounter + 39;
        flowIndex = n % 128;
        this.options = options;
        if (n % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public void run() throws RemoteException {
        final int sum = flowCounter + 0x27;
        flowIndex = sum % 128;
        final int baseSum = flowBase + 0x5d;
        flowStep = baseSum % 128;
        final int sum2 = flowCounter + 113;
        flowIndex = sum2 % 128;
        if (sum2 % 2 == 0) {
            // This session is passed as the first argument, along with the account and options.
            authenticator.confirmCredentials(this, account, options);
            final int zero = 22 / 0;
        }
        else {
            authenticator.confirmCredentials(this, account, options);
        }
        final int baseSum2 = flowBase + 0xf;
        final int sum3 = flowCounter + 81;
        flowIndex = sum3 % 128;
        flowStep = baseSum2 % 128;
        final int sum4 = flowCounter + 23;
        flowIndex = sum4 % 128;
    }

    @Override
    protected String describe(final long now) {
        final StringBuilder sb = new StringBuilder();
        final int sum = flowCounter + 107;
        flowIndex = sum % 128;
        // If the parent yields "S", the result is "S, confirmCredentials, " followed by the
        // account's string form, or "null" for a null account.
        sb.append(super.describe(now));
        final int sum2 = flowIndex + 0x21;
        flowCounter = sum2 % 128;
        sb.append(", confirmCredentials, ");
        sb.append(this.account);
        if (sum2 % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        // Fixed here; the later counter updates do not change the returned text.
        final String string = sb.toString();
        final int step = flowStep;
        final int sum3 = flowCounter + 0x25;
        flowIndex = sum3 % 128;
        final int baseSum = step + 0x75;
        final int sum4 = flowCounter + 0x57;
        flowIndex = sum4 % 128;
        if (sum4 % 2 == 0) {
            // Java masks int shift counts to five bits, so this shifts by 24, and any value in
            // 0..244 becomes 0.
            flowBase = baseSum >> 6040;
        }
        else {
            flowBase = baseSum % 128;
        }
        final int sum5 = flowCounter + 55;
        flowIndex = sum5 % 128;
        if (sum5 % 2 != 0) {
            return string;
        }
        final int zero = 76 / 0;
        return string;
    }

    static {
        // The seed overwrites this, leaving flowIndex at 51.
        flowIndex = 1;
        final int seed = 0x33;
        flowIndex = seed % 128;
    }
}
