/*
 * Exposes a binder to other processes through ContentProvider.call. A call with method
 * get_api_client returns a Bundle holding an ApiClientBinder under the key clint_binder, and
 * callers then use getClientInfo on that binder to read ApiInfo's string for the app context. The
 * query, insert, update, delete and getType methods return null or 0.
 */
package com.evvalor.app.components

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import core.ApiInfo
import core.AppEnv
import core.AppExAidlApiClient

class AppExApiProvider : ContentProvider() {

    /**
     * Created once per provider instance, so every get_api_client call hands out the same binder.
     */
    private val apiClient = ApiClientBinder()

    override fun onCreate(): Boolean {
        return true
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        val bundle = Bundle()
        if ("get_api_client" == method){
            bundle.putBinder("clint_binder", apiClient)
        }
        // Any other method name still gets an empty, non-null Bundle.
        return bundle
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    /**
     * This overload ignores the authority and uses the same method dispatch.
     */
    override fun call(authority: String, method: String, arg: String?, extras: Bundle?): Bundle? {
        return call(method, arg, extras)
    }

    class ApiClientBinder : AppExAidlApiClient.Stub() {
        override fun getClientInfo(): String? {
            return ApiInfo.instance.getInfo(AppEnv.getContext())
        }
    }
}
