package protocol;

/**
 * The SN frame's JSON body, sent when the device rejects the token: the device's serial number.
 */
public class SnInfo {
    private final String sn;

    public SnInfo(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }
}
