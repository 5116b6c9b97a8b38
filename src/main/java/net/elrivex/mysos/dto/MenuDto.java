/*
 * Menu item holding a title and an icon id, written to and restored from a Parcel.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * メニュー項目のDto.
 */
public final class MenuDto implements Parcelable {
    /** タイトル. */
    public String title;
    /** アイコンID. */
    public int iconId;

    /**
     * コンストラクター.
     *
     * @param title  タイトル
     * @param iconId アイコンID
     */
    public MenuDto(String title, int iconId) {
        this.title = title;
        this.iconId = iconId;
    }

    /**
     * コンストラクター.
     *
     * @param in {@link MenuDto}を復元させる{@link Parcel}
     */
    public MenuDto(Parcel in) {
        // Reads title, then iconId, in the same order writeToParcel writes them; changing one
        // order without the other mixes up the restored values.
        this.title = in.readString();
        this.iconId = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the item carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(iconId);
    }

    /**
     * Android looks up this static CREATOR field to rebuild single items and arrays from a Parcel.
     */
    public static final Parcelable.Creator<MenuDto> CREATOR = new Creator<MenuDto>() {
        @Override
        public MenuDto createFromParcel(Parcel source) {
            return new MenuDto(source);
        }

        @Override
        public MenuDto[] newArray(int size) {
            return new MenuDto[size];
        }
    };
}
