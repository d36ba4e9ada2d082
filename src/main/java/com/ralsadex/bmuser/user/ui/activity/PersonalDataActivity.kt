/*
 * Shows the signed-in user's profile (nickname, masked phone, intro, birthday, avatar) and lets
 * the user change it. The user-info LiveData observer fills every label and the cached fields
 * timePickerCalendar, hasBirthday and introText. The birthday date picker and the click handlers
 * read those cached fields. A confirmed birthday goes straight to the account API with the current
 * access token. Nickname and avatar edits open other routes. The intro edit opens an editor for a
 * result and applies the returned text in onActivityResult.
 */
package com.ralsadex.bmuser.user.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.obbebex.viewmodel.UserInfoViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.PickerFactory
import com.ralsadex.bmcomm.utils.maskPhone
import com.ralsadex.bmcomm.utils.setActPage
import com.ralsadex.bmcomm.utils.setTmclickPage
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.ActivityPersonalDataBinding
import com.ralsadex.libaccount.bean.ChangeInfoBody
import com.ralsadex.libaccount.bean.TclError
import com.ralsadex.libaccount.bean.UserInfoChangeResult
import com.ralsadex.libaccount.callback.TclResult
import com.ralsadex.libaccount.openapi.AccountApi
import com.ralsadex.libaccount.openapi.AccountBuilder
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import page.PageTitle
import analytics.MineViewHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.view.TimePickerView

/**
 * 描述：个人资料页面
 */
@Route(path = "/user/personalData")
@PageTitle("个人资料")
class PersonalDataActivity : BaseDataBindingActivity<ActivityPersonalDataBinding>() {
    private val mUserInfoViewModel by lazy { appViewModelProvider.get(UserInfoViewModel::class.java) }
    private val userInfoViewModel by lazy { appViewModelProvider.get(UserInfoViewModel::class.java) }

    /**
     * Rebuilt on every birthday click so it opens at the stored date; null only until initBinding
     * runs.
     */
    private var timePickerView: TimePickerView? = null
    private var birthday: String = ""
    /**
     * Calendar parsed from the server birthday, or 1990-01-01 when none; both the picker's start
     * date and the no-change check in onTimeSelected use it.
     */
    private var timePickerCalendar: Calendar? = null
    /**
     * Set only once the server reports a non-empty birthday, and never reset here.
     */
    private var hasBirthday = false
    /**
     * The builder is created lazily, on first use in initBinding. Its first callback receives the
     * confirmed date, and its second wires the custom layout's cancel and confirm buttons.
     */
    private val timePickerBuilder by lazy {
        PickerFactory.createDatePicker(this,
            { date: Date, view: View? -> onTimeSelected(date, view) },
            { view -> bindTimePickerView(view) },
            R.layout.layout_picker_view_date)
    }
    /**
     * Raw intro text, kept apart from the label so the editor never receives the placeholder
     * prompt.
     */
    private var introText: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_data
    }

    override fun initBinding() {
        // The data-bound layout calls the PersonalDataHandler methods on clicks.
        binding.handler = PersonalDataHandler()

        timePickerView = timePickerBuilder.build()

        setActPage()
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
            .setMainTitle("个人资料")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                onBackPressed()
            }
            .build()

        toolbarViewModel.titleLiveData.value = titleBean
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        // 个人信息更改，修改展示内容
        val userinfolivedata = mUserInfoViewModel.getuserinfolivedata()
        userinfolivedata.observe(this) {
            if (it?.data != null) {
                LogUtils2.logDebug("data: " + it.data)
                binding.tvNicknameText.text = it.data.nickname
                binding.tvMobilePhone.text = it.data.phone.maskPhone()
                // A null intro becomes "" here, while the label below shows a prompt for null or
                // blank text.
                introText = it.data.extendInfo ?: ""
                binding.tvIntroText.text = if (it.data.extendInfo.isNullOrBlank()) "有趣的简介可以吸引关注哦" else it.data.extendInfo
                // This is computed even when the birthday is empty, so the picker still opens at
                // 1990-01-01.
                timePickerCalendar = stringToCalendar(it.data.birthday)
                if (it.data.birthday.isNullOrEmpty()) {
                    binding.tvBirthdayText.text = "设置可领取生日礼包"
                } else {
                    hasBirthday = true
                    timePickerCalendar?.apply {
                        // Calendar.MONTH is zero-based, hence +1. For example, 5 March gives MONTH
                        // 2 and the label "YYYY-03-05".
                        binding.tvBirthdayText.text = "${get(Calendar.YEAR)}-${doubleFormat(get(Calendar.MONTH) + 1)}-${
                            doubleFormat(get(Calendar.DAY_OF_MONTH))
                        }"
                    }
                }
                // The image loads into a custom target rather than the view, so the result (or the
                // error fallback) passes through loadAvatarFromDrawable for circle cropping.
                Glide.with(this).load(it.data.avatar)
                    .error(R.drawable.bmuser_home_avatar)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            loadAvatarFromDrawable(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            loadAvatarFromDrawable(errorDrawable!!)
                        }
                    })
            } else {
                // With no user data, the bundled default avatar is shown.
                val drawable = ContextCompat.getDrawable(this, R.drawable.bmuser_home_avatar)!!
                loadAvatarFromDrawable(drawable)
            }
        }
    }

    /**
     * Runs when the picker inflates its custom layout; R.id.tv_cancel and R.id.tv_confirm must
     * exist there.
     */
    private fun bindTimePickerView(view: View) {
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)!!
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)!!

        tvCancel.setOnClickListener { onCancelClick(it) }
        tvConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View) {
        timePickerView?.dismiss()
    }

    private fun onConfirmClick(view: View) {
        // This hands the picker's current selection to the select callback registered in
        // timePickerBuilder (onTimeSelected) before the dialog closes.
        timePickerView?.returnData()
        timePickerView?.dismiss()
    }

    /**
     * Submits the picked birthday unless the user already has one and the pick matches it exactly.
     */
    private fun onTimeSelected(date: Date, view: View?) {
        val changedCalendar = Calendar.getInstance()
        changedCalendar.time = date
        // Calendar.compareTo compares full instants, including time of day, so only an identical
        // instant counts as unchanged. Without a stored birthday, even picking 1990-01-01 is
        // submitted.
        if (timePickerCalendar?.compareTo(changedCalendar) == 0 && hasBirthday) {
            return
        } else {
            val changeInfoBody = ChangeInfoBody()
            // Formats the date as zero-padded yyyy-MM-dd. For example, 7 August 2001 becomes
            // "2001-08-07".
            val birthdayStr =
                "${changedCalendar[Calendar.YEAR]}-${doubleFormat(changedCalendar[Calendar.MONTH] + 1)}-${
                    doubleFormat(changedCalendar[Calendar.DAY_OF_MONTH])
                }"
            changeInfoBody.birthday = birthdayStr
            showSubmitDialog()
            // When the view model has no access token, no request is made and the `?:` branch just
            // hides the progress dialog.
            userInfoViewModel.accountLiveData?.value?.accessToken?.let { token ->
                AccountBuilder.getInstance().getApi(AccountApi::class.java)
                    .changeUserInfo(token,
                        changeInfoBody,
                        object : TclResult.TclApiCallback<UserInfoChangeResult, TclError> {
                            override fun onError(error: TclError?) {
                                hiddenSubmitDialog()
                                ToastPlus.showShort(error?.message)
                            }

                            override fun onSucceed(result: UserInfoChangeResult?) {
                                hiddenSubmitDialog()
                                // Only the birthday field and MineViewHelper are updated here;
                                // this callback does not set the birthday label itself.
                                birthday = changeInfoBody.birthday
                                MineViewHelper.updateBirthday(birthday, userInfoViewModel)
                                ToastPlus.showDiscoverShort("修改成功")
                            }
                        })
            } ?: hiddenSubmitDialog()
        }
    }

    /**
     * Each handler ignores rapid repeat clicks through ClickUtils, records the clicked element
     * name, then acts.
     */
    inner class PersonalDataHandler {
        fun onNicknameClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            setTmclickPage(elementName = "昵称")
            TclRouter.getInstance().from(view).build("/user/modifyNickName").navigation()
        }

        fun onBirthdayClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            setTmclickPage(elementName = "生日")
            // Before any user data arrives, timePickerCalendar is null and the builder keeps
            // whatever date it had.
            timePickerCalendar?.let { timePickerBuilder.setDate(it) }
            timePickerView = timePickerBuilder.build()
            timePickerView?.show()
        }

        fun onAvatarClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            setTmclickPage(elementName = "头像")
            TclRouter.getInstance().from(view).build("/user/avatar").navigation()
        }

        fun onIntroClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            setTmclickPage(elementName = "简介")
            // Request code 100 must match the check in onActivityResult, and the current intro
            // text is passed for editing.
            TclRouter.getInstance().from(view).build("/user/personalDataEditor")
                .withString("personalIntroText", introText)
                .navigation(this@PersonalDataActivity, 100)
        }
    }

    /**
     * Zero-pads to at least two digits: 7 gives "07" and 12 stays "12".
     */
    private fun doubleFormat(value: Int): String {
        return String.format("%02d", value)
    }

    /**
     * The current avatar serves as the placeholder, so the old image stays visible while the new
     * drawable is cropped and shown.
     */
    fun loadAvatarFromDrawable(drawable: Drawable) {
        Glide.with(this)
            .load(drawable)
            .dontAnimate()
            .placeholder(binding.ivDefaultAvatar.drawable)
            .circleCrop()
            .into(binding.ivDefaultAvatar)
    }

    @SuppressLint("SimpleDateFormat")
    private fun stringToCalendar(dateString: String?): Calendar {
        if (dateString.isNullOrEmpty()) {
            val calendar = Calendar.getInstance()
            calendar.set(1990, 0, 1)
            return calendar
        }
        var mCalendar = Calendar.getInstance()
        mCalendar.set(1990, 0, 1)
        if (dateString.contains("-")) {
            val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val mDate = mSimpleDateFormat.parse(dateString)
            mCalendar = Calendar.getInstance()
            mCalendar.time = mDate
        } else if (dateString.contains(".")) {
            val mSimpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
            val mDate = mSimpleDateFormat.parse(dateString)
            mCalendar = Calendar.getInstance()
            mCalendar.time = mDate
        } else if (dateString.contains("/")) {
            val mSimpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
            val mDate = mSimpleDateFormat.parse(dateString)
            mCalendar = Calendar.getInstance()
            mCalendar.time = mDate
        }
        return mCalendar
    }

    /**
     * Only switches the page to its loaded state; the content comes from the observer set up in
     * initViewModel.
     */
    override fun loadData() {
        showSuccess()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null result Intent or an empty returned text leaves the existing intro unchanged.
        if (data == null) return
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val text = data.getStringExtra("personalIntroText")
            if (text.isNullOrEmpty()) return
            introText = text
            binding.tvIntroText.text = text
        }
    }
}
