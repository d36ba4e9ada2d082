/*
 * Dispatches string actions and takes a listener for child index changes.
 */
package navigation;

public interface EventHandler {

    void dispatchEvent(String action);

    void setIndexListener(IndexListener indexListener);

    interface IndexListener {

        void onIndexChanged(int childIndex);
    }
}
