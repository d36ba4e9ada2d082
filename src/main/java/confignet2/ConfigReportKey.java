package confignet2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Result keys of the config-net stability reports: two letters for the flow and step, then 0000
 * for success or a failure number (for example DB0000 a router bound, DB0010 the device's Wi-Fi
 * could not be joined, DB0011 bound by someone else, DB0012 any other failure; EB0010 the gateway
 * is offline, EB0011 the Zigbee device timed out joining it, EB0013 the cloud's bind message timed
 * out). The key's name is what is reported.
 *
 * The reporters pick a key by its action codes: the first key whose codes were all seen in the
 * flow (the codes of libsoftap's ConfigReportStatus) wins. A flows by the device's hot spot with
 * the home Wi-Fi step (HomeWifiConnectReporter), B by Bluetooth (SoftApConfigNetReporter), C by the
 * module's hot spot (ModuleConfigReporter), F by the device itself (DeviceConfigReporter); the
 * second letter is the step: A connecting the device, B its home Wi-Fi (A) or its bind (B, C), C
 * the bind. Keys reported by name alone (D, E, G and BA0023/BA0024) carry no codes.
 */
public enum ConfigReportKey {
    AA0000(4, 5), AA0001(1001, 5), AA0013(1002, 5),
    AB0000(11, 12), AB0001(40, 12),
    AC0001(15, 20), AC0002(20), AC0010(13, 21), AC0011(33, 21), AC0013(24, 21), AC0014(23, 21), AC0015(31, 21),
    BA0000(4, 5), BA0010(2002), BA0011(103), BA0023, BA0024,
    BB0000(203, 20), BB0003(20), BB0014(209, 21), BB0015(37, 21),
    CA0000(4, 5), CA0010(6), CA0011(103),
    CB0000(3001, 20), CB0001(20), CB0010(3002, 21), CB0011(37, 21),
    DB0000, DB0010, DB0011, DB0012,
    EB0000, EB0010, EB0011, EB0012, EB0013, EB0014,
    FC0000(15, 20), FC0013(24, 21), FC0014(37, 21), FC0015(31, 21),
    GC0010;

    private final List<Integer> actionCodes;

    ConfigReportKey(Integer... actionCodes) {
        this.actionCodes = Collections.unmodifiableList(Arrays.asList(actionCodes));
    }

    /** The action codes that must all have been seen in the flow for this key. */
    public List<Integer> getActionCodes() {
        return actionCodes;
    }
}
