/*
 * Carries a folder between screens as a Parcelable. writeToParcel writes name, item list and type
 * in that order, and the Parcel constructor reads them back in the same order, so changing one
 * without the other shifts every later field.
 */
package com.lorsavan.tv.screenmirroring2.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A device folder and the media items in it; type is "video", "audio" or "" as its builder says.
 * Read back from a parcel, folderPath is an ArrayList.
 */
public class FolderModel implements Parcelable {

    private String folderName;
    private List<TypeModel> folderPath;
    private String type;

    public FolderModel(String folderName, List<TypeModel> folderPath, String type) {
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.type = type;
    }

    protected FolderModel(Parcel in) {
        folderName = in.readString();
        // Each item is rebuilt through TypeModel.CREATOR. A null list written by writeTypedList
        // comes back as null, not as an empty list.
        folderPath = in.createTypedArrayList(TypeModel.CREATOR);
        type = in.readString();
    }

    public static final Creator<FolderModel> CREATOR = new Creator<FolderModel>() {
        @Override
        public FolderModel createFromParcel(Parcel in) {
            return new FolderModel(in);
        }

        @Override
        public FolderModel[] newArray(int size) {
            return new FolderModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(folderName);
        dest.writeTypedList(folderPath);
        dest.writeString(type);
    }

    public String getFolderName() {
        return folderName;
    }

    public List<TypeModel> getFolderPath() {
        return folderPath;
    }

    /**
     * Only the list can be replaced. Name and type are fixed once constructed.
     */
    public void setFolderPath(List<TypeModel> folderPath) {
        this.folderPath = folderPath;
    }
}
