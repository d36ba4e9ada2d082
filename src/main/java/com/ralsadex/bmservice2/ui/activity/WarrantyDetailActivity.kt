/*
 * Shows one warranty card. initBinding reads the warrantyId extra and sets up the policy list.
 * loadData shows the loading state and asks ServiceViewModel for that card. The
 * warrantyDetailListData observer registered in initViewModel then copies the result into the
 * binding, the policy adapter and the voucher row, and switches to the success or error state.
 * loadProductData sends whatever warrantyId holds, so the extra must be read before loadData runs.
 * The inner WarrantyDetailHandler is bound to the layout and turns taps into router navigations
 * that use the last warrantyBean received.
 */
package com.ralsadex.bmservice2.ui.activity

import android.os.SystemClock
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityWarrantyDetailBinding
import com.ralsadex.bmservice2.model.bean.Warranty
import com.ralsadex.bmservice2.ui.adapter.WarrantyPolicyAdapter
import com.ralsadex.bmservice2.utils.ChoseDeviceUtils
import com.ralsadex.bmservice2.utils.openCustomerService
import com.ralsadex.bmservice2.viewmodel.ServiceViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter
import page.PageTitle
import com.kingja.loadsir.core.LoadSir

@PageTitle("包修卡详情")
@Route(path = "/bmservice2/warrantyDetail")
class WarrantyDetailActivity : BaseDataBindingActivity<ActivityWarrantyDetailBinding>() {

    private var titleBean: TitleBean? = null
    private var warrantyId  = ""
    /**
     * Holds the last non-null detail received. It stays null until the first successful response,
     * and a later null emission does not clear it.
     */
    private var warrantyBean : Warranty? = null
    /**
     * Backing list for policyAdapter; it is cleared and refilled only when a response carries a
     * non-empty policy list.
     */
    private var list: MutableList<Warranty.PolicyItem>  = mutableListOf()
    private var mStartTime = 0L
    private val policyAdapter: WarrantyPolicyAdapter by lazy { WarrantyPolicyAdapter() }
    /**
     * Created on first access, which also calls init with this activity, so the observer and the
     * request use the same initialised instance.
     */
    private val serviceViewModel: ServiceViewModel by lazy {
        activityViewModelProvider.get(ServiceViewModel::class.java).apply {
            init(this@WarrantyDetailActivity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_warranty_detail
    }

    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback())
            .build()
    }

    override fun initBinding() {
        binding.handler = WarrantyDetailHandler()
        // Binds null here; the observer rebinds entity once the detail arrives.
        binding.entity = warrantyBean

        // A missing extra becomes an empty id, and that empty id is still sent to
        // getWarrantyDetail.
        warrantyId = intent.getStringExtra("warrantyId") ?: ""

        Glide.with(this).load(R.drawable.ic_warranty_bg)
            .into(binding.ivBg)
        binding.rvPolicy.apply {
            // Nested scrolling is off, so this RecyclerView does not pass its scrolling to a
            // nested-scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            adapter = policyAdapter
        }
    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("电子包修权益卡")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener { onBackPressed() }
            .build()
        toolbarViewModel.titleLiveData.value = titleBean

    }

    override fun initViewModel() {
        serviceViewModel.warrantyDetailListData.observe(this) {
            if (it != null) {
                this.warrantyBean = it
                binding.entity = it

                val policy = it.policy
                // A null or empty policy leaves the items already in the adapter untouched.
                if (!policy.isNullOrEmpty()) {
                    list.clear()
                    list.addAll(policy)
                    policyAdapter.setList(list)
                }

            }
            // Runs on every emission, null ones included, so the voucher row always matches
            // whatever warrantyBean holds.
            binding.tvVoucher.visibility = if (hasBuyProof()) View.VISIBLE else View.GONE
            // The state depends on warrantyBean, not on this emission. If an earlier response
            // succeeded, a later null still shows success; if the first response is null, the
            // error state shows.
            if (warrantyBean != null) showSuccess() else showError()
        }
    }

    override fun loadData() {
        showLoading()
        loadProductData(true)
    }

    private  fun loadProductData(first: Boolean) {
        serviceViewModel.getWarrantyDetail(warrantyId)
    }

    // Click handlers bound from the layout
    inner class WarrantyDetailHandler {
        /**
         * ClickUtils.isFastClick drops repeated taps, and a null view opens nothing.
         */
        fun onContactClick(view: View?) {
            if (ClickUtils.isFastClick()) {
                return
            }
            if (view != null) {
                openCustomerService(view)
            }
        }

        fun onShopClick(view: View?) {
            if (ClickUtils.isFastClick()) {
                return
            }
            TclRouter.getInstance().from(view).build("/uikit/web")
                .withString("url", "https://eshop.store.example/wap/item-list.html?cat_id=330")
                .navigation()
        }

        fun onAppointmentClick(view: View?) {
            if (ClickUtils.isFastClick()) {
                return
            }
            // Passes ChoseDeviceUtils.fromWarranty(warrantyBean), which receives null if the
            // detail has not loaded yet.
            TclRouter.getInstance().from(view).build("/service/appointmentService").withParcelable("choseResult", ChoseDeviceUtils.fromWarranty(warrantyBean)).navigation()
        }

        fun onVoucherClick(view: View?) {
            if (ClickUtils.isFastClick()) {
                return
            }
            // Opens the preview only when hasBuyProof holds and buyproof is non-null, with a
            // one-image list at index 0 and long press turned off.
            if (hasBuyProof()) {
                val buyproof = warrantyBean?.buyproof
                if (buyproof != null) {
                    val dataList = ArrayList<String>()
                    dataList.add(buyproof)
                    TclRouter.getInstance().from(view)
                        .withStringArrayList("imageDates", dataList)
                        .withInt("imageIndex", 0)
                        .withBoolean("imageLongClick", false)
                        .build("/discover/previewPicture")
                        .navigation()
                }
            }
        }
    }

    /**
     * True only when a detail has been received and its buyproof passes
     * StringCheckUtils.isValidString.
     */
    private fun hasBuyProof() = warrantyBean != null && StringCheckUtils.isValidString(warrantyBean?.buyproof)

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        mStartTime = SystemClock.uptimeMillis()
    }

    override fun onPause() {
        super.onPause()
    }
}
