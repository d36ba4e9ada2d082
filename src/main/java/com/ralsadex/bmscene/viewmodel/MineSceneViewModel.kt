/*
 * Loads the user's scenes through MineSceneRepository, sorts them into manual and automatic groups
 * with a header row before each group, and publishes the list and other request results through
 * LiveData. The three private lists are shared state: dataAdapter fills manualList and autoList,
 * mergeData rebuilds allList from them, and sortTopList reorders them and sends the new order to
 * the server. initRepository must run before any request method, because both repositories are
 * lateinit. Most request methods return a new LiveData on each call, which receives that call's
 * single result.
 */
package com.ralsadex.bmscene.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiotcommon.bean.ResultTipBean
import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean
import com.ralsadex.bmiotcommon.bean.SceneList
import com.ralsadex.bmiotcommon.bean.ShortcutsSceneBean
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.MineSceneBean
import com.ralsadex.bmscene.entitys.SceneTryResultBean
import com.ralsadex.bmscene.model.MineSceneRepository
import com.ralsadex.bmscene.model.SceneRepository
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import listener.LogoutListener
import network.callback.BaseObserver
import java.util.Collections

class MineSceneViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Reading this before initRepository has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mMineRepository: MineSceneRepository
    private lateinit var mSceneRepository: SceneRepository
    val errorLiveData = MutableLiveData<String>()//请求错误
    var sceneDataLiveData = MutableLiveData<List<MineSceneBean>>()//情景列表
    /**
     * Set to true only when the server's isUpdate field equals "1".
     */
    var sceneSplit = MutableLiveData<Boolean>()//情景拆分
    val shortcutsSceneList = MutableLiveData<List<ShortcutsSceneBean>>() // 根据家庭ID获取情景列表
    val sceneLogDetailLiveData = MutableLiveData<SceneDynamicDetailBean>()//情景详情

    // 手动情景列表
    private val manualList = ArrayList<MineSceneBean>()
    // 自动情景列表
    private val autoList = ArrayList<MineSceneBean>()
    // 所有的情景
    private val allList = ArrayList<MineSceneBean>()

    /**
     * Clears the repository's cached scene list on logout. It reads mMineRepository, so it is
     * registered in initRepository only after that field has been assigned.
     */
    private val logoutListener = LogoutListener {
        mMineRepository.clearSceneCache()
    }

    override fun initRepository(owner: LifecycleOwner) {
        mMineRepository = MineSceneRepository(owner)
        mSceneRepository = SceneRepository(owner)
        // Removed first so a repeated init keeps one registration; onCleared removes it.
        CommonApiEvents.removeLogoutListener(logoutListener)
        CommonApiEvents.addLogoutListener(getApplication(), logoutListener)
    }

    override fun onCleared() {
        super.onCleared()
        CommonApiEvents.removeLogoutListener(logoutListener)
    }

    /**
     * 获取首页情景列表
     */
    fun getMineSceneData() {
        var repoSceneList = mMineRepository.sceneList
        // dataAdapter converts each emitted response before the observer sees it. A failure posts
        // the throwable's message, which may be null.
        repoSceneList.map {
            dataAdapter(it)
        }.subscribe(object : BaseObserver<List<MineSceneBean>>() {
            override fun onFailure(e: Throwable) {
                errorLiveData.postValue(e.message)
            }

            override fun onSuccess(t: List<MineSceneBean>?) {
                // The posted list is the shared allList itself, so later calls to mergeData change
                // the same object that observers hold.
                sceneDataLiveData.postValue(t)
            }
        })
    }

    /**
     * 执行分类
     */
    private fun dataAdapter(response: ApiResponse2<SceneList?>?): List<MineSceneBean> {
        // A null response, null data or null scenes returns a new empty list and leaves sceneSplit
        // and all three lists unchanged.
        if (response?.data != null && response.data?.scenes != null) {
            sceneSplit.postValue(TextUtils.equals(response.data!!.isUpdate, "1"))
            manualList.clear()
            autoList.clear()
            for (data in response.data!!.scenes) {
                val mineSceneBean = MineSceneBean()
                mineSceneBean.sceneDataBeanEntity = data
                // A sceneType of "1" means a manual scene with itemType 0. Any other value,
                // including null, goes to the automatic group with itemType 1.
                if (TextUtils.equals(data.sceneType, "1")) {
                    mineSceneBean.itemType = 0
                    manualList.add(mineSceneBean)
                } else {
                    mineSceneBean.itemType = 1
                    autoList.add(mineSceneBean)
                }
            }
            mergeData()
            // Returns the shared allList instance, not a copy.
            return allList
        }
        return ArrayList()
    }

    /**
     * 合并数据，增加标题
     */
    private fun mergeData() {
        // Each non-empty group gets a header row with itemType 2. For example, two manual scenes
        // and no automatic ones give [manual header, m1, m2], with no automatic header.
        allList.clear()
        if (manualList.isNotEmpty()) {
            allList.add(MineSceneBean(BaseApplication.getInstance().resources.getString(R.string.scene_manual), 2))
        }
        allList.addAll(manualList)
        if (autoList.isNotEmpty()) {
            allList.add(MineSceneBean(BaseApplication.getInstance().resources.getString(R.string.scene_auto), 2))
        }
        allList.addAll(autoList)
    }

    /**
     * 处理置顶
     * 1、列表情景置顶排序
     * 2、重新下发排序
     */
    fun sortTopList() {
        //置顶 排序
        var isCheckComparator = Comparator<MineSceneBean> { first: MineSceneBean, second: MineSceneBean ->
            if (first.isCheck != second.isCheck) {
                if (first.isCheck) -1 else 1
            } else 0
        }
        // Checked items move ahead of unchecked ones. Collections.sort is stable, so the order
        // within each set is kept. For example, [a, b*, c, d*] becomes [b*, d*, a, c].
        Collections.sort(manualList, isCheckComparator)
        Collections.sort(autoList, isCheckComparator)
        //更新本地数据
        mergeData()
        // The loops below clear the check and edit flags on the same bean objects that allList
        // holds.
        sceneDataLiveData.postValue(allList)
        //同步给后台
        var manualSort = ArrayList<String>()
        var autoSort = ArrayList<String>()
        manualList.forEach {
            it.isCheck = false
            it.isEdit = false
            // Beans with a null entity or a null sid are left out of the id lists sent to the
            // server.
            var sid = it?.sceneDataBeanEntity?.sid
            sid?.let {
                manualSort.add(it)
            }
        }
        autoList.forEach {
            it.isCheck = false
            it.isEdit = false
            var sid = it?.sceneDataBeanEntity?.sid
            sid?.let {
                autoSort.add(it)
            }
        }
        // The LiveData returned here is not observed, so the server's answer to the new order is
        // not seen.
        sceneSort(manualSort, autoSort)
    }

    fun deleteScene(list: List<String>) {
        // Only a failure is reported, through errorLiveData; the local lists are not changed here.
        mMineRepository.deleteScenes(list, object : LoadCallback<Any> {
            override fun onLoadFailed(error: Throwable?) {
                //execute failed
                errorLiveData.postValue(error?.message)
            }

            override fun onLoadSuccess(retBean: Any?) {
                // execute success
            }
        })
    }

    fun getSceneListByFamilyId(userId: String, familyId: String) {
        mMineRepository.getShortcutScenes(userId, familyId, object : LoadCallback<List<ShortcutsSceneBean>> {
            override fun onLoadSuccess(retBean: List<ShortcutsSceneBean>?) {
                // setValue must be called on the main thread, so this relies on the repository
                // calling back there.
                shortcutsSceneList.value = retBean
            }

            override fun onLoadFailed(error: Throwable?) {
                // A failure gives an empty list, the same as a family with no shortcut scenes.
                shortcutsSceneList.value = listOf()
            }
        })
    }

    /**
     * 拉取所有情景，进行拆分
     */
    fun splitScene(): MutableLiveData<Boolean> {
        // Posts true on success and false on failure; the loaded data itself is ignored.
        var splitResultLiveData = MutableLiveData<Boolean>()
        mMineRepository.getAllScenes(object : LoadCallback<Any> {
            override fun onLoadSuccess(retBean: Any?) {
                splitResultLiveData.postValue(true)
            }

            override fun onLoadFailed(error: Throwable?) {
                splitResultLiveData.postValue(false)
            }

        })
        return splitResultLiveData
    }

    fun openScene(sid: String, operation: String): MutableLiveData<ResultTipBean<SceneDataBeanEntity>> {
        var bean = ResultTipBean<SceneDataBeanEntity>()
        val ret = MutableLiveData<ResultTipBean<SceneDataBeanEntity>>()
        mMineRepository.operateScene(sid, operation, object : LoadCallback<SceneDataBeanEntity> {
            override fun onLoadSuccess(t: SceneDataBeanEntity?) {
                bean.setSuccess(true)
                bean.setData(t)
                // Uses setValue, so the callback must arrive on the main thread.
                ret.value = bean
            }

            override fun onLoadFailed(e: Throwable) {
                // A failure whose message is null never sets ret, so the observer receives
                // nothing.
                if (e.message != null) {
                    SceneDataBeanEntity().operation = "0"
                    bean.setSuccess(false)
                    bean.setFailMes(e.message)
                    ret.value = bean
                }
            }
        })
        return ret
    }

    fun executeScene(sid: String, operation: String?): MutableLiveData<ResultTipBean<SceneTryResultBean>> {
        var bean = ResultTipBean<SceneTryResultBean>()
        val ret = MutableLiveData<ResultTipBean<SceneTryResultBean>>()
        // The false argument is passed as is to tryScene.
        mMineRepository.tryScene(sid, operation, false, object : LoadCallback<SceneTryResultBean> {
            override fun onLoadSuccess(t: SceneTryResultBean?) {
                bean.setSuccess(true)
                bean.setData(t)
                ret.postValue(bean)
            }

            override fun onLoadFailed(e: Throwable) {
                // Every failure is posted with its exception attached; the fail message is set
                // only when the exception has one.
                bean.setException(e)
                bean.setSuccess(false)
                if (e.message != null) {
                    bean.setFailMes(e.message)
                }
                ret.postValue(bean)
            }
        })
        return ret
    }

    /**
     * @param manualList 手动情景id集合
     * @param autoList   自动情景id集合
     */
    fun sceneSort(manualList: List<String>, autoList: List<String>): MutableLiveData<Any?> {
        // Inside this method, manualList and autoList are the id parameters, which hide the bean
        // lists of the same names. ret receives the server response on success and nothing on
        // failure.
        var ret = MutableLiveData<Any?>()
        mMineRepository.sortScenes(manualList, autoList, object : LoadCallback<Any> {
            override fun onLoadSuccess(retBean: Any?) {
                ret.postValue(retBean)
            }

            override fun onLoadFailed(error: Throwable?) {

            }
        })
        return ret
    }

}
