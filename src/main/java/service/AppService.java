package service;

/**
 * Common API through which a module tells OfflineManager that it is busy, so that the offline
 * check after a network change is skipped meanwhile.
 */
public interface AppService {
    boolean isBusy();
}
