/*
 * Holds one shared function object, SET_MY_LOCATION_LISTENER, that takes a map object and a
 * listener and sends transaction 37 to the map's remote object. The binder it sends is either the
 * wrapped listener or null. A RemoteException is rethrown as h0_2; otherwise the call returns
 * mm.b0_2.a.
 */
package app.map;

import android.os.Parcel;
import android.os.RemoteException;

public final class MyLocationListenerSetter extends cn.i_2 implements bn.e_2 {
    /**
     * Arity 2 matches the two parameters of k; the owner class, name and signature strings go to
     * the cn.i_2 superclass.
     */
    public static final MyLocationListenerSetter SET_MY_LOCATION_LISTENER = new MyLocationListenerSetter(2, hg.a_2.class, "setOnMyLocationButtonClickListener", "setOnMyLocationButtonClickListener(Lcom/google/android/gms/maps/GoogleMap$OnMyLocationButtonClickListener;)V", 0);

    @Override
    public final Object k(Object p1, Object p2) {
        hg.a_2 googleMap = (hg.a_2)p1;
        ok.v_2 listener = (ok.v_2)p2;
        cn.k.e(googleMap, "p0");
        bg.a_2 remote = googleMap.a;
        try {
            // transaction 37 registers the listener; a null binder clears it
            if(listener == null) {
                Parcel parcel = remote.N();
                zf.f_2.d(parcel, null);
                remote.P(parcel, 37);
            } else {
                // A non-null listener is wrapped in hg.e_2 before it is written into the parcel.
                hg.e_2 listenerWrapper = new hg.e_2(listener);
                Parcel parcel = remote.N();
                zf.f_2.d(parcel, listenerWrapper);
                remote.P(parcel, 37);
            }
        } catch(RemoteException remoteException) {
            throw new androidx.fragment.app.h0_2(remoteException);
        }

        return mm.b0_2.a;
    }

    public MyLocationListenerSetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
