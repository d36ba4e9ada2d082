/*
 * Declares four Retrofit GET endpoints under rest/v2/usercenter/region, each returning an
 * Observable of a ListResult of Address. UserAddressRepository gets an implementation through
 * MainApi.getService.
 */
package com.ralsadex.bmcomm.ui.addressselector;

import com.ralsadex.bmcomm.bean.Address;
import com.ralsadex.bmnetwork.bean.ListResult;

import app.network.cache.CacheMode;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserAddressService {

    @GET("rest/v2/usercenter/region/getAllProvince")
    @CacheMode(1)
    Observable<ListResult<Address>> getAllProvince();

    @GET("rest/v2/usercenter/region/getCitysByProvinceUuid")
    @CacheMode(1)
    Observable<ListResult<Address>> getCitysByProvinceUuid(@Query("provinceUuid") String provinceUuid);

    @GET("rest/v2/usercenter/region/getRegionsByCityUuid")
    @CacheMode(1)
    Observable<ListResult<Address>> getRegionsByCityUuid(@Query("cityUuid") String cityUuid);

    @GET("rest/v2/usercenter/region/getStreetsByRegionUuid")
    @CacheMode(1)
    Observable<ListResult<Address>> getStreetsByRegionUuid(@Query("regionUuid") String regionUuid);
}
