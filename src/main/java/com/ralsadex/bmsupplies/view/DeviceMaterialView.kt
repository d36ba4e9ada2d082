/*
 * Shows one material row. bindMaterial copies a SuppliesMaterialBean into the inflated layout's
 * progress view, name and description, then passes each optional button bean to bindButton.
 * bindButton hides the button when its bean is null; otherwise it sets the text, the padding and a
 * ButtonClickListener. That listener makes the view unclickable on a tap, calls the caller's
 * callback, and makes it clickable again after the given delay, so further taps in that window do
 * not fire it.
 */
package com.ralsadex.bmsupplies.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmsupplies.databinding.ItemSuppliesDeviceMaterialBinding
import com.ralsadex.bmsupplies.model.bean.SuppliesButtonBean
import com.ralsadex.bmsupplies.model.bean.SuppliesMaterialBean
import com.ralsadex.libbaseui.utils.DensityUtils

class DeviceMaterialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout is added as a child of this view during
     * construction.
     */
    private val binding: ItemSuppliesDeviceMaterialBinding =
        ItemSuppliesDeviceMaterialBinding.inflate(LayoutInflater.from(context), this, true)

    private fun bindButton(
        view: TextView,
        bean: SuppliesButtonBean?,
        onClick: (View, SuppliesButtonBean) -> Unit
    ) {
        if (bean == null) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = bean.text
            // A new listener is set on every bind, with an 800 ms lockout after each tap.
            view.setOnClickListener(ButtonClickListener(view, 800L, onClick, bean))
            // Labels shorter than 4 characters get 14dp padding on each side and longer ones get
            // 8dp. For example, a 2-character label gets 14dp.
            if (bean.text.length < 4) {
                with(DensityUtils.intDipToPx(14)) {
                    view.setPadding(this, 0, this, 0)
                }
            } else {
                with(DensityUtils.intDipToPx(8)) {
                    view.setPadding(this, 0, this, 0)
                }
            }
        }
    }

    fun bindMaterial(
        bean: SuppliesMaterialBean,
        btnClickListener: (View, SuppliesButtonBean) -> Unit
    ) {
        binding.ismProgress.apply {
            setProgress(bean.progress)
            setColor(bean.progressColor)
        }
        binding.ismName.text = bean.name
        binding.ismDescription.text = bean.description
        binding.ismDescription.setTextColor(bean.descriptionColor)
        bindButton(binding.ismButtonStart, bean.btnLeft, btnClickListener)
        bindButton(binding.ismButtonEnd, bean.btnRight, btnClickListener)
    }

    class ButtonClickListener(
        private val view: View,
        private val delay: Long,
        private val listener: (View, SuppliesButtonBean) -> Unit,
        private val bean: SuppliesButtonBean
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Cleared before the callback runs and restored only by the posted runnable, delay ms
            // later.
            view.isClickable = false
            listener.invoke(v, bean)
            view.postDelayed(ResetClickableRunnable(view), delay)
            // Reports the click to the Sensors Data SDK after the callback has run and the
            // re-enable has been scheduled.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        class ResetClickableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
