/*
 * Lab setting screen that chooses whether the home page shows the infrared remote card. The user
 * id is taken from the "userId" route extra, or from IotCommonUtils.getUserId() when that extra is
 * empty. When the device has no IR support, initBinding stores the card as hidden, refreshes the
 * device list and closes the screen. Otherwise the switch mirrors the stored flag. Each click
 * stores the new flag and refreshes the device list.
 */
package com.selvivo.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.selvivo.R
import com.selvivo.databinding.WidgetActivityHomeIxvaDexBinding
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmiotcommon.utils.IrHomeCardMmkv
import app.appinfo.db.DeviceCache
import app.infrared.IrEmitter
import media.player.SensorsTracker

/**
 * 实验室-家居遥控：设置是否在首页展示红外遥控卡片。
 */
@Route(path = "/lab/home_ir_remote")
class HomeIxvaDexLabActivity : BaseActivity<WidgetActivityHomeIxvaDexBinding>() {

    @JvmField
    @Autowired(name = "userId")
    var mUserId: String = ""

    /**
     * Resolved once in initBinding, and that value is captured by the click listener, so later
     * clicks all use the same id.
     */
    private fun effectiveUserId(): String =
        mUserId.ifEmpty { IotCommonUtils.getUserId() }

    override fun initViewModel() {
    }

    override fun initBinding() {
        val userId = effectiveUserId()
        val binding = this.binding as WidgetActivityHomeIxvaDexBinding
        // 红外遥控不可用时隐藏卡片并退出
        if (!IrEmitter.isIrSupported(BaseApplication.getInstance().applicationContext)) {
            IrHomeCardMmkv.setHomeIrcCardVisible(userId, false)
            IotDeviceEventHelper.refreshDeviceList()
            finish()
            return
        }
        binding.clShowHomeIrCard.sbHomeIrCard.isChecked = IrHomeCardMmkv.isHomeIrcCardVisible(userId)
        binding.clShowHomeIrCard.sbHomeIrCard.setOnClickListener {
            // The stored flag is read before it is overwritten. For example, a stored true and a
            // switch now false gives a tracked "off" event, while a click that leaves the value
            // unchanged tracks nothing.
            val before = IrHomeCardMmkv.isHomeIrcCardVisible(userId)
            val after = binding.clShowHomeIrCard.sbHomeIrCard.isChecked
            if (before != after) {
                SensorsTracker.trackFunctionSwitch(
                    HomeIxvaDexLabActivity::class.java.simpleName,
                    "labs_page",
                    "home_ir_remote",
                    if (after) "on" else "off",
                    "labs_settings"
                )
            }
            IrHomeCardMmkv.setHomeIrcCardVisible(userId, after)
            if (after) {
                // Only enabling clears the IR slot among the small cards. The family id passed
                // here is null when there is no active family info.
                IrHomeCardMmkv.clearIrcSlotAmongSmallCards(userId, DeviceCache.getInstance().activeFamilyInfo?.id)
            }
            // Runs on every click, including ones that did not change the stored flag.
            IotDeviceEventHelper.refreshDeviceList()
        }
    }

    override fun initTitle() {
        super.initTitle()
        toolbarViewModel.titleLiveData.value = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.lab_home_ir_remote_title))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                finish()
            }
            .build()
    }

    override fun loadData() {
        showSuccess()
    }
}
