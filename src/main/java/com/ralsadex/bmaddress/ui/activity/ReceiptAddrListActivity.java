/*
 * Shows the customer's delivery addresses in a swipeable list and, when started with a "uuid"
 * extra, works as a picker that returns the chosen address. The view model's LiveData drives the
 * screen: its observer fills the adapter, picks the highlighted row and switches between the list
 * and an empty view. loadData and onActivityResult only start a load and leave the refresh to that
 * observer. Rows slide open to show a delete button through ItemSlideHelper, which uses this
 * activity as its SlideViewProvider. On confirm, the chosen address and the last load outcome go
 * back to the caller with the caller's own result code.
 */
package com.ralsadex.bmaddress.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmaddress.R;
import com.ralsadex.bmaddress.databinding.ReceiptAddrListActivityBinding;
import com.ralsadex.bmaddress.ui.adapter.ReceiptAddrListAdapter;
import com.ralsadex.bmaddress.util.ItemSlideHelper;
import com.ralsadex.bmaddress.viewmodel.CustomerAddressListViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.CustomerAddress;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.SimpleDividerDecoration;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面功能：收货地址列表界面
 */
@PageTitle("我的地址")
@Route(path = "/bmaddress/myaddress", extras = 1)
public class ReceiptAddrListActivity extends BaseDataBindingActivity<ReceiptAddrListActivityBinding> implements ItemSlideHelper.SlideViewProvider {
    private CustomerAddressListViewModel mViewModel;
    private ReceiptAddrListAdapter mAdapter;
    /**
     * Returned to the caller as "loadAddress". It is set true after each successful list load and
     * false only when the initial load fails.
     */
    private boolean loadAddress = true;
    /**
     * Uuid of the address to preselect. A non-empty value switches the screen into picker mode,
     * with selection marks and a confirm button.
     */
    private String uuid;
    /**
     * Address handed back on confirm. It follows row taps and the observer's choice, and is
     * cleared when the preselected address is deleted.
     */
    private CustomerAddress backAddress;
    /**
     * Result code chosen by the caller, or -1 when absent, so the caller can tell this result
     * apart from others.
     */
    private int resultCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_addr_list;
    }

    @Override
    protected void initBinding() {
        // uuid must be read before initRecyclerview, because the adapter's selection settings are
        // derived from it.
        uuid = getIntent().getStringExtra("uuid");
        resultCode = getIntent().getIntExtra("result_code", -1);
        initRecyclerview();
        binding.tvAdd.setOnClickListener(v -> {
            addAddress();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // Outside picker mode the click returns nothing; the button is also hidden then by the
            // observer.
            if (!TextUtils.isEmpty(uuid)) {
                Intent intent = new Intent();
                intent.putExtra("selectedAddressData", backAddress);
                intent.putExtra("loadAddress", loadAddress);
                setResult(resultCode, intent);
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("我的地址")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).setViewLineVisibility(View.GONE).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(CustomerAddressListViewModel.class);
        mViewModel.init(this);
        // For example, with three addresses and uuid matching the third, showIndex becomes 2 and
        // that address is selected. With no match, showIndex stays 0 and the first address is
        // used.
        mViewModel.getCustomerAddressList().observe(this, list -> {
            boolean hasValue = list != null && !list.isEmpty();
            int showIndex = 0;
            if (hasValue) {//有值
                showSuccess();
                if (!TextUtils.isEmpty(uuid)) {
                    for (int i = 0; i < list.size(); i++) {
                        if (uuid.equals(list.get(i).getUuid())) {
                            showIndex = i;
                            backAddress = list.get(i);
                            break;
                        }
                    }
                }
                // Reassigned in every case, so the first address becomes the default when uuid is
                // empty or not found.
                backAddress = list.get(showIndex);
                binding.tvAdd.setVisibility(View.VISIBLE);
            } else {//无值
                // The empty layout replaces the list and gets its own add button, and the bottom
                // add button is hidden so only one entry point shows.
                mAdapter.setEmptyView(R.layout.address_no_content_layout);
                TextView tvContent = mAdapter.getEmptyLayout().findViewById(R.id.tv_content);
                tvContent.setText("没有收货地址，点击添加");
                ImageView imgContent = mAdapter.getEmptyLayout().findViewById(R.id.iv_img);
                imgContent.setImageResource(R.drawable.base_no_address);
                TextView tvButton = mAdapter.getEmptyLayout().findViewById(R.id.tv_button);
                tvButton.setText("添加地址");
                tvButton.setVisibility(View.VISIBLE);
                tvButton.setOnClickListener(v -> {
                    addAddress();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                tvButton.setOnClickListener(v -> {
                    addAddress();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                binding.tvAdd.setVisibility(View.GONE);
            }
            // Confirm appears only in picker mode and only when there is at least one address to
            // return.
            if (hasConfirmButton() && hasValue) {
                binding.tvConfirm.setVisibility(View.VISIBLE);
            } else {
                binding.tvConfirm.setVisibility(View.GONE);
            }
            mAdapter.setList(list);
            mAdapter.setSelectPosition(showIndex);
            // Fallback for when no address was chosen above, such as an empty list after the
            // chosen address was deleted. It asks the adapter for its current selection.
            if (backAddress == null) {
                backAddress = mAdapter.getSelectItem();
            }
            // A grey background behind a filled list, white behind the empty view.
            binding.rootView.setBackgroundColor(list != null && list.size() != 0 ?
                    getResources().getColor(R.color.color_F4F4F5) : (Color.WHITE));
        });
    }

    @Override
    protected void loadData() {
        // The blocking dialog is hidden in both callbacks. The result list itself reaches the UI
        // through the LiveData observer, not through this callback.
        showSubmitDialog();
        mViewModel.loadListData(new LoadCallback<List<CustomerAddress>>() {
            @Override
            public void onLoadSuccess(List<CustomerAddress> result) {
                hiddenSubmitDialog();
                showSuccess();
                loadAddress = true;
            }

            @Override
            public void onLoadFailed(Throwable error) {
                hiddenSubmitDialog();
                showError();
                loadAddress = false;
            }
        });
    }

    private void initRecyclerview() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerview.addItemDecoration(new SimpleDividerDecoration(this, getResources().getColor(R.color.color_EAECF1), 1, 0, 0));
        mAdapter = new ReceiptAddrListAdapter();
        mAdapter.setSelectUuid(uuid);
        mAdapter.setShowSelect(!TextUtils.isEmpty(uuid));
        binding.recyclerview.setAdapter(mAdapter);
        // The activity acts as the slide provider, supplying touch hit-testing and the swipe
        // distance for each row.
        binding.recyclerview.addOnItemTouchListener(new ItemSlideHelper(this, this));

        //删除地址点击
        mAdapter.addChildClickViewIds(R.id.tv_delete);
        mAdapter.addChildClickViewIds(R.id.iv_edit_addr);

        // Delete asks for confirmation first. Edit opens the address editor with type and request
        // code 1002, passing the tapped address and a copy of all current addresses.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                showDelDialog(mAdapter.getData().get(position));
            } else if (view.getId() == R.id.iv_edit_addr) {
                //编辑
                TclRouter.getInstance().from(view).build("/my/addAddress")
                        .withInt("receprt_address_type", 1002)
                        .withParcelable("receprt_address_data", (CustomerAddress) adapter.getData().get(position))
                        .withParcelableArrayList("key_address_all", new ArrayList<>(mAdapter.getData()))
                        .navigation(this, 1002);
            }
        });
        // A plain row tap changes only the local selection. Nothing is returned until confirm is
        // pressed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            backAddress = mAdapter.getData().get(position);
            mAdapter.setSelectPosition(position);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned data triggers a reload, whatever the request or result code, so both the
        // add (1001) and edit (1002) flows refresh the list.
        if (data != null) {
            // The callback only records a successful load, so no loading dialog is hidden here.
            // The new list arrives only through the LiveData observer.
            mViewModel.loadListData(new LoadCallback<List<CustomerAddress>>() {
                @Override
                public void onLoadSuccess(List<CustomerAddress> result) {
                    loadAddress = true;
                }

                @Override
                public void onLoadFailed(Throwable error) {
                }
            });
        }
    }

    //添加地址
    private void addAddress() {
        // Opens the address editor in add mode (type and request code 1001) with a copy of the
        // current list. The copy keeps later adapter changes from affecting what was passed.
        TclRouter.getInstance().from(binding.getRoot()).build("/my/addAddress")
                .withInt("receprt_address_type", 1001)
                .withParcelableArrayList("key_address_all", new ArrayList<>(mAdapter.getData()))
                .navigation(this, 1001);
    }

    private boolean hasConfirmButton() {
        return !TextUtils.isEmpty(uuid);
    }

    /**
     * The dialog does not close itself on a button tap, so each path dismisses it explicitly.
     * After a failed delete it stays open so the user can retry or cancel.
     */
    private void showDelDialog(CustomerAddress address) {
        new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                .setContent("是否确定删除？")
                .setLeftText("取消")
                .setRightText("删除")
                .setRightColor(ContextCompat.getColor(this, R.color.color_default_theme_delete))
                .setDismissOnClick(false)
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        showSubmitDialog("加载中");
                        mViewModel.delDeliveryAddress(address.getUuid(), address.getDataFromType(), new LoadCallback() {
                            @Override
                            public void onLoadSuccess(Object result) {
                                // If the deleted address was the preselected one, backAddress is
                                // cleared so a removed address is not handed back.
                                if (!TextUtils.isEmpty(uuid) && uuid.equals(address.getUuid())) {
                                    backAddress = null;
                                }
                                dialog.dismiss();
                                hiddenSubmitDialog();
                            }

                            @Override
                            public void onLoadFailed(Throwable error) {
                                hiddenSubmitDialog();
                            }
                        });
                    }
                }).build().show();
    }

    @Override
    public View findTargetView(float x, float y) {
        // Returns the row under the touch point, or null when the touch falls between rows.
        return binding.recyclerview.findChildViewUnder(x, y);
    }

    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View childView) {
        return binding.recyclerview.getChildViewHolder(childView);
    }

    @Override
    public int getHorizontalRange(RecyclerView.ViewHolder holder) {
        // Only LinearLayout rows can slide, by half the declared width of their second child; for
        // example, a 160px child gives an 80px range. Other rows return 0.
        if (holder.itemView instanceof LinearLayout) {
            ViewGroup viewGroup = (ViewGroup) holder.itemView;
            return viewGroup.getChildAt(1).getLayoutParams().width / 2;
        }
        return 0;
    }

    @Override
    public void updateItem() {

    }
}
