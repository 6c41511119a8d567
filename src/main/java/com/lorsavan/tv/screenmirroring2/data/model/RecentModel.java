/*
 * Room builds each row through the implicit no-argument constructor and then the setters, since
 * the class declares no other constructor. Every field maps to a TEXT column except the integer
 * id. The column set matches TypeModel's stored fields, with DATE_RECENT where TypeModel has
 * FOLDER_PLAYLIST, so an item's values can be copied across field by field.
 */
package com.lorsavan.tv.screenmirroring2.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A video played on the phone, one row of Table_Recent per play. dateRecent is the day of the
 * play as "dd-MM-yyyy"; the recent screen groups rows by it.
 */
@Entity(tableName = "Table_Recent")
public class RecentModel {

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

    /**
     * Kept apart from dateRecent, which alone decides the day a row is grouped under.
     */
    @ColumnInfo(name = "DATE_CREATED")
    private String dateCreated;

    /**
     * Holds the same "dd-MM-yyyy" text used as the key of Table_Recent_Folder. The two tables only
     * line up while both are written in exactly that format.
     */
    @ColumnInfo(name = "DATE_RECENT")
    private String dateRecent;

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

    public String getDateRecent() {
        return dateRecent;
    }

    public void setDateRecent(String dateRecent) {
        this.dateRecent = dateRecent;
    }
}
