/*
 * Fragment showing electricity or water use: a total, an average, an estimated cost, a seven-point
 * line chart and a device list sorted by use. getNewInstance stores the kind flag and the seven
 * chart labels as arguments. initBinding reads them, sets type to 10 for electricity or 20 for
 * water, and prepares the chart helper and device adapter. initViewModel subscribes to
 * DashboardItemViewModel, accepts only the detail stream that matches type, and then requests the
 * detail and the price. Each accepted detail runs resetData, which refreshes totals, devices, the
 * estimate and the chart; each price update refreshes only the estimate.
 */
package com.ralsadex.bmdashboard.views;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import chart.data.LineChartConfig;

import com.blankj.utilcode.util.ColorUtils;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.adapters.EnergyProgressAdapter;
import com.ralsadex.bmdashboard.beans.DashboardUtils;
import com.ralsadex.bmdashboard.beans.EnergyDetail;
import com.ralsadex.bmdashboard.beans.EnergyListByDevice;
import com.ralsadex.bmdashboard.beans.EnergyPrice;
import com.ralsadex.bmdashboard.beans.ShowChartBean;
import com.ralsadex.bmdashboard.databinding.DashboardFragmentElectricityDetailBinding;
import com.ralsadex.bmdashboard.viewmodel.DashboardItemViewModel;
import com.ralsadex.bmdashboard.widgets.LineChartHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EnergyElectricityFragment extends BaseDataBindingFragment<DashboardFragmentElectricityDetailBinding> {

    private DashboardItemViewModel viewModel;
    /**
     * Holds the latest detail for this fragment's kind. It is null until the first matching
     * update, and both setExpect and resetData check for that.
     */
    private EnergyDetail mData;
    private boolean isElectricity = true;
    private LineChartHelper mLineChartManager;
    /**
     * Set from the latest EnergyPrice and 0 before one arrives, so an estimate computed earlier
     * comes out as zero.
     */
    private int charge = 0;
    /**
     * 10 for electricity and 20 for water; it filters which detail stream is accepted and is the
     * argument of the detail request.
     */
    private int type = 10;
    private List<ShowChartBean> beans = new ArrayList<>();
    private List<EnergyListByDevice> devices = new ArrayList<>();
    private EnergyProgressAdapter deviceAdapter;
    /**
     * Must hold at least seven entries, because setChart reads indexes 0 to 6.
     */
    private List<String> labels = new ArrayList<>();

    public static EnergyElectricityFragment getNewInstance(boolean isElectricity, ArrayList<String> labels) {
        EnergyElectricityFragment fragment = new EnergyElectricityFragment();
        // The values travel in the arguments Bundle, which Android restores when it recreates the
        // fragment.
        Bundle bundle = new Bundle();
        bundle.putBoolean("iselectricity", isElectricity);
        bundle.putStringArrayList("labels", labels);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dashboard_fragment_electricity_detail;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initBinding() {
        // Without arguments, the fragment keeps its electricity default and labels stay empty.
        if (getArguments() != null) {
            isElectricity = getArguments().getBoolean("iselectricity");
            mBinding.setIsElectricity(isElectricity);
            labels.clear();
            labels.addAll(getArguments().getStringArrayList("labels"));
        }
        // Set after the arguments are read, so it follows the flag from getNewInstance.
        type = isElectricity ? 10 : 20;
        mBinding.energyWeekDay.setText(DashboardUtils.getWeekSpace());
        mBinding.energyWeekNum.setText(DashboardUtils.weekOfYearMonth());
        // The helper gets chart style 0 for electricity and 1 for water.
        mLineChartManager = new LineChartHelper(mBinding.electricityChart, isElectricity ? 0 : 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.energyDeviceList.setLayoutManager(layoutManager);
        // The adapter is built over the devices field, which resetData refills in place before
        // notifying.
        deviceAdapter = new EnergyProgressAdapter(getContext(), devices, isElectricity ? 10 : 20);
        mBinding.energyDeviceList.setAdapter(deviceAdapter);

        // 滚动到顶部时隐藏分割线
        mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == 0) {
                mBinding.scrollLine.setVisibility(View.GONE);
            } else {
                mBinding.scrollLine.setVisibility(View.VISIBLE);
            }
        });


    }

    @Override
    protected void initViewModel() {
        viewModel = getActivityViewModelProvider().get(DashboardItemViewModel.class);
        viewModel.init(this);

        viewModel.getmEnergyDatail().observe(this, new Observer<EnergyDetail>() {
            @Override
            public void onChanged(EnergyDetail energyDetail) {
                // Both detail streams are observed, but only the one matching type replaces mData,
                // so an electricity page ignores water updates and the reverse.
                if (type == 10) {
                    mData = energyDetail;
                    resetData();
                }

            }
        });

        viewModel.getmWaterDatail().observe(this, new Observer<EnergyDetail>() {
            @Override
            public void onChanged(EnergyDetail energyDetail) {
                if (type == 20) {
                    mData = energyDetail;
                    resetData();
                }

            }
        });

        viewModel.getEnergyCharge().observe(this, new Observer<EnergyPrice>() {
            @Override
            public void onChanged(EnergyPrice energyPrice) {
                // A null price keeps the previous charge but still recomputes the estimate.
                if (energyPrice != null) {
                    if (isElectricity) {
                        charge = energyPrice.getElectricityPrice();
                    } else {
                        charge = energyPrice.getWaterPrice();
                    }
                }
                setExpect();
            }
        });
        // These requests are made after every observer is registered; the replies arrive through
        // the observers above.
        viewModel.getEnergyDatails(type);
        viewModel.getEnergyPrice();
        showSuccess();
    }

    @Override
    protected void loadData() {

    }

    private void setExpect() {
        // Nothing is shown while mData is null. resetData calls this again once detail arrives, so
        // detail and price can come in either order.
        if (mData != null) {
            // The total is multiplied by charge, rounded to a whole number and divided by 100. A
            // total of 123.4 with charge 56 gives 6910.4, which rounds to 6910 and becomes 69.1.
            float estimate = (float) (Math.round(mData.getEnergyValueAll() * charge)) / 100;
            // At 10000 or more the figure is shown in units of 10,000 with "万", rounded to a whole
            // number first: 123456 becomes 12.3456 and then 12.
            if (estimate >= 10000) {
                mBinding.energyWeekEstimate.setText(
                        "￥" + DashboardUtils.formatOneDecimal(Math.round(estimate / 10000)) + "万");
            } else {
                mBinding.energyWeekEstimate.setText(
                        "￥" + DashboardUtils.formatOneDecimal(estimate));
            }
        }

    }

    private void resetData() {
        if (mData != null) {

            mBinding.electricityWeekSum.setText(DashboardUtils.formatOneDecimal(mData.getEnergyValueAll()));
            mBinding.electricityAverage.setText(DashboardUtils.formatOneDecimal(mData.getEnergyValueAvg()));
        }
        // A null device list hides the divider line and leaves the devices list unchanged.
        if (mData != null && mData.getEnergyListByDevice() != null) {
            mBinding.hideLine.setVisibility(View.VISIBLE);
            devices.clear();
            devices.addAll(mData.getEnergyListByDevice());
            // hideView is shown only when at least one device exists.
            if (devices.size() != 0) {
                mBinding.hideView.setVisibility(View.VISIBLE);
            } else {
                mBinding.hideView.setVisibility(View.GONE);
            }
            // Sorts in descending order of energyValue, and equal values compare as 0. The field
            // is sorted in place before the notify below, so the adapter shows the new order.
            Collections.sort(devices, new Comparator<EnergyListByDevice>() {
                @Override
                public int compare(EnergyListByDevice o1, EnergyListByDevice o2) {
                    if (o1.getEnergyValue() > o2.getEnergyValue()) {
                        return -1;
                    } else if (o1.getEnergyValue() < o2.getEnergyValue()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        } else {
            mBinding.hideLine.setVisibility(View.GONE);
        }
        // Runs on every reset, including when the device list was absent.
        deviceAdapter.notifyDataSetChanged();
        setExpect();
        setChart();
    }

    private void setChart() {
        beans.clear();
        // Exactly seven points, one per label, are rebuilt on each call.
        for (int i = 0; i < 7; i++) {
            ShowChartBean bean = new ShowChartBean(labels.get(i));
            beans.add(bean);
        }
        int i = 0;
        // Date values fill the beans from index 0 in order, so the date list may hold at most
        // seven entries.
        if (mData != null && mData.getEnergyListByDate() != null) {
            for (; i < mData.getEnergyListByDate().size(); i++) {
                beans.get(i).setRate(DashboardUtils.formatFloat(mData.getEnergyListByDate().get(i).getEnergyValue()));
            }
        }
        // 没有数据的日期用极小值占位
        for (; i < 7; i++) {
            beans.get(i).setRate(-9999999f);
        }

        // A new config is built on each call. Both branches use style 0 and the same dot and area
        // colors; they differ in line colors, circle color and fill drawable.
        LineChartConfig chartConfig = new LineChartConfig();
        if (isElectricity) {
            chartConfig.setLineColors(new int[]{ColorUtils.getColor(R.color.color_dashboard_electric_deep), ColorUtils.getColor(R.color.color_dashboard_electric_light)});
            chartConfig.setDotColors(new int[]{ColorUtils.getColor(R.color.color_dashboard_electric_circle_up), Color.parseColor("#40ffffff")});
            chartConfig.setAreaColor(ColorUtils.getColor(R.color.color_dashboard_electric_light));
            chartConfig.setStyle(0);
            mLineChartManager.setChartData(beans,
                    ColorUtils.getColor(R.color.color_dashboard_electric_circle),
                    ContextCompat.getDrawable(getActivity(), R.drawable.dashboard_fade_green),
                    chartConfig);
        } else {
            chartConfig.setLineColors(new int[]{ColorUtils.getColor(R.color.color_dashboard_water_circle), ColorUtils.getColor(R.color.color_dashboard_water_light)});
            chartConfig.setDotColors(new int[]{ColorUtils.getColor(R.color.color_dashboard_electric_circle_up), Color.parseColor("#40ffffff")});
            chartConfig.setAreaColor(ColorUtils.getColor(R.color.color_dashboard_electric_light));
            chartConfig.setStyle(0);
            mLineChartManager.setChartData(beans,
                    ColorUtils.getColor(R.color.color_dashboard_water_circle),
                    ContextCompat.getDrawable(getActivity(), R.drawable.dashboard_fade_blue),
                    chartConfig);
        }
    }

}
