/*
 * Shows a month of healthy-air report data on a calendar view and lets the user turn the report on
 * or off. loadData picks the month from the selectDate extra or from today and asks
 * AirReportViewModel for it, and the calendar's month-change listener requests later months the
 * same way. One observer renders each report as an error, empty or success state, and a second
 * observer handles the result of the on/off save. Whether a month change has happened decides if a
 * failed load replaces the page or only raises a toast.
 */
package com.ralsadex.bmscene.views.scene

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.AirReportActivityBinding
import com.ralsadex.bmscene.viewmodel.AirReportViewModel
import com.ralsadex.libbaseui.toast.SquareToast
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter
import calendar.CalendarUtils
import page.PageTitle
import java.util.Date

@Route(path = "/bmScene/calendarReport")
@PageTitle("健康空气报告")
class AirReportActivity : BaseDataBindingActivity<AirReportActivityBinding>() {

    companion object {
        private val TAG = AirReportActivity::class.java.simpleName
    }

    /**
     * 选中日期
     */
    private var selectDate = ""

    /**
     * Stays empty until the calendar reports a month; once it holds a valid string, failed or
     * empty loads only toast and bindData no longer receives selectDate.
     */
    private var changeMonth = ""

    /**
     * Built on first access, so init with this activity runs once, before any observer or request
     * uses it.
     */
    private val mReportViewModel: AirReportViewModel by lazy {
        activityViewModelProvider[AirReportViewModel::class.java].apply {
            init(this@AirReportActivity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_air_report
    }

    override fun initBinding() {
        // A missing extra becomes an empty string, which makes loadData fall back to the current
        // month.
        selectDate = intent.getStringExtra("selectDate") ?: ""

        binding.llBg.setBackgroundColor(ContextCompat.getColor(this,R.color.color_white))
        binding.btSwitch.setSwitchListener {
            val status = if (binding.btSwitch.check) "1" else "0"
            mReportViewModel.setAirReport(status)
        }
        binding.airView.changeMonthListener = {
            if (it != null) {
                changeMonth = it
                loadAirList(changeMonth)
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
                .setMainTitle(this.getString(R.string.healthy_air_report))
                .setRightTitle("更多")
                .setBgColor(ContextCompat.getColor(this, R.color.color_white))
                .setTitleColor(ContextCompat.getColor(this, R.color.color_2D3132))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setViewLineVisibility(View.VISIBLE)
                .setLeftListener {
                    onBackPressed()
                }.setRightListener {
                    goMore()
                }.build()
        toolbarViewModel.titleLiveData.postValue(titleBean)
    }

    private fun goMore() {
        // Navigates by route path, passing needLogin as the string "true".
        TclRouter.getInstance().build("/scene/reportCare")
                .withString("needLogin", "true")
                .navigation(this)
    }


    override fun initViewModel() {
        mReportViewModel.getAirReportLiveData().observe(this, Observer { airReportBean ->
            if (airReportBean == null){
                if (!isChange()){
                    showError()
                }
                return@Observer
            }
            binding.btSwitch.check = airReportBean.isSwitch()
            if (airReportBean.reportInfo.isNullOrEmpty()){
                if (!isChange()){
                    showEmpty()
                }
            }else{
                // selectDate is passed only while the first month is shown; the false argument
                // keeps isChange from toasting on a good load.
                binding.airView.bindData(airReportBean, if (isChange(false)) "" else selectDate)
                showSuccess()
            }
        })
        mReportViewModel.getSetAirReportLiveData().observe(this, Observer { res ->
            if (res != true){
                SquareToast.showError("操作失败")
                // The switch has already changed locally, so flipping it back restores its state
                // before the failed request.
                binding.btSwitch.check = !binding.btSwitch.check
            }
        })

    }


    override fun loadData() {
        showLoading()
        // For example, an unparseable selectDate falls through to Date(), so the current
        // year-month is requested.
        val date = if (StringCheckUtils.isValidString(selectDate) && CalendarUtils.parseDate(selectDate) != null){
            CalendarUtils.parseDate(selectDate)
        }else{
            Date()
        }
        loadAirList(CalendarUtils.formatYearMonth(date))
    }

    /**
     * 是否已切换过月份，切换过且 toast 为 true 时提示操作失败
     */
    private fun isChange(toast:Boolean = true):Boolean{
        // The toast is a side effect of this check, so calls made before any month change show
        // nothing.
        if (StringCheckUtils.isValidString(changeMonth) && toast){
            SquareToast.showError("操作失败")
        }

        return StringCheckUtils.isValidString(changeMonth)
    }

    private fun loadAirList(monthDate:String){
        mReportViewModel.getAirReport(monthDate)
    }
}
