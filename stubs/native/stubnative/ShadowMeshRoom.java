// Stand-in for the native library "zenlevik" behind io.zenlevik.Peer.MeshRoom, as a Robolectric shadow.
package stubnative;

import io.zenlevik.Peer.MeshRoom;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = MeshRoom.class, isInAndroidSdk = false)
public class ShadowMeshRoom extends ShadowRoom {
    @Implementation
    protected void nativeClose() {
        closed();
    }
}
