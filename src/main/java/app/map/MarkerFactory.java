/*
 * Creates a map marker when a() is invoked. It fills a jg.e_2 options object from the stored
 * title, alpha, packed anchors, icon and draggable flag, plus the current position read from
 * latLngSource. It then sends the options to the map's remote object and wraps the returned marker
 * in a MarkerClickHandler together with the four callbacks. A missing map, map object or returned
 * marker ends in IllegalStateException; a missing position ends in IllegalArgumentException.
 */
package app.map;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.compose.runtime.p1_2;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerFactory implements bn.a_2 {
    public final ok.p_2 map;
    public final b3.t_2 mapDelegate;
    public final ak.z_2 latLngSource;
    public final bn.c_2 onMarkerClick;
    public final bn.c_2 onInfoWindowClick;
    public final bn.c_2 onInfoWindowClose;
    public final bn.c_2 onInfoWindowLongClick;
    public final String title;
    public final float alpha;
    public final long anchor;
    public final jg.b_2 icon;
    public final long infoWindowAnchor;
    public final boolean draggable;

    @Override
    public final Object a() {
        ok.p_2 map = this.map;
        if(map != null) {
            hg.a_2 googleMap = map.X;
            if(googleMap != null) {
                jg.e_2 options = new jg.e_2();
                // Defaults are written first, but X, Y, s0, t0, u0, v0 and w0 are all assigned
                // again below, so only the later values reach the remote call; z0 keeps 0.
                options.X = 0.5f;
                options.Y = 1.0f;
                options.s0 = true;
                options.t0 = false;
                options.u0 = 0.0F;
                options.v0 = 0.5F;
                options.w0 = 0.0F;
                options.z0 = 0;
                options.C0 = title;
                options.x0 = alpha;
                // each packed long holds two floats: the high 32 bits, then the low 32 bits
                long anchor = this.anchor;
                // The mask 4294967295L is 0xFFFFFFFF. For example, 0x3F0000003F800000L yields X =
                // intBitsToFloat(0x3F000000) = 0.5f and Y = intBitsToFloat(0x3F800000) = 1.0f.
                options.X = Float.intBitsToFloat((int) (anchor >> 32));
                options.Y = Float.intBitsToFloat((int) (anchor & 4294967295L));
                options.Z = false;
                options.t0 = false;
                options.O = icon;
                long infoWindowAnchor = this.infoWindowAnchor;
                options.v0 = Float.intBitsToFloat((int) (infoWindowAnchor >> 32));
                options.w0 = Float.intBitsToFloat((int) (infoWindowAnchor & 4294967295L));
                ak.z_2 latLngSource = this.latLngSource;
                LatLng latLng = (LatLng) ((p1_2)latLngSource.s).getValue();
                // The position is checked before any remote call, so no marker is created without
                // one.
                if(latLng == null) {
                    throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                } else {
                    options.s = latLng;
                    options.u0 = 0.0F;
                    options.B = null;
                    options.A = null;
                    options.s0 = draggable;
                    options.y0 = 0.0F;
                    jg.d_2 marker;
                    try {
                        bg.a_2 remote = googleMap.a;
                        Parcel parcel = remote.N();
                        // The options are written into the outgoing parcel and sent as transaction
                        // 11. e returns a reply parcel, whose strong binder is wrapped as the
                        // marker delegate before the reply is recycled.
                        zf.f_2.c(parcel, options);
                        parcel = remote.e(parcel, 11);
                        zf.c_2 delegate = zf.b_2.P(parcel.readStrongBinder());
                        parcel.recycle();
                        // Marker stays null when no delegate binder comes back, which falls
                        // through to the "Error adding marker" exception.
                        marker = null;
                        if(delegate != null) {
                            // B0 is not assigned here, so whatever value it has when the jg.e_2
                            // constructor finishes decides between the jg.a_2 and jg.d_2 wrappers.
                            if(options.B0 == 1) {
                                marker = new jg.a_2(delegate);
                            } else {
                                marker = new jg.d_2(delegate);
                            }
                        }
                    } catch(RemoteException remoteException) {
                        throw new androidx.fragment.app.h0_2(remoteException);
                    }

                    if(marker != null) {
                        marker.c(null);
                        return new MarkerClickHandler(mapDelegate, marker, latLngSource, onMarkerClick, onInfoWindowClick, onInfoWindowClose, onInfoWindowLongClick);
                    }
                }
            }
        }

        // Reached when map is null, its X is null, or no marker was returned.
        throw new IllegalStateException("Error adding marker");
    }

    public MarkerFactory(ok.p_2 map, b3.t_2 mapDelegate, ak.z_2 latLngSource, bn.c_2 onMarkerClick, bn.c_2 onInfoWindowClick, bn.c_2 onInfoWindowClose, bn.c_2 onInfoWindowLongClick, String title, float alpha, long anchor, jg.b_2 icon, long infoWindowAnchor, boolean draggable) {
        this.map = map;
        this.mapDelegate = mapDelegate;
        this.latLngSource = latLngSource;
        this.onMarkerClick = onMarkerClick;
        this.onInfoWindowClick = onInfoWindowClick;
        this.onInfoWindowClose = onInfoWindowClose;
        this.onInfoWindowLongClick = onInfoWindowLongClick;
        this.title = title;
        this.alpha = alpha;
        this.anchor = anchor;
        this.icon = icon;
        this.infoWindowAnchor = infoWindowAnchor;
        this.draggable = draggable;
    }
}
