/*
 * Wraps a binder-based identifier service behind a typed interface. asInterface returns the
 * same-process implementation when the binder offers one for the interface descriptor, and
 * otherwise wraps the binder in a proxy. The proxy's getOpenId writes the descriptor token and
 * three strings, makes a blocking transaction, rethrows any remote exception carried in the reply,
 * and reads back one string.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {
    public static abstract class OpenIdStub extends Binder implements OpenIdInterface {
        public static OpenIdInterface asInterface(IBinder iBinder) {
            // A null binder yields null, so callers must check the result.
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (localInterface == null || !(localInterface instanceof OpenIdInterface)) {
                return new OpenIdProxy(iBinder);
            }
            return (OpenIdInterface) localInterface;
        }

        public static class OpenIdProxy implements OpenIdInterface {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOpenId(String first, String second, String third) throws RemoteException {
                // Both parcels come from the shared pool, so the finally block returns them
                // whether the transaction succeeds or throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public OpenIdProxy(IBinder iBinder) {
                this.remote = iBinder;
            }
        }
    }
}
