/*
 * Intercepts intents through four overrides of the LocaleList base. Each override returns null or
 * false unless it takes the intent over. Speech-recognition lookups raise a dialog offering to
 * fetch a search app, and http(s) VIEW links from the server side can be cancelled in favour of a
 * stored dependency package. Geo links ending in "q=()" are rewritten in place, and Play Store
 * links are handed to "start_google_play". The only shared state is a lazily cached
 * SharedPreferences file named "remote".
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.View
import com.evvalor.com.google.android.apps.youtube.music.R

open class ServiceConnection : LocaleList() {

    /**
     * Backing cache for the preferences getter; it stays null until the first read.
     */
    private var prefs: SharedPreferences? = null

    /**
     * Opens the "remote" preferences in multi-process mode on first access and reuses the same
     * instance afterwards.
     */
    private val preferences: SharedPreferences
        get() {
            if (prefs == null) {
                prefs =
                    AccessibilityNodeInfo.getDefaultImpl()!!.getSharedPreferences("remote", Context.MODE_MULTI_PROCESS)
            }
            return prefs!!
        }

    /**
     * Every path returns null, so resolution is never replaced here. The dialog for
     * RECOGNIZE_SPEECH is only a side effect, and it is skipped when read() yields the Gmail
     * package.
     */
    override fun getDefaultImpl(resolveInfo: ResolveInfo?, intent: Intent, type: String?, flags: Int): ResolveInfo? {
        val pkgName = Bitmap.asBinder().read()
        if ("com.google.android.gm" != pkgName) {
            val action = intent.action
            if (RecognizerIntent.ACTION_RECOGNIZE_SPEECH == action) {
                val activity = Configuration.getDefaultImpl().asBinder()
                val builder = PackageItemInfo(activity)
                builder.getDefaultImpl(R.string.require_component_title)
                builder.asBinder(R.string.require_component_message)
                // Tapping the dialog's action asks for a market start of the search app's package.
                builder.asBinder { v -> openSearchAppMarket(v) }
                builder.asBinder()
            }
        }
        return null
    }

    /**
     * The view argument is not read; only the fixed package name is sent as the "start_app_market"
     * request.
     */
    private fun openSearchAppMarket(view: View) {
        val bundle = Bundle()
        bundle.putString("package_name", "com.google.android.googlequicksearchbox")
        AssistContent.asBinder
            .setDefaultImpl("start_app_market", bundle)
    }

    /**
     * Returns RESULT_CANCELED only when all of these hold: an http(s) VIEW link, isFromServer set,
     * a stored dependency package, and a false invoke check on that package. Every other path
     * returns null.
     */
    override fun onTransact(intent: Intent, isFromServer: Boolean): Int? {
        val action = intent.action
        if (Intent.ACTION_VIEW == action) {
            val data = intent.data
            if (data != null) {
                val scheme = data.scheme
                val isHttp = "http" == scheme || "https" == scheme
                val callingPkg = Spanned.getInst().virtualClientPkgName
                // 谷歌地图内打开的网页链接
                if (isHttp && "com.google.android.apps.maps" == callingPkg) {
                    return null
                }

                // An explicit target package that passes the invoke check is left alone.
                val pkgName = intent.`package`
                if (pkgName != null && Bitmap.asBinder()
                    .invoke(pkgName)
                ) {
                    return null
                }

                if (isHttp) {
                    if (isFromServer) {
                        val defBrowser = preferences
                            .getString("dependency_pkg_name", null)
                        // The package, app name and icon URI all come from the same "remote"
                        // preferences. They are forwarded as event 1004 under the
                        // "start_def_browser" event name.
                        if (!TextUtils.isEmpty(defBrowser) && !Bitmap.asBinder().invoke(defBrowser)) {
                            val appName = preferences
                                .getString("dependency_app_name", null)
                            val uri = preferences.getString(
                                "dependency_icon_uri", null
                            )
                            val eventBundle = Bundle()
                            eventBundle.putString(
                                "package_name", defBrowser
                            )
                            eventBundle.putString(
                                "event_name", "start_def_browser"
                            )
                            eventBundle.putString("app_name", appName)
                            eventBundle.putString("icon_uri", uri)

                            CharArrayReader.asBinder(
                                1004,
                                eventBundle
                            )
                            return Activity.RESULT_CANCELED
                        }
                    }
                    // Client-side http links and links with no stored dependency are not
                    // intercepted.
                    return null
                }
            }
        }
        return null
    }

    /**
     * Runs the geo rewrite first, then the Play Store redirect. A successful redirect returns
     * LocaleList.getDefaultImpl; all other paths return null.
     */
    override fun asInterface(
        intent: Intent?, options: Bundle?
    ): Int? {
        FileOutputStream.asBinder(
            "onInterceptStartActivityC " + intent + " " + intent?.data
        )
        if (intent != null && Intent.ACTION_VIEW == intent.action && intent.data != null) {
            val data = intent.data
            if ("geo" == data?.scheme) {
                val s = intent.data?.schemeSpecificPart
                // For example, "geo:0,0?q=()" has the scheme-specific part "0,0?q=()". Splitting
                // on "?" gives "0,0", so the data becomes "geo:0,0?q=0,0". The intent is changed
                // in place and null is still returned.
                if (s != null && s.endsWith("q=()")) {
                    FileOutputStream.asBinder("share map q=()")
                    val ss = s.split("?")
                    if (ss.isNotEmpty()) {
                        intent.setData(Uri.parse("geo:" + ss[0] + "?q=" + ss[0]))
                        return null
                    }
                }
            }
        }
        if (intent != null && (Intent.ACTION_VIEW == intent.action || "com.android.finsky.APP_DETAILS_DIALOG" == intent.action)) {
            val data = intent.data
            var isGoogle = "play.google.com" == data?.host
            if (!isGoogle) {
                // Matches when the intent targets DataOutput.read by package with a market URI, or
                // by component with a market or http URI.
                isGoogle = (DataOutput.read == intent.`package` && "market" == intent.data?.scheme)
                        || (DataOutput.read == intent.component?.packageName
                        && ("market" == intent.data?.scheme
                        || "http" == intent.data?.scheme))
            }

            var id = (intent.data?.getQueryParameter("id"))
            // The details-dialog action always counts as a Play request, and its id comes from the
            // "docid" extra, replacing any query parameter.
            if ("com.android.finsky.APP_DETAILS_DIALOG" == intent.action) {
                val extra = intent.extras
                id = extra?.getString("docid")
                isGoogle = true
            }
            if (isGoogle && !id.isNullOrEmpty()) {
                FileOutputStream.asBinder(
                    "onInterceptStartActivity " + intent.data
                )

                val bundle = Bundle()
                bundle.putString("package_name", id)
                val startOk = AssistContent.asBinder.setDefaultImpl(
                    "start_google_play", bundle
                )
                if (startOk != null) {
                    // getInt defaults to -1, and a null options bundle also yields null. Either
                    // case skips the reply, so only requests that carry a request code receive
                    // RESULT_CANCELED through the stored result target and who.
                    val fragmentRequestCode = options?.getInt("args_request_code", -1)
                    if (fragmentRequestCode != null && fragmentRequestCode != -1) {
                        val arg = options!!.getBinder("args_result_to")
                        val resultWho = options.getString(
                            "args_result_who", null
                        )
                        Bitmap.asBinder().asInterface(
                            arg,
                            resultWho, fragmentRequestCode, Activity.RESULT_CANCELED,
                            null
                        )
                    }
                    return LocaleList.getDefaultImpl
                }
            }
        }
        return null
    }

    /**
     * A narrower Boolean form of the Play redirect. It accepts play.google.com hosts, or market
     * URIs whose component package is the Play Store. It returns true only when
     * "start_google_play" gives a non-null result.
     */
    override fun onTransact(intent: Intent): Boolean {
        val action = intent.action
        if (Intent.ACTION_VIEW == action) {
            var isGoogle = "play.google.com" == intent.data?.host
            if (!isGoogle) {
                isGoogle = ("com.android.vending" == intent.component?.packageName) && ("market" == intent.data?.scheme)
            }

            val id = intent.data?.getQueryParameter("id")
            if (isGoogle && !id.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("package_name", id)
                val startOk = AssistContent.asBinder.setDefaultImpl(
                    "start_google_play", bundle
                )
                if (startOk != null) {
                    return true
                }
            }
        }
        return false
    }

}
