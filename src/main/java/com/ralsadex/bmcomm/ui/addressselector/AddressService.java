/*
 * Declares the Retrofit GET endpoints for hot cities and the four address levels, each returning
 * an Observable of a ListServiceResult of Address. The three lower levels take their parent's uuid
 * as a query parameter. CacheMode(1) marks every endpoint except getHotCity.
 */
package com.ralsadex.bmcomm.ui.addressselector;

import com.ralsadex.bmcomm.bean.Address;
import com.ralsadex.bmnetwork.bean.ListServiceResult;

import app.network.cache.CacheMode;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Reached through NetworkApi.getService in AddressRepository, where only the getHotCity result has
 * a fallback from a stored file.
 */
public interface AddressService {

    /**
     * 获取所有的热门地区
     */
    @GET("/member/xfzArea/region/getHotCity")
    Observable<ListServiceResult<Address>> getHotCity();
    /**
     * 获取所有省份
     */
    @CacheMode(1)
    @GET("/member/xfzArea/region/getAllProvince")
    Observable<ListServiceResult<Address>> getAllProvince();

    /**
     * 根据省份获取市
     * @param provinceUuid  获取选中的省份uuid
     */
    @CacheMode(1)
    @GET("/member/xfzArea/region/getCitysByProvinceUuid")
    Observable<ListServiceResult<Address>> getCitysByProvinceUuid(@Query("provinceUuid") String provinceUuid);

    /**
     * 根据市获取地区
     * @param cityUuid  获取选中的市
     */
    @CacheMode(1)
    @GET("/member/xfzArea/region/getRegionsByCityUuid")
    Observable<ListServiceResult<Address>> getRegionsByCityUuid(@Query("cityUuid") String cityUuid);

    /**
     * 根据地区获取街道
     * @param regionUuid  获取选中的地区
     */
    @CacheMode(1)
    @GET("/member/xfzArea/region/getStreetsByRegionUuid")
    Observable<ListServiceResult<Address>> getStreetsByRegionUuid(@Query("regionUuid") String regionUuid);

}
