/*
 * Sorts a device-type string into soundbar model families by exact comparison with private type
 * ids. Each leaf check compares against one id, except S45H and S55H, which accept three ids each.
 * Group checks combine leaf checks with OR: isSBarQ covers four Q ids, isSBarS covers the S45H and
 * S55H ids, and isSBarS6 covers S65K and S60K. Every check returns false for null. The public
 * start and stop ints are constants for AI sonic requests.
 */
package com.ralsadex.bmiotcommon.utils;

public final class SoundbarCommonUtils {
    public static final int AI_SONIC_RC_TYPE_START = 6;
    public static final int AI_SONIC_RC_TYPE_STOP = 7;

    public static final int AI_SONIC_VAL_START = 1;
    public static final int AI_SONIC_VAL_STOP = 0;

    private static final String DEVICE_TYPE_A65K = "EFkjzEsZC2ixC62S";
    private static final String DEVICE_TYPE_Q65H = "uF5lwmrXiexV8PVQ";
    private static final String DEVICE_TYPE_Q85H = "QcBzPLv6R5wKDpVM";
    private static final String DEVICE_TYPE_S55H = "ajTyfPGLzxuoRMOU";
    private static final String DEVICE_TYPE_S55H_2 = "eKRy22aqcQ2zTqbf";
    private static final String DEVICE_TYPE_S45H = "ajwVoIfvb9AQbqOx";
    private static final String DEVICE_TYPE_S45H_2 = "lMFqUoqo6LxdcbQL";
    private static final String DEVICE_TYPE_S45H_3 = "7ojTg0HQ39a6g62L";
    private static final String DEVICE_TYPE_Q75H = "4xuRjGwTR8Kdil0G";
    private static final String DEVICE_TYPE_S55H_3 = "Xj5LOnygs4dj7Veq";
    private static final String DEVICE_TYPE_Q85_PRO = "02Y9c2JY9OTZP8mT";
    private static final String DEVICE_TYPE_X937U = "p6xEok0HXIaXawLx";
    private static final String DEVICE_TYPE_S65K = "PB9ESVC3CY5UNA9c";
    private static final String DEVICE_TYPE_S60K = "1DSA9Alf6RJxkwsw";
    /**
     * The constructor is private and every method is static, so this instance carries no state.
     */
    public static final SoundbarCommonUtils INSTANCE = new SoundbarCommonUtils();

    private SoundbarCommonUtils() {
    }

    public static final boolean isNewSBar(String deviceType) {
        // A subset of isSBar: X937U, A65K and S60K match isSBar but not this check.
        return isSBarS(deviceType) || isSBarQ(deviceType) || isSBarS65K(deviceType);
    }

    public static final boolean isSBar(String deviceType) {
        return isSBarS(deviceType) || isSBarQ(deviceType)
                || isSBarX937U(deviceType) || isSBarA65K(deviceType) || isSBarS6(deviceType);
    }

    public static final boolean isSBarQH(String deviceType) {
        // The Q family without Q65H.
        return isSBarQ85H(deviceType) || isSBarQ75H(deviceType) || isSBarQ85Pro(deviceType);
    }

    public static final boolean isSBarA65K(String deviceType) {
        // The double negation equals deviceType != null && deviceType.equals(DEVICE_TYPE_A65K).
        return !(deviceType == null || !deviceType.equals(DEVICE_TYPE_A65K));
    }

    public static final boolean isSBarQ(String deviceType) {
        return isSBarQ85H(deviceType) || isSBarQ75H(deviceType) || isSBarQ85Pro(deviceType) || isSBarQ65H(deviceType);
    }

    public static final boolean isSBarQ75H(String deviceType) {
        return !(deviceType == null || !deviceType.equals(DEVICE_TYPE_Q75H));
    }

    public static final boolean isSBarQ65H(String deviceType) {
        return !(deviceType == null || !deviceType.equals(DEVICE_TYPE_Q65H));
    }

    public static final boolean isSBarQ85H(String deviceType) {
        return !(deviceType == null || !deviceType.equals(DEVICE_TYPE_Q85H));
    }

    public static final boolean isSBarQ85Pro(String deviceType) {
        return !(deviceType == null || !deviceType.equals(DEVICE_TYPE_Q85_PRO));
    }

    public static final boolean isSBarS(String deviceType) {
        return isSBarS45H(deviceType) || isSBarS55H(deviceType);
    }

    public static final boolean isSBarS45H(String deviceType) {
        // Matches any one of the three S45H ids.
        return (deviceType != null && deviceType.equals(DEVICE_TYPE_S45H))
                || (deviceType != null && deviceType.equals(DEVICE_TYPE_S45H_2))
                || (deviceType != null && deviceType.equals(DEVICE_TYPE_S45H_3));
    }

    public static final boolean isSBarS55H(String deviceType) {
        // Matches any one of the three S55H ids.
        return (deviceType != null && deviceType.equals(DEVICE_TYPE_S55H)) || (deviceType != null && deviceType.equals(DEVICE_TYPE_S55H_2)) || (deviceType != null && deviceType.equals(DEVICE_TYPE_S55H_3));
    }

    public static final boolean isSBarS6(String deviceType) {
        // Both ids here also count for isSBar; only S65K counts for isNewSBar.
        return isSBarS65K(deviceType) || isSBarS60K(deviceType);
    }

    public static final boolean isSBarS60K(String deviceType) {
        return deviceType != null && deviceType.equals(DEVICE_TYPE_S60K);
    }

    public static final boolean isSBarS65K(String deviceType) {
        return deviceType != null && deviceType.equals(DEVICE_TYPE_S65K);
    }

    public static final boolean isSBarX937U(String deviceType) {
        return deviceType != null && deviceType.equals(DEVICE_TYPE_X937U);
    }
}
