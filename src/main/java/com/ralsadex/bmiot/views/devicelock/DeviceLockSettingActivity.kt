/*
 * Lets the user send a lock or unlock command for one device, whose serial, KCode, remaining days,
 * IMEI and product key arrive as extras set by start(). The status line is chosen once from
 * remainDays in initBinding, and both option groups and the custom-days field call checkBtEnable,
 * which gates Next. Next reads both selections and calls viewModel.deviceLock. initViewModel
 * observes deviceLockResult and, on success, opens SecretKeyActivity with the returned text and
 * closes this page; on failure it shows the message as a toast.
 */
package com.ralsadex.bmiot.views.devicelock

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.DeviceLockSettingBean
import com.ralsadex.bmiot.databinding.DeviceLockSettingActivityBinding
import com.ralsadex.bmiot.viewmodel.DeviceLockViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import page.PageTitle

/**
 * 设备锁设置
 */
@PageTitle("设备加解锁")
@Route(path = "/iot/deviceLock")
class DeviceLockSettingActivity :
    BaseDataBindingActivity<DeviceLockSettingActivityBinding>() {

    @JvmField
    @Autowired(name = "LSn")
    var sn: String? = null // 设备SN

    @JvmField
    @Autowired(name = "LKCode")
    var kCode: String? = null // KCode

    @JvmField
    @Autowired(name = "LRDay")
    var remainDays: String? = null // 剩余天数

    @JvmField
    @Autowired(name = "LImei")
    var imei: String? = null // IMEI信息

    @JvmField
    @Autowired(name = "LPk")
    var pk: String? = null // 产品key

    val viewModel: DeviceLockViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.device_lock_setting_activity

    /**
     * Each value is the Boolean sent to deviceLock as lockType: true locks and false unlocks.
     */
    private val lockType = arrayListOf(
        DeviceLockSettingBean("上锁", value = true),
        DeviceLockSettingBean("解锁", value = false, true)
    )

    /**
     * Each value is the day count sent to deviceLock as lockTime: "-1" for 长久使用, and "0" for 自定义
     * until getLockTime replaces it with the typed text. The names are also matched literally in
     * checkBtEnable and getLockTime.
     */
    private val lockTime = arrayListOf(
        DeviceLockSettingBean("30天", "30", true),
        DeviceLockSettingBean("60天", "60"),
        DeviceLockSettingBean("90天", "90"),
        DeviceLockSettingBean("长久使用", "-1"),
        DeviceLockSettingBean("自定义", "0")
    )

    private var textWatcher: TextWatcher? = null

    override fun initBinding() {
        showSuccess()
        viewModel.init(this)

        // Choosing 上锁 (value true) hides the duration picker and the custom-days views, and
        // choosing 解锁 shows them again; either way Next is rechecked.
        binding.lockType.setItems(lockType) { // 锁类型点击
            val checked = (it.value is Boolean && it.value == true)
            binding.cbLockTime.visibility = if (checked) View.GONE else View.VISIBLE
            binding.viewEditBg.visibility = if (checked) View.GONE else View.VISIBLE
            binding.tvDays.visibility = if (checked) View.GONE else View.VISIBLE
            binding.tvDaysTip.visibility = if (checked) View.GONE else View.VISIBLE
            binding.etCusDays.visibility = if (checked) View.GONE else View.VISIBLE
            checkBtEnable()
        }
        binding.cbLockTime.setItems(lockTime) {
            checkBtEnable()
        }

        // "0" shows the locked text, colour and icon, and "-1" shows the permanent-use text. Any
        // other value, null included, is formatted into the remaining-days string.
        when (remainDays) {
            "0" -> showLocked()
            "-1" -> showPermanentUse()
            else -> showRemainDays()
        }

        binding.tvNext.setOnClickListener {
            // Clicks are briefly disabled and loading is shown; the observer in initViewModel
            // clears the loading state once deviceLockResult arrives.
            ClickUtils.disableClickTemporarily(it)
            showLoading()
            // 获取用户设置的时间
            val lockTime = getLockTime(binding.cbLockTime.getSelectData())
            // 获取上锁类型
            val lockType = binding.lockType.getSelectData().value as Boolean
            // The duration is read even when 上锁 is chosen and its picker is hidden, so the last
            // selected duration is still sent.
            viewModel.deviceLock(sn, kCode, imei, lockTime, lockType, pk) // 上解锁
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkBtEnable()
            }
        }
        binding.etCusDays.addTextChangedListener(textWatcher)
    }

    /**
     * Next stays enabled unless unlock with custom is chosen and the field is empty. Spaces alone still enable
     * it, but getLockTime trims them to "".
     */
    private fun checkBtEnable() {
        binding.tvNext.isEnabled =
            if (binding.lockType.getSelectData().value != true && binding.cbLockTime.getSelectData().name == "自定义") {
                !binding.etCusDays.text.isNullOrEmpty()
            } else true
    }

    /**
     * For 自定义, the trimmed field text is written into the shared list entry, so it also replaces
     * "0" for later reads. For example, "  15 " sends "15", while 60天 sends "60" unchanged.
     */
    private fun getLockTime(bean: DeviceLockSettingBean): String {
        if (bean.name == "自定义") {
            bean.value = binding.etCusDays.text.toString().trim()
        }
        return bean.value.toString()
    }

    private fun showLocked() {
        binding.tvLockStatus.apply {
            text = getString(R.string.iot_device_locked)
            setTextColor(ContextCompat.getColor(context, R.color.color_default_theme))
        }
        binding.ivLockIcon.setImageResource(R.drawable.iot_device_locked_icon)
    }

    private fun showPermanentUse() {
        binding.tvLockStatus.text = getString(R.string.iot_permanent_use)
    }

    private fun showRemainDays() {
        binding.tvLockStatus.text = getString(R.string.iot_remain_days, remainDays)
    }

    override fun initTitle() {
        super.initTitle()
        val titleBean: TitleBean = TitleBean.Build.newBuild()
            .setMainTitle("设备锁设置")
            .setLeftDrawableId(R.mipmap.ic_comm_back)
            .setLeftListener {
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        // it.first marks success; it.second goes to SecretKeyActivity on success or becomes the
        // toast text on failure.
        viewModel.deviceLockResult.observe(this) {
            showSuccess()
            if (it.first) {
                // 上解锁指令成功
                SecretKeyActivity.start(this, it.second) // 跳转密钥页面
                finish()
            } else {
                ToastPlus.showShort(it.second)
            }
        }
    }

    override fun loadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the watcher added in initBinding, so typing no longer triggers checkBtEnable
        // after the page is destroyed.
        binding.etCusDays.removeTextChangedListener(textWatcher)
    }

    companion object {

        @JvmStatic
        fun start(
            context: Context, sn: String?, kCode: String?,
            remainDays: String?, imei: String?, pk: String?
        ) {
            val it = Intent(
                context,
                DeviceLockSettingActivity::class.java
            ).apply {
                putExtra("LSn", sn)
                putExtra("LKCode", kCode)
                putExtra("LRDay", remainDays)
                putExtra("LImei", imei)
                putExtra("LPk", pk)
            }
            context.startActivity(it)
        }
    }
}
