package rtcevent;

/** Told when a call's release has finished. */
public interface ReleaseCallback {
    void onReleased();
}
