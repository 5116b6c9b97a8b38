// Stand-in for Google Analytics v4's com.google.android.gms.analytics.Tracker (not served): each hit goes to android.util.Log instead of the network.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private static final String TAG = "GAv4";
    private String screenName;

    Tracker() {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Log.i(TAG, "hit screen=" + screenName + " " + params);
    }
}
