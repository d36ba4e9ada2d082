package app.iot.api;

import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmiot.beans.family.FamilyDetail;
import com.ralsadex.bmiot.beans.family.FamilyInfo;
import com.ralsadex.bmiot.beans.family.InvitationInfo;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface FamilyApi {
  /**
   * 获取配置
   *
   * @return 返回json字符串
   */
  @POST("/v1/config/get")
  Observable<String> getFamilyConfig(@Body Map<String, String> map);

  /**
   * 家庭下账号管理页
   *
   * @param body 参数
   * @return 列表
   */
  @POST
  Observable<ApiResponse2<List<ShareAccountInfo>>> getShareAccounts(@Url String accountListUrl, @Body Map<String, String> body);

  /**
   * 简单家庭信息
   *
   * @return 结果
   */
  @GET("/v1/tclplus/family/simple")
  Observable<ApiResponse2<List<FamilySimpleInfo>>> getSimpleFamilies();

  /**
   * 获取家庭账号权限信息
   *
   * @param familyId 请求url
   * @return result
   */
  @POST
  Observable<ApiResponse2<ShareAccountInfo>> getShareAccount(@Url String familyId, @Body Map<String, Object> map);

  /**
   * 添加家庭成员
   *
   * @param body 参数
   * @return 字符串
   */
  @POST("/v1/tclplus/family/member/add")
  Observable<String> addFamilyMember(@Body RequestBody body);

  /**
   * 确认邀请
   *
   * @param body 参数
   * @return 字符串
   */
  @POST("/v1/tclplus/family/invocation/confirm")
  Observable<String> confirmInvitation(@Body Map<String, String> body);

  /**
   * 删除家庭成员
   *
   * @param familyId 家庭id
   * @param body     body
   * @return 字符串
   */
  @POST("/v1/tclplus/family/{fimalyId}/member/delete")
  Observable<String> deleteFamilyMember(@Path("fimalyId") String familyId, @Body Map<String, String[]> body);

  /**
   * 保存家庭信息
   *
   * @param body body
   * @return 字符串
   */
  @POST("/v1/tclplus/family/save")
  Observable<String> saveFamily(@Body RequestBody body);

  /**
   * 获取家庭列表
   *
   * @return 列表
   */
  @GET("/v1/tclplus/family/list")
  Observable<ApiResponse2<List<FamilyInfo>>> getFamilyList();

  /**
   * 家庭详情
   *
   * @param familyId 家庭id
   * @return 详情
   */
  @GET("/v1/tclplus/family/detail/{familyId}")
  Observable<ApiResponse2<FamilyDetail>> getFamilyDetail(@Path("familyId") String familyId);

  /**
   * 退出家庭
   *
   * @param familyId 家庭id
   * @return 字符串
   */
  @POST("/v1/tclplus/family/{fimalyId}/member/quit")
  Observable<String> quitFamily(@Path("fimalyId") String familyId, @Body Map<String, String> body);

  /**
   * 删除家庭
   *
   * @param body body
   * @return 字符串
   */
  @POST("/v1/tclplus/family/delete")
  Observable<String> deleteFamily(@Body Map<String, String[]> body);

  /**
   * 获取家庭邀请
   *
   * @return 列表
   */
  @GET("/v1/tclplus/family/invocations")
  Observable<ApiResponse2<List<InvitationInfo>>> getInvitations();

  /**
   * 切换家庭
   *
   * @param familyId 家庭id
   * @param body     body
   * @return 字符串
   */
  @POST("/v1/tclplus/family/{familyId}/switch")
  Observable<String> switchFamily(@Path("familyId") String familyId, @Body Map<String, String> body);

  /**
   * 修改家庭成员角色
   *
   * @param body body
   */
  @POST("/v1/tclplus/family/role/update")
  Observable<ApiResponse2<Boolean>> updateFamilyRole(@Body Map<String, Object> body);

}
