/*
 * Callbacks the bookmarks adapter raises for a row tap and for its popup's edit and delete
 * choices.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.bookmarks.adapter;

import com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel;

public interface IClickBookmark {
    void onItemClick(BookmarksModel bookmarksModel);
    void onClickMenuEdit(BookmarksModel bookmarksModel);
    void onClickMenuDelete(BookmarksModel bookmarksModel);
}
