/*
 * Runs the main screen: a three-page ViewPager for video, image and audio, a bottom navigation bar
 * whose highlight follows the page, a toolbar cast icon that shows the connection state, and a
 * native ad slot. The connected TV lives in the shared holder Constants.INSTANCE (getMTV/setMTV),
 * not in this fragment. Picking a device in the cast dialog replaces that device, attaches
 * deviceListener and starts connecting. The listener's callbacks update the shared device, then
 * post to the main looper to call back into this fragment's IConnectTV methods through app. The
 * tab styling helpers read drawables, colours and icon ids that initView fills in, so initView
 * must have run before any tab is selected.
 */
package com.lorsavan.tv.screenmirroring2.ui.main_new.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.callback.IConnectTV;
import com.lorsavan.tv.screenmirroring2.data.local.SharePrefUtils;
import com.lorsavan.tv.screenmirroring2.databinding.FragmentMainBinding;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogDisconnectTV;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogFeedback;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogPopupHelp;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main.MainViewModel;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.AdsChange;
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig;
import com.lorsavan.tv.screenmirroring2.utils.Constants;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.callback.NativeCallback;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import java.util.List;

/**
 * Implements IConnectTV so the connection callbacks posted by deviceListener end in onConnect,
 * onDisconnect or onFail here, where the toolbar icon is updated.
 */
public class MainScreenFragment extends BaseFragment<MainViewModel, FragmentMainBinding> implements IConnectTV {
    private TV_DialogCastToTv dialogCastToTv;
    private TV_DialogPopupHelp dialogPopupHelp;
    private TV_DialogFeedback dialogFeedback;
    /**
     * Static, so it refers to the ad container of whichever instance of this fragment ran initView
     * most recently.
     */
    public static FrameLayout frAds;
    private TV_DialogDisconnectTV dialogDisconnectTv;
    /**
     * Created in initView and used only as the holder for the IConnectTV callback that the
     * listener code reads back through getOnConnectTV().
     */
    private App app;
    /**
     * The selection visuals below stay null or zero until initView loads them from resources; the
     * click helpers pass them on as they are.
     */
    private Drawable backgroundSelect;
    private Drawable backgroundUnSelect;
    private int selectedColor = 0;
    private int unselectedColor = 0;
    private int videoIconSelected = 0;
    private int videoIconUnselected = 0;
    private int imageIconSelected = 0;
    private int imageIconUnselected = 0;
    private int audioIconSelected = 0;
    private int audioIconUnselected = 0;
    private boolean checkAdsResume = false;

    @Override
    public int getResourceLayout() {
        return R.layout.fragment_main;
    }

    @Override
    public Class<MainViewModel> createViewModel() {
        return MainViewModel.class;
    }

    @Override
    public void initView() {
        // Registers this fragment on the App object so that the posted listener callbacks reach
        // this instance's UI methods.
        app = new App();
        app.setOnConnectTV(this);
        // Builds the cast dialog first, because the cast icon's click handler (hConnectToggle)
        // shows dialogCastToTv without a null check.
        setDialogCast();
        // Sets the starting icon from the shared device: connected shows the "connected" cast
        // icon; null or not connected shows the plain one.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            dataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_media_cast_connect);
        } else {
            dataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_carbon_media_cast);
        }
        MainNewScreenActivity.hideToolbar();
        frAds = dataBinding.frAds;
        backgroundSelect = requireContext().getDrawable(R.drawable.border_select_bottom_nav);
        backgroundUnSelect = requireContext().getDrawable(R.drawable.border_un_select_bottom_nav);
        videoIconSelected = R.drawable.ic_video_nav_01;
        videoIconUnselected = R.drawable.ic_video_nav_02;
        imageIconSelected = R.drawable.ic_image_nav_01;
        imageIconUnselected = R.drawable.ic_image_nav_02;
        audioIconSelected = R.drawable.ic_audio_nav_01;
        audioIconUnselected = R.drawable.ic_audio_nav_02;
        selectedColor = requireContext().getColor(R.color.color_2149FE);
        unselectedColor = requireContext().getColor(R.color.color_1C1D1E_40);
        dataBinding.toolbar.imgCast.setVisibility(View.VISIBLE);
        // The back arrow hands off to the activity's normal back handling.
        dataBinding.toolbar.imgBack.setOnClickListener(view -> requireActivity().onBackPressed());
        dataBinding.toolbar.imgCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hConnectToggle();
            }
        });
        // Ads are requested only when the consent helper allows it; otherwise frAds stays as
        // inflated.
        if (ConsentHelper.getInstance(requireContext()).canRequestAds()) {
            loadNativeMain();
        }
    }

    /**
     * Toggles on connection state: with a connected device it opens a disconnect dialog built from
     * the device's friendly name, and otherwise it opens the cast dialog to pick a device.
     */
    private void hConnectToggle() {
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            // Show dialog disconnect TV
            setDialogDisconnectTV("Connect to " + Constants.INSTANCE.getMTV().getFriendlyName());
        } else {
            dialogCastToTv.show();
        }
    }

    /**
     * Each helper takes its three arguments in video, image, audio order, matching pager positions
     * 0, 1 and 2.
     */
    private void changeTextColorWhenTap(int videoColor, int imageColor, int audioColor) {
        dataBinding.bottomNavMain.tvVideoMain.setTextColor(videoColor);
        dataBinding.bottomNavMain.tvImageMain.setTextColor(imageColor);
        dataBinding.bottomNavMain.tvAudioMain.setTextColor(audioColor);
    }

    private void changeImageIconWhenTap(int videoIcon, int imageIcon, int audioIcon) {
        dataBinding.bottomNavMain.ivVideoMain.setImageResource(videoIcon);
        dataBinding.bottomNavMain.ivImageMain.setImageResource(imageIcon);
        dataBinding.bottomNavMain.ivAudioMain.setImageResource(audioIcon);
    }

    private void changeBackgroundWhenTap(Drawable videoDrawable, Drawable imageDrawable, Drawable audioDrawable) {
        dataBinding.bottomNavMain.relayVideoMain.setBackground(videoDrawable);
        dataBinding.bottomNavMain.relayImageMain.setBackground(imageDrawable);
        dataBinding.bottomNavMain.relayAudioMain.setBackground(audioDrawable);
    }

    private void showHideNative() {
    }

    /**
     * Builds the cast dialog once; its callbacks open the help and feedback dialogs, go to the
     * web-browser cast screen, or start a connection to the device that was tapped.
     */
    private void setDialogCast() {
        dialogCastToTv = new TV_DialogCastToTv(requireActivity(), true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();
                // Show popup help
                dialogPopupHelp = new TV_DialogPopupHelp(requireActivity(), true, new DialogCallback() {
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
                // Move to screen Cast Web Browser
                showActivity(CastWebBrowserScreenActivity.class, null);
            }

            @Override
            public void onFeedback() {
                super.onFeedback();
                // Open dialog feedback
                dialogFeedback = new TV_DialogFeedback(requireActivity(), false, new DialogCallback() {
                    @Override
                    public void onNotNow() {
                        super.onNotNow();
                        if (dialogFeedback.isShowing()) {
                            dialogFeedback.dismiss();
                        }
                    }

                    @Override
                    public void onSubmit(String nameDevice, String feedback) {
                        super.onSubmit(nameDevice, feedback);
                        checkAdsResume = true;
                        // Turns off the app-open resume ad for MainNewScreenActivity before
                        // leaving for the mail app, so coming back from the email client does not
                        // trigger that ad.
                        AppOpenManager.getInstance().disableAppResumeWithActivity(MainNewScreenActivity.class);
                        // ACTION_SENDTO with a bare "mailto:" URI limits the handlers to email
                        // apps; the recipient, the fixed subject and the typed feedback go in as
                        // extras.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SharePrefUtils.email1});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, feedback);
                        // If no app can handle the intent, nothing starts and the feedback dialog
                        // stays open.
                        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                            startActivity(intent);
                            dialogFeedback.dismiss();
                        }
                    }
                });
                dialogFeedback.show();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (dialogCastToTv.isShowing()) {
                    // Dismiss if dialog showing
                    dialogCastToTv.dismiss();
                }
            }

            @Override
            public void onClickDevice(ConnectableDevice connectableDevice) {
                super.onClickDevice(connectableDevice);
                if (Constants.INSTANCE.getMTV() != null) {
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.getMTV().disconnect();
                    Constants.INSTANCE.setMTV(null);
                }
                Constants.INSTANCE.setMTV(connectableDevice);
                // Re-reads the device from the shared holder, so the listener and connect() act on
                // what Constants now stores; the result comes back through deviceListener.
                connectableDevice = Constants.INSTANCE.getMTV();
                connectableDevice.addListener(deviceListener);
                connectableDevice.connect();
            }
        });
    }

    /**
     * Builds a new disconnect dialog on each call, with the caller's text as its title.
     */
    private void setDialogDisconnectTV(String nameTV) {
        dialogDisconnectTv = new TV_DialogDisconnectTV(requireActivity(), false, nameTV, new DialogCallback() {
            @Override
            public void onDisconnect() {
                super.onDisconnect();
                // Disconnects only a connected device, but always detaches the listener and clears
                // the holder, then posts onDisconnect so the icon resets on the main thread.
                if (Constants.INSTANCE.getMTV() != null) {
                    if (Constants.INSTANCE.getMTV().isConnected()) {
                        Constants.INSTANCE.getMTV().disconnect();
                    }
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.setMTV(null);
                    new Handler(Looper.getMainLooper())
                            .post(() -> app.getOnConnectTV().onDisconnect());
                }
                if (dialogDisconnectTv.isShowing()) {
                    dialogDisconnectTv.dismiss();
                }
            }
        });
        dialogDisconnectTv.show();
    }

    @Override
    public void onConnect() {
        try {
            dataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_media_cast_connect);
            if (Constants.INSTANCE.getMTV().isConnected()) {
                Toast.makeText(requireContext(), getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnect() {
        dataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_carbon_media_cast);
    }

    @Override
    public void onFail() {
        dataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_carbon_media_cast);
        Toast.makeText(requireContext(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * One listener object is shared by every device this fragment connects to, which is why each
     * teardown path calls removeListener with this same instance.
     */
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // Stores the ready device, then posts to the main looper so the icon update, the toast
            // and the dialog dismissal run on the UI thread whatever thread delivers this
            // callback.
            Constants.INSTANCE.setMTV(device);
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            app.getOnConnectTV().onConnect();
                            if (dialogCastToTv.isShowing()) {
                                dialogCastToTv.dismiss();
                            }
                        }
                    });
        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            // Passes the device from the shared holder, not the callback argument, and clears that
            // holder before the UI is told.
            connectEnded(Constants.INSTANCE.getMTV());
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            app.getOnConnectTV().onDisconnect();
                        }
                    });
        }

        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {

        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {

        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            // Cleans up the shared device first: it logs its IP, detaches the listener,
            // disconnects and clears it. Then it posts onFail, which resets the icon and shows the
            // failure toast.
            connectFailed(Constants.INSTANCE.getMTV());
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            app.getOnConnectTV().onFail();
                        }
                    });
        }
    };

    private void connectFailed(ConnectableDevice device) {
        // The log line needs a non-null device; the cleanup below checks the shared holder
        // separately.
        if (device != null)
            Log.d("2ndScreenAPP", "Failed to connect to " + device.getIpAddress());
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.getMTV().disconnect();
            Constants.INSTANCE.setMTV(null);
        }
    }

    private void connectEnded(ConnectableDevice device) {
        // If the holder is already null, for example after the disconnect dialog cleared it,
        // getMTV() throws a NullPointerException, which the catch absorbs.
        try {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.setMTV(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Only detaches the listener; the device stays connected and stored in Constants after
        // this fragment is destroyed.
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload flag from the base fragment is consumed once: it is cleared before reloading,
        // so later resumes don't load again until it is set.
        if (isReloadAds()) {
            disableReloadAds();
            if (ConsentHelper.getInstance(requireContext()).canRequestAds()) {
                loadNativeMain();
            }
        }
        // Refreshes the icon on every resume, since the shared device may have connected or
        // dropped while this screen was hidden.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            dataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_media_cast_connect);
        } else {
            dataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_carbon_media_cast);
        }
    }

    /**
     * Shows a native ad in frAds only if there is a network connection, AdsChange.isCheckSub is
     * false and the remote flag (default true) allows it; otherwise it empties the container. A
     * cached native_all ad is shown at once; without one, a shimmer placeholder fills the slot
     * while a new ad loads with the native_all unit id.
     */
    private void loadNativeMain() {
        try {
            if (Constants.INSTANCE.haveNetworkConnection(requireContext()) && !AdsChange.isCheckSub(requireContext()) && AdsConfig.Companion.getConfigBooleanWithKey(requireContext(), AdsConfig.Companion.is_load_native_video_image_audio(), true)) {
                // Load existing Ads
                if (AdsConfig.Companion.getNative_all() != null) {
                    // Inflated with a null parent and then added by hand, after clearing the frame
                    // so only one ad view is ever inside it.
                    NativeAdView adView = (NativeAdView) LayoutInflater
                            .from(requireContext())
                            .inflate(R.layout.ads_native_small_media, null);
                    dataBinding.frAds.removeAllViews();
                    dataBinding.frAds.addView(adView);
                    Admob.getInstance().pushAdsToViewCustom(AdsConfig.Companion.getNative_all(), adView);
                } else {
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) LayoutInflater
                            .from(requireContext())
                            .inflate(R.layout.ads_shimmer_native_small_media, null);
                    dataBinding.frAds.removeAllViews();
                    dataBinding.frAds.addView(shimmerFrameLayout);
                    Admob.getInstance()
                            .loadNativeAd(requireContext(), getString(R.string.native_all), new NativeCallback() {

                                @Override
                                public void onNativeAdLoaded(NativeAd nativeAd) {
                                    // The load finishes asynchronously; if the fragment is no
                                    // longer attached, requireContext would throw, so the ad is
                                    // dropped.
                                    if (!isAdded()) return;
                                    NativeAdView adView = (NativeAdView) LayoutInflater
                                            .from(requireContext())
                                            .inflate(R.layout.ads_native_small_media, null);
                                    dataBinding.frAds.removeAllViews();
                                    dataBinding.frAds.addView(adView);
                                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);
                                }

                                @Override
                                public void onAdFailedToLoad() {
                                    // A failed load removes the shimmer, leaving the slot empty.
                                    dataBinding.frAds.removeAllViews();
                                }
                            });
                }
            } else {
                dataBinding.frAds.removeAllViews();
            }
        } catch (Exception e) {
            // Any exception, such as requireContext failing, also leaves the ad slot empty.
            e.printStackTrace();
            dataBinding.frAds.removeAllViews();
        }
    }

    @Override
    public void bindViewModel() {
        // The adapter uses the child fragment manager, so the page fragments belong to this
        // fragment; positions 0, 1 and 2 are video, image and audio.
        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(getChildFragmentManager());
        dataBinding.viewPager.setAdapter(mainViewPagerAdapter);
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                                          @Override
                                                          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                                          }

                                                          @Override
                                                          public void onPageSelected(int position) {
                                                              // Swipes restyle the bottom bar and title through
                                                              // the same click helpers; positions other than 0 to
                                                              // 2 are ignored.
                                                              switch (position) {
                                                                  case 0:
                                                                      clickVideo();
                                                                      break;
                                                                  case 1:
                                                                      clickImage();
                                                                      break;
                                                                  case 2:
                                                                      clickAudio();
                                                                      break;
                                                              }
                                                          }

                                                          @Override
                                                          public void onPageScrollStateChanged(int state) {

                                                          }
                                                      }
        );
        try {
            // KEY_HOME picks the first page. The explicit click call is needed because
            // setCurrentItem(0) on a pager already at 0 fires no onPageSelected. For "key_image",
            // setCurrentItem(1) fires onPageSelected(1), which calls clickImage, and then
            // clickImage runs again with no further effect. Missing arguments or a missing key
            // throw a NullPointerException, which is caught; the pager then stays on page 0 with
            // no tab styling applied.
            if (getArguments().getString("KEY_HOME").equals("key_video")) {
                dataBinding.viewPager.setCurrentItem(0);
                clickVideo();
            }
            if (getArguments().getString("KEY_HOME").equals("key_image")) {
                dataBinding.viewPager.setCurrentItem(1);
                clickImage();
            }
            if (getArguments().getString("KEY_HOME").equals("key_audio")) {
                dataBinding.viewPager.setCurrentItem(2);
                clickAudio();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tapping the current tab fires no page change, so each tap also calls its styling method
        // directly.
        dataBinding.bottomNavMain.linearVideoMain.setOnClickListener(view -> {
            dataBinding.viewPager.setCurrentItem(0);
            clickVideo();
        });

        dataBinding.bottomNavMain.linearImageMain.setOnClickListener(view -> {
            dataBinding.viewPager.setCurrentItem(1);
            clickImage();
        });

        dataBinding.bottomNavMain.linearAudioMain.setOnClickListener(view -> {
            dataBinding.viewPager.setCurrentItem(2);
            clickAudio();
        });
    }

    /**
     * Each click method sets the toolbar title and puts the selected background, icon and colour
     * in its own slot, with the unselected values in the other two.
     */
    private void clickVideo() {
        dataBinding.toolbar.tvToolbar.setText(getString(R.string.videos));
        changeBackgroundWhenTap(backgroundSelect, backgroundUnSelect, backgroundUnSelect);
        changeImageIconWhenTap(videoIconSelected, imageIconUnselected, audioIconUnselected);
        changeTextColorWhenTap(selectedColor, unselectedColor, unselectedColor);
    }

    private void clickImage() {
        dataBinding.toolbar.tvToolbar.setText(getString(R.string.image));
        changeBackgroundWhenTap(backgroundUnSelect, backgroundSelect, backgroundUnSelect);
        changeImageIconWhenTap(videoIconUnselected, imageIconSelected, audioIconUnselected);
        changeTextColorWhenTap(unselectedColor, selectedColor, unselectedColor);
    }

    private void clickAudio() {
        dataBinding.toolbar.tvToolbar.setText(getString(R.string.audios));
        changeBackgroundWhenTap(backgroundUnSelect, backgroundUnSelect, backgroundSelect);
        changeImageIconWhenTap(videoIconUnselected, imageIconUnselected, audioIconSelected);
        changeTextColorWhenTap(unselectedColor, unselectedColor, selectedColor);
    }
}
