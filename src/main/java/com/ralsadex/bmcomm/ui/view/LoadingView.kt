/*
 * A loading indicator whose iconLottie animation follows the view's own visibility. The shorter
 * constructors pass their defaults down to the three-argument one.
 */
package com.ralsadex.bmcomm.ui.view

import android.content.Context
import android.util.AttributeSet
import com.ralsadex.bmcomm.R
import com.ralsadex.bmcomm.databinding.LayoutViewLoadingBinding

class LoadingView : BaseWidget<LayoutViewLoadingBinding> {
    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int {
        return R.layout.layout_view_loading
    }

    override fun initData() {
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Both GONE and INVISIBLE stop the animation. Any other value, in practice VISIBLE, starts
        // it again.
        if (visibility == GONE || visibility == INVISIBLE){
            mBinding.iconLottie.cancelAnimation()
            mBinding.iconLottie.clearAnimation()
        }else{
            mBinding.iconLottie.playAnimation()
        }
    }

}
