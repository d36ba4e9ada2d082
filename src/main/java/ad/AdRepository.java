/*
 * Loads the conditions under which a page's ad slots are hidden, through AdConditionApi, and
 * passes them to a LoadCallback. fetchHiddenAds builds the service from AdHttpClient, applies that
 * client's schedulers and then moves delivery to the main thread. BaseObserver splits the outcome
 * into onSuccess and onFailure. RetryWithDelay is a separate retryWhen handler that adds delayed
 * retries to such a stream.
 */
package ad;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.libad.model.AdConditionWrapper;
import com.ralsadex.libad.model.ServiceData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import network.callback.BaseObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdRepository {

    /**
     * For retryWhen: resubscribes after each error, waiting delay in unit, up to maxRetries times;
     * the error after the last retry is passed on.
     */
    public static class RetryWithDelay implements Function<Observable<? extends Throwable>, ObservableSource<?>> {
        private final int maxRetries;
        private final long delay;
        private final TimeUnit unit;
        /**
         * retryCount is kept in the instance and is never reset, so all error streams given to one
         * instance share a single count of retries.
         */
        private int retryCount;

        public RetryWithDelay(int maxRetries, long delay, TimeUnit unit) {
            this.maxRetries = maxRetries;
            this.delay = delay;
            this.unit = unit;
        }

        @Override
        public ObservableSource<?> apply(Observable<? extends Throwable> errors) {
            return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
                @Override
                public ObservableSource<?> apply(Throwable throwable) {
                    // Pre-increment: with maxRetries 2, the first and second errors each get a
                    // timer, and the third is passed on as an error. With maxRetries 0, the first
                    // error is passed on at once.
                    if (++retryCount <= maxRetries) {
                        // The timer emits one item after the wait, and that item makes retryWhen
                        // resubscribe to the source.
                        return Observable.timer(delay, unit);
                    }
                    return Observable.error(throwable);
                }
            });
        }
    }

    /**
     * The hide conditions of a page's ad slots, on the main thread; an answer without data is an
     * empty list.
     */
    public void fetchHiddenAds(String pageId, String sourceId, LoadCallback<List<AdConditionWrapper>> callback) {
        AdHttpClient.getService(AdConditionApi.class)
                .getHiddenConditions(pageId, sourceId)
                .compose(AdHttpClient.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ServiceData<List<AdConditionWrapper>>>() {
                    @Override
                    public void onSuccess(ServiceData<List<AdConditionWrapper>> response) {
                        // A null response and a null data field both reach the callback as a new
                        // empty list, so onLoadSuccess never gets null.
                        List<AdConditionWrapper> data = response == null ? null : response.getData();
                        callback.onLoadSuccess(data == null ? new ArrayList<>() : data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Errors go straight to the callback; this chain has no retryWhen.
                        callback.onLoadFailed(e);
                    }
                });
    }
}
