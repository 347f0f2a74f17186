/*
 * Holds in-memory account data for one numeric id: maps from accounts and keys to account arrays,
 * string and integer values, name references and tagged ids, plus a token cache and an
 * AccountStore created in the constructor while both lock objects are held.
 */
package core;

import android.accounts.Account;
import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.util.Pair;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import o.AccountStore;

public class AccountState {
    SQLiteStatement statement;
    /**
     * The key is ((account, string), integer), so lookups rely on Pair comparing its members with
     * equals.
     */
    final java.util.HashMap<Pair<Pair<Account, String>, Integer>, TaggedId> pairIds = new java.util.HashMap();
    final java.util.HashMap<Account, TaggedId> accountIds = new java.util.HashMap();
    final Object innerLock = new Object();
    final Object outerLock = new Object();
    /**
     * A LinkedHashMap, so iteration follows the order in which keys were first inserted.
     */
    final HashMap<String, Account[]> accountsByKey = new LinkedHashMap();
    final Map<Account, Map<String, String>> accountStrings = new HashMap();
    final Map<Account, Map<String, String>> accountExtraStrings = new HashMap();
    final TokenCache tokenCache = new TokenCache();
    final Map<Account, Map<String, Integer>> accountNumbers = new HashMap();
    final Map<String, Map<String, Integer>> keyedNumbers = new HashMap();
    final HashMap<Account, AtomicReference<String>> accountNameRefs = new HashMap();
    public final AccountStore store;
    /**
     * Starts at -1; nothing in this class assigns it.
     */
    int index = -1;
    final int id;

    static class TaggedId {
        final String tag;
        private final int id;

        TaggedId(String tag, int id) {
            this.tag = tag;
            this.id = id;
        }
    }

    public AccountState(Context context, int id, File file, File otherFile) {
        this.id = id;
        // Both locks are held while the backing store is opened.
        synchronized (this.outerLock) {
            // The locks nest outer then inner; any code that takes both should keep that order so
            // that two threads cannot deadlock.
            synchronized (this.innerLock) {
                this.store = AccountStore.create(context, id, file, otherFile);
            }
        }
    }
}
