/*
 * Each test gets a fresh in-memory AppDatabase built in setUp and closed in tearDown, so no rows
 * carry over from one test to the next. The DAO tests check ordering, filtering, renaming and
 * deletion. The last test uses the app-wide instance from getInstance instead, which outlives a
 * single test, so it empties its history table before counting.
 */
package com.lorsavan.tv.screenmirroring2.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel;
import com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel;
import com.lorsavan.tv.screenmirroring2.data.model.RecentFolderModel;
import com.lorsavan.tv.screenmirroring2.data.model.RecentModel;
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel;
import com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The queries the screens run, on an in-memory database built from the hand-written Room code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    /**
     * Replaced before every test by setUp.
     */
    private AppDatabase db;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Room refuses queries on the main thread unless this is allowed; the DAOs are called
        // directly from the test thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Builds a video item with id 0 and fixed details; only the path differs between items.
     */
    private static TypeModel video(String path) {
        return new TypeModel(0, path, "", "clip", "1 MB", "00:10", "video/mp4", "", "");
    }

    /**
     * A recent video filed under /videos/ with the given day string, which getRecentData later
     * filters on.
     */
    private static RecentModel recent(String name, String day) {
        RecentModel model = new RecentModel();
        model.setPath("/videos/" + name);
        model.setName(name);
        model.setDateRecent(day);
        return model;
    }

    @Test
    public void bookmarksAreListedNewestFirstAndEditsAreKept() {
        BookmarksDAO dao = db.bookmarksDAO();
        // Inserted in order, yet read back newest first: Second, then First.
        dao.insertBookmarksModel(new BookmarksModel(0, "", "First", "https://a.example.com", "d1"));
        dao.insertBookmarksModel(new BookmarksModel(0, "", "Second", "https://b.example.com", "d2"));

        List<BookmarksModel> list = dao.getBookmarksData();
        assertEquals("Second", list.get(0).getName());
        assertEquals("First", list.get(1).getName());

        BookmarksModel first = list.get(1);
        first.setName("Renamed");
        first.setLink("https://c.example.com");
        // The model carries the row's stored id from the query, so the update changes that row;
        // the date field is untouched and must still read d1.
        dao.updateBookmarksModel(first);
        dao.deleteBookmarksModel(list.get(0));

        list = dao.getBookmarksData();
        assertEquals(1, list.size());
        assertEquals("Renamed", list.get(0).getName());
        assertEquals("https://c.example.com", list.get(0).getLink());
        assertEquals("d1", list.get(0).getDate());
    }

    @Test
    public void renamingAPlaylistMovesItsItems() {
        db.folderPlaylistDao().insertFolderPlaylist(new FolderPlaylistModel("Rock", "today"));
        TypeModel item = video("/videos/a.mp4");
        item.setFolderPlaylist("Rock");
        db.typePlaylistDao().insertTypePlaylist(item);
        int id = db.folderPlaylistDao().getFolderPlaylist().get(0).getId();

        // renamePlaylist returns the number of rows changed, one here. Items point to their
        // playlist by name, so they move only through renameTypePlaylist, called with the new name
        // first and the old one second.
        assertEquals(1, db.folderPlaylistDao().renamePlaylist("Jazz", id));
        db.typePlaylistDao().renameTypePlaylist("Jazz", "Rock");

        assertEquals("Jazz", db.folderPlaylistDao().getFolderPlaylist().get(0).getNamePlaylist());
        assertTrue(db.typePlaylistDao().getTypePlaylistWithFolder("Rock").isEmpty());
        List<TypeModel> items = db.typePlaylistDao().getTypePlaylistWithFolder("Jazz");
        assertEquals(1, items.size());
        assertEquals("/videos/a.mp4", items.get(0).getPath());
    }

    @Test
    public void duplicateCheckCountsAPathPerPlaylist() {
        TypePlaylistDAO dao = db.typePlaylistDao();
        TypeModel item = video("/videos/a.mp4");
        item.setFolderPlaylist("A");
        dao.insertTypePlaylist(item);
        // The screens insert the same list item again under another playlist.
        item.setFolderPlaylist("B");
        dao.insertTypePlaylist(item);
        dao.insertTypePlaylist(withFolder(video("/videos/b.mp4"), "A"));

        // Takes the path, then the playlist name, and returns a count: the path is once in A, once
        // in B and never in C.
        assertEquals(1, dao.getPlaylistByNameFolder("/videos/a.mp4", "A"));
        assertEquals(1, dao.getPlaylistByNameFolder("/videos/a.mp4", "B"));
        assertEquals(0, dao.getPlaylistByNameFolder("/videos/a.mp4", "C"));

        List<TypeModel> inA = dao.getTypePlaylistWithFolder("A");
        // Items of one playlist come back in insertion order.
        assertEquals(Arrays.asList("/videos/a.mp4", "/videos/b.mp4"), Arrays.asList(inA.get(0).getPath(), inA.get(1).getPath()));
        // Deleting the A row leaves the B row, so the two inserts of one object made two separate
        // rows.
        dao.deleteItem(inA.get(0));
        assertEquals(0, dao.getPlaylistByNameFolder("/videos/a.mp4", "A"));
        assertEquals(1, dao.getPlaylistByNameFolder("/videos/a.mp4", "B"));
    }

    private static TypeModel withFolder(TypeModel model, String folder) {
        model.setFolderPlaylist(folder);
        return model;
    }

    @Test
    public void recentVideosAreReadByDayAndDeleted() {
        RecentDAO dao = db.recentDAO();
        dao.insertRecentModel(recent("a.mp4", "01-02-2024"));
        dao.insertRecentModel(recent("b.mp4", "02-02-2024"));
        dao.insertRecentModel(recent("c.mp4", "01-02-2024"));

        // Only that day's videos, latest inserted first: c before a.
        List<RecentModel> day = dao.getRecentData("01-02-2024");
        assertEquals(2, day.size());
        assertEquals("c.mp4", day.get(0).getName());
        assertEquals("a.mp4", day.get(1).getName());

        // Deletes by id, not by model.
        dao.deleteRecentModel(day.get(0).getId());
        assertEquals(1, dao.getRecentData("01-02-2024").size());
        assertEquals(1, dao.getRecentData("02-02-2024").size());

        dao.deleteAllRecentModel();
        assertTrue(dao.getRecentData("01-02-2024").isEmpty());
        assertTrue(dao.getRecentData("02-02-2024").isEmpty());
    }

    @Test
    public void recentDaysAreStoredOnceLatestDayFirst() {
        RecentFolderDAO dao = db.recentFolderDAO();
        // The repeated day is stored once, and the days come back in calendar order, latest first:
        // the day from the earlier year sorts last although its text begins with the highest
        // digits.
        dao.insertRecentFolderModel(new RecentFolderModel("05-01-2024"));
        dao.insertRecentFolderModel(new RecentFolderModel("31-12-2023"));
        dao.insertRecentFolderModel(new RecentFolderModel("05-01-2024"));
        dao.insertRecentFolderModel(new RecentFolderModel("10-01-2024"));

        assertEquals(Arrays.asList("10-01-2024", "05-01-2024", "31-12-2023"), dao.getRecentFolderData());

        // Deletes by the day string.
        dao.deleteRecentFolderModel("05-01-2024");
        assertEquals(Arrays.asList("10-01-2024", "31-12-2023"), dao.getRecentFolderData());

        dao.deleteAllRecentFolderModel();
        assertTrue(dao.getRecentFolderData().isEmpty());
    }

    @Test
    public void webHistoryGivesTheLastVisitsAndTheirCount() {
        WebHistoryDAO dao = db.webHistoryDAO();
        for (String page : Arrays.asList("one", "two", "three")) {
            dao.insertHistoryModel(new WebHistoryModel(0, "", page, "https://" + page + ".example.com", "date"));
        }

        // getAllData returns a row count, not the rows.
        assertEquals(3, dao.getAllData());
        // The argument is the limit; the newest visits come first.
        List<WebHistoryModel> last = dao.getLastTwoData(2);
        assertEquals(2, last.size());
        assertEquals("three", last.get(0).getName());
        assertEquals("two", last.get(1).getName());

        List<WebHistoryModel> all = dao.getHistoryData();
        assertEquals("one", all.get(2).getName());
        // History is listed newest first, so index 0 is three and index 2 is one.
        dao.deleteHistoryModel(all.get(0));
        assertEquals(2, dao.getAllData());

        dao.deleteTableHistoryModel();
        assertEquals(0, dao.getAllData());
        assertTrue(dao.getHistoryData().isEmpty());
    }

    @Test
    public void sharedInstanceAnswersOnTheMainThread() {
        Context context = RuntimeEnvironment.getApplication();
        // Repeated calls give the same object; unlike db it is not fresh per test, so its history
        // is emptied before the count is checked.
        AppDatabase shared = AppDatabase.Companion.getInstance(context);
        assertSame(shared, AppDatabase.Companion.getInstance(context));

        shared.webHistoryDAO().deleteTableHistoryModel();
        shared.webHistoryDAO().insertHistoryModel(new WebHistoryModel(0, "", "page", "https://example.com", "date"));
        assertEquals(1, shared.webHistoryDAO().getAllData());
    }
}
