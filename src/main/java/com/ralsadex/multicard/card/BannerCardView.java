/*
 * Shows the card's data list as an auto-advancing ViewPager carousel with one indicator dot per
 * item. setChildData installs a BannerAdapter and rebuilds the dots, which sets size.
 * onAttachedToWindow jumps to page 5000 and starts a main-thread Handler loop that moves one page
 * every delayTime milliseconds. Each page selection maps the pager index back to a data index with
 * realPosition, lights the matching dot and reports an exposure, but only while isShow is true.
 * Dragging pauses the loop, returning to idle restarts it, and detaching stops it.
 */
package com.ralsadex.multicard.card;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.card.CardModel;

import app.report.ResourcePositionTracker;

import service.CardEventSupport;
import service.CellClickSupport;
import service.ServiceManager;

import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.multicard.R;
import com.ralsadex.multicard.adapter.BannerAdapter;
import com.ralsadex.multicard.base.BaseCardView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BannerCardView extends BaseCardView {
    public BannerCardView(Context context, ServiceManager serviceManager, CardModel cardModel) {
        super(context, serviceManager, cardModel);
    }

    private ViewPager banner;
    private LinearLayout ll_point;
    /**
     * Number of data items and dots. It stays 0 until setChildData runs, so page selection and
     * autoplay do nothing before then.
     */
    private int size;//point size
    private List<ImageView> tipList;
    /**
     * Raw pager index, which runs far past the data size; realPosition turns it into a data index.
     */
    private int bannerPosition;

    /**
     * Milliseconds between automatic page turns, and also the wait after a swipe settles.
     */
    private final int delayTime = 3000;
    private String cellType = "banner";

    @Override
    protected void initCard() {
        super.initCard();
        // Because a root is given, inflate attaches the layout to cardParentView and returns that
        // root, so the lookups below search the whole card.
        View viewChild = LayoutInflater.from(getContext()).inflate(R.layout.card_banner, cardParentView);
        banner = (ViewPager) viewChild.findViewById(R.id.banner);
        ll_point = (LinearLayout) viewChild.findViewById(R.id.ll_point);
    }

    @Override
    public int getChildCellCount() {
        return 0;
    }

    @Override
    public View getChildCellView(int childIndex) {
        return null;
    }

    @Override
    public boolean init() {
        // Kept in a field because onAttachedToWindow also reports exposure through it.
        cellExposureSupport = (CardEventSupport) serviceManager.getService(CardEventSupport.class);
        banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bannerPosition = position;
                int realPosition;
                // Skips dot and exposure work while hidden or before data is set. tipList and the
                // data list both hold size entries, so realPosition always indexes inside them.
                if (isShow && size > 0) {
                    // 所有点不亮-选中点亮
                    for (ImageView aTipList : tipList) {
                        aTipList.setImageResource(R.drawable.bg_banner_point_unlight);
                    }
                    realPosition = realPosition(bannerPosition);
                    tipList.get(realPosition).setImageResource(R.drawable.bg_banner_point_light);
                    JSONObject bannerData = cardData.getDataList().get(realPosition);
                    cellExposureSupport.onCellExposure(banner, bannerData, getCardType(), cellType, getCardPosition(), realPosition(bannerPosition));
                    //埋点
                    ResourcePositionTracker.trackPositionExpose(banner, bannerData, getCardPosition(), realPosition(bannerPosition));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    // Removing the pending tick first keeps a single one queued, so a settled
                    // swipe waits a full delayTime before the next automatic turn.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, delayTime);
                } else if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                    // A user drag cancels the pending turn, so autoplay does not move the page
                    // under the finger.
                    handler.removeCallbacks(runnable);
                }
            }
        });
        return true;
    }

    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // 有数据时自动翻页
                if (banner != null && size > 0) {
                    bannerPosition += 1;
                    // Once the index reaches 10000 it is set back to 5000, so it never grows
                    // without bound; the dot shown after the jump comes from 5000 % size.
                    if (bannerPosition >= 5000 * 2) {
                        bannerPosition = 5000;
                    }
                    banner.setCurrentItem(bannerPosition);
                    //重复调用
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(this, delayTime);
                }
            } catch (Exception e) {
                handler.removeCallbacks(runnable);
            }
        }
    };

    private void initPoint() {
        ll_point.removeAllViews();
        tipList = new ArrayList<>();
        size = cardData != null && cardData.getDataList() != null && cardData.getDataList().size() > 0 ? cardData.getDataList().size() : 0;
        for (int i = 0; i < size; i++) {
            ImageView tipView = new ImageView(getContext());
            if (i == 0) {
                tipView.setImageResource(R.drawable.bg_banner_point_light);
            } else {
                tipView.setImageResource(R.drawable.bg_banner_point_unlight);
            }
            LinearLayout.LayoutParams tipLp = new LinearLayout.LayoutParams(DensityUtils.intDipToPx(6), DensityUtils.intDipToPx(6));
            if (i > 0) {
                tipLp.leftMargin = DensityUtils.intDipToPx(6);
            }
            tipView.setLayoutParams(tipLp);
            tipList.add(tipView);
            ll_point.addView(tipView);
        }
    }

    /**
     * Maps a pager index to a data index; for example, with 4 items page 5001 gives 1. Returns 0
     * when size is 0, which avoids a division by zero.
     */
    private int realPosition(int position) {
        int realPosition = 0;
        if (size > 0) {
            realPosition = position % size;
        }
        return realPosition;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isShow = true;

        if (size > 0) {
            // Reports the currently mapped item, with an empty cell type, when the card comes on
            // screen.
            cellExposureSupport.onCellExposure(banner, cardData.getDataList().get(realPosition(bannerPosition)), getCardType(), "", getCardPosition(), realPosition(bannerPosition));
        }
        // Every attach resets the pager to page 5000 and restarts the timer, removing any pending
        // tick first.
        banner.setCurrentItem(5000);
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isShow = false;
        // Stops autoplay so no ticks run while the view is off the window.
        handler.removeCallbacks(runnable);
    }

    //visible gone
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only changes the flag that gates dot updates and exposure reports; the timer keeps
        // running.
        isShow = visibility == VISIBLE;
    }

    private boolean isShow;
    private CardEventSupport cellExposureSupport;

    @Override
    protected void setChildData() {
        BannerAdapter bannerAdapter = new BannerAdapter(serviceManager, cardModel.getCardParam(), cardData.getDataList(), (CellClickSupport) serviceManager.getService(CellClickSupport.class), getCardType(), getCardPosition());
        banner.setAdapter(bannerAdapter);
        // Rebuilds the dots from the same data list and recomputes size, with dot 0 lit and the
        // previous dot views dropped.
        initPoint();
    }

}
