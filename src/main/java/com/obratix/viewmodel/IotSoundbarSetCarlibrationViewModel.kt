/*
 * Backs a screen that lists and changes a soundbar's saved sound-field calibrations in RC slots 1
 * to 3. getCarlibrationInfo and setCarlibrationInfo store the cloud's bean in mSoundbarRCDataBean
 * and cache it as JSON. getCalibrationList then turns that bean into the list published by
 * mRcDataListLiveData. mCurrentSet is read when a set response arrives, to post a
 * CalibrationNameEvent. initRepository must run first.
 */
package com.obratix.viewmodel

import android.app.Application
import android.content.Context
import android.util.Base64
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.controller.AudioFileHelper
import app.controller.EventBusHelper
import app.device.CalibrationNameEvent
import com.obratix.repository.SoundbarRepository
import com.obratix.repository.bean.IotCarlibrationListBean
import com.obratix.repository.bean.IotSoundBarRcDataBean
import com.google.gson.Gson
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.liblog.TLog
import java.io.File
import java.io.FileInputStream

class IotSoundbarSetCarlibrationViewModel(app: Application) :
    BaseViewModel(app) {

    lateinit var mSoundbarReposi: SoundbarRepository

    private var mFilePath = ""
    private var mRecordFilePath = ""

    var mSoundbarRCDataBean: IotSoundBarRcDataBean? = null


    /**
     * set to true once the cloud request has finished, successful or not
     */
    val mLoadDataFinish: MutableLiveData<Boolean> = MutableLiveData()

    

    /**
     * Null means there is no bean or a request failed; an empty list means the bean had no
     * non-empty slot.
     */
    val mRcDataListLiveData: MutableLiveData<List<IotCarlibrationListBean>?> = MutableLiveData()

    /**
     * Read in setCarlibrationInfo's success callback, so the value held when the response arrives
     * is the slot the event reports.
     */
    var mCurrentSet:Int = 1




    /**
     * Encodes the whole file in one buffer with the URL-safe Base64 alphabet.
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



    fun getCalibrationList() {
        if(mSoundbarRCDataBean ==null){
            mRcDataListLiveData.setValue(null)
            return
        }
        // Builds the list in ascending slot order: rc3 is appended, then rc2 and rc1 are each
        // inserted at index 0, since set.size - set.size is always 0. For example, with rc1 and
        // rc3 set and rc2 empty, the list is [rc1, rc3].
        val set:MutableList<IotCarlibrationListBean> = mutableListOf()

        val rc3 = mSoundbarRCDataBean?.rc3
        val rc2 = mSoundbarRCDataBean?.rc2
        val rc1 = mSoundbarRCDataBean?.rc1

        //在RC3不为空的情况下加入返回的数据
        if (!rc3.isNullOrEmpty()) {
            set.add(IotCarlibrationListBean(3, "rc3", mSoundbarRCDataBean?.rc3))
        }

        //在RC2不为空的情况下加入返回的数据
        if (!rc2.isNullOrEmpty()) {
            set.add(set.size - set.size , IotCarlibrationListBean(2, "rc2", mSoundbarRCDataBean?.rc2))
        }

        //在RC1不为空的情况下加入返回的数据
        if (!rc1.isNullOrEmpty()) {
            set.add(set.size - set.size, IotCarlibrationListBean(1, "rc1", mSoundbarRCDataBean?.rc1))
        }

        mRcDataListLiveData.setValue(set)


    }

    fun getCarlibrationInfo(deviceId: String){


        // On success the list is posted before mLoadDataFinish, so an observer of the finish flag
        // finds the list already set. A failure posts a null list and still sets the flag.
        mSoundbarReposi.fetchRcData(deviceId, object : LoadCallback<IotSoundBarRcDataBean>{
            override fun onLoadSuccess(bean: IotSoundBarRcDataBean?) {
                mSoundbarRCDataBean = bean
                val gson = Gson()
                val content = gson.toJson(bean)
                TLog.d("mylog","从云端获取到的声场数据::$content")
                AudioFileHelper.setRcInfo(content)

                getCalibrationList()
                mLoadDataFinish.setValue(true)
            }

            override fun onLoadFailed(e: Throwable?) {
                TLog.d("mylog","onFail::" + e?.message)
                mRcDataListLiveData.setValue(null)
                mLoadDataFinish.setValue(true)
            }


        })

    }

    override fun initRepository(owner: LifecycleOwner) {
        mSoundbarReposi = SoundbarRepository(owner)
    }

    fun preDownLoadSound(context: Context) {
        // Points both path fields at the app's cache directory; nothing is downloaded here.
        mFilePath = context.cacheDir.absolutePath
        mRecordFilePath = mFilePath
        File(mFilePath).exists()

    }

    /**
     * Sends params through queryRcData and treats the returned bean as the new state. The bean is
     * cached, its name for mCurrentSet is posted in a CalibrationNameEvent (an empty string if
     * absent), and the list is rebuilt. Unlike getCarlibrationInfo, neither callback sets
     * mLoadDataFinish.
     */
    fun setCarlibrationInfo(params: HashMap<String, Any?>){
        mSoundbarReposi.queryRcData(params, object : LoadCallback<IotSoundBarRcDataBean>{
            override fun onLoadSuccess(bean: IotSoundBarRcDataBean?) {
                TLog.d("mylog","设置成功::$bean")
                mSoundbarRCDataBean = bean
                val gson = Gson()
                val json = gson.toJson(bean)
                AudioFileHelper.setRcInfo(json)

                val rcname = bean?.getRcNameAsIndex(mCurrentSet)
                EventBusHelper.post(CalibrationNameEvent(mCurrentSet,rcname?:""))
                getCalibrationList()

            }

            override fun onLoadFailed(e: Throwable?) {
                TLog.d("mylog","onFail::" + e?.message)
                mRcDataListLiveData.setValue(null)
            }
        })
    }
}
