/*
 * Parses and answers JSON status messages and classifies (ret, mode) status pairs.
 * isReportStatusMsg recognises messages whose method is reportStatus, and buildReportStatusAck
 * turns such a message into its reply. Each is* predicate compares the pair against fixed values,
 * and all except isValidStatusCode require mode 0.
 */
package confignet;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigNetDataHandler implements ConfigNetMsgHandler {


    @Override
    public String buildReportStatusAck(String msg) {
        try {
            JSONObject jsonObj = new JSONObject(msg);
            // Keeps every field of the incoming message and overwrites only params and method, so
            // {"id":7,"method":"reportStatus","params":{}} becomes
            // {"id":7,"method":"reportStatusAck","params":{"code":0}}; unparseable input returns
            // null.
            JSONObject jsonObjParas = new JSONObject("{\"code\":0}");
            jsonObj.put("params", jsonObjParas);
            jsonObj.put("method", "reportStatusAck");
            return jsonObj.toString();
        } catch (JSONException e) {
            Log.e("ConfigNetDataHandler", "unknown msg:" + msg, e);
        }
        return null;
    }

    @Override
    public boolean isValidStatusCode(int ret, int mode) {
        // Accepts ret 13 with mode 0, 1, 2, 3, 14 or 15; any other pair gives false.
        return ret == 13 && (mode == 3 || mode == 15 || mode == 14 || mode == 2 || mode == 1 || mode == 0);
    }

    @Override
    public boolean isWifiConnected(int ret, int mode) {
        return ret == 310 && mode == 0;
    }

    @Override
    public boolean isBleConnected(int ret, int mode) {
        return ret == 59 && mode == 0;
    }


    @Override
    public boolean isDeviceOnline(int ret, int mode) {
        return ret == 4 && mode == 0;
    }

    @Override
    public boolean isConfigSuccess(int ret, int mode) {
        return ret == 300 && mode == 0;
    }

    @Override
    public boolean isRegisterSuccess(int ret, int mode) {
        return ret == 320 && mode == 0;
    }

    @Override
    public boolean isIdle(int ret, int mode) {
        return ret == 0 && mode == 0;
    }

    @Override
    public boolean isReportStatusMsg(String msg) {
        try {
            JSONObject jsonObj = new JSONObject(msg);
            // A missing method field throws JSONException, so the result is false.
            String method = (String) jsonObj.get("method");
            return "reportStatus".equals(method);
        } catch (JSONException e) {
            Log.e("ConfigNetDataHandler", "unknown msg:" + msg, e);
            return false;
        }
    }
}
