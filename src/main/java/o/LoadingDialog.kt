/*
 * Keeps at most one app-wide loading dialog: show builds and shows a non-cancelable dialog only
 * when none is held, so repeat calls while one is open change nothing, including its text. dismiss
 * closes it only if its activity is alive and it is showing, yet always drops the reference, so
 * the next show starts fresh.
 */
package o

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.evvalor.app.view.LoadingLayoutKit
import com.evvalor.com.google.android.apps.youtube.music.R

object LoadingDialog {

    private var dialog: Dialog? = null

    fun show(
        context: Context,
        resId: Int,
    ) {
        show(context, context.getString(resId))
    }

    fun show(
        context: Context,
        msg: String? = null,
        indeterminate: Boolean = false,
        max: Int? = null,
    ) {
        try {
            if (dialog == null) {
                dialog = AlertDialog.Builder(context, R.style.Theme_GBox_Dialog_Loading)
                    .setCancelable(false)
                    .setView(LoadingLayoutKit(context).apply {
                        setText(msg)
                        setLightStyle(true)
                    })
                    .create()
                dialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismiss() {
        dialog?.apply {
            if (isOwnerActivityAlive() && isShowing) {
                dismiss()
            }
        }
        dialog = null
    }

}
