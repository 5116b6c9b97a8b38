/*
 * Holds one imaging study summary (clinic id and name, study instance UID, study date, modality,
 * patient age, body part and image count) and passes it between components as a Parcelable. Every
 * field is a String, including the age and the image count, so callers must parse them when they
 * need numbers. Only modality has a setter. The only constructor takes a Parcel, so the other
 * values are set either from a Parcel or by code that fills fields directly.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class DicomDto implements Parcelable {

    private String clinicid;
    private String clinicname;
    private String studyInstanceUID;
    private String studyDate;
    private String modality;
    private String patientsAge;
    private String bodyPartExamined;
    private String numberOfImages;

    public String getClinicid() {
        return clinicid;
    }

    public String getClinicname() {
        return clinicname;
    }

    public String getStudyInstanceUID() {
        return studyInstanceUID;
    }

    public String getStudyDate() {
        return studyDate;
    }

    public String getModality() {
        return modality;
    }

    /**
     * The only mutator, so modality can be changed after the object is built while the other
     * fields stay as read.
     */
    public void setModality(String m) {
        modality = m;
    }

    public String getPatientsAge() {
        return patientsAge;
    }

    public String getBodyPartExamined() {
        return bodyPartExamined;
    }

    public String getNumberOfImages() {
        return numberOfImages;
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel writes them; any added field must
     * be inserted at the same position in both methods.
     */
    protected DicomDto(Parcel in) {
        clinicid = in.readString();
        clinicname = in.readString();
        studyInstanceUID = in.readString();
        studyDate = in.readString();
        modality = in.readString();
        patientsAge = in.readString();
        bodyPartExamined = in.readString();
        numberOfImages = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clinicid);
        dest.writeString(clinicname);
        dest.writeString(studyInstanceUID);
        dest.writeString(studyDate);
        dest.writeString(modality);
        dest.writeString(patientsAge);
        dest.writeString(bodyPartExamined);
        dest.writeString(numberOfImages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable factory used by the framework to rebuild a DicomDto and to allocate typed arrays.
     */
    public static final Creator<DicomDto> CREATOR = new Creator<DicomDto>() {
        @Override
        public DicomDto createFromParcel(Parcel in) {
            return new DicomDto(in);
        }

        @Override
        public DicomDto[] newArray(int size) {
            return new DicomDto[size];
        }
    };
}
