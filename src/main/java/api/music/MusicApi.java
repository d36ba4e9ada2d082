package api.music;

import com.ralsadex.bmmusic.bean.BaseDataBean;
import com.ralsadex.bmmusic.bean.PlayModeBean;
import com.ralsadex.bmmusic.bean.SongLyricBean;
import com.ralsadex.bmmusic.bean.SongSheetDetailBean;
import com.ralsadex.bmmusic.bean.TokenInfoBean;
import com.ralsadex.bmmusic.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface for the music skill endpoints. Every call is a POST, and all but getQqToken
 * send their params map as the request body. getQqToken posts with no body. querySongList's path
 * has no leading slash, so Retrofit resolves it against the base URL's path. Every other path
 * starts with "/" and resolves from the host root. Keep this in mind if the base URL gains a path
 * segment.
 */
public interface MusicApi {

    /**
     * 获取音乐列表信息
     * @param params 请求参数
     */
    @POST("brain/skill/music/query_songlist")
    Observable<SongSheetDetailBean> querySongList(@Body Map<String,Object> params);

    /**
     * 用户登出
     * @param params 请求参数
     */
    @POST("/brain/skill/music/user_logout")
    Observable<String> logout(@Body Map<String,Object> params);

    /**
     * 用户登录
     * @param params 请求参数
     */
    @POST("/brain/skill/music/user_login")
    Observable<String> login(@Body Map<String,Object> params);

    /**
     * 获取当前播放列表
     * @param params 请求参数
     */
    @POST("/brain/skill/music/current_songlist")
    Observable<String> getCurrentSongList(@Body Map<String,Object> params);

    /**
     * 获取qq扫码二维码
     * @param params 请求参数
     */
    @POST("/brain/skill/music/aquire_qq_qr_code")
    Observable<String> fetchQqQrCode(@Body Map<String,Object> params);

    /**
     * 上报播放模式
     * @param params 请求参数
     */
    @POST("/brain/skill/music/report_play_mode")
    Observable<BaseDataBean> reportPlayMode(@Body Map<String,Object> params);

    /**
     * 获取播放模式
     * @param params 请求参数
     */
    @POST("/brain/skill/music/aquire_play_mode")
    Observable<PlayModeBean> getPlayMode(@Body Map<String,Object> params);

    /**
     * 获取本人歌单
     * @param params 请求参数
     */
    @POST("/brain/skill/music/songlist_self")
    Observable<String> getSelfSongList(@Body Map<String,Object> params);

    /**
     * 打开歌单
     * @param params 请求参数
     */
    @POST("/brain/skill/music/open_songlist")
    Observable<String> openSongList(@Body Map<String,Object> params);

    /**
     * 获取电台列表
     * @param params 请求参数
     */
    @POST("/brain/skill/music/radiolist")
    Observable<String> getRadioList(@Body Map<String,Object> params);

    /**
     * 获取用户信息
     * @param params 请求参数
     */
    @POST("/brain/skill/music/current_user_info")
    Observable<UserInfoBean> getCurrentUserInfo(@Body Map<String,Object> params);

    /**
     * 获取qq music token
     */
    @POST("/brain/skill/music/aquire_qqtoken")
    Observable<TokenInfoBean> getQqToken();

    /**
     * 获取歌词
     * @param params 请求参数
     */
    @POST("/brain/skill/music/song_lyric")
    Observable<SongLyricBean> getSongLyric(@Body Map<String,Object> params);

    /**
     * 用户扫码认证
     * @param params 请求参数
     */
    @POST("/brain/skill/music/pull_qq_qr_code_auth")
    Observable<String> pullQqQrCodeAuth(@Body Map<String,Object> params);
}
