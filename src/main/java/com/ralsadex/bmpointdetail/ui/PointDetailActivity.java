/*
 * Points-detail screen that shows a header with the member's points above a paged list supplied by
 * PointDetailNewAdapter. initViewModel creates both view models and the adapter, asks for the
 * rules URL and observes three streams. The VIP info stream builds the header items and ends
 * pull-to-refresh. The URL stream attaches the "rules" button action. The load-more stream applies
 * the current page's paging state to the refresh layout. loadData requests VIP info, and a refresh
 * also re-runs it. The scroll listener and refresh callbacks in initBinding read pointAdapter and
 * titleBean, so both must be assigned before the first scroll or refresh.
 */
package com.ralsadex.bmpointdetail.ui;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmpointdetail.R;
import com.ralsadex.bmpointdetail.databinding.PointDetailActivityNewBinding;
import com.ralsadex.bmpointdetail.ui.adapter.PointDetailNewAdapter;
import com.ralsadex.bmpointdetail.viewmodel.PointDetailActivityViewModel;
import com.ralsadex.bmpointdetail.viewmodel.PointLoadMoreViewModel;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.librouter.JumpSupport;
import com.ralsadex.librouter.TclRouter;

import model.bean.MultiTypeItem;
import model.bean.ExtraItem;
import model.bean.TitleItem;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bmPointDetail/list")
public class PointDetailActivity extends BaseDataBindingActivity<PointDetailActivityNewBinding> {
    private static final String TAG = "PointDetailActivity";
    private PointDetailNewAdapter pointAdapter;
    private TitleBean titleBean;
    private PointDetailActivityViewModel detailViewModel;
    private PointLoadMoreViewModel loadMoreViewModel;
    private int scrollLength = 0;
    /**
     * 44dp converted to pixels; this is the scroll distance over which the header background fades
     * out and the toolbar becomes opaque.
     */
    private float defaultHeight = DensityUtils.intDipToPx(44);


    @Override
    protected int getLayoutId() {
        return R.layout.point_detail_activity_new;
    }

    @Override
    protected void initBinding() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tells the adapter on every scroll event whether the list has reached its end.
                pointAdapter.notifyScrollEnd(binding.rvContent.isScrollEnd());

                // Accumulates signed dy, so scrolling back up lowers the total again.
                scrollLength += dy;
                // Example with defaultHeight 132px: at scrollLength 66, f1 is 66 and alpha is 0.5,
                // so the toolbar gets alpha 127 and flBg 0.5. At 132 or more, alpha is 0 and the
                // toolbar is opaque white. A negative total is clamped back to alpha 1.
                float f1 = defaultHeight - scrollLength;
                if (f1 < 0) {
                    f1 = 0;
                }
                float alpha = f1 / defaultHeight;
                if (alpha > 1) alpha = 1;

                // The toolbar divider shows only while the list is at its end.
                if (binding.rvContent.isScrollEnd()) {
                    titleBean.setViewLineVisibility(View.VISIBLE);
                } else {
                    titleBean.setViewLineVisibility(View.GONE);
                }
                titleBean.setBgColor(Color.argb((int) ((1 - alpha) * 255), 255, 255, 255));
                // postValue is used from the scroll callback, so rapid events may collapse into a
                // single toolbar update.
                toolbarViewModel.getTitleLiveData().postValue(titleBean);
                binding.flBg.setAlpha(alpha);

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // With no current child fragment, load-more does nothing, and the refresh layout is
            // left waiting.
            if (pointAdapter.getCurFragment() != null) {
                pointAdapter.getCurFragment().loadMoreData();
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (pointAdapter.getCurFragment() != null) {
                pointAdapter.getCurFragment().refreshPage();
            }
            // A refresh also reloads VIP info; that observer is what calls finishRefresh.
            loadData();
        });
        // Load-more stays off until the current page reports LOADMORE_ENABLE through
        // loadMoreViewModel.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        showLoading();
        initData();
    }

    private void initData() {
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The toolbar starts with a fully transparent white background and a hidden divider; the
        // scroll listener changes both later.
        titleBean = TitleBean.Build.newBuild()
                                  .setMainTitle("积分明细")
                                  .setViewLineVisibility(View.GONE)
                                  .setLeftDrawableId(R.drawable.title_back_black)
                                  .setLeftListener(view -> {
                                      onBackPressed();
                                      // The click is reported to the tracking helper after the
                                      // back action.
                                      SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                  })
                                  .setRightTitle("规则")
                                  .setBgColor(Color.argb(0, 255, 255, 255))
                                  .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        detailViewModel = getActivityViewModelProvider().get(PointDetailActivityViewModel.class);
        loadMoreViewModel = getActivityViewModelProvider().get(PointLoadMoreViewModel.class);
        detailViewModel.init(this);
        // loadMoreViewModel is shared with the adapter, so child pages publish their paging state
        // to the observer below.
        pointAdapter = new PointDetailNewAdapter(getSupportFragmentManager(), 1920, loadMoreViewModel);
        binding.rvContent.setAdapter(pointAdapter);
        detailViewModel.requestRuleUrl();
        // The rules button gets a click action only after a URL arrives; the title is then
        // reposted so the toolbar picks up the new listener.
        detailViewModel.getUrlLiveData().observe(this, s -> {
            titleBean.setRightListener(view -> {
                jump2RuleActivity(s, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            toolbarViewModel.getTitleLiveData().setValue(titleBean);
        });
        detailViewModel.getVipInfoLiveData().observe(this, data -> {
            showSuccess();
            // The list's current measured height is handed to the adapter before the new items are
            // set.
            pointAdapter.setRvHeight(binding.rvContent.getMeasuredHeight());

            // The header list always holds two items: a TitleItem carrying the points value, which
            // may be "-", and an empty ExtraItem.
            List<MultiTypeItem> multiTypeItems = new ArrayList<>();
            TitleItem titleItem = new TitleItem();
            titleItem.setTitle(data.getIntegral());
            ExtraItem extraItem = new ExtraItem();
            multiTypeItems.add(titleItem);
            multiTypeItems.add(extraItem);
            pointAdapter.setDataList(multiTypeItems);
            binding.refreshLayout.finishRefresh();
        });
        loadMoreViewModel.getChildLoadMoreLiveData().observe(this, stateArray -> {
            if (stateArray == null) { return; }
            // The state array is keyed by page index; only the currently shown page's state is
            // applied, and other pages are ignored.
            PointLoadMoreViewModel.LoadMoreState state = stateArray.get(pointAdapter.getCurrentPage());
            if (state == null) { return; }
            switch (state) {
                case LOADMORE_END:
                    // Marks the end of data without disabling load-more; LOADMORE_ENABLE clears
                    // this again.
                    binding.refreshLayout.setNoMoreData(true);
                    break;
                case LOADMORE_COMPLETE:
                    binding.refreshLayout.finishLoadMore(true);
                    break;
                case LOADMORE_ENABLE:
                    binding.refreshLayout.setNoMoreData(false);
                    binding.refreshLayout.setEnableLoadMore(true);
                    break;
                case LOADMORE_DISENABLE:
                    binding.refreshLayout.setEnableLoadMore(false);
                    break;
                case LOADMORE_FAIL:
                    binding.refreshLayout.finishLoadMore(false);
                    break;
            }
        });
    }

    @Override
    protected void loadData() {
        detailViewModel.requestVipInfo();
    }

    private void jump2RuleActivity(String link, View view) {

        // Links starting with "tclplus" go through in-app URL jumping; any other link opens in the
        // "/uikit/web" route with the link passed as the "url" extra.
        if (link.startsWith("tclplus")) {
            JumpSupport.jumpByUrl(view, link);
        } else {
            TclRouter.getInstance()
                     .build("/uikit/web")
                     .withString("url", link)
                     .navigation();
        }
    }
}
