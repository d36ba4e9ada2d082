/*
 * Builds the phone casting menu. Each tap in ClickHandler passes a fast-click guard and sends an
 * analytics event through SensorsReporter. It then takes one of three paths: direct route
 * navigation for music, a permission request followed by navigation for image, video and file, or
 * a connection check for mirroring. initTitle builds the title bar once and keeps its TitleBean,
 * so changeTitle can later change only the right icon and publish the same bean again.
 */
package com.ralsadex.bmscreen.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityPhoneScreenBinding
import com.ralsadex.bmscreen.utils.SensorsReporter
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import callback.ActiveSceneScreen
import page.PageTitle

/**
 * @Description: 多屏页面
 */
@PageTitle("手机投屏")
@Route(path = "/bmscreen/phoneScreen")
class PhoneScreenActivity : TVBaseActivity<ActivityPhoneScreenBinding>(), ActiveSceneScreen {
    /**
     * Keys passed to checkPermission. Any other string, TYPE_FILE included, falls into the else
     * branches there.
     */
    private val TYPE_IMAGE = "goImage"
    private val TYPE_VIDEO = "goVideo"
    private val TYPE_FILE = "goFile"
    /**
     * Null until initTitle runs. If changeTitle runs first, the safe call skips the icon change.
     */
    private var titleBean: TitleBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_phone_screen
    }

    override fun initBinding() {
        SensorsReporter.trackActivityView(this)
    }

    override fun loadData() {
        super.loadData()
        showSuccess()
    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("手机投屏")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .setRightListener {
                // Ignores a repeat tap on the same view within 800 ms. The click is still reported
                // to SensorsDataAutoTrackHelper either way.
                if (!ClickUtils.isFastClickViewWithin(it, 800)) {
                    SensorsReporter.trackActivityElement(this, "连接电视")
                    goConnectTv()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)

            }
            .build()
        // Publishing the bean through toolbarViewModel is what applies the title settings.
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        super.initViewModel()
        // If binding is null, no handler is attached and the layout's click methods are not wired.
        binding?.handler = ClickHandler()
    }

    inner class ClickHandler {
        fun onMusicClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            SensorsReporter.trackActivityElement(this@PhoneScreenActivity, "音乐投屏")
            TclRouter.getInstance()
                .from(view)
                .build("/screen/musicScreen")
                .withString("needLogin", "true")
                .navigation(this@PhoneScreenActivity)
        }

        fun onFileClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            SensorsReporter.trackActivityElement(this@PhoneScreenActivity, "文档镜像")

            checkPermission(TYPE_FILE)
        }


        fun onImageClick(view: View) {
            // Uses the per-view check, unlike the other handlers, which call the parameterless
            // isFastClick.
            if (ClickUtils.isFastClickView(view)) {
                return
            }
            SensorsReporter.trackActivityElement(this@PhoneScreenActivity, "图片投屏")
            checkPermission(TYPE_IMAGE)
        }

        fun onMirrorClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            SensorsReporter.trackActivityElement(this@PhoneScreenActivity, "手机镜像")
            mirrorConnectDialog()
        }

        fun onVideoClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            SensorsReporter.trackActivityElement(this@PhoneScreenActivity, "视频投屏")
            checkPermission(TYPE_VIDEO)
        }
    }

    private fun checkPermission(type: String) {
        // Maps the type to both a route and a permission code before the request. For example,
        // TYPE_VIDEO gives "/screen/videoScreen" and code 1, while TYPE_FILE reaches the else
        // branches and gives "/screen/fileType" and code 3. Navigation happens only in the allow
        // callback.
        var route = when (type) {
            TYPE_IMAGE -> {
                "/screen/imageScreen"
            }
            TYPE_VIDEO -> {
                "/screen/videoScreen"
            }
            else -> {
                "/screen/fileType"
            }
        }
        // permission type: 0 image, 1 video, 3 file
        PermissionRequester.requestByType(this, when (type) {
            TYPE_IMAGE -> 0
            TYPE_VIDEO -> 1
            else -> 3
        },
            allow = {
                TclRouter.getInstance()
                    .build(route)
                    .navigation(this)
            },
            onDenied = {
                ToastPlus.showShort("权限申请拒绝")
            },
            onCancel = {
                ToastPlus.showShort("权限被拒绝，请从设置中手动开启")
            }
        )
    }


    /**
     * Navigates to the mirror screen only when isConnect() is true. Otherwise it may show a dialog
     * whose right button leads to goConnectTv.
     */
    private fun mirrorConnectDialog() {
        if (!isConnect()) {
            // When not connected but the device is already identified, the method returns with
            // neither dialog nor navigation.
            if (mTvCastManager.isCurrentDeviceIdentified()) {
                return
            }

            val dialog = CommonDialog.HorizontalOptionBuilder(supportFragmentManager)
                .setTitle(getString(R.string.str_mirror_tips))
                .setContent(getString(R.string.str_mirror_content_text))
                .setLeftText(getString(R.string.str_link_cancel))
                .setRightText(getString(R.string.str_link_go))
                .setListener(object : DualClickListener<CommonDialog> {
                    // Left-button listener is empty.
                    override fun onClickLeft(dialog: CommonDialog?) {

                    }

                    override fun onClickRight(dialog: CommonDialog?) {
                        // Drops a second confirm tap within 800 ms, so goConnectTv is not called
                        // twice.
                        if (!ClickUtils.isFastClickWithin(800)) {
                            goConnectTv()
                        }
                    }
                })
                .build()
            dialog.show()
            // Stops the unconnected path from falling through to the mirror navigation below.
            return
        }
        TclRouter.getInstance()
            .build("/screen/mirrorScreen")
            .withString("needLogin", "true")
            .navigation(this@PhoneScreenActivity)
    }

    override fun changeTitle(isConnect: Boolean) {
        // Picks the success or failure icon from isConnect. Reposting the same bean makes the
        // toolbar pick up the change.
        titleBean?.rightDrawableId = if (isConnect) R.drawable.ic_tv_connect_success else R.drawable.ic_tv_connect_fail
        toolbarViewModel.titleLiveData.value = titleBean
    }
}
