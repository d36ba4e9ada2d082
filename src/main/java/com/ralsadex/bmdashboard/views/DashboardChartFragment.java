/*
 * Shows one month of energy or water usage as a bar chart and, when a bar is tapped, a popup with
 * that day's total. newInstance stores the arguments in a Bundle. initBinding parses them into
 * jsonData and dashboardBean and creates the chart manager that initViewModel and loadData later
 * use, so it must run first. A tapped day is fetched once and cached in dayDataMap. Month and day
 * results are published through EventTransManager together with a date label, the type and
 * fragmentPos, so listeners can tell the pages apart.
 */
package com.ralsadex.bmdashboard.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.databinding.DashboardItemChartListBinding;
import com.ralsadex.bmdashboard.databinding.DashboardItemDayDetailBinding;
import com.ralsadex.bmdashboard.viewmodel.DashboardItemViewModel;
import com.ralsadex.bmiotcommon.bean.DashboardBean;
import com.ralsadex.bmiotcommon.bean.EnergyDate;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import page.PageTitle;

import listener.ChartValueSelectedListener;

import highlight.Highlight;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 包含了柱状图的fragment
 */
@SensorsDataFragmentTitle(title = "图表显示区域的fragment")
@PageTitle("图表显示区域的fragment")
public class DashboardChartFragment extends BaseDataBindingFragment<DashboardItemChartListBinding> {

    private final String TAG = DashboardChartFragment.class.getSimpleName();
    private DashboardBarChartManager dashBoardChartManager;
    private String jsonData;
    /**
     * Stays 10 only when there are no arguments; otherwise it takes the value from the Bundle.
     */
    private int type = 10;
    /**
     * Number of months back from the current month; 0 means the current month.
     */
    private int monthNum;
    private DashboardItemViewModel dashboardItemViewModel;
    private int fragmentPos;
    private DashboardBean dashboardBean;
    private View mDayDetailView;
    private DashboardItemDayDetailBinding dashboardDayDetailBinding;
    /**
     * Cache from a query date in yyyy-MM-dd form to that day's result serialized as JSON. It is
     * filled only on a successful load, so a failed date is requested again on the next tap.
     */
    private Map<String,String> dayDataMap = new HashMap<>();

    /**
     *
     * @param monthNum 月份相差的数目
     * @param dataJson 图表数据的json
     * @param type 10 - 代表的是用电量
     *             20 - 代表的是用水量
     * @param fragmentPos 页面位置
     * @return DashboardChartFragment instance
     */
    public static DashboardChartFragment newInstance(int monthNum, String dataJson, int type, int fragmentPos) {
        // Fragment arguments are kept by the framework across recreation, unlike constructor
        // parameters.
        DashboardChartFragment dashboardChartFragment = new DashboardChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dashboard_json", dataJson);
        bundle.putInt("dashboard_type", type);
        bundle.putInt("dashboard_month", monthNum);
        bundle.putInt("dashboard_page_pos",fragmentPos);
        dashboardChartFragment.setArguments(bundle);
        return dashboardChartFragment;
    }

    @Override
    protected void initBinding() {
        // Without arguments, jsonData and dashboardBean stay null and monthNum is 0.
        if (getArguments() != null) {
            jsonData = getArguments().getString("dashboard_json");
            type = getArguments().getInt("dashboard_type");
            monthNum = getArguments().getInt("dashboard_month");
            fragmentPos = getArguments().getInt("dashboard_page_pos");
            TLog.d(TAG, "dataJson = "+jsonData);
            // Gson returns null for null input, so dashboardBean may be null; the click handler
            // checks for that.
            dashboardBean = new Gson().fromJson(jsonData, DashboardBean.class);
        }
        dashBoardChartManager = new DashboardBarChartManager(getContext());
        dashBoardChartManager.bindBinding(mBinding,type);
        dashBoardChartManager.setupChart();
        // For example, monthNum 1 labels the month before the current one.
        mBinding.setCurrentMonth(getLastMonth("yyyy年MM月",monthNum));
        mBinding.dashboardMonthNum.setTypeface(BaseApplication.typeFace);
        mBinding.dashboardDayNum.setTypeface(BaseApplication.typeFace);
        if (monthNum == 0) {
            // Only the current month passes today's day of month, which runs from 1 to 31.
            mBinding.barChart.setXValueLimit(Calendar.getInstance().get(Calendar.DATE));
        }

    }

    @Override
    protected void initViewModel() {
        showSuccess();
        dashboardItemViewModel = getActivityViewModelProvider().get(DashboardItemViewModel.class);
        dashboardItemViewModel.init(this);
        dashBoardChartManager.setChartData(monthNum == 0, jsonData);
        initEvent();
    }

    private void initEvent() {
        // Tapping the card background leaves day view and goes back to the month totals.
        mBinding.dashboardItemBg.setOnClickListener(v -> setMonthTotalVisible());
        mBinding.barChart.setOnChartValueSelectedListener(new ChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                if (e == null) return;
                TLog.d(TAG, "点击横坐标 : " + e.getX());
                // Swaps the month summary for the day popup.
                mBinding.dashboardDataBg.setVisibility(View.INVISIBLE);
                mBinding.dashboardDayDetail.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        DensityUtils.dp2px(getContext(), 156.0F), DensityUtils.dp2px(getContext(), 106.0F));
                // Places the 156x106 dp popup using e.getX(), with margins in px. Below 7 it sits 30
                // px from the left. From 7 to 23 it moves 30 px per step, so 10 gives 30 + 3*30 =
                // 120. From 24 up it sits 40 px from the right.
                if (e.getX() < 7){
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.leftMargin = 30;
                } else if (e.getX() >= 7 && e.getX() < 24){
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.leftMargin = 30 + ((int)e.getX() - 7) * 30;
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.rightMargin = 40;
                }
                // The popup is inflated once and reused on later taps. Its unit text is fixed
                // here: 度 for type 10 and 吨 otherwise.
                if (mDayDetailView == null) {
                    mDayDetailView = LayoutInflater.from(getContext()).inflate(R.layout.dashboard_item_day_detail, mBinding.dashboardDayDetail, false);
                    dashboardDayDetailBinding = DataBindingUtil.bind(mDayDetailView);
                    mBinding.dashboardDayDetail.addView(mDayDetailView);
                    dashboardDayDetailBinding.itemDashboardClickUnit.setText(type == 10 ? "度" : "吨");
                    dashboardDayDetailBinding.itemDashboardClickNum.setTypeface(BaseApplication.typeFace);
                }
                // First shows the value from the month data. The bar's x is truncated to an int
                // and compared as text with getDateStr, so 5.0 matches "5" but not "05". If
                // nothing matches, 0 is shown; if the list is null, the previous value stays.
                if (dashboardBean != null){
                    List<EnergyDate> energyDates = dashboardBean.getEnergyListByDate();
                    if (energyDates != null) {
                        float numValue = 0.f;
                        for (int i = 0; i < energyDates.size(); i++) {
                            if (((int) e.getX() + "").equals(energyDates.get(i).getDateStr())){
                                numValue = energyDates.get(i).getEnergyValue();
                                break;
                            }
                        }
                        dashboardDayDetailBinding.setDayEnergyNum(DashboardBarChartManager.formatValue(numValue,type));
                    }
                }
                mDayDetailView.setLayoutParams(layoutParams);
                String clickDay;
                // Pads the day to two digits for the label, e.g. 5 becomes "05".
                if ((int)e.getX() < 10){
                    clickDay = "0"+(int)e.getX();
                } else {
                    clickDay = ""+(int)e.getX();
                }
                dashboardDayDetailBinding.setChoosedDate(getLastMonth("yyyy年MM月",monthNum) + clickDay + "日");
                // Builds the year-month followed by formatDay, e.g. a tap on day 5 ends in "-05".
                String queryDate = getLastMonth("yyyy-MM",monthNum) + formatDay((int)e.getX());
                // A cached day is published and shown without a new request.
                if (dayDataMap.containsKey(queryDate)){
                    EventTransManager.getInstance().onDashboardDataRefresh(dayDataMap.get(queryDate),getLastMonth("yyyy年MM月",monthNum) + clickDay +"日",type,fragmentPos);
                    setDayNum(dayDataMap.get(queryDate));
                } else {
                    // The same date is passed as both ends of the range. The callback runs later
                    // and uses the clickDay and queryDate captured from this tap.
                    dashboardItemViewModel.loadDashBoardData(type, 2, "", queryDate, queryDate, new CallBack<DashboardBean>() {
                        @Override
                        public void onSuccess(DashboardBean dayBean) {
                            TLog.d(TAG,"result = "+dayBean.getDeviceCount());
                            try {
                                String dayDataStr = new Gson().toJson(dayBean);
                                EventTransManager.getInstance().onDashboardDataRefresh(dayDataStr,getLastMonth("yyyy年MM月",monthNum) + clickDay +"日",type,fragmentPos);
                                // Caching happens only after serializing and publishing succeed;
                                // if either throws, the exception is logged and nothing is cached.
                                dayDataMap.put(queryDate,dayDataStr);
                                setDayNum(dayDataStr);
                            } catch (Exception ev) {
                                TLog.d(TAG,"click exception = " +ev);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                        }
                    });
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Gives a dash plus a two-digit day for 1 to 9 ("-05"), otherwise a dash plus the number as
     * is, so 0 gives "-0".
     */
    public String formatDay(int day){
        return day > 0 && day < 10 ? "-0"+day : "-"+day;
    }

    /**
     * Adds up energyValue across energyListByDevice, rounding each entry through formatValue
     * before adding and formatting the total again. A missing deviceCount or array, or any parse
     * error, shows "0". It is only called after the popup binding has been created.
     */
    private void setDayNum(String dayData){
        try {
            JSONObject dayJsonObject = new JSONObject(dayData);
            TLog.d(TAG,"deviceCount = "+dayJsonObject.getInt("deviceCount"));
            JSONArray energyArray = dayJsonObject.getJSONArray("energyListByDevice");
            float dayNum = 0.f;
            for (int i = 0;i < energyArray.length();i++){
                dayNum += Float.parseFloat(DashboardBarChartManager.formatValue(energyArray.getJSONObject(i).getDouble("energyValue"),type));
            }
            dashboardDayDetailBinding.setDayEnergyNum(DashboardBarChartManager.formatValue(dayNum,type));
        } catch (Exception e) {
            e.printStackTrace();
            dashboardDayDetailBinding.setDayEnergyNum("0");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dashboard_item_chart_list;
    }

    @Override
    protected void loadData() {
        // Supplied JSON is drawn and published as the month total at once. Otherwise the month is
        // fetched by yyyy-MM. That path redraws the chart but does not publish.
        if (StringCheckUtils.isValidString(jsonData)) {
            dashBoardChartManager.setChartData(monthNum == 0,jsonData);
            EventTransManager.getInstance().onDashboardDataRefresh(jsonData,getLastMonth("yyyy年MM月",monthNum),type,fragmentPos);
        } else {
            dashboardItemViewModel.loadDashBoardData(type, 1, getLastMonth("yyyy-MM", monthNum), "", "",
                    new CallBack<DashboardBean>() {
                @Override
                public void onSuccess(DashboardBean result) {
                    // Replacing jsonData means setMonthTotalVisible and getCurrentJsonData use the
                    // fetched data from now on.
                    jsonData = new Gson().toJson(result);
                    TLog.d(TAG,"type = "+type+",refresh json = "+jsonData);
                    dashBoardChartManager.setChartData(monthNum == 0,jsonData);
                }

                @Override
                public void onFail(int code, String msg) {
                }
            });
        }
    }

    /**
     * Subtracts i months from now with Calendar, which rolls the year over, so January minus 1
     * gives December of the previous year. A new formatter is built on every call using the
     * default locale.
     */
    public String getLastMonth(String style, int i) {
        DateFormat sdf = new SimpleDateFormat(style);
        Date date = new Date();//获取当前时间
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH,-i);//月份减去i
        return sdf.format(cal.getTime());
    }

    public String getCurrentMonthStr(){
        return getLastMonth("yyyy年MM月",monthNum);
    }

    public String getCurrentJsonData(){
        return jsonData;
    }

    public void setMonthTotalVisible() {
        // The binding may not exist yet, or any more, when this is called from outside.
        if (mBinding == null) return;
        mBinding.dashboardDataBg.setVisibility(View.VISIBLE);
        // Clearing the highlight deselects the bar before the day popup is hidden.
        mBinding.barChart.highlightValue(null);
        mBinding.dashboardDayDetail.setVisibility(View.GONE);
        EventTransManager.getInstance().onDashboardDataRefresh(jsonData,getLastMonth("yyyy年MM月",monthNum),type,fragmentPos);
    }
}
