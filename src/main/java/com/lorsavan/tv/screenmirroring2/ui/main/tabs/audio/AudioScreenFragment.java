/*
 * Lists audio folders in a RecyclerView and opens a folder's audio list when one is tapped. Each
 * onResume asks the view model for the folder list, builds a fresh adapter on it, and schedules a
 * check one second later that shows or hides the no-data panel according to the list's size. The
 * LiveData observer repeats that check whenever the view model publishes folders.
 * searchFragmentAudio filters through whichever adapter the last resume created.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.FolderModel;
import com.lorsavan.tv.screenmirroring2.databinding.FragmentAudioBinding;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.adapter.FolderAudioAdapter;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.audio.audios.ListAudioScreenActivity;
import com.lorsavan.tv.screenmirroring2.utils.Constants;

import java.util.ArrayList;

public class AudioScreenFragment extends BaseFragment<AudioViewModel, FragmentAudioBinding> {

    public FolderAudioAdapter folderAudioAdapter;
    ArrayList<FolderModel> listFolder = new ArrayList<>();

    @Override
    public int getResourceLayout() {
        return R.layout.fragment_audio;
    }

    @Override
    public Class<AudioViewModel> createViewModel() {
        return AudioViewModel.class;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindViewModel() {
        // The scan ends after the adapter is built on its list, so the rows and the no-data panel
        // are brought up to date then.
        viewModel.getLiveListFolder().observe(getViewLifecycleOwner(), folders -> {
            if (folderAudioAdapter != null) {
                folderAudioAdapter.notifyDataSetChanged();
                dataBinding.rlNoData.setVisibility(folders.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        try {

            // Empties the list the previous adapter was built on, before the field is pointed at
            // the newly returned list.
            listFolder.clear();

            // The result must be an ArrayList, or the cast throws and the catch below skips the
            // rest of this setup.
            listFolder = (ArrayList<FolderModel>) viewModel.getAudioFolders(requireContext(), dataBinding.progressBar);

            // The callback returns a value, so it returns null after starting the activity.
            folderAudioAdapter = new FolderAudioAdapter(requireContext(), folder -> {
                Constants.INSTANCE.setCheckSearchMain(false);
                Intent intent = new Intent(requireActivity(), ListAudioScreenActivity.class);
                // The folder goes in under the key audioFolderModel, and the opened activity must
                // read it back under the same name.
                intent.putExtra("audioFolderModel", folder);
                intent.putExtra("key_main_fragment", "key_audio_fragment");
                startActivity(intent);
                return null;
            }, listFolder);
            dataBinding.rclAudioFolder.setHasFixedSize(true);
            dataBinding.rclAudioFolder.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
            dataBinding.rclAudioFolder.setAdapter(folderAudioAdapter);

            // A Handler made with no arguments posts to this thread's looper. For example, if the
            // scan has yielded no folders after 1000 ms, the panel is shown until the observer
            // reports a non-empty list.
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
            // Any failure in this setup, such as the cast above, is only printed, and the
            // remaining steps are skipped.
            e.printStackTrace();
        }

    }

    /**
     * Leading and trailing spaces are trimmed before filtering, so '  rock ' filters on 'rock'.
     */
    public void searchFragmentAudio(CharSequence search) {

        // The adapter only exists once the fragment has been resumed
        if (folderAudioAdapter != null) {
            folderAudioAdapter.getFilter().filter(search.toString().trim());
        }


    }

}
