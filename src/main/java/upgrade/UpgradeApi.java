/*
 * Retrofit declaration of two upgrade endpoints, each returning an RxJava Observable of
 * ApiResponse2. One is a parameterless GET for download configuration. The other is a POST that
 * sends the Android version as a header and a string map as the body.
 */
package upgrade;

import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmupgrade.model.bean.PageVersionDownloadData;
import com.ralsadex.bmupgrade.model.bean.Version;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UpgradeApi {
    //查询开始更新的配置
    @GET("/content/appUpgradeFileConfig/app/new")
    Observable<ApiResponse2<PageVersionDownloadData>> fetchUpgradeConfig();

    //检测是否有新版本
    @POST("/version/external/version/app/new/version")
    Observable<ApiResponse2<Version>> checkNewVersion(@Header("androidVersion") String version, @Body Map<String, String> param);
}
