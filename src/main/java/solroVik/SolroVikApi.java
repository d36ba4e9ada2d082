/*
 * Retrofit declarations for the voice endpoints: sound feature registration and listing, cloned
 * and system tones, command words, contacts, call history, chat mode, and device service and
 * property control. Every method returns an RxJava Observable that wraps either an ObjectResultE
 * or a ListResultE, and Retrofit issues the request only once that Observable is subscribed. Most
 * POST methods take their body as a HashMap or Map, which Retrofit serialises through its
 * configured converter. updateSoundFeature, controlService and controlProperty take a ready-made
 * RequestBody instead. clearCallHistory is the only DELETE, and listSystemTones is overloaded to
 * add an extra waitingCurrentToneId query parameter.
 */
package solroVik;

import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo;
import com.ralsadex.bmnetwork.bean.ListResultE;
import com.ralsadex.bmnetwork.bean.ObjectResultE;
import com.ralsadex.bmspeech.model.bean.ApngBean;
import com.ralsadex.bmspeech.model.bean.CallReportBean;
import com.ralsadex.bmspeech.model.bean.ChatModeTypeBean;
import com.ralsadex.bmspeech.model.bean.CloneTimbreBean;
import com.ralsadex.bmspeech.model.bean.CommandExampleBean;
import com.ralsadex.bmspeech.model.bean.CommandListBean;
import com.ralsadex.bmspeech.model.bean.ContactsBean;
import com.ralsadex.bmspeech.model.bean.DeviceSoundFeatureResult;
import com.ralsadex.bmspeech.model.bean.NearbyWakeUpBean;
import com.ralsadex.bmspeech.model.bean.RecordHistoryDetailBean;
import com.ralsadex.bmspeech.model.bean.RecordResultBean;
import com.ralsadex.bmspeech.model.bean.SoundFeatureDetailBean;
import com.ralsadex.bmspeech.model.bean.SoundFeatureDeviceBean;
import com.ralsadex.bmspeech.model.bean.SoundFeatureModeResultBean;
import com.ralsadex.bmspeech.model.bean.TimbreSetBean;
import com.ralsadex.bmspeech.model.bean.UserSoundFeatureResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import valnetro.model.CheckAudioResult;
import valnetro.model.CloneTimberTask;
import valnetro.model.CloneTimbreResult;
import valnetro.model.CloneTimbreTextBean;
import valnetro.model.NoiseDetectionResult;

/**
 * 声音特征服务接口。
 */
public interface SolroVikApi {

    /**
     * 获取文件存储映射。
     */

    @POST("/v1/tclplus/fileStorageMapping/getFileStorageMapping")
    Observable<ListResultE<ApngBean>> getFileStorageMapping(
            @Body HashMap<String, Object> mapList);

    /**
     * 声音库列表
     */
    @POST("/v1/tclplus/voice/soundFeature/user/list")
    Observable<ObjectResultE<UserSoundFeatureResult>> listSoundFeatureUsers(@Body HashMap<String, Object> pageRequest);

    /**
     * Lists the command words for one device. deviceId is sent as a URL query parameter rather
     * than in a body, and Retrofit leaves the parameter out of the URL entirely when the value is
     * null. listCommandExamples builds its request the same way, with the same single deviceId
     * query, so the two calls differ only in path and in the bean type each list element is parsed
     * into.
     */
    @GET("/v1/tclplus/voice/commandWord/list")
    Observable<ListResultE<CommandListBean>> listCommandWords(@Query("deviceId") String deviceId);

    /**
     * 通信模式
     */
    @GET("/v1/tclplus/voice/device/chatModeType/{deviceId}")
    Observable<ObjectResultE<ChatModeTypeBean>> getChatModeType(@Path("deviceId") String deviceId);

    /**
     * 注册声纹
     */
    @POST("/v1/tclplus/voice/soundFeature/register")
    Observable<ObjectResultE<RecordResultBean>> registerSoundFeature(@Body HashMap<String, String> body);

    /**
     * 更新声纹
     */
    @POST("/v1/tclplus/voice/soundFeature/update")
    Observable<ObjectResultE<Object>> updateSoundFeature(@Body RequestBody requestBody);

    /**
     * 删除声音
     */
    @POST("/v1/tclplus/voice/soundFeature/user/delete")
    Observable<ObjectResultE<Object>> deleteSoundFeatureUser(
            @Body HashMap<String, Object> clearUserSoundFeatureRequest);

    /**
     * 获取用户的单个声纹信息
     */
    @GET("/v1/tclplus/voice/soundFeature/detail")
    Observable<ObjectResultE<SoundFeatureDetailBean>> getSoundFeatureDetail(
            @Query("userFeatureId") String userFeatureId);

    /**
     * 更新克隆音色
     */
    @POST("/v1/tclplus/voice/tone/clone/update")
    Observable<ObjectResultE<Object>> updateCloneTone(
            @Body HashMap<String, Object> clearUserSoundFeatureRequest);

    /**
     * 删除克隆音色
     */
    @POST("/v1/tclplus/voice/tone/clone/delete")
    Observable<ObjectResultE<Object>> deleteCloneTone(
            @Body HashMap<String, Object> clearUserSoundFeatureRequest);

    /**
     * 清除用户历史数据
     */
    @DELETE("/v1/tclplus/voice/callHistory")
    Observable<ObjectResultE<Object>> clearCallHistory();

    /**
     * 设备应用声纹
     */
    @POST("/v1/tclplus/voice/soundFeature/device/apply")
    Observable<ObjectResultE<Object>> applySoundFeatureDevice(
            @Body HashMap<String, Object> params
    );

    /**
     * 生成默认模式
     */
    @POST("/v1/tclplus/voice/soundFeature/user/mode/createDefault")
    Observable<ObjectResultE<Object>> createDefaultUserMode(
            @Body HashMap<String, Object> params
    );

    /**
     * 克隆音色音频检测
     */
    @POST("/v1/tclplus/voice/tone/clone/checkAudio")
    Observable<ObjectResultE<CheckAudioResult>> checkCloneAudio(
            @Body HashMap<String, String> params
    );

    /**
     * 开关配置
     */
    @POST("/v1/config/get")
    Observable<ObjectResultE<ConfigParamsInfo>> getConfigParams(
            @Body Map<String, Object> params
    );

    /**
     * 克隆音色环境检测
     */
    @POST("/v1/tclplus/voice/tone/clone/checkEnv")
    Observable<ObjectResultE<NoiseDetectionResult>> checkCloneEnv(
            @Body HashMap<String, String> params
    );

    /**
     * 设置通信模式
     */
    @POST("/v1/tclplus/voice/device/chatModeType")
    Observable<ObjectResultE<Object>> setChatModeType(
            @Body HashMap<String, Object> params
    );

    /**
     * 语音指令范例
     */
    @GET("/v1/tclplus/voice/commandWord/listExample")
    Observable<ListResultE<CommandExampleBean>> listCommandExamples(@Query("deviceId") String deviceId);

    /**
     * 联系人名称修改
     */
    @POST("/v1/tclplus/voice/contacts/name/update")
    Observable<ObjectResultE<Boolean>> updateContactName(@Body Map<String, String> params);


    /**
     * 获取所有联系人
     */
    @GET("/v1/tclplus/voice/contacts/list")
    Observable<ObjectResultE<ContactsBean>> listContacts();

    /**
     * 获取通话记录
     */
    @GET("/v1/tclplus/voice/v2/callHistory")
    Observable<ObjectResultE<List<RecordHistoryDetailBean>>> listCallHistory();

    /**
     * Reports call history with a Map body and returns a CallReportBean. Its path is the
     * clearCallHistory path with a report segment added, so the POST method and that extra segment
     * are what keep this request from being the DELETE that clears the history.
     */
    @POST("/v1/tclplus/voice/callHistory/report")
    Observable<ObjectResultE<CallReportBean>> reportCallHistory(@Body Map<String, Object> params);


    /**
     * 声音库——模式启用状态
     */
    @POST("/v1/tclplus/voice/soundFeature/user/mode/list")
    Observable<ObjectResultE<SoundFeatureModeResultBean>> listUserModes(
            @Body HashMap<String, Object> params
    );

    /**
     * 声音库——声纹开关列表
     */
    @POST("/v1/tclplus/voice/soundFeature/device/list")
    Observable<ObjectResultE<DeviceSoundFeatureResult>> listDeviceSoundFeatures(
            @Body HashMap<String, Object> params
    );

    /**
     * 声纹开关获取
     */
    @GET("/v1/tclplus/user/voice-print-switch")
    Observable<ListResultE<SoundFeatureDeviceBean>> getVoicePrintSwitch(@Query("userFeatureId") String userFeatureId);


    /**
     * 声音库——更新模式启用状态
     */
    @POST("/v1/tclplus/voice/soundFeature/user/mode/update")
    Observable<ObjectResultE<Object>> updateUserMode(
            @Body HashMap<String, Object> params
    );

    /**
     * 设置服务控制数据
     */
    @POST("/v1/control/service/{deviceId}")
    Observable<ObjectResultE<Object>> controlService(@Path("deviceId") String deviceId, @Body RequestBody body);

    /**
     * 设置属性控制数据
     */
    @POST("/v1/control/property/{deviceId}")
    Observable<ObjectResultE<Object>> controlProperty(
            @Path("deviceId") String deviceId,
            @Body RequestBody body
    );

    /**
     * 获取就近唤醒设置
     */
    @GET("/v1/tclplus/voice/wakeUpNearby")
    Observable<ListResultE<NearbyWakeUpBean>> getNearbyWakeUp();


    /**
     * 获取个人音色列表接口
     */
    @GET("/v1/tclplus/voice/tone/clone/list")
    Observable<ObjectResultE<CloneTimbreResult>> listCloneTones(
            @Query("deviceId") String deviceId
    );

    /**
     * 获取系统音色列表 品类 productKey 属性 ttsToneId
     */
    @GET("/v1/tclplus/voice/tone/listSystem")
    Observable<ListResultE<TimbreSetBean>> listSystemTones(
            @Query("deviceId") String deviceId,
            @Query("productKey") String productKey);

    /**
     * 获取系统音色列表 品类 productKey 属性 ttsToneId
     */
    @GET("/v1/tclplus/voice/tone/listSystem")
    Observable<ListResultE<TimbreSetBean>> listSystemTones(
            @Query("deviceId") String deviceId,
            @Query("productKey") String productKey,
            @Query("waitingCurrentToneId") String ttsToneId);


    /**
     * 克隆音色创建合成任务
     */
    @POST("/v1/tclplus/voice/tone/clone/createTask")
    Observable<ObjectResultE<CloneTimberTask>> createCloneTask(
            @Body HashMap<String, String> hashMap);

    /**
     * 提交音色合成任务
     */
    @POST("/v1/tclplus/voice/tone/clone/commitTask")
    Observable<ObjectResultE<CloneTimbreBean>> commitCloneTask(
            @Body HashMap<String, String> hashMap);

    /**
     * 克隆音色文本列表
     */
    @GET("/v1/tclplus/voice/tone/clone/listText")
    Observable<ListResultE<CloneTimbreTextBean>> listCloneTexts();


}
