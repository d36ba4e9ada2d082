/*
 * Lets the user pick and delete recorded guard events for one device in a two-column paged list.
 * onCreate registers the LiveData observers, then builds the list and requests the first page;
 * later pages come from the adapter's load-more callback, which uses the shared page counter that
 * the load-end observer advances. Selection has two modes held by the view model: in
 * CANCEL_SELECT_ALL the selected items are the ones to delete, while in SELECT_ALL everything
 * counts as selected except the items marked unselected. Delete sends either the selected items or
 * those exceptions with a matching mode flag, and the delete-status observer then resets the
 * toolbar and buttons.
 */
package com.ralsadex.remotecare.ui.activity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.bean.Status;
import com.ralsadex.remotecare.bean.VideoRecordBean;
import com.ralsadex.remotecare.databinding.GuardHistoryManagerBinding;
import com.ralsadex.remotecare.ui.RecordAdapter;
import com.ralsadex.remotecare.ui.view.CustomGridLayoutManager;
import com.ralsadex.remotecare.ui.view.CustomItemDecorator;
import com.ralsadex.remotecare.ui.view.CustomLoadMoreView;
import com.ralsadex.remotecare.viewmodel.HistoryManagerViewModel;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;


/**
 * Description: 监测历史管理页
 */
@PageTitle("守护历史管理页")
public class GuardHistoryManagerActivity extends CareTVBaseActivity<GuardHistoryManagerBinding> {

    /**
     * Created in initViews; the observers registered earlier in onCreate only receive values once
     * the activity is started, and by then the adapter exists.
     */
    private RecordAdapter managerRecordAdapter;
    /**
     * totalCount is the total reported by the view model, not the number of loaded rows;
     * selectCount drives the toolbar title and whether delete is enabled.
     */
    private int totalCount, selectCount;
    private HistoryManagerViewModel viewModel;
    private String deviceId;
    /**
     * The event type from the intent, passed unchanged to both the list and the delete requests.
     */
    private String type;
    /**
     * One-based number of the next page to request; only the load-end observer increments it, so
     * after a failed load the same page is requested again.
     */
    private int page = 1;
    /**
     * Reused buffer of items to send with a delete, cleared at the start of each confirmed delete.
     */
    private List<VideoRecordBean.Item> tempData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exception_manager;
    }

    @Override
    protected void initBinding() {
        binding.setHandlers(this);
        // getStringExtra gives null when an extra is missing, and these values are forwarded as
        // they are.
        deviceId = getIntent().getStringExtra("deviceId");
        type = getIntent().getStringExtra("eventType");
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViewModel() {
        viewModel = getActivityViewModelProvider().get(HistoryManagerViewModel.class);
        viewModel.init(this);
    }

    @Override
    protected void loadData() {
        // Only switches the base page to its content state; the first records request is made in
        // initViews.
        showSuccess();
    }

    private void initData() {
        viewModel.getDeleteStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Dismisses the progress dialog opened when the user confirmed the delete.
                hiddenSubmitDialog();
                if (aBoolean) {
                    //删除成功
                    initialDeleteLayout();
                    ToastPlus.showShort("删除成功");
                } else {
                    ToastPlus.showShort("删除失败");
                }
            }
        });
        //总条数
        viewModel.getTotalCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Unboxed and kept as the reference for the select-all comparisons in the click
                // handlers.
                totalCount = integer;
            }
        });
        //列表数据更新
        viewModel.getRecordListLiveData().observe(this, new Observer<List<VideoRecordBean.Item>>() {
            @Override
            public void onChanged(List<VideoRecordBean.Item> itemList) {
                // Replaces the adapter contents with whatever list the view model emits.
                managerRecordAdapter.setList(itemList);
            }
        });
        //列表分页是否加载完
        viewModel.getLoadEndLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadEnd) {
                // Load-more is re-enabled before the end or complete state is reported, and the
                // page counter advances in both cases so the next onLoadMore asks for the
                // following page.
                managerRecordAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (isLoadEnd) {
                    managerRecordAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    managerRecordAdapter.getLoadMoreModule().loadMoreComplete();
                }
                page++;
            }
        });

        //分页加载数据失败
        viewModel.getLoadRecordsFail().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                TLog.d("ManagerActivity", "加载数据失败：" + s);
                managerRecordAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // The page counter is left unchanged here, so a retry from the load-more view
                // requests the same page.
                managerRecordAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void initViews() {
        managerRecordAdapter = new RecordAdapter(this, 1);
        // Two columns per row.
        binding.recyclerView.setLayoutManager(new CustomGridLayoutManager(this, 2));
        binding.recyclerView.addItemDecoration(new CustomItemDecorator(this, null));
        binding.recyclerView.setAdapter(managerRecordAdapter);
        //item的点击事件
        managerRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Flips the tapped item, then recounts over every loaded row; rows with an empty
                // id are not counted. In SELECT_ALL the count is of unselected rows and is
                // subtracted from the total: with totalCount 50, 20 rows loaded and 2 of them
                // deselected, temp_count is 2 and selectCount is 48.
                VideoRecordBean.Item item = (VideoRecordBean.Item) managerRecordAdapter.getItem(i);
                item.setSelected(!item.isSelected());
                //遍历非标题的item来统计选择的条目数据
                int temp_count = 0;
                for (VideoRecordBean.Item record : managerRecordAdapter.getData()) {
                    if (viewModel.getStatus() == Status.SELECT_ALL) {
                        if (!TextUtils.isEmpty(record.getId()) && !record.isSelected()) {
                            temp_count++;
                        }
                    } else {
                        if (!TextUtils.isEmpty(record.getId()) && record.isSelected()) {
                            temp_count++;
                        }
                    }
                }
                selectCount = (viewModel.getStatus() == Status.SELECT_ALL) ? (totalCount - temp_count) : temp_count;
                binding.toolbarTitle.setText(selectCount > 0 ? String.format(getString(R.string.selected_count), selectCount) : getString(R.string.tv_manage));
                //如果全选就切换状态
                if (selectCount == totalCount) {
                    viewModel.setStatus(Status.SELECT_ALL);
                } else if (selectCount == 0) {
                    viewModel.setStatus(Status.CANCEL_SELECT_ALL);
                }
                // The cancel label shows only when in SELECT_ALL with no item excluded.
                binding.tvSelectAll.setText(viewModel.getStatus() == Status.SELECT_ALL && totalCount == selectCount ? R.string.cancel_select_all : R.string.select_all);
                // The whole list is redrawn so every row's check state matches its flag.
                baseQuickAdapter.notifyDataSetChanged();
                setDeleteEnable(selectCount > 0);
            }
        });
        //请求数据
        viewModel.getRecordsList(deviceId, type, page);
        //分页加载
        managerRecordAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        managerRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the current value of the page field, which the load-end observer advanced
                // after the previous page.
                viewModel.getRecordsList(deviceId, type, page);
            }
        });
    }

    /**
     * 初始化删除区域的ui
     */
    private void initialDeleteLayout() {
        // Returns to CANCEL_SELECT_ALL with nothing counted, a disabled delete button and the
        // plain title.
        setDeleteEnable(false);
        selectCount = 0;
        binding.toolbarTitle.setText(R.string.tv_manage);
        viewModel.setStatus(Status.CANCEL_SELECT_ALL);
        binding.tvSelectAll.setText(R.string.select_all);
    }

    /**
     * 设置删除区域删除按钮的是否可点击
     */
    private void setDeleteEnable(boolean enable) {
        // Enabled shows dark text with the normal icon, disabled shows grey text with the grey
        // icon. setBounds is needed because setCompoundDrawables draws nothing for a drawable
        // without bounds.
        if (enable) {
            binding.tvDelete.setTextColor(getResources().getColor(R.color.color_333333));
            Drawable rightDrawable1 = getResources().getDrawable(R.drawable.icon_delete);
            rightDrawable1.setBounds(0, 0, rightDrawable1.getMinimumWidth(),
                    rightDrawable1.getMinimumHeight());
            // The second argument is the top slot, so the icon sits above the text.
            binding.tvDelete.setCompoundDrawables(null, rightDrawable1, null, null);
        } else {
            binding.tvDelete.setTextColor(getResources().getColor(R.color.color_C5C5C5));
            Drawable rightDrawable1 = getResources().getDrawable(R.drawable.icon_delete_grey);
            rightDrawable1.setBounds(0, 0, rightDrawable1.getMinimumWidth(),
                    rightDrawable1.getMinimumHeight());
            binding.tvDelete.setCompoundDrawables(null, rightDrawable1, null, null);
        }
        // Disabling the view also stops the delete click when nothing is selected.
        binding.tvDelete.setEnabled(enable);
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        // Bound as the click handler through data binding; every branch records the click with the
        // analytics helper before returning, including the early returns.
        if (view.getId() == R.id.tv_cancel) {
            finish();
        } else if (view.getId() == R.id.tv_select_all) {
            // With no records there is nothing to select, so the tap does nothing.
            if (totalCount == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // In SELECT_ALL with nothing excluded the tap clears the selection and switches mode;
            // with some rows excluded it stays in SELECT_ALL and restores the full count. The loop
            // below then sets every loaded row's flag to match the mode, which also clears those
            // exclusions.
            if (viewModel.getStatus() == Status.SELECT_ALL) {
                if (selectCount == totalCount) {
                    selectCount = 0;
                    viewModel.setStatus(Status.CANCEL_SELECT_ALL);
                    binding.tvSelectAll.setText(R.string.select_all);
                } else {
                    selectCount = totalCount;
                    binding.tvSelectAll.setText(R.string.cancel_select_all);
                }
            } else if (viewModel.getStatus() == Status.CANCEL_SELECT_ALL) {
                selectCount = totalCount;
                viewModel.setStatus(Status.SELECT_ALL);
                binding.tvSelectAll.setText(R.string.cancel_select_all);
            }
            for (VideoRecordBean.Item item : managerRecordAdapter.getData()) {
                item.setSelected(viewModel.getStatus() == Status.SELECT_ALL);
            }
            managerRecordAdapter.notifyDataSetChanged();
            binding.toolbarTitle.setText(selectCount > 0 ? String.format(getString(R.string.selected_count), selectCount) : getString(R.string.tv_manage));
            setDeleteEnable(selectCount > 0);
        } else if (view.getId() == R.id.tv_delete) {
            // No dialog is shown while checkNetwork reports no connection.
            if (!checkNetwork()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                    .setContent(getResources().getString(R.string.sure_delete))
                    .setLeftText(getResources().getString(R.string.cancel))
                    .setRightText(getResources().getString(R.string.delete))
                    .setListener(new DualClickListener<CommonDialog>() {
                        @Override
                        public void onClickLeft(CommonDialog dialog) {

                        }

                        @Override
                        public void onClickRight(CommonDialog dialog) {
                            // The progress dialog stays up until the delete-status observer hides
                            // it.
                            showSubmitDialog("");
                            tempData.clear();
                            //获取需要删除的item
                            if (viewModel.getStatus() == Status.CANCEL_SELECT_ALL) {
                                for (VideoRecordBean.Item item : managerRecordAdapter.getData()) {
                                    // 被选中的item并且不是头部
                                    if (item.isSelected() && !TextUtils.isEmpty(item.getId())) {
                                        tempData.add(item);
                                    }
                                }
                                //正向删除
                                viewModel.deleteRecords(deviceId, 0, type, tempData);
                            } else if (viewModel.getStatus() == Status.SELECT_ALL) {
                                for (VideoRecordBean.Item item : managerRecordAdapter.getData()) {
                                    if (!item.isSelected() && !TextUtils.isEmpty(item.getId())) {
                                        tempData.add(item);
                                    }
                                }
                                //反向删除
                                viewModel.deleteRecords(deviceId, 1, type, tempData);
                            }
                        }
                    }).build().show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are registered before initViews issues the first records request.
        initData();
        initViews();
    }
}
