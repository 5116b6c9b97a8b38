/*
 * Holds a medical check result as five numbered pairs of image data and comment strings plus a
 * viewType, all read and written through plain getters and setters. Although the class extends
 * BaseObservable, none of its setters notify, so data-bound views do not refresh when a field is
 * set.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class MedicalCheckResultItem extends BaseObservable implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable; changing it makes
     * their deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5341206807313053589L;

    private int viewType;
    /**
     * The image strings are stored exactly as given; the class neither checks nor converts their
     * content.
     */
    private String imageData1;
    private String comment1;
    private String imageData2;
    private String comment2;
    private String imageData3;
    private String comment3;
    private String imageData4;
    private String comment4;
    private String imageData5;
    private String comment5;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getImageData1() {
        return imageData1;
    }

    public void setImageData1(String imageData1) {
        this.imageData1 = imageData1;
    }

    public String getComment1() {
        return comment1;
    }

    public void setComment1(String comment1) {
        this.comment1 = comment1;
    }

    public String getImageData2() {
        return imageData2;
    }

    public void setImageData2(String imageData2) {
        this.imageData2 = imageData2;
    }

    public String getComment2() {
        return comment2;
    }

    public void setComment2(String comment2) {
        this.comment2 = comment2;
    }

    public String getImageData3() {
        return imageData3;
    }

    public void setImageData3(String imageData3) {
        this.imageData3 = imageData3;
    }

    public String getComment3() {
        return comment3;
    }

    public void setComment3(String comment3) {
        this.comment3 = comment3;
    }

    public String getImageData4() {
        return imageData4;
    }

    public void setImageData4(String imageData4) {
        this.imageData4 = imageData4;
    }

    public String getComment4() {
        return comment4;
    }

    public void setComment4(String comment4) {
        this.comment4 = comment4;
    }

    public String getImageData5() {
        return imageData5;
    }

    public void setImageData5(String imageData5) {
        this.imageData5 = imageData5;
    }

    public String getComment5() {
        return comment5;
    }

    public void setComment5(String comment5) {
        this.comment5 = comment5;
    }

    /**
     * Sets viewType to 0 and all ten strings to empty, so pairs that are never filled read as
     * empty text instead of null; viewType starts at 0 here but at 1 in IllnessItem and
     * PrescriptionItem.
     */
    private void init() {
        viewType = 0;
        imageData1 = "";
        comment1 = "";
        imageData2 = "";
        comment2 = "";
        imageData3 = "";
        comment3 = "";
        imageData4 = "";
        comment4 = "";
        imageData5 = "";
        comment5 = "";
    }

    /**
     * This no-argument constructor is the only one, so every new instance passes through init.
     */
    public MedicalCheckResultItem(){
        init();
    }

}
