/*
 * A ConstraintLayout page, shown when the server reports a cancellation failure. It inflates its
 * layout into itself and fetches the app-wide UserInfoViewModel. It then shows the user's nickname
 * and wires a button that finishes the host activity. The init block fetches the view model before
 * setting up views, so the nickname lookup has a model to read from.
 */
package com.obbebex.cancel

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.obbebex.databinding.ViewAccountCancel5Binding
import com.obbebex.viewmodel.UserInfoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.libaccount.bean.TclMnUserInfo

class CancelPageFifth @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val mInflate by lazy { LayoutInflater.from(context) }
    private var mUserInfoViewModel: UserInfoViewModel? = null
    /**
     * Property initializers run before the init block below, so binding already exists when
     * initViews runs.
     */
    private val binding = ViewAccountCancel5Binding.inflate(mInflate, this)

    val appViewModelProvider: ViewModelProvider?
        /*
        获取App viewmodel
        Return App viewmodel
        */
        get() = (context.applicationContext as? BaseApplication)?.appViewModelProvider

    fun initViewModel() {
        mUserInfoViewModel = appViewModelProvider?.get(
            UserInfoViewModel::class.java)
    }

    fun initViews() {
        binding.btnCenter.setOnClickListener { v: View? ->
            if (context is Activity){
                (context as Activity).finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // A missing model, user info or nickname leaves the layout's default subtitle text.
        val nick = (mUserInfoViewModel?.getuserinfolivedata()?.value as TclMnUserInfo?)?.data?.nickname
        if (nick != null) {
            binding.tvSubTitleValue.text = nick
        }
    }

    init {
        // Must precede initViews, which reads mUserInfoViewModel.
        initViewModel()
        initViews()
    }
}
