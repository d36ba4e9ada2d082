/*
 * Handles clicks on the retry icon. It disables the icon, then either shows a no-network toast or
 * calls the holder's retryBlock with 1 and isRetry true. It re-enables the icon after delayMillis
 * through ClickableResetRunnable.
 */
package com.galvavia.viewholder

import android.view.View
import com.galvavia.R
import com.galvavia.repository.bean.MessageBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.libbaseui.toast.ToastPlus

class RetryClickListener(
    private val retryView: View,
    private val delayMillis: Long,
    private val holder: ItemChatUserViewHolder,
    private val bean: MessageBean?
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // 禁用点击，防止连续点击
        retryView.isClickable = false
        // 执行点击操作
        if(!NetworkUtils2.isConnected(holder.mBinding.root.context)){
            ToastPlus.showShort(R.string.chat_no_network)
        }else{
            holder.retryBlock.invoke(bean, 1, true)
        }
        //重试,延迟接触点击状态
        retryView.postDelayed(ClickableResetRunnable(retryView), delayMillis)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
