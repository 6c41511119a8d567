package com.lorsavan.tv.screenmirroring2.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorsavan.tv.screenmirroring2.data.model.BookmarksModel
import com.lorsavan.tv.screenmirroring2.data.model.FolderPlaylistModel
import com.lorsavan.tv.screenmirroring2.data.model.RecentFolderModel
import com.lorsavan.tv.screenmirroring2.data.model.RecentModel
import com.lorsavan.tv.screenmirroring2.data.model.TypeModel
import com.lorsavan.tv.screenmirroring2.data.model.WebHistoryModel

/**
 * The app's one database: bookmarks, playlists and their items, recent videos by day, and web
 * history. The screens query it on the main thread, so the builder allows that.
 */
@Database(
    entities = [BookmarksModel::class, FolderPlaylistModel::class, TypeModel::class, RecentModel::class,
        RecentFolderModel::class, WebHistoryModel::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun bookmarksDAO(): BookmarksDAO

    abstract fun folderPlaylistDao(): FolderPlaylistDAO

    abstract fun typePlaylistDao(): TypePlaylistDAO

    abstract fun recentDAO(): RecentDAO

    abstract fun recentFolderDAO(): RecentFolderDAO

    abstract fun webHistoryDAO(): WebHistoryDAO

    companion object {
        private const val DATABASE_NAME = "cast_to_tv_database"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The shared instance, built on first use from the application context.
         */
        fun getInstance(context: Context): AppDatabase? {
            if (instance == null) {
                synchronized(AppDatabase::class.java) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build()
                    }
                }
            }
            return instance
        }
    }
}
