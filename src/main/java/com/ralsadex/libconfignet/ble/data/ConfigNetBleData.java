/*
 * Builds the JSON message sent over BLE to give a device its network settings: a fixed method
 * "setReq", msgId "300" and version "1" wrapped around a Params object. The constructor fills the
 * time zone, clock and environment-dependent fields from ConfigHolder. Callers chain setBindCode,
 * setLatLng and setWifiData, then call build, which serializes the whole object with Gson. Strings
 * never set stay null, and Gson omits null fields by default.
 */
package com.ralsadex.libconfignet.ble.data;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.ralsadex.libconfignet.BuildConfig;

import config.holder.ConfigHolder;

import java.util.Locale;
import java.util.TimeZone;

@Keep
public class ConfigNetBleData {

    public static final String CLOUD_TYPE_AWS = "AWS";
    public static final String CLOUD_TYPE_EMQ = "EMQ";
    private static final String ENV_DEV = "dev";
    private static final String ENV_PRE = "pre";
    private static final String ENV_TEST = "test";
    private static final String ENV_RELEASE = "release";

    private static final int CN_PORT = 1884;
    private static final int AWS_PORT = 443;

    /**
     * Gson still writes these final fields because it serializes every non-static, non-transient
     * field.
     */
    private final String method = "setReq";
    private final String msgId = "300";
    private final String version = "1";
    private final Params params = new Params();

    @Keep
    private ConfigNetBleData() {
        // getRawOffset ignores daylight saving, and integer division truncates toward zero.
        // UTC+5:30 (19,800,000 ms) gives 5, and UTC-3:30 gives -3.
        params.timezone = TimeZone.getDefault().getRawOffset() / (1000 * 60 * 60);
        params.timearea = TimeZone.getDefault().getID();
        // Seconds since the epoch, taken when Builder is called, not when build runs.
        params.timestamp = System.currentTimeMillis() / 1000;
        initCaType();
        initHost();
    }

    public static ConfigNetBleData Builder() {
        return new ConfigNetBleData();
    }

    public String build() {
        return new Gson().toJson(this);
    }

    public ConfigNetBleData setBindCode(String bindCode) {
        params.bindCode = bindCode;
        return this;
    }

    public ConfigNetBleData setLatLng(double latitude, double longitude) {
        // Only an exact (0, 0) is sent as "0". Other values get six decimals, formatted with a
        // point as the decimal separator.
        if (latitude == 0 && longitude == 0) {
            params.latitude = "0";
            params.longitude = "0";
        } else {
            params.latitude = String.format(Locale.ROOT, "%.6f", latitude);
            params.longitude = String.format(Locale.ROOT, "%.6f", longitude);
        }
        return this;
    }

    public ConfigNetBleData setWifiData(String ssid, String password) {
        params.ssid = ssid;
        params.password = password;
        return this;
    }

    /**
     * 根据环境配置caType
     */
    private void initCaType() {
        // The major value picks the environment: 1 is test, 2 is pre, 3 is dev, and anything else
        // is release. initHost uses the same mapping to choose the host.
        switch (ConfigHolder.getInstance().getMajorValue()) {
            case 1:
                params.caType = ENV_TEST;
                break;
            case 2:
                params.caType = ENV_PRE;
                break;
            case 3:
                params.caType = ENV_DEV;
                break;
            default:
                params.caType = ENV_RELEASE;
                break;
        }
    }

    private void initHost() {
        // A minor value of 1 selects AWS, which leaves serverHost null (so it is omitted from the
        // JSON) and serverPort at 0. Every other value selects EMQ on port 1884 with the host for
        // the same environment.
        boolean awsCloud = ConfigHolder.getInstance().getMinorValue() == 1;
        int majorValue = ConfigHolder.getInstance().getMajorValue();
        if (awsCloud) {
            params.cloudType = CLOUD_TYPE_AWS;
        } else {
            params.cloudType = CLOUD_TYPE_EMQ;
            params.serverPort = CN_PORT;
            switch (majorValue) {
                case 1:
                    params.serverHost = BuildConfig.IOT_DEVICE_TEST_HOST;
                    break;
                case 2:
                    params.serverHost = BuildConfig.IOT_DEVICE_PRE_HOST;
                    break;
                case 3:
                    params.serverHost = BuildConfig.IOT_DEVICE_DEV_HOST;
                    break;
                default:
                    params.serverHost = BuildConfig.IOT_DEVICE_HOST;
                    break;
            }
        }
    }

    /**
     * These field names become the JSON keys inside params. timestamp is in seconds and timezone
     * is in whole hours.
     */
    @Keep
    private static class Params {
        String bindCode;
        String ssid;
        String password;
        String latitude;
        String longitude;
        long timestamp;
        String timearea;
        String cloudType;
        String serverHost;
        int serverPort;
        String caType;
        int timezone;
    }
}
