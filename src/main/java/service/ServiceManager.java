package service;

import androidx.annotation.NonNull;

/**
 * Hands cards and cells the objects that their host registered, looked up by class.
 */
public interface ServiceManager {

    <T> T getService(@NonNull Class<T> tClass);
}
