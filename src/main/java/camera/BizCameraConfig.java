package camera;

/**
 * The doorbell camera's credentials, set by the device page from its options and read back when
 * its video view connects.
 */
public final class BizCameraConfig {
    public static String uid;
    public static String password;
    /** Whether the camera has reported itself added (status 3016) since it last went offline. */
    public static boolean deviceAdded;

    private BizCameraConfig() {
    }
}
