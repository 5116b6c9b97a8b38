/*
 * Base for Binder client proxies that hold a remote IBinder, an interface descriptor and a
 * proxyType number. newRequestParcel returns a parcel with the descriptor written as its interface
 * token; a subclass adds arguments and passes it with a transaction code to a transact helper.
 * Every helper recycles the request whether or not the call succeeds, so a request must not be
 * reused once sent. Helpers that return the reply leave reading and recycling it to the caller,
 * and recycle it themselves only when a RuntimeException escapes.
 */
package app.support;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
  /**
   * Selects branches in newRequestParcel, transactDiscardReply and asBinder, and within each of
   * those methods every branch does the same work.
   */
  public final int proxyType;
  public final String descriptor;
  public final IBinder remote;

  public RemoteProxy(IBinder remote, String descriptor, int proxyType) {
    this.proxyType = proxyType;
    this.remote = remote;
    this.descriptor = descriptor;
  }

  /**
   * readException rethrows an exception that the remote side wrote into the reply. Any Throwable,
   * checked RemoteException included, leaves through sneakyThrow, so no throws clause is needed.
   */
  public Parcel transactChecked(Parcel request, int code) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        remote.transact(code, request, reply, 0);
        reply.readException();
        return reply;
      } catch (RuntimeException e) {
        reply.recycle();
        throw e;
      } finally {
        request.recycle();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public Parcel newRequestParcel() {
    switch (this.proxyType) {
      case 0:
        Parcel request0 = Parcel.obtain();
        request0.writeInterfaceToken(this.descriptor);
        return request0;
      case 1:
        Parcel request1 = Parcel.obtain();
        request1.writeInterfaceToken(this.descriptor);
        return request1;
      case 3:
        Parcel request3 = Parcel.obtain();
        request3.writeInterfaceToken(this.descriptor);
        return request3;
      default:
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }
  }

  /**
   * Same steps as transactChecked, but RemoteException is declared instead of rethrown unchecked.
   * callReply and invokeReply repeat this body.
   */
  public Parcel transactAndRead(Parcel request, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.remote.transact(code, request, reply, 0);
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      request.recycle();
    }
  }

  /**
   * Request and reply are both recycled in finally, so nothing of the reply outlives the call. An
   * exception read from the reply still propagates unchecked.
   */
  public void transactDiscardReply(Parcel request, int code) {
    try {
      switch (this.proxyType) {
        case 0:
          Parcel reply2 = Parcel.obtain();
          try {
            this.remote.transact(code, request, reply2, 0);
            reply2.readException();
            return;
          } finally {
            request.recycle();
            reply2.recycle();
          }
        case 1:
          Parcel reply3 = Parcel.obtain();
          try {
            this.remote.transact(code, request, reply3, 0);
            reply3.readException();
            return;
          } finally {
            request.recycle();
            reply3.recycle();
          }
        case 4:
          Parcel reply4 = Parcel.obtain();
          try {
            this.remote.transact(code, request, reply4, 0);
            reply4.readException();
            return;
          } finally {
            request.recycle();
            reply4.recycle();
          }
        default:
          Parcel reply = Parcel.obtain();
          try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
            return;
          } finally {
            request.recycle();
            reply.recycle();
          }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final IBinder asBinder() {
    switch (this.proxyType) {
      case 0:
        return this.remote;
      case 1:
        return this.remote;
      case 2:
        return this.remote;
      case 3:
        return this.remote;
      case 4:
        return this.remote;
      default:
        return this.remote;
    }
  }

  public Parcel callReply(Parcel request, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.remote.transact(code, request, reply, 0);
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      request.recycle();
    }
  }

  public Parcel invokeReply(Parcel request, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.remote.transact(code, request, reply, 0);
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      request.recycle();
    }
  }

  /**
   * FLAG_ONEWAY makes the call one-way, so no reply parcel is passed and no remote exception can be
   * read back; the code is fixed at 2.
   */
  public void transactOneWay(Parcel request) throws RemoteException {
    try {
      this.remote.transact(2, request, null, IBinder.FLAG_ONEWAY);
    } finally {
      request.recycle();
    }
  }

  /**
   * Counterpart of transactDiscardReply that declares RemoteException instead of rethrowing
   * unchecked.
   */
  public void transactVoid(Parcel request, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.remote.transact(code, request, reply, 0);
      reply.readException();
    } finally {
      request.recycle();
      reply.recycle();
    }
  }

  // Rethrows any throwable unchecked, so callers need not declare RemoteException.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
