/*
 * Form-encoded POST that sends sUrl as a field and parses the reply directly into
 * PrivilegeLongUrlBean, with no ApiResponse2 wrapper.
 */
package app.iot.api;

import com.ralsadex.bmiot.beans.PrivilegeLongUrlBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 查询短链接
 */
public interface ShortUrlApi {

  @FormUrlEncoded
  @POST("/rest/v2/usercenter/staffShare/queryShortUrl")
  Observable<PrivilegeLongUrlBean> queryShortUrl(@Field("sUrl") String sUrl);
}
