/*
 * Lists the device's video folders and opens a tapped folder in its own video list screen. On each
 * resume it asks the view model for the folders, builds a fresh adapter over the returned list and
 * attaches it. After one second it shows or hides the no-data panel from that list's size. The
 * view model's live folder list also triggers a redraw and a panel update. A search query is
 * passed on to the adapter's filter.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.video;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.FolderModel;
import com.lorsavan.tv.screenmirroring2.databinding.FragmentVideoBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.adapter.FolderVideoAdapter;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.video.videos.ListVideoScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import java.util.ArrayList;

public class VideoScreenFragment extends BaseFragment<VideoViewModel, FragmentVideoBinding> {

    public FolderVideoAdapter folderVideoAdapter;
    ArrayList<FolderModel> listFolder = new ArrayList<>();

    /**
     * Needs the adapter built in onResume, and trims the query before filtering.
     */
    public void searchFragmentVideo(CharSequence query) {
        folderVideoAdapter.getFilter().filter(query.toString().trim());
    }

    @NonNull
    @Override
    public Class<VideoViewModel> createViewModel() {
        return VideoViewModel.class;
    }

    @Override
    public int getResourceLayout() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView() {
        listFolder.clear();
        
    }

    @Override
    public void onResume() {
        super.onResume();


        // On API level 29 and below, folders load only when read storage permission is granted;
        // without it the list stays empty and the panel appears. Above 29 the load runs with no
        // permission check here.
        if (Build.VERSION.SDK_INT <= 29) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // clear empties the list object currently held before the reference is replaced by
                // the view model's result.
                listFolder.clear();
                listFolder = (ArrayList<FolderModel>) viewModel.getVideoFolders(requireContext(), dataBinding.progressBar);
            }
        } else {

            listFolder.clear();
            listFolder = (ArrayList<FolderModel>) viewModel.getVideoFolders(requireContext(), dataBinding.progressBar);
        }


        // A new adapter is built on every resume over the current list.
        folderVideoAdapter = new FolderVideoAdapter(requireContext(), folderModel -> {
            // Clears the shared search flag before opening the folder's video list, which receives
            // the folder and a key naming this fragment as the source.
            Constants.INSTANCE.setCheckSearchMain(false);
            Intent intent = new Intent(requireContext(), ListVideoScreenActivity.class);
            intent.putExtra("videoFolderModel", folderModel);
            intent.putExtra("key_main_fragment", "key_video_fragment");
            startActivity(intent);
            return null;
        }, listFolder);
        dataBinding.rclVideoFolder.setHasFixedSize(true);
        dataBinding.rclVideoFolder.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        dataBinding.rclVideoFolder.setAdapter(folderVideoAdapter);

        // Reads listFolder's size after one second. The observer in bindViewModel sets the panel
        // again whenever the live list emits.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listFolder.size() > 0) {
                    dataBinding.rlNoData.setVisibility(View.GONE);
                } else {
                    dataBinding.rlNoData.setVisibility(View.VISIBLE);
                }
            }
        }, 1000);
        dataBinding.rlNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(requireContext(), getString(R.string.txt_smaple), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void bindViewModel() {
        // The scan ends after the adapter is built on its list, so the rows and the no-data panel
        // are brought up to date then.
        viewModel.getLiveListFolder().observe(getViewLifecycleOwner(), folders -> {
            // The adapter exists only after onResume, so emissions before that are ignored.
            if (folderVideoAdapter != null) {
                folderVideoAdapter.notifyDataSetChanged();
                dataBinding.rlNoData.setVisibility(folders.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }
}
