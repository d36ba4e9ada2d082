package api;

/**
 * Lets a scan page stop its camera preview while another task (such as sharing the debug log) has
 * the screen, and start it again afterwards.
 */
public interface ScanCallback {
    void pauseScan();

    void resumeScan();
}
