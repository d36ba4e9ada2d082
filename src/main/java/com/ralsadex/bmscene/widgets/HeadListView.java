/*
 * Horizontal list of ad entries, each shown as a rounded image loaded by Glide. A tap on an image
 * hands the entry to AdJumper and reports the click. Half a second later the list scrolls back to
 * its first item, and new data also resets the position. initView builds the layout manager and
 * adapter, so it must run before any other public method, since they all delegate to them.
 */
package com.ralsadex.bmscene.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.utils.VerticalSpacingDecoration;
import com.ralsadex.bmmessage.utils.GlideRoundTransform;
import com.ralsadex.bmscene.R;
import com.ralsadex.libad.model.AdResourceEntity;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;
import ad.report.AdJumper;
import ui.drawable.PlaceholderDrawable;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HeadListView extends RecyclerView {
    private Context mContext;
    private LinearLayoutManager mAdLayoutManager;
    private BaseQuickAdapter<AdResourceEntity, BaseViewHolder> mHeadAdapter;

    public HeadListView(@NonNull Context context) {
        this(context, null);
    }

    public HeadListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * The view must already hold LinearLayout.LayoutParams, since they are cast here to set the
     * bottom margin.
     */
    public void initView() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        layoutParams.bottomMargin = AutoSizeUtils.dp2px(mContext, 8f);
        setLayoutParams(layoutParams);
        mAdLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mHeadAdapter = new BaseQuickAdapter<AdResourceEntity, BaseViewHolder>(R.layout.scene_ad_view) {

            // Resets the list to its first item through the outer view's layout manager.
            private void scrollToTop() {
                getAdLayoutManager(HeadListView.this).scrollToPosition(0);
            }

            @SensorsDataInstrumented
            private void onItemClick(AdResourceEntity item, View v) {
                ClickUtils.disableClickTemporarily(v);
                AdJumper.jump(getContext(), HeadListView.this, item);
                // The 500 ms delayed reset is posted on the outer list, not on the tapped image.
                HeadListView.this.postDelayed(this::scrollToTop, 500);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, AdResourceEntity item) {
                ImageView adImageView = baseViewHolder.getView(R.id.iv_ad_image);
                Glide.with(adImageView)
                        .load(item.getImgUrl())
                        .transform(new GlideRoundTransform(getContext(), 4))
                        .placeholder(new PlaceholderDrawable(getContext()))
                        .into(adImageView);

                // The listener sits on the image, not the item root, and is set again each time a
                // holder is rebound, so it always refers to the current item.
                adImageView.setOnClickListener(v -> onItemClick(item, v));
            }
        };

        // Adds an 8 dp spacing decoration between items.
        addItemDecoration(new VerticalSpacingDecoration(DensityUtils.dipToPx(8.0F)));
        setLayoutManager(mAdLayoutManager);
        setAdapter(mHeadAdapter);
    }

    public void addFooterView(MsgEnterView view, int index, int orientation) {
        // Footer index and orientation are passed straight through to the adapter.
        mHeadAdapter.addFooterView(view, index, orientation);
    }

    public boolean hasFooterLayout() {
        return mHeadAdapter.hasFooterLayout();
    }

    public boolean hasHeaderLayout() {
        return mHeadAdapter.hasHeaderLayout();
    }

    public void addHeaderView(View view) {
        // Headers always go to index 0 with horizontal orientation, so the latest header comes
        // first.
        mHeadAdapter.addHeaderView(view, 0, LinearLayout.HORIZONTAL);
    }

    public void restorePosition() {
        mAdLayoutManager.scrollToPosition(0);
    }

    public void setList(List<AdResourceEntity> adList) {
        mHeadAdapter.setList(adList);
        //为保证列表有新数据刷新能恢复到初始化位置
        restorePosition();
    }

    /**
     * Static accessor through which the adapter's scrollToTop reaches mAdLayoutManager.
     */
    static LinearLayoutManager getAdLayoutManager(HeadListView headListView) {
        return headListView.mAdLayoutManager;
    }
}
