// Stand-in for the native library "zenlevik" behind io.zenlevik.Peer.SFURoom, as a Robolectric shadow.
package stubnative;

import io.zenlevik.Peer.SFURoom;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = SFURoom.class, isInAndroidSdk = false)
public class ShadowSFURoom extends ShadowRoom {
    @Implementation
    protected void nativeClose() {
        closed();
    }
}
