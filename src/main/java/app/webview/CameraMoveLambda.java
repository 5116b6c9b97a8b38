/*
 * Serves as a one-argument callback that moves a camera update scope straight to a fixed map
 * coordinate and returns the unit value. Every value of kind takes the same path, so the stored
 * coordinate alone decides the result.
 */
package app.webview;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.functions2.Transform1;
import camera.CameraUpdateScope;
import checks.Intrinsics;
import core.Unit;

public final class CameraMoveLambda implements Transform1 {
    /**
     * Set by the caller and switched on in apply, though case 0 and the default branch do the same
     * work.
     */
    public final int kind;
    public final LatLng position;

    public CameraMoveLambda(LatLng latLng, int i) {
        this.kind = i;
        this.position = latLng;
    }

    @Override // app.functions2.Transform1
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                CameraUpdateScope $this$rememberCameraPositionState = (CameraUpdateScope) obj;
                Intrinsics.checkNotNullParameter($this$rememberCameraPositionState, "$this$rememberCameraPositionState");
                // The stored coordinate becomes a camera position through CameraPosition.b and is
                // applied to the scope at once.
                $this$rememberCameraPositionState.moveCamera(CameraPosition.b(this.position));
                return Unit.INSTANCE;
            default:
                CameraUpdateScope $this$rememberCameraPositionState2 = (CameraUpdateScope) obj;
                Intrinsics.checkNotNullParameter($this$rememberCameraPositionState2, "$this$rememberCameraPositionState");
                $this$rememberCameraPositionState2.moveCamera(CameraPosition.b(this.position));
                return Unit.INSTANCE;
        }
    }
}
