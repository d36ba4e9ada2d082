/*
 * Second step of the account-cancellation flow, inflated into this layout. The left button only
 * finishes the hosting activity. The right button opens the cancellation route on the third page
 * and then finishes the current activity, so the back stack does not keep this step.
 */
package com.obbebex.cancel

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obbebex.databinding.ViewAccountCancel2Binding
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter

class CancelPageSecond @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val mInflate: LayoutInflater by lazy { LayoutInflater.from(context) }
    private lateinit var binding: ViewAccountCancel2Binding
    init {
        // Passing this as the parent attaches the inflated layout directly to this view, so no
        // addView call follows.
        binding = ViewAccountCancel2Binding.inflate(mInflate, this)
        initViews()
    }

    fun initViews(){
        binding.btnLeftCancel.setOnClickListener {
            (context as? Activity)?.finish()
        }
        binding.btnRightEnsure.setOnClickListener {
            // Ignore repeated taps within one second
            if (!ClickUtils.isFastClickViewWithin(it, 1000L)) {
                // The same route opens with a different page extra, so one activity serves every
                // step of the flow.
                TclRouter.getInstance().build("/account/cancellationAccount")
                    .withInt(CancelAccountActivity.EXTRA_CANCELLATION_TYPE,CancelAccountActivity.PAGE_THIRD)
                    .navigation(context)
                (context as? Activity)?.finish()
            }
        }
    }
}
