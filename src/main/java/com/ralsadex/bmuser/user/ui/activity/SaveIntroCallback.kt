/*
 * Handles the response to the save request sent by EditorIntroActivity. Both outcomes hide the
 * submit dialog first. An error shows its message; success spreads the saved text to
 * MineViewHelper and the app-scoped PersonalIntroViewModel, returns it as a RESULT_OK extra and
 * closes the page.
 */
package com.ralsadex.bmuser.user.ui.activity

import android.app.Activity
import android.content.Intent
import com.ralsadex.bmcomm.viewmodel.PersonalIntroViewModel
import com.ralsadex.libaccount.bean.TclError
import com.ralsadex.libaccount.bean.UserInfoChangeResult
import com.ralsadex.libaccount.callback.TclResult
import com.ralsadex.libbaseui.toast.ToastPlus
import analytics.MineViewHelper

class SaveIntroCallback(private val activity: EditorIntroActivity) :
    TclResult.TclApiCallback<UserInfoChangeResult, TclError> {
    override fun onError(err: TclError?) {
        activity.hiddenSubmitDialog()
        ToastPlus.showShort(err?.message)

    }

    override fun onSucceed(data: UserInfoChangeResult?) {
        activity.hiddenSubmitDialog()
        // The text is read again from the edit field at response time rather than taken from the
        // request body.
        activity.introText = activity.binding.etIntro.text.toString()
        MineViewHelper.updateExtendInfo(activity.introText, activity.userInfoViewModel)
        ToastPlus.showDiscoverShort("保存成功")
        val personalIntroViewModel = activity.getAppViewModelProvider()
            .get(PersonalIntroViewModel::class.java)
        personalIntroViewModel.personIntroLiveData.value = activity.introText
        val intent = Intent()
        // Uses the same "personalIntroText" key that the editor reads its starting text from.
        intent.putExtra("personalIntroText", activity.introText)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()

    }

}
