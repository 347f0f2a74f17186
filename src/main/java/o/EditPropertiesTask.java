/*
 * Runs an editProperties request for one account type. The constructor passes the session
 * arguments to the enclosing service and keeps the type, run() asks the inherited authenticator to
 * edit properties for sessionAccountType, and describe() appends the type to the superclass
 * summary. Both methods advance static counters shared by all instances, modulo 128, and branch on
 * their parity.
 */
package o;

import android.accounts.IAccountManagerResponse;
import android.os.RemoteException;

class EditPropertiesTask extends AccountService.Session
{

    EditPropertiesTask(AccountService evaluator, AccountStore accounts, IAccountManagerResponse response, String sessionType, boolean launchExpected, boolean stripResult, String accountName, boolean detailsRequired, String accountType)
    {
        evaluator.super(accounts, response, sessionType, launchExpected, stripResult, accountName, detailsRequired);
        this.accountType = accountType;
    }

    @Override
    public void run()
        throws RemoteException
    {
        // After class load flowState is 108, so step is 109, flowMirror becomes 109, and the odd
        // step takes the else branch: auxMirror = (1 + 125) % 128 = 126.
        int step = flowState + 1;
        flowMirror = step % 128;
        if(step % 2 == 0)
        {
            auxMirror = auxState + 69 + ~0x2703;
        } else
        {
            auxMirror = (auxState + 0x7d) % 128;
        }
        // Continuing that trace, 109 + 113 = 222 sets flowState to 94, and the even step skips the
        // null call after editProperties.
        step = flowMirror + 113;
        flowState = step % 128;
        authenticator.editProperties(this, sessionAccountType);
        if(step % 2 != 0)
        {
            // Opaque branch: faults on purpose
            ((EditPropertiesTask) null).superHashCode();
        }
        auxMirror = (auxState + 115) % 128;
        step = flowState + 75;
        flowMirror = step % 128;
        if(step % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The returned text is fixed once toString runs; the later counter steps only choose which
     * branch runs before the return.
     */
    @Override
    protected String describe(long time)
    {
        StringBuilder stringbuilder = new StringBuilder();
        int step = flowState + 109;
        flowMirror = step % 128;
        stringbuilder.append(super.describe(time));
        stringbuilder.append(", editProperties");
        stringbuilder.append(", accountType ");
        step = flowMirror + 0x19;
        flowState = step % 128;
        stringbuilder.append(accountType);
        if(step % 2 != 0)
        {
            int trap = 23 / 0;
        }
        String s = stringbuilder.toString();
        int mixed = auxMirror + 0x4b;
        step = flowMirror + 0x57;
        flowState = step % 128;
        auxState = mixed % 128;
        step = flowState + 0x2d;
        flowMirror = step % 128;
        if(mixed % 2 != 0)
        {
            step = flowState + 65;
            flowMirror = step % 128;
        } else
        {
            step = flowState + 0x11;
            flowMirror = step % 128;
            step = flowState + 31;
            flowMirror = step % 128;
            int length = ((Object[]) null).length;
        }
        return s;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    final String accountType;
    // Counters that steer the opaque branches above
    private static int flowState;
    private static int flowMirror = 1;
    private static int auxState = 1;
    private static int auxMirror;

    static
    {
        // seed is 1 + 107 = 108, the starting flowState.
        int seed = 1 + 0x6b;
        flowState = seed % 128;
    }

}
