// Stand-in for the native library "zenlevik" behind io.zenlevik.Peer.Room, as a Robolectric shadow: the room opens at once with no other peer in it.
package stubnative;

import io.zenlevik.Peer.Peer;
import io.zenlevik.Peer.Room;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(value = Room.class, isInAndroidSdk = false)
public class ShadowRoom {
    private Object listener;
    private String roomName;

    @Implementation
    protected void nativeInitialize(Peer peer, @ClassName("io.zenlevik.Peer.Room$NativeRoomEventListener") Object listener) {
        this.listener = listener;
        roomName = ((ShadowPeer) Shadow.extract(peer)).joiningRoom;
        ShadowPeer.call(listener, "onOpen", roomName);
    }

    /** Data sent to the room reaches no one: there is no other peer. */
    @Implementation
    protected void nativeSend(String data) {
    }

    void closed() {
        ShadowPeer.call(listener, "onClose", roomName);
    }
}
