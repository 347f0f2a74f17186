package o;

import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Task that asks the authenticator to add an account of the session account type, using the token
 * type, feature list and options kept in its fields.
 */
class AddAccountTask extends RectEvaluator.TaskDescription
{

    AddAccountTask(RectEvaluator evaluator, AnimatorRes accounts, IAccountManagerResponse response, String sessionType, boolean launchExpected, 
            boolean stripResult, String accountName, boolean detailsRequired, boolean extraOption, String authTokenType, String requiredFeatures[], Bundle options, String accountType)
    {
        // Unlike the edit task, this passes extraOption to the parent constructor as an eighth
        // argument.
        evaluator.super(accounts, response, sessionType, launchExpected, stripResult, accountName, detailsRequired, extraOption);
        this.authTokenType = authTokenType;
        // On the first construction after load flowMirror is 1, so step is 106 and flowState is
        // 106. The next sum is 129, which leaves flowMirror at 1.
        int step = flowMirror + 105;
        flowState = step % 128;
        this.requiredFeatures = requiredFeatures;
        this.options = options;
        if(step % 2 != 0)
        {
            // Opaque branch: faults on purpose
            int length = ((Object[]) null).length;
        }
        step = flowState + 23;
        flowMirror = step % 128;
        this.accountType = accountType;
        if(step % 2 == 0)
        {
            ((AddAccountTask) null).superHashCode();
        }
    }

    @Override
    public void run()
        throws RemoteException
    {
        int step = flowState + 7;
        flowMirror = step % 128;
        int base;
        int shift;
        if(step % 2 == 0)
        {
            int seed = auxState;
            base = (seed & 0x3c) >>> (seed ^ 0x33);
            shift = 814;
        } else
        {
            // auxState stays non-negative, so with shift 128 the remainder lands in 0..127.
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
        authenticator.addAccount(this, sessionAccountType, authTokenType, requiredFeatures, options);
        if(step % 2 == 0)
        {
            ((AddAccountTask) null).superHashCode();
        }
        // The addAccount call has already been made by this point. The checks below only decide
        // whether run returns early.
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

    @Override
    protected String getDefaultImpl(long time)
    {
        // The result reads as the parent description, ", addAccount, accountType " and the field,
        // then ", requiredFeatures " and the features joined by commas. An empty array appends
        // nothing.
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(super.getDefaultImpl(time));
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
        // s stays null when requiredFeatures is null, and the final append turns that into the
        // text "null".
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
            // Joined with a bare comma and no space, for example {"a", "b"} gives "a,b".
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

    final String accountType;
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
        // 1 - -80 - 1 is 80, so flowState starts at 80. Being even, it skips the branch below.
        int seed = 1 - -80 - 1;
        flowState = seed % 128;
        if(seed % 2 != 0)
        {
            ((AddAccountTask) null).superHashCode();
        }
    }

}
