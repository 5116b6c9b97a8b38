/*
 * Base Binder that routes incoming transactions by its final kind field. Every kind attaches this
 * object for descriptor and returns itself from asBinder. onTransact lets Binder try codes above
 * LAST_CALL_TRANSACTION and checks the interface token on lower codes. It then calls handlePrimary
 * for kind 1, handleSecondary for kinds 2 and 4, and handleParcelOnly for kind 3; other kinds get
 * only Binder's own handling.
 */
package app.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StubBinder extends Binder implements IInterface {
    /**
     * All branches make the same attachInterface call, so kind affects only dispatch;
     * queryLocalInterface(descriptor) on this binder returns this object.
     */
    public StubBinder(final String descriptor, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 2: {
                this.attachInterface(this, descriptor);
                return;
            }
            case 3: {
                this.attachInterface(this, descriptor);
                return;
            }
            case 4: {
                this.attachInterface(this, descriptor);
                return;
            }
            default: {
                this.attachInterface(this, descriptor);
                return;
            }
        }
    }

    /**
     * Default for kinds 2 and 4 reports every code as unhandled; subclasses of those kinds
     * override it to accept calls.
     */
    public boolean handleSecondary(final int code, final Parcel data, final Parcel reply) {
        return false;
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        switch (this.kind) {
            default: {
                return super.onTransact(code, data, reply, flags);
            }
            case 1: {
                // Binder gets first refusal on codes above LAST_CALL_TRANSACTION. If it does not
                // claim them, they still reach the handler, with no interface check.
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                }
                else {
                    // enforceInterface throws SecurityException when the parcel's interface token
                    // differs from this binder's descriptor, so handlers see only matching parcels
                    // for ordinary codes.
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.handlePrimary(code, data, reply);
            }
            case 2: {
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                }
                else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.handleSecondary(code, data, reply);
            }
            case 4: {
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                }
                else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.handleSecondary(code, data, reply);
            }
            case 3: {
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                }
                else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                // Kind 3 passes data then code and never receives reply, so it has no way to write
                // a result.
                return this.handleParcelOnly(data, code);
            }
        }
    }

    public abstract boolean handleParcelOnly(final Parcel data, final int code);

    public abstract boolean handlePrimary(final int code, final Parcel data, final Parcel reply);

    @Override
    public IBinder asBinder() {
        switch (this.kind) {
            default: {
                return this;
            }
            case 1: {
                return this;
            }
            case 2: {
                return this;
            }
            case 3: {
                return this;
            }
            case 4: {
                return this;
            }
        }
    }

    /**
     * Assigned once in the constructor. Values 1 to 4 select a handler in onTransact; any other
     * value leaves handling to Binder.
     */
    public final int kind;
}
