/*
 * Shows the play queue in a bottom sheet where the user can pick, reorder, delete or play on the
 * phone an item, and reports each choice to the IClickBSPlaylist given at construction.
 * setupDialog() builds the view and wires the adapter, mode button, drag helper and dismiss
 * listener. refreshList() and onResume() redraw through the adapter it creates. Selection flags
 * and drag swaps change the caller's own list in place. The caller reads a deletion back through
 * getCheckRemove() and getPosRemove(), and can preset the mode counter with setNumberSelectMode().
 */
package com.lorsavan.tv.screenmirroring2.bottom_sheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.RecentFolderModel;
import com.lorsavan.tv.screenmirroring2.data.model.RecentModel;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.ui.play_on_phone.PlayOnPhoneScreenActivity;
import com.lorsavan.tv.screenmirroring2.ui.play_on_phone.adapter.IClickVideoPlaylist;
import com.lorsavan.tv.screenmirroring2.ui.play_on_phone.adapter.TV_VideoPlayListAdapter;
import com.lorsavan.tv.screenmirroring2.utils.Constants;
import com.lorsavan.tv.screenmirroring2.utils.DateUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TV_BottomSheetPlaylist extends BottomSheetDialogFragment {
    Activity activity;
    private RecyclerView recyclerView;
    private TextView tvQueueQuantity, tvModePlayList;
    private ImageView imgModePlayList;
    private ImageView imgCancel;
    private TV_VideoPlayListAdapter videoPlayListAdapter;
    private ItemTouchHelper itemTouchHelper;
    private List<TypeModel> listVideo;
    /**
     * Counter for the mode button. Each click adds one, and cases 1, 2 and 3 pick repeat all,
     * repeat one and shuffle; case 3 resets it to 0, so the next click lands on 1 again.
     */
    private int checkModePlayList = 1;
    IClickBSPlaylist iClickBSPlaylist;
    private IClickVideoPlaylist iClickVideoPlaylist;
    String screen;
    /**
     * positionSelect holds the index of the last picked item, and checkClickMode holds the last
     * mode sent to the callback.
     */
    private int positionSelect = 0, checkClickMode = 0;
    /**
     * Becomes true once the adapter exists, so refreshList() does nothing before setupDialog() has
     * run.
     */
    private Boolean checkInitAdapter = false;
    /**
     * Both are set by a delete tap and are only read back by the caller through the getters below.
     */
    Boolean checkRemoveItem = false;
    int positionRemove = 0;
    private AppDatabase db;

    /**
     * The framework re-creates the sheet with this after a rotation or a process restore; the
     * queue is then gone, so setupDialog() closes it.
     */
    public TV_BottomSheetPlaylist() {
    }

    /**
     * listVideo must be an ArrayList of Parcelable items, because setupDialog() casts it for the
     * adapter and for the play-on-phone bundle.
     */
    public TV_BottomSheetPlaylist(Activity activity, List<TypeModel> listVideo, IClickBSPlaylist iClickBSPlaylist, String screen) {
        this.activity = activity;
        this.listVideo = listVideo;
        this.iClickBSPlaylist = iClickBSPlaylist;
        this.screen = screen;
    }

    public void refreshList() {
        if (checkInitAdapter) {
            videoPlayListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        if (listVideo == null) {
            dismissAllowingStateLoss();
            return;
        }
        // The database is only used by the play-on-phone branch to record recent items.
        db = AppDatabase.Companion.getInstance(activity);
        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_play_list, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        tvQueueQuantity = (TextView) dialog.findViewById(R.id.tv_queue_quantity);
        imgModePlayList = (ImageView) dialog.findViewById(R.id.img_mode_play_list);
        imgCancel = (ImageView) dialog.findViewById(R.id.img_cancel);

        // The count is set once when the sheet opens and is not updated after a deletion.
        tvQueueQuantity.setText(listVideo.size() + "");

        // The icon follows the global mode. A value outside 1 to 3 leaves the layout's default
        // image.
        switch (Constants.INSTANCE.getMODE_PLAY_LIST()) {
            case 1:
                imgModePlayList.setImageResource(R.drawable.ic_repeat_all);
                break;

            case 2:
                imgModePlayList.setImageResource(R.drawable.ic_repeat_one);
                break;

            case 3:
                imgModePlayList.setImageResource(R.drawable.ic_repeat_random);
                break;
        }


        videoPlayListAdapter = new TV_VideoPlayListAdapter(activity, (ArrayList<TypeModel>) listVideo, screen, new IClickVideoPlaylist() {
            @Override
            public void onItemClick(TypeModel it) {
                Log.e("TAG", "onItemClick: click");
                // The index is found by path. With duplicate paths the last match wins, and with
                // no match positionSelect keeps its previous value.
                for (int i = 0 ; i < listVideo.size(); i++) {
                    listVideo.get(i).setSelect(false);
                    if (listVideo.get(i).getPath().equals(it.getPath())) {
                        positionSelect = i;
                    }
                }
                it.setSelect(true);
                iClickBSPlaylist.onItemClick(positionSelect, it);
                videoPlayListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickAddToPlaylist(TypeModel it) {

            }

            @Override
            public void onClickDelete(TypeModel data) {
            }

            @Override
            public void onClickRlItem(TypeModel data) {

            }

            @Override
            public void onClickDeleteVideo(int it) {
                // The position and flag are stored so the caller can learn afterwards which row
                // went.
                videoPlayListAdapter.removeAt(it);
                positionRemove = it;
                checkRemoveItem = true;

            }

            @Override
            public void onClickCastTo(TypeModel it) {
                // This runs the same steps as onItemClick, so a cast tap reaches the caller
                // through the same onItemClick callback.
                for (int i = 0 ; i < listVideo.size(); i++) {
                    listVideo.get(i).setSelect(false);
                    if (listVideo.get(i).getPath().equals(it.getPath())) {
                        positionSelect = i;
                    }
                }
                it.setSelect(true);
                iClickBSPlaylist.onItemClick(positionSelect, it);
                videoPlayListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickPlayOnPhone(TypeModel it) {
                // The item plays only when its duration reads something other than "00:00";
                // otherwise a toast shows the error text.
                if (!DateUtils.INSTANCE.getDurationBase(activity, Uri.parse(it.getPath()).toString()).equals("00:00")) {
                    RecentModel recentModel = new RecentModel();
                    recentModel.setPath(it.getPath());
                    recentModel.setImage(it.getImage());
                    recentModel.setName(it.getName());
                    recentModel.setSize(it.getSize());
                    recentModel.setDuration(it.getDuration());
                    recentModel.setDataType(it.getDataType());
                    recentModel.setDateCreated(it.getDateCreated());
                    // The date is stored as day-month-year text, and the folder record below is
                    // keyed by that same string.
                    Date c = Calendar.getInstance().getTime();
                    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                    String date = df.format(c);
                    recentModel.setDateRecent(date);
                    db.recentDAO().insertRecentModel(recentModel);

                    RecentFolderModel recentFolderModel = new RecentFolderModel(recentModel.getDateRecent());
                    db.recentFolderDAO().insertRecentFolderModel(recentFolderModel);

                    Bundle bundle = new Bundle();
                    // The new screen gets the whole queue plus the chosen item, so it can move
                    // through the list.
                    bundle.putParcelableArrayList("bundle list video play on phone", (ArrayList<? extends Parcelable>) listVideo);
                    bundle.putParcelable("bundle video play on phone", it);
                    Intent intent = new Intent(activity, PlayOnPhoneScreenActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Toast.makeText(activity, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
                // The sheet closes in both branches, and closing fires the dismiss listener set
                // below.
                dialog.dismiss();
            }



        });
        checkInitAdapter = true;
        recyclerView.setAdapter(videoPlayListAdapter);
        imgModePlayList.setOnClickListener(view -> {
            checkModePlayList++;
            // Trace from the default of 1: the first click makes it 2 (repeat one), the next makes
            // it 3 (shuffle, reset to 0), and the next makes it 1 (repeat all).
            switch (checkModePlayList) {
                case 1:
                    imgModePlayList.setImageResource(R.drawable.ic_repeat_all_new);
                    checkClickMode = 1;
                    Constants.INSTANCE.setMODE_PLAY_LIST(1);
                    break;

                case 2:
                    imgModePlayList.setImageResource(R.drawable.ic_repeat_one_new);
                    checkClickMode = 2;
                    Constants.INSTANCE.setMODE_PLAY_LIST(2);
                    break;

                case 3:
                    imgModePlayList.setImageResource(R.drawable.ic_shuffle_new);
                    checkModePlayList = 0;
                    checkClickMode = 3;
                    Constants.INSTANCE.setMODE_PLAY_LIST(3);
                    break;
            }
            // The callback gets the mode on every click, together with the global value set above.
            iClickBSPlaylist.onItemClickMode(checkClickMode);
        });

        imgCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // Rows can be dragged in all four directions. The swipe flags are 0, so onSwiped() is not
        // triggered.
        simpleCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int initialPosition = viewHolder.getAdapterPosition();
                int targetPosition = target.getAdapterPosition();


                // below line is to swap our item of array list with a new position.
                Collections.swap(listVideo, initialPosition, targetPosition);

                // below line is to notify our item is changed to adapter.
                videoPlayListAdapter.notifyItemMoved(initialPosition, targetPosition);
                // Rebinds rows from each of the two swapped positions onward, so every visible row
                // matches the list after the swap.
                videoPlayListAdapter.notifyItemRangeChanged(initialPosition, listVideo.size());
                videoPlayListAdapter.notifyItemRangeChanged(targetPosition, listVideo.size());
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        };

        itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // The caller is told on every close, whether it comes from the cancel icon, a
        // play-on-phone tap or a tap outside the sheet.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                iClickBSPlaylist.onDismissDialog();
            }
        });

    }

    private ItemTouchHelper.SimpleCallback simpleCallback;

    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows after the app returns from the play-on-phone screen or another activity.
        videoPlayListAdapter.notifyDataSetChanged();
    }

    /**
     * position must lie within the list, or get() throws. Nothing is redrawn here; the caller can
     * use refreshList().
     */
    public void setNextOrBackVideoAudio(int position) {
        for (int i = 0 ; i < listVideo.size(); i++) {
            listVideo.get(i).setSelect(false);
        }
        listVideo.get(position).setSelect(true);
    }

    public void setNumberSelectMode(int numberSelect) {
        this.checkModePlayList = numberSelect;
    }

    public int getPosRemove() {
        return positionRemove;
    }

    public Boolean getCheckRemove() {
        return checkRemoveItem;
    }

    /**
     * A normal close tells the caller twice: once through the dismiss listener and again here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A sheet re-created by the framework has no caller to tell.
        if (iClickBSPlaylist != null) {
            iClickBSPlaylist.onDismissDialog();
        }
    }
}
