package confignet2;

/**
 * Result keys of the config-net stability reports: two letters for the flow and step, then 0000
 * for success or a failure number (for example DB0000 a router bound, DB0010 the device's Wi-Fi
 * could not be joined, DB0011 bound by someone else, DB0012 any other failure; EB0010 the gateway
 * is offline, EB0011 the Zigbee device timed out joining it, EB0013 the cloud's bind message timed
 * out). The key's name is what is reported.
 */
public enum ConfigReportKey {
    AA0000, AA0001, AA0013,
    AB0000, AB0001,
    AC0001, AC0002, AC0010, AC0011, AC0013, AC0014, AC0015,
    BA0000, BA0010, BA0011, BA0023, BA0024,
    BB0000, BB0003, BB0014, BB0015,
    CA0000, CA0010, CA0011,
    CB0000, CB0001, CB0010, CB0011,
    DB0000, DB0010, DB0011, DB0012,
    EB0000, EB0010, EB0011, EB0012, EB0013, EB0014,
    FC0000, FC0013, FC0014, FC0015,
    GC0010
}
