/*
 * Builds a centered popup for the new-product trial flow in one of three variants, chosen by a
 * type string in the fragment arguments. It fills the popup with the product image and price, and
 * reports one view event plus one click event per button press. getInstance packs the product,
 * type and activity beans into the arguments. initBinding reads them back, sets images, texts and
 * button visibility, then wires the buttons. Callers attach behaviour through the three setters;
 * each click runs the matching callback first and then tracks the button label, and the dialog
 * never dismisses itself, so closing is left to those callbacks.
 */
package com.ralsadex.bmnewproducttrial.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ShadowUtils
import com.ralsadex.bmcomm.utils.ImageLoader2
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.databinding.DialogApplyLeaveBinding
import com.ralsadex.bmnewproducttrial.model.bean.ActivityReportBean
import com.ralsadex.bmnewproducttrial.model.bean.ProductInfoBean
import com.ralsadex.libbaseui.utils.DensityUtils
import support.TrialTrack

class ApplyLeaveDialog : BaseDataBindingDialogFragment<DialogApplyLeaveBinding>() {

    // 放弃申请
    private var leftClickListener: (() -> Unit)? = null

    // 立即申请
    private var rightClickListener: (() -> Unit)? = null

    // 我知道了
    private var iKnowListener: (() -> Unit)? = null
    private var productInfoBean: ProductInfoBean? = null
    private var activityReportBean: ActivityReportBean? = null
    /**
     * Popup heading sent with every tracking event; it stays empty when the type matches none of
     * the three variants.
     */
    private var resourceContentTitle = ""


    /**
     * The parameter shadows the field of the same name: the parameter becomes buttonName, while
     * this.resourceContentTitle supplies the heading. Nothing is tracked while activityReportBean
     * is null.
     */
    private fun trackEvent(eventName: String, resourceContentTitle: String?) {
        activityReportBean?.let {
            TrialTrack.trackPopupClick(
                eventName = eventName,
                resourceName = ApplyLeaveDialog::class.java.simpleName,
                resourcePageName = it.currentPageName,
                resourceContentTitle = this.resourceContentTitle,
                resourceContentId = it.activityId,
                resourceActivityName = "新品试用活动",
                resourceActivityType = it.activityType,
                trialType = "活动弹窗",
                productName = productInfoBean?.productName,
                buttonName = resourceContentTitle
            )
        }

    }

    override fun getLayoutId() = R.layout.dialog_apply_leave

    override fun initBinding() {
        arguments?.let {
            // A missing or unknown type skips every branch, leaving the layout's own images, texts
            // and visibility untouched.
            it.getString(DIALOG_TYPE)?.let { type ->
                when (type) {
                    // Only the images, body text and heading change here; button visibility and
                    // labels keep their layout values.
                    GET_TRIAL -> {
                        binding.ivHead.setImageResource(R.drawable.icon_prize_head)
                        binding.ivTitle.setImageResource(R.drawable.icon_get_trial)
                        binding.tvContent.text = getString(R.string.get_trial_content)
                        resourceContentTitle = "恭喜你获得试用资格！"
                    }

                    GIVE_UP_TRIAL -> {
                        binding.ivHead.setImageResource(R.drawable.icon_leave_head)
                        binding.ivTitle.setImageResource(R.drawable.icon_give_up_trial)
                        binding.tvContent.text = getString(R.string.give_up_trial_content)
                        binding.tvIKnow.visibility = View.GONE
                        binding.tvLeft.visibility = View.VISIBLE
                        binding.tvRight.visibility = View.VISIBLE
                        binding.tvLeft.text = "放弃申请"
                        binding.tvRight.text = "立即申请"

                        resourceContentTitle = "确定放弃试用资格吗？"
                    }

                    EXIT_TEXT -> {
                        binding.ivHead.setImageResource(R.drawable.icon_leave_head)
                        binding.ivTitle.setImageResource(R.drawable.icon_exit_text)
                        binding.tvContent.text = getString(R.string.exit_text_content)
                        binding.tvIKnow.visibility = View.GONE
                        binding.tvLeft.visibility = View.VISIBLE
                        binding.tvRight.visibility = View.VISIBLE
                        binding.tvLeft.text = "退出"
                        binding.tvRight.text = "继续填写"

                        resourceContentTitle = "确定退出吗？"
                    }
                }
            }
            // These keys must match the ones written in getInstance.
            productInfoBean = it.getParcelable("productInfoBean")
            activityReportBean = it.getParcelable("activityReportBean")
            // Runs after the type branch and the bean reads so the view event carries the heading
            // and the activity data; called any earlier, it would send nothing or an empty
            // heading.
            trackEvent("diversion_view", null)
            // 绑定产品相关UI
            productInfoBean?.let { info ->
                ImageLoader2.loadPlaceholderImage(
                    requireContext(),
                    info.imageUrl!!,
                    binding.ivInfoImage
                )
                // Whenever productInfoBean is present, imageUrl and originalPrice must be
                // non-null, or the !! operators throw while the dialog is being built.
                binding.tvOriginalPrice.text = info.originalPrice!!
            }
        }

        // 设置：我知道啦
        binding.tvIKnow.setOnClickListener {
            iKnowListener?.invoke()
            // The label text as shown, for example "放弃申请" in the give-up variant, is what lands in
            // buttonName.
            trackEvent("diversion_click", binding.tvIKnow.text.toString())
        }

        // 设置：放弃申请
        binding.tvLeft.setOnClickListener {
            leftClickListener?.invoke()
            trackEvent("diversion_click", binding.tvLeft.text.toString())
        }

        // 设置：立即申请
        binding.tvRight.setOnClickListener {
            rightClickListener?.invoke()
            trackEvent("diversion_click", binding.tvRight.text.toString())
        }

        // The shadow radius is 16 dp converted to pixels, and the shadow is drawn around the
        // product info block.
        val builder = ShadowUtils.Config()
            .setShadowColor(172249235)
            .setShadowRadius(DensityUtils.dipToPx(16F).toFloat())
            .setShadowSize(20)

        ShadowUtils.apply(binding.clInfo, builder)
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // The width is 280 dp converted to pixels.
        return setCenterWH(DensityUtils.dipToPx(280F), 0)
    }

    /**
     * Listeners live in plain fields, not in the arguments, so they must be set on the instance
     * that is shown. If a listener is unset, its button only tracks the click.
     */
    fun setIKnowListener(listener: () -> Unit) {
        this.iKnowListener = listener
    }

    fun setLeftListener(listener: () -> Unit) {
        this.leftClickListener = listener
    }

    fun setRightListener(listener: () -> Unit) {
        this.rightClickListener = listener
    }

    companion object {
        const val GET_TRIAL: String = "getTrial"
        const val GIVE_UP_TRIAL: String = "giveUpTrial"
        const val EXIT_TEXT: String = "exitText"
        private const val DIALOG_TYPE: String = "dialogType"

        @JvmStatic
        fun getInstance(
            productInfoBean: ProductInfoBean,
            type: String,
            activityReportBean: ActivityReportBean
        ): ApplyLeaveDialog {
            // The arguments carry the beans and the type so that initBinding can read them when
            // the views are bound.
            return ApplyLeaveDialog().apply {
                val bundle = Bundle()
                bundle.putParcelable("productInfoBean", productInfoBean)
                bundle.putString(DIALOG_TYPE, type)
                bundle.putParcelable("activityReportBean", activityReportBean)
                arguments = bundle
            }
        }
    }
}
