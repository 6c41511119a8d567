/*
 * Lists the audio items of one folder and lets the user cast an item to a connected TV, add it to
 * a playlist kept in the local database, or delete the file. bindViewModel reads the folder from
 * the launching intent and passes its item list through the view model into the adapter. The
 * adapter's click callbacks then drive the casting, playlist and delete paths. The connected TV
 * lives in the global Constants.INSTANCE MTV field, shared with other screens; this activity
 * attaches deviceListener to that device and keeps the toolbar cast icon and mediaPlayer in step
 * with it. Deletion on newer Android versions finishes in onActivityResult, which relies on the
 * typeModel field set when the delete was chosen.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.audios;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityAudioBinding;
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
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.adapter.IClickAudio;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.adapter.TV_AudioAdapter;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.reflect.KClass;

public class ListAudioScreenActivity extends BaseActivity<ListAudioViewModel, ActivityAudioBinding> implements IConnectTV {


    private static final String TAG = "ListAudioScreenActivity";

    private TV_AudioAdapter audioAdapter;
    private AppDatabase db;
    private ArrayList<FolderPlaylistModel> listFolderPlaylist;
    /**
     * Buffer of content URIs for the system delete request. It is cleared before each use, so
     * every request carries exactly one URI.
     */
    private ArrayList<Uri> uris = new ArrayList<>();
    /**
     * Item waiting to be deleted. onClickDelete sets it and onActivityResult reads it, so a
     * confirmed delete removes the item chosen most recently.
     */
    private TypeModel typeModel;

    //cast
    private ArrayList<TypeModel> listAudio;
    private App app;
    /**
     * Media capability of the connected device. It is refreshed in onConnect and set to null on
     * every disconnect and failure path.
     */
    private MediaPlayer mediaPlayer;
    private LaunchSession launchSession;
    private WebServer server;
    private String mimeType = "audio/mp3";

    //playlist
    private TV_BottomSheetAddToPlaylist bottomSheetAddToPlaylist;
    /**
     * Holds the last playlist created through the name dialog before it is inserted.
     */
    private FolderPlaylistModel folderPlaylistModel;

    //dialog
    private TV_DialogCastToTv dialogCastToTv;
    private TV_DialogDisconnectTV dialogDisconnectTV;
    private TV_DialogPopupHelp dialogPopupHelp;
    private TV_DialogFeedback dialogFeedback;
    /**
     * Kept as a field because onActivityResult dismisses it after the system delete prompt
     * returns.
     */
    private TV_DialogRemoveMain dialogRemoveMain;
    private TV_DialogPlaylistName dialogPlaylistName;

    @Override
    public Class<ListAudioViewModel> createViewModel() {
        return ListAudioViewModel.class;
    }

    @Override
    public void initView() {

        // The banner is loaded here once; onResume loads it again only when the reload flag is
        // set.
        AdsConfig.Companion.loadBanner(this, this,
                (ViewGroup) findViewById(R.id.banner),
                (ViewGroup) findViewById(R.id.shimmer));

        mDataBinding.toolbar.tvToolbar.setText(getString(R.string.audios));
        mDataBinding.toolbar.imgCast.setVisibility(View.VISIBLE);
        mDataBinding.toolbar.imgHelp.setVisibility(View.VISIBLE);

        listAudio = new ArrayList<>();

        db = AppDatabase.Companion.getInstance(this);

        // Cached playlist folders, used by the duplicate-name check and handed to the bottom
        // sheet. The cache is reloaded after a new playlist is inserted.
        listFolderPlaylist = getListFolderPlaylist();


        app = new App();
        // The device listener's main-thread posts call app.getOnConnectTV(), so this registration
        // ties those calls to this activity.
        app.setOnConnectTV(this);

        // Builds the device-picker dialog before any click handler or toolbar tap can call show()
        // on it.
        setDialogCast();

        // Sets the icon from the global device state when the screen opens; onResume repeats the
        // same check.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()){

            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);

            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect);

        }else {

            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);

        }



    }


    /**
     * Reads the saved playlist folders from the database and casts the result to ArrayList.
     */
    private ArrayList<FolderPlaylistModel> getListFolderPlaylist() {

        return (ArrayList<FolderPlaylistModel>) db.folderPlaylistDao().getFolderPlaylist();
    }


    /**
     * Callers treat a result above zero as meaning the item is already in that playlist.
     */
    private int getPlaylistByNameFolder(String path, String folder) {

        return db.typePlaylistDao().getPlaylistByNameFolder(path, folder);

    }


    /**
     * Wires the adapter's four item actions: a row tap, cast, add to playlist and delete.
     */
    private void initAdapter(ArrayList<TypeModel> listResult) {

        audioAdapter = new TV_AudioAdapter(listResult, this, new IClickAudio() {
            @Override
            public void onClickRlItem(TypeModel typeModel) {


                // A duration of "00:00" marks the item as unplayable, so no screen opens and an
                // error toast is shown instead.
                String duration = DateUtils.INSTANCE.getDurationBase(ListAudioScreenActivity.this, Uri.parse(typeModel.getPath()).toString());
                if (!duration.equals("00:00")) {


                    Intent intent = new Intent(ListAudioScreenActivity.this, CastVideoAudioScreenActivity.class);

                    // Casting needs a connected global device; without one the device picker opens
                    // instead.
                    if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()){

                        if (listAudio.size() > 0){

                            // The cast screen receives the whole list, plus the chosen item's
                            // image, path and MIME type, under these exact keys. The activity key
                            // is set to "not cast web".
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("intent list video", listAudio);
                            bundle.putString("intent bundle video select", typeModel.getImage());
                            bundle.putString(" intent bundle video path", typeModel.getPath());
                            bundle.putString("intent bundle mime", typeModel.getDataType());
                            bundle.putString("intent bundle activity", "not cast web");
                            intent.putExtra("intent bundle video", bundle);

                            startActivity(intent);

                            // Starts the foreground service with the same item and list, tagged
                            // with media type "video/audio".
                            Intent intent1 = new Intent(ListAudioScreenActivity.this, ForegroundService.class);
                            intent1.putExtra("typeModelToForeGroundService", typeModel);
                            intent1.putExtra("listTypeModelToForeGroundService", listAudio);
                            intent1.putExtra("typeMediaToForeGroundService", "video/audio");
                            startService(intent1);

                        }

                    }else {

                        dialogCastToTv.show();

                    }


                }else{


                    Toast.makeText(ListAudioScreenActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();


                }

            }

            @Override
            public void onClickCastTo(TypeModel typeModel) {

                // Follows the same flow as a row tap, and also logs the item's data type.
                String duration = DateUtils.INSTANCE.getDurationBase(ListAudioScreenActivity.this, Uri.parse(typeModel.getPath()).toString());
                if (!duration.equals("00:00")) {


                    Intent intent = new Intent(ListAudioScreenActivity.this, CastVideoAudioScreenActivity.class);

                    Log.d(TAG, "onClickCastTo: " + typeModel.getDataType());

                    if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()){

                        if (listAudio.size() > 0){

                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("intent list video", listAudio);
                            bundle.putString("intent bundle video select", typeModel.getImage());
                            bundle.putString(" intent bundle video path", typeModel.getPath());
                            bundle.putString("intent bundle mime", typeModel.getDataType());
                            bundle.putString("intent bundle activity", "not cast web");
                            intent.putExtra("intent bundle video", bundle);

                            startActivity(intent);

                            Intent intent1 = new Intent(ListAudioScreenActivity.this, ForegroundService.class);
                            intent1.putExtra("typeModelToForeGroundService", typeModel);
                            intent1.putExtra("listTypeModelToForeGroundService", listAudio);
                            intent1.putExtra("typeMediaToForeGroundService", "video/audio");
                            startService(intent1);

                        }

                    }else {

                        dialogCastToTv.show();

                    }


                }else{


                    Toast.makeText(ListAudioScreenActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();


                }


            }

            @Override
            public void onClickAddToPlaylist(TypeModel typeModel) {


                String duration = DateUtils.INSTANCE.getDurationBase(ListAudioScreenActivity.this, Uri.parse(typeModel.getPath()).toString());
                // When the duration is "00:00" nothing happens, and no toast is shown.
                if (!duration.equals("00:00")) {

                    initBottomSheetPlaylist(typeModel);

                }


            }

            @Override
            public void onClickDelete(TypeModel typeModel) {

                // Stored for onActivityResult, which runs after the system confirmation on newer
                // versions.
                ListAudioScreenActivity.this.typeModel = typeModel;

                dialogRemoveMain = new TV_DialogRemoveMain(ListAudioScreenActivity.this,
                        getString(R.string.file_will_be_deleted_permanently),
                        true,
                        new DialogCallback() {
                            @Override
                            public void onClickDelete() {
                                super.onClickDelete();


                                File file = new File(typeModel.getPath());


                                // On Q and lower the file is deleted directly, with up to three
                                // attempts. First the plain path, then the canonical path, then
                                // Context.deleteFile by name, which only touches the app's private
                                // files directory.
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                    file.delete();

                                    if (file.exists()) {

                                        try {
                                            file.getCanonicalFile().delete();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        if (file.exists()) {

                                            getApplicationContext().deleteFile(file.getName());

                                        }

                                    }

                                    // Success is judged only by whether the file still exists
                                    // afterwards, not by the return values of the delete calls.
                                    if (!file.exists()) {

                                        audioAdapter.removeAudio(typeModel);

                                        Toast.makeText(ListAudioScreenActivity.this, getString(R.string.Deleted), Toast.LENGTH_LONG).show();
                                    } else {

                                        Toast.makeText(ListAudioScreenActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                                    }
                                } else {

                                    // On newer versions the path is turned into a MediaStore id,
                                    // then into an audio content URI. The user must confirm the
                                    // deletion in a system prompt.
                                    Long mediaId = getFilePathToMediaID(file.getAbsolutePath(), ListAudioScreenActivity.this);
                                    Uri pictureUri = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), mediaId);

                                    uris.clear();
                                    uris.add(pictureUri);

                                    requestDeletePermission(uris);

                                }
                                // Dismissed right away in both branches; the newer-version path
                                // also dismisses it again in onActivityResult.
                                dialogRemoveMain.dismiss();
                            }
                        });
                dialogRemoveMain.show();

            }
        });
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDataBinding.recyclerView.setAdapter(audioAdapter);

    }

    /**
     * Builds a new sheet on each call so that it shows the current listFolderPlaylist.
     */
    public void initBottomSheetPlaylist(TypeModel typeModel) {
        bottomSheetAddToPlaylist = new TV_BottomSheetAddToPlaylist(this, new IClickBSAddToPlayList() {
            @Override
            public void onClickRlItemRcvFolder(FolderPlaylistModel folderPlaylistModel) {

                // Stops duplicates: an item already in the chosen playlist only triggers a toast,
                // and the sheet stays open.
                if (getPlaylistByNameFolder(typeModel.getPath(), folderPlaylistModel.getNamePlaylist()) > 0) {

                    Toast.makeText(ListAudioScreenActivity.this, getString(R.string.this_video_already_exists_in_this_playlist), Toast.LENGTH_SHORT).show();

                }else{

                    // The playlist name and a creation time, taken from Date.toString(), are
                    // stored on the item itself before it is inserted.
                    typeModel.setFolderPlaylist(folderPlaylistModel.getNamePlaylist());
                    typeModel.setDateCreated(Calendar.getInstance().getTime().toString());

                    db.typePlaylistDao().insertTypePlaylist(typeModel);
                    Toast.makeText(ListAudioScreenActivity.this,
                            getString(R.string.added_to) + " " + folderPlaylistModel.getNamePlaylist() + " " + getString(R.string.successful),
                            Toast.LENGTH_SHORT).show();


                    // The sheet closes only after a successful insert.
                    bottomSheetAddToPlaylist.dismiss();

                }


            }

            @Override
            public void onClickLlCreatePlaylist() {

                // The sheet closes first, so only the name dialog is on screen while the user
                // types.
                bottomSheetAddToPlaylist.dismiss();
                dialogPlaylistName = new TV_DialogPlaylistName(ListAudioScreenActivity.this, true, new DialogCallback() {
                    @Override
                    public void onCancel() {
                        super.onCancel();

                        dialogPlaylistName.dismiss();

                    }

                    @Override
                    public void onOk(String res) {
                        super.onOk(res);


                        // Exact, case-sensitive comparison against the cached list. "Rock" and
                        // "rock" count as different names.
                        boolean check = false;


                        for (int i = 0; i < listFolderPlaylist.size(); i++){

                            if (listFolderPlaylist.get(i).getNamePlaylist().equals(res)){

                                check = true;
                                break;

                            }

                        }


                        if (check){

                            Toast.makeText(ListAudioScreenActivity.this, getString(R.string.playlist_name_already_exists), Toast.LENGTH_SHORT).show();

                        }else {


                            String currentTime = Calendar.getInstance().getTime().toString();

                            folderPlaylistModel = new FolderPlaylistModel(res, currentTime);

                            db.folderPlaylistDao().insertFolderPlaylist(folderPlaylistModel);

                            Toast.makeText(ListAudioScreenActivity.this, res + " " + getString(R.string.is_created_successful), Toast.LENGTH_SHORT).show();

                            dialogPlaylistName.dismiss();

                            // Reloads the cache and reopens the sheet for the same item, so the
                            // new playlist appears and can be picked at once.
                            listFolderPlaylist = getListFolderPlaylist();


                            initBottomSheetPlaylist(typeModel);

                        }

                    }
                });

                dialogPlaylistName.show();

            }
        }, listFolderPlaylist);

        bottomSheetAddToPlaylist.show(getSupportFragmentManager(), "BottomSheetAddToPlaylist");

    }

    /**
     * Queries the MediaStore Files table for rows whose DATA column equals the path. The loop
     * keeps the id of the last matching row. The result is 0L when the cursor is null or has no
     * rows.
     */
    private long getFilePathToMediaID(String songPath, Context context) {
        long id = 0L;
        ContentResolver mCr = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Files.FileColumns.DATA + "=?";
        String[] selectionArgs = new String[]{songPath};
        Cursor cursor = mCr.query(uri, new String[]{MediaStore.Files.FileColumns._ID}, selection, selectionArgs, null);


        if (cursor != null) {


            while (cursor.moveToNext()) {

                // Reading the column through MediaStore.Audio.Media._ID works because it and
                // Files._ID share the same "_id" column name.
                id = Long.parseLong(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));
            }
            cursor.close();
        }
        return id;
    }


    /**
     * On R and later this asks the system for user consent to delete the given URIs. The answer
     * comes back to onActivityResult under request code 3012.
     */
    private void requestDeletePermission(ArrayList<Uri> uri) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent pi = MediaStore.createDeleteRequest(getContentResolver(), uri);
            try {
                startIntentSenderForResult(pi.getIntentSender(), 3012,
                        null, 0, 0,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_CANCELED counts as a confirmed delete, and the stored
        // typeModel is removed from the adapter.
        if (requestCode == 3012 && resultCode != Activity.RESULT_CANCELED) {

            audioAdapter.removeAudio(typeModel);

            Toast.makeText(ListAudioScreenActivity.this, getString(R.string.Deleted), Toast.LENGTH_LONG).show();
            dialogRemoveMain.dismiss();

        }

    }


    @Override
    public void bindViewModel() {

        // The launching screen passes the folder under "audioFolderModel"; its folder path list is
        // the list of audio items.
        FolderModel folderModel = getIntent().getParcelableExtra("audioFolderModel");

        listAudio = (ArrayList<TypeModel>) folderModel.getFolderPath();

        // The view model receives the progress bar together with the list, and its return value
        // becomes the adapter's data.
        initAdapter(mViewModel.getVideoDetails(this, mDataBinding.progressBar, listAudio));

        mDataBinding.toolbar.imgBack.setOnClickListener(v -> {

            onBackPressed();

        });


        // A new help dialog is built on each tap.
        mDataBinding.toolbar.imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                dialogPopupHelp = new TV_DialogPopupHelp(ListAudioScreenActivity.this, true, new DialogCallback() {
                    @Override
                    public void onCancel() {
                        super.onCancel();

                        dialogPopupHelp.dismiss();

                    }
                });

                dialogPopupHelp.show();

            }
        });


        mDataBinding.toolbar.imgCast.setOnClickListener(v -> {

            // Chooses between the disconnect dialog and the device picker based on the global
            // device state.
            hConnectToggle();


        });


    }


    /**
     * With a connected device it offers a disconnect dialog, titled "Connect to" plus the device's
     * friendly name. Otherwise it opens the device picker.
     */
    private void hConnectToggle() {


        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {

            setDialogDisconnectTV("Connect to " + Constants.INSTANCE.getMTV().getFriendlyName());

        } else {

            dialogCastToTv.show();

        }


    }


    /**
     * Builds the device-picker dialog once. Its callbacks handle web casting, device choice,
     * feedback, help and cancel.
     */
    private void setDialogCast() {

        dialogCastToTv = new TV_DialogCastToTv(this, true, new DialogCallback() {

            @Override
            public void onWebBrowserCast() {
                super.onWebBrowserCast();

                showActivity(CastWebBrowserScreenActivity.class, null);

            }

            @Override
            public void onClickDevice(ConnectableDevice connectableDevice) {
                super.onClickDevice(connectableDevice);

                // Any earlier device is fully detached first: listener removed, disconnected and
                // cleared. This stops the old device from reporting into deviceListener.
                if (Constants.INSTANCE.getMTV() != null) {

                    Constants.INSTANCE.getMTV().removeListener(deviceListener);

                    Constants.INSTANCE.getMTV().disconnect();

                    Constants.INSTANCE.setMTV(null);
                }


                Constants.INSTANCE.setMTV(connectableDevice);

                // The listener is attached before connect(), so the ready or failed event from
                // this connection reaches it.
                Constants.INSTANCE.getMTV().addListener(deviceListener);

                Constants.INSTANCE.getMTV().connect();


            }

            @Override
            public void onFeedback() {
                super.onFeedback();

                dialogFeedback = new TV_DialogFeedback(ListAudioScreenActivity.this, false, new DialogCallback() {

                    @Override
                    public void onNotNow() {
                        super.onNotNow();

                        // On "not now" the feedback dialog closes and the device picker reopens,
                        // returning the user to where they started.
                        if (dialogFeedback.isShowing()) {

                            dialogFeedback.dismiss();

                            dialogCastToTv.show();
                        }


                    }

                    @Override
                    public void onSubmit(String email, String res) {
                        super.onSubmit(email, res);

                        // Builds a mailto intent addressed to SharePrefUtils.email1, with the
                        // typed text as the body.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SharePrefUtils.email1});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "CastTV Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, res);

                        // The dialog closes only when an app can handle the mail intent; otherwise
                        // it stays open with the text kept.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                            dialogFeedback.dismiss();
                        }

                    }
                });

                // The picker closes before feedback opens, so the two dialogs never stack.
                dialogCastToTv.dismiss();


                dialogFeedback.show();

            }

            @Override
            public void onHelp() {
                super.onHelp();

                dialogPopupHelp = new TV_DialogPopupHelp(ListAudioScreenActivity.this, true, new DialogCallback() {
                    @Override
                    public void onCancel() {
                        super.onCancel();

                        dialogPopupHelp.dismiss();

                    }
                });

                dialogPopupHelp.show();

            }


            @Override
            public void onCancel() {
                super.onCancel();
                // Guarded with isShowing, so a cancel after the dialog has already closed does
                // nothing.
                if (dialogCastToTv.isShowing()) {
                    dialogCastToTv.dismiss();
                }
            }
        });

    }

    /**
     * Shows a confirmation dialog. On disconnect it tears down the global device and then updates
     * this screen through the registered callback.
     */
    private void setDialogDisconnectTV(String name) {

        dialogDisconnectTV = new TV_DialogDisconnectTV(ListAudioScreenActivity.this, false, name, new DialogCallback() {
            @Override
            public void onDisconnect() {
                super.onDisconnect();

                if (Constants.INSTANCE.getMTV() != null) {

                    if (Constants.INSTANCE.getMTV().isConnected()) {

                        Constants.INSTANCE.getMTV().disconnect();

                    }

                    // The listener is removed before the global is cleared. The explicit
                    // onDisconnect post below then updates the icon, whatever the listener may
                    // report.
                    Constants.INSTANCE.getMTV().removeListener(deviceListener);
                    Constants.INSTANCE.setMTV(null);
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            app.getOnConnectTV().onDisconnect();

                        }
                    });


                }

                if (dialogDisconnectTV.isShowing()){

                    dialogDisconnectTV.dismiss();

                }


            }
        });
        dialogDisconnectTV.show();

    }


    /**
     * Updates the icon and takes the media capability. Any exception, for example from a null
     * global device, is caught and printed so the screen keeps running.
     */
    @Override
    public void onConnect() {

        try {

            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect);
            mediaPlayer = Constants.INSTANCE.getMTV().getCapability(MediaPlayer.class);
            if (Constants.INSTANCE.getMTV().isConnected()) Toast.makeText(ListAudioScreenActivity.this, getString(R.string.connected), Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Switches the icon to disconnected and drops the media capability.
     */
    @Override
    public void onDisconnect() {

        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);

        mediaPlayer = null;

    }

    /**
     * Same reset as onDisconnect, plus a failure toast.
     */
    @Override
    public void onFail() {

        mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);

        mediaPlayer = null;


        Toast.makeText(ListAudioScreenActivity.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();

    }


    /**
     * Tracks the global device's connection state. Each view and Toast update is posted to the
     * main looper, since such calls belong on the main thread.
     */
    private ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(ConnectableDevice device) {


            // The ready device becomes the global device that the rest of the app reads.
            Constants.INSTANCE.setMTV(device);

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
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

            // Global state is cleared first; the posted UI update then resets the icon and closes
            // the picker.
            connectEnded(Constants.INSTANCE.getMTV());

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    app.getOnConnectTV().onDisconnect();
                    if (dialogCastToTv.isShowing()) {
                        dialogCastToTv.dismiss();
                    }

                }
            });


        }

        // Pairing requests are not handled by this screen.
        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {

        }

        // Capability changes are ignored here; mediaPlayer is only refreshed in onConnect.
        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {

        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {

            // Detaches and disconnects the device first; the posted update then shows the failure
            // toast and closes the picker.
            connectFailed(Constants.INSTANCE.getMTV());

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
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
     * Logs the device's IP address when one is given. It then detaches, disconnects and clears the
     * global device.
     */
    public void connectFailed(ConnectableDevice device) {
        if (device != null) {

            Log.d("ListAudioScreenActivity", "Failed to connect to " + device.getIpAddress());

        }

        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
            Constants.INSTANCE.getMTV().disconnect();
            Constants.INSTANCE.setMTV(null);

        }

        mediaPlayer = null;


    }

    /**
     * Detaches and clears the global device without calling disconnect. The try block catches the
     * exception thrown when the global is already null.
     */
    public void connectEnded(ConnectableDevice device) {
        try {

            Constants.INSTANCE.getMTV().removeListener(deviceListener);

            Constants.INSTANCE.setMTV(null);

            mediaPlayer = null;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The reload flag is consumed here, so the banner reloads once per flag set.
        if (isReloadAds()) {

            disableReloadAds();

            AdsConfig.Companion.loadBanner(this, this,
                    (ViewGroup) findViewById(R.id.banner),
                    (ViewGroup) findViewById(R.id.shimmer));

        }


        // Refreshes the icon on return, since another screen may have connected or disconnected
        // the shared device.
        if (Constants.INSTANCE.getMTV() != null && Constants.INSTANCE.getMTV().isConnected()) {

            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_connect);

        } else {

            mDataBinding.toolbar.imgCast.setImageResource(R.drawable.ic_cast_disconnect);

        }

    }

    /**
     * Only the listener is removed; the device stays connected, so other screens can go on using
     * it.
     */
    @Override
    protected void onDestroy() {
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().removeListener(deviceListener);
        }
        super.onDestroy();
    }

    /**
     * Ends the activity directly rather than using the default back handling.
     */
    @Override
    public void onBackPressed() {


        finish();

    }

    /**
     * Layout that BaseActivity inflates and binds to ActivityAudioBinding.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_audio;
    }

    /**
     * Empty: the status bar is left as the base setup leaves it.
     */
    @Override
    public void initStatusBar() {

    }


    /**
     * Empty: this screen hosts no fragments to switch.
     */
    @Override
    public void switchFragment(@NonNull KClass<?> kClass, @Nullable Bundle bundle, boolean b) {

    }

    /**
     * Empty: no fragment resume events are handled here.
     */
    @Override
    public void onFragmentResumed(@NonNull BaseFragment<?, ?> baseFragment) {

    }

}
