// Stand-in for the QQ Music open API's AIDL result callback (QQ Music SDK, not served; renamed
// here under qqmusicapi): the app implements Stub.onResult; the stand-in service never calls it.
package qqmusicapi;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface QQMusicApiCallback extends IInterface {

    void onResult(Bundle bundle) throws RemoteException;

    abstract class Stub extends android.os.Binder implements QQMusicApiCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
