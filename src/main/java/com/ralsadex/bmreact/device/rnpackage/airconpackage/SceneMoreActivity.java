/*
 * Shows the full list of recommended scenes for one device in a two-column grid and lets the user
 * check, reorder and pin scenes to the top. The scene list, device, disabled flag and style flag
 * arrive as Intent extras. A long press on a scene enters edit mode. Checks, select-all and drag
 * moves then change the adapter's list. Finishing or pinning sends the ordered scene ids to
 * RnSceneViewModel.sortRecommendScene, whose result ends edit mode, while the scene-list LiveData
 * and a registered event listener refresh the grid.
 */
package com.ralsadex.bmreact.device.rnpackage.airconpackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.GridSpacingItemDecoration;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.adapters.SceneAdapter;
import com.ralsadex.bmreact.beans.SceneBean;
import com.ralsadex.bmreact.databinding.SceneMoreActivityBinding;
import com.ralsadex.bmreact.viewmodel.RnSceneViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SceneMoreActivity extends BaseDataBindingActivity<SceneMoreActivityBinding> {
    private static final String KEY_SCENE_LIST = "key_scene_list";
    private static final String KEY_DEVICE = "key_device";
    private static final String KEY_DISABLED = "key_disabled";
    /**
     * Carries the isNewStyle flag given to start; start and onCreate must use this same key.
     */
    private static final String KEY_IS_30_STYLE = "key_is_blue";
    private static final String TAG = "SceneMoreActivity";
    private RnSceneViewModel mViewModel;
    private ArrayList<SceneBean> mBeans;
    private Device mDevice;
    /**
     * True while edit mode is shown; dragging, moves and the long-press entry into edit mode all
     * check it.
     */
    private boolean mIsEdit = false;
    private boolean mIsNewStyle = false;
    private SceneAdapter mAdapter;
    /**
     * Count of checked scenes: changeSelectUi recounts it, a long press sets it to 1 and a
     * successful sort resets it to 0.
     */
    private int mSelectCount = 0;
    /**
     * Whether every scene is checked; the select-all button flips it and the button label follows
     * it.
     */
    private boolean mIsCheckAll = false;
    /**
     * When true, long press and dragging are ignored; the adapter also receives it.
     */
    private boolean mDisable;

    /**
     * Opens the screen with the scenes, device and both flags as extras, which onCreate reads back
     * under the same keys.
     */
    public static void start(Context context, ArrayList<SceneBean> beanList, Device device, boolean disable, boolean isNewStyle) {
        Intent intent = new Intent(context, SceneMoreActivity.class);
        intent.putParcelableArrayListExtra(KEY_SCENE_LIST, beanList);
        intent.putExtra(KEY_DEVICE, device);
        intent.putExtra(KEY_DISABLED, disable);
        intent.putExtra(KEY_IS_30_STYLE, isNewStyle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The fields are filled before super.onCreate runs; the adapter built in initBinding and
        // the later calls depend on mBeans, mDevice and both flags.
        mBeans = getIntent().getParcelableArrayListExtra(KEY_SCENE_LIST);
        mDevice = getIntent().getParcelableExtra(KEY_DEVICE);
        mDisable = getIntent().getBooleanExtra(KEY_DISABLED, false);
        mIsNewStyle = getIntent().getBooleanExtra(KEY_IS_30_STYLE, false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scene_more_activity;
    }

    @Override
    protected void initBinding() {
        showSuccess();
        if (mIsNewStyle) {
            binding.sceneTopComplete.setBackgroundResource(R.drawable.bg_4d79ff_blue_14dp);
        }
        // Two columns in both styles; the spacing decoration below is added only when the new
        // style is off.
        binding.rvSceneList.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new SceneAdapter(mBeans, this, mDisable, mDevice, true, mIsNewStyle);
        if (!mIsNewStyle) {
            binding.rvSceneList.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.intDipToPx(11), DensityUtils.intDipToPx(2),false));
        }
        binding.rvSceneList.setAdapter(mAdapter);
        // Every check change reported by the adapter calls changeSelectUi to recount the
        // selection.
        mAdapter.setSceneAdapterClickListener(this::changeSelectUi);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rvSceneList.getLayoutParams();
        // The list's top margin is 52dp plus BarUtils.getStatusBarHeight(); the same BarUtils.getStatusBarHeight() value is used as top
        // padding of the edit header in initEditMode.
        layoutParams.topMargin = DensityUtils.intDipToPx(52) + BarUtils.getStatusBarHeight();
        binding.rvSceneList.setLayoutParams(layoutParams);
        // initEditMode sets listeners on mAdapter, so it must run after the adapter is created
        // above.
        initEditMode();
        // Registered here and removed in onDestroy, so refresh and disable events reach this
        // screen only while it exists.
        EventTransManager.getInstance().registerListener(mListener);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Recounts checked scenes from the adapter data instead of tracking clicks, so the count stays
     * right after moves or a replaced list. Example: 3 of 5 checked gives mSelectCount 3,
     * mIsCheckAll false and a title containing 3; 5 of 5 sets mIsCheckAll true. An empty list only
     * resets the title and leaves mSelectCount and mIsCheckAll unchanged.
     */
    private void changeSelectUi() {
        List<SceneBean> dataList = mAdapter.getData();
        if (dataList.isEmpty()) {
            updateEditTitle(0);
        } else {
            int count = 0;
            for (SceneBean bean : dataList) {
                if (bean.isCheck()) {
                    count++;
                }
            }
            mSelectCount = count;
            mIsCheckAll = mSelectCount == dataList.size();
            updateEditTitle(count);
            updateCheckAllShow();
        }
    }

    /**
     * Sets every scene's check to isAll and redraws the whole grid; the title shows the full list
     * size or 0. mSelectCount and the select-all label are not changed here, so the caller updates
     * the label.
     */
    private void clickAllOrNot(boolean isAll) {
        for (SceneBean bean : mAdapter.getData()) {
            bean.setCheck(isAll);
        }
        mAdapter.notifyDataSetChanged();
        updateEditTitle(isAll ? mAdapter.getData().size() : 0);
    }

    /**
     * Collects scene ids in the adapter's current order, which includes drags and pinning, shows
     * the submit dialog and sends that order to the view model. The dialog is hidden when
     * mSortRecommendSceneLiveData emits. mDevice must be non-null.
     */
    private void finishEdit() {
        List<String> list = new ArrayList<>();
        for (SceneBean bean : mAdapter.getData()) {
            list.add(bean.getWeSceneId());
        }
        showSubmitDialog();
        mViewModel.sortRecommendScene(mDevice.getDeviceId(), list);
    }

    @NonNull
    private ItemTouchHelper getItemTouchHelper() {
        // Dragging in all four directions is allowed only while editing and not disabled; swiping
        // is always off.
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                        @NonNull RecyclerView.ViewHolder viewHolder) {
                if (mDisable || !mIsEdit) {
                    return 0;
                }
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                                  @NonNull RecyclerView.ViewHolder target) {
                // Rechecks both flags before moving; when allowed, mAdapter.move reorders the
                // items between the two holders.
                if (mDisable || !mIsEdit) {
                    return false;
                }
                mAdapter.move(source, target);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }
        };
        return new ItemTouchHelper(callback);
    }

    /**
     * SceneView.setDisabled sends the disable change that arrives here. A refresh event reloads
     * this device's scenes. A disable change reaches the adapter only once it exists.
     */
    private final DefaultEventTransListener mListener = new DefaultEventTransListener() {
        @Override
        public void refreshSceneList() {
            refreshScenes(SceneMoreActivity.this);
        }

        @Override
        public void setDeviceSceneDisable(boolean disable) {
            if (mAdapter != null) {
                mAdapter.setDisabledAndRefresh(disable);
            }
        }
    };

    private void initEditMode() {
        // Uses the same status-bar height that is added to the list's top margin, so the edit
        // header lines up with the list.
        binding.sceneTopLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        binding.sceneTopComplete.setOnClickListener(v -> {
            finishEdit();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        binding.sceneTopSelectAll.setOnClickListener(v -> {
            // Flips the flag first and then applies it, so the label set by updateCheckAllShow
            // matches the new state.
            mIsCheckAll = !mIsCheckAll;
            clickAllOrNot(mIsCheckAll);
            updateCheckAllShow();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        View.OnClickListener stickEnterClick = v -> {
            // Puts checked scenes before unchecked ones. Collections.sort is stable, so each group
            // keeps its current order. Example: A, B(checked), C, D(checked) becomes B, D, A, C,
            // and finishEdit then submits that order.
            Comparator<SceneBean> sceneBeanComparator = (o1, o2) -> {
                boolean c1 = o1.isCheck();
                boolean c2 = o2.isCheck();
                if (c1 == c2) {
                    return 0;
                }
                return c1 ? -1 : 1;
            };
            Collections.sort(mAdapter.getData(), sceneBeanComparator);
            mAdapter.notifyDataSetChanged();
            finishEdit();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        };
        binding.btnStickyTop.setOnClickListener(stickEnterClick);
        mAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            // Long press enters edit mode only when CommVarUtils.power is not 1, edit mode is off
            // and the screen is not disabled. It marks all scenes editable, checks the pressed one
            // and sets the count to 1.
            if (CommVarUtils.power != 1 && !mIsEdit && !mDisable) {
                mSelectCount = 1;
                mIsCheckAll = false;
                // showEditStatus reads mSelectCount and mIsCheckAll, so both are set just before
                // it.
                showEditStatus(true);
                for (SceneBean bean : mAdapter.getData()) {
                    bean.setEdit(true);
                }
                Object item = adapter.getData().get(position);
                if (item instanceof SceneBean) {
                    ((SceneBean) item).setCheck(true);
                }
                adapter.notifyDataSetChanged();
            }
            return true;
        });
        ItemTouchHelper itemTouchHelper = getItemTouchHelper();
        // When power is 1 the helper is attached to no RecyclerView, so dragging stays off;
        // otherwise it drives moves on the grid.
        if (CommVarUtils.power == 1) {
            itemTouchHelper.attachToRecyclerView(null);
        } else {
            itemTouchHelper.attachToRecyclerView(binding.rvSceneList);
        }
    }

    /**
     * Picks one of two labels: one while all scenes are checked, the other otherwise.
     */
    private void updateCheckAllShow() {
        binding.sceneTopSelectAll.setText(mIsCheckAll ? "取消全选" : "全选");
    }

    /**
     * A count of 0 shows a prompt and hides the bottom sticky icon and text. Any other count puts
     * the number into the header text; for example, 2 gives a title containing 2.
     */
    private void updateEditTitle(int selectCount) {
        String title;
        if (selectCount == 0) {
            title = "请选择场景";
            binding.sceneBottomStickyImg.setVisibility(View.GONE);
            binding.sceneBottomStickyTxt.setVisibility(View.GONE);
        } else {
            title = "已选择" + selectCount + "个场景";
            binding.sceneBottomStickyImg.setVisibility(View.VISIBLE);
            binding.sceneBottomStickyTxt.setVisibility(View.VISIBLE);
        }
        binding.sceneTopInfo.setText(title);
    }

    /**
     * Turns edit mode on or off: shows or hides the edit group and sets the toolbar title alpha to
     * 0 while editing, 1 otherwise. The list keeps 14dp top padding and gets 100dp bottom padding
     * in edit mode, 24dp outside it. The same TitleBean is set again so observers see the alpha
     * change.
     */
    private void showEditStatus(boolean isEdit) {
        mIsEdit = isEdit;
        binding.sceneEditGroup.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        TitleBean titleBean = toolbarViewModel.getTitleLiveData().getValue();
        if (titleBean != null) {
            titleBean.alpha = isEdit ? 0 : 1;
            toolbarViewModel.getTitleLiveData().setValue(titleBean);
        }
        if (isEdit) {
            updateEditTitle(mSelectCount);
            updateCheckAllShow();
        }
        int bottomMargin = isEdit ? 100 : 24;
        binding.rvSceneList.setPadding(0, DensityUtils.intDipToPx(14), 0, DensityUtils.intDipToPx(bottomMargin));
    }


    /**
     * Static entry used by the event listener; it calls refreshData on the given activity.
     */
    static void refreshScenes(SceneMoreActivity activity) {
        activity.refreshData();
    }

    private void refreshData() {
        TLog.i(TAG, "refreshData");
        // Passes false as the second argument, while SceneView passes true for the same call.
        mViewModel.loadSceneBeans(mDevice, false);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Toolbar with the recommended-scene title, a black back icon and a white background;
        // tapping back goes through onBackPressed.
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.bmreact_recommend_scene))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setBgColor(ContextCompat.getColor(this, R.color.white))
                .setLeftListener(v -> {
                    onBackPressed();

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(RnSceneViewModel.class);
        // Each emission replaces the adapter data with the pair's second element; the first
        // element is not used here.
        mViewModel.mSceneListLiveData.observe(this, booleanListPair -> mAdapter.setList(booleanListPair.second));
        mViewModel.mSortRecommendSceneLiveData.observe(this, booleanIntegerPair -> {
            hiddenSubmitDialog();
            // A null result shows an error toast and leaves edit mode and the checks as they are.
            // Any other result clears every check and edit flag, redraws the grid and leaves edit
            // mode.
            if (booleanIntegerPair != null) {
                mSelectCount = 0;
                for (SceneBean bean : mAdapter.getData()) {
                    bean.setCheck(false);
                    bean.setEdit(false);
                }
                binding.rvSceneList.post(() -> mAdapter.notifyDataSetChanged());
                showEditStatus(false);
            } else {
                ToastPlus.showShort(R.string.comm_operation_error);
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBinding.
        EventTransManager.getInstance().unRegisterListener(mListener);
    }
}
