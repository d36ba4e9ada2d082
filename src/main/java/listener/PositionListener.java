package listener;

/**
 * Single-method callback notified with a new int position value.
 */
public interface PositionListener {

    void onPositionChanged(int position);

}
