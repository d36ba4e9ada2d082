package app.iot.api;

/**
 * Edit actions of the device list: a card started being dragged to a new position.
 */
public interface DeviceListEditActionListener {
    void onDragging();
}
