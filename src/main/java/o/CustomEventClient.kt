/*
 * Sends a named event and optional extras to a fixed content provider via ContentResolver.call,
 * returning its reply, or null if the call throws.
 */
package o

import core.AppEnv
import core.Logger
import android.net.Uri
import android.os.Bundle

object CustomEventClient {
    fun call(event: String, params: Bundle? = null): Bundle? {
        return try {
            val uri = Uri.parse("content://com.evvalor.android.custom_event")
            AppEnv.getContext().contentResolver.call(uri, event, null, params)
        } catch (e: Exception) {
            Logger.logError(e)
            null
        }
    }
}
