/*
 * Receives the positive or negative answer from a location-setting confirmation dialog.
 */
package net.elrivex.mysos.listener;

public interface LocationSettingConfirmDialogListener {

    public void onLocationPositive();

    public void onLocationNegative();
}
