/*
 * VPAdapter is a RecyclerView adapter for a ViewPager2. Each page inflates viewpager_item and
 * shows the item's drawable and description. The page count is the size of the list it was given.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.ViewPagerItem;

import java.util.ArrayList;

/**
 * ViewPager2 pages of an image and its text, one page per ViewPagerItem.
 */
public class VPAdapter extends RecyclerView.Adapter<VPAdapter.ViewHolder> {

    /**
     * The caller's list, held without a copy. Changes made to it show up only after the caller
     * notifies the adapter.
     */
    private final ArrayList<ViewPagerItem> viewPagerItemArrayList;

    public VPAdapter(ArrayList<ViewPagerItem> viewPagerItemArrayList) {
        this.viewPagerItemArrayList = viewPagerItemArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewpager_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewPagerItem viewPagerItem = viewPagerItemArrayList.get(position);
        // imageID is used as a drawable resource id, not as a path or URI.
        holder.imageView.setImageResource(viewPagerItem.imageID);
        holder.tvDescription.setText(viewPagerItem.description);
    }

    @Override
    public int getItemCount() {
        return viewPagerItemArrayList.size();
    }

    /**
     * The holder looks up both views once when it is created, so a rebind only sets their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvDescription;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in viewpager_item. Otherwise findViewById returns null and
            // binding fails.
            imageView = itemView.findViewById(R.id.iv_view_pager_item);
            tvDescription = itemView.findViewById(R.id.tv_view_pager_item);
        }
    }
}
