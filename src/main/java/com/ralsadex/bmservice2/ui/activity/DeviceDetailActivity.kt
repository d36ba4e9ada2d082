/*
 * Shows the detail screen for one service device. The device id comes from the launching intent,
 * and loadData shows the loading state and asks ServiceViewModel for the device detail. The
 * deviceDetailData observer stores the result in deviceBean and bannerList, then setUi redraws the
 * header image, title, model text, warranty texts and banner area. Warranty state, read through
 * hasWarranty, decides both what is drawn and where the warranty button and card navigate: a web
 * page, the warranty detail or the add-warranty-card screen. The title bar's right action opens
 * the service record screen.
 */
package com.ralsadex.bmservice2.ui.activity

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.common.collect.Lists
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityDeviceDetailBinding
import com.ralsadex.bmservice2.model.bean.DeviceDetailBean
import com.ralsadex.bmservice2.model.bean.Page
import com.ralsadex.bmservice2.model.bean.Pro
import com.ralsadex.bmservice2.ui.adapter.BannerServiceAdapter
import com.ralsadex.bmservice2.ui.adapter.ServiceCenterBannerAdapter
import com.ralsadex.bmservice2.utils.ProOrderConverter
import com.ralsadex.bmservice2.viewmodel.ServiceViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import page.PageTitle
import ui.drawable.PlaceholderDrawable
import androidx.recyclerview.widget.GridLayoutManager

@Route(path = "/bmservice2/deviceDetail")
@PageTitle("设备详情")
class DeviceDetailActivity : BaseDataBindingActivity<ActivityDeviceDetailBinding>() {
    private var mStartTime: Long = 0
    /**
     * Created on first access, and that first access also calls init with this activity, so every
     * later use shares one initialised instance.
     */
    private val viewModel by lazy {
        activityViewModelProvider.get(ServiceViewModel::class.java).apply {
            this.init(this@DeviceDetailActivity)
        }
    }
    /**
     * Filled from the "deviceId" intent extra in initBinding. It stays empty when the extra is
     * missing, and that empty value is still passed to getDeviceDetail.
     */
    private var serviceDeviceId: String = ""
    /**
     * Replaced only when a detail carries a non-null page list, so a detail without one keeps the
     * previous entries.
     */
    private val bannerList: MutableList<Page> = ArrayList()
    /**
     * Pages of up to eight entries, rebuilt by dealBanner for the swipe banner.
     */
    private var showBannerList: List<List<Page>> = ArrayList()
    /**
     * Holds the latest non-null detail; a later null emission does not clear it.
     */
    private var deviceBean: DeviceDetailBean? = null
    private var titleBean: TitleBean? = null
    /**
     * Picks one of two banner views by entry count and hides both when there are no entries.
     */
    private fun dealBanner() {
        if (bannerList.isEmpty()) {
            binding.inBanner.svBanner.visibility = View.GONE
            binding.inBanner.rv.visibility = View.GONE
            return
        }
        // More than four entries go to the paged banner. For example, 11 entries are split into
        // one page of 8 and one of 3.
        if (bannerList.size > 4) {
            binding.inBanner.svBanner.visibility = View.VISIBLE
            binding.inBanner.rv.visibility = View.GONE
            // Guava's partition returns sublists backed by bannerList, so this must be rebuilt
            // after bannerList changes, which happens because setUi calls dealBanner after each
            // update.
            showBannerList = Lists.partition(bannerList, 8)
            binding.inBanner.svBanner.setAdapter(ServiceCenterBannerAdapter(showBannerList, 4))
                .addBannerLifecycleObserver(this)
                .setIndicator(RectangleIndicator(this))
                .setIndicatorSelectedColorRes(R.color.color_default_theme)
                .setIndicatorNormalColorRes(R.color.color_D7DBE0)
                .setIndicatorWidth(DensityUtils.dipToPx(3f), DensityUtils.dipToPx(8f))
                .setIndicatorHeight(DensityUtils.dipToPx(3f))
                .setIndicatorSpace(DensityUtils.dipToPx(2f)).setIndicatorRadius(DensityUtils.dipToPx(1.5f))
                .setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, DensityUtils.dipToPx(9f)))
                .isAutoLoop(false).setLoopTime(5000).setClipChildren(false)
        } else {
            binding.inBanner.svBanner.visibility = View.GONE
            binding.inBanner.rv.visibility = View.VISIBLE
            val adapter = BannerServiceAdapter()
            binding.inBanner.rv.apply {
                // One to four entries share a single row, because the span count equals the entry
                // count; 3 entries give 3 columns.
                layoutManager = GridLayoutManager(context, bannerList.size, GridLayoutManager.VERTICAL, false)
                this.adapter = adapter
            }
            adapter.setList(bannerList)
        }
    }

    private fun goButton() {
        // With an active warranty the button opens the web route with a fixed url; otherwise it
        // starts adding a warranty card.
        if (hasWarranty()) {
            TclRouter.getInstance().from(binding.root).build("/uikit/web").withString("url", "https://eshop.example/wap/item-list.html?cat_id=330").navigation()
        } else {
            jumpGetWarrantyCard(binding.root, deviceBean?.pro)
        }
    }

    private fun goRecord() {
        // Repeated taps are dropped while ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            return
        }
        TclRouter.getInstance().from(binding.root).build("/service/serviceRecord").navigation()
    }

    private fun goWarranty() {
        // With an active warranty the card opens the warranty detail and passes the warranty id;
        // otherwise it starts adding a warranty card.
        if (hasWarranty()) {
            TclRouter.getInstance().from(binding.root).withString("warrantyId", deviceBean?.warranty?.id).build("/service/warrantyDetail").navigation()
        } else {
            jumpGetWarrantyCard(binding.root, deviceBean?.pro)
        }
    }

    /**
     * True only when deviceBean and its warranty are both non-null and warranty.hasWarranty()
     * returns true.
     */
    private fun hasWarranty(): Boolean {
        deviceBean?.also {
            if (it.warranty != null && it.warranty!!.hasWarranty()) {
                return true
            }
        }
        return false
    }

    private fun jumpGetWarrantyCard(view: View, pro: Pro?) {
        // Nothing happens when pro is null. Otherwise pro is converted by ProOrderConverter and
        // passed as the "opEpOrder" extra.
        pro?.also {
            TclRouter.getInstance().from(view).withParcelable("opEpOrder", ProOrderConverter.convert(it)).build("/service/addWarrantyCard").navigation()
        }
    }

    private fun loadProductData(refresh: Boolean) {
        // Returns nothing here; the result arrives through deviceDetailData, which initViewModel
        // observes.
        viewModel.getDeviceDetail(serviceDeviceId)
    }

    @SuppressLint("SetTextI18n")
    private fun setTimeText() {
        // The model line is hidden when proname is null or empty.
        deviceBean?.pro?.proname.let {
            if (it.isNullOrEmpty()) {
                binding.tvTime.setGone()
            }else{
                binding.tvTime.setVisible()
                binding.tvTime.text="设备型号:  "+deviceBean?.pro?.proname
            }
        }

        if (hasWarranty()) {
            // While a warranty is active, the button is hidden once overTime() is true, and the
            // time text comes from realTime(false).
            binding.tvWarrantyButton.visibility =
                if (deviceBean?.warranty != null && deviceBean?.warranty!!.overTime()) View.GONE else View.VISIBLE
            binding.tvWarrantyButton.text = getString(R.string.str_pair_ex_warranty)
            binding.tvWarrantyTime.text = deviceBean?.warranty?.realTime(false)
        } else {
            // Without an active warranty, status "0" or "1", status "4" and any other status each
            // set their own button text and fixed label. A null status gives the same result as
            // the other-status branch.
            deviceBean?.also {
                if (deviceBean?.warranty?.status != null) {
                    binding.tvWarrantyButton.visibility = View.VISIBLE
                    when (deviceBean?.warranty?.status) {
                        "0", "1" -> {
                            binding.tvWarrantyButton.text = getString(R.string.str_see_warranty)
                            binding.tvWarrantyTime.text = "包修审核中"
                        }
                        "4" -> {
                            binding.tvWarrantyButton.text = getString(R.string.str_see_warranty)
                            binding.tvWarrantyTime.text = "包修卡领取失败"
                        }
                        else -> {
                            binding.tvWarrantyButton.text = getString(R.string.str_get_warranty)
                            binding.tvWarrantyTime.text = "包修未激活"
                        }
                    }
                } else {
                    binding.tvWarrantyButton.visibility = View.VISIBLE
                    binding.tvWarrantyButton.text = getString(R.string.str_get_warranty)
                    binding.tvWarrantyTime.text = "包修未激活"
                }
            } ?: let {
                binding.tvWarrantyButton.visibility = View.VISIBLE
                binding.tvWarrantyButton.text = getString(R.string.str_get_warranty)
                binding.tvWarrantyTime.text = "包修未激活"
            }
        }
    }

    /**
     * Picks the header image in order: productkey via getImg into ivBg, then big_image into ivBg,
     * then dict_img into ivImage. Only one of the two image views stays visible.
     */
    private fun setTopImage() {
        if (StringCheckUtils.isValidString(deviceBean?.pro?.productkey)) {
            binding.ivBg.visibility = View.VISIBLE
            binding.ivImage.visibility = View.GONE
            Glide.with(this).load(deviceBean?.pro?.getImg(true, "")).placeholder(PlaceholderDrawable(this)).into(binding.ivBg)
        } else if (StringCheckUtils.isValidString(deviceBean?.pro?.big_image)) {
            binding.ivBg.visibility = View.VISIBLE
            binding.ivImage.visibility = View.GONE
            Glide.with(this).load(deviceBean?.pro?.big_image).placeholder(PlaceholderDrawable(this)).into(binding.ivBg)
        } else if (StringCheckUtils.isValidString(deviceBean?.pro?.dict_img)) {
            binding.ivBg.visibility = View.GONE
            binding.ivImage.visibility = View.VISIBLE
            Glide.with(this).load(deviceBean?.pro?.dict_img).placeholder(PlaceholderDrawable(this)).into(binding.ivImage)
        } else {
            binding.ivBg.visibility = View.VISIBLE
            binding.ivImage.visibility = View.GONE
            // With no usable source, an empty load leaves the placeholder showing in ivBg.
            Glide.with(this).load("").placeholder(PlaceholderDrawable(this)).into(binding.ivBg)
        }
    }

    private fun setUi() {
        // The warranty card background is chosen by hasWarranty, so it matches the texts set by
        // setTimeText.
        Glide.with(this).load(if (hasWarranty()) R.drawable.ic_warranty_bg_in else R.drawable.ic_warranty_bg_over).into(binding.ivWarranty)
        binding.tvTitle.text = deviceBean?.pro?.realName()
        setTopImage()
        setTimeText()
        dealBanner()
    }

    override fun getLayoutId(): Int = R.layout.activity_device_detail
    /**
     * Registers the four page states this activity switches between with showLoading, showSuccess
     * and showError.
     */
    override fun getLoadSir(): com.kingja.loadsir.core.LoadSir = com.kingja.loadsir.core.LoadSir.beginBuilder().addCallback(ErrorCallback()).addCallback(EmptyCallback()).addCallback(HttpErrorCallback()).addCallback(LoadingCallback()).build()

    override fun initBinding() {
        // Runs before loadData so the request uses the intent's device id.
        serviceDeviceId = intent.getStringExtra("deviceId") ?: ""
    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild().setMainTitle(getString(R.string.str_my_device))
            .setLeftDrawableId(R.drawable.title_back_black).setViewLineVisibility(View.GONE).setLeftListener(View.OnClickListener { view: View? ->
                onBackPressed()
            }).setRightTitle(getString(R.string.str_service_record)).setRightListener(View.OnClickListener {
                goRecord()
            }).build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        // Each emission updates deviceBean and the banner entries before setUi, because setUi and
        // dealBanner read those fields.
        viewModel.deviceDetailData.observe(this, {
            it?.also {
                deviceBean = it
                it.page?.also {
                    bannerList.clear()
                    bannerList.addAll(it)
                }
                setUi()
            }
            // Shows success when any detail has been received, even if this emission is null. The
            // error state appears only while no detail has arrived yet.
            deviceBean?.also {
                showSuccess()
            } ?: let {
                showError()
            }
        })

        binding.tvWarrantyButton.setOnClickListener {
            // Both warranty click handlers skip taps that ClickUtils.isFastClick() flags.
            if (!ClickUtils.isFastClick()) {
                goButton()
            }
        }
        binding.clWarranty.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                goWarranty()
            }
        }
    }

    override fun loadData() {
        // The loading state stays until the deviceDetailData observer calls showSuccess or
        // showError.
        showLoading()
        loadProductData(true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mStartTime = SystemClock.uptimeMillis()
    }
}
