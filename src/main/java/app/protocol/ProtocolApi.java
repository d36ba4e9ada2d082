/*
 * Retrofit POST with no body that fetches the user service protocol as a PactUpdateBean.
 */
package app.protocol;

import com.ralsadex.bmmain.bean.PactUpdateBean;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface ProtocolApi {
    /**
     * 获取协议
     */
    @POST("/content/userServiceProtocol/queryProtocol")
    Observable<ObjectServiceResult<PactUpdateBean>> queryProtocol();
}
