/*
 * Drives a soundbar controller screen: it loads the device's sound-field (RC) data from the cloud
 * and publishes the selected slot's name, and it shows an OTA title when the message overview
 * flags the device. It also plays a reference WAV while recording the microphone, and it remembers
 * which firmware version was last uploaded. initRepository must run before any method that touches
 * the two lateinit repositories. Results reach the UI only through LiveData set from repository
 * callbacks. getCarlibrationInfo fills mSoundbarRCDataBean, which getRcIndexString then reads.
 */
package com.obratix.viewmodel

import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.controller.AppSettings
import app.controller.AudioFileHelper
import app.controller.AudioRecorder
import com.obratix.R
import com.obratix.base.AppConfig
import com.obratix.repository.SoundbarRepository
import com.obratix.repository.bean.IotSoundBarRcDataBean
import com.obratix.repository.bean.SoundbarException
import com.google.gson.Gson
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmpush.model.bean.MessageOverviewBean
import com.ralsadex.bmpush.model.repository.MsgLifeRepository
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import java.io.File
import java.io.FileInputStream

class IotSoundbarControllerViewModel(app: Application) :
    BaseViewModel(app) {

    lateinit var mSoundbarReposi: SoundbarRepository

    lateinit var mMsgReposi: MsgLifeRepository

    private var mFilePath = ""
    private val mFileName = "soundbar_sound.wav"
    private var mRecordFilePath = ""
    var mSoundbarRCDataBean: IotSoundBarRcDataBean? = null


    /**
     * Holds the selected RC slot's display name or the Off string, and holds null after a failed
     * fetch.
     */
    val mIotSoundBarRcData = MutableLiveData<String>()

    private val _isOtaTitleShow = MutableLiveData<Boolean>()
    val isOtaTitleShow = _isOtaTitleShow as LiveData<Boolean>

    /**
     * Sets isOtaTitleShow to true only when the first overview device whose deviceId equals id has
     * redPoint "1". An empty or missing device list, no match, or a failed load all give false.
     * With the default empty id, only a device with an empty deviceId can match.
     */
    fun getMessagePaging(id: String = "") {
        mMsgReposi.getMessageOverview(object:LoadCallback<ApiResponse2<MessageOverviewBean>>{
            override fun onLoadSuccess(data: ApiResponse2<MessageOverviewBean>?) {

                val devices = data?.data?.devices
                if (devices != null && devices.isNotEmpty()) {
                    var device:MessageOverviewBean.Device? = null

                    //to find out is there any message item match the same deviceId
                    for(i in devices.indices){
                        if (devices[i].deviceId == id) {
                            device = devices[i]
                            break
                        }
                    }
                    if (device!=null && device.redPoint == "1") {
                        _isOtaTitleShow.setValue(true)
                    } else {
                        _isOtaTitleShow.setValue(false)
                    }
                } else {
                    _isOtaTitleShow.setValue(false)
                }
            }

            override fun onLoadFailed(e: Throwable?) {
                TLog.d("IotSoundbarControllerViewModel","getMessagePaging failed: "+e?.message)
                e?.printStackTrace()
                _isOtaTitleShow.setValue(false)
            }

        })
    }


    /**
     * The player reads standard_mic.wav from the application's files directory, not from the
     * passed context. When playback completes, the listener stops the recorder, writes the
     * captured audio to a WAV file and releases the player.
     */
    private fun playSound(context: Context) {

        var mPlayer = MediaPlayer()
        mPlayer.setDataSource(File(AppConfig.getInstance().context.filesDir,"standard_mic.wav").absolutePath)
        mPlayer.prepare()
        mPlayer.start()
        mPlayer.setOnCompletionListener {
            AudioRecorder.getInstance(context).stopRecording()
            AudioRecorder.getInstance(context).writeWavFile()
            it.release()
        }
    }

    /**
     * Playback starts before recording, and the completion listener set in playSound is what stops
     * the recording. recordLoop runs on a new thread rather than on the caller's thread.
     */
    fun playAndRecord(context: Context){

        playSound(context)
        AudioRecorder.getInstance(context).startRecording(1)
        Thread {
            AudioRecorder.getInstance(context).recordLoop()

        }.start()
    }

    /**
     * check the version code
     * is the same as uploaded last success
     *
     */
    fun checkVersionUploaded(version:String,deviceId:String):Boolean{
        // Returns true only on an exact match with the version that upLoadVersion's success path
        // stored for this device.
        val lastCheckedVertion = AudioFileHelper.AudioFileLocations.getCurrentVersion(deviceId)
        if (lastCheckedVertion == version)
            return true
        return false
    }


    //download the file if it is not there yet
    fun startDownLoadFileSingle() {
        // Requests the signature file only when nothing exists at the calibration path, so calls
        // made after a download do nothing.
        if (!File(AudioFileHelper.getCalibrationPath()).exists()) {
            mSoundbarReposi.downloadSignatureFile()
        }
    }


    /**
     * Reads the whole file into one buffer sized from its length and encodes it with the URL-safe
     * Base64 alphabet, which uses - and _ in place of + and /.
     */
    fun fileToBase64(path: String): String {
        val file = File(path)
        val inputFile = FileInputStream(file)
        val buffer = ByteArray(file.length().toInt())
        inputFile.read(buffer)
        inputFile.close()
        return Base64.encodeToString(buffer,
            Base64.URL_SAFE)
    }

    private val _shouldCheckOta = MutableLiveData<Boolean>(false)
    val shouldCheckOt = _shouldCheckOta as LiveData<Boolean>

    /**
     * On success the version is stored locally, so a later checkVersionUploaded with the same pair
     * returns true, and shouldCheckOt becomes true. A failure is only logged and leaves both
     * unchanged.
     */
    fun upLoadVersion(version: String,deviceId: String) {
        mSoundbarReposi.saveVersion(version,deviceId,object : LoadCallback<Any>{
            override fun onLoadFailed(e: Throwable?) {
                TLog.d("mylog","onLoadFailed...."+e?.message)
                e?.printStackTrace()
            }

            override fun onLoadSuccess(data: Any?) {
                TLog.d("mylog","onLoadSuccess....")
                AudioFileHelper.AudioFileLocations.saveCurrentVersion(deviceId,version)
                _shouldCheckOta.setValue(true)
            }
        })
    }

    /**
     * Must run before any other call here, or the lateinit repositories throw on first access.
     */
    override fun initRepository(owner: LifecycleOwner) {
        mSoundbarReposi = SoundbarRepository(owner)
        mMsgReposi = MsgLifeRepository(owner)
    }



    fun getCarlibrationInfo(deviceId: String) {

        // The try block catches only exceptions thrown synchronously by fetchRcData; errors
        // delivered later go to onLoadFailed instead.
        try {
            mSoundbarReposi.fetchRcData(deviceId, object :LoadCallback<IotSoundBarRcDataBean>{
                override fun onLoadSuccess(bean: IotSoundBarRcDataBean?) {
                    // The bean replaces the cached state, is saved as JSON through
                    // AudioFileHelper.setRcInfo, and then getRcIndexString publishes its name.
                    mSoundbarRCDataBean = bean
                    val gson = Gson()
                    val json = gson.toJson(bean)
                    AudioFileHelper.setRcInfo(json)

                    getRcIndexString()
                }

                override fun onLoadFailed(e: Throwable?) {
                    // retry after a short delay
                    if(e is SoundbarException){
                        ThreadUtils2.runOnMainThreadDelayed(500){
                            getCarlibrationInfo(deviceId)
                        }
                    }
                    mIotSoundBarRcData.setValue(null)
                }

            })


        } catch (e: Exception) {
            e.printStackTrace()
            TLog.d("IotSoundbarControllerViewModel","getCarlibrationInfo:"+ Unit)
        }
    }

    /**
     * A null bean gives Off. Otherwise the index from AppSettings selects a name. For example, if
     * getRcSelectIndex returns 2 and the bean's name for index 2 is empty, Off is posted; a
     * non-empty name is posted as is.
     */
    fun getRcIndexString() {
        if (mSoundbarRCDataBean == null) {
            mIotSoundBarRcData.setValue(getApplication<Application>().getString(R.string.com_off))
            return
        }
        val soundPlayerHelper = AppSettings.soundBarData
        val index: Int = soundPlayerHelper.getRcSelectIndex()
        val indexString: String? = mSoundbarRCDataBean!!.getRcNameAsIndex(index)
        if (!TextUtils.isEmpty(indexString)) {
            mIotSoundBarRcData.setValue(indexString)
        } else {
            if(TextUtils.isEmpty(indexString) || mSoundbarRCDataBean!!.isRcDataNotSet()){
                //name is empty or rc data is all unset, we treat it as Off
                mIotSoundBarRcData.setValue(getApplication<Application>().getString(R.string.com_off))
            }
        }
    }


}
