/*
 * Sends a list to a remote callback through a Binder proxy.
 */
package app.analytics;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.RemoteProxy;

import java.util.List;

public final class ListCallbackProxy extends RemoteProxy implements ConditionalPropertiesCallback {
    public ListCallbackProxy(IBinder binder, String name, int flags) {
        super(binder, name, flags);
    }

    @Override
    public final void sendTypedList(List list) throws RemoteException {
        Parcel parcel = newRequestParcel();
        parcel.writeTypedList(list);
        transactOneWay(parcel);
    }
}
