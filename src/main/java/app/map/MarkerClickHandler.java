/*
 * Links one created marker to a source object. b() passes the marker to dispatcher.g0. a() and c()
 * pass null to g0 instead, and then send transaction 1 to the marker's remote object using a
 * parcel taken from N(). The four callbacks are kept in mutable fields, and both handles start as
 * null.
 */
package app.map;

import android.os.RemoteException;

public final class MarkerClickHandler implements ok.i0 {
    public final b3.t_2 map;
    public final jg.d_2 marker;
    public final ak.z_2 dispatcher;
    public bn.c_2 onMarkerClick;
    public bn.c_2 onInfoWindowClick;
    public bn.c_2 onInfoWindowClose;
    public bn.c_2 onInfoWindowLongClick;
    public bn.f_2 infoWindowHandle;
    public bn.f_2 markerHandle;

    @Override
    public final void a() {
        // Runs before the remote call, so the source has already been set to null when a
        // RemoteException is thrown.
        dispatcher.g0(null);
        try {
            bg.a_2 remote = (zf.a_2)marker.a;
            remote.P(remote.N(), 1);
        } catch(RemoteException remoteException) {
            // a() declares no checked exceptions, so the RemoteException is wrapped in h0_2 and
            // rethrown.
            throw new androidx.fragment.app.h0_2(remoteException);
        }
    }

    @Override
    public final void b() {
        dispatcher.g0(marker);
    }

    @Override
    public final void c() {
        // Follows the same two steps as a(), in the same order.
        dispatcher.g0(null);
        try {
            bg.a_2 remote = (zf.a_2)marker.a;
            remote.P(remote.N(), 1);
        } catch(RemoteException remoteException) {
            throw new androidx.fragment.app.h0_2(remoteException);
        }
    }

    public MarkerClickHandler(b3.t_2 map, jg.d_2 marker, ak.z_2 dispatcher, bn.c_2 onMarkerClick, bn.c_2 onInfoWindowClick, bn.c_2 onInfoWindowClose, bn.c_2 onInfoWindowLongClick) {
        super();
        cn.k.e(onMarkerClick, "onMarkerClick");
        cn.k.e(onInfoWindowClick, "onInfoWindowClick");
        cn.k.e(onInfoWindowClose, "onInfoWindowClose");
        cn.k.e(onInfoWindowLongClick, "onInfoWindowLongClick");
        this.map = map;
        this.marker = marker;
        this.dispatcher = dispatcher;
        this.onMarkerClick = onMarkerClick;
        this.onInfoWindowClick = onInfoWindowClick;
        this.onInfoWindowClose = onInfoWindowClose;
        this.onInfoWindowLongClick = onInfoWindowLongClick;
        this.infoWindowHandle = null;
        this.markerHandle = null;
    }
}
