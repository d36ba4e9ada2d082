package ad;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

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
                    if (++retryCount <= maxRetries) {
                        return Observable.timer(delay, unit);
                    }
                    return Observable.error(throwable);
                }
            });
        }
    }
}
