/*
 * Shows the quick scenes in a horizontal RecyclerView and runs an edit mode for choosing, pinning
 * to the top, reordering and deleting them. The constructor gets the view models and registers
 * with the owner's lifecycle. init must supply the view and Context before initData, which builds
 * the adapter, registers the device and edit-mode listeners and observes the scene list, sort
 * result and delete result with observeForever until release removes them. Dragging an item asks
 * EventTransManager for mode 1, and the SceneEditClickEvent actions end by asking for mode 5.
 * listData and itemChooseCount are shared across these paths, and each count change posts a
 * (chosen, total) pair to the notice view model.
 */
package com.ralsadex.bmiot.views.iotfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.SceneListAdapter;
import com.ralsadex.bmiot.service.IotFragmentLifecycle;
import com.ralsadex.bmiot.viewmodel.DeviceListViewModel;
import com.ralsadex.bmiotcommon.bean.QuickSceneBean;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.event.IotNoticeViewModel;
import com.ralsadex.bmiotcommon.interfaces.BaseEditClickEvent;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmmusic.viewmodel.MusicCommonViewModel;
import com.ralsadex.libbaseui.toast.SquareToast;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.view.ShadowItemDecoration;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.List;

import app.device2.DeviceListListener;
import app.dialog2.LoadingDialog;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import app.iot.report.IotReport;
import kotlin.Pair;

// 场景列表管理器，负责场景列表的加载与编辑
public class SceneManager implements IotFragmentLifecycle, OnItemDragListener, SceneListAdapter.OnSceneItemClickListener {
    /**
     * Also used as the key when iDeviceDataEvent is registered with and unregistered from
     * IotDeviceEventHelper.
     */
    private static final String TAG = "IotFragment -- SceneManager";
    // 快捷场景列表
    private final List<QuickSceneBean> listData = new ArrayList<>();
    // 编辑状态通知
    private final IotNoticeViewModel noticeViewModel;
    // 场景数据获取
    private final DeviceListViewModel deviceListViewModel;
    /**
     * App-scoped; its device listener is registered in initData and unregistered in release.
     */
    private MusicCommonViewModel mMusicCommonViewModel;
    // 快捷场景展示列表
    private RecyclerView iotSceneList;
    // 场景列表adapter
    private SceneListAdapter sceneListAdapter;
    /**
     * Assigned in init and used for the adapter, the loading dialog and the network checks, so
     * init has to run first.
     */
    private Context context;
    private BaseEditClickEvent editClickEvent;
    // 事件转发监听
    private final DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void onEditModeChange(int type) {
            // 5：退出编辑模式
            if (type == 5) {
                // Type 5 leaves edit mode: every choice is cleared, the count is reset and the
                // list is reloaded only when the network is available.
                sceneListAdapter.chooseAll(false);
                itemChooseCount = 0;
                if (NetworkUtils2.isNetworkAvailable(context)) {
                    deviceListViewModel.loadSceneList();
                }
            }
            // 1：进入编辑模式
            CommVarUtils.isSceneInEditMode = type == 1;
            // The scene flag is true only for type 1, so any other type, including 5, clears it;
            // the raw type is then posted for other observers.
            noticeViewModel.getSceneModeChangedLiveData().postValue(type);
        }
    };
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates
     * this manager; it defers adapter work out of the drag callbacks.
     */
    Handler handler = new Handler();
    /**
     * Starts true, so the scene observer and loadData do nothing until initData clears it, and
     * release sets it again.
     */
    private boolean isRelease = true;
    private LifecycleOwner mLifecycleOwner;
    /**
     * These three observer references are kept so release can remove the same instances that were
     * passed to observeForever.
     */
    private Observer<List<QuickSceneBean>> sceneListObserver;
    private Observer<Boolean> sortResultObserver;
    private Observer<Boolean> deleteSceneObserver;
    // 选中项的数量
    private int itemChooseCount = 0;
    // 设备列表更新时重新加载场景
    private final DeviceListListener<Device> iDeviceDataEvent = new DeviceListListener<Device>() {
        @Override
        public void deviceListUpdate(boolean isManualRefresh, @NonNull List<Device> list) {
            // Only manual refreshes reload scenes; automatic device list updates are ignored here.
            if (isManualRefresh) {
                deviceListViewModel.loadSceneList();
                TLog.d(TAG, "the cur power is " + CommVarUtils.power);
            }
        }
    };
    /**
     * -1 means no drag position. Drag start sets it, each move overwrites it with the target
     * position, and drag end reads it.
     */
    private int chooseItem = -1;

    private LoadingDialog mSubmitDialog;

    public void showSubmitDialog() {
        showSubmitDialog("加载中");
    }

    public void showSubmitDialog(String message) {
        showSubmitDialog(message, false);
    }

    /**
     * The dialog is created once and later only gets a new message. It is shown only when not
     * already showing, so repeated calls do not stack. Any exception is printed and swallowed.
     */
    public void showSubmitDialog(String message, boolean backPressBlocked) {
        try {
            if (mSubmitDialog == null) {
                mSubmitDialog = new LoadingDialog(context, message);
            } else {
                mSubmitDialog.setMessage(message);
            }
            mSubmitDialog.setBackPressBlocked(backPressBlocked);
            if (!mSubmitDialog.isShowing()) {
                mSubmitDialog.showLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建方法
     */
    public SceneManager(ViewModelProvider viewModelProvider, LifecycleOwner lifecycleOwner) {
        // Taken from the application-wide provider, while deviceListViewModel comes from the
        // provider passed in.
        noticeViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(IotNoticeViewModel.class);
        deviceListViewModel = viewModelProvider.get(DeviceListViewModel.class);
        mLifecycleOwner = lifecycleOwner;
        deviceListViewModel.init(lifecycleOwner);
        mMusicCommonViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(MusicCommonViewModel.class);
        // Registers with the owner's lifecycle; onResume and onDestroy below are the callbacks
        // implemented for it.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public void init(Context context, RecyclerView recyclerView) {
        iotSceneList = recyclerView;
        this.context = context;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        iotSceneList.setLayoutManager(layoutManager);
        iotSceneList.addItemDecoration(new ShadowItemDecoration(DensityUtils.intDipToPx(10), context.getColor(R.color.color_home_shadow), DensityUtils.intDipToPx(12)));
        // Gives every item, the first included, a 12dp left offset.
        iotSceneList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = DensityUtils.intDipToPx(12);
            }
        });
    }

    // 加载场景卡片
    public void initData() {
        // Cleared first so the observers created below and loadData accept updates.
        isRelease = false;
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, iDeviceDataEvent);
        EventTransManager.getInstance().registerListener(eventTransListener);
        sceneListAdapter = new SceneListAdapter(listData, context);
        sceneListAdapter.setOnSceneItemClickListener(this);
        sceneListAdapter.getDraggableModule().setOnItemDragListener(this);
        iotSceneList.setAdapter(sceneListAdapter);

        mMusicCommonViewModel.registerDeviceListener();
        mMusicCommonViewModel.getSupportMusicDeviceList(null);
        // 场景列出列表监听器
        sceneListObserver = sceneLiveData -> {
            // Updates arriving after release or without a view are dropped. For a non-empty list,
            // the view is shown, the count is reset to 0 and listData is refilled in place; for
            // example, 3 scenes post Pair(0, 3). A null or empty list hides the view.
            if (isRelease || iotSceneList == null) {
                return;
            }
            if (sceneLiveData != null && !sceneLiveData.isEmpty()) {
                showSceneOrNot(true);
                IotReport.reportExposure("场景");
                itemChooseCount = 0;
                // This same list instance was handed to the adapter, so it is cleared and refilled
                // rather than replaced.
                listData.clear();
                listData.addAll(sceneLiveData);
                updateEditStatusByChooseCount(itemChooseCount);
                sceneListAdapter.initChooseList(sceneLiveData);
                setSceneListDragEnable();
            } else {
                showSceneOrNot(false);
            }
        };
        // observeForever is not tied to the lifecycle, so only release stops these updates.
        deviceListViewModel.getSceneListLiveData().observeForever(sceneListObserver);

        sortResultObserver = aBoolean -> {
            TLog.d(TAG, "sort result is success");
            // The list is reloaded only when the sort result is true.
            if (aBoolean) {
                deviceListViewModel.loadSceneList();
            }
        };
        deviceListViewModel.getSortResult().observeForever(sortResultObserver);

        deleteSceneObserver = aBoolean -> {
            // On success the list is reloaded and a toast shown; otherwise an error toast is
            // shown.
            if (aBoolean) {
                deviceListViewModel.loadSceneList();
                SquareToast.showShort("操作成功");
            } else {
                SquareToast.showError("操作失败");
            }
        };
        deviceListViewModel.getDeleteSceneResult().observeForever(deleteSceneObserver);

        mMusicCommonViewModel.getCurrentSongList();
    }

    public void loadData() {
        // Skipped while released, while any edit mode is active (a reload would reset listData and
        // the choices through the observer), or while offline.
        if (isRelease || CommVarUtils.isInEditMode() || !NetworkUtils2.isNetworkAvailable(context)) {
            TLog.d(TAG, "current is release, return");
            return;
        }
        deviceListViewModel.loadSceneList();
    }

    @Override
    public void onDestroy() {
        release();
    }

    @Override
    public void onResume() {
        TLog.d(TAG, "onResume");
        loadData();
    }

    // 拖拽结束后的回调
    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        TLog.d(TAG, "onItemDragEnd");
        // The guard keeps chooseItem inside listData. For example, a drag from 0 to 2 leaves 2, so
        // enterEditMode gets listData.get(2). The call is posted so it runs after this callback
        // returns.
        if (chooseItem >= 0 && chooseItem < listData.size()) {
            TLog.d(TAG, "the item is " + chooseItem);
            handler.post(() -> {
                enterEditMode(listData.get(chooseItem));
            });
        }
    }

    // 拖拽移动中的回调
    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder fromHolder, int fromPos, RecyclerView.ViewHolder toHolder, int toPos) {
        TLog.d(TAG, "onItemDragMoving");
        chooseItem = toPos;
    }

    // 拖拽开始时的回调
    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        TLog.d(TAG, "onItemDragStart");
        // When an edit mode is already active, a new drag does not ask for mode 1 again.
        if (CommVarUtils.isInEditMode()) {
            // 已在编辑模式时不处理
            return;
        }
        EventTransManager.getInstance().onEditModeChange(1);
        TLog.d(TAG, "the pos is " + viewHolder.getAdapterPosition() + " and the pos is " + pos);
        chooseItem = pos;
    }

    // 场景项点击后的回调
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSceneItemClick(QuickSceneBean quickSceneBean) {
        // Clicks are ignored while the group or big card edit mode is active.
        if (CommVarUtils.isGroupInEditMode || CommVarUtils.isBigCardInEditMode) {
            return;
        }
        if (CommVarUtils.isSceneInEditMode) {
            // A true result from the adapter lowers the count and false raises it; for example, a
            // count of 2 and a true result gives 1.
            itemChooseCount = sceneListAdapter.editModeChooseItem(quickSceneBean)
                    ? itemChooseCount - 1 : itemChooseCount + 1;
            updateEditStatusByChooseCount(itemChooseCount);
            sceneListAdapter.notifyDataSetChanged();
        } else {
            // Outside edit mode, a click runs the scene with isManuel false.
            executeScene(quickSceneBean.getId(), false);
            IotReport.reportClick("场景", "CardView", quickSceneBean.getSceneName(), null);
        }

    }

    // 执行场景
    public void executeScene(String sceneId, boolean isManuel) {
        deviceListViewModel.executeScene(sceneId, isManuel, false, null);
    }

    // 根据power值设置拖拽是否可用
    private void setSceneListDragEnable() {
        // A power value of 1 turns dragging off; any other value turns it on.
        boolean dragEnable = CommVarUtils.power != 1;
        sceneListAdapter.getDraggableModule().setDragEnabled(dragEnable);
    }

    /**
     * 释放资源
     */
    public void release() {
        // Hides the list, marks the manager released, then unregisters the listeners and removes
        // the observers by the references stored in initData.
        showSceneOrNot(false);
        isRelease = true;
        TLog.d(TAG, "unregister the listener");
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
        if (mMusicCommonViewModel != null) {
            mMusicCommonViewModel.unRegisterDeviceListener();
        }
        deviceListViewModel.getSortResult().removeObserver(sortResultObserver);
        deviceListViewModel.getSceneListLiveData().removeObserver(sceneListObserver);
        deviceListViewModel.getDeleteSceneResult().removeObserver(deleteSceneObserver);
    }

    public void hiddenSubmitDialog() {
        try {
            // Hides only a dialog that was already created; exceptions are printed and swallowed.
            if (mSubmitDialog != null) {
                mSubmitDialog.hideLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示或隐藏场景列表
     */
    private void showSceneOrNot(boolean isShow) {
        // GONE also removes the list from the layout.
        iotSceneList.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 置顶，将选中的场景置于集合顶部
     */
    private void swap() {
        // The chosen scenes come first, in the order the adapter's map yields them, followed by
        // the rest in listData order. For example, A,B,C,D with C chosen is sent as C,A,B,D.
        List<QuickSceneBean> swaplist = new ArrayList<>();
        for (QuickSceneBean key : sceneListAdapter.getChoosedList().keySet()) {
            if (Boolean.TRUE.equals(sceneListAdapter.getChoosedList().get(key))) {
                swaplist.add(key);
            }
        }

        // When every scene is chosen, the order would not change, so no sort request is sent.
        if (swaplist.size() == listData.size()) {
            return;
        }
        for (QuickSceneBean quickSceneBean : listData) {
            if (!swaplist.contains(quickSceneBean)) {
                swaplist.add(quickSceneBean);
            }
        }
        deviceListViewModel.sortQuickScene(swaplist, true);
    }

    /**
     * 进入场景编辑模式
     */
    private void enterEditMode(QuickSceneBean bean) {
        TLog.d(TAG, "enter the fun enterEditMode");
        // The dragged item counts as the one chosen item; the adapter update is posted to the
        // handler.
        itemChooseCount = 1;
        updateEditStatusByChooseCount(itemChooseCount);
        handler.post(() -> {
            sceneListAdapter.enterEditMode(bean);
        });

        // One SceneEditClickEvent is created lazily and reused, then posted so observers of that
        // LiveData can invoke its actions.
        if (editClickEvent == null) {
            editClickEvent = new SceneEditClickEvent();
        }
        // 发送场景编辑事件
        noticeViewModel.getSceneEditModeLiveData().postValue(editClickEvent);
    }

    /**
     * 更新编辑状态
     */
    private void updateEditStatusByChooseCount(int selectedNum) {
        //设置选择数量
        noticeViewModel.getSceneChooseCountLiveData().postValue(new Pair<>(selectedNum, listData.size()));
    }

    /**
     * Inner class so its actions read and change the outer listData, itemChooseCount and adapter
     * choices.
     */
    public class SceneEditClickEvent extends BaseEditClickEvent {
        /**
         * 全选
         */
        @Override
        public void toChooseAll(View view) {
            TLog.d(TAG, "toChooseAll itemChooseCount = " + itemChooseCount);
            // Toggles: if not every scene is chosen, all are chosen; otherwise all are cleared.
            // For example, 2 of 5 becomes 5, and 5 of 5 becomes 0.
            boolean selectall = itemChooseCount != listData.size();
            itemChooseCount = selectall ? listData.size() : 0;
            updateEditStatusByChooseCount(itemChooseCount);
            sceneListAdapter.chooseAll(selectall);
        }

        /**
         * 完成
         */
        @Override
        public void toComplete(View view) {
            TLog.d(TAG, "toComplete");
            // Saves the current listData order with the flag false, then asks to leave edit mode.
            deviceListViewModel.sortQuickScene(listData, false);
            EventTransManager.getInstance().onEditModeChange(5);
        }

        /**
         * 删除
         */
        @Override
        public void toDelete(View view) {
            // Collects the ids whose entries are true in the choose map; deleteSceneObserver
            // handles the result.
            List<String> deleteIdList = new ArrayList<>();
            for (QuickSceneBean key : sceneListAdapter.getChoosedList().keySet()) {
                if (sceneListAdapter.getChoosedList().get(key)) {
                    deleteIdList.add(key.getId());
                }
            }
            deviceListViewModel.deleteQuickScene(deleteIdList);
            EventTransManager.getInstance().onEditModeChange(5);
        }

        /**
         * 置顶
         */
        @Override
        public void toTop(View view) {
            // swap sends the new order first; leaving edit mode then reloads the list when the
            // network is available.
            swap();
            EventTransManager.getInstance().onEditModeChange(5);
        }

        @Override
        public void changeCardMode(View view) {

        }
    }
}
