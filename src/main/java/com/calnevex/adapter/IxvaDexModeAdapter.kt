/*
 * Shows mode buttons built from IxvaDexUIBean items in a RecyclerView and calls clickBlock with
 * the tapped bean. Rendering follows drawableState. A value of 1 disables the button, greys the
 * label to color_212126_20 and shows drawableResUnable. Values 2 and 3 swap in the heat or cool
 * background with drawableHeat or drawableCool. Every other value falls back to the plain style
 * and drawableRes.
 */
package com.calnevex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calnevex.R
import com.calnevex.bean.IxvaDexUIBean
import com.calnevex.databinding.RemoteItemModeButtonBinding
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder

class IxvaDexModeAdapter(context: Context, val clickBlock: (IxvaDexUIBean) -> Unit) :
    BaseVBAdapter<IxvaDexUIBean, BaseVBViewHolder<in IxvaDexUIBean, out RemoteItemModeButtonBinding>>() {

    private val mInflate by lazy {
        LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseVBViewHolder<IxvaDexUIBean, RemoteItemModeButtonBinding> {
        val binding = RemoteItemModeButtonBinding.inflate(mInflate, parent, false)
        return RemoteViewHolder(binding)
    }


    inner class RemoteViewHolder(private val mBinding: RemoteItemModeButtonBinding) :
        BaseVBViewHolder<IxvaDexUIBean, RemoteItemModeButtonBinding>(mBinding) {
        /**
         * Runs each time a recycled holder is rebound, so every view property here is set in both
         * branches. This keeps a row from carrying state over from its previous item.
         */
        override fun bindUI(data: IxvaDexUIBean, position: Int) {
            val context = mBinding.root.context

            // The button stays unclickable for 800 ms after a click to ignore repeated taps.
            mBinding.clLogo.setOnClickListener {
                mBinding.clLogo.isClickable = false
                clickBlock(data)
                mBinding.clLogo.postDelayed(
                    { mBinding.clLogo.isClickable = true }, 800L
                )
            }
            // A disabled view does not fire its click listener, so items with drawableState 1
            // ignore taps. This is separate from the isClickable toggle used for debouncing.
            mBinding.clLogo.isEnabled = data.drawableState != 1
            mBinding.tvDes.setTextColor(
                ContextCompat.getColor(
                    context, if (data.drawableState == 1) R.color.color_212126_20 else R.color.color_212126
                )
            )
            mBinding.tvDes.text = context.getString(data.des)
            mBinding.clLogo.setBackgroundResource(
                when (data.drawableState) {
                    2 -> R.drawable.remote_button_style_heat
                    3 -> R.drawable.remote_button_style_cool
                    else -> R.drawable.remote_button_style
                }
            )
            mBinding.ivLogo.setImageResource(

                when (data.drawableState) {
                    // Example: drawableState 1 gives drawableResUnable here, together with the
                    // plain background chosen in the when above.
                    1 -> data.drawableResUnable
                    2 -> data.drawableHeat
                    3 -> data.drawableCool
                    else -> data.drawableRes
                }

            )
        }

    }

}
