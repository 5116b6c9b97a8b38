// Stand-in for Play services maps' BitmapDescriptorFactory (the real one needs Google Play services): wraps the bitmap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        // Works without the maps initialization the real factory needs first.
        return new BitmapDescriptor(ObjectWrapper.wrap(bitmap));
    }
}
