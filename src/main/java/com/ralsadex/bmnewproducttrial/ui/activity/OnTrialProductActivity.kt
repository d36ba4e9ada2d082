/*
 * Shows the detail page of one trial product whose id arrives in the "productId" intent extra.
 * Results reach the page only through the LiveData observers set up in initViewModel: the detail
 * observer rebuilds the adapter list, and the other streams show toasts, close or go back, toggle
 * the submit dialog or switch LoadSir states. Pull-to-refresh, successful check-ins and
 * appointments, and some resumes all call reloadDetailData, so their results come back through
 * that same detail observer. Scrolling cross-fades two header bars, and onResume and onPause
 * measure how long the page was visible for TrialTracker.
 */
package com.ralsadex.bmnewproducttrial.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.trial.TrialTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.BarUtils
import com.kingja.loadsir.core.LoadSir
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.databinding.DiscoverActivityOnTrialProductBinding
import com.ralsadex.bmnewproducttrial.model.bean.ActivityReportBean
import com.ralsadex.bmnewproducttrial.model.bean.ProductInfoBean
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductAdapterEntity
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductBean
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductContentEntity
import com.ralsadex.bmnewproducttrial.model.bean.TrialTopEntity
import com.ralsadex.bmnewproducttrial.ui.adapter.TrialDetailAdapter
import com.ralsadex.bmnewproducttrial.ui.dialog.ApplyLeaveDialog
import com.ralsadex.bmnewproducttrial.ui.dialog.ApplySuccessDialog
import com.ralsadex.bmnewproducttrial.ui.view.BaseErrorCallback
import com.ralsadex.bmnewproducttrial.ui.view.HttpErrorCallback2
import com.ralsadex.bmnewproducttrial.viewmodel.TrialProductDetailViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils
import page.PageTitle

@PageTitle("试用产品详情页")
@Route(path = "/newproducttrial/detail")
class OnTrialProductActivity : BaseDataBindingActivity<DiscoverActivityOnTrialProductBinding>() {

    private val TAG = "OnTrialProductActivity"

    /**
     * Running sum of every dy the RecyclerView reports, kept at 0 or above; it approximates the
     * list's vertical offset and drives the header fade.
     */
    private var mScrolledY = 0

    /**
     * uptimeMillis taken at the last onResume; onPause subtracts it to get the visible time.
     */
    private var enterTime = 0L

    private var productDetailViewModel: TrialProductDetailViewModel? = null

    /**
     * A single adapter is attached in initBinding and refilled with setList on every detail
     * result.
     */
    private val adapter = TrialDetailAdapter()
    private var winDialog: ApplyLeaveDialog? = null
    private var applySuccessDialog: ApplySuccessDialog? = null

    /**
     * 中奖弹窗，每个产品只弹一次
     */
    private fun checkShowWinDialog(bean: TrialProductBean) {
        val detailViewModel = productDetailViewModel ?: return
        val id = bean.id
        if (TextUtils.isEmpty(id)) {
            return
        }
        // The id is saved only after the dialog is shown, so later emissions for the same product,
        // including reloads that keep the same easyStatus, stop here.
        if (detailViewModel.isWinProductIdShow(id!!)) {
            return
        }

        val productInfoBean = ProductInfoBean(
            bean.productChart,
            bean.originalPrice.toString(),
            bean.productName
        )
        val dialogStatisticsBean = ActivityReportBean(
            bean.id,
            bean.activityType,
            "试用产品详情页"
        )
        winDialog = ApplyLeaveDialog.getInstance(
            productInfoBean,
            "getTrial",
            dialogStatisticsBean
        )
        // dismissAllowingStateLoss lets the button close the DialogFragment even after the
        // activity's state has been saved.
        winDialog?.setIKnowListener {
            winDialog?.dismissAllowingStateLoss()
        }
        winDialog?.show(supportFragmentManager, "winDialog")

        detailViewModel.saveWinProductId(id)
    }

    override fun initViewModel() {
        productDetailViewModel =
            activityViewModelProvider.get(TrialProductDetailViewModel::class.java)
        productDetailViewModel?.init(this)
        productDetailViewModel?.productDetailLiveData?.observe(this) {
            // Stops the pull-to-refresh spinner whether this result came from the first load or a
            // reload; a null detail means the load failed.
            binding.refreshLayout.finishRefresh()
            if (it == null) {
                showError()
                return@observe
            }
            val images = it.detailPictures
            // List layout is the top entity, a plain entity, one content entity per detail
            // picture, then a plain entity; 3 pictures give 6 items, and a null or empty list
            // gives 3.
            val datas = ArrayList<TrialProductAdapterEntity>()
            datas.add(TrialTopEntity(it))
            datas.add(TrialProductAdapterEntity())
            if (images != null) {
                for (i in images.withIndex()) {
                    datas.add(TrialProductContentEntity(i.value))
                }
            }
            datas.add(TrialProductAdapterEntity())

            adapter.setList(datas)
            binding.tvTitle.text = it.productName
            showSuccess()

            val easyStatus = it.easyStatus
            // Only this easyStatus value opens the popup, and it runs after showSuccess so the
            // dialog appears over loaded content.
            if (easyStatus == 42) {
                checkShowWinDialog(it)
            }
        }
        productDetailViewModel?.clockStateLiveData?.observe(this) {
            it?.let {
                // On success the page reloads so the detail reflects the check-in; on failure the
                // submit dialog is hidden and the server message is shown.
                if (it.isSuccess) {
                    productDetailViewModel?.reloadDetailData()
                    ToastPlus.showShort("打卡成功，中奖后可包邮")
                } else {
                    hiddenSubmitDialog()
                    ToastPlus.showShort(it.message)
                }
            }
        }
        productDetailViewModel?.appointStateLiveData?.observe(this) {
            it?.let {
                if (it.isSuccess) {
                    // A successful appointment, which can start from the apply-success dialog,
                    // also reloads the detail.
                    productDetailViewModel?.reloadDetailData()
                    ToastPlus.showShort("明天12点将提醒你打卡哦")
                } else {
                    hiddenSubmitDialog()
                    ToastPlus.showShort(it.message)
                }
            }
        }
        productDetailViewModel?.showProgressLiveData?.observe(this) {
            if (it) {
                showSubmitDialog()
            } else {
                hiddenSubmitDialog()
            }
        }
        // A failed refresh only stops the spinner; the content already shown stays.
        productDetailViewModel?.refreshErrorLiveData?.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
        productDetailViewModel?.backLiveData?.observe(this) {
            onBackPressed()
        }
        productDetailViewModel?.errorLiveData?.observe(this) {
            if (TextUtils.equals(it, "120016")) {
                ToastPlus.showShort("该试用活动已停止，无法参加")
                // toast, 表示活动下架，关闭当前页面
                finish()
            } else {
                showError()
            }
        }
    }

    override fun loadData() {
        val intent = intent
        // A missing extra shows the error state at once; if the extra exists but holds no string,
        // neither loading nor error is shown.
        if (intent == null || !intent.hasExtra("productId")) {
            showError()
            return
        }
        val productId = intent.getStringExtra("productId")
        if (productId != null) {
            showLoading()
            // Skipped if the view model has not been set, since the call uses a safe call.
            productDetailViewModel?.loadProductData(productId)
        }
    }

    override fun setStatusBar(darkStatusBarText: Boolean, statusBarColor: Int) {
        BarUtils.setStatusBarColor(this, -1)
        val window: Window = window
        // This flag must be set for the window to draw the status bar background in the chosen
        // colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val systemUiVisibility = window.decorView.systemUiVisibility
        // 浅色状态栏时使用深色状态栏文字
        val visibility = if (darkStatusBarText) {
            // OR adds and AND with the inverse clears only the light-status-bar bit, leaving other
            // visibility flags unchanged.
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = visibility
    }

    override fun initTitle() {

    }

    override fun initBinding() {
        // The top margin equals the status bar height so content starts below the bar that
        // setStatusBar colours.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()

        binding.recyclerview.layoutManager = LinearLayoutManager(this@OnTrialProductActivity, RecyclerView.VERTICAL, false)
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is negative when scrolling up; the clamp keeps overscroll or drift from
                // pushing the total below 0.
                mScrolledY += dy
                if (mScrolledY < 0) {
                    mScrolledY = 0
                }
                Log.i(TAG, "onScrolled: $mScrolledY")
                doOnScroll(mScrolledY)
            }
        })
        binding.recyclerview.adapter = adapter
        // Both back buttons report the same click to TrialTracker, but only once the detail has
        // loaded, then go back.
        binding.ivBack.setOnClickListener {
            productDetailViewModel?.productDetailLiveData?.value?.let {
                TrialTracker.trackDetailClick(this.javaClass.simpleName, it, "返回")
            }
            onBackPressed()
        }
        binding.ivBack1.setOnClickListener {
            productDetailViewModel?.productDetailLiveData?.value?.let {
                TrialTracker.trackDetailClick(this.javaClass.simpleName, it, "返回")
            }
            onBackPressed()
        }
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            productDetailViewModel?.reloadDetailData()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.discover_activity_on_trial_product
    }

    private fun doOnScroll(y: Int) {
        // alpha is the offset as a fraction of 139dp; at density 3 that is 417px, so y=208 gives
        // about 0.5 and y=626 about 1.5.
        val alpha = y * 1.0f / DensityUtils.dipToPx(139F)
        Log.i(TAG, "doOnScroll: $alpha    ,    ${DensityUtils.dipToPx(139F)}")
        // Up to 139dp the first bar fades out (alpha 0.5 means opacity 0.5); past it the second
        // bar shows with opacity alpha minus 1 (1.5 gives 0.5).
        if (alpha <= 1.0f) {
            binding.topFl.visibility = View.VISIBLE
            binding.topFl.alpha = (1 - alpha)
            binding.flTop.visibility = View.GONE
        } else {
            binding.topFl.visibility = View.GONE
            binding.flTop.visibility = View.VISIBLE
            binding.flTop.alpha = alpha - 1
        }
    }

    @SuppressLint("MissingPermission")
    override fun showError() {
        if (mLoadService != null) {
            // The result of NetworkUtils.isConnected() picks which of the two error callbacks is shown.
            // Nothing is shown when mLoadService is null.
            if (NetworkUtils.isConnected()) {
                mLoadService?.showCallback(BaseErrorCallback::class.java)
            } else {
                mLoadService?.showCallback(HttpErrorCallback2::class.java)
            }

        }
    }

    /**
     * showCallback only works for callbacks registered here; showError uses BaseErrorCallback and
     * HttpErrorCallback2, which are both in this set.
     */
    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(HttpErrorCallback2())
            .addCallback(EmptyCallback())
            .addCallback(LoadingCallback())
            .addCallback(BaseErrorCallback()).build()
    }

    /**
     * 请求码为1000且返回成功时，弹窗提示申请成功
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so only a successful result for request code 1000 opens the
        // dialog.
        if (1000 == requestCode && -1 == resultCode) {
            showApplySuccessDialog()
        }
    }

    private fun showApplySuccessDialog() {
        // Returns without a dialog until the detail has loaded, because the dialog is built from
        // the current detail bean.
        val detailViewModel = productDetailViewModel ?: return
        val productDetailBean = detailViewModel.productDetailLiveData?.value ?: return
        applySuccessDialog = ApplySuccessDialog.getInstance(productDetailBean)
        // The remind button starts an appointment, whose result reaches the appointStateLiveData
        // observer, then closes the dialog.
        applySuccessDialog?.setRemindClickListener {
            productDetailViewModel?.actionAppoint()
            applySuccessDialog?.dismiss()
        }
        applySuccessDialog?.show(supportFragmentManager, "applySuccessDialog")
    }

    override fun onPause() {
        super.onPause()
        // Integer division truncates to whole seconds: 2999 ms visible gives 2; the current detail
        // may still be null if loading has not finished.
        val processTime = SystemClock.uptimeMillis()
        TrialTracker.trackDetailView(
            javaClass.simpleName,
            (processTime - enterTime) / 1000,
            productDetailViewModel?.productDetailLiveData?.value,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        enterTime = SystemClock.uptimeMillis()

        // On the first resume the detail is usually still null, so this reload only runs when
        // returning to a page that already has data.
        productDetailViewModel?.let {
            val data = it.productDetailLiveData.value
            data?.let {data ->
                val trialScheduleStatus = data.trialScheduleStatus
                if (trialScheduleStatus == 1 || trialScheduleStatus == 2) {
                    // 按试用进度状态刷新详情
                    productDetailViewModel?.reloadDetailData()
                }
            }
        }

    }
}
