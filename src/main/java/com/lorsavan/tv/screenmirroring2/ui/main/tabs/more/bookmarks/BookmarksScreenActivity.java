/*
 * Shows the saved bookmarks in a list, lets each one be edited or deleted, and hands a tapped
 * bookmark back to the screen that opened this one. initView sets up the banner, the database
 * handle and the adapter. bindViewModel then asks the view model to load bookmarks and observes
 * its live list, which refills the adapter and toggles the empty panel. Edits and deletes go
 * straight to the bookmarks DAO. Edits reload the whole list, while deletes rely on the adapter
 * having already dropped the row.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.bookmarks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.DialogCallback;
import com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.databinding.ActivityBookmarksBinding;
import com.lorsavan.tv.screenmirroring2.dialog_tv.TV_DialogEditBookmarks;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseActivity;
import com.lorsavan.tv.screenmirroring2.ui.base.BaseFragment;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.bookmarks.adapter.IClickBookmark;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.bookmarks.adapter.TV_BookmarksAdapter;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastActivity;
import com.lorsavan.tv.screenmirroring2.utils.AdsConfig;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public class BookmarksScreenActivity extends BaseActivity<BookmarksViewModel, ActivityBookmarksBinding> {
    /**
     * Set in initView and used by the load, edit and delete paths, so those paths need initView to
     * have run first.
     */
    private AppDatabase appDatabase;
    private TV_BookmarksAdapter bookmarksAdapter;
    private TV_DialogEditBookmarks dialogEditBookmarks;

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is reloaded only when the base class flags it. The flag is cleared first, so
        // later resumes skip the reload until it is set again.
        if (isReloadAds()) {
            disableReloadAds();
            AdsConfig.Companion.loadBanner(BookmarksScreenActivity.this, this
                    , findViewById(R.id.banner)
                    , findViewById(R.id.shimmer));
        }
    }

    @NonNull
    @Override
    public Class<BookmarksViewModel> createViewModel() {
        return BookmarksViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bookmarks;
    }

    @Override
    public void initView() {

        AdsConfig.Companion.loadBanner(BookmarksScreenActivity.this, this
                , findViewById(R.id.banner)
                , findViewById(R.id.shimmer));

        mDataBinding.toolbarBookmarks.tvToolbar.setText(getString(R.string.bookmarks));

        appDatabase = AppDatabase.Companion.getInstance(BookmarksScreenActivity.this);

        // Starts empty; rows arrive when the list observed in updateAdapter emits.
        bookmarksAdapter = new TV_BookmarksAdapter(this, new ArrayList<>(), new IClickBookmark() {
            @Override
            public void onItemClick(BookmarksModel bookmarksModel) {
                // Returns the tapped bookmark to the caller as a result instead of starting the
                // web screen itself, adds 1111 under the second key, and closes this screen.
                Intent intent = new Intent(BookmarksScreenActivity.this, WebCastActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("history model", bookmarksModel);
                bundle.putInt("REPLACE ACT A TO B", 1111);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onClickMenuEdit(BookmarksModel bookmarksModel) {
                dialogEditBookmarks = new TV_DialogEditBookmarks(BookmarksScreenActivity.this, true, bookmarksModel.getName(), bookmarksModel.getLink(), new DialogCallback() {
                    @Override
                    public void onOk(String folderName, String quantity) {
                        super.onOk(folderName, quantity);
                        // The dialog's first string becomes the name and its second the link. The
                        // same model object is written back to the database, and the whole list is
                        // then reloaded.
                        bookmarksModel.setName(folderName);
                        bookmarksModel.setLink(quantity);
                        appDatabase.bookmarksDAO().updateBookmarksModel(bookmarksModel);
                        updateAdapter();
                        if (dialogEditBookmarks.isShowing()) {
                            dialogEditBookmarks.dismiss();
                        }
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        if (dialogEditBookmarks.isShowing()) {
                            dialogEditBookmarks.dismiss();
                        }
                    }
                });
                dialogEditBookmarks.show();
            }

            @Override
            public void onClickMenuDelete(BookmarksModel bookmarksModel) {
                // The adapter removes this row from its own list before calling here, so only the
                // database row and the empty panel are left to update.
                appDatabase.bookmarksDAO().deleteBookmarksModel(bookmarksModel);
                showOrHideNotEmpty();
            }
        });

        mDataBinding.rclBookmarks.setHasFixedSize(true);
        mDataBinding.rclBookmarks.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDataBinding.rclBookmarks.setAdapter(bookmarksAdapter);
        mDataBinding.linearNoBookmark.setOnClickListener(s -> Toast.makeText(BookmarksScreenActivity.this, getString(R.string.txt_smaple), Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> fragment) {

    }

    @Override
    public void initStatusBar() {
    }

    @Override
    public void bindViewModel() {

        // Uses appDatabase and bookmarksAdapter from initView, so initView must run before this.
        updateAdapter();

        mDataBinding.toolbarBookmarks.imgBack.setOnClickListener(view -> onBackPressed());
    }

    private void updateAdapter() {
        // Each call starts a fresh load with the progress bar passed in and registers an observer
        // on the live list.
        mViewModel.getDataBookmarks(this, mDataBinding.progressBar, appDatabase);
        mViewModel.getLiveListBookmarks().observe(this, arrayList -> {
            // A null emission keeps the current rows but still rechecks the empty panel.
            if (arrayList != null) {
                bookmarksAdapter.addList((ArrayList<BookmarksModel>) arrayList);
            }
            showOrHideNotEmpty();
        });
    }

    @Override
    public void onBackPressed() {
        // Closes without calling setResult, so the caller receives RESULT_CANCELED and no
        // bookmark.
        finish();
    }

    private void showOrHideNotEmpty() {
        // Exactly one of the list and the no-bookmark panel is visible: one or more rows show the
        // list, and zero rows show the panel.
        if (bookmarksAdapter.getItemCount() > 0) {
            mDataBinding.linearNoBookmark.setVisibility(View.GONE);
            mDataBinding.rclBookmarks.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.linearNoBookmark.setVisibility(View.VISIBLE);
            mDataBinding.rclBookmarks.setVisibility(View.GONE);
        }
    }

    @Override
    public void switchFragment(@NonNull KClass<?> fragmentClass, @Nullable Bundle bundle, boolean isBackStack) {

    }
}
