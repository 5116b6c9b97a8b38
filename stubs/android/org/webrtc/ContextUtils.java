// Stand-in for Google WebRTC's org.webrtc.ContextUtils: keeps the application context.
package org.webrtc;

import android.content.Context;

public class ContextUtils {
    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
