// Stand-in for Google WebRTC's org.webrtc.EglBase (no EGL here): hands out one context object, draws nothing.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }
}
