/*
 * Plays a chosen local or web video or audio item on the phone with ExoPlayer while handing the
 * same item to ForegroundService, and lets the user connect to or drop a TV through Connect SDK.
 * initView reads the playlist from the launching intent, builds listVideoOrAudio and the dialogs,
 * and for the local and no-bundle paths starts the service with the selected item; bindViewModel
 * then wires the playback, queue, mode, volume and connection buttons. The service answers through
 * the local broadcast "send_data_to_activity", whose receiver resumes, pauses, finishes or
 * rebuilds the local player. Play order is held in the shared Constants MODE_PLAY_LIST together
 * with checkModePlayList, and the TV in use is the shared Constants mTV, so both outlive this
 * screen. The receiver registered in onCreate and the one-second seek bar loop are torn down in
 * onDestroy.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_video_audio;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.bottom_sheet.IClickBSPlaylist;
import com.lorsavan.tv.screenmirroring2.bottom_sheet.TV_BottomSheetPlaylist;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.callback.IConnectTV;
import com.lorsavan.tv.screenmirroring2.callback.IPlayingTV;
import com.lorsavan.tv.screenmirroring2.data.local.SharePrefUtils;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityCastVideoAudioBinding;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogDisconnectTV;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogDownloadSubtitles;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogFeedback;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogHelpPopup;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogOpenFrom;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogPopupHelp;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogSubtitles;
import com.lorsavan.tv.screenmirroring2.elonen.WebServer;
import com.lorsavan.tv.screenmirroring2.popup_menu.PopupMenuMain;
import com.lorsavan.tv.screenmirroring2.service.ForegroundService;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.help.HelpScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.settings.SettingsScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.AdsChange;
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig;
import com.lorsavan.tv.screenmirroring2.utils.Constants;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.callback.NativeCallback;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.ConsentHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import kotlin.reflect.KClass;

public class CastVideoAudioScreenActivity extends BaseActivity<CastVideoAudioViewModel, ActivityCastVideoAudioBinding> implements IConnectTV, IPlayingTV {
    private static final String TAG = "CastVideoAudioScreenAct";
    /**
     * Empty until the launching bundle sets it; the value "cast web" selects the web branch
     * wherever the code chooses between typeModelCastWeb and typeModelCastLocal. Starting as ""
     * keeps the equals calls working on the no-bundle launch path.
     */
    private String transferScreen = "";
    /**
     * Index into listVideoOrAudio of the item on screen; bindViewModel sets it from the select
     * flag, and next, back, playlist taps and end-of-media handling move it.
     */
    private int playPosition = 0;
    private int currentIndexExo = 0;
    private App app;
    private String videoSelect;
    private String pathSelect;
    /**
     * Static, so it is shared beyond a single instance of this activity; initView creates it,
     * setUpExoPlayer replaces it, and onDestroy releases it and sets it to null.
     */
    public static SimpleExoPlayer simpleExoPlayer;
    /**
     * Last known playback position in milliseconds. sendActionToService sends it to the service as
     * "new_pos", the PLAY broadcast seeks back to it, and PAUSE, the skip buttons and
     * updateSeekbar refresh it.
     */
    public static long currentPositionExo = 0L;
    /**
     * Created in initView on the main thread; it carries the repeating updateSeekbar callback
     * until onDestroy clears it.
     */
    private Handler handler;
    /**
     * Raw list as delivered by the launching bundle; initView copies its entries into
     * listVideoOrAudio, and nothing else reads it afterwards.
     */
    private ArrayList<TypeModel> listVideo;
    /**
     * Playlist that is actually shown and played. The bottom sheet receives this same list object,
     * so the select flags set at end of media are what the sheet shows after refreshList.
     */
    private ArrayList<TypeModel> listVideoOrAudio;
    /**
     * Mode counter cycled by the mode button: 1 advances and wraps at end of media, 2 replays the
     * same item, 3 picks a random item. After it reaches 3 it is reset to 0, so the next press
     * gives 1 again.
     */
    private int checkModePlayList = 1;
    /**
     * Read from preferences in initView with a default of 15000 ms (5000 * 3); the rewind and
     * forward buttons below step by a fixed 5000 ms.
     */
    private int timeForwardRewind = 15000;
    /**
     * Preferences file "MY_PRE", opened in private mode in initView.
     */
    private SharedPreferences editor;
    private TV_BottomSheetPlaylist bottomSheetPlayList;
    private TV_DialogSubtitles dialogSubtitles;
    private TV_DialogOpenFrom dialogOpenFrom;
    private TV_DialogDownloadSubtitles dialogDownloadSubtitle;
    private TV_DialogDisconnectTV dialogDisconnectTv;
    /**
     * Becomes true the first time the queue sheet is opened; refreshList is called only when it is
     * true, so a sheet that was never shown is not refreshed.
     */
    private boolean checkInitBottomSheetPlaylist = false;
    private TV_DialogCastToTv dialogCastToTv;
    private TV_DialogFeedback dialogFeedback;
    private PopupMenuMain popupMenuCast;
    private TV_DialogHelpPopup dialogHelpPopup;
    private TV_DialogPopupHelp dialogPopupHelp;

    /**
     * Connect SDK capabilities of the connected TV; they stay null when initView runs without a
     * connected device, which is why the volume buttons check volumeControl before use.
     */
    private MediaPlayer mediaPlayer;
    private MediaControl mediaControl;
    private VolumeControl volumeControl;
    private String mimeType;

    /**
     * Replaced on each volume button press; both of its callbacks ignore the result.
     */
    private ResponseListener<Object> responseListener;
    private LaunchSession launchSession;
    /**
     * Both start as empty models so later getPath calls have a non-null receiver before any item
     * is chosen; which of the two receives a new item depends on transferScreen.
     */
    private TypeModel typeModelCastLocal = new TypeModel();
    private TypeModel typeModelCastWeb = new TypeModel();
    /**
     * Item carried by the most recent service broadcast; its path is passed to setUpExoPlayer.
     */
    private TypeModel typeModel;
    private WebServer server;
    private int ranStart = 54612;
    private int ranEnd = 61245;

    /**
     * Hands one playback action to ForegroundService; a running instance keeps its media and
     * server. ACTION_STOP instead stops a running instance and closes this screen.
     */
    private void sendActionToService(final int action) {
        // For ACTION_STOP the intent carries no extras and is used only to name the component to
        // stop.
        Intent intent_service = new Intent(this, ForegroundService.class);
        // The screen closes on STOP even if no service instance is running.
        if (action == ForegroundService.Companion.getACTION_STOP()) {
            if (isServiceRunning(this, ForegroundService.class)) {
                stopService(intent_service);
            }
            finish();
        } else {
            // Handle other actions (Play, Resume, Pause, Next, Back, etc.)
            intent_service.putExtra("action_service", action);
            // The current position travels with each action so the service side can continue from
            // the same point.
            intent_service.putExtra("new_pos", currentPositionExo);

            // From API 26 a background start with plain startService is restricted, so
            // startForegroundService is used; the started service then has to call startForeground
            // promptly or the system stops it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent_service); // Start foreground service
            } else {
                startService(intent_service); // Start regular service
            }
        }
    }

    /**
     * Shows the three-dot menu as a PopupWindow anchored over the tapped view and centred
     * horizontally on it; the help entry opens the help dialog and the settings entry opens
     * SettingsScreenActivity.
     */
    public void popupMenu(View btnClick, Context context) {
        // getLocationOnScreen fills the array with the view's screen x and y.
        int positionOfIcon[] = new int[2];
        btnClick.getLocationOnScreen(positionOfIcon);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.dot_menu_cast_video_audio, null);
        // Measuring with UNSPECIFIED gives the menu its natural size before it is shown, which the
        // centring below needs. Example: icon at x=900 and 48 px wide, menu 300 px wide: x = 900 -
        // (300 - 48) / 2 = 774, so the menu's centre sits over the icon's centre.
        customView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Initialize a new instance of popup window
        PopupWindow mPopupWindow = new PopupWindow(context);
        // A background drawable plus setFocusable lets a touch outside the window dismiss it;
        // transparent keeps the inflated layout's own look.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Set the custom layout as content view
        mPopupWindow.setContentView(customView);

        // Set dismiss on outside touch
        mPopupWindow.setFocusable(true);

        // Show the popup window at the position of the clicked icon
        mPopupWindow.showAtLocation(btnClick, Gravity.NO_GRAVITY, positionOfIcon[0] - (customView.getMeasuredWidth() - btnClick.getWidth()) / 2, positionOfIcon[1]);
        // The ad frame is hidden while the help dialog is up and made visible again from its
        // dismiss listener.
        customView.findViewById(R.id.tv_help).setOnClickListener(view -> {
            dialogPopupHelp = new TV_DialogPopupHelp(this, true, new DialogCallback() {
                @Override
                public void onCancel() {
                    super.onCancel();
                    dialogPopupHelp.dismiss();
                }
            });
            dialogPopupHelp.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mDataBinding.frAds.setVisibility(View.VISIBLE);
                }
            });
            mDataBinding.frAds.setVisibility(View.GONE);
            dialogPopupHelp.show();
            mPopupWindow.dismiss();
        });
        // Settings opens as a separate activity and the menu closes itself.
        customView.findViewById(R.id.tv_settings).setOnClickListener(view -> {
            showActivity(SettingsScreenActivity.class, null);
            mPopupWindow.dismiss();
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new screen starts in mode 1 (advance and wrap), matching the initial value of
        // checkModePlayList.
        Constants.INSTANCE.setMODE_PLAY_LIST(1);
        // Receives the service's action broadcasts; it must stay registered while the service runs
        // and is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("send_data_to_activity"));
    }

    @Override
    public Class<CastVideoAudioViewModel> createViewModel() {
        return CastVideoAudioViewModel.class;
    }

    @Override
    public void initView() {
        Log.e(TAG, "setUpExoPlayer: start");
        // Created up front so the broadcast receiver and the button handlers find a player before
        // the first START broadcast; setUpExoPlayer later swaps it for a new instance.
        simpleExoPlayer = new SimpleExoPlayer.Builder(this).build();
        mDataBinding.playerView.setPlayer(simpleExoPlayer);
        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so updateSeekbar can touch views.
        handler = new Handler();
        mDataBinding.linearHeader.ivMenuCastPhoto.setVisibility(View.VISIBLE);
        mDataBinding.linearHeader.imgCast.setVisibility(View.VISIBLE);
        mDataBinding.linearHeader.tvToolbar.setTextColor(getColor(R.color.color_323232));
        mDataBinding.linearHeader.tvToolbar.setTypeface(ResourcesCompat.getFont(this, R.font.spacegrotesk_regular));
        mDataBinding.linearHeader.rlBackground.setBackgroundColor(getColor(R.color.color_FFFFFF));

        // dialogHelpPopup works as the waiting dialog: it is shown whenever an item is handed to
        // the service and dismissed by the START, PREPARE or NEXT_BACK broadcast. Its onHelp opens
        // the help dialog, and its dismissal brings the ad frame back.
        dialogHelpPopup = new TV_DialogHelpPopup(this, true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();
                dialogPopupHelp = new TV_DialogPopupHelp(CastVideoAudioScreenActivity.this, true, new DialogCallback() {
                    @Override
                    public void onCancel() {
                        super.onCancel();
                        dialogPopupHelp.dismiss();
                    }
                });
                dialogPopupHelp.show();
            }
        });
        dialogHelpPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mDataBinding.frAds.setVisibility(View.VISIBLE);
            }
        });
        // The settings and help buttons of the second control row repeat the actions of the
        // three-dot menu.
        mDataBinding.controlCast2.linearSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showActivity(SettingsScreenActivity.class, null);
            }
        });
        mDataBinding.controlCast2.linearHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPopupHelp = new TV_DialogPopupHelp(CastVideoAudioScreenActivity.this, true, new DialogCallback() {
                    @Override
                    public void onCancel() {
                        super.onCancel();
                        dialogPopupHelp.dismiss();
                    }
                });
                dialogPopupHelp.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        mDataBinding.frAds.setVisibility(View.VISIBLE);
                    }
                });
                // The ad frame is hidden first and restored by the dismiss listener set just
                // above.
                mDataBinding.frAds.setVisibility(View.GONE);
                dialogPopupHelp.show();
            }
        });

        // This activity is registered as the App object's IConnectTV; the device listener below
        // reports connection changes through app.getOnConnectTV().
        app = new App();
        app.setOnConnectTV(this);


        // The cast dialog must exist before hConnectToggle can be triggered from the header or
        // control row.
        setDialogCast();
        // Reflect the current TV connection state
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            // Capabilities are fetched only when a device is connected; otherwise they stay null
            // and only the disconnected icons are set.
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            mediaControl = Constants.INSTANCE.getMTV().getCapability(MediaControl.class);
            volumeControl = Constants.INSTANCE.getMTV().getCapability(VolumeControl.class);

            mDataBinding.controlCast2.linearConnection.setImageResource(R.drawable.ic_conection);
            mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            mDataBinding.controlCast2.linearConnection.setImageResource(R.drawable.ic_no_conection);
            mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }
        //lock seek bar
        mDataBinding.controlCast1.exoProgress.setOnTouchListener((view, motionEvent) -> true);


        // Opened in private mode, so only this app reads "MY_PRE".
        editor = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        timeForwardRewind = editor.getInt("timeForwardRewind", 5000 * 3);
        listVideoOrAudio = new ArrayList<>();
        listVideo = new ArrayList<>();

        // Two launch shapes are handled: a bundle under "intent bundle video" (from the local or
        // web picker), or separate extras "typeModelPlayOnPhone" and "intent list video".
        Bundle bundle = getIntent().getBundleExtra("intent bundle video");
        if (bundle != null) {
            transferScreen = bundle.getString("intent bundle activity");
            // On the web path the selected value and the path are read from the same key,
            // including its leading space; the sending side must use that exact key. No service is
            // started on this path.
            if (Objects.equals(transferScreen, "cast web")) {
                listVideo = bundle.getParcelableArrayList("intent list video");
                pathSelect = bundle.getString(" intent bundle video path");
                videoSelect = bundle.getString(" intent bundle video path");
                // If several entries share the path, the last match is kept.
                for (TypeModel typeModel : listVideo) {
                    if (typeModel.getPath().equals(pathSelect)) {
                        typeModelCastWeb = typeModel;
                    }
                }
            } else {
                listVideo = bundle.getParcelableArrayList("intent list video");
                // On the local path the selected value is later compared against each entry's
                // image field, while the path picks the model that is handed to the service right
                // away.
                videoSelect = bundle.getString("intent bundle video select");
                pathSelect = bundle.getString(" intent bundle video path");
                mimeType = bundle.getString("intent bundle mime");
                for (TypeModel typeModel : listVideo) {
                    if (typeModel.getPath().equals(pathSelect)) {
                        typeModelCastLocal = typeModel;
                    }
                }
                startToService(typeModelCastLocal, "video/audio");
            }
        } else {
            // The played item is placed at index 0 ahead of the full list, so it appears twice
            // when the list also contains it. transferScreen stays empty and listVideo stays empty
            // here, so the copying block below adds nothing.
            typeModelCastLocal = getIntent().getParcelableExtra("typeModelPlayOnPhone");
            ArrayList<TypeModel> list = getIntent().getParcelableArrayListExtra("intent list video");//list video
            listVideoOrAudio.add(typeModelCastLocal);
            listVideoOrAudio.addAll(list);
            startToService(typeModelCastLocal, "video/audio");
        }
        // Copies each entry with id 0, an empty string field and a fresh select flag; only the
        // entry matching videoSelect is flagged. Example: if videoSelect equals the third entry's
        // value, that copy is flagged and bindViewModel later sets playPosition to 2. A null
        // videoSelect or list ends in the catch, leaving whatever was added so far.
        try {
            if (transferScreen.equals("cast web")) {
                if (listVideo.size() > 0) {
                    for (int i = 0; i < listVideo.size(); i++) {
                        if (videoSelect.equals(listVideo.get(i).getPath())) {
                            listVideoOrAudio.add(new TypeModel(0, listVideo.get(i).getPath(), listVideo.get(i).getImage(), listVideo.get(i).getName(), listVideo.get(i).getSize(), listVideo.get(i).getDuration(), listVideo.get(i).getDataType(), listVideo.get(i).getDateCreated(), "", true));
                        } else {
                            listVideoOrAudio.add(new TypeModel(0, listVideo.get(i).getPath(), listVideo.get(i).getImage(), listVideo.get(i).getName(), listVideo.get(i).getSize(), listVideo.get(i).getDuration(), listVideo.get(i).getDataType(), listVideo.get(i).getDateCreated(), "", false));
                        }
                    }
                }
            } else {
                if (listVideo.size() > 0) {
                    for (int i = 0; i < listVideo.size(); i++) {
                        if (videoSelect.equals(listVideo.get(i).getImage())) {
                            listVideoOrAudio.add(new TypeModel(0, listVideo.get(i).getPath(), listVideo.get(i).getImage(), listVideo.get(i).getName(), listVideo.get(i).getSize(), listVideo.get(i).getDuration(), listVideo.get(i).getDataType(), listVideo.get(i).getDateCreated(), "", true));
                        } else {
                            listVideoOrAudio.add(new TypeModel(0, listVideo.get(i).getPath(), listVideo.get(i).getImage(), listVideo.get(i).getName(), listVideo.get(i).getSize(), listVideo.get(i).getDuration(), listVideo.get(i).getDataType(), listVideo.get(i).getDateCreated(), "", false));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Its back action returns to the subtitles dialog that opened it.
        dialogOpenFrom = new TV_DialogOpenFrom(this, true, "url folder", new DialogCallback() {
            @Override
            public void onBack() {
                super.onBack();
                try {
                    dialogSubtitles.show();
                    dialogOpenFrom.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Both buttons only close the dialog.
        dialogDownloadSubtitle = new TV_DialogDownloadSubtitles(this, true, new DialogCallback() {
            @Override
            public void onOk() {
                super.onOk();
                dialogDownloadSubtitle.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                dialogDownloadSubtitle.dismiss();
            }
        });
        // The sheet receives listVideoOrAudio itself; the "cast" argument is passed through to the
        // sheet.
        bottomSheetPlayList = new TV_BottomSheetPlaylist(this, listVideoOrAudio, new IClickBSPlaylist() {
            @Override
            public void onItemClick(int position, TypeModel typeModel) {
                bottomSheetPlayList.dismiss();
                mDataBinding.frAds.setVisibility(View.GONE);
                dialogHelpPopup.show();
                if (transferScreen.equals("cast web")) {
                    typeModelCastLocal = typeModel;
                } else {
                    typeModelCastWeb = typeModel;
                }
                // Trace: with 5 items, a tap reporting position 2 sets playPosition to 1, which is
                // not the last index, so it is incremented back to 2 and index 2 plays; position 5
                // gives 4, the last index, which plays unchanged.
                playPosition = position - 1;
                if (playPosition == listVideoOrAudio.size() - 1) {
                    nextOrBackVideoAudio(playPosition);
                } else {
                    playPosition++;
                    nextOrBackVideoAudio(playPosition);
                }
                mDataBinding.frAds.setVisibility(View.GONE);
                dialogHelpPopup.show();
            }

            @Override
            public void onItemClickMode(int mode) {
                // Only the icon changes here, plus the counter reset after mode 3 so that the mode
                // button's next press yields 1; MODE_PLAY_LIST is not set in this handler.
                switch (mode) {
                    case 1:
                        mDataBinding.controlCast1.ivMode.setImageResource(R.drawable.ic_repeat1);
                        break;
                    case 2:
                        mDataBinding.controlCast1.ivMode.setImageResource(R.drawable.ic_repeat_one);
                        break;
                    case 3:
                        mDataBinding.controlCast1.ivMode.setImageResource(R.drawable.ic_random_new);
                        checkModePlayList = 0;
                        break;
                }
            }

            @Override
            public void onDismissDialog() {
                // The ad frame, made invisible when the sheet opened, comes back when it closes.
                mDataBinding.frAds.setVisibility(View.VISIBLE);
            }
        }, "cast");
        // The subtitles dialog hands over to either the download dialog or the open-from dialog
        // and closes itself.
        dialogSubtitles = new TV_DialogSubtitles(this, true, new DialogCallback() {
            @Override
            public void onDownload() {
                super.onDownload();
                dialogDownloadSubtitle.show();
                dialogSubtitles.dismiss();
            }

            @Override
            public void onOpenFrom() {
                super.onOpenFrom();
                dialogOpenFrom.show();
                dialogSubtitles.dismiss();
            }
        });
        popupMenuCast = new PopupMenuMain(this, R.layout.dot_menu_cast_video_audio, new PopupMenuMain.PopupMenuCustomOnClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.tv_help) {
                    showActivity(HelpScreenActivity.class, null);
                }
                if (id == R.id.tv_settings) {
                    showActivity(SettingsScreenActivity.class, null);
                }
            }
        });

        // Ads are requested only once the consent helper reports that ad requests are permitted.
        if (ConsentHelper.getInstance(this).canRequestAds()) {
            loadNativeVideoAudio();
        }
    }

    /**
     * Fills frAds with a small native ad when the device is online, the user is not subscribed and
     * the remote flag for cast natives is on (true when unset). A preloaded shared ad is shown at
     * once; otherwise a shimmer placeholder stands in until the load finishes, and failure or any
     * exception leaves the frame empty.
     */
    private void loadNativeVideoAudio() {
        try {
            if (Constants.INSTANCE.haveNetworkConnection(this) && !AdsChange.isCheckSub(this) && AdsConfig.Companion.getConfigBooleanWithKey(this, AdsConfig.Companion.is_load_native_cast(), true)) {
                if (AdsConfig.Companion.getNative_all() != null) {
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.ads_native_small_media, null);
                    mDataBinding.frAds.removeAllViews();
                    mDataBinding.frAds.addView(adView);
                    Admob.getInstance().pushAdsToViewCustom(AdsConfig.Companion.getNative_all(), adView);
                } else {
                    ShimmerFrameLayout containerShimmerLoading = (ShimmerFrameLayout) LayoutInflater.from(this).inflate(R.layout.ads_shimmer_native_small_media, null);

                    mDataBinding.frAds.removeAllViews();
                    mDataBinding.frAds.addView(containerShimmerLoading);
                    // The loaded ad replaces the shimmer in the same frame, so only one child is
                    // ever held.
                    Admob.getInstance().loadNativeAd(this, getString(R.string.native_all), new NativeCallback() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            NativeAdView adView = (NativeAdView) LayoutInflater.from(CastVideoAudioScreenActivity.this).inflate(R.layout.ads_native_small_media, null);
                            mDataBinding.frAds.removeAllViews();
                            mDataBinding.frAds.addView(adView);
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);
                        }

                        @Override
                        public void onAdFailedToLoad() {
                            mDataBinding.frAds.removeAllViews();
                        }
                    });
                }
            } else {
                mDataBinding.frAds.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mDataBinding.frAds.removeAllViews();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cast_video_audio;
    }

    @Override
    public void bindViewModel() {

        // If several items are flagged, the last one wins; if none is, playPosition stays 0 and
        // the toolbar title is not set.
        for (int i = 0; i < listVideoOrAudio.size(); i++) {
            if (listVideoOrAudio.get(i).isSelect()) {
                mDataBinding.linearHeader.tvToolbar.setText(listVideoOrAudio.get(i).getName());
                playPosition = i;
            }
        }
        // The waiting dialog is shown at start-up because the service is already preparing the
        // first item; the ad frame is hidden meanwhile.
        try {
            mDataBinding.frAds.setVisibility(View.GONE);
            dialogHelpPopup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mDataBinding.linearHeader.ivMenuCastPhoto.setOnClickListener((View v) -> {
            popupMenu(mDataBinding.linearHeader.ivMenuCastPhoto, this);
        });

        // Stopping goes through the service path, which also closes this screen.
        mDataBinding.controlCast1.linearStop.setOnClickListener((View view) -> {
            sendActionToService(ForegroundService.Companion.getACTION_STOP());
        });

        mDataBinding.controlCast.linearSubtitle.setOnClickListener((View view) -> {
            dialogSubtitles.show();
        });

        // INVISIBLE rather than GONE keeps the layout from shifting while the sheet covers the
        // screen.
        mDataBinding.controlCast1.linearQueue.setOnClickListener((View view) -> {
            checkInitBottomSheetPlaylist = true;
            mDataBinding.frAds.setVisibility(View.INVISIBLE);
            bottomSheetPlayList.show(getSupportFragmentManager(), "bottomSheetCastVideo");
        });


        // The counter, the bottom sheet's mode and the shared MODE_PLAY_LIST are updated together.
        // Trace from the initial 1: first press gives 2 (repeat one), the next gives 3 (random)
        // and resets the counter to 0, and the next gives 1 again.
        mDataBinding.controlCast1.ivMode.setOnClickListener((View view) -> {
            ++checkModePlayList;
            if (checkModePlayList == 1) {
                mDataBinding.controlCast1.ivMode.setImageResource(R.drawable.ic_repeat1);
                bottomSheetPlayList.setNumberSelectMode(checkModePlayList);
                Constants.INSTANCE.setMODE_PLAY_LIST(1);
                if (checkInitBottomSheetPlaylist) {
                    bottomSheetPlayList.refreshList();
                }
            } else if (checkModePlayList == 2) {
                mDataBinding.controlCast1.ivMode.setImageResource(R.drawable.ic_repeat_one);
                bottomSheetPlayList.setNumberSelectMode(checkModePlayList);
                Constants.INSTANCE.setMODE_PLAY_LIST(2);
            } else if (checkModePlayList == 3) {
                mDataBinding.controlCast1.ivMode.setImageResource(R.drawable.ic_random_new);
                bottomSheetPlayList.setNumberSelectMode(checkModePlayList);
                checkModePlayList = 0;
                Constants.INSTANCE.setMODE_PLAY_LIST(3);
                if (checkInitBottomSheetPlaylist) {
                    bottomSheetPlayList.refreshList();
                }
            }
        });

        // Volume is read and subscribed only when the TV advertises those capabilities; the
        // listener ignores the results.
        if (Constants.INSTANCE.getMTV() != null) {
            if (Constants.INSTANCE.getMTV().hasCapability("VolumeControl.Get")) {
                volumeControl.getVolume(getVolumeListener);

            }
            if (Constants.INSTANCE.getMTV().hasCapability("VolumeControl.Subscribe")) {
                volumeControl.subscribeVolume(getVolumeListener);
            }
        }
        // Each press sends one volume step to the TV; nothing happens without a connected volume
        // capability.
        mDataBinding.controlCast.linearVolumePlus.setOnClickListener((View view) -> {
            responseListener = new ResponseListener<Object>() {
                @Override
                public void onSuccess(Object object) {
                }

                @Override
                public void onError(ServiceCommandError error) {
                }
            };
            if (volumeControl != null) {
                volumeControl.volumeUp(responseListener);
            }
        });

        mDataBinding.controlCast.linearVolumeMinus.setOnClickListener((View view) -> {
            responseListener = new ResponseListener<Object>() {
                @Override
                public void onSuccess(Object object) {
                }

                @Override
                public void onError(ServiceCommandError error) {
                }
            };
            if (volumeControl != null) {
                volumeControl.volumeDown(responseListener);
            }
        });

        // The local player is stopped before the next item is handed to the service. Modes 1 and 2
        // both step back one place and stay at index 0 when already there; mode 3 picks a random
        // index, which can be the current one.
        mDataBinding.controlCast1.linearBackCastVideoAudio.setOnClickListener((View view) -> {
            simpleExoPlayer.stop();
            if (Constants.INSTANCE.getMODE_PLAY_LIST() == 2) {
                if (playPosition <= 0) {
                    nextOrBackVideoAudio(0);
                } else {
                    playPosition--;
                    nextOrBackVideoAudio(playPosition);
                }
                mDataBinding.frAds.setVisibility(View.GONE);
                dialogHelpPopup.show();
            } else if (Constants.INSTANCE.getMODE_PLAY_LIST() == 3) {
                // An empty list makes nextInt throw IllegalArgumentException.
                nextOrBackVideoAudio(new Random().nextInt(listVideoOrAudio.size()));
                mDataBinding.frAds.setVisibility(View.GONE);
                dialogHelpPopup.show();
            } else {
                if (playPosition <= 0) {
                    nextOrBackVideoAudio(0);
                } else {
                    playPosition--;
                    nextOrBackVideoAudio(playPosition);
                }
                mDataBinding.frAds.setVisibility(View.GONE);
                dialogHelpPopup.show();
            }
        });
        // At the last index the same item is handed over again, so this button does not wrap;
        // end-of-media handling in mode 1 does wrap to index 0. Example with 3 items: at index 2
        // it stays 2, at index 1 it moves to 2.
        mDataBinding.controlCast1.linearNextCastVideoAudio.setOnClickListener((View view) -> {
            if (Constants.INSTANCE.getMODE_PLAY_LIST() == 2) {
                if (playPosition == listVideoOrAudio.size() - 1) {
                    nextOrBackVideoAudio(playPosition);
                } else {
                    playPosition++;
                    nextOrBackVideoAudio(playPosition);
                }
                mDataBinding.frAds.setVisibility(View.GONE);
                dialogHelpPopup.show();
            } else if (Constants.INSTANCE.getMODE_PLAY_LIST() == 3) {
                nextOrBackVideoAudio(new Random().nextInt(listVideoOrAudio.size()));
                mDataBinding.frAds.setVisibility(View.GONE);
                dialogHelpPopup.show();
            } else {
                if (playPosition == listVideoOrAudio.size() - 1) {
                    nextOrBackVideoAudio(playPosition);
                } else {
                    playPosition++;
                    nextOrBackVideoAudio(playPosition);
                }
                mDataBinding.frAds.setVisibility(View.GONE);
                dialogHelpPopup.show();
            }
        });

        // Both the control-row icon and the header cast icon open the same connect or disconnect
        // flow.
        mDataBinding.controlCast2.linearConnection.setOnClickListener((View view) -> {
            hConnectToggle();
        });
        mDataBinding.linearHeader.imgCast.setOnClickListener((View view) -> {
            hConnectToggle();
        });

        mDataBinding.linearHeader.imgBack.setOnClickListener((View view) -> {
            onBackPressed();
        });
        // The buttons swap at once, but the local player only changes when the service answers
        // with a PLAY or PAUSE broadcast.
        mDataBinding.controlCast1.exoPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.controlCast1.exoPlay.setVisibility(View.GONE);
                mDataBinding.controlCast1.exoPause.setVisibility(View.VISIBLE);
                sendActionToService(ForegroundService.Companion.getACTION_PLAY());
            }
        });
        mDataBinding.controlCast1.exoPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.controlCast1.exoPause.setVisibility(View.GONE);
                mDataBinding.controlCast1.exoPlay.setVisibility(View.VISIBLE);
                sendActionToService(ForegroundService.Companion.getACTION_PAUSE());
            }
        });

        // Steps back 5000 ms only if the result stays above 0; at 3000 ms nothing happens, rather
        // than seeking to 0.
        mDataBinding.controlCast1.exoRew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (simpleExoPlayer != null) {
                    long currentPosition = simpleExoPlayer.getCurrentPosition();
                    long newPosition = currentPosition - 5000;

                    if (newPosition > 0) {
                        currentPositionExo = newPosition;
                        simpleExoPlayer.seekTo(newPosition);
                    }
                }
            }
        });
        // Steps forward 5000 ms and clamps at the duration. Example: at 58000 ms of a 60000 ms
        // item the target 63000 is not below 60000, so the player seeks to 60000.
        mDataBinding.controlCast1.exoFfwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (simpleExoPlayer != null) {
                    long currentPosition = simpleExoPlayer.getCurrentPosition();
                    long newPosition = currentPosition + 5000;
                    long currentPositionMax = simpleExoPlayer.getDuration();
                    if (newPosition < currentPositionMax) {
                        currentPositionExo = newPosition;
                        simpleExoPlayer.seekTo(newPosition);
                    } else {
                        currentPositionExo = currentPositionMax;
                        simpleExoPlayer.seekTo(currentPositionMax);
                    }
                }
            }
        });


    }

    /**
     * Passed to the volume read and subscription calls; both callbacks ignore their input.
     */
    private VolumeControl.VolumeListener getVolumeListener = new VolumeControl.VolumeListener() {
        @Override
        public void onSuccess(Float object) {
        }

        @Override
        public void onError(ServiceCommandError error) {
        }
    };

    /**
     * Resets the shared mode to 1, restores the ad frame if the waiting dialog was up, and pauses
     * the local player before finishing; the service is not stopped here.
     */
    @Override
    public void onBackPressed() {
        Constants.INSTANCE.setMODE_PLAY_LIST(1);
        if (dialogHelpPopup.isShowing()) {
            mDataBinding.frAds.setVisibility(View.VISIBLE);
            dialogHelpPopup.dismiss();
        }
        pausePlayer();
        finish();
    }

    /**
     * Shows the pause button, drops a playing local player, marks the item in the bottom sheet and
     * hands it to the service, which later answers with a broadcast that rebuilds the local
     * player. A single-item list uses index 0 whatever position is given.
     */
    private void nextOrBackVideoAudio(int position) {
        Log.e(TAG, "nextOrBackVideoAudio: " + playPosition);
        mDataBinding.controlCast1.exoPlay.setVisibility(View.GONE);
        mDataBinding.controlCast1.exoPause.setVisibility(View.VISIBLE);
        // A paused player is left in place here; setUpExoPlayer releases and replaces it when the
        // service answers.
        if (simpleExoPlayer.isPlaying()) {
            simpleExoPlayer.release();
            simpleExoPlayer.stop();

        }

        Log.e(TAG, "nextOrBackVideoAudio: " + listVideoOrAudio.size());
        if (listVideoOrAudio.size() == 1) {
            Toast.makeText(this, listVideoOrAudio.get(0).getPath(), Toast.LENGTH_SHORT).show();
            bottomSheetPlayList.setNextOrBackVideoAudio(0);
            if (transferScreen.equals("cast web")) {
                typeModelCastWeb = listVideoOrAudio.get(0);
                startToService(typeModelCastWeb, "video/audio");
            } else {
                typeModelCastLocal = listVideoOrAudio.get(0);
                startToService(typeModelCastLocal, "video/audio");
            }
        } else {
            Toast.makeText(this, listVideoOrAudio.get(position).getPath(), Toast.LENGTH_SHORT).show();
            bottomSheetPlayList.setNextOrBackVideoAudio(position);
            if (transferScreen.equals("cast web")) {
                typeModelCastWeb = listVideoOrAudio.get(position);
                startToService(typeModelCastWeb, "video/audio");

            } else {
                typeModelCastLocal = listVideoOrAudio.get(position);
                startToService(typeModelCastLocal, "video/audio");
            }
        }
        // The title is set from the given position, after the service start.
        mDataBinding.linearHeader.tvToolbar.setText(listVideoOrAudio.get(position).getName());

    }

    /**
     * When a device is connected the disconnect dialog opens with "Connect to" and its friendly
     * name; otherwise the device picker opens.
     */
    private void hConnectToggle() {
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            setDialogDisconnectTV("Connect to " + Constants.INSTANCE.getMTV().getFriendlyName());
        } else {
            dialogCastToTv.show();
        }
    }

    private void setDialogCast() {
        // The cast dialog covers help, opening the web browser cast screen, feedback, cancel and
        // choosing a device.
        dialogCastToTv = new TV_DialogCastToTv(this, true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();
                dialogPopupHelp = new TV_DialogPopupHelp(CastVideoAudioScreenActivity.this, true, new DialogCallback() {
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
                // The feedback dialog replaces the cast dialog; "not now" puts the cast dialog
                // back.
                dialogFeedback = new TV_DialogFeedback(CastVideoAudioScreenActivity.this, false, new DialogCallback() {
                    @Override
                    public void onNotNow() {
                        super.onNotNow();
                        if (dialogFeedback.isShowing()) {
                            dialogFeedback.dismiss();
                            dialogCastToTv.show();
                        }
                    }

                    @Override
                    public void onSubmit(String deviceInfor, String txt) {
                        super.onSubmit(deviceInfor, txt);
                        // ACTION_SENDTO with a "mailto:" URI limits the chooser to email apps.
                        // resolveActivity guards against ActivityNotFoundException, and when no
                        // app resolves the feedback dialog stays open.
                        Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
                        selectorIntent.setData(Uri.parse("mailto:"));
                        selectorIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{SharePrefUtils.email1});

                        selectorIntent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        selectorIntent.putExtra(Intent.EXTRA_TEXT, txt);

                        if (selectorIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(selectorIntent);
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
                // A previously chosen device is detached and disconnected first, so only one
                // device holds this listener.
                if (Constants.INSTANCE.getMTV() != null) {
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.getMTV().disconnect();
                    Constants.INSTANCE.setMTV(null);
                }
                Constants.INSTANCE.setMTV(device);
                // The listener is attached before connect so onDeviceReady or onConnectionFailed
                // cannot be missed.
                Constants.INSTANCE.getMTV().addListener(deviceListener);
                Constants.INSTANCE.getMTV().connect();
            }


        });
    }

    /**
     * Builds a fresh disconnect dialog each time with the given text and hides the ad frame until
     * it is dismissed.
     */
    private void setDialogDisconnectTV(String txt) {
        mDataBinding.frAds.setVisibility(View.GONE);
        dialogDisconnectTv = new TV_DialogDisconnectTV(this, false, txt, new DialogCallback() {
            @Override
            public void onDisconnect() {
                super.onDisconnect();

                // The stop action stops the service and calls finish, but finish only schedules
                // the close, so the device cleanup below still runs.
                sendActionToService(ForegroundService.Companion.getACTION_STOP());
                if (Constants.INSTANCE.getMTV() != null) {
                    if (Constants.INSTANCE.getMTV().isConnected()) {
                        Constants.INSTANCE.getMTV().disconnect();
                    }
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.setMTV(null);
                    // The disconnect callback is posted to the main looper so the icon updates run
                    // on the UI thread.
                    new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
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
        dialogDisconnectTv.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mDataBinding.frAds.setVisibility(View.VISIBLE);
            }
        });
        dialogDisconnectTv.show();
    }

    /**
     * Connect SDK callbacks for the shared device. Each branch posts its UI work to the main
     * looper, so it runs on the UI thread whichever thread delivers the callback, and closes the
     * cast dialog if it is still open.
     */
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // The service id is kept in Constants for use outside this listener; it is cleared to
            // "" on disconnect and failure.
            Constants.INSTANCE.setServiceId(device.getServiceId());
            new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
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
            Constants.INSTANCE.setServiceId("");
            // The device is detached and cleared from Constants before the UI callback runs.
            connectEnded(Constants.INSTANCE.getMTV());
            new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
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
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {

        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {

        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            // A failed device is detached, disconnected and cleared, so the next attempt starts
            // from a null mTV.
            connectFailed(Constants.INSTANCE.getMTV());
            Constants.INSTANCE.setServiceId("");
            new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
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
     * Refreshes the icons and the TV capabilities after a connection; a failure here, such as a
     * null mTV, is caught and only logged.
     */
    @Override
    public void onConnect() {
        try {
            mDataBinding.controlCast2.linearConnection.setImageResource(R.drawable.ic_conection);
            mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_connect);
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class); //ko thay su dung
            volumeControl = Constants.INSTANCE.getMTV().getCapability(VolumeControl.class);
            if (Constants.INSTANCE.getMTV().isConnected()) {
                Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the disconnected icons and clears the media player capability; the volume capability
     * is left as it was.
     */
    @Override
    public void onDisconnect() {
        mDataBinding.controlCast2.linearConnection.setImageResource(R.drawable.ic_no_conection);
        mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
    }

    /**
     * Same as onDisconnect, plus a toast reporting the failure.
     */
    @Override
    public void onFail() {
        mDataBinding.controlCast2.linearConnection.setImageResource(R.drawable.ic_no_conection);
        mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        mediaPlayer = null;
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPlaying() {

    }

    @Override
    public void onPausing() {

    }

    @Override
    public void onError() {

    }

    /**
     * The handler is cleared first so updateSeekbar stops reposting against a released player. The
     * static player is stopped, released and nulled; the shared device only loses this listener
     * and stays connected; the receiver is unregistered to pair with onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop the periodic seek bar updates
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (simpleExoPlayer != null) {
            simpleExoPlayer.stop();
            simpleExoPlayer.release();
            simpleExoPlayer = null;
        }
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    private void connectFailed(ConnectableDevice mTV) {
        if (mTV != null) {
            // The address is logged only when a device was passed in.
            Log.d("2ndScreenAPP", "Failed to connect to " + mTV.getIpAddress());
        }

        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.getMTV().disconnect();
            Constants.INSTANCE.setMTV(null);
        }
    }

    /**
     * A null mTV makes removeListener throw, which is caught, so a second disconnect event does
     * not crash.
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
     * Maps service actions onto the local player. PLAY resumes and seeks to currentPositionExo,
     * PAUSE stops playback and stores the position, STOP closes the screen, and START, PREPARE and
     * NEXT_BACK dismiss the waiting dialog and rebuild the player. The "typeModel" extra is read
     * on every broadcast and is null when the sender left it out.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "setUpExoPlayer: broadcastReceiver");
            typeModel = intent.getParcelableExtra("typeModel");
            int action = intent.getIntExtra("action", 0);
            Log.e(TAG, "setUpExoPlayer: action - " + action);
            if (action == (ForegroundService.Companion.getACTION_PLAY())) {
                simpleExoPlayer.setPlayWhenReady(true);
                simpleExoPlayer.seekTo(currentPositionExo);
            } else if (action == ForegroundService.Companion.getACTION_PAUSE()) {
                simpleExoPlayer.setPlayWhenReady(false);

                // The position is stored at pause so a later PLAY broadcast or service action
                // resumes from it.
                currentPositionExo = simpleExoPlayer.getCurrentPosition();
            } else if (action == ForegroundService.Companion.getACTION_STOP()) {
                finish();
            } else if (action == ForegroundService.Companion.getACTION_START()) {
                try {
                    if (dialogHelpPopup.isShowing()) {
                        dialogHelpPopup.dismiss();
                    }
                    // A missing item or dialog ends in the catch and leaves the current player as
                    // it is.
                    setUpExoPlayer(typeModel.getPath());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            } else if (action == ForegroundService.Companion.getACTION_PREPARE()) {
                if (dialogHelpPopup != null) {
                    if (dialogHelpPopup.isShowing()) {
                        dialogHelpPopup.dismiss();
                    }
                    setUpExoPlayer(typeModel.getPath());
                }
            } else if (action == ForegroundService.Companion.getACTION_NEXT_BACK()) {
                if (dialogHelpPopup.isShowing()) {
                    dialogHelpPopup.dismiss();
                }
                setUpExoPlayer(typeModel.getPath());
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void pausePlayer() {
        // Clearing playWhenReady pauses without releasing, so the position and loaded media are
        // kept.
        simpleExoPlayer.setPlayWhenReady(false);
        simpleExoPlayer.getPlaybackState();
    }


    /**
     * When the local player is not playing, it is released and a new one is built, prepared and
     * started for the item in typeModelCastLocal; the path argument is used for logging and for
     * the comparison in the playing branch. The new player drives the seek bar and, at end of
     * media, chooses the next item by MODE_PLAY_LIST and hands it to the service.
     */
    private void setUpExoPlayer(String path) {
        Log.e(TAG, "nextOrBackVideoAudio: " + playPosition);
        Log.e(TAG, "setUpExoPlayer: setUpExoPlayer");
        Log.e(TAG, "startToService2222: ---" + path);
        if (simpleExoPlayer.isPlaying() == false) {
            if (simpleExoPlayer != null) {
                simpleExoPlayer.release();
            }
            Uri media = Uri.parse(typeModelCastLocal.getPath());
            MediaItem mediaItem = MediaItem.fromUri(media);
            simpleExoPlayer = new SimpleExoPlayer.Builder(this).build();
            simpleExoPlayer.setMediaItem(mediaItem);
            simpleExoPlayer.prepare();
            simpleExoPlayer.setPlayWhenReady(true);
            // Starts the one-second polling loop that moves the seek bar and time text.
            updateSeekbar();
            // The view is pointed at the new instance, because the old one was released.
            mDataBinding.playerView.setPlayer(simpleExoPlayer);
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
                    switch (playbackState) {
                        case Player.STATE_READY:
                            break;
                        case Player.STATE_BUFFERING:

                            break;

                        // End of media is the only state handled; ready and buffering do nothing.
                        case Player.STATE_ENDED:
                            try {
                                if (Constants.INSTANCE.getMODE_PLAY_LIST() == 1) {
                                    Log.e(TAG, "setUpExoPlayer: 1");
                                    // The finished item is located by path, so playPosition
                                    // follows the item even if it was changed elsewhere.
                                    for (int i = 0; i < listVideoOrAudio.size(); i++) {
                                        if (listVideoOrAudio.get(i).getPath().equals(typeModelCastLocal.getPath())) {
                                            playPosition = i;
                                            break;
                                        }
                                    }
                                    // Mode 1 advances and wraps. Example with 3 items: finishing
                                    // index 0 hands over index 1 and playPosition becomes 1;
                                    // finishing index 2 hands over index 0 and playPosition
                                    // becomes 0.
                                    if (playPosition < listVideoOrAudio.size() - 1) {
                                        mDataBinding.frAds.setVisibility(View.GONE);
                                        dialogHelpPopup.show();
                                        if (transferScreen.equals("cast web")) {
                                            typeModelCastWeb = listVideoOrAudio.get(playPosition + 1);
                                            startToService(typeModelCastWeb, "video/audio");
                                        } else {
                                            typeModelCastLocal = listVideoOrAudio.get(playPosition + 1);
                                            startToService(typeModelCastLocal, "video/audio");

                                        }
                                        mDataBinding.linearHeader.tvToolbar.setText(listVideoOrAudio.get(playPosition + 1).getName());
                                        // Exactly one entry is flagged so the bottom sheet
                                        // highlights the new item after refreshList.
                                        for (int i = 0; i < listVideoOrAudio.size(); i++) {
                                            listVideoOrAudio.get(i).setSelect(i == playPosition + 1);
                                        }
                                        if (checkInitBottomSheetPlaylist) {
                                            bottomSheetPlayList.refreshList();
                                        }
                                        playPosition++;
                                    } else {
                                        mDataBinding.frAds.setVisibility(View.GONE);
                                        dialogHelpPopup.show();
                                        if (transferScreen.equals("cast web")) {
                                            typeModelCastWeb = listVideoOrAudio.get(0);
                                            startToService(typeModelCastWeb, "video/audio");

                                        } else {
                                            typeModelCastLocal = listVideoOrAudio.get(0);
                                            startToService(typeModelCastLocal, "video/audio");

                                        }

                                        playPosition = 0;
                                        mDataBinding.linearHeader.tvToolbar.setText(listVideoOrAudio.get(0).getName());
                                        for (int i = 0; i < listVideoOrAudio.size(); i++) {
                                            listVideoOrAudio.get(i).setSelect(i == 0);
                                        }
                                        if (checkInitBottomSheetPlaylist) {
                                            bottomSheetPlayList.refreshList();
                                        }
                                    }
                                } else if (Constants.INSTANCE.getMODE_PLAY_LIST() == 2) {
                                    Log.e(TAG, "setUpExoPlayer: 2");
                                    // Mode 2 finds the finished item and hands the same one to the
                                    // service again.
                                    for (int i = 0; i < listVideoOrAudio.size(); i++) {
                                        if (listVideoOrAudio.get(i).getPath().equals(typeModelCastLocal.getPath())) {
                                            playPosition = i;
                                            break;
                                        }
                                    }
                                    mDataBinding.frAds.setVisibility(View.GONE);
                                    dialogHelpPopup.show();
                                    if (transferScreen.equals("cast web")) {
                                        typeModelCastWeb = listVideoOrAudio.get(playPosition);
                                        startToService(typeModelCastWeb, "video/audio");

                                    } else {
                                        typeModelCastLocal = listVideoOrAudio.get(playPosition);
                                        startToService(typeModelCastLocal, "video/audio");

                                    }
                                    mDataBinding.linearHeader.tvToolbar.setText(listVideoOrAudio.get(playPosition).getName());

                                } else if (Constants.INSTANCE.getMODE_PLAY_LIST() == 3) {
                                    Log.e(TAG, "setUpExoPlayer: 3");
                                    // Mode 3 draws any index, the one just finished included.
                                    playPosition = new Random().nextInt(listVideoOrAudio.size());
                                    mDataBinding.frAds.setVisibility(View.GONE);
                                    dialogHelpPopup.show();
                                    if (transferScreen.equals("cast web")) {
                                        typeModelCastWeb = listVideoOrAudio.get(playPosition);
                                        startToService(typeModelCastWeb, "video/audio");

                                    } else {
                                        typeModelCastLocal = listVideoOrAudio.get(playPosition);
                                        startToService(typeModelCastLocal, "video/audio");

                                    }
                                    mDataBinding.linearHeader.tvToolbar.setText(listVideoOrAudio.get(playPosition).getName());
                                    for (int i = 0; i < listVideoOrAudio.size(); i++) {
                                        listVideoOrAudio.get(i).setSelect(i == playPosition);
                                    }
                                    if (checkInitBottomSheetPlaylist) {
                                        bottomSheetPlayList.refreshList();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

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
                    Log.e(TAG, "onPositionDiscontinuity: " + reason);

                    // A jump in position refreshes the seek bar at once, and updateSeekbar also
                    // schedules another polling tick.
                    updateSeekbar();

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                    Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
                }

            });
            // The seek bar only displays progress; seeking happens through the skip buttons.
            mDataBinding.sBar.setEnabled(false);
            Log.e(TAG, "setUpExoPlayer: " + path);
        } else {
            Log.e(TAG, "startToService2222: ---p" + typeModelCastLocal.getPath());
            // While playing, a different path only releases the current player; the replacement is
            // built by a later call that finds the player no longer playing.
            if (!path.equals(typeModelCastLocal.getPath())) {
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.release();
                    simpleExoPlayer.stop();
                }
            }
        }
    }

    /**
     * Updates the seek bar percentage and the "position/duration" text once both values are
     * positive, then reposts itself every 1000 ms until onDestroy clears the handler. Example:
     * 30000 ms of 120000 gives 30000 * 100 / 120000 = 25 and "0:30/2:00". The multiplication is
     * done in long, so it does not overflow before the division.
     */
    private void updateSeekbar() {
        long duration = simpleExoPlayer.getDuration();
        long position = simpleExoPlayer.getCurrentPosition();

        if (duration > 0 && position > 0) {
            Intent intent_service = new Intent(this, ForegroundService.class);

            Log.e(TAG, "updateSeekbar: " + isServiceRunning(this, ForegroundService.class));
            // Keeps currentPositionExo current so PLAY and service actions resume from the latest
            // point.
            currentPositionExo = position;
            mDataBinding.sBar.setProgress((int) ((position * 100) / duration));

            String timeString = formatTime(position);
            String timeString2 = formatTime(duration);
            mDataBinding.tvTime.setText(timeString + "/" + timeString2);

        }

        handler.postDelayed(this::updateSeekbar, 1000);
    }

    /**
     * Formats milliseconds as m:ss, or h:mm:ss from one hour up. Example: 65000 gives "1:05";
     * 3725000 gives hour 1, minute 2, second 5, so "1:02:05".
     */
    private String formatTime(long millisec) {
        try {
            long milliseconds = millisec;
            int sec = (int) (milliseconds / 1000) % 60;
            int min = (int) (milliseconds / (1000 * 60)) % 60;
            int hour = (int) (milliseconds) / (1000 * 60 * 60);
            String strsec;
            if (hour == 0) {
                strsec = String.format("%d:%02d", min, sec);
            } else {
                strsec = String.format("%d:%02d:%02d", hour, min, sec);
            }
            return strsec;
        } catch (Exception e) {
            // A formatting failure yields a zero time in the h:mm:ss form.
            String strsec = String.format("%d:%02d:%02d", 0, 0, 0);
            return strsec;
        }

    }

    /**
     * Looks for the given class among running services; since API 26 getRunningServices still
     * returns the caller's own services, which is enough for this app's ForegroundService.
     */
    public boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo service : runningServices) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * A running ForegroundService is stopped first, so it starts afresh with the new item. It
     * carries the item to play and its media type instead of an action. Both extra key names must
     * match the receiving side.
     */
    private void startToService(TypeModel typeModel, String type) {
        Log.e(TAG, "startToService: startToService");
        Log.e(TAG, "startToService: " + typeModel.getPath());
        Log.e(TAG, "startToService: " + type);
        Intent intent_service = new Intent(this, ForegroundService.class);

        // Stopping first means the service's start handling runs on a fresh instance with the new
        // extras.
        if (isServiceRunning(this, ForegroundService.class)) {
            stopService(intent_service);
        }
        intent_service.putExtra("typeModelToForeGroundService", typeModel);
        intent_service.putExtra("typeMediaToForeGroundService", type);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent_service); // Start foreground service
        } else {
            startService(intent_service); // Start regular service
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The base class flag decides whether the ad is reloaded on return, and consent is checked
        // again before requesting.
        if (isReloadAds()) {
            disableReloadAds();
            if (ConsentHelper.getInstance(this).canRequestAds())
                loadNativeVideoAudio();
        }
        // The connection may have changed on another screen through the shared mTV, so the icons
        // are re-synced on every resume.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mDataBinding.controlCast2.linearConnection.setImageResource(R.drawable.ic_conection);
            mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_connect);
        } else {
            mDataBinding.controlCast2.linearConnection.setImageResource(R.drawable.ic_no_connection);
            mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }
    }

    /**
     * Empty implementations of BaseActivity hooks; this screen switches no fragments and reacts to
     * no fragment resumes.
     */
    @Override
    public void switchFragment(KClass<?> clazz, Bundle data, boolean addToBackStack) {

    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> fragment) {

    }
}
