/*
 * Retrofit endpoint declarations that return RxJava Observables. They cover a signed credit login
 * and lookups for member points, share copy, page share info and the wallet URL. Each response is
 * decoded into the bean type named in its Observable.
 */
package com.ralsadex.bmweb.webview.base;

import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.WrappedResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmweb.webview.model.WalletBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WebService {
    /**
     * Paths without a leading slash resolve against the base URL. Paths that start with "/"
     * replace the base URL's path from the host root. Because sign is marked encoded = true,
     * Retrofit sends its value without URL-encoding it, so callers must pass it already encoded.
     */
    @Headers({"Content-Type: application/json"})
    @POST("common/")
    Observable<CreditResponeBean> creditLogin(@Query("developerId") String creditDevelopId,
                                              @Query("rtick") String rtick,
                                              @Query("signType") String signType,
                                              @Query(value = "sign", encoded = true) String sign,
                                              @Body CreditReqBean credit_reqBean);

    /**
     * 获取会员积分信息
     */
    @POST("/member/app/members/points/account/queryaccount")
    Observable<WrappedResult<MemberPointInfo>> getMemberPointInfo();

    /**
     * 获取分享信息
     */
    @POST("/member/recharge/coupon/app/shareCopywriting")
    Observable<ObjectServiceResult<WebShardBean>> getWebShareInfo();

    /**
     * 获取分享信息
     */
    @POST("rest/v2/front/shopContent/getPageManageInfo")
    Observable<ApiResponse2<WebShardMallBean>> getWebShareInfoByUuid(@Query("uiType") String groupCode, @Query("uuid") String activity_id);


    /**
     * 获取钱包地址
     */
    @POST("/rest/v2/tcl_pay/getWalletUrl")
    Observable<ApiResponse2<WalletBean>> getWalletUrl();
}
