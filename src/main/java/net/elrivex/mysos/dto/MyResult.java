/*
 * Carries five comment strings and five Uri values together so they can be written to and restored
 * from a Parcel. The no-argument constructor leaves all ten fields null, and the Parcel
 * constructor reads them back in writeToParcel's order.
 */
package net.elrivex.mysos.dto;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 構造体
 */
public final class MyResult implements Parcelable
{
    /** コメント１ */
    public String comment1;
    /** コメント２ */
    public String comment2;
    /** コメント３ */
    public String comment3;
    /** コメント４ */
    public String comment4;
    /** コメント５ */
    public String comment5;
    /** URI１ */
    public Uri uri1;
    /** URI２ */
    public Uri uri2;
    /** URI３ */
    public Uri uri3;
    /** URI４ */
    public Uri uri4;
    /** URI５ */
    public Uri uri5;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order matters: comments 1 to 5 first, then uris 1 to 5, matching the Parcel
        // constructor exactly.
        dest.writeString(comment1);
        dest.writeString(comment2);
        dest.writeString(comment3);
        dest.writeString(comment4);
        dest.writeString(comment5);

        // writeParcelable records a null marker for a null Uri, so unset uri fields come back as
        // null.
        dest.writeParcelable(uri1, flags);
        dest.writeParcelable(uri2, flags);
        dest.writeParcelable(uri3, flags);
        dest.writeParcelable(uri4, flags);
        dest.writeParcelable(uri5, flags);

    }

    /**
     * All fields stay null until the caller assigns them.
     */
    public MyResult()
    {}

    /**
     * コンストラクター.
     *
     * @param in {@link MyResult}を復元させる{@link Parcel}
     */
    public MyResult(Parcel in)
    {
        comment1 = in.readString();
        comment2 = in.readString();
        comment3 = in.readString();
        comment4 = in.readString();
        comment5 = in.readString();

        // The class loader of MyResult is used to resolve the Uri class while each value is read
        // back.
        uri1 = in.readParcelable(getClass().getClassLoader());
        uri2 = in.readParcelable(getClass().getClassLoader());
        uri3 = in.readParcelable(getClass().getClassLoader());
        uri4 = in.readParcelable(getClass().getClassLoader());
        uri5 = in.readParcelable(getClass().getClassLoader());
    }


    public static final Parcelable.Creator<MyResult> CREATOR = new Creator<MyResult>()
    {
        @Override
        public MyResult createFromParcel(Parcel source)
        {
            return new MyResult(source);
        }

        @Override
        public MyResult[] newArray(int size)
        {
            return new MyResult[size];
        }
    };
}
