/*
 * Sends music-control requests for a device and reports results through callbacks. Play-mode
 * changes and the song-list, device-music and play-mode queries go out as HTTP calls whose results
 * are delivered on the Android main thread. Volume and app-music commands go through
 * GeneralControlManager instead. The only shared state is the timer field, which setVolume uses to
 * debounce rapid volume changes so that only the last value in a 500 ms window is sent.
 */
package app.music.remote;

import io.reactivex.disposables.Disposable;
import com.google.gson.Gson;
import com.ralsadex.bmcomm.base.Repository;
import com.ralsadex.bmiot_object_model.interfaces.CallBack;
import com.ralsadex.bmmusic.bean.BaseDataBean;
import com.ralsadex.bmmusic.bean.CurrentSongListBean;
import com.ralsadex.bmmusic.bean.PlayModeBean;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.api.iot.TclNlpApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import network.callback.BaseObserver;

import callback3.LoadCallback2;

import app.iot.IqMessageBuilder;
import app.iot.KaliveApi;

import api.music.MusicApi;

import iot.control.GeneralControlManager;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONArray;
import org.json.JSONObject;


public class MusicRemoteRepository implements Repository {
    /**
     * Pending debounced volume send. It is replaced on every setVolume call and disposed first if
     * it is still running.
     */
    private Disposable timer;

    public void changePlayMode(
            String tclUserId,
            String deviceId,
            String openid,
            String token,
            String mode,
            final LoadCallback2<BaseDataBean> callback) {
        // Each argument is sent under a key of the same name, and null arguments go into the map
        // unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("tclUserId", tclUserId);
        params.put("deviceId", deviceId);
        params.put("openid", openid);
        params.put("token", token);
        params.put("mode", mode);
        TclNlpApi.getService(MusicApi.class)
                .reportPlayMode(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean) {
                        // When callback is null, both the result and any error are discarded.
                        if (callback != null) callback.onLoadSuccess(baseDataBean);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (callback != null) callback.onLoadFailed(t);
                    }
                });
    }

    public void setVolume(String deviceId, int volume, CallBack callBack) {
        // Cancelling the pending send makes the latest call win. Calls at 0 ms with 10 and at 200
        // ms with 20 dispose the first timer, so only 20 is sent, at about 700 ms.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        timer = Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> sendVolume(volume, callBack, deviceId, aLong));
    }

    private static void sendVolume(int volume, CallBack callBack, String deviceId, Long aLong)
            throws Exception {
        // For volume 35 this builds the one-element array [{"volume":35}], which is the payload
        // propertyControl receives.
        String params = "[{\"volume\":" + volume + "}]";
        JSONArray jsonObject = new JSONArray(params);
        GeneralControlManager.getInstance()
                .propertyControl(jsonObject, callBack, deviceId, "", "2");

    }

    public void getCurrentSongList(String deviceId, String openid, String token, final LoadCallback2<CurrentSongListBean> callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("deviceId", deviceId);
        params.put("openid", openid);
        params.put("token", token);
        TclIotApi.getService(MusicApi.class)
                .getCurrentSongList(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The observer receives the raw body as a String and parses it here.
                        // callback must be non-null because every path here and in onFailure calls
                        // it directly.
                        CurrentSongListBean bean = new Gson().fromJson(s, CurrentSongListBean.class);
                        if (bean.getCode() == 0) {
                            callback.onLoadSuccess(bean);
                        } else if (bean.getCode() == 11108) {
                            callback.onLoadFailed(new Throwable("" + bean.getCode()));
                        } else {
                            callback.onLoadFailed(new Throwable(bean.getMsg()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onLoadFailed(t);
                    }
                });
    }

    public void queryDeviceMusic(String deviceId, final LoadCallback2<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourceType", "2");
        // A fresh msgId is built on every call, so two queries for the same device produce
        // different URLs. For deviceId "abc" the path is
        // /v1/control/property/abc?msgId=<id>&version=1.0&params=deviceMusic.
        String msgId = IqMessageBuilder.buildIqId(IqMessageBuilder.randomId());
        String url =
                String.format(
                        "/v1/control/property/%s?msgId=%s&version=1.0&params=deviceMusic", deviceId, msgId);
        TclIotApi.getService(KaliveApi.class)
                .getStatusWithHeaders(url, params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseObserver<String>() {
                            @Override
                            public void onSuccess(String body) {
                                if (callback != null) {
                                    callback.onLoadSuccess(body);
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                if (callback != null) {
                                    callback.onLoadFailed(t);
                                }
                            }
                        });
    }

    public void queryPlayMode(String deviceId, final LoadCallback2<String> callback) {
        // deviceId is the map's only entry.
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        TclNlpApi.getService(MusicApi.class)
                .getPlayMode(params)
                .compose(TclNlpApi.getInstance().applySchedulers())
                .map(PlayModeBean::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseObserver<String>() {
                            @Override
                            public void onSuccess(String res) {
                                if (callback == null) {
                                    return;
                                }
                                callback.onLoadSuccess(res);
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                if (callback != null) {
                                    callback.onLoadFailed(t);
                                }
                            }
                        });
    }

    public void sendAppMusicCommand(String deviceId, JSONObject command, CallBack callBack) {
        // command must be non-null because toString is called on it. Its JSON text goes to
        // serviceControl tagged with "appMusic".
        GeneralControlManager.getInstance().serviceControl(command.toString(), callBack, deviceId, "appMusic");
    }
}
