// Stand-in for the QQ Music open API's AIDL interface (the QQ Music app's service; its SDK is not
// served by any registry, renamed here under qqmusicapi). No QQ Music app runs here: the proxy
// answers every call with a RemoteException, as a dead remote service does.
package qqmusicapi;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface QQMusicApi extends IInterface {

    Bundle execute(String action, Bundle params) throws RemoteException;

    void executeAsync(String action, Bundle params, QQMusicApiCallback callback) throws RemoteException;

    abstract class Stub extends android.os.Binder implements QQMusicApi {

        public static QQMusicApi asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            return new QQMusicApi() {
                @Override
                public Bundle execute(String action, Bundle params) throws RemoteException {
                    throw new RemoteException("QQ Music service not available: " + action);
                }

                @Override
                public void executeAsync(String action, Bundle params, QQMusicApiCallback callback) throws RemoteException {
                    throw new RemoteException("QQ Music service not available: " + action);
                }

                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
