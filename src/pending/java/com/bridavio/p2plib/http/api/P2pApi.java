/*
 * Declares the two REST calls that Retrofit turns into HTTP requests, with paths resolved relative
 * to the base URL from Api. Each returns a Call whose JSON body Gson parses into a BaseResponse
 * wrapping the matching bean. Nothing is sent until the caller executes or enqueues the Call.
 */
package com.bridavio.p2plib.http.api;

import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.p2plib.http.response.P2pLicenceResponseBean;
import com.bridavio.p2plib.http.response.P2pLoginResponseBean;
import com.bridavio.p2plib.http.rquest.P2pLoginRequestBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public  interface P2pApi {
    /**
     * GET with mail sent as a query parameter and the token sent in a request header literally
     * named token.
     */
    @Headers({"Content-Type:application/json","Accept:application/json"})
    @GET("api/iot/user/licence")
    Call<BaseResponse<P2pLicenceResponseBean>> getUserLicence(@Query(value = "mail") String mail,
                                                              @Header("token") String token);

    /**
     * Gson serializes the login request bean into the JSON body of this POST.
     */
    @Headers({"Content-Type:application/json","Accept:application/json"})
    @POST("sdk/login")
    Call<BaseResponse<P2pLoginResponseBean>> login(@Body P2pLoginRequestBean request);
}
