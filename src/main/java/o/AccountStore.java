/*
 * Keeps one engine user's accounts in a SQLite file with three tables: accounts holds name, type
 * and password, unique per (name, type), while extras and authtokens hold rows keyed by that
 * account's _id. create must run first, since it makes any missing tables and is the only way to
 * get an instance. Every public method is synchronized on the store. The lookups in extras and
 * authtokens find the _id through the ACCOUNT_ID subquery, so their argument arrays begin with the
 * account's name and type.
 */
package o;

import android.accounts.Account;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The accounts of one engine user in a SQLite database: each account with its password, user data
 * and auth tokens.
 */
public class AccountStore {
    /**
     * Binds two placeholders, name then type, ahead of any later ones in the same statement; for
     * an absent account it yields no row, so a comparison against it matches nothing.
     */
    private static final String ACCOUNT_ID = "(SELECT _id FROM accounts WHERE name = ? AND type = ?)";

    private final SQLiteDatabase db;

    private AccountStore(SQLiteDatabase db) {
        this.db = db;
    }

    /** Opens the user's database at deFile; one left at legacyFile by an older version is moved there first. */
    public static AccountStore create(Context context, int userId, File legacyFile, File deFile) {
        // The move runs only when deFile does not exist yet, so an existing deFile is never
        // replaced; if the rename fails, openOrCreateDatabase below makes a new empty database at
        // deFile.
        if (!deFile.exists() && legacyFile.exists()) {
            legacyFile.renameTo(deFile);
        }
        // SQLite cannot create the file unless its directory already exists.
        deFile.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(deFile, null);
        // The UNIQUE (name, type) constraint is what makes addAccount's insert fail for an account
        // that is already stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS accounts (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " name TEXT NOT NULL, type TEXT NOT NULL, password TEXT, UNIQUE (name, type))");
        db.execSQL("CREATE TABLE IF NOT EXISTS extras (accounts_id INTEGER, key TEXT NOT NULL, value TEXT,"
                + " UNIQUE (accounts_id, key))");
        // UNIQUE (accounts_id, type) allows one token per token type per account, which is why
        // setAuthToken deletes before it inserts.
        db.execSQL("CREATE TABLE IF NOT EXISTS authtokens (accounts_id INTEGER, type TEXT NOT NULL,"
                + " authtoken TEXT, UNIQUE (accounts_id, type))");
        return new AccountStore(db);
    }

    /** False when the account is there already. */
    public synchronized boolean addAccount(Account account, String password, Bundle userData) {
        ContentValues values = new ContentValues();
        values.put("name", account.name);
        values.put("type", account.type);
        values.put("password", password);
        // insert returns -1 when the row is not written, e.g. a second add of the same name and
        // type hits the UNIQUE constraint; then no user data is stored and the result is false.
        long id = db.insert("accounts", null, values);
        if (id < 0) {
            return false;
        }
        if (userData != null) {
            // Each Bundle key becomes one extras row under the new _id; a failed insert here is
            // not reported, and the method still returns true.
            for (String key : userData.keySet()) {
                values = new ContentValues();
                values.put("accounts_id", id);
                values.put("key", key);
                values.put("value", userData.getString(key));
                db.insert("extras", null, values);
            }
        }
        return true;
    }

    /** The accounts of a type, or all of them for a null type. */
    public synchronized Account[] getAccounts(String type) {
        List<Account> accounts = new ArrayList<>();
        // A null type selects every row, otherwise the type is bound as a parameter; the cursor
        // closes when the block ends.
        try (Cursor cursor = type == null
                ? db.rawQuery("SELECT name, type FROM accounts", null)
                : db.rawQuery("SELECT name, type FROM accounts WHERE type = ?", new String[]{type})) {
            while (cursor.moveToNext()) {
                accounts.add(new Account(cursor.getString(0), cursor.getString(1)));
            }
        }
        // No matching rows give a zero-length array, not null.
        return accounts.toArray(new Account[0]);
    }

    /** Removes the account with its user data and tokens; false when it was not there. */
    public synchronized boolean removeAccount(Account account) {
        // Child rows go first because ACCOUNT_ID looks the _id up in accounts; once the account
        // row is deleted the subquery is empty and its extras and tokens would remain.
        String[] args = {account.name, account.type};
        db.delete("extras", "accounts_id = " + ACCOUNT_ID, args);
        db.delete("authtokens", "accounts_id = " + ACCOUNT_ID, args);
        return db.delete("accounts", "name = ? AND type = ?", args) > 0;
    }

    /**
     * Null when the account is absent or its password column is null.
     */
    public synchronized String getPassword(Account account) {
        return read("SELECT password FROM accounts WHERE name = ? AND type = ?", account.name, account.type);
    }

    /**
     * For an absent account the update touches no rows and reports nothing.
     */
    public synchronized void setPassword(Account account, String password) {
        ContentValues values = new ContentValues();
        values.put("password", password);
        db.update("accounts", values, "name = ? AND type = ?", new String[]{account.name, account.type});
    }

    /**
     * name and type fill ACCOUNT_ID and key fills the last placeholder; null when no such row
     * exists.
     */
    public synchronized String getUserData(Account account, String key) {
        return read("SELECT value FROM extras WHERE accounts_id = " + ACCOUNT_ID + " AND key = ?",
                account.name, account.type, key);
    }

    public synchronized String getAuthToken(Account account, String tokenType) {
        return read("SELECT authtoken FROM authtokens WHERE accounts_id = " + ACCOUNT_ID + " AND type = ?",
                account.name, account.type, tokenType);
    }

    /** Keeps the token for an account that is there; a null token removes it. */
    public synchronized void setAuthToken(Account account, String tokenType, String token) {
        String[] args = {account.name, account.type, tokenType};
        // Deleting first keeps the insert within UNIQUE (accounts_id, type) and replaces an
        // earlier token of this type.
        db.delete("authtokens", "accounts_id = " + ACCOUNT_ID + " AND type = ?", args);
        if (token != null) {
            // INSERT ... SELECT takes _id from accounts, so for an absent account the SELECT
            // yields no row and nothing is stored.
            db.execSQL("INSERT INTO authtokens (accounts_id, type, authtoken) SELECT _id, ?, ? FROM accounts"
                    + " WHERE name = ? AND type = ?", new Object[]{tokenType, token, account.name, account.type});
        }
    }

    /** Drops a token from every account of the type. */
    public synchronized void invalidateAuthToken(String accountType, String token) {
        // Matches on the token value only, across all accounts of the type, whatever the token
        // type.
        db.delete("authtokens", "authtoken = ? AND accounts_id IN (SELECT _id FROM accounts WHERE type = ?)",
                new String[]{token, accountType});
    }

    /**
     * Returns column 0 of the first row, or null when no row matches; try-with-resources closes
     * the cursor.
     */
    private String read(String sql, String... args) {
        try (Cursor cursor = db.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
