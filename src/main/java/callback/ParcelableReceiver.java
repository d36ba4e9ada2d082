/*
 * Declares one callback that accepts an Android Parcelable value.
 */
package callback;

import android.os.Parcelable;

public interface ParcelableReceiver {
    void receive(Parcelable data);
}
