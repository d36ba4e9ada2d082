/*
 * Retrofit endpoints for the user's address book: list addresses, delete one by uuid, and save a
 * new or changed address. Each path starts with a slash, so Retrofit resolves it from the host
 * root rather than under the base URL's path.
 */
package app.address;

import com.ralsadex.bmcomm.bean.CustomerAddress;
import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddressApi {

    @GET("/integral/userAddress/list")
    Observable<ListServiceResult<CustomerAddress>> getAddressList();

    /**
     * A POST whose uuid travels in the URL query string, not in the body.
     */
    @POST("/integral/userAddress/deleteAddress")
    Observable<ObjectServiceResult<Object>> deleteAddress(
            @Query("uuid") String uuid
    );

    /**
     * The body is sent exactly as the caller built it, content type included.
     */
    @POST("/integral/userAddress/saveOrUpdate")
    Observable<ObjectServiceResult<CustomerAddress>> saveAddress(@Body RequestBody params);
}
