package com.lorsavan.tv.screenmirroring2.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved web page, one row of Table_Bookmarks. The constructor takes the page title and the time
 * it was saved as title and createdAt; they are kept as name and date. An id of 0 gets a new id
 * on insert.
 */
@Entity(tableName = "Table_Bookmarks")
class BookmarksModel(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int,
    @ColumnInfo(name = "IMAGE")
    var image: String?,
    title: String?,
    @ColumnInfo(name = "LINK")
    var link: String?,
    createdAt: String?
) : Parcelable {

    @ColumnInfo(name = "NAME")
    var name: String? = title

    @ColumnInfo(name = "DATE")
    var date: String? = createdAt

    constructor() : this(0, null, null, null, null)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeString(link)
        dest.writeString(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookmarksModel> = object : Parcelable.Creator<BookmarksModel> {
            override fun createFromParcel(source: Parcel): BookmarksModel = BookmarksModel(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<BookmarksModel?> = arrayOfNulls(size)
        }
    }
}
