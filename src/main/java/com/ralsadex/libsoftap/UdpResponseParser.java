/*
 * Turns device replies received over UDP into DeviceInfo objects or result strings, and builds the
 * small JSON messages sent back. XML search replies go through a pull parser that collects known
 * tags and decides at the first closing tag whose name contains "deviceInfo" in any case; JSON
 * replies go through UdpConfigResp and UdpSearchResp. Config XML is read with a DOM parser that
 * disallows DOCTYPE declarations where supported. Most failure paths return null, "" or "0"
 * instead of throwing.
 */
package com.ralsadex.libsoftap;

import android.text.TextUtils;
import android.util.Pair;

import com.ralsadex.libsoftap.bean.DeviceInfo;
import com.ralsadex.libsoftap.bean.UdpConfigResp;
import com.ralsadex.libsoftap.bean.UdpSearchResp;
import com.ralsadex.libsoftap.udp.UdpDeviceSearcher;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class UdpResponseParser {
    private static final String TAG = "UdpResponseParser";

    /**
     * 简述：将返回的XML字符串，解析为设备信息对象
     *
     * @return {@link DeviceInfo} 返回设备信息
     */
    public static DeviceInfo parseXmlDeviceInfo(String xmlStr, boolean ignoreTid) {
        return parseXmlDeviceInfo(xmlStr, ignoreTid, null);
    }

    /**
     * Every field starts as "" and takes the text of its tag; a tag seen twice keeps its last
     * value and unknown tags are ignored. The optional listener is told why a device was rejected:
     * code 1 for an empty tid, code 2 for the reset flag.
     */
    public static DeviceInfo parseXmlDeviceInfo(String xmlStr, boolean ignoreTid, UdpDeviceSearcher.BiReporterListener biListener) {
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(new StringReader(xmlStr));
            int eventType = xmlPullParser.getEventType();
            String tid = "";
            String resetFlag = "";
            String category = "";
            String devName = "";
            String brand = "";
            String company = "";
            String version = "";
            String devMac = "";
            String devIP = "";
            String devPort = "";
            String hash = "";
            String clientType = "";
            String eui64addr = "";
            String childcategory = "";
            String devicetype = "";
            String step = "";
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName is null on text events, but it is only read in the tag cases.
                String labelName = xmlPullParser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        switch (labelName) {
                            case "devName":
                                // nextText leaves the parser on this element's end tag, and the
                                // next() at the loop bottom moves past it, so field end tags never
                                // reach the END_TAG case.
                                devName = xmlPullParser.nextText();
                                break;
                            case "category":
                                category = xmlPullParser.nextText();
                                break;
                            case "brand":
                                brand = xmlPullParser.nextText();
                                break;
                            case "company":
                                company = xmlPullParser.nextText();
                                break;
                            case "version":
                                version = xmlPullParser.nextText();
                                break;
                            case "tid":
                                tid = xmlPullParser.nextText();
                                break;
                            case "devMac":
                                devMac = xmlPullParser.nextText();
                                break;
                            case "devIP":
                                devIP = xmlPullParser.nextText();
                                break;
                            case "devPort":
                                devPort = xmlPullParser.nextText();
                                break;
                            case "resetFlag":
                                resetFlag = xmlPullParser.nextText();
                                break;
                            case "hash":
                                hash = xmlPullParser.nextText();
                                break;
                            case "clientType":
                                clientType = xmlPullParser.nextText();
                                break;
                            case "eui64addr":
                                eui64addr = xmlPullParser.nextText();
                                break;
                            case "childcategory":
                                childcategory = xmlPullParser.nextText();
                                break;
                            case "devicetype":
                                devicetype = xmlPullParser.nextText();
                                break;
                            case "step":
                                step = xmlPullParser.nextText();
                                break;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Matching is by substring after upper-casing, so both </deviceInfo> and
                        // </DEVICEINFO> end the parse.
                        if (labelName.toUpperCase().contains("deviceInfo".toUpperCase())) {
                            // With ignoreTid false, a reply without a tid is dropped before the
                            // reset check.
                            if (!ignoreTid) {
                                if (TextUtils.isEmpty(tid)) {
                                    TLogUtils.dTag(TAG, "findDevice:: device tid is empty ...");
                                    TLogUtils.dTag("softap", "findDevice:: device tid is empty ...");
                                    if (biListener != null){
                                        biListener.report(devMac,xmlStr, 1);
                                    }
                                    return null;
                                }
                            }
                            // Accepted unless resetFlag is exactly "1", with gateways ("GW")
                            // always accepted: flag "1" with category "AC" is rejected, flag "1"
                            // with "GW" is accepted, and flag "" is accepted.
                            if (!"1".equals(resetFlag) || "GW".equals(category)) {
                                DeviceInfo deviceInfo = new DeviceInfo();
                                deviceInfo.setDevName(devName);
                                deviceInfo.setCategory(category);
                                deviceInfo.setBrand(brand);
                                deviceInfo.setCompany(company);
                                deviceInfo.setVersion(version);
                                deviceInfo.setTid(tid);
                                // The MAC text is stored as the device's did.
                                deviceInfo.setDid(devMac);
                                deviceInfo.setDevIp(devIP);
                                deviceInfo.setDevPort(devPort);
                                deviceInfo.setResetFlag(resetFlag);
                                deviceInfo.setHash(hash);
                                deviceInfo.setClientType(clientType);
                                deviceInfo.setEui64addr(eui64addr);
                                deviceInfo.setChildCategory(childcategory);
                                deviceInfo.setDevType(devicetype);
                                deviceInfo.setStep(step);
                                TLogUtils.dTag(TAG, "findDevice:: parseXmlDeviceInfo result.... " + deviceInfo);
                                return deviceInfo;
                            } else {
                                TLogUtils.dTag(TAG, "findDevice:: resetflag not equals 0....");
                                TLogUtils.dTag("softap", "findDevice:: resetflag not equals 0....");
                                if (biListener != null){
                                    biListener.report(devMac,xmlStr, 2);
                                }
                                return null;
                            }
                        }
                        break;

                }
                eventType = xmlPullParser.next();
            }

        } catch (Exception e) {
            // Malformed XML or null input ends here and yields null without a listener report, as
            // does XML that has no deviceInfo end tag.
            TLogUtils.dTag(TAG, "findDevice:: parseXmlDeviceInfo error..." + e.getMessage());
        }
        return null;
    }

    /**
     * Uses the fixed msgId "123" and version "1".
     */
    public static String getDeviceInfo() {
        // {"msgId":"123","version":"1","method":"getDeviceInfo","params":{"code":0}}
        return getReportJson("123", "1", "getDeviceInfo");
    }

    public static String getReportAck(String msgId, String version) {
        // Echoes the device's msgId and version so the ack can be matched to its report.
        return getReportJson(msgId, version, "reportStatusAck");
    }

    /**
     * Builds {"msgId":…,"version":…,"method":…,"params":{"code":0}}; returns "" if a JSONException
     * occurs.
     */
    public static String getReportJson(String msgId, String version, String method) {
        try {
            JSONObject json = new JSONObject();
            json.put("msgId", msgId);
            json.put("version", version);
            json.put("method", method);
            JSONObject params = new JSONObject();
            params.put("code", 0);

            json.put("params", params);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * 简述：将返回的JSON字符串，解析为设备MAC地址
     */
    public static String parseConfigJson(String jsonStr) {

        UdpConfigResp.ParamsBean paramsBean = UdpConfigResp.fromJson(jsonStr).getParams();
        if (paramsBean != null) {
            return paramsBean.getMac();
        }
        // "" when the reply carries no params object.
        return "";
    }

    /**
     * 简述：将返回的XML字符串，解析为错误码和设备MAC地址
     */
    public static Pair<String, String> parseConfigXml(String jsonStr) {

        // Both values stay "" if any step fails; the second value holds the text of the mac
        // element, not a tid.
        String errCode = "";
        String tid = "";
        try {

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                // When the parser does not support this feature, the exception is ignored and
                // default parsing is used.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // 解析器不支持该特性时保持默认行为
            }
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = builder.parse(new ByteArrayInputStream(jsonStr.getBytes(StandardCharsets.UTF_8)));
            // With no errcode element, item(0) is null and the resulting exception is caught,
            // leaving both values "".
            errCode = document.getElementsByTagName("errcode").item(0).getTextContent();
            if (!TextUtils.isEmpty(jsonStr)) {
                // The substring check is on the raw text, so "mac" anywhere triggers the lookup;
                // if there is no mac element the lookup throws, and errCode keeps its parsed value
                // while tid stays "".
                if (jsonStr.contains("mac")) {
                    Document document1 = factory.newDocumentBuilder().parse(new ByteArrayInputStream(jsonStr.getBytes(StandardCharsets.UTF_8)));
                    tid = document1.getElementsByTagName("mac").item(0).getTextContent();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Pair.create(errCode, tid);
    }

    /**
     * 简述：解析设备返回的结果码，无结果时为 "0"
     */
    public static String parseDevParseResult(String jsonStr) {
        UdpConfigResp.ParamsBean paramsBean = UdpConfigResp.fromJson(jsonStr).getParams();
        if (paramsBean != null) {
            return paramsBean.getCode();
        }
        // Default "0" is returned when the reply has no params object.
        return "0";
    }

    /**
     * 简述：将返回的JSON字符串，解析为设备信息对象
     *
     * @return {@link DeviceInfo} 返回设备信息
     */
    public static DeviceInfo parseJsonDeviceInfo(String jsonStr) {
        try {
            DeviceInfo deviceInfo = new DeviceInfo();
            UdpSearchResp udpSearchResp = UdpSearchResp.fromJson(jsonStr);
            UdpSearchResp.ParamsBean bean = udpSearchResp.getParams();
            // An empty deviceId throws and is caught below, giving null; any other failure, such
            // as missing params, also gives null.
            if (TextUtils.isEmpty(bean.getDeviceId())) {
                throw new IllegalArgumentException(" mac = " + bean.getDid() + " 设备的deviceId为空");
            }
            deviceInfo.setDid(bean.getDid());
            // The JSON deviceId becomes the tid, while did is taken from the did field.
            deviceInfo.setTid(bean.getDeviceId());
            deviceInfo.setProductKey(bean.getProductKey());
            deviceInfo.setDevIp(bean.getIp());
            deviceInfo.setDevPort(bean.getPort());

            return deviceInfo;
        } catch (Exception e) {
            TLogUtils.wTag(TAG, "parseJsonDeviceInfo error: ");
            return null;
        }

    }

}
