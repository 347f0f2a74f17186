/*
 * Runs one account-manager request that adds an account, either as a classic addAccount call or as
 * a startAddAccountSession call, chosen by the inherited startSession flag. A constructor passes
 * the session arguments to the enclosing service's Session constructor and stores the auth token
 * type, feature array, options bundle and account type. run() then hands these to the inherited
 * authenticator, with this task as the response object, and describe() renders the same data as a
 * text summary. Every method also advances static counters shared by all instances, reducing each
 * sum modulo 128 and branching on its parity.
 */
package o;

import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

class AddAccountTask extends AccountService.Session
{

    /**
     * Session arguments arrive here as String, boolean, boolean, String, boolean, boolean; the
     * same array is stored in both features and requiredFeatures, so the add path and the session
     * path read one feature list.
     */
    AddAccountTask(AccountService evaluator, AccountStore accounts, IAccountManagerResponse response, String sessionType, boolean launchExpected, 
            boolean stripResult, String accountName, boolean detailsRequired, boolean extraOption, String authTokenType, String requiredFeatures[], Bundle options, String accountType)
    {
        evaluator.super(accounts, response, sessionType, launchExpected, stripResult, accountName, detailsRequired, extraOption);
        this.outer = evaluator;
        this.authTokenType = authTokenType;
        this.features = requiredFeatures;
        // On the first construction after class load flowMirror is 1, so step is 106, flowState
        // becomes 106, and the even step skips the branch below.
        int step = flowMirror + 105;
        flowState = step % 128;
        this.requiredFeatures = requiredFeatures;
        this.options = options;
        if(step % 2 != 0)
        {
            // Opaque branch: faults on purpose
            int length = ((Object[]) null).length;
        }
        // Continuing that trace, 106 + 23 = 129 sets flowMirror to 1, and the odd step skips the
        // null call below as well.
        step = flowState + 23;
        flowMirror = step % 128;
        this.accountType = accountType;
        if(step % 2 == 0)
        {
            ((AddAccountTask) null).superHashCode();
        }
    }

    /** addAccount, or startAddAccountSession for a task made as a start-session. */
    @Override
    public void run() throws RemoteException {
        if (startSession) {
            runStartSession();
        } else {
            runAddAccount();
        }
    }

    /**
     * Sends sessionAccountType, not the accountType field, to the authenticator, so the summary
     * from describe() can name a different type than the one sent; the counter arithmetic around
     * the call never changes its arguments.
     */
    private void runAddAccount()
        throws RemoteException
    {
        int step = flowState + 7;
        flowMirror = step % 128;
        int base;
        int shift;
        if(step % 2 == 0)
        {
            int seed = auxState;
            // With auxState at 1 this is (1 & 60) >>> (1 ^ 51) = 0 >>> 50; Java keeps only the low
            // five bits of an int shift count, so the shift is by 18 and base is 0.
            base = (seed & 0x3c) >>> (seed ^ 0x33);
            shift = 814;
        } else
        {
            base = auxState + 0x57;
            shift = 128;
        }
        step = flowState + 0x75;
        flowMirror = step % 128;
        if(step % 2 == 0)
        {
            auxMirror = base << shift;
        } else
        {
            auxMirror = base % shift;
        }
        step = flowState + 93;
        flowMirror = step % 128;
        // The task itself is the response argument, so the authenticator reports its result back
        // through this object.
        authenticator.addAccount(this, sessionAccountType, authTokenType, requiredFeatures, options);
        if(step % 2 == 0)
        {
            ((AddAccountTask) null).superHashCode();
        }
        // Only the parity of auxState + 21, or that sum shifted right by 2, decides between the
        // early return and the fall-through; both paths only adjust counters after the
        // authenticator call.
        int sum = auxState + 0x15;
        step = flowMirror + 0x45;
        flowState = step % 128;
        auxMirror = sum % 128;
        boolean settled;
        if(step % 2 != 0)
        {
            settled = sum >>> 2 == 0;
        } else
        {
            settled = sum % 2 == 0;
        }
        if(settled)
        {
            step = flowMirror + 0x25;
            flowState = step % 128;
            return;
        }
        step = flowState + 0x2b;
        flowMirror = step % 128;
        step = flowState + 99;
        flowMirror = step % 128;
        step = flowMirror + 119;
        flowState = step % 128;
        if(step % 2 == 0)
        {
            int trap = 92 / 0;
        }
    }

    /**
     * Builds the addAccount summary from the superclass description, accountType and the
     * comma-joined feature list; for features {"a","b"} the text ends in ", requiredFeatures a,b",
     * and a null array leaves s null, which StringBuilder appends as the word null.
     */
    protected String getDefaultImpl(long time)
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(super.describe(time));
        stringbuilder.append(", addAccount");
        stringbuilder.append(", accountType ");
        stringbuilder.append(accountType);
        int step = flowState + 73;
        flowMirror = step % 128;
        stringbuilder.append(", requiredFeatures ");
        String features[] = requiredFeatures;
        if(step % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        step = flowMirror + 3;
        flowState = step % 128;
        if(step % 2 != 0)
        {
            int trap = 27 / 0;
        }
        String s = null;
        if(features == null)
        {
            step = flowState + 0x11;
            flowMirror = step % 128;
            auxMirror = (auxState + 0x25) % 128;
        } else
        {
            step = flowMirror + 71;
            flowState = step % 128;
            int mirror = auxMirror;
            int masked = mirror & 0x39;
            step = flowState + 7;
            flowMirror = step % 128;
            if(step % 2 == 0)
            {
                auxState = masked % (mirror ^ 0x39) >>> 14205;
            } else
            {
                auxState = (mirror + 0x39) % 128;
            }
            step = flowMirror + 3;
            flowState = step % 128;
            s = TextUtils.join(",", features);
            if(step % 2 != 0)
            {
                int length = ((Object[]) null).length;
            }
            auxMirror = (auxState + 0x3d) % 128;
        }
        return stringbuilder.append(s).toString();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    /**
     * Type name shown in the summaries; the requests sent to the authenticator use the inherited
     * sessionAccountType instead.
     */
    final String accountType;
    /**
     * runAddAccount and getDefaultImpl read this field, while runStartSession and describe read
     * features, which holds the same array.
     */
    final String requiredFeatures[];
    final Bundle options;
    final String authTokenType;
    // Counters that steer the opaque branches above
    private static int flowState;
    private static int flowMirror = 1;
    private static int auxState = 1;
    private static int auxMirror;

    static
    {
        // seed is 1 + 80 - 1 = 80, so flowState starts at 80 and the even seed skips the null
        // call.
        int seed = 1 - -80 - 1;
        flowState = seed % 128;
        if(seed % 2 != 0)
        {
            ((AddAccountTask) null).superHashCode();
        }
    }

    final String[] features;
    final AccountService outer;

    // Opaque branch counters; some branches they select throw on purpose.
    private static int flowStep;
    private static int flowBase;
    private static int flowIndex;
    private static int flowCounter;

    /**
     * Second overload, taking its session arguments in a different order (String, boolean, String,
     * then three booleans); with flowCounter at 117 after class load, the first call sets
     * flowIndex to (117 + 89) % 128 = 78.
     */
    AddAccountTask(final AccountService outer, final AccountStore accounts, final IAccountManagerResponse accountManagerResponse, final String s, final boolean b, final String s2, final boolean b2, final boolean b3, final boolean b4, final String authTokenType, final String[] features, final Bundle options, final String accountType) {
        outer.super(accounts, accountManagerResponse, s, b, s2, b2, b3, b4);
        this.outer = outer;
        this.authTokenType = authTokenType;
        this.features = features;
        this.requiredFeatures = features;
        final int sum = flowCounter + 0x59;
        flowIndex = sum % 128;
        this.options = options;
        this.accountType = accountType;
    }

    @Override
    protected String describe(final long now) {
        // Only start-session tasks get their summary here; every other task goes through
        // getDefaultImpl, so both kinds of task share this one override.
        if (!startSession) {
            return getDefaultImpl(now);
        }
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
        sb.append(", startAddAccountSession, accountType ");
        final String type = accountType;
        final int sum2 = flowCounter + 33;
        flowIndex = sum2 % 128;
        sb.append(type);
        sb.append(", requiredFeatures ");
        final int sum3 = flowCounter + 89;
        flowIndex = sum3 % 128;
        int stepSum;
        // A null features array leaves join null, so the summary ends in the word null, as in
        // getDefaultImpl.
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

    /**
     * Copies authenticator, sessionAccountType and authTokenType into locals, then calls
     * startAddAccountSession with features and options on either branch; takeFirst only picks
     * which counter updates surround the call.
     */
    private void runStartSession() throws RemoteException {
        final int stepSum = flowBase + 0x65;
        flowStep = stepSum % 128;
        final int indexSum = flowCounter + 83;
        flowIndex = indexSum % 128;
        // If no describe() call has run since class load, flowBase is 1 and flowCounter is 117,
        // giving stepSum 102 and indexSum 200; both are even, so takeFirst is false.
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
        final String sessionAccountType = this.sessionAccountType;
        final String authTokenType = this.authTokenType;
        if (takeFirst) {
            final int sum = flowCounter + 0x33;
            flowIndex = sum % 128;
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
        // The parity of flowBase + 123 decides whether the method returns right away or first
        // updates flowCounter twice.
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
        // flowCounter is first set to 1 and then replaced by 117; flowBase keeps 1, and the odd
        // seed skips the null call.
        flowCounter = 1;
        flowBase = 1;
        final int seed = 117;
        flowCounter = seed % 128;
        if (seed % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
