/*
 * Holds one step-history entry as strings (id, date, step, manual_flg) behind getters and setters,
 * and makes it Parcelable. The Parcel round trip writes and reads date, step and manual_flg in
 * that order. CREATOR and getCREATOR give the framework and callers the same factory.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class StepHistoryDto implements Parcelable {
    private String id;
    private String date;
    private String step;
    private String manual_flg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getManual_flg() {
        return manual_flg;
    }

    public void setManual_flg(String manual_flg) {
        this.manual_flg = manual_flg;
    }

    /**
     * Returns the same static CREATOR instance the framework uses.
     */
    public static Creator<StepHistoryDto> getCREATOR() {
        return CREATOR;
    }

    public StepHistoryDto() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them. The constructor is
     * protected, so code outside the package and subclasses goes through CREATOR.
     */
    protected StepHistoryDto(Parcel in) {
        date = in.readString();
        step = in.readString();
        manual_flg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(date);
        parcel.writeString(step);
        parcel.writeString(manual_flg);
    }

    public static final Parcelable.Creator<StepHistoryDto> CREATOR = new Parcelable.Creator<StepHistoryDto>() {
        @Override
        public StepHistoryDto createFromParcel(Parcel in) {
            return new StepHistoryDto(in);
        }

        @Override
        public StepHistoryDto[] newArray(int size) {
            return new StepHistoryDto[size];
        }
    };
}
