/*
 * Plays a list of local or content-URI videos on the phone with ExoPlayer and lets the user hand
 * playback over to a TV through Connect SDK. The starting item and the whole list arrive as intent
 * extras; initView reads them and marks the match as selected, then bindViewModel builds the first
 * player and wires the controls. setUpExoPlayer replaces the player for each new item and, when an
 * item ends, picks the next one from the shared playlist mode. Connection state lives in the
 * shared Constants.INSTANCE device, which deviceListener tracks and reports back to this activity
 * through its IConnectTV callbacks on the main thread.
 */
package com.lorsavan.tv.screenmirroring2.ui.play_on_phone;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.bottom_sheet.IClickBSPlaylist;
import com.lorsavan.tv.screenmirroring2.bottom_sheet.TV_BottomSheetPlaylist;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.callback.IConnectTV;
import com.lorsavan.tv.screenmirroring2.data.local.SharePrefUtils;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityPlayOnPhoneBinding;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogDisconnectTV;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogFeedback;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogPopupHelp;
import com.lorsavan.tv.screenmirroring2.service.ForegroundService;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.cast_video_audio.CastVideoAudioScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig;
import com.lorsavan.tv.screenmirroring2.utils.Constants;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.nlbn.ads.util.AppOpenManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import kotlin.reflect.KClass;

public class PlayOnPhoneScreenActivity extends BaseActivity<PlayOnPhoneViewModel, ActivityPlayOnPhoneBinding> implements IConnectTV {
    /**
     * Each of the three counters acts as a toggle by parity: an odd value means the feature is on,
     * so 1 turns it on, 2 turns it off and 3 turns it on again.
     */
    private TextView tvTitle, tvAutoRotate, tvMute;
    private ImageView btnBack, btnPlayList, exoPause, exoPlay, exoFfwd, exoRew, btnCast, btnLockScreen, imgAutoRotate, imgMute, btnShare;
    private LinearLayout btnAutoRotate, btnMute;
    private ArrayList<TypeModel> listVideo;
    private ExoPlayer simpleExoPlayer;
    private TypeModel typeModel;
    private String uri = "", uri1 = "";
    private static final String TAG = "PlayOnPhoneScreenActivity";
    private TV_DialogDisconnectTV dialogDisconnectTv;
    /**
     * Each of the three counters acts as a toggle by parity: an odd value means the feature is on,
     * so 1 turns it on, 2 turns it off and 3 turns it on again.
     */
    private int checkAutoRotate = 0, checkLockScreen = 0, checkMute = 0;
    /**
     * Holds the player volume saved just before muting; unmuting does not read it back and always
     * restores 1.
     */
    private float currentVolume = 0;
    /**
     * Seek step in milliseconds for the rewind and fast-forward buttons, read from preferences in
     * initView before the first player is built. playPosition is the playlist index of the current
     * item, kept in step by the item-click and end-of-item handlers.
     */
    private int timeForwardRewind = 15000, playPosition = 0;
    private SharedPreferences editor;
    private TV_BottomSheetPlaylist bottomSheetPlaylist;
    /**
     * Set once the playlist sheet has been created, so the end-of-item handler only refreshes the
     * sheet when it exists. isResume records that the share flow turned off app-resume handling,
     * so onResume turns it back on.
     */
    private boolean checkInitBottomSheetPlaylist = false, isResume = false;
    private TV_DialogFeedback dialogFeedback;
    private TV_DialogPopupHelp dialogPopupHelp;
    private App app;
    /**
     * True while the last configuration change was to landscape; onResume uses it to reapply the
     * matching fullscreen flags.
     */
    private boolean checkRotate = false;
    private MediaPlayer mediaPlayer;
    private MediaControl mediaControl;
    private VolumeControl volumeControl;
    private TV_DialogCastToTv dialogCastToTv;

    @Override
    public Class<PlayOnPhoneViewModel> createViewModel() {
        return PlayOnPhoneViewModel.class;
    }

    @Override
    public void initView() {
        // The extras must carry both the starting item and the list; the loop below dereferences
        // both without a null check. Every list entry whose path equals the starting item's path
        // is marked selected, so duplicate paths are all highlighted.
        AdsConfig.Companion.loadBanner(this, this, findViewById(R.id.banner), findViewById(R.id.shimmer));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            typeModel = bundle.getParcelable("bundle video play on phone");
            listVideo = bundle.getParcelableArrayList("bundle list video play on phone");
        }
        for (int i = 0; i < listVideo.size(); i++) {
            if (listVideo.get(i).getPath().equals(typeModel.getPath())) {
                listVideo.get(i).setSelect(true);
            }
        }

        tvTitle = findViewById(R.id.tv_title);
        btnBack = findViewById(R.id.btn_back);
        btnCast = findViewById(R.id.btn_cast);
        btnShare = findViewById(R.id.btn_share);
        btnAutoRotate = findViewById(R.id.btn_auto_rotate);
        btnMute = findViewById(R.id.btn_mute);
        imgAutoRotate = findViewById(R.id.img_auto_rotate);
        imgMute = findViewById(R.id.img_mute);
        tvAutoRotate = findViewById(R.id.tv_auto_rotate);
        tvMute = findViewById(R.id.tv_mute);
        btnLockScreen = findViewById(R.id.btn_lock_screen);
        btnPlayList = findViewById(R.id.btn_play_list);
        exoRew = findViewById(R.id.exo_rew);
        exoFfwd = findViewById(R.id.exo_ffwd);
        exoPlay = findViewById(R.id.exo_play);
        exoPause = findViewById(R.id.exo_pause);
        tvTitle.setText(typeModel.getName());

        // The same "MY_PRE" preferences also hold the language read in onConfigurationChanged;
        // 15000 ms is used when no step was saved.
        editor = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
        timeForwardRewind = editor.getInt("timeForwardRewind", 15000);

        // The activity registers itself as the connect callback, so deviceListener's later calls
        // through app.getOnConnectTV() land in onConnect, onDisconnect and onFail.
        app = new App();
        app.setOnConnectTV(this);
        setDialogCast();

        // A TV may already be connected from an earlier screen, so its capabilities are picked up
        // here and the cast icon starts in the matching state.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            mediaControl = Constants.INSTANCE.getMTV().getCapability(MediaControl.class);
            volumeControl = Constants.INSTANCE.getMTV().getCapability(VolumeControl.class);
            btnCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            btnCast.setImageResource(R.drawable.ic_cast_disconnect);
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (dialogFeedback != null) {
            dialogFeedback.dismiss();
        }
    }

    @Override
    public void bindViewModel() {
        // uri starts as the item from the extras; setUpExoPlayer overwrites it for every later
        // item so sharing acts on what is playing.
        uri = typeModel.getPath();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setUpExoPlayer(uri);

        btnBack.setOnClickListener(v -> finish());

        // Auto-rotate clicks are ignored while the screen lock is on (odd checkLockScreen). An odd
        // checkAutoRotate follows the sensor; an even one locks the current orientation.
        btnAutoRotate.setOnClickListener(v -> {
            if (checkLockScreen % 2 == 0) {
                checkAutoRotate = checkAutoRotate + 1;
                if (checkAutoRotate % 2 != 0) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    imgAutoRotate.setImageResource(R.drawable.ic_rotate);
                    tvAutoRotate.setText(getString(R.string.auto_rotate_off));

                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                    imgAutoRotate.setImageResource(R.drawable.ic_no_ratate);
                    tvAutoRotate.setText(getString(R.string.auto_rotate_on));
                }
            }

        });

        // Locking pins the orientation and disables every control except the lock button itself.
        // Unlocking only returns to sensor orientation if auto-rotate was on; otherwise the
        // orientation stays locked.
        btnLockScreen.setOnClickListener(v -> {
            checkLockScreen = checkLockScreen + 1;
            if (checkLockScreen % 2 != 0) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                btnLockScreen.setImageResource(R.drawable.ic_lock_play_on_phone);
                btnAutoRotate.setEnabled(false);
                btnMute.setEnabled(false);
                exoRew.setEnabled(false);
                exoFfwd.setEnabled(false);
                exoPlay.setEnabled(false);
                exoPause.setEnabled(false);
                btnPlayList.setEnabled(false);
                btnCast.setEnabled(false);
                btnShare.setEnabled(false);
            } else {
                if (checkAutoRotate % 2 != 0) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
                btnLockScreen.setImageResource(R.drawable.ic_unlock_play_on_phone);
                btnAutoRotate.setEnabled(true);
                btnMute.setEnabled(true);
                exoRew.setEnabled(true);
                exoFfwd.setEnabled(true);
                exoPlay.setEnabled(true);
                exoPause.setEnabled(true);
                btnPlayList.setEnabled(true);
                btnCast.setEnabled(true);
                btnShare.setEnabled(true);
            }
        });

        // The counter is bumped first so checkVolume sees the new parity: going from 0 to 1 mutes,
        // from 1 to 2 unmutes.
        btnMute.setOnClickListener(v -> {
            checkMute = checkMute + 1;
            checkVolume();
        });

        btnPlayList.setOnClickListener(v -> {
            // A fresh sheet is built on each click over the same listVideo objects, so selection
            // flags changed elsewhere show up in it.
            bottomSheetPlaylist = new TV_BottomSheetPlaylist(this, listVideo, new IClickBSPlaylist() {
                @Override
                public void onItemClick(int position, TypeModel typeModel) {
                    playPosition = position;
                    // setUpExoPlayer releases this player anyway; stopping first halts output
                    // before the new item is prepared. checkVolume is called afterwards because
                    // the new player starts at full volume and the mute state must be reapplied.
                    simpleExoPlayer.stop();
                    setUpExoPlayer(listVideo.get(playPosition).getPath());
                    tvTitle.setText(listVideo.get(playPosition).getName());
                    checkVolume();
                }

                @Override
                public void onItemClickMode(int position) {

                }

                @Override
                public void onDismissDialog() {

                }
            }, "play");
            checkInitBottomSheetPlaylist = true;
            bottomSheetPlaylist.show(getSupportFragmentManager(), "bottomSheetPlaylist");
        });

        btnShare.setOnClickListener(v -> {
            // App-resume handling is switched off for this activity while the share chooser is
            // open and switched back on in onResume once isResume is set.
            isResume = true;
            AppOpenManager.getInstance().disableAppResumeWithActivity(PlayOnPhoneScreenActivity.class);
            shareFileVideo(uri);
        });

        btnCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hConnectToggle();
            }
        });

    }

    /**
     * Builds the cast dialog once; its callbacks open help, the web browser cast screen, feedback,
     * or connect to the device the user picked.
     */
    private void setDialogCast() {
        dialogCastToTv = new TV_DialogCastToTv(this, true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();
                dialogPopupHelp = new TV_DialogPopupHelp(PlayOnPhoneScreenActivity.this, true, new DialogCallback() {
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
                // The feedback dialog replaces the cast dialog on screen; "not now" brings the
                // cast dialog back, while submitting opens a mailto intent and only dismisses the
                // dialog if some app can handle it.
                dialogFeedback = new TV_DialogFeedback(PlayOnPhoneScreenActivity.this, false, new DialogCallback() {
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
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        emailIntent.setData(Uri.parse("mailto:"));
                        String[] TO = {SharePrefUtils.email1};
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, help);
                        if (emailIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(emailIntent);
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
                // Any previous device is unhooked and disconnected before the new one is stored,
                // so at most one device carries this listener. The listener is added before
                // connect() so the ready or failure callback reaches it.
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
     * Connect SDK callbacks are not assumed to run on the main thread, so the view and dialog work
     * is posted to the main looper. Each outcome also closes the cast dialog if it is still open.
     */
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(ConnectableDevice device) {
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
            // The shared device is cleared on the calling thread before the UI update is posted.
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

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {

        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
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
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {

        }
    };

    /**
     * Unhooks the listener and clears the shared device; the device argument is not used. If the
     * shared device is already null, requireNonNull throws and the exception is only printed.
     */
    public void connectEnded(ConnectableDevice device) {
        try {
            Objects.requireNonNull(Constants.INSTANCE.getMTV()).removeListener(deviceListener);
            Constants.INSTANCE.setMTV(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the failing device's address if one is given, then unhooks, disconnects and clears the
     * shared device so a new connection can start from nothing.
     */
    public void connectFailed(ConnectableDevice device) {
        if (device != null)
            Log.d("2ndScreenAPP", "Failed to connect to " + device.getIpAddress());

        if (Constants.INSTANCE.getMTV() != null) {
            Objects.requireNonNull(Constants.INSTANCE.getMTV()).removeListener(deviceListener);
            Constants.INSTANCE.getMTV().disconnect();
            Constants.INSTANCE.setMTV(null);
        }
    }

    /**
     * When a TV is connected, hands the current item and list to the cast screen and to
     * ForegroundService, then finishes so phone playback ends. Without a connection it shows the
     * device picker.
     */
    public void hConnectToggle() {
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            Intent intent = new Intent(this, CastVideoAudioScreenActivity.class);
            intent.putExtra("typeModelPlayOnPhone", typeModel);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("intent list video", listVideo);
            intent.putExtras(bundle);
            startActivity(intent);
            Intent serviceIntent = new Intent(this, ForegroundService.class);
            serviceIntent.putExtra("typeModelToForeGroundService", typeModel);
            serviceIntent.putExtra("typeMediaToForeGroundService", "video/audio");
            serviceIntent.putExtra("listTypeModelToForeGroundService", listVideo);
            startService(serviceIntent);
            finish();
        } else {
            dialogCastToTv.show();
        }
    }

    /**
     * Shows a confirmation dialog for the given address; confirming disconnects the shared device
     * if still connected, unhooks the listener, clears it and reports the disconnect on the main
     * thread.
     */
    private void setDialogDisconnectTV(String ipAddressConnect) {
        dialogDisconnectTv = new TV_DialogDisconnectTV(PlayOnPhoneScreenActivity.this, false, ipAddressConnect, new DialogCallback() {
            @Override
            public void onDisconnect() {
                super.onDisconnect();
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
     * Applies the mute state by parity of checkMute. It is called after each new player is built,
     * since a new player does not carry over the previous one's volume.
     */
    private void checkVolume() {
        if (checkMute % 2 != 0) {
            currentVolume = simpleExoPlayer.getVolume();
            simpleExoPlayer.setVolume(0);
            imgMute.setImageResource(R.drawable.ic_mute_play_on_phone1);
            tvMute.setText(getString(R.string.unmute));
        } else {
            currentVolume = 1;
            simpleExoPlayer.setVolume(currentVolume);
            imgMute.setImageResource(R.drawable.ic_unmute_play_on_phone);
            tvMute.setText(getString(R.string.mute));
        }
    }

    /**
     * Pausing only clears playWhenReady, so the player keeps its position and buffered data.
     */
    private void pausePlayer() {
        simpleExoPlayer.setPlayWhenReady(false);
        simpleExoPlayer.getPlaybackState();
    }

    private void startPlayer() {
        simpleExoPlayer.setPlayWhenReady(true);
        simpleExoPlayer.getPlaybackState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isReloadAds()) {
            disableReloadAds();
            AdsConfig.Companion.loadBanner(this, this, findViewById(R.id.banner), findViewById(R.id.shimmer));
        }

        // The connection may have changed while another screen was on top, so the cast icon is
        // refreshed on each resume.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            btnCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            btnCast.setImageResource(R.drawable.ic_cast_disconnect);
        }

        // full screen in landscape, status bar shown in portrait
        if (checkRotate) {
            // Setting one of FLAG_FULLSCREEN and FLAG_FORCE_NOT_FULLSCREEN and clearing the other
            // keeps the two flags from conflicting.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        if (isResume) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(PlayOnPhoneScreenActivity.class);
        }
    }

    /**
     * Each call builds a new player for path; the previous player, if any, is released first, even
     * when the call comes from that player's own end-of-item callback.
     */
    private void setUpExoPlayer(String path) {
        // Share and cast act on the item now playing.
        uri = path;
        // Only a list entry whose path differs from the current item's replaces typeModel, so the
        // cast hand-off and share flows act on the new item.
        for (TypeModel item : listVideo) {
            if (item.getPath().equals(path) && !path.equals(typeModel.getPath())) {
                typeModel = item;
            }
        }
        if (simpleExoPlayer != null) {
            simpleExoPlayer.release();
        }
        // The seek step is fixed when the player is built, so a changed preference only takes
        // effect with the next item.
        simpleExoPlayer = new SimpleExoPlayer.Builder(mDataBinding.playerView.getContext()).setSeekBackIncrementMs(timeForwardRewind).setSeekForwardIncrementMs(timeForwardRewind).build();
        String userAgent = Util.getUserAgent(mDataBinding.playerView.getContext(), getString(R.string.app_name));
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(mDataBinding.playerView.getContext(), userAgent), new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(path));
        mDataBinding.playerView.setPlayer(simpleExoPlayer);
        mDataBinding.playerView.setKeepScreenOn(true);
        simpleExoPlayer.prepare(mediaSource);
        simpleExoPlayer.setPlayWhenReady(true);
        simpleExoPlayer.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                Player.Listener.super.onTimelineChanged(timeline, reason);
            }


            @Override
            public void onLoadingChanged(boolean isLoading) {
                Player.Listener.super.onLoadingChanged(isLoading);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
                // The progress bar shows while buffering and hides once ready.
                if (playbackState == Player.STATE_BUFFERING) {
                    mDataBinding.progressBar.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_READY) {
                    mDataBinding.progressBar.setVisibility(View.GONE);

                } else if (playbackState == Player.STATE_ENDED) {
                    Log.d(TAG, "onPlayerStateChanged: " + Constants.INSTANCE.getMODE_PLAY_LIST());
                    // Mode 1 plays the list in order and wraps around. The current index is found
                    // by path, first match. Example with 3 items: ending index 0 gives 0 < 2, so
                    // index 1 plays and playPosition becomes 1; ending index 2 fails 2 < 2, so
                    // index 0 plays.
                    if (Constants.INSTANCE.getMODE_PLAY_LIST() == 1) {
                        // If path is not in the list, the loop leaves playPosition at its previous
                        // value and the item after that one is chosen.
                        for (int i = 0; i < listVideo.size(); i++) {
                            if (listVideo.get(i).getPath().equals(path)) {
                                playPosition = i;
                                break;
                            }
                        }

                        if (playPosition < listVideo.size() - 1) {
                            setUpExoPlayer(listVideo.get(playPosition + 1).getPath());
                            tvTitle.setText(listVideo.get(playPosition + 1).getName());
                            for (int i = 0; i < listVideo.size(); i++) {
                                listVideo.get(i).setSelect(i == playPosition + 1);
                            }
                            if (checkInitBottomSheetPlaylist) {
                                bottomSheetPlaylist.refreshList();
                            }
                            playPosition = playPosition + 1;
                        } else {
                            setUpExoPlayer(listVideo.get(0).getPath());
                            tvTitle.setText(listVideo.get(0).getName());
                            for (int i = 0; i < listVideo.size(); i++) {
                                listVideo.get(i).setSelect(i == 0);
                            }
                            if (checkInitBottomSheetPlaylist) {
                                bottomSheetPlaylist.refreshList();
                            }
                        }
                    } else if (Constants.INSTANCE.getMODE_PLAY_LIST() == 2) {
                        for (int i = 0; i < listVideo.size(); i++) {
                            if (listVideo.get(i).getPath().equals(path)) {
                                playPosition = i;
                                break;
                            }
                        }
                        setUpExoPlayer(listVideo.get(playPosition).getPath());
                        tvTitle.setText(listVideo.get(playPosition).getName());

                    } else if (Constants.INSTANCE.getMODE_PLAY_LIST() == 3) {
                        Random rand = new Random();
                        int position = rand.nextInt(listVideo.size());
                        setUpExoPlayer(listVideo.get(position).getPath());
                        tvTitle.setText(listVideo.get(position).getName());
                        for (int i = 0; i < listVideo.size(); i++) {
                            listVideo.get(i).setSelect(i == position);
                        }
                        if (checkInitBottomSheetPlaylist) {
                            bottomSheetPlaylist.refreshList();
                        }
                    }
                    // Reapplies the mute state to whichever new player was just built.
                    checkVolume();
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Player.Listener.super.onRepeatModeChanged(repeatMode);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Player.Listener.super.onPositionDiscontinuity(reason);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
            }

        });
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            checkRotate = true;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            checkRotate = false;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        //current language app
        SharedPreferences sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        String languageCode = sharedPreferences.getString("KEY_LANGUAGE", "en");
        Constants.INSTANCE.setLanguage(this, languageCode);
    }

    private void shareFileVideo(String pathVideo) {
        if (pathVideo.contains("content://com.")) {
            intentFile(new File(Uri.parse(pathVideo).getPath()));
        } else if (pathVideo.contains("content://")) {
            uri1 = pathVideo;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri1));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
            intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share File"));
        } else {
            // This branch builds from the uri field rather than pathVideo; the share button passes
            // uri, so both hold the same value there.
            uri1 = "file://" + uri;
            intentFile(new File(Uri.parse(uri1).getPath()));
        }
    }

    /**
     * Shares only when the file exists; otherwise nothing happens. The authority string must match
     * the FileProvider declared for the app, or getUriForFile throws.
     */
    private void intentFile(File path) {
        if (path.exists()) {
            Uri uri = FileProvider.getUriForFile(this, "com.lorsavan.tv.screenmirroring2.provider", path);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
            intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(Intent.createChooser(intent, "Share File"));
        }
    }

    /**
     * Called on the main thread from deviceListener through the App callback. Only the MediaPlayer
     * capability is refreshed here. Exceptions such as a cleared shared device are caught and
     * printed, so the icon may change without a toast.
     */
    @Override
    public void onConnect() {
        try {
            btnCast.setImageResource(R.drawable.ic_cast_connect);
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            if (Constants.INSTANCE.getMTV().isConnected()) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDisconnect() {
        btnCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
    }

    @Override
    public void onFail() {
        btnCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        simpleExoPlayer.stop();
        simpleExoPlayer.release();
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_play_on_phone;
    }

    @Override
    public void switchFragment(@NotNull KClass<?> fragment, @Nullable Bundle bundle, boolean addToBackStack) {

    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void onFragmentResumed(@NotNull BaseFragment<?, ?> fragment) {

    }
}
