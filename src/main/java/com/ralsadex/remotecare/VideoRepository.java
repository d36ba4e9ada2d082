/*
 * Wraps the video-related IoT HTTP endpoints for one device or record. Each public method checks
 * its id, builds a path or body, gets the service interface, and subscribes through one chain: the
 * shared scheduler transformer, delivery on the Android main thread, then binding to the owner's
 * lifecycle. Responses arrive as raw JSON strings. Most methods read the "data" member with
 * org.json, map it to a bean with Gson and report through a LoadCallback. The setting writers
 * share postDeviceSetting. getPlaybackWithAuthUrl merges two requests and fills one result array
 * before reporting.
 */
package com.ralsadex.remotecare;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.remotecare.bean.MessageDetailBean;
import com.ralsadex.remotecare.bean.VideoPlaybackBean;
import com.ralsadex.remotecare.bean.VideoRecordBean;
import com.ralsadex.remotecare.bean.VideoStatusBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import network.callback.BaseObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passing a null LoadCallback still sends the request and drops the result, except where an empty
 * id is reported through onLoadFailed, which then calls the callback directly.
 */
public class VideoRepository extends LifecycleRepository {
    public VideoRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Posts the given map to the device's setting endpoint. Success is read from the response
     * body, not only from the transport. A non-empty "errors" array fails with the top-level
     * "message" as the Throwable text, so {"errors":[{}],"message":"x"} gives onLoadFailed("x"). A
     * missing or empty "errors" gives onLoadSuccess(true), and text that is not JSON fails with
     * the JSONException.
     */
    private void postDeviceSetting(String deviceId, final LoadCallback<Boolean> loadCallback, HashMap<String, Object> body) {
        IotApi myService = TclIotApi.getService(IotApi.class, TclIotApi.getInstance().getGson());
        // observeOn(AndroidSchedulers.mainThread()) comes after the shared transformer, so these
        // callbacks, like those of every request below, run on the main thread.
        myService.postParams(String.format("/v1/video/setting/device/%s", deviceId), body)
                .compose(TclIotApi.getInstance().<String>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<String>bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(Throwable t) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(t);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (loadCallback != null) {
                            try {
                                JSONObject json = new JSONObject(response);
                                JSONArray errors = json.optJSONArray("errors");
                                if (errors != null && errors.length() > 0) {
                                    String message = json.optString("message");
                                    loadCallback.onLoadFailed(new Throwable(message));
                                } else {
                                    loadCallback.onLoadSuccess(true);
                                }
                            } catch (JSONException e) {
                                loadCallback.onLoadFailed(e);
                            }
                        }
                    }
                });
    }


    /**
     * 分页查询告警记录
     */
    public void getGuardHistory(String deviceId, String type, int page,int count, final LoadCallback<VideoRecordBean> loadCallback) {
        // An empty deviceId is only logged. No request is made and loadCallback is never called,
        // so the caller gets no answer.
        if (TextUtils.isEmpty(deviceId)) {
            TLog.e("CareTVVideoRepository", "参数deviceId不能为空");
            return;
        }
        String url=null;
        // A null type leaves out the type filter. For deviceId "d1", page 2 and count 20 the path
        // is /v1/video/guard/history/d1?page=2&count=20. With type "a" the query becomes
        // ?type=a&page=2&count=20.
        if(type==null){
            url= String.format("/v1/video/guard/history/%s",deviceId)+"?page="+page+"&count="+count;
        }else {
            url = String.format("/v1/video/guard/history/%s",deviceId)+"?type="+type+"&page="+page+"&count="+count;
        }
        IotApi myService = TclIotApi.getService(IotApi.class, TclIotApi.getInstance().getGson());
        myService.queryEvents(url,1)
                .compose(TclIotApi.getInstance().<String>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<String>bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(Throwable t) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(t);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (loadCallback != null) {
                            try {
                                JSONObject json = new JSONObject(response);
                                // optString gives an empty string when "data" is absent, which is
                                // reported as a failure. Otherwise the member's text is handed to
                                // Gson as is.
                                String data = json.optString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    Gson gson = new Gson();
                                    VideoRecordBean result = gson.fromJson(data, VideoRecordBean.class);
                                    loadCallback.onLoadSuccess(result);
                                } else {
                                    loadCallback.onLoadFailed(new Throwable("数据为空"));
                                }
                            } catch (JSONException e) {
                                loadCallback.onLoadFailed(e);
                            }
                        }
                    }
                });
    }
    //删除告警记录
    public void deleteGuardHistory(String deviceId,int deleteAll, String type, List<String> idLis, final LoadCallback<String> loadCallback) {
        // Builds {"deleteAll":n,"idList":[...]} and adds "type" only when deleteAll is 1. For
        // example, deleteAll 0 with ids ["a","b"] gives {"deleteAll":0,"idList":["a","b"]}. idLis
        // is iterated first, so it must not be null.
        JSONObject json = new JSONObject();
        JSONArray array= new JSONArray();
        for (String s : idLis) {
            array.put(s);
        }
        try {
            if (deleteAll==1) {
                json.put("deleteAll", deleteAll);
                json.put("type", type);
                json.put("idList",array);
            }
            else
            {
                json.put("deleteAll", deleteAll);
                json.put("idList",array);
            }
        } catch (JSONException e) {
            // A JSONException from put is only printed. The request is still sent with whatever
            // fields were already set.
            e.printStackTrace();
        }
        String url =String.format("/v1/video/guard/history/%s", deviceId);
        RequestBody requestBody = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        IotApi myService = TclIotApi.getService(IotApi.class, TclIotApi.getInstance().getGson());
        // The body goes out as raw JSON. Any successful response counts as success, its content is
        // not examined, and the callback always gets the same fixed message.
        myService.postBody(url,requestBody)
                .compose(TclIotApi.getInstance().<String>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<String>bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(Throwable t) {
                        if(loadCallback!=null)
                        {
                            loadCallback.onLoadFailed(t);
                        }
                    }
                    @Override
                    public void onSuccess(String response) {
                        if(loadCallback!=null)
                        {
                            loadCallback.onLoadSuccess("删除成功");
                        }
                    }
                });
    }
    //查询单条告警消息
    public void getMessageDetail(String iotMsgid, final LoadCallback<MessageDetailBean> loadCallback) {
        // Here an empty id is reported through onLoadFailed, unlike getGuardHistory. The callback
        // is used without a null check, so it must be non-null on this path.
        if (TextUtils.isEmpty(iotMsgid)) {
            TLog.e("CareTVVideoRepository", "iotMsgId");
            loadCallback.onLoadFailed(new Throwable("参数iotMsgId不能为空"));
            return;
        }

        IotApi myService = TclIotApi.getService(IotApi.class, TclIotApi.getInstance().getGson());
        myService.getIotMessage(String.format("/v1/commons/iotMessage/%s",iotMsgid))
                .compose(TclIotApi.getInstance().<String>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<String>bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(Throwable t) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(t);
                        }
                    }
                    @Override
                    public void onSuccess(String response) {

                        if (loadCallback != null) {
                            try {
                                JSONObject json = new JSONObject(response);
                                // Same data-to-bean steps as getGuardHistory, but the target is
                                // MessageDetailBean.
                                String data = json.optString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    Gson gson = new Gson();
                                    MessageDetailBean result = gson.fromJson(data, MessageDetailBean.class);
                                    loadCallback.onLoadSuccess(result);
                                } else {
                                    loadCallback.onLoadFailed(new Throwable("数据为空"));
                                }
                            } catch (JSONException e) {
                                loadCallback.onLoadFailed(e);
                            }
                        }
                    }
                });
    }

    /**
     * 查询回放的时间轴
     */
    public void getPlaybackRecord(String deviceId,long startTime,long endTime, final LoadCallback<VideoPlaybackBean> loadCallback) {
        if (TextUtils.isEmpty(deviceId)) {
            TLog.e("CareTVVideoRepository", "参数deviceId不能为空");
            // An empty id is reported to the callback directly, so the callback must be non-null
            // on this path.
            loadCallback.onLoadFailed(new Throwable("参数deviceId不能为空"));
            return;
        }
        // The timeline query is a POST whose map body carries the time range and the device id.
        // postLiveTimeline takes no path argument.
        HashMap<String, Object> body = new HashMap<>();
        body.put("startTime",startTime);
        body.put("endTime",endTime);
        body.put("deviceId",deviceId);
        IotApi myService = TclIotApi.getService(IotApi.class, TclIotApi.getInstance().getGson());
        myService.postLiveTimeline(body)
                .compose(TclIotApi.getInstance().<String>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<String>bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(Throwable t) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(t);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (loadCallback != null) {
                            try {
                                JSONObject json = new JSONObject(response);
                                String data = json.optString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    Gson gson = new Gson();
                                    VideoPlaybackBean result = gson.fromJson(data, VideoPlaybackBean.class);
                                    loadCallback.onLoadSuccess(result);
                                } else {
                                    loadCallback.onLoadFailed(new Throwable("数据为空"));
                                }
                            } catch (Exception e) {
                                loadCallback.onLoadFailed(e);
                            }
                        }
                    }
                });
    }

    /**
     * 同时查询回放的时间轴和回放地址，结果为 [回放地址, 时间轴]
     */
    public void getPlaybackWithAuthUrl(String deviceId,long startTime,long endTime, final LoadCallback<Object[]> loadCallback) {
        // An empty deviceId only logs and returns without calling the callback.
        if (TextUtils.isEmpty(deviceId)) {
            TLog.e("CareTVVideoRepository", "参数deviceId不能为空");
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("startTime",startTime);
        body.put("endTime",endTime);
        body.put("deviceId",deviceId);

        IotApi myService = TclIotApi.getService(IotApi.class, TclIotApi.getInstance().getGson());
        // merge subscribes to both requests and emits each response as it arrives, in either
        // order. The observer therefore tells them apart by their content, not by their order.
        // This subscriber is a plain Observer, not a BaseObserver.
        Observable.merge(myService.postLiveTimeline(body), myService.fetchUrl(String.format("/v1/video/live/playback/auth_url/%s", deviceId)))
                .compose(TclIotApi.getInstance().<String>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<String>bindLifecycle())
                .subscribe(new Observer<String>() {
                    // Shared by both onNext calls of this one subscription. Slot 0 holds the
                    // playback m3u8 URL and slot 1 the VideoPlaybackBean. A slot stays null if no
                    // response matched it.
                    private Object[] array = new Object[2];

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            JSONObject data = json.optJSONObject("data");
                            // A response is classified by whether its raw text contains the
                            // endpoint path. If both paths appear in one body, both slots are
                            // filled from it. If the URL reply has no "data" object, slot 0 gets
                            // an empty string rather than null.
                            if (response.contains("/live/playback/auth_url")) {
                                if(data != null) {
                                    array[0] = data.optString("pullM3u8Url");
                                }else{
                                    array[0] = "";
                                }
                            }
                            if (response.contains("/live/timeline")) {
                                Gson gson = new Gson();
                                array[1] = gson.fromJson(json.optString("data"), VideoPlaybackBean.class);
                            }
                        } catch (Exception e) {
                            // Parse errors are caught per response. A malformed reply leaves its
                            // slot as it was and does not fail the whole call.
                            e.printStackTrace();
                        }
                    }

                    // If either request fails, the merged stream ends here and onComplete is not
                    // called. Any slot already filled is discarded.
                    @Override
                    public void onError(Throwable e) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(e);
                        }
                    }

                    // Called once, after both sources have completed, so the callback gets the
                    // array a single time, even if some slots are still null or empty.
                    @Override
                    public void onComplete() {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(array);
                        }
                    }
                });
    }
    /**
     * 查询回放的地址
     */
    public void getPlaybackPullUrl(String deviceId, final LoadCallback<String> loadCallback) {
        if (TextUtils.isEmpty(deviceId)) {
            TLog.e("CareTVVideoRepository", "参数deviceId不能为空");
            // As in getPlaybackRecord, an empty id goes straight to onLoadFailed, so the callback
            // must be non-null.
            loadCallback.onLoadFailed(new Throwable("参数deviceId不能为空"));
            return;
        }

        IotApi myService = TclIotApi.getService(IotApi.class, TclIotApi.getInstance().getGson());
        myService.fetchUrl(String.format("/v1/video/live/playback/auth_url/%s",deviceId))
                .compose(TclIotApi.getInstance().<String>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<String>bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(Throwable t) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(t);
                        }
                    }
                    @Override
                    public void onSuccess(String response) {

                        if (loadCallback != null) {
                            try {
                                JSONObject json = new JSONObject(response);
                                // "data" must be a JSON object to succeed. If it has no
                                // "pullM3u8Url", optString yields an empty string, which is still
                                // passed to onLoadSuccess.
                                JSONObject data = json.optJSONObject("data");
                                if (data != null) {
                                    String url = data.optString("pullM3u8Url");
                                    loadCallback.onLoadSuccess(url);
                                } else {
                                    loadCallback.onLoadFailed(new Throwable("数据为空"));
                                }
                            } catch (JSONException e) {
                                loadCallback.onLoadFailed(e);
                            }
                        }
                    }
                });
    }

    /**
     * 查询设备的视频设置状态
     */
    public void getDeviceStatus(String deviceId, final LoadCallback<VideoStatusBean> loadCallback) {
        // An empty deviceId only logs and returns. The callback is not called.
        if (TextUtils.isEmpty(deviceId)) {
            TLog.e("CareTVVideoRepository", "参数deviceId不能为空");
            return;
        }
        IotApi myService = TclIotApi.getService(IotApi.class, TclIotApi.getInstance().getGson());
        // A GET on the same setting path that postDeviceSetting writes to, mapped into
        // VideoStatusBean.
        myService.getUrl(String.format("/v1/video/setting/device/%s", deviceId))
                .compose(TclIotApi.getInstance().<String>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<String>bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(Throwable t) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(t);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (loadCallback != null) {
                            try {
                                JSONObject json = new JSONObject(response);
                                String data = json.optString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    Gson gson = new Gson();
                                    VideoStatusBean result = gson.fromJson(data, VideoStatusBean.class);
                                    loadCallback.onLoadSuccess(result);
                                } else {
                                    loadCallback.onLoadFailed(new Throwable("数据为空"));
                                }
                            } catch (Exception e) {
                                loadCallback.onLoadFailed(e);
                            }
                        }
                    }
                });
    }

    /**
     * 获取直播的地址
     */
    public void getLiveUrl(String recordId, final LoadCallback<String> loadCallback) {
        if (TextUtils.isEmpty(recordId)) {
            TLog.e("CareTVVideoRepository", "参数recordId不能为空");
            // An empty recordId fails through the callback, which must be non-null on this path.
            loadCallback.onLoadFailed(new Throwable("recordId can not be null"));
            return;
        }

        IotApi myService = TclIotApi.getService(IotApi.class, TclIotApi.getInstance().getGson());
        myService.postUrl(String.format("/v1/video/live/auth_url/%s", recordId))
                .compose(TclIotApi.getInstance().<String>applySchedulers())
                .timeout(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<String>bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(Throwable t) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(t);
                        }
                    }
                    @Override
                    public void onSuccess(String response) {
                        if (loadCallback != null) {
                            try {
                                JSONObject json = new JSONObject(response);
                                // Success needs the string form of "code" to equal "0". A numeric
                                // 0 passes too, because optString converts it. Any other value
                                // fails with the code itself as the message, including an absent
                                // code, which gives an empty-string message.
                                String code = json.optString("code");
                                if (TextUtils.equals(code, "0")) {
                                    JSONObject data = json.optJSONObject("data");
                                    if (data != null) {
                                        // Only the "url" member is read. If it is absent, an empty
                                        // string is still reported as success.
                                        String url = data.optString("url");
                                        loadCallback.onLoadSuccess(url);
                                    } else {
                                        loadCallback.onLoadFailed(new Throwable("数据为空"));
                                    }
                                } else {
                                    loadCallback.onLoadFailed(new Throwable(code));
                                }
                            } catch (JSONException e) {
                                loadCallback.onLoadFailed(e);
                            }
                        }
                    }
                });
    }

    /**
     * 设置告警消息间隔
     */
    public void setAlarmTimeInterval(String deviceId, int second, LoadCallback<Boolean> loadCallback) {
        // This check uses StringCheckUtils rather than TextUtils. A failed check only logs and
        // returns, and the callback is not called.
        if (!StringCheckUtils.isValidString(deviceId)) {
            TLog.e("CareTVVideoRepository", "deviceId is null");
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // A single-field body: second 300 sends {"alarmTimeInterval":300} to the device setting
        // endpoint.
        body.put("alarmTimeInterval", second);
        postDeviceSetting(deviceId, loadCallback, body);
    }

    /**
     * 设置云台保护配置，值为 -1 的开关不修改
     */
    public void setGuardSettings(String deviceId, int lookAtFamilySwitch, int guardNotifySwitch, int onlyPeopleMoveNotify, final LoadCallback<Boolean> loadCallback) {
        // An empty deviceId only logs and returns without calling the callback.
        if (TextUtils.isEmpty(deviceId)) {
            TLog.e("CareTVVideoRepository", "参数deviceId不能为空");
            return;
        }

        // -1 means "leave unchanged", so that field is left out of the body. For example, (1, -1,
        // 0) sends {"lookAtFamilySwitch":1,"onlyPeopleMoveNotify":0}. If all three are -1, an
        // empty map is still posted.
        HashMap<String, Object> body = new HashMap<>();
        if (lookAtFamilySwitch != -1) {
            body.put("lookAtFamilySwitch", lookAtFamilySwitch);
        }
        if (guardNotifySwitch != -1) {
            body.put("guardNotifySwitch", guardNotifySwitch);
        }
        if (onlyPeopleMoveNotify != -1) {
            body.put("onlyPeopleMoveNotify", onlyPeopleMoveNotify);
        }

        postDeviceSetting(deviceId, loadCallback, body);
    }

}
