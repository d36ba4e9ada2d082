/*
 * Builds a new room from a picked icon and a confirmed name, then submits it through RoomViewModel
 * together with the family id. Icons load from the view model into a four-column grid. A loading
 * state stays on screen until a non-null icon list arrives, and an error value switches the screen
 * to the error state. The add button is enabled only after an icon has been tapped and a name has
 * been confirmed in the edit dialog. The name dialog receives the names of the existing locations
 * passed in through the extras. A successful add shows a toast, signals a room-list refresh and
 * closes the screen, while a failure re-enables the button and shows the server message.
 */
package com.ralsadex.bmiot.views;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdialog.dialog.EditDialogUtils;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.RoomIconSelectAdapter;
import com.ralsadex.bmiot.beans.IconBean;
import com.ralsadex.bmiot.databinding.IotActivityRoomCreateBinding;
import com.ralsadex.bmiot.viewmodel.RoomViewModel;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;

import dialog.DialogClickListener;
import page.PageTitle;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

@PageTitle("新建房间")
@Route(path = "/iot/home_room_create")
public class RoomAddActivity extends BaseDataBindingActivity<IotActivityRoomCreateBinding> {
    private BaseQuickAdapter<IconBean, BaseViewHolder> mListAdapter;
    /**
     * Stays -1 until an icon is tapped; onAddClick reads it only when mIsSetIcon is true, and both
     * are set in the same click handler, so the index is always a tapped position.
     */
    private int mCurrentPosition = -1;
    private RoomViewModel mViewModel;
    /**
     * Neither flag is ever cleared here, so once both are true the add button stays enabled except
     * while a request is in flight.
     */
    private boolean mIsSetIcon;
    private boolean mIsSetTitle;
    /**
     * Filled from the intent extras before use and may be null, which showModifyNameDialog
     * tolerates.
     */
    @Autowired(name = KEY_LOCATION_BEANS)
    ArrayList<RoomLocationBean> mLocationBeans;
    @Autowired(name = KEY_FAMILY_ID)
    String familyId;
    private static final String KEY_FAMILY_ID = "familyId";
    private static final String KEY_LOCATION_BEANS = "keyLocationBeans";

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_room_create;
    }

    @Override
    protected void initBinding() {
        // Exposes AddRoomHandler to the layout's data-binding expressions.
        binding.setHandler(new AddRoomHandler());
        initView();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean title = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.iot_room_create))
                .setLeftDrawableId(com.example.liblocation.R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();

        // postValue hands the title to the toolbar LiveData, which delivers it on the main thread.
        toolbarViewModel.getTitleLiveData().postValue(title);
        FrameLayout.LayoutParams mLayoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The top margin is BarUtils.getStatusBarHeight() plus 44dp converted to pixels.
        mLayoutParams.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44);
        binding.rootView.setLayoutParams(mLayoutParams);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(RoomViewModel.class);
        mViewModel.init(this);
    }

    @Override
    protected void loadData() {
        // Observers are registered before the loading state is shown; showSuccess is called only
        // from the icon observer, so a null icon list leaves the loading state in place.
        subscribeUi();
        showLoading();
    }

    private void initView() {
        setupRecyclerView();
        binding.roomNameView.setOnClickListener(v -> {
            showModifyNameDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * True for null, "" or "0"; the check is a string comparison, so "00" counts as non-empty.
     */
    private boolean isEmptyRoom(String roomCount) {
        return TextUtils.isEmpty(roomCount) || "0".equals(roomCount);
    }

    private void setupRecyclerView() {
        RecyclerView devList = binding.iconList;
        mListAdapter = new RoomIconSelectAdapter(this);
        // Tapping another icon overwrites the stored position, and the button state is then
        // re-evaluated.
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrentPosition = position;
            mIsSetIcon = true;
            changeNewBt();
        });
        devList.setLayoutManager(new GridLayoutManager(this, 4));
        devList.setAdapter(mListAdapter);
    }

    private void showModifyNameDialog() {
        // Null entries are skipped, and a null list gives an empty name list; the dialog opens
        // with an empty initial text.
        List<String> rooms = new ArrayList<>();
        if (mLocationBeans != null) {
            for (RoomLocationBean locationBean : mLocationBeans) {
                if (locationBean == null) {
                    continue;
                }
                rooms.add(locationBean.getLocationName());
            }
        }
        EditDialogUtils.createEditDialogWithList(this, "", true, rooms, getString(R.string.iot_room), new DialogClickListener() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickSure(String newName) {
                // Confirming marks the title as set and copies the text into the view that
                // onAddClick reads later.
                mIsSetTitle = true;
                binding.roomName.setText(newName);
                changeNewBt();
            }
        });
    }

    private void changeNewBt() {
        // Both an icon and a name are required; for example, an icon with no confirmed name keeps
        // the button disabled.
        if (mIsSetIcon && mIsSetTitle) {
            binding.btAddRoom.setEnabled(true);
        } else {
            binding.btAddRoom.setEnabled(false);
        }
    }

    public class AddRoomHandler {
        public void onAddClick(View view) {
            // Repeated taps inside the fast-click window are dropped.
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (mIsSetIcon && mIsSetTitle) {
                // The button is disabled before the request so the room cannot be submitted twice;
                // only the failure branch of onAddRoomResult enables it again.
                binding.btAddRoom.setEnabled(false);
                // The icon comes from the adapter item at the tapped position, and each submit
                // observes a fresh LiveData with the activity as owner.
                mViewModel.addNewRoom(binding.roomName.getText().toString(), mListAdapter.getData().get(mCurrentPosition).getIcon(), familyId)
                        .observe(RoomAddActivity.this, this::onAddRoomResult);
            }
        }

        private void onAddRoomResult(ResultTipBean bean) {
            if (bean.isFail()) {
                binding.btAddRoom.setEnabled(true);
                ToastPlus.showShort(bean.getFailMes());
            } else {
                // On success the room list is told to refresh before this screen finishes.
                ToastPlus.showShort("添加成功");
                EventTransManager.getInstance().refreshRoomList();
                RoomAddActivity.this.finish();
            }
        }
    }

    private void subscribeUi() {
        mViewModel.getAllIcon().observe(this, iconBeans -> {
            if (iconBeans != null) {
                // Icons are appended with addData, so a second emission would add to the existing
                // grid instead of replacing it.
                mListAdapter.addData(iconBeans);
                showSuccess();
            }
        });

        // Any error value, whatever its text, switches the page to the error state.
        mViewModel.getErrorLiveData().observe(this, s -> showError());
    }
}
