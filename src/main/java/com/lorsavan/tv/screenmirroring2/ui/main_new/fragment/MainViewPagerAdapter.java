/*
 * MainViewPagerAdapter builds a new tab fragment for each position. FragmentPagerAdapter keeps
 * created fragments in the FragmentManager by position, so getItem runs only when no fragment
 * exists yet for that position.
 */
package com.lorsavan.tv.screenmirroring2.ui.main_new.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.AudioScreenFragment;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.ImageScreenFragment;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.VideoScreenFragment;

/**
 * The three media tabs in the order the bottom bar shows them: video, image, audio.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {

    public MainViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 1 or 2, including 0, gives the video tab.
        switch (position) {
            case 1:
                return new ImageScreenFragment();
            case 2:
                return new AudioScreenFragment();
            default:
                return new VideoScreenFragment();
        }
    }

    @Override
    public int getCount() {
        // This count must match the cases in getItem, or extra positions would repeat the video
        // tab.
        return 3;
    }
}
