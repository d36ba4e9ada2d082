/*
 * Central singleton that holds the session settings (context, base URL, user, token, environment,
 * build type) and coordinates the log managers. init stores the settings and then starts the
 * default, netconfig and BLE loggers. getLogTask asks the server for a log task. When a task has a
 * time or size limit, it swaps the default log for the task log and uploads the existing default
 * logs. Every upload goes through uploadFile: it flushes, zips, posts the zip, then reports the
 * returned file id with executeFileUpload. The callers' callbacks delete the uploaded directory.
 * Build type also sets the static buffer and size limits, so init must run before those limits
 * mean anything other than the "formal" values.
 */
package com.ralsadex.liblog.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralsadex.liblog.TLog;
import com.ralsadex.liblog.bean.UploadSucBean;
import com.ralsadex.liblog.http.OkHttpClientManager;
import com.ralsadex.liblog.http.ResultCallback;
import com.ralsadex.liblog.utils.LogTHUtilsKt;
import com.ralsadex.liblog.utils.TLogFileUtils;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TLogManager {

    /**
     * Relative directory paths for each log category; TLogFileUtils resolves them.
     */
    public final static String LOG_DEFAULT_FILE_PATH = "log/logfiles/default";
    public final static String LOG_TASK_FILE_PATH = "log/logfiles/task";
    public final static String LOG_NET_CONFIG_FILE_PATH = "log/logfiles/netconfig";

    public final static String LOG_DIAGNOSIS_FILE_PATH = "log/logfiles/diagnosis";

    public final static String LOG_ZIP_FILE_PATH = "log/logzip";
    public static final String DEFAULT_LOG_NAME_PRE = "Android_default_";
    public static final String DIAGNOSIS_LOG_NAME_PRE = "Android_diagnosis_";
    public static final String TASK_LOG_NAME_PRE = "Android_task_";
    public static final String NET_CONFIG_LOG_NAME_PRE = "Android_netconfig_";


    /**
     * Pattern for the timestamps in new log file names; every value has the same width, for
     * example four year digits, then two digits each for month, day, hour, minute and second.
     */
    public static final String TIME_FORMAT = "yyyy_MM_dd_HH_mm_ss";

    /**
     * Environment codes that getUploadUrl maps to an upload host; any other value falls back to
     * the test host.
     */
    public static final int HOST_TYPE_FORMAL = 0;
    public static final int HOST_TYPE_TEST = 1;
    public static final int HOST_TYPE_PRERELEASE = 2;
    public static final int HOST_TYPE_DEVELOP = 3;
    /**
     * -1 means no size limit was parsed; otherwise a byte count, for example "0.5" from the server
     * becomes 0.5 × 1024 × 1024 = 524288.
     */
    public long taskSize = -1;
    /**
     * -1 means no time was parsed; getLogTask and release reset both task fields to -1.
     */
    public long taskTime = -1;
    /**
     * Formal limits: 102400-byte buffer, 104857600-byte directory limit and 10485760-byte write
     * limit.
     */
    private static final int BUFFER_SIZE_FORMAL = 100 * 1024;
    private static final int MAX_FILE_DIR_SIZE_FORMAL = 100 * 1024 * 1024;
    private static final int MAX_FILE_WRITE_SIZE_FORMAL = 10 * 1024 * 1024;
    public final static String TAG = "TLogManager";
    /**
     * Overwritten by the "switcher" value in each getLogTask response; false releases the default
     * log.
     */
    public static boolean DEFAULT_LOG_SWITCHER = true;//默认日志开关

    private static class LogInstance {
        private static final TLogManager INSTANCE = new TLogManager();

        static TLogManager instance() {
            return INSTANCE;
        }
    }

    public static TLogManager getInstance() {
        return TLogManager.LogInstance.instance();
    }

    /**
     * Set only by init; release does nothing while it is null.
     */
    private Context context;
    private String userId;
    private String baseUrl;
    private String accessToken;
    /**
     * Defaults to "formal", so the static limits and log levels use formal values until init sets
     * another type.
     */
    private String buildType = "formal";
    private int environment = HOST_TYPE_FORMAL;

    /**
     * Example: build type "develop" gives 20 × 1024 = 20480 bytes; any other type gives 102400.
     */
    public static int getBufferSize() {
        return isDevelopBuildType() ? 20 * 1024 : BUFFER_SIZE_FORMAL;
    }

    /**
     * "develop" allows 500 × 1024 × 1024 = 524288000 bytes; otherwise 104857600.
     */
    public static int getMaxFileDirSize() {
        return isDevelopBuildType() ? 500 * 1024 * 1024 : MAX_FILE_DIR_SIZE_FORMAL;
    }

    /**
     * "develop" gives 20971520 bytes; any other build type gives 10485760.
     */
    public static int getMaxFileWriteSize() {
        return isDevelopBuildType() ? 20 * 1024 * 1024 : MAX_FILE_WRITE_SIZE_FORMAL;
    }

    /**
     * Static helpers read the build type through the singleton, so their answers follow the latest
     * init.
     */
    private static boolean isDevelopBuildType() {
        return "develop".equals(TLogManager.getInstance().getBuildType());
    }


    public String getAccessToken() {
        return accessToken;
    }

    public String getBuildType() {
        return buildType;
    }

    public Context getContext() {
        return context;
    }

    public int getEnvironment() {
        return environment;
    }

    /**
     * Replaces the stored user and token with the values passed in, even when the request is never
     * sent because baseUrl fails isHttpScheme.
     */
    public void getLogTask(String typeCode, String userId, final String accessToken) {

        this.userId = userId;
        this.accessToken = accessToken;
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("accessToken", accessToken);
        headerParams.put("Content-Type", "application/json");
        try {
            JSONObject json = new JSONObject();
            json.put("terminalType", typeCode);
            json.put("userId", userId);
            // Checked after the JSON body is built; a null, empty or non-http base URL logs an
            // error and sends nothing.
            if (!isHttpScheme(baseUrl)) {
                TLog.e(TAG, "TLogManager-getLogTask 发起的日志请求地址非法: " + baseUrl);
                return;
            }
            OkHttpClientManager.getInstance().postAsyn(baseUrl + "/v1/log/up/log/app/condition", headerParams, json.toString(), new ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                }

                @Override
                public void onResponse(String response) {
                    try {
                        TLog.d(TAG, "日志任务获取 : response = " + response);
                        // Reads data.params before data.switcher. A response without params throws
                        // into the outer catch, and the switcher keeps its previous value.
                        JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
                        final JSONArray params = jsonObject.getJSONArray("params");
                        //更新默认日志开关
                        DEFAULT_LOG_SWITCHER = jsonObject.getBoolean("switcher");
                        if (!DEFAULT_LOG_SWITCHER) {
                            DefaultLogManager.getInstance().release();
                            return;
                        }
                        // With an empty params array nothing else happens: no task log is started
                        // and nothing is uploaded.
                        if (params.length() > 0) {
                            //获取时间
                            try {
                                // Only the first params entry is used. A failed parse leaves the
                                // field at its previous value, which is -1 after construction or
                                // release.
                                taskTime = Long.parseLong(params.getJSONObject(0).getString("time"));
                            } catch (Exception e) {
                                Log.e(TAG, "parse time exception : " + e);
                            }
                            try {
                                taskSize = (long) (Float.parseFloat(params.getJSONObject(0).getString("size")) * 1024f * 1024);
                            } catch (Exception e) {
                                Log.e(TAG, "parse size exception : " + e);
                            }
                            // A task needs at least one parsed limit; if both are still -1 the
                            // default log stays active.
                            if (taskTime == -1 && taskSize == -1) {
                                return;
                            }
                            //创建日志任务日志文件
                            DefaultLogManager.getInstance().release();
                            TaskLogManager.getInstance().initTaskLog(context);
                            //上报default中的日志
                            Log.d(TAG, "======== get task done ======= taskTime = " + taskTime + ", taskSize = " + taskSize);
                            // The uploaded default files are deleted only in the success callback,
                            // so a failed upload leaves them on disk.
                            List<File> defaultLogs = TLogFileUtils.getUploadFiles(256);
                            uploadFile(defaultLogs, "default", new ResultCallback<UploadSucBean>() {
                                @Override
                                public void onError(Request request, Exception e) {
                                }

                                @Override
                                public void onResponse(UploadSucBean bean) {
                                    TLog.i(TAG,  "上报default日志结果："+ "filePath = " + bean.getFileName() + ", fileId = " + bean.getFileId() + ", uelPrefix = " + bean.getUelPrefix());
                                    // 删除default目录下所有文件
                                    TLogFileUtils.deleteDir(TLogFileUtils.getDefaultLogDir(TLogManager.getInstance().getContext()));
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Assigns the fields before posting the setup work, so the managers started inside it see the
     * new build type and limits.
     */
    public void init(Context context, String baseUrl, String userId, String accessToken, int environment, String buildType) {

        this.context = context;
        this.baseUrl = baseUrl;
        this.userId = userId;
        this.accessToken = accessToken;
        this.environment = environment;
        this.buildType = buildType;

        LogTHUtilsKt.postTh(() -> {
            DefaultLogManager.getInstance().initDefaultLog(context);
            NetConfigLogManager.getInstance().initNetConfigLog(context);
            BleAppLogManager.INSTANCE.init(context);
            BleFwLogManager.INSTANCE.init(context);

            // Called for its effect of resolving the zip directory; the returned File is not used
            // here.
            TLogFileUtils.getLogZipDir(context);
            // The access token is logged as "***" when present and as an empty string otherwise.
            TLog.d(TAG, "baseUrl[" + baseUrl + "], userId[" + userId + "], " +
                    "accessToken[" + (TextUtils.isEmpty(accessToken) ? "" : "***") + "], environment[" + environment + "], buildType[" + buildType + "], " +
                    "apk_build_time[" + "" + "]");
            TLog.d(TAG, "logFileLimits buffer[" + getBufferSize() + "] maxFileWrite[" + getMaxFileWriteSize() + "] maxDir[" + getMaxFileDirSize() + "]");
        });

    }

    /**
     * Ends a task: the default log is rebuilt first, then the task log is released and both limits
     * go back to -1.
     */
    public void release() {

        if (context == null) {
            return;
        }

        DefaultLogManager.getInstance().initDefaultLog(context);
        TaskLogManager.getInstance().release();
        taskSize = -1;
        taskTime = -1;
    }

    public void uploadConfigLog() {

        List<File> files = new ArrayList<>();
        try {
            // Stays an empty list if collecting the files throws, so uploadFile logs a warning and
            // returns.
            files = TLogFileUtils.getUploadFiles(257);
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadFile(files, "netconfig", new ResultCallback<UploadSucBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(UploadSucBean bean) {
                // After a successful upload the netconfig directory is deleted, and the log is
                // rebuilt so that logging continues in a new file.
                TLogFileUtils.deleteDir(TLogFileUtils.getNetConfigLogDir(TLogManager.getInstance().getContext()));
                //重新创建 netconfig 文件
                NetConfigLogManager.getInstance().initNetConfigLog(TLogManager.getInstance().getContext());
                TLog.i(TAG,  "上报配网日志结果："+ "filePath = " + bean.getFileName() + ", fileId = " + bean.getFileId() + ", uelPrefix = " + bean.getUelPrefix());
            }
        });
    }

    /**
     * An empty list, a null zip, a failed request or an unparsable response all end without
     * calling callback. callback runs only after both requests succeed.
     */
    public void uploadFile(List<File> files, final String type, ResultCallback<UploadSucBean> callback) {

        if (files.size() == 0) {
            Log.w(TAG, "task uploadFiles file size is 0");
            return;
        }
        // 上传前,先把缓存的日志写入文件中
        TLog.flush();
        File zipFile = TLogFileUtils.getZipFile(files, TLogFileUtils.getLogZipDir(TLogManager.getInstance().getContext()), type);
        if (zipFile == null) {
            Log.w(TAG, "zip file is null");
            return;
        }
        String url = getUploadUrl() + "/tuf/upload";
        Map<String, String> header = new HashMap<>();
        header.put("accessToken", getAccessToken());

        Map<String, String > params = new HashMap<>();
        params.put("productKey", "<PRODUCT_KEY>");
        // Sent as an empty value, not left out of the form parameters.
        params.put("deviceId", "");

        OkHttpClientManager.getInstance().uploadFile(header, url, zipFile.getAbsolutePath(),  zipFile.getName(), params, new ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    String fileId;
                    String uelPrefix;
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    JSONObject data = jsonArray.getJSONObject(0);
                    // optString gives an empty string for a missing key, so a missing id is
                    // reported with an empty value instead of throwing.
                    fileId = data.optString("fileId");
                    uelPrefix = data.optString("urlPrefix");
                    // Passes the accessToken field, which getLogTask may have replaced since init.
                    executeFileUpload(fileId, uelPrefix, accessToken, new ResultCallback<String>() {
                        @Override
                        public void onError(Request request, Exception e) {
                        }

                        @Override
                        public void onResponse(String response) {
                            UploadSucBean uploadSucBean = new UploadSucBean();
                            uploadSucBean.setResult(response);
                            // fileName holds the zip's absolute path, which is the path the
                            // callers log.
                            uploadSucBean.setFileName(zipFile.getAbsolutePath());
                            uploadSucBean.setFileId(fileId);
                            uploadSucBean.setUelPrefix(uelPrefix);
                            callback.onResponse(uploadSucBean);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Second step of an upload: reports the returned file id and URL prefix, with the stored
     * userId, to the base-URL API. The callback gets the raw response.
     */
    private void executeFileUpload(String fileId, String uelPrefix, final String token, ResultCallback<String> callback) {

        Map<String, String> header = new HashMap<>();
        header.put("accessToken", token);
        header.put("Content-Type", "application/json");
        try {
            JSONObject json = new JSONObject();
            json.put("fileId", fileId);
            json.put("urlPrefix", uelPrefix);
            //用户id
            json.put("userId", userId);
            String url = baseUrl + "/v1/log/up/app/event/execute";
            OkHttpClientManager.getInstance().postAsyn(url, header, json.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The result still passes through BaseNetworkApi.server, so the final host depends on that
     * call as well as on environment.
     */
    private String getUploadUrl() {
        String uploadUrl;
        if (environment == HOST_TYPE_DEVELOP) {
            uploadUrl = "https://upload.dev.example:443";
        } else if (environment == HOST_TYPE_TEST) {
            uploadUrl = "https://upload.test.example";
        } else if (environment == HOST_TYPE_PRERELEASE) {
            uploadUrl = "https://upload.pre.example";
        } else if (environment == HOST_TYPE_FORMAL) {
            uploadUrl = "https://upload.example";
        } else {
            uploadUrl = "https://upload.test.example";
        }
        return BaseNetworkApi.server(uploadUrl);
    }

    private boolean isHttpScheme(String url) {

        if (TextUtils.isEmpty(url)) {
            return false;
        }
        url = url.toLowerCase(Locale.US).trim();
        // 判断是否是 http 请求
        return url.startsWith("http://") || url.startsWith("https://") || url.startsWith("www.");
    }

}
