package appstate;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Whether the app is in the background (no activity started), from the process lifecycle; the
 * value is true between the app's ON_STOP and its next ON_START.
 */
public class AppStateMonitor implements DefaultLifecycleObserver {
    private static volatile AppStateMonitor instance;
    private final MutableLiveData<Boolean> background = new MutableLiveData<>(false);

    public static AppStateMonitor getInstance() {
        if (instance == null) {
            synchronized (AppStateMonitor.class) {
                if (instance == null) {
                    instance = new AppStateMonitor();
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(instance);
                }
            }
        }
        return instance;
    }

    private AppStateMonitor() {
    }

    public LiveData<Boolean> getBackgroundLiveData() {
        return background;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        background.setValue(false);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        background.setValue(true);
    }
}
