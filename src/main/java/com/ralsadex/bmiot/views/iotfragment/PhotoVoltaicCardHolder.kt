/*
 * Drives the photovoltaic station card. On construction it hides the card, initialises the
 * PhotoVoltaicViewModel, observes its pvInfoLiveData and installs a click listener. Each bean from
 * the LiveData goes to bindBean. With no stations the card is hidden; with several it gets a
 * summary of counts; with one it gets a detail area and a status badge, and that station is kept
 * for clicks. loadStationList only asks the view model to fetch, and the result comes back through
 * the observer. A click opens one of three web pages, chosen from which area is visible and from
 * the saved station's viewStatus, then blocks further clicks for a delay.
 */
package com.ralsadex.bmiot.views.iotfragment

import android.annotation.SuppressLint
import com.ralsadex.bmiot.utils.DeviceConfigNavigator.getStringById
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmcomm.utils.HostUrlConfig
import com.ralsadex.bmcomm.utils.MapUtils
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.IotItemPhotovoltaicBinding
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.viewmodel.PhotoVoltaicViewModel
import com.ralsadex.bmiotcommon.bean.Infos
import com.ralsadex.bmiotcommon.bean.PhotoVoltaicBean
import com.ralsadex.librouter.JumpSupport

/**
 * 光伏
 */

class PhotoVoltaicCardHolder(
    val binding: IotItemPhotovoltaicBinding,
    val context: Context?,
    val viewModelProvider: ViewModelProvider,
    private val lifecycleOwner: LifecycleOwner
) {

    companion object

    private val tagName = PhotoVoltaicCardHolder::class.java.simpleName

    /**
     * Taken from the provider passed in, so holders that share that provider share one instance
     * and its LiveData.
     */
    private val photoVoltaicViewModel by lazy {
        viewModelProvider[PhotoVoltaicViewModel::class.java]
    }

    // 电站列表H5页面地址
    private val stationListUrl = "${HostUrlConfig.getTplusH5BaseUrl()}/#/subpackages/h5-power-station/pages/my-power-station/index?isNew=%d"
    // 电站详情H5页面地址
    private val particularsUrl = "${HostUrlConfig.getTplusH5BaseUrl()}/#/subpackages/h5-power-station/pages/my-power-station/particulars?orderId=%s&agentPhone=%s&isNew=%d"
    // 步骤页H5页面地址
    private val stepUrl = "${HostUrlConfig.getTplusH5BaseUrl()}/#/subpackages/h5-power-station/pages/step/index?orderId=%s&agentPhone=%s&isNew=%d"
    /**
     * Replaced only when a single-station bean is bound. Until then jumpToWeb reads a default
     * Infos.
     */
    private var infos: Infos = Infos()

    /**
     * Built on first use from two parallel resource arrays, one of keys and one of values. Only
     * bindStatus reads it, for status "3".
     */
    private val subStatusMap: Map<String, String> by lazy{
        MapUtils.getMapFromArrays(context, R.array.photovoltaic_sub_status_key, R.array.photovoltaic_sub_status_value)
    }

    /**
     * The observer is tied to the given lifecycleOwner, so LiveData stops delivering once that
     * owner is destroyed. The 800 ms passed to the listener is how long clicks stay blocked.
     */
    init {
        binding.root.visibility = View.GONE
        photoVoltaicViewModel.init(context as? LifecycleOwner)
        photoVoltaicViewModel.pvInfoLiveData.observe(lifecycleOwner) { bean -> bindBean(bean) }
        binding.root.setOnClickListener(DetailClickListener(binding.root, 800L, this))
    }

    fun loadStationList() {
        photoVoltaicViewModel.getStationList()
    }

    @SuppressLint("SetTextI18n")
    private fun bindBean(bean: PhotoVoltaicBean?) {
        if (bean == null || bean.infos.isEmpty()) {
            binding.root.visibility = View.GONE
            return
        } else {
            binding.root.visibility = View.VISIBLE
            // With more than one station the multi area is shown. The counts are filled only when
            // there are exactly four status entries; otherwise the earlier count texts stay.
            if (bean.infos.size > 1) {
                binding.clPVDetail.visibility = View.GONE
                binding.clPVMulti.visibility = View.VISIBLE
            }
            if (bean.infos.size > 1 && bean.statusInfos.size == 4) {
                binding.clPVDetail.visibility = View.GONE
                binding.clPVMulti.visibility = View.VISIBLE
                // Example: counts 0→3, 1→1, 2→2, 3→4 give run 3, fault 1+2=3, building 4 and all
                // 10. Any status value outside the three branches still adds to allCount.
                var allCount = 0
                var faultCount = 0
                for (statusInfo in bean.statusInfos) {
                    allCount += statusInfo.count
                    when (statusInfo.status) {
                        "0" -> {    //正常
                            binding.tvPVRunCount.text = statusInfo.count.toString()
                        }
                        "1", "2" -> {   //故障、离线
                            faultCount += statusInfo.count
                        }
                        "3" -> {    //建设中
                            binding.tvPVBuildCount.text = statusInfo.count.toString()
                        }
                    }
                }
                binding.tvPVAllCount.text = allCount.toString()
                binding.tvPVFaultCount.text = faultCount.toString()
            }
            if(bean.infos.size == 1){
                binding.clPVDetail.visibility = View.VISIBLE
                binding.clPVMulti.visibility = View.GONE
                val infos = bean.infos[0]
                binding.tvPVNickName.text = infos.name
                binding.tvPVAddress.text = infos.address
                binding.tvPVIdData.text = infos.orderId
                // A missing value shows the "- -" placeholder instead of an empty text.
                binding.tvLightYesterday.text = if (infos.yesterdayEnergyGeneration == null) "- -" else infos.yesterdayEnergyGeneration
                binding.tvLightToday.text = if (infos.powerAmount == null) "- -" else infos.powerAmount
                // For status "3", bindStatus overwrites both energy texts set just above with the
                // placeholder.
                bindStatus(infos)
                this@PhotoVoltaicCardHolder.infos = infos
            }
        }
    }

    /**
     * A null status, or any value other than "0" to "3", leaves the badge text, colour and
     * background as they were.
     */
    private fun bindStatus(infos: Infos?) {
        when (infos?.status) {
            "0" -> {    //正常
                binding.tvPVState.apply {
                    text = this.getStringById(R.string.iot_pv_run)
                    setTextColor(ContextCompat.getColor(context, R.color.color_66CC66))
                    background =
                        ContextCompat.getDrawable(context, R.drawable.bg_66cc66_12dp_right_top)
                }
            }
            "1" -> {    //故障
                binding.tvPVState.apply {
                    text = this.getStringById(R.string.iot_pv_error)
                    setTextColor(ContextCompat.getColor(context, R.color.color_default_theme))
                    background =
                        ContextCompat.getDrawable(context, R.drawable.bg_ff4040_12dp_right_top)
                }
            }
            "2" -> {    //离线
                binding.tvPVState.apply {
                    text = this.getStringById(R.string.iot_pv_offline)
                    setTextColor(ContextCompat.getColor(context, R.color.color_default_theme))
                    background =
                        ContextCompat.getDrawable(context, R.drawable.bg_ff4040_12dp_right_top)
                }
            }
            "3" -> {    //建设中
                binding.tvPVState.apply {
                    // The badge text comes from the sub-status map. If the key is missing the text
                    // is null.
                    text = getSubStatusText(infos!!)
                    setTextColor(ContextCompat.getColor(context, R.color.color_212126_80))
                    background =
                        ContextCompat.getDrawable(context, R.drawable.bg_a1adb3_12dp_right_top)
                }
                binding.tvLightYesterday.text = "- -"
                binding.tvLightToday.text = "- -"
            }
        }
    }

    private fun getSubStatusText(infos: Infos): String? {
        return subStatusMap[infos.subStatus]
    }

    private class DetailClickListener(private val view: View, private val delay: Long, private val holder: PhotoVoltaicCardHolder) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // The root stays unclickable until ResetClickableRunnable runs after the delay, so
            // repeated taps within 800 ms open only one page.
            view.isClickable = false
            // A visible detail area means single-station mode, so the saved station decides the
            // page.
            holder.jumpToWeb(holder.binding.clPVDetail.visibility == View.VISIBLE, v)
            view.postDelayed(ResetClickableRunnable(view), delay)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private class ResetClickableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }

        }
    }

    private fun jumpToWeb(isSingle: Boolean, view: View) {
        if (isSingle) {
            // viewStatus 0 opens the step page and any other value opens the details page. Each
            // URL gets the saved orderId and agentPhone, and isNew is always 0.
            val url = if (infos.viewStatus == 0) {
                String.format(stepUrl, infos.orderId, infos.agentPhone, 0)
            } else {
                String.format(particularsUrl, infos.orderId, infos.agentPhone, 0)
            }
            // The built page URL is passed as the url query parameter of the app's web route, with
            // going back disabled.
            JumpSupport.jumpByUrl(view, "tclplus://uikit/web?url=$url&canGoBack=false")
        } else {
            val url = String.format(stationListUrl, 0)
            JumpSupport.jumpByUrl(view, "tclplus://uikit/web?url=$url&canGoBack=false")
        }
    }


}
