/*
 * Adapter for a two-row profile screen: a type 0 header shows the profile bean's counts, intro and
 * follow or edit button, and a type 1 row hosts a TabLayout and ViewPager over two
 * PersonInfoFragment lists. Listeners, fragments and the pager are wired once per view holder in
 * onCreateViewHolder, while convert only fills the header from its bean. As a NestedPagerHost it
 * lets a nested-scrolling parent reach every child RecyclerView and the one on the selected page,
 * which page changes keep current. Header views are cached in fields so that changeFocusStatus and
 * changePersonIntro can update them later, and followStatus must be set before the list row is
 * created because the fragments receive it when built.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.ActivityUtils
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.model.bean.PersonInfoHeadBean
import com.ralsadex.bmsocialcircle.model.bean.PersonInfoListBean
import com.ralsadex.bmsocialcircle.ui.activity.PersonInfoActivity
import com.ralsadex.bmsocialcircle.ui.fragment.PersonInfoFragment
import com.ralsadex.bmsocialcircle.utils.CustomPageChangeListener
import com.ralsadex.bmsocialcircle.utils.SocialViewUtils
import com.ralsadex.bmsocialcircle.utils.UploadImageManager
import com.ralsadex.bmsocialcircle.viewmodel.PersonInfoLoadMoreVM
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.utils.StatusBarUtils
import com.ralsadex.libbaseui.view.ChildRecyclerView
import com.ralsadex.libbaseui.view.FixedRatioImageView
import com.ralsadex.libbaseui.view.NestedPagerHost
import com.ralsadex.librouter.TclRouter

/**
 * fragmentManager backs the child ViewPager, userId is passed to every route and fragment, and
 * activity supplies strings, the activity-scoped view model and the window height.
 */
class PersonInfoAdapter(
    val fragmentManager: FragmentManager,
    private val userId: String?,
    private val activity: BaseDataBindingActivity<*>
) :
    BaseMultiItemQuickAdapter<PersonInfoListBean, BaseViewHolder>(), NestedPagerHost {
    /**
     * Status bar height plus 44dp, subtracted from the content height to size the list row; for
     * example a 72px status bar plus 132px (44dp at density 3) gives 204.
     */
    private val tabLayoutMarginTop: Int by lazy {
        StatusBarUtils.getStatusBarHeight(activity) + DensityUtils.dp2px(44.0f)
    }

    /*个人简介默认文案*/
    private val personIntroDefault: String by lazy {
        activity.getString(
            R.string.person_intro_default
        )
    }

    /*别人个人简介默认文案*/
    private val otherIntroDefault: String by lazy {
        activity.getString(
            R.string.other_intro_default
        )
    }


    /**
     * Both pager fields are taken from the list row holder and stay null until a type 1 row is
     * created.
     */
    var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Set through initNestedViewpagerAdapter; while it is null the observer's scroll-to-top call
     * does nothing.
     */
    private var mINestedPagerChange: NestedPagerHost.NestedPagerChangeListener? = null
    private var personInfoLoadMoreVM: PersonInfoLoadMoreVM? = null
    private var ivPersonIntro: ImageView? = null
    private var tvPersonIntro: TextView? = null
    /**
     * Read only when the fragments are created in initListView; the header binding uses the bean's
     * own followStatus instead.
     */
    private var followStatus: Int = 0//关注状态

    /**
     * Lazy, so it is built only when another user's profile with a blank avatar is previewed.
     */
    private val uploadImageManager: UploadImageManager by lazy {
        UploadImageManager(activity, null)
    }

    /**
     * 个人帖子，点赞fragment列表
     */
    private val personInfoFragments: MutableList<PersonInfoFragment> = mutableListOf()

    //关注点击监听
    var focusUnit: ((Int, String) -> Unit)? = null
    /**
     * The header's tv_edit_info, kept so changeFocusStatus can restyle it without rebinding.
     */
    private var focusTv: TextView? = null

    //当前显示的personInfoFragment
    val curChildFragment: PersonInfoFragment
        get() = personInfoFragments[viewPager?.currentItem!!]

    override fun initNestedViewpagerAdapter(listener: NestedPagerHost.NestedPagerChangeListener?) {
        this.mINestedPagerChange = listener
    }

    /**
     * Item beans choose their layout through itemType: 0 maps to the header layout and 1 to the
     * tabbed list layout.
     */
    init {
        // 0：头部，1：列表
        addItemType(
            0,
            R.layout.item_person_info_head
        )
        addItemType(
            1,
            R.layout.item_person_info_list
        )
    }

    /**
     * Only stores the value; the header view is not redrawn, which is the job of
     * changeFocusStatus.
     */
    fun setFollowStatus(followStatus: Int) {
        this.followStatus = followStatus
    }

    /**
     * Type 1 rows need no binding here because their content lives in the fragments.
     */
    override fun convert(holder: BaseViewHolder, item: PersonInfoListBean) {
        if (item.itemType == 0) {
            loadHeadData(item.bean, holder)
        }
    }

    /**
     * Listener and pager setup happens here, once per created holder, rather than in convert on
     * every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        when (viewType) {
            0 -> {
                initHeadView(holder)
            }
            1 -> {
                initListView(holder)
            }
        }
        return holder
    }


    //必须要设置Custom View
    private fun changeTabSelected(tab: TabLayout.Tab?, isSelected: Boolean){
        // A custom view is inflated on demand so that android.R.id.text1 exists to restyle;
        // without that id the style stays unchanged.
        if (tab?.customView == null) {
            tab?.setCustomView(R.layout.circle_tab)
        }
        val city = tab?.customView?.findViewById<TextView>(android.R.id.text1)
        if (city != null) {
            if (isSelected) {
                TextViewCompat.setTextAppearance(city, R.style.TabLayoutSelectedTextSize)
            } else {
                TextViewCompat.setTextAppearance(city, R.style.TabLayoutUnSelectedTextSize)
            }
        }
    }

    /**
     * Counts above 9999 are shown in units of ten thousand, rounded down: null gives "0", 9999
     * gives "9999", and 12345 gives "1w+".
     */
    private fun getNumText(num: Int?): String {
        return when {
            num == null -> {
                "0"
            }
            num <= 9999 -> {
                "$num"
            }
            else -> {
                "${num / 10000}w+"
            }
        }
    }

    /**
     * 初始化头部视图 监听
     */
    private fun initHeadView(holder: BaseViewHolder) {
        // Each header shortcut skips taps that ClickUtils reports as too fast, then routes with
        // the profile's userId.
        holder.getView<LinearLayout>(R.id.ll_focus).setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            TclRouter.getInstance().from(it).withString("userId", userId)
                .build("/discover/personFollow").navigation()

        }

        holder.getView<LinearLayout>(R.id.ll_fans).setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            TclRouter.getInstance().from(it).withString("userId", userId)
                .build("/discover/personFans").navigation()

        }
        holder.getView<LinearLayout>(R.id.ll_visitor).setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            TclRouter.getInstance().from(it).withString("userId", userId)
                .build("/discover/visitorList").navigation()

        }
        // The message route carries no userId.
        holder.getView<ImageView>(R.id.iv_msg).setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            TclRouter.getInstance().from(it)
                .build("/tChar/tCharActivity").navigation()
        }

        // Back closes the hosting activity and has no fast-click guard.
        holder.getView<ImageView>(R.id.iv_back).setOnClickListener {
            activity.finish()
        }

    }

    /**
     * //初始化list视图
     */
    private fun initListView(holder: BaseViewHolder) {

        // Tab titles double as fragment arguments; the list index becomes both the fragment's
        // index and its pager position.
        val circleTabs: MutableList<String> =
            arrayListOf(
                activity.getString(R.string.circle_person_post),
                activity.getString(R.string.circle_person_liked)
            )
        circleTabs.forEachIndexed { index, s ->
            personInfoFragments.add(
                PersonInfoFragment.newInstance(s, userId, index, followStatus)
            )
        }

        // Fetched from the activity's provider, so this view model is shared with anything else
        // that asks the same provider for it.
        personInfoLoadMoreVM = activity.getActivityViewModelProvider()
            .get(PersonInfoLoadMoreVM::class.java)

        // Every change to the selected child index asks the nested-pager host (the parent list) to
        // scroll every child list back to its top.
        personInfoLoadMoreVM?.curChildIndex?.observe(activity, {
            mINestedPagerChange?.scrollAllChildrenToTop()
        })

        val viewPager: ViewPager = holder.getView<ViewPager>(R.id.view_pager)
        val tabLayout: TabLayout = holder.getView<TabLayout>(R.id.tab_layout)
        tabLayout.getTabAt(0)?.run { changeTabSelected(this, true) }
        tabLayout.setupWithViewPager(viewPager)
        // Swaps the text appearance between selected and unselected tabs; reselecting a tab does
        // nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    changeTabSelected(this, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.run {
                    changeTabSelected(this, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        this.tabLayout = tabLayout
        // Same ViewPager as the local variable above, looked up again from the holder.
        this.viewPager = holder.getView<ViewPager>(R.id.view_pager)

        holder.getView<ViewPager>(R.id.view_pager).run {
            // getItem hands back the prebuilt instances rather than creating new ones, and with
            // this behaviour only the visible fragment reaches RESUMED.
            adapter = object : FragmentPagerAdapter(
                fragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int {
                    return circleTabs.size
                }

                override fun getItem(position: Int): Fragment {
                    return personInfoFragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return circleTabs[position]
                }

            }
            // With two pages, a limit of 2 keeps both fragments attached while swiping.
            offscreenPageLimit = 2
            addOnPageChangeListener(object : CustomPageChangeListener() {
                // Changing pages updates the list used for nested scrolling and publishes the
                // index, which triggers the observer that scrolls all children to the top. It then
                // reassigns parentChildData its own value to notify its observers again without
                // changing it.
                override fun onPageSelected(position: Int) {
                    currentRecyclerView = personInfoFragments[position].getRecyclerView()
                    personInfoLoadMoreVM?.curChildIndex?.value = position
                    personInfoLoadMoreVM?.parentChildData?.value?.let {
                        personInfoLoadMoreVM?.parentChildData?.value = it
                    }
                }
            })
            // Posted so it runs after the pager has had a pass to attach the fragments;
            // getRecyclerView may still be null if a view is not yet created.
            this.post {
                // 默认选中第一个列表
                currentRecyclerView = personInfoFragments[0].getRecyclerView()
                personInfoLoadMoreVM?.curChildIndex?.value = 0
            }
        }

        //让viewPager填充 TabLayout以下的区域 计算公式为 屏幕高度-TabLayout高度
        val contentHeight = activity.window?.decorView?.findViewById<View>(android.R.id.content)?.height
        // The content height is captured before posting, so the row uses the value read at that
        // moment; for example 2200 minus 204 gives a 1996px row.
        holder.itemView.post {
            val layoutParams = holder.itemView.layoutParams
            LogUtils2.logDebug("tabLayoutMarginTop: $tabLayoutMarginTop")
            // The !! throws if the content view was not found.
            layoutParams.height = contentHeight?.minus(tabLayoutMarginTop)!!
            holder.itemView.layoutParams = layoutParams
        }
    }


    /**
     * A null bean leaves the header unbound; inside the with block unqualified names such as
     * followStatus and avatar refer to the bean, not to the adapter.
     */
    private fun loadHeadData(headBean: PersonInfoHeadBean?, holder: BaseViewHolder) {
        headBean?.run {
            with(headBean) {
                //头像
                SocialViewUtils.loadHeadImage(holder.getView(R.id.iv_head), context, avatar)
                holder.setText(R.id.tv_name, nickname)
                // The pencil icon shows only on one's own profile while the intro is empty.
                holder.getView<View>(R.id.iv_person_intro).visibility =
                    if (isOneself() && userIntroduction.isNullOrEmpty()) View.VISIBLE else View.GONE
                // An empty intro falls back to the self or other default text, depending on whose
                // profile this is.
                holder.setText(
                    R.id.tv_person_intro, if (userIntroduction.isNullOrEmpty())
                        if (isOneself()) personIntroDefault else otherIntroDefault else userIntroduction
                )
                holder.setText(R.id.tv_focus_num, getNumText(followNumber))
                holder.setText(R.id.tv_fans_num, getNumText(fansNumber))
                holder.setText(R.id.tv_star_num, getNumText(likeNumber))
                holder.setText(R.id.tv_visitor_num, getNumText(viewNumber))
                // The owner goes to the avatar screen; anyone else gets a one-image preview with
                // long-press disabled.
                holder.getView<FixedRatioImageView>(R.id.iv_head).setOnClickListener {
                    if (ClickUtils.isFastClickView(it)) return@setOnClickListener

                    AnalyticsUtils.trackEvent(
                        ActivityUtils.getPageId(PersonInfoActivity::class.java),
                        ActivityUtils.getPageName(PersonInfoActivity::class.java),
                        if (isOneself()) "自己" else "他人",
                        elementContent = "预览头像"
                    )
                    if (isOneself()) {
                        TclRouter.getInstance().from(it).build("/user/avatar").withString("needLogin", "true")
                            .navigation(activity)
                    } else {
                        val list = ArrayList<String?>()
                        // Without an avatar URL, the default head drawable is written to a file
                        // and that result is previewed instead.
                        if (avatar.isNullOrBlank()) {
                            val bmp = BitmapFactory.decodeResource(
                                activity.resources,
                                R.drawable.ic_discover_head_default, null
                            )
                            list.add(uploadImageManager.saveBitmapToFile(bmp))
                        } else {
                            list.add(avatar)
                        }

                        TclRouter.getInstance().from(it)
                            .withStringArrayList("imageDates", list)
                            .withBoolean("imageLongClick", false)
                            .withTransition(R.anim.anim_open_enter, R.anim.anim_close_exit)
                            .build("/discover/previewPicture").navigation(activity)
                    }
                }

                // Visitor count and label are hidden on other users' profiles.
                holder.setGone(R.id.tv_visitor, !isOneself())
                holder.setGone(R.id.tv_visitor_num, !isOneself())

                // One button serves two roles: on one's own profile it opens personal data, and on
                // others it reports a follow tap.
                focusTv = holder.getView<TextView>(R.id.tv_edit_info)
                focusTv?.let {
                    // Uses the bean's nullable followStatus with 0 as default, and
                    // changeFocusStatus keeps that field updated.
                    SocialViewUtils.setFocusState(followStatus ?: 0, it)
                    it.setOnClickListener {
                            v ->
                        if (ClickUtils.isFastClick()) return@setOnClickListener
                        AnalyticsUtils.trackEvent(
                            ActivityUtils.getPageId(PersonInfoActivity::class.java),
                            ActivityUtils.getPageName(PersonInfoActivity::class.java),
                                if (isOneself()) "自己" else "他人",
                            elementContent = (it as TextView).text.toString()
                        )
                        if (isOneself()) {
                            TclRouter.getInstance().from(v).build("/user/personalData").navigation()
                        } else {
                            // Reports the bean's current follow status and nickname, or an empty
                            // string if nickname is null; the adapter does not change the status
                            // itself.
                            focusUnit?.invoke(followStatus ?: 0, nickname ?: "")
                        }
                    }
                }
                ivPersonIntro = holder.getView<View>(R.id.iv_person_intro) as ImageView
                tvPersonIntro = holder.getView<TextView>(R.id.tv_person_intro)
                // Only the owner can act, and only while the text still equals the self default,
                // which opens the editor for a result with request code 100.
                tvPersonIntro?.setOnClickListener {
                    if (ClickUtils.isFastClick() || !isOneself()) return@setOnClickListener
                    AnalyticsUtils.trackEvent(
                        ActivityUtils.getPageId(PersonInfoActivity::class.java),
                        ActivityUtils.getPageName(PersonInfoActivity::class.java),
                        if (isOneself()) "自己" else "他人",
                        elementContent = "编辑简介"
                    )
                    if (tvPersonIntro?.text.toString() == personIntroDefault) {
                        TclRouter.getInstance().from(it).build("/user/personalDataEditor")
                            .withString("personalIntroText", null).navigation(activity, 100)
                    }
                }
            }
        }

    }

    /*修改关注状态*/
    fun changeFocusStatus(status: Int) {
        // Does nothing before the header is bound, and it assumes data[0] is the header bean so
        // that later follow taps report the new status.
        focusTv?.run {
            SocialViewUtils.setFocusState(status, this)
            data[0].bean?.followStatus = status
        }
    }

    /*修改个人简介*/
    fun changePersonIntro(personIntro: String?) {
        // A null or empty intro restores the default text and shows the pencil icon again.
        ivPersonIntro?.visibility = if (personIntro?.isEmpty() == false) View.GONE else View.VISIBLE
        tvPersonIntro?.text =
            if (personIntro?.isEmpty() == false) personIntro else personIntroDefault
    }

    /**
     * The RecyclerView on the selected page; it is null until the first post or page change sets
     * it.
     */
    private var currentRecyclerView: ChildRecyclerView? = null

    /**
     * Fragments whose RecyclerView is still null are skipped, so the list can be shorter than the
     * fragment list.
     */
    override fun findAllRecyclerView(): MutableList<ChildRecyclerView> {
        val listOf = mutableListOf<ChildRecyclerView>()
        for (personInfoFragment in personInfoFragments) {
            listOf.add(personInfoFragment.getRecyclerView() ?: continue)
        }
        return listOf
    }

    /**
     * Points to the selected page's list, which is where the parent sends nested scrolling.
     */
    override fun findNestedScrollingChildRecyclerView(): ChildRecyclerView? {
        return currentRecyclerView
    }


}
