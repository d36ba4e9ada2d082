/*
 * Loads message data through two remote services and hands each result to a LoadCallback on the
 * Android main thread. loadLatestMessage combines the latest-message request and the unread-count
 * request with zip, which emits only after both have answered, and mergeMessageCount folds the
 * count into the message bean. loadForbidStatus fetches a single Integer status. Neither method
 * keeps state, and a null callback drops the outcome silently.
 */
package app.message.repo;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.Repository;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.api.ServiceApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmpush.bean.LatestMessageBean;

import io.reactivex.Observable;

import network.callback.BaseObserver;

import api.message.MessageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MessageRepository implements Repository {

    /**
     * 加载最新消息
     */
    public void loadLatestMessage(final LoadCallback<LatestMessageBean> callback) {
        // zip needs one response from each source, so if either request fails, no merged bean is
        // emitted and onFailure receives that error.
        Observable.zip(TclIotApi.getService(MessageApi.class).getLatestMessage(),
                ServiceApi.getService(
                        MessageApi.class).getUnreadCount(),
                (latestMessageResponse, unReadMessageResponse) ->
                        mergeMessageCount(latestMessageResponse, unReadMessageResponse))
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LatestMessageBean>() {
                    @Override
                    public void onSuccess(LatestMessageBean result) {
                        if (callback != null) {
                            callback.onLoadSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callback != null) {
                            callback.onLoadFailed(throwable);
                        }
                    }
                });
    }

    private static LatestMessageBean mergeMessageCount(ApiResponse2 latestMessageResponse, ObjectServiceResult unReadMessageResponse) throws Exception {
        // A failed cast throws inside the zip function, and RxJava routes such exceptions to
        // onFailure. The returned bean is the latest-message object itself, changed in place to
        // carry the unread count.
        LatestMessageBean bean = (LatestMessageBean) latestMessageResponse.getData();
        bean.setCircleMessageCount((Integer) unReadMessageResponse.getData());
        return bean;
    }


    public void loadForbidStatus(final LoadCallback<Integer> callback) {
        ServiceApi.getService(MessageApi.class)
                .queryAccountForbidStatus()
                .map(ObjectServiceResult::getData)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if (callback != null) {
                            callback.onLoadSuccess(integer);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callback != null) {
                            callback.onLoadFailed(throwable);
                        }
                    }
                });
    }

}
