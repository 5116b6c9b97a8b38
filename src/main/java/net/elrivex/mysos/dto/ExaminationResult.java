/*
 * Plain holder for one examination course in the result list, with getters and setters only.
 */
package net.elrivex.mysos.dto;

/**
 * One examination course in the result list. manualflg "0" marks data from outside the app;
 * mynaflg "1" marks data imported from the national portal.
 */
public class ExaminationResult {
    private String clinic;
    private String name;
    private String date;
    /**
     * Kept as the string received; nothing here computes it from date.
     */
    private String age;
    /**
     * Both flags are strings, so null or any other unexpected value matches neither the "0"
     * meaning nor the "1" meaning.
     */
    private String manualflg;
    private String mynaflg;

    public String getClinic() {
        return clinic;
    }

    public void setClinic(String clinic) {
        this.clinic = clinic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getManualflg() {
        return manualflg;
    }

    public void setManualflg(String manualflg) {
        this.manualflg = manualflg;
    }

    public String getMynaflg() {
        return mynaflg;
    }

    public void setMynaflg(String mynaflg) {
        this.mynaflg = mynaflg;
    }
}
