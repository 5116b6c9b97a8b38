// Stand-in for the native library "zenlevik" behind io.zenlevik.Peer.Peer, as a Robolectric shadow: no signalling server, so the peer opens at once and is alone.
package stubnative;

import android.content.Context;

import io.zenlevik.Peer.Peer;
import io.zenlevik.Peer.PeerOption;
import io.zenlevik.Peer.RoomOption;

import java.lang.reflect.Method;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;

@Implements(value = Peer.class, isInAndroidSdk = false)
public class ShadowPeer {
    private static long handles;
    private Object listener;
    private String peerId;
    /** Name of the room being joined, read by the Room made for it. */
    String joiningRoom;

    static synchronized long nextHandle() {
        return ++handles;
    }

    /** Calls a method of a native-side listener (a private type of the library). */
    static void call(Object listener, String method, Object... args) {
        for (Method m : listener.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                try {
                    m.setAccessible(true);
                    m.invoke(listener, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
        throw new IllegalStateException("no listener method " + method);
    }

    @Implementation
    protected static void nativeInitializeWebRTC(Context androidContext) {
    }

    @Implementation
    protected void nativeInitialize(@ClassName("io.zenlevik.Peer.Peer$NativePeerEventListener") Object listener, String id,
                                    PeerOption options, VideoEncoderFactory videoEncoderFactory, VideoDecoderFactory videoDecoderFactory) {
        this.listener = listener;
        peerId = id != null ? id : "peer" + nextHandle();
        call(listener, "onOpen", peerId);
    }

    @Implementation
    protected String nativeGetPeerId() {
        return peerId;
    }

    @Implementation
    protected void nativeDisconnect() {
        call(listener, "onDisconnected", peerId);
    }

    @Implementation
    protected void nativeReconnect() {
        call(listener, "onOpen", peerId);
    }

    @Implementation
    protected void nativeDestroy() {
        call(listener, "onClose");
    }

    @Implementation
    protected void nativeListAllPeers() {
        call(listener, "onListAllPeers", (Object) new String[]{peerId});
    }

    @Implementation
    protected void nativeFetchPeerExists(String remoteId) {
        call(listener, "onFetchPeerExists", peerId.equals(remoteId));
    }

    @Implementation
    protected long nativeJoinMeshRoom(String roomId, RoomOption options) {
        joiningRoom = roomId;
        return nextHandle();
    }

    @Implementation
    protected long nativeJoinSFURoom(String roomId, RoomOption options) {
        joiningRoom = roomId;
        return nextHandle();
    }

    // nativeConnect and nativeCall are left to the default (0): no other peer can be reached, so
    // Peer.connect and Peer.call return null.

    @Implementation
    protected long nativeGetUserMedia(Context androidContext, io.zenlevik.Peer.Browser.MediaConstraints constraints,
                                      org.webrtc.SurfaceTextureHelper openGlHelper, org.webrtc.VideoCapturer videoCapturer) {
        return nextHandle();
    }
}
