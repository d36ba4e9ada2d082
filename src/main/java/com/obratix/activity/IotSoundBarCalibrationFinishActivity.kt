/*
 * Finishes a soundbar remote calibration. start() launches it with a device and remote index. Q
 * models name the remote "Position N" themselves and go straight to the success step; other models
 * first show a naming fragment. Fragments call back into onNext: step 0 uploads the name (Q models
 * only) and shows the success fragment, and step 1 sends the chosen option to the device and
 * closes after a one-second loading pause. Fragment swaps are committed only while the activity is
 * resumed. A swap that could not be committed is replayed from onResume using the last step index.
 */
package com.obratix.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.obratix.R
import com.obratix.base.IotBaseActivity2
import com.obratix.base.RnDevice
import com.obratix.databinding.ActivityCalibrationStartSettingBinding
import com.obratix.fragment.BaseCalibrationIntroduceFragment
import com.obratix.fragment.FragmentCalibrationSetName
import com.obratix.fragment.FragmentCalibrationSuccess
import com.obratix.repository.bean.IotSoundBarRcDataBean
import com.obratix.repository.bean.SoundBarDataBean
import com.ralsadex.bmiotcommon.utils.SoundbarCommonUtils
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.controller.ControllerDataUtil
import app.controller.EventBusHelper
import app.device.CalibrationNameEvent
import api.CalibrationApi
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap

// 校准界面2-校准完成界面
class IotSoundBarCalibrationFinishActivity : IotBaseActivity2<ActivityCalibrationStartSettingBinding>(),
    BaseCalibrationIntroduceFragment.OnFragmentActionListener {

    companion object{

        private var mSoundBarData: SoundBarDataBean? = null

        fun start(context: Context, device: RnDevice, rcIndex:Int, curIndex:Int){
            val intent = Intent(context, IotSoundBarCalibrationFinishActivity::class.java)
            intent.putExtra("key_device", device)
            intent.putExtra("rc_index", rcIndex)
            intent.putExtra("cur_index", curIndex)
            context.startActivity(intent)
        }
    }

    var mDevice: RnDevice ?= null
    var mRcIndex:Int = 1
    var mCurIndex:Int = 1
    /**
     * Set when a fragment swap was deferred or threw; onResume reads it to retry onNext with
     * mFragmentIndex.
     */
    var mDoReplaceFragmentFaile = false
    var mFragmentIndex = 1
    /**
     * Starts true and is toggled by onPause and onResume; replaceFragment checks it before
     * committing.
     */
    var mActivityIsResume = true
    var rcName:String? = null


    override fun getLayoutId() = R.layout.activity_calibration_start_setting

    override fun initData() {
        mDevice = intent.getParcelableExtra("key_device")
        mRcIndex = intent.getIntExtra("rc_index", 1)
        mCurIndex = intent.getIntExtra("cur_index", 1)
        // For a Q model with mRcIndex 3 the name becomes "Position 3" and the naming fragment is
        // skipped.
        if (SoundbarCommonUtils.isSBarQ(mDevice?.productKey)) {
            rcName = "Position $mRcIndex"
            onNext(0)
        } else {
            // mDevice!! throws if the key_device extra was absent.
            replaceFragment(
                FragmentCalibrationSetName.newInstance(
                    mDevice!!.productKey, mDevice!!.deviceId, mRcIndex, 0
                ), "FragmentCalibrationSetName"
            )
        }
        setBackIcon(0)
        setToolBarBg(ContextCompat.getColor(this, R.color.color_F2F4F8))
    }

    override fun initView() {
    }

    /**
     * Left empty, so the system back key does nothing. The toolbar arrow and the fragments' close
     * action also route here, so the screen closes only through step 1.
     */
    override fun onBackPressed() {
        //校准过程中不空返回键
    }

    override fun onBackArrowClick() {
        onBackPressed()
    }

    override fun onClose() {
        onBackPressed()
    }

    override fun onNext(index: Int) {
        mFragmentIndex = index
        when(index) {
            0 -> {
                if(SoundbarCommonUtils.isSBarQ(mDevice?.productKey)) {
                    setCarlibrationInfo()
                }
                // Runs right after the upload is started, without waiting for its result, so the
                // success fragment shows even if the upload later fails.
                replaceFragment(FragmentCalibrationSuccess.newInstance(1, rcName),
                    "FragmentCalibrationSuccess")
            }
            1 -> {
                mSoundBarData?.rcSelectIndex = mRcIndex
                ControllerDataUtil.sendCommand(this, ControllerDataUtil.buildSetOption(mRcIndex))
                showLoading()
                // After 1000 ms the loader is hidden and the activity finishes, without waiting
                // for any reply from the device.
                ThreadUtils2.postDelayedToCommThread(1000) {
                    hideLoading()
                    finish()
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        mActivityIsResume = false
    }

    override fun onResume() {
        super.onResume()
        mActivityIsResume = true
        // Replays the step whose swap failed; for a Q model at step 0 this also repeats the name
        // upload.
        if (mDoReplaceFragmentFaile) {
            onNext(mFragmentIndex)
        }
    }

    private fun gotoPermission() {
        var intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }

    private fun replaceFragment(fragment: Fragment, tag: String, addToBackStack: Boolean = false) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.replace(R.id.ll_content, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        // A commit after the activity state is saved throws IllegalStateException, so while paused
        // the swap is only marked pending.
        if (mActivityIsResume) {
            try {
                transaction.commit()
                mDoReplaceFragmentFaile = false
            } catch (e:Exception) {
                mDoReplaceFragmentFaile = true
                e.printStackTrace()
            }
        } else {
            mDoReplaceFragmentFaile = true
        }
    }

    private fun setCarlibrationInfo() {
        val map = HashMap<String, Any?>()
        // With mRcIndex 2 and rcName "Position 2", the map is {"rc2": "Position 2", "deviceId":
        // id}; missing values become "".
        map["rc$mRcIndex"] = this.rcName ?: ""
        map["deviceId"] = mDevice?.deviceId ?: ""
        setCarlibrationInfo(map, mDevice?.productKey ?: "", mDevice?.deviceId ?: "")
    }

    private fun setCarlibrationInfo(map: HashMap<String, Any?>, productKey: String, deviceId: String) {
        showLoading()
        TclIotApi.getService(CalibrationApi::class.java, null).setCalibrationInfo(map)
            .compose(TclIotApi.getInstance().applySchedulers())
            .map { it.getData() }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<IotSoundBarRcDataBean>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<IotSoundBarRcDataBean>() {
                override fun onSuccess(bean: IotSoundBarRcDataBean) {
                    // Only a successful upload posts CalibrationNameEvent with the index and name;
                    // on failure the loader is just hidden.
                    EventBusHelper.post(CalibrationNameEvent(mRcIndex, rcName ?: ""))
                    hideLoading()
                }

                override fun onFailure(e: Throwable) {
                    hideLoading()
                }
            })
    }

}
