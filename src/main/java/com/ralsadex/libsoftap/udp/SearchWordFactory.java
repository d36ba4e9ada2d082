/*
 * Builds the text of a device search request. In sub-device mode, createWords always returns the
 * searchSubDevice XML carrying the gateway id and random code, whatever isJson says. Otherwise it
 * returns either a fixed JSON searchReq object or an empty searchDevice element. Each call builds
 * the text from the current fields, so the setters must run before createWords.
 */
package com.ralsadex.libsoftap.udp;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchWordFactory {
    private String randomCode;
    private String softApMac;
    private boolean isFindSubDev;
    private String gatewayId;

    public SearchWordFactory(boolean isFindSubDev) {
        this.isFindSubDev = isFindSubDev;
    }

    private String buildJsonSearchStr() {
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("msgId", "123");
            requestObject.put("version", "123");
            requestObject.put("method", "searchReq");
        } catch (JSONException e) {
            // A JSONException is only printed; the method then returns whatever fields were
            // already put.
            e.printStackTrace();
        }
        return requestObject.toString();
    }

    private String buildSubDevSearchStr() {
        Locale.getDefault();
        String gatewayIdStr = gatewayId;
        // A gateway id or random code that was never set appears in the text as null, because of
        // string concatenation.
        return
                "<searchSubDevice gatewayid=\"" + gatewayIdStr +
                        "\" randcode=\"" + randomCode + "\"></searchSubDevice>";
    }

    private String buildXmlSearchStr() {
        return "<searchDevice></searchDevice>";
    }

    public String createWords(boolean isJson) {
        if (isFindSubDev) {
            return buildSubDevSearchStr();
        }
        if (isJson) {
            return buildJsonSearchStr();
        }
        return buildXmlSearchStr();
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }


    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public void setSoftApMac(String softApMac) {
        this.softApMac = softApMac;
    }
}
