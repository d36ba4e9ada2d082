/*
 * Shows a single tips fragment before phone calibration. When that fragment reports index 0
 * through onNext, it launches IotSoundBarCalibrationPhoneRoteActivity with the same device and rc
 * index and finishes itself. Fragment swaps use the same resume-gated commit as the calibration
 * activity, with a failure flag checked in onResume, and back or close asks for confirmation
 * before finishing.
 */
package com.obratix.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.obratix.R
import com.obratix.base.IotBaseActivity2
import com.obratix.base.RnDevice
import com.obratix.databinding.ActivityCalibrationStartSettingBinding
import com.obratix.fragment.BaseCalibrationIntroduceFragment
import com.obratix.fragment.FragmentCalibrationPhoneRoteTips
import com.obratix.repository.bean.SoundBarDataBean
import com.obratix.view.dialog.CustomDialog

class IotSoundBarCalibrationSettingActivity :
    IotBaseActivity2<ActivityCalibrationStartSettingBinding>(),
    BaseCalibrationIntroduceFragment.OnFragmentActionListener {

    var mDevice: RnDevice? = null
    /**
     * Set when replaceFragment skipped or failed to commit; read by onResume.
     */
    var mDoReplaceFragmentFaile = false
    var mRcIndex = 1
    /**
     * Index last passed to onNext; onResume replays it when the failure flag is set.
     */
    var mFragmentIndex = 1//当前fragment

    var mActivityIsResume: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_calibration_start_setting
    }
    override fun useTitle(): Boolean {
        return false
    }

    override fun initData() {
        // mDevice stays null if the "key_device" extra is missing, and onNext(0) then throws on
        // mDevice!!.
        mDevice = intent.getParcelableExtra("key_device")
        mRcIndex = intent.getIntExtra("rc_index", 1)
    }

    override fun initView() {
        // The tips fragment gets 0, the only index onNext acts on.
        val fragment1 = FragmentCalibrationPhoneRoteTips.newInstance(0)
        replaceFragment(fragment1, "FragmentCalibrationPhoneRoteTips")
    }

    override fun onBackArrowClick() {
        onBackPressed()
    }

    override fun onClose() {
        onBackPressed()
    }

    /**
     * Commits only while resumed; otherwise the transaction is discarded and the flag is set, and
     * an exception from commit sets the flag the same way.
     */
    private fun replaceFragment(fragment: Fragment, tag: String, addToBackStack: Boolean = false) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.replace(R.id.ll_content, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        if (!mActivityIsResume) {
            mDoReplaceFragmentFaile = true
            return
        }
        try {
            transaction.commit()
            mDoReplaceFragmentFaile = false
        } catch (e: Exception) {
            mDoReplaceFragmentFaile = true
            e.printStackTrace()
        }
    }

    /**
     * Back never leaves directly; the confirm button in the dialog finishes the activity.
     */
    override fun onBackPressed() {
        showFinishDialog()
    }

    private fun showFinishDialog() {
        CustomDialog.Builder(this)
            .setDialogType(7)
            .setContent(getString(R.string.soundbar_rc_giveup_tip))
            .setNegativeText(getString(R.string.th_label_cancel))
            .setPositiveText(getString(R.string.confirm))
            .setNegativeListener { _, _ ->
            }
            .setPositiveListener { _, _ ->
                finish()
            }
            .show()
    }

    /**
     * Only index 0 has a case. It hands off to the calibration activity and finishes, so this
     * screen is not returned to. Any other index just updates mFragmentIndex.
     */
    override fun onNext(index: Int) {
        mFragmentIndex = index
        when (index) {

            0 -> {
                IotSoundBarCalibrationPhoneRoteActivity.launch(this, mDevice!!, mRcIndex)
                this.finish()

            }

        }

    }

    override fun onPause() {
        super.onPause()
        // Cleared so replaceFragment defers swaps until onResume.
        mActivityIsResume = false
    }

    override fun onResume() {
        super.onResume()
        mActivityIsResume = true
        if (mDoReplaceFragmentFaile) {
            onNext(mFragmentIndex)
        }
    }

    private fun gotoPermission() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.parse("package:" + getPackageName())
        startActivity(intent)
    }

    companion object {
        private var mSoundBarData: SoundBarDataBean? = null

        fun launch(context: Context, device: RnDevice, rc_index: Int) {
            val intent = Intent(context, IotSoundBarCalibrationSettingActivity::class.java).apply {
                putExtra("key_device", device)
                putExtra("rc_index", rc_index)
            }
            context.startActivity(intent)
        }
    }
}
