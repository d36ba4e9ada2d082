/*
 * Builds the JSON setReq message sent to a device during configuration, filling in the router
 * credentials, bind code, time zone, optional location and parent fields, and the cloud server
 * settings. The server port and cloud type follow SoftApSdk.isAws(). The environment tag and host
 * are derived from SoftApSdk.getServerHost() by searching it for environment names in a fixed
 * order.
 */
package com.ralsadex.libsoftap;

import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.ralsadex.libsoftap.api.SoftApSdk;
import com.ralsadex.libsoftap.bean.UdpConfigReq;
import com.ralsadex.libsoftap.util.LocationUtils;

import java.util.Locale;
import java.util.TimeZone;

public class ConfigReqFactory {

    /**
     * Host used for the release environment when not on AWS, in place of the configured server
     * host.
     */
    private static final String CN_RELEASE_HOST = "device.iot.example";
    private static final String CLOUD_TYPE_AWS = "AWS";
    private static final String CLOUD_TYPE_EMQ = "EMQ";
    private static final int AWS_PORT = 443;
    private static final int CN_PORT = 1884;

    private static final String ENV_DEV = "dev";
    private static final String ENV_TEST = "test";
    private static final String ENV_PRE = "pre";
    private static final String ENV_RELEASE = "release";
    private static final String ENV_HOTFIX = "hotfix";
    private static final String ENV_POC = "poc";

    public ConfigReqFactory() {
    }

    /**
     * Optional ids are set only when non-empty; null or empty ones are left untouched on the bean.
     */
    public static String buildUdpConfigReq(String routerId, String routerKey, String bindCode,
                                           String registrarId, String parentId, String parentPk) {
        UdpConfigReq configReq = new UdpConfigReq();
        configReq.setMsgId("123");
        configReq.setMethod("setReq");
        configReq.setVersion("1");
        UdpConfigReq.ParamsBean paramsBean = new UdpConfigReq.ParamsBean();
        paramsBean.setBindCode(bindCode);
        paramsBean.setSsid(routerId);
        paramsBean.setPassword(routerKey);
        // Seconds since the epoch, cast to int.
        paramsBean.setTimestamp((int) (System.currentTimeMillis() / 1000));
        paramsBean.setTimezone(createGmtOffset());
        if (!TextUtils.isEmpty(registrarId)) {
            paramsBean.setNewProductKey(registrarId);
        }
        if (!TextUtils.isEmpty(parentId)) {
            paramsBean.setParentId(parentId);
        }
        if (!TextUtils.isEmpty(parentPk)) {
            paramsBean.setParentPk(parentPk);
        }
        paramsBean.setTimearea(createTimeArea());
        Location location = LocationUtils.getInstance().showLocation();
        // A coordinate of exactly 0 is treated as unavailable and left unset; values use six
        // decimals in Locale.ENGLISH, so the separator is always a dot.
        if (location != null && location.getLatitude() != 0) {
            paramsBean.setLatitude(String.format(Locale.ENGLISH, "%.6f", location.getLatitude()));
        }
        if (location != null && location.getLongitude() != 0) {
            paramsBean.setLongitude(String.format(Locale.ENGLISH, "%.6f", location.getLongitude()));
        }
        boolean isAws = SoftApSdk.isAws();
        paramsBean.setServerPort(SoftApSdk.isAws() ? AWS_PORT : CN_PORT);
        paramsBean.setCloudType(isAws ? CLOUD_TYPE_AWS : CLOUD_TYPE_EMQ);
        String transferUrl = SoftApSdk.getServerHost();
        int index = transferUrl.lastIndexOf(":");
        // 去除 transferUrl 末尾的 :443 端口号
        if (index > 0 && ":443".equals(transferUrl.substring(index))) {
            transferUrl = transferUrl.substring(0, index);
        }
        Log.d(Const.TAG, "buildUdpConfigReq: transfer url=" + transferUrl);
        // Matching is by substring and the first environment name found wins, so the order of
        // these checks matters; a host containing none of them is treated as release.
        if (transferUrl.contains(ENV_DEV)) {
            setServerAndCaType(paramsBean, transferUrl, ENV_DEV);
        } else if (transferUrl.contains(ENV_TEST)) {
            setServerAndCaType(paramsBean, transferUrl, ENV_TEST);
        } else if (transferUrl.contains(ENV_PRE)) {
            setServerAndCaType(paramsBean, transferUrl, ENV_PRE);
        } else if (transferUrl.contains(ENV_HOTFIX)) {
            setServerAndCaType(paramsBean, transferUrl, ENV_HOTFIX);
        } else if (transferUrl.contains(ENV_POC)) {
            setServerAndCaType(paramsBean, transferUrl, ENV_POC);
        } else {
            // In release, non-AWS setups send the fixed CN host instead of the configured one.
            setServerAndCaType(paramsBean, isAws ? transferUrl : CN_RELEASE_HOST, ENV_RELEASE);
        }

        configReq.setParams(paramsBean);
        return configReq.toJson();
    }

    private static int createGmtOffset() {
        TimeZone tz = TimeZone.getDefault();
        // Whole hours from the raw offset, ignoring daylight saving; integer division truncates,
        // so +5:30 gives 5.
        return tz.getRawOffset() / (60 * 60 * 1000);
    }

    private static String createTimeArea() {
        TimeZone tz = TimeZone.getDefault();
        // Zone id string, e.g. "Europe/Paris".
        return tz.getID();
    }

    // 去掉 https:// 前缀，并把域名中的 io / io.zx 替换为 device
    private static void setServerAndCaType(UdpConfigReq.ParamsBean paramsBean, String serverHost, String caType) {
        paramsBean.setCaType(caType);
        if (!TextUtils.isEmpty(serverHost)) {
            if (TextUtils.equals(ENV_PRE, caType) || TextUtils.equals(ENV_RELEASE, caType) || TextUtils.equals(ENV_HOTFIX, caType)) {
                serverHost = serverHost.replace("https://", "").replace("io.zx", "device");
            } else {
                serverHost = serverHost.replace("https://", "").replaceFirst("io", "device");
            }
        }
        paramsBean.setServerHost(serverHost);
    }
}
