package camera;

/**
 * The doorbell camera's credentials, set by the device page from its options and read back when
 * its video view connects.
 */
public final class BizCameraConfig {
    public static String uid;
    public static String password;

    private BizCameraConfig() {
    }
}
