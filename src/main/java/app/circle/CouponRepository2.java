/*
 * Fetches the coupon entrance data through CouponApi and hands the outcome to a LoadCallback. The
 * Retrofit service comes from MainApi, and the stream is composed with MainApi's scheduler
 * transformer. The observer's success and failure hooks are then mapped onto the callback.
 */
package app.circle;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.Repository;
import com.ralsadex.bmcomm.bean.CouponEntranceBean;
import com.ralsadex.bmnetwork.api.MainApi;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CouponRepository2 implements Repository {

    // 加载优惠券入口信息
    public void loadCouponEntrance(final LoadCallback<CouponEntranceBean> callback) {
        // The request runs through MainApi's scheduler transformer, and results are delivered on
        // AndroidSchedulers before the callback runs.
        MainApi.getService(CouponApi.class)
                .fetchCouponEntrance()
                .compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CouponEntranceBean>() {
                    @Override
                    public void onSuccess(CouponEntranceBean couponEntrance) {
                        // Passes the parsed bean straight through, without checking its contents.
                        callback.onLoadSuccess(couponEntrance);
                    }

                    @Override
                    public void onErrorMsg(int code, String msg, String situation) {
                        // Lets the base observer handle the error first; the failure then carries
                        // only the situation text, not the code or message.
                        super.onErrorMsg(code, msg, situation);
                        callback.onLoadFailed(new Throwable(situation));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onLoadFailed(t);
                    }
                });
    }

}
