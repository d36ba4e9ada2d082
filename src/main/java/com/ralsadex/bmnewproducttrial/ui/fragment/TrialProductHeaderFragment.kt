/*
 * Renders the top part of the trial product detail screen from the activity-scoped
 * TrialProductDetailViewModel. Each non-null detail emission redraws the poster, name,
 * struck-through original price, optional introduction, schedule timeline, quota line and winner
 * grid, and sets whether the shop link shows. Both click handlers read the latest detail from the
 * same LiveData at click time: one opens the product's mall page and the other shows the activity
 * rules dialog. Two private helpers build spans, one shrinking the leading currency character and
 * one colouring the counts in the quota sentence.
 */
package com.ralsadex.bmnewproducttrial.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.databinding.TrialFragmentDetailHeaderBinding
import com.ralsadex.bmnewproducttrial.model.bean.ActivityReportBean
import com.ralsadex.bmnewproducttrial.model.bean.ProductInfoBean
import com.ralsadex.bmnewproducttrial.model.bean.WinnerBean
import com.ralsadex.bmnewproducttrial.ui.activity.OnTrialProductActivity
import com.ralsadex.bmnewproducttrial.ui.adapter.TrialWinnerAdapter
import com.ralsadex.bmnewproducttrial.ui.dialog.ActivityRulesDialog
import com.ralsadex.bmnewproducttrial.viewmodel.TrialProductDetailViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import ui.drawable.PlaceholderDrawable
import app.config3.PushConfig
import app.trial.TrialTracker

class TrialProductHeaderFragment : BaseDataBindingFragment<TrialFragmentDetailHeaderBinding>() {

    private var productDetailViewModel: TrialProductDetailViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.trial_fragment_detail_header
    }

    override fun initBinding() {
        mBinding.llWatchGoods.setOnClickListener {
            // This does nothing until a detail has loaded; otherwise it opens the mall page with
            // the buy link as url and the product name as title, then records a tracking click.
            productDetailViewModel?.productDetailLiveData?.value?.let {
                TclRouter.getInstance().from(view).build("/bmYouzan/mall").withString("url", it.buyLink)
                    .withString("key_title", it.productName).withInt("cache_mode", -1)
                    .navigation()
                TrialTracker.trackDetailClick(
                    OnTrialProductActivity::class.java.simpleName,
                    it, "查看商品"
                )
            }
        }
        mBinding.layoutSchedule.llTrailRule.setOnClickListener {
            // Taps that ClickUtils.isFastClick flags are ignored; the two beans are built from
            // whatever detail is loaded at tap time, with an empty third field for the report
            // bean.
            if (ClickUtils.isFastClick()) return@setOnClickListener
            val productInfoBean = ProductInfoBean(
                productDetailViewModel?.productDetailLiveData?.value?.productChart,
                productDetailViewModel?.productDetailLiveData?.value?.originalPrice.toString(),
                productDetailViewModel?.productDetailLiveData?.value?.productName
            )
            val activityReportBean = ActivityReportBean(
                productDetailViewModel?.productDetailLiveData?.value?.id,
                productDetailViewModel?.productDetailLiveData?.value?.activityType,
                ""
            )
            val newInstance = ActivityRulesDialog.newInstance(productInfoBean, activityReportBean)
            newInstance.show(parentFragmentManager, "ActivityRulesDialog")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        productDetailViewModel = getActivityViewModelProvider()[TrialProductDetailViewModel::class.java]
        productDetailViewModel?.productDetailLiveData?.observe(this) {
            // Null emissions are ignored, so the previously drawn content stays.
            if (it != null) {
                Glide.with(mBinding.ivMainPoster).load(it.productChart)
                    .placeholder(PlaceholderDrawable(context))
                    .into(mBinding.ivMainPoster)
                mBinding.tvProductName.text = it.productName
                // For example, currency symbol S and price 99 give S99 with only S drawn at 62.5%
                // size; with a longer symbol, only its first character is reduced.
                val priceText =
                    changTextSize(PushConfig.CURRENCY_SYMBOL + (it.originalPrice), 0.625f)
                priceText?.let { txt ->
                    mBinding.tvLinePrice.text = txt

                    // Adds strike-through to the existing paint flags.
                    mBinding.tvLinePrice.paint.flags = mBinding.tvLinePrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                if (TextUtils.isEmpty(it.introduce)) {
                    mBinding.tvIntroduce.visibility = View.GONE
                    // If the name's layout params are not MarginLayoutParams, the cast throws and
                    // is logged, and the margin stays as it was; otherwise each branch resets it,
                    // 16dp without an introduction and 0 with one.
                    try {
                        val layoutParams = mBinding.tvProductName.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.bottomMargin = DensityUtils.dipToPx(16f)
                        mBinding.tvProductName.layoutParams = layoutParams
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    mBinding.tvIntroduce.visibility = View.VISIBLE
                    mBinding.tvIntroduce.text = it.introduce
                    try {
                        val layoutParams = mBinding.tvProductName.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.bottomMargin = DensityUtils.dipToPx(0f)
                        mBinding.tvProductName.layoutParams = layoutParams
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                mBinding.layoutSchedule.timeLine.setCurrentStatus(it.trialScheduleStatus)

                setNumInfo(it.trialNumber, it.appliedNumber)

                if (!it.winners.isNullOrEmpty()) {
                    /**
                     * 中奖榜单
                     */
                    mBinding.winerLayout.root.visibility = View.VISIBLE
                    // The grid has five columns, and each emission installs a new adapter with the
                    // current winners, replacing the previous one.
                    val layoutManager = GridLayoutManager(context, 5)
                    mBinding.winerLayout.rvWinner.layoutManager = layoutManager
                    val winnerAdapter: BaseQuickAdapter<WinnerBean, BaseViewHolder> = TrialWinnerAdapter()
                    winnerAdapter.setList(it.winners as MutableList<WinnerBean>)
                    mBinding.winerLayout.rvWinner.adapter = winnerAdapter
                }else{
                    mBinding.winerLayout.root.visibility = View.GONE
                }

                // The mall entry is shown only when there is a buy link, which the click handler
                // in initBinding passes on as the page url.
                if (TextUtils.isEmpty(it.buyLink)) {
                    mBinding.llWatchGoods.visibility = View.GONE
                } else {
                    mBinding.llWatchGoods.visibility = View.VISIBLE
                }

            }
        }
    }

    override fun loadData() {
        showSuccess()
    }

    /**
     * This returns null for null or empty text, so the caller leaves the price view untouched;
     * otherwise only the first character is scaled by rate.
     */
    private fun changTextSize(
        text: String?,
        rate: Float
    ): SpannableString? {
        if (text == null || text.length < 1) {
            return null
        }
        val stringToUpdate = SpannableString(text)
        stringToUpdate.setSpan(
            RelativeSizeSpan(rate),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return stringToUpdate
    }

    /**
     * The total is searched from index 0, which works because the fixed prefix holds no digits.
     * The applied count is searched only after the total, so equal numbers still get separate
     * spans. For total 10 and applied 10, the text is 限量10份｜10人已申请, startTotal is 2, and the
     * search from index 4 finds startSub at 6.
     */
    private fun setNumInfo(totalNum: Int, subNum: Int) {

        val strTotal = totalNum.toString()
        val strSub = subNum.toString()
        val strMsg = "限量" + strTotal + "份｜" + strSub + "人已申请"
        val startTotal = strMsg.indexOf(strTotal, 0, false)
        val startSub = strMsg.indexOf(strSub, startTotal + strTotal.length, false)

        val builder = SpannableStringBuilder(strMsg)
        val colorSet = resources.getColor(R.color.color_4183FF)
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of a number takes the colour, but
        // text added right after it does not.
        builder.setSpan(
            ForegroundColorSpan(colorSet),
            startTotal,
            startTotal + strTotal.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(colorSet),
            startSub,
            startSub + strSub.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvNumDesc.text = builder
    }
}
