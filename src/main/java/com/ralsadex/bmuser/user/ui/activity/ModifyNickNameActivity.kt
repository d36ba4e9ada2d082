/*
 * Lets the user edit their nickname. The field is filled from the UserInfoViewModel held by
 * appViewModelProvider, and the toolbar's right button sends the typed text through
 * modifyUserInfo. On success, NickNameUpdateCallback writes the new name back into that view model
 * and closes the screen. Saving depends on the view model already holding user info, because
 * accountId and appId are copied from it.
 */
package com.ralsadex.bmuser.user.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.obbebex.viewmodel.UserInfoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.ActivityModifyNickNameBinding
import com.ralsadex.libaccount.bean.ChangeInfoBody
import com.ralsadex.libaccount.bean.TclError
import com.ralsadex.libaccount.bean.TclMnUserInfo
import com.ralsadex.libaccount.bean.UserInfoChangeResult
import com.ralsadex.libaccount.callback.TclResult
import com.ralsadex.libaccount.openapi.AccountApi
import com.ralsadex.libaccount.openapi.AccountBuilder
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import analytics.MineViewHelper
import analytics.NameInputFilter
import auth.AuthProvider

@Route(path = "/user/modifyNickName")
class ModifyNickNameActivity : BaseDataBindingActivity<ActivityModifyNickNameBinding>() {

    private var mUserInfoViewModel: UserInfoViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_nick_name
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild()
                .setMainTitle("修改昵称")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener { v: View? ->
                    onBackPressed()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                .setRightTitle("保存")
                .setRightListener { v: View? ->
                    val nickname = binding.etNickname.text?.toString()?: ""
                    modifyUserInfo(nickname)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }.build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        // The observer below captures this flag. Every later user-info update still rewrites the
        // field, which can overwrite text the user has already typed.
        var firstLoad = true
        // The same instance is later passed to MineViewHelper.updateNickname on success, so the
        // saved name lands in the view model this screen observes.
        mUserInfoViewModel = appViewModelProvider.get(UserInfoViewModel::class.java)
        mUserInfoViewModel!!.getuserinfolivedata().observe(this, Observer { member: TclMnUserInfo? ->
            binding.etNickname.setText(member?.data?.nickname)
            // Focus the field and show the keyboard only on the first update
            if (firstLoad) {
                firstLoad = false
                binding.etNickname.requestFocus()
                binding.etNickname.setSelection(binding.etNickname.text?.length?:0)
                KeyboardUtils.showSoftInput()
            }
        })
    }

    override fun initBinding() {
        binding.ivClear.setOnClickListener { v: View? ->
            binding.etNickname.setText(null)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun loadData() {
        showSuccess()
    }

    private fun modifyUserInfo(nickname: String) {
        // Hidden first so that an error from an earlier attempt does not stay visible after a
        // network failure or a successful send.
        binding.tvError.visibility = View.GONE
        // Without loaded user info there is no accountId or appId to send, so the save does
        // nothing and shows no message.
        val userInfo = mUserInfoViewModel?.getuserinfolivedata()?.value?.data ?: return
        if (!NetworkUtils2.isNetworkAvailable(this)) {
            ToastPlus.showShort("网络异常，请重试")
            return
        }
        // A name is rejected if it fails isNicknameValid or if stripping invalid characters would
        // change it. It must therefore contain none of the characters the filter removes.
        if (!MineViewHelper.isNicknameValid(nickname)||nickname != NameInputFilter.stripInvalidChars(nickname)) {
            binding.tvError.visibility = View.VISIBLE
            return
        }
        val changeInfoBody = ChangeInfoBody()
        changeInfoBody.nickname=nickname
        changeInfoBody.accountId=userInfo.accountId
        changeInfoBody.appId=userInfo.appId
        // A missing provider or token is passed on as an empty string.
        val token = CommonApiProvider.getCommonApi2(applicationContext, AuthProvider::class.java)?.legacyToken
        AccountBuilder.getInstance().getApi(AccountApi::class.java)
            .changeUserInfo(token ?: "", changeInfoBody,
                NickNameUpdateCallback(nickname, this@ModifyNickNameActivity))
    }

    class NickNameUpdateCallback(private val nickname: String, private val activity: ModifyNickNameActivity) : TclResult.TclApiCallback<UserInfoChangeResult, TclError> {
        override fun onSucceed(result: UserInfoChangeResult?) {
            // Updates the cached user info with the nickname that was sent, not with a value read
            // from result, and then closes the screen.
            MineViewHelper.updateNickname(nickname, activity.mUserInfoViewModel)
            ToastPlus.showDiscoverShort("修改成功")
            activity.finish()
        }

        override fun onError(data: TclError) {
            ToastPlus.showShort(data.message)
        }
    }

}
