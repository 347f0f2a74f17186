package o;

import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Task that asks the account's authenticator to start an add-account session, and describes itself
 * for logs.
 */
class AddAccountTask extends AccountSessionManager.StartSession
{
    final String accountType;
    final String authTokenType;
    final String[] features;
    final Bundle options;
    final AccountSessionManager outer;

    // Opaque branch counters; some branches they select throw on purpose.
    private static int flowStep;
    private static int flowBase;
    private static int flowIndex;
    private static int flowCounter;

    /**
     * Passes the session arguments to the outer manager's StartSession. Only the last four
     * parameters are kept here.
     */
    AddAccountTask(final AccountSessionManager outer, final AccountStore accounts, final IAccountManagerResponse accountManagerResponse, final String s, final boolean b, final String s2, final boolean b2, final boolean b3, final boolean b4, final String authTokenType, final String[] features, final Bundle options, final String accountType) {
        outer.super(accounts, accountManagerResponse, s, b, s2, b2, b3, b4);
        this.outer = outer;
        this.authTokenType = authTokenType;
        this.features = features;
        // Every counter update is reduced mod 128, so each counter stays in 0..127. For example,
        // 100 + 0x59 (89) = 189 wraps to 61.
        final int sum = flowCounter + 0x59;
        flowIndex = sum % 128;
        this.options = options;
        this.accountType = accountType;
    }

    @Override
    protected String describe(final long now) {
        String join = null;
        final StringBuilder sb = new StringBuilder();
        final int sum = flowIndex + 55;
        flowCounter = sum % 128;
        if (sum % 2 == 0) {
            sb.append(super.describe(now));
            final int length = ((Object[]) null).length;
        }
        else {
            sb.append(super.describe(now));
        }
        // The log line reads like ", startAddAccountSession, accountType X, requiredFeatures a,b".
        sb.append(", startAddAccountSession, accountType ");
        final String type = accountType;
        final int sum2 = flowCounter + 33;
        flowIndex = sum2 % 128;
        sb.append(type);
        sb.append(", requiredFeatures ");
        final int sum3 = flowCounter + 89;
        flowIndex = sum3 % 128;
        int stepSum;
        // With no required features, join stays null and StringBuilder appends the text "null".
        if (features != null) {
            join = TextUtils.join(",", features);
            final int sum4 = flowCounter + 63;
            flowIndex = sum4 % 128;
            stepSum = flowStep + 0x31;
        }
        else {
            stepSum = flowStep + 27;
            join = null;
        }
        flowBase = stepSum % 128;
        final int sum5 = flowCounter + 0x4f;
        flowIndex = sum5 % 128;
        sb.append(join);
        final String result = sb.toString();
        if (sum5 % 2 != 0) {
            ((Object) null).hashCode();
        }
        final int sum6 = flowIndex + 121;
        flowCounter = sum6 % 128;
        if (sum6 % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public void run() throws RemoteException {
        final int stepSum = flowBase + 0x65;
        flowStep = stepSum % 128;
        final int indexSum = flowCounter + 83;
        flowIndex = indexSum % 128;
        final boolean takeFirst = indexSum % 2 != 0 || stepSum % 2 != 0;
        if (takeFirst) {
            int next = flowIndex + 0x4f;
            flowCounter = next % 128;
            next = flowIndex + 0x37;
            flowCounter = next % 128;
        }
        else {
            final int next = flowCounter + 57;
            flowIndex = next % 128;
        }
        final IAccountAuthenticator authenticator = this.authenticator;
        // The session type comes from the superclass, not from the accountType field, which only
        // appears in describe.
        final String sessionAccountType = this.sessionAccountType;
        final String authTokenType = this.authTokenType;
        if (takeFirst) {
            final int sum = flowCounter + 0x33;
            flowIndex = sum % 128;
            // This task is passed as the callback, so the authenticator's result comes back
            // through it. A RemoteException from the binder call propagates out of run.
            authenticator.startAddAccountSession(this, sessionAccountType, authTokenType, features, options);
            if (sum % 2 != 0) {
                final int length = ((Object[]) null).length;
            }
            ((Object) null).hashCode();
        }
        else {
            final int sum = flowCounter + 59;
            flowIndex = sum % 128;
            authenticator.startAddAccountSession(this, sessionAccountType, authTokenType, features, options);
            if (sum % 2 != 0) {
                final int zero = 9 / 0;
            }
        }
        final int tail = flowBase + 123;
        flowStep = tail % 128;
        if (tail % 2 == 0) {
            return;
        }
        int next = flowIndex + 83;
        flowCounter = next % 128;
        next = flowIndex + 61;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            final int zero = 86 / 0;
        }
    }

    static {
        // The first value 1 is overwritten at once. Seed 117 is odd, so the branch below is
        // skipped when the class loads.
        flowCounter = 1;
        flowBase = 1;
        final int seed = 117;
        flowCounter = seed % 128;
        if (seed % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
