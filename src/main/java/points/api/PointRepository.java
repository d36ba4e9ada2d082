/*
 * Asks the server to run a task and hands the awarded points back through a LoadCallback. The
 * request is built as JSON and sent through TaskApi.runTask. Its result is reduced to the points
 * value on the way, and the callback is invoked on the Android main thread.
 */
package points.api;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.Repository;
import com.ralsadex.bmnetwork.api.CmmsApi;
import com.ralsadex.bmnetwork.bean.WrappedResult;

import java.util.HashMap;
import java.util.Map;

import network.callback.BaseObserver;

import app.task.TaskApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PointRepository implements Repository {
    /**
     * 从任务执行结果中提取出 pointsValue
     */
    private static String extractPointsValue(WrappedResult result) throws Exception {
        // Reads data as a map; a numeric pointsValue such as 15.0 becomes "15", dropping any
        // fraction.
        Object data = result.getData();
        if (data instanceof Map) {
            Object pointsValue = ((Map) data).get("pointsValue");
            if (pointsValue instanceof Number) {
                return "" + ((Number) pointsValue).intValue();
            }
        }
        // RxJava 2's map does not let a null through, so a missing or non-numeric value ends the
        // stream with an error instead of a success.
        return null;
    }

    public void requestTaskPoints(String taskCode, final LoadCallback<String> callback) {
        Map<String, Object> paramMap = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        paramMap.put("taskCode", taskCode);
        paramMap.put("channelType", 2);
        // The body nests the parameters one level down:
        // {"data":{"taskCode":code,"channelType":2}}.
        data.put("data", paramMap);

        RequestBody body = RequestBody.create(GsonUtils.toJson(data),
                MediaType.parse("application/json; charset=utf-8"));

        CmmsApi api = CmmsApi.INSTANCE;
        api.getService(TaskApi.class)
                .runTask(body)
                .compose(api.applySchedulers())
                .map(PointRepository::extractPointsValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String extractedPointsValue) {
                        callback.onLoadSuccess(extractedPointsValue);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onLoadFailed(throwable);
                    }
                });
    }
}
