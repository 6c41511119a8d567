/*
 * Lists the videos of one folder passed in by intent, filters them by name, and acts on a chosen
 * video: casting it to a connected TV, playing it on the phone, adding it to a playlist or
 * deleting it. The connected TV is held in the shared Constants object. deviceListener reacts to
 * ConnectSDK connection events by posting to the main looper and calling back through this class's
 * IConnectTV methods, which swap the cast icon and the mediaPlayer capability. The adapter's click
 * handlers use the database handle and cast dialog created in initView, so initView has to run
 * before they fire. Deletes go straight through MediaStore up to Android 10; from Android 11 they
 * go through a system confirmation whose result is handled in onActivityResult.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.videos;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.bottom_sheet.IClickBSAddToPlayList;
import com.lorsavan.tv.screenmirroring2.bottom_sheet.TV_BottomSheetAddToPlaylist;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.callback.IConnectTV;
import com.lorsavan.tv.screenmirroring2.data.local.SharePrefUtils;
import com.lorsavan.tv.screenmirroring2.data.model.FolderModel;
import com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel;
import com.lorsavan.tv.screenmirroring2.data.model.RecentFolderModel;
import com.lorsavan.tv.screenmirroring2.data.model.RecentModel;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityVideosBinding;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogDisconnectTV;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogFeedback;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogPlaylistName;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogPopupHelp;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogRemoveMain;
import com.lorsavan.tv.screenmirroring2.elonen.WebServer;
import com.lorsavan.tv.screenmirroring2.service.ForegroundService;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.adapter.IClickVideo;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.adapter.TV_VideoAdapter;
import com.lorsavan.tv.screenmirroring2.ui.play_on_phone.PlayOnPhoneScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig;
import com.lorsavan.tv.screenmirroring2.utils.Constants;
import com.lorsavan.tv.screenmirroring2.utils.DateUtils;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.reflect.KClass;

/**
 * Implements IConnectTV so that the device listener can route connection results back here through
 * app.getOnConnectTV().
 */
public class ListVideoScreenActivity extends BaseActivity<ListVideoViewModel, ActivityVideosBinding> implements IConnectTV {
    /**
     * Raw items from the intent's folder model. This list, not the adapter's, is what gets sent to
     * the cast screen, the foreground service and the phone player.
     */
    private ArrayList<TypeModel> listVideo;
    private TV_VideoAdapter videoAdapter;
    /**
     * Display mode handed to the adapter; it stays 0 here because nothing in this class reassigns
     * it.
     */
    private int checkDisPlayType = 0;

    //permission for android 11
    private TV_DialogRemoveMain dialogRemoveMain;
    /**
     * Item whose deletion waits for the system confirmation on Android 11 and later;
     * onActivityResult removes it from the adapter.
     */
    private TypeModel typeModel;
    /**
     * Reused holder for the single content URI given to the delete request; it is cleared before
     * each use.
     */
    private ArrayList<Uri> uris = new ArrayList<>();

    private TV_DialogFeedback dialogFeedback;
    private TV_DialogPopupHelp dialogPopupHelp;

    //bottom sheet playlist
    private TV_BottomSheetAddToPlaylist bottomSheetAddToPlaylist;

    /**
     * List produced by the view model from listVideo and shown by the adapter.
     */
    private ArrayList<TypeModel> result;

    private AppDatabase db;

    private TV_DialogPlaylistName dialogPlaylistName;
    /**
     * Cached playlist folders, used both to fill the bottom sheet and to reject duplicate names;
     * reloaded after a playlist is created.
     */
    private ArrayList<FolderPlaylistModel> listFolderPlaylist;

    private FolderPlaylistModel folderPlaylistModel;

    //dialog cast to tv
    private TV_DialogCastToTv dialogCastToTv;
    private TV_DialogDisconnectTV dialogDisconnectTv;

    /**
     * Holder of the IConnectTV callback. The device listener reaches this activity only through
     * it.
     */
    private App app;

    //web server
    private WebServer server;

    /**
     * MediaPlayer capability of the connected TV, or null while disconnected. It is set on connect
     * and cleared on disconnect or failure.
     */
    private MediaPlayer mediaPlayer;
    private LaunchSession launchSession;

    /**
     * MIME type sent with every cast request from this screen; every video gets the same value.
     */
    private String mimeType = "video/mp4";

    @Override
    public Class<ListVideoViewModel> createViewModel() {
        return ListVideoViewModel.class;
    }

    /**
     * Sets up the toolbar, database handle, playlist cache, connection callback and cast dialog,
     * then matches the cast icon and capability to the current TV state.
     */
    @Override
    public void initView() {
        AdsConfig.Companion.loadBanner(this, this, findViewById(R.id.banner), findViewById(R.id.shimmer));

        mDataBinding.toolbar.tvToolbar.setText(getString(R.string.videos));
        mDataBinding.toolbar.imgSearch.setVisibility(View.VISIBLE);
        mDataBinding.toolbar.imgCast.setVisibility(View.VISIBLE);

        listVideo = new ArrayList<>();

        db = AppDatabase.Companion.getInstance(ListVideoScreenActivity.this);
        // Needs db from the line above, so these two lines must stay in this order.
        listFolderPlaylist = getListFolderPlaylist();

        app = new App();
        // The listener calls app.getOnConnectTV() on every event, so this registration must happen
        // before any connection can complete.
        app.setOnConnectTV(this);

        // Builds the device picker once; the cast icon, the adapter handlers and the feedback flow
        // all show this same instance.
        setDialogCast();

        // video cast
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            // The capability is fetched only when a device is both set and connected; otherwise
            // mediaPlayer stays null and the icon shows disconnected.
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }
    }

    /**
     * Casts the DAO result to ArrayList, so the cast throws if the DAO returns any other List
     * type. The query runs on the calling thread.
     */
    private ArrayList<FolderPlaylistModel> getListFolderPlaylist() {
        return (ArrayList<FolderPlaylistModel>) db.folderPlaylistDao().getFolderPlaylist();
    }

    /**
     * Returns an int that initBottomSheetPlaylist treats as a match count: any value above zero
     * means the video is already in that playlist.
     */
    private int getPlaylistByNameFolder(String video_path, String name_playlist) {
        return db.typePlaylistDao().getPlaylistByNameFolder(video_path, name_playlist);
    }

    /**
     * Reached through a main-looper post from deviceListener. Any exception, such as a
     * NullPointerException if the shared device was cleared meanwhile, is caught and printed so it
     * cannot crash the UI callback.
     */
    public void onConnect() {
        try {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect);
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            // The icon changes on every call, but the toast appears only if the device still
            // reports connected.
            if (Constants.INSTANCE.getMTV().isConnected()) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after a disconnect, whether it was started by the device or by the user; it resets
     * the icon and drops the capability.
     */
    public void onDisconnect() {
        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
    }

    /**
     * Same reset as onDisconnect, plus a failure toast.
     */
    public void onFail() {
        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads the folder's videos into the adapter and wires the toolbar's back, search and cast
     * controls.
     */
    @Override
    public void bindViewModel() {


        // The intent must carry a FolderModel under videoFolderModel; without it
        // getParcelableExtra returns null and this line throws. The folder's path list holds the
        // TypeModel items.
        listVideo = (ArrayList<TypeModel>) ((FolderModel) getIntent().getParcelableExtra("videoFolderModel")).getFolderPath();
        // The view model builds the adapter's list from the raw items and is also given the
        // progress bar.
        result = mViewModel.getVideoDetails(this, mDataBinding.progressBar, listVideo);
        initAdapter(checkDisPlayType, result);

        mDataBinding.toolbar.imgBack.setOnClickListener(view -> onBackPressed());

        // Opening search hides the title row and options and shows the search field in their
        // place.
        mDataBinding.toolbar.imgSearch.setOnClickListener(view -> {
            mDataBinding.toolbar.llToolbar.setVisibility(View.GONE);
            mDataBinding.toolbar.linearOption.setVisibility(View.GONE);
            mDataBinding.toolbar.layoutSearch.rlSearch.setVisibility(View.VISIBLE);
            mDataBinding.toolbar.layoutSearch.imgSearchDrawableLeft.setVisibility(View.VISIBLE);

        });

        // Clearing the text fires the watcher once more, which re-runs the filter with an empty
        // query.
        mDataBinding.toolbar.layoutSearch.imgCloseDrawableRight.setOnClickListener(view -> {
            mDataBinding.toolbar.llToolbar.setVisibility(View.VISIBLE);
            mDataBinding.toolbar.linearOption.setVisibility(View.VISIBLE);
            mDataBinding.toolbar.layoutSearch.rlSearch.setVisibility(View.GONE);
            mDataBinding.toolbar.layoutSearch.edtSearchVideo.setText("");
        });

        mDataBinding.toolbar.layoutSearch.edtSearchVideo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Android's Filter publishes its results asynchronously, so the empty-state
                    // check below is not made at once.
                    videoAdapter.getFilter().filter(charSequence.toString().trim());
                    mDataBinding.toolbar.layoutSearch.edtSearchVideo.getText().toString().trim().equals("");
                    // The check is delayed 50 ms so that getSizeList is read after the filter
                    // results have usually arrived. The Handler binds to the UI thread, where text
                    // callbacks run.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A size of zero shows the no-data layout in place of the list.
                            if (videoAdapter.getSizeList() > 0) {
                                mDataBinding.linearNoData.setVisibility(View.GONE);
                                mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                mDataBinding.linearNoData.setVisibility(View.VISIBLE);
                                mDataBinding.recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }, 50);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mDataBinding.toolbar.imgCast.setOnClickListener(v -> hConnectToggle());
    }

    /**
     * If a TV is connected, offers to disconnect with a title that names it; otherwise opens the
     * device picker.
     */
    private void hConnectToggle() {
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            setDialogDisconnectTV("Connect to " + Constants.INSTANCE.getMTV().getFriendlyName());
        } else {
            dialogCastToTv.show();
        }
    }

    /**
     * Creates the device picker dialog. Its callbacks cover help, the web browser cast, feedback,
     * cancel and the choice of a device.
     */
    private void setDialogCast() {
        dialogCastToTv = new TV_DialogCastToTv(this, true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();
                // A new help popup is built on every tap; its cancel only dismisses it.
                dialogPopupHelp = new TV_DialogPopupHelp(ListVideoScreenActivity.this, true, new DialogCallback() {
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
                // The picker is dismissed before feedback is shown, and Not now reopens it, so the
                // user goes back to choosing a device.
                dialogFeedback = new TV_DialogFeedback(ListVideoScreenActivity.this, false, new DialogCallback() {
                    @Override
                    public void onNotNow() {
                        super.onNotNow();
                        if (dialogFeedback.isShowing()) {
                            dialogFeedback.dismiss();
                            dialogCastToTv.show();
                        }
                    }

                    @Override
                    public void onSubmit(String s_device, String help) {
                        super.onSubmit(s_device, help);

                        // ACTION_SENDTO with a bare mailto: URI limits handlers to mail apps; the
                        // recipient, subject and the user's text go in as extras.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SharePrefUtils.email1});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, help);

                        // If no app can take the intent, nothing starts and the feedback dialog
                        // stays open.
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
            public void onClickDevice(ConnectableDevice connectableDevice) {
                // Any previous device is detached, disconnected and cleared first, so this
                // listener is only ever attached to one device at a time. Then the new device is
                // stored, listened to and connected, and the outcome arrives in deviceListener.
                super.onClickDevice(connectableDevice);
                if (Constants.INSTANCE.getMTV() != null) {
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.getMTV().disconnect();
                    Constants.INSTANCE.setMTV(null);
                }
                Constants.INSTANCE.setMTV(connectableDevice);
                Constants.INSTANCE.getMTV().addListener(deviceListener);
                Constants.INSTANCE.getMTV().connect();
            }
        });
    }

    /**
     * Handles ConnectSDK connection events. Each UI update is posted to the main looper, so it
     * runs on the UI thread whichever thread delivers the event. Each handler also closes the
     * picker if it is still open.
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
            // Cleanup of the shared device runs on the delivering thread, before the UI update is
            // posted.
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

        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // The ready device replaces whatever is stored in the shared holder.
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
            // Clears the shared device before the icon and capability are reset on the UI thread.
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

    };

    /**
     * Reloads the banner only when the base class flags it, re-applies the saved language, and
     * refreshes the cast icon, since the connection may have changed while another screen was in
     * front.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (isReloadAds()) {
            disableReloadAds();
            AdsConfig.Companion.loadBanner(this, this, findViewById(R.id.banner), findViewById(R.id.shimmer));
        }

        SharedPreferences sharePreLanguage = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
        // Falls back to en when no language has been saved.
        String languageKey = sharePreLanguage.getString("KEY_LANGUAGE", "en");
        Constants.INSTANCE.setLanguage(this, languageKey);

        if (Constants.INSTANCE.getMTV()!=null && Constants.INSTANCE.getMTV().isConnected()) {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }
    }

    /**
     * Builds a new disconnect dialog with the given title on every call, then shows it.
     */
    private void setDialogDisconnectTV(String title) {
        dialogDisconnectTv = new TV_DialogDisconnectTV(this, false, title, new DialogCallback() {
            @Override
            public void onDisconnect() {
                super.onDisconnect();
                // Disconnects only if the device is still connected, but always detaches the
                // listener and clears the shared device, so the next tap on the cast icon opens
                // the picker.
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
                if (dialogDisconnectTv.isShowing()) {
                    dialogDisconnectTv.dismiss();
                }
            }
        });
        dialogDisconnectTv.show();
    }

    /**
     * Logs the device's IP address when a device is given, then detaches, disconnects and clears
     * the shared device.
     */
    private void connectFailed(ConnectableDevice device) {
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
     * Detaches the listener and clears the shared device; the catch absorbs the
     * NullPointerException thrown when no device is stored.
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
     * Builds the adapter with the per-item actions and attaches it to a vertical list. Every
     * action except delete first asks DateUtils for the video's duration string; the value 00:00
     * is treated as unplayable and only shows an error toast.
     */
    private void initAdapter(int checkDisplayType, ArrayList<TypeModel> result) {
        videoAdapter = new TV_VideoAdapter(ListVideoScreenActivity.this, result, checkDisplayType, new IClickVideo() {
            @Override
            public void onClickRlItem(TypeModel it) {
                // Opens the cast screen only when a TV is connected and listVideo is not empty;
                // with no TV the picker opens. The whole list goes to the screen, along with the
                // chosen item's image and path.
                if (!DateUtils.INSTANCE.getDurationBase(ListVideoScreenActivity.this, Uri.parse(it.getPath()).toString()).equals("00:00")) {
                    Intent tvIntent = new Intent(ListVideoScreenActivity.this, CastVideoAudioScreenActivity.class);
                    if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
                        if (listVideo.size() > 0) {
                            Bundle objbundle = new Bundle();
                            objbundle.putParcelableArrayList("intent list video", listVideo);
                            objbundle.putString("intent bundle video select", it.getImage());
                            objbundle.putString(" intent bundle video path", it.getPath());
                            objbundle.putString("intent bundle mime", mimeType);
                            objbundle.putString("intent bundle activity", "not cast web");
                            tvIntent.putExtra("intent bundle video", objbundle);
                            startActivity(tvIntent);

                            // The foreground service gets the chosen item, the full list and a
                            // media-type tag, and is started with plain startService.
                            Intent iForegroundService = new Intent(ListVideoScreenActivity.this, ForegroundService.class);
                            iForegroundService.putExtra("typeModelToForeGroundService", it);
                            iForegroundService.putExtra("listTypeModelToForeGroundService", listVideo);
                            iForegroundService.putExtra("typeMediaToForeGroundService", "video/audio");
                            startService(iForegroundService);
                        }
                    } else {
                        dialogCastToTv.show();
                    }
                } else {
                    Toast.makeText(ListVideoScreenActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onClickCastTo(TypeModel it) {
                // Same flow as a tap on the row, except for how the foreground service is started
                // below.
                if (!DateUtils.INSTANCE.getDurationBase(ListVideoScreenActivity.this, Uri.parse(it.getPath()).toString()).equals("00:00")) {
                    Intent tvIntent = new Intent(ListVideoScreenActivity.this, CastVideoAudioScreenActivity.class);
                    if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
                        if (listVideo.size() > 0) {
                            Bundle objbundle = new Bundle();
                            objbundle.putParcelableArrayList("intent list video", listVideo);
                            objbundle.putString("intent bundle video select", it.getImage());
                            objbundle.putString(" intent bundle video path", it.getPath());
                            objbundle.putString("intent bundle mime", mimeType);
                            objbundle.putString("intent bundle activity", "not cast web");
                            tvIntent.putExtra("intent bundle video", objbundle);
                            startActivity(tvIntent);

                            Intent iForegroundService = new Intent(ListVideoScreenActivity.this, ForegroundService.class);
                            iForegroundService.putExtra("typeModelToForeGroundService", it);
                            iForegroundService.putExtra("listTypeModelToForeGroundService", listVideo);
                            iForegroundService.putExtra("typeMediaToForeGroundService", "video/audio");
                            // From Android 8 the service is started with startForegroundService,
                            // which requires the service to call startForeground soon after
                            // starting; older versions use startService.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(iForegroundService);
                            } else {
                                startService(iForegroundService);
                            }
                        }
                    } else {
                        dialogCastToTv.show();
                    }
                } else {
                    Toast.makeText(ListVideoScreenActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onClickPlayOnPhone(TypeModel it) {
                // Records the play in the recent tables before opening the phone player with the
                // full list and the chosen item.
                if (!DateUtils.INSTANCE.getDurationBase(ListVideoScreenActivity.this, Uri.parse(it.getPath()).toString()).equals("00:00")) {
                    //add to recent
                    RecentModel recentModel = new RecentModel();
                    recentModel.setPath(it.getPath());
                    recentModel.setImage(it.getImage());
                    recentModel.setName(it.getName());
                    recentModel.setSize(it.getSize());
                    recentModel.setDuration(it.getDuration());
                    recentModel.setDataType(it.getDataType());
                    recentModel.setDateCreated(it.getDateCreated());
                    Date currentTime = Calendar.getInstance().getTime();
                    // The recent date is day-level text in dd-MM-yyyy form, and the same string is
                    // passed to RecentFolderModel below.
                    recentModel.setDateRecent(new SimpleDateFormat("dd-MM-yyyy").format(currentTime));
                    db.recentDAO().insertRecentModel(recentModel);

                    RecentFolderModel recentFolderModel = new RecentFolderModel(recentModel.getDateRecent());
                    db.recentFolderDAO().insertRecentFolderModel(recentFolderModel);
                    Bundle bundle = new Bundle();
                    //send list video to play on phone
                    bundle.putParcelableArrayList("bundle list video play on phone", listVideo);
                    bundle.putParcelable("bundle video play on phone", it);
                    showActivity(PlayOnPhoneScreenActivity.class, bundle);
                } else {
                    Toast.makeText(ListVideoScreenActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onClickAddToPlaylist(TypeModel it) {
                // Opens the playlist sheet only for videos that pass the duration check.
                if (!DateUtils.INSTANCE.getDurationBase(ListVideoScreenActivity.this, Uri.parse(it.getPath()).toString()).equals("00:00")) {
                    initBottomSheetPlaylist(it);
                } else {
                    Toast.makeText(ListVideoScreenActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onClickDelete(TypeModel it) {
                // Stored in a field because on Android 11 and later the removal from the adapter
                // finishes later, in onActivityResult.
                typeModel = it;
                dialogRemoveMain = new TV_DialogRemoveMain(ListVideoScreenActivity.this, getString(R.string.file_will_be_deleted_permanently), true, new DialogCallback() {
                    @Override
                    public void onClickDelete() {
                        super.onClickDelete();

                        final File file = new File(it.getPath());
                        // Up to Android 10 the MediaStore row is deleted directly, and the adapter
                        // and toast are updated only if the file is gone from disk.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {

                            if (deleteFileVideo(ListVideoScreenActivity.this, file)) {
                                videoAdapter.removeVideo(it);
                                Toast.makeText(ListVideoScreenActivity.this, getString(R.string.Deleted), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            //Android 11 or above
                            long id = getFilePathToMediaID(file.getAbsolutePath(), ListVideoScreenActivity.this);
                            // From Android 11 the file's MediaStore ID is looked up and turned
                            // into a video content URI. The system asks the user to confirm, and
                            // its answer comes back to onActivityResult under request code 3012.
                            Uri contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), id);
                            uris.clear();
                            uris.add(contentUri);
                            requestDeletePermission(uris);
                        }
                        // Runs on both branches, so the confirm dialog closes before any system
                        // prompt appears.
                        dialogRemoveMain.dismiss();

                    }
                });
                dialogRemoveMain.show();
            }
        });
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(ListVideoScreenActivity.this, LinearLayoutManager.VERTICAL, false));
        mDataBinding.recyclerView.setAdapter(videoAdapter);
    }


    /**
     * For request 3012, any result other than cancel counts as a confirmed deletion: the stored
     * typeModel is removed from the adapter and a toast is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3012 && resultCode != RESULT_CANCELED) {
            videoAdapter.removeVideo(typeModel);
            Toast.makeText(this, getString(R.string.Deleted), Toast.LENGTH_LONG).show();

            dialogRemoveMain.dismiss();
        }
    }

    /**
     * Queries the external Files collection for rows whose DATA column equals the given path. When
     * several rows match, the last _ID read wins; when none match or the cursor is null, 0 is
     * returned.
     */
    private long getFilePathToMediaID(String songPath, Context context) {
        long songId = 0;
        ContentResolver resolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Images.Media.DATA + "=?";
        String[] selectionArgs = {songPath};
        Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media._ID}, selection, selectionArgs, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                int idIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                songId = Long.parseLong(cursor.getString(idIndex));
            }
            cursor.close();
        }
        return songId;
    }

    /**
     * Below Android 11 this does nothing. From Android 11 it launches the system delete prompt for
     * the given URIs under request code 3012, and a send failure is only printed.
     */
    private void requestDeletePermission(ArrayList<Uri> uris) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent pi = MediaStore.createDeleteRequest(getContentResolver(), uris);
            try {
                startIntentSenderForResult(pi.getIntentSender(), 3012,
                        null, 0, 0, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes every Files row whose DATA column equals the absolute path. Success is judged by the
     * file no longer existing on disk, not by the delete count; one more delete is tried if it
     * still exists.
     */
    private boolean deleteFileVideo(Context context, File file) {
        String where = MediaStore.MediaColumns.DATA + "=?";
        String[] selectionArgs = new String[]{
                file.getAbsolutePath()
        };
        final ContentResolver contentResolver = context.getContentResolver();
        final Uri contentUri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(contentUri, where, selectionArgs);
        // retry once if the file is still on disk
        if (file.exists()) {
            contentResolver.delete(contentUri, where, selectionArgs);
        }
        return !file.exists();
    }

    /**
     * Shows the playlist sheet for one video. Choosing an existing folder adds the video once per
     * playlist; creating a new playlist reopens this sheet for the same video.
     */
    private void initBottomSheetPlaylist(TypeModel typeModel) {
        bottomSheetAddToPlaylist = new TV_BottomSheetAddToPlaylist(this, new IClickBSAddToPlayList() {
            @Override
            public void onClickRlItemRcvFolder(FolderPlaylistModel folderItem) {
                // A match count above zero means this path is already in the chosen playlist, so
                // nothing is inserted and the sheet stays open.
                if (getPlaylistByNameFolder(typeModel.getPath(), folderItem.getNamePlaylist()) > 0) {
                    Toast.makeText(ListVideoScreenActivity.this, getString(R.string.this_video_already_exists_in_this_playlist), Toast.LENGTH_SHORT).show();
                } else {
                    // Modifies the passed model, tagging it with the playlist name and a creation
                    // time from Date.toString, before inserting it.
                    typeModel.setFolderPlaylist(folderItem.getNamePlaylist());
                    typeModel.setDateCreated(Calendar.getInstance().getTime().toString());
                    db.typePlaylistDao().insertTypePlaylist(typeModel);
                    Toast.makeText(ListVideoScreenActivity.this, getString(R.string.added_to) + " " + folderItem.getNamePlaylist() + " " + getString(R.string.successful), Toast.LENGTH_SHORT).show();
                    bottomSheetAddToPlaylist.dismiss();
                }
            }


            @Override
            public void onClickLlCreatePlaylist() {
                // The sheet is closed first; after a new name is saved, the cache is reloaded and
                // the sheet is rebuilt for the same video so it can go into the new playlist.
                bottomSheetAddToPlaylist.dismiss();

                dialogPlaylistName = new TV_DialogPlaylistName(ListVideoScreenActivity.this, true, new DialogCallback() {
                    @Override
                    public void onCancel() {
                        super.onCancel();
                        dialogPlaylistName.dismiss();
                    }

                    @Override
                    public void onOk(String s) {
                        super.onOk(s);

                        boolean flag = false;
                        // Exact, case-sensitive comparison against the cached names; on a
                        // duplicate the name dialog stays open.
                        for (int i = 0; i < listFolderPlaylist.size(); i++) {
                            if (listFolderPlaylist.get(i).getNamePlaylist().equals(s)) {
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {
                            Toast.makeText(ListVideoScreenActivity.this, getString(R.string.playlist_name_already_exists), Toast.LENGTH_SHORT).show();
                        } else {

                            String dateCreate = Calendar.getInstance().getTime().toString();

                            folderPlaylistModel = new FolderPlaylistModel(s, dateCreate);

                            db.folderPlaylistDao().insertFolderPlaylist(folderPlaylistModel);
                            dialogPlaylistName.dismiss();
                            Toast.makeText(ListVideoScreenActivity.this, s + " " + getString(R.string.is_created_successful), Toast.LENGTH_SHORT).show();
                            // Reloaded so that the rebuilt sheet and later duplicate checks
                            // include the new playlist.
                            listFolderPlaylist = getListFolderPlaylist();

                            initBottomSheetPlaylist(typeModel);
                        }
                    }
                });
                dialogPlaylistName.show();
            }
        }, listFolderPlaylist);
        // Receives the cached list as it stands when the sheet is built.
        bottomSheetAddToPlaylist.show(getSupportFragmentManager(), "BottomSheetAddToPlaylist");
    }

    /**
     * Finishes the screen directly instead of using the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Detaches only this screen's listener; the shared device stays connected.
     */
    @Override
    protected void onDestroy() {
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
        super.onDestroy();
    }

    private void getVideoDetails(Context activity, ProgressBar progressBar) {
    }

    /**
     * Layout inflated by the base class for this screen.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_videos;
    }

    /**
     * Hooks required by BaseActivity; this screen leaves status bar and fragment handling empty.
     */
    @Override
    public void initStatusBar() {
    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> fragment) {
    }

    @Override
    public void switchFragment(KClass<?> fragment, Bundle bundle, boolean addToBackStack) {
    }

}
