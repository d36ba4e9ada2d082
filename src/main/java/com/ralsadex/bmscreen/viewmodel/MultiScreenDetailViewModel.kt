/*
 * Loads a video's detail and its episode list for one DetailParam and publishes each result
 * through its own UnPeekLiveData. initRepository must run before any load, and initParam must set
 * mDetailParam before loadDetailData or getAlbumList, because both return silently while either is
 * null. setSourceId edits the shared mDetailParam in place, fires isClearData, then reloads both
 * requests through reFresh. loadPlayInfoData does not depend on the parameter at all.
 */
package com.ralsadex.bmscreen.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmscreen.model.bean.DetailDataBean
import com.ralsadex.bmscreen.model.bean.DetailParam
import com.ralsadex.bmscreen.model.bean.DetailPlayListDataBean
import com.ralsadex.bmscreen.model.bean.PlayInfo
import com.ralsadex.bmscreen.model.bean.PlayListBean
import com.ralsadex.bmscreen.model.repository.MainMediaRepository

class MultiScreenDetailViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Null until initRepository runs; every fetch goes through ?. and is skipped until then.
     */
    private var multiScreenRepository: MainMediaRepository? = null
    private val _detailData = UnPeekLiveData<DetailDataBean>()
    val detailData: UnPeekLiveData<DetailDataBean> = _detailData
    private val _detailPlayListData = UnPeekLiveData<DetailPlayListDataBean?>()
    val detailPlayListData: UnPeekLiveData<DetailPlayListDataBean?> = _detailPlayListData
    private val _playData = UnPeekLiveData<PlayListBean>()
    val playData: UnPeekLiveData<PlayListBean> = _playData
    private val _isClearData = UnPeekLiveData<Boolean>()
    val isClearData: UnPeekLiveData<Boolean> = _isClearData
    /**
     * Read by both loadDetailData and getAlbumList and mutated in place by setSourceId, so each
     * request uses whatever vid and sourceId it holds at call time.
     */
    var mDetailParam: DetailParam? = null
    private val _backData = UnPeekLiveData<Boolean>()
    val backData: UnPeekLiveData<Boolean> = _backData
    var isManualConnect: Boolean? = null
    val playInfoData = BetterUnPeekLiveData<List<PlayInfo>?>()

    // 初始化
    override fun initRepository(owner: LifecycleOwner) {
        multiScreenRepository = MainMediaRepository(owner)
    }

    /**
     * 初始化参数
     */
    fun initParam(detailParam: DetailParam) {
        this.mDetailParam = detailParam
    }

    /**
     * 获取详情数据
     */
    fun loadDetailData() {
        mDetailParam?.let { param ->
            multiScreenRepository?.fetchDetail(param.sourceId, param.vid,
                callback = object : LoadCallback<DetailDataBean> {
                    override fun onLoadSuccess(data: DetailDataBean?) {
                        // A successful but null result is dropped, so observers keep the previous
                        // detail.
                        if (null != data) {
                            _detailData.value = data
                        }
                    }

                    override fun onLoadFailed(e: Throwable?) {
                        _detailPlayListData.value = null
                    }

                })
        }
    }

    fun loadPlayInfoData() {
        // Failures are ignored, leaving playInfoData at its last value; a null list on success is
        // ignored too.
        multiScreenRepository?.fetchPlayInfoList(object : LoadCallback<List<PlayInfo>> {
            override fun onLoadSuccess(data: List<PlayInfo>?) {
                data?.let {
                    playInfoData.value = it
                }
            }

            override fun onLoadFailed(e: Throwable?) {
            }
        })
    }

    /**
     * 重新刷新数据
     */
    fun reFresh() {
        //响应mDetailParam
        loadDetailData()
        getAlbumList()
    }

    /**
     * 获取剧集列表
     */
    fun getAlbumList() {
        mDetailParam?.let { param ->
            multiScreenRepository?.fetchPlayList(param.sourceId, param.vid,
                callback = object : LoadCallback<DetailPlayListDataBean> {
                    override fun onLoadSuccess(data: DetailPlayListDataBean?) {
                        // A null success is published as is, so observers get null both here and
                        // on failure and must treat it as no episode list.
                        _detailPlayListData.value = data
                    }

                    override fun onLoadFailed(e: Throwable?) {
                        _detailPlayListData.value = null
                    }

                })
        }
    }

    /**
     * 设置播放数据
     */
    fun setPlayListBean(playListBean: PlayListBean?) {
        // Null is ignored rather than published, so observers keep the last play data.
        if (null != playListBean) {
            _playData.value = playListBean
        }
    }

    /*
     外部切换source_id和vid
     */
    fun setSourceId(vid: String? = null, source_id: String? = null) {
        // Only non-null arguments overwrite fields; with no mDetailParam the new values are lost
        // and the refresh that follows fetches nothing.
        if (null != vid) {
            mDetailParam?.vid = vid
        }
        if (null != source_id) {
            mDetailParam?.sourceId = source_id
        }
        // Emitted before reFresh so observers can clear old content before the new responses
        // arrive.
        _isClearData.value = true

        reFresh()
    }
}
