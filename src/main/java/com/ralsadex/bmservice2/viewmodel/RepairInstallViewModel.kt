/*
 * Builds a repair or install request step by step as the page hands in each choice, keeping one
 * lazily created RepairInstallRequestBean plus the chosen device and address beside it. Each
 * inject call writes into the bean, then either checks whether the service summary can be fetched
 * (device and address both present) or recomputes confirmEnable. The summary fetch sets
 * isShowTimeLiveData, which decides whether a service date is required before confirming.
 * initRepository must run before any network call, or those calls are skipped. A successful submit
 * publishes the result, caches a local copy and reports the order to tracking.
 */
package com.ralsadex.bmservice2.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmcomm.bean.CustomerAddress
import com.ralsadex.bmservice2.model.bean.ChoseDeviceResultBean
import com.ralsadex.bmservice2.model.bean.FaultCaseBean
import com.ralsadex.bmservice2.model.bean.RepairInstallRequestBean
import com.ralsadex.bmservice2.model.bean.ServiceOrderLocalCacheBean
import com.ralsadex.bmservice2.model.bean.ServiceTimeBean
import com.ralsadex.bmservice2.model.bean.ServiceTimeValueBean
import com.ralsadex.bmservice2.model.repository.RepairAndInstallRepository
import com.ralsadex.bmservice2.utils.trackServiceOrder
import com.ralsadex.bmservice2.utils.ServiceOrderCacheUtils

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 维修/安装requestbean 数据处理类
 */
class RepairInstallViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 记录页面来源
     */
    var from: String? = null

    /**
     * Recomputed by checkConfirmEnable; for an op other than "install" or "fix" it keeps its last
     * value.
     */
    val confirmEnable = BetterUnPeekLiveData<Boolean>()

    /**
     * Created on first use by getCurrentRequestBean, so it stays null until some inject or getter
     * touches it.
     */
    private var mRepairInstallRequestBean: RepairInstallRequestBean? = null

    //选择的产品或类目
    private var mChoseResult: ChoseDeviceResultBean? = null

    //默认就是用户选择的地址
    var mSelectAddress: CustomerAddress? = null

    /**
     * Null until initRepository runs; every call through it uses ?. and is skipped while null.
     */
    private var mRepairAndInstallRepository: RepairAndInstallRepository? = null

    /**
     * Holds the server result string after a successful submit, or null after a failure.
     */
    val submitResultLiveData = MutableLiveData<String?>()

    //默认地址
    val defaultCustomAddress = MutableLiveData<CustomerAddress?>()

    //是否显示加载中
    val isShowLoadingLiveData = MutableLiveData<Boolean>()

    /**
     * Stays null until a summary fetch finishes; checkConfirmEnable treats null the same as true,
     * so a date is required unless the fetch failed.
     */
    val isShowTimeLiveData = MutableLiveData<Boolean>()

    override fun initRepository(owner: LifecycleOwner) {
        mRepairAndInstallRepository = RepairAndInstallRepository(owner)
    }

    fun injectFaultCaseParam(faultCaseBean: FaultCaseBean?) {
        // A null fault case clears faulttype1_id, which keeps confirm disabled for "fix".
        getCurrentRequestBean().faulttype1_id = faultCaseBean?.id
        checkConfirmEnable()
    }

    fun injectOp(op: String) {
        getCurrentRequestBean().op = op
    }

    fun injectChoseDeviceParam(param: ChoseDeviceResultBean?) {
        // Stored even when null, so a null param clears the chosen device and later summary checks
        // return early.
        this.mChoseResult = param
        //防止有塞null的可能
        if (param == null) {
            return
        }
        // A user's own device goes into product_id, anything else puts the same productId into
        // protype_id; the other field is cleared so only one is ever set.
        if (param.isMyDevice()) {
            getCurrentRequestBean().product_id = param.productId
            getCurrentRequestBean().protype_id = null
        } else {
            getCurrentRequestBean().product_id = null
            getCurrentRequestBean().protype_id = param.productId
        }
        checkIsRequestTime()
    }


    fun injectAddressParam(param: CustomerAddress?) {
        // address_id and mSelectAddress are set together; checkIsRequestTime relies on
        // mSelectAddress being non-null whenever address_id is non-empty.
        getCurrentRequestBean().address_id = param?.uuid
        this.mSelectAddress = param
        checkIsRequestTime()
    }

    /**
     * 如果有产品id以及地址id 就请求并展示预约时间
     */
    private fun checkIsRequestTime() {
        // The bean is non-null here because both callers go through getCurrentRequestBean first.
        // Example: product_id empty and protype_id "12" still counts as a product.
        val isAddressIdAvailable =
            (!mRepairInstallRequestBean!!.address_id.isNullOrEmpty())
        val isProductAvailable = if (mRepairInstallRequestBean!!.product_id.isNullOrEmpty()) {
            !mRepairInstallRequestBean!!.protype_id.isNullOrEmpty()
        } else {
            true
        }
        if (!isAddressIdAvailable || !isProductAvailable || mChoseResult == null) {
            return
        }
        // Raised before the fetch and lowered by both callbacks; the returned string is ignored,
        // only success or failure matters.
        isShowLoadingLiveData.value = true
        mRepairAndInstallRepository?.fetchRepairSummary(
            mChoseResult!!,
            mSelectAddress!!,
            object : LoadCallback<String> {
                override fun onLoadSuccess(result: String?) {
                    isShowTimeLiveData.value = true
                    isShowLoadingLiveData.value = false
                    checkConfirmEnable()
                }

                override fun onLoadFailed(e: Throwable?) {
                    isShowTimeLiveData.value = false
                    isShowLoadingLiveData.value = false
                    checkConfirmEnable()
                }
            })
    }

    fun injectTimeParam(param: ServiceTimeValueBean?) {
        // A null time clears requiredate, which disables confirm while a date is required.
        getCurrentRequestBean().requiredate = param?.value
        checkConfirmEnable()
    }

    fun injectPics(param: List<String?>?) {
        if (param.isNullOrEmpty()) {
            getCurrentRequestBean().pics = null
        } else {
            val stringBuilder = StringBuilder()
            for (key in param) {
                stringBuilder.append(key)
                stringBuilder.append(";")
            }
            // Joins entries with ";" and drops the trailing separator: ["a","b"] becomes "a;b". A
            // null entry is appended as the text "null".
            getCurrentRequestBean().pics = stringBuilder.substring(0, stringBuilder.length - 1)
        }
    }

    fun injectRemark(remark: String?) {
        getCurrentRequestBean().remark = remark
    }

    private fun checkConfirmEnable() {
        if (mRepairInstallRequestBean == null) {
            confirmEnable.value = false
            return
        }
        var isRequestTime = true
        // Example: isShowTimeLiveData null or true means requiredate must be non-empty; false,
        // after a failed summary fetch, means no date is needed.
        if (isShowTimeLiveData.value != false) {
            isRequestTime = (!mRepairInstallRequestBean!!.requiredate.isNullOrEmpty())
        }
        // "install" needs only the time condition; "fix" also needs a fault type.
        if (mRepairInstallRequestBean!!.op == "install") {
            confirmEnable.value = isRequestTime
            return
        }

        if (mRepairInstallRequestBean!!.op == "fix") {
            confirmEnable.value = isRequestTime && !mRepairInstallRequestBean!!.faulttype1_id.isNullOrEmpty()
            return
        }
    }

    /**
     * 提交维修/安装请求
     */
    fun submit() {
        // Does nothing if no field was ever injected.
        if (mRepairInstallRequestBean == null) {
            return
        }
        mRepairAndInstallRepository?.submitRepairRequest(mRepairInstallRequestBean!!, object : LoadCallback<String> {
            override fun onLoadSuccess(result: String?) {
                submitResultLiveData.value = result
                // The result string is stored as the order number in the local cache and then used
                // as the id for tracking.
                saveLocalCache(mRepairInstallRequestBean!!, result)
                reportSeverOrder(result)
            }

            override fun onLoadFailed(e: Throwable?) {
                submitResultLiveData.value = null
            }
        })
    }

    fun getFaultCaseCategoryId(): String? {
        return mChoseResult?.dict_id
    }

    fun getFaultCaseId(): String? {
        return mRepairInstallRequestBean?.faulttype1_id
    }

    //获取服务时间的数据
    fun getServiceTime(): MutableLiveData<List<ServiceTimeBean>?> {
        // Returns a new LiveData on each call; it receives the list, or null on failure, and stays
        // unset if the repository is not initialised.
        val liveData: MutableLiveData<List<ServiceTimeBean>?> = MutableLiveData()
        mRepairAndInstallRepository?.getServiceTimes(object : LoadCallback<List<ServiceTimeBean>> {
            override fun onLoadSuccess(result: List<ServiceTimeBean>?) {
                liveData.value = result
            }

            override fun onLoadFailed(e: Throwable?) {
                liveData.value = null
            }
        })
        return liveData
    }

    /**
     * 获取常见故障
     */
    fun getFaultCaseBean(id: String): MutableLiveData<List<FaultCaseBean>?> {
        // Same pattern as getServiceTime: a fresh LiveData per call, null on failure.
        val liveData: MutableLiveData<List<FaultCaseBean>?> = MutableLiveData()
        mRepairAndInstallRepository?.getFaultCases(id, object : LoadCallback<List<FaultCaseBean>> {
            override fun onLoadSuccess(result: List<FaultCaseBean>?) {
                liveData.value = result
            }

            override fun onLoadFailed(e: Throwable?) {
                liveData.value = null
            }
        })
        return liveData
    }


    fun getDefaultAddress() {
        mRepairAndInstallRepository?.getCustomerAddresses(object : LoadCallback<List<CustomerAddress>> {
            override fun onLoadSuccess(result: List<CustomerAddress>?) {
                var defaultAddress: CustomerAddress? = null
                // If several addresses are marked default, the last one in the list wins; if none
                // is, null is posted.
                result?.forEach {
                    if (it.isDefault()) {
                        defaultAddress = it
                    }
                }
                defaultCustomAddress.value = defaultAddress
            }

            override fun onLoadFailed(e: Throwable?) {
                defaultCustomAddress.value = null
            }
        })
    }

    fun getSelectAddressUUid(): String {
        // Returns "-1" when no address is chosen; calling it also creates the request bean if
        // missing.
        return getCurrentRequestBean().address_id ?: "-1"
    }

    @SuppressLint("SimpleDateFormat")
    private fun saveLocalCache(requestBean: RepairInstallRequestBean, serviceId: String?) {
        // Snapshot of the op and chosen device's display details, stamped with the device's local
        // time to the second.
        val originRequestBean = ServiceOrderLocalCacheBean()
        originRequestBean.op = requestBean.op
        originRequestBean.deviceShowName = mChoseResult?.name
        originRequestBean.deviceIcon = mChoseResult?.pic
        originRequestBean.productkey = mChoseResult?.productkey
        originRequestBean.originalOrderNum = serviceId
        originRequestBean.createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        ServiceOrderCacheUtils.saveCache(
            originRequestBean
        )
    }

    /**
     * 获取当前请求参数 不存在则创建
     */
    private fun getCurrentRequestBean(): RepairInstallRequestBean {
        if (mRepairInstallRequestBean == null) {
            mRepairInstallRequestBean = RepairInstallRequestBean()
        }
        return mRepairInstallRequestBean!!
    }


    /**
     * 上报服务单数据
     */
    fun reportSeverOrder(id: String?) {
        // Returns early when no request bean exists.
        mRepairInstallRequestBean?: return
        trackServiceOrder(
            getOpStr(mRepairInstallRequestBean!!.op),
            id,
            mChoseResult?.firstClassification,
            mChoseResult?.secondClassification,
            mChoseResult?.proname,
            mSelectAddress?.provinceName,
            mSelectAddress?.cityName,
            mSelectAddress?.regionName,
            getFromStr()
        )
    }

    private fun getFromStr(): String {
        // Only these three source values are passed through as they are; any other value,
        // including null, is reported as "其他".
        val fromStr = if (TextUtils.equals(
                from,
                "智能助手_卡片"
            ) ||
            TextUtils.equals(
                from,
                "智能助手_超链接"
            ) || TextUtils.equals(
                from,
                "智能助手_其他"
            )
        ) {
            from ?: "智能助手"
        } else {
            "其他"
        }
        return fromStr
    }

    private fun getOpStr(op: String?): String {
        // Any op other than "install", including null, is reported as repair.
        val opStr = if (op == "install") {
            "安装"
        } else {
            "维修"
        }
        return opStr
    }

}
