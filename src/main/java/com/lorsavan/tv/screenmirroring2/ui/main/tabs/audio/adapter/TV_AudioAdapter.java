/*
 * Draws audio items as rows with a file name and duration, and routes every user action on a row
 * to an IClickAudio listener. A tap on the row calls onClickRlItem. A tap on the option icon
 * builds a popup menu on the spot, tints its delete entry red and maps each chosen entry to the
 * matching callback. The adapter keeps the caller's list itself, so removeAudio changes that list
 * as well.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class TV_AudioAdapter extends RecyclerView.Adapter<TV_AudioAdapter.AudioViewHolder> {

    private ArrayList<TypeModel> listAudio;
    private Context context;
    private IClickAudio iClickAudio;

    public TV_AudioAdapter(ArrayList<TypeModel> listAudio, Context context, IClickAudio iClickAudio) {
        this.listAudio = listAudio;
        this.context = context;
        this.iClickAudio = iClickAudio;
    }


    @Override
    public void onBindViewHolder(@NonNull AudioViewHolder holder, int position) {
        // The item is captured here so that both listeners below report the item bound at this
        // position.
        TypeModel audio = listAudio.get(position);


        holder.tvFileName.setText(audio.getName());

        holder.tvFileDuration.setText(audio.getDuration());


        holder.imgOption.setOnClickListener(view -> {
            // A new popup is built on each tap and anchored to this row's option icon.
            PopupMenu popup = new PopupMenu(context, holder.imgOption);
            //Inflating the Popup using xml file
            popup.getMenuInflater().inflate(R.menu.menu_option_audios, popup.getMenu());

            // Force the popup to show menu icons via its internal helper
            try {
                Field mFieldPopup = PopupMenu.class.getDeclaredField("mPopup");
                mFieldPopup.setAccessible(true);
                Object mPopup = mFieldPopup.get(popup);
                mPopup.getClass().getDeclaredMethod("setForceShowIcon", boolean.class).invoke(mPopup, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The inflated menu must contain menu_delete. The span runs from index 0 to the title
            // length, so the whole title turns red.
            MenuItem item = popup.getMenu().findItem(R.id.menu_delete);
            SpannableString s = new SpannableString(item.getTitle());
            s.setSpan(new ForegroundColorSpan(Color.RED), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(s);

            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener(item1 -> {
                // Any item id not listed falls through with no callback.
                switch (item1.getItemId()) {
                    case R.id.menu_add_to_playlist:
                        iClickAudio.onClickAddToPlaylist(audio);
                        break;
                    case R.id.menu_cast_to:
                        iClickAudio.onClickCastTo(audio);
                        break;
                    case R.id.menu_delete:
                        iClickAudio.onClickDelete(audio);
                        break;

                }

                // Returning false reports the click as not consumed by this listener.
                return false;
            });

            popup.show(); //showing popup menu
        });

        holder.rlItem.setOnClickListener(v -> {
            iClickAudio.onClickRlItem(audio);
        });


    }

    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the parent's context, not the one passed to the constructor.
        return new AudioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_list, parent, false));
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null.
        return listAudio.size();
    }

    static class AudioViewHolder extends RecyclerView.ViewHolder {

        TextView tvFileName, tvFileSize, tvFileDuration;

        ImageView imgOption;

        RelativeLayout rlItem;

        public AudioViewHolder(@NonNull View itemView) {
            super(itemView);

            tvFileName = itemView.findViewById(R.id.tv_file_name);
            tvFileDuration = itemView.findViewById(R.id.tv_file_duration);
            imgOption = itemView.findViewById(R.id.img_option);
            rlItem = itemView.findViewById(R.id.rl_item);

        }
    }

    /**
     * remove drops the first element equal to audio and does nothing if there is none. Either way,
     * every row is rebound.
     */
    public void removeAudio(TypeModel audio)
    {
        listAudio.remove(audio);
        notifyDataSetChanged();
    }

}
