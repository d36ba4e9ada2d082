// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). IdHolder: the base of every stream: its id, where it comes from, and its
// observers.
package kty.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class IdHolder {

    public interface MediaStreamObserver {
        void onEnded();

        void onUpdated();
    }

    private final String id;
    private final String origin;
    protected final List<MediaStreamObserver> observers = new CopyOnWriteArrayList<>();

    protected IdHolder(String id, String origin) {
        this.id = id;
        this.origin = origin;
    }

    public String id() {
        return id;
    }

    public String origin() {
        return origin;
    }

    public void addObserver(MediaStreamObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(MediaStreamObserver observer) {
        observers.remove(observer);
    }
}
