/*
 * Renders each IxvaDexUIBean as a button in a RecyclerView and forwards taps to clickBlock. The
 * bean's drawableState picks the look. A value of 1 disables the button, dims the label and shows
 * drawableResUnable. Values 2 and 3 switch to the heat or cool background and icon. Any other
 * value uses the default background and drawableRes. Each holder inflates its views once and
 * rebinds them on every bindUI call.
 */
package com.calnevex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calnevex.R
import com.calnevex.bean.IxvaDexUIBean
import com.calnevex.databinding.RemoteItemMainButtonBinding
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder

class IxvaDexMainAdapter(context: Context, val clickBlock: (IxvaDexUIBean) -> Unit) :
    BaseVBAdapter<IxvaDexUIBean, BaseVBViewHolder<in IxvaDexUIBean, out RemoteItemMainButtonBinding>>() {

    private val mInflate by lazy {
        LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseVBViewHolder<IxvaDexUIBean, RemoteItemMainButtonBinding> {
        val binding = RemoteItemMainButtonBinding.inflate(mInflate, parent, false)
        return RemoteViewHolder(binding)
    }


    inner class RemoteViewHolder(private val mBinding: RemoteItemMainButtonBinding) :
        BaseVBViewHolder<IxvaDexUIBean, RemoteItemMainButtonBinding>(mBinding) {
        override fun bindUI(data: IxvaDexUIBean, position: Int) {
            val context = mBinding.root.context

            // The listener is replaced on every bind, so it always passes the bean currently bound
            // to this holder.
            mBinding.clLogo.setOnClickListener {
                mBinding.clLogo.isClickable = false
                clickBlock(data)
                // With a delay of 0, the click flag is restored on the next pass of the main
                // thread's message queue rather than inside this handler.
                mBinding.clLogo.postDelayed(
                    { mBinding.clLogo.isClickable = true }, 0
                )
            }
            mBinding.clLogo.isEnabled = data.drawableState != 1
            mBinding.tvDes.setTextColor(
                ContextCompat.getColor(
                    context, if (data.drawableState == 1) R.color.color_212126_20 else R.color.color_212126
                )
            )
            // des is a string resource id, not literal text.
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
                    1 -> data.drawableResUnable
                    2 -> data.drawableHeat
                    3 -> data.drawableCool
                    else -> data.drawableRes
                }

            )
        }

    }

}
