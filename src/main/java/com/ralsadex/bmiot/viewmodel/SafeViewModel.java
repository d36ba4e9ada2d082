/*
 * Handles the security code flows: set, check, update and reset the code, store security
 * questions, mark lock devices as secured, and open a door. Before a code reaches SafeRepository
 * it is turned into an MD5 hex string with EncryptUtils, even where the local variable says
 * Base64. Results come back through callbacks and are posted to the SingleLiveEvent and
 * MutableLiveData fields exposed by the getters. The set, update and reset flows all report
 * success through mSetCodeLive, so an observer cannot tell from the value which flow finished.
 * initRepository must run first, because safeRepository is set only there.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.adapter.LockDeviceAdapter;
import com.ralsadex.bmiot.beans.CheckScResult;
import com.ralsadex.bmiot.beans.SecurityQuestion;
import com.ralsadex.bmiot.binding.SingleLiveEvent;
import com.ralsadex.bmiot.model.SafeRepository;
import com.ralsadex.bmiotcommon.bean.ScStatusBean;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;

import app.iot.api.ResultCallback2;

import java.util.List;

import app.appinfo.db.DeviceCache;

import org.json.JSONObject;

public class SafeViewModel extends BaseViewModel {
    private final String TAG = "SafeViewModel";
    private SafeRepository safeRepository;
    /**
     * Optional. When present, chooseLockDevice refreshes the changed row and sends a device-list
     * refresh.
     */
    private LockDeviceAdapter adapter;
    /**
     * Shared by loadSetSafeCode, loadUpdateSafeCode and loadResetSafeCode. The update flow posts
     * only true here, and its failures go to mSetCodeErrorLive.
     */
    private SingleLiveEvent<Boolean> mSetCodeLive = new SingleLiveEvent<>();
    /**
     * Carries the server error message from loadUpdateSafeCode failures only.
     */
    private SingleLiveEvent<String> mSetCodeErrorLive = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> mResetCodeLive = new SingleLiveEvent<>();
    /**
     * Gets exactly one CheckScResult per loadCheckSafeCode call: success, server failure, parse
     * failure, or offline.
     */
    private SingleLiveEvent<CheckScResult> mCheckScResultCodeLive = new SingleLiveEvent<>();

    public final MutableLiveData<String> checkAnswer1 = new MutableLiveData<>();
    public final MutableLiveData<String> checkAnswer2 = new MutableLiveData<>();
    public final MutableLiveData<String> checkQuestion1 = new MutableLiveData<>();
    public final MutableLiveData<String> checkQuestion2 = new MutableLiveData<>();
    /**
     * Result of setSafeFlag: true on success, false on failure.
     */
    private MutableLiveData<Boolean> updateFlag = new MutableLiveData<>();
    /**
     * Result of chooseLockDevice. Nothing is posted here for error code -2, which goes to netError
     * instead.
     */
    private MutableLiveData<Boolean> updateDevice = new MutableLiveData<>();
    private MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    /**
     * Set to true when loadUpdateSafeCode fails with -1 or chooseLockDevice fails with -2. Nothing
     * here ever posts false.
     */
    private MutableLiveData<Boolean> netError = new MutableLiveData<>();

    public SafeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        safeRepository = new SafeRepository(owner);
    }


    /**
     * A null code throws NullPointerException before any request is made. The questions are sent
     * as a fastjson string. Both outcomes post only true or false, and the error code and message
     * are dropped.
     */
    public void loadSetSafeCode(String code, List<SecurityQuestion> questions) {
        String codeBase64 = EncryptUtils.encryptMD5ToString(code.getBytes());
        String questionsJson = JSON.toJSONString(questions);
        safeRepository.setSafetyCode(codeBase64, questionsJson, new CallBack<String>() {
            @Override
            public void onSuccess(String v) {
                mSetCodeLive.postValue(true);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                mSetCodeLive.postValue(false);
            }
        });
    }


    /**
     * When NetworkUtils.isConnected() is false, a failure with "-1" and "100" is posted at once and no
     * request is made.
     */
    public void loadCheckSafeCode(String code, String familyId) {
        if (!NetworkUtils.isConnected()) {
            mCheckScResultCodeLive.postValue(CheckScResult.fail("-1", "100"));
            return;
        }
        // The same seq appears in the request log line and the response log line, so the two can
        // be matched in logs.
        long seq = TLog.genSeq();
        if (!TLog.isFormal) {
            TLog.d(TAG, "seq[" + seq + "], loadCheckSafeCode.req");
        }
        // Only the MD5 hex of the code goes to the server. The plain code stays in this method and
        // its callback.
        String codeBase64 = EncryptUtils.encryptMD5ToString(code.getBytes());
        safeRepository.checkSafetyCode(codeBase64, familyId, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String v) {
                if (!TLog.isFormal) {
                    TLog.d(TAG, "seq[" + seq + "], loadCheckSafeCode.rsp.success");
                }
                // The plain code, not its hash, is passed into the success result along with the
                // server response v.
                mCheckScResultCodeLive.postValue(CheckScResult.success(code, v));
            }

            @Override
            public void onError(int errorCode, String errorMsg, String data) {
                // Missing errorCount or lastErrorTime fields become empty strings. If data is null
                // or not JSON (a transport failure gives ""), the exception is caught and the
                // network failure ("-1") is posted.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String errorCount = jsonObject.optString("errorCount", "");
                    String lastErrorTime = jsonObject.optString("lastErrorTime", "");
                    if (!TLog.isFormal) {
                        TLog.d(TAG, "seq[" + seq + "], loadCheckSafeCode.rsp.fail," +
                                " errorCount[" + errorCount + "], lastErrorTime[" + lastErrorTime + "]");
                    }
                    // For example, data {"errorCount":"3"} yields fail("3", ""), because the
                    // missing lastErrorTime falls back to the empty string.
                    mCheckScResultCodeLive.postValue(CheckScResult.fail(errorCount, lastErrorTime));
                } catch (Throwable e) {
                    if (!TLog.isFormal) {
                        TLog.e(TAG, "seq[" + seq + "], loadCheckSafeCode.rsp.fail," +
                                " exception", e);
                    }
                    mCheckScResultCodeLive.postValue(CheckScResult.fail("-1", ""));
                }
            }
        });
    }

    /**
     * Does the same repository call as getSafetyCodeStatus. The caller's callback gets the status
     * directly, and no LiveData is involved.
     */
    public void loadSafetyCodeStatus(CallBack<ScStatusBean> callBack) {
        safeRepository.fetchSafetyCodeStatus(callBack);
    }

    /**
     * Both codes are hashed the same way, and the pair is sent through updateSecurityQuestion.
     * Success goes to mSetCodeLive. Every failure posts its message to mSetCodeErrorLive, and
     * errorCode -1 also sets netError.
     */
    public void loadUpdateSafeCode(String oldCode, String newCode) {
        String oldCodeBase64 = EncryptUtils.encryptMD5ToString(oldCode.getBytes());
        String newCodeBase64 = EncryptUtils.encryptMD5ToString(newCode.getBytes());
        safeRepository.updateSecurityQuestion(oldCodeBase64, newCodeBase64, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                mSetCodeLive.postValue(true);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (errorCode == -1) {
                    netError.postValue(true);
                }
                mSetCodeErrorLive.postValue(errorMsg);
            }
        });
    }

    public void loadResetSafeCode(String code, String userId, String questionIdStr) {
        String codeBase64 = EncryptUtils.encryptMD5ToString(code.getBytes());
        // The literal "code" is passed as the fourth argument, alongside the user id and question
        // ids that the caller supplies.
        safeRepository.resetSafetyCode(codeBase64, userId, questionIdStr, "code", new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                mSetCodeLive.postValue(true);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                mSetCodeLive.postValue(false);
            }
        });
    }


    /**
     * Uses a token instead of a code, so nothing is hashed. The outcome goes to mResetCodeLive
     * rather than mSetCodeLive.
     */
    public void loadThRestSafeCode(String token, List<SecurityQuestion> questions) {
        String questionsJson = JSON.toJSONString(questions);
        safeRepository.resetSafetyCodeThird(token, questionsJson, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                mResetCodeLive.postValue(true);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                mResetCodeLive.postValue(false);
            }
        });
    }

    public SingleLiveEvent<Boolean> getSetCodeLive() {
        return mSetCodeLive;
    }

    public SingleLiveEvent<Boolean> getResetCodeLive() {
        return mResetCodeLive;
    }

    public SingleLiveEvent<CheckScResult> getCheckScResultCodeLive() {
        return mCheckScResultCodeLive;
    }

    public void getSafetyCodeStatus(CallBack<ScStatusBean> scStatusBeanCallBack) {
        safeRepository.fetchSafetyCodeStatus(scStatusBeanCallBack);
    }

    public SingleLiveEvent<String> getSetCodeErrorLive() {
        return mSetCodeErrorLive;
    }

    public void setAdapter(LockDeviceAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * isOpen is 1 only when the device has security that is currently disabled. A null security
     * gives 0. The success branch flips the flag only when getSecurity() is non-null.
     */
    public void chooseLockDevice(final Device device, int pos) {
        int isOpen = 0;
        if (null != device.getSecurity() && !device.getSecurity().isFlag()) {
            isOpen = 1;
        }
        final int finalIsOpen = isOpen;
        safeRepository.chooseLockDevice(device, finalIsOpen, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // After the server accepts the change, the local security flag is flipped to
                // match. A device with no security object is left as it is.
                if (device.getSecurity() != null) {
                    device.getSecurity().setFlag(!device.getSecurity().isFlag());
                }
                // The device is written back to DeviceCache on every success, whether or not its
                // flag changed.
                DeviceCache.getInstance().insertDevice(device);
                if (adapter != null) {
                    // pos must be this device's position in the adapter. The device-list refresh
                    // event is sent only when an adapter is set.
                    adapter.notifyItemChanged(pos);
                    IotDeviceEventHelper.refreshDeviceList();
                }
                updateDevice.postValue(true);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // -2 is treated as a network error. It posts netError and returns, so updateDevice
                // gets no value and no toast is shown.
                if (errorCode == -2) {
                    netError.postValue(true);
                    return;
                }
                updateDevice.postValue(false);
                ToastPlus.showShort("操作失败");
            }
        });
    }


    public void openDoor(String productKey, String deviceName, String familyId,
                         ResultCallback2<String> callback) {
        // The caller's callback is handed to the repository unchanged, with the fixed flag true.
        // This view model keeps no state for door opening.
        safeRepository.openDoor2(productKey, deviceName, familyId, true, callback);
    }

    /**
     * flag is passed to the repository as is. Only a true or false outcome is reported, through
     * updateFlag.
     */
    public void setSafeFlag(int flag) {
        safeRepository.updateSecurityFlag(flag, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                updateFlag.postValue(true);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                updateFlag.postValue(false);
            }
        });
    }

    public MutableLiveData<Boolean> getUpdateFlag() {
        return updateFlag;
    }

    public MutableLiveData<Boolean> getUpdateDevice() {
        return updateDevice;
    }

    public MutableLiveData<String> getErrorLiveData() {
        return errorLiveData;
    }

    public MutableLiveData<Boolean> getNetError() {
        return netError;
    }
}
