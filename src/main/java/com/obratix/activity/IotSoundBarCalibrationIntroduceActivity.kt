/*
 * Guides the user through the sound bar calibration introduction and controls entry to the
 * calibration settings screen. A welcome fragment appears first, and each onNext key swaps in the
 * next screen: 1 leads to the step introduction, 2 leads to the quiet tips, and 3 runs the entry
 * checks. Those checks run in order: microphone permission, BLE link, classic Bluetooth
 * connection, then the local audio file. The first check that fails shows a dialog and stops. The
 * audio dialog's retry fetches a signed URL and downloads the file, and SoundDownloadObserver
 * opens the settings screen once the download succeeds.
 */
package com.obratix.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obratix.R
import com.obratix.base.AppConfig
import com.obratix.base.IotBaseActivity2
import com.obratix.base.RnDevice
import com.obratix.databinding.ActivityCalibrationIntroduceBinding
import com.obratix.fragment.BaseCalibrationIntroduceFragment
import com.obratix.fragment.FragmentCalibrationQuietTips
import com.obratix.fragment.FragmentCalibrationStepIntroduce
import com.obratix.fragment.FragmentCalibrationWelcome
import com.obratix.repository.BleGattController
import com.obratix.repository.bean.EntityDevice
import com.obratix.view.dialog.CustomDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmiotcommon.model.FileSignatureRepository
import com.ralsadex.bmiotcommon.utils.SoundbarCommonUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.networkapi.download.DownloadApi
import app.controller.AudioFileHelper
import app.controller.BluetoothHelper
import hashutil.Md5Util2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements the fragments' action listener, so onNext and onClose are its callbacks.
 */
class IotSoundBarCalibrationIntroduceActivity :
    IotBaseActivity2<ActivityCalibrationIntroduceBinding>(),
    BaseCalibrationIntroduceFragment.OnFragmentActionListener {

    /**
     * Read from the key_device extra in initData; it stays null until then, or if the extra is
     * missing. onNext(3) and SoundDownloadObserver both dereference it with !!.
     */
    var mDevice: RnDevice? = null


    /**
     * Index from the rc_index extra, passed unchanged to the settings screen; it defaults to 1
     * both here and when the extra is absent.
     */
    var mRcIndex: Int = 1

    companion object {

        /**
         * Held in the companion, so every instance shares it and it outlives the activity.
         * finish() reads the value from the most recent start() call, not one tied to this
         * instance.
         */
        private var mWithEnterAnim = false

        fun setWithEnterAnim(isAnim: Boolean) {
            mWithEnterAnim = isAnim
        }

        /**
         * Passes the device and index as extras and plays the slide-up transition when isAnim is
         * true. Recording isAnim afterwards lets finish() play the matching exit animation.
         */
        fun start(context: Activity, device: RnDevice, rcIndex: Int, isAnim: Boolean) {
            val intent = Intent(context, IotSoundBarCalibrationIntroduceActivity::class.java)
            intent.putExtra("key_device", device)
            intent.putExtra("rc_index", rcIndex)
            context.startActivity(intent)
            if (isAnim) {
                context.overridePendingTransition(
                    R.anim.anim_activity_bottom_to_top,
                    R.anim.anim_activity_top_to_bottom
                )
            }
            setWithEnterAnim(isAnim)
        }
    }


    override fun finish() {
        // The exit transition is overridden after super.finish(), because
        // overridePendingTransition applies to the transition just requested.
        super.finish()
        if (mWithEnterAnim) {
            overridePendingTransition(0, R.anim.anim_activity_top_to_bottm_out)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_calibration_introduce
    }

    override fun initData() {
        // Extras are read before initView, because the toolbar title depends on the device's
        // product key.
        mDevice = intent.getParcelableExtra("key_device")
        mRcIndex = intent.getIntExtra("rc_index", 1)
        initView()
        // The welcome fragment is not added to the back stack, so pressing Back from it leaves the
        // activity instead of showing an empty container.
        replaceFragment(
            FragmentCalibrationWelcome.newInstance(
                1,
                mDevice?.productKey,
                mDevice?.deviceType
            ), "FragmentCalibrationWelcome", false
        )

        // Asks for the microphone at the start without waiting for the answer; onNext(3) checks
        // the permission again on its own.
        requestRecordPermission()
    }

    override fun initView() {
        // The title variant depends only on isSBarA65K for the product key, which may be null
        // here.
        val title =
            if (SoundbarCommonUtils.isSBarA65K(mDevice?.productKey)) getString(R.string.soundbar_tcl_AiSonic) else getString(
                R.string.soundbar_AiSonic
            )
        setToolBarTitle(title)
        setToolBarBg(ContextCompat.getColor(this, R.color.white))
    }

    override fun onNext(key: Int) {
        TLog.d("mylog", "onNext:::$key")
        when (key) {
            // Each fragment is created with the next key in sequence (welcome 1, step introduction
            // 2, quiet tips 3), matching the branches of this when. Both later screens go on the
            // back stack.
            1 -> {
                replaceFragment(
                    FragmentCalibrationStepIntroduce.newInstance(2),
                    "FragmentCalibrationStepIntroduce"
                )
            }
            2 -> {
                replaceFragment(
                    FragmentCalibrationQuietTips.newInstance(3),
                    "FragmentCalibrationQuietTips"
                )
            }
            // Each failing check shows its own dialog and returns, so at most one dialog appears
            // per call. Only when every check passes is the settings screen launched and this
            // activity finished.
            3 -> {
                if (!checkMicPermission()) return
                // The controller is fetched again through initInstance each time. The BLE retry
                // dialog calls onNext(3) again once the link is up.
                if (!BleGattController.initInstance(this).bleConnected) {
                    showBleConnectDialog()
                    return
                }
                if (!checkBtIsConnected()) return
                if (!isFileExit()) return
                IotSoundBarCalibrationSettingActivity.launch(this, mDevice!!, mRcIndex)
                finish()
            }


        }

    }

    /**
     * Returns true only when the file at AudioFileLocations.localPath() exists; otherwise it shows
     * the network error dialog, whose retry starts the download.
     */
    private fun isFileExit(): Boolean {
        if (File(AudioFileHelper.AudioFileLocations.localPath()).exists()) {
            return true
        } else {
            showNetErrorDialog()
        }
        return false

    }


    /**
     * Treats the classic Bluetooth link as connected when the reported address has text after its
     * first three characters. For a 17-character address the substring keeps 14 characters and the
     * method returns true. An empty address, or one of exactly three characters, shows the
     * Bluetooth settings dialog and returns false.
     */
    private fun checkBtIsConnected(): Boolean {
        val address = BluetoothHelper.getInstance().getConnectedAddress(this)
        // The length guard keeps substring(3) from throwing on addresses shorter than three
        // characters.
        if (!TextUtils.isEmpty(address) && address.length >= 3) {
            val substring = address.substring(3, address.length)
            if (!TextUtils.isEmpty(substring)) {
                return true
            } else {
                showBTConnectDialog()
            }
        } else {
            showBTConnectDialog()
        }
        return false
    }

    /**
     * Returns false and offers the app settings screen when RECORD_AUDIO is not granted; unlike
     * requestRecordPermission, it never shows the system prompt.
     */
    private fun checkMicPermission(): Boolean {
        var permissionCheck: Int =
            packageManager.checkPermission(Manifest.permission.RECORD_AUDIO, packageName)
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // 没有获取到麦克风权限
            showPermissionDialog()
            return false
        }
        return true
    }

    /**
     * The positive button opens the system Bluetooth settings; both buttons report the click to
     * the analytics helper.
     */
    private fun showBTConnectDialog() {
        CustomDialog.Builder(this)
            .setDialogType(7)
            .setContent(getString(R.string.soundbar_bluetoothreconnect))
            .setNegativeText(getString(R.string.th_label_cancel))
            .setPositiveText(getString(R.string.sw3500_setting))
            .setNegativeListener { dialog, which ->
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .setPositiveListener { dialog, which ->
                this.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.show()
    }

    /**
     * Retry runs the whole onNext(3) chain again if the BLE link has come up in the meantime.
     * Otherwise it starts a connection using the device's MAC and name.
     */
    private fun showBleConnectDialog() {
        CustomDialog.Builder(this)
            .setDialogType(7)
            .setContent(getString(R.string.soundbar_reconnected_device))
            .setNegativeText(getString(R.string.th_label_cancel))
            .setPositiveText(getString(R.string.retry))
            .setNegativeListener { dialog, which ->
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .setPositiveListener { dialog, which ->
                if (BleGattController.initInstance(this@IotSoundBarCalibrationIntroduceActivity)
                        .bleConnected
                ) {
                    onNext(3)
                } else {
                    BleGattController.initInstance(this@IotSoundBarCalibrationIntroduceActivity)
                        .connect(EntityDevice(mDevice?.mac, mDevice?.deviceName))
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.show()
    }

    private fun showPermissionDialog() {
        CustomDialog.Builder(this)
            .setDialogType(7)
            .setContent(getString(R.string.soundbar_turn_microphone))
            .setNegativeText(getString(R.string.th_label_cancel))
            .setPositiveText(getString(R.string.iot_string_set_up))
            .setNegativeListener { dialog, which ->
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .setPositiveListener { dialog, which ->
                gotoPermission()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.show()
    }

    /**
     * Shown when the audio file is missing. Retry starts getFileDownloadUrl and does not check the
     * file again.
     */
    private fun showNetErrorDialog() {
        CustomDialog.Builder(this)
            .setDialogType(7)
            .setContent(getString(R.string.soundbar_check_network_settings))
            .setNegativeText(getString(R.string.th_label_cancel))
            .setPositiveText(getString(R.string.retry))
            .setNegativeListener { dialog, which ->
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .setPositiveListener { dialog, which ->
                getFileDownloadUrl()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.show()
    }

    /**
     * Opens this app's details page in system settings, where the microphone permission can be
     * granted by hand.
     */
    private fun gotoPermission() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        val packageUri = Uri.parse("package:$packageName")
        intent.data = packageUri;
        startActivity(intent);
    }

    /**
     * Replaces whatever is in ll_content. When isBackStack is true the entry is named by tag, so
     * pressing Back restores the previous fragment.
     */
    private fun replaceFragment(
        fragment: Fragment,
        tag: String,
        isBackStack: Boolean = true
    ) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.ll_content, fragment, tag)
        if (isBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commit()
    }

    override fun onClose() {

    }

    override fun onBackArrowClick() {
        onBackPressed()
    }

    /**
     * Runs on every start, so returning from the system settings screens also retries the BLE
     * connection when GATT is not ready.
     */
    override fun onStart() {
        super.onStart()
        if (!BleGattController.initInstance(this).gattReady) {
            BleGattController.initInstance(this)
                .connect(EntityDevice(mDevice?.mac, mDevice?.deviceName))
        }

    }

    /**
     * 获取音频下载地址并下载
     */
    @SuppressLint("CheckResult", "AutoDispose")
    private fun getFileDownloadUrl() {
        val sourceNameList = mutableListOf<String>()
        sourceNameList.add(AudioFileHelper.AudioFileLocations.sourceName())
        // Requests a signature for the single audio source. An empty result does nothing and a
        // failure is only logged, so the user sees no further dialog.
        FileSignatureRepository.fetchDownloadSignatures(sourceNameList)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe({
                if (!it.isNullOrEmpty()) {
                    // Only the first signature's signed URL is used.
                    downLoadSound(it[0].downloadSignedUrl)
                }
            }, { error ->
                TLog.d("mylog", "fetchDownloadSignatures failed: ${error.message}")
            })
    }

    /**
     * 下载音频文件
     */
    private fun downLoadSound(url: String) {
        val currentTimeMillis = System.currentTimeMillis()
        SimpleDateFormat("yyyy-MM-dd_HH_mm_ss").format(Date(currentTimeMillis))
        val soundDir = File(AppConfig.getInstance().getContext().filesDir, "soundbar")
        TLog.d("mylog", "音频文件不存在，下载音频")
        // Loading is shown before the download starts; SoundDownloadObserver hides it on both
        // success and failure.
        showLoading()
        // The saved name is the MD5 of the source name plus .wav, the same name the observer joins
        // to soundDir.
        val targetFileName = Md5Util2.md5(AudioFileHelper.AudioFileLocations.sourceName()) + ".wav"
        // Downloads into filesDir/soundbar; the progress callback only logs the total.
        DownloadApi.getDownloadObserver(
            AppConfig.getInstance().getContext().getFilesDir().getAbsolutePath(),
            "soundbar",
            url,
            targetFileName
        ) { total: Long, progress: Long ->
            TLog.d("mylog", "progress::$total")
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        ).`as`(bindLifecycle()).subscribe(
            SoundDownloadObserver(
                soundDir,
                targetFileName,
                this
            )
        )
    }

    /**
     * 运行时请求麦克风权限
     */
    private fun requestRecordPermission() {

        // Shows the system prompt only when the permission is not yet granted, using request code
        // 1.
        if (ContextCompat.checkSelfPermission(
                this@IotSoundBarCalibrationIntroduceActivity,
                Manifest.permission.RECORD_AUDIO
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this@IotSoundBarCalibrationIntroduceActivity,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                1
            )
        }
    }
}
