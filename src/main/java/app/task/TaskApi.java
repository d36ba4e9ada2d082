/*
 * Retrofit endpoints for point tasks: listing tasks, checking one task's completion status by id,
 * inviting a new user, running a task and claiming its award. The POST bodies are prebuilt
 * RequestBody values that are sent unchanged.
 */
package app.task;

import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmnetwork.bean.ListServiceResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmnetwork.bean.WrappedResult;
import com.ralsadex.bmpointtask.model.bean.ReceiveBean;
import com.ralsadex.bmpointtask.model.bean.TaskBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Unlike the other paths, receiveAward's path has no leading slash, so Retrofit resolves it
 * against the base URL's path rather than the host root.
 */
public interface TaskApi {
    /**
     * 查询任务列表
     */
    @GET("/points/task/app/v2/task/list")
    Observable<ListServiceResult<TaskBean>> queryTaskList();

    /**
     * 查询任务完成状态
     */
    @GET("/points/task/queryTaskStatus/{id}")
    Observable<ObjectServiceResult<Boolean>> queryTaskStatus(@Path("id") String id);

    /**
     * 邀请好友
     */
    @POST("/activity/activity/invite/inviteNewUser")
    Observable<BaseServiceData> inviteNewUser(@Body RequestBody polyEntity);

    /**
     * 执行任务
     */
    @POST("/promotion/app/marketing/task/run")
    Observable<WrappedResult<Object>> runTask(@Body RequestBody params);

    /**
     * 领取任务奖励
     */
    @POST("promotion/app/marketing/task/receive/award")
    Observable<WrappedResult<ReceiveBean>> receiveAward(@Body RequestBody params);
}
