/*
 * Header view holder for the product detail list. It takes the first ProductListDataBean of the
 * bound ProductListBean and stores it as the tag on tvCommendMore. It then fills the icon, name,
 * comment count, score and up to three labels, and loads a blurred background image. The "more"
 * button's listener, set once in init, reads that tag back to open the product-category comment
 * page. When the user is logged out, that tap goes through the login flow with
 * LoginResultCallback. setHeadProgress sets the alpha of a cover view from outside.
 */
package com.ralsadex.bmdiscover.ui.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.obbebex.viewmodel.AccountManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemProductDetailHeadBinding
import com.ralsadex.bmdiscover.model.bean.ProductListBean
import com.ralsadex.bmdiscover.model.bean.ProductListDataBean
import com.ralsadex.bmdiscover.ui.base.BaseBindingViewHolder
import com.ralsadex.bmdiscover.viewmodel.ProductDetailPCViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import ui.drawable.PlaceholderDrawable
import dispatch.PageTarget

/**
 * 单品详情头部
 */
open class ProductDetailHeadVH(inflater: LayoutInflater, parent:ViewGroup,view: RecyclerView? = null) : BaseBindingViewHolder<ProductListBean, ItemProductDetailHeadBinding>(ItemProductDetailHeadBinding.inflate(inflater,parent,false)) {

    /**
     * Resolved in initViewModel; it stays null unless the inflater's context is a
     * BaseDataBindingActivity.
     */
    private var productDetailPCViewModel: ProductDetailPCViewModel? = null
    /**
     * Taken from the inflater, so it is the context the header was inflated with; it is used to
     * reach the hosting activity.
     */
    private var mContext: Context = inflater.context

    /**
     * Called on every bind that has a bean. Sets up the blur view vMasking over clParent, using
     * the activity content view's background as the frame clear drawable; that drawable is null
     * when mContext is not an Activity. It then loads backgroundImg as a Bitmap into ivHeadBg,
     * with the same placeholder for loading and error.
     */
    fun getMagicColorAndSetBg(data: ProductListDataBean) {
        val context = binding.root.context
        val activity: Activity? = if (mContext is Activity) mContext as Activity else null
        val decorView     = activity?.window?.decorView
        val action_bar    = decorView?.findViewById<View>(android.R.id.content) as ViewGroup?
        binding.vMasking.setupWith(binding.clParent)
            .setFrameClearDrawable(action_bar?.background)
            .setBlurAutoUpdate(true)

        val placeholder = PlaceholderDrawable(context, -0xb0a09) // #FFF4F5F7
        val bitmapImageViewTarget = object : CustomTarget<Bitmap?>() {

            // ivHeadBg is only set when a bitmap arrives; onLoadCleared is empty, so the view
            // keeps its last bitmap.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                binding.ivHeadBg.setImageBitmap(resource)
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        val target = Glide.with(context)
            .asBitmap()
            .load(data.backgroundImg)
            .placeholder(placeholder)
            .error(placeholder)
            .into(bitmapImageViewTarget)
    }

    @ColorInt
    private fun getAlphaColor(color: Int, alpha: Float): Int {
        return ColorUtils.setAlphaComponent(color, (alpha * 255).toInt())
    }

    // 详情页头部
    init {
        // Runs before the listener is set, so the ViewModel is resolved once, when the holder is
        // built.
        initViewModel()
        // "全部点评"点击
        binding.icRecommendDetailHead0.blurViewMore.setOnClickListener { v ->
            if (!ClickUtils.isFastClickViewWithin(v, 1000)) {
                // The bean comes from tvCommendMore's tag. A missing or other tag gives null,
                // and the route then gets a null categoryId.
                val bean: ProductListDataBean? = if (binding.icRecommendDetailHead0.tvCommendMore.tag is ProductListDataBean) binding.icRecommendDetailHead0.tvCommendMore.tag as ProductListDataBean else null
                // Logged out: the login flow starts with LoginResultCallback, which does the same
                // tracking and navigation on success. Logged in: track and navigate at once.
                if (!AccountManager.getInstance().isLoggedIn()) {
                    val target: PageTarget = PageTarget(v)
                    AccountManager.getInstance().execute(target).run(LoginResultCallback(this, bean, v))
                } else {
                    trackPageClickEvent(bean, v.context.getString(R.string.discover_product_more))
                    TclRouter.getInstance()
                        .build("/discover/productCategoryComment")
                        .withString("categoryId",bean?.categoryId)
                        .navigation()
                }
            }
            // Runs on every tap, including taps that the 1000 ms fast-click check skipped.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * First resets the cover to fully transparent and the tag to null, so a rebound holder does
     * not keep an earlier bean. Only the first list item is shown; with a null or empty list,
     * nothing else is updated.
     */
    @SuppressLint("SetTextI18n")
    override fun bindUI(data: ProductListBean, position: Int) {
        binding.vCover.alpha = (0f)
            var bean : ProductListDataBean? = null
            if (!data.list.isNullOrEmpty()) {
                bean = data.list?.get(0)
            }
            binding.icRecommendDetailHead0.tvCommendMore.tag = null
            bean?.let { innerBean ->
                binding.icRecommendDetailHead0.tvCommendMore.tag = innerBean
                getMagicColorAndSetBg(innerBean)
                binding.icRecommendDetailHead0.ivDetailIcon.loadImage(
                    innerBean.homeCardImg,
                    PlaceholderDrawable(binding.icRecommendDetailHead0.ivDetailIcon.context)
                )
                binding.icRecommendDetailHead0.tvCommend2.text = (innerBean.productName)

                // Counts above 99999 show a fixed string: 100000 gives discover_comment_txt_max,
                // while 99999 gives "99999人点评".
                if (innerBean.commentNum > 99999) {
                    binding.icRecommendDetailHead1.tvCommendNumber.text =
                        binding.root.context.getString(R.string.discover_comment_txt_max)
                } else {
                    binding.icRecommendDetailHead1.tvCommendNumber.text = innerBean.commentNum.toString() + "人点评"
                }
                binding.icRecommendDetailHead1.tvCommendScores.text = (innerBean.productScore)
                val labels = innerBean.labels
                // Labels come as one comma-separated string, e.g. "a,bb,ccc" becomes three items.
                // An empty string splits into one empty item, so it reaches labelsDisplay with
                // length 1.
                val arrays: Array<String>? = labels?.split(",")?.toTypedArray()
                // A null labels field gives null here and hides every label.
                if (arrays.isNullOrEmpty()) {
                    labelsDisplay(0, arrayOf())
                } else {
                    labelsDisplay(arrays.size, arrays)
                }
            }

    }

    /**
     * 标签控制显示
     */
    private fun labelsDisplay(length: Int, arrays: Array<String>?) {
        // Shows as many labels as fit, trying the most first. Three are shown if their lengths sum
        // to at most 12. Otherwise two are shown if they sum to at most 14. Otherwise only the
        // first is shown if it has at most 16 chars, and failing that none. Items past the third
        // are ignored. Example: "abcdefgh,abcdefgh" sums to 16, which is over 14, so only the
        // first (8 chars) is shown.
        if (length <= 0) {
            goneAll()
        } else if (length == 1) {
            if (arrays?.get(0)?.length?:0 <= 16) {
                onlyA(arrays?.get(0)?:"")
            } else {
                goneAll()
            }
        } else if (length == 2) {
            if ((arrays?.get(0)?.length ?: 0) + (arrays?.get(1)?.length ?: 0) <= 14) {
                displayAB(arrays ?: arrayOf())
            } else if ((arrays?.get(0)?.length ?: 0) <= 16) {
                onlyA(arrays?.get(0) ?: "")
            } else {
                goneAll()
            }
        } else { //info.length==3 长度大于三只取前三
            if ((arrays?.get(0)?.length ?: 0) + (arrays?.get(1)?.length ?: 0) + (arrays?.get(2)?.length
                    ?: 0) <= 12
            ) {
                displayAll(arrays?: arrayOf())
            } else if ((arrays?.get(0)?.length ?: 0) + (arrays?.get(1)?.length ?: 0) <= 14) {
                displayAB(arrays ?: arrayOf())
            } else if ((arrays?.get(0)?.length ?: 0) <= 16) {
                onlyA(arrays?.get(0) ?: "")
            } else {
                goneAll()
            }
        }
    }

    /**
     * 只显示第一个
     */
    private fun onlyA(a: String) {
        // These display helpers set text, show the labels in use and hide the rest.
        binding.icRecommendDetailHead1.tvCommend1.text = a
        binding.icRecommendDetailHead1.tvCommend1.visibility = View.VISIBLE
        binding.icRecommendDetailHead1.tvCommend2.visibility = (GONE)
        binding.icRecommendDetailHead1.tvCommend3.visibility = (GONE)
    }

    /**
     * 隐藏所有标签
     */
    private fun goneAll() {
        binding.icRecommendDetailHead1.tvCommend1.visibility = (GONE)
        binding.icRecommendDetailHead1.tvCommend2.visibility = (GONE)
        binding.icRecommendDetailHead1.tvCommend3.visibility = (GONE)
    }

    /**
     * 显示前两个
     */
    private fun displayAB(info: Array<String>) {
        binding.icRecommendDetailHead1.tvCommend1.visibility = View.VISIBLE
        binding.icRecommendDetailHead1.tvCommend2.visibility = View.VISIBLE
        binding.icRecommendDetailHead1.tvCommend1.text = info[0]
        binding.icRecommendDetailHead1.tvCommend2.text = info[1]
        binding.icRecommendDetailHead1.tvCommend3.visibility = GONE
    }

    /**
     * 显示全部
     */
    private fun displayAll(info: Array<String>) {
        binding.icRecommendDetailHead1.tvCommend1.visibility = View.VISIBLE
        binding.icRecommendDetailHead1.tvCommend2.visibility = View.VISIBLE
        binding.icRecommendDetailHead1.tvCommend3.visibility = View.VISIBLE
        binding.icRecommendDetailHead1.tvCommend1.text = info[0]
        binding.icRecommendDetailHead1.tvCommend2.text = info[1]
        binding.icRecommendDetailHead1.tvCommend3.text = info[2]
    }

    internal fun trackPageClickEvent(bean: ProductListDataBean?, label: String) {
    }

    fun initViewModel() {
        // Only a BaseDataBindingActivity yields a provider. Any other context, including a plain
        // Activity, leaves productDetailPCViewModel null. Otherwise the holder gets the ViewModel
        // from that activity's provider.
        val activity: BaseActivity<*>? = if (mContext is BaseDataBindingActivity<*>) {
            mContext as BaseDataBindingActivity<*>?
        } else {
            null
        }
        // 商品详情评论
        productDetailPCViewModel =
            activity?.getActivityViewModelProvider()?.get(ProductDetailPCViewModel::class.java)
    }

    /**
     * Clamps progress to [0, 1] before using it as the cover's alpha: 1.3 becomes 1.0 (opaque),
     * -0.2 becomes 0.0 (invisible), and 0.4 stays 0.4.
     */
    fun setHeadProgress(progress: Float) {
        var progress = progress
        if (progress >= 1) {
            progress = 1.0f
        }
        if (progress <= 0) {
            progress = 0.0f
        }
        binding?.vCover?.alpha = (progress)
    }

}
