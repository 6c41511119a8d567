/*
 * Lists image folders and opens the images of a tapped folder. initView builds the adapter once
 * over the list returned by the view model, then schedules a one-second check of that list to show
 * or hide the no-data panel. The LiveData observer refreshes the rows and the panel whenever
 * folders are published. searchFragmentImage passes trimmed text to the adapter's filter.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.image;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.FolderModel;
import com.lorsavan.tv.screenmirroring2.databinding.FragmentImageBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.adapter.FolderImageAdapter;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.image.images.ListImageScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import java.util.ArrayList;

public class ImageScreenFragment extends BaseFragment<ImageViewModel, FragmentImageBinding> {

    public FolderImageAdapter folderImageAdapter;

    @Override
    public int getResourceLayout() {
        return R.layout.fragment_image;
    }

    @Override
    public Class<ImageViewModel> createViewModel() {
        return ImageViewModel.class;
    }

    @Override
    public void initView() {

        try {

            // The list is local, so the adapter and the delayed check below both hold this same
            // object. A result that is not an ArrayList makes the cast throw and skips the rest of
            // the setup.
            ArrayList<FolderModel> listFolder = (ArrayList<FolderModel>) viewModel.getImagesFolders(requireContext(), dataBinding.progressBar);

            // Null is returned to satisfy the callback's return type once the activity has
            // started.
            folderImageAdapter = new FolderImageAdapter(requireContext(), folder -> {
                Constants.INSTANCE.setCheckSearchMain(false);
                Intent intent = new Intent(requireContext(), ListImageScreenActivity.class);
                Bundle bundle = new Bundle();
                // The raw cast lets the folder's path list go in as a parcelable ArrayList. At run
                // time it must really be an ArrayList, and the receiver must read it under this
                // exact key.
                bundle.putParcelableArrayList("intent image model", (ArrayList) folder.getFolderPath());
                bundle.putString("key_main_fragment", "key_image_fragment");
                intent.putExtras(bundle);
                startActivity(intent);
                return null;
            }, listFolder);
            dataBinding.rclImageFolder.setHasFixedSize(true);
            dataBinding.rclImageFolder.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
            dataBinding.rclImageFolder.setAdapter(folderImageAdapter);

            // Shows the panel if the list is still empty 1000 ms after setup, for example when the
            // scan has found nothing yet. The observer corrects it once folders arrive.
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
                public void onClick(View v) {
                    Toast.makeText(requireContext(), getString(R.string.txt_smaple), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // Failures during setup are only printed, and the remaining steps, such as attaching
            // the adapter, are skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void bindViewModel() {
        // The scan ends after the adapter is built on its list, so the rows and the no-data panel
        // are brought up to date then.
        viewModel.getLiveListFolder().observe(getViewLifecycleOwner(), folders -> {
            if (folderImageAdapter != null) {
                folderImageAdapter.notifyDataSetChanged();
                dataBinding.rlNoData.setVisibility(folders.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    public void searchFragmentImage(CharSequence search) {

        // The adapter is null if initView failed before creating it, and then the search is
        // ignored. Text is trimmed first, so ' cat ' filters on 'cat'.
        if (folderImageAdapter != null) {

            folderImageAdapter.getFilter().filter(search.toString().trim());

        }


    }

}
