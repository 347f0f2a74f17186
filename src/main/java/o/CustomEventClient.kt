package o

import android.net.Uri
import android.os.Bundle

object CustomEventClient {
    fun call(event: String, params: Bundle? = null): Bundle? {
        return try {
            val uri = Uri.parse("content://com.evvalor.android.custom_event")
            // Any exception, such as no provider for this authority, is reported and null is
            // returned.
            AppRuntime.appContext().contentResolver.call(uri, event, null, params)
        } catch (e: Exception) {
            ErrorReporter.report(e)
            null
        }
    }
}
