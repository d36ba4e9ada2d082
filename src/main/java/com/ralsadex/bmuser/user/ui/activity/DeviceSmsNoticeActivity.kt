/*
 * An Android screen that lists per-device SMS notice switches for one family, with an all-devices
 * switch above the list and a drop-down for choosing a family. The caller passes the starting
 * all-devices value as an int extra, and the same key carries the final value back as the result.
 * After setup, loadData asks the view model for the families. Every toggle shows a submit dialog
 * before it calls the view model. The screen redraws only from the view model's LiveData and
 * flows, not from its own state.
 */
package com.ralsadex.bmuser.user.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.ActivityDeviceSmsNoticeBinding
import com.ralsadex.bmuser.databinding.LayoutFamilyInfoBinding
import com.ralsadex.bmuser.user.model.bean.DeviceSmsNotice
import com.ralsadex.bmuser.user.ui.adapter.DeviceSmsNoticeAdapter
import com.ralsadex.bmuser.user.ui.adapter.FamilyAdapter
import com.ralsadex.bmuser.user.viewmodel.DeviceSmsNoticeVM
import com.zyyoona7.popup.EasyPopup
import kotlinx.coroutines.launch

class DeviceSmsNoticeActivity : BaseActivity<ActivityDeviceSmsNoticeBinding>() {
    val vm: DeviceSmsNoticeVM by viewModels()

    private var familyPopupView: LayoutFamilyInfoBinding? = null
    private var familyPopupWindow: EasyPopup? = null

    /**
     * Built lazily so the family popup wires it up only when first opened; picking a family hands
     * it to the view model and closes the drop-down.
     */
    private val familyAdapter by lazy {
        FamilyAdapter { _, familyInfo ->
            vm.switchFamily(familyInfo)
            familyPopupWindow?.dismiss()
        }
    }

    private val adapter by lazy {
        // Each row toggle arrives with its new on/off state and its item, and is routed through
        // onItemSelected.
        DeviceSmsNoticeAdapter { switch, item ->
            onItemSelected(switch, item)
        }
    }

    override fun initBinding() {
        binding.rvDeviceSetting.layoutManager = LinearLayoutManager(this)
        binding.rvDeviceSetting.adapter = adapter

        binding.iotTxtHomeName.setOnClickListener {
            showFamilyPopupWindow()
        }

        binding.iotImageArrow.setOnClickListener {
            showFamilyPopupWindow()
        }

        // A missing extra falls back to 0, so the switch starts off; only a value of exactly 1
        // turns it on.
        binding.btAllSwitch.check = intent.getIntExtra(KEY_SMS_SWITCH, 0) == 1
        // The submit dialog opened here is hidden when vm.smsSwitchEvent emits, which is collected
        // in initViewModel.
        binding.btAllSwitch.setSwitchListener { isOn ->
            showSubmitDialog()
            vm.setSmsNoticeSwitch(if (isOn) 1 else 0)
        }
    }

    /**
     * The popup content and window are created on the first tap and reused after that. The content
     * binding has to exist first, because the window is built from familyPopupView!!.root.
     */
    private fun showFamilyPopupWindow() {
        if (familyPopupView == null) {
            val layoutFamilyBinding =
                LayoutFamilyInfoBinding.inflate(LayoutInflater.from(this@DeviceSmsNoticeActivity))
            layoutFamilyBinding.rvFamilyList.layoutManager = LinearLayoutManager(this)
            layoutFamilyBinding.rvFamilyList.adapter = familyAdapter
            familyPopupView = layoutFamilyBinding
        }
        if (familyPopupWindow == null) {
            familyPopupWindow = EasyPopup.create(this@DeviceSmsNoticeActivity)
                .setContentView(familyPopupView!!.root, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimColor(resources.getColor(R.color.color_000000_40, null))
                .apply() as EasyPopup
        }
        // Both the family name and the arrow open the same drop-down, anchored under the name
        // text.
        familyPopupWindow?.showAsDropDown(binding.iotTxtHomeName)
    }

    override fun initTitle() {
        super.initTitle()
        val bean = TitleBean.Build.newBuild()
            .setMainTitle("设备短信通知")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                onBackPressed()
            }
            .build()
        toolbarViewModel.titleLiveData.value = bean
    }

    override fun initViewModel() {
        vm.injectLifecycle(this)

        vm.currentFamilyName.observe(this) { family ->
            binding.iotTxtHomeName.text = family.familyName
        }

        // repeatOnLifecycle stops collecting when the screen drops below STARTED and starts again
        // on return, so no UI updates happen while it is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.pageStatus.collect {
                    when (it) {
                        is DeviceSmsNoticeVM.PageStatus.Loading -> showLoading()

                        is DeviceSmsNoticeVM.PageStatus.Empty -> {
                            showSuccess()
                        }

                        is DeviceSmsNoticeVM.PageStatus.Content -> {
                            showSuccess()
                        }

                        is DeviceSmsNoticeVM.PageStatus.Error -> {
                            showError()
                        }
                    }
                }
            }
        }

        vm.deviceNoticeList.observe(this) {
            adapter.setList(it)
            // A null or empty list hides the RecyclerView and shows the empty-equipment layout
            // instead.
            showEmptyView(it.isNullOrEmpty())
        }

        vm.familyList.observe(this) {
            familyAdapter.submitList(it)
        }

        // Each collect suspends for as long as it runs, so the two flows need separate child
        // coroutines; collected one after the other, the second would never start.
        lifecycleScope.launch {
            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.smsSwitch.collect {
                        binding.btAllSwitch.check = it
                    }
                }
            }

            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.smsSwitchEvent.collect {
                        hiddenSubmitDialog()
                    }
                }
            }
        }
    }

    override fun loadData() {
        // Only the families are requested here; the device rows come later through
        // deviceNoticeList once the view model has data.
        vm.loadAllFamily()
    }

    private fun onItemSelected(isOn: Boolean, bean: DeviceSmsNotice) {
        showSubmitDialog()
        // The view model receives the row's underlying deviceNoticeBean, not the list item itself.
        vm.setDeviceSmsNoticeSwitch(bean.deviceNoticeBean, isOn)
    }

    private fun showEmptyView(isEmpty: Boolean) {
        binding.rvDeviceSetting.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.llEmptyEquipment.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    // Hands the current all-devices switch state back to the caller.
    override fun onBackPressed() {
        // The switch's check state reflects either the last value pushed from vm.smsSwitch or the
        // user's last toggle, and it is encoded as 1/0 to match what initBinding reads.
        val switchStatus =
            if (binding.btAllSwitch.check) 1 else 0
        val intent = Intent()
        intent.putExtra(KEY_SMS_SWITCH, switchStatus)
        setResult(Activity.RESULT_OK, intent)

        // The result has to be set before the superclass call finishes the activity, or the caller
        // would not receive it.
        super.onBackPressed()
    }

    companion object {
        const val KEY_SMS_SWITCH = "key_sms_switch"

        @JvmStatic
        fun forIntent(context: Context, smsSwitch: Int): Intent {
            val intent = Intent(context, DeviceSmsNoticeActivity::class.java)
            intent.putExtra(KEY_SMS_SWITCH, smsSwitch)
            return intent
        }
    }
}
