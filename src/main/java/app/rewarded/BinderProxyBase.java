package app.rewarded;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of a binder proxy: writes the interface token and transacts on the remote binder.
 */
public class BinderProxyBase {
    private final IBinder remote;
    private final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** A Parcel with the interface token written. */
    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Transacts data under code and returns the reply after its exception header. */
    public Parcel transactAndReadReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }
}
