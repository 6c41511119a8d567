/*
 * Shows a casting device picker that lists TVs reported by the shared DiscoveryManager, shows the
 * Wi-Fi state with a shortcut to turn it on, and pages through help slides with a dot indicator.
 * bindView builds the adapter, the connectivity observer and the discovery listener. onStart
 * clears the list and registers the listener, and onStop unregisters it, so bindView has to run
 * before onStart. Two views are kept in step with the adapter: relayHelp when no device is listed,
 * linearListDevice when one is. Device taps and buttons go to DialogCallback, and the dialog never
 * dismisses itself.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.connect_sdk_tv.DevicePickerTVAdapter;
import com.lorsavan.tv.screenmirroring2.databinding.DialogCastToTvBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;
import com.lorsavan.tv.screenmirroring2.ui.main_new.CastDialogAdapter;
import com.lorsavan.tv.screenmirroring2.utils.ConnectionLiveData;
import com.lorsavan.tv.screenmirroring2.utils.Constants;
import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.Objects;

public class TV_DialogCastToTv extends BaseDialog<DialogCastToTvBinding> {

    private DialogCallback callback;
    private Activity activity;
    /**
     * Holds the discovered devices in display order; its count decides whether the help view or
     * the list view is shown.
     */
    private DevicePickerTVAdapter pickerAdapter;
    private ConnectionLiveData connectionLiveData;
    /**
     * One ImageView per help page, rebuilt on every page change.
     */
    private ImageView[] dots = new ImageView[0];
    /**
     * Created once in bindView, so onStart and onStop add and remove the same instance.
     */
    private DiscoveryManagerListener discoveryListener;

    /**
     * The activity is kept because bindView casts it to LifecycleOwner and uses it for resources
     * and system services, so it must implement LifecycleOwner or that cast throws
     * ClassCastException.
     */
    public TV_DialogCastToTv(Activity activity, boolean canAble, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canAble);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected void bindView() {
        // The adapter's click callback needs a return value, so null is returned after the tapped
        // device goes to onClickDevice.
        pickerAdapter = new DevicePickerTVAdapter(activity, device -> {
            callback.onClickDevice(device);
            return null;
        });
        // onStart resets both views to the help state, so this choice only holds until the dialog
        // starts.
        if (pickerAdapter.getCount() != 0) {
            dataBinding.relayHelp.setVisibility(View.GONE);
            dataBinding.linearListDevice.setVisibility(View.VISIBLE);
        } else {
            dataBinding.relayHelp.setVisibility(View.VISIBLE);
            dataBinding.linearListDevice.setVisibility(View.GONE);
        }
        dataBinding.listViewTv.setAdapter(pickerAdapter);
        // The Wi-Fi UI is set from the current network state before observing, so the label is
        // right even before the LiveData first emits.
        if (!Constants.INSTANCE.haveNetworkConnection(activity)) {
            statusDisconnectWifi();
        } else {
            statusConnectWifi();
        }
        connectionLiveData = new ConnectionLiveData(activity);
        // The observer is tied to the activity's lifecycle, not the dialog's, so it keeps updating
        // these views for as long as the activity is active.
        connectionLiveData.observe((LifecycleOwner) activity, aBoolean -> {
            if (aBoolean) {
                statusConnectWifi();
            } else {
                statusDisconnectWifi();
            }
        });
        // Registered on the shared DiscoveryManager singleton in onStart. Each handler posts to
        // the UI thread with Util.runOnUI before touching the adapter or views.
        discoveryListener = new DiscoveryManagerListener() {

            @Override
            public void onDeviceAdded(DiscoveryManager manager, final ConnectableDevice device) {
                Util.runOnUI(new Runnable() {

                    @Override
                    public void run() {
                        // index stays -1 when no listed device sorts after the new one, which
                        // sends the device to the end of the list.
                        int index = -1;

                        for (int i = 0; i < pickerAdapter.getCount(); i++) {
                            ConnectableDevice d = pickerAdapter.getItem(i);

                            // When the friendly name is null, the model name is used, so ordering
                            // goes by whichever name is present.
                            String newName = device.getFriendlyName() != null ? device.getFriendlyName() : device.getModelName();
                            String oldName = d.getFriendlyName() != null ? d.getFriendlyName() : d.getModelName();

                            // An entry with the same IP, the same friendly name (compared
                            // null-safely) and the same service ID, with service integration
                            // enabled, counts as the same device. It is replaced at the same
                            // position, and the method returns so no second copy is added.
                            if (d.getIpAddress().equals(device.getIpAddress())
                                    && Objects.equals(d.getFriendlyName(), device.getFriendlyName())
                                    && manager.isServiceIntegrationEnabled() && d.getServiceId().equals(device.getServiceId())) {
                                pickerAdapter.remove(d);
                                // DIAL entries are dropped rather than re-inserted, so they never
                                // appear in the list.
                                if (!device.getServiceId().equals("DIAL")) {
                                    pickerAdapter.insert(device, i);
                                }
                                return;
                            }

                            // keep the list sorted by name
                            if (newName.compareTo(oldName) < 0) {
                                index = i;
                                break;
                            }
                        }

                        // For example, with the list [Bedroom, Living Room], a new device named
                        // Kitchen sorts after Bedroom at i=0 and before Living Room at i=1, so
                        // index=1 and the list becomes [Bedroom, Kitchen, Living Room]. A device
                        // named Zeta never breaks the loop, so it is appended. An insert needs at
                        // least one listed device, and the first device always arrives through the
                        // add branch, which has already switched to the list view.
                        if (index >= 0) {
                            if (!device.getServiceId().equals("DIAL"))
                                pickerAdapter.insert(device, index);
                        } else {
                            if (!device.getServiceId().equals("DIAL")) {
                                pickerAdapter.add(device);
                                dataBinding.relayHelp.setVisibility(View.GONE);
                                dataBinding.linearListDevice.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }

            @Override
            public void onDeviceUpdated(DiscoveryManager manager, final ConnectableDevice device) {
                Util.runOnUI(new Runnable() {

                    @Override
                    public void run() {
                        // Only redraws the existing rows. An updated device that is not already
                        // listed is not inserted here.
                        pickerAdapter.notifyDataSetChanged();
                        if (device != null) {
                            dataBinding.relayHelp.setVisibility(View.GONE);
                            dataBinding.linearListDevice.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onDeviceRemoved(DiscoveryManager manager, final ConnectableDevice device) {
                Util.runOnUI(new Runnable() {

                    @Override
                    public void run() {
                        // Removing the last device switches to the help view.
                        pickerAdapter.remove(device);
                        if (pickerAdapter.getCount() == 0) {
                            dataBinding.relayHelp.setVisibility(View.VISIBLE);
                            dataBinding.linearListDevice.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onDiscoveryFailed(DiscoveryManager manager, final ServiceCommandError error) {
                Util.runOnUI(new Runnable() {

                    @Override
                    public void run() {
                        // A discovery failure empties the list and returns to the help view. The
                        // listener stays registered, so later reports can still fill the list.
                        pickerAdapter.clear();
                        dataBinding.relayHelp.setVisibility(View.VISIBLE);
                        dataBinding.linearListDevice.setVisibility(View.GONE);
                    }
                });
            }
        };

        // Loads the animated empty-state image shown while no device is listed.
        Glide.with(activity).load(R.drawable.gif_emty_cast).into(dataBinding.ivSearchEmty);
        dataBinding.tvFeedback.setOnClickListener(v -> {
            callback.onFeedback();
        });
        dataBinding.tvCancel.setOnClickListener(v -> {
            callback.onCancel();
        });

        dataBinding.tvStatusConnect.setOnClickListener(v -> {
            // Does nothing while Wi-Fi is already on. From Android 10, apps can no longer switch
            // Wi-Fi on themselves, so the system Wi-Fi panel is opened; older versions call
            // setWifiEnabled directly. Errors in either path are printed and ignored, which leaves
            // the UI unchanged.
            WifiManager wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
            if (!wifiManager.isWifiEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        activity.startActivity(new Intent(Settings.Panel.ACTION_WIFI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        wifiManager.setWifiEnabled(true);
                    } catch (NullPointerException | SecurityException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        dataBinding.ivHelp.setOnClickListener(v -> {
            callback.onHelp();
        });

        dataBinding.ivReload.setOnClickListener(v -> {
            // Spins the icon from 360 to 0 degrees around its centre for 500 ms. A repeat count of
            // 2 gives three turns, about 1.5 s in total.
            RotateAnimation rotate = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(500);
            rotate.setRepeatCount(2);
            rotate.setRepeatMode(-1);
            rotate.setInterpolator(new LinearInterpolator());
            dataBinding.ivReload.startAnimation(rotate);
            // LiveData gives a new observer its latest value if it already holds one, so the Wi-Fi
            // status is re-applied at once. This does not restart device discovery.
            connectionLiveData.observe((LifecycleOwner) activity, aBoolean -> {
                if (aBoolean) {
                    statusConnectWifi();
                } else {
                    statusDisconnectWifi();
                }
            });
        });
        // Both web-cast entries go to the same callback.
        dataBinding.linearWebBrowserCast.setOnClickListener(v -> {
            callback.onWebBrowserCast();
        });
        dataBinding.linearWeb.setOnClickListener(v -> {
            callback.onWebBrowserCast();
        });

        // Help pager. The number of pages comes from CastDialogAdapter's layouts, and
        // addBottomDots(0) marks the first page before any swipe.
        CastDialogAdapter adapter = new CastDialogAdapter(getContext());
        dataBinding.vpCast.setAdapter(adapter);
        dataBinding.vpCast.setOffscreenPageLimit(1);
        addBottomDots(0);
        dataBinding.vpCast.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                addBottomDots(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Removes all dots and adds a fresh one for each layout, highlighting currentPage. With 3
     * layouts and currentPage 1, dots 0 and 2 get the unselected drawable and dot 1 the selected
     * one. A page number outside the range leaves every dot unselected. The margins are raw
     * pixels.
     */
    private void addBottomDots(int currentPage) {
        dataBinding.linearDots.removeAllViews();
        dots = new ImageView[CastDialogAdapter.Companion.getLayouts().length];
        for (int i = 0; i < CastDialogAdapter.Companion.getLayouts().length; i++) {
            dots[i] = new ImageView(getContext());
            if (i == currentPage) {
                dots[i].setImageDrawable(getContext().getDrawable(R.drawable.ic_bg_select_cast));
            } else {
                dots[i].setImageDrawable(getContext().getDrawable(R.drawable.ic_bg_not_select_intro));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 0, 4, 0);
            dataBinding.linearDots.addView(dots[i], params);
        }
    }

    /**
     * The connected state hides the turn-on-Wi-Fi link because there is nothing to enable.
     */
    private void statusConnectWifi() {
        dataBinding.ivWifiOnOff.setImageResource(R.drawable.ic_wifi_on);
        dataBinding.tvStatusWifi.setText(activity.getString(R.string.wi_fi_connected));
        dataBinding.tvStatusWifi.setTextColor(activity.getColor(R.color.color_626263));
        dataBinding.tvStatusConnect.setVisibility(View.GONE);
    }

    /**
     * The disconnected state shows red text and the turn-on-Wi-Fi link, whose click handler
     * enables Wi-Fi or opens its settings panel.
     */
    private void statusDisconnectWifi() {
        dataBinding.ivWifiOnOff.setImageResource(R.drawable.ic_wifi_off);
        dataBinding.tvStatusWifi.setText(activity.getString(R.string.wi_fi_disconnected));
        dataBinding.tvStatusWifi.setTextColor(Color.parseColor("#ED4C5C"));
        dataBinding.tvStatusConnect.setVisibility(View.VISIBLE);
    }

    /**
     * The listener is on the shared DiscoveryManager only while the dialog shows. Each show starts
     * from an empty list, and the manager reports every device it already knows to the listener.
     */
    @Override
    protected void onStart() {
        super.onStart();
        pickerAdapter.clear();
        dataBinding.relayHelp.setVisibility(View.VISIBLE);
        dataBinding.linearListDevice.setVisibility(View.GONE);
        DiscoveryManager.getInstance().addListener(discoveryListener);
    }

    @Override
    protected void onStop() {
        // Paired with the addListener in onStart, so a dialog that is shown and dismissed
        // repeatedly is registered at most once at a time.
        DiscoveryManager.getInstance().removeListener(discoveryListener);
        super.onStop();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_cast_to_tv;
    }
}
