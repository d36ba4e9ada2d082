package app.iot.api;

import com.ralsadex.bmiot.beans.ResetCodeBean;
import com.ralsadex.bmiot.beans.SecurityQuestion;
import com.ralsadex.bmiotcommon.bean.ScStatusBean;
import com.ralsadex.bmiotcommon.bean.UserInfoBean;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 关于安全动作的网络api都在这里
 */
public interface SafetyApi {

    /**
     * 更新安全信息
     *
     * @param updateSafetyUrl 参数
     * @param body            body
     * @return 字符串
     */
    @POST
    Observable<String> updateSecurityQuestion(@Url String updateSafetyUrl, @Body Map<String, Object> body);

    /**
     * 保存安全信息
     *
     * @param saveSafetyUrl url
     * @param body          body
     * @return 字符串
     */
    @POST
    Observable<String> checkSafetyCode(@Url String saveSafetyUrl, @Body Map<String, Object> body);

    /**
     * 发送安全信息
     *
     * @param updateSafetyUrl 参数
     * @param body            body
     * @return 字符串
     */
    @POST
    Observable<String> updateDeviceSecurity(@Url String updateSafetyUrl, @Body RequestBody body);

    /**
     * 安全设置，设置单项
     *
     * @param url  参数
     * @param body 参数
     * @return 接口回调
     */
    @POST
    Observable<String> updateFlag(@Url String url, @Body Map<String, Object> body);

    /**
     * 获取安全问题
     *
     * @param getSecurityQuestionsUrl 参数
     * @param body                    参数
     * @return 安全问题列表
     */
    @POST
    Observable<ApiResponse2<List<SecurityQuestion>>> getSecurityQuestion(@Url String getSecurityQuestionsUrl, @Body Map<String, Object> body);


    @POST
    Observable<String> setSafetyCode(@Url String uploadSafetyUrl, @Body RequestBody body);

    /**
     * 安全信息上报
     */
    @POST
    Observable<ApiResponse> thResetSafetyCode(@Url String postSafetyRawUrl, @Body RequestBody body);


    /**
     * 获取当前安全码状态
     *
     * @param scStatusFormat URL
     * @return 对象
     */
    @POST
    Observable<ApiResponse2<ScStatusBean>> getSafetyCodeStatus(@Url String scStatusFormat,@Body Map<String,Object> params);

    /**
     * 查询用户信息
     *
     * @param getUserInfoUrl url
     * @return 结果
     */
    @POST
    Observable<ApiResponse2<UserInfoBean>> getVerifyCode(@Url String getUserInfoUrl, @Body Map<String, Object> body);

    /**
     * 获取重置信息
     * @param resetCodeUrl url
     * @param body 参数
     * @return 结果
     */
    @POST
    Observable<ApiResponse2<ResetCodeBean>> resetSafetyCode(@Url String resetCodeUrl, @Body Map<String, Object> body);

    /**
     * 开门
     * @param fetchLockUrl url
     * @param body 参数
     */
    @POST
    Observable<String> openDoor(@Url String fetchLockUrl, @Body Map<String, Object> body);

}
