/*
 * Holds the state of a trial-product detail screen: it loads a product through
 * TrialProductRepository and publishes the product, progress, refresh errors and server messages
 * as LiveData for the view to observe. initRepository must run before any load or action, because
 * every repository call goes through a nullable field and does nothing while that field is null.
 * The clock and appoint actions use the id of the product currently held in productDetailLiveData,
 * so they do nothing until a load has delivered a product. A separate MMKV store records marked
 * product ids, each keyed by its id with a timestamp.
 */
package com.ralsadex.bmnewproducttrial.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmnewproducttrial.model.bean.SimpleResultEntity
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductBean
import com.ralsadex.bmnewproducttrial.model.repository.TrialProductRepository
import com.ralsadex.libmmkv.AppMmkv

class TrialProductDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set by loadProductData so that reloadDetailData can fetch the same product again; a reload
     * does nothing while this is null.
     */
    var productId: String? = null
    var productRepository: TrialProductRepository? = null

    val productDetailLiveData = MutableLiveData<TrialProductBean?>()
    val clockStateLiveData = BetterUnPeekLiveData<SimpleResultEntity?>()
    val appointStateLiveData = BetterUnPeekLiveData<SimpleResultEntity?>()
    val showProgressLiveData = MutableLiveData<Boolean>()
    val refreshErrorLiveData = MutableLiveData<Boolean>()
    val backLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String?>()

    override fun initRepository(owner: LifecycleOwner) {
        productRepository = TrialProductRepository(owner)
    }

    fun loadProductData(productId: String) {
        this.productId = productId
        // The second callback receives a message string and forwards it to errorLiveData; its
        // failure branch does nothing. A failed load sets the detail to null instead of keeping
        // the last value.
        productRepository?.fetchTrialProduct(productId, object : LoadCallback<TrialProductBean> {
            override fun onLoadSuccess(bean: TrialProductBean?) {
                productDetailLiveData.value = bean
            }

            override fun onLoadFailed(t: Throwable?) {
                productDetailLiveData.value = null
            }
        }, object : LoadCallback<String> {
            override fun onLoadSuccess(msg: String?) {
                errorLiveData.value = msg
            }

            override fun onLoadFailed(t: Throwable?) {

            }
        })
    }

    fun actionClock() {
        // With no loaded product this returns at once, without showing progress or calling the
        // repository. On failure the progress is hidden; on success only the result is published.
        productDetailLiveData.value?.let { data ->
            showProgress(true)
            productRepository?.withdrawTrialProduct(data.id!!, object : LoadCallback<SimpleResultEntity> {
                override fun onLoadSuccess(bean: SimpleResultEntity?) {
                    clockStateLiveData.value = bean
                }

                override fun onLoadFailed(t: Throwable?) {
                    showProgress(false)
                }
            })
        }
    }

    fun actionAppoint() {
        productDetailLiveData.value?.let { data ->
            showProgress(true)
            productRepository?.submitTrialProduct(data.id!!, object : LoadCallback<SimpleResultEntity> {
                override fun onLoadSuccess(bean: SimpleResultEntity?) {
                    appointStateLiveData.value = bean
                }

                override fun onLoadFailed(t: Throwable?) {
                    showProgress(false)
                }
            })
        }
    }

    fun showProgress(showProgress: Boolean) {
        showProgressLiveData.value = showProgress
    }

    fun reloadDetailData() {
        productId?.let { id ->
            productRepository?.fetchTrialProduct(id, object : LoadCallback<TrialProductBean> {
                override fun onLoadSuccess(bean: TrialProductBean?) {
                    showProgress(false)
                    productDetailLiveData.value = bean
                }

                override fun onLoadFailed(t: Throwable?) {
                    showProgress(false)
                    refreshErrorLiveData.value = true
                }
            }, object : LoadCallback<String> {
                override fun onLoadSuccess(msg: String?) {
                    showProgress(false)
                    refreshErrorLiveData.value = true
                    errorLiveData.value = msg
                }

                override fun onLoadFailed(t: Throwable?) {

                }
            })
        }
    }

    fun saveWinProductId(productId: String) {
        val mmkvTag = "trial_product_protected"
        // Stores the current time in milliseconds under the product id and overwrites any earlier
        // value for the same id.
        AppMmkv.get(mmkvTag, true).setLong(productId, System.currentTimeMillis())
    }

    fun isWinProductIdShow(productId: String): Boolean {
        val mmkvTag = "trial_product_protected"
        // True once saveWinProductId has stored a timestamp for this id, because a current-time
        // value in milliseconds is always above zero.
        return AppMmkv.get(mmkvTag, true).getLong(productId) > 0
    }

}
