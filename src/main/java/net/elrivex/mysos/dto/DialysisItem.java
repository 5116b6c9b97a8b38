/*
 * Carries one name-value pair of a dialysis record together with an alignment code, and makes it
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. CREATOR is the static field Android uses to rebuild single instances and arrays.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One value of a dialysis record: item name, value, and alignment, the code for how the value is
 * aligned in the detail list ("0" start, "1" centre, "2" end). Filled by Gson from the dialysis
 * response and parcelled inside Dialysis.
 */
public class DialysisItem implements Parcelable {

    private String name;
    private String value;
    private String alignment;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAlignment() {
        return alignment;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    /**
     * No-argument constructor for code that fills the fields through the setters.
     */
    public DialysisItem() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected DialysisItem(Parcel in) {
        name = in.readString();
        value = in.readString();
        alignment = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read at the same position in the Parcel
        // constructor; otherwise every later value is read into the wrong field.
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(alignment);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<DialysisItem> CREATOR = new Creator<DialysisItem>() {
        @Override
        public DialysisItem createFromParcel(Parcel in) {
            return new DialysisItem(in);
        }

        @Override
        public DialysisItem[] newArray(int size) {
            return new DialysisItem[size];
        }
    };
}
