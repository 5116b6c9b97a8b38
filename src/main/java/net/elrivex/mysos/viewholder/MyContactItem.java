/*
 * Stores one contact row as plain fields: a nullable Long contact id, a name, the relation as both
 * id and label, a send switch and two lists of strings. The setters store the list reference they
 * are given, so later changes made through either reference show in the item.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

/**
 * Row model for an emergency contact taken from the address book: the contact id, name, relation
 * (id and display text), phone numbers and mail addresses, and whether an SMS is sent to it.
 */
public class MyContactItem extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 4864790668167725997L;

    private int viewType;
    /**
     * A Long rather than a long, so it stays null until set, and unboxing it into a long before
     * then throws.
     */
    private Long contactid;
    private String name;
    private String relationId;
    private String relationStr;
    /**
     * False by default, so a new contact starts with sending off.
     */
    private boolean sendSwitch;
    /**
     * Serializing the item also writes these lists, so they must be Serializable implementations
     * such as ArrayList, or writing fails.
     */
    private List<String> phoneNumberList;
    private List<String> emailList;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public Long getContactid() {
        return contactid;
    }

    public void setContactid(Long contactid) {
        this.contactid = contactid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getRelationStr() {
        return relationStr;
    }

    public void setRelationStr(String relationStr) {
        this.relationStr = relationStr;
    }

    public boolean isSendSwitch() {
        return sendSwitch;
    }

    public void setSendSwitch(boolean sendSwitch) {
        this.sendSwitch = sendSwitch;
    }

    public List<String> getPhoneNumberList() {
        return phoneNumberList;
    }

    public void setPhoneNumberList(List<String> phoneNumberList) {
        this.phoneNumberList = phoneNumberList;
    }

    public List<String> getEmailList() {
        return emailList;
    }

    public void setEmailList(List<String> emailList) {
        this.emailList = emailList;
    }
}
