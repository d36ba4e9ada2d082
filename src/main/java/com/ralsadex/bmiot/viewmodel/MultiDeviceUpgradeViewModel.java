/*
 * Drives a screen that upgrades the firmware of several devices at once, with each device shown as
 * a DeviceOtaItem whose integer otaState moves between 3 (ready), 4 (in progress) and 6
 * (finished). requestDeviceOtaInfoArray first publishes placeholder rows, then loads each device's
 * upgrade status, sets the group button and resumes any upgrade already running. Single clicks and
 * upgrade() both go through dealReadyState, which keeps one DeviceOtaManager per device in
 * mOtaCache and turns its callbacks into single-item updates. Devices that keep upgrading across
 * versions are re-polled by loopFetchOTAInfo until no newer version is reported. Devices with help
 * content divert the user to a detail page instead of upgrading.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.adapter.DeviceOtaManager;
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;
import com.ralsadex.bmiot.beans.DeviceOtaItem;
import com.ralsadex.bmiot.beans.DeviceOtaJumpDetailPageData;
import com.ralsadex.bmiot.model.DeviceUpgradeRepository;
import com.ralsadex.bmiot.model.OtaRepository;
import com.ralsadex.bmiot.utils.DeviceOtaItemFactory;
import com.ralsadex.bmiot.utils.OtaInfoUtils;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;

import app.log.DataUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.appinfo.db.DeviceCache;

/**
 * Multi-OTA, manage message loop in ViewModel
 */
public class MultiDeviceUpgradeViewModel extends BaseViewModel {
    private static final String TAG = "<DeviceOta>MultiDeviceUpgradeViewModel";

    //Data source for the first initialization of RecyclerView
    private final MutableLiveData<List<DeviceOtaItem>> deviceOtaLiveData = new MutableLiveData<>();

    //Data source for the callback of the Item method by RecyclerView
    private final MutableLiveData<List<DeviceOtaItem>> deviceOtaListLiveData = new MutableLiveData<>();

    //Data source for multi-OTA global switch
    private final MutableLiveData<Boolean> deviceAutoUpgradeLiveData = new MutableLiveData<>();

    //Data source for button state by RecyclerView(1-upToDate; 2-Request(shimmer); 3-canOta; 4-ING)
    private final MutableLiveData<Integer> groupOperatorStateLiveData = new MutableLiveData<>();

    //Data source for jumping to OTA details page
    private final MutableLiveData<DeviceOtaJumpDetailPageData> jumpDetailLiveData = new MutableLiveData<>();

    /**
     * One running manager per device id; a key being present is what stops dealReadyState from
     * starting a second task, so every end path must remove it.
     */
    private final Map<String, DeviceOtaManager> mOtaCache = new HashMap<>();

    // Track the devices that continue fetching multi-OTA info
    private final Map<String, Boolean> mContinueUpgradeFlags = new HashMap<>();

    /**
     * Both repositories are null until initRepository runs, so every request method depends on it
     * having been called first.
     */
    private OtaRepository mMultiDeviceOtaRepository;
    private DeviceUpgradeRepository mDeviceUpgradeRepository;

    /**
     * Set after the first placeholder list is published so later refreshes skip the placeholder
     * step.
     */
    private boolean initialized = false;

    /**
     * Within one group upgrade, true once the first help-item device has opened its detail page;
     * reset by dealGroupLockDeviceOta.
     */
    private boolean isDealFirstGroupLock = false;

    /**
     * Ready devices with help items for the current group upgrade, filled by
     * dealGroupLockDeviceOta and read by needExtraJump.
     */
    private final Map<String, Device> mExtraJumpCache = new HashMap<>();

    public MultiDeviceUpgradeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each repository is bound to the given owner; all later requests in this class go through
     * these two instances.
     */
    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        mMultiDeviceOtaRepository = new OtaRepository(owner);
        mDeviceUpgradeRepository = new DeviceUpgradeRepository(owner);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        TLog.d(TAG, "onCleared");
        // Stops every manager before the caches are cleared, so no callback from a live manager
        // keeps writing to items after the ViewModel is gone.
        stopMultiOta();
        mExtraJumpCache.clear();
        mContinueUpgradeFlags.clear();
    }

    public MutableLiveData<Boolean> getDeviceAutoUpgradeLiveData() {
        return deviceAutoUpgradeLiveData;
    }

    public MutableLiveData<List<DeviceOtaItem>> getDeviceOtaListLiveData() {
        return deviceOtaListLiveData;
    }

    public MutableLiveData<List<DeviceOtaItem>> getDeviceOtaLiveData() {
        return deviceOtaLiveData;
    }

    public MutableLiveData<Integer> getGroupOperatorStateLiveData() {
        return groupOperatorStateLiveData;
    }

    public MutableLiveData<DeviceOtaJumpDetailPageData> getJumpDetailLiveData() {
        return jumpDetailLiveData;
    }

    /**
     * The switch LiveData only changes once the server accepts the new value; a failed request
     * leaves the last published value as it is.
     */
    public void handleCheck(boolean isCheck) {
        mMultiDeviceOtaRepository.setAutoUpgrade(isCheck, new LoadCallback<String>() {
            @Override
            public void onLoadFailed(Throwable e) {

            }

            @Override
            public void onLoadSuccess(String result) {
                deviceAutoUpgradeLiveData.setValue(isCheck);
            }
        });
    }

    /**
     * Clicks are ignored unless the item, its state and its OTA info are all present, because
     * dealReadyState reads the device id from the OTA info.
     */
    public void handleClick(DeviceOtaItem deviceOtaItem) {
        if (deviceOtaItem == null || deviceOtaItem.getOtaState() == null || deviceOtaItem.getDeviceOtaInfo() == null) {
            TLog.d(TAG, "invalid item info, return");
            return;
        }

        int otaState = deviceOtaItem.getOtaState();

        // Click the upgrade button, the state is to be upgraded
        if (otaState == 3) {
            // Only a ready item (state 3) reacts; clicks on items that are running or finished do
            // nothing here.
            dealReadyState(deviceOtaItem, false, true);
        }
    }

    /**
     * Picks the group button state: 3 if at least one item is ready, online and in "remote"
     * upgrade mode, otherwise 1. For example, a list whose only ready item is offline still ends
     * with 1.
     */
    private void checkNeedOta(List<DeviceOtaItem> deviceOtaItems) {
        if (DataUtils2.isNotEmpty(deviceOtaItems)) {
            for (DeviceOtaItem deviceOtaItem : deviceOtaItems) {
                // deviceOtaItem = null, otaState = null
                if (deviceOtaItem == null || deviceOtaItem.getOtaState() == null) {
                    continue;
                }

                // The first qualifying item is enough, so the loop returns as soon as it finds one
                // and skips the fallback below.
                if (deviceOtaItem.getOtaState() == 3 && !deviceOtaItem.isOffline() && "remote".equals(deviceOtaItem.getUpgradeMode())) {
                    TLog.d(TAG, "button \u53ef\u5168\u90e8\u5347\u7ea7");
                    groupOperatorStateLiveData.setValue(3);
                    return;
                }
            }
        }

        TLog.d(TAG, "checkNeedOta \u5168\u90e8\u68c0\u6d4b");
        groupOperatorStateLiveData.setValue(1);
    }

    /**
     * Resumes tracking of devices the server already reports as upgrading (state 4), so the screen
     * shows their progress after it is reopened.
     */
    private void checkOtaIngState(List<DeviceOtaItem> deviceOtaItems) {
        TLog.d(TAG, "check ota ing state");
        if (!DataUtils2.isNotEmpty(deviceOtaItems)) {
            TLog.d(TAG, "invalid data, return");
            return;
        }

        for (DeviceOtaItem deviceOtaItem : deviceOtaItems) {
            if (deviceOtaItem == null || deviceOtaItem.getDeviceOtaInfo() == null) {
                continue;
            }

            if (deviceOtaItem.getOtaState() != null && deviceOtaItem.getOtaState() == 4) {
                // Passed as a non-user call, so no extra-jump check runs, and with state 4 the new
                // manager is created in continue mode.
                dealReadyState(deviceOtaItem, false, false);
            }
        }
    }

    /**
     * Mark the device continue upgrade success
     *
     * @param deviceId The device id of continue upgrade success
     */
    private void continueUpgradeSucceed(@NonNull String deviceId, @NonNull DeviceOtaItem deviceOtaItem) {
        TLog.d(TAG, "continueUpgradeSucceed: deviceId=" + deviceId);
        
        deviceOtaItem.setOtaState(6);
        notifyItemChange(deviceOtaItem);
        
        // The manager is stopped as well as removed, so it sends no more callbacks for an item
        // already marked finished.
        DeviceOtaManager otaManager = mOtaCache.remove(deviceId);
        if (otaManager != null) {
            otaManager.stopListening();
        }
        
        // clear flag
        mContinueUpgradeFlags.remove(deviceId);
    }

    /**
     * Rebuilds the help-item device cache from the ready items of this group upgrade and resets
     * the first-jump flag, so each group upgrade can open at most one detail page.
     */
    private void dealGroupLockDeviceOta(List<DeviceOtaItem> deviceOtaItems) {
        //check group lock ota, clear before group upgrade
        mExtraJumpCache.clear();
        isDealFirstGroupLock = false;
        for (DeviceOtaItem deviceOtaItem : deviceOtaItems) {
            if (deviceOtaItem.getOtaState() != null && deviceOtaItem.getOtaState() == 3) {
                // refresh the data
                String deviceId = deviceOtaItem.getDeviceOtaInfo().getDeviceId();
                Device device = DeviceCache.getInstance().findDeviceById(deviceId);
                // Only devices with help content are cached; the device comes from the local cache
                // and may be null if the id is not found there.
                if (OtaInfoUtils.hasHelpItem(deviceOtaItem)) {
                    mExtraJumpCache.put(deviceId, device);
                }
            }
        }
    }

    /**
     * Starts an upgrade task for one item unless it is offline, needs a detail-page jump first,
     * has an empty device id or already has a task in mOtaCache.
     */
    private void dealReadyState(DeviceOtaItem deviceOtaItem, boolean isGroup, boolean isFromUserClick) {
        String deviceId = deviceOtaItem.getDeviceOtaInfo().getDeviceId();
        TLog.d(TAG, "ready to ota, deiceId =" + deviceId + ", isGroup =" + isGroup + ", isFromUserClick =" + isFromUserClick);
        
        // Offline devices are skipped for both single and group upgrades, so they stay in state 3.
        if (deviceOtaItem.isOffline()) {
            TLog.d(TAG, deviceId + " is offline, return");
            return;
        }
        
        // The extra-jump check only runs for user actions, and when it returns true no task is
        // created for this device.
        if (isFromUserClick && needExtraJump(deviceOtaItem, isGroup, deviceId)) {
            TLog.d(TAG, "need extra jump, return");
            return;
        }

        if (!TextUtils.isEmpty(deviceId)) {
            // Repeated clicks or a refresh while a task runs therefore log and wait instead of
            // creating a second manager.
            if (!mOtaCache.containsKey(deviceId)) {
                TLog.d(TAG, deviceId + " not have execute upgrade task, start now");
                
                // An item already at state 4 comes from checkOtaIngState, so the manager is told
                // it is resuming rather than starting fresh.
                boolean isContinueUpgrade = deviceOtaItem.getOtaState() == 4;
                DeviceOtaManager otaManager = new DeviceOtaManager(
                    deviceOtaItem.getDeviceOtaInfo(), 
                    mDeviceUpgradeRepository, 
                    isContinueUpgrade,
                    new DeviceOtaManager.UpgradeCallback() {
                        @Override
                        public void onStart() {
                            // Start upgrade
                            deviceOtaItem.setOtaState(4);
                            // Progress already reported for a resumed upgrade is kept; only zero
                            // or negative values are set to 0.
                            if (deviceOtaItem.getOtaProgress() <= 0) {
                                deviceOtaItem.setOtaProgress(0);
                            }
                            notifyItemChange(deviceOtaItem);
                        }

                        @Override
                        public void onProgress(int progress) {
                            // Update progress
                            deviceOtaItem.setOtaProgress(progress);
                            notifyItemChange(deviceOtaItem);
                        }

                        @Override
                        public void onSuccess() {
                            // Upgrade success
                            deviceOtaItem.setOtaState(6);
                            notifyItemChange(deviceOtaItem);
                            // Removing the entry lets a later click or refresh start a new task
                            // for this device.
                            mOtaCache.remove(deviceId);
                            // clear flag
                            mContinueUpgradeFlags.remove(deviceId);
                        }

                        @Override
                        public void onFail(String message) {
                            // Upgrade failed
                            ToastPlus.showShort(message);
                            // Failure and timeout both show a toast, put the item back to ready
                            // (3) so it can be retried, and clear the cache and polling flag.
                            deviceOtaItem.setOtaState(3);
                            notifyItemChange(deviceOtaItem);
                            mOtaCache.remove(deviceId);
                            // clear flag
                            mContinueUpgradeFlags.remove(deviceId);
                        }

                        @Override
                        public void onTimeout() {
                            // Upgrade timeout
                            ToastPlus.showShort("\u8d85\u65f6");
                            deviceOtaItem.setOtaState(3);
                            notifyItemChange(deviceOtaItem);
                            mOtaCache.remove(deviceId);
                            // clear flag
                            mContinueUpgradeFlags.remove(deviceId);
                        }

                        @Override
                        public void startPolling(String deviceId, String upgradeVersion) {
                            // When continuing upgrade, Poll for next version
                            TLog.d(TAG, deviceId + " continue upgrade, start polling for version: " + upgradeVersion);
                            // Hands off to the repository poll, which decides whether the device
                            // has finished or has another version to install.
                            loopFetchOTAInfo(deviceId, upgradeVersion, deviceOtaItem);
                        }
                    }
                );
                // The manager is cached only after construction, so it is this entry that blocks
                // further tasks until a callback removes it.
                mOtaCache.put(deviceId, otaManager);
            } else {
                TLog.d(TAG, deviceId + " have execute upgrade task, wait");
            }
        }
    }

    /**
     * When continuing upgrade, Loop multi Ota information of polling device
     *
     * @param deviceId the device id for continuing upgrade
     * @param currentVersion current version information
     * @param deviceOtaItem {@link DeviceOtaItem}
     */
    private void loopFetchOTAInfo(String deviceId, String currentVersion, @NonNull DeviceOtaItem deviceOtaItem) {
        // Check if already fetching
        if (mContinueUpgradeFlags.containsKey(deviceId) && Boolean.TRUE.equals(mContinueUpgradeFlags.get(deviceId))) {
            // A poll already in flight for this device is not duplicated; the flag is set to
            // false, not removed, when the poll answers, so later calls poll again.
            TLog.w(TAG, "loopFetchOTAInfo: device " + deviceId + " is already fetching");
            return;
        }

        // mark fetching OTA info and polling for the status
        mContinueUpgradeFlags.put(deviceId, true);

        TLog.d(TAG, "loopFetchOTAInfo: start polling, deviceId=" + deviceId + ", version=" + currentVersion);
        
        // The poll is sent with state 6, the finished state, together with the version just
        // installed.
        int otaState = 6;
        
        // Outcomes: failure returns the item to ready and drops its manager; no info, no
        // newVersion, no partitions, or a first partition matching currentVersion all finish the
        // item; any other version updates the item and keeps it upgrading.
        mMultiDeviceOtaRepository.pollMultiOtaInfo(
            deviceId,
            otaState,
            currentVersion,
            new LoadCallback<DeviceMultiOtaInfo>() {
                @Override
                public void onLoadFailed(Throwable e) {
                    TLog.e(TAG, "loopFetchOTAInfo failed: " + e.getMessage());
                    
                    // clear loading state
                    mContinueUpgradeFlags.put(deviceId, false);
                    
                    // stop upgrade, set to CAN_OTA state, ToastShort(Error, ota failed)
                    ToastPlus.showShort("\u83b7\u53d6\u5347\u7ea7\u4fe1\u606f\u5931\u8d25");
                    deviceOtaItem.setOtaState(3);
                    notifyItemChange(deviceOtaItem);
                    
                    // The manager is stopped as well as removed so it cannot move the item out of
                    // state 3 again.
                    DeviceOtaManager otaManager = mOtaCache.remove(deviceId);
                    if (otaManager != null) {
                        otaManager.stopListening();
                    }
                }

                @Override
                public void onLoadSuccess(DeviceMultiOtaInfo otaInfo) {
                    // clear loading state
                    mContinueUpgradeFlags.put(deviceId, false);
                    
                    // An answer without a newer version means the device has nothing left to
                    // install.
                    if (otaInfo == null || otaInfo.getNewVersion() == null) {
                        // Check if ota completed
                        TLog.d(TAG, "loopFetchOTAInfo: no newVersion, all upgrades completed");
                        continueUpgradeSucceed(deviceId, deviceOtaItem);
                        return;
                    }

                    List<DeviceMultiOtaInfo.Partition> newVersions = otaInfo.getNewVersion().getPartitions();
                    if (DataUtils2.isNotEmpty(newVersions)) {
                        // Only the first partition is compared. For example, currentVersion "2.1"
                        // with first partition "2.1" finishes the item, while "2.2" updates it for
                        // another round.
                        DeviceMultiOtaInfo.Partition partition = newVersions.get(0);
                        String newVersion = partition.getVersion();
                        TLog.d(TAG, "loopFetchOTAInfo onLoadSuccess: upgradeVersion=" + currentVersion + ", newVersion=" + newVersion);
                        if (currentVersion.equals(newVersion)) {
                            TLog.d(TAG, "loopFetchOTAInfo: same version after polling, no more upgrades");
                            continueUpgradeSucceed(deviceId, deviceOtaItem);
                        } else {
                            TLog.d(TAG, "loopFetchOTAInfo: found new version " + newVersion);
                            updateVersionInfoForContinueUpgrade(deviceId, otaInfo, deviceOtaItem);
                        }
                    } else {
                        TLog.d(TAG, "loopFetchOTAInfo: no partitions, all upgrades completed");
                        continueUpgradeSucceed(deviceId, deviceOtaItem);
                    }
                }
            }
        );
    }

    /**
     * The device looks upgrade after clicking to determine whether additional jumps are needed <br>
     *
     * @param deviceOtaItem {@link DeviceOtaItem}
     * @return true, need to jump <br> false, no
     */
    private boolean needExtraJump(DeviceOtaItem deviceOtaItem, boolean isGroup, String deviceId) {
        // In a group upgrade only the first cached help-item device opens the detail page; the
        // others return true without a jump, so none of them start a task. For example, with
        // help-item devices A then B, A opens the page and B is silently skipped.
        if (isGroup) {
            if (mExtraJumpCache.containsKey(deviceId)) {
                /* group upgrade, Devices require additional jumps*/
                TLog.d(TAG, "deal group lock device :" + deviceId);
                // The flag is set before the jump so any later device in the same group upgrade
                // takes this branch.
                if (isDealFirstGroupLock) {
                    /* is dealt, skip */
                    TLog.d(TAG, "has dealt first group lock");
                    return true;
                }

                /* Jump to single-lock device*/
                isDealFirstGroupLock = true;
                Device device = mExtraJumpCache.get(deviceId);
                TLog.d(TAG, "go to single lock ota page");
                DeviceOtaJumpDetailPageData model = new DeviceOtaJumpDetailPageData();
                model.setDevice(device);
                model.setUpgrading(deviceOtaItem.getOtaState() == 4);
                jumpDetailLiveData.setValue(model);
                return true;
            }
        } else {
            // For a single click the device is looked up directly instead of through
            // mExtraJumpCache, since no group preparation ran.
            Device device = DeviceCache.getInstance().findDeviceById(deviceId);
            if (OtaInfoUtils.hasHelpItem(deviceOtaItem)) {
                DeviceOtaJumpDetailPageData model = new DeviceOtaJumpDetailPageData();
                model.setDevice(device);
                model.setUpgrading(deviceOtaItem.getOtaState() == 4);
                jumpDetailLiveData.setValue(model);
                TLog.d(TAG, "go to single lock ota page");
                return true;
            }
        }

        return false;
    }

    /**
     * Publishes only the changed item on the list LiveData, separate from the full list on
     * deviceOtaLiveData, so the screen can update one row.
     */
    private void notifyItemChange(DeviceOtaItem deviceOtaItem) {
        deviceOtaListLiveData.setValue(Collections.singletonList(deviceOtaItem));
    }


    /**
     * Publishes placeholder rows built from the devices before any OTA info arrives; this happens
     * once per ViewModel, so later refreshes only publish the loaded list.
     */
    private void showInitializedState(List<Device> devices) {
        if (initialized) {
            return;
        }

        List<DeviceOtaItem> deviceOtaInfoArray = DeviceOtaItemFactory.toUnboundItems(devices);
        deviceOtaLiveData.setValue(deviceOtaInfoArray);
        initialized = true;
    }


    /**
     * End multi OTA for mOtaCache
     */
    private void stopMultiOta() {
        // Stops every cached manager and empties the cache, so the next dealReadyState call for
        // any device starts a new task.
        Set<Map.Entry<String, DeviceOtaManager>> entries = mOtaCache.entrySet();
        for (Map.Entry<String, DeviceOtaManager> entry : entries) {
            DeviceOtaManager value = entry.getValue();
            value.stopListening();
        }
        mOtaCache.clear();
    }

    /**
     * Update version information when continuing upgrade
     * 
     * @param deviceId Device ID
     * @param newDeviceOtaInfo new upgrade information
     * @param deviceOtaItem {@link DeviceOtaItem} need to update
     */
    private void updateVersionInfoForContinueUpgrade(
        @NonNull String deviceId, 
        @NonNull DeviceMultiOtaInfo newDeviceOtaInfo, 
        @NonNull DeviceOtaItem deviceOtaItem
    ) {
        TLog.d(TAG, "updateVersionInfoForContinueUpgrade: deviceId=" + deviceId);
        
        // update upgrade information
        deviceOtaItem.setDeviceOtaInfo(newDeviceOtaInfo);
        
        // update the version information of the partition
        String partitionVersion = DeviceOtaItemFactory.getPartitionVersion(newDeviceOtaInfo);
        // Version, release note and date are all taken from the newly polled info, so the row
        // shows the version now being installed.
        deviceOtaItem.setNoteVersion(partitionVersion);
        
        String note = DeviceOtaItemFactory.getReleaseNote2(newDeviceOtaInfo);
        deviceOtaItem.setNote(note);
        
        String updateTime = DeviceOtaItemFactory.getVersionTime2(newDeviceOtaInfo);
        deviceOtaItem.setDeviceOtaDate(updateTime);
        
        // keep continue upgrade state
        // For continue upgrade, the upgrade progress cannot be reset to 0, keep the current progress
        int currentProgress = deviceOtaItem.getOtaProgress();
        // Progress carries on across versions; only a negative value is set to 0. For example, 60
        // stays 60 and -1 becomes 0.
        if (currentProgress < 0) {
            // Only reset when the progress is invalid (negative)
            deviceOtaItem.setOtaProgress(0);
            TLog.d(TAG, "progress was invalid, reset to 0");
        } else {
            TLog.d(TAG, "keep current progress: " + currentProgress + " for continue upgrade");
        }
        
        // The item stays at state 4 and its manager stays cached, so dealReadyState will not start
        // a second task while the next version installs.
        deviceOtaItem.setOtaState(4);
        
        notifyItemChange(deviceOtaItem);
        
        TLog.d(TAG, "updated version info: version=" + deviceOtaItem.getNoteVersion() + ", progress=" + deviceOtaItem.getOtaProgress());
    }

    /**
     * Get the auto upgrade switch state
     */
    public void requestAutoUpgradeInfo() {
        // A failed load publishes null so observers can tell it apart from a real true or false; a
        // successful load with a null body publishes nothing.
        mMultiDeviceOtaRepository.loadAutoUpgrade(new LoadCallback<Boolean>() {
            @Override
            public void onLoadFailed(Throwable e) {
                // device auto upgrade request failed, return null
                deviceAutoUpgradeLiveData.setValue(null);
            }

            @Override
            public void onLoadSuccess(Boolean isAutoUpgrade) {
                if (isAutoUpgrade != null)
                    deviceAutoUpgradeLiveData.setValue(isAutoUpgrade);
            }
        });
    }

    /**
     * Get all device information in the home
     */
    public void requestDeviceOtaInfoArray() {
        TLog.d(TAG, "requestDeviceOtaInfoArray");
        // Only devices that pass both the owner and OTA-support checks are listed and queried; the
        // two lists are filled together, so their entries stay in matching order.
        List<Device> devices = DeviceCache.getInstance().getAllDevicesOrLoad();
        List<String> deviceIds = new ArrayList<>();
        List<Device> rawDevices = new ArrayList<>();
        for (Device device : devices) {
            /* Only owned devices that support OTA enter multi-ota and have their ota information requested*/
            if (OtaInfoUtils.isOwnerDevice(device) && OtaInfoUtils.isDeviceSupported(device)) {
                deviceIds.add(device.getDeviceId());
                rawDevices.add(device);
            }
        }

        // Placeholder rows go out before the request so the list is not empty while it loads.
        showInitializedState(rawDevices);
        // State 2 shows the loading shimmer until one of the callbacks sets 1 or 3.
        groupOperatorStateLiveData.setValue(2);

        // On failure or an empty result the list is cleared and the button set to 1. On success
        // checkNeedOta sets the button before checkOtaIngState resumes running upgrades.
        mMultiDeviceOtaRepository.loadDeviceOtaStatus(deviceIds, new LoadCallback<List<DeviceMultiOtaInfo>>() {
            @Override
            public void onLoadFailed(Throwable e) {
                // device ota information request failed, return empty array
                deviceOtaLiveData.setValue(new ArrayList<>());
                groupOperatorStateLiveData.setValue(1);
            }

            @Override
            public void onLoadSuccess(List<DeviceMultiOtaInfo> deviceOtaInfos) {
                List<DeviceOtaItem> deviceOtaItems = DeviceOtaItemFactory.toItems(deviceOtaInfos);
                if (DataUtils2.isNotEmpty(deviceOtaItems)) {
                    deviceOtaLiveData.setValue(deviceOtaItems);
                    checkNeedOta(deviceOtaItems);
                    /* Check whether the device is upgrading */
                    checkOtaIngState(deviceOtaItems);
                } else {
                    deviceOtaLiveData.setValue(new ArrayList<>());
                    groupOperatorStateLiveData.setValue(1);
                }
            }
        });

        //end multi ota clear all data
        stopMultiOta();
    }

    /**
     * Runs a group upgrade: the help-item cache is rebuilt first, because needExtraJump reads it
     * for each ready item passed with isGroup true.
     */
    public void upgrade(List<DeviceOtaItem> deviceOtaItems) {
        /* group upgrade, handle group lock device*/
        dealGroupLockDeviceOta(deviceOtaItems);

        /* multi ota*/
        for (DeviceOtaItem item : deviceOtaItems) {
            // Only ready items are started; items in any other state, or with a null state, are
            // left as they are.
            if (item.getOtaState() != null && item.getOtaState() == 3) {
                dealReadyState(item, true, true);
            }
        }

        // The button moves to the in-progress state even if every item was skipped as offline or
        // diverted to a detail page.
        groupOperatorStateLiveData.setValue(4);
    }
}
