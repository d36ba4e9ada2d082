package iot.control;

import com.ralsadex.bmiot_object_model.interfaces.CallBack;

import org.json.JSONArray;

/**
 * 通用控制的接口
 */
public interface GeneralControl {

    /* 通用控制 */
    void invoke(JSONArray content, CallBack callBack, String... args);

    /* 属性控制 */
    void propertyControl(JSONArray content, CallBack callBack, String... args);

    /* xmpp控制 */
    void xmppControl(String deviceId, String params);

    /* 服务控制 */
    void serviceControl(String content, CallBack callBack, String... args);
}
