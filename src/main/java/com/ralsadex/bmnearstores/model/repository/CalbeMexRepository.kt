/*
 * Loads city lists and nearby-store lists from remote services and hands the results to
 * caller-supplied callbacks. Each request is an RxJava chain that applies the service's
 * schedulers, unwraps the response's data field, switches to the Android main thread and is bound
 * to the owner's lifecycle. The four store lookups share one pattern: build a random nonce, a
 * millisecond timestamp and the stored phone number, concatenate them with the app key, secret and
 * a JSON-shaped parameter string, MD5 that string and send it as "sign" alongside the plain
 * parameters.
 */
package com.ralsadex.bmnearstores.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.frame.LoadMsgCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnearstores.model.bean.CityBean
import com.ralsadex.bmnearstores.model.bean.StoresBean
import com.ralsadex.bmnetwork.api.BiApi
import com.ralsadex.bmnetwork.api.MainApi
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.libaccount.utils.Md5Util
import com.ralsadex.libaccount.utils.SpUtil
import network.callback.BaseObserver
import kotlin.random.Random
import kotlin.random.nextInt
import rh.ConferenceClient
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The owner passed here is what bindLifecycle() ties every subscription to.
 */
class CalbeMexRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * Both values feed every store request, once inside the signed string and once as plain map
     * entries.
     */
    private val appKey = "YOUR_APP_KEY"
    private val appSecret = "YOUR_APP_SECRET"

    /**
     * A null stored phone becomes an empty string, so "phoneNum" is always present in both the
     * signed string and the map.
     */
    private fun phoneOrEmpty(): String {
        return SpUtil.getInstance().phone?:""
    }

    /**
     * Null province or city is sent as an empty string rather than omitted; this call uses
     * TclPlusApi with MainApi schedulers and sends no signature.
     */
    fun loadCities(province: String?, city: String?, callback: LoadMsgCallback<List<CityBean>>) {
        TclPlusApi.getService(ConferenceClient::class.java)
            .getCities(province?:"", city?:"")
            .compose(MainApi.getInstance().applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<CityBean>>() {
                override fun onSuccess(list: List<CityBean>) {
                    callback.onLoadSuccess(list)
                }

                // Every error reaching this branch is reported as code 103 with a fixed message,
                // whatever the throwable was.
                override fun onError(e: Throwable) {
                    callback.onLoadMsgError(103,"103","token无效")
                }

                // Unlike onError, the throwable itself is passed on to the caller.
                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Signed store lookup by coordinates and scope; all four values travel as strings exactly as
     * given, with no parsing or range check.
     */
    fun loadStoresByLocation(
        latitude: String,
        longitude: String,
        scope: String,
        callback: LoadCallback<List<StoresBean>>
    ) {
        // The range end is exclusive, so the nonce is 10000000..99999998 and always has eight
        // digits, e.g. "48213067".
        val nonceStr = Random.nextInt(10000000 until 99999999).toString()
        // Wall-clock milliseconds as a decimal string, e.g. "1700000000000", so two calls in the
        // same millisecond get the same timestamp and differ only by nonce.
        val timestamp = System.currentTimeMillis().toString()
        val phone = phoneOrEmpty()
        // The request is signed with the MD5 of key, secret, nonce, the JSON params and the timestamp
        val signStr = "appkey=${appKey}appsecret=${appSecret}noncestr=${nonceStr}param={\"latitude\":\"${latitude}\",\"scope\":\"${scope}\",\"phoneNum\":\"${phone}\",\"longitude\":\"${longitude}\"}timestamp${timestamp}"
        // Entry order in this HashMap does not matter, because the signature comes only from
        // signStr, not from the map.
        val map: MutableMap<String, String> = HashMap()
        map["appkey"] = appKey
        map["appsecret"] = appSecret
        map["noncestr"] = nonceStr
        map["timestamp"] = timestamp
        map["phoneNum"] = phone
        map["longitude"] = longitude
        map["latitude"] = latitude
        map["scope"] = scope
        // The server's check can only match if each map value equals the one embedded in signStr;
        // changing one without the other breaks the signature.
        val sign = Md5Util.getStringMD5(signStr)
        map["sign"] = sign
        // Store requests go through BiApi and its schedulers, unlike loadCities.
        BiApi.INSTANCE.getService(ConferenceClient::class.java)
            .getStoresByLocation(map)
            .compose(BiApi.INSTANCE.applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<StoresBean>>() {
                override fun onSuccess(list: List<StoresBean>) {
                    callback.onLoadSuccess(list)
                }

                // No onError override here, so errors are left to BaseObserver's own handling.
                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Same signing scheme as the location lookup, with only city and phoneNum as parameters.
     */
    fun loadStoresByCity(city: String, callback: LoadCallback<List<StoresBean>>) {
        val nonceStr = Random.nextInt(10000000 until 99999999).toString()
        val timestamp = System.currentTimeMillis().toString()
        // The phone is read here and again for the map, so both reads must return the same value
        // for the signature to match.
        val signStr = "appkey=${appKey}appsecret=${appSecret}noncestr=${nonceStr}param={\"city\":\"${city}\",\"phoneNum\":\"${phoneOrEmpty()}\"}timestamp${timestamp}"
        val map: MutableMap<String, String> = HashMap()
        map["appkey"] = appKey
        map["appsecret"] = appSecret
        map["noncestr"] = nonceStr
        map["timestamp"] = timestamp
        map["phoneNum"] = phoneOrEmpty()
        map["city"] = city
        val sign = Md5Util.getStringMD5(signStr)
        map["sign"] = sign
        BiApi.INSTANCE.getService(ConferenceClient::class.java)
            .getStoresByCity(map)
            .compose(BiApi.INSTANCE.applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<StoresBean>>() {
                override fun onSuccess(list: List<StoresBean>) {
                    callback.onLoadSuccess(list)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Narrows the city lookup to one county; the JSON parameter order here is city, county,
     * phoneNum.
     */
    fun loadStoresByCounty(
        city: String,
        county: String, callback: LoadCallback<List<StoresBean>>
    ) {
        val nonceStr = Random.nextInt(10000000 until 99999999).toString()
        val timestamp = System.currentTimeMillis().toString()
        val phone = phoneOrEmpty()
        // Parameter values are inserted raw, so a quote in city or county changes the JSON-shaped
        // text that gets hashed.
        val signStr =
            "appkey=${appKey}appsecret=${appSecret}noncestr=${nonceStr}param={\"city\":\"${city}\",\"county\":\"${county}\",\"phoneNum\":\"${phone}\"}timestamp${timestamp}"
        val map: MutableMap<String, String> = HashMap()
        map["appkey"] = appKey
        map["appsecret"] = appSecret
        map["noncestr"] = nonceStr
        map["timestamp"] = timestamp
        map["phoneNum"] = phone
        map["city"] = city
        map["county"] = county
        val sign = Md5Util.getStringMD5(signStr)
        map["sign"] = sign
        BiApi.INSTANCE.getService(ConferenceClient::class.java)
            .getStoresByCounty(map)
            .compose(BiApi.INSTANCE.applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<StoresBean>>() {
                override fun onSuccess(list: List<StoresBean>) {
                    callback.onLoadSuccess(list)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Free-text search; the keyword is sent under "shopKeyword" in both the map and the signed
     * string.
     */
    fun searchStoresByKeyword(keyWord: String, callback: LoadCallback<List<StoresBean>>) {
        val nonceStr = Random.nextInt(10000000 until 99999999).toString()
        val timestamp = System.currentTimeMillis().toString()
        val phone = phoneOrEmpty()
        // Here phoneNum comes before shopKeyword in the signed parameters, and that order is part
        // of what is hashed.
        val signStr =
            "appkey=${appKey}appsecret=${appSecret}noncestr=${nonceStr}param={\"phoneNum\":\"${phone}\",\"shopKeyword\":\"${keyWord}\"}timestamp${timestamp}"
        val map: MutableMap<String, String> = HashMap()
        map["appkey"] = appKey
        map["appsecret"] = appSecret
        map["noncestr"] = nonceStr
        map["timestamp"] = timestamp
        map["phoneNum"] = phone
        map["shopKeyword"] = keyWord
        val sign = Md5Util.getStringMD5(signStr)
        map["sign"] = sign
        BiApi.INSTANCE.getService(ConferenceClient::class.java)
            .searchStores(map)
            .compose(BiApi.INSTANCE.applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<StoresBean>>() {
                override fun onSuccess(list: List<StoresBean>) {
                    callback.onLoadSuccess(list)
                }

                // Failures reach the callback unchanged, with no message mapping as in loadCities.
                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }
}
