/*
 * Draws the "my" page header: the top bar height, the signed-in and signed-out view states, member
 * level styling, the sign-in button, the user's avatar and nickname, and jumps from promotion
 * slots. The class is open and its helpers are protected, so subclasses feed it data beans and
 * call the matching setter. All methods work on shared views in mBinding. The logout and unsigned
 * paths undo styling that setGradeStyleFromLevel and setSignStyle apply, such as the gradient
 * shader, text color and level background. The sign icon animation is reset to frame 0 here, and
 * it plays between onResume and onPause.
 */
package com.ralsadex.bmuser.user.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.ralsadex.bmcomm.BuildConfig
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.FragmentMyBinding
import com.ralsadex.bmuser.user.model.bean.MemberInfoBean
import com.ralsadex.bmuser.user.model.bean.MineOCBean
import com.ralsadex.bmuser.user.model.bean.SignRemarkBean
import com.ralsadex.libaccount.bean.TclMnUserInfo
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.librouter.JumpSupport
import com.ralsadex.librouter.TclRouter
import wxshare.WeChatHelper

/**
 我的界面
 */
open class MySuperFragment : BaseDataBindingFragment<FragmentMyBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_my
    }

    /**
     * Sizes the top bar so it covers the status bar plus the toolbar row, then resets the sign
     * animation.
     */
    override fun initBinding() {
        //设置顶部高度
        val layoutParams = mBinding.clTopLayout.layoutParams
        // With no attached context the height stays as set in the layout file.
        context?.let {
            //设置状态栏高度
            layoutParams.height = StatusBarUtils.getStatusBarHeight(it) + DensityUtils.dipToPx(48f)
            // The params are assigned back so the view lays itself out again with the new height.
            mBinding.clTopLayout.layoutParams = layoutParams
        }
        // Frame 0 is the resting look of the sign icon before any sign-in state is known.
        mBinding.signIcon.frame = 0
    }

    override fun initViewModel() {

    }

    override fun loadData() {
        // No request is made here; the page is marked as loaded right away and data comes later
        // through the protected setters.
        showSuccess()
    }

    /**
     * 登录
     */
    protected fun loginUIRefresh() {
        // Does not touch progressBar, because setGradeStyle decides whether it shows from the user
        // level.
        mBinding.ivLevel.visibility = View.VISIBLE
        mBinding.tvLoginTip.visibility = View.GONE
        mBinding.tvCenterTip.visibility = View.GONE
        mBinding.tvLevel.visibility = View.VISIBLE
        mBinding.tvRightCopy.visibility = View.VISIBLE
        mBinding.tvReward.visibility = View.VISIBLE
        mBinding.tvGrowthValue.visibility = View.VISIBLE
        mBinding.tvLevelTip.visibility = View.VISIBLE
        mBinding.myService.visibility = View.GONE
    }

    /**
     * 退出登录
     */
    protected fun logoutUIRefresh() {
        // Hides the level widgets and shows the login hints, the reverse of loginUIRefresh.
        mBinding.ivLevel.visibility = View.GONE
        mBinding.tvLoginTip.visibility = View.VISIBLE
        mBinding.tvCenterTip.visibility = View.VISIBLE
        mBinding.tvLevel.visibility = View.GONE
        mBinding.progressBar.visibility = View.GONE
        mBinding.tvRightCopy.visibility = View.GONE
        mBinding.tvReward.visibility = View.GONE
        mBinding.tvGrowthValue.visibility = View.GONE
        mBinding.tvLevelTip.visibility = View.GONE
        mBinding.myService.visibility = View.GONE
        // Clears the red gradient from setTextViewStyles; without this the sign text would keep it
        // after logout.
        mBinding.tvSign.paint.shader = null
        mBinding.tvSign.setTextColor(Color.WHITE)
        // Same background that level 0 gets in setGradeStyle.
        mBinding.includeVipLogin.setBackgroundResource(R.drawable.user_vip_bg_level_0)
        // Counts show "--" until a signed-in user's data arrives.
        mBinding.tvLikeCount.text = "--"
        mBinding.tvFansCount.text = "--"
        mBinding.tvStarCount.text = "--"
        mBinding.tvPoint.text = "--"

        //我的权益
        mBinding.myConsumable.setDesc("")

        mBinding.banner.visibility = View.GONE
    }

    /**
     * 运营位跳转
     * 1 - 原生协议 2 - 小程序 4 - h5
     */
    protected fun mineOCJump(mineOCBean: MineOCBean?) {
        // type is null when the bean or its skipType is null. Any value other than 1, 2 or 4 leads
        // to no jump.
        val type = mineOCBean?.skipType
        if (type != null && type == 1) {
            // The !! holds because a non-null type means the bean was non-null.
            JumpSupport.jumpByUrl(mBinding.root, mineOCBean!!.skipUrl)
        } else if (type != null && type == 2) {
            // The mini program type passed on depends only on BuildConfig.HOST_TYPE: 0 maps to 0
            // and any other value maps to 2.
            val miniType = if (BuildConfig.HOST_TYPE == 0) {
                0
            } else {
                2
            }
            WeChatHelper.getInstance().launchMiniProgram(requireContext(), mineOCBean!!.appId, mineOCBean.skipUrl, miniType)
        } else if (type != null && type == 4) {
            // Opens the in-app web page route, with skipUrl passed as the "url" extra.
            TclRouter.getInstance().from("")
                .build("/uikit/web")
                .withString("url", mineOCBean!!.skipUrl)
                .navigation(requireContext())
        }
    }

    /**
     * Pairs with onResume so the animation only runs while the fragment is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        //停止播放动画效果
        mBinding.signIcon.cancelAnimation()
    }

    override fun onResume() {
        super.onResume()
        //开始播放动画
        mBinding.signIcon.playAnimation()
    }

    /**
     * 设置等级样式
     */
    protected fun setGradeStyle(mMemberInfoBeanList: MemberInfoBean?) {
        // A null bean skips all styling and drops to the empty bar at the end.
        if (mMemberInfoBeanList != null) {
            // Level 5 is the top level, so there is no next-level target and the bar is drawn
            // full.
            if (mMemberInfoBeanList.userLevel == 5) {
                mBinding.progressBar.visibility = View.VISIBLE
                mBinding.progressBar.max = mMemberInfoBeanList.initialValue
                // max and progress are both initialValue, so the bar is full whatever
                // growthTotalValue is.
                mBinding.progressBar.progress = mMemberInfoBeanList.initialValue
                mBinding.tvRightCopy.text = getString(R.string.user_level_highest)
                mBinding.tvLevelTip.text = getString(R.string.user_level_highest_tip)
                mBinding.tvLevel.text = mMemberInfoBeanList.levelName

                mBinding.tvGrowthValue.text = getString(R.string.user_level_right_highest_tip)
                mBinding.tvGrowthValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffe1a0))
                mBinding.tvLevelTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white_60))
                //设置右边icon
                mBinding.ivRightIcon.setImageResource(R.drawable.user_level_right_gold_icon)
            } else {
                // Level 0 hides the bar. Every other level below 5 shows it.
                if (mMemberInfoBeanList.userLevel == 0) {
                    mBinding.progressBar.visibility = View.GONE
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE
                }

                // Progress is growth against finalValue. Example: finalValue 1000 and
                // growthTotalValue 650.7 give progress 650 after toInt, about 65% full.
                mBinding.progressBar.max = mMemberInfoBeanList.finalValue
                mBinding.progressBar.progress = mMemberInfoBeanList.growthTotalValue.toInt()
                mBinding.tvLevelTip.text = getString(R.string.user_level_tip)
                mBinding.tvLevel.text = mMemberInfoBeanList.levelName

                mBinding.tvGrowthValue.text = getString(R.string.user_level_right_normal_tip)
                mBinding.tvGrowthValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_2D3132))
                mBinding.tvLevelTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_2D3132_60))
                mBinding.ivRightIcon.setImageResource(R.drawable.user_level_right_icon)

                // Looks for the entry whose levelCode is userLevel + 1. If several match, the last
                // one in the list wins.
                var bean: MemberInfoBean.LevelListBean? = null
                //拿到下一等级所需成长值，计算还差多少成长值
                mMemberInfoBeanList.levelList?.forEach {
                    if (it.levelCode == mMemberInfoBeanList.userLevel + 1) {
                        bean = it
                    }
                }
                // With no next level found, or a null levelList, tvRightCopy keeps whatever text
                // it had before.
                bean?.let { itp ->
                    val value = itp.initialValue - mMemberInfoBeanList.growthTotalValue
                    val levelName = itp.levelName
                    mBinding.tvRightCopy.text = getString(R.string.user_level_next_tip, levelName, value)
                }
            }

            // Levels outside 0..5 match no branch, so the icon, background and progress drawable
            // keep their earlier values.
            when (mMemberInfoBeanList.userLevel) {
                0 -> {
                    // The arguments are, in order: level icon, head background, VIP background,
                    // progress drawable, then four color resources matching the parameter names.
                    setGradeStyleFromLevel(
                        R.drawable.v0, R.drawable.user_head_bg_level_0,
                        R.drawable.user_vip_bg_level_0, R.drawable.user_vip_progress_level_0,
                        R.color.color_2D3132_70, R.color.color_2D3132, R.color.color_2D3132_60, R.color.color_2D3132
                    )
                }

                1 -> {
                    setGradeStyleFromLevel(
                        R.drawable.v1, R.drawable.user_head_bg_level_1,
                        R.drawable.user_vip_bg_level_1, R.drawable.user_vip_progress_level_1,
                        R.color.color_2D3132_70, R.color.color_42210C, R.color.color_2D3132_60, R.color.color_2D3132
                    )
                }

                2 -> {
                    setGradeStyleFromLevel(
                        R.drawable.v2, R.drawable.user_head_bg_level_2,
                        R.drawable.user_vip_bg_level_2, R.drawable.user_vip_progress_level_2,
                        R.color.color_2D3132_70, R.color.color_0F3E62, R.color.color_2D3132_60, R.color.color_2D3132
                    )
                }

                3 -> {
                    setGradeStyleFromLevel(
                        R.drawable.v3, R.drawable.user_head_bg_level_3,
                        R.drawable.user_vip_bg_level_3, R.drawable.user_vip_progress_level_3,
                        R.color.color_2D3132_70, R.color.color_1F0A3F, R.color.color_2D3132_60, R.color.color_2D3132
                    )
                }

                4 -> {
                    setGradeStyleFromLevel(
                        R.drawable.v4, R.drawable.user_head_bg_level_4,
                        R.drawable.user_vip_bg_level_4, R.drawable.user_vip_progress_level_4,
                        R.color.color_2D3132_70, R.color.color_354366, R.color.color_2D3132_60, R.color.color_2D3132
                    )
                }

                // Level 5 takes light and gold colors, unlike the dark text colors of levels 0 to
                // 4.
                5 -> {
                    setGradeStyleFromLevel(
                        R.drawable.v5, R.drawable.user_head_bg_level_5,
                        R.drawable.user_vip_bg_level_5, R.drawable.user_vip_progress_level_5,
                        R.color.color_white_60, R.color.color_FFE1A0, R.color.color_white_60, R.color.color_ffe1a0
                    )
                }
            }
            // Returning here keeps the empty-bar reset below from overwriting the styled bar.
            return
        }
        // max 1 with progress 0 gives an empty bar.
        mBinding.progressBar.max = 1
        mBinding.progressBar.progress = 0
    }

    /**
     * Applies one level's look to the level text colors, the level icon, the VIP card background
     * and the progress drawable.
     */
    private fun setGradeStyleFromLevel(
        @DrawableRes levelIconEl: Int,
        @DrawableRes headBgEl: Int,
        @DrawableRes vipBgEl: Int,
        @DrawableRes progressBgEl: Int,
        levelCopyEl: Int,
        levelNameEl: Int,
        levelTipEl: Int,
        levelRightTipEl: Int
    ) {
        mBinding.tvLevel.setTextColor(resources.getColor(levelNameEl))
        mBinding.tvRightCopy.setTextColor(resources.getColor(levelTipEl))

        /**等级标识*/
        mBinding.ivLevel.setImageResource(levelIconEl)
        /**等级对应背景*/
        mBinding.includeVipLogin.background = resources.getDrawable(vipBgEl, null)
        /**等级进度条*/
        mBinding.progressBar.progressDrawable = resources.getDrawable(progressBgEl, null)
    }

    /**
     * 设置签到样式
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    protected fun setSignStyle(isSign: SignRemarkBean?) {
        // The user counts as signed only when the bean exists and its sign flag is true. Null
        // means unsigned.
        val sign = isSign?.sign == true
        //0 - false 未签到 1 - true 已签到
        if (sign) {
            mBinding.tvSign.background = resources.getDrawable(R.drawable.bmuser_bg_ff5b5b_radius_6, null)
            // The gradient width is measured from the text the view holds at the moment of this
            // call.
            setTextViewStyles(mBinding.tvSign)
            // 设置签到文本(签到)
            val dayNumInt = isSign!!.dayNumInt
            // Example: dayNumInt 3 shows "连签3天". A value of 0 or below shows "已签到".
            mBinding.tvSign.text = if (dayNumInt > 0) "连签${isSign.dayNumInt}天" else "已签到"
        } else {
            // The unsigned state undoes the signed styling: icon back to frame 0, gradient removed
            // and white text restored.
            mBinding.signIcon.frame = 0
            mBinding.tvSign.paint.shader = null
            mBinding.tvSign.setTextColor(Color.WHITE)
            mBinding.tvSign.background = resources.getDrawable(R.drawable.user_sign_btn_bg, null)
            mBinding.tvSign.text = "签到"
        }
    }

    /**
     * 设置渐变色
     */
    private fun setTextViewStyles(textView: TextView) {
        val text = textView.text
        val textSize = textView.paint.textSize
        // Width is estimated as character count × text size. Example: 4 characters at 36px give a
        // 144px span.
        val width = text.length * textSize
        val startColor = Color.parseColor("#FFFE4747")
        val endColor = Color.parseColor("#FFFF7A7A")
        // Horizontal gradient from x 0 to the estimated width. CLAMP keeps the end color past that
        // width.
        val shader = LinearGradient(0f, 0f, width, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        textView.paint.shader = shader
        // invalidate makes the view redraw with the new shader.
        textView.invalidate()
    }

    /**
     * Fills both avatars and both name fields from the user info, or shows the login prompt when
     * it is null.
     */
    protected fun setUserInfoStyle(personusername: TclMnUserInfo?) {
        if (personusername != null) {
            // The same avatar URL goes to the header and toolbar images. The default avatar
            // appears while loading and on failure.
            Glide.with(this).load(personusername?.data?.avatar).circleCrop().placeholder(R.drawable.bmuser_home_avatar)
                .error(R.drawable.bmuser_home_avatar).into(mBinding.ivAvatar)
            Glide.with(this).load(personusername?.data?.avatar).circleCrop().placeholder(R.drawable.bmuser_home_avatar)
                .error(R.drawable.bmuser_home_avatar).into(mBinding.ivToolAvatar)

            mBinding.tvNickName.text = personusername?.data?.nickname

            // A null nickname leaves the toolbar name empty.
            mBinding.tvToolUsername.text = personusername?.data?.nickname ?: null

            //设置勋章
            mBinding.llMedal.visibility = View.VISIBLE
        } else {
            // With no user, both avatars show the bundled default image, also circle-cropped.
            Glide.with(this).load(R.drawable.bmuser_home_avatar).circleCrop().into(mBinding.ivAvatar)
            Glide.with(this).load(R.drawable.bmuser_home_avatar).circleCrop().into(mBinding.ivToolAvatar)

            mBinding.tvNickName.text = "立即登录"
            mBinding.tvToolUsername.text = "立即登录"

            //设置勋章
            mBinding.llMedal.visibility = View.GONE

            // The red point is only hidden in the signed-out path. The signed-in path leaves its
            // visibility unchanged.
            mBinding?.notifyRedPoint?.visibility = View.GONE
        }
    }
}
