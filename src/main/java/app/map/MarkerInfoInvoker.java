/*
 * Captures every argument of one marker call so that k can repeat the same j2_2.a call later. Only
 * p1 is supplied per invocation, cast to b3.v_2. The two packed longs, anchorU and anchorV, are
 * passed on unchanged.
 */
package app.map;

import app.support.j2_2;

public final class MarkerInfoInvoker implements bn.e_2 {
    public final Object[] args;
    public final ak.z_2 latLngSource;
    public final String title;
    public final float alpha;
    public final long anchorU;
    public final long anchorV;
    public final boolean draggable;
    public final bn.c_2 onMarkerClick;
    public final bn.c_2 onInfoWindowClick;
    public final bn.c_2 onInfoWindowClose;
    public final bn.c_2 onInfoWindowLongClick;
    public final j3.e_2 iconFactory;

    @Override
    public final Object k(Object p1, Object p2) {
        ((Integer)p2).intValue();
        // Passes the stored fields in constructor order, then p1 as the b3.v_2 argument, then the
        // value of b3.w_2.H(1).
        j2_2.a(args, latLngSource, title, alpha, anchorU, anchorV, draggable, onMarkerClick, onInfoWindowClick, onInfoWindowClose, onInfoWindowLongClick, iconFactory, (b3.v_2)p1, b3.w_2.H(1));
        // Every call returns the same shared mm.b0_2.a value, whatever the arguments.
        return mm.b0_2.a;
    }

    public MarkerInfoInvoker(Object[] args, ak.z_2 latLngSource, String title, float alpha, long anchorU, long anchorV, boolean draggable, bn.c_2 onMarkerClick, bn.c_2 onInfoWindowClick, bn.c_2 onInfoWindowClose, bn.c_2 onInfoWindowLongClick, j3.e_2 iconFactory, int changed) {
        this.args = args;
        this.latLngSource = latLngSource;
        this.title = title;
        this.alpha = alpha;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.onMarkerClick = onMarkerClick;
        this.onInfoWindowClick = onInfoWindowClick;
        this.onInfoWindowClose = onInfoWindowClose;
        this.onInfoWindowLongClick = onInfoWindowLongClick;
        this.iconFactory = iconFactory;
    }
}
