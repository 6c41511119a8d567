/*
 * Drives the device-search screen: it shows connectivity status and a native ad, and lets the user
 * enable Wi-Fi, open help, open the web-browser cast screen or move on. The status is set once
 * from a direct network check in initView and then kept current by ConnectionLiveData. The ad
 * loads in initView and loads again on resume when the base class flags a reload. Moving on posts
 * to the app-wide ads flag, picks the main screen or the permission screen from the notification
 * and storage checks, and finishes this activity.
 */
package com.lorsavan.tv.screenmirroring2.ui.search_devices;

import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.databinding.ActivitySearchDevicesBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.help.HelpScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main_new.MainNewScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.permission.PermissionActivity;
import com.lorsavan.tv.screenmirroring2.utils.AdsChange;
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig;
import com.lorsavan.tv.screenmirroring2.utils.ConnectionLiveData;
import com.lorsavan.tv.screenmirroring2.utils.Constants;
import com.lorsavan.tv.screenmirroring2.utils.ExtentionKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.callback.NativeCallback;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.ConsentHelper;

import kotlin.reflect.KClass;

public class SearchDevicesScreenActivity extends BaseActivity<SearchDevicesScreenViewModel, ActivitySearchDevicesBinding> {

    /**
     * Emits true or false as connectivity changes; it is observed with this activity as lifecycle
     * owner.
     */
    private ConnectionLiveData connectionLiveData;


    @Override
    public Class<SearchDevicesScreenViewModel> createViewModel() {
        return SearchDevicesScreenViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search_devices;
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void initView() {
        connectionLiveData = new ConnectionLiveData(this);
        // LiveData delivers updates only while the activity is at least started, so the status
        // views are not touched in the background.
        connectionLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                statusConnectWifi();
            } else {
                statusDisconnectWifi();
            }
        });
        // Sets the status right away from a direct check instead of waiting for the first LiveData
        // emission.
        if (!Constants.INSTANCE.haveNetworkConnection(this)) {
            statusDisconnectWifi();
        } else {
            statusConnectWifi();
        }
        showHidePremium();
        loadNativeSearchDevice();
    }

    public void loadNativeSearchDevice() {
        try {
            // Clears the ad slot and stops when any check fails: there is no network, isCheckSub
            // reports a subscription, consent does not allow ad requests, or the
            // is_load_native_searching_devices config lookup returns false.
            if (!Constants.INSTANCE.haveNetworkConnection(this) || AdsChange.isCheckSub(this) || !ConsentHelper.getInstance(this).canRequestAds() || !AdsConfig.Companion.getConfigBooleanWithKey(this, AdsConfig.Companion.is_load_native_searching_devices(), true)) {
                mDataBinding.frAds.removeAllViews();
                return;
            }
            // A shimmer placeholder fills the slot while loading; it is replaced on success or
            // removed on failure.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) LayoutInflater.from(this).inflate(R.layout.ads_shimmer_native_small_media, null);
            mDataBinding.frAds.removeAllViews();
            mDataBinding.frAds.addView(shimmerFrameLayout);
            Admob.getInstance().loadNativeAd(this, getString(R.string.native_searching_devices), new NativeCallback() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // On success the shimmer is replaced by a freshly inflated native ad view,
                    // which pushAdsToViewCustom then fills with the ad's content.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(SearchDevicesScreenActivity.this).inflate(R.layout.ads_native_small_media, null);
                    mDataBinding.frAds.removeAllViews();
                    mDataBinding.frAds.addView(adView);
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);
                }

                @Override
                public void onAdFailedToLoad() {
                    mDataBinding.frAds.removeAllViews();
                }
            });
        } catch (Exception e) {
            // Any exception during setup leaves the slot empty rather than showing a stuck
            // shimmer.
            e.printStackTrace();
            mDataBinding.frAds.removeAllViews();
        }
    }

    @Override
    public void bindViewModel() {
        mDataBinding.ivQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActivity(HelpScreenActivity.class, null);
            }
        });

        mDataBinding.tvStatusConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
                // Does nothing when Wi-Fi is already enabled; statusConnectWifi also hides this
                // button in that state.
                if (!wifiManager.isWifiEnabled()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Apps may no longer toggle Wi-Fi directly; open the system panel instead.
                        try {
                            startActivity(new Intent(Settings.Panel.ACTION_WIFI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        try {
                            // Direct toggling is used only below Android 10; a
                            // NullPointerException or SecurityException is printed and the tap has
                            // no effect.
                            wifiManager.setWifiEnabled(true);
                        } catch (NullPointerException | SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        mDataBinding.linearSearchDeviceLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing to search later leaves this screen through the navigation helper below.
                showActivity();
            }
        });

        mDataBinding.linearWebBrowserCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActivity(CastWebBrowserScreenActivity.class, null);
            }
        });
    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> fragment) {

    }

    @Override
    public void switchFragment(KClass<?> fragment, Bundle bundle, boolean addToBackstack) {

    }

    private void showActivity() {
        // Sets the app-wide adsShowPermission value to true before navigating; postValue allows
        // this from any thread.
        App.Companion.getInstance().getAdsShowPermission().postValue(true);
        // The main screen opens only when both the notification and storage checks pass; otherwise
        // the permission screen opens.
        if (ExtentionKt.checkNotifi(SearchDevicesScreenActivity.this) && ExtentionKt.checkStorage(SearchDevicesScreenActivity.this))
            showActivity(MainNewScreenActivity.class, null);
        else
            showActivity(PermissionActivity.class, null);
        // Finishing removes this screen from the back stack, so Back does not return to it.
        finish();
    }

    private void showHidePremium() {
    }

    /**
     * Connected state: Wi-Fi-on icon, grey status text, hidden connect button and an orange help
     * icon tint.
     */
    private void statusConnectWifi() {
        mDataBinding.ivWifiOnOff.setImageResource(R.drawable.ic_wifi_on);
        mDataBinding.tvStatusWifi.setText(getString(R.string.wi_fi_connected));
        mDataBinding.tvStatusWifi.setTextColor(getColor(R.color.color_626263));
        mDataBinding.tvStatusConnect.setVisibility(View.GONE);
        mDataBinding.ivQuestion.setColorFilter(Color.parseColor("#F5871A"));
    }

    /**
     * Disconnected state: Wi-Fi-off icon, red status text, a visible connect button and a grey
     * help icon tint.
     */
    private void statusDisconnectWifi() {
        mDataBinding.ivWifiOnOff.setImageResource(R.drawable.ic_wifi_off);
        mDataBinding.tvStatusWifi.setText(getString(R.string.wi_fi_off));
        mDataBinding.tvStatusWifi.setTextColor(getColor(R.color.color_EB5757));
        mDataBinding.tvStatusConnect.setVisibility(View.VISIBLE);
        mDataBinding.ivQuestion.setColorFilter(Color.parseColor("#697489"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a later resume loads the ad again only if the
        // flag is set anew.
        if (isReloadAds()) {
            disableReloadAds();
            loadNativeSearchDevice();
        }
    }
}
