/*
 * Fills each trial-product row from a NewProductBean: a card shadow, the text fields, a
 * remaining-days tip, the product image and a blurred title background. showButtonUi turns the
 * item's easyStatus into a button label and background. For status 22 with time left, it also
 * starts the row's CountdownView. When that countdown ends, the row's listener reports the item id
 * to whatever CountDownEndInterface was last registered.
 */
package com.ralsadex.bmnewproducttrial.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ShadowUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.ui.view.CountdownView
import com.ralsadex.bmcomm.utils.BlurTransformation
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.model.bean.NewProductBean
import com.ralsadex.libbaseui.utils.PxConvert
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView
import ui.drawable.PlaceholderDrawable

internal class TrialListAdapter : BaseQuickAdapter<NewProductBean, BaseViewHolder>(R.layout.item_new_product_list) {

    /**
     * One listener is shared by all rows, and each call to setCountDownEndInterface replaces it.
     */
    private var countDownEnd: CountDownEndInterface? = null

    override fun convert(holder: BaseViewHolder, item: NewProductBean) {
        val cv_item = holder.getView<View>(R.id.cv)
        val ct_view = holder.getView<CountdownView>(R.id.ct_view)

        setShadow(cv_item)

        showButtonUi(holder, item.easyStatus, item.surplusCanClockTime)
        holder.setText(R.id.tv_title, item.productName)
        holder.setText(R.id.tv_price, item.originalPrice)
        holder.setText(R.id.tv_person, item.appliedNumber)
        holder.setText(R.id.tv_num, item.trialNumber)

        val tv_tips = R.id.tv_tips
        holder.setText(tv_tips, "剩余" + item.remainDays + "天")
        // The tip's text is set on every bind, but it is shown only when remainDays passes
        // StringCheckUtils.isValidString.
        holder.setVisible(tv_tips, StringCheckUtils.isValidString(item.remainDays))

        holder.getView<FixedRatioImageView>(R.id.iv_logo)
            .loadImage("${item.productPicture}", PlaceholderDrawable(context))

        // Blurs the title background drawable with radius 25 on every bind, and dontAnimate skips
        // Glide's transition on recycled rows.
        Glide.with(context).load(R.drawable.bm_title_radius_bg).dontAnimate()
            .apply(RequestOptions.bitmapTransform(BlurTransformation(context, 25)))
            .into(holder.getView<ImageView>(R.id.iv_title_bg))

        // Fires with this row's id when its countdown ends, only while this row's item shows a
        // countdown. Nothing happens until setCountDownEndInterface has supplied a listener.
        ct_view.setOnCountdownEndListener {
            if (item.easyStatus == 22 && item.surplusCanClockTime > 0) {
                countDownEnd?.onCountDownEnd(item.id)
            }
        }
    }

    /**
     * The defaults are a low-alpha color, a 16dp radius and a 6dp shadow size, and both dp values
     * are converted to pixels before ShadowUtils applies them.
     */
    private fun setShadow(view: View, color: Int = 0x0ACCCCCC, radius: Float = 16f, offsetY: Float = 6f) {
        ShadowUtils.apply(
            view, ShadowUtils.Config().setShadowColor(color).setShadowRadius(PxConvert.dp2px(radius).toFloat()).setShadowSize(PxConvert.dp2px(offsetY))
        )
    }

    /**
     * The label goes on tv_button, while the background goes on the ll_button container rather
     * than on the text view.
     */
    private fun setTextBg(holder: BaseViewHolder, text: String, @DrawableRes int: Int) {
        holder.setText(R.id.tv_button, text)
        holder.setBackgroundResource(R.id.ll_button, int)
    }

    private fun showButtonUi(holder: BaseViewHolder, status: Int, canClockTime: Long) {
        val tv_button = holder.getView<CountdownView>(R.id.ct_view)
        val ll_button = R.id.ll_button
        // Each bind first makes the button visible and hides the countdown, because a recycled row
        // may still show the previous item's state.
        holder.setVisible(ll_button, true)

        tv_button.setVisibility(View.GONE)
        when (status) {
            1 -> setTextBg(holder, "0元申请", R.drawable.bg_button_type_1)
            2 -> setTextBg(holder, "已申请", R.drawable.bg_button_type_2)
            3 -> setTextBg(holder, "筛选名单中", R.drawable.bg_button_type_3)
            4 -> setTextBg(holder, "已公布名单", R.drawable.bg_button_type_4)
            22 -> {
                // Only status 22 with canClockTime above 0 shows and starts the countdown. With
                // canClockTime of 0, the row gets the same label and background as status 23.
                if (StringCheckUtils.isValidString("$canClockTime") && canClockTime > 0) {
                    setTextBg(holder, "后可打卡", R.drawable.bg_button_type_22)
                    tv_button.setVisibility(View.VISIBLE)
                    tv_button.start(canClockTime)
                } else {
                    setTextBg(holder, "立即打卡", R.drawable.bg_button_type_23)
                }
            }
            23 -> setTextBg(holder, "立即打卡", R.drawable.bg_button_type_23)

            else -> holder.setVisible(ll_button, false)
        }
    }

    fun setCountDownEndInterface(listener: CountDownEndInterface) {
        this.countDownEnd = listener
    }

}
