/*
 * Shows an upgrade prompt with the text passed in the "content" extra and two buttons: the left
 * one closes the screen and the right one runs doUpgrade. doUpgrade reuses the Version already
 * held by UpgradeViewModel when UpgradeInstaller.shouldUpgrade accepts it. Otherwise it asks the
 * view model to reload one for the current channel. Either way the Version ends in dealUpgrade,
 * which hands off to UpgradeManager, opens a store through AppMarketJumper, or downloads the APK
 * itself when no store was opened. Both buttons disable themselves for 800 ms after a click so
 * repeated taps cannot start the action twice.
 */
package com.ralsadex.bmupgrade.dialog

import android.text.TextUtils
import android.view.View

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.ChannelUtils
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmupgrade.AppMarketJumper
import com.ralsadex.bmupgrade.R
import com.ralsadex.bmupgrade.UpgradeInstaller
import com.ralsadex.bmupgrade.UpgradeManager
import com.ralsadex.bmupgrade.databinding.UpgradeActivityTipDialogBinding
import com.ralsadex.bmupgrade.model.bean.Version
import com.ralsadex.bmupgrade.viewmodel.UpgradeViewModel
import com.ralsadex.libbaseui.toast.ToastPlus

/**
 * 提示升级的页面,在跳转效果时调用
 */
internal class UpgradeTipDialog : BaseActivity<UpgradeActivityTipDialogBinding>() {

      /**
       * LazyThreadSafetyMode.NONE creates the view model on first access without any locking.
       */
      private val upgradeViewModel: UpgradeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getAppViewModelProvider()[UpgradeViewModel::class.java]
    }

    override fun initBinding() {

        val content = intent?.getStringExtra("content")
        binding.includeContent.tvTitle.text = ""
        binding.includeContent.tvContent.text = content
        binding.includeHorizontalOption.tvRight.text = "去升级"

        binding.includeHorizontalOption.tvLeft.setOnClickListener(
            FinishOnClickListener(
                binding.includeHorizontalOption.tvLeft,
                800,
                this
            )
        )
        binding.includeHorizontalOption.tvRight.setOnClickListener(
            UpgradeOnClickListener(
                binding.includeHorizontalOption.tvRight,
                800,
                this
            )
        )
    }

    private fun dealUpgrade(versionInfo: Version) {
        // The first two channel branches delegate entirely to UpgradeManager and never reach the
        // self-download check below.
        if (ChannelUtils.isHuaweiChannel() && versionInfo.isChannelUpgrade) {
            UpgradeManager.getInstance().checkHuaweiUpdate(this@UpgradeTipDialog)
        } else if (ChannelUtils.isXiaomiChannel() && versionInfo.isChannelUpgrade) {
            UpgradeManager.getInstance().checkXiaomiUpdate(this@UpgradeTipDialog)
        } else {
            // jumpFailed starts true so that a channel with no store branch, or a Version with
            // isChannelUpgrade false, goes straight to the download check. Example: on the channel
            // checked by isOPPOChannel with isChannelUpgrade true, a false return from the jumper
            // sets jumpFailed to true, and the download may still start.
            var jumpFailed = true
            if (ChannelUtils.isOPPOChannel() && versionInfo.isChannelUpgrade) {
                jumpFailed = !AppMarketJumper.jumpToOppoMarket(this@UpgradeTipDialog)
            } else if (ChannelUtils.isVIVOChannel() && versionInfo.isChannelUpgrade) {
                jumpFailed = !AppMarketJumper.jumpToVivoMarket(this@UpgradeTipDialog)
            } else if (ChannelUtils.isRongyaoChannel() && versionInfo.isChannelUpgrade) {
                jumpFailed = !AppMarketJumper.jumpToHonorMarket(this@UpgradeTipDialog)
            }
            // 未跳转应用市场时,自行下载安装包
            val reachOut = (jumpFailed
                    && UpgradeInstaller.isNewVersion(applicationContext, versionInfo.appVer)
                    && versionInfo.apkSize != null
                    && !TextUtils.isEmpty(versionInfo.apkMd5)
                    && !TextUtils.isEmpty(versionInfo.apkDownloadUrl))

            // The download starts only when the server version is newer than the installed one and
            // the size, MD5 and URL are all present. A missing field silently skips it.
            if (reachOut) {
                ToastPlus.showShort(getString(R.string.upgrade_start_download_notify_progress))
                UpgradeManager.getInstance().downloadApk(applicationContext, versionInfo)
            }
        }
    }

    internal fun doUpgrade() {
        //尽量检测已存在的升级信息
        val versionInfo = upgradeViewModel.upgradeAppLiveData.value
        if (versionInfo != null && UpgradeInstaller.shouldUpgrade(this@UpgradeTipDialog, versionInfo)) {
            dealUpgrade(versionInfo)
        } else {
            requestNewVersionInfo()
        }
    }

    private fun requestNewVersionInfo() {
        val channel = ChannelUtils.getChannel()
        upgradeViewModel.reloadNewVersion(
            channel,
            object : LoadCallback<ApiResponse2<Version>> {
                override fun onLoadSuccess(t: ApiResponse2<Version>?) {
                    // A response without data ends here, and onLoadFailed does nothing, so a
                    // failed request leaves the dialog open with no feedback.
                    val versionInfo = t?.data ?: return
                    dealUpgrade(versionInfo)
                }

                override fun onLoadFailed(t: Throwable?) {

                }
            })
    }

    override fun loadData() {
        showSuccess()
    }

    override fun initViewModel() {

    }

    /**
     * 退出的点击事件
     * @property button View
     * @property delay Long
     * @property dialog UpgradeTipDialog
     */
    private class FinishOnClickListener constructor(
        private val button: View,
        private val delay: Long,
        private val dialog: UpgradeTipDialog
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            //每次点击后按钮需要有效期
            button.isClickable = false
            // finish runs before the reset is posted, and the runnable still re-enables the button
            // after the delay even though the activity is closing.
            dialog.finish()
            button.postDelayed(ResetClickableRunnable(button), delay)
        }

        private class ResetClickableRunnable constructor(private val button: View) : Runnable {
            override fun run() {
                button.isClickable = true
            }
        }
    }

    /**
     * 跳转升级的点击事件
     * @property button View
     * @property delay Long
     * @property dialog UpgradeTipDialog
     */
    private class UpgradeOnClickListener constructor(
        private val button: View,
        private val delay: Long,
        private val dialog: UpgradeTipDialog
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            //每次点击后按钮需要有效期
            button.isClickable = false
            // The lock lasts a fixed delay from the click, not until the work started by doUpgrade
            // completes.
            dialog.doUpgrade()
            button.postDelayed(ResetUpgradeClickableRunnable(button), delay)
        }

        private class ResetUpgradeClickableRunnable constructor(private val button: View) :
            Runnable {
            override fun run() {
                button.isClickable = true
            }
        }
    }
}
