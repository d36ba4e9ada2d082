/*
 * Shows a waiting screen for the points-exchange order mOrderId, polling its status through
 * IntegralOrderViewModel once per second. loadData starts a 10-second loop; each tick refreshes
 * the countdown text, polls while mLoopState is true and reschedules itself. The observer copies
 * each polled status into mState, and every tick compares that with the status its loop was
 * started for, so a status change ends the old loop. Statuses 1 and 3 start a 3-second loop that
 * ends on the detail page, while status 4 shows the failure reason and stops there.
 */
package com.ralsadex.bmintegralorder.ui.activity

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmintegralorder.R
import com.ralsadex.bmintegralorder.databinding.ActivityPointPayingBinding
import com.ralsadex.bmintegralorder.viewmodel.IntegralOrderViewModel
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.librouter.TclRouter

@Route(path = "/point2/exchangePaying")
class PointPayingActivity : BaseActivity<ActivityPointPayingBinding>() {
    /**
     * Last polled status; stays 0 until the first response arrives.
     */
    private var mState = 0

    @Autowired(name = "orderId")
    var mOrderId = ""
    private val mViewModel by viewModels<IntegralOrderViewModel>()
    /**
     * Cleared on status 1, 3 or 4 so later ticks only count down without polling.
     */
    private  var mLoopState = true
    private val mPayingTime = 10//单位:秒
    private val mJumpTime = 3

    /**
     * finish() removes this waiting page so Back from the detail page skips it.
     */
    private fun jumpToDetail() {
        TclRouter.getInstance().from(binding.root).build("/point2/exchangeDetail")
            .withString("integralExchangeId", mOrderId)
            .navigation()
        finish()
    }

    /**
     * Shows time, then one second later jumps if time is 1, otherwise calls itself with time - 1;
     * for time 3 the text reads 3, 2, 1 and the jump fires about three seconds after the call.
     */
    private fun loopState(time: Int, state: Int = 0) {
        if (isFinishing) {
            return
        }

        binding.tvStatusTips.text =
            String.format(getString(R.string.integral_order_exchange_jump_txt), time.toString())
        ThreadUtils2.runOnMainThreadDelayed(1000) {

            // A changed status means this loop is stale, which keeps the 10-second and 3-second
            // loops from both firing.
            if (isFinishing || mState != state) {
                return@runOnMainThreadDelayed
            }
            if (time - 1 == 0) {
                jumpToDetail()
                return@runOnMainThreadDelayed
            }
            if (mLoopState) {
                mViewModel.pollingOrder(mOrderId, false)
            }
            if (mState != 4) {
                loopState(time - 1, state)
            }
        }
    }

    override fun initBinding() {
        val mRotateAnimation = RotateAnimation(
            0f, 360f,//旋转起始角度和结束角度
            Animation.RELATIVE_TO_SELF, .5f,//以自身的size为参照,旋转中心点的X坐标
            Animation.RELATIVE_TO_SELF, .5f//以自身的size为参照,旋转中心点的Y坐标
        )
        mRotateAnimation.duration = 2 * 1000//完成一次旋转动画的时长
        mRotateAnimation.repeatCount = Animation.INFINITE //重复执行动画.

        binding.ivStatus.startAnimation(mRotateAnimation)

        // Clickability drops for 800 ms so a fast second tap cannot route twice.
        binding.tvEarnPoint.setOnClickListener {
            with(binding.tvEarnPoint) {
                isClickable = false
                TclRouter.getInstance().from(rootView).build("/bmpointcenter/sign").navigation()
                finish()
                postDelayed({ isClickable = true }, 800)
            }
        }

        binding.tvViewOrder.setOnClickListener {
            with(binding.tvViewOrder) {
                isClickable = false
                TclRouter.getInstance().from(rootView).build("/point2/exchangeDetail")
                    .withString("integralExchangeId", mOrderId)
                    .navigation()
                finish()
                postDelayed({ isClickable = true }, 800)
            }
        }

        // Matches the first text the 10-second loop writes.
        binding.tvStatusTips.text =
            String.format(getString(R.string.integral_order_exchange_jump_txt), mPayingTime.toString())
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setLeftDrawableId(R.drawable.title_back_black)//返回
            .setLeftListener({
                onBackPressed()
            })
            .setBgColor(Color.WHITE)
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        mViewModel.init(this)
        mViewModel.getExchangePollingData().observe(this) { it ->

            mState = it.status
            when (it.status) {
                // Still pending: the running 10-second loop keeps polling and, if nothing changes,
                // jumps to the detail page when it ends.
                0 -> {
                    binding.tvEarnPoint.visibility = View.GONE
                    binding.tvViewOrder.visibility = View.GONE
                }
                1, 3 -> {
                    mLoopState = false
                    binding.ivStatus.clearAnimation()
                    binding.ivStatus.setImageResource(R.mipmap.integral_order_pay_succ)
                    binding.tvStatus.text = getString(R.string.integral_order_exchange_pay_succ)
                    binding.tvEarnPoint.visibility = View.GONE
                    binding.tvViewOrder.visibility = View.VISIBLE
                    // Tagging this loop with the status keeps it alive while mState stays 1 or 3;
                    // the state-0 loop stops on its next tick.
                    loopState(mJumpTime, it.status)
                }

                4 -> {
                    mLoopState = false
                    binding.tvEarnPoint.visibility = View.VISIBLE
                    binding.tvViewOrder.visibility = View.VISIBLE
                    binding.ivStatus.clearAnimation()
                    binding.ivStatus.setImageResource(R.mipmap.integral_order_pay_fail)
                    binding.tvStatus.text = getString(R.string.integral_order_exchange_pay_fail)
                    // No loop restarts here, so the page waits for a button or Back.
                    binding.tvStatusTips.text =
                        String.format(getString(R.string.integral_order_exchange_pay_fail_reason), it.payFailReason)

                }
            }

        }
    }

    override fun loadData() {
        showSuccess()
        // Uses the default state 0, matching mState before any response.
        loopState(mPayingTime)
    }

    override fun onBackPressed() {
        // While pending, Back routes to the coupon list instead of the previous screen.
        if(mState == 0) {
            TclRouter.getInstance().from(binding.root).build("/bmcoupon/newMainList").navigation()
            finish()
        }else {
            super.onBackPressed()
        }
    }
}
