/*
 * Chat screen that sets a title bar, then opens a bottom comment dialog or a bottom menu dialog
 * when the bottom bar's say or more views are tapped. Both dialogs are built on first use and kept
 * in fields, so later taps reuse the same instance. A listener copies typed comment text into
 * commentText, and loadData stores the location extra.
 */
package com.ralsadex.bmtchar.ui.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdialog.dialog.BottomCommentDialog
import com.ralsadex.bmtchar.R
import com.ralsadex.bmtchar.databinding.ActivityTCharBinding
import com.ralsadex.libbaseui.utils.ClickUtils
import menu.BottomMenuDialog
import page.PageTitle

@Route(path = "/bmTChar/tCharActivity")
@PageTitle("小T聊天")
class TCharActivity : BaseDataBindingActivity<ActivityTCharBinding>() {

    /**
     * Latest text reported by the comment dialog; it is used as initial text only when the dialog
     * is first built.
     */
    private var commentText: String = ""
    private var menuDialog: BottomMenuDialog? = null
    private var bottomCommentDialog: BottomCommentDialog? = null

    private var location: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_t_char
    }

    override fun initBinding() {
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean = TitleBean.Build.newBuild().setMainTitle("小T")
            .setLeftDrawableId(R.drawable.title_back_black).setLeftListener {
                onBackPressed()
            }.setViewLineVisibility(View.GONE).build()
        toolbarViewModel.titleLiveData.value = titleBean

    }

    override fun initViewModel() {
        binding.inBottom.tvSay.setOnClickListener {
            if(!ClickUtils.isFastClickView(it)){
                showComment()
            }
        }
        binding.inBottom.ivMore.setOnClickListener {
            if(!ClickUtils.isFastClickView(it)){
                showMenu()
            }
        }
    }
    override fun loadData() {
        showSuccess()
        location = intent.getStringExtra("MY_LOCATION")
    }

    private fun showMenu() {
        if (menuDialog == null) {
            menuDialog = BottomMenuDialog(this)
            menuDialog!!.setCallback(MenuVisibilityListener)
        }
        // The isShowing and isFinishing checks keep the menu from being shown twice or on a
        // closing activity.
        if (menuDialog != null && !menuDialog!!.isShowing && !isFinishing) {
            menuDialog!!.show()
        }
    }

    private fun selectImg() {

    }

    private fun showComment() {
        var commentListener: Function1<String,Unit>

        if (bottomCommentDialog == null) {
            bottomCommentDialog =
                BottomCommentDialog.newInstance(commentText, maxLength = 300)
        }
        bottomCommentDialog?.let {
            // The reused dialog is dismissed before each show, so it is closed before it is shown
            // again.
            it.dismissAllowingStateLoss()
            it.show(supportFragmentManager, "TCharCommentDialog")


            commentListener = object : Function1<String,Unit>{
                override fun invoke(comment: String) {
                    commentText = comment
                }
            }
            it.commentTextListener = commentListener
            it.commentSendListener = CommentSendListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pan mode is set before super.onCreate, so the layout is not resized when the keyboard
        // opens for the comment dialog.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
