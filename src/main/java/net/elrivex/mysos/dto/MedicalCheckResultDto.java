/*
 * Holds a medical check result for a user as an int id plus five numbered picture and comment
 * string pairs. The constructor calls init, so a new instance has id 0 and every string set to ""
 * rather than null. init can be called again later to reset an existing instance to that same
 * blank state.
 */
package net.elrivex.mysos.dto;

public class MedicalCheckResultDto {

    private int id;
    private String userId;
    private String picture1;
    private String comment1;
    private String picture2;
    private String comment2;
    private String picture3;
    private String comment3;
    private String picture4;
    private String comment4;
    private String picture5;
    private String comment5;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPicture1() {
        return picture1;
    }

    public void setPicture1(String picture1) {
        this.picture1 = picture1;
    }

    public String getComment1() {
        return comment1;
    }

    public void setComment1(String comment1) {
        this.comment1 = comment1;
    }

    public String getPicture2() {
        return picture2;
    }

    public void setPicture2(String picture2) {
        this.picture2 = picture2;
    }

    public String getComment2() {
        return comment2;
    }

    public void setComment2(String comment2) {
        this.comment2 = comment2;
    }

    public String getPicture3() {
        return picture3;
    }

    public void setPicture3(String picture3) {
        this.picture3 = picture3;
    }

    public String getComment3() {
        return comment3;
    }

    public void setComment3(String comment3) {
        this.comment3 = comment3;
    }

    public String getPicture4() {
        return picture4;
    }

    public void setPicture4(String picture4) {
        this.picture4 = picture4;
    }

    public String getComment4() {
        return comment4;
    }

    public void setComment4(String comment4) {
        this.comment4 = comment4;
    }

    public String getPicture5() {
        return picture5;
    }

    public void setPicture5(String picture5) {
        this.picture5 = picture5;
    }

    public String getComment5() {
        return comment5;
    }

    public void setComment5(String comment5) {
        this.comment5 = comment5;
    }

    /**
     * Resets every field, not only the unset ones; any data already stored is lost.
     */
    public void init() {
        id = 0;
        userId = "";
        picture1 = "";
        comment1 = "";
        picture2 = "";
        comment2 = "";
        picture3 = "";
        comment3 = "";
        picture4 = "";
        comment4 = "";
        picture5 = "";
        comment5 = "";
    }

    /**
     * Calling init here means the getters never return null unless a setter is passed null.
     */
    public MedicalCheckResultDto() {
        init();
    }
}
