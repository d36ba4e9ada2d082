/*
 * Shows a grid of room icons, lets the user pick one and saves it as the icon of the room passed
 * in. The start method routes here with the room and the family id as extras, and initBinding
 * injects them through the router before wiring the grid and the save button. loadData fills the
 * grid from the view model. Tapping a cell records its position and enables the button. The button
 * sends the room's unchanged id and name with the chosen icon; on success it refreshes the room
 * and device lists, returns the icon to the caller with RESULT_OK and closes.
 */
package com.ralsadex.bmiot.views;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.RoomIconSelectAdapter;
import com.ralsadex.bmiot.beans.IconBean;
import com.ralsadex.bmiot.databinding.IotAcitvityRoomIconUpdateBinding;
import com.ralsadex.bmiot.viewmodel.RoomViewModel;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

import java.util.List;

@PageTitle("选择房间图标")
@Route(path = "/iot/home_room_icon_set")
public class RoomIconSetActivity extends BaseDataBindingActivity<IotAcitvityRoomIconUpdateBinding>{
    private RoomViewModel mViewModel;
    /**
     * These constants are both the Intent extra names used by start() and the Autowired names, so
     * they must match the strings the injector reads.
     */
    public static final String KEY_LOCATION_BEANS = "keyLocationBeans";
    public static final String KEY_FAMILY_ID = "familyId";
    /**
     * Key under which the chosen icon string goes back to the caller in the result Intent.
     */
    public static final String KEY_UPDATE_ICON = "keyUpdateIcon";
    private List<IconBean> mRoomIconBeans;
    /**
     * Index into mRoomIconBeans of the last tapped cell; it only matters once mIsSetIcon is true.
     */
    private int mCurrentPosition;
    private  RoomIconSelectAdapter mListAdapter;
    /**
     * Set to true on the first tap and never reset here, so once a cell is picked the save button
     * stays enabled.
     */
    private boolean mIsSetIcon;
    /**
     * Assigned by router injection rather than read here, which is why the field is not private.
     */
    @Autowired(name = KEY_LOCATION_BEANS)
    RoomLocationBean mLocationBean;
   @Autowired(name = KEY_FAMILY_ID)
    String familyId;

    @Override
    protected int getLayoutId() {
        return R.layout.iot_acitvity_room_icon_update;
    }

    @Override
    protected void initBinding() {
        // The loading state lasts until loadData's observer calls showSuccess or the error
        // observer calls showError.
        showLoading();
        // Injection runs first so mLocationBean and familyId are set before the save button can
        // read them.
        TclRouter.getInstance().inject(this);
        RecyclerView iconList = binding.iconList;
        mListAdapter = new RoomIconSelectAdapter(this);
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrentPosition = position;
            mIsSetIcon = true;
            changeNewBt();
        });
        iconList.setLayoutManager(new GridLayoutManager(this,4));
        iconList.setAdapter(mListAdapter);
        binding.btSetRoomIcon.setOnClickListener(v -> {
            // Fast repeat taps and taps before any icon is picked return early, but the tracking
            // call still runs so each click is recorded.
            if (ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!mIsSetIcon) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // mCurrentPosition indexes the same list handed to the adapter, so the adapter
            // position maps straight to the tapped icon.
            String icon = mRoomIconBeans.get(mCurrentPosition).getIcon();
            // Each click subscribes a new observer to the LiveData returned for that request,
            // bound to this activity's lifecycle.
            mViewModel.alterRoomDetail(mLocationBean.getLocationId(),mLocationBean.getLocationName(), icon,familyId).observe(RoomIconSetActivity.this, resultTipBean -> {
                 if (resultTipBean.isSuccess()){
                     ToastUtils.showShort(R.string.iot_str_modify_success);
                     // Both lists are refreshed before finishing so other screens pick up the new
                     // icon.
                     EventTransManager.getInstance().refreshRoomList();
                     IotDeviceEventHelper.refreshDeviceList();
                     Intent intent = new Intent();
                     intent.putExtra(KEY_UPDATE_ICON,icon);
                     setResult(Activity.RESULT_OK,intent);
                     finish();
                 }else {
                     ToastUtils.showShort(resultTipBean.getFailMes());
                 }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild().setMainTitle(getString(R.string.iot_home_room_icon))
                .setLeftDrawableId(R.mipmap.ic_comm_back).setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).build();
        toolbarViewModel.getTitleLiveData().postValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(RoomViewModel.class);
        mViewModel.init(this);
    }

    @Override
    protected void loadData() {
       mViewModel.getAllIcon().observe(this, iconBeans -> {
           mRoomIconBeans = iconBeans;
           // addData appends rather than replaces, so each emission adds its icons after those
           // already shown.
           mListAdapter.addData(mRoomIconBeans);
           showSuccess();
       });
       mViewModel.getErrorLiveData().observe(this, s -> showError());
    }

    /**
     * Navigates with request code 1, so the caller receives RESULT_OK and the KEY_UPDATE_ICON
     * extra in its activity result.
     */
    public static void start(Activity activity, RoomLocationBean bean,String familyId){
        TclRouter.getInstance().build("/iot/home_room_icon_set")
                .withParcelable(KEY_LOCATION_BEANS,bean).withString(KEY_FAMILY_ID,familyId).navigation(activity,1);
    }

    /**
     * The button's enabled state simply mirrors mIsSetIcon.
     */
    private void changeNewBt(){
        if (mIsSetIcon) {
            binding.btSetRoomIcon.setEnabled(true);
        }else {
            binding.btSetRoomIcon.setEnabled(false);
        }
    }

}
