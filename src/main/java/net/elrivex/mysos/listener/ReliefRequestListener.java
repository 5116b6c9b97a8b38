/*
 * Supplies a page index and shows or closes the easy progress indicator.
 */
package net.elrivex.mysos.listener;

public interface ReliefRequestListener {

    public int onGetPageIndex();

    public void onShowEasyProgress();

    public void onCloseEasyProgress();
}
