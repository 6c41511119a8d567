package com.lorsavan.tv.screenmirroring2.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A named playlist, one row of Table_Folder_PlayList. Its items are the TypeModel rows whose
 * folderPlaylist equals namePlaylist.
 */
@Entity(tableName = "Table_Folder_PlayList")
public class FolderPlaylistModel implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "NAME_PLAYLIST")
    private String namePlaylist;

    @ColumnInfo(name = "DATE_CREATED")
    private String dateCreated;

    /**
     * Use this one for a playlist not yet stored, since it leaves id at 0.
     */
    @Ignore
    public FolderPlaylistModel(String namePlaylist, String dateCreated) {
        this.namePlaylist = namePlaylist;
        this.dateCreated = dateCreated;
    }

    public FolderPlaylistModel(int id, String namePlaylist, String dateCreated) {
        this.id = id;
        this.namePlaylist = namePlaylist;
        this.dateCreated = dateCreated;
    }

    /**
     * Fields are read in the order writeToParcel writes them: id, name, then date.
     */
    protected FolderPlaylistModel(Parcel in) {
        id = in.readInt();
        namePlaylist = in.readString();
        dateCreated = in.readString();
    }

    public static final Creator<FolderPlaylistModel> CREATOR = new Creator<FolderPlaylistModel>() {
        @Override
        public FolderPlaylistModel createFromParcel(Parcel in) {
            return new FolderPlaylistModel(in);
        }

        @Override
        public FolderPlaylistModel[] newArray(int size) {
            return new FolderPlaylistModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(namePlaylist);
        dest.writeString(dateCreated);
    }

    /**
     * There are no setters, so Room can fill a row only through the three-argument constructor,
     * whose parameter names match these fields.
     */
    public int getId() {
        return id;
    }

    public String getNamePlaylist() {
        return namePlaylist;
    }

    public String getDateCreated() {
        return dateCreated;
    }
}
