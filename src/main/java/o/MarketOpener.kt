/*
 * Sends a package name to the com.android.vending store. openMarket builds a market details view
 * intent bound to that package and hands it to GboxManager; openMarketWithLoading shows the
 * loading dialog, runs openMarket on a background coroutine and dismisses the dialog on the main
 * thread. Null or empty names do nothing.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import common.GboxManager
import com.evvalor.com.google.android.apps.youtube.music.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun openMarketWithLoading(
    context: Context,
    pkgName: String?
) {
    if (pkgName.isNullOrEmpty()) return
    LoadingDialog.show(context, R.string.message_loading_start)
    GlobalScope.launch(Dispatchers.Default) {
        openMarket(pkgName)
        withContext(Dispatchers.Main) {
            LoadingDialog.dismiss()
        }
    }
}

fun openMarket(pkgName: String?) {
    if (pkgName.isNullOrEmpty()) {
        return
    }
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("market://details?id=" + pkgName)
    intent.setPackage("com.android.vending")
    GboxManager.instance().startIntent(intent)
}
