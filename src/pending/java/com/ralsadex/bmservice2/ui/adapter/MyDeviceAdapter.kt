package com.ralsadex.bmservice2.ui.adapter

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.model.bean.Button
import com.ralsadex.bmservice2.model.bean.Pro
import com.ralsadex.bmservice2.model.bean.ServiceItem
import com.ralsadex.bmservice2.utils.ChoseDeviceUtils
import com.ralsadex.bmservice2.utils.PageTrackUtils
import com.ralsadex.bmservice2.utils.ProOrderConverter
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.librouter.TclRouter
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import ui.drawable.PlaceholderDrawable

/**
 * Lists Pro devices with name, image, warranty text, a service banner and up to three action
 * labels. Long clicks on cl_root and clicks on label_0/label_2 are also reported through the
 * adapter's child-click listeners.
 */
class MyDeviceAdapter(private val lifecycleOwner: LifecycleOwner, private val viewModelOwner: ViewModelStoreOwner
) : BaseQuickAdapter<Pro, BaseViewHolder>(R.layout.item_my_device_list) {

    /**
     * Built once, on the first non-A-repair label, and then shared by every such label. Its width
     * comes from SizeUtils.dp2px(100f), and REPEAT tiles the colours past that width.
     */
    var mLinearGradient: LinearGradient? = null

    init {
        addChildLongClickViewIds(R.id.cl_root)
        addChildClickViewIds(R.id.label_0, R.id.label_2)
    }

    override fun convert(holder: BaseViewHolder, item: Pro) {

        holder.setText(R.id.tv_title, item.realName())
        //图片
        val view: FixedRatioImageView = holder.getView(R.id.iv_logo)
        view.loadImage(item.getImg(false, item.image),PlaceholderDrawable(context))
        // Re-shown on every bind because a recycled holder may have been hidden by setLabel's else
        // branch.
        holder.setGone(R.id.ll_button, false)

        //包修期
        if (item.warranty?.hasWarranty() == true) {
            holder.setText(R.id.tv_time, item.warranty?.realTime(false))
        } else {
            holder.setText(R.id.tv_time, "包修期：去查看")
        }

        // 轮播图
        setBanner(holder, item)

        setLabel(item, holder)

    }



    /**
     * A known url_type opens a fixed route. An unknown, empty or null url_type falls back to url.
     * Repeated fast clicks on the same view are ignored.
     */
    private fun jumpType(view: View, url_type: String?, url: String?, pro:Pro) {
        if (ClickUtils.isFastClickView(view))
            return
        var isJump = false
        if (StringCheckUtils.isValidString(url_type)) {
            when (url_type) {

                URL_TYPE_A_REPAIR -> {
                    isJump = true
                    TclRouter.getInstance().from(view)
                        .build("/service/appointmentService")
                        .withParcelable(
                            "choseResult", ChoseDeviceUtils.fromPro(
                                pro,pro.warranty?.bjdqtime))
                        .navigation()
                }

                URL_TYPE_GET_WARRANTY -> {
                    isJump = true
                    TclRouter.getInstance()
                        .from(view)
                        .withParcelable("opEpOrder", ProOrderConverter.convert(pro))
                        .build(
                            "/service/addWarrantyCard"
                        ).navigation()
                }


                URL_TYPE_EX_WARRANTY -> {
                    isJump = true
                    TclRouter.getInstance().from(view)
                        .build("/uikit/web")
                        .withString(
                            "url", "https://shop.example/wap/item-list.html?cat_id=330"
                        ).navigation()
                }

            }
        }
        // Runs only when no fixed route was taken. It is skipped when url is also invalid.
        if (!isJump && StringCheckUtils.isValidString(url)) {
            JumpSupport.jumpByUrl(view, url)
        }
    }


    private fun setBanner(helper: BaseViewHolder, pro: Pro) {
        if (pro.service.isNullOrEmpty() || pro.service.size < 1) {
            // The banner is hidden instead of being given an empty adapter.
            helper.getView<Banner<*, *>>(R.id.banner).visibility = View.GONE
        } else {
            helper.getView<Banner<*, *>>(R.id.banner).visibility = View.VISIBLE
            // A new DeviceBannerAdapter is set on every bind because holders are reused across
            // devices. The banner is tied to lifecycleOwner and pages every 5000 ms.
            helper.getView<Banner<ServiceItem, DeviceBannerAdapter>>(R.id.banner)
                .setAdapter(DeviceBannerAdapter(pro.service.toMutableList(), pro.deviceName()))
                .addBannerLifecycleObserver(lifecycleOwner)
                .setIndicator(RectangleIndicator(context))
                .setIndicatorSelectedColorRes(R.color.color_default_theme)
                .setIndicatorNormalColorRes(R.color.color_D7DBE0)
                .setIndicatorWidth(DensityUtils.dipToPx(3f), DensityUtils.dipToPx(8f))
                .setIndicatorHeight(DensityUtils.dipToPx(3f))
                .setIndicatorSpace(DensityUtils.dipToPx(2f))
                .setIndicatorRadius(DensityUtils.dipToPx(2f))
                .setIndicatorMargins(
                    IndicatorConfig.Margins(
                        DensityUtils.dipToPx(6f),
                        0,
                        0,
                        DensityUtils.dipToPx(6f)
                    )
                )
                .setBannerRound(DensityUtils.dipToPx(8f).toFloat())
                .setLoopTime(5000)
        }
    }


    /**
     * Builds the labels in this order: the first server button only, then one warranty button if
     * showWarranty is set, then A-repair, which is always last. The list size is therefore 1 to 3.
     * For example, two server buttons and an unexpired warranty give [server[0], ex-warranty,
     * A-repair].
     */
    private fun setLabel(pro: Pro, helper: BaseViewHolder) {

        val tvList = arrayListOf<Button>()
        // 只取下发按钮中的第一个
        pro.button?.let {
            if (it.size > 0) {
                tvList.addAll(it.subList(0, 1))
            }
        }



        //延保:有包修号
        //购买包修卡:无包修号
        if (showWarranty) {
            // Ex-warranty is offered only for an existing warranty with a bjdqtime that is not
            // over. An expired warranty gets no warranty button. A missing warranty or a missing
            // bjdqtime gets the get-warranty button.
            if (pro.warranty?.hasWarranty() == true && StringCheckUtils.isValidString(pro.warranty?.bjdqtime)) {
                if (pro.warranty?.overTime() == false) {
                    tvList.add(
                        Button(
                            "", context.getString(R.string.str_ex_warranty), "", URL_TYPE_EX_WARRANTY
                        )
                    )
                }
            } else {
                tvList.add(
                    Button(
                        "", context.getString(R.string.str_get_warranty), "", URL_TYPE_GET_WARRANTY
                    )
                )
            }
        }
        //A级维修按钮
        tvList.add(
            Button(
                "", context.getString(R.string.str_a_repair), "", URL_TYPE_A_REPAIR
            )
        )

        val tv_label_0 = helper.getView<TextView>(R.id.label_0)
        val tv_label_1 = helper.getView<TextView>(R.id.label_1)
        val tv_label_2 = helper.getView<TextView>(R.id.label_2)

        // tvList[0] always exists because A-repair is appended unconditionally. label_0_hot is
        // hidden when that label is null or invalid.
        helper.setText(R.id.label_0_hot, tvList[0].label ?: "")
        helper.setGone(R.id.label_0_hot,!(StringCheckUtils.isValidString(tvList[0].label ?: "")))

        // Labels beyond tvList.size are hidden, so stale labels from a recycled holder do not
        // show.
        tv_label_0.visibility = if (tvList.size > 0) View.VISIBLE else View.GONE
        tv_label_1.visibility = if (tvList.size > 1) View.VISIBLE else View.GONE
        tv_label_2.visibility = if (tvList.size > 2) View.VISIBLE else View.GONE

        when (tvList.size) {

            3 -> {
                setTvUi(tv_label_2, tvList[2], pro)
                setTvUi(tv_label_1, tvList[1], pro)
                setTvUi(tv_label_0, tvList[0], pro)
            }

            2 -> {
                setTvUi(tv_label_1, tvList[1], pro)
                setTvUi(tv_label_0, tvList[0], pro)
            }

            1 -> {
                setTvUi(tv_label_0, tvList[0], pro)
            }
            else -> {
                helper.setGone(R.id.ll_button, true)
            }
        }
    }

    /**
     * Writes the companion field, so the change applies to every MyDeviceAdapter instance. It is
     * seen only at the next bind.
     */
    fun setShowWarranty(showWarranty: Boolean) {
        MyDeviceAdapter.showWarranty = showWarranty
    }

    companion object {
        private const val URL_TYPE_GET_WARRANTY = "URL_TYPE_GET_WARRANTY"
        private const val URL_TYPE_EX_WARRANTY = "URL_TYPE_EX_WARRANTY"
        private const val URL_TYPE_A_REPAIR = "URL_TYPE_A_REPAIR"

        /**
         * Shared by all instances of the adapter.
         */
        private var showWarranty = true
    }

    /**
     * Replaces any earlier listener on a recycled view. The analytics click is recorded even when
     * button is null.
     */
    private fun setListener(view: TextView, button: Button?, pro: Pro) {
        view.setOnClickListener {
            if (button != null) {
                PageTrackUtils.trackPageClick(it, "我的设备", pro.realName(), button.name)
                jumpType(it, button.url_type, button.url, pro)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * A null button leaves the view's text, style and listener unchanged.
     */
    private fun setTvUi(view: TextView, button: Button?, pro: Pro) {
        button?.let {
            view.text = it.name
            if (button.url_type == URL_TYPE_A_REPAIR) {
                // A级维修使用线框样式
                view.setTextColor(ContextCompat.getColor(context, R.color.color_4D4E52))
                view.setBackgroundResource(R.drawable.bg_a6a6a8_stroke_radius_8dp)
            } else {
                // 其他使用渐变背景样式
                if (mLinearGradient == null) {
                    mLinearGradient = LinearGradient(
                        0f, 0f, SizeUtils.dp2px(100f).toFloat(), 0f,
                        intArrayOf(Color.parseColor("#FF804F"), Color.parseColor("#FF5454")),
                        floatArrayOf(0f, 1f),
                        Shader.TileMode.REPEAT
                    )
                }
                view.paint.shader = mLinearGradient
                // Setting a shader on the paint does not redraw the view by itself.
                view.invalidate()
                view.setBackgroundResource(R.drawable.bg_ff5754_stroke_radius_8dp)
            }
           

            setListener(view, button, pro)
        }
    }

}
