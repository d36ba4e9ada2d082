/*
 * Drives a BLE mesh device search-then-add flow for one gateway and exposes its progress as
 * LiveData for a page to observe. init must supply the adapter before startConfigNet, which stores
 * the gateway id, builds the status topic, hands the callback to a BleMqttHandler and starts a
 * 60-second search countdown. Found-device lists from the callback go to the page and move the
 * state to FOUND; a next-button click then sends an add command for the selected devices and
 * starts a timeout of ten seconds per device. Bind results mark devices successful, and once
 * adding is done a 3-second auto-advance opens the success screen. Every state change goes through
 * updateConfigState, which keeps a field and LiveData in step.
 */
package com.ralsadex.tsmart.confignet.vm.blemesh;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.utils.UnPeekLiveData;
import com.ralsadex.bmiotcommon.bean.SubBindResult;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.tsmart.confignet.adapter.BleMeshAdapter;
import com.ralsadex.tsmart.confignet.auto.BleMeshConfigSuccessActivity;
import com.ralsadex.tsmart.confignet.bean.BleMeshDeviceBean;
import com.ralsadex.tsmart.confignet.blemesh.BleConfigStatus;
import com.ralsadex.tsmart.confignet.blemesh.BleMeshCallback;
import com.ralsadex.tsmart.confignet.blemesh.BleMeshRepository;
import com.ralsadex.tsmart.confignet.blemesh.BleMqttHandler;
import com.ralsadex.tsmart.confignet.util.BindTimeoutSender;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import iot.control.GeneralControlManager;

public class BleMeshConfigNetViewModel extends BaseViewModel {

    /**
     * Length of the auto-advance countdown on the next button after adding ends, in milliseconds.
     */
    private static final int FINISH_COUNTDOWN = 3 * 1000;

    private static final int FINISH_COUNTDOWN_INTERVAL = 1000;

    private static final String TAG = "<BleMeshConfigNet>" + BleMeshConfigNetViewModel.class.getSimpleName();

    /**
     * Add timeout per selected device; handleSearch multiplies it by the selection size, so three
     * devices give 30000 ms.
     */
    private static final int WAIT_ADD_TIME = 10 * 1000;

    private static final int SEARCH_TIME = 60 * 1000;

    /**
     * Elapsed milliseconds of the running countdown, posted every 10 ms; valMaxProgress holds its
     * maximum.
     */
    private final MutableLiveData<Integer> configProgress = new MutableLiveData<>();

    /**
     * Whole-percent text of the running countdown, refreshed once per second.
     */
    private final MutableLiveData<String> configTextPercent = new MutableLiveData<>();

    /**
     * Latest list from the search callback; it is not replaced while devices are being added.
     */
    private final MutableLiveData<List<BleMeshDeviceBean>> bleMeshDevices = new UnPeekLiveData<>();

    private final MutableLiveData<String> configTag = new MutableLiveData<>();

    private final MutableLiveData<String> textSearchResult = new MutableLiveData<>();

    private final MutableLiveData<Boolean> nextButtonEnable = new MutableLiveData<>();

    private final MutableLiveData<String> nextButtonText = new MutableLiveData<>();

    /**
     * Observable copy of mConfigPageState, posted asynchronously by updateConfigState.
     */
    private final MutableLiveData<ConfigPageState> pageState = new UnPeekLiveData<>();

    private final MutableLiveData<Integer> valMaxProgress = new MutableLiveData<>();

    /**
     * Written with setValue, so handleFinish must run on the main thread.
     */
    private final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();

    /**
     * Whether every listed device is selected; selectButtonClick does nothing while this is still
     * null.
     */
    private final MutableLiveData<Boolean> isAllSelected = new MutableLiveData<>();

    private BleMeshAdapter mBleMeshAdapter;

    /**
     * Read directly by the state checks because pageState only catches up after postValue
     * delivers.
     */
    private ConfigPageState mConfigPageState;

    /**
     * Progress half of the countdown pair started by countDown; mTextPercentCountDown is the other
     * half.
     */
    private CountDownTimer mCountDownTimer;

    private CountDownTimer mFinishButtonCountdown;

    private BleMeshRepository mBleMeshRepository;

    private String mTopic;

    private BleMqttHandler mBleMqttHandler;

    /**
     * Gateway id from startConfigNet, used for the add command, bind messages and the success
     * screen.
     */
    private String mGwId;

    /**
     * Callback handed to BleMqttHandler; it receives bind results and found-device lists.
     */
    private final BleMeshCallback mBleMeshConfigNetListener = new BleMeshCallback() {
        @Override
        public void onBindResult(SubBindResult subBindResult) {
            MultiLogKt.d(TAG, "find device:" + GsonUtils.toJson(subBindResult));
            // The adapter records the success first so that checkAddFinish and handleSpecialSuc
            // see it.
            mBleMeshAdapter.updateSuc(subBindResult);
            checkAddFinish();
            // A success arriving after the add timeout ended in ADD_FAIL still lets the user
            // finish.
            if (isAddFail()) {
                handleSpecialSuc();
            }
        }

        @Override
        public void onDevicesFound(List<BleMeshDeviceBean> list) {
            if (list == null) {
                MultiLogKt.d(TAG, "find list is null ,return");
                return;
            }
            MultiLogKt.d(TAG, "find device =" + list.size());
            // After adding starts, new search results are dropped so the page keeps showing the
            // devices being added.
            if (isAddDevice()) {
                MultiLogKt.d(TAG, "adding device, not put a new one, return");
                return;
            }
            bleMeshDevices.postValue(list);
            isAllSelected.postValue(false);
            updateConfigState(ConfigPageState.STATE_FOUND);
        }
    };

    public BleMeshConfigNetViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The completion callback lives on mTextPercentCountDown, so cancelling here also stops any
     * pending FinishCallback.
     */
    private void cancelCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mTextPercentCountDown != null) {
            mTextPercentCountDown.cancel();
            mTextPercentCountDown = null;
        }
    }

    private void cancelFinishCountDown() {
        if (mFinishButtonCountdown != null) {
            mFinishButtonCountdown.cancel();
            mFinishButtonCountdown = null;
        }
    }

    /**
     * finishButtonCountDown cancels the add timeout, so its callback does not run as well once
     * every add is finished.
     */
    private void checkAddFinish() {
        if (mBleMeshAdapter.finishAdd()) {
            nextButtonEnable.postValue(true);
            nextButtonText.postValue("下一步");
            updateConfigState(ConfigPageState.STATE_FINISH);
            finishButtonCountDown();
        }
    }

    private CountDownTimer mTextPercentCountDown;

    /**
     * Runs two timers of equal length, a 10 ms one for configProgress and a 1 s one for the
     * percent text and the callback, after cancelling any earlier pair so only one countdown is
     * live. Example: duration 60000 with 45000 ms left gives progress 15000 and "25%".
     */
    private void countDown(final int duration, FinishCallback callback) {
        cancelCountDown();
        valMaxProgress.postValue(duration);
        mCountDownTimer = new CountDownTimer((long) duration, 10L) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onTick(long lastTime) {
                int progress = (int) (duration - lastTime);
                configProgress.postValue(progress);
            }
        };
        mCountDownTimer.start();
        mTextPercentCountDown = new CountDownTimer((long) duration, 1000L) {
            @Override
            public void onTick(long lastTime) {
                int progress = (int) (duration - lastTime);
                // Integer division truncates, so progress 14999 of 60000 shows 24%.
                int percent = progress * 100 / duration;
                String text = String.format("%d%%", percent);
                configTextPercent.postValue(text);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        };
        mTextPercentCountDown.start();
    }

    /**
     * Cancels the add countdown and any earlier finish countdown, then labels the button with
     * seconds left and calls handleFinish when it ends.
     */
    private void finishButtonCountDown() {
        cancelCountDown();
        cancelFinishCountDown();
        mFinishButtonCountdown = new CountDownTimer(FINISH_COUNTDOWN, FINISH_COUNTDOWN_INTERVAL) {
            @Override
            public void onFinish() {
                handleFinish();
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long sec) {
                // sec is the remaining milliseconds; the +1 keeps the label at 1 or more, e.g.
                // 2998 ms shows 3 and 998 ms shows 1.
                String text = String.format("下一步 (%d)", sec / 1000 + 1);
                nextButtonText.postValue(text);
            }
        };
        mFinishButtonCountdown.start();
    }

    /**
     * Reached from the end of the auto-advance or from a click in FINISH; cancelling the countdown
     * stops the timer from calling it a second time after a click.
     */
    private void handleFinish() {
        MultiLogKt.d(TAG, "handleFinish");
        BleMeshConfigSuccessActivity.show(getApplication(), mGwId, mBleMeshAdapter.getSucList());
        cancelFinishCountDown();
        finishEvent.setValue(true);
        EventTransManager.getInstance().onDevBindSuc();
    }

    /**
     * Stops the search-side bind messaging, sends the add command for the selected devices, then
     * narrows the adapter to just those devices and starts their timeout.
     */
    private void handleSearch() {
        stopConfigNet();
        if (mBleMeshAdapter == null) {
            return;
        }
        List<BleMeshDeviceBean> addDeviceList = mBleMeshAdapter.getSelectedDevices();
        sendAddCommand(addDeviceList);
        // Example: two selected devices give 20000 ms.
        int addTime = addDeviceList.size() * WAIT_ADD_TIME;
        mBleMeshAdapter.clearData();
        mBleMeshAdapter.setList(addDeviceList);
        nextButtonEnable.postValue(false);
        nextButtonText.postValue("下一步");
        startAddCountdown(addTime);
        showAddStatus(addDeviceList.size());
    }

    /**
     * Unlike checkAddFinish, this starts no auto-advance countdown, so the user must press next.
     */
    private void handleSpecialSuc() {
        MultiLogKt.d(TAG, "handleSpecialSuc");
        if (mBleMeshAdapter.isAtLeastOneSuc()) {
            nextButtonEnable.postValue(true);
            updateConfigState(ConfigPageState.STATE_FINISH);
        }
    }

    private boolean isAddDevice() {
        return mConfigPageState == ConfigPageState.STATE_ADDING;
    }

    private boolean isAddFail() {
        return mConfigPageState == ConfigPageState.STATE_ADD_FAIL;
    }

    /**
     * Builds a one-element array whose object carries a "provisions" array with each device's mac
     * and moduleId, and sends it to the gateway. Only after a successful send are the devices
     * marked as adding and the state moved to ADDING. A null or empty list sends nothing and keeps
     * the state.
     */
    private void sendAddCommand(List<BleMeshDeviceBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        try {
            String topic = mTopic;
            JSONArray provisionsArray = new JSONArray();
            for (BleMeshDeviceBean deviceBean : list) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("mac", deviceBean.getMac());
                jsonObject.put("moduleId", deviceBean.getModuleId());
                provisionsArray.put(jsonObject);
            }
            JSONObject contentObject = new JSONObject();
            contentObject.put("provisions", provisionsArray);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(contentObject);
            MultiLogKt.d(TAG, "topic = " + topic);
            GeneralControlManager.getInstance().propertyControl(jsonArray, null, mGwId, "", "2");
            mBleMeshAdapter.updateAddState(list);
            updateConfigState(ConfigPageState.STATE_ADDING);
        } catch (JSONException e) {
            e.printStackTrace();
            MultiLogKt.d(TAG, "send command fail");
        }
    }

    /**
     * startConfigNet sends stage 100 and stopConfigNet stage 0.
     */
    private void sendMqttBindMsg(int stageId) {
        BindTimeoutSender.sendBindTimeoutWithExtra(stageId, mGwId, TAG);
    }

    @SuppressLint("DefaultLocale")
    private void showAddStatus(int num) {
        if (num > 0) {
            textSearchResult.postValue(String.format("添加%d个灯具至客厅", num));
        } else {
            textSearchResult.postValue("");
        }
    }

    /**
     * At timeout the adapter marks unfinished devices failed. With no successes the state becomes
     * ADD_FAIL and next stays disabled; otherwise the flow moves to FINISH with auto-advance.
     */
    private void startAddCountdown(int time) {
        countDown(time, () -> {
            mBleMeshAdapter.updateFail();
            nextButtonText.postValue("下一步");
            if (!mBleMeshAdapter.isAtLeastOneSuc()) {
                updateConfigState(ConfigPageState.STATE_ADD_FAIL);
                nextButtonEnable.postValue(false);
            } else {
                nextButtonEnable.postValue(true);
                updateConfigState(ConfigPageState.STATE_FINISH);
                finishButtonCountDown();
            }
        });
    }

    /**
     * When the 60 s run out, FOUND becomes SEARCH_FOUND and any other state SEARCH_FAIL; then bind
     * messaging stops. An add started earlier replaces this countdown, so the callback does not
     * run.
     */
    private void startSearchCountDown() {
        countDown(SEARCH_TIME, () -> {
            if (mConfigPageState == ConfigPageState.STATE_FOUND) {
                updateConfigState(ConfigPageState.STATE_SEARCH_FOUND);
            } else {
                updateConfigState(ConfigPageState.STATE_SEARCH_FAIL);
            }
            stopConfigNet();
        });
        updateConfigState(ConfigPageState.STATE_SEARCHING);
    }

    /**
     * The field is set synchronously so checks in this class see the new state at once.
     */
    private void updateConfigState(ConfigPageState state) {
        mConfigPageState = state;
        pageState.postValue(state);
    }

    /**
     * The button label is the add label either way; only enabling depends on the count. An empty
     * adapter with nothing selected counts as all selected.
     */
    public void checkChose() {
        if (mBleMeshAdapter == null) {
            return;
        }
        int num = mBleMeshAdapter.getSelectedCount();
        if (num == 0) {
            nextButtonEnable.postValue(false);
            nextButtonText.postValue("添加");
        } else {
            nextButtonEnable.postValue(true);
            nextButtonText.postValue("添加");
        }
        if (num == mBleMeshAdapter.getItemCount()) {
            isAllSelected.postValue(true);
        } else {
            isAllSelected.postValue(false);
        }
    }

    /**
     * The device's status is read after the adapter's chose call, and counters refresh only for
     * FOUND or CHOOSING devices.
     */
    public void choseDevice(BleMeshDeviceBean deviceBean) {
        if (deviceBean == null) {
            return;
        }
        mBleMeshAdapter.chose(deviceBean);
        if (BleConfigStatus.STATUS_FOUND == deviceBean.getConfigState()
                || BleConfigStatus.STATUS_CHOOSING == deviceBean.getConfigState()) {
            checkChose();
        }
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

    public MutableLiveData<Boolean> getIsAllSelected() {
        return isAllSelected;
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

    public int getSearchTime() {
        return SEARCH_TIME;
    }

    public MutableLiveData<String> getTextSearchResult() {
        return textSearchResult;
    }

    public MutableLiveData<Integer> getValMaxProgress() {
        return valMaxProgress;
    }


    /**
     * Must run before startConfigNet, which uses the adapter without a null check.
     */
    public void init(BleMeshAdapter bleMeshAdapter) {
        mBleMeshAdapter = bleMeshAdapter;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        mBleMeshRepository = new BleMeshRepository(owner);
    }

    /**
     * Starts adding in FOUND or SEARCH_FOUND and leaves in FINISH; other states, including null,
     * are ignored.
     */
    public void nextButtonClick() {
        MultiLogKt.d(TAG, "next button click");
        if (mConfigPageState == null) {
            return;
        }
        switch (mConfigPageState) {
            case STATE_FOUND:
            case STATE_SEARCH_FOUND:
                handleSearch();
                break;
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
     * Stops the MQTT handler, both countdowns and the bind messaging.
     */
    public void release() {
        MultiLogKt.d(TAG, "release");
        if (mBleMqttHandler != null) {
            mBleMqttHandler.stop();
        }
        cancelCountDown();
        cancelFinishCountDown();
        stopConfigNet();
    }

    /**
     * Toggles between select-all and deselect-all based on the current flag, then recomputes the
     * button and flag.
     */
    public void selectButtonClick() {
        MultiLogKt.d(TAG, "select button click");
        Boolean isAll = isAllSelected.getValue();
        if (isAll == null) {
            return;
        }
        if (isAll) {
            mBleMeshAdapter.disSelectAll();
        } else {
            mBleMeshAdapter.selectAll();
        }
        checkChose();
    }

    /**
     * Counts every item in the adapter, selected or not; zero clears the text.
     */
    @SuppressLint("DefaultLocale")
    public void showSearchResult() {
        if (mBleMeshAdapter == null) {
            return;
        }
        int num = mBleMeshAdapter.getItemCount();
        if (num > 0) {
            textSearchResult.postValue(String.format("搜索到%d个灯具", num));
        } else {
            textSearchResult.postValue("");
        }
    }

    /**
     * Example: pk "p1" and gwId "g1" give "/sys/p1/g1/thing/event/property/post". The handler is
     * created only once, so later calls reuse it with the first topic and only reset its search.
     */
    public void startConfigNet(String gwId, String pk) {
        MultiLogKt.d(TAG, "startConfigNet");
        mGwId = gwId;
        String topic = String.format("/sys/%s/%s/thing/event/property/post", pk, gwId);
        mTopic = topic;
        if (mBleMqttHandler == null) {
            mBleMqttHandler = new BleMqttHandler(mBleMeshConfigNetListener, mBleMeshRepository, topic);
        }
        mBleMqttHandler.resetSearch();
        sendMqttBindMsg(100);
        startSearchCountDown();
        mBleMeshAdapter.clearData();
        // Starts as true because the cleared adapter is empty.
        isAllSelected.postValue(true);
        MultiLogKt.d(TAG, "gwId =" + gwId + ",pk =" + pk + ",topic =" + topic);
    }

    public void stopConfigNet() {
        MultiLogKt.d(TAG, "stopConfigNet");
        sendMqttBindMsg(0);
    }

    /**
     * Run by countDown only when its timer completes without being cancelled.
     */
    private interface FinishCallback {
        void onFinish();
    }

    /**
     * The search path goes SEARCHING, then FOUND when devices arrive, then SEARCH_FOUND or
     * SEARCH_FAIL at timeout. The add path goes ADDING, then FINISH or ADD_FAIL, and ADD_FAIL can
     * still reach FINISH after a late success.
     */
    public enum ConfigPageState {
        STATE_SEARCHING,
        STATE_SEARCH_FAIL,
        STATE_SEARCH_FOUND,
        STATE_FOUND,
        STATE_ADDING,
        STATE_ADD_FAIL,
        STATE_FINISH,
    }
}
