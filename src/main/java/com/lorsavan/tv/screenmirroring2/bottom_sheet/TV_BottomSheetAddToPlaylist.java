/*
 * Builds the playlist picker from the activity, listener and list held since construction.
 * setupDialog inflates the layout, shows the playlists in a vertical RecyclerView through
 * FolderPlayListAdapter, and wires the create row, so it has to run before any tap can reach the
 * listener. The sheet keeps no selection state of its own: each tap goes straight to the listener.
 */
package com.lorsavan.tv.screenmirroring2.bottom_sheet;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.adapter.FolderPlayListAdapter;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Bottom sheet listing the playlists. A tapped playlist and the create row are passed to the
 * caller's IClickBSAddToPlayList; the caller dismisses the sheet.
 */
public class TV_BottomSheetAddToPlaylist extends BottomSheetDialogFragment {
    private Activity activity;
    private IClickBSAddToPlayList iClickBSAddToPlayList;
    private ArrayList<FolderPlaylistModel> listFolderPlaylist;

    /**
     * The list reference is stored as given, and nothing here copies it.
     */
    public TV_BottomSheetAddToPlaylist(Activity activity, IClickBSAddToPlayList iClickBSAddToPlayList, ArrayList<FolderPlaylistModel> listFolderPlaylist) {
        this.activity = activity;
        this.iClickBSAddToPlayList = iClickBSAddToPlayList;
        this.listFolderPlaylist = listFolderPlaylist;
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        // With a null parent the layout is inflated without parent layout params, and
        // setContentView then places it in the dialog.
        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_add_to_playlist, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView rcvFolder = dialog.findViewById(R.id.rcv_folder);
        rcvFolder.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The adapter takes a Kotlin function type, so the Java lambda has to return Unit.INSTANCE
        // after forwarding the tapped playlist.
        rcvFolder.setAdapter(new FolderPlayListAdapter(activity, listFolderPlaylist, folderPlaylistModel -> {
            iClickBSAddToPlayList.onClickRlItemRcvFolder(folderPlaylistModel);
            return Unit.INSTANCE;
        }));
        dialog.findViewById(R.id.ll_create_playlist).setOnClickListener(view -> iClickBSAddToPlayList.onClickLlCreatePlaylist());
    }
}
