/*
 * Pair of callbacks that give implementers an AnalyticsTracker on attach and on detach.
 */
package app.listener;

import tracking.AnalyticsTracker;

public interface FrameListener {

    public void onAttach(AnalyticsTracker analyticsTracker);

    public void onDetach(AnalyticsTracker analyticsTracker);

}
