/*
 * Runs the phone-based sound bar calibration as one activity that swaps fragments in
 * R.id.ll_content. initData shows the mic guide, and each fragment reports back through onNext
 * with an index that picks the next fragment, until index 10 hands off to
 * IotSoundBarCalibrationFinishActivity. The device, mRcIndex and mCurIndex come from the launch
 * intent and AppSettings and are passed into the steps that need them, while mTipY is filled by
 * positionY and forwarded to two result screens. Fragment swaps are committed only while the
 * activity is resumed; a swap attempted otherwise is flagged and replayed from mFragmentIndex in
 * onResume. Back and close ask for confirmation before finishing.
 */
package com.obratix.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.obratix.R
import com.obratix.base.IotBaseActivity2
import com.obratix.base.RnDevice
import com.obratix.databinding.ActivityCalibrationStartSettingBinding
import com.obratix.fragment.BaseCalibrationIntroduceFragment
import com.obratix.fragment.FragmentCalibrationMicGuide
import com.obratix.fragment.FragmentCalibrationMicSetting1
import com.obratix.fragment.FragmentCalibrationMicSuccess
import com.obratix.fragment.FragmentCalibrationMicroCalibrated
import com.obratix.fragment.FragmentCalibrationPositionGuide
import com.obratix.fragment.FragmentCalibrationPositionStep
import com.obratix.fragment.FragmentCalibrationPositionStepFinish
import com.obratix.fragment.FragmentCalibrationPositionStepPutPhoneNomal
import com.obratix.fragment.FragmentCalibrationUploadFile
import com.obratix.repository.bean.SoundBarDataBean
import com.obratix.view.dialog.CustomDialog
import app.controller.AppSettings
import listener.TextPositionHolder

class IotSoundBarCalibrationPhoneRoteActivity :
    IotBaseActivity2<ActivityCalibrationStartSettingBinding>(),
    BaseCalibrationIntroduceFragment.OnFragmentActionListener, TextPositionHolder {

    var mDevice: RnDevice? = null

    /**
     * Set when a fragment swap was skipped or its commit threw; onResume checks it to retry the
     * step.
     */
    var mDoReplaceFragmentFaile = false

    /**
     * Vertical position received through positionY and passed to the mic-success and step-finish
     * fragments.
     */
    var mTipY = 0

    /**
     * Taken from the "rc_index" extra (1 if absent) and passed to the position, upload and finish
     * steps.
     */
    var mRcIndex = 1
    /**
     * Read from AppSettings.soundBarData.rcSelectIndex at startup and only forwarded to the finish
     * activity.
     */
    private var mCurIndex = 1

    /**
     * Last index handed to onNext; onResume replays it to rebuild a swap that was not committed.
     */
    var mFragmentIndex = 1//当前fragment

    /**
     * Cleared in onPause and set in onResume; replaceFragment commits only while it is true.
     */
    var mActivityIsResume: Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_calibration_start_setting

    override fun setActivityOrientation() {

    }

    override fun useTitle(): Boolean {
        return false
    }

    override fun initData() {
        // The "key_device" extra must be present, because mDevice is dereferenced with !! here and
        // in several onNext steps.
        mDevice = intent.getParcelableExtra("key_device")
        mRcIndex = intent.getIntExtra("rc_index", 1)
        mCurIndex = AppSettings.soundBarData.rcSelectIndex
        // 默认显示第一步：麦克风校准指导页
        val fragment = FragmentCalibrationMicGuide.newInstance(1, mDevice!!.mac)
        replaceFragment(fragment, "FragmentCalibrationMicGuide")
    }

    override fun initView() {

    }

    override fun onBackArrowClick() {
        onBackPressed()
    }

    override fun onClose() {
        onBackPressed()
    }

    /**
     * The transaction is built first but dropped without commit when paused, so the pending step
     * survives only in mFragmentIndex and the failure flag. Every caller uses the default
     * addToBackStack = false, so steps never stack on each other.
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
        // commit() throws if the activity state was already saved; the exception is caught so the
        // flag can trigger a retry on resume.
        try {
            transaction.commit()
            mDoReplaceFragmentFaile = false
        } catch (e: Exception) {
            mDoReplaceFragmentFaile = true
            e.printStackTrace()
        }
    }

    private var mFinishDialog: AlertDialog? = null

    /**
     * Overridden so back never leaves directly; the user must confirm in the dialog, whose
     * positive button finishes the activity.
     */
    override fun onBackPressed() {
        showFinishDialog()
    }

    private fun showFinishDialog() {
        // Kept in mFinishDialog so onDestroy can dismiss it.
        mFinishDialog = CustomDialog.Builder(this)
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

    fun dismissFinishDialog() {
        if (mFinishDialog != null && mFinishDialog!!.isShowing) {
            mFinishDialog!!.dismiss()
        }
        mFinishDialog = null
    }

    /**
     * Each case builds the fragment for that step and passes it a number equal to the next case in
     * this when. For example, index 3 shows the mic-success screen with 5, so no case for 4
     * exists. Indexes without a case update mFragmentIndex but show nothing.
     */
    override fun onNext(index: Int) {
        mFragmentIndex = index
        when (index) {
            1 -> {
                val fragment1 = FragmentCalibrationMicSetting1.newInstance(2)
                replaceFragment(fragment1, "FragmentCalibrationMicSetting1")
            }

            2 -> {
                val fragment2 = FragmentCalibrationMicroCalibrated.newInstance(this, 3)
                replaceFragment(fragment2, "FragmentCalibrationMicroCalibrated")
            }

            3 -> {
                val fragment3 = FragmentCalibrationMicSuccess.newInstance(5, mTipY)
                replaceFragment(fragment3, "FragmentCalibrationMicSuccess")
            }

            5 -> {
                val fragment5 = FragmentCalibrationPositionGuide.newInstance(6, mDevice!!.mac)
                replaceFragment(fragment5, "FragmentCalibrationPositionGuide")

            }

            //去校准页面
            6 -> {
                val fragment6 = FragmentCalibrationPositionStep.newInstance(
                    mDevice!!.productKey,
                    mDevice!!.deviceId,
                    mRcIndex, 7
                )
                replaceFragment(fragment6, "FragmentCalibrationPositionStep")
            }

            7 -> {
                val fragment7 = FragmentCalibrationUploadFile.newInstance(
                    mDevice!!.productKey,
                    mDevice!!.deviceId, mRcIndex, 8
                )
                replaceFragment(fragment7, "FragmentCalibrationUploadFile")
            }

            8 -> {
                val fragment8 = FragmentCalibrationPositionStepFinish.newInstance(9, mTipY)
                replaceFragment(
                    fragment8,
                    "FragmentCalibrationPositionStepFinish"
                )
            }

                                            9 -> {
                val fragment9 = FragmentCalibrationPositionStepPutPhoneNomal.newInstance(10)
                replaceFragment(
                    fragment9,
                    "FragmentCalibrationPositionStepPutPhoneNomal"
                )

            }

            10 -> {
                // Last step: hands the device, rc index and stored selection to the finish
                // activity and closes this one.
                IotSoundBarCalibrationFinishActivity.start(this,mDevice!!,mRcIndex,mCurIndex)
                finish()
            }

        }

    }

    /**
     * Called through TextPositionHolder; the value is read only when step 3 or 8 builds its
     * fragment, so it must arrive before those steps.
     */
    override fun positionY(y: Int) {
        mTipY = y
    }

    override fun onPause() {
        super.onPause()
        mActivityIsResume = false
    }

    override fun onDestroy() {
        // Dismissed before super so the dialog window is not left attached to a destroyed
        // activity.
        dismissFinishDialog()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mActivityIsResume = true
        // Retries the last requested step. For example, if onNext(7) ran while paused, the upload
        // fragment is built again and committed here.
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
            val intent = Intent(context, IotSoundBarCalibrationPhoneRoteActivity::class.java).apply {
                putExtra("key_device", device)
                putExtra("rc_index", rc_index)
            }
            context.startActivity(intent)
        }
    }
}
