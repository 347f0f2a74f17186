/*
 * Caches tokens in memory under a key made of account, scope, owner and data bytes, each with an
 * absolute expiry time. put skips null or already expired tokens and hands the rest to
 * EntryCache.putToken, which stores the entry in an LruCache built with a maximum size of 64000
 * and also files its key in one group per (account type, token) and one per account. invalidate
 * and removeAccount evict a whole group at once, and get treats an expired hit as a miss and
 * evicts every key that shares its token.
 */
package core;

import android.accounts.Account;
import android.util.LruCache;
import android.util.Pair;

import com.android.internal.util.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

class TokenCache {
    private static int flowState = 1;
    private static int flowStep;
    private static final int MAX_SIZE = 64000;
    private EntryCache cache = new EntryCache();

    /**
     * Identifies one cached token request; data is compared by content, so two separate arrays
     * with the same bytes address the same entry.
     */
    static class Key {
        private static int flowStep;
        private static int flowState = 1;
        public final Account account;
        public final String scope;
        public final String owner;
        public final byte[] data;

        public Key(Account account, String scope, String owner, byte[] data) {
            this.account = account;
            this.scope = scope;
            this.owner = owner;
            this.data = data;
        }

        /**
         * Compares account, owner and scope with Objects.equals and data with Arrays.equals; null
         * or non-Key arguments give false.
         */
        @Override
        public boolean equals(Object obj) {
            boolean result = false;
            if (obj != null) {
                flowStep = (flowState + 21) % 128;
                if (obj instanceof Key) {
                    Key key = (Key) obj;
                    if (Objects.equals(this.account, key.account)
                            && (Objects.equals(this.owner, key.owner) ? 99 : 4) == 99) {
                        flowStep = (flowState + 97) % 128;
                        if (Objects.equals(this.scope, key.scope)) {
                            flowState = (flowStep + 33) % 128;
                            if (Arrays.equals(this.data, key.data)) {
                                int i = flowStep + 53;
                                flowState = i % 128;
                                if (i % 2 != 0) {
                                    result = true;
                                }
                            }
                        }
                    }
                    return result;
                }
            }
            int i = flowStep + 25;
            flowState = i % 128;
            if (i % 2 == 0) {
                try {
                    Object nothing = null;
                    nothing.hashCode();
                    return false;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return false;
        }

        /**
         * Calls hashCode on account, owner and scope directly, so all three must be non-null to
         * hash; a null data array hashes to 0 through Arrays.hashCode.
         */
        @Override
        public int hashCode() {
            int i = flowStep + 9;
            flowState = i % 128;
            if (!(i % 2 == 0)) {
                return this.account.hashCode() ^ this.owner.hashCode() ^ this.scope.hashCode() ^ Arrays.hashCode(this.data);
            }
            return ((this.account.hashCode() | this.owner.hashCode()) ^ this.scope.hashCode()) & Arrays.hashCode(this.data);
        }
    }

    // Keeps the cached entries together with groups per (account type, token) and per account,
    // so that all keys of a group can be evicted at once.
    static class EntryCache extends LruCache<Key, CachedToken> {
        private static int flowState = 1;
        private static int flowStep;
        /**
         * Token groups are keyed by (account type, token string), so keys of different accounts of
         * one type that share a token string fall into one group.
         */
        private HashMap<Pair<String, String>, KeyGroup> tokenGroups = new HashMap();
        /**
         * Per-account groups; putToken only adds to them, and nothing here takes an account out of
         * this map.
         */
        private HashMap<Account, KeyGroup> accountGroups = new HashMap();

        /**
         * An ArrayList of keys that allows duplicates: putting the same key twice lists it twice.
         */
        class KeyGroup {
            private static int flowStep;
            private static int flowState = 1;
            private final List<Key> keys = new ArrayList();

            public KeyGroup() {
            }

            public void add(Key key) {
                flowStep = (flowState + 39) % 128;
                this.keys.add(key);
                flowState = (flowStep + 121) % 128;
            }

            /**
             * Removes each listed key from the enclosing cache but leaves the list intact, so a
             * group still held in a map keeps naming keys already removed; removing an absent key
             * from an LruCache does nothing.
             */
            public void evictAll() {
                int i = flowState + 111;
                flowStep = i % 128;
                int parity = i % 2;
                Iterator<Key> it;
                if (parity != 0) {
                    it = this.keys.iterator();
                    try {
                        Object nothing = null;
                        nothing.hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    it = this.keys.iterator();
                }
                while ((it.hasNext() ? 63 : 64) == 63) {
                    Key key = it.next();
                    EntryCache.this.remove(key);
                    flowState = (flowStep + 7) % 128;
                }
                flowStep = (flowState + 17) % 128;
            }
        }

        /**
         * Measures an entry by the length of its token string; a 40-character token counts as 40.
         */
        protected int entrySize(Key key, CachedToken cachedToken) {
            flowState = (flowStep + 7) % 128;
            int length = cachedToken.token.length();
            int i = flowStep + 71;
            flowState = i % 128;
            if (!(i % 2 == 0)) {
                return length;
            }
            try {
                int trap = 22 / 0;
                return length;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Acts only on a real removal, where an old value exists and no new value replaces it; a
         * put that overwrites an existing key passes a non-null newValue and keeps the group.
         */
        protected void onEntryRemoved(boolean evicted, Key key, CachedToken oldValue, CachedToken newValue) {
            if (oldValue != null) {
                int i = (flowState + 55) % 128;
                flowStep = i;
                if (newValue == null) {
                    i += 5;
                    flowState = i % 128;
                    // The group is taken out of the map before its keys are removed, so a second
                    // removal notice for the same pair finds no group and stops there.
                    KeyGroup group = this.tokenGroups.remove(new Pair(key.account.type, oldValue.token));
                    if (group != null) {
                        group.evictAll();
                    }
                }
            }
            flowStep = (flowState + 47) % 128;
        }

        /**
         * Example: two keys for one account of type "t" cached with token "x" share the group
         * ("t", "x") and the account group, so evicting either group removes both.
         */
        public void putToken(Key key, CachedToken cachedToken) {
            KeyGroup group = this.tokenGroups.get(new Pair(key.account.type, cachedToken.token));
            if (group == null) {
                group = new KeyGroup();
            }
            group.add(key);
            // Putting the group back is needed when it was just created, and harmless when it was
            // already mapped.
            this.tokenGroups.put(new Pair(key.account.type, cachedToken.token), group);
            KeyGroup accountGroup = this.accountGroups.get(key.account);
            if (accountGroup == null) {
                accountGroup = new KeyGroup();
                flowState = (flowStep + 105) % 128;
            }
            accountGroup.add(key);
            this.accountGroups.put(key.account, accountGroup);
            // The LRU entry is added last, after both groups already list its key.
            put(key, cachedToken);
            flowStep = (flowState + 75) % 128;
        }

        /**
         * Evicts every key filed under the pair but leaves the group mapped, so later puts of that
         * token append to the same list.
         */
        public void evictToken(String accountType, String token) {
            KeyGroup group = this.tokenGroups.get(new Pair(accountType, token));
            if ((group != null ? 58 : 77) != 77) {
                int i = flowState;
                int sum = i + 39;
                flowStep = sum % 128;
                int parity = sum % 2;
                group.evictAll();
                if (parity != 0) {
                    Object nothing = null;
                    nothing.hashCode();
                }
            }
        }

        /**
         * Evicts every key ever cached for the account; the group stays in accountGroups.
         */
        public void evictAccount(Account account) {
            KeyGroup group = this.accountGroups.get(account);
            if ((group != null ? '3' : 31) != 31) {
                flowState = (flowStep + 27) % 128;
                group.evictAll();
            }
            int i = flowState + 47;
            flowStep = i % 128;
            if ((i % 2 != 0 ? '-' : 21) != '-') {
                return;
            }
            try {
                int trap = 37 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Casts the untyped arguments and forwards them to onEntryRemoved.
         */
        protected void handleEntryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
            flowState = (flowStep + 9) % 128;
            onEntryRemoved(evicted, (Key) key, (CachedToken) oldValue, (CachedToken) newValue);
            flowStep = (flowState + 95) % 128;
        }

        /**
         * Casts the untyped arguments and returns entrySize for them.
         */
        protected int measureEntry(Object key, Object value) {
            flowState = (flowStep + 19) % 128;
            int size = entrySize((Key) key, (CachedToken) value);
            flowState = (flowStep + 3) % 128;
            return size;
        }

        /**
         * 64000 is the maximum size passed to LruCache.
         */
        public EntryCache() {
            super(64000);
        }
    }

    /**
     * expiresAt is in milliseconds on the System.currentTimeMillis clock and is compared with it
     * directly.
     */
    static class CachedToken {
        public final String token;
        public final long expiresAt;

        public CachedToken(String token, long expiresAt) {
            this.token = token;
            this.expiresAt = expiresAt;
        }
    }

    /**
     * Preconditions.checkNotNull throws on a null account before anything else is checked.
     */
    public void put(Account account, String token, String scope, String owner, byte[] data, long expiresAt) {
        flowStep = (flowState + 99) % 128;
        Preconditions.checkNotNull(account);
        // A null token is silently ignored.
        if (!(token == null)) {
            // A token whose expiry equals the current time is still stored: with now 1000 and
            // expiresAt 1000 the test passes, yet a get in that same millisecond treats it as
            // expired.
            if (!(System.currentTimeMillis() <= expiresAt)) {
                return;
            }
            Key key = new Key(account, scope, owner, data);
            CachedToken cachedToken = new CachedToken(token, expiresAt);
            this.cache.putToken(key, cachedToken);
            int i = flowState + 105;
            flowStep = i % 128;
            if (!(i % 2 != 0)) {
                return;
            }
            try {
                Object[] array = null;
                int length = array.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Evicts all cached keys whose entries were stored with this account type and token string.
     */
    public void invalidate(String accountType, String token) {
        int i = flowState + 63;
        flowStep = i % 128;
        if (!(i % 2 != 0)) {
            this.cache.evictToken(accountType, token);
        } else {
            this.cache.evictToken(accountType, token);
            try {
                Object[] array = null;
                int length = array.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Evicts all cached keys recorded for the account, whatever their token.
     */
    public void removeAccount(Account account) {
        int i = flowState + 3;
        flowStep = i % 128;
        if ((i % 2 != 0 ? true : null) == null) {
            this.cache.evictAccount(account);
        } else {
            this.cache.evictAccount(account);
            try {
                Object[] array = null;
                int length = array.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        flowStep = (flowState + 17) % 128;
    }

    public String get(Account account, String scope, String owner, byte[] data) {
        Key key = new Key(account, scope, owner, data);
        // LruCache.get also marks the entry as most recently used.
        CachedToken cachedToken = this.cache.get(key);
        long currentTimeMillis = System.currentTimeMillis();
        // A hit needs a present entry whose expiry lies strictly after now; otherwise the method
        // returns null.
        if (!((cachedToken == null ? 0 : 1) == 1 && (currentTimeMillis < cachedToken.expiresAt ? 1 : 0) == 1)) {
            if ((cachedToken != null ? 37 : 69) == 37) {
                int i = flowState + 45;
                flowStep = i % 128;
                // An expired entry triggers invalidation of its whole token group, which also
                // removes other keys that cached the same token for that account type.
                invalidate(account.type, cachedToken.token);
                if (i % 2 != 0) {
                    try {
                        Object nothing = null;
                        nothing.hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                flowState = (flowStep + 19) % 128;
            }
            return null;
        }
        return cachedToken.token;
    }
}
