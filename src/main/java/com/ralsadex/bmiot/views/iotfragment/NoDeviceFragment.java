/*
 * Shows the device home page when there are no devices: a newcomer guide card, a scheduled-task
 * card, a photovoltaic card and a fallback placeholder for "no device" or "not logged in".
 * newInstance stores the login flag, and initBinding reads it back before the observers registered
 * in initViewModel use it. Config, task-count and photovoltaic LiveData each drive one card.
 * onResume asks again for the config and the task count, so the cards update each time the page
 * returns. refreshData lets a host start a reload and learn whether the network was available.
 */
package com.ralsadex.bmiot.views.iotfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmdashboard.beans.DashboardUtils;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.BannerImageAdapter;
import com.ralsadex.bmiot.beans.TimeTaskCountBean;
import com.ralsadex.bmiot.databinding.IotVirtualDeviceListFragmentBinding;
import com.ralsadex.bmiot.viewmodel.FamilyViewModel;
import com.ralsadex.bmiot.viewmodel.PhotoVoltaicViewModel;
import com.ralsadex.bmiot.viewmodel.TimeTaskViewModel;
import com.ralsadex.bmiot.views.NoviceGuidanceActivity;
import com.ralsadex.bmiotcommon.bean.PhotoVoltaicBean;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;
import app.iot.report.IotReport;

/**
 * 首页无设备页面
 */

@SensorsDataFragmentTitle(title = "设备首页")
@PageTitle("设备首页")
public class NoDeviceFragment extends BaseDataBindingFragment<IotVirtualDeviceListFragmentBinding> {
    private static final String TAG = "NoDeviceFragment";

    /**
     * Set true at the end of onResume and false in onPause, so it tells whether the fragment is
     * between those two callbacks.
     */
    private boolean isOnResume = false;

    private FamilyViewModel familyViewModel;

    private TimeTaskViewModel timeTaskViewModel;

    private BannerImageAdapter bannerImageAdapter;

    private PhotoVoltaicCardHolder pvManager;

    private PhotoVoltaicViewModel photoVoltaicViewModel;

    private boolean isLogin;

    /**
     * Together with isShowAd, decides in setNoShowView whether the placeholder is hidden; the
     * config observer sets it from the config flag.
     */
    private boolean isShowGuide = true;
    private boolean isShowAd = false;

    /**
     * Second value of the config pair, handed to the guidance screen when the guide card is
     * tapped; null until a non-null config has arrived.
     */
    private String guideUrl;

    /**
     * The login flag travels in the arguments; initBinding reads it back, so creating the fragment
     * without this factory leaves getArguments() null there.
     */
    public static NoDeviceFragment newInstance(boolean isLogin) {
        NoDeviceFragment fragment = new NoDeviceFragment();
        Bundle args = new Bundle();
        args.putBoolean("isLogin", isLogin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_virtual_device_list_fragment;
    }

    @Override
    protected void initBinding() {
        isLogin = getArguments().getBoolean("isLogin");
        mBinding.setHandler(new NoviceGuideHandler());
        IotReport.reportPageView("无设备页面");
        // Kept in pvManager so refreshData can later ask it to reload the station list.
        pvManager = new PhotoVoltaicCardHolder(mBinding.cardItemPhotovoltaic, requireContext(),
                getActivityViewModelProvider(), this);
    }

    @Override
    protected void initViewModel() {
        familyViewModel = getActivityViewModelProvider().get(FamilyViewModel.class);
        familyViewModel.init(getViewLifecycleOwner());
        // A null config hides the guide and falls back to the placeholder. Otherwise flag 1 shows
        // the guide card with its header image and reports a page view, and any other flag hides
        // it. Each branch sets isShowGuide before calling setNoShowView, so the placeholder
        // decision reads the new value.
        familyViewModel.getAllConfig().observe(this, data -> {
            if (data == null) {
                isShowGuide = false;
                setNoShowView();
                mBinding.iotNoviceGuideShowBg.setVisibility(View.GONE);
                return;
            }
            int flag = data.first;
            guideUrl = data.second;
            if (flag == 1) {
                isShowGuide = true;
                setNoShowView();
                mBinding.iotNoviceGuideShowBg.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.mipmap.iot_head_imiage).placeholder(R.mipmap.iot_tcl_occupy_view).into(mBinding.iotVirtualGuideImage);

                IotReport.reportPageView("新人指引");

            } else {
                isShowGuide = false;
                setNoShowView();
                mBinding.iotNoviceGuideShowBg.setVisibility(View.GONE);

            }
        });

        // Scoped to this fragment, unlike the family and photovoltaic view models, which come from
        // the activity provider and can be shared with other fragments of that activity.
        timeTaskViewModel = getFragmentViewModelProvider().get(TimeTaskViewModel.class);
        timeTaskViewModel.init(this);
        timeTaskViewModel.getTimeCountLiveData().observe(getViewLifecycleOwner(), this::dealTimeTask);

        photoVoltaicViewModel = getActivityViewModelProvider().get(PhotoVoltaicViewModel.class);
        photoVoltaicViewModel.getPvInfoLiveData().observe(getViewLifecycleOwner(), this::setPVData);

        showSuccess();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests repeat on every resume, so a task created elsewhere shows up when the user
        // comes back.
        familyViewModel.getConfig();
        timeTaskViewModel.getTimeCount();
        isOnResume = true;
        TLog.d(TAG, "Virtual onResume");
    }

    public class NoviceGuideHandler {
        public void onGuideCardClick(View v) {
            NoviceGuidanceActivity.launch(getContext(), guideUrl);
            IotReport.reportElementClickWithTitle("新人指引", "CardView");

        }
    }

    /**
     * A null bean counts as zero, which hides the card and leaves the pending label as it was.
     * Example: a count of 3 with a pending task shows the card and the label, with the text
     * "定时任务（3）". The click listener is set again on every update and replaces the previous one.
     */
    @SuppressLint("SetTextI18n")
    private void dealTimeTask(TimeTaskCountBean timeTaskCountBean) {
        int timeTaskCount = 0;
        if (timeTaskCountBean != null) {
            timeTaskCount = timeTaskCountBean.getCount();
            mBinding.iotTimeTask.tvToBeExecuted.setVisibility(timeTaskCountBean.isTaskPending() ? View.VISIBLE : View.GONE);
        }
        mBinding.iotTimeTask.getRoot().setVisibility(timeTaskCount > 0 ? View.VISIBLE : View.GONE);
        mBinding.iotTimeTask.iotMoreGroupCardTxt.setText("定时任务（" + timeTaskCount + "）");
        mBinding.iotTimeTask.getRoot().setOnClickListener(v -> {
            TclRouter.getInstance().build("/scene/time_task").navigation();
        });
    }

    private String curDay() {
        return DashboardUtils.getMonth() + "-" + DashboardUtils.getDay();
    }

    /**
     * True when the stored day string differs from today's month-day string; for example, a stored
     * "5-3" against today's "5-4" gives true.
     */
    private boolean getIsShowAd() {
        return !TextUtils.equals(
                AppMmkv.get("logout_protected", true).getString("novice_guide_day")
                , curDay());
    }

    private boolean getIsShowNewer() {
        return AppMmkv.get("logout_protected", true).getBool("couponEntranceFlag", false);
    }

    /**
     * Stores today's month-day string, so getIsShowAd returns false for the rest of that day.
     */
    private void setShowGuide() {
        AppMmkv.get("logout_protected", true).setString("novice_guide_day", curDay());
    }

    /**
     * The placeholder appears only when neither the ad nor the guide is shown. Its text and image
     * then depend on the login flag read in initBinding.
     */
    private void setNoShowView() {
        if (isShowAd || isShowGuide) {
            mBinding.noShowView.setVisibility(View.GONE);
        } else {
            mBinding.noShowView.setVisibility(View.VISIBLE);
            if (isLogin) {
                mBinding.noShowTip.setText("无设备");
                mBinding.noShowImage.setImageDrawable(getContext().getDrawable(R.drawable.base_no_device));
            } else {
                mBinding.noShowTip.setText("未登录");
                mBinding.noShowImage.setImageDrawable(getContext().getDrawable(R.mipmap.iot_no_login_image));
            }
        }

    }

    /**
     * When logged in, a non-null bean shows the card, and a later null bean keeps it visible if it
     * was already shown. When logged out, the card is always hidden.
     */
    private void setPVData(PhotoVoltaicBean bean) {
        if ((isLogin && bean != null) || (isLogin
                && mBinding.cardItemPhotovoltaic.getRoot().getVisibility() == View.VISIBLE)) {
            mBinding.cardItemPhotovoltaic.getRoot().setVisibility(View.VISIBLE);
        } else {
            mBinding.cardItemPhotovoltaic.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * The network check runs only while the fragment has a context. Without a network it reports
     * failure with code -1 and skips the reload. Otherwise it starts the station reload and
     * reports success at once, without waiting for the reload to finish.
     */
    public void refreshData(CallBack<String> callBack) {
        if (getContext() != null && !NetworkUtils2.isNetworkAvailable(getContext())) {
            TLog.w(TAG, "net is not work");
            callBack.onFail(-1, "");
            return;
        }
        if (pvManager != null) {
            pvManager.loadStationList();
        }
        callBack.onSuccess("");
    }
}
