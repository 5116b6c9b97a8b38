/*
 * Wraps an IBinder so that detect can send a request and get back a detector object. detect writes
 * a strong binder and an options parcelable into the parcel from N, passes it with 1 to O, and
 * turns the binder read from the reply into a bg.d_2.
 */
package app.support;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeBarcodeDetectorProxy extends bg.a_2 implements bg.g_2 {
    public NativeBarcodeDetectorProxy(IBinder iBinder, String descriptor, int flags) {
        super(iBinder, descriptor, flags);
    }

    public final bg.d_2 detect(sf.b_2 strongBinder, bg.c_2 barcodeDetectorOptions) throws RemoteException {
        Parcel parcelNewRequestParcel = N();
        int initMarker = bg.u_2.a;
        parcelNewRequestParcel.writeStrongBinder(strongBinder);
        // The 1 written ahead of the options marks a present parcelable, the usual layout before
        // writeToParcel.
        parcelNewRequestParcel.writeInt(1);
        barcodeDetectorOptions.writeToParcel(parcelNewRequestParcel, 0);
        Parcel parcelTransactAndRead = O(parcelNewRequestParcel, 1);
        IBinder detectorBinder = parcelTransactAndRead.readStrongBinder();
        bg.d_2 detector;
        // A null binder yields a null result. A local object from queryLocalInterface that is a
        // bg.d_2 is returned as is; any other binder is wrapped in a new bg.d_2 with the same
        // descriptor string.
        if (detectorBinder == null) {
            detector = null;
        } else {
            IInterface localInterface = detectorBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (localInterface instanceof bg.d_2) {
                detector = (bg.d_2) localInterface;
            } else {
                detector = new bg.d_2(detectorBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 0);
            }
        }
        // The reply is recycled only after its binder has been read, and the result never refers
        // to the parcel itself.
        parcelTransactAndRead.recycle();
        return detector;
    }
}
