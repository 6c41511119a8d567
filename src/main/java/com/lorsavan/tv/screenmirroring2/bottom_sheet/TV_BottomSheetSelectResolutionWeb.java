/*
 * Shows a list of web videos in a bottom sheet and passes the one the user taps to
 * IClickBSelectResolutionWeb. setupDialog() inflates the layout, creates the adapter with an empty
 * list and then fills it with the videos given at construction. The close icon dismisses the
 * sheet.
 */
package com.lorsavan.tv.screenmirroring2.bottom_sheet;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.VideoWebModel;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.adapter.SelectResolutionAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class TV_BottomSheetSelectResolutionWeb extends BottomSheetDialogFragment {
    Activity activity;
    private ImageView imgClose;
    private Switch switch1;
    private ImageView imgHelp;
    private RecyclerView recyclerView;
    private SelectResolutionAdapter selectResolutionAdapter;
    ArrayList<VideoWebModel> list;
    IClickBSelectResolutionWeb iClickBSelectResolutionWeb;

    /**
     * The framework re-creates the sheet with this after a rotation or a process restore; the
     * videos are then gone, so setupDialog() closes it.
     */
    public TV_BottomSheetSelectResolutionWeb() {
    }

    /**
     * activity is handed to the adapter as its context, and list is read only once, in
     * setupDialog().
     */
    public TV_BottomSheetSelectResolutionWeb(Activity activity, ArrayList<VideoWebModel> list, IClickBSelectResolutionWeb iClickBSelectResolutionWeb) {
        this.activity = activity;
        this.list = list;
        this.iClickBSelectResolutionWeb = iClickBSelectResolutionWeb;
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        if (list == null) {
            dismissAllowingStateLoss();
            return;
        }
        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_select_resolution_web, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        imgClose = (ImageView) dialog.findViewById(R.id.iv_close_bottom_sheet);
        switch1 = (Switch) dialog.findViewById(R.id.switch_web);
        imgHelp = (ImageView) dialog.findViewById(R.id.img_help_web);
        recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        // The lambda returns null because the adapter's click type expects a return value. Each
        // tap is forwarded unchanged to the caller.
        selectResolutionAdapter = new SelectResolutionAdapter(activity, (v) -> {
            iClickBSelectResolutionWeb.onItemClick(v);
            return null;
        }, new ArrayList<>() );
        imgClose.setOnClickListener(view -> {dismiss();});

        recyclerView.setAdapter(selectResolutionAdapter);
        // The adapter starts empty, and the videos are added only after it is attached, followed
        // by a full redraw.
        selectResolutionAdapter.addList(list);
        selectResolutionAdapter.notifyDataSetChanged();

    }
}
