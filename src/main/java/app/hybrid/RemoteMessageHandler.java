/*
 * Turns a remote message body into a call to the page's onRemoteMessage JavaScript function and
 * loads it through the callback. A body mentioning netstatus is parsed as JSON and passed on as it
 * arrived, along with a status code; any other body is converted from XML to JSON first. Both
 * branches escape the device id and payload with escapeJsString before embedding them in single
 * quotes.
 */
package app.hybrid;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import org.json.JSONObject;
import com.ralsadex.bmiotcommon.utils.json2.XML;
import com.ralsadex.liblog.TLog;

import hybrid.HybridModelImpl;

public class RemoteMessageHandler implements MessageHandler {
    private final String tag = "HybridModel";

    @Override
    public void handle(Context context, HybridModelImpl hybridModel, Message msg) {
        TLog.d(tag, "OnRemoteMessage--->");
        String xmlBody = msg.getData().getString("body");
        Log.d(tag, "xmlBody = " + xmlBody);
        String script;
        try {
            // A null body throws here and is caught below, leaving an empty script.
            if (xmlBody.contains("netstatus")) {
                String netStatus;
                JSONObject msgXml = new JSONObject(xmlBody);
                boolean connStatus = msgXml.getBoolean("netstatus");
                if (connStatus) {
                    // Status is "2" when netstatus is true and "-2" when false; the XML branch
                    // always passes "0".
                    netStatus = "2";
                } else {
                    netStatus = "-2";
                }
                script = "javascript:onRemoteMessage('" + escapeJsString(hybridModel.getDeviceId()) + "','" + escapeJsString(xmlBody) + "','" + netStatus + "')";
            } else {
                JSONObject jsonObject = XML.toJSONObject(xmlBody);
                Log.d(tag, "jsonBody = " + jsonObject.toString());
                script = "javascript:onRemoteMessage('" + escapeJsString(hybridModel.getDeviceId()) + "','" + escapeJsString(jsonObject.toString()) + "','0')";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any parse failure the empty string is still passed to webViewLoadUrl.
            script = "";
        }
        Log.d(tag, "callJsOnRemoteMessage script: " + script);
        hybridModel.callBack.webViewLoadUrl(script, false);
    }

    public static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                default:
                    if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
        return sb.toString();
    }
}
