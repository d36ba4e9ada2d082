/*
 * Keeps the details of the current device-configuration attempt in static fields shared by the
 * whole process. fillFromDevice clears the fields and loads them from a found SoftApDevice and its
 * AutoConfigInfo. fillFromParam later overwrites only the SSID, one signal strength and the
 * connection type, without clearing anything. resetProductInfo and resetSignal clear narrower
 * groups of fields, and reset clears everything unless autoReset suppresses one call.
 */
package confignet3;

import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.ConfigNetParam;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import confignet2.ConfigNetReporter;

public class ConfigSnapshot {

    /**
     * Starts true. A false value is consumed by the next reset call, which restores it to true.
     */
    public static boolean autoReset=true;

    public static String addMode;//添加方式

    public static String deviceId;//设备deviceId

    public static String deviceName;

    public static String configJson;


    public static String bigClassName;//大分类名称
    public static String productName;//商品名称
    public static String productKey;
    public static String smallClassName;//小分类名称
    public static String smallClassCode;
    public static String protocolType;

    public static String protocolParams;


    public static Integer apRssi;//AP配网热点强度
    public static Integer bluetoothRssi;//蓝牙配网热点强度
    public static String ssid;//配网wifi

    public static Integer lastRssi;
    public static String connectType;//连接类型:ap 或 bluetooth

    public static String extraInfo;

    /** Set once the user has picked a product in the add-device flow. */
    public static boolean isProductSelected;

    /**
     * 设置添加方式
     */
    public static void setAddMode(String str) {
        addMode=str;
    }


    public static void fillFromDevice(SoftApDevice softApDevice){
        // Forcing this true before reset ensures fields from an earlier attempt are always cleared
        // here, even if a caller had set autoReset to false.
        autoReset=true;
        reset();


        // Only type 3 with a valid foundDeviceId gets the first mode. Type 3 without an id, and
        // every other type, gets the second.
        if(softApDevice.type == 3 && StringCheckUtils.isValidString(softApDevice.foundDeviceId)){
            setAddMode("极速添加");
        }else{
            setAddMode("自动添加");
        }

        deviceName=softApDevice.device_name;


        AutoConfigInfo configInfo= softApDevice.getAutoConfigInfo();

        configJson= ConfigNetReporter.protocolKeyOf(configInfo);

        ssid = softApDevice.softap_ssid;
        // Type 0 sets "ap" and apRssi, and type 2 sets "bluetooth" and bluetoothRssi. For any
        // other type, such as 3, connectType and both signal values stay null from the reset
        // above.
        if(softApDevice.type == 0){
            connectType="ap";

            apRssi= softApDevice.rssi;

        }else if(softApDevice.type == 2){
            connectType="bluetooth";
            bluetoothRssi= softApDevice.rssi;
        }

        // Without a configInfo, the protocol and product fields remain null from the reset.
        if(configInfo != null){
            protocolType=configInfo.getProtocolType();
            protocolParams=configInfo.getProtocolParams();

            productKey= configInfo.getProductKey();
            bigClassName= configInfo.getBigClassName();
            productName= configInfo.getProductName();
            smallClassName= configInfo.getSmallClassName();
            smallClassCode= configInfo.getSmallClassCode();
        }


    }

    /**
     * Does not reset. The signal field for the other connection type keeps its old value, so after
     * an AP device fill followed by a BLE param, apRssi and bluetoothRssi are both set.
     */
    public static void fillFromParam(ConfigNetParam configNetParam){

        ssid = configNetParam.getApSSID();

        if(configNetParam.isBleType()){
            bluetoothRssi=configNetParam.getRssi();
            connectType="bluetooth";
        }else{
            apRssi=configNetParam.getRssi();
            connectType="ap";
        }

    }


    /**
     * Clears only the picked product's fields (classes, name, key), before a new pick fills them.
     */
    public static void resetProductInfo() {
        bigClassName = null;
        productName = null;
        productKey = null;
        smallClassName = null;
        smallClassCode = null;
    }

    /**
     * Leaves ssid and connectType untouched.
     */
    public static void resetSignal(){
        apRssi=null;
        bluetoothRssi=null;
        lastRssi=null;
    }

    //autoReset为false时只跳过本次清空，并恢复为true
    public static void reset() {

        TLog.d("<ConfigNetReport>ConfigSnapshot","reset : "+autoReset);

        // Clears all 17 data fields, but not autoReset or isProductSelected.
        if(autoReset){

            addMode=null;
            deviceId=null;
            configJson=null;
            deviceName=null;
            bigClassName=null;
            productName=null;
            productKey=null;
            smallClassName=null;
            smallClassCode=null;
            protocolType=null;
            protocolParams=null;
            apRssi=null;
            bluetoothRssi=null;
            ssid=null;
            lastRssi=null;
            connectType=null;
            extraInfo=null;


        }else{
            autoReset=true;
        }


    }



}
