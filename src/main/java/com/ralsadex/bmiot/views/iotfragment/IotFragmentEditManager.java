/*
 * Runs edit mode for a device list fragment. It listens on the shared EventTransManager bus for
 * mode changes, selection changes, drag states and drag completion. It keeps the chosen list items
 * in currentChooseDevices and redraws the binding's top and bottom edit bars to match.
 * EditClickHandler is bound to those bars in modes 2 and 3. It acts on the selection through the
 * two view models and DeviceCache, then leaves edit mode by broadcasting mode 5, which comes back
 * through the same listener and resets everything. Setup order: the constructor, then init for
 * context, fragment and binding, then initData to register the listener, and finally release.
 */
package com.ralsadex.bmiot.views.iotfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.tortator.ShortcutsHelper;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.comm.SuperDialogFragment;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.ReorderDeviceBean;
import com.ralsadex.bmiot.beans.UnBindDeviceInfo;
import com.ralsadex.bmiot.beans.UnshareDeviceBean;
import com.ralsadex.bmiot.beans.UpdateGroupBean;
import com.ralsadex.bmiot.databinding.IotFragmentBinding;
import com.ralsadex.bmiot.service.IotFragmentLifecycle;
import com.ralsadex.bmiot.utils.StringListHolder;
import com.ralsadex.bmiot.utils.OtaInfoUtils;
import com.ralsadex.bmiot.viewmodel.DeviceListViewModel;
import com.ralsadex.bmiot.viewmodel.DeviceShareViewModel;
import com.ralsadex.bmiot.views.DevLocationActivity;
import com.ralsadex.bmiot.views.deviceshare.DeviceShareActivity;
import com.ralsadex.bmiot.views.setting.LightGroupChooseActivity;
import com.ralsadex.bmiotcommon.bean.DeviceListBean;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.interfaces.BaseEditClickEvent;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmiotcommon.utils.SoundbarCommonUtils;
import com.ralsadex.bmreact.device.rnpackage.multivariable.MultiVariableUnitManager;
import com.ralsadex.libbaseui.toast.SquareToast;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.librouter.TclRouter;

import app.appinfo.db.DeviceCache;
import app.iot.api.SelectAllListener;
import app.iot.report.IotReport;

import java.util.ArrayList;
import java.util.List;

public class IotFragmentEditManager implements IotFragmentLifecycle {
    private static final String TAG = "IotFragment -- IotFragmentEditManager";
    /**
     * Supplied by init and used for resources, dialogs and starting activities, so init must run
     * before any click or event is handled.
     */
    private Context context;
    /**
     * Stays null until the first mode 2 or 3 event creates it, so OTA list results that arrive
     * before that are dropped by the observer in initViewModel.
     */
    private EditClickHandler editClickEvent;
    /**
     * Every UI update dereferences this binding, so no event may reach this manager before init
     * has stored it.
     */
    private IotFragmentBinding mBinding;
    /**
     * Holds device card items in big-card mode and group items in group mode. It is filled by
     * chooseDevice and chooseGroup, read by every EditClickHandler action and cleared when mode 5
     * arrives.
     */
    private final List<DeviceListBean> currentChooseDevices = new ArrayList<>();
    private final DeviceShareViewModel deviceShareViewModel;
    private final DeviceListViewModel deviceListViewModel;
    /**
     * Recomputed after each selection change as "selected count equals countable items".
     * toChooseAll asks for its opposite.
     */
    private boolean isChooseAll = false;
    /**
     * Starts true, so calling release before initData only logs a warning. initData clears it and
     * release sets it again, which makes a second release a no-op.
     */
    private boolean isRelease = true;
    /**
     * Cached by chooseDevice when every chosen device is a master whose id is in StringListHolder.
     * toDelete then skips its confirm dialog.
     */
    private boolean isAllOtaDevice = false;
    private Fragment fragment;
    /**
     * Receives the select-all request from toChooseAll. When it is null, pressing select-all does
     * nothing.
     */
    private SelectAllListener deviceListActionListener;

    // 全选
    public static final int CHOOSE_TYPE_CHOOSE_ALL = 1;
    // 选择单个设备
    public static final int CHOOSE_TYPE_CHOOSE_SINGLE_DEVICE = 2;
    // 取消全选
    public static final int CHOOSE_TYPE_CANCEL_ALL = 3;
    // 选择灯组
    public static final int CHOOSE_TYPE_CHOOSE_GROUP = 4;

    /**
     * Does not touch the UI directly. It broadcasts mode 5, and this manager's own listener
     * (registered in initData) runs editModeChange, which clears the selection and hides the bar
     * buttons.
     */
    public void toExitEditMode() {
        EventTransManager.getInstance().onEditModeChange(5);
    }

    /**
     * The success or failure toast appears only while CommVarUtils still reports edit mode. Mode 5
     * is broadcast in both cases.
     */
    public void toExitEditMode(boolean success) {
        if (CommVarUtils.isInEditMode()) {
            if (success) {
                SquareToast.showShort("操作成功");
            } else {
                SquareToast.showError("操作失败");
            }
        }
        EventTransManager.getInstance().onEditModeChange(5);
    }

    /**
     * Only the view models and observers are set up here. The view, context and fragment arrive
     * later through init.
     */
    public IotFragmentEditManager(ViewModelProvider viewModelProvider, LifecycleOwner lifecycleOwner) {

        deviceShareViewModel = viewModelProvider.get(DeviceShareViewModel.class);
        // Each view model is initialised with the same lifecycle owner that later scopes the
        // LiveData observer.
        deviceShareViewModel.init(lifecycleOwner);

        deviceListViewModel = viewModelProvider.get(DeviceListViewModel.class);
        deviceListViewModel.init(lifecycleOwner);

        // Needs deviceListViewModel, so it must come after the view model lookups above.
        initViewModel(lifecycleOwner);

        // Registering this manager lets the owner's destroy event reach onDestroy, which calls
        // release.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public void init(Context context, Fragment fragment, IotFragmentBinding binding) {
        this.mBinding = binding;
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Pairs with release: it marks the manager live and subscribes eventTransListener, after which
     * mode, selection and drag events reach this class.
     */
    public void initData() {
        isRelease = false;
        EventTransManager.getInstance().registerListener(eventTransListener);
    }

    public boolean isChooseAll() {
        return isChooseAll;
    }

    /**
     * Safe to reach more than once, since release returns early once isRelease is set.
     */
    @Override
    public void onDestroy() {
        TLog.d(TAG, "onDestroy");
        release();
    }

    @Override
    public void onResume() {
        TLog.d(TAG, "onResume");
    }

    /**
     * Sends the exit-mode event before unregistering, so this manager's own listener still gets
     * mode 5 and resets the bars and selection. Reversing the two steps would leave the edit UI
     * showing.
     */
    public void release() {
        if (isRelease) {
            TLog.w(TAG, "current is already release");
            return;
        }
        TLog.i(TAG, "release");
        toExitEditMode();
        isRelease = true;
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
    }

    /**
     * The OTA device list delivered here is the second half of the delete flow: toDelete only asks
     * for it, and this observer hands the ids to unbindDevices, which does the actual unbinding.
     */
    private void initViewModel(LifecycleOwner lifecycleOwner) {

        deviceListViewModel.getOtaDeviceListLiveData().observe(lifecycleOwner, list -> {
            //确认移除ota设备
            if (editClickEvent == null) {
                return;
            }
            editClickEvent.unbindDevices(list);
        });

    }

    /**
     * The listener set here is what makes select-all work. See toChooseAll.
     */
    public void setDeviceListActionListener(SelectAllListener deviceListActionListener) {
        this.deviceListActionListener = deviceListActionListener;
    }

    /**
     * Set as the handler of both the top and bottom bar layouts in editModeChange. Every action
     * reads the outer currentChooseDevices, and most end by broadcasting mode 5.
     */
    public class EditClickHandler extends BaseEditClickEvent {
        @Override
        public void changeCardMode(View v) {
            if (currentChooseDevices.isEmpty()) return;

            for (DeviceListBean item : currentChooseDevices) {
                Device device = item.getDevice();
                if (null == device) {
                    continue;
                }
                device.setMediumCard(!device.isMediumCard());
                DeviceCache.getInstance().insertDevice(device);
            }

            toExitEditMode();
        }

        @Override
        public void toChooseAll(View v) {
            if (CommVarUtils.isDeviceListInDragging) {
                TLog.w(TAG, "current is in dragging");
                return;
            }
            // 全选/取消全选交给列表监听处理
            if (deviceListActionListener != null) {
                deviceListActionListener.chooseAllOrNot(!isChooseAll);
            }

        }

        @Override
        public void toComplete(View v) {
            if (CommVarUtils.isDeviceListInDragging) {
                TLog.w(TAG, "current is in dragging");
                return;
            }
            toExitEditMode();
        }

        @Override
        public void toCreateShortcut(View view) {
            if (currentChooseDevices.size() == 0) return;

            for (int i = 0; i < currentChooseDevices.size(); i++) {
                Device device = currentChooseDevices.get(i).getDevice();

                String icon = IotCommonUtils.getDeviceSmallIcon(device.getProductKey());
                if (IotCommonUtils.isIRCDevice(device)) {
                    icon = "android.resource://" + context.getPackageName() + "/"
                            + context.getResources().getResourceTypeName(R.drawable.iot_ic_irc_small) + "/"
                            + context.getResources().getResourceEntryName(R.drawable.iot_ic_irc_small);
                }
                ShortcutsHelper.INSTANCE.addShortcut(context, device.getDeviceId(), icon, device.getNickName(), "com.ralsadex.shortcuts.devices.CLICK");
            }

            toExitEditMode();
        }

        @Override
        public void toDelete(View v) {
            if (currentChooseDevices.size() == 0) return;

            if (CommVarUtils.isGroupInEditMode) {
                new CommonDialog.HorizontalOptionBuilder(fragment.getParentFragmentManager())
                        .setContent(context.getString(R.string.iot_str_tip_to_sure_group_delete))
                        .setLeftText("取消")
                        .setRightText("删除")
                        .setListener(new DualClickListener<CommonDialog>() {
                            @Override
                            public void onClickLeft(CommonDialog commonDialog) {

                            }

                            @Override
                            public void onClickRight(CommonDialog commonDialog) {
                                List<Device> devices = DeviceCache.getInstance().getAllDevices();
                                String[] groupIds = new String[currentChooseDevices.size()];
                                List<UpdateGroupBean> updateGroupBeans = new ArrayList<>();
                                for (int groupIndex = 0; groupIndex < currentChooseDevices.size(); groupIndex++) {
                                    groupIds[groupIndex] = currentChooseDevices.get(groupIndex).getGroupId();
                                    UpdateGroupBean updateGroupBean = new UpdateGroupBean();
                                    updateGroupBean.setGroupId(groupIds[groupIndex]);
                                    // The first pass only counts matches so the id array can be
                                    // sized exactly before the second pass fills it.
                                    int innerCount = 0;
                                    for (int deviceIndex = 0; deviceIndex < devices.size(); deviceIndex++) {
                                        Device device = devices.get(deviceIndex);
                                        if (device.getGroupInfo() != null && groupIds[groupIndex].equals(device.getGroupInfo().getGroupId())) {
                                            innerCount++;
                                        }
                                    }
                                    String[] deviceIds = new String[innerCount];
                                    innerCount = 0;
                                    for (int deviceIndex = 0; deviceIndex < devices.size(); deviceIndex++) {
                                        Device device = devices.get(deviceIndex);
                                        if (device.getGroupInfo() != null && groupIds[groupIndex].equals(device.getGroupInfo().getGroupId())) {
                                            // Keeps the fill inside the array if the second pass
                                            // finds more matches than the count.
                                            if (innerCount < deviceIds.length) {
                                                deviceIds[innerCount] = device.getDeviceId();
                                                innerCount++;
                                            }
                                        }
                                    }
                                    updateGroupBean.setDeviceIds(deviceIds);
                                    updateGroupBeans.add(updateGroupBean);
                                }
                                // On success it exits with a success toast and triggers a list
                                // refresh. On failure it exits with a failure toast and leaves the
                                // cache as it was.
                                deviceListViewModel.deleteGroup(updateGroupBeans, new CallBack<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        toExitEditMode(true);
                                        IotDeviceEventHelper.refreshDeviceList();
                                    }

                                    @Override
                                    public void onFail(int code, String errMsg) {
                                        toExitEditMode(false);
                                    }
                                });
                            }
                        })
                        .build()
                        .show();
            } else {
                // Blocks deletion only when every chosen item is an online multi-variable-unit sub
                // device. A mixed selection falls through to the OTA path, and unbindDevices skips
                // those devices.
                if (isAllMultiVariableUnitSubDeviceOnline(currentChooseDevices)) {
                    TLog.d(TAG, "current devices are all multiVariableUnitSubDeviceOnline");
                    new CommonDialog.SingleOptionBuilder(fragment.getParentFragmentManager())
                            .setContent(context.getString(R.string.iot_str_tip_to_delete_multi_unit_sub_device))
                            .setButtonText("确定")
                            .setListener(SuperDialogFragment::dismiss)
                            .build()
                            .show();
                    return;
                } else {
                    // When every chosen device is an OTA master, the confirm dialog is skipped and
                    // the OTA list is requested right away. unbindDevices will then show the
                    // delete-all dialog instead of unbinding.
                    if (isAllOtaDevice) {
                        deviceListViewModel.loadOtaDeviceList();
                        return;
                    }
                    new CommonDialog.HorizontalOptionBuilder(fragment.getParentFragmentManager())
                            .setContent(context.getString(R.string.iot_str_tip_to_sure_device_delete))
                            .setLeftText("取消")
                            .setRightText("确认")
                            .setListener(new DualClickListener<CommonDialog>() {

                                @Override
                                public void onClickLeft(CommonDialog commonDialog) {
                                }

                                @Override
                                public void onClickRight(CommonDialog commonDialog) {
                                    // Confirming only loads the OTA list. The unbinding happens
                                    // when the observer passes that list to unbindDevices.
                                    deviceListViewModel.loadOtaDeviceList();
                                }
                            }).build()
                            .show();
                }

            }

        }

        /**
         * Takes the ids of the OTA devices and splits the chosen devices into groups, each removed
         * by its own request: QP air box masters, other masters, WLAN devices and plain devices to
         * unshare. Masters already in the OTA list are only counted. Each request's callback
         * refreshes the list and exits edit mode on its own, so the first request to finish ends
         * edit mode.
         */
        public void unbindDevices(List<String> deviceList) {
            String userId = IotCommonUtils.getUserId();
            List<Device> devices = new ArrayList<>();
            List<Device> masterDevices = new ArrayList<>();
            List<Device> wlanDevices = new ArrayList<>();
            List<String> wlanDeviceIds = new ArrayList<>();
            List<Device> qpAirBoxDevices = new ArrayList<>();
            List<String> qpAirBoxDeviceIds = new ArrayList<>();
            int allMasterContainCount = 0;
            for (int j = 0; j < currentChooseDevices.size(); j++) {
                Device device = currentChooseDevices.get(j).getDevice();
                if (device != null) {
                    // Air box masters are sent to their own request before filterDelete and before
                    // the OTA check, so neither rule applies to them.
                    if (IotCommonUtils.isQpAirBoxDevice(device) && IotCommonUtils.isMasterDevice(device)) {
                        qpAirBoxDevices.add(device);
                        qpAirBoxDeviceIds.add(device.getDeviceId());
                        continue;
                    }
                    // filterDelete drops third-party devices and online multi-variable-unit sub
                    // devices. They are neither unbound nor counted.
                    if (filterDelete(device)) {
                        continue;
                    } else if (SoundbarCommonUtils.isSBar(device.getProductKey())) {
                        // The soundbar welcome flag is set to true under the device id before any
                        // request has run, whether or not the unbind later succeeds.
                        AppMmkv.get("soundbar_needShowWelcome").setBool(device.getDeviceId(), true);
                    }


                    // 分屏设备/网关设备
                    if (IotCommonUtils.isMasterDevice(device)) {
                        // A master whose id is in the OTA list is held back from unbinding and
                        // only counted. Its presence later switches the success path to the
                        // contain-OTA dialog.
                        if (deviceList.contains(device.deviceId)) {
                            allMasterContainCount++;
                        } else {
                            masterDevices.add(device);
                        }
                    } else {
                        if (IotCommonUtils.isWlanDevice(device)) {
                            wlanDevices.add(device);
                            wlanDeviceIds.add(device.getDeviceId());
                        } else {
                            devices.add(device);
                        }
                    }

                }
            }

            // Compared with the full selection size, including skipped and null items. For
            // example, two chosen devices that are both OTA masters give 2 == 2, so nothing is
            // sent and the delete-all dialog is shown.
            boolean isAllMasterContain = allMasterContainCount == currentChooseDevices.size();
            // True as soon as one chosen master was held back as an OTA device.
            boolean containOta = allMasterContainCount > 0;
            // This is true when no OTA master was chosen, or when some air box, master, WLAN or
            // unshare bucket still has devices to act on.
            boolean containOtaContainDevices = !containOta || qpAirBoxDevices.size() != 0 || wlanDevices.size() != 0 || masterDevices.size() != 0 || devices.size() != 0;
            // The dialog also shows when an OTA master was held back and every request list is
            // empty, for example one OTA master plus one third-party device. In that case no
            // request is sent.
            if (isAllMasterContain || !containOtaContainDevices) {
                OtaInfoUtils.showDeleteAllDialog(fragment.getParentFragmentManager());
                toExitEditMode();
            } else {
                if (!qpAirBoxDeviceIds.isEmpty()) {
                    deviceShareViewModel.unBindQpAirBoxDevice(qpAirBoxDeviceIds.toArray(new String[0]), new CallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            TLog.d(TAG, "unBindQpAirBoxDevice success");
                            IotDeviceEventHelper.refreshDeviceList();
                            // If OTA masters were held back, success ends with the contain-OTA
                            // dialog instead of the success toast. The same choice is repeated in
                            // each of the four callbacks.
                            if (containOta) {
                                toDeleteDeviceContainOta();
                            } else {
                                toExitEditMode(true);
                            }
                            // Delete reports are sent only after the request succeeds, one per
                            // device in that list.
                            for (Device device : qpAirBoxDevices) {
                                IotReport.reportDeleteDevice(IotFragment.class.getSimpleName(), context.getString(R.string.iot_page_devices), device);
                            }
                        }

                        @Override
                        public void onFail(int code, String errMsg) {
                            TLog.d(TAG, "unBindQpAirBoxDevice onFail");
                            toExitEditMode(false);
                        }
                    });
                }
                // Each master gets an UnBindDeviceInfo carrying the current user id, and all of
                // them go in one request.
                if (masterDevices.size() > 0) {
                    List<UnBindDeviceInfo> unBindDeviceInfos = new ArrayList<>();
                    for (int i = 0; i < masterDevices.size(); i++) {
                        UnBindDeviceInfo unBindDeviceInfo = new UnBindDeviceInfo();
                        unBindDeviceInfo.setDeviceId(masterDevices.get(i).getDeviceId());
                        unBindDeviceInfo.setUserId(userId);
                        unBindDeviceInfos.add(unBindDeviceInfo);
                    }
                    deviceShareViewModel.unBindMultiDevice(unBindDeviceInfos, new CallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            TLog.d(TAG, "unBindMultiDevice success");
                            IotDeviceEventHelper.refreshDeviceList();
                            if (containOta) {
                                toDeleteDeviceContainOta();
                            } else {
                                toExitEditMode(true);
                            }
                            for (Device device : masterDevices) {
                                IotReport.reportDeleteDevice(IotFragment.class.getSimpleName(), context.getString(R.string.iot_page_devices), device);
                            }
                        }

                        @Override
                        public void onFail(int code, String errMsg) {
                            TLog.d(TAG, "unBindMultiDevice onFail");
                            toExitEditMode(false);
                        }
                    });
                }
                // WLAN devices are removed with unCombine by id rather than by unbinding.
                if (wlanDeviceIds.size() > 0) {
                    deviceShareViewModel.unCombine(wlanDeviceIds.toArray(new String[0]), new CallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            IotDeviceEventHelper.refreshDeviceList();
                            if (containOta) {
                                toDeleteDeviceContainOta();
                            } else {
                                toExitEditMode(true);
                            }
                            for (Device device : wlanDevices) {
                                IotReport.reportDeleteDevice(IotFragment.class.getSimpleName(), context.getString(R.string.iot_page_devices), device);
                            }
                        }

                        @Override
                        public void onFail(int code, String errMsg) {
                            toExitEditMode(false);
                        }
                    });
                }
                if (devices.size() > 0) {
                    // Every unshare entry carries the same one-element user list, holding only the
                    // current user.
                    List<String> listUser = new ArrayList<>();
                    listUser.add(userId);

                    List<UnshareDeviceBean> unshareDeviceBeans = new ArrayList<>();
                    for (int i = 0; i < devices.size(); i++) {
                        UnshareDeviceBean unshareDeviceBean = new UnshareDeviceBean();
                        unshareDeviceBean.setDeviceId(devices.get(i).getDeviceId());
                        unshareDeviceBean.setmListUser(listUser);
                        unshareDeviceBeans.add(unshareDeviceBean);
                    }

                    deviceShareViewModel.unShareMultiDevice(userId, unshareDeviceBeans, new CallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            IotDeviceEventHelper.refreshDeviceList();
                            if (containOta) {
                                toDeleteDeviceContainOta();
                            } else {
                                toExitEditMode(true);
                            }
                            //上报解绑
                            for (Device device : devices) {
                                IotReport.reportDeleteDevice(IotFragment.class.getSimpleName(), context.getString(R.string.iot_page_devices), device);
                            }
                        }

                        @Override
                        public void onFail(int code, String errMsg) {
                            toExitEditMode(false);
                        }
                    });
                }
            }
        }

        @Override
        public void toMoveToLight(View view) {
            if (currentChooseDevices.size() == 0) return;

            ArrayList<String> devingIds = new ArrayList<>();
            boolean canMove = true;
            boolean isOnline = true;
            for (int i = 0; i < currentChooseDevices.size(); i++) {
                Device device = currentChooseDevices.get(i).getDevice();
                if (!IotCommonUtils.isLightDevice(device)) {
                    canMove = false;
                } else if ("0".equals(device.getIsOnline())) {
                    isOnline = false;
                }
                devingIds.add(device.getDeviceId());
            }

            if (canMove && isOnline) {
                Intent intent = new Intent(context, LightGroupChooseActivity.class);
                intent.putStringArrayListExtra("deviceIds", devingIds);
                IotFragmentEditManager.this.context.startActivity(intent);

                toExitEditMode();
            }
        }

        @Override
        public void toShare(View v) {
            if (currentChooseDevices.size() == 0) return;

            if (CommVarUtils.isGroupInEditMode) {
                if (isContainSharedGroup()) {
                    return;
                }
                ArrayList<String> groupIds = new ArrayList<>();
                for (int i = 0; i < currentChooseDevices.size(); i++) {
                    groupIds.add(currentChooseDevices.get(i).getGroupId());
                }
                TclRouter.getInstance()
                        .build("/iot/share")
                        .withStringArrayList("GROUPIDS", groupIds)
                        .navigation();
            } else {
                ArrayList<Device> mDevices = new ArrayList<>();
                for (int i = 0; i < currentChooseDevices.size(); i++) {
                    Device device = currentChooseDevices.get(i).getDevice();
                    if (IotCommonUtils.isMasterDevice(device) && !IotCommonUtils.isThirdDevice(device)) {
                        mDevices.add(device);
                    }
                }
                DeviceShareActivity.enterDeviceShareActivity(context, mDevices);
            }

            toExitEditMode();
        }

        @Override
        public void toMove(View v) {
            if (currentChooseDevices.size() == 0) return;

            ArrayList<Device> mDevices = new ArrayList<>();
            for (int i = 0; i < currentChooseDevices.size(); i++) {
                Device device = currentChooseDevices.get(i).getDevice();
                if (!IotCommonUtils.isSharedDevice(device)) {
                    if (!IotCommonUtils.isThirdDevice(device)) {
                        mDevices.add(device);
                    }
                }
            }
            DevLocationActivity.enterDevLocationActiivty(context, mDevices);

            toExitEditMode();
        }

        @Override
        public void toTop(View v) {
            if (currentChooseDevices.size() == 0) return;

            List<Device> allDevices = DeviceCache.getInstance().getAllDevices();

            List<Device> deviceLists = new ArrayList<>();
            // Sized to the whole cache. The two loops together visit each cached device exactly
            // once, so index ends at allDevices.size().
            String deviceIds[] = new String[allDevices.size()];

            int index = 0;
            //选中的放前面
            for (int i = 0; i < allDevices.size(); i++) {
                if (isChoosedDevice(allDevices.get(i).getDeviceId())) {
                    deviceLists.add(allDevices.get(i));
                    deviceIds[index] = allDevices.get(i).getDeviceId();
                    index++;
                }
            }
            //未选中的放后面
            for (int j = 0; j < allDevices.size(); j++) {
                if (!isChoosedDevice(allDevices.get(j).getDeviceId())) {
                    deviceLists.add(allDevices.get(j));
                    deviceIds[index] = allDevices.get(j).getDeviceId();
                    index++;
                }
            }

            // Passing true here makes the server reply show a success or failure toast.
            toReorderDevices(deviceLists, deviceIds, true);

            toExitEditMode();
        }


    } // EditClickHandler


    /**
     * Updates the big-card selection and redraws the bars. CHOOSE_ALL replaces the selection with
     * every device card, and CANCEL_ALL clears it. Every other type, including 2 and 4, toggles
     * the item at position. The method then counts device cards for the select-all label and scans
     * the selection to decide which bottom buttons are shown, enabled or greyed.
     */
    @SuppressLint("SetTextI18n")
    private void chooseDevice(int type, List<DeviceListBean> deviceListItems, boolean isSelected, int position) {
        Log.i(TAG, "toChooseAll chooseDevice: " + position);
        int currentRoomDeviceSize = 0;
        switch (type) {
            case CHOOSE_TYPE_CHOOSE_ALL:
                currentChooseDevices.clear();
                for (int i = 0; i < deviceListItems.size(); i++) {
                    DeviceListBean item = deviceListItems.get(i);
                    if (IotCommonUtils.isDeviceCard(item.getItemType())) {
                        currentChooseDevices.add(item);
                    }
                }
                break;
            default:
                // An out-of-range position returns before the bars are redrawn, so the UI keeps
                // its previous state.
                if (position < 0 || position >= deviceListItems.size()) return;

                if (isSelected) {
                    // Matches by device id, so choosing the same device twice keeps a single
                    // entry.
                    boolean isContain = false;
                    for (int i = 0; i < currentChooseDevices.size(); i++) {
                        if (currentChooseDevices.get(i).getDevice().getDeviceId().equals(deviceListItems.get(position).getDevice().getDeviceId())) {
                            isContain = true;
                        }
                    }
                    if (!isContain) {
                        currentChooseDevices.add(deviceListItems.get(position));
                    }
                } else {
                    // Removes only the first entry with a matching device id.
                    for (int i = 0; i < currentChooseDevices.size(); i++) {
                        if (currentChooseDevices.get(i).getDevice().getDeviceId().equals(deviceListItems.get(position).getDevice().getDeviceId())) {
                            currentChooseDevices.remove(i);
                            break;
                        }
                    }
                }
                break;
            case CHOOSE_TYPE_CANCEL_ALL:
                currentChooseDevices.clear();
                currentRoomDeviceSize = Integer.MAX_VALUE;
                break;
        }

        // get current room device count
        if (deviceListItems != null) {
            for (int i = 0; i < deviceListItems.size(); i++) {
                DeviceListBean item = deviceListItems.get(i);
                if (IotCommonUtils.isDeviceCard(item.getItemType())) {
                    currentRoomDeviceSize++;
                }
            }
        }
        TLog.d(TAG, "currentRoomDeviceSize = " + currentRoomDeviceSize);

        // For example, with 4 device cards and 4 chosen, the label switches to cancel-all and
        // isChooseAll becomes true. With 3 chosen it stays choose-all.
        mBinding.iotTopBarViewStub.iotChooseAllTxt.setText(currentChooseDevices.size() == currentRoomDeviceSize ? R.string.iot_cancel_choose_all : R.string.iot_choose_all);
        isChooseAll = currentChooseDevices.size() == currentRoomDeviceSize;

        mBinding.iotTopBarViewStub.iotEditLocation.setText("已选择" + currentChooseDevices.size() + "个设备");
        // An empty selection hides every bottom action and returns before the per-device scan.
        if (currentChooseDevices.isEmpty()) {
            mBinding.iotTopBarViewStub.iotEditLocation.setText("请选择设备");
            mBinding.iotBottomBarViewStub.iotEditBottomDeleteBg.setVisibility(View.INVISIBLE);
            mBinding.iotBottomBarViewStub.iotEditBottomShareBg.setVisibility(View.INVISIBLE);
            mBinding.iotBottomBarViewStub.iotEditBottomMoveBg.setVisibility(View.INVISIBLE);
            mBinding.iotBottomBarViewStub.iotEditBottomStickyBg.setVisibility(View.INVISIBLE);
            mBinding.iotBottomBarViewStub.iotEditBottomMoveLightBg.setVisibility(View.INVISIBLE);
            mBinding.iotBottomBarViewStub.iotEditBottomShortcutsBg.setVisibility(View.INVISIBLE);
            mBinding.iotBottomBarViewStub.iotEditBottomScaleBg.setVisibility(View.GONE);
            return;
        }

        // The flags below are built over the chosen items. Items without a Device are skipped, yet
        // they still count in currentChooseDevices.size(), so any such item makes the "all"
        // comparisons false.
        boolean canMove = false;
        int multiVariableUnitSubDeviceOnlineSize = 0, thirdDeviceSize = 0, allMasterContainCount = 0, ircDevice = 0, earphonesDevice = 0, sharedDevice = 0;
        boolean canSwitchMedium = true, mediumCard = false, smallCard = false, allLightDevice = true, isOnline = true;
        for (int i = 0; i < currentChooseDevices.size(); i++) {
            Device device = currentChooseDevices.get(i).getDevice();
            if (device == null) continue;
            //是否耳机设备
            if (IotCommonUtils.isEarphonesDevice(device)) earphonesDevice = 1;

            // Set true by at least one master device that is not third-party. It governs both
            // share and move.
            if (IotCommonUtils.isMasterDevice(device) && !IotCommonUtils.isThirdDevice(device)) canMove = true;

            //是否分享设备
            if (IotCommonUtils.isSharedDevice(device)) sharedDevice = 1;

            //是否具备点控能力
            IotCommonUtils.isThirdDevice(device);
            if (IotCommonUtils.isMasterDevice(device)) {
                device.getMainControl();
            }

            //是否包含红外设备
            if (IotCommonUtils.isIRCDevice(device)) ircDevice = 1;

            //是否全部为微晶灯
            if (!IotCommonUtils.isLightDevice(device)) {
                // Any non-light device turns off allLightDevice. Offline status is tracked only
                // for light devices.
                allLightDevice = false;
            } else if ("0".equals(device.getIsOnline())) {
                isOnline = false;
            }

            //是否全部为动控板分屏设备
            if (MultiVariableUnitManager.isMultiVariableUnitSubDevice(device) && IotCommonUtils.isDeviceShowOnline(device)) {
                multiVariableUnitSubDeviceOnlineSize++;
            }

            //是否全部为第三方设备
            if (IotCommonUtils.isThirdDevice(device)) {
                thirdDeviceSize++;
            }
            //是否全部是OTA设备
            if (IotCommonUtils.isMasterDevice(device)) {
                // StringListHolder's values serve here as the OTA id list. Only masters found in
                // it count toward allMasterContainCount.
                if (StringListHolder.getValues().contains(device.getDeviceId())) {
                    allMasterContainCount++;
                }
            }

            if (!IotCommonUtils.isCanSwitchMediumCard(device)) {
                canSwitchMedium = false;
            }
            // Records whether each card size appears at all, so the scale button can tell a
            // uniform selection from a mixed one.
            if (device.isMediumCard()) {
                mediumCard = true;
            } else {
                smallCard = true;
            }
        }

        mBinding.iotBottomBarViewStub.iotEditBottomDeleteBg.setVisibility(View.VISIBLE);
        mBinding.iotBottomBarViewStub.iotEditBottomShareBg.setVisibility(View.VISIBLE);
        mBinding.iotBottomBarViewStub.iotEditBottomMoveBg.setVisibility(View.VISIBLE);
        mBinding.iotBottomBarViewStub.iotEditBottomStickyBg.setVisibility(View.VISIBLE);
        // The shortcut button is shown only when ShortcutsHelper reports the user authorised.
        if (ShortcutsHelper.INSTANCE.isUserAuthorized()) {
            mBinding.iotBottomBarViewStub.iotEditBottomShortcutsBg.setVisibility(View.VISIBLE);
        } else {
            mBinding.iotBottomBarViewStub.iotEditBottomShortcutsBg.setVisibility(View.INVISIBLE);
        }
        // With more than one device chosen, the shortcut button stays visible but is dimmed to 40%
        // and disabled.
        if (currentChooseDevices.size() > 1) {
            mBinding.iotBottomBarViewStub.iotEditBottomShortcutsBg.setAlpha(0.4F);
            mBinding.iotBottomBarViewStub.iotEditBottomShortcutsBg.setEnabled(false);
        } else {
            mBinding.iotBottomBarViewStub.iotEditBottomShortcutsBg.setAlpha(1F);
            mBinding.iotBottomBarViewStub.iotEditBottomShortcutsBg.setEnabled(true);
        }

        // These first share and move states are overwritten by both branches below. They only mark
        // the starting values.
        mBinding.iotBottomBarViewStub.iotEditBottomMoveBg.setEnabled(canMove);
        mBinding.iotBottomBarViewStub.iotEditBottomMove.setImageResource(canMove ? R.mipmap.iot_home_bottom_bar_move : R.mipmap.iot_home_bottom_bar_move_grey);
        mBinding.iotBottomBarViewStub.iotEditBottomMoveTxt.setTextColor(context.getResources().getColor(canMove ? R.color.color_2D3132 : R.color.color_40_2D3132));

        mBinding.iotBottomBarViewStub.iotEditBottomShareBg.setEnabled(canMove);
        mBinding.iotBottomBarViewStub.iotEditBottomShare.setImageResource(canMove ? R.mipmap.iot_home_bottom_bar_share : R.mipmap.iot_home_bottom_bar_share_grey);
        mBinding.iotBottomBarViewStub.iotEditBottomShareTxt.setTextColor(context.getResources().getColor(canMove ? R.color.color_2D3132 : R.color.color_40_2D3132));

        //是否全部为动控板分屏设备
        boolean allMultiVariableUnitSubDevice = multiVariableUnitSubDeviceOnlineSize == currentChooseDevices.size();
        //是否全部为第三方设备
        boolean allThirdDevice = thirdDeviceSize == currentChooseDevices.size();
        boolean allMasterContain = allMasterContainCount == currentChooseDevices.size();
        // Cached for toDelete, which then goes straight to the OTA list and skips its confirm
        // dialog.
        isAllOtaDevice = allMasterContain;
        // The delete icon turns grey when all chosen devices are online multi-variable-unit sub
        // devices, all are third-party, or all are OTA masters.
        boolean canNotDelete = allMultiVariableUnitSubDevice || allThirdDevice || allMasterContain;
        // When no IRC device is chosen, the states follow the flags: share additionally needs no
        // earphones. When any IRC device is chosen, the else branch disables and greys delete,
        // share and move together.
        if (currentChooseDevices.isEmpty() || ircDevice == 0) {
            mBinding.iotBottomBarViewStub.iotEditBottomDeleteBg.setEnabled(!canNotDelete || !allThirdDevice);
            mBinding.iotBottomBarViewStub.iotEditBottomDelete.setImageResource(canNotDelete ? R.mipmap.iot_home_bottom_bar_delete_grey : R.mipmap.iot_home_bottom_bar_delete);
            mBinding.iotBottomBarViewStub.iotEditBottomDeleteTxt.setTextColor(context.getResources().getColor(canNotDelete ? R.color.color_40_2D3132 : R.color.color_2D3132));

            mBinding.iotBottomBarViewStub.iotEditBottomShareBg.setEnabled((earphonesDevice == 0 && canMove));
            mBinding.iotBottomBarViewStub.iotEditBottomShare.setImageResource((earphonesDevice == 1 || !canMove) ? R.mipmap.iot_home_bottom_bar_share_grey : R.mipmap.iot_home_bottom_bar_share);
            mBinding.iotBottomBarViewStub.iotEditBottomShareTxt.setTextColor(context.getResources().getColor((earphonesDevice == 1 || !canMove) ? R.color.color_40_2D3132 : R.color.color_2D3132));

            mBinding.iotBottomBarViewStub.iotEditBottomMoveBg.setEnabled(canMove);
            mBinding.iotBottomBarViewStub.iotEditBottomMove.setImageResource(!canMove ? R.mipmap.iot_home_bottom_bar_move_grey : R.mipmap.iot_home_bottom_bar_move);
            mBinding.iotBottomBarViewStub.iotEditBottomMoveTxt.setTextColor(context.getResources().getColor(!canMove ? R.color.color_40_2D3132 : R.color.color_2D3132));
        } else {
            mBinding.iotBottomBarViewStub.iotEditBottomDeleteBg.setEnabled(false);
            mBinding.iotBottomBarViewStub.iotEditBottomDelete.setImageResource(R.mipmap.iot_home_bottom_bar_delete_grey);
            mBinding.iotBottomBarViewStub.iotEditBottomDeleteTxt.setTextColor(context.getResources().getColor(R.color.color_40_2D3132));

            mBinding.iotBottomBarViewStub.iotEditBottomShareBg.setEnabled(false);
            mBinding.iotBottomBarViewStub.iotEditBottomShare.setImageResource(R.mipmap.iot_home_bottom_bar_share_grey);
            mBinding.iotBottomBarViewStub.iotEditBottomShareTxt.setTextColor(context.getResources().getColor(R.color.color_40_2D3132));

            mBinding.iotBottomBarViewStub.iotEditBottomMoveBg.setEnabled(false);
            mBinding.iotBottomBarViewStub.iotEditBottomMove.setImageResource(R.mipmap.iot_home_bottom_bar_move_grey);
            mBinding.iotBottomBarViewStub.iotEditBottomMoveTxt.setTextColor(context.getResources().getColor(R.color.color_40_2D3132));
        }

        // Move-to-light is shown only when every chosen device is a light and none is shared. Its
        // icon and text turn grey if any chosen light is offline.
        mBinding.iotBottomBarViewStub.iotEditBottomMoveLightBg.setVisibility((allLightDevice && sharedDevice == 0) ? View.VISIBLE : View.GONE);
        mBinding.iotBottomBarViewStub.iotEditBottomMoveLight.setImageResource(isOnline ? R.mipmap.iot_home_bottom_bar_move_light : R.mipmap.iot_home_bottom_bar_move_light_grey);
        mBinding.iotBottomBarViewStub.iotEditBottomMoveLightTxt.setTextColor(context.getResources().getColor(isOnline ? R.color.color_2D3132 : R.color.color_40_2D3132));

        // The scale button hides if any chosen device cannot switch size. It shows when all cards
        // share one size and offers the other size, and hides when sizes are mixed. For example,
        // two small cards show the "medium card" option.
        if (!canSwitchMedium) {
            mBinding.iotBottomBarViewStub.iotEditBottomScaleBg.setVisibility(View.GONE);
        } else if (!smallCard || !mediumCard) {
            mBinding.iotBottomBarViewStub.iotEditBottomScaleBg.setVisibility(View.VISIBLE);
            if (smallCard) {
                mBinding.iotBottomBarViewStub.iotEditBottomScaleIc.setImageResource(R.drawable.iot_ic_home_bottom_scale_medium);
                mBinding.iotBottomBarViewStub.iotEditBottomScaleTxt.setText(R.string.iot_show_medium_card);
            } else {
                mBinding.iotBottomBarViewStub.iotEditBottomScaleIc.setImageResource(R.drawable.iot_ic_home_bottom_scale_small);
                mBinding.iotBottomBarViewStub.iotEditBottomScaleTxt.setText(R.string.iot_show_small_card);
            }
        } else {
            mBinding.iotBottomBarViewStub.iotEditBottomScaleBg.setVisibility(View.GONE);
        }
    }


    /**
     * The group-mode counterpart of chooseDevice. It matches items by group id, treats items of
     * item type 3 as groups, and handles types the same way: all, cancel, or any other value as a
     * single toggle.
     */
    private void chooseGroup(int type, List<DeviceListBean> deviceListItems, boolean isSelected, int position) {

        switch (type) {
            case CHOOSE_TYPE_CHOOSE_ALL:
                currentChooseDevices.clear();
                for (int i = 0; i < deviceListItems.size(); i++) {
                    DeviceListBean item = deviceListItems.get(i);
                    if (item.getItemType() == 3) {
                        currentChooseDevices.add(item);
                    }
                }
                break;
            default:
                if (isSelected) {
                    boolean isContain = false;
                    for (int i = 0; i < currentChooseDevices.size(); i++) {
                        // Matches by group id, so choosing a group that is already in the list
                        // does not add it again.
                        if (currentChooseDevices.get(i).getGroupId().equals(deviceListItems.get(position).getGroupId())) {
                            isContain = true;
                        }
                    }
                    if (!isContain) {
                        currentChooseDevices.add(deviceListItems.get(position));
                    }
                } else {
                    for (int i = 0; i < currentChooseDevices.size(); i++) {
                        if (currentChooseDevices.get(i).getGroupId().equals(deviceListItems.get(position).getGroupId())) {
                            currentChooseDevices.remove(i);
                            break;
                        }
                    }
                }
                break;
            case CHOOSE_TYPE_CANCEL_ALL:
                currentChooseDevices.clear();
                break;
        }

        // Counts item-type-3 entries to decide the select-all label. For example, 2 groups with 2
        // chosen switches the label to cancel-all.
        int currentRoomGroupSize = 0;
        // get current group count
        for (int i = 0; i < deviceListItems.size(); i++) {
            DeviceListBean item = deviceListItems.get(i);
            if (item.getItemType() == 3) {
                currentRoomGroupSize++;
            }
        }
        TLog.d(TAG, "currentRoomGroupSize = " + currentRoomGroupSize);

        mBinding.iotTopBarViewStub.iotChooseAllTxt.setText(currentChooseDevices.size() == currentRoomGroupSize ? R.string.iot_cancel_choose_all : R.string.iot_choose_all);
        isChooseAll = currentChooseDevices.size() == currentRoomGroupSize;
        mBinding.iotTopBarViewStub.iotEditLocation.setText("已选择" + currentChooseDevices.size() + "个灯组");

        mBinding.iotBottomBarViewStub.iotEditBottomDeleteBg.setVisibility(View.VISIBLE);
        mBinding.iotBottomBarViewStub.iotEditBottomShareBg.setVisibility(View.VISIBLE);
        mBinding.iotBottomBarViewStub.iotEditBottomStickyBg.setVisibility(View.VISIBLE);

        // The whole bottom bar hides when no group is chosen and reappears on the first choice.
        mBinding.iotBottomBarViewStub.iotBottomBar.setVisibility(currentChooseDevices.size() == 0 ? View.GONE : View.VISIBLE);

        if (currentChooseDevices.size() == 0) {
            mBinding.iotTopBarViewStub.iotEditLocation.setText("请选择灯组");
        } else {
            // Move and move-to-light never apply to groups, so both are hidden whenever a group is
            // chosen.
            mBinding.iotBottomBarViewStub.iotEditBottomMoveBg.setVisibility(View.GONE);
            // Share is greyed when any chosen group item carries a shared device, matching the
            // early return in toShare. Delete is always left in its normal colours.
            mBinding.iotBottomBarViewStub.iotEditBottomShare.setImageResource(isContainSharedGroup() ? R.mipmap.iot_home_bottom_bar_share_grey : R.mipmap.iot_home_bottom_bar_share);
            mBinding.iotBottomBarViewStub.iotEditBottomShareTxt.setTextColor(context.getResources().getColor(isContainSharedGroup() ? R.color.color_40_2D3132 : R.color.color_2D3132));

            mBinding.iotBottomBarViewStub.iotEditBottomMoveLightBg.setVisibility(View.GONE);
            mBinding.iotBottomBarViewStub.iotEditBottomDelete.setImageResource(R.mipmap.iot_home_bottom_bar_delete);
            mBinding.iotBottomBarViewStub.iotEditBottomDeleteTxt.setTextColor(context.getResources().getColor(R.color.color_2D3132));
        }
    }

    /**
     * Merges the dragged devices' new order into the full cached order. Each cached slot that
     * holds a dragged device takes the next device from the dragged list, and every other device
     * keeps its slot. For example, cache [A,B,C,D] with dragged list [C,A] gives [C,B,A,D]. It
     * then saves without a toast.
     */
    private void dragComplete(List<Device> devices) {
        if (devices == null || devices.size() == 0) {
            TLog.w(TAG, "devices is null or devices size is zero");
            return;
        }

        List<Device> allDevices = DeviceCache.getInstance().getAllDevices();
        if (allDevices == null) {
            TLog.w(TAG, "databaseDevices is null");
            return;
        }
        List<Device> deviceList = new ArrayList<>();

        int mIndex = 0;
        for (int i = 0; i < allDevices.size(); i++) {
            Device device = allDevices.get(i);
            if (!isContainDevice(devices, device)) {
                TLog.d(TAG, "devices is not contain " + device.getShowName());
                deviceList.add(device);
            } else {
                TLog.d(TAG, "devices is contain " + device.getShowName());
                // Stops filling from the dragged list if more cached devices match than it holds.
                if (mIndex < devices.size()) {
                    deviceList.add(devices.get(mIndex));
                    mIndex++;
                }
            }
        }
        // The id array follows the merged list one to one, giving the order sent to the server.
        String deviceIds[] = new String[deviceList.size()];
        for (int j = 0; j < deviceList.size(); j++) {
            deviceIds[j] = deviceList.get(j).getDeviceId();
        }
        toReorderDevices(deviceList, deviceIds, false);
    }

    /**
     * Mode 3 turns on group edit and mode 2 turns on big-card edit, and any other value clears
     * both flags. While in edit mode, pull-to-refresh and pager swiping are off and the tab layout
     * intercepts touches. Modes 2 and 3 attach the click handler, and mode 5 also resets the
     * selection and every bottom-bar button to its default look.
     */
    private void editModeChange(int operationMode) {

        // 3: 灯组编辑, 2: 大卡片编辑, 5: 退出编辑
        CommVarUtils.isGroupInEditMode = operationMode == 3;
        CommVarUtils.isBigCardInEditMode = operationMode == 2;
        mBinding.setIsInEditMode(CommVarUtils.isInEditMode());
        // Resets the delete label on every mode change.
        mBinding.iotBottomBarViewStub.iotEditBottomDeleteTxt.setText("删除");
        mBinding.iotSmartRefreshLayout.setEnableRefresh(!CommVarUtils.isInEditMode());
        mBinding.iotViewPager2.getViewPager2().setUserInputEnabled(!CommVarUtils.isInEditMode());
        mBinding.iotTabLayoutShelter.setIntercept(CommVarUtils.isInEditMode());
        switch (operationMode) {
            case 1:
                // Mode 1 only hides move-to-light, beyond the flag and binding updates above.
                mBinding.iotBottomBarViewStub.iotEditBottomMoveLightBg.setVisibility(View.GONE);
                break;
            case 2:
            case 3:

                // Created once and reused, so the OTA list observer and both bars keep working
                // with the same handler.
                if (editClickEvent == null) {
                    editClickEvent = new EditClickHandler();
                }

                mBinding.iotTopBarViewStub.setHandler(editClickEvent);
                mBinding.iotBottomBarViewStub.setHandler(editClickEvent);
                break;
        }

        // Restores every bottom-bar icon and text colour to normal and hides the buttons, so the
        // next edit session starts with nothing chosen.
        if (operationMode == 5) {
            isChooseAll = false;
            currentChooseDevices.clear();
            mBinding.iotTopBarViewStub.iotChooseAllTxt.setText(R.string.iot_choose_all);
            mBinding.iotBottomBarViewStub.iotEditBottomDeleteBg.setVisibility(View.INVISIBLE);
            mBinding.iotBottomBarViewStub.iotEditBottomShareBg.setVisibility(View.INVISIBLE);
            mBinding.iotBottomBarViewStub.iotEditBottomMoveBg.setVisibility(View.INVISIBLE);
            mBinding.iotBottomBarViewStub.iotEditBottomStickyBg.setVisibility(View.INVISIBLE);
            mBinding.iotBottomBarViewStub.iotEditBottomMoveLightBg.setVisibility(View.INVISIBLE);
            mBinding.iotBottomBarViewStub.iotEditBottomShortcutsBg.setVisibility(View.INVISIBLE);
            mBinding.iotBottomBarViewStub.iotEditBottomScaleBg.setVisibility(View.GONE);
            mBinding.iotBottomBarViewStub.iotEditBottomMove.setImageResource(R.mipmap.iot_home_bottom_bar_move);
            mBinding.iotBottomBarViewStub.iotEditBottomMoveTxt.setTextColor(context.getResources().getColor(R.color.color_2D3132));

            mBinding.iotBottomBarViewStub.iotEditBottomShare.setImageResource(R.mipmap.iot_home_bottom_bar_share);
            mBinding.iotBottomBarViewStub.iotEditBottomShareTxt.setTextColor(context.getResources().getColor(R.color.color_2D3132));

            mBinding.iotBottomBarViewStub.iotEditBottomDelete.setImageResource(R.mipmap.iot_home_bottom_bar_delete);
            mBinding.iotBottomBarViewStub.iotEditBottomDeleteTxt.setTextColor(context.getResources().getColor(R.color.color_2D3132));
        }
    }

    /**
     * Returns true for devices that unbindDevices must skip: third-party devices, or
     * multi-variable-unit sub devices that show as online. A null device gives false.
     */
    private boolean filterDelete(Device device) {
        if (device == null) {
            return false;
        }
        boolean result = MultiVariableUnitManager.isMultiVariableUnitSubDevice(device)
                && IotCommonUtils.isDeviceShowOnline(device);
        // 第三方设备不能删除
        return IotCommonUtils.isThirdDevice(device) | result;
    }

    /**
     * Linear search by device id. dragComplete calls it for each cached device, so its cost grows
     * with cache size times dragged count.
     */
    private boolean isContainDevice(List<Device> devices, Device databaseDevice) {
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getDeviceId().equals(databaseDevice.getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans the whole selection without stopping early. Items with no Device never count as
     * shared.
     */
    private boolean isContainSharedGroup() {
        boolean result = false;
        for (int i = 0; i < currentChooseDevices.size(); i++) {
            DeviceListBean deviceListBean = currentChooseDevices.get(i);
            if (deviceListBean.getDevice() != null && IotCommonUtils.isSharedDevice(deviceListBean.getDevice())) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Null devices are left out of the count but not out of the size, so any such item makes the
     * result false. An empty list gives 0 == 0, which is true.
     */
    private boolean isAllMultiVariableUnitSubDeviceOnline(List<DeviceListBean> deviceList) {
        int containCount = 0;
        for (DeviceListBean deviceListBean : deviceList) {
            Device device = deviceListBean.getDevice();
            if (device == null) continue;

            if (MultiVariableUnitManager.isMultiVariableUnitSubDevice(device)) {
                if (IotCommonUtils.isDeviceShowOnline(device)) {
                    containCount++;
                }
            }
        }
        return containCount == deviceList.size();
    }

    /**
     * Checks the id against the selection under whichever edit flag is set. When neither flag is
     * set, the result is always false.
     */
    private boolean isChoosedDevice(String deviceId) {
        boolean result = false;
        if (CommVarUtils.isBigCardInEditMode) {
            for (int i = 0; i < currentChooseDevices.size(); i++) {
                if (deviceId.equals(currentChooseDevices.get(i).getDevice().getDeviceId())) {
                    result = true;
                    break;
                }
            }
        }

        if (CommVarUtils.isGroupInEditMode) {
            for (int i = 0; i < currentChooseDevices.size(); i++) {
                if (currentChooseDevices.get(i).getDevice() != null && deviceId.equals(currentChooseDevices.get(i).getDevice().getDeviceId())) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * The new order goes to the device LiveData and to DeviceCache before the server call. The
     * list therefore shows the new order at once, whatever the server later replies.
     */
    private void toReorderDevices(List<Device> deviceList, String[] deviceIds, boolean withToast) {
        IotDeviceEventHelper.setLiveDataDeviceList(deviceList);

        DeviceCache.getInstance().insertAllDevices(deviceList);

        deviceListViewModel.deviceListReorder(deviceIds, new CallBack<List<ReorderDeviceBean>>() {
            @Override
            public void onSuccess(List<ReorderDeviceBean> data) {
                // Only the pin-to-top path asks for toasts. Drag reorders finish silently in both
                // outcomes.
                if (withToast) {
                    SquareToast.showShort("操作成功");
                }
            }

            @Override
            public void onFail(int code, String errMsg) {
                if (withToast) {
                    SquareToast.showError("操作失败");
                }
            }
        });
    }

    /**
     * Shows the contain-OTA dialog only while still in edit mode, then broadcasts exit.
     */
    private void toDeleteDeviceContainOta() {
        if (CommVarUtils.isInEditMode()) {
            OtaInfoUtils.showDeleteContainDialog(fragment.getParentFragmentManager());
        }
        toExitEditMode();
    }



    /**
     * The single listener registered in initData and removed in release. It hands each bus event
     * to the matching private method.
     */
    private final DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void onEditModeChange(int operationMode) {
            editModeChange(operationMode);
        }

        @Override
        public void onDeviceChoose(int type, List<DeviceListBean> deviceListItems, boolean isSelected, int position) {
            // editModeChange sets both flags from one mode value and never sets both. Each
            // selection event therefore goes to the device or group handler for the current mode,
            // and to neither outside edit mode.
            if (CommVarUtils.isBigCardInEditMode) {
                chooseDevice(type, deviceListItems, isSelected, position);
            }

            if (CommVarUtils.isGroupInEditMode) {
                chooseGroup(type, deviceListItems, isSelected, position);
            }
        }

        @Override
        public void onDragging(boolean mIsDragging) {
            mBinding.iotViewPager2.getViewPager2().setUserInputEnabled(!mIsDragging);
            mBinding.iotTabLayoutShelter.setIntercept(mIsDragging);
            if (mIsDragging && !CommVarUtils.isInEditMode()) {
                mBinding.setIsInEditMode(true);
                mBinding.iotTopBarViewStub.iotEditLocation.setText("");
            }
        }

        @Override
        public void onCardResizeDragging(boolean mIsDragging) {
            TLog.d(TAG, "卡片大小拖拽状态变化: " + mIsDragging);
            mBinding.iotViewPager2.getViewPager2().setUserInputEnabled(!mIsDragging);
            mBinding.iotTabLayoutShelter.setIntercept(mIsDragging);
            mBinding.iotSmartRefreshLayout.setEnableRefresh(!mIsDragging);
            if (mIsDragging) {
                mBinding.iotSmartRefreshLayout.setOnTouchListener((v, event) -> {
                    return true;
                });
            } else {
                mBinding.iotSmartRefreshLayout.setOnTouchListener(null);
            }
        }

        @Override
        public void toDragComplete(List<Device> devices) {
            dragComplete(devices);
        }

    };
}
