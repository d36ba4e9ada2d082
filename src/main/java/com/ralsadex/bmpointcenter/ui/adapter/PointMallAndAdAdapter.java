/*
 * Feeds a RecyclerView with the points-mall modules held in pointMallInfoEntities. getItemViewType
 * maps each module to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Ad rows fetch banner ads under the "POINTS_TAB_BANNER" key from
 * AdManager and run a looping banner. Module rows set the name, size a background strip behind it,
 * show a countdown or an end tip, and attach a nested goods list. setPointMallInfoEntities swaps
 * the whole list and redraws every row, and the Context and LifecycleOwner passed in serve the
 * banner and the screen-width lookups.
 */
package com.ralsadex.bmpointcenter.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.ui.view.CountdownView;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmpointcenter.R;
import com.ralsadex.libad.model.AdResourceEntity;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.networkapi.download.DownloadApi;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import ad.report.AdJumper;
import ad.report.AdTracker;
import app.ads.AdManager;
import points.model.FlashSaleModule;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Each item's getModuleType() code picks a holder: 0 gives an ad banner, 1 to 4 give a module row, and any
 * other code gives an empty row.
 */
public class PointMallAndAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEWTYPE_AD = 0;
    public static final int VIEWTYPE_CHARTS = 1;
    public static final int VIEWTYPE_SPEED_KILL = 2;
    /**
     * 普通分区
     */
    public static final int VIEWTYPE_PARTITION = 3;
    /**
     * 子分区
     */
    public static final int VIEWTYPE_CHILD_PARTITION = 4;
    /**
     * Also the fallback for unknown codes, short goods lists and positions outside the list;
     * onCreateViewHolder sends it to the default branch.
     */
    public static final int VIEWTYPE_EMPTY = 5;
    private static final String TAG = "PointMallAndAdAdapter";
    /**
     * Replaced by reference in setPointMallInfoEntities; getItemCount reports 0 when it is null.
     */
    List<FlashSaleModule> pointMallInfoEntities = new ArrayList<>();
    private final Context context;
    private final LifecycleOwner lifecycleOwner;

    public PointMallAndAdAdapter(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getItemCount() {
        if (this.pointMallInfoEntities != null) {
            return pointMallInfoEntities.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Guards get(position) below, so an index past the end never reaches the switch.
        if (pointMallInfoEntities.isEmpty() || position >= pointMallInfoEntities.size()) {
            return VIEWTYPE_EMPTY;
        }
        // Codes 1 to 4 become module rows only when getGoodsList() holds at least three entries. A
        // null list or one with 0 to 2 entries maps to VIEWTYPE_EMPTY.
        switch (pointMallInfoEntities.get(position).getModuleType()) {
            case 0:
                return VIEWTYPE_AD;
            case 1:
                if (pointMallInfoEntities.get(position).getGoodsList() != null
                        && pointMallInfoEntities.get(position).getGoodsList().size() > 2) {
                    return VIEWTYPE_CHARTS;
                } else {
                    return VIEWTYPE_EMPTY;
                }

            case 2:
                if ((pointMallInfoEntities.get(position).getGoodsList() != null)
                        && pointMallInfoEntities.get(position).getGoodsList().size() > 2) {
                    return VIEWTYPE_SPEED_KILL;
                } else {
                    return VIEWTYPE_EMPTY;
                }

            case 3:
                if (pointMallInfoEntities.get(position).getGoodsList() != null
                        && pointMallInfoEntities.get(position).getGoodsList().size() > 2) {
                    return VIEWTYPE_PARTITION;

                } else {

                    return VIEWTYPE_EMPTY;
                }
            case 4:
                if (pointMallInfoEntities.get(position).getGoodsList() != null
                        && pointMallInfoEntities.get(position).getGoodsList().size() > 2) {
                    return VIEWTYPE_CHILD_PARTITION;
                } else {
                    return VIEWTYPE_EMPTY;
                }

            default:
                return VIEWTYPE_EMPTY;
        }

    }

    /**
     * Returns the live list, so changes made through it reach the adapter without any notify call.
     */
    public List<FlashSaleModule> getPointMallInfoEntities() {
        return pointMallInfoEntities;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ADViewHolder) {
            ADViewHolder adHolder = (ADViewHolder) holder;
            // Ads are fetched again on every bind of the ad row, so a rebind picks up the current
            // set.
            List<AdResourceEntity> resources = AdManager.getInstance()
                    .getApi().getAds("POINTS_TAB_BANNER");
            if (adHolder.banner != null) {
                // A null or empty ad list hides the banner, but the banner is still configured and
                // started below.
                adHolder.banner.setVisibility(
                        (resources != null && resources.size() != 0) ? View.VISIBLE : View.GONE);
                // Pages advance every 3000 ms with 12 dp corners, and the banner is tied to
                // lifecycleOwner through its lifecycle observer.
                adHolder.banner.isAutoLoop(true)
                        .setLoopTime(3000)
                        .setIntercept(false)
                        .setBannerRound(DensityUtils.intDipToPx(12))
                        .addBannerLifecycleObserver(lifecycleOwner)
                        .setIndicator(new CircleIndicator(this.context))

                        .setAdapter(new BannerImageAdapter<AdResourceEntity>(resources) {
                            @Override
                            public void onBindView(BannerImageHolder holder, AdResourceEntity data, int position, int size) {
                                // Each page shows the ad's already downloaded local file rather
                                // than a remote URL.
                                File file = DownloadApi.getDownloadFile(data.getLocalPath());
                                com.bumptech.glide.Glide.with(holder.itemView)
                                        .load(file)
                                        .into(holder.imageView);
                                if (adHolder.banner != null) {
                                    // A tap opens the ad's target, reports the click with code 4
                                    // and the banner type, and passes the tap to the analytics
                                    // helper.
                                    holder.imageView.setOnClickListener(v -> {
                                        AdJumper.jump(context, adHolder.banner.getRootView(), data);
                                        AdTracker.reportClick(adHolder.banner.getRootView(),
                                                4, AdTracker.bannerType, data);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                    // A view report goes out each time a page is bound, not once
                                    // per ad.
                                    AdTracker.reportView(adHolder.banner.getRootView(),
                                            4, AdTracker.bannerType, data);
                                }
                            }

                        })

                        .start();
            } else {
                LogUtils2.logDebug(TAG + " 没有请求到广告");
            }
        } else if (holder instanceof ModuleViewHolder) {
            ModuleViewHolder viewHolder = ((ModuleViewHolder) holder);
            if (!this.pointMallInfoEntities.isEmpty() && position < this.pointMallInfoEntities.size()) {
                // Rows whose getGoodsList() is null get no name, width or goods binding.
                if (this.pointMallInfoEntities.get(position).getGoodsList() != null) {
                    viewHolder.tvModuleName.setText(this.pointMallInfoEntities.get(position).getModuleName());
                    // Widths are in pixels from the view's own paint. A name measuring 300 px
                    // gives a targetWidth of 200.
                    float textWidth = viewHolder.tvModuleName.getPaint().measureText(this.pointMallInfoEntities.get(position).getModuleName());
                    float targetWidth = viewHolder.tvModuleName.getPaint().measureText(this.pointMallInfoEntities.get(position).getModuleName()) * 2 / 3;
                    ViewGroup.LayoutParams layoutParams = viewHolder.viewTextBg.getLayoutParams();
                    // When getEndTime() and getServerTime() are both 0, no timer or end tip is shown, and the name may
                    // use the whole of screenWidth.
                    viewHolder.tvKillEnd.setOnCountdownEndListener(null);
                    if (this.pointMallInfoEntities.get(position).getEndTime() == 0 && this.pointMallInfoEntities.get(position).getServerTime() == 0) {
                        viewHolder.ll_count_time.setVisibility(View.GONE);
                        viewHolder.tv_kill_end_tip.setVisibility(View.GONE);
                        int screenWidth = com.ralsadex.bmcomm.utils.DensityUtils.screenWidth(this.context) ;
                        viewHolder.tvModuleName.setMaxWidth(screenWidth);
                        // The strip is two thirds of the text when the text fits within the limit,
                        // else two thirds of the limit. With a 1080 px screen, a 1200 px name
                        // gives a strip of 720.
                        if (textWidth < screenWidth) {
                            layoutParams.width = (int) targetWidth;
                        } else {
                            layoutParams.width = screenWidth*2/3;
                        }
                        viewHolder.viewTextBg.setLayoutParams(layoutParams);
                    } else {
                        viewHolder.ll_count_time.setVisibility(View.VISIBLE);
                        // With a timer shown, the name limit leaves room for it. At a density of
                        // 3, 240 dp is 720 px, so a 1080 px screen leaves 360, and a 500 px name
                        // then gets a 240 px strip.
                        int screenWidth = com.ralsadex.bmcomm.utils.DensityUtils.screenWidth(this.context)
                                -DensityUtils.intDipToPx(240);
                        viewHolder.tvModuleName.setMaxWidth(screenWidth);
                        viewHolder.tv_kill_end_tip.setVisibility(View.GONE);
                        // The remaining time is the end time minus the server time in whatever
                        // unit those fields use, and it is handed unchanged to tvKillEnd.start. A
                        // value of exactly 0 takes the running branch.
                        long countTime = this.pointMallInfoEntities.get(position).getEndTime() - this.pointMallInfoEntities.get(position).getServerTime();
                        // A negative remainder means the sale has already ended, so the end tip
                        // replaces the timer and no countdown starts.
                        if (countTime < 0) {
                            viewHolder.tv_kill_end_tip.setVisibility(View.VISIBLE);
                            viewHolder.ll_count_time.setVisibility(View.GONE);
                            // The end-tip layout narrows the limit by DensityUtils.intDipToPx(135) instead of
                            // DensityUtils.intDipToPx(240).
                            screenWidth = com.ralsadex.bmcomm.utils.DensityUtils.screenWidth(this.context)
                                    -DensityUtils.intDipToPx(135);
                            viewHolder.tvModuleName.setMaxWidth(screenWidth);

                            if (textWidth < screenWidth) {
                                layoutParams.width = (int) targetWidth;
                            } else {
                                layoutParams.width = screenWidth*2/3;
                            }
                            viewHolder.viewTextBg.setLayoutParams(layoutParams);
                        } else {

                            if (textWidth < screenWidth) {
                                layoutParams.width = (int) targetWidth;
                            } else {
                                layoutParams.width = screenWidth*2/3;
                            }
                            viewHolder.viewTextBg.setLayoutParams(layoutParams);
                            viewHolder.tvKillEnd.start(countTime);
                            // When the countdown finishes, the row switches to the end-tip layout
                            // and redoes the width with the 135 dp limit. textWidth and
                            // targetWidth are the values captured at bind time.
                            viewHolder.tvKillEnd.setOnCountdownEndListener(cv -> {
                                viewHolder.tv_kill_end_tip.setVisibility(View.VISIBLE);
                                viewHolder.ll_count_time.setVisibility(View.GONE);
                                int modwidth = com.ralsadex.bmcomm.utils.DensityUtils.screenWidth(this.context)-DensityUtils.intDipToPx(135);
                                viewHolder.tvModuleName.setMaxWidth(modwidth);
                                if (textWidth < modwidth) {
                                    layoutParams.width = (int) targetWidth;
                                } else {
                                    layoutParams.width = modwidth*2/3;
                                }
                                viewHolder.viewTextBg.setLayoutParams(layoutParams);


                            });
                        }
                    }

                    viewHolder.rvModuleGoods.setHasFixedSize(true);

                    // Type 1 scrolls its goods sideways in one row with no right margin; every
                    // other module type lays the goods out in a grid of three columns.
                    if (this.pointMallInfoEntities.get(position).getModuleType() == 1) {

                        viewHolder.rvModuleGoods.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
                        ((ConstraintLayout.LayoutParams) viewHolder.rvModuleGoods.getLayoutParams()).rightMargin = DensityUtils.intDipToPx(0);
                    } else {
                        viewHolder.rvModuleGoods.setLayoutManager(new GridLayoutManager(context, 3));
                    }

                    LogUtils2.logDebug(TAG + " ModuleViewHolder: " + this.pointMallInfoEntities.get(position).toString());
                    // A fresh goods adapter is made on every bind and fed the whole module.
                    ModuleGoodsAdapter moduleAdapter = new ModuleGoodsAdapter(this.context);
                    viewHolder.rvModuleGoods.setAdapter(moduleAdapter);
                    moduleAdapter.setModuleGoods(this.pointMallInfoEntities.get(position));
                }
            }
        } else if (holder instanceof EmptyViewHolder) {
            // Logs the module whose code or goods list sent it to an empty row.
            LogUtils2.logDebug(TAG + " --> empty holder ModuleViewHolder: " + this.pointMallInfoEntities.get(position).toString());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // All four module types share the layout_item_module layout and holder; any other type,
        // including VIEWTYPE_EMPTY, inflates the empty layout.
        switch (viewType) {
            case VIEWTYPE_AD:

                View view = inflater.inflate(R.layout.layout_item_ad, parent, false);
                return new ADViewHolder(view);

            case VIEWTYPE_CHILD_PARTITION:
            case VIEWTYPE_CHARTS:
            case VIEWTYPE_SPEED_KILL:
            case VIEWTYPE_PARTITION:
                View view1 = inflater.inflate(R.layout.layout_item_module, parent, false);
                return new ModuleViewHolder(view1);
            default:
                View view2 = inflater.inflate(R.layout.layout_item_empty, parent, false);
                return new EmptyViewHolder(view2);
        }
    }

    public void setPointMallInfoEntities(List<FlashSaleModule> pointMallInfoEntities) {
        // Stores the caller's list itself and redraws every row, since no finer change is
        // reported.
        this.pointMallInfoEntities = pointMallInfoEntities;
        this.notifyDataSetChanged();
    }

    private void loadLeftRight(ModuleViewHolder holder, int lr, int margin) {
    }

    /**
     * Holds the banner, which bind checks for null before use.
     */
    public static class ADViewHolder extends RecyclerView.ViewHolder {
        private final Banner banner;

        public ADViewHolder(View view) {
            super(view);
            banner = view.findViewById(R.id.banner_point_mall);

        }
    }

    /**
     * Looks up each child view once per inflated layout so that binds reuse them.
     */
    public static class ModuleViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvModuleName;
        private final TextView tv_kill_end_tip;
        private final CountdownView tvKillEnd;
        private final RecyclerView rvModuleGoods;
        private final TextView tv_countdown_tip;
        private final LinearLayout ll_count_time;
        private final View viewTextBg;

        public ModuleViewHolder(View view) {
            super(view);
            tvModuleName = view.findViewById(R.id.tv_module_name);
            tvKillEnd = view.findViewById(R.id.tv_kill_end);
            tv_countdown_tip = view.findViewById(R.id.tv_countdown_tip);
            tv_kill_end_tip = view.findViewById(R.id.tv_kill_end_tip);
            ll_count_time = view.findViewById(R.id.ll_count_time);
            rvModuleGoods = view.findViewById(R.id.rv_module_goods);
            viewTextBg = view.findViewById(R.id.view_text_bg);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
        }
    }
}
