/*
 * Drives an energy dashboard page: it asks a DashboardRepository for device counts, ranged and
 * monthly usage, prices and statistics, and turns the replies into LiveData values that observers
 * read. initRepository must run first, because it creates the repository that every fetch uses.
 * requestDashboard is the main path: after a login check and a busy flag, a count request picks
 * the display type, then a range request feeds updateDashBoard. updateDashBoard fills the left and
 * right figures, units, font size and line chart. A separate monthly request keeps the map that
 * getBundleData serialises into a Bundle, and most callbacks post null or false when a load fails.
 */
package com.ralsadex.bmdashboard.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.beans.DashBoardSimpleValue;
import com.ralsadex.bmdashboard.beans.DashboardLineChartInfo;
import com.ralsadex.bmdashboard.beans.DateUtils;
import com.ralsadex.bmdashboard.beans.EnergyDetail;
import com.ralsadex.bmdashboard.beans.EnergyPrice;
import com.ralsadex.bmdashboard.beans.EnergyStatistic;
import com.ralsadex.bmdashboard.beans.FullHouseOverviewData;
import com.ralsadex.bmdashboard.beans.ShowChartBean;
import com.ralsadex.bmdashboard.model.DashboardRepository;
import com.ralsadex.bmdashboard.views.DashboardBarChartManager;
import com.ralsadex.bmiotcommon.bean.DashboardBean;
import com.ralsadex.bmiotcommon.bean.EnergyDate;
import com.ralsadex.bmiotcommon.bean.EnergyDevice;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.liblog.TLog;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DashboardItemViewModel extends BaseViewModel {

    private static final String TAG = "DashboardItemViewModel";
    public static final String KEY_PAGE_ID = "page_id";

    /**
     * These codes serve two purposes: they are energy-type keys in the repository maps (10
     * electric, 20 water), and they are display modes from the count request, where TYPE_ALL means
     * both and TYPE_NONE means no devices.
     */
    public static final int TYPE_ALL = 3;
    public static final int TYPE_ELECTRIC = 10;
    public static final int TYPE_WATER = 20;
    public static final int TYPE_NONE = 4;

    private final MutableLiveData<Boolean> showChart = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showDashboard = new MutableLiveData<>();

    private final MutableLiveData<Integer> showType = new MutableLiveData<>();

    private final MutableLiveData<List<EnergyStatistic>> energyStatistic = new MutableLiveData<>();
    private final MutableLiveData<EnergyPrice> energyCharge = new MutableLiveData<>();
    private final MutableLiveData<Boolean> priceResult = new MutableLiveData<>();

    private final MutableLiveData<EnergyDetail> mEnergyDatail = new MutableLiveData<>();
    private final MutableLiveData<EnergyDetail> mWaterDatail = new MutableLiveData<>();


    private final MutableLiveData<DashboardLineChartInfo> lineChartElectricData = new MutableLiveData<>();
    private final MutableLiveData<DashboardLineChartInfo> lineChartWaterData = new MutableLiveData<>();

    private final MutableLiveData<String> leftDashboardData = new MutableLiveData<>();
    private final MutableLiveData<String> leftDashboardUnit = new MutableLiveData<>();
    private final MutableLiveData<String> rightDashboardData = new MutableLiveData<>();
    private final MutableLiveData<String> rightDashboardUnit = new MutableLiveData<>();

    private final MutableLiveData<Boolean> refresh = new MutableLiveData<>();

    private final MutableLiveData<DashBoardSimpleValue> weekSimpleValue = new MutableLiveData<>();

    private final MutableLiveData<Float> frontSize = new MutableLiveData<>();

    private final MutableLiveData<FullHouseOverviewData> fullHouseOverview = new MutableLiveData<>();

    /**
     * The data source device chosen for each whole-house identifier (temperature, TVOC).
     */
    private final Map<String, String> fullHouseDataSources = new HashMap<>();


    private DashboardRepository mDashboardRepository;

    /**
     * Holds the latest monthly result from fetchDashboardByDate, not the ranged data shown on
     * screen; it is read only by getBundleData, which guards against it being null.
     */
    private Map<Integer, DashboardBean> mDashboardBeanMap = new HashMap<>();

    /**
     * "#.##" keeps at most two decimals and drops trailing zeros, so 3.456 rounds half-up to
     * "3.46" and 2.0 prints as "2"; waterFormat does the same with three decimals.
     */
    private final DecimalFormat electricFormat = new DecimalFormat("#.##");
    private final DecimalFormat waterFormat = new DecimalFormat("#.###");

    private boolean mIsLogin;

    /**
     * Guards requestDashboard against overlapping runs; volatile makes a write done in a
     * repository callback visible to a thread that reads the flag later.
     */
    private volatile boolean isLoadData = false;
    /**
     * Holds the last display type returned by the count request, defaulting to electric;
     * getBundleData uses it to choose which beans to serialise.
     */
    private int realShowType = TYPE_ELECTRIC;

    public DashboardItemViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        // Every other method dereferences mDashboardRepository, so none may be called before this
        // runs; the posted defaults show the electric tab with the dashboard hidden.
        mDashboardRepository = new DashboardRepository(lifecycleOwner);
        showType.postValue(TYPE_ELECTRIC);
        showDashboard.postValue(false);
    }

    public void loadDashBoardData(int deviceType, int energyType, String month, String startTime, String endTime,
                                  CallBack<DashboardBean> callBack) {
        mDashboardRepository.fetchDashboard(deviceType, energyType, month, startTime, endTime, callBack);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears the busy flag so that a callback arriving after clearing cannot leave it stuck
        // for a later request.
        isLoadData = false;
    }

    public MutableLiveData<DashboardLineChartInfo> getLineChartElectricData() {
        return lineChartElectricData;
    }

    public MutableLiveData<DashboardLineChartInfo> getLineChartWaterData() {
        return lineChartWaterData;
    }

    public MutableLiveData<String> getLeftDashboardData() {
        return leftDashboardData;
    }

    public MutableLiveData<String> getLeftDashboardUnit() {
        return leftDashboardUnit;
    }

    public MutableLiveData<String> getRightDashboardData() {
        return rightDashboardData;
    }

    public MutableLiveData<String> getRightDashboardUnit() {
        return rightDashboardUnit;
    }

    public MutableLiveData<Integer> getShowType() {
        return showType;
    }

    public MutableLiveData<Boolean> getRefresh() {
        return refresh;
    }

    public MutableLiveData<Boolean> getShowChart() {
        return showChart;
    }

    public MutableLiveData<EnergyDetail> getmEnergyDatail() {
        return mEnergyDatail;
    }

    public MutableLiveData<EnergyDetail> getmWaterDatail() {
        return mWaterDatail;
    }

    public MutableLiveData<Float> getFrontSize() {
        return frontSize;
    }

    public MutableLiveData<FullHouseOverviewData> getFullHouseOverview() {
        return fullHouseOverview;
    }

    /**
     * Keeps deviceId as the data source of the whole-house identifier and posts the overview again, so
     * its observers refresh with the new source.
     */
    public void setFullHouseDataSource(String identifierName, String deviceId) {
        // When no overview has been posted yet, only the map entry is stored and observers get
        // nothing until a later post.
        fullHouseDataSources.put(identifierName, deviceId);
        FullHouseOverviewData data = fullHouseOverview.getValue();
        if (data != null) {
            fullHouseOverview.postValue(data);
        }
    }

    public MutableLiveData<Boolean> getShowDashboard() {
        return showDashboard;
    }

    public MutableLiveData<DashBoardSimpleValue> getWeekSimpleValue() {
        return weekSimpleValue;
    }

    public MutableLiveData<EnergyPrice> getEnergyCharge() {
        return energyCharge;
    }

    public MutableLiveData<Boolean> getPriceResult() {
        return priceResult;
    }

    public MutableLiveData<List<EnergyStatistic>> getEnergyStatistic() {
        return energyStatistic;
    }

    public void getEnergyDatails(int type) {
        // Any type other than TYPE_ELECTRIC is routed to the water LiveData, and a failure posts
        // null to the matching one, so observers must handle null.
        mDashboardRepository.fetchWeekEnergyDetail(type, new LoadCallback<EnergyDetail>() {
            @Override
            public void onLoadSuccess(EnergyDetail data) {
                if (type == TYPE_ELECTRIC) {
                    mEnergyDatail.postValue(data);
                } else {
                    mWaterDatail.postValue(data);
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                if (type == TYPE_ELECTRIC) {
                    mEnergyDatail.postValue(null);
                } else {
                    mWaterDatail.postValue(null);
                }
            }
        });
    }

    public void getEnergyPrice() {
        mDashboardRepository.fetchEnergyPrice(new LoadCallback<EnergyPrice>() {
            @Override
            public void onLoadSuccess(EnergyPrice data) {
                energyCharge.postValue(data);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                energyCharge.postValue(null);
            }
        });
    }

    public void getStatistics(int dateType, int year, int month, int day) {
        // The key format depends on dateType: 1 builds "year-month" and 2 builds "year-month-day",
        // without zero padding, so month 3 gives "-3" rather than "-03"; any other dateType sends
        // an empty string.
        String yearAndMonth = "";
        if (dateType == 1) {
            yearAndMonth = year + "-" + month;
        } else if (dateType == 2) {
            yearAndMonth = year + "-" + month + "-" + day;
        }
        mDashboardRepository.fetchEnergyStatistics(dateType,
                yearAndMonth, new LoadCallback<List<EnergyStatistic>>() {
                    @Override
                    public void onLoadSuccess(List<EnergyStatistic> list) {
                        energyStatistic.postValue(list);
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        energyStatistic.postValue(null);
                    }
                });
    }

    /**
     * 推送通知处理
     */
    public void dealPushNoticeMessage(String action, String extra, String title) {
        // Every action is logged, but only the device-binding and sharing actions listed in
        // needRefresh start a dashboard reload.
        TLog.d(TAG, "type=" + action + ",\npayload=" + extra + ",\nmsg=" + title);
        if (needRefresh(action)) {
            requestDashboard();
        }
    }

    private boolean needRefresh(String action) {
        return TextUtils.equals(action, "bindDevice") ||
                TextUtils.equals(action, "unbindDevice") ||
                TextUtils.equals(action, "shareDevice") ||
                TextUtils.equals(action, "unshareDevice");
    }


    public void setIsLogin(boolean isLogin) {
        this.mIsLogin = isLogin;
    }

    public void requestDashboard() {
        // Without a login nothing is fetched and the dashboard is hidden; the busy flag is left as
        // it was.
        if (!mIsLogin) {
            TLog.d(TAG, "is not login, return.");
            showDashboard.postValue(false);
            return;
        }

        // The flag is cleared when the range request in requestDetailData finishes, when the count
        // result is TYPE_NONE or fails, or by resetLoading and onCleared.
        if (isLoadData) {
            TLog.d(TAG, "is loading, return.");
            return;
        }
        isLoadData = true;
        // The end is today and the start comes from an offset of 4, which matches the five-entry
        // window that getDefaultDashboardBean builds with offsets 4 down to 0.
        String dateTimeEnd = DateUtils.getDateStr(new Date());
        String dateTimeStart = DateUtils.preDateStr(new Date(), 4);

        TLog.d(TAG, "request dashboard data.");

        // Both values are captured here, so the range request made later from this callback uses
        // the dates of this call and not the time the reply arrives.
        mDashboardRepository.fetchDeviceCountType(TYPE_ELECTRIC, TYPE_WATER, new LoadCallback<Integer>() {
            @Override
            public void onLoadSuccess(Integer showType) {
                realShowType = showType;
                // For TYPE_NONE the page is hidden and the flag is cleared at once, because no
                // range request will follow.
                if (showType == TYPE_NONE) {
                    DashboardItemViewModel.this.showDashboard.postValue(false);
                    isLoadData = false;
                } else {
                    DashboardItemViewModel.this.showDashboard.postValue(true);
                    // A single type shows its chart; TYPE_ALL hides the chart and shows both
                    // figures side by side, but the range request is the same in both cases.
                    if (showType == TYPE_WATER || showType == TYPE_ELECTRIC) {
                        DashboardItemViewModel.this.showType.postValue(showType);
                        DashboardItemViewModel.this.showChart.postValue(true);
                        requestDetailData(dateTimeEnd, dateTimeStart, showType);
                    } else if (showType == TYPE_ALL) {
                        DashboardItemViewModel.this.showChart.postValue(false);
                        requestDetailData(dateTimeEnd, dateTimeStart, showType);
                    }
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                DashboardItemViewModel.this.showDashboard.postValue(false);
                isLoadData = false;
            }
        });

        // This monthly request is issued right after the count call returns, not from its
        // callback, and it neither reads nor clears isLoadData; its only job is to end the refresh
        // indicator and replace mDashboardBeanMap.
        String dateStr = DateUtils.getMonth(new Date());
        mDashboardRepository.fetchDashboardByDate(TYPE_ELECTRIC, TYPE_WATER, dateStr, new LoadCallback<Map<Integer, DashboardBean>>() {
            @Override
            public void onLoadSuccess(Map<Integer, DashboardBean> data) {
                DashboardItemViewModel.this.refresh.postValue(false);
                mDashboardBeanMap = data;
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                DashboardItemViewModel.this.refresh.postValue(false);
            }
        });
    }


    public void resetLoading() {
        isLoadData = false;
    }

    private void requestDetailData(String dateTimeEnd, String dateTimeStart, int showType) {
        // The flag is cleared after updateDashBoard has posted its values on success, and also on
        // failure, so either outcome lets the next requestDashboard run.
        mDashboardRepository.fetchDashboardRange(TYPE_ELECTRIC, TYPE_WATER, 2, dateTimeStart,
                dateTimeEnd, new LoadCallback<Map<Integer, DashboardBean>>() {
                    @Override
                    public void onLoadSuccess(Map<Integer, DashboardBean> data) {
                        updateDashBoard(data, showType);
                        isLoadData = false;
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        isLoadData = false;
                    }
                });
    }

    /**
     * The per-type device counts decide the layout. For example, {10: count 2, 20: count 0} shows
     * electric on the left with its line chart, while {10: 1, 20: 3} fills left with electric and
     * right with water and draws no line chart. Entries with null values or other keys are
     * skipped.
     */
    private void updateDashBoard(Map<Integer, DashboardBean> data, int showType) {
        if (data == null) {
            return;
        }
        int electricCount = 0;
        int waterCount = 0;
        DashboardBean electricBean = null;
        DashboardBean waterBean = null;
        for (Map.Entry<Integer, DashboardBean> entry : data.entrySet()) {
            int key = entry.getKey();
            DashboardBean value = entry.getValue();
            if (value == null) {
                continue;
            }
            if (key == TYPE_ELECTRIC) {
                electricCount = value.getDeviceCount();
                electricBean = value;
            } else if (key == TYPE_WATER) {
                waterCount = value.getDeviceCount();
                waterBean = value;
            }
        }

        // 没有设备，显示默认数据
        if (electricCount == 0 && waterCount == 0) {
            // With no devices, placeholder beans stand in for the types the count request
            // reported, so TYPE_ALL gets both sides. Any other showType posts nothing.
            if (showType == TYPE_ALL) {
                electricCount = 1;
                waterCount = 1;
                electricBean = getDefaultDashboardBean();
                waterBean = getDefaultDashboardBean();
            } else if (showType == TYPE_WATER) {
                waterCount = 1;
                waterBean = getDefaultDashboardBean();
            } else if (showType == TYPE_ELECTRIC) {
                electricCount = 1;
                electricBean = getDefaultDashboardBean();
            } else {
                return;
            }
        }

        // The electric tab is posted even when both types are present, which keeps the left slot
        // for electricity.
        if (electricCount > 0 && waterCount > 0) {
            this.showType.postValue(TYPE_ELECTRIC);
            updateLeft(electricBean, TYPE_ELECTRIC);
            updateRight(waterBean, TYPE_WATER);
        } else if (electricCount > 0) {
            this.showType.postValue(TYPE_ELECTRIC);
            updateLeft(electricBean, TYPE_ELECTRIC);
            updateLineChart(electricBean, TYPE_ELECTRIC);
        } else if (waterCount > 0) {
            this.showType.postValue(TYPE_WATER);
            updateLeft(waterBean, TYPE_WATER);
            updateLineChart(waterBean, TYPE_WATER);
        }

    }

    private DashboardBean getDefaultDashboardBean() {
        // Builds one device bound at an offset of 10 and five zero-valued days at offsets 4, 3, 2,
        // 1 and 0, ordered oldest first, so the last entry is the one matched as today.
        DashboardBean dashboardBean = new DashboardBean();
        ArrayList<EnergyDate> energyDayUse = new ArrayList<>();
        ArrayList<EnergyDevice> energyDevice = new ArrayList<>();
        EnergyDevice device = new EnergyDevice();
        device.setBindTime(DateUtils.getDateStr(DateUtils.preDate(new Date(), 10)));
        energyDevice.add(device);

        for (int i = 0; i < 5; i++) {
            EnergyDate energyDate = new EnergyDate();
            energyDate.setEnergyValue(0f);
            energyDate.setDateStr(DateUtils.getDateStr(DateUtils.preDate(new Date(), 4 - i)));
            energyDayUse.add(energyDate);
        }
        dashboardBean.setEnergyListByDate(energyDayUse);
        dashboardBean.setEnergyListByDevice(energyDevice);
        return dashboardBean;
    }

    private void updateLeft(DashboardBean dashboardBean, int dataType) {
        if (dashboardBean == null) {
            return;
        }
        List<EnergyDate> energyDayUse = dashboardBean.getEnergyListByDate();
        // The unit falls back to a default when the bean has none; see getUnit.
        leftDashboardData.postValue(getCurrentDayEnergy(energyDayUse, dataType));

        String unit = dashboardBean.getEnergyUnit();
        leftDashboardUnit.postValue(getUnit(unit, dataType));
    }

    private void updateRight(DashboardBean dashboardBean, int dataType) {
        if (dashboardBean == null) {
            return;
        }
        List<EnergyDate> energyDayUse = dashboardBean.getEnergyListByDate();
        rightDashboardData.postValue(getCurrentDayEnergy(energyDayUse, dataType));

        String unit = dashboardBean.getEnergyUnit();
        rightDashboardUnit.postValue(getUnit(unit, dataType));
    }

    private String getCurrentDayEnergy(List<EnergyDate> energyDayUse, int dataType) {
        // Only an entry dated today counts; if none matches, "0" is returned and the font size is
        // left unchanged. Each call also posts a font size, so when left and right are both
        // updated, the value left in frontSize is the right side's.
        for (EnergyDate energyDate : energyDayUse) {
            Date date = DateUtils.getDateFromStr(energyDate.getDateStr());
            if (DateUtils.isSameDay(date, new Date())) {
                String rate = getShowRate(energyDate.getEnergyValue(), dataType);
                updateTextFrontSize(rate);
                return rate;
            }
        }
        return "0";
    }

    private void updateTextFrontSize(String rate) {
        // The decimal point is not counted: "999.99" has 5 digits and gets 20f, while "12.5" has 3
        // digits and gets 24f.
        int count = rate.replace(".", "").length();
        if (count >= 5) {
            frontSize.postValue(20f);
        } else {
            frontSize.postValue(24f);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateLineChart(DashboardBean dashboardBean, int dataType) {
        if (dashboardBean == null) {
            return;
        }

        List<EnergyDate> energyDayUse = dashboardBean.getEnergyListByDate();

        List<ShowChartBean> showChartList = new LinkedList<>();

        // Both dot drawables are loaded on every call, but only today's point gets one, chosen by
        // dataType.
        Drawable electricDotBitmap = getApplication().getDrawable(R.drawable.dashborad_electric_dot);
        Drawable waterBitmap = getApplication().getDrawable(R.drawable.dashborad_blue_dot);
        for (EnergyDate energyDate : energyDayUse) {
            ShowChartBean showBean = new ShowChartBean();
            Date date = new Date();
            showBean.setRate(energyDate.getEnergyValue());
            // Each point is labelled with its weekday from DateUtils, and today's label is then
            // replaced by "今".
            showBean.setxAxisName(DateUtils.getWeekByDataStr(energyDate.getDateStr()));
            if (DateUtils.isSameDay(date, DateUtils.getDateFromStr(energyDate.getDateStr()))) {
                showBean.setxAxisName("今");
                if (dataType == TYPE_ELECTRIC) {
                    showBean.setIcon(electricDotBitmap);
                } else if (dataType == TYPE_WATER) {
                    showBean.setIcon(waterBitmap);
                }
            }
            showChartList.add(showBean);
        }

        // An empty date list would leave nothing to draw, so neither chart LiveData is posted.
        if (showChartList.isEmpty()) {
            TLog.d(TAG, "lineChart list empty,return");
            return;
        }

        // startIndex is -1 when no entry falls on the earliest bind day; see getStartIndex.
        int startIndex = getStartIndex(dashboardBean);
        DashboardLineChartInfo lineChartInfo = new DashboardLineChartInfo();
        lineChartInfo.setShowChartList(showChartList);
        lineChartInfo.setStartIndex(startIndex);

        if (dataType == TYPE_ELECTRIC) {
            lineChartElectricData.postValue(lineChartInfo);
        } else if (dataType == TYPE_WATER) {
            lineChartWaterData.postValue(lineChartInfo);
        }
    }

    private String getUnit(String defaultUnit, int dataType) {
        // Only an empty or null unit is replaced, with "度" for electric and "吨" for water. For any
        // other type the empty value is returned as it is.
        if (TextUtils.isEmpty(defaultUnit)) {
            if (dataType == TYPE_ELECTRIC) {
                defaultUnit = "度";
            } else if (dataType == TYPE_WATER) {
                defaultUnit = "吨";
            }
        }
        return defaultUnit;
    }

    private String getShowRate(float rate, int dataType) {
        String value = "0";
        try {
            if (dataType == TYPE_WATER) {
                // Values above the limit are returned as a fixed capped string, so the display
                // never grows past three digits before the point.
                if (rate > 999.999) {
                    return "999.999";
                }
                waterFormat.setRoundingMode(RoundingMode.HALF_UP);
                // The water value is first passed through formatFourDecimals and parsed back, then
                // formatted half-up to at most three decimals. If either step throws, the catch
                // below leaves value at "0".
                double formatData = Double.parseDouble(DashboardBarChartManager.formatFourDecimals(rate));
                value = waterFormat.format(formatData);
            } else {
                if (rate > 999.99) {
                    return "999.99";
                }
                electricFormat.setRoundingMode(RoundingMode.HALF_UP);
                value = electricFormat.format(rate);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * The result is reported only as true or false on priceResult; the reply string is ignored.
     */
    public void setEnergyPrice(int energyType, int price) {

        mDashboardRepository.setEnergyPrice2(energyType, price, new LoadCallback<String>() {
            @Override
            public void onLoadSuccess(String data) {
                DashboardItemViewModel.this.priceResult.postValue(true);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                DashboardItemViewModel.this.priceResult.postValue(false);
            }
        });
    }

    public void getSimpleValue() {
        // dateType 0 with an empty date is a request that getStatistics never builds. Every
        // non-electric entry is written to the water fields, so if there are several, the last one
        // wins.
        mDashboardRepository.fetchEnergyStatistics(0, "", new LoadCallback<List<EnergyStatistic>>() {
            @Override
            public void onLoadSuccess(List<EnergyStatistic> data) {
                DashBoardSimpleValue value = new DashBoardSimpleValue();
                for (EnergyStatistic statistic : data) {
                    if (statistic.getEnergyType() == TYPE_ELECTRIC) {
                        value.setElectricity(statistic.getEnergyCost());
                        value.setElectricityValueAll(statistic.getEnergyValueAll());
                    } else {
                        value.setWater(statistic.getEnergyCost());
                        value.setWaterValueAll(statistic.getEnergyValueAll());
                    }
                }
                weekSimpleValue.postValue(value);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                // When offline, nothing is posted, so observers keep the previous weekly value
                // instead of receiving null.
                if (NetworkUtils2.isConnected(BaseApplication.getInstance())) {
                    weekSimpleValue.postValue(null);
                }
            }
        });
    }

    public void getBundleData(Bundle bundle, int pageId) {
        DashboardBean electricData = mDashboardBeanMap != null ? mDashboardBeanMap.get(TYPE_ELECTRIC) : null;
        DashboardBean waterData = mDashboardBeanMap != null ? mDashboardBeanMap.get(TYPE_WATER) : null;

        TLog.d(TAG, " electricData =" + GsonUtils.toJson(electricData));
        TLog.d(TAG, " waterData =" + GsonUtils.toJson(waterData));

        // Beans are stored as JSON under the keys "10" and "20" according to realShowType; for
        // TYPE_NONE neither key is written. A missing bean is still passed to toJson.
        if (realShowType == TYPE_ELECTRIC) {
            bundle.putString(String.valueOf(TYPE_ELECTRIC), GsonUtils.toJson(electricData));
        }
        if (realShowType == TYPE_WATER) {
            bundle.putString(String.valueOf(TYPE_WATER), GsonUtils.toJson(waterData));
        }
        if (realShowType == TYPE_ALL) {
            bundle.putString(String.valueOf(TYPE_ELECTRIC), GsonUtils.toJson(electricData));
            bundle.putString(String.valueOf(TYPE_WATER), GsonUtils.toJson(waterData));
        }

        // 记录当前页面的状态
        if (pageId == TYPE_ALL) {
            boolean isChart = showChart.getValue() != null && showChart.getValue() ? true : false;
            if (isChart) {
                LiveData<Integer> showType = getShowType();
                if (showType != null && showType.getValue() != null) {
                    bundle.putInt(KEY_PAGE_ID, showType.getValue());
                } else {
                    bundle.putInt(KEY_PAGE_ID, pageId);
                }
            } else {
                bundle.putInt(KEY_PAGE_ID, TYPE_ELECTRIC);
            }
        } else {
            bundle.putInt(KEY_PAGE_ID, pageId);
        }
    }


    /**
     * Finds the earliest parsable bind time that is before now, then returns the index of the
     * first date entry on that same day. For example, with entries for five days and devices bound
     * on the third and fourth day, the target is the third day and the result is 2. Bind times
     * that are unparsable or later than now are ignored. If every device was bound before the
     * first entry, or the list has no match, the result is -1.
     */
    public int getStartIndex(DashboardBean bean) {
        if (bean == null) {
            return -1;
        }
        List<EnergyDevice> devices = bean.getEnergyListByDevice();
        if (devices == null) {
            return -1;
        }
        Date now = new Date();
        Date target = now;
        for (EnergyDevice device : devices) {
            Date deviceDate = DateUtils.getDateFromStr(device.getBindTime());
            if (deviceDate == null) {
                continue;
            }
            if (deviceDate.getTime() < target.getTime()) {
                target = deviceDate;
            }
        }
        int startIndex = -1;
        List<EnergyDate> energyListByDate = bean.getEnergyListByDate();
        for (int i = 0; i < energyListByDate.size(); i++) {
            EnergyDate energyDate = energyListByDate.get(i);
            Date energyDateTime = DateUtils.getDateFromStr(energyDate.getDateStr());
            if (DateUtils.isSameDay(target, energyDateTime)) {
                startIndex = i;
                break;
            }
        }
        return startIndex;
    }
}
