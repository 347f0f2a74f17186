/*
 * Declares syncing an account for an authority, plus a settable mode and names list.
 */
package o;

import android.accounts.Account;
import java.util.List;

public interface AccountSyncer {
    List<String> names();

    void setMode(int mode);

    void sync(Account account, String authority, int autoSync);
}
