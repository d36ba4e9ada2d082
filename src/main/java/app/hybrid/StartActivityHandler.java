/*
 * Builds an Intent from fields in the message bundle and hands it to the callback's jumpActivity.
 * The type field chooses the target: "0" the hybrid activity class, "1" a component in this app
 * named by action, "3" a component in another package read from the clickFunction JSON, and "2" an
 * implicit intent with action. Requests are dropped after the model has exited or within a second
 * of the last accepted one, and states "10" and "11" also finish the current page after the jump.
 */
package app.hybrid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.google.gson.Gson;
import com.ralsadex.bmiot.xmpph5.HyBirdActivity;
import com.ralsadex.bmiot.xmpph5.bean.ClickFunctionAdaptJsonParse;
import com.ralsadex.liblog.TLog;

import java.util.Calendar;

import hybrid.HybridModelImpl;

public class StartActivityHandler implements MessageHandler {
    private final String tag = "HybridModel";
    /**
     * Kept per instance; the dispatcher reuses one instance, so the one-second gap applies across
     * all start requests it routes.
     */
    private long lastClickTime = 0;  // 用来存储上次点击时间

    @Override
    public void handle(Context context, HybridModelImpl hybridModel, Message msg) {
        TLog.d(tag, "JsStartActivity--->");
        if (hybridModel.isExit) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        long nowTime = cal.getTimeInMillis();
        // Example: with a request accepted at 5000 ms, one at 5800 is dropped, while one at 6000
        // passes because 1000 is not under 1000.
        if (nowTime - lastClickTime < 1000) {
            return;
        }
        // Set before the bundle is validated, so a request that later returns early still blocks
        // the next second.
        lastClickTime = nowTime;
        String type = msg.getData().getString("type");
        String action = msg.getData().getString("action");
        String clickFunction = msg.getData().getString("clickFunction");
        String state = msg.getData().getString("state");

        TLog.d(tag, "type = " + type + ", action = " + action + ", clickFunction = " + clickFunction + ", state =" + state);
        try {
            Intent intent = new Intent();
            if ("0".equals(type)) {
                intent.setClass(context, HyBirdActivity.class);
            } else if ("1".equals(type) || "3".equals(type)) {
                // With no action, a fixed default class name inside this app's package is used.
                if (action == null) {
                    action = "com.ralsadex.tclplus.web.HybridActivity";
                }

                ComponentName component = new ComponentName(context.getPackageName(), action);
                if ("3".equals(type)) {
                    try {
                        // 需要新开一个应用包下的页面.
                        Gson gson = new Gson();
                        ClickFunctionAdaptJsonParse clickFunctionAdapt = gson.fromJson(clickFunction, ClickFunctionAdaptJsonParse.class);
                        TLog.d(tag, "gson.toJson(clickFunctionAdapt) = " + gson.toJson(clickFunctionAdapt));
                        String packageName = clickFunctionAdapt.getPackageName();
                        TLog.d(tag, "packageName = " + packageName);
                        // Null, empty or the literal text "null" in any case aborts without
                        // launching, as does a Gson parse failure caught below.
                        if (packageName == null || "".equals(packageName) || "null".equalsIgnoreCase(packageName)) {
                            TLog.d(tag, "handleMessage(START_ACTIVITY, type = 3) packageName is null or empty");
                            return;
                        }
                        component = new ComponentName(packageName, action);
                    } catch (Exception e) {
                        TLog.d(tag, "handleMessage(START_ACTIVITY, type = 3) e.toString() = " + e.toString());
                        return;
                    }
                    // Only type "3" gets the CLEAR_TOP and NEW_TASK flags.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.setComponent(component);
            } else if ("2".equals(type)) {
                intent.setAction(action);
            }
            // Any other type reaches here with neither class, component nor action set.
            TLog.d(tag, "deviceId = " + hybridModel.device.getDeviceId() + ", userTid =" + hybridModel.userId);

            intent.putExtra("HybridActivity-type", 2);
            intent.putExtra("H5", clickFunction);
            intent.putExtra("KEY_DEVICE_ID", hybridModel.device.getDeviceId());
            intent.putExtra("category", "RC");
            intent.putExtra("company", "EXAMPLECO");
            intent.putExtra("isNewACIndex", false);
            intent.putExtra("userid", hybridModel.userId);
            intent.putExtra("DEV_ID", hybridModel.device.getDeviceId());
            intent.putExtra("key_device", hybridModel.device);
            hybridModel.callBack.jumpActivity(intent);
            // Runs only after the jump is requested; exceptions anywhere above are printed and
            // swallowed.
            if ("10".equals(state) || "11".equals(state)) {
                hybridModel.callBack.msgForFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
