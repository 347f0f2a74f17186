/*
 * Intercepts calls to a content provider that holds account-typed rows. Before each call proceeds,
 * it prepends the host prefix to account-type values and to matching package strings. The init
 * block fills a map from method name to MethodHook, and getMethodHooks hands that map to the
 * MethodHookTable base. delete and query rewrite only their Uri and Bundle arguments, insert also
 * rewrites its ContentValues, and applyBatch rewrites the values held inside each
 * ContentProviderOperation. Arguments are found by type through findIndex, not by position, and
 * each hook edits the argument array or its objects before calling the base invoke.
 */
package engine

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import java.lang.reflect.Method

class AccountTypeProviderHook : MethodHookTable() {

    /**
     * Prepended to each rewritten value; for example, an account_type of "abc" becomes
     * "com.example.host.abc".
     */
    private val prefix = "com.example.host."
    /**
     * Keyed by method name; filled once in init and returned as this same mutable map by
     * getMethodHooks.
     */
    private val handlers: MutableMap<String, MethodHook> = HashMap()
    override fun getMethodHooks(): MutableMap<String, MethodHook> {
        return handlers
    }

    init {
        // Each hook mutates os in place before calling the base invoke, so the base receives the
        // rewritten arguments.
        handlers["delete"] = object : MethodHook() {
            override fun invoke(proxy: Any, method: Method, os: Array<Any?>): Any {
                rewriteUri(os)
                return super.invoke(proxy, method, os)
            }
        }
        handlers["query"] = object : MethodHook() {

            override fun invoke(proxy: Any, method: Method, os: Array<Any?>): Any {
                rewriteUri(os)
                return super.invoke(proxy, method, os)
            }
        }
        handlers["applyBatch"] = object : MethodHook() {

            override fun invoke(proxy: Any, method: Method, os: Array<Any?>): Any {
                rewriteOperations(os)
                return super.invoke(proxy, method, os)
            }
        }
        handlers["insert"] = object : MethodHook() {

            override fun invoke(proxy: Any, method: Method, os: Array<Any?>): Any {
                rewriteUri(os)
                // Only the first ContentValues argument is changed; when account_type is missing
                // or null, the values are left untouched.
                findValue(os, ContentValues::class.java)?.let { values ->
                    (values.get("account_type") as String?)?.let { value ->
                        values.put("account_type", prefix + value)
                    }
                }
                return super.invoke(proxy, method, os)
            }
        }

    }

    // Prefixes the account_type value of every operation in the batch
    private fun rewriteOperations(os: Array<Any?>) {
        // The first ArrayList argument is treated as the batch, and its operations are edited in
        // place through the private mValues field, read by reflection.
        os[findIndex(os, ArrayList::class.java)]?.let {
            val operations = it as ArrayList<ContentProviderOperation>
            operations.forEach { operation ->
                try {
                    // mValues is an ArrayMap here and a ContentValues otherwise
                    if (BuildVersions.isAtLeastR()) {
                        with((ReflectionHelpers.getObjectField(operation, "mValues") as ArrayMap<String, Any>)) {
                            if (containsKey("account_type")) {
                                (get("account_type") as String?)?.let { value ->
                                    this["account_type"] = prefix + value
                                }
                            }
                        }
                    } else {
                        with((ReflectionHelpers.getObjectField(operation, "mValues") as ContentValues)) {
                            if (containsKey("account_type")) {
                                (get("account_type") as String?)?.let { value ->
                                    put("account_type", prefix + value)
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    AppLog.logError(e)
                }
            }
        }
    }

    /**
     * Rewrites the first Uri argument and the first Bundle argument; either step is skipped when
     * findIndex returns -1 for that type.
     */
    fun rewriteUri(os: Array<Any?>) {
        val index = findIndex(os, Uri::class.java)
        if (index != -1) {
            val value = os[index] as Uri
            // A Uri is rewritten only when its text contains both "account_type" and the
            // hard-coded package name; every match of that name gets the prefix, and the new text
            // is parsed into a fresh Uri.
            if (value.toString().contains("account_type") && value.toString().contains("com.whatsapp")) {
                val replace = "com.whatsapp".toRegex().replace(value.toString(), prefix + "com.whatsapp")
                os[index] = Uri.parse(replace)
            }
        }
        val index2 = findIndex(os, Bundle::class.java)
        if (index2 != -1) {
            val b = os[index2] as Bundle
            b.keySet().forEach {
                // String values and String arrays in the bundle get the same prefix, except
                // entries containing "vnd.android.cursor.item", which stay as they are; values of
                // any other type are ignored.
                when (val v = b[it]) {
                    is String -> {
                        if (v.contains("com.whatsapp") && !v.contains("vnd.android.cursor.item")) {
                            b.putString(it, "com.whatsapp".toRegex().replace(v, prefix + "com.whatsapp"))
                        }
                    }

                    is Array<*> -> {
                        if (v.isArrayOf<String>()) {
                            v as Array<String>
                            // The array is edited element by element in place and then stored
                            // again under the same key.
                            v.forEachIndexed { index, value ->
                                if (value.contains("com.whatsapp") && !value.contains("vnd.android.cursor.item")) {
                                    v[index] = "com.whatsapp".toRegex().replace(value, prefix + "com.whatsapp")
                                }
                            }
                            b.putStringArray(it, v)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first argument that is an instance of c, cast to T, or null when findIndex finds
     * none.
     */
    private fun <T> findValue(os: Array<Any?>, c: Class<T>): T? {
        val index = findIndex(os, c)
        return if (index != -1) {
            os[index] as T
        } else {
            null
        }
    }

    /**
     * Scans left to right and returns the index of the first non-null element whose class is c or
     * a subtype of it; a null array or no match gives -1. For example, with os = [null, uri,
     * bundle], looking for Uri gives 1 and looking for ContentValues gives -1.
     */
    fun findIndex(os: Array<Any?>?, c: Class<*>): Int {
        return os?.let {
            os.forEachIndexed { index, any ->
                if (any != null) {
                    if (any.javaClass == c) {
                        return index
                    } else if (c.isInstance(any)) {
                        return index
                    }

                }
            }
            return -1
        } ?: -1
    }


}
