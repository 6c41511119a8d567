/*
 * Shows one photo at a time from a list passed in the launching intent and sends each photo the
 * user picks to ForegroundService, which casts it to the TV held in Constants.INSTANCE as MTV. The
 * model list is the shared state: the item flagged as selected decides what is displayed, cast,
 * rotated or advanced from, and bindViewModel reads the list that initView fills, so it has to run
 * after initView. Device events reach this activity through deviceListener, which posts them to
 * the main thread and calls onConnect, onDisconnect or onFail on the IConnectTV receiver
 * registered with app. Rotation is gated by a flag that only a local broadcast carrying
 * ACTION_IDLE sets.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_photo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorsavan.tv.screenmirroring2.App;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.callback.IConnectTV;
import com.lorsavan.tv.screenmirroring2.data.local.SharePrefUtils;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityCastPhotoBinding;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogCastToTv;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogDisconnectTV;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogFeedback;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogPopupHelp;
import com.lorsavan.tv.screenmirroring2.elonen.WebServer;
import com.lorsavan.tv.screenmirroring2.popup_menu.PopupMenuMain;
import com.lorsavan.tv.screenmirroring2.service.ForegroundService;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.cast_photo.adapter.CastPhotoAdapter;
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
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.callback.NativeCallback;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.ConsentHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.reflect.KClass;

public class CastPhotoScreenActivity extends BaseActivity<CastPhotoViewModel, ActivityCastPhotoBinding> implements IConnectTV {
    private static final String TAG = "CastPhotoScreenActivity";
    private ArrayList<TypeModel> model;
    private CastPhotoAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Play/pause click counter. It starts at 1, so the first click makes it 2, which turns
     * auto-advance on and resets it to 0. The next click makes it 1, which turns auto-advance off,
     * and so on.
     */
    private int checkPlayOrPause = 1;
    private String photoType, photoPath, photoSelect, photoName;
    private ArrayList<TypeModel> listImage;
    private int posi = -1, ranStart = 54612, ranEnd = 61245;
    private boolean autoNext = false;
    /**
     * Path of the JPEG that saveImage wrote last. The rotate handler reads it to cast the rotated
     * copy.
     */
    private String previousRotatePath = "";
    /**
     * Number of quarter turns applied to the current photo. Every rotation is taken from the
     * original file, not from the last rotated copy, so the angle is this count times 90. It is
     * reset to 0 whenever another photo is selected.
     */
    private int countClickRotate = 0;
    /**
     * Starts false, so rotate shows a wait toast until the receiver sees an ACTION_IDLE broadcast.
     * Each rotation sets it back to false.
     */
    private boolean checkAllowClickRotate = false;
    /**
     * Created without a looper argument, so it posts to the thread that builds the activity.
     * autoNextRunnable is posted here every 2000 ms while auto-advance is on.
     */
    Handler autoNextHandler = new Handler();
    Runnable autoNextRunnable;
    private boolean isClickReady = true;
    private TypeModel typeModel;
    private TV_DialogFeedback dialogFeedback;
    private TV_DialogPopupHelp dialogPopupHelp;

    private TV_DialogCastToTv dialogCastToTv;
    private TV_DialogDisconnectTV dialogDisconnectTv;
    private App app;
    private WebServer server;

    private MediaPlayer mediaPlayer;

    private LaunchSession launchSession;
    private MediaControl mediaControl;

    /**
     * Sends a bare integer command under "action_service". From Android O onward,
     * startForegroundService is used, because plain background service starts are restricted there
     * and this call requires the service to promote itself to the foreground.
     */
    private void sendActionToService(int action) {
        Intent intent = new Intent(this, ForegroundService.class);
        intent.putExtra("action_service", action);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listens for "send_data_to_activity" local broadcasts; this is what enables rotation.
        // onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("send_data_to_activity"));
    }

    private PopupMenuMain popupMenuImage;
    private PopupMenuMain popupMenuCast;

    /**
     * Shows the dot menu horizontally centred over the button, at the button's top edge. The
     * content is measured with UNSPECIFIED specs first so its width is known before it is shown.
     * Example: button at x=100, width 40, content width 200 gives x = 100 - (200 - 40) / 2 = 20.
     */
    public void popupMenu(View btnClick, Context context) {

        int[] location = new int[2];
        btnClick.getLocationOnScreen(location);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.dot_menu_cast_video_audio, null, false);
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setContentView(contentView);
        // A focusable popup takes key focus, so the back key closes it before it reaches the
        // activity.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(btnClick, Gravity.NO_GRAVITY, location[0] - (contentView.getMeasuredWidth() - btnClick.getWidth()) / 2, location[1]);

        contentView.findViewById(R.id.tv_help).setOnClickListener(v -> {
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
            // The ad container is made INVISIBLE rather than GONE, so the layout keeps its space
            // while the dialog covers it. The dismiss listener above makes it visible again
            // however the dialog closes.
            mDataBinding.frAds.setVisibility(View.INVISIBLE);
            dialogPopupHelp.show();
            popupWindow.dismiss();
        });

        contentView.findViewById(R.id.tv_settings).setOnClickListener(v -> {
            showActivity(SettingsScreenActivity.class, null);

            popupWindow.dismiss();
        });


    }

    @Override
    public Class<CastPhotoViewModel> createViewModel() {
        return CastPhotoViewModel.class;
    }

    @Override
    public void initView() {
        mDataBinding.linearHeader.imgBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.controlCast2.linearConnection.setVisibility(View.VISIBLE);
        mDataBinding.linearHeader.tvToolbar.setTextColor(getColor(R.color.color_323232));
        mDataBinding.linearHeader.tvToolbar.setTypeface(ResourcesCompat.getFont(this, R.font.spacegrotesk_regular));
        mDataBinding.linearHeader.rlBackground.setBackgroundColor(getColor(R.color.color_FFFFFF));
        mDataBinding.controlCast2.linearSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showActivity(SettingsScreenActivity.class, null);
            }
        });
        mDataBinding.controlCast2.linearHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPopupHelp = new TV_DialogPopupHelp(CastPhotoScreenActivity.this, true, new DialogCallback() {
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
                mDataBinding.frAds.setVisibility(View.INVISIBLE);
                dialogPopupHelp.show();
            }
        });
        // model is the adapter's own list, built from listImage below. listImage stays empty
        // unless the intent bundle supplies one.
        model = new ArrayList<>();

        listImage = new ArrayList<>();
        // Registers this activity as the IConnectTV receiver that deviceListener and the
        // disconnect dialog reach through app.getOnConnectTV().
        app = new App();
        app.setOnConnectTV(this);
        // Must run before hConnectToggle can be clicked, because that method shows dialogCastToTv
        // without creating it.
        setDialogCast();
        // If a TV is already connected when the screen opens, its MediaPlayer and MediaControl
        // capabilities are picked up and both connection icons show the connected state.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            mediaControl = Constants.INSTANCE.getMTV().getCapability(MediaControl.class);
            mDataBinding.controlCast2.linearConnection.setImageResource(R.drawable.ic_conection);
            mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_connect);

        }else {
            mDataBinding.controlCast2.linearConnection.setImageResource(R.drawable.ic_no_conection);
            mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        }

        // The tapped photo is cast immediately, using only its path, name and type from the
        // bundle, before the list is built.
        Bundle bundle = getIntent().getBundleExtra("intent bundle photo");

        if (bundle != null) {
            listImage = bundle.getParcelableArrayList("intent list image");
            photoSelect = bundle.getString("intent bundle photo select");
            photoPath = bundle.getString("intent bundle photo path");
            photoName = bundle.getString("intent bundle photo name");
            photoType = bundle.getString("intent bundle photo type");

            TypeModel typeModel = new TypeModel();
            typeModel.setPath(photoPath);
            typeModel.setName(photoName);
            typeModel.setDataType(photoType);

            startToService(typeModel, "image");
        }

        // Each entry is copied into a new TypeModel whose select flag is true when its image
        // string equals photoSelect. If nothing matches, no item is selected: bindViewModel then
        // shows no photo, and next/back treat index 0 as the current one.
        if (listImage.size() > 0) {
            for (int i = 0; i < listImage.size(); i++) {
                if (photoSelect.equals(listImage.get(i).getImage())) {
                    model.add(new TypeModel(listImage.get(i).getId(), listImage.get(i).getPath(), listImage.get(i).getImage(),
                            listImage.get(i).getName(), listImage.get(i).getSize(), listImage.get(i).getDuration(),
                            listImage.get(i).getDataType(), listImage.get(i).getDateCreated(),
                            listImage.get(i).getFolderPlaylist(), true));
                } else {
                    model.add(new TypeModel(listImage.get(i).getId(), listImage.get(i).getPath(), listImage.get(i).getImage(),
                            listImage.get(i).getName(), listImage.get(i).getSize(), listImage.get(i).getDuration(),
                            listImage.get(i).getDataType(), listImage.get(i).getDateCreated(),
                            listImage.get(i).getFolderPlaylist(), false));
                }

            }
        }

        // Help opens HelpScreenActivity; settings opens SettingsScreenActivity with an empty
        // bundle.
        popupMenuCast = new PopupMenuMain(this, R.layout.dot_menu_cast_video_audio, new PopupMenuMain.PopupMenuCustomOnClickListener() {
            @Override
            public void onClick(int itemId) {
                if (itemId == R.id.tv_help) {
                    Intent intent = new Intent(CastPhotoScreenActivity.this, HelpScreenActivity.class);
                    startActivity(intent);
                }

                if (itemId == R.id.tv_settings) {
                    Bundle bundle = new Bundle();
                    showActivity(SettingsScreenActivity.class, bundle);
                }
            }
        });


        mDataBinding.linearHeader.imgCast.setVisibility(View.VISIBLE);
        mDataBinding.linearHeader.ivMenuCastPhoto.setVisibility(View.VISIBLE);

        mDataBinding.linearHeader.imgCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hConnectToggle();
            }
        });

        // Ads are requested only when the consent helper allows it; otherwise the container keeps
        // its layout default.
        if (ConsentHelper.getInstance(this).canRequestAds()) {
            loadNativeImage();
        }
    }

    /**
     * Clears the ad container when there is no network, when AdsChange.isCheckSub reports true, or
     * when the remote flag for cast natives is off. Otherwise it shows the native ad already held
     * in AdsConfig. If none is held, it shows a shimmer placeholder while a new ad loads; a loaded
     * ad replaces the placeholder and a failed load removes it. Any exception also empties the
     * container.
     */
    private void loadNativeImage() {
        try {
            if (Constants.INSTANCE.haveNetworkConnection(this)) {
                if (!AdsChange.isCheckSub(this)) {
                    if (AdsConfig.Companion.getConfigBooleanWithKey(this, AdsConfig.Companion.is_load_native_cast(), true)) {
                        if (AdsConfig.Companion.getNative_all() != null) {
                            final NativeAdView adView = (NativeAdView) LayoutInflater.from(this)
                                    .inflate(R.layout.ads_native_small_media, null);
                            mDataBinding.frAds.removeAllViews();
                            mDataBinding.frAds.addView(adView);
                            Admob.getInstance().pushAdsToViewCustom(AdsConfig.Companion.getNative_all(), adView);
                        } else {

                            final ShimmerFrameLayout containerShimmerLayout = (ShimmerFrameLayout) LayoutInflater.from(this)
                                    .inflate(R.layout.ads_shimmer_native_small_media, null);
                            mDataBinding.frAds.removeAllViews();
                            mDataBinding.frAds.addView(containerShimmerLayout);
                            Admob.getInstance().loadNativeAd(this, getString(R.string.native_all), new NativeCallback() {
                                @Override
                                public void onNativeAdLoaded(NativeAd nativeAd) {
                                    final NativeAdView adView = (NativeAdView) LayoutInflater.from(CastPhotoScreenActivity.this)
                                            .inflate(R.layout.ads_native_small_media, null);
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
                } else {
                    mDataBinding.frAds.removeAllViews();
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
    public void bindViewModel() {
        // Loads the selected item's image into the large view and puts its name in the toolbar. If
        // several items were flagged, each is loaded into the same view in turn and the last one
        // shown wins.
        for (int i = 0; i < model.size(); i++) {
            if (model.get(i).isSelect() == true) {
                Glide.with(this).load(Uri.parse(model.get(i).getImage())).into(mDataBinding.ivPhotoShow);
                mDataBinding.linearHeader.tvToolbar.setText(model.get(i).getName());
            }
        }

        // On a thumbnail tap, clears every flag and marks the tapped item, so only one stays
        // selected. It resets the rotation count because the new photo starts unrotated, then
        // displays the photo and casts it. The null return only satisfies the callback's object
        // return type.
        adapter = new CastPhotoAdapter(this, model, model -> {
            for (int i = 0; i < this.model.size(); i++) {
                this.model.get(i).setSelect(false);
            }

            model.setSelect(true);
            adapter.notifyDataSetChanged();
            countClickRotate = 0;
            Glide.with(this).load(Uri.parse(model.getImage())).into(mDataBinding.ivPhotoShow);
            mDataBinding.linearHeader.tvToolbar.setText(model.getName());

            startToService(model, "image");
            return null;
        });


        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);

        mDataBinding.rvPhoto.setAdapter(adapter);
        mDataBinding.rvPhoto.setLayoutManager(layoutManager);

        mDataBinding.linearPlayOrPausePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Traced from 1: the click gives 2 (auto on, reset to 0), the next click gives 1
                // (auto off), the next gives 2 again.
                checkPlayOrPause++;
                if (checkPlayOrPause == 1) {
                    // Turning auto-advance off only clears the flag. A tick that is already queued
                    // still advances once and then stops re-posting.
                    autoNext = false;
                    mDataBinding.ivPlayOrPausePhoto.setImageResource(R.drawable.ic_stop_player_new);
                } else if (checkPlayOrPause == 2) {
                    autoNext = true;
                    mDataBinding.ivPlayOrPausePhoto.setImageResource(R.drawable.ic_resume_player_new);

                    checkPlayOrPause = 0;
                    // Removing before posting keeps at most one pending tick, so repeated toggles
                    // cannot stack timers. The first advance comes 2000 ms after the click.
                    autoNextHandler.removeCallbacks(autoNextRunnable);
                    autoNextHandler.postDelayed(autoNextRunnable, 2000);
                }
            }
        });

        // Auto-advance reuses the next button's click path, so it gets the same end-of-list toast
        // and casting. It keeps re-posting every 2000 ms while autoNext is true, even after the
        // last photo is reached.
        autoNextRunnable = new Runnable() {
            @Override
            public void run() {
                mDataBinding.linearNextPhoto.performClick();

                if (autoNext) {
                    autoNextHandler.postDelayed(this, 2000);
                }
            }
        };

        mDataBinding.linearNextPhoto.setOnClickListener(view -> {
            // Disabled for one second so rapid taps cannot queue several casts at once.
            mDataBinding.linearNextPhoto.setEnabled(false);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.linearNextPhoto.setEnabled(true);
                }
            }, 1_000);
            countClickRotate = 0;
            // Finds the index of the last flagged item, defaulting to 0 when none is flagged.
            int posi = 0;
            for (int i = 0; i < this.model.size(); i++) {
                if (this.model.get(i).isSelect() == true) {
                    posi = i;
                }
            }

            // Example with 5 photos: if index 4 is selected, only the toast appears. If index 2 is
            // selected, index 3 becomes selected, the list scrolls to it, and the photo is
            // displayed and cast.
            if (posi == this.model.size() - 1) {
                Toast.makeText(this, getString(R.string.cannot_forward), Toast.LENGTH_SHORT).show();
            } else {

                for (int i = 0; i < this.model.size(); i++) {
                    this.model.get(i).setSelect(false);
                }

                this.model.get(posi + 1).setSelect(true);

                // Scrolling keeps the newly selected thumbnail on screen. notifyDataSetChanged
                // then redraws every thumbnail's selection state.
                mDataBinding.rvPhoto.scrollToPosition(posi + 1);

                adapter.notifyDataSetChanged();

                Glide.with(this).load(Uri.parse(this.model.get(posi + 1).getImage())).into(mDataBinding.ivPhotoShow);
                mDataBinding.linearHeader.tvToolbar.setText(this.model.get(posi + 1).getName());

                startToService(this.model.get(posi + 1), "image");
            }
        });

        mDataBinding.linearBackPhoto.setOnClickListener(view -> {
            mDataBinding.linearBackPhoto.setEnabled(false);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.linearBackPhoto.setEnabled(true);
                }
            }, 1_000);

            countClickRotate = 0;
            // Same lookup as in the next handler. Here index 0 is the boundary, so with the first
            // photo selected only the toast appears.
            int posi = 0;
            for (int i = 0; i < this.model.size(); i++) {
                if (this.model.get(i).isSelect() == true) {
                    posi = i;
                }
            }

            if (posi == 0) {
                Toast.makeText(this, getString(R.string.cannot_back_cast), Toast.LENGTH_SHORT).show();
            } else {
                for (int i = 0; i < this.model.size(); i++) {
                    this.model.get(i).setSelect(false);
                }

                this.model.get(posi - 1).setSelect(true);

                mDataBinding.rvPhoto.scrollToPosition(posi - 1);

                adapter.notifyDataSetChanged();

                Glide.with(this).load(Uri.parse(this.model.get(posi - 1).getImage())).into(mDataBinding.ivPhotoShow);
                mDataBinding.linearHeader.tvToolbar.setText(this.model.get(posi - 1).getName());

                startToService(this.model.get(posi - 1), "image");
            }
        });

        mDataBinding.linearHeader.ivMenuCastPhoto.setOnClickListener(v -> {
            popupMenu(mDataBinding.linearHeader.ivMenuCastPhoto, this);
        });

        mDataBinding.linearRotate.setOnClickListener(view -> {

            // An ACTION_IDLE command is sent on every rotate tap, before the gate check, whether
            // or not a rotation follows.
            sendActionToService(ForegroundService.Companion.getACTION_IDLE());

            if (checkAllowClickRotate) {
                // The counter is incremented before the bitmap is decoded. Example: the first,
                // second and third taps on one photo rotate the original file by 90, 180 and 270
                // degrees.
                countClickRotate++;

                for (int i = 0; i < model.size(); i++) {
                    if (model.get(i).isSelect() == true) {
                        Bitmap bitmap = null;
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(new File(model.get(i).getPath())));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // If the original cannot be decoded, nothing is saved or cast and the gate
                        // stays open, but the counter has already advanced.
                        if (bitmap == null) break;

                        Matrix matrix = new Matrix();
                        matrix.postRotate(countClickRotate * 90);
                        // The rotation is applied to the bitmap decoded from the original path,
                        // with filtering on. A quarter turn swaps width and height in the result.
                        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        saveImage(rotated);

                        // A minimal model with only the rotated file's path and a ".jpg" type is
                        // cast. The list item itself keeps pointing at the original file.
                        TypeModel model = new TypeModel();
                        model.setPath(previousRotatePath);
                        model.setDataType(".jpg");

                        // The gate is closed until the next ACTION_IDLE broadcast. The break
                        // limits the work to the first selected item.
                        checkAllowClickRotate = false;
                        startToService(model, "image");
                        break;
                    }
                }
            } else {
                Toast.makeText(CastPhotoScreenActivity.this, getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
            }
        });

        mDataBinding.linearStop.setOnClickListener(v -> {
            // Tells the service to stop casting, then closes this screen.
            sendActionToService(ForegroundService.Companion.getACTION_STOP());
            finish();
        });

        mDataBinding.controlCast2.linearConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hConnectToggle();
            }
        });
    }

    /**
     * If ForegroundService is already running, it is stopped first so the new start delivers a
     * fresh model and media type under the two extra keys. Unlike sendActionToService, this always
     * uses plain startService.
     */
    private void startToService(TypeModel typeModel, String type) {
        Intent intent1 = new Intent(this, ForegroundService.class);

        if (Constants.INSTANCE.isMyServiceRunning(this, ForegroundService.class)) {
            this.stopService(intent1);
        }

        intent1.putExtra("typeModelToForeGroundService", typeModel);
        intent1.putExtra("typeMediaToForeGroundService", type);

        startService(intent1);
    }

    private void saveImage(Bitmap finalBitmap) {
        // Writes to the app-specific external Pictures directory, creating it when absent.
        String path = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(path);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }

        // The current time in milliseconds makes each name unique per millisecond. A same-named
        // file is deleted before writing.
        String fname = "CastTV-Rotate-" + Calendar.getInstance().getTimeInMillis() + ".jpg";

        File file = new File(myDir, fname);
        if (file.exists()) file.delete();

        try {
            FileOutputStream out = new FileOutputStream(file);

            // The path is recorded once the stream opens, before compression, so the rotate
            // handler casts this path even if the write below fails.
            previousRotatePath = file.getPath();

            // Quality 100 is the highest JPEG quality setting, which keeps recompression loss to a
            // minimum.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When a TV is connected, asks to confirm disconnecting from it, naming it by its friendly
     * name. Otherwise it hides the ad container and opens the device picker.
     */
    private void hConnectToggle() {
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {
            setDialogDisconnectTV("Connect to " + Constants.INSTANCE.getMTV().getFriendlyName());
        } else {
            mDataBinding.frAds.setVisibility(View.INVISIBLE);
            dialogCastToTv.show();
        }
    }

    /**
     * Builds the device picker dialog once. Help opens a nested help dialog. Feedback swaps the
     * picker for a feedback dialog, and "not now" brings the picker back. Choosing a device
     * replaces the shared TV connection.
     */
    private void setDialogCast() {
        dialogCastToTv = new TV_DialogCastToTv(this, true, new DialogCallback() {
            @Override
            public void onHelp() {
                super.onHelp();

                dialogPopupHelp = new TV_DialogPopupHelp(CastPhotoScreenActivity.this, true, new DialogCallback() {
                    @Override
                    public void onCancel() {
                        super.onCancel();

                        mDataBinding.frAds.setVisibility(View.VISIBLE);
                        dialogPopupHelp.dismiss();
                    }
                });
                dialogPopupHelp.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        mDataBinding.frAds.setVisibility(View.VISIBLE);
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

                dialogFeedback = new TV_DialogFeedback(CastPhotoScreenActivity.this, false, new DialogCallback() {
                    @Override
                    public void onNotNow() {
                        super.onNotNow();

                        if (dialogFeedback.isShowing()) {
                            dialogFeedback.dismiss();
                            dialogCastToTv.show();
                        }
                    }

                    @Override
                    public void onSubmit(String subject, String feedback) {
                        super.onSubmit(subject, feedback);

                        // ACTION_SENDTO with a mailto: URI restricts the choice to email apps. The
                        // feedback dialog closes only if such an app resolves; otherwise it stays
                        // open.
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

                // The previous device loses this listener and is disconnected before it is
                // replaced, so its late events cannot reach this screen.
                if (Constants.INSTANCE.getMTV() != null) {
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.getMTV().disconnect();
                    Constants.INSTANCE.setMTV(null);
                }

                Constants.INSTANCE.setMTV(device);
                // The listener is attached before connect() so the ready and failure callbacks of
                // this connection are not missed.
                Constants.INSTANCE.getMTV().addListener(deviceListener);
                Constants.INSTANCE.getMTV().connect();
            }
        });
        // Restores the ad container hidden by hConnectToggle, however the picker closes.
        dialogCastToTv.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mDataBinding.frAds.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setDialogDisconnectTV(String content) {
        // A new dialog is built on each call, with the given text. On confirm, it stops the
        // casting service, disconnects the device if it is still connected, detaches the listener
        // and clears the shared device. When there was a device, it then posts the disconnected UI
        // update to the main looper.
        dialogDisconnectTv = new TV_DialogDisconnectTV(this, false, content, new DialogCallback() {
            @Override
            public void onDisconnect() {
                super.onDisconnect();

                sendActionToService(ForegroundService.Companion.getACTION_STOP());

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

        dialogDisconnectTv.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mDataBinding.frAds.setVisibility(View.VISIBLE);
            }
        });
        // Hides the ads while the confirmation is up; the dismiss listener above restores them.
        mDataBinding.frAds.setVisibility(View.INVISIBLE);
        dialogDisconnectTv.show();
    }

    /**
     * Watches the shared device. UI work is posted to the main looper so it runs on the UI thread
     * whichever thread delivers the callback, and any open picker dialog is closed after each
     * outcome.
     */
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // Stores the connected device's service id globally before the UI update is posted.
            Constants.INSTANCE.setServiceId(device.getServiceId());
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
            // Clears the shared device first, so the UI callback posted next sees no device.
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
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {

        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {

        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            // Disconnects and clears the device and resets the stored service id to an empty
            // string before reporting the failure.
            connectFailed(Constants.INSTANCE.getMTV());
            Constants.INSTANCE.setServiceId("");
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

    @Override
    public void onConnect() {
        // If the shared device was cleared before this posted call runs, getMTV() is null, and the
        // exception is caught and logged. Only MediaPlayer is refreshed here, not MediaControl.
        try {
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            mDataBinding.controlCast2.linearConnection.setImageResource(R.drawable.ic_conection);
            mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_connect);
            if (Constants.INSTANCE.getMTV().isConnected()) {
                Toast.makeText(CastPhotoScreenActivity.this, getString(R.string.connected), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnect() {
        // Resets both connection icons and drops the cached MediaPlayer capability, so the UI
        // shows no TV.
        mDataBinding.controlCast2.linearConnection.setImageResource(R.drawable.ic_no_conection);
        mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        this.mediaPlayer = null;
    }

    @Override
    public void onFail() {
        // Same reset as onDisconnect, plus a failure toast.
        mDataBinding.controlCast2.linearConnection.setImageResource(R.drawable.ic_no_conection);
        mDataBinding.linearHeader.imgCast.setImageResource(R.drawable.ic_cast_disconnect);
        this.mediaPlayer = null;
        Toast.makeText(CastPhotoScreenActivity.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Logs the device's IP address only when a device is present, then removes this listener from
     * the shared device, disconnects it and clears it.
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

        this.mediaPlayer = null;
    }

    /**
     * If the shared device is already null, the exception is caught, and mediaPlayer is left
     * unchanged in that case.
     */
    private void connectEnded(ConnectableDevice device) {
        try {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.setMTV(null);

            this.mediaPlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stores any model in the broadcast. A missing action reads as -1, and only
            // ACTION_IDLE opens the rotate gate.
            typeModel = intent.getParcelableExtra("typeModel");
            int action = intent.getIntExtra("action", -1);
            if (action == ForegroundService.Companion.getACTION_IDLE()) {
                checkAllowClickRotate = true;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the slideshow and removes any queued tick so the runnable cannot touch views after
        // destruction.
        autoNext = false;
        autoNextHandler.removeCallbacks(autoNextRunnable);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        // Only detaches this screen's listener. The TV connection itself stays open after leaving.
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the ad only when the base activity marks a reload, and clears the mark first so
        // one mark causes one reload.
        if (isReloadAds()) {
            disableReloadAds();

            if (ConsentHelper.getInstance(this).canRequestAds()) {
                loadNativeImage();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cast_photo;
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void onFragmentResumed(@NonNull BaseFragment<?, ?> fragment) {

    }

    @Override
    public void switchFragment(@NonNull KClass<?> fragment, @Nullable Bundle args, boolean addToBackStack) {

    }
}
