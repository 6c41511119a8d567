package com.lorsavan.tv.screenmirroring2.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A page visited in the web cast browser, one row of Table_Web_History. An id of 0 gets a new id
 * on insert, so every visit adds a row.
 */
@Entity(tableName = "Table_Web_History")
public class WebHistoryModel {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "IMAGE")
    private String image;

    @ColumnInfo(name = "NAME")
    private String name;

    @ColumnInfo(name = "LINK")
    private String link;

    @ColumnInfo(name = "DATE")
    private String date;

    public WebHistoryModel(int id, String image, String name, String link, String date) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.link = link;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    /** These four let Kotlin destructure a row as (id, image, name, link). */
    public int component1() {
        return id;
    }

    public String component2() {
        return image;
    }

    public String component3() {
        return name;
    }

    public String component4() {
        return link;
    }

    public String getLink() {
        return link;
    }

    public String getDate() {
        return date;
    }
}
