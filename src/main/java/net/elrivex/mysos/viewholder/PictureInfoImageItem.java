/*
 * Holds one attached image or PDF entry and lets it travel both through Java serialization and
 * through an Android Parcel. The no-argument constructor fills every String with an empty string
 * via init. The Parcel constructor skips init and takes each value from the parcel in the fixed
 * order that writeToParcel uses. A new field has to be added to init, writeToParcel and the Parcel
 * constructor at the same position, or parceled items come back with their values shifted.
 */
package net.elrivex.mysos.viewholder;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * One image of a shared picture entry: picture id, type ("0" image, "1" PDF), original, thumbnail,
 * PDF file path, comment and size. It is Serializable because fragments pass it in a Bundle, and
 * Parcelable because the edit screen keeps the item being replaced in its saved state.
 */
public class PictureInfoImageItem extends BaseObservable implements Serializable, Parcelable {
    private static final long serialVersionUID = -2277637088406967343L;

    private int viewType;
    private int id;
    private String type;
    private String pictureOriginal;
    private String pictureThumbnail;
    private String pdfFilePath;
    private String comment;
    private String size;

    /**
     * Strings start empty, because PictureInfoItem.checkObject calls equals on the original,
     * thumbnail and comment of the old item.
     */
    private void init() {
        viewType = 0;
        id = 0;
        type = "";
        pictureOriginal = "";
        pictureThumbnail = "";
        pdfFilePath = "";
        comment = "";
        size = "";
    }

    public PictureInfoImageItem() {
        init();
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPictureOriginal() {
        return pictureOriginal;
    }

    public void setPictureOriginal(String pictureOriginal) {
        this.pictureOriginal = pictureOriginal;
    }

    public String getPictureThumbnail() {
        return pictureThumbnail;
    }

    public void setPictureThumbnail(String pictureThumbnail) {
        this.pictureThumbnail = pictureThumbnail;
    }

    public String getPdfFilePath() {
        return pdfFilePath;
    }

    public void setPdfFilePath(String pdfFilePath) {
        this.pdfFilePath = pdfFilePath;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PictureInfoImageItem(Parcel in) {
        viewType = in.readInt();
        id = in.readInt();
        // A String written as null comes back as null, so a parceled item can hold null even
        // though the public constructor never produces one.
        type = in.readString();
        pictureOriginal = in.readString();
        pictureThumbnail = in.readString();
        pdfFilePath = in.readString();
        comment = in.readString();
        size = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // viewType is parceled too, so a restored item keeps its row type.
        dest.writeInt(viewType);
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(pictureOriginal);
        dest.writeString(pictureThumbnail);
        dest.writeString(pdfFilePath);
        dest.writeString(comment);
        dest.writeString(size);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android finds the Creator through this public static field named CREATOR; renaming it or
     * making it non-static breaks unparceling.
     */
    public static final Creator<PictureInfoImageItem> CREATOR = new Creator<PictureInfoImageItem>() {
        @Override
        public PictureInfoImageItem createFromParcel(Parcel in) {
            return new PictureInfoImageItem(in);
        }

        @Override
        public PictureInfoImageItem[] newArray(int size) {
            // Only allocates the array; the framework fills it through createFromParcel.
            return new PictureInfoImageItem[size];
        }
    };
}
