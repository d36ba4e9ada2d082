/*
 * Builds one member-level card for each entry of the member's levelList, shown in a ViewPager with
 * avatar, nickname, growth progress and a theme for that level. The constructor copies its
 * arguments into companion-object fields, so every instance reads whatever the most recently
 * constructed adapter stored, and a null or empty levelList keeps the previous dataList.
 * instantiateItem inflates a card and runs bindMemberData, which calls setUi for the level's
 * images and colors and then compares the card's level with the user's level to decide which
 * growth widgets show. Taps on those widgets go through goGrowth.
 */
package com.ralsadex.bmuser.user.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ralsadex.bmnetwork.api.CmmsApi
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.ItemCenterBannerBinding
import com.ralsadex.bmuser.user.model.bean.MemberInfoBean
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import analytics.PageEvents

class CenterBannerAdapter(
    avatar: String,
    memberInfo: MemberInfoBean,
    pageUrl: String,
    pageName: String
) : PagerAdapter() {

    init {
        mAvatar = avatar
        mPageUrl = pageUrl
        mPageName = pageName
        mMemberInfo = memberInfo
        val levelList = memberInfo.levelList
        if (!levelList.isNullOrEmpty()) {
            dataList = levelList
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindMemberData(binding: ItemCenterBannerBinding, levelInfo: MemberInfoBean.LevelListBean) {

        setUi(binding, levelInfo)
        binding.apply {
            tvUserName.text = mMemberInfo?.nickname
            tvNextGrowth.text = "/${levelInfo.finalValue}"
            tvGrowthValue.text = mMemberInfo?.growthTotalValue.toString()
            progressBar.max = levelInfo.finalValue
            progressBar.progress = mMemberInfo?.growthTotalValue?.toInt() ?: 0

            // A member with no level is treated as level 1, and both the comparisons below and
            // goGrowth use this value.
            val userLevel = mMemberInfo?.userLevel ?: 1  //用户等级

            // There are three cases. The user's current level shows the progress bar. A level
            // already passed shows the passed tip with the arrow. A higher level shows the growth
            // needed, so a card whose initialValue is 500 reads 成长值达到500可升级.
            if (levelInfo.levelCode == userLevel) {

                progressBar.visibility = View.VISIBLE
                if (userLevel >= 5) {
                    clGrowth.visibility = View.INVISIBLE
                    tvMaxLevelTip.visibility = View.VISIBLE
                    ivRight.visibility = View.VISIBLE

                    tvMaxLevelTip.text = tvMaxLevelTip.resources.getString(R.string.str_max_level_tip)
                    // At level 5 or above the bar is forced to 100 of 100, so it shows full
                    // whatever finalValue and the growth total are.
                    progressBar.max = 100
                    progressBar.progress = 100
                } else {
                    clGrowth.visibility = View.VISIBLE
                    tvMaxLevelTip.visibility = View.GONE
                    ivRight.visibility = View.GONE
                }
            } else if (levelInfo.levelCode < userLevel) {
                clGrowth.visibility = View.INVISIBLE
                ivRight.visibility = View.VISIBLE
                progressBar.visibility = View.INVISIBLE
                tvMaxLevelTip.visibility = View.VISIBLE
                tvMaxLevelTip.text = tvMaxLevelTip.resources.getString(R.string.str_above_level_tip)
            } else {
                clGrowth.visibility = View.INVISIBLE
                ivRight.visibility = View.GONE
                progressBar.visibility = View.INVISIBLE
                tvMaxLevelTip.visibility = View.VISIBLE
                tvMaxLevelTip.text =
                    "成长值达到${levelInfo.initialValue}" + "可升级"
            }

            // All three views share one handler, and the card's level and the user's level are
            // captured when the card is bound.
            clGrowth.setOnClickListener {
                goGrowth(it, levelInfo.levelCode, userLevel)
            }
            tvMaxLevelTip.setOnClickListener {
                goGrowth(it, levelInfo.levelCode, userLevel)
            }
            ivRight.setOnClickListener {
                goGrowth(it, levelInfo.levelCode, userLevel)
            }
        }
    }

    private fun goGrowth(it: View, infoLevelCode: Int, userInfoLevelCode: Int) {
        // Fast repeated taps on the same view are dropped before any navigation or tracking.
        if (ClickUtils.isFastClickView(it)){
                return
            }
            // Example: a level-3 user can open the growth page from cards 1 to 3, while tapping
            // card 4 does nothing and is not tracked.
            if (infoLevelCode <= userInfoLevelCode) {
                // 当前等级可點击，如果超过当前等级则点击无效
                val url = CmmsApi.INSTANCE.baseUrl + "/h5/#/member/memberGrowth"
                // Opens the web page route with the growth page under the CmmsApi base URL and the
                // default WebView cache mode.
                TclRouter.getInstance().build("/uikit/web")
                    .withString("url", url)
                    .withString("key_title", "成长值")
                    .withInt("cache_mode", WebSettings.LOAD_DEFAULT)
                    .navigation(it.context)

                PageEvents.trackClick(mPageUrl, mPageName, "", "成长值", "")
            }
    }

    private fun setUi(itemBinding: ItemCenterBannerBinding, levelInfo: MemberInfoBean.LevelListBean) {
        // The avatar is cropped to a circle, and the default avatar drawable shows while it loads
        // or if loading fails.
        Glide.with(itemBinding.ivAvatar).load(mAvatar).circleCrop()
            .placeholder(R.drawable.bmuser_home_avatar)
            .error(R.drawable.bmuser_home_avatar)
            .into(itemBinding.ivAvatar)
        // The level-1 background, grey tip color and plain arrow are set first as defaults, and
        // only level 5 replaces the arrow and tip color. A levelCode outside 1 to 5 keeps these
        // defaults, while the level badge and progress drawable stay as the layout provides.
        var mBackGrand = R.drawable.bmuser_usercenter_bg_level_1
        itemBinding.tvMaxLevelTip.setTextColor(itemBinding.tvUserName.resources.getColor(R.color.color_2D3132_60))
        itemBinding.ivRight.setImageResource(R.drawable.right_arrow)
        when (levelInfo.levelCode) {
            1 -> {
                itemBinding.ivLevel.setImageResource(R.drawable.v1)
                itemBinding.tvUserName.setTextColor(itemBinding.tvUserName.resources.getColor(R.color.color_42210C))
                itemBinding.progressBar.progressDrawable =
                    itemBinding.progressBar.resources.getDrawable(R.drawable.user_vip_progress_level_1, null)
            }
            2 -> {
                mBackGrand = R.drawable.bmuser_usercenter_bg_level_2
                itemBinding.ivLevel.setImageResource(R.drawable.v2)
                itemBinding.tvUserName.setTextColor(itemBinding.tvUserName.resources.getColor(R.color.color_0F3E62))
                itemBinding.progressBar.progressDrawable =
                    itemBinding.progressBar.resources.getDrawable(R.drawable.user_vip_progress_level_2, null)

            }
            3 -> {
                mBackGrand = R.drawable.bmuser_usercenter_bg_level_3
                itemBinding.ivLevel.setImageResource(R.drawable.v3)
                itemBinding.tvUserName.setTextColor(itemBinding.tvUserName.resources.getColor(R.color.color_1F0A3F))
                itemBinding.progressBar.progressDrawable =
                    itemBinding.progressBar.resources.getDrawable(R.drawable.user_vip_progress_level_3, null)
            }
            4 -> {
                mBackGrand = R.drawable.bmuser_usercenter_bg_level_4
                itemBinding.ivLevel.setImageResource(R.drawable.v4)
                itemBinding.tvUserName.setTextColor(itemBinding.tvUserName.resources.getColor(R.color.color_533C20))
                itemBinding.progressBar.progressDrawable =
                    itemBinding.progressBar.resources.getDrawable(R.drawable.user_vip_progress_level_4, null)
            }
            5 -> {
                mBackGrand = R.drawable.bmuser_usercenter_bg_level_5
                itemBinding.ivLevel.setImageResource(R.drawable.v5)
                itemBinding.ivRight.setImageResource(R.drawable.user_level_right_gold_icon)
                itemBinding.tvUserName.setTextColor(itemBinding.tvUserName.resources.getColor(R.color.color_FFE1A0))
                itemBinding.tvMaxLevelTip.setTextColor(itemBinding.tvUserName.resources.getColor(R.color.color_FFE1A0))
                itemBinding.progressBar.progressDrawable =
                    itemBinding.progressBar.resources.getDrawable(R.drawable.user_vip_progress_level_5, null)
            }
        }

        // The chosen background is center-cropped, then its corners are rounded by 12 dp.
        Glide.with(itemBinding.ivUserInfoBg).load(mBackGrand)
            .transform(
                CenterCrop(),
                RoundedCorners(DensityUtils.dipToPx(12f))
            )
            .into(itemBinding.ivUserInfoBg)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(container.context)
        // The card is inflated without a parent, so its root is added to the container by hand,
        // and that root is also the key returned to the pager.
        val binding = ItemCenterBannerBinding.inflate(layoutInflater)

        val itemData = dataList[position]
        bindMemberData(binding, itemData)
        container.addView(binding.root)
        return binding.root
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // Page keys are the root views themselves, so a view matches its key only when both are
        // the same object.
        return view == any
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the same root view that instantiateItem added and returned.
        container.removeView(`object` as View?)
    }

    companion object {
        /*获取用户信息*/
        private var mMemberInfo: MemberInfoBean? = null
        private var mAvatar = ""
        private var mPageUrl = ""
        private var mPageName = ""
        /**
         * Starts empty, so getCount returns 0 until a constructor receives a non-empty levelList.
         */
        private var dataList: List<MemberInfoBean.LevelListBean> = mutableListOf()
    }
}
