/*
 * Runs an in-app web browser that looks for playable videos on the pages it loads and casts a
 * chosen one to a TV through Connect SDK. Pages are opened from the search box, the shortcut
 * tiles, the last-visited list or intent extras. The WebViewClient saves each page start to the
 * history table, and onLoadResource clears listVideoWebModel on each new page before handing the
 * page to the YouTube or Vimeo extractors or handing single resources to WebCastVideoFinder. The
 * cast button shows that list in a bottom sheet and starts playback only while the shared
 * Constants.MTV device is set. initView must run before bindViewModel, because the adapter,
 * database and dialogs it builds are used there.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieSyncManager
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsavan.tv.screenmirroring2.App
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.bottom_sheet.IClickBSelectResolutionWeb
import com.lorsavan.tv.screenmirroring2.bottom_sheet.TV_BottomSheetSelectResolutionWeb
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback
import com.lorsavan.tv.screenmirroring2.callback.IConnectTV
import com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel
import com.lorsavan.tv.screenmirroring2.data.model.VideoWebModel
import com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel
import com.lorsavan.tv.screenmirroring2.database.AppDatabase
import com.lorsavan.tv.screenmirroring2.databinding.ActivityWebCastBinding
import com.lorsavan.tv.screenmirroring2.dialog.DialogDisconnectTV
import com.lorsavan.tv.screenmirroring2.dialog.DialogFeedback
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogBlockerWebBrowserCast
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogExitBrowser
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogPopupHelp
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogSearchEngineBrowser
import com.lorsavan.tv.screenmirroring2.popup_menu.PopupMenuMain
import com.lorsavan.tv.screenmirroring2.service.ForegroundService
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment
import com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioScreenActivity
import com.lorsavan.tv.screenmirroring2.ui.help.HelpScreenActivity
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.adapter.LastVisitedAdapter
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig
import com.lorsavan.tv.screenmirroring2.utils.Constants
import com.lorsavan.tv.screenmirroring2.utils.printLog
import com.lorsavan.tv.screenmirroring2.utils.widget.tap
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import kotlin.reflect.KClass
import vimeoextractor.VimeoExtractor

class WebCastActivity : BaseActivity<WebCastViewModel, ActivityWebCastBinding>(), IConnectTV {
    lateinit var appDatabase: AppDatabase
    lateinit var dialogSearchEngineBrowser: TV_DialogSearchEngineBrowser
    var dialogPopupHelp: TV_DialogPopupHelp? = null
    private lateinit var popupMenuWeb: PopupMenuMain
    private lateinit var lastVisitedAdapter: LastVisitedAdapter
    private lateinit var mInputMethodManager: InputMethodManager
    private var mediaPlayer: MediaPlayer? = null
    lateinit var dialogBlockerWebBrowserCast: TV_DialogBlockerWebBrowserCast
    private var launchSession: LaunchSession? = null
    lateinit var defaultSSLSF: SSLSocketFactory
    /**
     * Videos found on the current page. It is cleared whenever onLoadResource sees a new page and
     * is read by the cast bottom sheet and updateFoundVideosBar. mutableListOf returns an
     * ArrayList on the JVM, and the cast to ArrayList when the bottom sheet is opened relies on
     * that.
     */
    var listVideoWebModel: MutableList<VideoWebModel> = mutableListOf()
    private val TAG: String = "WebCastActivity"
    var qualityList: Array<String> = arrayOf(" ", "240p", "360p", "720p", "1080p")
    var thumbList: Array<String> = arrayOf("640", "940", "1280", "base")
    /**
     * Set by the refresh button so that the next onLoadResource treats the reloaded page as new,
     * even though its URL has not changed. onLoadResource clears it again.
     */
    private var pageReload = false
    private lateinit var dialogExitBrowser: TV_DialogExitBrowser
    private lateinit var dialogDisconnectTv: DialogDisconnectTV
    private lateinit var dialogCastToTv: TV_DialogCastToTv
    private lateinit var bottomSheetSelectResolutionWeb: TV_BottomSheetSelectResolutionWeb
    private lateinit var dialogFeedback: DialogFeedback
    private lateinit var app: App
    override fun getContentView(): Int {
        return R.layout.activity_web_cast
    }

    override fun initStatusBar() {
    }

    /**
     * Sets up the WebView, opens the first page from the intent extras, and builds the adapter,
     * input manager and dialogs that bindViewModel and the WebViewClient use later.
     */
    override fun initView() {
        FirebaseAnalytics.getInstance(this).logEvent("Cast_web_2", Bundle())
        mDataBinding.webView.settings.javaScriptEnabled = true
        mDataBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        mDataBinding.webView.settings.domStorageEnabled = true
        mDataBinding.webView.settings.saveFormData = false
        mDataBinding.webView.settings.allowUniversalAccessFromFileURLs = false
        mDataBinding.webView.settings.allowFileAccessFromFileURLs = false

        defaultSSLSF = HttpsURLConnection.getDefaultSSLSocketFactory()

        mDataBinding.toolbarWebCast.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                try {
                    val bool = URLUtil.isValidUrl(query)
                    printLog("bool: $bool")

                    // A valid URL is opened directly, anything else goes to the search engine
                    if (bool) {
                        mDataBinding.webView.loadUrl(query ?: "")
                    } else if (query != null) {
                        // The query is URL-encoded and appended to the keySearchEngine prefix.
                        mDataBinding.webView.loadUrl(dataManager.keySearchEngine + Uri.encode(query))
                    }
                    // Show the web view and hide the start screen.
                    showOrHideMain(View.VISIBLE, View.GONE)
                    showBack()
                    showRefresh()
                    showHome()
                    mInputMethodManager.hideSoftInputFromWindow(mDataBinding.webView.windowToken, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }
        })

        try {
            // toString() on a missing extra gives the text "null", not null. That is why valueWeb
            // is later compared with the string "null" rather than checked for null.
            isIntentScreen = (intent.getStringExtra("key_screen") as String?).toString()
            valueWeb = (intent.getStringExtra("key_home_web") as String?).toString()
            // This one uses an elvis operator, so a missing search extra becomes "" instead of
            // "null".
            valueSearch = intent.getStringExtra("key_home_search") ?: ""
            Log.e(TAG, "initView: $valueSearch")
            Log.e(TAG, "initView: $valueWeb")

            // There are three start cases. With no web extra and no search extra, the Google start
            // page is loaded. With a search extra only, the query is submitted through the search
            // box listener. With a web extra, that URL is loaded. In the first two cases valueWeb
            // becomes the Google URL, so Back and Home return there.
            if (valueWeb == "null") {
                if (valueSearch.isEmpty()) {
                    mDataBinding.webView.loadUrl("https://www.google.com/")
                } else {
                    // Passing true submits the query, so onQueryTextSubmit runs at once and either
                    // loads it as a URL or searches for it.
                    mDataBinding.toolbarWebCast.searchView.setQuery(valueSearch, true)
                }
                valueWeb = "https://www.google.com/"

            } else {
                mDataBinding.webView.loadUrl(valueWeb)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Cookie syncing starts here. onPageFinished calls sync() after each page so cookies are
        // flushed while browsing.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().startSync()

        appDatabase = AppDatabase.getInstance(this)!!

        mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        mDataBinding.contentMain.rclLastVisited.setHasFixedSize(true)
        mDataBinding.contentMain.rclLastVisited.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A tap on a last-visited entry loads its link. It swaps the start screen for the web view
        // only if the start screen is showing at that moment.
        lastVisitedAdapter = LastVisitedAdapter(this, {
            mDataBinding.webView.loadUrl(it.link)
            if (mDataBinding.contentMain.llContentMain.isShown) {
                showOrHideMain(View.VISIBLE, View.GONE)
            }
        }, ArrayList())
        mDataBinding.contentMain.rclLastVisited.adapter = lastVisitedAdapter


        // The exit confirmation is shared by the close icon and the system back key. Confirming
        // closes the whole activity, while cancelling only dismisses the dialog.
        dialogExitBrowser = TV_DialogExitBrowser(this, true, object : DialogCallback() {
            override fun onExit() {
                super.onExit()
                dialogExitBrowser.dismiss()
                this@WebCastActivity.finish()
            }

            override fun onCancel() {
                super.onCancel()
                if (dialogExitBrowser.isShowing) {
                    dialogExitBrowser.dismiss()
                }
            }
        })

        // This is a fresh App object, not one taken from the context. Its onConnectTV field points
        // back here, so deviceListener's main-thread posts land in this activity's onConnect,
        // onDisconnect and onFail.
        app = App()
        app.onConnectTV = this
        setDialogCast()
        // The cast icon is set from the current state of the shared device, because a TV may
        // already have been connected on another screen.
        showOrHideIconCast()
        showHidePremium()
    }


    /**
     * Wires the toolbar, bottom bar, shortcut tiles and cast button, then installs the
     * WebViewClient that drives history saving and video detection. It uses the adapter, database
     * and dialogs created in initView.
     */
    override fun bindViewModel() {
        mDataBinding.toolbarWebCast.imgCloseWeb.tap {
            try {
                dialogExitBrowser.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mDataBinding.toolbarWebCast.imgHelp.tap {
            showActivity(HelpScreenActivity::class.java, null)
        }

        mDataBinding.toolbarWebCast.imgCast.tap {
            hConnectToggle()
        }

        mDataBinding.bottomNavWeb.ivMenuCastPhoto.tap {

            // A new popup is built on each tap. WebCastMenuClickListener receives this activity to
            // act on the chosen menu item.
            popupMenuWeb = PopupMenuMain(this, R.layout.dot_menu_browser, WebCastMenuClickListener(this))
            popupMenuWeb.show(mDataBinding.bottomNavWeb.viewHorizontal)

        }

        mDataBinding.bottomNavWeb.linearBack.tap {
            backDisplay()
        }


        mDataBinding.bottomNavWeb.linearForward.tap {
            forwardDisplay()
        }

        mDataBinding.bottomNavWeb.linearHome.tap {
            homeDisplay()
        }

        // Marking the reload makes onLoadResource reset the video list and rerun the extractors
        // for the same URL. Without it, the reloaded page's resources would only be added to the
        // old list.
        mDataBinding.toolbarWebCast.ivRefresh.setOnClickListener {
            pageReload = true
            mDataBinding.webView.reload()
        }

        loadDataLastVisited()

        // Each tile appends a plain word to the keySearchEngine prefix. For example, the YouTube
        // tile runs a search for "youtube" rather than opening the site directly.
        mDataBinding.contentMain.linearYoutube.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "youtube")
            showOrHideMain(View.VISIBLE, View.GONE)
        }

        mDataBinding.contentMain.linearVimeo.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "vimeo")
            showOrHideMain(View.VISIBLE, View.GONE)
        }

        mDataBinding.contentMain.linearBuzzVideo.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "buzzvideo")
            showOrHideMain(View.VISIBLE, View.GONE)
        }

        mDataBinding.contentMain.linearGoogle.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "google")
            showOrHideMain(View.VISIBLE, View.GONE)
        }

        mDataBinding.contentMain.linearSoundCloud.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "soundcloud")
            showOrHideMain(View.VISIBLE, View.GONE)
        }

        mDataBinding.contentMain.linearYahoo.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "yahoo")
            showOrHideMain(View.VISIBLE, View.GONE)
        }

        mDataBinding.contentMain.linearImdb.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "imdb")
            showOrHideMain(View.VISIBLE, View.GONE)
        }

        mDataBinding.contentMain.linearTwitch.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "twitch")
            showOrHideMain(View.VISIBLE, View.GONE)
        }

        mDataBinding.contentMain.linearFox.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "fox")
            showOrHideMain(View.VISIBLE, View.GONE)
        }

        mDataBinding.contentMain.linearLivestream.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "livestream")
            showOrHideMain(View.VISIBLE, View.GONE)
        }

        mDataBinding.contentMain.linearEspn.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "espn")
            showOrHideMain(View.VISIBLE, View.GONE)
        }

        mDataBinding.contentMain.linearYtbGaming.tap {
            mDataBinding.webView.loadUrl(dataManager.keySearchEngine + "ytbgaming")
            showOrHideMain(View.VISIBLE, View.GONE)
        }

        mDataBinding.bottomNavWeb.ivShowCast.tap {
            // The callback receives the chosen video as `it`. Every found video is copied into a
            // TypeModel with id 0, so the player screen and the service both get the full playlist
            // alongside the chosen item. Nothing is cast when no device is set. In that case the
            // cast dialog opens instead, and an empty list does nothing.
            bottomSheetSelectResolutionWeb = TV_BottomSheetSelectResolutionWeb(this as Activity, listVideoWebModel as ArrayList<VideoWebModel>, IClickBSelectResolutionWeb {
                val intent = Intent(this@WebCastActivity, CastVideoAudioScreenActivity::class.java)
                val listTypeModel: ArrayList<TypeModel> = ArrayList()
                for (i in listVideoWebModel.indices) {
                    val typeModel = TypeModel(0, listVideoWebModel[i].link, listVideoWebModel[i].image.toString(), listVideoWebModel[i].name, "", listVideoWebModel[i].size, listVideoWebModel[i].type, "", "")
                    listTypeModel.add(typeModel)
                }
                if (Constants.MTV != null) {

                    if (listVideoWebModel.size > 0) {

                        val bundle = Bundle()
                        bundle.putParcelableArrayList("intent list video", listTypeModel)
                        bundle.putString("intent bundle activity", "cast web")
                        bundle.putString(" intent bundle video path", it.link)
                        intent.putExtra("intent bundle video", bundle)
                        startActivity(intent)

                        // The foreground service gets the same chosen item and playlist in its own
                        // extras, marked as "video/audio".
                        val foreGroundService = Intent(this, ForegroundService::class.java)
                        foreGroundService.putExtra("typeModelToForeGroundService", TypeModel(0, it.link, it.image.toString(), it.name, "", it.size.toString(), it.type, "", "") as Parcelable)
                        foreGroundService.putExtra("listTypeModelToForeGroundService", listTypeModel as Serializable)
                        foreGroundService.putExtra("typeMediaToForeGroundService", "video/audio")
                        startService(foreGroundService)
                    }

                } else {
                    dialogCastToTv.show()
                }


            })
            bottomSheetSelectResolutionWeb.show(supportFragmentManager, "BottomSheetSelectResolutionWeb")

        }


        mDataBinding.webView.webViewClient = object : WebViewClient() {

            // This is the page that onLoadResource last treated as new. It starts as the WebView's
            // URL at the moment the client is created.
            var currentPage: String? = mDataBinding.webView.url
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            // Links with the intent scheme are swallowed instead of being loaded
            @Suppress("OverridingDeprecatedMember", "DEPRECATION")
            override fun shouldOverrideUrlLoading(webView: WebView?, str: String): Boolean {

                // This is the older string overload. Returning true stops the WebView from loading
                // the link, so intent: links never open another app or leave the page.
                return if (str.startsWith("intent")) {
                    true
                } else super.shouldOverrideUrlLoading(webView, str)

            }

            override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {

                // A null request turns into the text "null", which does not start with "intent",
                // so it falls through to the default handling.
                return if (request?.url.toString().startsWith("intent")) {
                    true
                } else super.shouldOverrideUrlLoading(webView, request)

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mDataBinding.let { mDataBinding.toolbarWebCast.progressLoadPage.visibility = View.VISIBLE }


                // Posting defers the work until after the callback returns. The history row stores
                // the WebView's own title and url, not the url parameter, with id 0 and the
                // current time as text.
                Handler(Looper.getMainLooper()).post {
                    // about:blank stands for the empty start state. The start screen returns,
                    // navigation icons are greyed out, and the search box is emptied with the
                    // keyboard closed.
                    if (url.equals("about:blank", ignoreCase = true)) {
                        showOrHideMain(View.GONE, View.VISIBLE)
                        hideBack()
                        hideForward()
                        hideHome()
                        hideRefresh()
                        mDataBinding.toolbarWebCast.searchView.onActionViewExpanded()
                        mDataBinding.toolbarWebCast.searchView.setQuery("", false)
                        mDataBinding.toolbarWebCast.searchView.clearFocus()
                        mInputMethodManager.hideSoftInputFromWindow(mDataBinding.webView.windowToken, 0)
                    } else {
                        AppDatabase.getInstance(this@WebCastActivity)?.webHistoryDAO()?.insertHistoryModel(WebHistoryModel(0, "", mDataBinding.webView.title.toString(), mDataBinding.webView.url.toString(), Calendar.getInstance().time.toString()))

                    }

                }


            }

            // When any page finishes, Back, Home and Refresh are turned on and progress is hidden.
            // Forward is only ever turned off here, when there is no forward history. Turning it
            // back on is left to backDisplay.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mDataBinding.toolbarWebCast.progressLoadPage.visibility = View.GONE
                CookieSyncManager.getInstance().sync()
                showBack()
                if (!mDataBinding.webView.canGoForward()) {
                    hideForward()
                }
                showHome()
                showRefresh()

                if (url.equals("about:blank", ignoreCase = true)) {
                    showOrHideMain(View.GONE, View.VISIBLE)
                    mDataBinding.toolbarWebCast.searchView.onActionViewExpanded()
                    mDataBinding.toolbarWebCast.searchView.setQuery("", false)
                    mDataBinding.toolbarWebCast.searchView.clearFocus()
                    mInputMethodManager.hideSoftInputFromWindow(mDataBinding.webView.windowToken, 0)
                }

            }

            // This is the deprecated overload, and it only stops the progress bar. The page state
            // and the video list are left as they are.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                mDataBinding.toolbarWebCast.progressLoadPage.visibility = View.GONE

            }

            // Runs once per loaded resource. The first resource after a navigation or a refresh
            // resets the found-video list and runs the site extractors. Later resources of the
            // same page are scanned one by one by WebCastVideoFinder.
            override fun onLoadResource(view: WebView?, url: String?) {
                // newUrl is the page the WebView shows, while url is the resource that just
                // loaded. A null view gives the text "null" for both newUrl and title.
                val newUrl = view?.url.toString()
                val title = view?.title.toString()

                // Same page (or a search fragment) without a reload: scan the loaded resource for videos
                if ((newUrl == currentPage || newUrl.contains("#searching")) && !pageReload) {
                    val loadResourceTask = WebCastVideoFinder(this@WebCastActivity, newUrl, url.toString(), title)
                    loadResourceTask.start()
                } else {
                    // A new page is detected here. This resource itself is not passed to
                    // WebCastVideoFinder; only the site extractors below run for it.
                    currentPage = newUrl
                    pageReload = false
                    listVideoWebModel.clear()

                    showOrHideCast(View.GONE, View.VISIBLE)
                    if (currentPage?.contains("https://m.youtube.com/watch?v=") == true) {
                        val videoId = newUrl.replace("https://m.youtube.com/watch?v=", "")
                        WebCastYouTubeExtractor(this@WebCastActivity).extract("http://youtube.com/watch?v=$videoId")

                    } else if (currentPage?.contains("https://vimeo.com/") == true) {
                        listVideoWebModel.clear()
                        val videoId = newUrl.replace("https://vimeo.com/", "")
                        if (videoId.matches("\\d+".toRegex())) {
                            VimeoExtractor.getInstance().fetchVideoWithIdentifier(videoId, null, WebCastVimeoListener(this@WebCastActivity))
                        }

                    }
                }
            }
        }
    }

    /**
     * If a device is connected, it offers to disconnect with a message built from the device's
     * friendly name. Otherwise it opens the device picker.
     */
    private fun hConnectToggle() {
        if (Constants.MTV != null && Constants.MTV?.isConnected == true) {
            setDialogDisconnectTV("Connect to " + Constants.MTV?.friendlyName)

        } else {
            dialogCastToTv.show()

        }
    }

    /**
     * A new dialog is built on each call. Confirming tears down the shared device: it disconnects
     * if still connected, detaches deviceListener, and clears Constants.MTV. It then posts
     * onDisconnect through app.onConnectTV so the icon resets. The dialog closes whether or not a
     * device was set.
     */
    private fun setDialogDisconnectTV(s: String) {
        dialogDisconnectTv = DialogDisconnectTV(this, false, s, {

            Constants.MTV?.let {
                if (Constants.MTV?.isConnected!!) {
                    Constants.MTV?.disconnect()
                }
                Constants.MTV?.removeListener(deviceListener)
                Constants.MTV = null
                val mainLoop = Looper.getMainLooper()
                if (mainLoop != null) {
                    val mainHandler = Handler(mainLoop)
                    mainHandler.post {
                        app.onConnectTV.onDisconnect()
                    }
                }
            }

            if (dialogDisconnectTv.isShowing) {
                dialogDisconnectTv.dismiss()
            }


        })
        dialogDisconnectTv.show()
    }

    /**
     * Builds the device picker once. It can only be left through its own cancel action, because
     * setCancelable(false) is applied.
     */
    private fun setDialogCast() {
        dialogCastToTv = TV_DialogCastToTv(
            this as Activity,
            true,
            object : DialogCallback() {
                override fun onHelp() {
                    super.onHelp()
                    dialogPopupHelp =
                        TV_DialogPopupHelp(this@WebCastActivity, true, WebCastHelpCallback(this@WebCastActivity))
                    dialogPopupHelp!!.show()

                }

                override fun onCancel() {
                    super.onCancel()
                    dialogCastToTv.dismiss()
                }

                // Picking a device while another is set first detaches the listener from the old
                // one and disconnects it. This keeps a single device in Constants.MTV and a single
                // listener attached. The outcome arrives later through deviceListener.
                override fun onClickDevice(connectableDevice: ConnectableDevice) {
                    super.onClickDevice(connectableDevice)
                    if (Constants.MTV == null) {
                        Constants.MTV = connectableDevice
                    } else {
                        Constants.MTV!!.removeListener(deviceListener)
                        Constants.MTV!!.disconnect()
                        Constants.MTV = null
                        Constants.MTV = connectableDevice

                    }
                    Constants.MTV!!.addListener(deviceListener)
                    Constants.MTV!!.connect()
                }

            }
        ).apply { setCancelable(false) }

    }

    /**
     * Called on the main thread from deviceListener.onDeviceReady. It caches the device's
     * MediaPlayer capability and shows a toast only if the device still reports itself connected.
     */
    override fun onConnect() {
        try {
            mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_connect)
            mediaPlayer = Constants.MTV?.getCapability(MediaPlayer::class.java)
            if (Constants.MTV != null && Constants.MTV!!.isConnected)
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDisconnect() {
        mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        mediaPlayer = null

    }

    override fun onFail() {
        mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        mediaPlayer = null
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show()
    }

    /**
     * Connection events for whichever device is in Constants.MTV. Each handler that updates the UI
     * posts to the main looper, so the view work runs on the main thread whatever thread the
     * callback arrives on. Pairing requests are accepted without any action.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        override fun onPairingRequired(connectableDevice: ConnectableDevice, service: DeviceService, pairingType: DeviceService.PairingType) {
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN -> {}
                DeviceService.PairingType.PIN_CODE -> {}
                DeviceService.PairingType.NONE -> {}
                else -> {}
            }
        }

        // The shared device is torn down before onFail is posted, so a retry starts from an empty
        // Constants.MTV.
        override fun onConnectionFailed(connectableDevice: ConnectableDevice, error: ServiceCommandError) {
            connectFailed(Constants.MTV)
            val mainLoop = Looper.getMainLooper()


            if (mainLoop != null) {
                val mainHandler = Handler(mainLoop)
                mainHandler.post {
                    app.onConnectTV.onFail()
                }
            }

        }

        // Logs a success event, then on the main thread updates the cast icon through onConnect
        // and closes the picker if it is still open.
        override fun onDeviceReady(connectableDevice: ConnectableDevice) {
            FirebaseAnalytics.getInstance(this@WebCastActivity).logEvent("User_Connect_Success", Bundle())

            val mainLoop = Looper.getMainLooper()
            if (mainLoop != null) {
                val mainHandler = Handler(mainLoop)
                mainHandler.post {
                    app.onConnectTV.onConnect()

                    if (dialogCastToTv.isShowing) {
                        dialogCastToTv.dismiss()
                    }
                }
            }


        }

        // connectEnded clears the shared device without calling disconnect, because the device has
        // already dropped the connection.
        override fun onDeviceDisconnected(connectableDevice: ConnectableDevice) {

            Log.d(TAG, "onDeviceReady: c")
            connectEnded(Constants.MTV)
            val mainLoop = Looper.getMainLooper()
            if (mainLoop != null) {
                val mainHandler = Handler(mainLoop)
                mainHandler.post {
                    app.onConnectTV.onDisconnect()
                }
            }

        }

        override fun onCapabilityUpdated(connectableDevice: ConnectableDevice, added: List<String>, removed: List<String>) {}
    }

    /**
     * Logs the device's address if one was given. It then detaches the listener, disconnects, and
     * clears Constants.MTV if it is set; if it is not set, it does nothing.
     */
    fun connectFailed(device: ConnectableDevice?) {
        if (device != null)
            Log.d("2ndScreenAPP", "Failed to connect to " + device.ipAddress)

        if (Constants.MTV != null) {
            Constants.MTV?.removeListener(deviceListener)
            Constants.MTV?.disconnect()
            Constants.MTV = null
        }
    }

    fun connectEnded(device: ConnectableDevice?) {

        Constants.MTV?.removeListener(deviceListener)
        Constants.MTV = null

    }

    /**
     * Switches the bottom bar between the animated cast icon and its inactive twin, depending on
     * whether listVideoWebModel has entries. runOnUiThread lets it be called from any thread. This
     * class never calls it itself.
     */
    internal fun updateFoundVideosBar() {

        if (listVideoWebModel.size > 0 && listVideoWebModel.isNotEmpty()) {
            runOnUiThread {
                showOrHideCast(View.VISIBLE, View.GONE)
                val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.expand_in)
                mDataBinding.bottomNavWeb.ivShowCast.startAnimation(animation)
            }
        } else {
            runOnUiThread {
                showOrHideCast(View.GONE, View.VISIBLE)
            }
        }


    }

    /**
     * The view model loads last-visited rows from the database and drives the given progress bar.
     * Each value it publishes is passed to the adapter's addList. This runs from bindViewModel and
     * again from homeDisplay.
     */
    private fun loadDataLastVisited() {
        mViewModel.getDataLastVisited(this, appDatabase, mDataBinding.contentMain.progressBar)
        mViewModel.liveLastVisited.observe(this) {
            lastVisitedAdapter.addList(it)
        }
    }


    /**
     * There are three cases. With back history, it goes back, turns Forward on if possible, and
     * keeps the web view shown. With no history and the web view shown, it reloads valueWeb and
     * hides the cast icon. With the start screen showing, it wipes history and cache and greys out
     * all navigation.
     */
    private fun backDisplay() {
        Log.e(TAG, "Display: Back")
        try {
            if (mDataBinding.webView.canGoBack()) {
                mDataBinding.webView.goBack()
                if (mDataBinding.webView.canGoForward()) showForward()
                if (mDataBinding.webView.isShown) {
                    showOrHideMain(View.VISIBLE, View.GONE)
                }
            } else {
                if (mDataBinding.webView.isShown) {
                    hideBack()
                    mDataBinding.webView.loadUrl(valueWeb)
                    showOrHideCast(View.GONE, View.VISIBLE)
                    if (mDataBinding.webView.canGoForward()) showForward()
                }
            }
            // isShown is checked again after the steps above, so this reset only happens when the
            // start screen is the visible view.
            if (!mDataBinding.webView.isShown) {
                mDataBinding.webView.clearHistory()
                mDataBinding.webView.clearView()
                mDataBinding.webView.clearCache(true)
                hideBack()
                hideRefresh()
                hideForward()
                hideHome()
                showOrHideCast(View.GONE, View.VISIBLE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Steps forward only when there is forward history. It puts the WebView's URL into the search
     * box without submitting it. Home is turned on either way.
     */
    private fun forwardDisplay() {
        Log.e(TAG, "Display: forwardDisplay")
        if (mDataBinding.webView.canGoForward()) {
            try {
                mDataBinding.webView.goForward()
                showBack()
                showRefresh()
                showHome()
                mDataBinding.toolbarWebCast.searchView.onActionViewExpanded()
                mDataBinding.toolbarWebCast.searchView.setQuery(mDataBinding.webView.url, false)
                mDataBinding.toolbarWebCast.searchView.clearFocus()
                if (mDataBinding.webView.isShown) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        showHome()
    }

    /**
     * The home URL is reloaded only if the browser is showing. In every case it greys out
     * navigation, empties the search box, and clears history, so Back cannot return to earlier
     * pages. It then reloads the last-visited list.
     */
    private fun homeDisplay() {
        if (mDataBinding.webView.isShown) {
            mDataBinding.webView.loadUrl(valueWeb)
            showOrHideCast(View.GONE, View.VISIBLE)
        }
        hideHome()
        hideBack()
        hideForward()
        hideRefresh()
        mDataBinding.toolbarWebCast.searchView.onActionViewExpanded()
        mDataBinding.toolbarWebCast.searchView.setQuery("", false)
        mDataBinding.toolbarWebCast.searchView.clearFocus()
        mDataBinding.webView.clearHistory()
        mDataBinding.webView.clearView()
        loadDataLastVisited()
    }

    /**
     * Only swaps the icon; Back stays tappable, and backDisplay decides what a tap does. The
     * forward, home and refresh helpers below also toggle isEnabled.
     */
    private fun showBack() {
        mDataBinding.bottomNavWeb.ivBack.setImageResource(R.drawable.ic_back_web_cast_01)
    }

    private fun hideBack() {
        mDataBinding.bottomNavWeb.ivBack.setImageResource(R.drawable.ic_back_web_cast_02)
    }

    private fun showForward() {
        mDataBinding.bottomNavWeb.ivForward.isEnabled = true
        mDataBinding.bottomNavWeb.ivForward.setImageResource(R.drawable.ic_back_web_cast_01)
    }

    private fun hideForward() {
        mDataBinding.bottomNavWeb.ivForward.isEnabled = false
        mDataBinding.bottomNavWeb.ivForward.setImageResource(R.drawable.ic_back_web_cast_02)
    }

    private fun showHome() {
        mDataBinding.bottomNavWeb.ivHome.isEnabled = true
        mDataBinding.bottomNavWeb.ivHome.setImageResource(R.drawable.ic_home_web_cast_02)
    }

    private fun hideHome() {
        mDataBinding.bottomNavWeb.ivHome.isEnabled = false
        mDataBinding.bottomNavWeb.ivHome.setImageResource(R.drawable.ic_home_web_cast_01)
    }

    private fun showRefresh() {
        mDataBinding.toolbarWebCast.ivRefresh.isEnabled = true
        mDataBinding.toolbarWebCast.ivRefresh.setImageResource(R.drawable.ic_reload_cast_to_02)
    }

    private fun hideRefresh() {
        mDataBinding.toolbarWebCast.ivRefresh.isEnabled = false
        mDataBinding.toolbarWebCast.ivRefresh.setImageResource(R.drawable.ic_reload_cast_to_01)
    }

    /**
     * The browser and the start screen take opposite values. For example, (VISIBLE, GONE) shows
     * the web page, and (GONE, VISIBLE) returns to the start screen.
     */
    private fun showOrHideMain(web: Int, main: Int) {
        mDataBinding.webView.visibility = web
        mDataBinding.contentMain.llContentMain.visibility = main
    }

    /**
     * ivShowCast and ivHideCast occupy the same spot. (VISIBLE, GONE) means videos were found, and
     * (GONE, VISIBLE) shows the inactive icon.
     */
    private fun showOrHideCast(show: Int, hide: Int) {
        mDataBinding.bottomNavWeb.ivShowCast.visibility = show
        mDataBinding.bottomNavWeb.ivHideCast.visibility = hide
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 1111, the result carries a BookmarksModel under "history model". If
        // present, its link is opened in the browser view.
        if (requestCode == 1111 && resultCode == RESULT_OK && data != null) {
            val historyModel = data.getParcelableExtra<BookmarksModel>("history model")
            if (historyModel != null) {
                mDataBinding.webView.loadUrl(historyModel.link)
                showOrHideMain(View.VISIBLE, View.GONE)
            } else {
                mDataBinding.webView.loadUrl("")
            }
        }
        if (requestCode == 5555) {
            if (resultCode == RESULT_OK) {
                showHidePremium()
            }
        }
    }

    /**
     * The system back key never navigates web history. It always asks whether to leave the
     * browser; page history is reached through the bottom bar's Back button.
     */
    override fun onBackPressed() {
        try {
            dialogExitBrowser.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createViewModel(): Class<WebCastViewModel> {
        return WebCastViewModel::class.java
    }

    /**
     * The device listener is detached, so the shared device no longer calls into this activity
     * after it is gone. The device itself stays connected in Constants.MTV.
     */
    override fun onDestroy() {
        Constants.MTV?.removeListener(deviceListener)
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // The banner is loaded at most once per reload flag from the base class. The flag is
        // cleared before the load starts.
        if (isReloadAds()) {
            this.disableReloadAds()
            AdsConfig.loadBanner(
                this,
                this,
                findViewById<View>(R.id.banner) as ViewGroup,
                findViewById<View>(R.id.shimmer) as ViewGroup?
            )

        }
        // The cast icon is re-synced because the TV may have been connected or dropped while
        // another screen was in front.
        showOrHideIconCast()

    }

    /**
     * Reads the connection state of the shared device. When connected, it also refreshes the
     * cached MediaPlayer capability.
     */
    private fun showOrHideIconCast() {

        if (Constants.MTV != null && Constants.MTV!!.isConnected) {
            mediaPlayer = Constants.MTV?.getCapability(MediaPlayer::class.java)
            mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_connect)
        } else {
            mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect)
        }

    }

    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {
    }

    override fun switchFragment(fragment: KClass<*>, data: Bundle?, addToStack: Boolean) {

    }

    /**
     * Kotlin runs property initializers in textual order during construction. These fields
     * therefore already hold "" before initView overwrites them from the intent.
     */
    private var isIntentScreen = ""
    /**
     * This is the home URL used by Back and Home. It is either the intent's web extra or the
     * Google start page.
     */
    private var valueWeb = ""
    private var valueSearch = ""

    private fun showHidePremium() {
    }
}
