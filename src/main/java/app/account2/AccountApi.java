/*
 * Retrofit endpoint that checks an account's authorization status by mobile number, returning
 * BaseAccountData<AuthStatus> and tagged with CacheMode 6.
 */
package app.account2;

import com.ralsadex.bmbase.frame.BaseAccountData;

import app.account.AuthStatus;
import app.network.cache.CacheMode;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AccountApi {
    /**
     * 检查优赞授权
     */
    @CacheMode(6)
    @GET("/auth/account/checkYouZanAuthStatus")
    Observable<BaseAccountData<AuthStatus>> checkYouZanAuthStatus(@Query("mobile") String mobile);
}
