/*
 * A native view embedded in React Native that shows three sections for one device: recommended
 * services in a horizontal list, recommended articles in a vertical list, and a top banner. init
 * binds the child views and adapters, then posts loadData. loadData starts two requests in
 * parallel: one for the recommendations and one for the product manual. Both subscriptions go into
 * one CompositeDisposable, which each reload and onDestroy clear. The view reloads each time it
 * becomes visible. requestLayout also schedules an explicit measure-and-layout pass so that
 * content changes made later are placed on screen.
 */
package com.ralsadex.bmreact.device.rnpackage.airconpackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.ManualBean;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.adapters.ContentAdapter;
import com.ralsadex.bmreact.adapters.ServiceAdapter;
import com.ralsadex.bmreact.adapters.TopContentAdapter;
import com.ralsadex.bmreact.beans.ContentBean;
import com.ralsadex.bmreact.beans.RecommendBean;
import com.ralsadex.bmreact.beans.ServiceBean;
import com.ralsadex.bmreact.interfaces.ReactService;
import com.ralsadex.bmreact.utils.FillItemDecoration;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.view.CustomShadowLayout;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libreact.listeners.RnLifecycleListener;
import com.ralsadex.librouter.TclRouter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import app.network.api.DeviceApi;

import app.pelrivo.ListControlItem;

import app.iot.report.IotReport;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class RecommendView extends LinearLayout implements RnLifecycleListener {

    private static final String TAG = "RecommendView";
    /**
     * The adapters hold these lists by reference. loadData clears and refills them in place, then
     * notifies, so assigning a new list object would leave the adapter showing stale data.
     */
    private List<ServiceBean> serviceBeans = new ArrayList<>();
    private List<ContentBean> contentBeans = new ArrayList<>();
    private List<ContentBean> topContentBeans = new ArrayList<>();
    private TextView serviceTip, contentTip;
    private RecyclerView serviceView, contentView;
    private ServiceAdapter serviceAdapter;
    private ContentAdapter contentAdapter;
    private TopContentAdapter topContentAdapter;
    private Device device;
    private Context context;
    private Banner bannerView;
    private CustomShadowLayout topView;
    /**
     * Holds both requests of the current load. Clearing it disposes them, so their callbacks no
     * longer run.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Positions at or past the end are ignored rather than throwing. For example, position 3 with
     * 3 items returns early.
     */
    private final ListControlItem contentListener = position -> {
        if (position >= contentBeans.size()) {
            return;
        }
        jumpContent(contentBeans.get(position));
    };

    public RecommendView(Context context) {
        this(context, null);
    }

    public RecommendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout is inflated with this view as root, so its children become children of this
        // LinearLayout. The findViewById calls in init depend on that.
        LayoutInflater.from(context).inflate(R.layout.bmreact_recommend_view, this);
    }

    /**
     * Opens the article detail route with the bean's id, section name and title, and isAdvert set
     * to false. It then reports the click with this device and the article title.
     */
    private void jumpContent(ContentBean bean) {
        TLog.d(TAG, bean.toString());
        TclRouter.getInstance().build("/article/articleDetail")
                .withString("articleId", bean.getId())
                .withString("sectionName", bean.getSectionName())
                .withString("articleTitle", bean.getTitle())
                .withBoolean("isAdvert", false)
                .navigation();
        IotReport.reportRecommendPageClick(device, "发现精选", bean.getTitle());
    }

    @SuppressLint("WrongViewCast")
    public void init(Device device) {
        TLog.d(TAG, device.toString());
        this.device = device;
        serviceView = findViewById(R.id.service_recycler);
        contentView = findViewById(R.id.content_recycler);
        serviceTip = findViewById(R.id.service_tip);
        contentTip = findViewById(R.id.content_tip);
        bannerView = findViewById(R.id.content_banner);
        bannerView.setIndicator(new RectangleIndicator(context));
        topView = findViewById(R.id.top_view);
        serviceAdapter = new ServiceAdapter(serviceBeans, context, device);
        contentAdapter = new ContentAdapter(contentBeans, context);
        serviceView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        serviceView.addItemDecoration(new FillItemDecoration(4, DensityUtils.intDipToPx(85)));
        contentView.setLayoutManager(new LinearLayoutManager(context));
        serviceView.setAdapter(serviceAdapter);
        contentView.setAdapter(contentAdapter);
        contentAdapter.setListener(contentListener);
        // Posting defers the first fetch to a later main-thread message, after init has returned
        // and the adapters are attached.
        contentView.post(this::loadData);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadData() {
        // Drops the previous load's subscriptions, so an older, slower response cannot overwrite
        // the sections after a reload. The new subscriptions are added through doOnSubscribe.
        disposables.clear();
        TclIotApi.getService(ReactService.class)
                .loadRecommend(device.productKey)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(new BaseObserver<ApiResponse2<RecommendBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<RecommendBean> bean) {
                        // A null response or null data leaves every section as it was, including
                        // its visibility.
                        if (bean == null){
                            return;
                        }

                        if (bean.getData() == null){
                            return;
                        }

                        RecommendBean recommendBean = bean.getData();
                        // A section is shown only when its list is non-null and non-empty. For
                        // example, two services make the tip and the list visible and replace the
                        // backing list with those two items. A null or empty service list hides
                        // both the tip and the list but leaves the old items in the backing list.
                        if (recommendBean.getService() != null && !recommendBean.getService().isEmpty()) {
                            serviceTip.setVisibility(VISIBLE);
                            serviceView.setVisibility(VISIBLE);
                            serviceBeans.clear();
                            serviceBeans.addAll(recommendBean.getService());
                            serviceAdapter.notifyDataSetChanged();
                        } else {
                            serviceTip.setVisibility(GONE);
                            serviceView.setVisibility(GONE);
                        }
                        if (recommendBean.getContent() != null && !recommendBean.getContent().isEmpty()) {
                            contentTip.setVisibility(VISIBLE);
                            contentView.setVisibility(VISIBLE);
                            contentBeans.clear();
                            contentBeans.addAll(recommendBean.getContent());
                            contentAdapter.notifyDataSetChanged();
                        } else {
                            contentTip.setVisibility(GONE);
                            contentView.setVisibility(GONE);
                        }

                        if (recommendBean.getTopContent() != null && !recommendBean.getTopContent().isEmpty()) {
                            topView.setVisibility(VISIBLE);
                            topContentBeans.clear();
                            topContentBeans.addAll(recommendBean.getTopContent());
                            // A new banner adapter is built on every successful load. It wraps the
                            // same topContentBeans list, and the banner then loops every 5000 ms.
                            topContentAdapter = new TopContentAdapter(topContentBeans, context);
                            bannerView.isAutoLoop(true);
                            bannerView.setLoopTime(5000);

                            bannerView.setIndicator(new RectangleIndicator(context));
                            bannerView.setAdapter(topContentAdapter,true);
                            // Relies on the banner's ViewPager2 holding its internal RecyclerView
                            // as child 0. Turning off nested scrolling there keeps banner swipes
                            // from being passed to scrolling parents.
                            if (bannerView.getViewPager2() != null &&
                                    bannerView.getViewPager2().getChildCount() > 0) {
                                //禁止嵌套滑动
                                RecyclerView child = (RecyclerView) bannerView.getViewPager2().getChildAt(0);
                                if (child != null) {
                                    child.setNestedScrollingEnabled(false);
                                }
                            }
                        } else {
                            topView.setVisibility(GONE);
                        }
                    }

                    // Failures are ignored, so all sections keep whatever they last showed.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });


        // Runs alongside the recommendation request, and the two may finish in either order. The
        // manual is keyed by device id and serial number, and it updates only the service adapter,
        // not the service list.
        TclIotApi.getService(DeviceApi.class)
                .getProductManual(device.deviceId, device.getSn())
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(new BaseObserver<ObjectServiceResult<ManualBean>>() {
                    @Override
                    public void onSuccess(ObjectServiceResult<ManualBean> response) {
                        if (response != null && response.getData() != null) {
                            serviceAdapter.setManualBean(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * A no-op that RnLifecycleListener requires. This view expects no activity results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Fires for visibility changes of this view or of an ancestor (changedView). Each change
        // to VISIBLE triggers a full reload, which cancels any load still in flight.
        if (visibility == View.VISIBLE) {
            loadData();
        }
    }


    @Override
    public void requestLayout() {
        super.requestLayout();
        post(measureAndLayout);
    }

    /**
     * Keeps the view's own size fixed and only re-runs layout for its children. For example, a
     * 1080 by 600 view is measured with EXACTLY 1080 and EXACTLY 600, then laid out at its
     * existing left, top, right and bottom.
     */
    private final Runnable measureAndLayout = new Runnable() {
        @Override
        public void run() {
            measure(
                    MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        }
    };

    @Override
    public void onDestroy() {
        // clear rather than dispose keeps the container reusable, so a later loadData can still
        // add new requests.
        disposables.clear();
    }
}
