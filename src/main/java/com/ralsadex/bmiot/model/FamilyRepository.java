/*
 * Manages families over the IoT service's FamilyApi. It saves a family, adds and removes members,
 * sets their role, answers invitations, leaves or removes a family, and reads family details,
 * lists, invitations and account info. Calls observed as a raw String use the service created with
 * TclIotApi's Gson; most of them parse the text with org.json and treat code "200" as success.
 * Calls observed as ApiResponse2 hand getData() straight to the callback. Every chain applies the
 * shared schedulers, delivers on the main thread and goes through bindLifecycle(). The class holds
 * no state of its own, so calls are independent.
 */
package com.ralsadex.bmiot.model;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmiot.beans.family.FamilyDetail;
import com.ralsadex.bmiot.beans.family.FamilyInfo;
import com.ralsadex.bmiot.beans.family.FamilyLocation;
import com.ralsadex.bmiot.beans.family.InvitationInfo;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.liblog.TLog;

import app.iot.api.FamilyApi;
import app.iot.api.ResultCallback2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FamilyRepository extends LifecycleRepository {

    public FamilyRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * 添加成员
     */
    public void addFamilyMember(String familyId, String userCode, String type, ResultCallback2<String> callback) {

        // Builds a body with one member. For example, familyId "f1", userCode "u1" and type "t1"
        // give {"familyId":"f1","members":[{"userCode":"u1","type":"t1"}]}, sent as UTF-8 JSON.
        String jsonStr;
        RequestBody body = null;
        try {
            JSONObject member = new JSONObject();
            member.put("userCode", userCode);
            member.put("type", type);

            JSONArray members = new JSONArray();
            members.put(member);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("familyId", familyId);
            jsonObject.put("members", members);

            jsonStr = jsonObject.toString();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            body = RequestBody.create(jsonStr, JSON);
            TclIotApi.getService(FamilyApi.class,
                    TclIotApi.getInstance().getGson())
                    .addFamilyMember(body)
                    .compose(TclIotApi.getInstance().applySchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(bindLifecycle())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // Logs the full reply under tag "Net" before parsing, so the raw body
                            // is recorded even when parsing fails.
                            TLog.d("Net", "onSuccess result" + result);
                            JSONObject response;
                            try {

                                // The reply text is parsed here instead of by a typed converter. A
                                // body that is not a JSON object throws, the catch below swallows
                                // it, and the callback is never called.
                                response = new JSONObject(result);
                                String statusCode = response.optString("code", "");
                                String errorMsg = response.optString("msg", "");
                                // Success is decided from the body's code field, compared as the
                                // string "200". The callback receives the fixed text "success"
                                // rather than any reply data.
                                if (statusCode.equals("200")) {
                                    callback.onSuccess("success");
                                } else {
                                    // A missing code reads as "", and parseInt throws on it or on
                                    // a non-numeric value such as "E1". In both cases onError is
                                    // not reached; the catch only prints the trace.
                                    callback.onError(Integer.parseInt(statusCode), errorMsg, "fail");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            TLog.d("Net", "onFailure result" + e);
                            // Failures raised before any body is parsed are reported with code -1
                            // and the exception message, which can be null.
                            callback.onError(-1, e.getMessage(), "");
                        }
                    });
        } catch (JSONException e) {
            // Reached only if building the JSON fails, before the request is made, so the callback
            // is not called.
            e.printStackTrace();
        }
    }

    /**
     * 保存家庭
     */
    public void saveFamily(String familyId, String name, FamilyLocation location, ResultCallback2<String> callback) {

        // Keys are added only for non-empty inputs, so ("", "Home", null) sends {"name":"Home"}
        // with no id. familyId and name must not be null: isEmpty() on null throws a
        // NullPointerException, which the JSONException catch does not handle.
        String jsonStr;
        RequestBody body = null;
        try {
            JSONObject family = new JSONObject();

            if (!familyId.isEmpty()) {
                family.put("id", familyId);
            }
            if (!name.isEmpty()) {
                family.put("name", name);
            }

            // With a location whose code is "C1" and detail is "D1", the body gains
            // "location":{"code":"C1","detail":"D1"}.
            if (location != null) {
                JSONObject locationJson = new JSONObject();
                locationJson.put("code", location.getCode());
                locationJson.put("detail", location.getDetail());
                family.put("location", locationJson);
            }

            // The body is serialized once to a string and sent as a RequestBody with an explicit
            // UTF-8 JSON media type, so Gson does not build it.
            jsonStr = family.toString();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            body = RequestBody.create(jsonStr, JSON);
            TclIotApi.getService(FamilyApi.class,
                    TclIotApi.getInstance().getGson())
                    .saveFamily(body)
                    .compose(TclIotApi.getInstance().applySchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(bindLifecycle())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(String result) {
                            TLog.d("Net", "onSuccess result" + result);
                            JSONObject response;
                            try {
                                // As in addFamilyMember, three kinds of reply end in the catch
                                // with no callback: one that is not a JSON object, one with a
                                // missing code, and one with a non-numeric code.
                                response = new JSONObject(result);
                                String statusCode = response.optString("code", "");
                                String errorMsg = response.optString("msg", "");
                                // "data" may be missing, as in an error reply. It is then read as
                                // "", so the code check still reaches a callback.
                                String data = response.optString("data", "");
                                if (statusCode.equals("200")) {
                                    // This is the only string-parsing method here that passes
                                    // reply data on success instead of the fixed text "success".
                                    callback.onSuccess(data);
                                } else {
                                    callback.onError(Integer.parseInt(statusCode), errorMsg, "fail");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            TLog.d("Net", "onFailure result" + e);
                            callback.onError(-1, e.getMessage(), "");
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理邀请
     */
    public void handleInvitation(String invitationId, String type, ResultCallback2<String> callback) {
        // Sends recordId and action, e.g. invitationId "r1" and type "a1" give {recordId=r1,
        // action=a1}.
        Map<String, String> params = new HashMap<>(2);
        params.put("recordId", invitationId);
        params.put("action", type);
        TclIotApi.getService(FamilyApi.class, TclIotApi.getInstance().getGson())
                .confirmInvitation(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        TLog.d("Net", "onSuccess result" + result);
                        JSONObject response;
                        try {
                            response = new JSONObject(result);
                            String statusCode = response.optString("code", "");
                            // This reply's error text is read from "message", not from "msg" as in
                            // the other parsers here.
                            String msg = response.optString("message", "");
                            if (statusCode.equals("200")) {
                                callback.onSuccess("success");
                            } else {
                                // Worked case: {"code":403,"message":"x"} reads code as "403"
                                // through optString, so the call is onError(403, "x", "fail").
                                callback.onError(Integer.parseInt(statusCode), msg, "fail");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLog.d("Net", "onFailure result" + e);
                        // The failure is reported with -1 and empty strings, so the exception
                        // message is not passed on.
                        callback.onError(-1, "", "");
                    }
                });
    }

    /**
     * 删除家庭
     */
    public void deleteFamilies(String familyId, ResultCallback2<String> callback) {
        // The single id is wrapped in a one-element array, so the request carries "familyIds" as
        // an array value.
        String[] familyIds = new String[]{familyId};
        Map<String, String[]> params = new HashMap<>(1);
        params.put("familyIds", familyIds);
        TclIotApi.getService(FamilyApi.class, TclIotApi.getInstance().getGson())
                .deleteFamily(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        TLog.d("Net", "onSuccess result" + result);
                        JSONObject response;
                        try {
                            response = new JSONObject(result);
                            String statusCode = response.optString("code", "");
                            String errorMsg = response.optString("msg", "");
                            // Reply handling matches addFamilyMember: "200" gives "success", any
                            // other numeric code goes to onError, and an unparsable reply is only
                            // printed.
                            if (statusCode.equals("200")) {
                                callback.onSuccess("success");
                            } else {
                                callback.onError(Integer.parseInt(statusCode), errorMsg, "fail");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLog.d("Net", "onFailure result" + e);
                        callback.onError(-1, e.getMessage(), "");
                    }
                });
    }

    /**
     * 删除成员
     */
    public void removeFamilyMember(String familyId, String userId, ResultCallback2<String> callback) {
        // familyId is passed to deleteFamilyMember as its own argument. The map holds the one
        // userId as a one-element "memberIds" array.
        Map<String, String[]> params = new HashMap<>();
        params.put("memberIds", new String[]{userId});

        // The two-argument service is used, as in every method here whose observer takes a raw
        // String.
        TclIotApi.getService(FamilyApi.class, TclIotApi.getInstance().getGson())
                .deleteFamilyMember(familyId, params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        TLog.d("Net", "onSuccess result" + result);
                        JSONObject response;
                        try {
                            response = new JSONObject(result);
                            String statusCode = response.optString("code", "");
                            String errorMsg = response.optString("msg", "");
                            if (statusCode.equals("200")) {
                                callback.onSuccess("success");
                            } else {
                                callback.onError(Integer.parseInt(statusCode), errorMsg, "fail");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLog.d("Net", "onFailure result" + e);
                        callback.onError(-1, e.getMessage(), "");
                    }
                });
    }

    public void getConfigVersion(ResultCallback2<String> callback) {
        // The configVersion value is fixed in code, not taken from the caller.
        Map<String, String> params = new HashMap<>(1);
        params.put("configVersion", "10331");
        TclIotApi.getService(FamilyApi.class, TclIotApi.getInstance().getGson())
                .getFamilyConfig(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String version) {
                        if (callback != null) {
                            // The raw reply string is passed on unparsed; unlike the family writes
                            // above, no code field is checked.
                            callback.onSuccess(version);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            // Failures go to onError with -1 and the exception message, with an
                            // empty third argument.
                            callback.onError(-1, e.getMessage(), "");
                        }
                    }
                });
    }

    /**
     * 获取家庭详情
     */
    public void getFamilyDetail(String familyId, CallBack<FamilyDetail> callBack) {
        // This typed read uses the one-argument getService, as do the other ApiResponse2 calls
        // below, and the callback receives getData() directly.
        TclIotApi.getService(FamilyApi.class)
                .getFamilyDetail(familyId)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<FamilyDetail>>() {
                    @Override
                    public void onSuccess(ApiResponse2<FamilyDetail> familyDetail) {
                        if (callBack != null) {
                            // With a null callBack the reply is dropped, but the request still
                            // runs.
                            callBack.onSuccess(familyDetail.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 获取家庭列表
     */
    public void getFamilyList(CallBack<List<FamilyInfo>> callBack) {
        // The list from getData() is handed over as received; any filtering or ordering is left to
        // the caller.
        TclIotApi.getService(FamilyApi.class)
                .getFamilyList()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<List<FamilyInfo>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<FamilyInfo>> familyInfoList) {
                        if (callBack != null) {
                            callBack.onSuccess(familyInfoList.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 获取邀请列表
     */
    public void getInvitations(CallBack<List<InvitationInfo>> callBack) {
        TclIotApi.getService(FamilyApi.class)
                .getInvitations()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<List<InvitationInfo>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<InvitationInfo>> invitationInfoList) {
                        if (callBack != null) {
                            callBack.onSuccess(invitationInfoList.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 获取共享账号列表
     */
    public void getShareAccounts(CallBack<List<ShareAccountInfo>> callback) {
        // The endpoint path is passed to the API method as an argument, together with an empty
        // parameter map.
        Map<String, String> params = new HashMap<>();
        TclIotApi.getService(FamilyApi.class).getShareAccounts("/v1/user/get_user_list", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<List<ShareAccountInfo>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<ShareAccountInfo>> data) {
                        if (callback != null) {
                            callback.onSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });

    }

    /**
     * Looks up one account by the given account string at a path supplied here. callback is used
     * without a null check, so it must be non-null. Failures give onFail(-1, "") with no message.
     */
    public void getAccountInfo(String account, CallBack<ShareAccountInfo> callback) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("account", account);
        TclIotApi.getService(FamilyApi.class).getShareAccount("/v1/user/get_account_info", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<ShareAccountInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse2<ShareAccountInfo> data) {
                        callback.onSuccess(data.getData());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onFail(-1, "");
                    }
                });
    }

    public void leaveFamily(String familyId, ResultCallback2<String> callback) {
        // Sends quitFamily for familyId with an empty map. The reply is parsed the same way as in
        // addFamilyMember.
        Map<String, String> params = new HashMap<>();
        TclIotApi.getService(FamilyApi.class, TclIotApi.getInstance().getGson())
                .quitFamily(familyId, params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        TLog.d("Net", "onSuccess result" + result);
                        JSONObject response;
                        try {

                            response = new JSONObject(result);
                            String statusCode = response.optString("code", "");
                            String errorMsg = response.optString("msg", "");
                            if (statusCode.equals("200")) {
                                callback.onSuccess("success");
                            } else {
                                callback.onError(Integer.parseInt(statusCode), errorMsg, "fail");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLog.d("Net", "onFailure result" + e);
                        callback.onError(-1, e.getMessage(), "");
                    }
                });
    }

    public void removeFamily(String familyId, ResultCallback2<String> callback) {
        // Issues switchFamily for familyId with an empty map. The reply is treated like the other
        // string-parsed writes, where only code "200" means success.
        Map<String, String> params = new HashMap<>();
        TclIotApi.getService(FamilyApi.class, TclIotApi.getInstance().getGson())
                .switchFamily(familyId, params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        TLog.d("Net", "onSuccess result" + result);
                        JSONObject response;
                        try {

                            response = new JSONObject(result);
                            String statusCode = response.optString("code", "");
                            String errorMsg = response.optString("msg", "");
                            if (statusCode.equals("200")) {
                                callback.onSuccess("success");
                            } else {
                                callback.onError(Integer.parseInt(statusCode), errorMsg, "fail");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLog.d("Net", "onFailure result" + e);
                        callback.onError(-1, e.getMessage(), "");
                    }
                });

    }

    /**
     * 设置成员角色
     */
    public void setMemberRole(String familyId, String userCode, String type, ResultCallback2<Boolean> callback) {
        // Example: familyId "f1", userCode "u1" and type "t1" give {familyId=f1, userCodes=[u1],
        // type=t1}. The user code is sent as a one-element array.
        Map<String, Object> params = new HashMap<>();
        params.put("familyId", familyId);
        params.put("userCodes", new String[]{userCode});
        params.put("type", type);

        TclIotApi.getService(FamilyApi.class)
                .updateFamilyRole(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<Boolean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<Boolean> memberInfo) {
                        // callback must be non-null. getData()'s Boolean is passed through
                        // unchanged, so a reply carrying false still arrives through onSuccess.
                        callback.onSuccess(memberInfo.getData());
                    }

                    @Override
                    public void onErrorMsg(int code, String msg, String response) {
                        // The error body is passed as both the message and the third argument. The
                        // base onErrorMsg is not called, so its default handling does not run
                        // here.
                        callback.onError(code, response, response);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });

    }
}
