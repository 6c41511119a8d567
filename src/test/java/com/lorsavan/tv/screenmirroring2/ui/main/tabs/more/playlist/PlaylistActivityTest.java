/*
 * Checks the playlists screen against a database that is fresh for each test. The create helper
 * opens the create dialog from the screen's binding, types a name, presses OK and returns the
 * dialog, so tests can see whether it stayed open. Playlists are created, renamed together with an
 * item stored under the playlist's name, removed after a confirmation, and opened to start the
 * items screen. Duplicate and blank names are refused with a toast. After each action the tests
 * check both the database rows and which layout is visible.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist;

import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.app;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.clickMenuItem;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.freshDatabase;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.idle;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.item;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.latestDialog;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.media;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.nextActivity;
import static com.lorsavan.tv.screenmirroring2.ui.VideoTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.database.AppDatabase;
import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.list_of_item_playlist.ListOfItemPlayListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The playlists screen: create, rename, remove, open. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistActivityTest {

    /**
     * Set in setUp; the tests read it back to see what each action stored.
     */
    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        db = freshDatabase();
    }

    /**
     * Builds the screen with no intent and lets it load before rows are looked up.
     */
    private PlaylistActivity open() {
        PlaylistActivity screen = Robolectric.buildActivity(PlaylistActivity.class).setup().get();
        idle();
        return screen;
    }

    private static RecyclerView rows(PlaylistActivity screen) {
        return screen.findViewById(R.id.rv_playlist);
    }

    /** Types a name into the create dialog and presses OK; returns the dialog. */
    private static Dialog create(PlaylistActivity screen, String name) {
        // The create dialog opens from the create row in the screen's data binding. After idle,
        // latestDialog returns that dialog.
        screen.mDataBinding.linearCreatePlaylist.performClick();
        idle();
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.edt_playlist_name)).setText(name);
        dialog.findViewById(R.id.tv_ok).performClick();
        idle();
        // Returned open or closed: a valid name closes it, and a refused name leaves it showing.
        return dialog;
    }

    @Test
    public void aPlaylistIsCreatedRenamedWithItsItemsAndRemoved() throws Exception {
        PlaylistActivity screen = open();
        // With no playlists stored, the screen shows its empty view before anything is created.
        assertEquals(View.VISIBLE, screen.mDataBinding.linearNoPlaylist.getVisibility());

        Dialog dialog = create(screen, "Road trip");
        assertFalse(dialog.isShowing());
        assertEquals("Road trip", db.folderPlaylistDao().getFolderPlaylist().get(0).getNamePlaylist());
        assertEquals(View.VISIBLE, screen.mDataBinding.linearPlaylist.getVisibility());
        assertEquals(1, rows(screen).getAdapter().getItemCount());

        TypeModel video = item(media("beach.mp4", "beach", 65_000), "01:05");
        // The item is tied to the playlist by name only. A rename therefore has to move the item
        // too, which the counts for both names check below.
        video.setFolderPlaylist("Road trip");
        db.typePlaylistDao().insertTypePlaylist(video);
        row(rows(screen), 0).findViewById(R.id.img_menu).performClick();
        clickMenuItem(app().getString(R.string.Rename));
        Dialog rename = latestDialog();
        EditText name = rename.findViewById(R.id.edt_name);
        // The rename dialog starts filled with the current name.
        assertEquals("Road trip", name.getText().toString());
        name.setText("Holiday");
        rename.findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("Holiday", db.folderPlaylistDao().getFolderPlaylist().get(0).getNamePlaylist());
        assertEquals(1, db.typePlaylistDao().getTypePlaylistWithFolder("Holiday").size());
        // Zero items under the old name shows the item was moved, not copied.
        assertEquals(0, db.typePlaylistDao().getTypePlaylistWithFolder("Road trip").size());

        row(rows(screen), 0).findViewById(R.id.img_menu).performClick();
        clickMenuItem(app().getString(R.string.remove));
        // Remove first asks for confirmation; tv_remove in that dialog carries out the delete.
        latestDialog().findViewById(R.id.tv_remove).performClick();
        idle();
        assertTrue(db.folderPlaylistDao().getFolderPlaylist().isEmpty());
        // Removing the only playlist brings the empty view back.
        assertEquals(View.VISIBLE, screen.mDataBinding.linearNoPlaylist.getVisibility());
    }

    @Test
    public void tappingAPlaylistOpensItsItems() {
        // Inserted before the screen opens, so the first load shows it as row 0.
        db.folderPlaylistDao().insertFolderPlaylist(new FolderPlaylistModel("Road trip", "today"));
        PlaylistActivity screen = open();

        row(rows(screen), 0).performClick();

        Intent items = nextActivity();
        assertEquals(ListOfItemPlayListActivity.class.getName(), items.getComponent().getClassName());
        // The playlist is passed as a parcelable under this key. The items screen's test opens it
        // with the same key.
        assertEquals("Road trip", items.<FolderPlaylistModel>getParcelableExtra("intent item playlist").getNamePlaylist());
    }

    @Test
    public void anEmptyOrExistingNameIsRefused() {
        PlaylistActivity screen = open();
        // This first create succeeds, so the next one with the same name is a duplicate.
        create(screen, "Road trip");

        Dialog again = create(screen, "Road trip");
        assertTrue(again.isShowing());
        // Each refused case shows its own toast, so the text tells which rule turned the name
        // away.
        assertEquals(app().getString(R.string.playlist_name_already_exists), ShadowToast.getTextOfLatestToast());

        Dialog empty = create(screen, "   ");
        assertTrue(empty.isShowing());
        assertEquals(app().getString(R.string.This_field_must), ShadowToast.getTextOfLatestToast());

        // One row stored: neither the duplicate nor the blank name added a playlist.
        assertEquals(1, db.folderPlaylistDao().getFolderPlaylist().size());
    }
}
