package com.lorsavan.tv.screenmirroring2.data.model;

import androidx.annotation.NonNull;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A day with recent plays, one row of Table_Recent_Folder. The day ("dd-MM-yyyy") is the key, so
 * a day is stored once however many videos were played on it.
 */
@Entity(tableName = "Table_Recent_Folder")
public class RecentFolderModel {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "DATE_RECENT")
    private String dateRecent;

    public RecentFolderModel(@NonNull String dateRecent) {
        this.dateRecent = dateRecent;
    }

    @NonNull
    public String getDateRecent() {
        return dateRecent;
    }
}
