/*
 * Keeps the state of music playback on the user's selected smart device and publishes it through
 * LiveData for the UI: song list, current song, progress, play mode, play state, volume and the
 * devices that support music. Device choice drives everything else: updateCurrentDevice stores
 * deviceId and productKey, then requests the song list, play mode and music property from
 * MusicRemoteRepository. Device MQTT messages are parsed in onDeviceMqttMsgReceived to update
 * volume and the current song, and a re-fetch runs when the reported song is not in the held list.
 * Next and previous are computed locally, in order or from a random history, and sent back with
 * publishControlCommand. registerDeviceListener must be paired with unRegisterDeviceListener, and
 * onCleared stops the Handler timer and the background executor.
 */
package com.ralsadex.bmmusic.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.ralsadex.bmbase.utils.UnPeekLiveData;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot_object_model.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmiotcommon.utils.MusicUtils;
import com.ralsadex.bmmusic.bean.BaseDataBean;
import com.ralsadex.bmmusic.bean.CurrentSongListBean;
import com.ralsadex.bmmusic.bean.MusicInfoBean;
import com.ralsadex.bmmusic.bean.PlayModeData;
import com.ralsadex.bmmusic.bean.RandomPlayInfo;
import com.ralsadex.bmmusic.bean.WrapperDevice;
import com.ralsadex.bmmusic.utils.ControlMode;
import com.ralsadex.bmmusic.utils.MusicReport;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;
import com.ralsadex.librouter.TclRouter;

import app.log.DataUtils2;
import app.appinfo.db.DeviceCache;
import app.music.remote.MusicRemoteRepository;
import app.iot.DeviceMsgManager;
import app.iot.MqttListener;
import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;
import app.device2.DeviceListListener;
import callback3.LoadCallback2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class MusicCommonViewModel extends AndroidViewModel implements MqttListener, PushNoticeListener {
    private static final String TAG = "MusicCommonViewModel";
    /**
     * 当前播放歌单
     */
    private final MutableLiveData<CurrentSongListBean> currentSongListBeanData = new MutableLiveData<>();
    /**
     * 当前播放歌曲信息
     */
    private final MutableLiveData<CurrentSongListBean.SongListBean> currentSongLiveData = new MutableLiveData<>();
    /**
     * 当前播放进度
     */
    private final MutableLiveData<Integer> progress = new MutableLiveData<>();
    /**
     * Played position in milliseconds; updateProgress reads it back each tick to advance by one
     * second.
     */
    private final MutableLiveData<Integer> playedTime = new MutableLiveData<>();
    /**
     * Filtered music-capable devices, with the selected device swapped to index 0 by
     * initSupportMusicDeviceList.
     */
    private final MutableLiveData<List<WrapperDevice>> supportMusicDevices = new MutableLiveData<>();
    private final MutableLiveData<WrapperDevice> currentDeviceLiveData = new MutableLiveData<>();
    private final MutableLiveData<PlayModeData> playModeData = new MutableLiveData<>();
    /**
     * Play state codes as used in initCurrentSong: 0 playing, 1 paused, 2 finished; the
     * constructor forwards every non-null change to CommonApiEvents.
     */
    private final MutableLiveData<Integer> currentPlayState = new MutableLiveData<>();
    private final MutableLiveData<Integer> currentVolumeData = new MutableLiveData<>();
    /**
     * UnPeekLiveData is used for one-shot events (token expiry, unbound device id) as opposed to
     * the MutableLiveData state holders above.
     */
    private final UnPeekLiveData<Boolean> tokenExpired = new UnPeekLiveData<>();
    private final UnPeekLiveData<String> unbindDeviceIdData = new UnPeekLiveData<>();
    private MusicRemoteRepository musicCommonRepository;
    /**
     * Set only through setDeviceId, which also queries the play mode; every repository call and
     * the MQTT topic filter read it.
     */
    private String deviceId;
    private String productKey;
    /**
     * 当前播放随机列表
     */
    private RandomPlayInfo randomPlayInfo;
    /**
     * 当前播放的歌曲
     */
    private CurrentSongListBean.SongListBean currentSong;
    /**
     * Preferred selection that, when valid, overrides the id saved in storage in
     * initSupportMusicDeviceList.
     */
    private String initDeviceId;
    /**
     * Single thread, so duration lookups from song URLs run one at a time off the main thread;
     * onCleared shuts it down.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    private Gson gson;
    /**
     * Song id parsed from the last deviceMusic report; checkCurrentSong compares it against a
     * freshly fetched list.
     */
    private String mTempSongId;
    /**
     * Set when a report did not match the held list; checkCurrentSong consumes it once, so each
     * mismatch gets at most one delayed retry.
     */
    private boolean mSongNotMatchTag;

    public MusicCommonViewModel(@NonNull Application application) {
        super(application);
        musicCommonRepository = new MusicRemoteRepository();
        randomPlayInfo = new RandomPlayInfo();
        // observeForever attaches without a lifecycle owner, so it sees every value posted from
        // repository callbacks and MQTT handling.
        currentSongListBeanData.observeForever(currentSongListBean -> {
            if (currentSongListBean != null && currentSongListBean.getMusicStatus() != null) {
                //用于判断换歌单,一个parentId为一个歌单
                if (!TextUtils.equals(randomPlayInfo.getParentId(), currentSongListBean.getMusicStatus().getParentId())) {
                    // Clearing the played history when the parent id changes keeps random
                    // navigation scoped to one song list.
                    randomPlayInfo.getPlayedList().clear();
                }
            }
        });
        gson = new Gson();

        currentPlayState.observeForever(integer -> {
            if (integer == null) {
                return;
            }
            CommonApiEvents.notifyMusicStateChanged(integer);
        });
    }

    /**
     * Created during construction, so it posts to the constructing thread's looper; it carries
     * both the one-second progress ticks and the delayed list re-fetch, and every
     * removeCallbacksAndMessages(null) call clears both.
     */
    private Handler handler = new Handler();

    /**
     * 上报的歌曲与歌单不一致时, 延时一秒重新获取播放列表
     */
    private void checkCurrentSong(CurrentSongListBean currentSongListBean) {
        // Runs after every list fetch, but only acts when onDeviceMqttMsgReceived flagged a
        // mismatch; the flag is cleared first so the delayed fetch below does not trigger another
        // check by itself.
        if (!mSongNotMatchTag) {
            return;
        }
        mSongNotMatchTag = false;
        if (currentSongListBean == null || currentSongListBean.getMusicStatus() == null || !DataUtils2.isValidString(mTempSongId)) {
            TLog.i(TAG, "no need for check");
            return;
        }
        // 判断上报的歌曲id是否和歌单里一致
        if (TextUtils.equals(currentSongListBean.getMusicStatus().getSongId(), mTempSongId)) {
            TLog.i(TAG, "is same song");
        } else {
            TLog.i(TAG, "getCurrentSongList again");
            // If the device still reports a song id that the fetched list's status does not carry,
            // the list is fetched again one second later, once.
            handler.postDelayed(() -> getCurrentSongList(), 1000);
        }
    }

    /**
     * Finds the current song by id in the list and steps forward or backward with wraparound,
     * skipping songs that are not playable; the caller guarantees a non-empty list and a non-null
     * current song.
     */
    private void doNextPlayInOrder(CurrentSongListBean currentSongListBean, CurrentSongListBean.SongListBean currentSong, ControlMode controlMode) {
        //顺序播放
        List<CurrentSongListBean.SongListBean> songList = currentSongListBean.getSongList();
        int listCount = songList.size();
        // 当前播放的歌曲的位置
        int curIndex = 0;
        for (int i = 0, size = songList.size(); i < size; i++) {
            CurrentSongListBean.SongListBean songListBean = songList.get(i);
            if (songListBean != null && TextUtils.equals(songListBean.getSongId(), currentSong.getSongId())) {
                curIndex = i;
                break;
            }
        }
        // 下一首歌曲的位置
        int nextIndex;
        if (controlMode == ControlMode.PREV) {
            // 上一首→
            nextIndex = curIndex - 1;
            // Wraparound example for previous: list of 4, current at index 0, gives 0 - 1 = -1,
            // which becomes 3.
            if (nextIndex < 0) {
                nextIndex = listCount - 1;
            }
            // Walks backward past unplayable songs; stopping at curIndex ends the walk after one
            // full lap when nothing else is playable, so the current song is sent again.
            while (!songList.get(nextIndex).isPlayable()) {
                nextIndex--;
                if (nextIndex < 0) {
                    nextIndex = listCount - 1;
                }
                if (nextIndex == curIndex) {
                    break;
                }
            }
        } else {
            // 下一首→
            nextIndex = curIndex + 1;
            // Wraparound example for next: list of 4, current at index 3, gives 4, which becomes
            // 0; if song 0 is unplayable the loop moves to 1.
            if (nextIndex >= listCount) {
                nextIndex = 0;
            }
            while (!songList.get(nextIndex).isPlayable()) {
                nextIndex++;
                if (nextIndex >= listCount) {
                    nextIndex = 0;
                }
                if (nextIndex == curIndex) {
                    break;
                }
            }
        }
        CurrentSongListBean.SongListBean nextSongListBean = songList.get(nextIndex);
        // Always sends a PLAY command from position 0 for the chosen song, reusing the list's
        // parent id and type so the device reports the same musicId prefix back.
        publishControlCommand(currentSongListBean.getMusicStatus().getParentId(), nextSongListBean.getSongId(), 0, currentSongListBean.getMusicStatus().getType(), ControlMode.PLAY, nextSongListBean.getSongPlayUrl());
    }




    /**
     * Navigates a shared history (randomPlayInfo's played list): moving inside the history replays
     * earlier picks, and stepping past either end picks a random playable song not yet played and
     * records it at that end.
     */
    private void doNextPlayInRandom(CurrentSongListBean currentSongListBean, CurrentSongListBean.SongListBean currentSong, ControlMode controlMode) {
        List<CurrentSongListBean.SongListBean> mRandomPlayPreSongs = randomPlayInfo.getPlayedList();//随机播放已播放过的歌曲
        // Seeding the history with the current song makes sure it is never empty and gives
        // curIndex something to match on the first random move.
        if (mRandomPlayPreSongs.isEmpty()) {
            mRandomPlayPreSongs.add(currentSong);
        }
        int curIndex = -1;
        int listCount = mRandomPlayPreSongs.size();//当前播放列表长度
        for (int i = 0, size = mRandomPlayPreSongs.size(); i < size; i++) {
            CurrentSongListBean.SongListBean songListBean = mRandomPlayPreSongs.get(i);
            if (songListBean == null || !TextUtils.equals(currentSong.getSongId(), songListBean.getSongId())) {
                continue;
            }
            curIndex = i;
            break;
        }
        // 取出随机播放已经播放过的数据
        List<CurrentSongListBean.SongListBean> validData = new ArrayList<>(currentSongListBean.getSongList());//未播放列表
        try {
            validData.removeAll(mRandomPlayPreSongs);
            // When every song has been played the pool restarts as the whole list except the
            // current song, so a new round does not repeat it immediately.
            if (validData.isEmpty()) {
                // 歌单全部播放完,重新添加所有不是当前播放的数据进入随机播放
                validData.addAll(currentSongListBean.getSongList());
                validData.remove(currentSong);
            }
            //不可播放的歌曲 移除未播放列表
            Iterator<CurrentSongListBean.SongListBean> iterator = validData.iterator();
            while (iterator.hasNext()) {
                CurrentSongListBean.SongListBean songListBean = iterator.next();
                if (songListBean != null && !songListBean.isPlayable()) {
                    iterator.remove();
                }
            }
            // If nothing playable remains, the pool falls back to the history; that history is
            // non-empty, and the current song is dropped only when two or more remain, so the pool
            // keeps at least one entry for nextInt on this path.
            if (validData.isEmpty()) {
                validData.addAll(mRandomPlayPreSongs);
                if (validData.size() >= 2) {
                    //至少两首时去掉当前歌曲
                    validData.remove(currentSong);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (controlMode == ControlMode.PREV) {
            //点击上一首,从随机播放已播歌曲里面找
            if (curIndex > 0) {
                CurrentSongListBean.SongListBean nextSongListBean = mRandomPlayPreSongs.get(curIndex - 1);
                randomPlayInfo.addPre(nextSongListBean);
                publishControlCommand(currentSongListBean.getMusicStatus().getParentId(), nextSongListBean.getSongId(),
                        0, currentSongListBean.getMusicStatus().getType(), ControlMode.PLAY, nextSongListBean.getSongPlayUrl());
            } else {
                //随机出一首未播放的歌曲
                int listSize = validData.size();
                // nextInt needs a positive bound; the fallback above keeps validData non-empty
                // unless the try block threw.
                int index = new Random().nextInt(listSize);
                CurrentSongListBean.SongListBean nextSongListBean = validData.get(index);
                //随机歌曲直接添加到前面
                randomPlayInfo.addPre(nextSongListBean);
                publishControlCommand(currentSongListBean.getMusicStatus().getParentId(), nextSongListBean.getSongId(),
                        0, currentSongListBean.getMusicStatus().getType(), ControlMode.PLAY, nextSongListBean.getSongPlayUrl());
            }
        } else {
            //点击下一首,从随机播放已播歌曲里面找
            if (curIndex < (--listCount)) {
                CurrentSongListBean.SongListBean nextSongListBean = mRandomPlayPreSongs.get(curIndex + 1);
                randomPlayInfo.addNext(nextSongListBean);
                publishControlCommand(currentSongListBean.getMusicStatus().getParentId(), nextSongListBean.getSongId(),
                        0, currentSongListBean.getMusicStatus().getType(), ControlMode.PLAY, nextSongListBean.getSongPlayUrl());
            } else {
                //随机出一首未播放的歌曲
                int listSize = validData.size();
                int index = new Random().nextInt(listSize);
                CurrentSongListBean.SongListBean nextSongListBean = validData.get(index);
                //随机歌曲直接添加到最后面
                randomPlayInfo.addNext(nextSongListBean);
                publishControlCommand(currentSongListBean.getMusicStatus().getParentId(), nextSongListBean.getSongId(),
                        0, currentSongListBean.getMusicStatus().getType(), ControlMode.PLAY, nextSongListBean.getSongPlayUrl());
            }
        }
    }

    /**
     * Removes every pending message on the handler, which stops the progress loop and also drops
     * any pending delayed song-list re-fetch.
     */
    public void cancelUpdateProgress() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        handler.removeCallbacksAndMessages(null);
        // shutdownNow interrupts a running duration lookup and drops queued ones, so their
        // progress updates are not posted after clearing.
        executorService.shutdownNow();
    }

    /**
     * The new mode is published only after the server accepts it; on failure playModeData keeps
     * its previous value. currentValue is passed through unchanged into PlayModeData.
     */
    public void changePlayMode(PlayModeData.PlayMode mode, long currentValue) {
        String[] openIdAndToken = MusicUtils.getOpenIdAndToken();
        String openId = openIdAndToken[0];
        String accessToken = openIdAndToken[1];
        musicCommonRepository.changePlayMode(MusicUtils.getUserId(), deviceId, openId, accessToken, mode.getValue(), new LoadCallback2<BaseDataBean>() {
            @Override
            public void onLoadSuccess(BaseDataBean baseDataBean) {
                playModeData.postValue(new PlayModeData(mode, currentValue));
            }

            @Override
            public void onLoadFailed(Throwable error) {

            }
        });
    }

    /**
     * 切换上一首或下一首
     */
    public void changePlaySongNextOrPre(ControlMode controlMode) {
        // Reads the last delivered LiveData values; values still in flight from postValue are not
        // seen yet.
        CurrentSongListBean currentSongListBean = currentSongListBeanData.getValue();
        CurrentSongListBean.SongListBean currentSong = currentSongLiveData.getValue();
        List<CurrentSongListBean.SongListBean> allSongList;
        PlayModeData modeData = playModeData.getValue();
        // Falls back to order mode until getDevicePlayMode has posted a result.
        PlayModeData.PlayMode mode = PlayModeData.PlayMode.PLAY_MODE_ORDER;
        if (modeData != null && modeData.getPlayMode() != null) {
            mode = modeData.getPlayMode();
        }
        if (currentSongListBean == null || currentSongListBean.getSongList() == null
                || currentSongListBean.getSongList().isEmpty() || currentSong == null) {
            return;
        }
        allSongList = currentSongListBean.getSongList();
        // Any mode other than random, including single, uses the in-order path for manual next and
        // previous.
        if (mode != PlayModeData.PlayMode.PLAY_MODE_RANDOM) {
            //顺序播放, 点击下一首是下一个, 上一首是上一首
            doNextPlayInOrder(currentSongListBean, currentSong, controlMode);
        } else {
            //随机播放
            doNextPlayInRandom(currentSongListBean, currentSong, controlMode);
        }

    }

    /**
     * 设置设备音量
     */
    public void changeVoice(int value) {
        // Result callbacks are empty; the volume shown is refreshed only by the device's volume
        // report over MQTT.
        musicCommonRepository.setVolume(deviceId, value, new CallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail() {

            }
        });
    }

    public MutableLiveData<WrapperDevice> getCurrentDeviceLiveData() {
        return currentDeviceLiveData;
    }

    public MutableLiveData<Integer> getCurrentPlayState() {
        return currentPlayState;
    }

    /**
     * 获取当前播放列表
     */
    public void getCurrentSongList() {
        TLog.i(TAG, "getCurrentSongList");
        String[] openIdAndToken = MusicUtils.getOpenIdAndToken();
        String openId = openIdAndToken[0];
        String accessToken = openIdAndToken[1];
        if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(accessToken)) {
            TLog.d(TAG, "openid或token为空");
            return;
        }
        musicCommonRepository.getCurrentSongList(deviceId, openId, accessToken, new LoadCallback2<CurrentSongListBean>() {
            @Override
            public void onLoadSuccess(CurrentSongListBean currentSongListBean) {
                TLog.d(TAG, "获取当前播放列表成功");
                currentSongListBeanData.postValue(currentSongListBean);
                initCurrentSong(currentSongListBean);
                checkCurrentSong(currentSongListBean);
            }

            @Override
            public void onLoadFailed(Throwable error) {
                TLog.d(TAG, "获取当前播放列表失败:" + error.getMessage());
                // Only this failure message is treated as token expiry: credentials are cleared, a
                // one-shot event is posted and the app routes to its home page; other failures are
                // only logged.
                if ("11108".equals(error.getMessage())) {
                    TLog.d(TAG, "token过期");
                    MusicUtils.clearOpenIdAndToken();
                    tokenExpired.postValue(true);
                    TclRouter.getInstance().build("/app/home").navigation();
                }
            }
        });
    }

    public MutableLiveData<CurrentSongListBean> getCurrentSongListBeanData() {
        return currentSongListBeanData;
    }

    public MutableLiveData<CurrentSongListBean.SongListBean> getCurrentSongLiveData() {
        return currentSongLiveData;
    }

    public MutableLiveData<Integer> getCurrentVolumeData() {
        return currentVolumeData;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void getDeviceMusicProperty() {
        // The result is only logged; music state for this device reaches the model through MQTT
        // reports.
        musicCommonRepository.queryDeviceMusic(deviceId, new LoadCallback2<String>() {
            @Override
            public void onLoadSuccess(String data) {
                TLog.d(TAG, "获取设备状态成功");
            }

            @Override
            public void onLoadFailed(Throwable error) {
                TLog.d(TAG, "获取设备状态失败");
            }
        });

    }

    /**
     * 获取播放模式
     */
    public void getDevicePlayMode() {
        musicCommonRepository.queryPlayMode(deviceId, new LoadCallback2<String>() {
            @Override
            public void onLoadSuccess(String mode) {
                PlayModeData playModeData = new PlayModeData();
                // Any string other than "random" or "sigle", including null, maps to order mode,
                // and a failed query also posts order mode, so playModeData is always set after a
                // query completes.
                if (TextUtils.equals("random", mode)) {
                    playModeData.setPlayMode(PlayModeData.PlayMode.PLAY_MODE_RANDOM);
                } else if (TextUtils.equals("sigle", mode)) {
                    playModeData.setPlayMode(PlayModeData.PlayMode.PLAY_MODE_SINGLE);
                } else {
                    playModeData.setPlayMode(PlayModeData.PlayMode.PLAY_MODE_ORDER);
                }
                MusicCommonViewModel.this.playModeData.postValue(playModeData);
            }

            @Override
            public void onLoadFailed(Throwable error) {
                PlayModeData playModeData = new PlayModeData();
                playModeData.setPlayMode(PlayModeData.PlayMode.PLAY_MODE_ORDER);
                MusicCommonViewModel.this.playModeData.postValue(playModeData);
            }
        });
    }

    public MutableLiveData<PlayModeData> getPlayModeData() {
        return playModeData;
    }

    public MutableLiveData<Integer> getPlayedTime() {
        return playedTime;
    }

    public String getProductKey() {
        return productKey;
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    /**
     * 获取支持QQ音乐设备列表
     *
     * @param deviceListData 设备列表（传null时获取缓存的数据）
     */
    public void getSupportMusicDeviceList(List<Device> deviceListData) {
        List<WrapperDevice> deviceList = initSupportMusicDeviceList(deviceListData);
        if ( deviceList != null) {
            //设置当前选中的设备为选中列表的第一项（播放列表会拿productKey和deviceId请求）
            updateCurrentDevice(deviceList.get(0));
            supportMusicDevices.postValue(deviceList);
        } else {
            supportMusicDevices.postValue(new ArrayList<>());
        }
    }

    public MutableLiveData<List<WrapperDevice>> getSupportMusicDevices() {
        return supportMusicDevices;
    }

    public UnPeekLiveData<Boolean> getTokenExpired() {
        return tokenExpired;
    }

    public UnPeekLiveData<String> getUnbindDeviceIdData() {
        return unbindDeviceIdData;
    }

    /**
     * 判断设备是否在线 true:在线 false:离线
     *
     * @return 设备是否在线
     */
    public boolean isOnline() {
        Device device = DeviceCache.getInstance().findDeviceById(getDeviceId());
        // The cached device's isOnline field uses the string "1" for online; a device missing from
        // the cache counts as offline.
        return device != null && device.isOnline.equals("1");
    }

    @Override
    public void onDeviceMqttMsgReceived(boolean isOnline, String topic, String payload) {
        // The whole handler sits in one try block, so malformed payloads, missing JSON keys or a
        // short musicId are logged and the message is dropped.
        try {
            String[] openIdAndToken = MusicUtils.getOpenIdAndToken();
            String openId = openIdAndToken[0];
            String accessToken = openIdAndToken[1];
            if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(accessToken)) {
                TLog.d(TAG, "openid或token为空, 不处理信息");
                return;
            }
            // First pass: for property reports from any music device in the list, copy the new
            // deviceMusic or volume value into that device's identifiers, save it to the cache and
            // rebuild the device list from the cache.
            if (payload.contains("deviceMusic") || payload.contains("volume")) {
                if (topic.matches("/sys/[a-zA-Z0-9_]*/[0-9]*/thing/event/property/post")
                        || topic.matches("/sys/[a-zA-Z0-9_]*/[0-9]*/thing/service/property/set_reply")) {
                    if (supportMusicDevices.getValue() == null) {
                        return;
                    }
                    // Topic "/sys/pk/id/thing/event/property/post" splits into ["", "sys", "pk",
                    // "id", ...], so args[3] is the reporting device id.
                    String[] args = topic.split("/");
                    boolean isSupportMusicDevice = false;
                    for (WrapperDevice device : supportMusicDevices.getValue()) {
                        if (TextUtils.equals(device.getDevice().deviceId, args[3])) {
                            isSupportMusicDevice = true;
                            for (Device.DeviceIdentifier deviceIdentifier : device.getDevice().getIdentifiers()) {
                                if (TextUtils.equals(deviceIdentifier.getIdentifier(), "deviceMusic") && payload.contains("deviceMusic")) {
                                    deviceIdentifier.setValue(handlePayload(payload));
                                    DeviceCache.getInstance().insertDevice(device.getDevice());
                                    // Passing null makes the rebuild read DeviceCache, which now
                                    // holds the device that was just saved, and keeps the current
                                    // device unchanged.
                                    updateSupportMusicDeviceList(null);
                                }
                                if (TextUtils.equals(deviceIdentifier.getIdentifier(), "volume") && payload.contains("volume")) {
                                    deviceIdentifier.setValue(handleVolumePayload(payload) + "");
                                    DeviceCache.getInstance().insertDevice(device.getDevice());
                                    updateSupportMusicDeviceList(null);
                                }

                            }
                            if (isSupportMusicDevice) {
                                break;
                            }
                        }
                    }

                }
            }

            // Second pass: only reports from the currently selected productKey and deviceId change
            // playback state.
            if (topic.equals(String.format("/sys/%s/%s/thing/event/property/post", productKey, deviceId))
                    || topic.equals(String.format("/sys/%s/%s/thing/service/property/set_reply", productKey, deviceId))) {
                TLog.d(TAG, "QQ音乐属性上报：" + topic + "," + payload);
                if (payload.contains("volume")) {
                    // Reads params.volume.value; a payload whose text merely contains "volume"
                    // without that path gives a null object here, which the outer catch absorbs.
                    JSONObject volumeJson = new JSONObject(payload)
                            .optJSONObject("params").optJSONObject("volume");
                    currentVolumeData.postValue(volumeJson.optInt("value"));
                }
                if (payload.contains("deviceMusic")) {
                    //设备信息推送
                    MusicInfoBean bean = gson.fromJson(handlePayload(payload), MusicInfoBean.class);

                    boolean isPlayingChange = false;
                    //遍历当前设备的歌单是否在当前歌单内
                    if (bean != null && !TextUtils.isEmpty(bean.getMusicId())) {
                        if (currentSongListBeanData.getValue() != null
                                && currentSongListBeanData.getValue()
                                .getSongList() != null && currentSongListBeanData.getValue()
                                .getSongList().size() > 0) {
                            // musicId has the form type_parentId_songId, the same layout
                            // publishControlCommand builds; for example "songlist_123_456" gives
                            // type songlist, parent 123 and song 456.
                            String[] split = bean.getMusicId().split("_");
                            String type = split[0];
                            String parentId = split[1];
                            mTempSongId = split[2];
                            List<CurrentSongListBean.SongListBean> songList = currentSongListBeanData.getValue()
                                    .getSongList();
                            for (int i = 0; i < songList.size(); i++) {
                                CurrentSongListBean.SongListBean songListBean = songList.get(i);
                                if (TextUtils.equals(songListBean.getSongId(), mTempSongId)) {
                                    // A match counts only if the id is in the held list and the
                                    // current song's parent id and type agree, so a report from
                                    // another list or type falls through to a re-fetch.
                                    if (currentSong != null && TextUtils.equals(currentSong.getParentId(), parentId)
                                            && TextUtils.equals(currentSong.getType(), type)) {
                                        //设置当前播放信息
                                        CurrentSongListBean.MusicStatusBean currentMusicStatusBean = new CurrentSongListBean.MusicStatusBean();
                                        currentMusicStatusBean.setType(type);
                                        currentMusicStatusBean.setParentId(parentId);
                                        currentMusicStatusBean.setSongId(mTempSongId);
                                        currentMusicStatusBean.setSeekTo(bean.getSeekTo());
                                        //播放状态：STOP为1, END为2, 其余为0
                                        int mode = bean.getMode();
                                        // Device mode values are folded into the list's status
                                        // codes: STOP becomes "1", END becomes "2", any other mode
                                        // becomes "0".
                                        currentMusicStatusBean.setPlayState(mode == ControlMode.STOP.getValue() ? "1" : mode == ControlMode.END.getValue() ? "2" : "0");
                                        //同一首歌沿用本地保存的时长
                                        if (TextUtils.equals(mTempSongId, currentSong.getSongId())) {
                                            // Duration is kept only for the same song; a new song
                                            // starts at 0 so initCurrentSong looks up its real
                                            // length from the URL.
                                            currentMusicStatusBean.setDuration(currentSong.getDuration());
                                        } else {
                                            //切歌时候
                                            currentMusicStatusBean.setDuration(0);
                                        }
                                        // Mutates the held list object in place without posting it
                                        // again; initCurrentSong then derives and posts the
                                        // current song and progress from it.
                                        currentSongListBeanData.getValue().setMusicStatus(currentMusicStatusBean);

                                        TLog.d(TAG, "当前播放列表匹配到该歌曲");
                                        initCurrentSong(currentSongListBeanData.getValue());
                                        if (mode == ControlMode.STOP.getValue() || mode == ControlMode.END.getValue()) {
                                            // 暂停或播放结束时上报播放埋点
                                            String trackLabel = "";
                                            if (TextUtils.equals(type, "radio")){
                                                 trackLabel = "有声电台";
                                            }else if (TextUtils.equals(type, "songlist")){
                                                trackLabel = "歌单";
                                            }else {
                                                trackLabel = "其他";
                                            }
                                            MusicReport.trackPagePlay(MusicCommonViewModel.class.getSimpleName(),trackLabel,songListBean.getSongId(), songListBean.getSongName());
                                        }
                                        isPlayingChange = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Also reached when the list is empty or the payload has no musicId; setting
                    // the flag before fetching lets checkCurrentSong compare the fetched status
                    // with mTempSongId.
                    if (!isPlayingChange) {
                        TLog.d(TAG, "当前播放列表没有匹配到该歌曲");
                        mSongNotMatchTag = true;
                        getCurrentSongList();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * unbindDevice: 解绑设备
     * unshareDevice: 取消共享设备
     *
     * @param typeCode 类型码
     * @param message  推送消息
     * @param name     推送名称
     */
    @Override
    public void onPushNoticeReceived(String typeCode, String message, String name) {
        // Only unbind and unshare notices are handled, and only when the notice names the current
        // device; any other device id is ignored.
        if (TextUtils.equals(typeCode, "unbindDevice")
                || TextUtils.equals(typeCode, "unshareDevice")) {
            TLog.d(TAG, "unbind or unshared device");
            String unbindDeviceId = null;
            try {
                JSONObject messageJson = new JSONObject(message);
                unbindDeviceId = messageJson.optString("deviceId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(unbindDeviceId)) {
                if (TextUtils.equals(deviceId, unbindDeviceId)) {
                    unbindDeviceIdData.postValue(unbindDeviceId);
                    TLog.d(TAG, "解绑的设备Id:" + unbindDeviceId);
                    ToastPlus.showShort("设备已解绑");
                    // Posting 1 sets the shared state to paused, which the constructor's observer
                    // forwards to CommonApiEvents.
                    currentPlayState.postValue(1);
                }
            }
        }
    }

    /**
     * 发送设备命令
     *
     * @param parentId    歌单ID
     * @param songId      歌曲ID
     * @param seekTo      播放位置
     * @param type        歌单类型 songlist/radio
     * @param controlMode 命令类型
     * @param url         歌曲播放地址
     */
    public void publishControlCommand(String parentId, String songId, int seekTo, String type, ControlMode controlMode, String url) {
        // Device command payload: the fields are formatted into a JSON text that is stored as a
        // string under "data", not as a nested object; the musicId layout matches the one parsed
        // from device reports.
        String musicId = type + "_" + parentId + "_" + songId;
        JSONObject requestJsonObject = new JSONObject();
        String data = String.format("{\"mode\":%d, \"url\": \"%s\", \"musicId\": \"%s\", \"seekTo\": %d}",
                controlMode.getValue(), url, musicId, seekTo);
        try {
            requestJsonObject.put("data", data);
            TLog.d(TAG, "音乐控制：" + (controlMode.getValue()));
            // No callback is passed, so the result of sending is not observed; the new song
            // appears only when the device reports it.
            musicCommonRepository.sendAppMusicCommand(deviceId, requestJsonObject, null);
        } catch (JSONException e) {
            TLog.d(TAG, "音乐控制异常：" + e.getMessage());
        }
    }

    /**
     * 注册设备监听
     */
    public void registerDeviceListener() {
        TLog.d(TAG, "注册设备监听");
        // Listens to MQTT messages, push notices and device list updates; the same TAG is used to
        // unregister the device data event.
        DeviceMsgManager.getInstance().addListener(this);
        PushNoticeManager.getInstance().onDeviceInfo(this);

        IotDeviceEventHelper.registerDeviceDataEvent(TAG, eventTransListener);
    }

    public void setCurrentVolume(Device device) {
        // Posts only the first volume identifier; a non-numeric value is logged and leaves
        // currentVolumeData as it was.
        if (device == null || device.getIdentifiers() == null) {
            return;
        }
        for (Device.DeviceIdentifier deviceIdentifier : device.getIdentifiers()) {
            if (TextUtils.equals(deviceIdentifier.getIdentifier(), "volume")) {
                try {
                    currentVolumeData.postValue(Integer.parseInt(deviceIdentifier.getValue()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Setting the id also queries the play mode for the new device.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        getDevicePlayMode();
    }

    /**
     * Takes effect on the next initSupportMusicDeviceList call.
     */
    public void setInitDeviceId(String deviceId) {
        initDeviceId = deviceId;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    /**
     * 释放设备监听
     */
    public void unRegisterDeviceListener() {
        TLog.d(TAG, "解注册设备监听");
        DeviceMsgManager.getInstance().removeListener(this);
        PushNoticeManager.getInstance().onDeviceRemoved(this);
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
    }

    /**
     * deviceId and productKey are set before the requests below because those requests and the
     * MQTT topic filter read them.
     */
    public void updateCurrentDevice(WrapperDevice currentWrapperDevice) {
        setDeviceId(currentWrapperDevice.getDevice().deviceId);
        setProductKey(currentWrapperDevice.getDevice().productKey);
        setCurrentVolume(currentWrapperDevice.getDevice());
        //请求设备当前播放列表
        getCurrentSongList();
        getDeviceMusicProperty();
        currentDeviceLiveData.postValue(currentWrapperDevice);
    }

    public void updateSupportMusicDeviceList(List<Device> deviceListData) {
        List<WrapperDevice> deviceList = initSupportMusicDeviceList(deviceListData);
        if ( deviceList != null) {
            supportMusicDevices.postValue(deviceList);
        } else {
            supportMusicDevices.postValue(new ArrayList<>());
        }
    }

    /**
     * Every device list update reselects the first device of the filtered list as current and
     * reloads its playback state.
     */
    private final DeviceListListener<Device> eventTransListener = new DeviceListListener<Device>() {
        @Override
        public void deviceListUpdate(boolean isClear, @NonNull List<Device> list) {
            TLog.d(TAG, "device list update");
            getSupportMusicDeviceList(list);
        }
    };

    /**
     * @param jsonPayload 消息json字符串
     * @return 音乐信息json字符串
     * @throws JSONException
     */
    private String handlePayload(String jsonPayload) throws JSONException {
        // Extracts the params.deviceMusic.value string, which is itself JSON parsed later into
        // MusicInfoBean.
        return new JSONObject(jsonPayload).optJSONObject("params").optJSONObject("deviceMusic").optString("value");
    }

    private int handleVolumePayload(String jsonPayload) throws JSONException {
        return new JSONObject(jsonPayload).optJSONObject("params").optJSONObject("volume").optInt("value");
    }

    /**
     * 初始化当前播放信息
     */
    private void initCurrentSong(CurrentSongListBean currentSongListBean) {
        // Resolves the current song from the list's musicStatus, sets the play state, progress and
        // timer, and starts a duration lookup when the duration is 0.
        if (currentSongListBean == null || currentSongListBean.getSongList() == null || currentSongListBean.getSongList().isEmpty()) {
            //返回当前设备播放音乐列表为空
            TLog.d(TAG, "当前播放列表为空");
            return;
        }
        // Reset before the search so a list whose status names no listed song leaves currentSong
        // null, and next and previous then do nothing.
        currentSong = null;
        //设备上报的musicStatus为准 duration和seekTo单位都是毫秒
        CurrentSongListBean.MusicStatusBean musicStatusBean = currentSongListBean.getMusicStatus();
        for (CurrentSongListBean.SongListBean songListBean : currentSongListBean.getSongList()) {
            if (musicStatusBean != null && songListBean != null && TextUtils.equals(musicStatusBean.getSongId(), songListBean.getSongId())) {
                currentSong = songListBean;
                break;
            }
        }
        if (currentSong == null || musicStatusBean == null) {
            TLog.d(TAG, "歌曲列表没有匹配到正在播放的歌曲");
            return;
        }
        //停止进度更新
        handler.removeCallbacksAndMessages(null);

        //播放状态 ：0-正在播放；1-暂停播放；2-播放结束
        String playState = "1";
        // An offline device always reads as paused; an online one at position 0 reporting paused
        // is shown as finished. Example: seekTo 0 and state "1" give 2, while seekTo 5000 and
        // state "1" give 1.
        if (isOnline()) {
            //无进度并且是暂停状态, 修改为播放结束状态
            if (musicStatusBean.getSeekTo() == 0 && TextUtils.equals(musicStatusBean.getPlayState(), "1")) {
                playState = "2";
            } else {
                playState = musicStatusBean.getPlayState();
            }
        }
        try {
            currentPlayState.postValue(Integer.parseInt(playState));
        } catch (NumberFormatException e) {
            // An unparsable reported state is shown as finished.
            currentPlayState.postValue(2);
        }
        currentSong.setSeekTo(musicStatusBean.getSeekTo() + 200); //补充平台回传时延
        currentSong.setParentId(musicStatusBean.getParentId());
        currentSong.setType(musicStatusBean.getType());

        currentSong.setDuration(musicStatusBean.getDuration());
        currentSongLiveData.postValue(currentSong);
        // Example: seekTo 30000 becomes 30200 after the delay offset, and with a duration of
        // 120000 the progress posted is 25.
        postProgress(currentSong.getSeekTo(), currentSong.getDuration());
        if (TextUtils.equals(playState, "0")) {
            // The one-second timer runs only while playing.
            updateProgress();
        }

        //时长为0时从歌曲地址获取时长并更新进度
        if (currentSong.getDuration() == 0) {
            // The song is captured in a local so the background task updates the song it was
            // started for even if currentSong changes meanwhile; it recomputes progress from the
            // last played time.
            final CurrentSongListBean.SongListBean song = currentSong;
            executorService.execute(() -> {
                int duration = MusicUtils.getMusicDuration(song.getSongPlayUrl());
                song.setDuration(duration);
                if (playedTime.getValue() != null) {
                    postProgress(playedTime.getValue(), duration);
                }
            });
        }
    }

    /**
     * 初始化支持音乐设备
     *
     * @param deviceList 设备列表
     * @return 支持音乐设备
     */
    private List<WrapperDevice> initSupportMusicDeviceList(List<Device> deviceList) {
        // A null argument means: use every device in DeviceCache.
        if (deviceList == null) {
            deviceList = DeviceCache.getInstance().getAllDevices();
        }
        if (deviceList == null) {
            TLog.d(TAG, "设备列表null");
            return null;
        }
        List<WrapperDevice> wrapperDeviceList = new ArrayList<>();
        // 得到所有支持音乐的设备列表
        for (Device device : deviceList) {
            // Music devices are those with musicType 1 and type "1"; mode defaults to "2" unless
            // the deviceMusic identifier parses to a MusicInfoBean with a mode.
            if (device.musicType == 1 && TextUtils.equals(device.type, "1")) {
                List<Device.DeviceIdentifier> identifiers = device.getIdentifiers();
                String mode = "2";
                if (identifiers != null && device.getIdentifiers().size() > 0) {
                    for (Device.DeviceIdentifier identifier : device.getIdentifiers()) {
                        if (TextUtils.equals(identifier.getIdentifier(), "deviceMusic")) {
                            MusicInfoBean infoBean = null;
                            try {
                                infoBean = gson.fromJson(identifier.getValue(), MusicInfoBean.class);
                            } catch (Exception e) {
                                TLog.e(TAG, "Exception:" + e.getMessage());
                                e.printStackTrace();
                            }
                            //判断播放模式
                            if (infoBean != null) {
                                mode = infoBean.getMode() + "";
                            }
                        }
                    }
                }
                WrapperDevice wrapperDevice = new WrapperDevice(device, false, mode);
                wrapperDeviceList.add(wrapperDevice);

            }
        }
        if (wrapperDeviceList.size() == 0) {
            TLog.d(TAG, "支持QQ音乐的设备列表是空的");
            return null;
        }
        Mmkv mmkv = AppMmkv.get("qqMusicData", true);
        //匹配符合音乐设备的id
        String selectedDeviceId = DataUtils2.isValidString(initDeviceId) ? initDeviceId : mmkv.getString("selected_device_id");
        int findSelectedIndex = -1;
        for (int i = 0, size = wrapperDeviceList.size(); i < size; i++) {
            WrapperDevice wrapperDevice = wrapperDeviceList.get(i);
            Device wrapper = wrapperDevice.getDevice();
            if (wrapper != null && TextUtils.equals(selectedDeviceId, wrapper.deviceId)) {
                findSelectedIndex = i;
                wrapperDevice.setSelected(true);
                break;
            }
        }
        // With no match the first device is selected and its id saved, so the next call finds it;
        // a match is swapped to the front, for example [A, B, C] with C selected becomes [C, B,
        // A].
        if (findSelectedIndex == -1) {
            wrapperDeviceList.get(0).setSelected(true);
            mmkv.setString("selected_device_id", wrapperDeviceList.get(0).getDevice().deviceId);
        } else {
            // 把目标设备放在第一位
            Collections.swap(wrapperDeviceList, 0, findSelectedIndex);
        }
        return wrapperDeviceList;

    }

    /**
     * 更新进度（单位：毫秒）
     *
     * @param time     已播放时间
     * @param duration 歌曲时长
     */
    private void postProgress(int time, int duration) {
        // Percent progress from milliseconds: time 45000 of duration 180000 gives 25; a duration
        // of 0 or less posts 0 so a missing length does not divide by zero.
        playedTime.postValue(time);
        if (duration > 0) {

            int progress = (int) ((float) time / duration * 100.0F);
            this.progress.postValue(progress);
        } else {
            //更新进度条为0, 因为可能当前歌曲时长是0
            this.progress.postValue(0);
        }
    }

    /**
     * 更新进度
     */
    private void updateProgress() {
        // Re-posts itself every second, adding 1000 ms to the last played time and posting
        // progress; it stops once time passes a known duration. Example: duration 180000, time
        // 179500 gives 180500 and the loop stops, while a duration of 0 keeps it ticking with
        // progress 0.
        handler.postDelayed(() -> {
            int time = 0;
            int duration = 0;
            if (playedTime.getValue() != null) {
                time = playedTime.getValue();
            }
            if (currentSong != null) {
                duration = currentSong.getDuration();
            }

            time += 1000;
            if (time > duration && duration != 0) {
                handler.removeCallbacksAndMessages(null);
            } else {
                //更新进度
                postProgress(time, duration);
                updateProgress();
            }
        }, 1000);
    }
}
