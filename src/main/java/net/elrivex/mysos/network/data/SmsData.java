/*
 * Plain holder of recipient numbers and message text. getPhoneList returns the stored list itself,
 * so changes made through it change this object.
 */
package net.elrivex.mysos.network.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The emergency SMS kept until the server has accepted the emergency call.
 */
public class SmsData implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompilation as long as
     * the fields stay compatible. ArrayList is used for the field so the whole object is
     * serializable.
     */
    private static final long serialVersionUID = 2315384761082634715L;

    private ArrayList<String> phoneList;
    private String smsMessage;

    public ArrayList<String> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(ArrayList<String> phoneList) {
        this.phoneList = phoneList;
    }

    public String getSmsMessage() {
        return smsMessage;
    }

    public void setSmsMessage(String smsMessage) {
        this.smsMessage = smsMessage;
    }
}
