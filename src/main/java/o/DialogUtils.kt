/*
 * Reports whether the dialog's activity still runs: it uses ownerActivity or, failing that,
 * unwraps the dialog context up to two ContextWrapper layers to find one, then checks isFinishing.
 */
package o

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper

fun Dialog.isOwnerActivityAlive(): Boolean {
    var activity: Activity? = ownerActivity
    var context: Context? = this.context
    var count = 0
    do {
        if (activity == null) count++ else break
        if (context is ContextWrapper) {
            val baseContext = context.baseContext
            context = baseContext
            if (baseContext is Activity) {
                activity = baseContext
            }
        }
    } while (count < 2)

    return (activity != null && !activity.isFinishing)
}
