/*
 * Shows a household energy dashboard with three tabs: the current week, a chosen month, and an
 * all-time sum. Today's date is read once, and each tab or selection change sets the query fields
 * and calls refreshData. refreshData shows a progress dialog and asks DashboardItemViewModel for
 * statistics. The observer set in initViewModel hides that dialog and passes the returned list to
 * setStatus. setStatus fills the total cost, then the week card or the month card, chosen by
 * curStatus.
 */
package com.ralsadex.bmdashboard.views;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.adapters.DashboardWeekAdapter;
import com.ralsadex.bmdashboard.beans.DashboardUtils;
import com.ralsadex.bmdashboard.beans.EnergyStatistic;
import com.ralsadex.bmdashboard.databinding.DashboardActivityMainBinding;
import com.ralsadex.bmdashboard.databinding.DashboardLayoutMonthCardBinding;
import com.ralsadex.bmdashboard.databinding.DashboardLayoutWeekCardBinding;
import com.ralsadex.bmdashboard.interfaces.MonthClickListener;
import com.ralsadex.bmdashboard.viewmodel.DashboardItemViewModel;
import com.ralsadex.bmdashboard.widgets.Calendar;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.DensityUtils;

import java.util.List;

@Route(path = "/dashboard/main")
public class DashboardActivity extends BaseDataBindingActivity<DashboardActivityMainBinding> {

    /**
     * Mode codes kept in curStatus and passed as the first argument of getStatistics. setStatus
     * fills a card only for STATUS_WEEK, STATUS_MONTH and STATUS_SUM, so a STATUS_DAY response
     * updates only the total.
     */
    public static final int STATUS_MONTH = 1;
    public static final int STATUS_DAY = 2;
    public static final int STATUS_WEEK = 3;
    public static final int STATUS_SUM = 4;
    private DashboardItemViewModel viewModel;
    /**
     * selectYear, selectMonth and selectDay are the period sent with each request. The cur* fields
     * hold today's date, set once in initBinding.
     */
    private int selectYear;
    private int selectMonth;
    private int curYear;
    private int curMonth;
    private int curDay;
    private int selectDay;
    /**
     * Starts in week mode, matching the switchToWeek call made during initBinding.
     */
    private int curStatus = STATUS_WEEK;
    private DashboardWeekAdapter weekAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dashboard_activity_main;
    }

    @Override
    protected void initBinding() {
        // Today's date is read before the tabs are built, because the week adapter and the switch
        // methods read curDay, curYear and curMonth.
        curYear = selectYear = DashboardUtils.getYear();
        curMonth = selectMonth = DashboardUtils.getMonth();
        curDay = DashboardUtils.getDay();
        initWeekStatus();
        initMonthStatus();
        switchToWeek();
        binding.switchWeek.setOnClickListener(v -> {
            switchToWeek();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.switchMonth.setOnClickListener(v -> {
            // A tab click always resets the month to the current one, while a calendar pick goes
            // through changeMonth instead.
            selectYear = curYear;
            selectMonth = curMonth;
            switchToMonth(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.switchSum.setOnClickListener(v -> {
            switchToSum();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        showSuccess();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean title = TitleBean.Build.newBuild()
                .setMainTitle("能耗统计")
                .setTitleColor(ContextCompat.getColor(this, R.color.color_black))
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setViewLineVisibility(View.VISIBLE)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setViewLineVisibility(View.GONE)
                .build();
        // The title is posted to the toolbar LiveData rather than set directly, so the toolbar
        // view model applies it.
        toolbarViewModel.getTitleLiveData().postValue(title);
    }

    @Override
    protected void initViewModel() {
        viewModel = getActivityViewModelProvider().get(DashboardItemViewModel.class);
        // init is called before observing, so the view model is set up before any statistics can
        // arrive.
        viewModel.init(this);
        viewModel.getEnergyStatistic().observe(this, energyStatistics -> {
            // Hides the progress dialog that refreshData opened, whatever the result.
            hiddenSubmitDialog();
            // A null list is treated as a failed load and only shows a toast. The dashboard keeps
            // its previous values.
            if (energyStatistics == null) {
                if (NetworkUtils2.isNetworkConnected(this)) {
                    ToastPlus.showShort("网络异常，请重试");
                } else {
                    ToastPlus.showShort("网络异常，请重试");
                }
            } else {
                setStatus(energyStatistics);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    private void initWeekStatus() {
        // The same day list is captured by both detail launches and the adapter listener. The
        // listener's dayPos indexes into it.
        final List<Integer> day = DashboardUtils.getWeekDay();
        DashboardLayoutWeekCardBinding weekCard = binding.layoutWeekCard;
        weekCard.electricityEnergeView.setOnClickListener(v -> {
            EnergyDetailActivity.launch(this, EnergyStatistic.ENERGY_TYPE_ELECTRIC, day);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        weekCard.waterEnergeView.setOnClickListener(v -> {
            EnergyDetailActivity.launch(this, EnergyStatistic.ENERGY_TYPE_WATER, day);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        weekCard.adjustCharge.setOnClickListener(v -> {
            EnergyChargeActivity.launch(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.listWeekDay.setLayoutManager(layoutManager);
        weekAdapter = new DashboardWeekAdapter(day, this, curDay);
        weekAdapter.setListener((dayPos, selected) -> {
            // A true selected flag returns to whole-week data, and a false one queries the single
            // tapped day.
            if (selected) {
                curStatus = STATUS_WEEK;
            } else {
                curStatus = STATUS_DAY;
                selectDay = day.get(dayPos);
                // The year is the current one unless the day falls in December of the previous
                // year.
                selectYear = curYear;
                // a day number above today belongs to the previous month
                if (curDay < selectDay) {
                    // Example: today is 3 January and the tapped day is 30. Because 3 < 30,
                    // selectMonth becomes 0, wraps to 12, and selectYear becomes the previous
                    // year.
                    selectMonth = curMonth - 1;
                    if (selectMonth < 1) {
                        selectMonth = 12;
                        selectYear = curYear - 1;
                    }
                } else {
                    selectMonth = curMonth;
                }
            }
            // Runs for both week and day selections, so each tap issues a new request.
            refreshData();
        });
        binding.listWeekDay.setAdapter(weekAdapter);
    }

    private void initMonthStatus() {
        binding.vCalendar.setOnClickListener(v -> {
            clickCalendar();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void clickCalendar() {
        final Dialog bottomDialog = new Dialog(this, R.style.comm_BottomDialog);
        final View contentView = View.inflate(this, R.layout.dashboard_dialog_calendar, null);
        final Calendar calendarView = contentView.findViewById(R.id.calendar_view);
        // The dialog content is fixed at 303 × 239 dp, converted to pixels for the screen density.
        bottomDialog.setContentView(contentView, new ConstraintLayout.LayoutParams(DensityUtils.intDipToPx(303),
            DensityUtils.intDipToPx(239)));
        // The window attributes are changed after setContentView, so the dialog is centred rather
        // than docked by its style.
        final WindowManager.LayoutParams layoutParams = bottomDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        bottomDialog.getWindow().setAttributes(layoutParams);
        // The picker spans three years, from startYear to startYear + 2. With curYear 2025 the
        // range is 2023 to 2025. With curYear 2022 it is 2021 to 2023.
        int startYear = curYear < 2023 ? curYear - 1 : curYear - 2;
        calendarView.setRange(startYear, 1, startYear + 2, curMonth, curMonth, curYear);
        // The shortcut back to the current month goes through changeMonth, so it does nothing if
        // that month is already selected.
        calendarView.setCurMonthClickListener(() -> {
            changeMonth(curYear, curMonth);
            bottomDialog.dismiss();
        });
        calendarView.setmListener(new MonthClickListener() {
            @Override
            public void selectMonth(int year, int month) {
                changeMonth(year, month);
                bottomDialog.dismiss();
            }

            @Override
            public void clickMonth(int month) {

            }
        });
        bottomDialog.show();
    }

    private void changeMonth(int year, int month) {
        // A pick equal to the current selection is ignored, which avoids a redundant request and
        // progress dialog.
        if (selectYear == year && selectMonth == month) {
            return;
        }
        selectYear = year;
        selectMonth = month;
        // Passes false so the already-selected month tab does not block the refresh.
        switchToMonth(false);
    }

    private void switchToWeek() {
        // Returns early when the week tab is already selected, so repeated taps send no new
        // request.
        if (binding.switchWeek.isSelected()) {
            return;
        }
        refreshSwitchSelected(true, false, false);
        binding.txtPeriod.setText(DashboardUtils.getWeekSpace());
        // Clears any highlighted day, so the week view shows whole-week totals again.
        weekAdapter.setSelectPos(-1);
        curStatus = STATUS_WEEK;
        // The year and month are reset so a later request is not sent with a month left over from
        // the month tab or a day tap.
        selectYear = curYear;
        selectMonth = curMonth;
        refreshData();
    }

    private void switchToMonth(boolean isClickMonth) {
        // Only a tab click is blocked when the month tab is already active. Calendar changes
        // always pass through.
        if (isClickMonth && binding.switchMonth.isSelected()) {
            return;
        }
        refreshSwitchSelected(false, true, false);
        binding.txtPeriod.setText(DashboardUtils.getMonthSpace(selectYear, selectMonth));
        curStatus = STATUS_MONTH;
        refreshData();
    }

    private void switchToSum() {
        if (binding.switchSum.isSelected()) {
            return;
        }
        refreshSwitchSelected(false, false, true);
        // Sum mode resets the month like week mode does. The period label is fixed text rather
        // than a date range.
        binding.txtPeriod.setText("在网设备总能耗");
        curStatus = STATUS_SUM;
        selectYear = curYear;
        selectMonth = curMonth;
        refreshData();
    }

    private void refreshData() {
        // Skips the request until initViewModel has set viewModel, so an early call from
        // initBinding or onResume is harmless.
        if (viewModel == null) {
            return;
        }
        showSubmitDialog();
        viewModel.getStatistics(curStatus, selectYear, selectMonth, selectDay);
    }

    private void refreshSwitchSelected(boolean week, boolean month, boolean sum) {
        binding.switchWeek.setSelected(week);
        binding.switchMonth.setSelected(month);
        binding.switchSum.setSelected(sum);
        binding.groupWeekEnergy.setVisibility(week ? View.VISIBLE : View.GONE);
        // The month card serves both month and sum modes, so it is hidden only in week mode. The
        // calendar button appears only in month mode.
        binding.layoutMonthCard.getRoot().setVisibility(week ? View.GONE : View.VISIBLE);
        binding.vCalendar.setVisibility(month ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current selection every time the screen returns, for example after
        // EnergyDetailActivity or EnergyChargeActivity closes.
        refreshData();
    }

    public void setStatus(List<EnergyStatistic> energyStatistics) {
        EnergyStatistic electric = null;
        EnergyStatistic water = null;
        // Entries of other types are ignored. If a type appears more than once, the last entry
        // wins.
        for (EnergyStatistic energyBean : energyStatistics) {
            if (energyBean.getEnergyType() == EnergyStatistic.ENERGY_TYPE_ELECTRIC) {
                electric = energyBean;
            } else if (energyBean.getEnergyType() == EnergyStatistic.ENERGY_TYPE_WATER) {
                water = energyBean;
            }
        }
        // A missing entry leaves cost 0 and value 0.0. That value is not negative, so the cards
        // show a known zero rather than the unknown state.
        int electricCost = 0;
        double electricValue = 0.0;
        if (electric != null) {
            electricCost = electric.getEnergyCost();
            electricValue = electric.getEnergyValueAll();
        }
        int waterCost = 0;
        double waterValue = 0.0;
        if (water != null) {
            waterCost = water.getEnergyCost();
            waterValue = water.getEnergyValueAll();
        }

        final int all = electricCost + waterCost;
        // The unknown-money text is used only when neither type came back. An empty list therefore
        // shows it.
        if (electric == null && water == null) {
            binding.groupMoneyKnown.setVisibility(View.GONE);
            binding.txtMoneyUnknown.setVisibility(View.VISIBLE);
        } else {
            binding.groupMoneyKnown.setVisibility(View.VISIBLE);
            binding.txtMoneyUnknown.setVisibility(View.GONE);
        }
        // amounts of 1,000,000 and above are shown in units of ten thousand
        if (all >= 1000000) {
            // Example: a total of 1,234,567 becomes 123.4567 and rounds to 123, shown with the
            // unit label visible.
            binding.txtMoneyCount.setText(transitionCharge(Math.round(all / 10000.0)));
            binding.txtMoneyUnit.setVisibility(View.VISIBLE);
        } else {
            binding.txtMoneyCount.setText(transitionCharge(all));
            binding.txtMoneyUnit.setVisibility(View.GONE);
        }
        // STATUS_DAY matches neither branch, so a single-day response leaves both cards unchanged.
        if (curStatus == STATUS_WEEK) {
            setWeekData(electricCost, electricValue, waterCost, waterValue);
        } else if (curStatus == STATUS_MONTH || curStatus == STATUS_SUM) {
            setMonthOrSumData(electricCost, electricValue, waterCost, waterValue);
        }
    }

    private void setMonthOrSumData(int electricCost, double electricValue, int waterCost, double waterValue) {
        final DashboardLayoutMonthCardBinding monthCardBinding = binding.layoutMonthCard;
        // The defaults "--" and an empty unit are what an unknown (negative) electric value leaves
        // on screen, since only the group is hidden.
        String electric = "--";
        String electricUnit = "";
        String water = "--";
        // The water unit starts as "万" so the large-amount branch needs no assignment. The unknown
        // and small branches overwrite it.
        String waterUnit = "万";
        if (electricValue < 0) {
            monthCardBinding.groupElectricKnow.setVisibility(View.GONE);
        } else {
            monthCardBinding.groupElectricKnow.setVisibility(View.VISIBLE);
            if (electricCost >= 1000000) {
                // Same rounding as the total: 2,345,678 becomes 234.5678, which rounds to 235 with
                // unit "万".
                electric = transitionCharge(Math.round(electricCost / 10000.0));
                electricUnit = "万";
            } else {
                electric = transitionCharge(electricCost);
                electricUnit = "元";
            }
        }
        monthCardBinding.countMonthElectric.setText(electric);
        monthCardBinding.unitMonthElectric.setText(electricUnit);

        if (waterValue < 0) {
            monthCardBinding.groupWaterKnow.setVisibility(View.GONE);
            waterUnit = "";
        } else {
            monthCardBinding.groupWaterKnow.setVisibility(View.VISIBLE);
            if (waterCost >= 1000000) {
                water = transitionCharge(Math.round(waterCost / 10000.0));
            } else {
                water = transitionCharge(waterCost);
                waterUnit = "元";
            }
        }
        monthCardBinding.countMonthWater.setText(water);
        monthCardBinding.unitMonthWater.setText(waterUnit);
    }

    /**
     * The int costs passed here are widened to double. All formatting is delegated to
     * DashboardUtils.transformValue.
     */
    private String transitionCharge(double electric) {
        return DashboardUtils.transformValue(electric);
    }

    private void setWeekData(int electricCost, double electricValue, int waterCost, double waterValue) {
        DashboardLayoutWeekCardBinding weekCard = binding.layoutWeekCard;
        // A negative value means unknown. The cost views are hidden and the unknown label is shown
        // instead.
        if (electricValue < 0) {
            weekCard.weekElectricitySymbol.setVisibility(View.GONE);
            weekCard.weekElectricityCharge.setVisibility(View.GONE);
            weekCard.weekElectricityChargeUnit.setVisibility(View.GONE);
            weekCard.weekElectricityUnknown.setVisibility(View.VISIBLE);
        } else {
            weekCard.weekElectricitySymbol.setVisibility(View.VISIBLE);
            weekCard.weekElectricityCharge.setVisibility(View.VISIBLE);
            weekCard.weekElectricityUnknown.setVisibility(View.GONE);
            if (electricCost >= 1000000) {
                weekCard.weekElectricityChargeUnit.setVisibility(View.VISIBLE);
                // Integer division truncates here, unlike Math.round on the month card. For
                // example, 1,239,999 shows as 123 here but as 124 there.
                electricCost = electricCost / 10000;
            } else {
                weekCard.weekElectricityChargeUnit.setVisibility(View.GONE);
            }
            weekCard.weekElectricityCharge.setText(transitionCharge(electricCost));
        }

        if (waterValue < 0) {
            weekCard.weekWaterSymbol.setVisibility(View.GONE);
            weekCard.weekWaterCharge.setVisibility(View.GONE);
            weekCard.weekWaterChargeUnit.setVisibility(View.GONE);
            weekCard.weekWaterUnknown.setVisibility(View.VISIBLE);
        } else {
            weekCard.weekWaterSymbol.setVisibility(View.VISIBLE);
            weekCard.weekWaterCharge.setVisibility(View.VISIBLE);
            weekCard.weekWaterUnknown.setVisibility(View.GONE);
            if (waterCost >= 1000000) {
                weekCard.weekWaterChargeUnit.setVisibility(View.VISIBLE);
                // Water uses the same truncating division. The separate weekWaterChargeUnit view
                // marks the scaled figure, instead of a unit string.
                waterCost = waterCost / 10000;
            } else {
                weekCard.weekWaterChargeUnit.setVisibility(View.GONE);
            }
            weekCard.weekWaterCharge.setText(transitionCharge(waterCost));
        }
    }
}
