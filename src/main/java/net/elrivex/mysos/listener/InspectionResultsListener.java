/*
 * Called after inspection data is posted, receiving the ecode string.
 */
package net.elrivex.mysos.listener;

public interface InspectionResultsListener {

    public void onFinishPostInspectionData(String ecode);
}
