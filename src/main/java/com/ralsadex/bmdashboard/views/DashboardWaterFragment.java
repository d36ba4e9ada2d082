/*
 * Shows one water dashboard screen, built the same way as its electricity counterpart but with
 * page type 20. initBinding reads the JSON argument, finds the oldest device bind time, turns it
 * into a page count, builds the chart pages and opens on the newest page. loadData sets up the
 * DeviceProgressManager and a page-change callback that keeps the device list, the header and
 * currentPosition in line with the selected page. A registered event listener lets the selected
 * page push refreshed data back into the list and the header.
 */
package com.ralsadex.bmdashboard.views;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.adapters.DashBoardChartFragmentAdapter;
import com.ralsadex.bmdashboard.adapters.DashBoardProgressAdapter;
import com.ralsadex.bmdashboard.databinding.DashboardFragmentDetailBinding;
import com.ralsadex.bmdashboard.interfaces.IDashboardView;
import com.ralsadex.bmiotcommon.bean.DashboardBean;
import com.ralsadex.bmiotcommon.bean.EnergyDevice;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import page.PageTitle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SensorsDataFragmentTitle(title = "水能耗页面")
@PageTitle("水能耗页面")
public class DashboardWaterFragment extends BaseDataBindingFragment<DashboardFragmentDetailBinding> implements IDashboardView {
    private final String TAG = "DashboardWaterFragment";
    /**
     * Pager index of the selected page, shared by the callback, the click handlers and the event
     * listener.
     */
    private int currentPosition;
    /**
     * Pages in pager order; only the last one is created with the original JSON.
     */
    private List<DashboardChartFragment> fragmentList = new ArrayList<>();
    /**
     * Only exists after loadData; every call through it comes from callbacks set up there or from
     * the event listener.
     */
    private DeviceProgressManager dashBoardManager;
    private String jsonData;


    /**
     * Puts the JSON in the arguments bundle under the key that initBinding reads.
     */
    public static DashboardWaterFragment newInstance(String dataJson) {
        DashboardWaterFragment fragment = new DashboardWaterFragment();
        Bundle args = new Bundle();
        args.putString("data_json", dataJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DashboardFragmentDetailBinding getBinding() {
        return mBinding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dashboard_fragment_detail;
    }

    @Override
    protected void initBinding() {
        // If no arguments were set, jsonData stays null, Gson yields a null bean and the page
        // count stays 12.
        if (getArguments() != null) {
            jsonData = getArguments().getString("data_json");
            TLog.d(TAG, "dataJson water = " + jsonData);
        }

        mBinding.dashboardBlurBg.setImageResource(R.mipmap.dashboard_blue_blur);
        mBinding.dashboardImage.setImageResource(R.mipmap.dashboard_water_icon);
        mBinding.setPageType(20);
        mBinding.setWaterHandler(new WaterClickHandler());

        // Initial header text is the current year and month, later replaced by the selected page's
        // month string.
        DateFormat yearSimpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        Date date = new Date(System.currentTimeMillis());
        mBinding.setCurrentMonth(yearSimpleDateFormat.format(date));

        // Default of 12, kept when the bean or its device list is null and when any parse or
        // monthsBetween call throws.
        int totalMonth = 12;
        String earliestBindTime = "";

        try {
            DashboardBean dashboardBean = new Gson().fromJson(jsonData, DashboardBean.class);
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            if (dashboardBean != null && dashboardBean.getEnergyListByDevice() != null) {
                List<EnergyDevice> deviceList = dashboardBean.getEnergyListByDevice();
                // 获取最老的绑定时间
                for (int i = 0; i < deviceList.size(); i++) {
                    EnergyDevice energyDevice = deviceList.get(i);
                    String bindTime = energyDevice.getBindTime();
                    TLog.d(TAG, "" + energyDevice.getDevice() + " bindTime is " + bindTime);
                    // An empty earliestBindTime means no device has been seen yet, so the first
                    // device's time is taken without comparing; after that, only an earlier parsed
                    // time replaces it.
                    if (StringCheckUtils.isValidString(earliestBindTime)) {
                        if (simpleDateFormat.parse(bindTime).before(simpleDateFormat.parse(earliestBindTime))) {
                            earliestBindTime = bindTime;
                        }
                    } else {
                        earliestBindTime = bindTime;
                    }
                }
                // Runs only when a device list exists, unlike the JSON-less path, which keeps the
                // default.
                totalMonth = DeviceProgressManager.monthsBetween(earliestBindTime);
                TLog.d(TAG, "oldestBindTime is " + earliestBindTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Creates totalMonth + 1 pages. The counter i falls to 0, and only the i == 0 page, placed
        // last, receives the JSON. totalMonth - i matches each page's list index: with 12 it runs
        // 0 to 12.
        for (int i = totalMonth; i >= 0; i--) {
            fragmentList.add(DashboardChartFragment.newInstance(i, i == 0 ? jsonData : "", 20, totalMonth - i));
        }
        mBinding.dashboardChartViewpager.setAdapter(new DashBoardChartFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragmentList));
        //设置初始选中页面
        mBinding.dashboardChartViewpager.setCurrentItem(fragmentList.size() - 1, false);
        // Assigned directly because onPageSelected is not registered until loadData; with the
        // default of 12 this is index 12.
        currentPosition = fragmentList.size() - 1;
        // Retains two neighbouring pages on each side so nearby months are not rebuilt on every
        // swipe.
        mBinding.dashboardChartViewpager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initViewModel() {
        showSuccess();
        // Needs the matching unregister in onDestroy to release this fragment from the singleton.
        EventTransManager.getInstance().registerListener(defaultEventTransListener);
    }

    @Override
    protected void loadData() {
        dashBoardManager = new DeviceProgressManager();
        dashBoardManager.init(this, getContext(), 20);
        // A device-row tap reveals the month total on the currently selected chart page.
        dashBoardManager.setOnRecyclerItemClickListener(new DashBoardProgressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                if (currentPosition < fragmentList.size()) {
                    fragmentList.get(currentPosition).setMonthTotalVisible();
                }
            }
        });

        dashBoardManager.setupDeviceList(jsonData);

        // On each page change, the device list and header are reloaded from that page's stored
        // data and the month total is shown.
        mBinding.dashboardChartViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                TLog.d(TAG, "position = " + position + ", data = " + fragmentList.get(position).getCurrentJsonData());
                currentPosition = position;
                dashBoardManager.refreshDeviceList(fragmentList.get(position).getCurrentJsonData());
                fragmentList.get(position).setMonthTotalVisible();
                mBinding.setCurrentMonth(fragmentList.get(position).getCurrentMonthStr());
            }
        });
    }

    /**
     * Bound to the layout through setWaterHandler; the bounds check keeps a tap from indexing past
     * the page list.
     */
    public class WaterClickHandler {
        public void monthTotalVisible(View v) {
            if (currentPosition < fragmentList.size()) {
                fragmentList.get(currentPosition).setMonthTotalVisible();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventTransManager.getInstance().unRegisterListener(defaultEventTransListener);
    }

    private DefaultEventTransListener defaultEventTransListener = new DefaultEventTransListener() {
        @Override
        public void onDashboardDataRefresh(String dataJson, String title, int pageType, int fromPagePos) {
            TLog.d(TAG, "currentPosition = " + currentPosition + ", fromPagePos = " + fromPagePos);
            // Ignores events from other page types and from pages that are no longer selected, so
            // the list and header only show data from the visible page.
            if (pageType == 20 && currentPosition == fromPagePos) {
                dashBoardManager.refreshDeviceList(dataJson);
                mBinding.setCurrentMonth(title);
            }
        }
    };
}
