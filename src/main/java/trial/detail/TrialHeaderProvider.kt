/*
 * Binds the header row of a trial product detail list: the poster, the name, the struck-through
 * original price, the optional introduction, the schedule timeline, the quota line, the winners
 * grid and the buy button. convert does all of this binding from the TrialProductBean held by a
 * TrialTopEntity. It also stores the view's context and, when the host is OnTrialProductActivity,
 * that activity's FragmentManager. The rules dialog opens through the saved FragmentManager, and
 * bindQuotaText reads its color through the saved context, so both depend on convert having run.
 */
package trial.detail

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmdialog.comm.SuperDialogFragment
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.databinding.TrialFragmentDetailHeaderBinding
import com.ralsadex.bmnewproducttrial.model.bean.ActivityReportBean
import com.ralsadex.bmnewproducttrial.model.bean.ProductInfoBean
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductAdapterEntity
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductBean
import com.ralsadex.bmnewproducttrial.model.bean.TrialTopEntity
import com.ralsadex.bmnewproducttrial.model.bean.WinnerBean
import com.ralsadex.bmnewproducttrial.ui.activity.OnTrialProductActivity
import com.ralsadex.bmnewproducttrial.ui.adapter.TrialWinnerAdapter
import com.ralsadex.bmnewproducttrial.ui.dialog.ActivityRulesDialog
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import app.config3.PushConfig
import app.trial.TrialTracker
import ui.drawable.PlaceholderDrawable
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * Description:
 * 上品详情页 头部
 */
class TrialHeaderProvider : BaseItemProvider<TrialProductAdapterEntity>() {
    /**
     * Stays null unless convert ran inside OnTrialProductActivity; while it is null the rules
     * button only records the click.
     */
    private var fragmentManager: FragmentManager? = null

    /**
     * 按比例缩放首个字符的字号
     */
    private fun enlargeFirstChar(text: String?, scale: Float): SpannableString? {
        // Null or empty text gives null, since there is no first character to scale; the caller
        // then leaves the price view unchanged.
        if (text == null || text.length < 1) return null
        val ss = SpannableString(text)
        ss.setSpan(RelativeSizeSpan(scale), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * The multi-type adapter hands rows with view type 3 to this provider.
     */
    override val itemViewType: Int get() {
        return 3
    }

    override val layoutId: Int get() {
        return R.layout.trial_fragment_detail_header
    }

    // data 的 setter 为 internal
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    public override fun convert(helper: BaseViewHolder, item: TrialProductAdapterEntity) {
        // Rows of any other entity type are left untouched.
        if (item !is TrialTopEntity) return
        val holder = BaseDataBindingHolder<TrialFragmentDetailHeaderBinding>(helper.itemView)
        val binding = holder.dataBinding ?: return
        val context = binding.root.context
        // Saved so that bindQuotaText, called further down, can read resources.
        this.context = context
        if (context is OnTrialProductActivity) {
            fragmentManager = (context as OnTrialProductActivity).supportFragmentManager
        }
        val product = item.getProductBean() ?: return
        //商品主海报
        Glide.with(binding.ivMainPoster).load(product.productChart)
                .placeholder(PlaceholderDrawable(context)).into(binding.ivMainPoster)
        //商品标题
        binding.tvProductName.text = product.productName
        //商品金额
        val linePrice = enlargeFirstChar(PushConfig.CURRENCY_SYMBOL + product.originalPrice, 0.625f)
        linePrice?.let {
            binding.tvLinePrice.text = it
            //中间加一条中划线
            binding.tvLinePrice.paint.flags = binding.tvLinePrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        //商品描述
        if (TextUtils.isEmpty(product.introduce)) {
            binding.tvIntroduce.visibility = View.GONE
            try {
                // The cast throws if the parent supplies layout params without margins; the
                // exception is printed and the margin stays as it was.
                val mpm = binding.tvProductName.layoutParams as ViewGroup.MarginLayoutParams
                mpm.bottomMargin = DensityUtils.dipToPx(16f)
                binding.tvProductName.layoutParams = mpm
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.tvIntroduce.visibility = View.VISIBLE
            binding.tvIntroduce.text = product.introduce
            try {
                val mpm = binding.tvProductName.layoutParams as ViewGroup.MarginLayoutParams
                mpm.bottomMargin = DensityUtils.dipToPx(0f)
                binding.tvProductName.layoutParams = mpm
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // trial schedule
        binding.layoutSchedule.timeLine.setCurrentStatus(product.trialScheduleStatus)
        // 试用限量和申请人数
        bindQuotaText(product.trialNumber, product.appliedNumber, binding.tvNumDesc)
        // 试用幸运儿
        if (product.winners != null && !product.winners.isEmpty()) {
            binding.winerLayout.root.visibility = View.VISIBLE
            val gridLayoutManager = GridLayoutManager(context, 5)
            binding.winerLayout.rvWinner.layoutManager = gridLayoutManager
            val trialWinnerAdapter: BaseQuickAdapter<WinnerBean, BaseViewHolder> = TrialWinnerAdapter()
            // setNewInstance takes a MutableList, hence the cast of the winners list.
            trialWinnerAdapter.setNewInstance(product.winners as MutableList<WinnerBean>)
            binding.winerLayout.rvWinner.adapter = trialWinnerAdapter
        } else {
            binding.winerLayout.root.visibility = View.GONE
        }
        //是否有购买链接
        if (TextUtils.isEmpty(product.buyLink)) {
            binding.llWatchGoods.visibility = View.GONE
        } else {
            binding.llWatchGoods.visibility = View.VISIBLE
        }
        // The listener is attached even when the button is hidden, so it only takes effect while a
        // buy link exists.
        binding.llWatchGoods.setOnClickListener { onBuyClicked(product, it) }
        binding.layoutSchedule.llTrailRule.setOnClickListener { onRuleClicked(this, product, it) }
    }

    /**
     * 跳转购买页
     *
     * @param product 商品信息
     */
    @SensorsDataInstrumented
    private fun onBuyClicked(product: TrialProductBean, view: View) {
        // Routes from the clicked view to the mall page, passing the buy link as url and the
        // product name as key_title.
        TclRouter.getInstance()
                .from(view)
                .build("/bmYouzan/mall")
                .withString("url", product.buyLink)
                .withString("key_title", product.productName)
                .withInt("cache_mode", -1)
                .navigation()
        TrialTracker.trackDetailClick(OnTrialProductActivity::class.java.simpleName, product, "查看商品")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 弹出活动规则弹窗
     *
     * @param product  商品信息
     */
    @SensorsDataInstrumented
    private fun onRuleClicked(provider: TrialHeaderProvider, product: TrialProductBean, view: View) {
        // A rapid repeat tap, as judged by ClickUtils, or a missing FragmentManager ends the
        // handler after it records the click, so no dialog opens.
        if (ClickUtils.isFastClick() || provider.fragmentManager == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // The dialog gets the poster, the price as text and the name for display, plus the product
        // id, the activity type and a fixed page label for reporting.
        val dialogFragment: SuperDialogFragment = ActivityRulesDialog.newInstance(
                ProductInfoBean(product.productChart, product.originalPrice.toString(), product.productName),
                ActivityReportBean(product.id, product.activityType, "试用产品详情页"))
        dialogFragment.show(provider.fragmentManager!!, "ActivityRulesDialog")
        TrialTracker.trackDetailClick(OnTrialProductActivity::class.java.simpleName, product, "详细规则")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 设置限量描述信息
     *
     * @param trailCount       限量
     * @param applyUserNumber 申请数量
     */
    private fun bindQuotaText(trailCount: Int, applyUserNumber: Int, view: TextView) {
        val trail = trailCount.toString()
        val apply = applyUserNumber.toString()
        // Example: trailCount 20 and applyUserNumber 20 give "限量20份｜20人已申请".
        val quotaText = "限量" + trail + "份｜" + apply + "人已申请"
        val firstIndex = quotaText.indexOf(trail)
        // Searching from just past the first number finds the second occurrence, so with equal
        // counts the spans land on [2,4) and [6,8) instead of both on the first; it also stops an
        // apply count such as 0 from matching inside 20.
        val secondIndex = quotaText.indexOf(apply, firstIndex + trail.length)
        val spanBuilder = SpannableStringBuilder(quotaText)
        val textColor = context.resources.getColor(R.color.color_4183FF)

        // firstIndex is always 2, right after the two leading characters, because they contain no
        // digits or minus sign.
        spanBuilder.setSpan(ForegroundColorSpan(textColor),
                firstIndex,
                firstIndex + trail.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spanBuilder.setSpan(ForegroundColorSpan(textColor),
                secondIndex,
                secondIndex + apply.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = spanBuilder
    }

}
