/*
 * Binder interface with one callback that receives a `ServiceResponse` and may throw
 * RemoteException across processes.
 */
package app.analytics;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    void onResult(ServiceResponse response) throws RemoteException;
}
