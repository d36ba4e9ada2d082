/*
 * Models one device found by scanning (soft-AP, router, BLE or distributed, per the type field)
 * and derives its display fields from the advertised SSID or MAC. After softap_ssid, type and mac
 * are set, computeDeviceName picks parseByJD when the SSID starts with the JYAP prefix and
 * parseByTCL otherwise, filling mac, device_name, brand, catagory, devicetype and company.
 * Equality and hashing use tid alone, so two objects with the same tid count as one in sets and
 * maps. An AutoConfigInfo is attached only when its SSID matches.
 */
package com.ralsadex.bmiot_device_search.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.regex.Pattern;

public class SoftApDevice implements Parcelable {

    private static final String TAG = "SoftApDevice";

    public String softap_ssid;
    public int type;   //0: AP扫描  1:路由器扫描 2:BLE扫描 3:distributed scan


    public static final int TYPE_AP_MODE = 0; //AP DIRECT扫描码类型
    public static final int TYPE_CONNECTED_ROUTER = 1; //连接路由器扫描码类型
    public static final int TYPE_BLE_MODE = 2;
    public static final int TYPE_DISTRIBUTED = 3;

    public static final String TYPE_AP_MODE_STR = "TYPE_AP_MODE_STR"; //AP DIRECT扫描码类型
    public static final String TYPE_CONNECTED_ROUTER_STR = "TYPE_CONNECTED_ROUTER_STR";
    public String connecttype;  //扫描方式

    public String tid;
    public String device_name;
    public String company = ""; //厂家名
    public String catagory = ""; //大类编号
    public String mac = ""; //mac地址
    public String devicetype = "";
    public String hash = "";
    public boolean hasSampleCatagory = false; //是否含有精简catagroy格式
    public String brand = ""; //品牌型号
    public String version = ""; //版本号
    public String fullmac = "";
    public String clientType = "";
    public String headUrl = "";
    public String softap_bssid = "";


    public String produckey = "";

    public int rssi;

    public String foundDeviceId;

    //>>>>>>>> 自动配网的内容
    @Nullable
    private AutoConfigInfo autoConfigInfo;

    private static final String PROTOCOL_TYPE_TCP = "tcp";
    private static final String PROTOCOL_TYPE_UDP = "udp";
    private static final String TYPE_JDIOT = "JYAP";


    public SoftApDevice() {
    }

    /**
     * Rebuilds through the no-arg constructor and reads seventeen values in exactly the order
     * writeToParcel writes them. Changing one side without the other misaligns every later field.
     */
    public static final Creator<SoftApDevice> CREATOR = new Creator<SoftApDevice>() {
        @Override
        public SoftApDevice createFromParcel(Parcel in) {
            SoftApDevice device = new SoftApDevice();
            device.softap_ssid = in.readString();
            device.softap_bssid = in.readString();
            device.type = in.readInt();
            device.tid = in.readString();
            device.device_name = in.readString();
            device.company = in.readString();
            device.catagory = in.readString();
            device.mac = in.readString();
            device.hash = in.readString();
            device.brand = in.readString();
            device.version = in.readString();
            device.fullmac = in.readString();
            device.clientType = in.readString();
            device.headUrl = in.readString();
            device.foundDeviceId = in.readString();
            device.produckey = in.readString();
            device.rssi = in.readInt();
            return device;
        }

        @Override
        public SoftApDevice[] newArray(int size) {
            return new SoftApDevice[size];
        }
    };


    /**
     * Joins the last three colon-separated parts, so "AA:BB:CC:DD:EE:FF" gives "DDEEFF". Null is
     * treated as empty, and input with fewer than three parts, such as "AABBCC", is returned
     * unchanged.
     */
    private static String getLastMacFromMac(String mac) {

        if (mac == null) {
            mac = "";
        }

        String targetMac = "";
        try {
            String[] macList = mac.split(":");

            if (macList.length < 3) {
                return mac;
            }

            targetMac = macList[macList.length - 3] + macList[macList.length - 2] +
                    macList[macList.length - 1];

        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetMac;
    }


    /**
     * Returns the last six characters, so "Br_Ca_A1B2C3" gives "A1B2C3". An SSID of six characters
     * or fewer is returned whole.
     */
    private static String getMacFromSsidHide(String ssid) {

        String targetMac = ssid;

        if (ssid.length() > 6) {
            targetMac = ssid.substring(ssid.length() - 6);
        }

        return targetMac;
    }

    /**
     * Returns the fourth underscore-separated segment, so "Br_Ca_Dt_A1B2C3_Co" gives "A1B2C3".
     * With fewer than four segments it returns an empty string.
     */
    public static String getMacFromSsidTwo(String ssid) {
        //以下划线分隔, 第四段为mac
        String[] ssidTwoList = ssid.split("_");

        String macTarget = "";
        if (ssidTwoList.length >= 4) {
            macTarget = ssidTwoList[3];

        }

        return macTarget;
    }

    /**
     * ssid前十二位作为设备名称, 第25~30位为mac
     */
    private void parseByJD(){
        // Precondition: softap_ssid must be at least 30 characters long, or substring throws
        // StringIndexOutOfBoundsException.
        this.mac = softap_ssid.substring(24, 30);

        this.device_name = softap_ssid.substring(0, 12);

    }


    /**
     * 路由器扫描时由mac取后六位; 其它方式从ssid解析:
     * brand = 品牌 ; catagory = 产品类型 ; mac ; devicetype = 设备类型 ; company = 厂家名
     */
    private void parseByTCL() {
        //TCL 分支

        if (type == SoftApDevice.TYPE_CONNECTED_ROUTER) {
            //路由器

            this.fullmac = mac;
            // The full router-reported address is kept in fullmac before mac is shortened, so
            // "AA:BB:CC:DD:EE:FF" becomes "DDEEFF".
            this.mac = getLastMacFromMac(fullmac);

            this.device_name = "";
            this.headUrl = "";
        } else { //其它扫描方式, 从ssid解析

            String ssid = softap_ssid;
            String mac = getMacFromSsidHide(ssid);
            // The six-character suffix is stored only if it is all hex digits. Otherwise mac keeps
            // its previous value, which is empty unless set earlier.
            if (!TextUtils.isEmpty(mac) && isStringOrNum(mac)) {
                if (isMac(mac)) {
                    this.mac = getMacFromSsidHide(ssid);
                }
            }

            String[] ssidList = ssid.split("_");

            // Without an underscore the SSID cannot be split into fields, so it becomes the device
            // name and the remaining parsing is skipped. A hex suffix already stored in mac is
            // kept.
            if (ssidList.length < 2) {
                Log.e(TAG, "ssid parse error! use ssid for device name instead.");
                this.device_name = ssid;
                return;
            }

            this.brand = ssidList[0];
            this.catagory = ssidList[1];

            // A four-segment SSID supplies a device type only when no hex suffix was found. For
            // example, "Br_Ca_x_Dt" ends in "a_x_Dt", which is not hex, so devicetype becomes
            // "Dt".
            if (ssidList.length == 4 && TextUtils.isEmpty(this.mac)) {
                this.devicetype = ssidList[3];
            }

            // With five or more segments, a hex fourth segment overrides the suffix MAC and the
            // fifth becomes company. For example, "Br_Ca_Dt_A1B2C3_Co" yields brand Br, catagory
            // Ca, mac A1B2C3 and company Co, while devicetype stays unset.
            if (ssidList.length >= 5) {
                String macTwo = getMacFromSsidTwo(ssid);
                if (!TextUtils.isEmpty(macTwo) && isStringOrNum(macTwo)) {
                    if (isMac(macTwo)) {
                        this.mac = getMacFromSsidTwo(ssid);
                    }
                }

                this.company = ssidList[4];

            }

            // Whenever the SSID splits into at least two segments, device_name and headUrl are
            // cleared, so any earlier value is lost.
            this.device_name = "";
            this.headUrl = "";


        }
    }


    public static String getTAG() {
        return TAG;
    }

    public static boolean isMac(String mac) {
        // The * quantifier lets an empty string match, so callers test emptiness separately.
        String regex = "[0-9a-fA-F]*";

        return Pattern.compile(regex).matcher(mac).matches();
    }

    public static boolean isStringOrNum(String str) {
        String regex = "[0-9a-zA-Z]*";

        return Pattern.compile(regex).matcher(str).matches();
    }

    /**
     * 根据ssid解析设备信息
     */
    public void computeDeviceName() {
        // A null SSID skips the prefix check and goes to parseByTCL.
        if (softap_ssid != null && softap_ssid.startsWith(TYPE_JDIOT)) {
            // 京东
            parseByJD();
        } else {
            // TCL
            parseByTCL();
        }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SoftApDevice device = (SoftApDevice) o;
        // Only tid is compared, so devices with different SSIDs or MACs but the same tid are
        // equal, and two devices with a null tid are equal too.
        return Objects.equals(tid, device.tid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tid);
    }

    public void addFieldIfNeed(AutoConfigInfo autoConfigInfo) {
        // Attaches the info only when its SSID equals softap_ssid, with two nulls counting as
        // equal. Otherwise any existing value is left unchanged.
        if (Objects.equals(softap_ssid, autoConfigInfo.getSsid())) {
            this.autoConfigInfo = autoConfigInfo;
        }
    }

    @Nullable
    public AutoConfigInfo getAutoConfigInfo() {
        return autoConfigInfo;
    }

    public void setAutoConfigInfo(@Nullable AutoConfigInfo autoConfigInfo) {
        this.autoConfigInfo = autoConfigInfo;
    }

    public boolean bleRSSIExcellent(int rssidef) {
        // True when rssi lies between the threshold and 0 inclusive. With rssidef -70, -65 passes,
        // while -80 and any positive reading fail.
        return rssi >= rssidef && rssi <= 0;
    }
    public boolean isBleAlwaysOpenDevice() {
        // Decided from softap_bssid alone: it must start with "Xtcl_" or contain "t#ap", and null
        // gives false.
        return softap_bssid != null && (softap_bssid.startsWith("Xtcl_") || softap_bssid.contains("t#ap"));
    }

    @Override
    @NonNull
    public String toString() {
        return "SoftApDevice{" +
                "softap_ssid='" + softap_ssid + '\'' +
                ", type=" + type +
                ", connecttype='" + connecttype + '\'' +
                ", tid='" + tid + '\'' +
                ", device_name='" + device_name + '\'' +
                ", company='" + company + '\'' +
                ", catagory='" + catagory + '\'' +
                ", mac='" + mac + '\'' +
                ", devicetype='" + devicetype + '\'' +
                ", hash='" + hash + '\'' +
                ", hasSampleCatagory=" + hasSampleCatagory +
                ", brand='" + brand + '\'' +
                ", version='" + version + '\'' +
                ", fullmac='" + fullmac + '\'' +
                ", clientType='" + clientType + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", softap_bssid='" + softap_bssid + '\'' +
                ", produckey='" + produckey + '\'' +
                ", rssi=" + rssi +
                ", foundDeviceId='" + foundDeviceId + '\'' +
                ", autoConfigInfo=" + autoConfigInfo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(softap_ssid);
        dest.writeString(softap_bssid);
        dest.writeInt(type);
        dest.writeString(tid);
        dest.writeString(device_name);
        dest.writeString(company);
        dest.writeString(catagory);
        dest.writeString(mac);
        dest.writeString(hash);
        dest.writeString(brand);
        dest.writeString(version);
        dest.writeString(fullmac);
        dest.writeString(clientType);
        dest.writeString(headUrl);
        dest.writeString(foundDeviceId);
        dest.writeString(produckey);
        dest.writeInt(rssi);
    }
}
