/*
 * Loads a product's application form and submits the filled-in answers through RenteTecApi,
 * delivering results on the main thread. Each chain unwraps the server envelope with a mapper
 * object, applies the shared scheduler transformer and the lifecycle binding from
 * LifecycleRepository, then forwards the outcome to the caller's LoadCallback through a
 * BaseObserver subclass. The two calls keep no shared state.
 */
package com.ralsadex.bmnewproducttrial.model.repository

import androidx.lifecycle.LifecycleOwner
import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import com.ralsadex.bmnewproducttrial.model.bean.ApplyFillInfoData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import renteTec.RenteTecApi
import io.reactivex.android.schedulers.AndroidSchedulers

class ApplyFillRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * Returns only the envelope's data field as the map step.
     */
    object ApplyFillInfoMapper : Function1<ObjectServiceResult<ApplyFillInfoData>, ApplyFillInfoData> {
        override fun invoke(result: ObjectServiceResult<ApplyFillInfoData>): ApplyFillInfoData = result.data
    }

    object ApplyFillStringMapper : Function1<ObjectServiceResult<String>, String> {
        override fun invoke(result: ObjectServiceResult<String>): String = result.data
    }

    class ApplyFillInfoCallback(private val callback: LoadCallback<ApplyFillInfoData>) :
        BaseObserver<ApplyFillInfoData>() {

        override fun onSuccess(bean: ApplyFillInfoData?) {
            callback.onLoadSuccess(bean)
        }

        override fun onFailure(e: Throwable?) {
            callback.onLoadFailed(e)
        }
    }

    /**
     * Passes non-null results to onLoadSuccess and turns server errors into onLoadFailed with a
     * user-facing text.
     */
    class ApplyFillResultCallback(private val callback: LoadCallback<String>) :
        BaseObserver<String>() {
        // Server error codes mapped to the message shown to the user
        private val errorMessages: Map<String?, String> = mapOf(
            "120013" to "活动未开始，不能申请",
            "120014" to "活动已结束，不能申请",
        )

        override fun onSuccess(result: String?) {
            // A null payload stops here, so the caller's callback is never invoked for that
            // response.
            result ?: return

            callback.onLoadSuccess(result)
        }

        override fun onErrorMsg(errorCode: Int, message: String?, errorMsg: String?) {
            super.onErrorMsg(errorCode, message, errorMsg)

            // The lookup key is message, not errorCode: message "120013" yields the first mapped
            // text, while any other value, null included, falls back to the generic submit-failure
            // text.
            callback.onLoadFailed(Throwable(errorMessages.getOrDefault(message, "提交申请失败")))
        }

        override fun onFailure(e: Throwable?) {
        }
    }

    fun fetchApplyFillInfo(productId: String, callback: LoadCallback<ApplyFillInfoData>) {
        val requestParams = mutableMapOf<String, String>().apply {
            put("productId", productId)
        }

        val service = NetworkApi.getService(RenteTecApi::class.java)

        // productId travels in a body built from a one-entry map.
        service.findApplyForm(
            RequestBodies.mapToRequestBody(
                requestParams
            )
        )
            .compose(NetworkApi.getInstance().applySchedulers())
            .map(ApplyFillInfoMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(this.bindLifecycle())
            .subscribe(ApplyFillInfoCallback(callback))
    }

    /**
     * Builds the JSON by hand so answers can nest as an array of objects, e.g. {productId,
     * typeTag, source:"1", answers:[{...},{...}]}.
     */
    fun submitApplyFill(
        productId: String,
        typeTag: String,
        answers: List<Map<String, String?>?>,
        callback: LoadCallback<String>
    ) {
        val requestObject = JSONObject()
        requestObject.put("productId", productId)
        requestObject.put("typeTag", typeTag)
        requestObject.put("source", "1")

        // An empty answers list leaves out the answers key altogether instead of sending an empty
        // array.
        if (answers.isNotEmpty()) {
            val answersList = JSONArray()
            answers.forEach {
                answersList.put(JSONObject(it))
            }
            requestObject.put("answers", answersList)
        }

        // The full body, answers included, goes to the debug log.
        LogUtils2.logDebug("jsonObject: $requestObject")

        val requestBodies = requestObject.toString()
            .toRequestBody("application/json;charset=UTF-8".toMediaType())

        val service = NetworkApi.getService(RenteTecApi::class.java)

        // Here map runs before the scheduler transformer, the reverse of fetchApplyFillInfo;
        // results still reach the callback on the main thread because of observeOn.
        service.submitApply(
            requestBodies
        )
            .map(ApplyFillStringMapper)
            .compose(NetworkApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(this.bindLifecycle())
            .subscribe(ApplyFillResultCallback(callback))
    }
}
