/*
 * Requests a login ticket by posting a string map body to a path under a different prefix, and
 * returns a DataResult wrapper.
 */
package app.network.api;

import com.ralsadex.bmnetwork.bean.DataResult;
import com.ralsadex.bmservice2.model.bean.CustomerTicketResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginTicketApi {
    @POST("/idp/im-api/getLoginTicket")
    Observable<DataResult<CustomerTicketResponse>> getLoginTicket(@Body Map<String, String> bodyMap);
}
