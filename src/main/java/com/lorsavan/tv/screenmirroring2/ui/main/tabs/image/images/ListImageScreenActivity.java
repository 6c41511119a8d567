/*
 * Shows a three-column grid of images loaded by ListImageViewModel and, when a TV is connected,
 * casts a tapped image by opening CastPhotoScreenActivity and restarting ForegroundService with
 * that image and the full list. The connected device lives in the shared
 * Constants.INSTANCE.getMTV() slot, which this activity replaces, connects, disconnects and
 * clears. Connection events arrive on deviceListener, are posted to the main thread, and reach the
 * IConnectTV registered on the App instance created in initView, which updates the toolbar cast
 * icon. dialogCastToTv is built in initView and is shown whenever a cast is tried without a
 * connected device.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.images;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.callback.IConnectTV;
import com.lorsavan.tv.screenmirroring2.data.local.SharePrefUtils;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityListImageBinding;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogDisconnectTV;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogFeedback;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogPopupHelp;
import com.lorsavan.tv.screenmirroring2.service.ForegroundService;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.cast_photo.CastPhotoScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.adapter.ListImageFolderAdapter;
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig;
import com.lorsavan.tv.screenmirroring2.utils.Constants;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

public class ListImageScreenActivity extends BaseActivity<ListImageViewModel, ActivityListImageBinding>
        implements IConnectTV {
    private TV_DialogCastToTv dialogCastToTv;
    private TV_DialogFeedback dialogFeedback;
    private TV_DialogPopupHelp dialogPopupHelp;
    private static final String TAG = "ListImageScreenActivity";
    private App app;
    private ListImageFolderAdapter listImageFolderAdapter;
    /**
     * Holds every non-empty batch emitted by the view model, in arrival order, matching what was
     * added to the adapter; it is the list handed to the cast screen and the service.
     */
    private ArrayList<TypeModel> listImage = new ArrayList<>();
    private TV_DialogDisconnectTV dialogDisconnectTv;

    @Override
    public Class<ListImageViewModel> createViewModel() {
        return ListImageViewModel.class;
    }

    @Override
    public void initView() {
        // Loads the banner ad into the banner container, with the shimmer container as its
        // placeholder.
        AdsConfig.Companion.loadBanner(ListImageScreenActivity.this,
                ListImageScreenActivity.this,
                (ViewGroup) findViewById(R.id.banner),
                (ViewGroup) findViewById(R.id.shimmer));
        mDataBinding.toolbarImage.tvToolbar.setText(getString(R.string.Photos));
        mDataBinding.toolbarImage.imgBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.toolbarImage.imgHelp.setVisibility(View.VISIBLE);
        mDataBinding.toolbarImage.imgCast.setVisibility(View.VISIBLE);
        // A new help dialog is built on every tap; its cancel callback dismisses whichever
        // instance the field holds at that moment.
        mDataBinding.toolbarImage.imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPopupHelp = new TV_DialogPopupHelp(
                        ListImageScreenActivity.this,
                        true,
                        new DialogCallback() {
                            @Override
                            public void onCancel() {
                                super.onCancel();
                                dialogPopupHelp.dismiss();
                            }
                        });
                dialogPopupHelp.show();
            }
        });
        // The adapter starts empty; items arrive later through the LiveData observer in
        // bindViewModel.
        listImageFolderAdapter = new ListImageFolderAdapter(
                ListImageScreenActivity.this,
                typeModel -> {
                    Intent intent = new Intent(ListImageScreenActivity.this,
                            CastPhotoScreenActivity.class);
                    // Three outcomes: no device or a device that is not connected shows the cast
                    // dialog; a connected device with an empty list does nothing; otherwise the
                    // cast starts.
                    if (Constants.INSTANCE.getMTV() != null) {
                        if (Constants.INSTANCE.getMTV().isConnected()) {
                            if (listImage.size() > 0) {
                                Bundle bundle = new Bundle();
                                // The receiving screen must read these same string keys, all
                                // nested under the single "intent bundle photo" extra.
                                bundle.putParcelableArrayList("intent list image", listImage);
                                bundle.putString("intent bundle photo select",
                                        typeModel.getImage());
                                bundle.putString("intent bundle photo name",
                                        typeModel.getName());

                                bundle.putString("intent bundle photo date created",
                                        typeModel.getDateCreated());

                                bundle.putString("intent bundle photo path",
                                        typeModel.getPath());

                                bundle.putString("intent bundle photo path",
                                        typeModel.getPath());


                                bundle.putString("intent bundle photo type",
                                        typeModel.getDataType());


                                intent.putExtra("intent bundle photo", bundle);

                                startActivity(intent);
                                // Any running instance of the service is stopped before
                                // startService delivers this tap's image and the whole list, so
                                // the service receives the new selection as a fresh start.
                                Intent serviceIntent = new Intent(ListImageScreenActivity.this,
                                        ForegroundService.class);
                                if (Constants.INSTANCE.isMyServiceRunning(ListImageScreenActivity.this, ForegroundService.class)) {
                                    stopService(serviceIntent);
                                }
                                serviceIntent.putExtra("typeModelToForeGroundService", typeModel);

                                serviceIntent.putExtra("listTypeModelToForeGroundService", listImage);

                                startService(serviceIntent);
                            }
                        } else {
                            dialogCastToTv.show();
                        }
                    } else {
                        dialogCastToTv.show();
                    }
                    // The adapter's callback type returns a reference, so null is returned on
                    // every path.
                    return null;
                },
                new ArrayList<>()
        );
        mDataBinding.rclListImage.setHasFixedSize(true);
        // Vertical grid with three columns.
        mDataBinding.rclListImage.setLayoutManager(new GridLayoutManager(ListImageScreenActivity.this,
                3,
                GridLayoutManager.VERTICAL,
                false));
        mDataBinding.rclListImage.setAdapter(listImageFolderAdapter);
        // Registers this activity as the connection listener, so that the posted runnables in
        // deviceListener and in the disconnect dialog call back into onConnect, onDisconnect and
        // onFail.
        app = new App();
        app.setOnConnectTV(this);
        // The adapter click, the cast icon and the device listener all call dialogCastToTv without
        // a null check, so it has to exist before a tap or device event arrives.
        setDialogCast();
        // Connect icon only when a device is present and connected; a null slot or a disconnected
        // device both get the disconnect icon.
        if (Constants.INSTANCE.getMTV() != null) {
            if (Constants.INSTANCE.getMTV().isConnected()) {
                mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_connect);
            } else {
                mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
            }
        } else {
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the banner reloads, so one request produces only one reload.
        if (isReloadAds()) {
            disableReloadAds();
            AdsConfig.Companion.loadBanner(ListImageScreenActivity.this,
                    ListImageScreenActivity.this,
                    (ViewGroup) findViewById(R.id.banner),
                    (ViewGroup) findViewById(R.id.shimmer));
        }
        // The connection may have changed while another screen was in front, so the icon is
        // recomputed on every resume.
        if (Constants.INSTANCE.getMTV() != null) {
            if (Constants.INSTANCE.getMTV().isConnected()) {
                mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_connect);
            } else {
                mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
            }
        } else {
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }
    }

    @Override
    protected void onDestroy() {
        // The device object is shared and outlives this activity, so the listener is detached to
        // stop callbacks into a destroyed activity.
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
        super.onDestroy();
    }

    @Override
    public void bindViewModel() {
        // Starts the image load from this activity's launch intent, with the progress bar passed
        // in to show loading.
        mViewModel.getImageDetails(ListImageScreenActivity.this,
                mDataBinding.progressBar,
                getIntent());
        // The lambda parameter shadows the field, so this.listImage is needed; empty emissions are
        // ignored, and non-empty ones are appended to both the adapter and the field.
        mViewModel.getLiveListImage().observe(ListImageScreenActivity.this, listImage -> {
            if (!listImage.isEmpty()) {
                listImageFolderAdapter.addList(listImage);
                this.listImage.addAll(listImage);
            }
        });
        mDataBinding.toolbarImage.imgCast.setOnClickListener(view -> {
            hConnectToggle();
        });
    }

    /**
     * A connected device opens the disconnect confirmation titled "Connect to " plus the device's
     * friendly name; otherwise the cast dialog opens so a device can be picked.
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

    @Override
    public void initStatusBar() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_list_image;
    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> baseFragment) {

    }

    @Override
    public void switchFragment(KClass<?> kClass, Bundle bundle, boolean b) {

    }

    /**
     * Builds the device-picker dialog once and wires its actions: help, web-browser casting,
     * feedback, cancel and device selection.
     */
    private void setDialogCast() {
        dialogCastToTv = new TV_DialogCastToTv(ListImageScreenActivity.this,
                true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();
                dialogPopupHelp = new TV_DialogPopupHelp(
                        ListImageScreenActivity.this,
                        true,
                        new DialogCallback() {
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
                showActivity(CastWebBrowserScreenActivity.class, null);
            }

            @Override
            public void onFeedback() {
                super.onFeedback();
                // The feedback dialog replaces the cast dialog, and "not now" brings the cast
                // dialog back.
                dialogFeedback = new TV_DialogFeedback(ListImageScreenActivity.this, false,
                        new DialogCallback() {
                            @Override
                            public void onNotNow() {
                                super.onNotNow();
                                if (dialogFeedback.isShowing()) {
                                    dialogFeedback.dismiss();
                                    dialogCastToTv.show();
                                }

                            }

                            @Override
                            public void onSubmit(String email, String feedback) {
                                super.onSubmit(email, feedback);
                                // Opens an email composer addressed to SharePrefUtils.email1 with
                                // the feedback text as body; the feedback dialog stays open when
                                // no app can handle the mailto intent.
                                Intent intent = new Intent(Intent.ACTION_SENDTO);
                                intent.setData(Uri.parse("mailto:"));
                                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SharePrefUtils.email1});
                                intent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                                intent.putExtra(Intent.EXTRA_TEXT, feedback);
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
                if (dialogCastToTv.isShowing()) {
                    dialogCastToTv.dismiss();
                }
            }

            @Override
            public void onClickDevice(ConnectableDevice device) {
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
     * Callbacks may arrive off the main thread, so all UI work, including the IConnectTV calls and
     * dialog dismissal, is posted to the main looper.
     */
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // The ready device is stored in the shared slot before the UI is notified, so
            // onConnect reads the same device.
            Constants.INSTANCE.setMTV(device);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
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
            // The shared slot is cleared before the posted UI update runs, so later checks see no
            // device.
            connectEnded(Constants.INSTANCE.getMTV());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onDisconnect();
                    if (dialogCastToTv.isShowing()) {
                        dialogCastToTv.dismiss();
                    }
                }
            });
        }

        // Pairing prompts and capability changes are not handled on this screen.
        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {

        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {

        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            // connectFailed disconnects and clears the shared device first; the posted runnable
            // then shows the failure toast and closes the picker.
            connectFailed(Constants.INSTANCE.getMTV());
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onFail();
                    if (dialogCastToTv.isShowing()) {
                        dialogCastToTv.dismiss();
                    }
                }
            });
        }
    };

    /**
     * Builds a new confirmation dialog on each call, titled by the caller.
     */
    private void setDialogDisconnectTV(String title) {
        dialogDisconnectTv = new TV_DialogDisconnectTV(ListImageScreenActivity.this,
                false,
                title, new DialogCallback() {
            @Override
            public void onDisconnect() {
                super.onDisconnect();
                // Disconnects only when still connected, but always detaches the listener and
                // clears the slot, then posts the disconnect notification so the icon updates.
                if (Constants.INSTANCE.getMTV() != null) {
                    if (Constants.INSTANCE.getMTV().isConnected()) {
                        Constants.INSTANCE.getMTV().disconnect();
                    }
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.setMTV(null);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            app.getOnConnectTV().onDisconnect();
                        }
                    });
                }
                // The dialog closes whether or not a device was present.
                if (dialogDisconnectTv.isShowing()) {
                    dialogDisconnectTv.dismiss();
                }
            }

        });
        dialogDisconnectTv.show();
    }

    @Override
    public void onConnect() {
        // The shared slot may be cleared before this posted call runs, and the resulting exception
        // is caught; the toast appears only if the device still reports it is connected.
        try {
            mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_connect);
            if (Constants.INSTANCE.getMTV().isConnected()) {
                Toast.makeText(ListImageScreenActivity.this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnect() {
        // Only the icon changes; clearing the shared device is done by the callers.
        mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
    }

    @Override
    public void onFail() {
        // Resets the icon and shows a short failure toast; teardown has already happened in
        // connectFailed.
        mDataBinding.toolbarImage.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        Toast.makeText(ListImageScreenActivity.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of going through the default back handling.
        finish();
    }

    /**
     * Logs the IP only for a non-null device, then detaches the listener, disconnects and clears
     * the shared slot, so a later device pick starts from an empty slot.
     */
    public void connectFailed(ConnectableDevice device) {
        if (device != null)
            Log.d("2ndScreenAPP", "Failed to connect to " + device.getIpAddress());
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.getMTV().disconnect();
            Constants.INSTANCE.setMTV(null);
        }
    }

    /**
     * Detaches the listener and clears the shared slot; when the slot is already null, the
     * resulting exception is caught and printed.
     */
    public void connectEnded(ConnectableDevice device) {
        try {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.setMTV(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
