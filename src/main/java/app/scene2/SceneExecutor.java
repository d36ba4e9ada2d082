/*
 * Executes a scene for a device through the IoT ReactService and records the outcome on the scene
 * bean. The request body holds the scene id, scene type and device id. The reply is read as a JSON
 * string, and both the bean's execute status and the callback follow whether its code field equals
 * 200.
 */
package app.scene2;

import com.ralsadex.bmiotcommon.interfaces.CallBack;
import org.json.JSONObject;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmreact.beans.SceneBean;
import com.ralsadex.bmreact.interfaces.ReactService;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class SceneExecutor {
    public void execute(final SceneBean sceneBean, String deviceId, final CallBack<String> callBack) {
        // Initial capacity 3 matches the three keys put below.
        Map<String, String> paramBody = new HashMap<>(3);
        paramBody.put("sceneId", sceneBean.getId());
        paramBody.put("type", sceneBean.getType());
        paramBody.put("deviceId", deviceId);
        TclIotApi.getService(ReactService.class, TclIotApi.getInstance().getGson())
                .executeScene(paramBody)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // getInt throws when the reply is not JSON or has no code convertible
                            // to an int, which lands in the catch and counts as a failure.
                            if (jsonObject.getInt("code") == 200) {
                                sceneBean.setCurExecuteStatus(2);
                                callBack.onSuccess(s);
                            } else {
                                sceneBean.setCurExecuteStatus(0);
                                callBack.onFail(0, "执行失败");
                            }
                        } catch (Exception e) {
                            sceneBean.setCurExecuteStatus(0);
                            callBack.onFail(0, "执行失败");
                        }
                    }

                    // Transport errors take the same path as a non-200 code: status 0 and the
                    // generic failure message.
                    public void onFailure(Throwable throwable) {
                        sceneBean.setCurExecuteStatus(0);
                        callBack.onFail(0, "执行失败");
                    }
                });
    }
}
