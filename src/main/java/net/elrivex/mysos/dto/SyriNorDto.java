/*
 * Holds one booking history entry: user id, numeric id, date and time as longs, hospital,
 * department and web reservation fields. It passes between components as a Parcelable and supports
 * clone. checkObject compares two entries on the identifying fields only. init blanks every field,
 * and the constructor relies on it, so a new instance has zeros and empty strings.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 病院予約履歴プロファイル
 */
public final class SyriNorDto implements android.os.Parcelable, Cloneable {

    public String userId;
    public long id;
    public long date;
    public long time;
    public String hospital;
    public String department;

    /** 予約タイプ */
    public String reservationType;
    /** WEB予約ID */
    public String reservationId;
    /** WEB予約終了日時 */
    public long reservationEndDate;
    /** WEB予約状況 */
    public String reservationStatus;

    /**
     * The -1 is overwritten at once, because init sets id to 0, so a new instance always has id 0.
     */
    public SyriNorDto() {
        id = -1;
        init();
    }

    public void init() {
        userId = "";
        id = 0;
        date = 0;
        time = 0;
        hospital = "";
        department = "";
        reservationType = "";
        reservationId = "";
        reservationEndDate = 0;
        reservationStatus = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeLong(id);
        dest.writeLong(date);
        dest.writeLong(time);
        dest.writeString(hospital);
        dest.writeString(department);
        dest.writeString(reservationType);
        dest.writeString(reservationId);
        dest.writeLong(reservationEndDate);
        dest.writeString(reservationStatus);
    }

    /**
     * Reads the ten fields in the same order and with the same types as writeToParcel; a long read
     * in place of a string would shift every later field.
     */
    public SyriNorDto(Parcel in) {
        userId = in.readString();
        id = in.readLong();
        date = in.readLong();
        time = in.readLong();
        hospital = in.readString();
        department = in.readString();
        reservationType = in.readString();
        reservationId = in.readString();
        reservationEndDate = in.readLong();
        reservationStatus = in.readString();
    }

    public static final Parcelable.Creator<SyriNorDto> CREATOR = new Parcelable.Creator<SyriNorDto>() {
        @Override
        public SyriNorDto createFromParcel(Parcel in) {
            return new SyriNorDto(in);
        }

        @Override
        public SyriNorDto[] newArray(int size) {
            return new SyriNorDto[size];
        }
    };

    /**
     * super.clone already copies every field. The assignments then copy the same values again, so
     * the clone shares the same String references, and since Strings are immutable the copies stay
     * independent. The AssertionError cannot be reached while the class implements Cloneable.
     */
    @Override
    public SyriNorDto clone() throws AssertionError {
        try {
            SyriNorDto clone = (SyriNorDto)super.clone();
            clone.userId = userId;
            clone.id = id;
            clone.date = date;
            clone.time = time;
            clone.hospital = hospital;
            clone.department = department;
            clone.reservationType = reservationType;
            clone.reservationId = reservationId;
            clone.reservationEndDate = reservationEndDate;
            clone.reservationStatus = reservationStatus;
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    /**
     * 同じデータかどうか判定する
     * 調べるのはユーザーID、ID、日付、時刻、病院、診療科
     */
    public static boolean checkObject(SyriNorDto h1, SyriNorDto h2) {
        // If either argument is null no field is compared and the method returns true, so a null
        // and a non-null entry are reported as the same.
        if (h1 != null && h2 != null) {
            if (!Objects.deepEquals(h1.userId, h2.userId)) return false;
            // The long values are boxed here and compared by value. The reservation fields are not
            // compared, so two entries that differ only there still count as the same.
            if (!Objects.deepEquals(h1.id, h2.id)) return false;
            if (!Objects.deepEquals(h1.date, h2.date)) return false;
            if (!Objects.deepEquals(h1.time, h2.time)) return false;
            if (!Objects.deepEquals(h1.hospital, h2.hospital)) return false;
            if (!Objects.deepEquals(h1.department, h2.department)) return false;
        }
        return true;
    }
}
