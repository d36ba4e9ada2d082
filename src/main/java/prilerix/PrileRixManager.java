/*
 * Wraps three HTTP calls to a device service behind one eagerly created instance: fetching ICE
 * servers for a device connection, fetching MP4 URLs for recorded start times, and uploading a
 * voice file. Each method builds a URL plus headers or a body, sends it through HttpClient, and
 * reports the outcome from an OkHttp Callback. ICE replies go through handleResponse, which parses
 * them with Gson and turns the entries into WebRTC IceServer objects in buildIceServers. Errors
 * reach RtcCallback users as RtcException codes, and reach voice uploads as a plain failed call.
 */
package prilerix;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nr.HttpClient;
import request.RtcCallback;
import request.RtcException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tcl.webrtc.PeerConnection;

import app.rtc2.IceServerInfo;
import app.rtc2.IceServersResponse;
import app.rtc2.RtcIceConfig;

import playback.PlaybackRecord;

import logging.Logger;

import voicemsg.VoiceMsgCallback;

public class PrileRixManager {
    /**
     * Created at class load. The class holds no other fields, so all callers share this one
     * stateless instance.
     */
    private final static PrileRixManager instance = new PrileRixManager();

    public static PrileRixManager getInstance() {
        return instance;
    }

    /**
     * 获取IceServers(http)
     *
     * @param deviceId
     * @param callback
     */
    public void requestConnection(String strUrl, String deviceId, String iceToken, final RtcCallback<RtcIceConfig> callback) {
        // The body is always the empty JSON object {}; only the token header and the device ID in
        // the path vary.
        String url = strUrl + "/v3/devices/" + deviceId + "/connections";
        JSONObject body = new JSONObject();
        HashMap<String, String> headers = new HashMap<>(1);
        headers.put("token", iceToken);
        HttpClient.postJson(url, body.toString(), headers, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Every transport failure maps to code 101, and the IOException itself is dropped.
                callback.onFail(new RtcException("request fail", 101));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Parsing and the choice between success and failure happen in handleResponse.
                handleResponse(response, callback);
            }
        });
    }

    /**
     * 获取mp4下载链接
     *
     * @param httpServerUrl
     * @param appToken
     * @param countryCode
     * @param deviceId
     * @param startTimeList
     * @param callback
     */
    public void requestMp4Urls(String httpServerUrl, String appToken, String countryCode, String deviceId, List<Long> startTimeList, final RtcCallback<List<PlaybackRecord>> callback) {
        String url = httpServerUrl + "/events/mp4VideoUrl";
        HashMap<String, String> headers = new HashMap<>(1);
        headers.put("token", appToken);
        headers.put("countryCode", countryCode);
        try {
            // Example: start times [1000, 2000] for device d1 give the body
            // {"deviceId":"d1","startTimeList":[1000,2000]}.
            JSONArray startTimes = new JSONArray();
            for (int i = 0; i < startTimeList.size(); i++) {
                startTimes.put(startTimeList.get(i));
            }
            JSONObject body = new JSONObject();
            body.put("deviceId", deviceId);
            body.put("startTimeList", startTimes);
            HttpClient.postJson(url, body.toString(), headers, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onFail(new RtcException(e.getMessage(), 101));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        Logger.info("TclPrileRixManager", "downloadMp4 response");
                        try {
                            JSONObject root = new JSONObject(response.body().string());
                            // optInt yields 0 when code is absent, so a body with no code field is
                            // treated as success.
                            int code = root.optInt("code");
                            if (code == 0) {
                                JSONArray list = root.optJSONArray("data");
                                // A missing or empty data array fails with 101 rather than
                                // returning an empty list.
                                if (list == null || list.length() == 0) {
                                    callback.onFail(new RtcException("data list is empty", 101));
                                } else {
                                    int len = list.length();
                                    List<PlaybackRecord> records = new ArrayList<>();
                                    for (int i = 0; i < len; i++) {
                                        JSONObject jsonObject = list.optJSONObject(i);
                                        PlaybackRecord record = new PlaybackRecord();
                                        // Through the opt getters, missing string fields become
                                        // empty strings and a missing startTime becomes 0.
                                        record.setMp4Url(jsonObject.optString("mp4Url"));
                                        record.setSubMp4Url(jsonObject.optString("subMp4Url"));
                                        record.setStartTime(jsonObject.optLong("startTime"));
                                        record.setDeviceId(jsonObject.optString("deviceId"));
                                        records.add(record);
                                    }
                                    callback.onSuccess(records);
                                }
                            } else {
                                // The server's own non-zero code is passed through as the
                                // exception code.
                                callback.onFail(new RtcException("request body json exception", code));
                            }
                        } catch (JSONException e) {
                            callback.onFail(new RtcException("json exception", 101));
                        }
                    } else {
                        // Closed explicitly here because only the success path reads the body, and
                        // reading it with string() closes it.
                        response.close();
                        callback.onFail(new RtcException("request fail", 101));
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传对讲音频文件
     *
     * @param filePath
     * @param httpServerUrl
     * @param appToken
     * @param len
     * @param deviceId
     * @param startTime
     * @param callback
     */
    public void uploadAccFile(String filePath, String httpServerUrl, String appToken, long len, String deviceId, long startTime, final VoiceMsgCallback callback) {
        // Query values are appended exactly as given, and len travels as mode; for example, len 3
        // and startTime 500 produce ...&mode=3&deviceId=...&startTime=500.
        String url = httpServerUrl + "/fileUpload?token=" + appToken + "&mode=" + len + "&deviceId=" + deviceId + "&startTime=" + startTime;

        HttpClient.uploadFile(url, filePath, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.error("TclPrileRixManager", "uploadAccFile fail");
                callback.onPostVoiceMsgFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger.info("TclPrileRixManager", "uploadAccFile response");
                if (response.isSuccessful()) {
                    try {
                        String body = response.body().string();
                        Logger.info("TclPrileRixManager", "onResponse body = " + body);
                        if (body == null) {
                            callback.onPostVoiceMsgFailed();
                            return;
                        }
                        JSONObject jsonObject = new JSONObject(body);
                        int code = jsonObject.optInt("code");
                        // Here success means code 200 in the JSON, not the 0 that requestMp4Urls
                        // expects.
                        if (code == 200) {
                            callback.onPostVoiceMsgSuccess();
                        } else {
                            callback.onPostVoiceMsgFailed();
                        }
                    } catch (Exception e) {
                        callback.onPostVoiceMsgFailed();
                    }
                } else {
                    Logger.info("TclPrileRixManager", "uploadAccFile fail, code = " + response.code());
                    response.close();
                    callback.onPostVoiceMsgFailed();
                }
            }
        });
    }

    /**
     * Converts server ICE entries into WebRTC IceServer objects. Null or empty input yields an
     * empty list, and entries whose URI list is null or empty are skipped.
     */
    private List<PeerConnection.IceServer> buildIceServers(List<IceServerInfo> list) {
        Logger.info("TclPrileRixManager", "getPeerIceServer");
        List<PeerConnection.IceServer> iceServerList = new ArrayList<>();
        if (list == null || list.size() == 0) return iceServerList;
        for (IceServerInfo info : list) {
            if (info.getUris() != null && info.getUris().size() != 0) {
                String uri = info.getUris().get(0);
                // If the first URI is STUN, only that URI is added, with no credentials. Otherwise
                // every URI of the entry is added with the entry's username and password.
                if (uri.startsWith("stun")) {
                    iceServerList.add(PeerConnection.IceServer.builder(uri).createIceServer());
                } else {
                    for (String temp : info.getUris()) {
                        // Square brackets are stripped, so turn:[2001:db8::1]:3478 becomes
                        // turn:2001:db8::1:3478.
                        iceServerList.add(PeerConnection.IceServer.builder(temp.replace("[", "").replace("]", ""))
                                .setUsername(info.getUsername())
                                .setPassword(info.getPassword())
                                .createIceServer());
                    }
                }
            }
        }
        return iceServerList;
    }

    /**
     * Completes requestConnection. On a 2xx reply it reads the body and maps it to an
     * RtcIceConfig. Parse failures report code 102, and non-2xx replies report their HTTP status.
     */
    private void handleResponse(@NonNull Response response, RtcCallback<RtcIceConfig> callback) {
        if (response.isSuccessful()) {
            try {
                String strRep = response.body().string();
                Logger.info("TclPrileRixManager", "onResponse body = " + strRep);
                if (strRep == null) {
                    callback.onFail(new RtcException("body is empty error", 102));
                    return;
                }
                // A body that parses to null or has the wrong shape throws when used and lands in
                // the catch below as code 102.
                IceServersResponse iceServersResponse = new Gson().fromJson(strRep, IceServersResponse.class);
                List<PeerConnection.IceServer> iceServerList = buildIceServers(iceServersResponse.getIceServers());
                // Zero usable servers counts as failure even though the HTTP call succeeded.
                if (iceServerList.size() == 0) {
                    Logger.info("TclPrileRixManager", "iceServers size is 0");
                    callback.onFail(new RtcException("data parse error", 102));
                } else {
                    Logger.info("TclPrileRixManager", "iceServer size is " + iceServerList.size());
                    RtcIceConfig rtcIceConfig = new RtcIceConfig();
                    rtcIceConfig.setSessionId(iceServersResponse.getSessionId());
                    // The app side and the device side receive the same list instance.
                    rtcIceConfig.setAppIceServers(iceServerList);
                    // Expiry comes from the first raw entry, even if that entry had no URIs and
                    // was skipped by buildIceServers.
                    rtcIceConfig.setExpired(iceServersResponse.getIceServers().get(0).getExpireTimestamp());
                    rtcIceConfig.setDeviceIceServers(iceServerList);
                    callback.onSuccess(rtcIceConfig);
                }
            } catch (Exception e) {
                callback.onFail(new RtcException("data to gson exception", 102));
            }
        } else {
            // The status is read before closing; for example, a 404 reply fails with code 404.
            int httpCode = response.code();
            response.close();
            callback.onFail(new RtcException("http request fail", httpCode));
        }
    }
}
