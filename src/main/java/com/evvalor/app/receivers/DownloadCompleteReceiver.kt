package com.evvalor.app.receivers

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import common.DownloadBinder

class DownloadCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
            val target = Intent(intent)
            // Clearing the component keeps the copy from naming this receiver as its explicit
            // target.
            target.component = null
            // Drop the "com.evvalor." prefix from the target package
            target.getPackage()?.let {
                // For example, "com.evvalor.a.b" becomes "a.b". A package without the prefix is kept
                // whole, since substringAfter returns the full string when the delimiter is
                // missing.
                target.setPackage(it.substringAfter("com.evvalor."))
            }
            // The copy is sent through DownloadBinder rather than the system, so the original
            // broadcast is left unchanged.
            DownloadBinder.getInstance().dispatchBroadcast(target)
        }
    }
}
