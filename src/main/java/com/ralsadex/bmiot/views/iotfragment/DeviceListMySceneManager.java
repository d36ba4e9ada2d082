/*
 * Shows a horizontal row of quick scenes, with a fixed entry item at index 0 that opens the scene
 * home, followed by scenes loaded from DeviceListViewModel. setup wires the RecyclerView, adapter,
 * drag and click listeners and LiveData observers, and must run before loaded lists can appear,
 * since onSceneListLoaded ignores results while no RecyclerView is set; setVisible then drives
 * loading and visibility. A long press or drag enters a shared edit mode through
 * EventTransManager, whose mode changes come back to sceneEditModeListener, and edit bar actions
 * run through SceneEditClickEvent to sort, delete or move scenes, each ending by sending mode 5.
 * Chosen counts and edit state are shared through the app-wide IotNoticeViewModel and the static
 * flags in CommVarUtils, and items more than half visible are reported as exposed once per
 * position and scene until the page resumes or is hidden.
 */
package com.ralsadex.bmiot.views.iotfragment;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmiot.adapter.MineSceneHorizontalAdapter;
import com.ralsadex.bmiot.viewmodel.DeviceListViewModel;
import com.ralsadex.bmiotcommon.bean.QuickSceneBean;
import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.event.IotNoticeViewModel;
import com.ralsadex.bmiotcommon.interfaces.BaseEditClickEvent;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.libbaseui.toast.SquareToast;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import tracking.EventReporter;

import kotlin.Pair;


public class DeviceListMySceneManager {
    private static final String TAG = "DeviceListMySceneManager";
    /**
     * Sid of the fixed entry item placed at index 0 of sceneList; edit, sort, delete and report
     * paths check it to keep that item out of scene operations.
     */
    private static final String STATIC_MY_SCENE_ID = "STATIC_MY_SCENE";

    private final DeviceListViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    private Context context;
    private RecyclerView recyclerView;
    private MineSceneHorizontalAdapter adapter;
    private BaseEditClickEvent editClickEvent;

    /**
     * Backing list given to the adapter; cleared and refilled in place on each load rather than
     * replaced, with the fixed entry always first.
     */
    private final List<SceneDataBeanEntity> sceneList = new ArrayList<>();
    private boolean visible = false;
    /**
     * Set at drag start when no group or big card edit mode is active, cleared at drag end; clicks
     * and long presses do nothing while it is set.
     */
    private boolean dragging = false;
    /**
     * Set by the first setVisible(true), so later calls while already visible do not reload.
     */
    private boolean sceneLoaded = false;
    private final IotNoticeViewModel noticeViewModel = BaseApplication.getInstance()
            .getAppViewModelProvider()
            .get(IotNoticeViewModel.class);
    /**
     * Built with no Looper argument, so posted work runs on the looper of the thread that created
     * this manager; used to defer edit mode entry past the drag callbacks.
     */
    private final Handler handler = new Handler();
    /**
     * Adapter position of the dragged item, -1 until a drag starts; onItemDragMoving moves it to
     * the current drop target.
     */
    private int chooseItem = -1;
    private int chooseCount = 0;
    private boolean sceneEditListenAdded = false;
    /**
     * Set only when a long press starts a drag by hand; the next click clears it instead of
     * acting, and drag end clears it too.
     */
    private boolean isDragging = false;
    /**
     * Insertion-ordered set of exposure keys already reported; add returning false is what
     * suppresses a repeat report.
     */
    private final LinkedHashSet<String> reportedSceneNames = new LinkedHashSet<>();

    private final DefaultEventTransListener sceneEditModeListener = new DefaultEventTransListener() {
        @Override
        public void onEditModeChange(int mode) {
            if (adapter == null) {
                return;
            }

            // Mode 5 drops every choice, publishes a zero count and reloads the list when online
            // and shown, so the row reflects the server after a sort or delete.
            if (mode == 5) {
                adapter.chooseAll(false);
                chooseCount = 0;
                postChosenCount(chooseCount);
                if (NetworkUtils2.isConnected(context) && visible) {
                    viewModel.loadSceneList();
                }
            }

            // Only mode 1 marks scene edit mode on; every other mode clears the flag before the
            // mode is forwarded to observers.
            CommVarUtils.isSceneInEditMode = (mode == 1);
            noticeViewModel.getSceneModeChangedLiveData().postValue(mode);
        }
    };

    /**
     * Actions of the shared edit bar; complete, delete and top all end by sending mode 5, which
     * the listener above turns into a reset and reload.
     */
    private class SceneEditClickEvent extends BaseEditClickEvent {
        @Override
        public void toComplete(View view) {
            sortScenes(false);
            EventTransManager.getInstance().onEditModeChange(5);
        }

        @Override
        public void toChooseAll(View view) {
            int selectableCount = getSelectableCount();
            // Toggles between all and none: with 3 selectable scenes and chooseCount 3, chooseAll
            // is false and the count drops to 0; with chooseCount 1 it becomes 3.
            boolean chooseAll = chooseCount != selectableCount;
            chooseCount = chooseAll ? selectableCount : 0;
            postChosenCount(chooseCount);
            adapter.chooseAll(chooseAll);
        }

        @Override
        public void toDelete(View view) {
            // Collects sids of entries the adapter marks TRUE; an empty selection sends no delete
            // request but still leaves edit mode.
            List<String> ids = new ArrayList<>();
            for (SceneDataBeanEntity item : adapter.getChoosedList().keySet()) {
                Boolean selected = adapter.getChoosedList().get(item);
                if (Boolean.TRUE.equals(selected)) {
                    ids.add(item.getSid());
                }
            }
            if (!ids.isEmpty()) {
                viewModel.deleteQuickScene(ids);
            }
            EventTransManager.getInstance().onEditModeChange(5);
        }

        @Override
        public void toTop(View view) {
            // Sends a reordered list only if something is chosen, yet mode 5 is sent either way.
            moveChosenToTop();
            EventTransManager.getInstance().onEditModeChange(5);
        }

        /**
         * Kept empty: card mode switching has no effect on this row.
         */
        @Override
        public void changeCardMode(View view) {
        }
    }

    public DeviceListMySceneManager(ViewModelProvider viewModelProvider, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModelProvider.get(DeviceListViewModel.class);
        this.lifecycleOwner = lifecycleOwner;
        // Observer is tied to the owner's lifecycle, so the listener registered in setup is
        // removed when the owner is destroyed.
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                // Clearing the keys makes every item still on screen count as newly exposed after
                // a resume.
                reportedSceneNames.clear();
                // Re-check exposure when the page resumes.
                if (recyclerView != null) {
                    recyclerView.post(DeviceListMySceneManager.this::reportExposure);
                }
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // The flag keeps the unregister call matched to a single earlier register.
                if (sceneEditListenAdded) {
                    EventTransManager.getInstance()
                            .unRegisterListener(sceneEditModeListener);
                    sceneEditListenAdded = false;
                }
            }
        });
    }

    public void setup(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // No gap before the first item and nothing on the right; every later item gets a
                // left gap from calculateItemSpacing.
                outRect.left = parent.getChildAdapterPosition(view) == 0 ? 0 : calculateItemSpacing(parent);
                outRect.right = 0;
            }

        });

        // Guards against a second registration if setup runs twice.
        if (!sceneEditListenAdded) {
            EventTransManager.getInstance().registerListener(sceneEditModeListener);
            sceneEditListenAdded = true;
        }

        adapter = new MineSceneHorizontalAdapter(context, sceneList);
        // Applies the power gate to the drag module before any list arrives.
        updateDragModule();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                reportExposure();
            }
        });
        adapter.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Drags are tracked only while CommVarUtils.power is not 1; otherwise the callback
                // leaves all state untouched, so chooseItem stays as it was.
                if (!isPowerDisabled()) {
                    return;
                }
                // A drag during group or big card edit mode is not recorded, keeping only one edit
                // mode active at a time.
                if (!CommVarUtils.isGroupInEditMode && !CommVarUtils.isBigCardInEditMode) {
                    dragging = true;
                    chooseItem = pos;
                    if (!CommVarUtils.isSceneInEditMode) {
                        EventTransManager.getInstance().onEditModeChange(1);
                    }
                    TLog.d(TAG, "my scene drag start, pos=" + pos);
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                chooseItem = to;
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                TLog.d(TAG, "my scene drag end, pos=" + pos + ", chooseItem=" + chooseItem);
                dragging = false;
                isDragging = false;
                // chooseItem > 0 skips the fixed entry and the -1 left by an unrecorded drag;
                // dropping on position 3 of a 5-item list enters edit mode with sceneList.get(3).
                if (chooseItem > 0 && chooseItem < sceneList.size()) {
                    // Deferred so edit mode starts after the drag module finishes its end
                    // callback.
                    handler.post(() -> enterEditModeWith(sceneList.get(chooseItem)));
                }
            }
        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> onSceneLongClick(adapter, view, position));
        adapter.setOnItemClickListener((adapter, view, position) -> onSceneClick(adapter, view, position));
        recyclerView.setAdapter(adapter);

        // Each later emission rebuilds the row; sort and delete results trigger reloads through
        // the handlers below.
        viewModel.getSceneListLiveData().observe(lifecycleOwner, list -> onSceneListLoaded(list));

        viewModel.getSortResult().observe(lifecycleOwner, result -> onSortResult(result));
        viewModel.getDeleteSceneResult().observe(lifecycleOwner, result -> onDeleteResult(result));
    }

    public void setVisible(boolean newVisible) {
        boolean justBecameVisible = !visible && newVisible;
        visible = newVisible;
        // Reset exposure records when hidden, so that showing again reports afresh.
        if (!newVisible) {
            reportedSceneNames.clear();
        }
        if (visible) {
            // Loads on each hidden-to-shown change, or on a first show when the flag is still
            // false; a repeat setVisible(true) while shown does nothing here.
            if (justBecameVisible || !sceneLoaded) {
                sceneLoaded = true;
                viewModel.loadSceneList();
            }
        }
        updateVisibility();
        // Re-check exposure after layout
        if (recyclerView != null) {
            // Posted so exposure is measured after the visibility change has been laid out.
            recyclerView.post(this::reportExposure);
        }
    }

    /**
     * True whenever CommVarUtils.power is anything but 1; it gates drag enabling, drag tracking,
     * long press and edit mode entry.
     */
    private boolean isPowerDisabled() {
        return !(CommVarUtils.power == 1);
    }

    /**
     * Starts edit mode with one scene chosen and hands the edit bar handler to observers; the
     * fixed entry and null beans are refused.
     */
    private void enterEditModeWith(SceneDataBeanEntity bean) {
        if (!isPowerDisabled()) {
            return;
        }
        if (bean == null || STATIC_MY_SCENE_ID.equals(bean.getSid())) {
            return;
        }
        chooseCount = 1;
        postChosenCount(chooseCount);
        // Deferred to the handler so the adapter is updated after the current callback returns.
        handler.post(() -> adapter.enterEditMode(bean));
        // Created once and reused for every later edit session.
        if (editClickEvent == null) {
            editClickEvent = new SceneEditClickEvent();
        }
        noticeViewModel.getSceneEditModeLiveData().postValue(editClickEvent);
    }

    private void onSceneListLoaded(List<QuickSceneBean> list) {
        if (recyclerView == null) {
            return;
        }

        // The fixed entry is rebuilt first on every load, so a null or empty list still leaves one
        // item in the row.
        sceneList.clear();
        SceneDataBeanEntity staticMyScene = new SceneDataBeanEntity();
        staticMyScene.setSid(STATIC_MY_SCENE_ID);
        staticMyScene.setSceneName("我的场景");
        sceneList.add(staticMyScene);

        if (list != null) {
            for (QuickSceneBean quickSceneBean : list) {
                // Null beans are skipped, so positions in sceneList can differ from positions in
                // the loaded list.
                if (quickSceneBean == null) {
                    continue;
                }
                SceneDataBeanEntity sceneDataBeanEntity = new SceneDataBeanEntity();
                sceneDataBeanEntity.setSid(quickSceneBean.getId());
                sceneDataBeanEntity.setSceneName(quickSceneBean.getSceneName());
                sceneDataBeanEntity.setSceneIconUrl(quickSceneBean.getSceneIcon());
                sceneList.add(sceneDataBeanEntity);
            }
        }

        // A new list invalidates old choices, so the count is reset and the adapter's choice map
        // rebuilt from the new entries.
        chooseCount = 0;
        postChosenCount(chooseCount);
        adapter.initChooseList(sceneList);
        resetRightMargin();
        updateDragModule();
        updateVisibility();
        if (recyclerView != null) {
            recyclerView.post(this::reportExposure);
        }
    }

    private void onSortResult(Boolean success) {
        // Reloads only while shown; a hidden row picks up the new order on its next show.
        if (Boolean.TRUE.equals(success) && visible) {
            viewModel.loadSceneList();
        }
    }

    private void onDeleteResult(Boolean success) {
        // A successful delete reloads the list; a null result counts as failure.
        if (Boolean.TRUE.equals(success)) {
            viewModel.loadSceneList();
            SquareToast.showShort("操作成功");
        } else {
            SquareToast.showError("操作失败");
        }
    }

    /**
     * Returns true only when a drag was started by hand, which consumes the long press; every
     * other case returns false.
     */
    private boolean onSceneLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (!isPowerDisabled()) {
            return false;
        }

        // Position 0 and out of range positions are excluded, as is any press during a drag or an
        // active edit mode.
        if (!dragging
                && !CommVarUtils.isSceneInEditMode
                && !CommVarUtils.isGroupInEditMode
                && !CommVarUtils.isBigCardInEditMode
                && position > 0
                && position < sceneList.size()) {
            SceneDataBeanEntity bean = this.adapter.getItem(position);
            if (bean != null && !STATIC_MY_SCENE_ID.equals(bean.getSid())) {
                // The holder is null when the item has no attached view, in which case no drag
                // starts.
                androidx.recyclerview.widget.RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(position);
                if (vh != null) {
                    TLog.d(TAG, "onItemLongClick, manually starting drag, pos=" + position);
                    this.adapter.getDraggableModule().getItemTouchHelper().startDrag(vh);
                    isDragging = true;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Position 0 opens the scene home unless in scene edit mode; other positions toggle a choice
     * in edit mode or run the scene otherwise.
     */
    private void onSceneClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A drag started from a long press sets isDragging until the drag ends, so a click in that
        // time is swallowed once and clears the flag instead of running or choosing a scene.
        if (isDragging) {
            isDragging = false;
            return;
        }
        // Ignores clicks during a drag started by the drag module.
        if (dragging) {
            return;
        }

        if (position == 0) {
            if (CommVarUtils.isSceneInEditMode) {
                return;
            }
            reportEntryClick(position);
            navigateToSceneHome();
            return;
        }

        SceneDataBeanEntity bean = this.adapter.getItem(position);
        if (bean == null || STATIC_MY_SCENE_ID.equals(bean.getSid())) {
            return;
        }

        // Scene clicks do nothing while another section is in edit mode.
        if (CommVarUtils.isGroupInEditMode || CommVarUtils.isBigCardInEditMode) {
            return;
        }
        if (CommVarUtils.isSceneInEditMode) {
            // A true return lowers the count by one and false raises it, so with 2 chosen a true
            // result posts 1.
            boolean choosed = this.adapter.editModeChooseItem(bean);
            chooseCount = choosed ? chooseCount - 1 : chooseCount + 1;
            postChosenCount(chooseCount);
            this.adapter.notifyDataSetChanged();
        } else {
            reportSceneCardClick(position, bean.getSceneName());
            viewModel.executeScene(bean.getSid(), false, false, null);
        }
    }

    private void navigateToSceneHome() {
        // Sets the scene tab index before routing so the home page can read it on arrival.
        IotInfoHelper.getInstance().setSceneTabIndex(1);
        TclRouter.getInstance()
                .build("/app/home")
                .withString("name", "scene")
                .navigation();
    }

    private void updateDragModule() {
        if (adapter == null) {
            return;
        }
        // Dragging is enabled exactly when isPowerDisabled is true, matching the gates in the drag
        // and long press handlers.
        adapter.getDraggableModule()
                .setDragEnabled(isPowerDisabled());
    }

    private void updateVisibility() {
        if (recyclerView == null) {
            return;
        }
        // The row is shown only when visible and the adapter holds at least one item.
        boolean hasScene = adapter != null && adapter.getItemCount() > 0;
        recyclerView.setVisibility(visible && hasScene ? View.VISIBLE : View.GONE);
    }

    private int getSelectableCount() {
        // Excludes the fixed entry: 4 entries give 3, and an empty list gives 0 rather than -1.
        return Math.max(sceneList.size() - 1, 0);
    }

    /**
     * Reports each half-visible item once per key; keys include the one-based position, so a scene
     * moved to a new position is reported again.
     */
    private void reportExposure() {
        if (!visible || sceneList.isEmpty() || recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        int first = llm.findFirstVisibleItemPosition();
        int last = llm.findLastVisibleItemPosition();
        // NO_POSITION appears when nothing is laid out, and the check skips reporting then.
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) {
            return;
        }
        int safeFirst = Math.max(0, first);
        // Clamps the range to sceneList so an adapter count ahead of the list cannot index past
        // its end.
        int safeLast = Math.min(last, sceneList.size() - 1);
        for (int i = safeFirst; i <= safeLast; i++) {
            View itemView = llm.findViewByPosition(i);
            if (!isViewHalfVisible(itemView)) {
                continue;
            }
            // Reports use one-based positions: the fixed entry at i = 0 is reported as 1.
            int index = i + 1;
            SceneDataBeanEntity bean = sceneList.get(i);
            if (bean == null) {
                continue;
            }
            if (STATIC_MY_SCENE_ID.equals(bean.getSid())) {
                String entryKey = "scene_entry_" + index;
                if (reportedSceneNames.add(entryKey)) {
                    EventReporter.reportExpose("IotFragment", "设备首页", index, "场景卡片", "场景入口", null);
                }
                continue;
            }
            String name = bean.getSceneName();
            if (name == null || name.isEmpty()) {
                continue;
            }
            // Falls back to the name when the sid is null, so a scene with sid 7 at position 2
            // gives scene_name_2_7.
            String key = "scene_name_" + index + "_" + (bean.getSid() != null ? bean.getSid() : name);
            if (reportedSceneNames.add(key)) {
                EventReporter.reportExpose("IotFragment", "设备首页", index, "场景卡片", "手动场景", name);
            }
        }
    }

    private void reportEntryClick(int index) {
        // Position is reported one-based, so the entry at index 0 is sent as 1.
        EventReporter.reportClick("IotFragment", "设备首页",
                index + 1, "场景卡片", "场景入口", null, "卡片");
    }

    private void reportSceneCardClick(int index, String sceneName) {
        EventReporter.reportClick("IotFragment", "设备首页",
                index + 1, "场景卡片", "手动场景", sceneName, "卡片");
    }

    /**
     * True only when more than half of the view's area is on screen; detached, hidden or
     * zero-sized views return false.
     */
    private boolean isViewHalfVisible(View view) {
        if (view == null || !view.isShown()) {
            return false;
        }
        int totalWidth = view.getWidth();
        int totalHeight = view.getHeight();
        if (totalWidth <= 0 || totalHeight <= 0) {
            return false;
        }
        Rect visibleRect = new Rect();
        boolean hasVisibleRect = view.getLocalVisibleRect(visibleRect);
        if (!hasVisibleRect) {
            return false;
        }
        // Long arithmetic keeps large width times height products from overflowing int.
        long totalArea = (long) totalWidth * (long) totalHeight;
        if (totalArea <= 0) {
            return false;
        }
        long visibleArea = (long) Math.max(visibleRect.width(), 0) * (long) Math.max(visibleRect.height(), 0);
        // A 200x100 view showing 120x100 gives 0.6 and passes; showing exactly 100x100 gives 0.5
        // and fails, since the test is strictly greater.
        return (visibleArea / (double) totalArea) > 0.5d;
    }

    private void postChosenCount(int count) {
        // Posts the chosen count paired with the selectable count, so observers can tell when all
        // scenes are chosen.
        noticeViewModel.getSceneChooseCountLiveData()
                .postValue(new Pair<>(count, getSelectableCount()));
    }

    /**
     * Converts the current row order back to request beans, leaving out the fixed entry and null
     * items.
     */
    private List<QuickSceneBean> buildQuickSceneList() {
        List<QuickSceneBean> quickSceneBeanList = new ArrayList<>();
        for (SceneDataBeanEntity entity : sceneList) {
            if (entity != null && !STATIC_MY_SCENE_ID.equals(entity.getSid())) {
                QuickSceneBean quickSceneBean = new QuickSceneBean();
                quickSceneBean.setId(entity.getSid());
                quickSceneBean.setSceneName(entity.getSceneName());
                quickSceneBean.setSceneIcon(entity.getSceneIconUrl());
                quickSceneBeanList.add(quickSceneBean);
            }
        }
        return quickSceneBeanList;
    }

    private void sortScenes(boolean top) {
        List<QuickSceneBean> quickSceneBeanList = buildQuickSceneList();
        // With only the fixed entry present no sort request is sent.
        if (quickSceneBeanList.isEmpty()) {
            return;
        }
        viewModel.sortQuickScene(quickSceneBeanList, top);
    }

    /**
     * Builds a full ordering with chosen scenes first and the rest after, each group keeping its
     * row order; chosen A and C in A, B, C, D give A, C, B, D.
     */
    private void moveChosenToTop() {
        List<QuickSceneBean> chosenList = new ArrayList<>();
        List<QuickSceneBean> otherList = new ArrayList<>();
        for (SceneDataBeanEntity entity : sceneList) {
            if (entity == null || STATIC_MY_SCENE_ID.equals(entity.getSid())) {
                continue;
            }
            QuickSceneBean quickSceneBean = new QuickSceneBean();
            quickSceneBean.setId(entity.getSid());
            quickSceneBean.setSceneName(entity.getSceneName());
            quickSceneBean.setSceneIcon(entity.getSceneIconUrl());
            if (Boolean.TRUE.equals(adapter.getChoosedList().get(entity))) {
                chosenList.add(quickSceneBean);
            } else {
                otherList.add(quickSceneBean);
            }
        }
        if (chosenList.isEmpty()) {
            return;
        }
        chosenList.addAll(otherList);
        viewModel.sortQuickScene(chosenList, true);
    }

    private int calculateItemSpacing(@NonNull RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Counts adapter items, fixed entry included, so 2 means the entry plus one scene.
        int leftCount = adapter == null ? 0 : adapter.getItemCount();
        // Two items get 16 dp gaps; any other count gets 12 dp.
        int spacingDp = (leftCount == 2) ? 16 : 12;
        return DensityUtils.dpToPx(spacingDp);
    }

    private void resetRightMargin() {
        if (recyclerView == null || adapter == null) {
            return;
        }
        ViewGroup.LayoutParams rawParams = recyclerView.getLayoutParams();
        if (!(rawParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rawParams;
        // Layout params are set again only when the margin actually changed, which avoids a layout
        // pass on every load.
        if (params.rightMargin != 0) {
            params.rightMargin = 0;
            recyclerView.setLayoutParams(params);
        }
    }
}
