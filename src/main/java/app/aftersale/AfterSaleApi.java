package app.aftersale;

import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmpvaftersale.model.bean.AfterSaleOrderDetail;
import com.ralsadex.bmpvaftersale.model.bean.LogisticInfo;
import com.ralsadex.bmpvaftersale.model.bean.Logistics;
import com.ralsadex.bmpvaftersale.model.bean.PVHistoryDataBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * After Sale API 接口
 */
public interface AfterSaleApi {

    /**
     * 上传文件
     * @param part 文件内容
     */
    @Multipart
    @POST("file/file/aws/s3/uploadByte")
    Observable<ObjectServiceResult<String>> uploadFile(@Part MultipartBody.Part part);

    /**
     * 保存申请数据
     *
     * @param request 申请数据
     */
    @POST("integral/afterSale/front/save")
    Observable<ObjectServiceResult<String>> saveAfterSale(@Body RequestBody request);

    /**
     * 照订单号查询详情数据
     */
    @GET("integral/afterSale/front/detail/{orderNo}")
    Observable<ObjectServiceResult<AfterSaleOrderDetail>> getAfterSaleDetail(@Path("orderNo") String orderNo);

    /**
     * 创建/更新 售后订单物流信息
     */
    @POST("integral/afterSale/front/logistics/upsert")
    Observable<ObjectServiceResult<Boolean>> upsertLogistics(@Body RequestBody request);

    /**
     * 按关键字查询物流公司信息
     */
    @GET("integral/afterSale/front/shipper/find")
    Observable<ListServiceResult<LogisticInfo>> findShipper(@Query("keyword") String keyword);

    /**
     * 物流信息
     */
    @GET("integral/afterSale/front/logistics/find")
    Observable<ObjectServiceResult<Logistics>> getLogistics(@Query("orderNo") String orderNo);

    /**
     * 取消售后申请
     *
     * @param orderNo 售后订单号
     * @return 解释是否成功
     */
    @POST("integral/afterSale/front/cancel/{orderNo}")
    Observable<ObjectServiceResult<Boolean>> cancelAfterSale(@Path("orderNo") String orderNo);

    /**
     * 显示某一个订单的所有售后订单
     *
     * @param orderSn 订单号
     */
    @GET("integral/afterSale/front/list")
    Observable<ObjectServiceResult<PVHistoryDataBean>> listAfterSale(@Query("orderSn") String orderSn);
}
