/*
 * Serves both as the Room entity for playlist items and as the Parcelable that carries an item
 * between screens. Room uses the nine-argument constructor, the only one not marked @Ignore, so
 * every stored column is set through it and isSelect is false on every row read from the table.
 * The parcel form also carries isSelect, so a selection made on one screen survives being passed
 * in a Bundle. writeToParcel and the Parcel constructor must list all ten fields in the same
 * order.
 */
package com.lorsavan.tv.screenmirroring2.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One media item (video, audio or image): a row of a device folder list and, when added to a
 * playlist, a row of Table_Type_PlayList under the playlist's name (folderPlaylist). isSelect is
 * screen state only and is not stored.
 */
@Entity(tableName = "Table_Type_PlayList")
public class TypeModel implements Parcelable {

    /**
     * 0 for an item not yet stored, so the insert assigns a new id. Table_Type_PlayList has no
     * unique constraint on PATH, so the same file can sit in several rows.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "PATH")
    private String path;

    @ColumnInfo(name = "IMAGE")
    private String image;

    @ColumnInfo(name = "NAME")
    private String name;

    @ColumnInfo(name = "SIZE")
    private String size;

    @ColumnInfo(name = "DURATION")
    private String duration;

    @ColumnInfo(name = "DATA_TYPE")
    private String dataType;

    @ColumnInfo(name = "DATE_CREATED")
    private String dateCreated;

    /**
     * Ties the item to its playlist by name rather than by id. Rows only match while their text
     * equals the playlist's NAME_PLAYLIST exactly.
     */
    @ColumnInfo(name = "FOLDER_PLAYLIST")
    private String folderPlaylist;

    @Ignore
    private boolean isSelect;

    @Ignore
    public TypeModel() {
    }

    /**
     * Only path is set here. Every other string stays null, id stays 0 and isSelect stays false.
     */
    @Ignore
    public TypeModel(String path) {
        this.path = path;
    }

    public TypeModel(int id, String path, String image, String name, String size, String duration,
                     String dataType, String dateCreated, String folderPlaylist) {
        this.id = id;
        this.path = path;
        this.image = image;
        this.name = name;
        this.size = size;
        this.duration = duration;
        this.dataType = dataType;
        this.dateCreated = dateCreated;
        this.folderPlaylist = folderPlaylist;
    }

    /**
     * Delegates to the Room constructor first, then sets the one field that constructor cannot
     * take.
     */
    @Ignore
    public TypeModel(int id, String path, String image, String name, String size, String duration,
                     String dataType, String dateCreated, String folderPlaylist, boolean isSelect) {
        this(id, path, image, name, size, duration, dataType, dateCreated, folderPlaylist);
        this.isSelect = isSelect;
    }

    protected TypeModel(Parcel in) {
        id = in.readInt();
        path = in.readString();
        image = in.readString();
        name = in.readString();
        size = in.readString();
        duration = in.readString();
        dataType = in.readString();
        dateCreated = in.readString();
        folderPlaylist = in.readString();
        // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<TypeModel> CREATOR = new Creator<TypeModel>() {
        @Override
        public TypeModel createFromParcel(Parcel in) {
            return new TypeModel(in);
        }

        @Override
        public TypeModel[] newArray(int size) {
            return new TypeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(path);
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(size);
        dest.writeString(duration);
        dest.writeString(dataType);
        dest.writeString(dateCreated);
        dest.writeString(folderPlaylist);
        // The flag travels as one byte so that it matches the readByte in the Parcel constructor.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getFolderPlaylist() {
        return folderPlaylist;
    }

    public void setFolderPlaylist(String folderPlaylist) {
        this.folderPlaylist = folderPlaylist;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
