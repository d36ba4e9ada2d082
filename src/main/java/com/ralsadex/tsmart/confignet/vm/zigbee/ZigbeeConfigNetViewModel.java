/*
 * Runs a Zigbee pairing screen: startConfigNet builds the gateway's property-post topic, sends a
 * bind message and starts a 60-second search whose progress and percent timers feed LiveData.
 * Devices reported through the bind callback are checked against product keys loaded by
 * getZigbeePk, renamed when their name repeats, posted for display, and move the page state to
 * FOUND. Devices the user deletes, or that fail the key check, are collected and unbound in one
 * batch when the user finishes. initRepository and init(adapter) must run before startConfigNet,
 * because it and the finish path use the repository and adapter without null checks.
 */
package com.ralsadex.tsmart.confignet.vm.zigbee;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmbase.utils.UnPeekLiveData;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.tsmart.confignet.adapter.ZigbeeAdapter;
import com.ralsadex.tsmart.confignet.auto.ZigbeeConfigSuccessActivity;
import com.ralsadex.tsmart.confignet.bean.BleMeshDeviceBean;
import com.ralsadex.tsmart.confignet.model.bean.zigbeePkBean.ZigbeePk;
import com.ralsadex.tsmart.confignet.util.BindTimeoutSender;
import com.ralsadex.tsmart.confignet.zigbee.BindResultCallback;
import com.ralsadex.bmiotcommon.bean.SubBindResult;
import com.ralsadex.tsmart.confignet.zigbee.ZigbeeMqttHandler;
import com.ralsadex.tsmart.confignet.zigbee.ZigbeeRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * zigbee 配网
 */
public class ZigbeeConfigNetViewModel extends BaseViewModel {

    private static final int FINISH_COUNTDOWN_INTERVAL = 1000;
    private static final int FINISH_COUNTDOWN = 3000;
    private static final int WAIT_ADD_TIME = 10000;
    /**
     * 默认扫描时间 60s
     */
    private static final int SEARCH_TIME = 60000;
    /**
     * 配网页面状态机
     */
    private ConfigPageState mConfigPageState;
    /**
     * 配网进度
     */
    private final MutableLiveData<Integer> configProgress;
    /**
     * Whole-number percent text such as "50%", posted once per second by the second search timer.
     */
    private final MutableLiveData<String> configTextPercent;
    /**
     * 搜索到的设备
     */
    private final MutableLiveData<List<BleMeshDeviceBean>> bleMeshDevices;
    private final MutableLiveData<String> configTag;
    /**
     * 配网找到设备数目的文字提示="已添加灯具：%d个"
     */
    private final MutableLiveData<String> textSearchResult;
    /**
     * 底部按钮是否可用
     */
    private final MutableLiveData<Boolean> nextButtonEnable;
    private final MutableLiveData<String> nextButtonText;

    /**
     * 配网状态
     */
    private final MutableLiveData<ConfigPageState> pageState;
    /**
     * 进度条最大值
     */
    private final MutableLiveData<Integer> valMaxProgress;
    /**
     * 完成页面事件
     */
    private final MutableLiveData<Boolean> finishEvent;
    /**
     * 发现的zigbee设备
     */
    private final MutableLiveData<SubBindResult> zigbeeDevice;
    /**
     * Set by init. deleteDevice, startConfigNet and handleFinish dereference it directly, while
     * showSearchResult and the bind callback skip their work when it is null.
     */
    private ZigbeeAdapter mZigbeeAdapter;
    /**
     * 配网对象
     */
    private ZigbeeMqttHandler mZigbeeHandler;

    /**
     * Created in initRepository. Every repository call in this class depends on it existing first.
     */
    private ZigbeeRepository mZigbeeRepository;
    /**
     * 相同设备名称的计数
     * key: 原设备名称 ; value: 重复次数
     */
    private final HashMap<String, Integer> cache = new HashMap<>();

    /**
     * 被删除的加入列表
     */
    private final List<SubBindResult> deleteDevices = new ArrayList<>();

    /**
     * 网关ID
     */
    private String mGwId;

    /**
     * topic：
     * /sys/productKey/gwId/thing/event/property/post
     */
    private String mTopic;

    /**
     * 进度条计时
     */
    private CountDownTimer mCountDownTimer;
    /**
     * 百分比计时
     */
    private CountDownTimer mTextPercentCountDown;
    /**
     * Only ever cancelled here, by handleFinish and release.
     */
    private CountDownTimer mFinishButtonCountdown;

    /**
     * Product keys a found device must match. An empty list accepts every device, and it stays
     * empty when the fetch fails or the JSON has no paramValue.
     */
    private List<String> zigbeePk = new ArrayList<>();


    public int getSearchTime() {
        return SEARCH_TIME;
    }

    /**
     * Must be called before startConfigNet, which clears this adapter's data.
     */
    public void init(ZigbeeAdapter adapter) {
        this.mZigbeeAdapter = adapter;
    }

    public ZigbeeConfigNetViewModel(@NonNull Application application) {
        super(application);
        configProgress = new MutableLiveData<>();
        configTextPercent = new MutableLiveData<>();
        bleMeshDevices = new UnPeekLiveData<>();
        configTag = new MutableLiveData<>();
        textSearchResult = new MutableLiveData<>();
        nextButtonEnable = new MutableLiveData<>();
        nextButtonText = new MutableLiveData<>();
        pageState = new UnPeekLiveData<>();
        valMaxProgress = new MutableLiveData<>();
        finishEvent = new MutableLiveData<>();
        zigbeeDevice = new MutableLiveData<>();
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        mZigbeeRepository = new ZigbeeRepository(lifecycleOwner);
        // The key fetch runs asynchronously, so devices reported before it returns are checked
        // against an empty list and all accepted.
        getZigbeePk();
    }

    public void checkChose() {

    }

    public void choseDevice(SubBindResult device) {
        sendLightAgleam(device);
    }

    /**
     * Removes the device from the visible list at once but only queues the unbind for realDelete.
     * Emptying the list disables the button and, through showSearchResult, sends the page back to
     * SEARCHING, or to SEARCH_FAIL once the search has ended.
     */
    public void deleteDevice(SubBindResult device) {
        mZigbeeAdapter.deleteDevice(device);
        deleteDevices.add(device);
        nextButtonEnable.postValue(!mZigbeeAdapter.isEmpty());
        showSearchResult();
    }

    /**
     * 底部按钮点击，下一步
     */
    public void nextButtonClick() {
        MultiLogKt.d(TAG, "next button click");
        // mConfigPageState is null until startSearchCountDown first sets it, so clicks before a
        // search begins do nothing.
        if (null == mConfigPageState) {
            return;
        }
        // These are the same three states in which updateConfigState enables the button.
        switch (mConfigPageState) {
            case STATE_FOUND:
            case STATE_SEARCH_FOUND:
            case STATE_FINISH:
                handleFinish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        MultiLogKt.d(TAG, "onCleared");
    }

    /**
     * Unbinds queued devices before opening the success screen, so only kept devices stay bound.
     */
    private void handleFinish() {
        MultiLogKt.d(TAG, "handleFinish");
        realDelete();
        ZigbeeConfigSuccessActivity.show(getApplication(), mGwId, mZigbeeAdapter.getSucList());
        cancelFinishCountDown();
        // 配网成功界面
        finishEvent.setValue(true);
        EventTransManager.getInstance().onDevBindSuc();
    }

    /**
     * Tears down the handler and all timers, then sends the stop bind message through
     * stopConfigNet.
     */
    public void release() {
        MultiLogKt.d(TAG, "release");
        if (null != mZigbeeHandler) {
            mZigbeeHandler.destroy();
        }
        cancelCountDown();
        cancelFinishCountDown();
        stopConfigNet();
    }

    /**
     * 发送灯光闪烁指令选定节点设备
     */
    public void sendLightAgleam(SubBindResult device) {
        mZigbeeRepository.sendLightAgleam(device);
    }

    public void startConfigNet(String gwId, String productKey) {
        MultiLogKt.d(TAG, "startConfigNet");
        mGwId = gwId;
        // For product key "pk1" and gateway "gw1" this gives
        // "/sys/pk1/gw1/thing/event/property/post".
        mTopic = String.format("/sys/%s/%s/thing/event/property/post", productKey, gwId);
        // The handler is built only on the first call, so it keeps the topic from that call.
        if (mZigbeeHandler == null) {
            mZigbeeHandler = new ZigbeeMqttHandler(mZigbeeConfigNetListener, mZigbeeRepository, mTopic);
        }
        // Called on the reused handler at the start of each new round.
        mZigbeeHandler.release();
        // Restarts duplicate-name numbering for the new round.
        cache.clear();
        // Sends 100 at start; stopConfigNet sends 0 through the same path.
        sendMqttBindMsg(100);
        startSearchCountDown();
        mZigbeeAdapter.clearData();
        nextButtonEnable.postValue(false);
        MultiLogKt.d(TAG, "gwId =" + gwId + ",pk =" + productKey + ",topic =" + mTopic);
    }

    public void stopConfigNet() {
        MultiLogKt.d(TAG, "stopConfigNet");
        sendMqttBindMsg(0);
    }

    /**
     * 显示底部搜到的灯具数量
     */
    @SuppressLint("DefaultLocale")
    public void showSearchResult() {
        // For 3 items this posts "已添加灯具：3个". With zero it clears the text and requests SEARCHING,
        // which updateConfigState may redirect.
        if (null == mZigbeeAdapter) {
            return;
        }
        int count = mZigbeeAdapter.getItemCount();
        if (count > 0) {
            textSearchResult.postValue(String.format("已添加灯具：%d个", count));
        } else {
            textSearchResult.postValue("");
            updateConfigState(ConfigPageState.STATE_SEARCHING);
        }
    }

    private void startSearchCountDown() {
        // At timeout the page becomes SEARCH_FOUND if the state is still FOUND and SEARCH_FAIL
        // otherwise. The search is stopped either way.
        countDown(SEARCH_TIME, () -> {
            if (mConfigPageState == ConfigPageState.STATE_FOUND) {
                updateConfigState(ConfigPageState.STATE_SEARCH_FOUND);
            } else {
                updateConfigState(ConfigPageState.STATE_SEARCH_FAIL);
            }
            stopConfigNet();
        });
        // Clears the previous round's state so a leftover SEARCH_FOUND cannot trigger the redirect
        // in updateConfigState.
        mConfigPageState = null;
        updateConfigState(ConfigPageState.STATE_SEARCHING);
    }


    /**
     * 进度条倒计时
     */
    private void countDown(int searchTime, CountDownFinishListener countDownFinishListener) {
        // Cancels any earlier timers so an old round cannot keep ticking or fire its finish
        // listener.
        cancelCountDown();
        valMaxProgress.postValue(searchTime);
        // 进度条每 10ms 刷新
        mCountDownTimer = new CountDownTimer(searchTime, 10) {
            @Override
            public void onTick(long l) {
                // Elapsed milliseconds, compared against the maximum posted to valMaxProgress. At
                // l = 30000 of 60000 this is 30000.
                int progress = (int) (searchTime - l);
                // 当前进度
                configProgress.postValue(progress);
            }

            @Override
            public void onFinish() {

            }
        };
        mCountDownTimer.start();
        // 百分比每 1s 刷新
        mTextPercentCountDown = new CountDownTimer(searchTime, 1000) {
            @Override
            public void onTick(long l) {
                int progress = (int) (searchTime - l);
                // Integer division truncates: 59000 elapsed of 60000 gives 5900000 / 60000 = 98,
                // so "98%". The product stays within int range for a 60000 ms search.
                String pos = String.format("%d%%", progress * 100 / searchTime);
                configTextPercent.postValue(pos);
            }

            @Override
            public void onFinish() {
                // Only this second timer reports completion, so the search ends on the one-second
                // timer.
                countDownFinishListener.onFinish();
            }
        };
        mTextPercentCountDown.start();

    }

    /**
     * Nulls each field after cancelling, so calling it again is a no-op.
     */
    private void cancelCountDown() {
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (null != mTextPercentCountDown) {
            mTextPercentCountDown.cancel();
            mTextPercentCountDown = null;
        }
    }

    private void cancelFinishCountDown() {
        if (null != mFinishButtonCountdown) {
            mFinishButtonCountdown.cancel();
            mFinishButtonCountdown = null;
        }
    }

    /**
     * 更新配网页面
     */
    private void updateConfigState(ConfigPageState stage) {
        // Once the search has ended with devices found, an emptied list must not reopen the
        // searching state, because the search timer is already over. So a SEARCHING request then
        // becomes SEARCH_FAIL. The next button is enabled only in states that can move on.
        if (stage == ConfigPageState.STATE_SEARCHING
                && mConfigPageState == ConfigPageState.STATE_SEARCH_FOUND) {
            mConfigPageState = ConfigPageState.STATE_SEARCH_FAIL;
            pageState.postValue(mConfigPageState);
            nextButtonEnable.postValue(false);
            return;
        }
        mConfigPageState = stage;
        pageState.postValue(mConfigPageState);
        nextButtonEnable.postValue(stage == ConfigPageState.STATE_FOUND
                || stage == ConfigPageState.STATE_SEARCH_FOUND
                || stage == ConfigPageState.STATE_FINISH);
    }

    /**
     * 解绑被删除的设备
     */
    public void realDelete() {
        // The list holds both user-deleted devices and devices rejected by the product-key check.
        // Clearing it afterwards stops a later finish from unbinding them again.
        mZigbeeRepository.unbindDevices(deleteDevices);
        deleteDevices.clear();
    }

    /**
     * zigbee设备发现
     */
    private final BindResultCallback mZigbeeConfigNetListener = new BindResultCallback() {
        // Map.getOrDefault, used below, is available from API 24.
        @RequiresApi(api = 24)
        @Override
        public void onBindResult(SubBindResult device) {
            // Both accepting branches run the same steps: ignore a missing adapter or a device
            // already listed, rename it, post it, and move to FOUND.
            if (zigbeePk.isEmpty()) {
                if (mZigbeeAdapter == null || mZigbeeAdapter.isContains(device)) {
                    return;
                }
                MultiLogKt.d(TAG, "zigbeePk is empty");
                String name = device.getDeviceName();
                // The cache is keyed by the reported name. Three devices named "Lamp" become
                // "Lamp", "Lamp1" and "Lamp2".
                int count = cache.getOrDefault(name, 0);
                if (count != 0) {
                    device.setDeviceName(name + count);
                }
                cache.put(name, count + 1);
                mZigbeeRepository.renameZigbeeDevice(device);
                // 发现设备
                zigbeeDevice.postValue(device);
                //更新底部是否可点击
                nextButtonEnable.postValue(true);
                // Also runs after the search has timed out, replacing SEARCH_FOUND or SEARCH_FAIL
                // with FOUND.
                updateConfigState(ConfigPageState.STATE_FOUND);
            } else if (zigbeePk.contains(device.getProductKey())) {
                if (mZigbeeAdapter == null || mZigbeeAdapter.isContains(device)) {
                    return;
                }
                MultiLogKt.d(TAG, "zigbeePk is have " + device.getProductKey());
                String name = device.getDeviceName();
                int count = cache.getOrDefault(name, 0);
                if (count != 0) {
                    device.setDeviceName(name + count);
                }
                cache.put(name, count + 1);
                mZigbeeRepository.renameZigbeeDevice(device);
                // 发现设备
                zigbeeDevice.postValue(device);
                //更新底部是否可点击
                nextButtonEnable.postValue(true);
                updateConfigState(ConfigPageState.STATE_FOUND);
            } else {
                MultiLogKt.d(TAG, "zigbeePk is not have " + device.getProductKey());
                // A device whose key is not listed is never shown and is queued for unbinding in
                // realDelete.
                deleteDevices.add(device);
            }
        }
    };

    private void sendMqttBindMsg(int tp) {
        // Forwards the value with the current gateway id, so startConfigNet must set mGwId before
        // its first send.
        BindTimeoutSender.sendBindTimeoutWithExtra(tp, mGwId,
                "<BleMeshConfigNet>ZigbeeConfigNetViewModel");
    }

    public MutableLiveData<List<BleMeshDeviceBean>> getBleMeshDevices() {
        return bleMeshDevices;
    }

    public MutableLiveData<Integer> getConfigProgress() {
        return configProgress;
    }

    public MutableLiveData<String> getConfigTag() {
        return configTag;
    }

    public MutableLiveData<String> getConfigTextPercent() {
        return configTextPercent;
    }

    public MutableLiveData<Boolean> getFinishEvent() {
        return finishEvent;
    }

    public MutableLiveData<Boolean> getNextButtonEnable() {
        return nextButtonEnable;
    }

    public MutableLiveData<String> getNextButtonText() {
        return nextButtonText;
    }

    public MutableLiveData<ConfigPageState> getPageState() {
        return pageState;
    }

    public MutableLiveData<String> getTextSearchResult() {
        return textSearchResult;
    }

    public MutableLiveData<Integer> getValMaxProgress() {
        return valMaxProgress;
    }

    public MutableLiveData<SubBindResult> getZigbeeDevice() {
        return zigbeeDevice;
    }

    /**
     * Called once, when the percent timer finishes.
     */
    private interface CountDownFinishListener {
        void onFinish();
    }

    public enum ConfigPageState {
        STATE_SEARCHING,           // 配网搜寻设备中
        STATE_SEARCH_FAIL,         // 搜寻结束，没有配网设备
        STATE_SEARCH_FOUND,        // 搜寻结束，已找到可绑定设备
        STATE_FOUND,               // 配网搜寻设备中，已找到可绑定设备
        STATE_FINISH               // 配网搜寻结束，配网完成
    }


    /**
     * 获取zigbee产品PK
     */
    public void getZigbeePk() {
        // Clears before adding, so repeated fetches replace the key list rather than growing it.
        mZigbeeRepository.fetchZigbeeLightConfig(new LoadCallback<String>() {
            @Override
            public void onLoadSuccess(String data) {
                zigbeePk.clear();
                // Gson parses the response into ZigbeePk. Keys are copied only when data and
                // paramValue are both present, otherwise the list stays empty.
                ZigbeePk pk = new Gson().fromJson(data, ZigbeePk.class);
                if (pk != null && pk.getData() != null && pk.getData().getParamValue() != null) {
                    zigbeePk.addAll(pk.getData().getParamValue());
                }
                MultiLogKt.d(TAG, zigbeePk.toString());

            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                MultiLogKt.d(TAG, throwable.getMessage());
                zigbeePk.clear();
            }
        });
    }

    private static final String TAG = "<BleMeshConfigNet>ZigbeeConfigNetViewModel";
}
