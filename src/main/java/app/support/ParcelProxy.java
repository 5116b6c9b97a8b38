/*
 * Binder proxy that sends a callback and bounds in one transaction with code 1 and reads back an
 * array of ResultItem.
 */
package app.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import wrapper.RemoteObject;

public final class ParcelProxy extends RemoteProxy {

    public ParcelProxy(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }


    public final ResultItem[] fetchResults(RemoteObject callback, ParcelableBounds bounds) throws RemoteException {
        Parcel data = newRequestParcel();
        int loaded = ParcelSupport.marker;
        data.writeStrongBinder(callback);
        // The 1 written before the bounds marks a non-null parcelable, and the write order must
        // match what the remote side reads.
        data.writeInt(1);
        bounds.writeToParcel(data, 0);
        Parcel reply = transactAndRead(data, 0x1);
        ResultItem[] rects = reply.createTypedArray(ResultItem.CREATOR);
        // The reply is recycled only after the typed array has been created from it.
        reply.recycle();
        return rects;
    }
}
