/*
 * Implemented by the relief request host activity. Its fragments call it rather than reaching into
 * the activity's views.
 */
package net.elrivex.mysos.listener;

import net.elrivex.mysos.activity.ReliefRequestActivity;

/**
 * Lets a fragment of the relief request screen go back, hand its back-key and back-state handlers
 * to the host, and show or hide the host's tabs.
 */
public interface onFragmentInteractionListener {

    public void onPrevFragment();

    public void setBackKeyListener(ReliefRequestActivity.BackKeyListener listener);

    public void setBackStateListener(ReliefRequestActivity.BackStateListener listener);

    /**
     * true shows the tabs, false hides them.
     */
    public void setTabLayout(boolean bVisible);

    /**
     * Index of the currently selected tab.
     */
    public int getTabPosition();
}
