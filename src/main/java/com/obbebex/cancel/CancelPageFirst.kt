/*
 * Shows the first page of the account cancellation flow and wires its two buttons. The left button
 * finishes the hosting Activity. The right button routes to the cancellation screen with
 * PAGE_SECOND as the page type, then finishes the host.
 */
package com.obbebex.cancel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obbebex.databinding.ViewAccountCancel1Binding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter

/**
 *ClassName：CancelPageFirst
 *
 */
@SuppressLint("ViewConstructor")
open class CancelPageFirst @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the inflater is built from the constructor's context the first time the binding
     * initializer below uses it.
     */
    private val mInflate by lazy {
        LayoutInflater.from(context)
    }
    /**
     * Inflated with this view as parent. Property initializers run before init, so the binding
     * exists when initViews runs.
     */
    private var binding: ViewAccountCancel1Binding =
        ViewAccountCancel1Binding.inflate(mInflate, this)

    init {
        initViews()
    }

    /**
     * description: 初始化视图
     */
    fun initViews() {
        // Finishes the host only when the context is an Activity; any other context just records
        // the click.
        binding.btnLeftCancel.setOnClickListener { v: View? ->
            (context as? Activity)?.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // A repeat click within 1000 ms skips navigation but is still tracked.
        binding.btnRightEnsure.setOnClickListener { v: View ->
            if (!ClickUtils.isFastClickViewWithin(v, 1000L)) {

                // The extra tells the target screen to show the second page, and the host is
                // finished afterwards so this page does not stay behind it.
                TclRouter.getInstance()
                    .build("/account/cancellationAccount")
                    .withInt(
                        CancelAccountActivity.EXTRA_CANCELLATION_TYPE,
                        CancelAccountActivity.PAGE_SECOND
                    )
                    .navigation(context)

                (context as? Activity)?.finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
