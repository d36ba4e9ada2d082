/*
 * Loads point-center data for the UI: task lists, the member's points account, paged goods and the
 * goods filter options, each through a PointApi service. Task and account calls go through
 * CmmsApi, while goods and filter calls go through TclPlusApi. Every public method builds its
 * request and unwraps the server wrapper with getData. It then moves the result to the Android
 * main thread and binds the subscription to the LifecycleOwner given to the constructor. Outcomes
 * reach the caller's LoadCallback, with onSuccess forwarded to onLoadSuccess and onFailure to
 * onLoadFailed. The class adds no fields of its own, so the methods do not depend on being called
 * in any order.
 */
package com.ralsadex.bmpointcenter.model.repository;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmnetwork.api.CmmsApi;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.WrappedListResult;
import com.ralsadex.bmnetwork.bean.WrappedResult;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmpointcenter.model.bean.PointConfigBean;
import com.ralsadex.bmpointcenter.model.bean.PointFilterConfig;
import com.ralsadex.bmpointcenter.model.bean.SortConfigBean;
import com.ralsadex.bmpointtask.model.bean.TaskInfo;

import points.model.PointsAccount;
import points.model.GoodsPage;

import points.api.PointApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.callback.BaseObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CenterRepository extends LifecycleRepository {

    /**
     * The owner is handed to LifecycleRepository, and bindLifecycle in each request chain ties the
     * subscription to it.
     */
    public CenterRepository(LifecycleOwner owner) {
        super(owner);
    }

    /*
        获取任务列表（会员任务与积分任务）
     */
    public void fetchPointTaskInfo(LoadCallback<List<TaskInfo>> callback) {
        // Both request bodies are built before anything is sent, so a JSONException (a checked
        // exception of JSONObject.put) fails the whole call before any network request starts.
        JSONObject taskObj1;
        JSONObject taskObj2;
        try {
            taskObj1 = new JSONObject();
            JSONObject data = new JSONObject();
            data.put("taskBelong", "member");
            // The resulting body is {"data":{"taskBelong":"member"}}, and the second object
            // differs only by the value "points".
            taskObj1.put("data", data);

            taskObj2 = new JSONObject();
            JSONObject data2 = new JSONObject();
            data2.put("taskBelong", "points");
            taskObj2.put("data", data2);
        } catch (JSONException e) {
            Log.e("CenterRepository", "fetchPointTaskInfo: " + e.getMessage());
            // On this path the callback receives the failure and the method returns, so zip is
            // never started.
            callback.onLoadFailed(e);
            return;
        }

        CmmsApi cmmsApi = CmmsApi.INSTANCE;
        // zip waits for one response from each of the two taskList calls and combines them, so if
        // either call errors, the combined stream errors and onFailure runs, and no partial list
        // is delivered.
        Observable.zip(cmmsApi.getService(PointApi.class)
                        .taskList(RequestBody.create(taskObj1.toString(), MediaType.parse("application/json; charset=utf-8"))),
                cmmsApi.getService(PointApi.class)
                        .taskList(RequestBody.create(taskObj2.toString(), MediaType.parse("application/json; charset=utf-8"))),
                (memberResult, pointsResult) -> {
                    List<TaskInfo> allTasks = new ArrayList<>();

                    // Add member tasks with pointType = 1
                    List<TaskInfo> memberTasks = memberResult.getData();
                    // A null data list from either response is treated as empty rather than
                    // failing the merge.
                    if (memberTasks != null) {
                        for (TaskInfo task : memberTasks) {
                            // Skip tasks with taskType = "more"
                            if (task.getTaskType().equals("more")) {
                                continue;
                            }
                            // pointType records which request a task came from: 1 for member tasks
                            // here and 0 for points tasks below, so the two kinds stay
                            // distinguishable after merging and sorting. For example, member data
                            // [A with type "more", B] and points data [C] give [B(1), C(0)] before
                            // the sort.
                            task.setPointType(1);
                            allTasks.add(task);
                        }
                    }

                    // Add points tasks with pointType = 0
                    List<TaskInfo> pointsTasks = pointsResult.getData();
                    if (pointsTasks != null) {
                        for (TaskInfo task : pointsTasks) {
                            // Skip tasks with taskType = "more"
                            if (task.getTaskType().equals("more")) {
                                continue;
                            }
                            task.setPointType(0);
                            allTasks.add(task);
                        }
                    }

                    // Sort by the natural order of TaskInfo
                    Collections.sort(allTasks);

                    return allTasks;
                }).compose(TclPlusApi.getInstance().applySchedulers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.bindLifecycle())
                .subscribe(new BaseObserver<List<TaskInfo>>() {
                    @Override
                    public void onSuccess(List<TaskInfo> taskInfos) {
                        callback.onLoadSuccess(taskInfos);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }

    /*
        获取商品列表（商品）
     */
    public void fetchPointGoods(int condition, String orderStr, int current, String pointRange, String category, LoadCallback<GoodsPage> callback) {
        // 创建 Map 用于存储条件
        Map<String, Object> queryParams = new HashMap<>();
        // All four keys are put even when orderStr, pointRange or category are null or empty,
        // unlike SearchRepository.searchGoods, which omits empty values. The page size is fixed at
        // 10, and current selects the page.
        queryParams.put("condition", condition);
        queryParams.put("orderStr", orderStr);
        queryParams.put("pointRange", pointRange);
        queryParams.put("category", category);

        // 调用 API，并传递 Map
        TclPlusApi.getService(PointApi.class)
                .goodsList(queryParams, current, 10)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(ObjectServiceResult::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<GoodsPage>() {
                    @Override
                    public void onSuccess(GoodsPage goodsPage) {
                        callback.onLoadSuccess(goodsPage);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }

    /*
        获取筛选配置
     */

    public void fetchFilterConfig(LoadCallback<List<PointFilterConfig.ItemBean>> callback) {
        // The response passes through two maps: getData unwraps the PointFilterConfig, then
        // convertToFilterConfig flattens it into the list the callback receives.
        TclPlusApi.getService(PointApi.class)
                .screeningCondition()
                .compose(TclPlusApi.getInstance().applySchedulers())
                .map(ObjectServiceResult::getData)
                .map(CenterRepository::convertToFilterConfig)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<PointFilterConfig.ItemBean>>() {
                    @Override
                    public void onSuccess(List<PointFilterConfig.ItemBean> filterConfig) {
                        // 通知获取到了筛选条件
                        callback.onLoadSuccess(filterConfig);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }

    /*
        将筛选配置转换为 FilterConfig
     */

    private static List<PointFilterConfig.ItemBean> convertToFilterConfig(PointFilterConfig pointFilterConfig) throws Exception {
        // Declared to throw Exception so it fits the RxJava Function taken by map. Each non-empty
        // section adds a header item of type 0 followed by its entries, with type 1 for point
        // ranges and type 2 for categories. For example, 2 ranges and 3 categories give 7 items:
        // header, range, range, header, category, category, category. A null or empty section adds
        // nothing, and if both are empty the result is an empty list.
        List<PointFilterConfig.ItemBean> filterConfig = new ArrayList<>();
        List<PointConfigBean> pointScreeningCondition = pointFilterConfig.getPointScreeningCondition();
        List<SortConfigBean> goodsCategoryConditions = pointFilterConfig.getGoodsCategory();

        // 添加积分区间
        if (pointScreeningCondition != null && !pointScreeningCondition.isEmpty()) {
            filterConfig.add(new PointFilterConfig.ItemBean("", "积分区间", 0));  // 分隔项
            for (PointConfigBean item : pointScreeningCondition) {
                // Entries keep the server's order within each section.
                filterConfig.add(new PointFilterConfig.ItemBean(item.getId(), item.getPointRange(), 1));
            }
        }

        // 添加品类
        if (goodsCategoryConditions != null && !goodsCategoryConditions.isEmpty()) {
            filterConfig.add(new PointFilterConfig.ItemBean("", "品类", 0));  // 分隔项
            for (SortConfigBean item : goodsCategoryConditions) {
                filterConfig.add(new PointFilterConfig.ItemBean(item.getId(), item.getCategoryName(), 2));
            }
        }

        return filterConfig;
    }

    // 获取任务列表（积分任务）
    public void fetchPointTasks(LoadCallback<List<TaskInfo>> callback) {
        // metaData 中的 taskBelong 需要设置为 "points"
        Map<String, Object> metaData = new HashMap<>();
        // GsonUtils serialises these maps to {"data":{"taskBelong":"points"}}, the same body
        // fetchPointTaskInfo sends in its second request.
        metaData.put("taskBelong", "points");

        // 创建 HashMap 用于提交
        Map<String, Object> params = new HashMap<>();
        params.put("data", metaData);

        // 网络请求，获取积分任务列表
        CmmsApi cmmsApi = CmmsApi.INSTANCE;
        // Unlike fetchPointTaskInfo, this path sets no pointType and does not sort, so tasks keep
        // the server's order. The list is split into single tasks, filtered, and gathered again by
        // toList, which yields a Single. toObservable turns that Single back into an Observable
        // for the rest of the chain. If every task is filtered out, the result is an empty list
        // rather than a failure.
        cmmsApi.getService(PointApi.class)
                .taskList(
                        RequestBody.create(
                                GsonUtils.toJson(params),
                                MediaType.parse("application/json; charset=utf-8")
                        )
                )
                .compose(cmmsApi.applySchedulers())
                .map(WrappedListResult::getData)
                .flatMap(Observable::fromIterable)
                .filter(CenterRepository::isNotMoreTask)  // 过滤掉 taskType 为 "more" 的任务
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<TaskInfo>>() {
                    @Override
                    public void onSuccess(List<TaskInfo> taskInfos) {
                        callback.onLoadSuccess(taskInfos);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }

    // 判断任务是否不是 "more" 类型
    private static boolean isNotMoreTask(TaskInfo taskInfo) throws Exception {
        // Declared to throw Exception to match the RxJava Predicate taken by filter. The
        // comparison is exact and case-sensitive, so a type of "More" is kept.
        return !taskInfo.getTaskType().equals("more");
    }

    // 获取积分账户信息
    public void getMemberPointInfo(LoadCallback<PointsAccount> callback) {
        CmmsApi cmmsApi = CmmsApi.INSTANCE;
        // getData unwraps the WrappedResult, so the callback receives the PointsAccount itself.
        cmmsApi.getService(PointApi.class)
                .getMemberPointInfo()
                .compose(cmmsApi.applySchedulers())
                .map(WrappedResult::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<PointsAccount>() {
                    @Override
                    public void onSuccess(PointsAccount pointsAccount) {
                        callback.onLoadSuccess(pointsAccount);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }
}
