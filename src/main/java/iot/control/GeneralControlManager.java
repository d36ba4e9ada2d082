/*
 * Routes every control call to one delegate chosen at construction; with the static version at 1
 * that is DomesticGeneralControlManager, and callers reach the shared instance through
 * getInstance.
 */
package iot.control;

import com.ralsadex.bmiot_object_model.interfaces.CallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单例对象统一提供通用控制接口服务
 */
public class GeneralControlManager implements GeneralControl {

    /**
     * Read only by the constructor to pick the delegate.
     */
    private static int version = 1;
    private GeneralControl delegate;

    public GeneralControlManager() {
        if (version == 1) {
            delegate = new DomesticGeneralControlManager();
        }
    }

    /**
     * Returns {"time": current epoch millis}; a JSON error is rethrown as an unchecked exception.
     */
    public static String buildTimestampJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return jsonObject.toString();
    }

    public static GeneralControlManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The JVM initialises this holder on the first getInstance call, so the shared instance is
     * created lazily and only once.
     */
    private static class SingletonHolder {
        private final static GeneralControlManager INSTANCE = new GeneralControlManager();

        static GeneralControlManager getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public void invoke(JSONArray paramsCmd, CallBack callBack, String... args) {
        delegate.invoke(paramsCmd, callBack, args);
    }

    @Override
    public void propertyControl(JSONArray payLoadCmd, CallBack callBack, String... args) {
        delegate.propertyControl(payLoadCmd, callBack, args);
    }

    @Override
    public void xmppControl(String roomId, String content) {
        delegate.xmppControl(roomId, content);
    }

    @Override
    public void serviceControl(String content, CallBack callBack, String... args) {
        delegate.serviceControl(content, callBack, args);
    }
}
