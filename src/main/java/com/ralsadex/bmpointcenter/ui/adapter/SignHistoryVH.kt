/*
 * Fills one sign-in history row with the sign time as subtitle, a title chosen by signType, and
 * the reward amount. The position and count passed to bindUI also decide the row's divider and
 * background, so both must refer to the same list.
 */
package com.ralsadex.bmpointcenter.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsadex.bmpointcenter.R
import com.ralsadex.bmpointcenter.databinding.PointcenterLayoutSignHistoryBinding
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import points.model.SignReward2

class SignHistoryVH(parent: ViewGroup) : BaseViewBindingVH<SignReward2, PointcenterLayoutSignHistoryBinding>(
    PointcenterLayoutSignHistoryBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {
    override fun bindUI(bean: SignReward2, position: Int, count: Int) {
        binding.tvSubTitle.text = bean.signTime
        // Types 2, 3 and 4 get consecutive-day titles for three, five and seven days; type 1 and
        // any other value get the daily sign-in title.
        when (bean.signType) {
            1 -> {
                binding.tvTitle.text = "日常签到"
            }

            2 -> {
                binding.tvTitle.text = "连续签到三天"
            }

            3 -> {
                binding.tvTitle.text = "连续签到5天"
            }

            4 -> {
                binding.tvTitle.text = "连续签到7天"
            }

            else -> {
                binding.tvTitle.text = "日常签到"
            }
        }

        // Only rewardType 1 gets an explicit plus sign, so a reward of 5 shows "+5". Other types
        // show the reward's plain text.
        if (bean.rewardType == 1) {
            binding.tvPoint.text = "+" + bean.reward
        } else {
            binding.tvPoint.text = bean.reward.toString()
        }


        //倒数第二个
        if (position == count - 2) {
            //隐藏分割线
            binding.bottomLine.visibility = View.GONE
        } else {
            binding.bottomLine.visibility = View.VISIBLE
        }

        //最后一个
        if (position == count - 1) {
            binding.root.setBackgroundResource(R.drawable.bg_ffffff_radius_12_bottom)
        } else {
            binding.root.setBackgroundResource(R.color.color_white)
        }
    }

}
