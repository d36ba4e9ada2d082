/*
 * Runs a marketing task by posting a fixed JSON body to HomeApi's task endpoint through CmmsApi's
 * service and scheduler transformer, then reports success or failure to a LoadCallback on the
 * Android main thread.
 */
package app.circle;

import android.content.Context;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.Repository;
import com.ralsadex.bmnetwork.api.CmmsApi;
import com.ralsadex.bmnetwork.bean.WrappedResult;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TaskRepository2 implements Repository {

    // 执行营销任务
    public void runTask(Context context, final String taskName,
                        final LoadCallback<Boolean> callback) {
        // The payload is a constant string, so every call sends the same channelType and taskCode.
        RequestBody body = RequestBody.create("{\"data\":{\"channelType\":2,\"taskCode\":\"TK003\"}}",
                MediaType.parse("application/json; charset=utf-8"));
        CmmsApi.INSTANCE.getService(HomeApi.class)
                .runMarketingTask(body)
                .compose(CmmsApi.INSTANCE.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WrappedResult<Object>>() {
                    @Override
                    public void onSuccess(WrappedResult<Object> result) {
                        // Success is reported as true whatever the wrapped result contains.
                        callback.onLoadSuccess(true);
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        // The throwable is forwarded unchanged.
                        callback.onLoadFailed(t);
                    }
                });
    }

}
