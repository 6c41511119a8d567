/*
 * Three-page help carousel built on a ViewPager2. bindView pairs three help images with three help
 * strings, feeds them through a VPAdapter, and links a dots indicator to the pager. A page-change
 * callback swaps the back and next arrow icons for the first, middle and last page, and the arrows
 * step the pager one page at a time within positions 0 to 2. The close icon forwards to onCancel.
 */
package com.lorsavan.tv.screenmirroring2.dialog_tv;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.data.model.ViewPagerItem;
import com.lorsavan.tv.screenmirroring2.databinding.DialogPopupHelpBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseDialog;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.adapter.VPAdapter;

import java.util.ArrayList;

public class TV_DialogPopupHelp extends BaseDialog<DialogPopupHelpBinding> {
    private Activity activity;
    private DialogCallback callback;
    ArrayList<ViewPagerItem> viewPagerItemArrayList;
    LinearLayout dotLayout;
    TextView[] dots;
    private ViewPager2 viewPager2;

    public TV_DialogPopupHelp(Activity context, boolean canAble, DialogCallback callbackDialog) {
        super(context, R.style.BaseDialog);
        activity = context;
        callback = callbackDialog;
        setCancelable(canAble);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_popup_help;
    }

    @Override
    protected void bindView() {
        // The adapter and paging options are set on this looked-up view, while the listeners and
        // the indicator go through dataBinding.viewPager2, which is bound to the same id.
        viewPager2 = findViewById(R.id.viewPager2);
        viewPagerItemArrayList = new ArrayList<>();
        // images and title are parallel arrays read with the same index. The loop bound of 3 below
        // must match their length, or indexing goes out of range.
        int images[] = {R.drawable.help_1, R.drawable.help_2, R.drawable.help_3};
        String title[] = {
                activity.getString(R.string.help_1),
                activity.getString(R.string.help_2),
                activity.getString(R.string.help_3)
        };

        for (int i = 0; i < 3; i++) {
            ViewPagerItem viewPagerItem = new ViewPagerItem(images[i], title[i]);
            viewPagerItemArrayList.add(viewPagerItem);
        }
        VPAdapter vpAdapter = new VPAdapter(viewPagerItemArrayList);

        dots = new TextView[viewPagerItemArrayList.size()];
        dotLayout = findViewById(R.id.dot);

        viewPager2.setAdapter(vpAdapter);
        // Turning off clipping lets neighbouring pages draw outside the pager's padding. With
        // three pages, an offscreen limit of 2 keeps all of them attached from any position.
        viewPager2.setClipToPadding(false);
        viewPager2.setClipChildren(false);
        viewPager2.setOffscreenPageLimit(2);
        // Child 0 of a ViewPager2 is its internal RecyclerView. Disabling its overscroll removes
        // the edge effect when swiping past the first or last page.
        viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 shows ic_back_help_while with ic_next_help1, page 1 shows ic_back_help
                // with ic_next_help1, and page 2 shows ic_back_help with ic_next_help_white.
                if (position == 0) {
                    dataBinding.imgBackHelp.setImageResource(R.drawable.ic_back_help_while);
                    dataBinding.imgNextHelp.setImageResource(R.drawable.ic_next_help1);
                } else if (position == 1) {
                    dataBinding.imgBackHelp.setImageResource(R.drawable.ic_back_help);
                    dataBinding.imgNextHelp.setImageResource(R.drawable.ic_next_help1);

                } else if (position == 2) {
                    dataBinding.imgBackHelp.setImageResource(R.drawable.ic_back_help);
                    dataBinding.imgNextHelp.setImageResource(R.drawable.ic_next_help_white);
                }
            }
        };
        dataBinding.viewPager2.registerOnPageChangeCallback(pageChangeCallback);


        dataBinding.dotsIndicator.setViewPager2(dataBinding.viewPager2);


        dataBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCancel();
            }
        });

        dataBinding.imgNextHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check keeps the index inside 0 to 2: on page 2 a tap does nothing, and on
                // page 1 it moves to page 2, whose selection then swaps the icons.
                if (dataBinding.viewPager2.getCurrentItem() < 2) {
                    dataBinding.viewPager2.setCurrentItem(dataBinding.viewPager2.getCurrentItem() + 1);

                }
            }
        });
        dataBinding.imgBackHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the next arrow: on page 0 a tap does nothing.
                if (dataBinding.viewPager2.getCurrentItem() > 0) {
                    dataBinding.viewPager2.setCurrentItem(dataBinding.viewPager2.getCurrentItem() - 1);

                }
            }
        });
    }
}
