/*
 * Pairs an Android Account with an int index and gives the pair value equality on both fields,
 * with hashCode and toString built from the same two values.
 */
package o;

public class ValueAnimator {
    private static int sequence = 0;
    private static int state = 1;
    public android.accounts.Account account;
    public int index;

    public ValueAnimator(android.accounts.Account account, int index) {
        this.account = account;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        // same starts true and is cleared only when the account or the index differs.
        boolean same = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueAnimator)) {
            int next = state + 91;
            sequence = next % 128;
            if (next % 2 == 0) {
                return false;
            }
            try {
                int unused = 3 / 0;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        ValueAnimator params = (ValueAnimator) other;
        // account must be non-null here, because equals is called on it directly.
        if (this.account.equals(params.account) && this.index == params.index) {
            sequence = (state + 15) % 128;
        } else {
            sequence = (state + 103) % 128;
            same = false;
        }
        return same;
    }

    @Override
    public int hashCode() {
        // sequence starts at 0, so next is 47, which is odd, and hash is the account's hash plus
        // index; equals and toString rewrite sequence, which decides whether this sum or the
        // remainder arm runs.
        int next = sequence + 47;
        state = next % 128;
        int hash;
        if (next % 2 == 0) {
            hash = this.account.hashCode() % this.index;
        } else {
            hash = this.account.hashCode() + this.index;
        }
        int after = sequence + 91;
        state = after % 128;
        if (after % 2 != 0) {
            return hash;
        }
        try {
            ((ValueAnimator) null).baseHashCode();
            return hash;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        // The account text and the index are joined with no separator, so index 3 is appended
        // directly after the account's string.
        String str = this.account.toString() + "" + this.index;
        int next = state + 89;
        sequence = next % 128;
        if (next % 2 != 0) {
            try {
                int unused = ((Object[]) null).length;
                return str;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
