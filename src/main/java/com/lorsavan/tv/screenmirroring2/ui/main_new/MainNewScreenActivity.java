/*
 * Hosts the main screen: a toolbar, a navigation drawer and a fragment container that starts on
 * HomeScreenFragment. A TV connection runs through a device-list dialog and a shared
 * ConnectableDevice stored in Constants. The deviceListener callbacks for that device post
 * onConnect, onDisconnect or onFail back to this activity through the App instance registered in
 * initView. The activity also runs a local web server for browser casting and shows feedback, rate
 * and exit dialogs. Trips to outside apps are flagged so app-open ads are paused and then
 * re-enabled in onResume. While a dialog or the drawer covers the screen, the home fragment's ad
 * views are hidden, and dismissal restores them.
 */
package com.lorsavan.tv.screenmirroring2.ui.main_new;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.callback.IConnectTV;
import com.lorsavan.tv.screenmirroring2.data.local.SharePrefUtils;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityMainNewBinding;
import com.lorsavan.tv.screenmirroring2.dialog.RatingDialog;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogDisconnectTV;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogExitApp;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogFeedback;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogPopupHelp;
import com.lorsavan.tv.screenmirroring2.elonen.WebServer;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.help.HelpInHomeActivity;
import com.lorsavan.tv.screenmirroring2.ui.help.HelpScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.PlaylistActivity;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.recent_videos.RecentVideosActivity;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastActivity;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_history.WebHistoryActivity;
import com.lorsavan.tv.screenmirroring2.ui.main_new.fragment.MainScreenFragment;
import com.lorsavan.tv.screenmirroring2.ui.main_new.fragment.home.HomeScreenFragment;
import com.lorsavan.tv.screenmirroring2.ui.settings.SettingsScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.splash.SplashScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.sub_premium.SubPremiumScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.AdsChange;
import com.lorsavan.tv.screenmirroring2.utils.Common;
import com.lorsavan.tv.screenmirroring2.utils.Constants;
import com.lorsavan.tv.screenmirroring2.utils.ExtentionKt;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.nlbn.ads.util.AppOpenManager;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Implements IConnectTV so the main-thread callbacks posted by deviceListener land here, and
 * OnDestinationChangedListener, whose callback only logs.
 */
public class MainNewScreenActivity extends BaseActivity<MainNewScreenViewModel, ActivityMainNewBinding> implements NavController.OnDestinationChangedListener, IConnectTV {

    private static final String TAG = "MainNewScreenActivity";
    private TV_DialogPopupHelp dialogPopupHelp;
    /**
     * Static so other classes can reach the device-list dialog; setDialogCast replaces it each
     * time initView runs, so it holds the dialog of the latest instance.
     */
    public static TV_DialogCastToTv dialogCastToTv;
    /**
     * Static handle on the toolbar container used by hideToolbar; it stays null until initView
     * assigns it.
     */
    public static RelativeLayout rlMain;
    /**
     * Decides what the drawer's Home row and the back button do, and receives forwarded permission
     * results; switchFragment, onFragmentResumed and onBackPressed all update it.
     */
    private BaseFragment<?, ?> currentFragment;
    /**
     * Local web server for browser casting; only the latest one is kept, and it is stopped before
     * replacement and in onDestroy.
     */
    private WebServer server;
    private AlertDialog pairingAlertDialog;
    private AlertDialog pairingCodeDialog;
    private TV_DialogFeedback dialogFeedback;
    private TV_DialogExitApp dialogExitApp;
    private TV_DialogDisconnectTV dialogDisconnectTv;
    private App app;
    /**
     * Set after app-open ads are disabled for a trip to an outside app (mail, store, review);
     * onResume clears it and re-enables them, so returning shows no app-open ad.
     */
    private boolean checkAdsResume = false;
    private ReviewManager manager;
    private ReviewInfo reviewInfo;

    /**
     * Receives connection events for the device stored in Constants. It is added in onClickDevice
     * and removed whenever that device is cleared, so a replaced device's events stop arriving.
     */
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {

        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            // Clears the stored device before notifying, so by the time onFail runs any
            // isConnected check sees no device.
            connectFailed(Constants.INSTANCE.getMTV());

            // The UI callback is posted to the main looper so icon and toast updates run on the UI
            // thread, whatever thread delivers this event.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onFail();
                }
            });
        }

        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // Both pairing dialogs are built in setDialogCast, which runs in initView before any
            // device can connect.
            if (pairingAlertDialog.isShowing()) {
                pairingAlertDialog.dismiss();
            }

            if (pairingCodeDialog.isShowing()) {
                pairingCodeDialog.dismiss();
            }

            // Stores the ready device as the shared one before notifying, so onConnect's
            // isConnected check reads this device.
            Constants.INSTANCE.setMTV(device);

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onConnect();
                    if (dialogCastToTv.isShowing()) dialogCastToTv.dismiss();
                }
            });

        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            // connectEnded clears the stored device; the posted onDisconnect then resets the
            // toolbar icon.
            connectEnded(Constants.INSTANCE.getMTV());

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onDisconnect();
                }
            });
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        }
    };


    @Override
    public Class<MainNewScreenViewModel> createViewModel() {
        return MainNewScreenViewModel.class;
    }

    @Override
    public void initView() {
        // Registers this activity as the IConnectTV target, which deviceListener later reads back
        // through getOnConnectTV.
        app = new App();
        app.setOnConnectTV(this);
        // Must run before any cast click, since hConnectToggle and deviceListener use
        // dialogCastToTv and the pairing dialogs built there.
        setDialogCast();
        mDataBinding.toolbarMain.rlMain.setVisibility(View.VISIBLE);

        // Shows the connected icon if a device was carried over from an earlier screen. The splash
        // flag makes the Connected toast appear once, and both branches clear it so later visits
        // stay silent.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_media_cast_connect);

            if (SplashScreenActivity.isShowConnect) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
                SplashScreenActivity.isShowConnect = false;
            }

        } else {
            SplashScreenActivity.isShowConnect = false;
            mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_carbon_media_cast);
        }
        showHideSub();

        rlMain = mDataBinding.toolbarMain.rlMain;
        // The home fragment's ad views are hidden while the drawer is open and shown again once it
        // closes.
        mDataBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                if (HomeScreenFragment.frAds != null)
                    HomeScreenFragment.frAds.setVisibility(View.GONE);
                if (HomeScreenFragment.banner != null)
                    HomeScreenFragment.banner.setVisibility(View.GONE);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                if (HomeScreenFragment.frAds != null)
                    HomeScreenFragment.frAds.setVisibility(View.VISIBLE);
                if (HomeScreenFragment.banner != null)
                    HomeScreenFragment.banner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    /**
     * Cast-button action. With a connected device it offers disconnection under a title built from
     * the device's friendly name; otherwise it opens the device list. Each of those dialogs has a
     * dismiss listener that makes the hidden ad frame visible again.
     */
    private void hConnectToggle() {
        if (HomeScreenFragment.frAds != null)
            HomeScreenFragment.frAds.setVisibility(View.INVISIBLE);
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            setDialogDisconnectTV("Connect to " + Constants.INSTANCE.getMTV().getFriendlyName());
        } else {
            if (HomeScreenFragment.frAds != null)
                HomeScreenFragment.frAds.setVisibility(View.INVISIBLE);
            dialogCastToTv.show();
        }
    }

    /**
     * Builds the device-list dialog and the two pairing dialogs once per initView; the callbacks
     * below run on the user's choices in the device list.
     */
    private void setDialogCast() {
        dialogCastToTv = new TV_DialogCastToTv(this, true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();
                // A fresh help popup is built on each tap and dismisses itself on cancel.
                dialogPopupHelp = new TV_DialogPopupHelp(MainNewScreenActivity.this, true, new DialogCallback() {
                    @Override
                    public void onCancel() {
                        super.onCancel();
                        dialogPopupHelp.dismiss();
                    }
                });

                dialogPopupHelp.show();
            }

            @Override
            public void onWebBrowserCast() {
                super.onWebBrowserCast();
                // Stopping the previous server first keeps a single instance on
                // DEFAULT_SERVER_PORT; a failed start is only logged, and the browser screen opens
                // regardless.
                if (server != null) {
                    server.stop();
                }
                server = new WebServer(null, "", Constants.INSTANCE.getDEFAULT_SERVER_PORT());
                try {
                    server.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                showActivity(CastWebBrowserScreenActivity.class, null);
            }

            @Override
            public void onFeedback() {
                super.onFeedback();
                dialogFeedback = new TV_DialogFeedback(MainNewScreenActivity.this, false, new DialogCallback() {
                    @Override
                    public void onNotNow() {
                        super.onNotNow();
                        if (dialogFeedback.isShowing())
                            dialogFeedback.dismiss();
                    }

                    @Override
                    public void onSubmit(String device, String help) {
                        super.onSubmit(device, help);

                        // Mail-app trip: app-open ads are paused here, and onResume re-enables
                        // them through checkAdsResume.
                        checkAdsResume = true;
                        AppOpenManager.getInstance().disableAppResume();

                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        // A mailto SENDTO intent limits the handlers to mail apps; the recipient
                        // comes from SharePrefUtils.email1 and the body is the help text.
                        intent.setData(Uri.parse("mailto:"));
                        String[] to = {SharePrefUtils.email1};

                        intent.putExtra(Intent.EXTRA_EMAIL, to);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, help);

                        // Starts the mail app only when some activity resolves the intent, so a
                        // device without one gets no ActivityNotFoundException.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                });

                dialogFeedback.show();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (dialogCastToTv.isShowing()) dialogCastToTv.dismiss();
            }

            @Override
            public void onClickDevice(ConnectableDevice device) {
                super.onClickDevice(device);

                // The previous device is detached and disconnected before the new one is stored,
                // so its late events cannot reach deviceListener and clear the new selection. The
                // outcome of connect arrives later through deviceListener.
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
        // Not cancelable, so it closes only through its own callbacks; the dismiss listener
        // restores the ad frame that hConnectToggle hid.
        dialogCastToTv.setCancelable(false);
        dialogCastToTv.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (HomeScreenFragment.frAds != null)
                    HomeScreenFragment.frAds.setVisibility(View.VISIBLE);
            }
        });

        // Okay only closes the dialog. Cancel calls hConnectToggle, which reopens the device list
        // with no device connected or offers disconnection with one.
        pairingAlertDialog = new AlertDialog.Builder(this).setTitle("Pairing with TV").setMessage("Please confirm the connection on your TV").setPositiveButton("Okay", null).setNegativeButton("Cancel", (dialog, which) -> {
            hConnectToggle();
        }).create();

        EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // OK sends the trimmed text to the stored device as the pairing key and then hides the
        // keyboard; with no device stored, nothing is sent.
        pairingCodeDialog = new AlertDialog.Builder(this).setTitle("Enter Pairing Code on TV").setView(input).setPositiveButton("OK", (dialog, which) -> {
            if (Constants.INSTANCE.getMTV() != null) {
                String value = input.getText().toString().trim();
                Constants.INSTANCE.getMTV().sendPairingKey(value);

                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        }).setNegativeButton("Cancel", (dialog, which) -> {
            hConnectToggle();
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }).create();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        Log.e(TAG, "onRestart: " + Common.countRateHome);

        // Counts returns to this screen only when the media permissions for the running API level
        // are granted: READ_MEDIA_* from API 33, external storage before. Unless already rated,
        // the non-exit rate dialog appears at counts 2, 4, 6 and 8. For example, a third return
        // gives 3 and nothing, and a fourth gives 4 and shows it. The counter is static, so it
        // spans activity instances.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                Common.countRateHome = Common.countRateHome + 1;

                if (!SharePrefUtils.isRated(this) && (
                        Common.countRateHome == 2
                                || Common.countRateHome == 4
                                || Common.countRateHome == 6
                                || Common.countRateHome == 8)) {
                    showRateDialog(false);
                }
            }
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Common.countRateHome = Common.countRateHome + 1;

                if (!SharePrefUtils.isRated(this) && (
                        Common.countRateHome == 2
                                || Common.countRateHome == 4
                                || Common.countRateHome == 6
                                || Common.countRateHome == 8)) {
                    showRateDialog(false);
                }
            }
        }
        // A feedback dialog left open when the mail app launched is closed on return.
        if (dialogFeedback != null)
            dialogFeedback.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Stops the server so its port is released. The listener is detached without
        // disconnecting, so the device stays stored in Constants for other screens.
        if (server != null) {
            server.stop();
            server = null;
        }
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
        super.onDestroy();
    }

    /**
     * Builds a new disconnect dialog on each call. Confirming disconnects the stored device if it
     * is still connected, detaches the listener, clears the device and posts onDisconnect so the
     * icon resets.
     */
    private void setDialogDisconnectTV(String name) {
        dialogDisconnectTv = new TV_DialogDisconnectTV(this, false, name, new DialogCallback() {
            @Override
            public void onDisconnect() {
                super.onDisconnect();

                if (Constants.INSTANCE.getMTV() != null) {
                    if (Constants.INSTANCE.getMTV().isConnected()) {
                        Constants.INSTANCE.getMTV().disconnect();
                    }
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.setMTV(null);

                    // Posted to the main looper, so onDisconnect runs after this dialog callback
                    // returns.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        app.getOnConnectTV().onDisconnect();
                    });
                }

                if (dialogDisconnectTv.isShowing()) dialogDisconnectTv.dismiss();
            }
        });

        dialogDisconnectTv.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (HomeScreenFragment.frAds != null)
                    HomeScreenFragment.frAds.setVisibility(View.VISIBLE);
            }
        });

        // Hidden while the dialog is up; the dismiss listener above restores it.
        if (HomeScreenFragment.frAds != null)
            HomeScreenFragment.frAds.setVisibility(View.INVISIBLE);

        dialogDisconnectTv.setCancelable(false);
        dialogDisconnectTv.show();
    }

    /**
     * Logs the address of the device passed in, then drops the stored device entirely, so a new
     * attempt starts again from the device list.
     */
    private void connectFailed(ConnectableDevice device) {
        if (device != null)
            Log.d("2ndScreenAPP", "Failed to connect to " + device.getIpAddress());

        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.getMTV().disconnect();
            Constants.INSTANCE.setMTV(null);
        }
    }

    /**
     * Clears the stored device after a disconnect event; if none is stored, the
     * NullPointerException from getMTV is caught and logged.
     */
    private void connectEnded(ConnectableDevice device) {
        try {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.setMTV(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables app-open ads once after a flagged outside trip.
        if (checkAdsResume) {
            AppOpenManager.getInstance().enableAppResume();
            checkAdsResume = false;
        }
        // Connection and subscription state may have changed while away, so the icon and the
        // premium rows are refreshed.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_media_cast_connect);
        } else {
            mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_carbon_media_cast);
        }
        showHideSub();
    }

    /**
     * When isCheckSub returns false, the premium icon and drawer row show and the
     * cancel-subscription row hides; when it returns true, the reverse.
     */
    private void showHideSub() {
        if (!AdsChange.isCheckSub(this)) {
            mDataBinding.toolbarMain.ivSub.setVisibility(View.VISIBLE);
            mDataBinding.layoutContent.relaySub.setVisibility(View.VISIBLE);
            mDataBinding.layoutContent.relayCancelSub.setVisibility(View.GONE);
        } else {
            mDataBinding.toolbarMain.ivSub.setVisibility(View.GONE);
            mDataBinding.layoutContent.relaySub.setVisibility(View.GONE);
            mDataBinding.layoutContent.relayCancelSub.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConnect() {
        // Runs on the main thread after deviceListener stores a ready device. The toast shows only
        // while the device is still connected, and a device cleared meanwhile makes getMTV return
        // null, which is caught.
        try {
            mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_media_cast_connect);
            if (Constants.INSTANCE.getMTV().isConnected()) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnect() {
        mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_carbon_media_cast);
    }

    @Override
    public void onFail() {
        // Runs after connectFailed has already cleared the device.
        mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_carbon_media_cast);
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bindViewModel() {
        // Loads the home fragment without a back-stack entry, so a back press from it goes to the
        // rate or exit path.
        switchFragment(Reflection.createKotlinClass(HomeScreenFragment.class), null, false);
        mDataBinding.toolbarMain.rlMain.setVisibility(View.VISIBLE);
        mDataBinding.toolbarMain.ivTabMenu.setVisibility(View.VISIBLE);

        mDataBinding.toolbarMain.ivTabMenu.setOnClickListener(view -> {
            // Ads are hidden before the drawer opens because onDrawerOpened fires only after the
            // slide has finished.
            if (HomeScreenFragment.frAds != null) {
                HomeScreenFragment.frAds.setVisibility(View.GONE);
            }
            if (HomeScreenFragment.banner != null) {
                HomeScreenFragment.banner.setVisibility(View.GONE);
            }
            mDataBinding.drawerLayout.openDrawer(GravityCompat.START);
        });
        mDataBinding.toolbarMain.ivSub.setOnClickListener(view -> showActivity(SubPremiumScreenActivity.class, null));

        mDataBinding.layoutContent.relayHome.setOnClickListener(view -> {
            // When home is already showing, the drawer just closes; otherwise a new instance of
            // this activity starts.
            if (currentFragment instanceof HomeScreenFragment) {
                mDataBinding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                showActivity(MainNewScreenActivity.class, null);
            }
        });

        mDataBinding.layoutContent.relayRecentVideos.setOnClickListener(view -> {
            // Recent videos, playlist and web history open only if ExtentionKt.checkNotifi returns
            // true; otherwise the local "checkPer" broadcast is sent and the screen is not opened.
            if (ExtentionKt.checkNotifi(this)) {
                showActivity(RecentVideosActivity.class, null);
            } else {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("checkPer"));
            }
        });

        mDataBinding.layoutContent.relaySub.setOnClickListener(view -> showActivity(SubPremiumScreenActivity.class, null));
        mDataBinding.layoutContent.relayPlaylist.setOnClickListener(view -> {

            if (ExtentionKt.checkNotifi(this)) {
                showActivity(PlaylistActivity.class, null);
            } else {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("checkPer"));
            }
        });

        mDataBinding.layoutContent.relayCancelSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store's subscription management page, and app-open ads are paused for
                // that trip.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
                startActivity(browserIntent);

                checkAdsResume = true;
                AppOpenManager.getInstance().disableAppResume();
            }
        });

        mDataBinding.layoutContent.relayWebCast.setOnClickListener(view -> {
            // Web cast starts from a fixed page passed under key_home_web.
            Bundle bundle = new Bundle();
            bundle.putString("key_home_web", "https://www.google.com/");
            showActivity(WebCastActivity.class, bundle);
        });

        mDataBinding.layoutContent.relaySettings.setOnClickListener(view -> showActivity(SettingsScreenActivity.class, null));

        mDataBinding.layoutContent.relayWebHistory.setOnClickListener(view -> {
            if (ExtentionKt.checkNotifi(this)) {
                showActivity(WebHistoryActivity.class, null);
            } else {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("checkPer"));
            }
        });

        mDataBinding.layoutContent.relayHelp.setOnClickListener(view -> showActivity(HelpScreenActivity.class, null));
        mDataBinding.toolbarMain.imgMediaCast.setOnClickListener(view -> {
            hConnectToggle();
        });
        mDataBinding.toolbarMain.ivHelp.setOnClickListener(view -> showActivity(HelpInHomeActivity.class, null));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_main_new;
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        Log.d(TAG, "onDestinationChanged: ");
    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> currentFragments) {
        // Keeps currentFragment in line with whichever fragment reports itself resumed.
        currentFragment = currentFragments;
    }

    @Override
    public void switchFragment(@NotNull KClass<?> fragment, @Nullable Bundle args, boolean addToBackStack) {
        BaseFragment<?, ?> fr = null;
        if (fragment.equals(Reflection.createKotlinClass(HomeScreenFragment.class))) {
            mDataBinding.toolbarMain.rlMain.setVisibility(View.VISIBLE);
            fr = new HomeScreenFragment();
        } else if (fragment.equals(Reflection.createKotlinClass(MainScreenFragment.class))) {
            fr = new MainScreenFragment();
        } else {
            throw new Resources.NotFoundException("Expecting extras");
        }

        currentFragment = fr;

        if (args != null)
            fr.setArguments(args);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String tag = fr.getTAG();
        ft.replace(R.id.main_nav_fragment, fr, tag);
        if (addToBackStack) ft.addToBackStack(tag);
        ft.commit();
    }

    /**
     * Needs initView to have run first, because rlMain is null before that.
     */
    public static void hideToolbar() {
        rlMain.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the drawer when the screen stops, so it is closed on return; any exception is
        // only logged.
        try {
            mDataBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // From MainScreenFragment, back pops the stack and marks a new HomeScreenFragment instance
        // as current. The next back press then reaches the rate or exit branch, and the drawer's
        // Home row just closes the drawer. The toolbar and cast icon are restored.
        if (currentFragment instanceof MainScreenFragment) {
            getSupportFragmentManager().popBackStack();
            currentFragment = new HomeScreenFragment();
            if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
                mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_media_cast_connect);
            } else {
                mDataBinding.toolbarMain.imgMediaCast.setImageResource(R.drawable.ic_carbon_media_cast);
            }
            mDataBinding.toolbarMain.rlMain.setVisibility(View.VISIBLE);

        } else {
            // Otherwise, unless the app is rated, the stored open count picks the dialog: counts
            // 1, 3, 5 and 7 show the rate dialog in exit mode, and any other count the exit
            // dialog. Leaving through Later or Cancel in exit mode, or through the exit dialog,
            // raises the count. For example, count 1 plus Later gives 2, so the next back press on
            // this screen shows the exit dialog.
            if (!SharePrefUtils.isRated(this)) {
                int num = SharePrefUtils.getCountOpenApp(this);
                Log.e("TAG", "onBackPressed: " + num);
                if (num == 1 || num == 3 || num == 5 || num == 7) {
                    showRateDialog(true);
                } else {
                    showDialogExit();
                }
            } else {
                showDialogExit();
            }
        }
    }

    /**
     * isFinish marks the exit flow: each choice that ends the dialog then also calls
     * finishAffinity, closing the whole task.
     */
    public void showRateDialog(boolean isFinish) {

        if (HomeScreenFragment.frAds != null) {
            HomeScreenFragment.frAds.setVisibility(View.GONE);
        }
        if (MainScreenFragment.frAds != null) {
            MainScreenFragment.frAds.setVisibility(View.GONE);
        }

        RatingDialog ratingDialog = new RatingDialog(this);
        ratingDialog.init(this, new RatingDialog.OnPress() {
            @Override
            public void send() {
                checkAdsResume = true;
                AppOpenManager.getInstance().disableAppResume();

                ratingDialog.dismiss();

                try {
                    // Marks the app rated, so neither the return counter nor the back-press
                    // counter shows the dialog again.
                    SharePrefUtils.forceRated(MainNewScreenActivity.this);
                    if (isFinish)
                        finishAffinity();
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(MainNewScreenActivity.this, getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void rating() {
                // Requests review info from the Play in-app review API. On success it pauses
                // app-open ads, launches the review flow and marks the app rated only once the
                // launch succeeds. If the request fails, the dialog closes and, in exit mode, the
                // task finishes.
                manager = ReviewManagerFactory.create(MainNewScreenActivity.this);
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                    @Override
                    public void onComplete(Task<ReviewInfo> task) {
                        if (task.isSuccessful()) {
                            checkAdsResume = true;
                            AppOpenManager.getInstance().disableAppResume();

                            reviewInfo = task.getResult();
                            Log.e("ReviewInfo", "" + reviewInfo.toString());
                            Task<Void> flow = manager.launchReviewFlow(MainNewScreenActivity.this, reviewInfo);
                            flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {

                                    SharePrefUtils.forceRated(MainNewScreenActivity.this);
                                    ratingDialog.dismiss();
                                    if (isFinish)
                                        finishAffinity();

                                }
                            });
                        } else {
                            ratingDialog.dismiss();
                            if (isFinish)
                                finishAffinity();
                        }
                    }
                });
            }

            @Override
            public void cancel() {
                // Cancel does not dismiss the dialog; in exit mode it counts one more app open and
                // finishes the task.
                if (isFinish) {
                    SharePrefUtils.increaseCountOpenApp(MainNewScreenActivity.this);
                    finishAffinity();
                }
            }

            @Override
            public void later() {
                // Later dismisses the dialog; in exit mode it also counts one more app open before
                // finishing.
                ratingDialog.dismiss();
                if (isFinish) {
                    SharePrefUtils.increaseCountOpenApp(MainNewScreenActivity.this);
                    finishAffinity();
                }
            }

        });

        ratingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (HomeScreenFragment.frAds != null) {
                    HomeScreenFragment.frAds.setVisibility(View.VISIBLE);

                }
                if (MainScreenFragment.frAds != null) {
                    MainScreenFragment.frAds.setVisibility(View.VISIBLE);

                }
            }
        });

        try {
            // A dialog holds a single dismiss listener, so this one replaces the one set above.
            // Ads are restored only when isFinish is false, since in exit mode the task is ending.
            ratingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!isFinish) {

                        if (HomeScreenFragment.frAds != null) {
                            HomeScreenFragment.frAds.setVisibility(View.VISIBLE);

                        }
                        if (MainScreenFragment.frAds != null) {
                            MainScreenFragment.frAds.setVisibility(View.VISIBLE);

                        }
                    }
                }
            });
            ratingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

    }

    /**
     * Exit counts one more app open, dismisses the dialog and finishes the task; Cancel dismisses
     * and restores the ad frame. Both act only while the dialog is showing, so taps arriving after
     * dismissal do nothing.
     */
    public void showDialogExit() {
        if (HomeScreenFragment.frAds != null)
            HomeScreenFragment.frAds.setVisibility(View.GONE);

        dialogExitApp = new TV_DialogExitApp(this, false, new DialogCallback() {
            @Override
            public void onExit() {
                super.onExit();
                if (dialogExitApp.isShowing()) {
                    SharePrefUtils.increaseCountOpenApp(MainNewScreenActivity.this);
                    dialogExitApp.dismiss();
                    finishAffinity();
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (dialogExitApp.isShowing()) {
                    dialogExitApp.dismiss();
                    if (HomeScreenFragment.frAds != null)
                        HomeScreenFragment.frAds.setVisibility(View.VISIBLE);
                }
            }

        });
        if (HomeScreenFragment.frAds != null)
            HomeScreenFragment.frAds.setVisibility(View.INVISIBLE);

        dialogExitApp.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e(TAG, "onActivityResult: " + requestCode);

        // Request code 1111 here and 1112 in permission results lead to the same "checkPer"
        // broadcast the drawer rows send.
        if (requestCode == 1111) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("checkPer"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded to the current fragment, which switchFragment sets when bindViewModel runs.
        currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1112) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("checkPer"));
        }
    }

}
