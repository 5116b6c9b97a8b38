/*
 * Holds the text, list items, cancel flag and callbacks needed to build one dialog, so a caller
 * can fill it in through setters and the dialog code can read it back through getters. Each button
 * label and the list items are set together with their click listener in one call, so text and
 * handler stay paired. The class is Serializable, but all four listeners are transient: after a
 * serialize and deserialize round trip only the strings, the items array and the cancel flag come
 * back, and every listener getter returns null until it is set again.
 */
package net.elrivex.mysos.dialog.data;

import android.content.DialogInterface;

import java.io.Serializable;

public class DialogData implements Serializable {

    /**
     * Fixed so that serialized instances still match the class after edits; changing it makes
     * older serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1723394910483430329L;

    private String title;
    private String message;
    private String positiveLabel;
    private String negativeLabel;
    private String[] items;
    /**
     * Defaults to false when not set; it is serialized, unlike the listeners below.
     */
    private boolean isCanceled;
    /**
     * Transient because listener objects are generally not Serializable; these four fields are
     * skipped by serialization and read back as null.
     */
    private transient DialogInterface.OnClickListener positiveListener;
    private transient DialogInterface.OnClickListener negativeListener;
    private transient DialogInterface.OnClickListener itemListener;
    private transient DialogInterface.OnDismissListener dismissListener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPositiveLabel() {
        return positiveLabel;
    }

    /**
     * Replaces both the label and its listener at once; passing a null listener stores null.
     */
    public void setPositiveLabel(String positiveLabel, final DialogInterface.OnClickListener controller) {
        this.positiveLabel = positiveLabel;
        positiveListener = controller;
    }

    public DialogInterface.OnClickListener getPositiveListener() {
        return positiveListener;
    }

    public String getNegativeLabel() {
        return negativeLabel;
    }

    public void setNegativeLabel(String negativeLabel, final DialogInterface.OnClickListener controller) {
        this.negativeLabel = negativeLabel;
        negativeListener = controller;
    }

    public DialogInterface.OnClickListener getNegativeListener() {
        return negativeListener;
    }

    public String[] getItems() {
        return items;
    }

    /**
     * The listener is stored alongside the array and is meant to be called with the index of the
     * chosen entry in items.
     */
    public void setItems(String[] items, final DialogInterface.OnClickListener listener) {
        this.items = items;
        itemListener = listener;
    }

    public DialogInterface.OnClickListener getItemListener() {
        return itemListener;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean canceled) {
        isCanceled = canceled;
    }

    public DialogInterface.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Exposes the private serialVersionUID constant as a static value.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
