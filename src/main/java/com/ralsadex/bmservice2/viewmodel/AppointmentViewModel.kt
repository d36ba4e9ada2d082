/*
 * Loads appliance-cleaning content for the appointment screen and republishes each result on its
 * own observable field for the UI to watch. Every request goes through a repository that is
 * created only in initRepository, so a load call made before that does nothing. Results come back
 * through LoadCallback, and a failure posts null to the matching field, so observers can tell a
 * failed load from a loaded one. getRecommendList serves two categories and sends its result to
 * either the clean fields or the goods fields, depending on the type string.
 */
package com.ralsadex.bmservice2.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmservice2.model.bean.CleanBean
import com.ralsadex.bmservice2.model.bean.CleanDescBean
import com.ralsadex.bmservice2.model.bean.CleanReBean
import com.ralsadex.bmservice2.model.bean.ExtendBean
import com.ralsadex.bmservice2.model.repository.AppointmentRepository

class AppointmentViewModel(application: Application) : BaseViewModel(application) {

    // 这里的数据类型 后面要再确认下
    val cleanJumpData = UnPeekLiveDataV1<String>()
    // 这里的数据类型 后面要再确认下
    val goodsJumpData = UnPeekLiveDataV1<String>()
    val cleanDescData = UnPeekLiveDataV1<CleanDescBean?>()
    val cleanListData = UnPeekLiveDataV1<List<CleanReBean>?>()
    val goodsListData = UnPeekLiveDataV1<List<CleanReBean>?>()
    //1. 增值服务 -- 家电清洗 类型数据
    val extentListData = UnPeekLiveDataV1<ExtendBean?>()

    /**
     * Null until initRepository runs; every load method reaches it through a safe call and skips
     * the request while it is still null.
     */
    private var repository: AppointmentRepository? = null

    companion object {
        // 家电清洗
        val TYPE_CLEAN = "1"

        // 配弹好物
        val TYPE_GOODS = "2"
    }

    /**
     * 清洗说明
     */
    fun getCleanDesc() {
        repository?.loadCleanDesc(object : LoadCallback<CleanDescBean> {
            override fun onLoadSuccess(t: CleanDescBean?) {
                cleanDescData.postValue(t)
            }

            override fun onLoadFailed(e: Throwable?) {
                cleanDescData.postValue(null)
            }
        })
    }

    /**
     * 家电清洗 -- 增值服务卡片
     * 清洗上面的卡片 产品定义同 保洁
     */
    fun getExtendInsurance(){
        repository?.loadExtend(object : LoadCallback<ExtendBean>{
            override fun onLoadSuccess(t: ExtendBean?) {
                extentListData.postValue(t)
            }

            override fun onLoadFailed(e: Throwable?) {
                extentListData.postValue(null)
            }

        })
    }

    /**
     * recommendType 1 - 清洗推荐类型 2 - 配弹好物类型
     */
    fun getRecommendList(recommendType: String) {
        repository?.loadCleanRecommend(recommendType, object : LoadCallback<CleanBean> {
            override fun onLoadSuccess(t: CleanBean?) {
                // Only an exact "1" selects the clean fields; any other value, for example "2" or
                // "3", writes to the goods fields. A null CleanBean posts null to both the jump
                // URL and the list.
                if (TextUtils.equals(recommendType, TYPE_CLEAN)) {
                    cleanJumpData.postValue(t?.listUrl)
                    cleanListData.postValue(t?.recommendGoodsList)
                } else {
                    goodsJumpData.postValue(t?.listUrl)
                    goodsListData.postValue(t?.recommendGoodsList)
                }
            }

            override fun onLoadFailed(e: Throwable?) {
                // On failure only the list field of the chosen category gets null; its jump URL
                // field keeps whatever it held before.
                if (TextUtils.equals(recommendType, TYPE_CLEAN)) {
                    cleanListData.postValue(null)
                } else {
                    goodsListData.postValue(null)
                }
            }
        })
    }

    override fun initRepository(owner: LifecycleOwner) {
        repository = AppointmentRepository(owner)
    }

}
