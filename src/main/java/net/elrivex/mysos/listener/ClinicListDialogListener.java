/*
 * Reports which position in a clinic list dialog was clicked.
 */
package net.elrivex.mysos.listener;

public interface ClinicListDialogListener {

    public void onClinicListItemClick(int position);
}
