/*
 * Declares a session host that is bound to a ViewModelProvider and LifecycleOwner, then connected
 * and released, and that exposes a token and session id, either of which may be null.
 */
package app.device2;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

public interface DeviceSessionHost {
    void bind(ViewModelProvider provider, LifecycleOwner owner);

    void connect();

    void release();

    @Nullable
    String getToken();

    @Nullable
    String getSessionId();
}
