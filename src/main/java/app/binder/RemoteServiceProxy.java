/*
 * Base for client-side Binder proxies: obtainRequest starts a parcel stamped with the interface
 * descriptor, callers write arguments into it, and transact sends it under a code and returns the
 * reply once any exception the remote side wrote has been rethrown. The caller owns the returned
 * reply and must recycle it.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    // Sends the request and returns the reply; the request parcel is always recycled.
    public final Parcel transact(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call that waits for the reply.
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // A RuntimeException, including one rethrown by readException, recycles the reply
            // before propagating.
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
