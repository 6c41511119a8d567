/*
 * Hosts an in-app web browser that watches loaded pages for playable video and lets the user send
 * what it finds to a connected TV. initView configures the WebView, dialogs and the App callback
 * target, and bindViewModel wires the toolbar, bottom bar, shortcut tiles and the WebViewClient.
 * As pages load, onLoadResource either hands resource URLs to VideoFindWeb or, on a new page,
 * clears the found list and runs YouTube or Vimeo extraction; every path appends to
 * listVideoWebModel and calls updateFoundVideosBar. The cast button opens a resolution sheet over
 * that list and starts the player screen and ForegroundService with it. TV state lives in the
 * device held by Constants, and deviceListener reports its events through the App instance to
 * onConnect, onDisconnect and onFail, which update the cast icon and mediaPlayer.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieSyncManager;
import android.webkit.URLUtil;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.bottom_sheet.TV_BottomSheetSelectResolutionWeb;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.callback.IConnectTV;
import com.lorsavan.tv.screenmirroring2.data.local.SharePrefUtils;
import com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.data.model.VideoWebModel;
import com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityWebCastBinding;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogBlockerWebBrowserCast;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogDisconnectTV;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogExitBrowser;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogFeedback;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogPopupHelp;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogSearchEngineBrowser;
import com.lorsavan.tv.screenmirroring2.popup_menu.PopupMenuMain;
import com.lorsavan.tv.screenmirroring2.service.ForegroundService;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.help.HelpScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.bookmarks.BookmarksScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.adapter.LastVisitedAdapter;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_history.WebHistoryActivity;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.Constants;
import com.lorsavan.tv.screenmirroring2.utils.VideoFindWeb;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import kotlin.reflect.KClass;

import vimeoextractor.OnVimeoExtractionListener;
import vimeoextractor.VimeoExtractor;
import vimeoextractor.VimeoVideo;

/**
 * Implements IConnectTV so the App instance created in initView can call this screen back with
 * connect, disconnect and failure events.
 */
public class WebCastScreenActivity extends BaseActivity<WebCastViewModel, ActivityWebCastBinding> implements IConnectTV {

    /**
     * Videos found on the current page, shared by the VideoFindWeb, YouTube and Vimeo callbacks
     * and the cast bottom sheet; it is cleared whenever onLoadResource decides a new page has
     * started, so it only ever describes one page.
     */
    private ArrayList<VideoWebModel> listVideoWebModel = new ArrayList<>();

    /**
     * Stream keys probed in this order against a Vimeo video's streams map; every key present adds
     * one entry, so one video yields at most five entries.
     */
    private String[] qualityList = {" ", "240p", "360p", "720p", "1080p"};
    /**
     * Thumbnail keys probed in this order; for each matched stream only the first key present in
     * the thumbs map is used, because the inner loop breaks on the first hit.
     */
    private String[] thumbList = {"640", "940", "1280", "base"};

    /**
     * Taken from the key_screen extra of the launching intent and reset to empty if reading the
     * extras throws.
     */
    private String isIntentScreen = "";
    /**
     * Start URL from the key_home_web extra; loaded on creation and loaded again by the home
     * button and by the back button when there is no page history.
     */
    private String valueWeb = "";
    private LaunchSession launchSession;
    private InputMethodManager mInputMethodManager;
    private LastVisitedAdapter lastVisitedAdapter;
    private PopupMenuMain popupMenuWeb;
    private AppDatabase appDatabase;
    /**
     * Set by the refresh button so the next onLoadResource takes the new-page branch even though
     * the URL is unchanged, which clears and rescans the found videos; that branch resets it to
     * false.
     */
    private boolean pageReload = false;
    private TV_DialogCastToTv dialogCastToTv;
    private TV_DialogDisconnectTV dialogDisconnectTv;
    private TV_DialogFeedback dialogFeedback;
    private TV_DialogPopupHelp dialogPopupHelp;
    private TV_BottomSheetSelectResolutionWeb bottomSheetSelectResolutionWeb;
    private TV_DialogExitBrowser dialogExitBrowser;
    private TV_DialogSearchEngineBrowser dialogSearchEngineBrowser;
    private TV_DialogBlockerWebBrowserCast dialogBlockerWebBrowserCast;
    private MediaPlayer mediaPlayer;
    private App app;
    /**
     * Default HTTPS socket factory captured in initView before any inspection runs, and put back
     * each time a VideoFindWeb run finishes with a URL.
     */
    private javax.net.ssl.SSLSocketFactory defaultSSLSF;

    /**
     * Attached to the shared device just before connect; every event posts its UI work to the main
     * looper, so dialogs and the cast icon are touched on the UI thread whatever thread delivers
     * the event.
     */
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            // Detaches this listener and clears the shared device before the UI is told, so a
            // later tap on the cast icon starts from the device picker.
            connectFailed(Constants.INSTANCE.getMTV());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onFail();
                    if ((dialogCastToTv.isShowing())) {
                        dialogCastToTv.dismiss();
                    }
                }
            });

        }

        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // Readiness is reported through the App instance, which reaches this screen's
            // onConnect; the picker is closed if still open.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onConnect();
                    if ((dialogCastToTv.isShowing())) {
                        dialogCastToTv.dismiss();
                    }
                }
            });

        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            // Clears the shared device reference so hConnectToggle, the cast sheet and
            // showOrHideIconCast treat the TV as absent.
            connectEnded(Constants.INSTANCE.getMTV());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onDisconnect();
                    if ((dialogCastToTv.isShowing())) {
                        dialogCastToTv.dismiss();
                    }
                }
            });

        }
    };

    /**
     * Tells BaseActivity which ViewModel class to create for mViewModel; getDataLastVisited and
     * getLiveLastVisited are used from it below.
     */
    @Override
    public Class<WebCastViewModel> createViewModel() {
        return WebCastViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_web_cast;
    }

    @Override
    public void initView() {
        // Pages run with JavaScript and DOM storage and may open windows from script, while form
        // data is not saved and file URLs get neither universal nor cross-file access.
        mDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        mDataBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mDataBinding.webView.getSettings().setDomStorageEnabled(true);
        mDataBinding.webView.getSettings().setSaveFormData(false);
        mDataBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mDataBinding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        // Captured here, before any page can trigger VideoFindWeb, so its finish callback has a
        // factory to restore.
        defaultSSLSF = HttpsURLConnection.getDefaultSSLSocketFactory();

        // Starts loading the start URL as soon as the extras are read; an exception while reading
        // them leaves isIntentScreen empty and skips the load.
        try {
            isIntentScreen = getIntent().getStringExtra("key_screen");
            valueWeb = getIntent().getStringExtra("key_home_web");
            mDataBinding.webView.loadUrl(valueWeb);
        } catch (Exception e) {
            e.printStackTrace();
            isIntentScreen = "";
        }

        // Cookie syncing is started once here and flushed again after every finished page in
        // onPageFinished.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();

        appDatabase = AppDatabase.Companion.getInstance(this);
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Tapping a last-visited row loads its link and, when the shortcut panel is the visible
        // content, swaps it for the WebView; the list starts empty and is filled by
        // loadDataLastVisited.
        lastVisitedAdapter = new LastVisitedAdapter(this, webHistoryModel -> {
            mDataBinding.webView.loadUrl(webHistoryModel.getLink());
            if (mDataBinding.contentMain.llContentMain.isShown()) {
                showOrHideMain(View.VISIBLE, View.GONE);
            }
            return null;
        }, new ArrayList<>());
        // Rows are stacked vertically in a fixed-size RecyclerView inside the shortcut panel.
        mDataBinding.contentMain.rclLastVisited.setHasFixedSize(true);
        mDataBinding.contentMain.rclLastVisited.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mDataBinding.contentMain.rclLastVisited.setAdapter(lastVisitedAdapter);

        // Built once and reused by the close button and the back key; Exit opens
        // MainNewScreenActivity and finishes this screen, Cancel only closes the dialog.
        dialogExitBrowser = new TV_DialogExitBrowser(this, true, new DialogCallback() {
            @Override
            public void onExit() {
                super.onExit();
                showActivity(MainNewScreenActivity.class, null);
                finish();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (dialogExitBrowser.isShowing()) {
                    dialogExitBrowser.dismiss();
                }
            }
        });

        // Registers this activity as the IConnectTV target; deviceListener reaches onConnect,
        // onDisconnect and onFail only through this instance, so it must exist before any device
        // connects.
        app = new App();
        app.setOnConnectTV(this);

        // dialogCastToTv is created here and used directly by hConnectToggle, deviceListener and
        // the cast sheet, so this must run before any click or connection event; the icon is then
        // set from the current device state.
        setDialogCast();
        showOrHideIconCast();
        showHidePremium();
    }

    @Override
    public void bindViewModel() {
        // The close button asks for confirmation through the exit dialog instead of finishing
        // straight away.
        mDataBinding.toolbarWebCast.imgCloseWeb.setOnClickListener(view -> {
            try {
                if (dialogExitBrowser != null) {
                    dialogExitBrowser.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mDataBinding.toolbarWebCast.imgHelp.setOnClickListener(view -> {
            showActivity(HelpScreenActivity.class, null);
        });

        // Opens the disconnect dialog when the shared device is connected, otherwise the device
        // picker.
        mDataBinding.toolbarWebCast.imgCast.setOnClickListener(view -> hConnectToggle());

        mDataBinding.bottomNavWeb.ivMenuCastPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap; the item ids from dot_menu_browser choose
                // history, bookmarks, add bookmark, search engine or blocker.
                popupMenuWeb = new PopupMenuMain(WebCastScreenActivity.this,
                        R.layout.dot_menu_browser,
                        new PopupMenuMain.PopupMenuCustomOnClickListener() {
                            @Override
                            public void onClick(int menuItemId) {
                                switch (menuItemId) {
                                    case R.id.tv_history:
                                        showActivity(WebHistoryActivity.class, null);
                                        break;
                                    case R.id.tv_bookmarks:
                                        Intent intent = new Intent(WebCastScreenActivity.this, BookmarksScreenActivity.class);
                                        // Request code 1111 is matched in onActivityResult, which
                                        // loads the bookmark picked there.
                                        startActivityForResult(intent, 1111);
                                        break;
                                    case R.id.tv_add_bookmarks:
                                        // Saves the WebView's current title and URL with a
                                        // timestamp string from Calendar; the toast follows
                                        // without checking the insert result.
                                        appDatabase.bookmarksDAO().insertBookmarksModel(new BookmarksModel(0,
                                                "",
                                                mDataBinding.webView.getTitle(),
                                                mDataBinding.webView.getUrl(),
                                                Calendar.getInstance().getTime().toString()));
                                        Toast.makeText(WebCastScreenActivity.this,
                                                getString(R.string.Bookmark_added),
                                                Toast.LENGTH_SHORT).show();
                                        break;
                                    case R.id.tv_search_engine:
                                        // The search-engine dialog receives dataManager, whose
                                        // search engine prefix is prepended by the query box and
                                        // every shortcut tile below.
                                        dialogSearchEngineBrowser = new TV_DialogSearchEngineBrowser(WebCastScreenActivity.this, true, dataManager);
                                        dialogSearchEngineBrowser.show();
                                        break;
                                    case R.id.tv_blocker:
                                        dialogBlockerWebBrowserCast = new TV_DialogBlockerWebBrowserCast(WebCastScreenActivity.this, true, new DialogCallback() {
                                            @Override
                                            public void onOk() {
                                                super.onOk();
                                                if (dialogBlockerWebBrowserCast.isShowing()) {
                                                    dialogBlockerWebBrowserCast.dismiss();
                                                }
                                            }
                                        });
                                        dialogBlockerWebBrowserCast.show();
                                        break;
                                }
                            }
                        }
                );
                popupMenuWeb.show(mDataBinding.toolbarWebCast.rlBackground);
            }
        });

        // Back, forward and home each delegate to a helper that also keeps the bottom bar icons in
        // step.
        mDataBinding.bottomNavWeb.linearBack.setOnClickListener(view -> backDisplay());

        mDataBinding.bottomNavWeb.linearForward.setOnClickListener(view -> forwardDisplay());

        mDataBinding.bottomNavWeb.linearHome.setOnClickListener(view -> homeDisplay());

        // Submitting loads the text directly when URLUtil accepts it as a URL, otherwise appends
        // it URL-encoded to the search engine prefix; for example cast tv becomes the prefix
        // followed by cast%20tv.
        mDataBinding.toolbarWebCast.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                try {
                    if (URLUtil.isValidUrl(query)) {
                        mDataBinding.webView.loadUrl(query);
                    } else {
                        mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + Uri.encode(query));
                    }
                    // After the load starts the WebView replaces the shortcut panel, back, refresh
                    // and home are enabled and the keyboard is hidden; any exception is only
                    // logged and the query still counts as handled.
                    showOrHideMain(View.VISIBLE, View.GONE);
                    showBack();
                    showRefresh();
                    showHome();
                    mInputMethodManager.hideSoftInputFromWindow(mDataBinding.webView.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            // Typing alone does nothing; only a submit navigates.
            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });

        // Flags the reload so onLoadResource treats the reloaded page as new and rescans it from
        // an empty list.
        mDataBinding.bottomNavWeb.relayRefresh.setOnClickListener(view -> {
            pageReload = true;
            mDataBinding.webView.reload();
        });

        // Starts the history query and the observation that fills the last-visited list.
        loadDataLastVisited();

        // Each tile searches a fixed keyword through the current search engine prefix rather than
        // opening a site address, then shows the WebView in place of the panel.
        mDataBinding.contentMain.linearYoutube.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "youtube");
            showOrHideMain(View.VISIBLE, View.GONE);
        });

        mDataBinding.contentMain.linearVimeo.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "vimeo");
            showOrHideMain(View.VISIBLE, View.GONE);
        });

        mDataBinding.contentMain.linearBuzzVideo.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "buzzvideo");
            showOrHideMain(View.VISIBLE, View.GONE);
        });

        mDataBinding.contentMain.linearGoogle.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "google");
            showOrHideMain(View.VISIBLE, View.GONE);
        });

        mDataBinding.contentMain.linearSoundCloud.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "soundcloud");
            showOrHideMain(View.VISIBLE, View.GONE);
        });

        mDataBinding.contentMain.linearYahoo.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "yahoo");
            showOrHideMain(View.VISIBLE, View.GONE);
        });

        mDataBinding.contentMain.linearImdb.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "imdb");
            showOrHideMain(View.VISIBLE, View.GONE);
        });

        mDataBinding.contentMain.linearTwitch.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "twitch");
            showOrHideMain(View.VISIBLE, View.GONE);
        });

        mDataBinding.contentMain.linearFox.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "fox");
            showOrHideMain(View.VISIBLE, View.GONE);
        });

        mDataBinding.contentMain.linearLivestream.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "livestream");
            showOrHideMain(View.VISIBLE, View.GONE);
        });

        mDataBinding.contentMain.linearEspn.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "espn");
            showOrHideMain(View.VISIBLE, View.GONE);
        });

        mDataBinding.contentMain.linearYtbGaming.setOnClickListener(view -> {
            mDataBinding.webView.loadUrl(dataManager.getKeySearchEngine() + "ytbgaming");
            showOrHideMain(View.VISIBLE, View.GONE);
        });

        // Opens the resolution sheet over the current found list; picking an entry casts it when a
        // shared device is set, otherwise shows the device picker.
        mDataBinding.bottomNavWeb.ivShowCast.setOnClickListener(view -> {
            bottomSheetSelectResolutionWeb = new TV_BottomSheetSelectResolutionWeb(this, listVideoWebModel, model -> {
                Intent intImg = new Intent(WebCastScreenActivity.this, CastVideoAudioScreenActivity.class);
                Bundle bundle = new Bundle();
                // Every found video is converted to a TypeModel so the player and the service get
                // the whole list, not only the pick; requireNonNull throws if any entry's image is
                // null.
                ArrayList<TypeModel> listItems = new ArrayList<>();
                for (int i = 0; i < listVideoWebModel.size(); i++) {
                    listItems.add(new TypeModel(0,
                            listVideoWebModel.get(i).getLink(),
                            Objects.requireNonNull(listVideoWebModel.get(i).getImage()),
                            listVideoWebModel.get(i).getName(),
                            "",
                            listVideoWebModel.get(i).getSize(),
                            listVideoWebModel.get(i).getType(),
                            "",
                            ""));
                }
                // Casting needs both a shared device and a non-empty list; with a device but no
                // videos the pick does nothing.
                if (Constants.INSTANCE.getMTV() != null) {
                    if (listVideoWebModel.size() > 0) {
                        // The player screen gets the list, the source marker cast web and the
                        // chosen link, all packed in one bundle under intent bundle video.
                        bundle.putParcelableArrayList("intent list video", listItems);
                        bundle.putString("intent bundle activity", "cast web");
                        bundle.putString(" intent bundle video path", model.getLink());
                        intImg.putExtra("intent bundle video", bundle);
                        startActivity(intImg);

                        // The foreground service receives the chosen item, the full list and the
                        // media type string video/audio alongside the player screen.
                        Intent intService = new Intent(WebCastScreenActivity.this, ForegroundService.class);
                        TypeModel typeModel = new TypeModel(0, model.getLink(), model.getImage(), model.getName(), "", model.getSize(), model.getType(), "", "");
                        intService.putExtra("typeModelToForeGroundService", typeModel);
                        intService.putExtra("listTypeModelToForeGroundService", listItems);
                        intService.putExtra("typeMediaToForeGroundService", "video/audio");
                        startService(intService);
                    }
                } else {
                    dialogCastToTv.show();
                }
            });
            bottomSheetSelectResolutionWeb.show(getSupportFragmentManager(), "BottomSheetSelectResolutionWeb");
        });

        // currentPage is read when this client is created, so the first onLoadResource compares
        // the page URL against the URL at that moment.
        mDataBinding.webView.setWebViewClient(new WebViewClient() {
            String currentPage = mDataBinding.webView.getUrl();

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Passes every request through unchanged; filtering happens in the URL-loading
                // overrides.
                return super.shouldInterceptRequest(view, request);
            }

            // Both overloads cancel navigation to any URL starting with intent, so such links
            // never load in the WebView; other URLs keep the default handling.
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return url.startsWith("intent") || super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                return request.getUrl().toString().startsWith("intent") || super.shouldOverrideUrlLoading(webView, request);
            }

            // Shows the progress bar, then the posted runnable either resets to the shortcut panel
            // for about:blank, with nav buttons greyed and the search box emptied, or records a
            // history row from the WebView's title and URL with a timestamp.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mDataBinding.toolbarWebCast.progressLoadPage.setVisibility(View.VISIBLE);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equalsIgnoreCase("about:blank")) {
                            showOrHideMain(View.GONE, View.VISIBLE);
                            hideBack();
                            hideForward();
                            hideHome();
                            hideRefresh();
                            mDataBinding.toolbarWebCast.searchView.onActionViewExpanded();
                            mDataBinding.toolbarWebCast.searchView.setQuery("", false);
                            mDataBinding.toolbarWebCast.searchView.clearFocus();
                            mInputMethodManager.hideSoftInputFromWindow(mDataBinding.webView.getWindowToken(), 0);
                        } else {
                            AppDatabase.Companion.getInstance(WebCastScreenActivity.this).webHistoryDAO().insertHistoryModel(new WebHistoryModel(0,
                                    "",
                                    mDataBinding.webView.getTitle(),
                                    mDataBinding.webView.getUrl(),
                                    Calendar.getInstance().getTime().toString()));
                        }
                    }
                });
            }

            // Hides progress, flushes cookies and enables back, home and refresh; forward is only
            // greyed here when there is nothing ahead, and is enabled elsewhere by backDisplay.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mDataBinding.toolbarWebCast.progressLoadPage.setVisibility(View.GONE);
                CookieSyncManager.getInstance().sync();
                showBack();
                if (!mDataBinding.webView.canGoForward()) {
                    hideForward();
                }
                showHome();
                showRefresh();
                // about:blank gets the same reset as in onPageStarted: shortcut panel back, empty
                // search box, no focus, keyboard hidden.
                if (url.equalsIgnoreCase("about:blank")) {
                    showOrHideMain(View.GONE, View.VISIBLE);
                    mDataBinding.toolbarWebCast.searchView.onActionViewExpanded();
                    mDataBinding.toolbarWebCast.searchView.setQuery("", false);
                    mDataBinding.toolbarWebCast.searchView.clearFocus();
                    mInputMethodManager.hideSoftInputFromWindow(mDataBinding.webView.getWindowToken(), 0);
                }
            }

            // This overload only hides the progress bar; the error page is left as the WebView
            // shows it.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                mDataBinding.toolbarWebCast.progressLoadPage.setVisibility(View.GONE);
            }

            // Called for every subresource a page fetches, which is where video detection runs.
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                // link is the page URL and url the resource URL; a page URL containing #searching
                // also counts as the same page.
                String link = view.getUrl();
                String name = view.getTitle();

                // Same page and no reload: inspect the loaded resource for videos
                if ((Objects.equals(link, currentPage) || link.contains("#searching")) && !pageReload) {
                    // Each resource URL goes to a VideoFindWeb run with the page URL and title;
                    // each hit appends an entry labelled 360p and refreshes the cast bar.
                    new VideoFindWeb(WebCastScreenActivity.this, url.toString(), link, name.toString()) {
                        @Override
                        public void onVideoFound(String size, String type, String link, String name, String page, boolean chunked, String website, boolean audio) {
                            listVideoWebModel.add(new VideoWebModel(size, type, link, name, null, null, link, "360p", false, false, false, false));
                            updateFoundVideosBar();
                        }

                        @Override
                        public void onFinishedInspectingURL(boolean finishedAll) {
                            // Restores the captured default factory once inspection of a URL ends.
                            HttpsURLConnection.setDefaultSSLSocketFactory(defaultSSLSF);
                        }

                        @Override
                        public void onStartInspectingURL() {
                        }
                    }.start();
                } else {
                    // New page or reload: remember the URL, clear the flag and the found list, and
                    // show the inactive cast icon before any extraction starts.
                    currentPage = link;
                    pageReload = false;
                    listVideoWebModel.clear();
                    showOrHideCast(View.GONE, View.VISIBLE);
                    if (currentPage.contains("https://m.youtube.com/watch?v=")) {
                        String replace = link.replace("https://m.youtube.com/watch?v=", "");
                        new YouTubeExtractor(WebCastScreenActivity.this) {
                            @Override
                            protected void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta) {
                                if (ytFiles != null) {
                                    for (int i = 0; i < ytFiles.size(); i++) {

                                        // ytFiles is keyed by format tag rather than position, so
                                        // each entry is fetched by index through keyAt.
                                        YtFile ytFile = ytFiles.get(ytFiles.keyAt(i));

                                        // Keeps mp4, m3u or m3u8 formats at heights 144, 240, 360,
                                        // 480, 720 or 1080 that carry audio, meaning bitrate not
                                        // -1; a 720-high mp4 with audio becomes an entry labelled
                                        // 720p.
                                        if ((ytFile.getFormat().getExt().equals("mp4") ||
                                                ytFile.getFormat().getExt().equals("m3u") ||
                                                ytFile.getFormat().getExt().equals("m3u8")) &&
                                                        (ytFile.getFormat().getHeight() == 144 ||
                                                                ytFile.getFormat().getHeight() == 360 ||
                                                                ytFile.getFormat().getHeight() == 240 ||
                                                                ytFile.getFormat().getHeight() == 720 ||
                                                                ytFile.getFormat().getHeight() == 1080 ||
                                                                ytFile.getFormat().getHeight() == 480) &&
                                                        ytFile.getFormat().getAudioBitrate() != -1) {
                                            String name = videoMeta.getTitle();
                                            String thumbUrl = videoMeta.getHqImageUrl();
                                            String url = ytFile.getUrl();
                                            listVideoWebModel.add(new VideoWebModel(String.valueOf(videoMeta.getVideoLength()),
                                                    "mp4",
                                                    url,
                                                    name,
                                                    null,
                                                    null,
                                                    thumbUrl,
                                                    ytFile.getFormat().getHeight() + "p",
                                                    false,
                                                    false,
                                                    false,
                                                    false));
                                        }
                                    }
                                    // Called once after the loop so the bar reflects all kept
                                    // formats; with a null ytFiles it is skipped and the bar stays
                                    // inactive.
                                    updateFoundVideosBar();
                                }
                            }

                            @Override
                            protected void onProgressUpdate(Void... values) {
                                super.onProgressUpdate(values);
                            }

                            @Override
                            protected void onCancelled(SparseArray<YtFile> ytFileSparseArray) {
                                super.onCancelled(ytFileSparseArray);
                            }

                            @Override
                            protected void onCancelled() {
                                super.onCancelled();
                            }
                        }.extract("http://youtube.com/watch?v=" + replace);
                    } else if (currentPage.contains("https://vimeo.com/")) {
                        listVideoWebModel.clear();
                        String replace = link.replace("https://vimeo.com/", "");
                        if (replace.matches("\\d+")) {
                            VimeoExtractor.getInstance().fetchVideoWithIdentifier(replace, null, new OnVimeoExtractionListener() {
                                @Override
                                public void onSuccess(VimeoVideo video) {
                                    //parsing vimeo video
                                    runOnUiThread(() -> {
                                        // For each quality key present in streams, one entry pairs
                                        // that stream with the first thumbnail key present; a
                                        // quality with no matching thumbnail adds nothing.
                                        for (int i = 0; i < qualityList.length; i++) {
                                            if (video.getStreams().containsKey(qualityList[i])) {
                                                for (int j = 0; j < thumbList.length; j++) {
                                                    if (video.getThumbs().containsKey(thumbList[j])) {
                                                        listVideoWebModel.add(new VideoWebModel(String.valueOf(video.getDuration()),
                                                                "mp4",
                                                                String.valueOf(video.getStreams().get(qualityList[i])),
                                                                video.getTitle(),
                                                                null,
                                                                null,
                                                                String.valueOf(video.getThumbs().get(thumbList[j])),
                                                                qualityList[i],
                                                                false,
                                                                false,
                                                                false,
                                                                false));
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Runs after all qualities so the bar shows once with the
                                        // complete set.
                                        updateFoundVideosBar();
                                    });
                                }

                                // Extraction failures are ignored and the cast bar stays inactive.
                                @Override
                                public void onFailure(Throwable throwable) {
                                }
                            });
                        }
                    }
                }
            }
        });

    }

    /**
     * A connected shared device leads to the disconnect dialog titled with its friendly name; no
     * device, or one not connected, leads to the device picker.
     */
    private void hConnectToggle() {
        if (Constants.INSTANCE.getMTV() != null) {
            if (Constants.INSTANCE.getMTV().isConnected()) {
                setDialogDisconnectTV("Connect to " + Constants.INSTANCE.getMTV().getFriendlyName());
            } else {
                dialogCastToTv.show();
            }
        } else {
            dialogCastToTv.show();
        }
    }

    /**
     * Builds a new dialog on each call; confirming disconnects the device if still connected,
     * detaches deviceListener, clears the shared device, posts the disconnect callback and then
     * closes the dialog.
     */
    private void setDialogDisconnectTV(String s) {
        // new TV_DialogDisconnectTV
        dialogDisconnectTv = new TV_DialogDisconnectTV(this, false, s, new DialogCallback() {
            @Override
            public void onDisconnect() {
                super.onDisconnect();
                if (Constants.INSTANCE.getMTV() != null) {
                    if (Constants.INSTANCE.getMTV().isConnected()) {
                        Constants.INSTANCE.getMTV().disconnect();
                    }
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    // A null device here makes hConnectToggle, the cast sheet and
                    // showOrHideIconCast treat the TV as absent.
                    Constants.INSTANCE.setMTV(null);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            app.getOnConnectTV().onDisconnect();
                        }
                    });
                }
                if (dialogDisconnectTv.isShowing()) {
                    dialogDisconnectTv.dismiss();
                }
            }
        });
        dialogDisconnectTv.show();
    }

    /**
     * Builds the reusable device picker; its callbacks open help, web browser casting, feedback,
     * or connect to a chosen device.
     */
    private void setDialogCast() {
        dialogCastToTv = new TV_DialogCastToTv(this, true, new DialogCallback() {

            @Override
            public void onHelp() {
                super.onHelp();
                //Show
                dialogPopupHelp = new TV_DialogPopupHelp(WebCastScreenActivity.this, true, new DialogCallback() {
                    @Override
                    public void onCancel() {
                        super.onCancel();
                        //Dismiss
                        dialogPopupHelp.dismiss();
                    }
                });
                dialogPopupHelp.show();
            }

            @Override
            public void onWebBrowserCast() {
                super.onWebBrowserCast();
                showActivity(CastWebBrowserScreenActivity.class, null);
            }

            @Override
            public void onFeedback() {
                super.onFeedback();
                // Feedback replaces the picker on screen; Not now brings the picker back only if
                // the feedback dialog was still showing.
                dialogFeedback = new TV_DialogFeedback(WebCastScreenActivity.this, false, new DialogCallback() {
                    @Override
                    public void onNotNow() {
                        super.onNotNow();
                        if (dialogFeedback.isShowing()) {
                            dialogFeedback.dismiss();
                            dialogCastToTv.show();
                        }
                    }

                    @Override
                    public void onSubmit(String device, String help) {
                        super.onSubmit(device, help);
                        // ACTION_SENDTO with a mailto URI limits handlers to email apps; the
                        // address comes from SharePrefUtils and the dialog closes only if some app
                        // can take the intent.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SharePrefUtils.email1});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, help);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                            dialogFeedback.dismiss();
                        }
                    }
                });
                dialogCastToTv.dismiss();
                dialogFeedback.show();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                //Dismiss
                if (dialogCastToTv.isShowing()) {
                    dialogCastToTv.dismiss();
                }
            }

            @Override
            public void onClickDevice(ConnectableDevice device) {
                // An existing shared device is detached and disconnected first, so only one device
                // carries deviceListener; the new one gets the listener before connect so its
                // ready or failure events reach this screen.
                super.onClickDevice(device);
                if (Constants.INSTANCE.getMTV() != null) {
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.getMTV().disconnect();
                    Constants.INSTANCE.setMTV(null);
                }
                Constants.INSTANCE.setMTV(device);
                Constants.INSTANCE.getMTV().addListener(deviceListener);
                Constants.INSTANCE.getMTV().connect();
            }
        });

    }

    /**
     * Reached through App from onDeviceReady; sets the connected icon and fetches the MediaPlayer
     * capability, and any exception is only logged.
     */
    @Override
    public void onConnect() {
        try {
            mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_connect);
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            if (Constants.INSTANCE.getMTV().isConnected()) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both resets set the disconnected icon and drop mediaPlayer; onFail also shows a failure
     * toast.
     */
    @Override
    public void onDisconnect() {
        mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
    }

    @Override
    public void onFail() {
        mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Logs the failing device's IP address, then detaches and disconnects the shared device; the
     * argument is only used for the log line.
     */
    public void connectFailed(ConnectableDevice device) {
        if (device != null) {
            Log.d("2ndScreenAPP", "Failed to connect to " + device.getIpAddress());
        }
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.getMTV().disconnect();
            Constants.INSTANCE.setMTV(null);
        }
    }

    /**
     * Detaches and clears the shared device without calling disconnect; if the device is already
     * null the call throws inside the try and is only logged.
     */
    private void connectEnded(ConnectableDevice device) {
        try {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.setMTV(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the active cast icon with the expand_in animation when the list has entries, otherwise
     * the inactive one; view changes go through runOnUiThread so extractor callbacks on any thread
     * can call this.
     */
    public void updateFoundVideosBar() {
        if (listVideoWebModel.size() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showOrHideCast(View.VISIBLE, View.GONE);
                    Animation expandIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.expand_in);
                    mDataBinding.bottomNavWeb.ivShowCast.startAnimation(expandIn);
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showOrHideCast(View.GONE, View.VISIBLE);
                }
            });
        }
    }

    /**
     * Asks the ViewModel to load history with the panel's progress bar, then hands each emitted
     * list to the adapter's addList.
     */
    private void loadDataLastVisited() {
        mViewModel.getDataLastVisited(this, appDatabase, mDataBinding.contentMain.progressBar);
        mViewModel.getLiveLastVisited().observe(this, new Observer<List<WebHistoryModel>>() {
            @Override
            public void onChanged(List<WebHistoryModel> webHistoryModelList) {
                lastVisitedAdapter.addList(webHistoryModelList);
            }
        });
    }

    /**
     * With page history the WebView goes back and forward is enabled if something is ahead;
     * without history and with the WebView visible, the start URL is reloaded and the cast icon
     * reset.
     */
    private void backDisplay() {
        try {
            if (mDataBinding.webView.canGoBack()) {
                mDataBinding.webView.goBack();
                if (mDataBinding.webView.canGoForward()) {
                    showForward();
                }
                if (mDataBinding.webView.isShown()) {
                    showOrHideMain(View.VISIBLE, View.GONE);
                }
            } else {
                if (mDataBinding.webView.isShown()) {
                    hideBack();
                    mDataBinding.webView.loadUrl(valueWeb);
                    showOrHideCast(View.GONE, View.VISIBLE);
                    if (mDataBinding.webView.canGoForward()) {
                        showForward();
                    }
                }
            }
            // Runs after either branch, so a back press while the shortcut panel is showing wipes
            // WebView history, rendering and cache and greys every nav button.
            if (!mDataBinding.webView.isShown()) {
                mDataBinding.webView.clearHistory();
                mDataBinding.webView.clearView();
                mDataBinding.webView.clearCache(true);
                hideBack();
                hideRefresh();
                hideForward();
                hideHome();
                showOrHideCast(View.GONE, View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void forwardDisplay() {
        if (mDataBinding.webView.canGoForward()) {
            try {
                // The next URL is read before goForward so the search box can show where the
                // WebView is going; index current plus one is valid because canGoForward was true.
                WebBackForwardList backForwardList = mDataBinding.webView.copyBackForwardList();
                String nextUrl = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() + 1).getUrl();
                mDataBinding.webView.goForward();
                showBack();
                showRefresh();
                showHome();
                mDataBinding.toolbarWebCast.searchView.onActionViewExpanded();
                mDataBinding.toolbarWebCast.searchView.setQuery(nextUrl, false);
                mDataBinding.toolbarWebCast.searchView.clearFocus();
                mDataBinding.webView.isShown();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Home is enabled whether or not a forward step took place.
        showHome();
    }

    /**
     * Reloads the start URL only when the WebView is visible, then greys the nav buttons, empties
     * the search box, clears WebView history and reloads the last-visited data.
     */
    private void homeDisplay() {
        if (mDataBinding.webView.isShown()) {
            mDataBinding.webView.loadUrl(valueWeb);
            showOrHideCast(View.GONE, View.VISIBLE);
        }
        hideHome();
        hideBack();
        hideForward();
        hideRefresh();
        mDataBinding.toolbarWebCast.searchView.onActionViewExpanded();
        mDataBinding.toolbarWebCast.searchView.setQuery("", false);
        mDataBinding.toolbarWebCast.searchView.clearFocus();
        mDataBinding.webView.clearHistory();
        mDataBinding.webView.clearView();
        loadDataLastVisited();
    }

    /**
     * Back only swaps its icon and keeps its click listener in both states.
     */
    private void showBack() {
        mDataBinding.bottomNavWeb.ivBack.setImageResource(R.drawable.ic_back_web_cast_02);
    }

    private void hideBack() {
        mDataBinding.bottomNavWeb.ivBack.setImageResource(R.drawable.ic_back_web_cast_01);
    }

    /**
     * Forward, home and refresh also switch their enabled state along with the icon, unlike back.
     */
    private void showForward() {
        mDataBinding.bottomNavWeb.ivForward.setEnabled(true);
        mDataBinding.bottomNavWeb.ivForward.setImageResource(R.drawable.ic_forward_web_cast_02);
    }

    private void hideForward() {
        mDataBinding.bottomNavWeb.ivForward.setEnabled(false);
        mDataBinding.bottomNavWeb.ivForward.setImageResource(R.drawable.ic_forward_web_cast_01);
    }

    private void showHome() {
        mDataBinding.bottomNavWeb.ivHome.setEnabled(true);
        mDataBinding.bottomNavWeb.ivHome.setImageResource(R.drawable.ic_home_web_cast_02);
    }

    private void hideHome() {
        mDataBinding.bottomNavWeb.ivHome.setEnabled(false);
        mDataBinding.bottomNavWeb.ivHome.setImageResource(R.drawable.ic_home_web_cast_01);
    }

    private void showRefresh() {
        mDataBinding.toolbarWebCast.ivRefresh.setEnabled(true);
        mDataBinding.toolbarWebCast.ivRefresh.setImageResource(R.drawable.ic_reload_cast_to_02);
    }

    private void hideRefresh() {
        mDataBinding.toolbarWebCast.ivRefresh.setEnabled(false);
        mDataBinding.toolbarWebCast.ivRefresh.setImageResource(R.drawable.ic_reload_cast_to_01);
    }

    /**
     * Takes visibility constants for the WebView and the shortcut panel; callers pass opposite
     * values to switch between them.
     */
    private void showOrHideMain(int isWeb, int isMain) {
        mDataBinding.webView.setVisibility(isWeb);
        mDataBinding.contentMain.llContentMain.setVisibility(isMain);
    }

    /**
     * Switches between the active cast icon and its inactive counterpart.
     */
    private void showOrHideCast(int isShow, int isHide) {
        mDataBinding.bottomNavWeb.ivShowCast.setVisibility(isShow);
        mDataBinding.bottomNavWeb.ivHideCast.setVisibility(isHide);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            if (data != null) {
                BookmarksModel bookmarksModel = data.getParcelableExtra("history model");
                if (bookmarksModel != null) {
                    mDataBinding.webView.loadUrl(bookmarksModel.getLink());
                    showOrHideMain(View.VISIBLE, View.GONE);
                } else {
                    mDataBinding.webView.loadUrl("");
                }
            }
        }
        if (requestCode == 5555 && resultCode == RESULT_OK) {
            showHidePremium();
        }
    }

    private void showHidePremium() {
    }

    @Override
    public void initStatusBar() {

    }

    /**
     * The back key never steps through page history; it opens the exit dialog, and any exception
     * is only logged.
     */
    @Override
    public void onBackPressed() {
        try {
            dialogExitBrowser.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchFragment(@NonNull KClass<?> fragment, Bundle bundle, boolean addToBackStack) {

    }

    @Override
    public void onFragmentResumed(@NonNull BaseFragment<?, ?> fragment) {

    }

    /**
     * Refreshes the cast icon so changes to the shared device made while this screen was paused
     * are reflected.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showOrHideIconCast();
    }

    /**
     * Detaches deviceListener so the shared device stops calling into this destroyed screen; the
     * device itself stays connected.
     */
    @Override
    protected void onDestroy() {
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
        super.onDestroy();
    }

    /**
     * Sets the cast icon from the shared device's state and, when connected, caches its
     * MediaPlayer capability.
     */
    private void showOrHideIconCast() {
        if (Constants.INSTANCE.getMTV() != null) {
            if (Constants.INSTANCE.getMTV().isConnected()) {
                mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
                mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_connect);
            } else {
                mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
            }
        } else {
            mDataBinding.toolbarWebCast.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }
    }
}
