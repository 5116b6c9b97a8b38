/*
 * Holds an overall grade, a comment, per-item Grading results and Legend entries that explain each
 * grade, and passes them between components as a Parcelable. The two lists are written with
 * writeTypedList and rebuilt through the CREATOR fields of Grading and Legend, so those classes
 * must keep their own parcel formats in step with this one. The lists are public fields as well as
 * having getters and setters.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GradingData implements Parcelable {
    private String totalgrade;
    private String comment;

    /**
     * A null list stays null after a parcel round trip, because writeTypedList records its
     * absence.
     */
    public ArrayList<Grading> grading;
    public ArrayList<Legend> legend;

    public String getTotalgrade() {
        return totalgrade;
    }

    public void setTotalgrade(String totalgrade) {
        this.totalgrade = totalgrade;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public ArrayList<Grading> getGrading() {
        return grading;
    }

    public void setGrading(ArrayList<Grading> grading) {
        this.grading = grading;
    }

    public ArrayList<Legend> getLegend() {
        return legend;
    }

    public void setLegend(ArrayList<Legend> legend) {
        this.legend = legend;
    }

    /**
     * Reads totalgrade, comment, grading and legend, the same order writeToParcel uses.
     */
    protected GradingData(Parcel in) {
        totalgrade = in.readString();
        comment = in.readString();
        grading = in.createTypedArrayList(Grading.CREATOR);
        legend = in.createTypedArrayList(Legend.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalgrade);
        dest.writeString(comment);
        dest.writeTypedList(grading);
        dest.writeTypedList(legend);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable factory that rebuilds a GradingData through the protected constructor.
     */
    public static final Creator<GradingData> CREATOR = new Creator<GradingData>() {
        @Override
        public GradingData createFromParcel(Parcel in) {
            return new GradingData(in);
        }

        @Override
        public GradingData[] newArray(int size) {
            return new GradingData[size];
        }
    };
}
