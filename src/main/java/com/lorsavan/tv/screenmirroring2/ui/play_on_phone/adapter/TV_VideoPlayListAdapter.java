/*
 * Binds a list of TypeModel videos into RecyclerView rows that show a thumbnail, name, duration
 * and selection background. Row taps and the options popup menu forward to the IClickVideoPlaylist
 * callback. The adapter keeps the caller's list reference rather than a copy, so removeAt changes
 * that same list and then notifies the view so rows below the removed one rebind with their new
 * positions.
 */
package com.lorsavan.tv.screenmirroring2.ui.play_on_phone.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class TV_VideoPlayListAdapter extends RecyclerView.Adapter<TV_VideoPlayListAdapter.VideoPlayerViewHolder> {

    /**
     * Same list instance the caller passed in, so removals through removeAt are visible to the
     * caller.
     */
    private ArrayList<TypeModel> listVideo;

    private IClickVideoPlaylist iClickVideoPlaylist;
    private Context context;
    private Activity activity;


    private String screen;

    public TV_VideoPlayListAdapter(Activity activity, ArrayList<TypeModel> listVideo, String screen, IClickVideoPlaylist iClickVideoPlaylist) {
        this.activity = activity;
        this.listVideo = listVideo;
        this.screen = screen;
        this.iClickVideoPlaylist = iClickVideoPlaylist;
        // The application context is used only to build the popup menu; Glide image loading uses
        // the activity instead.
        this.context = activity.getApplicationContext();
    }

    @NonNull
    @Override
    public VideoPlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_play_list, parent, false);
        return new VideoPlayerViewHolder(view);
    }

    @SuppressLint({"NonConstantResourceId", "RestrictedApi"})
    @Override
    public void onBindViewHolder(VideoPlayerViewHolder holder, int position) {

        // Each listener below captures this data object and this bind-time position, so both stay
        // fixed until the row is bound again.
        TypeModel data = listVideo.get(position);

        // When the image field is empty, Glide loads the preview from the video's own path;
        // otherwise it loads the separate image source.
        if (data.getImage().equals("")) {
            Glide.with(activity).load(data.getPath()).into(holder.imgPreview);
        } else {
            Glide.with(activity).load(data.getImage()).into(holder.imgPreview);
        }

        holder.tvFileName.setText(data.getName());
        holder.tvFileDuration.setText(data.getDuration());

        // Both branches set a background so a recycled row never keeps the previous item's
        // selection look.
        if (data.isSelect()) {
            Log.e("TAG", "onItemClick: click1");
            holder.rlBackground.setBackgroundResource(R.drawable.bg_select_cast_video_audio);
        } else {
            holder.rlBackground.setBackgroundResource(R.drawable.bg_not_select_cast_video_audio);
        }
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onItemClick: click");
                iClickVideoPlaylist.onItemClick(data);
            }
        });

        // Other actions.
        holder.imgOption.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onMenuItemClick: imgOption");
                // Inflating the Popup using xml file
                PopupMenu popup = new PopupMenu(context, holder.imgOption);
                MenuInflater popupInflater = popup.getMenuInflater();
                popupInflater.inflate(R.menu.menu_option_videos, popup.getMenu());

                // Force the popup to show item icons via the hidden helper.
                try {
                    // Reaches PopupMenu's private mPopup field by reflection and calls
                    // setForceShowIcon(true) on it. If any step throws, the trace is printed and
                    // the menu still opens, only without icons.
                    Field mFieldPopup = PopupMenu.class.getDeclaredField("mPopup");
                    mFieldPopup.setAccessible(true);
                    Object mPopup = mFieldPopup.get(popup);
                    mPopup.getClass().getDeclaredMethod("setForceShowIcon", boolean.class).invoke(mPopup, true);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                Menu menu = popup.getMenu();
                MenuItem menuItemDelete = menu.findItem(R.id.menu_delete);
                MenuItem menuItemAddToPlaylist = menu.findItem(R.id.menu_add_to_playlist);

                // Add-to-playlist is hidden for rows in this list.
                menuItemAddToPlaylist.setVisible(false);
                SpannableString spannableStringDelete = new SpannableString(menuItemDelete.getTitle());
                // The span covers the whole title, from 0 to its length, so the entire Delete
                // label is drawn in red.
                spannableStringDelete.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableStringDelete.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                menuItemDelete.setTitle(spannableStringDelete);

                // Implement menu item onClick listener.
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @SuppressLint("NonConstantResourceId")
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        Log.e("TAG", "onMenuItemClick: " + item.getItemId());

                        switch (item.getItemId()) {
                            case R.id.menu_add_to_playlist:
                                Log.e("TAG", "onMenuItemClick: menu_add_to_playlist");
                                iClickVideoPlaylist.onClickAddToPlaylist(data);
                                break;
                            case R.id.menu_cast_to:
                                Log.e("TAG", "onMenuItemClick: menu_cast_to");
                                iClickVideoPlaylist.onClickCastTo(data);
                                break;
                            case R.id.menu_delete:
                                Log.e("TAG", "onMenuItemClick: menu_delete");
                                // Delete passes the position captured at bind time, not the model;
                                // removeAt's range rebind keeps that captured index current for
                                // the rows below.
                                iClickVideoPlaylist.onClickDeleteVideo(position);
                                break;
                            case R.id.menu_play_on_phone:
                                Log.e("TAG", "onMenuItemClick: menu_play_on_phone");
                                iClickVideoPlaylist.onClickPlayOnPhone(data);
                                break;

                            default:
                                Log.e("TAG", "onMenuItemClick: default");
                        }
                        // Every selection is reported as handled, including ids that fall through
                        // to default.
                        return true;
                    }
                });
                popup.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listVideo.size();
    }

    /**
     * Caches the row's child views once per holder so binding does not repeat findViewById.
     */
    public class VideoPlayerViewHolder extends RecyclerView.ViewHolder {

        ImageView imgMenu, imgOption, imgPreview;
        TextView tvFileName, tvFileDuration, tvFileSize;
        RelativeLayout rlBackground, rl_item;

        public VideoPlayerViewHolder(@NonNull View itemView) {
            super(itemView);
            imgMenu = itemView.findViewById(R.id.img_menu);
            imgOption = itemView.findViewById(R.id.img_option);
            imgPreview = itemView.findViewById(R.id.img_preview);
            tvFileName = itemView.findViewById(R.id.tv_file_name);
            tvFileDuration = itemView.findViewById(R.id.tv_file_duration);
            rlBackground = itemView.findViewById(R.id.rl_background);
            rl_item = itemView.findViewById(R.id.rl_item);
        }
    }

    /**
     * Removes the item, animates its removal, then rebinds from position onward so later rows
     * capture their shifted indices. For example, after removeAt(1) in a five-item list, the row
     * formerly at index 2 rebinds with position 1.
     */
    public void removeAt(int position) {
        listVideo.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, listVideo.size());
    }
}
