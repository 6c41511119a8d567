/*
 * Binds bookmarks to list rows that show a name and a link, and turns row taps and the row menu
 * into calls on an IClickBookmark. The adapter keeps the list object it was given. addList
 * replaces that list's contents, and delete removes from it directly before telling the listener.
 * The menu is a PopupWindow placed over the tapped menu icon.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.bookmarks.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel;

import java.util.ArrayList;

public class TV_BookmarksAdapter extends RecyclerView.Adapter<TV_BookmarksAdapter.BookmarksViewHolder> {
    private Context context;
    /**
     * The caller's list object itself, not a copy, so every change here is visible to whoever
     * passed it in.
     */
    private ArrayList<BookmarksModel> listBookmarks;
    private IClickBookmark iClickBookmark;

    public TV_BookmarksAdapter(Context context, ArrayList<BookmarksModel> listBookmarks, IClickBookmark iClickBookmark) {
        this.context = context;
        this.listBookmarks = listBookmarks;
        this.iClickBookmark = iClickBookmark;
    }

    @NonNull
    @Override
    public BookmarksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmarks, parent, false);
        return new BookmarksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarksViewHolder holder, int position) {

        // The listeners capture this model at bind time, and a later bind of the same holder
        // replaces them.
        BookmarksModel boookmarksModel = listBookmarks.get(position);
        holder.tvFolderName.setText(boookmarksModel.getName());
        holder.tvQuantity.setText(boookmarksModel.getLink());

        holder.imgMenu.setOnClickListener(view -> popupMenu(holder.imgMenu, context, boookmarksModel));

        holder.itemView.setOnClickListener(view -> iClickBookmark.onItemClick(boookmarksModel));

    }

    public void popupMenu(View btnClick, Context context, BookmarksModel bookmarksModel) {
        int[] location = new int[2];
        btnClick.getLocationOnScreen(location);
        //Inflate the Popup using XML file
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.menu_option_bookmarks, null);

        // Measuring with an unspecified size gives the popup's natural width before it is shown,
        // which the placement below needs.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//to the outside can be touched.
        popupWindow.setContentView(popupView);
        popupWindow.setFocusable(true);
        // Centres the popup horizontally over the icon, at the icon's top edge. With the icon at x
        // 900 and 48 wide, and a popup 200 wide, x is 900 - (200 - 48) / 2 = 824.
        popupWindow.showAtLocation(btnClick, Gravity.NO_GRAVITY, location[0] - (popupView.getMeasuredWidth() - btnClick.getWidth()) / 2, location[1]);

        // edit
        popupView.findViewById(R.id.ll_edit).setOnClickListener(view -> {
            iClickBookmark.onClickMenuEdit(bookmarksModel);
            popupWindow.dismiss();
        });
        // delete
        popupView.findViewById(R.id.ll_delete).setOnClickListener(view -> {
            // The row is removed before the listener runs, so the listener sees the new item
            // count. remove drops the first element equal to the model.
            popupWindow.dismiss();
            listBookmarks.remove(bookmarksModel);
            iClickBookmark.onClickMenuDelete(bookmarksModel);
            // A full refresh is used because only the model, not its position, is known here.
            this.notifyDataSetChanged();

        });
    }

    @Override
    public int getItemCount() {
        return listBookmarks.size();
    }

    public void addList(ArrayList<BookmarksModel> listModels) {
        // Replaces the whole contents with the given list and redraws every row.
        listBookmarks.clear();
        listBookmarks.addAll(listModels);
        notifyDataSetChanged();
    }

    static class BookmarksViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlItem;
        ImageView imgFolder;
        ImageView imgMenu;
        TextView tvFolderName;
        TextView tvQuantity;

        public BookmarksViewHolder(View view) {
            super(view);
            // Views are looked up once per holder and reused on each bind.
            rlItem = view.findViewById(R.id.rl_item);
            imgFolder = view.findViewById(R.id.img_folder);
            imgMenu = view.findViewById(R.id.img_menu);
            tvFolderName = view.findViewById(R.id.tv_folder_name);
            tvQuantity = view.findViewById(R.id.tv_quantity);
        }
    }
}
