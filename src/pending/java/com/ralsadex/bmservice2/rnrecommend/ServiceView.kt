package com.ralsadex.bmservice2.rnrecommend

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.api.DeviceApi
import network.callback.BaseObserver
import com.bumptech.glide.Glide
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.bean.ManualBean
import com.ralsadex.bmnetwork.api.Service2Api
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ObjectPayload
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ViewServiceRecommendBinding
import com.ralsadex.bmservice2.model.bean.AroundBean
import com.ralsadex.bmservice2.model.bean.ArticleBean
import com.ralsadex.bmservice2.model.bean.DeviceDetailBean
import com.ralsadex.bmservice2.model.bean.IotPro
import com.ralsadex.bmservice2.model.bean.OldForNewBean
import com.ralsadex.bmservice2.model.bean.OperationBean
import com.ralsadex.bmservice2.model.bean.Pro
import com.ralsadex.bmservice2.model.bean.ServiceRecommendBean
import com.ralsadex.bmservice2.model.bean.Warranty
import com.ralsadex.bmservice2.ui.activity.ServiceRecommendActivity
import com.ralsadex.bmservice2.ui.adapter.ArticleServiceAdapter
import com.ralsadex.bmservice2.ui.adapter.NearServiceAdapter
import com.ralsadex.bmservice2.ui.adapter.ServiceBannerAdapter
import com.ralsadex.bmservice2.utils.ChoseDeviceUtils
import com.ralsadex.bmservice2.utils.ManualJumpUtils
import com.ralsadex.bmservice2.utils.ProOrderConverter
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import com.ralsadex.libsensors.report.TclSensorsReport
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import ui.drawable.PlaceholderDrawable
import io.reactivex.functions.Function
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers

class ServiceView : BaseWidget<ViewServiceRecommendBinding> {

    private var pro: Pro? = null

    private var isIdProductKeySame = false
    private var hasCard = false
    private var warranty: Warranty? = null

    private var deviceId: String = ""
    private var sn: String = ""
    private val bannerList = mutableListOf<OperationBean>()

    private val serviceList = mutableListOf<AroundBean>()
    private val articleList = mutableListOf<ArticleBean>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var nearServiceAdapter: NearServiceAdapter? = null
    private var articleServiceAdapter: ArticleServiceAdapter? = null
    private var manual: ManualBean? = null
    private var oldForNew: OldForNewBean? = null
    override fun getLayoutId(): Int {
        return R.layout.view_service_recommend
    }

    override fun initData() {
        nearServiceAdapter = NearServiceAdapter()
        articleServiceAdapter = ArticleServiceAdapter()
        mBinding?.let {
            it.rvService.layoutManager = GridLayoutManager(context, 2)
            it.rvService.adapter = nearServiceAdapter

            it.rvArticle.layoutManager = LinearLayoutManager(context)
            it.rvArticle.adapter = articleServiceAdapter

            it.handler = ClickHandler()
            it.inInfo.handler = ClickHandler()
        }
    }

    /**
     * Every layout request also queues an exact-size measure and layout at the view's current
     * width and height.
     */
    override fun requestLayout() {
        super.requestLayout()
        // Force a fresh measure and layout pass with the current size once the request is handled
        post {
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
    }

    private fun loadDeviceDetail(deviceId: String?) {
        // The map is sized for the two entries below. A null ID is sent as an empty string.
        val params = HashMap<String, String>(2)
        params["token"] = AppInfoUtils.getAccessToken() ?: ""
        params["id"] = deviceId ?: ""
        Service2Api.INSTANCE.getService(DeviceApi::class.java).getIotInfo(params)
                .compose(Service2Api.INSTANCE.applySchedulers<ObjectPayload<DeviceDetailBean>>())
                .map(BodyMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<DeviceDetailBean>() {
                    override fun onSuccess(resultData: DeviceDetailBean?) {
                        updateDeviceDetail(resultData, true)
                    }

                    // Failures are ignored, so the header keeps whatever it showed before.
                    override fun onFailure(e: Throwable?) {
                    }
                })
    }

    private fun loadManual(deviceId: String?, sn: String?) {
        // Null IDs are sent as empty strings.
        TclIotApi.getService(DeviceApi::class.java).getProductManual(deviceId ?: "", sn ?: "")
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ObjectServiceResult<ManualBean>>() {
                    override fun onSuccess(resultData: ObjectServiceResult<ManualBean>?) {
                        setManual(resultData?.data)
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    private fun setupBanner() {
        // An empty list leaves the banner untouched. setRecommendData already hides it in that
        // case.
        if (bannerList.isEmpty()) {
            return
        }
        // Each call installs a new adapter over bannerList, so the banner shows the list as it is
        // at this point.
        mBinding!!.contentBanner.visibility = View.VISIBLE
        mBinding!!.contentBanner
            .setAdapter(ServiceBannerAdapter(bannerList))
            .indicator = RectangleIndicator(context)
        mBinding!!.contentBanner
            .setIndicatorSelectedColorRes(R.color.color_default_theme)
        mBinding!!.contentBanner
            .setIndicatorNormalColorRes(R.color.color_D7DBE0)
        mBinding!!.contentBanner
            .setIndicatorWidth(DensityUtils.dipToPx(3f), DensityUtils.dipToPx(8f))
        mBinding!!.contentBanner
            .setIndicatorHeight(DensityUtils.dipToPx(3f))
        mBinding!!.contentBanner
            .setIndicatorSpace(DensityUtils.dipToPx( 2f))
        mBinding!!.contentBanner
            .setIndicatorRadius(DensityUtils.dipToPx( 2f))
        mBinding!!.contentBanner
            .setIndicatorMargins(IndicatorConfig.Margins(DensityUtils.dipToPx(6f), 0, 0, DensityUtils.dipToPx(6f)))
        mBinding!!.contentBanner
            .setBannerRound(DensityUtils.dipToPx( 12f).toFloat())
        // The banner advances every 5000 ms and keeps looping.
        mBinding!!.contentBanner
            .setLoopTime(5000)
            .isAutoLoop(true)
        mBinding!!.contentBanner
            .setOnBannerListener { data, _ ->
                if (!ClickUtils.isFastClick()) {
                    // The cast holds because the adapter is built only from bannerList.
                    data as OperationBean
                    ManualJumpUtils.jumpByType(mBinding!!.contentBanner, data.jumpType, data.jumpUrl, data.miniAppId)
                }
            }
        mBinding!!.contentBanner.setClipChildren(false)
    }

    private fun loadRecommendData(categoryId: String?, modelId: String?, productId: String?) {
        TclIotApi.getService(DeviceApi::class.java).getRecommendDetail(categoryId ?: "", modelId ?: "", productId ?: "")
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ObjectServiceResult<ServiceRecommendBean>>() {
                    override fun onSuccess(resultData: ObjectServiceResult<ServiceRecommendBean>?) {
                        setRecommendData(resultData?.data)
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    /**
     * This reports a trade-in click to analytics, with the activity's simple class name as the
     * page URL.
     */
    private fun trackTradeInClick() {
        TclSensorsReport.track("page_click",
                JSONObject().apply {
                    put("element_name", "以旧换新")
                    put("current_page_url", ServiceRecommendActivity::class.java.simpleName)
                    put("current_page_name", "我的设备")
                })
    }

    /**
     * The pro is stored for the click handlers, which build appointment and warranty routes from
     * it.
     */
    private fun bindPro(binding: ViewServiceRecommendBinding, pro: Pro) {
        this.pro = pro
        binding.inInfo.pro = pro
        binding.inInfo.ivImage.loadImage(
                pro.getImg(true, pro.big_image),
                PlaceholderDrawable(context)
        )
    }

    /**
     * A null device is ignored. Otherwise up to three requests start at once, and their responses
     * update separate parts of the view in whatever order they arrive.
     */
    fun bindDevice(device: Device?) {
        if (device != null) {
            this.deviceId = device.deviceId ?: ""
            this.sn = device.sn ?: ""
            // When the device ID equals its product key, the header is built locally from an
            // IotPro and no detail request is made. Two null IDs also count as equal.
            this.isIdProductKeySame = device.deviceId == device.productKey
            if (this.isIdProductKeySame) {
                mBinding?.run { bindPro(this, IotPro(device.deviceName, device.productKey)) }
            } else {
                loadDeviceDetail(this.deviceId)
            }
            loadManual(this.deviceId, this.sn)
            // The model parameter receives the device name, and the product parameter receives the
            // product key.
            loadRecommendData(device.category, device.deviceName, device.productKey)
        }
    }

    /**
     * This stays null until the manual request succeeds. onServiceClick passes the current value,
     * null or not.
     */
    fun setManual(manual: ManualBean?) {
        this.manual = manual
    }

    fun setRecommendData(data: ServiceRecommendBean?) {
        data ?: return
        val binding = mBinding ?: return

        // Each section is hidden when its list is null or empty, and its old items stay in the
        // backing list. A non-empty list replaces the old items instead of appending to them.
        if (data.serviceList.isNullOrEmpty()) {
            binding.clService.visibility = View.GONE
        } else {
            binding.clService.visibility = View.VISIBLE
            serviceList.clear()
            serviceList.addAll(data.serviceList!!)
            nearServiceAdapter?.setList(serviceList)
        }
        if (data.positionList.isNullOrEmpty()) {
            binding.contentBanner.visibility = View.GONE
        } else {
            binding.contentBanner.visibility = View.VISIBLE
            bannerList.clear()
            bannerList.addAll(data.positionList!!)
            setupBanner()
        }
        if (data.articleList.isNullOrEmpty()) {
            binding.contentTip.visibility = View.GONE
            binding.rvArticle.visibility = View.GONE
        } else {
            binding.contentTip.visibility = View.VISIBLE
            binding.rvArticle.visibility = View.VISIBLE
            articleList.clear()
            articleList.addAll(data.articleList!!)
            // The list is handed to the adapter in a later main-thread pass, after the
            // RecyclerView has been made visible.
            binding.rvArticle.post {
                articleServiceAdapter?.setList(articleList)
            }
        }
        // A null oldForNew only hides the image. The previous value stays in the field for
        // onOldForNewClick.
        if (data.oldForNew == null) {
            binding.ivForNew.visibility = View.GONE
        } else {
            oldForNew = data.oldForNew
            binding.ivForNew.visibility = View.VISIBLE
            Glide.with(context).load(oldForNew?.imageUrl).placeholder(PlaceholderDrawable(context)).into(binding.ivForNew)
        }
    }

    fun updateDeviceDetail(data: DeviceDetailBean?, isThree: Boolean) {
        val binding = mBinding ?: return
        data ?: return
        // The serial number from bindDevice is kept when the detail has no pro or no sn.
        this.sn = data.pro?.sn ?: this.sn
        // The card flag has two sources. When isThree is true it comes from iscard == 1; otherwise
        // it comes from the warranty. loadDeviceDetail always passes true.
        this.hasCard = if (isThree) {
            data.iscard == 1
        } else {
            data.warranty?.hasWarranty() == true
        }
        binding.inInfo.setHasCard(this.hasCard)
        binding.inInfo.tvTime.text = data.getWarrantyText()
        data.pro?.run { bindPro(binding, this) }
        this.warranty = data.warranty
    }

    inner class ClickHandler {

        fun onPlaceholderClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }

        }

        /**
         * Each handler drops clicks that ClickUtils reports as too fast, so a double tap opens one
         * page.
         */
        fun onServiceClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            ManualJumpUtils.jumpToSpecification(view, deviceId, sn, manual)
        }

        fun onServiceRecordClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            TclRouter.getInstance()
                    .from(view)
                    .build("/service/serviceRecord")
                    .navigation()
        }

        fun onAppointmentClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            TclRouter.getInstance()
                    .from(view)
                    .build("/service/appointmentService")
                    .withParcelable("choseResult", if (isIdProductKeySame) null else ChoseDeviceUtils.fromPro(pro, warranty?.bjdqtime))
                    .navigation()
        }

        fun onWarrantyClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            // With no card or no warranty, this opens warranty-card entry, prefilled from pro.
            // Otherwise it opens the existing warranty by its ID.
            if (!hasCard || warranty == null) {
                TclRouter.getInstance()
                        .from(rootView)
                        .withParcelable("opEpOrder", ProOrderConverter.convert(pro))
                        .build("/service/addWarrantyCard")
                        .navigation()
            } else {
                TclRouter.getInstance()
                        .from(rootView)
                        .withString("warrantyId", warranty?.id)
                        .build("/service/warrantyDetail")
                        .navigation()
            }
        }

        fun onOldForNewClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            trackTradeInClick()
            ManualJumpUtils.jumpByType(view, oldForNew?.jumpType, oldForNew?.jumpUrl, oldForNew?.miniAppId)
        }
    }

    // Unwraps the device detail from the response payload
    private object BodyMapper : Function<ObjectPayload<DeviceDetailBean>, DeviceDetailBean> {
        override fun apply(wrapper: ObjectPayload<DeviceDetailBean>): DeviceDetailBean = wrapper.data
    }
}
